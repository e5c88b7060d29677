package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.ObjectLogRvsRotSmear;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link ObjectLogRvsRotSmear}.
 * 
 */
public class ObjectLogRvsRotSmearImpl extends BasicObservationImpl implements ObjectLogRvsRotSmear, Serializable {

    /** DM Version. */
    public static final String dmVersion = "21.0.0";
    /** The class representing the DM version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** Serialization version for Serializable interface. */
    public static final long serialVersionUID = 1L;
    /** Random for generating random values. */
    static Random ran = new Random();

    /**
     * Global solution identifier.
     */
    protected long solutionId;

    /**
     * Value between 0 and 255 inclusive
     */
    protected short rotationPhase;

    /**
     * value in range 0-3
     */
    protected byte acSmearingStep;

    /** Default no-args constructor. */
    public ObjectLogRvsRotSmearImpl() {
        // Both fields declared here start at zero, which lies inside their ranges of 0 to 255 and
        // 0 to 3.
        super();
    }

    /**
     * Constructor with transitId.
     * @param transitId The transit Id.
     */
    public ObjectLogRvsRotSmearImpl(long transitId, long aSolutionId, short aRotationPhase, byte aAcSmearingStep) {
        // Values are stored without any range check. getParamOutOfRangeValues reports the ones
        // outside the data model limits.
        super(transitId);
        this.solutionId = aSolutionId;
        this.rotationPhase = aRotationPhase;
        this.acSmearingStep = aAcSmearingStep;
    }

    /** 
     * Copy Constructor from ObjectLogRvsRotSmear object.
     * @param anObjectLogRvsRotSmear Object to copy.
     */
    public ObjectLogRvsRotSmearImpl(ObjectLogRvsRotSmear anObjectLogRvsRotSmear) {

        // Every value is read through the interface getters, so a null argument throws
        // NullPointerException.
        this(anObjectLogRvsRotSmear.getTransitId(), anObjectLogRvsRotSmear.getSolutionId(), anObjectLogRvsRotSmear.getRotationPhase(), anObjectLogRvsRotSmear.getAcSmearingStep());
    }

    /**
     * Constructor with BasicObservation as parent: allows to use this parent constructor.
     * @param aBasicObservation The BasicObservation object.
     */
    public ObjectLogRvsRotSmearImpl(BasicObservation aBasicObservation, long aSolutionId, short aRotationPhase, byte aAcSmearingStep) {

        super(aBasicObservation);
        this.solutionId = aSolutionId;
        this.rotationPhase = aRotationPhase;
        this.acSmearingStep = aAcSmearingStep;
    }
 
    /**
     * Same linear formula, evaluated in float and truncated toward zero. For example, min 0, max
     * 255, rand 0.5 gives 127.
     */
    private long getNextRandomLong(long min, long max) {
        float rand =  ran.nextFloat();
        return (long) (rand * max + min - rand * min);
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setSolutionId(long greyValue) {
        solutionId = greyValue;
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public short getRotationPhase() {
        return rotationPhase;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setRotationPhase(short greyValue) {
        rotationPhase = greyValue;
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public byte getAcSmearingStep() {
        return acSmearingStep;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setAcSmearingStep(byte greyValue) {
        acSmearingStep = greyValue;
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
        // Builds a new map on top of the parent's entries, so a null parent result still yields
        // this class's limits.
        if (lParams != null) lReturn.putAll(lParams);    	
        
        // These keys must match the field names and the keys in the max and out-of-range maps.
        lReturn.put("rotationPhase", new Double(0));
    	
        lReturn.put("acSmearingStep", new Double(0));
    	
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
        
        lReturn.put("rotationPhase", new Double(255));
    	
        lReturn.put("acSmearingStep", new Double(3));
    	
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
        if (lParams != null) lReturn.putAll(lParams);    	
        // rotationPhase is a short, so values above 255 can be held and are caught here. Both
        // tests for one field cannot hold together, so each key is put at most once.
        if (rotationPhase < 0) {
            lReturn.put("rotationPhase", (double) rotationPhase);
        }
    	if (rotationPhase > 255) {
            lReturn.put("rotationPhase", (double) rotationPhase);
        }
        if (acSmearingStep < 0) {
            lReturn.put("acSmearingStep", (double) acSmearingStep);
        }
    	if (acSmearingStep > 3) {
            lReturn.put("acSmearingStep", (double) acSmearingStep);
        }
    	return lReturn;
    }


    /**
     * The method exists to init the values of all non-generic-observation attributes with random values.
     */
    @Override 
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // solutionId spans the full long range, while the other two fields stay within their data
        // model bounds.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	rotationPhase = (short) getNextRandomLong(0, 255);
    	acSmearingStep = (byte) getNextRandomLong(0, 3);
    }


    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder lBuilder = new StringBuilder();
        lBuilder.append("ObjectLogRvsRotSmearImpl [");
        lBuilder.append(super.toString());
        lBuilder.append(",solutionId=");
        lBuilder.append(this.solutionId);
        lBuilder.append(",rotationPhase=");
        lBuilder.append(this.rotationPhase);
        lBuilder.append(",acSmearingStep=");
        lBuilder.append(this.acSmearingStep);
        lBuilder.append("]");
        return lBuilder.toString();
    }
}
