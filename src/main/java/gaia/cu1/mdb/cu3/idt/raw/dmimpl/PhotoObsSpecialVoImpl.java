package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.PhotoObsSpecialVo;
import gaia.cu1.mdb.cu3.idt.raw.dm.PhotoObservationVo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link PhotoObsSpecialVo}.
 * 
 */
public class PhotoObsSpecialVoImpl extends PhotoObservationVoImpl implements PhotoObsSpecialVo, Serializable {

    /** DM Version. */
    public static final String dmVersion = "21.0.0";
    /** The class representing the DM version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** Serialization version for Serializable interface. */
    public static final long serialVersionUID = 1L;
    /** Random for generating random values. */
    static Random ran = new Random();

    /** Default no-args constructor. */
    public PhotoObsSpecialVoImpl() {
        // This class declares no fields, so all state is held and initialised by
        // PhotoObservationVoImpl.
        super();
    }

    /**
     * Constructor with transitId.
     * @param transitId The transit Id.
     */
    public PhotoObsSpecialVoImpl(long transitId, long aSolutionId, short aFileId, byte aCcdRow, short aResRefTime, byte aGClass, short aGPriority, short aGMag, short aAcqFlags, short aBpGate, short aRpGate, byte aXpOffset, byte[] aBpShape, byte[] aRpShape, byte aBpAocsUpdate, byte aRpAocsUpdate, short aBpDynAlOffset, short aRpDynAlOffset, short aBpDynAcOffset, short aRpDynAcOffset, short aBpAlWinCoord, short aRpAlWinCoord, short aBpAcWinCoord, short aRpAcWinCoord, int[] aBpSamples, int[] aRpSamples, short aDistToLastCiBp, short aDistToLastCiRp) {
        // Every argument is passed to the parent unchanged and in the same order. A parameter
        // added to the parent constructor must be added here and in the copy constructor.
        super(transitId, aSolutionId, aFileId, aCcdRow, aResRefTime, aGClass, aGPriority, aGMag, aAcqFlags, aBpGate, aRpGate, aXpOffset, aBpShape, aRpShape, aBpAocsUpdate, aRpAocsUpdate, aBpDynAlOffset, aRpDynAlOffset, aBpDynAcOffset, aRpDynAcOffset, aBpAlWinCoord, aRpAlWinCoord, aBpAcWinCoord, aRpAcWinCoord, aBpSamples, aRpSamples, aDistToLastCiBp, aDistToLastCiRp);
    }

    /** 
     * Copy Constructor from PhotoObsSpecialVo object.
     * @param anPhotoObsSpecialVo Object to copy.
     */
    public PhotoObsSpecialVoImpl(PhotoObsSpecialVo anPhotoObsSpecialVo) {

        // The getters must follow the constructor's parameter order. Many neighbouring parameters
        // are shorts or bytes, so a swapped pair would still compile but store values in the wrong
        // fields. A null argument throws NullPointerException.
        this(anPhotoObsSpecialVo.getTransitId(), anPhotoObsSpecialVo.getSolutionId(), anPhotoObsSpecialVo.getFileId(), anPhotoObsSpecialVo.getCcdRow(), anPhotoObsSpecialVo.getResRefTime(), anPhotoObsSpecialVo.getGClass(),
           anPhotoObsSpecialVo.getGPriority(), anPhotoObsSpecialVo.getGMag(), anPhotoObsSpecialVo.getAcqFlags(), anPhotoObsSpecialVo.getBpGate(), anPhotoObsSpecialVo.getRpGate(), anPhotoObsSpecialVo.getXpOffset(), anPhotoObsSpecialVo.getBpShape(), anPhotoObsSpecialVo.getRpShape(), anPhotoObsSpecialVo.getBpAocsUpdate(),
           anPhotoObsSpecialVo.getRpAocsUpdate(), anPhotoObsSpecialVo.getBpDynAlOffset(), anPhotoObsSpecialVo.getRpDynAlOffset(), anPhotoObsSpecialVo.getBpDynAcOffset(), anPhotoObsSpecialVo.getRpDynAcOffset(), anPhotoObsSpecialVo.getBpAlWinCoord(), anPhotoObsSpecialVo.getRpAlWinCoord(), anPhotoObsSpecialVo.getBpAcWinCoord(), anPhotoObsSpecialVo.getRpAcWinCoord(),
           anPhotoObsSpecialVo.getBpSamples(), anPhotoObsSpecialVo.getRpSamples(), anPhotoObsSpecialVo.getDistToLastCiBp(), anPhotoObsSpecialVo.getDistToLastCiRp());
    }

    /**
     * Constructor with PhotoObservationVo as parent: allows to use this parent constructor.
     * @param aPhotoObservationVo The PhotoObservationVo object.
     */
    public PhotoObsSpecialVoImpl(PhotoObservationVo aPhotoObservationVo) {

        // The parent constructor builds the whole object from aPhotoObservationVo, since this
        // class adds nothing of its own.
        super(aPhotoObservationVo);
    }
 
    private long getNextRandomLong(long min, long max) {
        float rand =  ran.nextFloat();
        return (long) (rand * max + min - rand * min);
    }
 
    /**
     * Get the minimal values of the parameters of the class, and return them as a HashMap, 
     * with the parameter name as key, as defined in the XML DM. 
     * The method is used to validate the parameter values against the range defined in the 
     * XML DM definition.<br>
     * The super class will handle the parameters it defines.
     * @return The parameter map.
     */
    @Override 
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> lParams = super.getParamMinValues();
        Map<String, Double> lReturn = new HashMap<String, Double>();
        // No entries are added, so the result holds the parent's limits in a new map, or is empty
        // when the parent returns null.
        if (lParams != null) lReturn.putAll(lParams);    	
        
        return lReturn;
    }

    /**
     * Get the maximum values of the parameters of the class, and return them as a HashMap, 
     * with the parameter name as key, as defined in the XML DM. 
     * The method is used to validate the parameter values against the range defined in the 
     * XML DM definition.<br>
     * The super class will handle the parameters it defines.
     * @return The parameter map.
     */
    @Override 
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> lParams = super.getParamMaxValues();
        Map<String, Double> lReturn = new HashMap<String, Double>();
        if (lParams != null) lReturn.putAll(lParams);    	
        
        return lReturn;
    }


    /**
     * Get the parameters which are out of range of this class, and return them as a HashMap, 
     * with the parameter name as key, as defined in the XML DM. 
     * The method is used to validate the parameter values against the range defined in the 
     * XML DM definition.<br>
     * The super class will handle the parameters it defines.
     * @return The parameter map.
     */
    @Override 
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> lParams = super.getParamOutOfRangeValues();
        Map<String, Double> lReturn = new HashMap<String, Double>();
        // No fields of its own are checked, so only the parent's out-of-range entries are
        // returned, in a new map.
        if (lParams != null) lReturn.putAll(lParams);    	
        return lReturn;
    }


    /**
     * The method exists to init the values of all non-generic-observation attributes with random values.
     */
    @Override 
    public void fillWithRandomValues() {
        // With no fields declared here, only the inherited fields are filled with random values.
        super.fillWithRandomValues();
     }


    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder lBuilder = new StringBuilder();
        lBuilder.append("PhotoObsSpecialVoImpl [");
        // Wraps the parent's text in this class's name, so the printed fields are all inherited.
        lBuilder.append(super.toString());
        lBuilder.append("]");
        return lBuilder.toString();
    }
}
