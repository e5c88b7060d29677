package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagAlLut;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VPU parameter holding a two-dimensional int table, magAlLut, on top of the common fields kept by
 * VpuParameterImpl.
 */
public class MagAlLutImpl extends VpuParameterImpl  implements MagAlLut, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;
    // Variable to generate random values
    static Random ran = new Random();

    protected int[][] magAlLut;

    /**
     * Void constructor.
     */
    public MagAlLutImpl() {
    }

    /**
     * Constructor setting all the elements of the class.
     *
     * @param solutionId the solution Id
     * @param valid the valid field
     * @param timeStart the time stamp at the beginning of the validity period
     * @param timeEnd the time stamp at the end of the validity period
     * @param ccdRow the ccd row number
     * @param magAlLut the magAlLut
     */
    public MagAlLutImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[][] magAlLut) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // Keeps the caller's array itself, so later writes through either reference are seen by
        // both.
        this.magAlLut = magAlLut;
    }

    /**
     * Copy Constructor
     *
     * @param magAlLut the object to copy
     */
    public MagAlLutImpl(MagAlLut magAlLut) {
        // The new object shares the source's table rather than holding a copy of it.
        this(magAlLut.getSolutionId(), magAlLut.getValid(), magAlLut.getTimeStart(), magAlLut.getTimeEnd(), magAlLut.getCcdRow(), magAlLut.getMagAlLut());
    }

    /**
     * Constructor taking a VpuParameter object and setting the magAlLut values.
     *
     * @param vpuParameter the common parameter values
     * @param magAlLut the magAlLut
     */
    public MagAlLutImpl(VpuParameter vpuParameter, int[][] magAlLut) {
        super(vpuParameter);
        this.magAlLut = magAlLut;
    }

    private long getNextRandomLong(long min, long max) {
        float rand;
        long out;
        rand = ran.nextFloat();
        // Equals min + rand * (max - min) with rand in [0, 1), computed in float and truncated
        // toward zero. For the full int range and rand = 0.5: 1073741824 - 2147483648 + 1073741824
        // = 0.
        out = (long) (rand * max + min - rand * min);
        return out;
    }

    /**
     * @return the magAlLut
     */
    public int[][] getMagAlLut() {
        return magAlLut;
    }

    /**
     * @param magAlLut the magAlLut
     */
    public void setMagAlLut(int[][] magAlLut) {
        this.magAlLut = magAlLut;
    }

    /**
     * Returns a copy of the minimum values of valid parameters.
     */
    public Map<String, Double> getParamMinValues() {
        // Never returns null. A null map from the parent yields an empty one, and callers may
        // change the new map freely.
        Map<String, Double> ret = super.getParamMinValues();
        Map<String, Double> myLval = new HashMap<String, Double>();
        if (ret != null) {
            myLval.putAll(ret);
        }
        return myLval;
    }

    /**
     * Returns a copy of the maximum values of valid parameters.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> ret = super.getParamMaxValues();
        Map<String, Double> myLval = new HashMap<String, Double>();
        if (ret != null) {
            myLval.putAll(ret);
        }
        return myLval;
    }

    /**
     * Returns a copy of the out of range values of parameters.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> ret = super.getParamOutOfRangeValues();
        Map<String, Double> myLval = new HashMap<String, Double>();
        if (ret != null) {
            myLval.putAll(ret);
        }
        return myLval;
    }

    /**
     * Fill with random values
     */
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // Replaces the table with 2 rows of 4096 entries, 8192 values in all. An object that
        // shared the old table keeps its contents.
        magAlLut = new int[2][4096];
        for (int i = 0; i < magAlLut.length; i++) {
            for (int j = 0; j < magAlLut[i].length; j++) {
                // The random value lies within the int range, so the cast keeps it unchanged.
                magAlLut[i][j] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MagAlLutImpl [");
        builder.append(super.toString());
        builder.append(",magAlLut=");
        // Arrays.asList over int[][] gives a list with one entry per row. At most the first 20
        // rows are included, and a null table prints as null.
        builder.append(magAlLut != null ? Arrays.asList(magAlLut).subList(0, Math.min(magAlLut.length, 20)) : null);
        builder.append("]");
        return builder.toString();
    }
}
