package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfAverageSaturatedValue;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Title: GAfAverageSaturatedValue
 * </p>
 * <p>
 * Description: This parameter describe a 9-dim vector, where the average of saturated sample is stored for each AC9 ADU
 * </p>
 */
public class GAfAverageSaturatedValueImpl extends VpuParameterImpl implements GAfAverageSaturatedValue, Serializable {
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
     * This parameter describe a 9-dim vector, where the average of saturated sample for each AC9 ADU is stored
	 */
    protected int[] gAfAverageSaturatedValue;

    /**
     * Leaves the array null until it is set; toString then prints null for it.
     */
    public GAfAverageSaturatedValueImpl() {
        super();
    }

    /**
     * Stores the given array itself, not a copy, so later writes by the caller show through this
     * object.
     */
    public GAfAverageSaturatedValueImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            int[] gAfAverageSaturatedValue) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.gAfAverageSaturatedValue = gAfAverageSaturatedValue;
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfAverageSaturatedValueImpl(GAfAverageSaturatedValue obj) {
        // The array held is whatever the source's getter returns, stored without copying.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(),
                obj.getGAfAverageSaturatedValue());
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfAverageSaturatedValueImpl(VpuParameter obj, int[] gAfAverageSaturatedValue) {
        super(obj);

        this.gAfAverageSaturatedValue = gAfAverageSaturatedValue;
    }

    /**
     * The sum mixes long and float, so it is computed in float and the cast truncates toward zero.
     * nextFloat is in [0, 1), so fraction 0 gives exactly min. For example, min 0, max 10 and
     * fraction 0.25 give 2.5, then 2.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (min + fraction * max - fraction * min);
    }

    public int[] getGAfAverageSaturatedValue() {
        // Returns the stored array itself, so changes made by the caller change this parameter.
        return gAfAverageSaturatedValue;
    }

    public void setGAfAverageSaturatedValue(int[] gAfAverageSaturatedValue) {
        this.gAfAverageSaturatedValue = gAfAverageSaturatedValue;
    }

    /**
     * Override getParamMinValues to return the minimum values.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superMinValues = super.getParamMinValues();
        // A new map is built on every call, holding only the parent's entries; this class adds no
        // limits of its own. A null map from the parent gives an empty map here.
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
        // Parent fields are filled first. A new nine-entry array then replaces the old one rather
        // than overwriting it, so an array handed out earlier keeps its values.
        super.fillWithRandomValues();

        gAfAverageSaturatedValue = new int[9];
        for (int indexgAfAverageSaturatedValue = 0; indexgAfAverageSaturatedValue < gAfAverageSaturatedValue.length; indexgAfAverageSaturatedValue++) {
            gAfAverageSaturatedValue[indexgAfAverageSaturatedValue] = (int) getNextRandomLong(-2147483648,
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
        buffer.append("GAfAverageSaturatedValueImpl [");
        buffer.append(super.toString());
        buffer.append(",gAfAverageSaturatedValue=");
        // Prints at most the first 20 entries, and prints null for a null array. A nine-entry
        // array from fillWithRandomValues prints in full.
        buffer.append(gAfAverageSaturatedValue != null
                ? Arrays.toString(
                        Arrays.copyOf(gAfAverageSaturatedValue, Math.min(gAfAverageSaturatedValue.length, 20)))
                : null);
        buffer.append("]");
        return buffer.toString();
    }

}
