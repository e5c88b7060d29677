package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfFluxMaxPerMag;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Title: GAfFluxMaxPerMag
 * </p>
 * <p>
 * Description: This parameter describe the maximum flux for each AC9 ADU, for each 25 bin of G magnitude
 * </p>
 */
public class GAfFluxMaxPerMagImpl extends VpuParameterImpl implements GAfFluxMaxPerMag, Serializable {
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
     * This parameter describe the maximum flux for each AC9 ADU, for each 25 bin of G magnitude.
	 */
    protected int[][] gAfFluxMaxPerMag;

    /**
     * Leaves the table null until it is set; toString then prints null for it.
     */
    public GAfFluxMaxPerMagImpl() {
        super();
    }

    /**
     * Holds the caller's two-level array as given; rows are not copied.
     */
    public GAfFluxMaxPerMagImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            int[][] gAfFluxMaxPerMag) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.gAfFluxMaxPerMag = gAfFluxMaxPerMag;
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfFluxMaxPerMagImpl(GAfFluxMaxPerMag obj) {
        // Takes the common fields from the source and its table as returned, without copying.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(),
                obj.getGAfFluxMaxPerMag());
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfFluxMaxPerMagImpl(VpuParameter obj, int[][] gAfFluxMaxPerMag) {
        super(obj);

        this.gAfFluxMaxPerMag = gAfFluxMaxPerMag;
    }

    /**
     * Float arithmetic, truncated toward zero by the long cast. For example, min 0, max 100 and
     * fraction 0.999 give 99.9, then 99.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (min + fraction * max - fraction * min);
    }

    public int[][] getGAfFluxMaxPerMag() {
        // The returned outer array and its rows are the stored ones.
        return gAfFluxMaxPerMag;
    }

    public void setGAfFluxMaxPerMag(int[][] gAfFluxMaxPerMag) {
        this.gAfFluxMaxPerMag = gAfFluxMaxPerMag;
    }

    /**
     * Override getParamMinValues to return the minimum values.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superMinValues = super.getParamMinValues();
        // Always a new map with only the parent's entries; no limits are added for this table. A
        // null map from the parent yields an empty map.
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
        super.fillWithRandomValues();

        // 25 rows by 9 values; the inner bound is each row's own length.
        gAfFluxMaxPerMag = new int[25][9];
        for (int indexgAfFluxMaxPerMag = 0; indexgAfFluxMaxPerMag < gAfFluxMaxPerMag.length; indexgAfFluxMaxPerMag++) {
            for (int indexgAfFluxMaxPerMag_2 = 0; indexgAfFluxMaxPerMag_2 < gAfFluxMaxPerMag[indexgAfFluxMaxPerMag].length; indexgAfFluxMaxPerMag_2++) {
                gAfFluxMaxPerMag[indexgAfFluxMaxPerMag][indexgAfFluxMaxPerMag_2] = (int) getNextRandomLong(
                        -2147483648, 2147483647);
            }

        }

    }

    /**
     * Implementation of the toString method
     * 
     * @return Returns a string with the values of all attributes.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("GAfFluxMaxPerMagImpl [");
        buffer.append(super.toString());
        buffer.append(",gAfFluxMaxPerMag=");
        // Appends at most 20 rows, so a full 25-row table loses rows 20 to 24 from the text. Each
        // row is formatted as a list element, not through Arrays.toString.
        buffer.append(gAfFluxMaxPerMag != null
                ? Arrays.asList(gAfFluxMaxPerMag).subList(0, Math.min(gAfFluxMaxPerMag.length, 20)) : null);
        buffer.append("]");
        return buffer.toString();
    }

}
