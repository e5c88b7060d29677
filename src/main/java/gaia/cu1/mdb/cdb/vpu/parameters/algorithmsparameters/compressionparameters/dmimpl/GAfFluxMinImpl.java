package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfFluxMin;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Title: GAfFluxMin
 * </p>
 * <p>
 * Description: This parameter describe the minimum flux for each AC9 ADU
 * </p>
 */
public class GAfFluxMinImpl extends VpuParameterImpl implements GAfFluxMin, Serializable {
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
     * This parameter describe the minimum flux for each AC9 ADU
	 */
    protected int[] gAfFluxMin;

    /**
     * Leaves the array null until it is set; toString then prints null for it.
     */
    public GAfFluxMinImpl() {
        super();
    }

    /**
     * Keeps a reference to the given array; later writes by the caller are seen here.
     */
    public GAfFluxMinImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[] gAfFluxMin) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.gAfFluxMin = gAfFluxMin;
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfFluxMinImpl(GAfFluxMin obj) {
        // Uses the source getter's array as returned, with no copy made here.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getGAfFluxMin());
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfFluxMinImpl(VpuParameter obj, int[] gAfFluxMin) {
        super(obj);

        this.gAfFluxMin = gAfFluxMin;
    }

    /**
     * Result is min + fraction * (max - min), taken in float and cut toward zero. Fraction 0.1
     * with min 0 and max 50 gives 5.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (min + fraction * max - fraction * min);
    }

    public int[] getGAfFluxMin() {
        // Returns the array held, so edits by the caller alter this parameter.
        return gAfFluxMin;
    }

    public void setGAfFluxMin(int[] gAfFluxMin) {
        this.gAfFluxMin = gAfFluxMin;
    }

    /**
     * Override getParamMinValues to return the minimum values.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superMinValues = super.getParamMinValues();
        // A new map each call, filled only from the parent; a null map from the parent leaves it
        // empty.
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
        // Parent first, then a fresh nine-entry array; an array handed out earlier is not
        // modified.
        super.fillWithRandomValues();

        gAfFluxMin = new int[9];
        for (int indexgAfFluxMin = 0; indexgAfFluxMin < gAfFluxMin.length; indexgAfFluxMin++) {
            gAfFluxMin[indexgAfFluxMin] = (int) getNextRandomLong(-2147483648, 2147483647);
        }

    }

    /**
     * Implementation of the toString method
     * 
     * @return Returns a string with the values of all attributes.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("GAfFluxMinImpl [");
        buffer.append(super.toString());
        buffer.append(",gAfFluxMin=");
        // Shows up to 20 values, which covers all nine from fillWithRandomValues; a null array
        // prints null.
        buffer.append(gAfFluxMin != null ? Arrays.toString(Arrays.copyOf(gAfFluxMin, Math.min(gAfFluxMin.length, 20)))
                : null);
        buffer.append("]");
        return buffer.toString();
    }

}
