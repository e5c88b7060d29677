package gaia.cu1.mdb.cdb.fpa.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * FPA parameters superclass that consists of time interval for which given value is correct,
 * pixel and CCD row and strip id.
 * 
 * 
 */
public class FpaParameterImpl extends BasicObmtIntervalImpl implements FpaParameter, Serializable {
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
     * Shared by all instances of this class; subclasses that declare their own ran do not use this
     * one.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected byte ccdRow;
    protected byte ccdStrip;
    
    /**
     * Dummy constructor.
     */
    public FpaParameterImpl() {
    }
    
    /**
     * Constructor for inherited part of composed primary key.
     * 
     * @param startTime inherited part of composed primary key field
     * @param endTime inherited part of composed primary key field
     * @param solutionId inherited part of composed primary key field
     * @param ccdRow inherited part of composed primary key field
     * @param ccdStrip inherited part of composed primary key field
     */
    public FpaParameterImpl(long startTime, long endTime, long solutionId,
            byte ccdRow, byte ccdStrip) {
        // The interval bounds go to BasicObmtIntervalImpl; this class keeps only solution id, row
        // and strip.
        super(startTime, endTime);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
    }

    /**
     * Copy constructor.
     * 
     * @param original
     */
    public FpaParameterImpl(FpaParameter original) {
        // Any FpaParameter implementation can be the source; a null original throws
        // NullPointerException.
        this(original.getStartTime(), original.getEndTime(),
                original.getSolutionId(), 
                original.getCcdRow(), 
                original.getCcdStrip());
    }

    /**
     * Constructor for inherited part of composed primary key.
     * 
     * @param basicObmtInterval inherited part of composed primary key
     * @param solutionId inherited part of composed primary key field
     * @param ccdRow inherited part of composed primary key field
     * @param ccdStrip inherited part of composed primary key field
     */
    public FpaParameterImpl(BasicObmtInterval basicObmtInterval,
            long solutionId, byte ccdRow, byte ccdStrip) {
        // Interval bounds are taken from the given object through the parent constructor; the
        // other three key fields come from the arguments.
        super(basicObmtInterval);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
    }

    /**
     * Generates random long within the range [min,max>.
     * 
     * @param min minimal value of range
     * @param max maximal value of range
     * @return random long value
     */    
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), evaluated in float so max - min is never formed as a
        // long and cannot overflow. Example: min = -128, max = 127, rand = 0.5 gives 63.5 - 128 +
        // 64 = -0.5, truncated toward zero to 0.
        return (long) (rand * max + min - rand * min); 
    }
    
    /**
     * Returns solution id that corresponds to the FPA Model calibration which produced the given result.
     * 
     * @return the solutionId
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Sets solution id that corresponds to the FPA Model calibration which produced the given result.
     * 
     * @param solutionId the solutionId to set
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns FPA row identifier.
     * 
     * @return the ccdRow
     */
    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    /**
     * Sets FPA row identifier.
     * 
     * @param ccdRow the ccdRow to set
     */
    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /**
     * Returns FPA strip identifier.
     * 
     * @return the ccdStrip
     */
    @Override
    public byte getCcdStrip() {
        return ccdStrip;
    }

    /**
     * Sets FPA strip identifier.
     * 
     * @param ccdStrip the ccdStrip to set
     */
    @Override
    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;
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
        // Interval fields are filled by the parent before this class's own key fields.
        super.fillWithRandomValues();
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // With the byte bounds the draw stays below 127 and at or above -128, so the narrowing
        // cast never wraps.
        ccdRow = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        ccdStrip = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /** 
     * Returns info about object.
     * 
     * @return string with info about object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FpaParameterImpl [");
        // Nests the parent's bracketed text, giving FpaParameterImpl
        // [...,solutionId=...,ccdRow=...,ccdStrip=...].
        sb.append(super.toString());
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append(",ccdRow=");
        sb.append(ccdRow);
        sb.append(",ccdStrip=");
        sb.append(ccdStrip);
        sb.append("]");

        return sb.toString();
    }

}
