package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.AlPhasing;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain data holder for one AL phasing solution. Only ccdRow has a declared range, and that range
 * is checked by getParamOutOfRangeValues.
 */
public class AlPhasingImpl extends GaiaRootImpl implements AlPhasing, Serializable {

   public static final long serialVersionUID = 1L;

   /**
    * One unseeded generator is shared by every instance of this class and used only by
    * fillWithRandomValues, so random contents differ from run to run.
    */
   static Random ran = new Random();
   protected long solutionId;
   protected long startTime;
   protected long endTime;
   protected byte ccdRow;
   protected int[] offsets;

    /**
     * Constructs an empty data object.
     */
    public AlPhasingImpl() {
        super();
    }

    /**
     * Constructs a data object and initialises it with the given values.
     * 
     * @param solutionId
     *            Unique identifier of the solution
     * @param startTime
     *            Start of the solution range
     * @param endTime
     *            End of the solution range
     * @param ccdRow
     *            CCD row of the solution
     * @param offsets
     *            Applied AL phase corrections
     */
    public AlPhasingImpl(long solutionId, long startTime, long endTime, byte ccdRow, int[] offsets) {
        super();
        this.solutionId = solutionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ccdRow = ccdRow;
        // The array is stored by reference, so later changes made by the caller show through this
        // object.
        this.offsets = offsets;
    }

    /**
     * Constructs a data object using parameters from the specified data object.
     * 
     * @param obj
     *            Object from which the parameters should be used
     */
    public AlPhasingImpl(AlPhasing obj) {
        // Field values are copied, but the offsets array returned by obj is stored as is, so both
        // objects share it.
        this(obj.getSolutionId(), obj.getStartTime(), obj.getEndTime(), obj.getCcdRow(),
             obj.getOffsets());
    }

    /**
     * Blends the bounds as r*max + (1-r)*min, with r from nextFloat in [0,1). The arithmetic is
     * done in float and then truncated toward zero. Example: min 1, max 7 and r 0.5 give 3.5 + 1 -
     * 0.5 = 4.0, so 4.
     */
    private long getNextRandomLong(long min, long max) {
        float nextRandom = ran.nextFloat();
        return (long) ((nextRandom * max) + min - (nextRandom * min));
    }

    // Getters and setters

    /**
     * Returns the solutionId of this object. This has the meaning as described in the
     * constructor.
     */
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Sets the solutionId of this object. This has the meaning as described in the
     * constructor.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns the startTime of this object. This has the meaning as described in the
     * constructor.
     */
    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Sets the startTime of this object. This has the meaning as described in the
     * constructor.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the endTime of this object. This has the meaning as described in the
     * constructor.
     */
    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Sets the endTime of this object. This has the meaning as described in the
     * constructor.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the ccdRow of this object. This has the meaning as described in the
     * constructor.
     */
    public byte getCcdRow() {
        return this.ccdRow;
    }

    /**
     * Sets the ccdRow of this object. This has the meaning as described in the constructor.
     */
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /**
     * Returns the offsets of this object. This has the meaning as described in the
     * constructor.
     */
    public int[] getOffsets() {
        // Returns the internal array itself, so writing to it changes this object.
        return this.offsets;
    }

    /**
     * Sets the offsets of this object. This has the meaning as described in the
     * constructor.
     */
    public void setOffsets(int[] offsets) {
        this.offsets = offsets;
    }

    // Implement methods from DM interface

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        map.put("ccdRow", 1.0);
        return map;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        map.put("ccdRow", 7.0);
        return map;
    }

    /**
     * Lists only fields outside the inclusive range [1, 7], keyed by field name with the value
     * widened to double. An empty map means every field is in range. Example: a ccdRow of 0 or 8
     * is reported, but 1 and 7 are not.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        if (ccdRow < 1.0) map.put("ccdRow", (double) ccdRow);
        if (ccdRow > 7.0) map.put("ccdRow", (double) ccdRow);
        return map;
    }

    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        endTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Uses the same bounds as getParamMinValues and getParamMaxValues, so random objects pass
        // the range check.
        ccdRow = (byte) getNextRandomLong(1, 7);
        // Always allocates a fresh array of 16 elements, replacing any previous array rather than
        // overwriting it.
        offsets = new int[16];
        for (int i = 0; i < offsets.length; i++)
            offsets[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    // Implement methods from GaiaRoot interface

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AlPhasingImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",startTime=");
        builder.append(startTime);
        builder.append(",endTime=");
        builder.append(endTime);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",offsets=");
        // Prints at most the first 20 offsets, and prints "null" when the array is null.
        builder.append(offsets != null ? Arrays.toString(Arrays.copyOf(offsets, Math.min(
            offsets.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
