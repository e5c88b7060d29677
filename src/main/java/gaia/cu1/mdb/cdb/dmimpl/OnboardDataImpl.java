package gaia.cu1.mdb.cdb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.dm.OnboardData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * OnboardData holds general information about telemetry.
 * 
 * 
 */
public class OnboardDataImpl extends GaiaRootImpl implements OnboardData, Serializable {
        public static final String dmVersion = "21.0.0";
    /**
     * A class field with the same name as the interface constant hides it when referenced through
     * this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Serialization stamp: streams written with one value cannot be read back by a class declaring
     * another.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by all instances of this class, used only for test filling.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected boolean valid;
    protected long timeStart;
    protected long timeEnd;
    
    /**
     * Dummy constructor.
     */
    public OnboardDataImpl() {
    }
    
    /**
     * Constructor for composed primary key.
     * 
     * @param solutionId composed primary key field
     * @param valid
     * @param timeStart
     * @param timeEnd
     */
    public OnboardDataImpl(long solutionId,
            boolean valid, long timeStart, long timeEnd) {
        this.solutionId = solutionId;
        this.valid = valid;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    /**
     * Copy constructor.
     * 
     * @param original
     */
    public OnboardDataImpl(OnboardData original) {
        // Copies through the interface getters, so any OnboardData implementation can be the
        // source; a null original throws NullPointerException.
        this(original.getSolutionId(),
                original.getValid(),
                original.getTimeStart(),
                original.getTimeEnd());
    }

    /**
     * Generates random long within the range [min,max>.
     * 
     * @param min minimal value of range
     * @param max maximal value of range
     * @return random long value
     */    
    private long getNextRandomLong(long min, long max) {
        // nextFloat returns a value in [0, 1).
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), but evaluated in float so max - min is never formed in
        // long arithmetic, where the full long range would overflow. Example: min = -128, max =
        // 127, rand = 0.5 gives 63.5 - 128 + 64 = -0.5, which the cast truncates toward zero to 0.
        return (long) (rand * max + min - rand * min); 
    }
    
    /**
     * Returns solution id that corresponds to the solution which produced the given result.
     * 
     * @return the solutionId
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Sets solution id which corresponds to the solution which produced the given result.
     * 
     * @param solutionId the solutionId to set
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns validity flag.
     * 
     * @return the valid
     */
    @Override
    public boolean getValid() {
        return valid;
    }

    /**
     * Sets validity flag.
     * 
     * @param valid the valid to set
     */
    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Returns the start of onboard data observation period.
     * 
     * @return the timeStart
     */
    @Override
    public long getTimeStart() {
        return timeStart;
    }

    /**
     * Sets the start of onboard data observation period.
     * 
     * @param timeStart the timeStart to set
     */
    @Override
    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Returns the end of onboard data observation period.
     * 
     * @return the timeEnd
     */
    @Override
    public long getTimeEnd() {
        return timeEnd;
    }

    /**
     * Sets the end of onboard data observation period.
     * 
     * @param timeEnd the timeEnd to set
     */
    @Override
    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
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
        // A fresh empty map on every call, so callers may add to it without affecting this object
        // or later calls.
        Map<String, Double> minValues = new HashMap<String, Double>();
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
        Map<String, Double> maxValues = new HashMap<String, Double>();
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
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        return outOfRangeValues;
    }


    /** Fills the current instance with random values.
     * 
     */
    @Override
    public void fillWithRandomValues() {
        // Each field is an independent draw, so timeStart and timeEnd have no order between them.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        valid = ran.nextBoolean();
        timeStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        timeEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** 
     * Returns info about object.
     * 
     * @return string with info about object
     */
    @Override
    public String toString() {
        // Output looks like OnboardDataImpl [solutionId=5,valid=true,timeStart=10,timeEnd=20].
        StringBuilder sb = new StringBuilder();
        sb.append("OnboardDataImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",valid=");
        sb.append(valid);
        sb.append(",timeStart=");
        sb.append(timeStart);
        sb.append(",timeEnd=");
        sb.append(timeEnd);
        sb.append("]");

        return sb.toString();
    }

}
