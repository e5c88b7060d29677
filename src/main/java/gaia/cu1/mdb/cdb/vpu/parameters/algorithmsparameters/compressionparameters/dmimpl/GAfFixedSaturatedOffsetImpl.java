package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfFixedSaturatedOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Title: GAfFixedSaturatedOffset
 * </p>
 * <p>
 * Description: This parameter describe the fixed pixel offset of a saturated value for each AC9 ADU.
 * </p>
 */
public class GAfFixedSaturatedOffsetImpl extends VpuParameterImpl implements GAfFixedSaturatedOffset, Serializable {
    /**
     * Data model version
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Data model version class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Serial version UID for serialization.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Random number generator for random values.
     */
    static Random ran = new Random();
	
    /**
     * This parameter describe the fixed pixel offset of a saturated value for each AC9 ADU
	 */
    protected int[] gAfFixedSaturatedOffset;

    /**
     * Leaves the offsets null until they are set; toString then prints null for them.
     */
    public GAfFixedSaturatedOffsetImpl() {
        super();
    }

    /**
     * The array is stored by reference, so the caller and this object share one array.
     */
    public GAfFixedSaturatedOffsetImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            int[] gAfFixedSaturatedOffset) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.gAfFixedSaturatedOffset = gAfFixedSaturatedOffset;
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfFixedSaturatedOffsetImpl(GAfFixedSaturatedOffset obj) {
        // Holds the source getter's array as returned, with no copy made here.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(),
                obj.getGAfFixedSaturatedOffset());
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfFixedSaturatedOffsetImpl(VpuParameter obj, int[] gAfFixedSaturatedOffset) {
        super(obj);

        this.gAfFixedSaturatedOffset = gAfFixedSaturatedOffset;
    }

    /**
     * fraction * max - fraction * min is fraction * (max - min), taken in float and truncated by
     * the cast. Example: min 2, max 6 and fraction 0.5 give 2 + 2 = 4.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (min + fraction * max - fraction * min);
    }

    public int[] getGAfFixedSaturatedOffset() {
        // Gives out the stored array, not a copy.
        return gAfFixedSaturatedOffset;
    }

    public void setGAfFixedSaturatedOffset(int[] gAfFixedSaturatedOffset) {
        this.gAfFixedSaturatedOffset = gAfFixedSaturatedOffset;
    }

    /**
     * Override getParamMinValues to return the minimum values.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superMinValues = super.getParamMinValues();
        // Returns a new map each time with only the parent's entries. A null map from the parent
        // gives an empty map.
        HashMap<String, Double> localMinValues = new HashMap<String, Double>();
        if (superMinValues != null) {
            localMinValues.putAll(superMinValues);
        }

        return localMinValues;
    }

    /**
     * Override getParamMaxValues to return the maximum values.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superMaxValues = super.getParamMaxValues();
        HashMap<String, Double> localMaxValues = new HashMap<String, Double>();
        if (superMaxValues != null) {
            localMaxValues.putAll(superMaxValues);
        }

        return localMaxValues;
    }

    /**
     * Override getParamOutOfRangeValues to return a map of the parameters that are out of range.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superValues = super.getParamOutOfRangeValues();
        HashMap<String, Double> localValues = new HashMap<String, Double>();
        if (superValues != null) {
            localValues.putAll(superValues);
        }

        return localValues;
    }

    /**
     * Fill with random data.
     */
    public void fillWithRandomValues() {
        // The parent is filled before this field. The new length-9 array replaces the reference,
        // leaving any earlier array untouched.
        super.fillWithRandomValues();

        gAfFixedSaturatedOffset = new int[9];
        for (int indexgAfFixedSaturatedOffset = 0; indexgAfFixedSaturatedOffset < gAfFixedSaturatedOffset.length; indexgAfFixedSaturatedOffset++) {
            gAfFixedSaturatedOffset[indexgAfFixedSaturatedOffset] = (int) getNextRandomLong(-2147483648,
                    2147483647);
        }

    }

    /**
     * Implementation of the toString method
     * 
     * @return Returns a string with the values of all attributes.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("GAfFixedSaturatedOffsetImpl [");
        buffer.append(super.toString());
        buffer.append(",gAfFixedSaturatedOffset=");
        // Capped at 20 entries with Math.min, so arrays shorter than 20 print whole; a null array
        // prints null.
        buffer.append(gAfFixedSaturatedOffset != null
                ? Arrays.toString(Arrays.copyOf(gAfFixedSaturatedOffset, Math.min(gAfFixedSaturatedOffset.length, 20)))
                : null);
        buffer.append("]");
        return buffer.toString();
    }

}
