package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfCcdOffsetPerMag;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Title: GAfCcdOffsetPerMag
 * </p>
 * <p>
 * Description: This parameter describe a 9-dim vector (AC1, AC2, …, AC9), for each 25 bin of G magnitude
 * </p>
 */
public class GAfCcdOffsetPerMagImpl extends VpuParameterImpl implements GAfCcdOffsetPerMag, Serializable {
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
     * This parameter describe a 9-dim vector (AC1, AC2, …, AC9), for each 25 bin of G magnitude.
	 */
    protected int[][] gAfCcdOffsetPerMag;

    /**
     * Leaves the table null until it is set; toString then prints null for it.
     */
    public GAfCcdOffsetPerMagImpl() {
        super();
    }

    /**
     * Keeps the caller's outer array and its rows as given, so later writes to either show through
     * this object.
     */
    public GAfCcdOffsetPerMagImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            int[][] gAfCcdOffsetPerMag) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.gAfCcdOffsetPerMag = gAfCcdOffsetPerMag;
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfCcdOffsetPerMagImpl(GAfCcdOffsetPerMag obj) {
        // Copies the common fields from the source and holds whatever table its getter returns,
        // without copying it.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(),
                obj.getGAfCcdOffsetPerMag());
    }

    /**
     * Copy constructor for upcasting.
     * 
     * @param obj
     */
    public GAfCcdOffsetPerMagImpl(VpuParameter obj, int[][] gAfCcdOffsetPerMag) {
        super(obj);

        this.gAfCcdOffsetPerMag = gAfCcdOffsetPerMag;
    }

    /**
     * Computed in float, then truncated toward zero. With min -10, max 10 and fraction 0.75, the
     * result is -10 + 7.5 + 7.5 = 5.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (min + fraction * max - fraction * min);
    }

    public int[][] getGAfCcdOffsetPerMag() {
        // Returns the stored outer array; its rows are shared with the caller as well.
        return gAfCcdOffsetPerMag;
    }

    public void setGAfCcdOffsetPerMag(int[][] gAfCcdOffsetPerMag) {
        this.gAfCcdOffsetPerMag = gAfCcdOffsetPerMag;
    }

    /**
     * Override getParamMinValues to return the minimum values.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superMinValues = super.getParamMinValues();
        // A fresh map holding only the parent's entries; this table adds no limits. A null map
        // from the parent gives an empty map here.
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

        // Builds 25 rows of 9 values, matching the 25 magnitude bins by nine entries described for
        // this field. The inner loop reads each row's own length rather than assuming 9.
        gAfCcdOffsetPerMag = new int[25][9];
        for (int indexgAfCcdOffsetPerMag = 0; indexgAfCcdOffsetPerMag < gAfCcdOffsetPerMag.length; indexgAfCcdOffsetPerMag++) {
            for (int indexgAfCcdOffsetPerMag_2 = 0; indexgAfCcdOffsetPerMag_2 < gAfCcdOffsetPerMag[indexgAfCcdOffsetPerMag].length; indexgAfCcdOffsetPerMag_2++) {
                gAfCcdOffsetPerMag[indexgAfCcdOffsetPerMag][indexgAfCcdOffsetPerMag_2] = (int) getNextRandomLong(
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
        buffer.append("GAfCcdOffsetPerMagImpl [");
        buffer.append(super.toString());
        buffer.append(",gAfCcdOffsetPerMag=");
        // Only the first 20 rows are appended. A table of 25 rows from fillWithRandomValues shows
        // rows 0 to 19. Each row is a list element, formatted as the list formats an int array.
        buffer.append(gAfCcdOffsetPerMag != null
                ? Arrays.asList(gAfCcdOffsetPerMag).subList(0, Math.min(gAfCcdOffsetPerMag.length, 20)) : null);
        buffer.append("]");
        return buffer.toString();
    }

}
