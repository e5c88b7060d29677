package gaia.cu1.mdb.cdb.fpa.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;
import gaia.cu1.mdb.cdb.fpa.dm.Identification;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Memory identification.
 * 
 * 
 */
public class IdentificationImpl extends FpaParameterImpl implements Identification, Serializable {
    public static final String dmVersion = "21.0.0";
    /**
     * Hides the inherited constant of the same name when referenced through this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Serialization stamp: streams written with one value cannot be read back by a class declaring
     * another.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Hides FpaParameterImpl's generator, so this class draws its own fields from a separate
     * Random.
     */
    static Random ran = new Random();
    protected String coupleId;
    protected String ccdId;
    protected String ccdSerialNo;
    protected String pemId;
    
    /**
     * Dummy constructor.
     */
    public IdentificationImpl() {
    }
    
    /**
     * Constructor for inherited part of composed primary key.
     * 
     * @param startTime inherited part of composed primary key field
     * @param endTime inherited part of composed primary key field
     * @param solutionId inherited part of composed primary key field
     * @param ccdRow inherited part of composed primary key field
     * @param ccdStrip inherited part of composed primary key field
     * @param coupleId
     * @param ccdId
     * @param ccdSerialNo
     * @param pemId
     */
    public IdentificationImpl(long startTime, long endTime,
            long solutionId, byte ccdRow, byte ccdStrip, String coupleId,
            String ccdId, String ccdSerialNo, String pemId) {
        // The super call must come first in Java; it sets the inherited key fields before the four
        // identifiers are assigned.
        super(startTime, endTime, solutionId, ccdRow, ccdStrip);        this.coupleId = coupleId;
        this.ccdId = ccdId;
        this.ccdSerialNo = ccdSerialNo;
        this.pemId = pemId;
    }

    /**
     * Copy constructor.
     * 
     * @param original
     */
    public IdentificationImpl(Identification original) {
        // Strings are immutable, so sharing the references is enough; a null original throws
        // NullPointerException.
        this(original.getStartTime(), original.getEndTime(),
                original.getSolutionId(), original.getCcdRow(), original.getCcdStrip(),
                original.getCoupleId(),
                original.getCcdId(),
                original.getCcdSerialNo(),
                original.getPemId());
    }

    /**
     * Constructor for inherited part of composed primary key.
     * 
     * @param fpaParameter inherited part of composed primary key
     * @param coupleId
     * @param ccdId
     * @param ccdSerialNo
     * @param pemId
     */
    public IdentificationImpl(FpaParameter fpaParameter, String coupleId,
            String ccdId, String ccdSerialNo, String pemId) {
        // Takes the inherited key part through FpaParameterImpl's copy constructor, so only the
        // four identifiers come from the arguments.
        super(fpaParameter);
        this.coupleId = coupleId;
        this.ccdId = ccdId;
        this.ccdSerialNo = ccdSerialNo;
        this.pemId = pemId;
    }

    /**
     * Generates random long within the range [min,max>.
     * 
     * @param min minimal value of range
     * @param max maximal value of range
     * @return random long value
     */    
    private long getNextRandomLong(long min, long max) {
        // Equals min + rand * (max - min), evaluated in float so max - min is never formed as a
        // long and cannot overflow. Example: min = -128, max = 127, rand = 0.5 gives -0.5,
        // truncated to 0.
        float rand = ran.nextFloat();
        return (long) (rand * max + min - rand * min); 
    }
    
    /**
     * Returns identifier of AEDU module.
     * 
     * @return the coupleId
     */
    @Override
    public String getCoupleId() {
        return coupleId;
    }

    /**
     * Sets identifier of AEDU module.
     * 
     * @param coupleId the coupleId to set
     */
    @Override
    public void setCoupleId(String coupleId) {
        this.coupleId = coupleId;
    }

    /**
     * Returns identifier of the CCD that is operating at the given time.
     * 
     * @return the ccdId
     */
    @Override
    public String getCcdId() {
        return ccdId;
    }

    /**
     * Sets identifier of the CCD that is operating at the given time.
     * 
     * @param ccdId the ccdId to set
     */
    @Override
    public void setCcdId(String ccdId) {
        this.ccdId = ccdId;
    }

    /**
     * Returns serial number of the CCD that is operating at the given time.
     * 
     * @return the ccdSerialNo
     */
    @Override
    public String getCcdSerialNo() {
        return ccdSerialNo;
    }

    /**
     * Sets serial number of the CCD that is operating at the given time.
     * 
     * @param ccdSerialNo the ccdSerialNo to set
     */
    @Override
    public void setCcdSerialNo(String ccdSerialNo) {
        this.ccdSerialNo = ccdSerialNo;
    }

    /**
     * Returns identifier of the PEM component operating at the given time.
     * 
     * @return the pemId
     */
    @Override
    public String getPemId() {
        return pemId;
    }

    /**
     * Sets identifier of the PEM component operating at the given time.
     * 
     * @param pemId the pemId to set
     */
    @Override
    public void setPemId(String pemId) {
        this.pemId = pemId;
    }

    /** 
     * Returns actual minimum value for parameters with specified limits.
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies the parent's limits into a new map, so callers changing the result cannot alter
        // the parent's map.
        Map<String, Double> superMinValues = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();
        // A null result from the parent is treated as no limits, giving an empty map.
        if (null != superMinValues) {
            minValues.putAll(superMinValues);
        }
        return minValues;
    }

    /** 
     * Returns actual maximum value for parameters with specified limits.
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superMaxValues = super.getParamMaxValues();
        Map<String, Double> maxValues = new HashMap<String, Double>();
        if (null != superMaxValues) {
            maxValues.putAll(superMaxValues);
        }
        return maxValues;
    }

    /** 
     * Returns actual value for parameters with specified limits that are out-of-range
     * (greater than max or lower than min value).
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        if (null != superOutOfRangeValues) {
            outOfRangeValues.putAll(superOutOfRangeValues);
        }
        return outOfRangeValues;
    }


    /** Fills the current instance with random values.
     * 
     */
    @Override
    public void fillWithRandomValues() {
        // Parent fields are filled first, then the four identifiers.
        super.fillWithRandomValues();
        // Each identifier is the decimal text of its own random long, possibly negative, so the
        // four values are unrelated.
        coupleId = String.valueOf(ran.nextLong());
        ccdId = String.valueOf(ran.nextLong());
        ccdSerialNo = String.valueOf(ran.nextLong());
        pemId = String.valueOf(ran.nextLong());
    }

    /** 
     * Returns info about object.
     * 
     * @return string with info about object
     */
    @Override
    public String toString() {
        // Nests the parent's bracketed text; null identifiers print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("IdentificationImpl [");
        sb.append(super.toString());
        sb.append(",coupleId=");
        sb.append(coupleId);
        sb.append(",ccdId=");
        sb.append(ccdId);
        sb.append(",ccdSerialNo=");
        sb.append(ccdSerialNo);
        sb.append(",pemId=");
        sb.append(pemId);
        sb.append("]");

        return sb.toString();
    }

}
