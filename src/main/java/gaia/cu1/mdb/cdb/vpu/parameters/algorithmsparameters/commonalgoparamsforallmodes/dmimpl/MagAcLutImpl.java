package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagAcLut;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VPU parameter holding a two-dimensional int table, magAcLut, on top of the common fields kept by
 * VpuParameterImpl.
 */
public class MagAcLutImpl extends VpuParameterImpl  implements MagAcLut, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;
    // Variable to generate random values
    static Random ran = new Random();

    protected int[][] magAcLut;

    /**
     * Void constructor.
     */
    public MagAcLutImpl() {
    }

    /**
     * Constructor setting all the elements of the class.
     *
     * @param solutionId the solution Id
     * @param valid the valid field
     * @param timeStart the time stamp at the beginning of the validity period
     * @param timeEnd the time stamp at the end of the validity period
     * @param ccdRow the ccd row number
     * @param magAcLut the magAcLut
     */
    public MagAcLutImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[][] magAcLut) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // Keeps the caller's array itself, so later writes through either reference are seen by
        // both.
        this.magAcLut = magAcLut;
    }

    /**
     * Copy Constructor
     *
     * @param magAcLut the object to copy
     */
    public MagAcLutImpl(MagAcLut magAcLut) {
        // The new object shares the source's table rather than holding a copy of it.
        this(magAcLut.getSolutionId(), magAcLut.getValid(), magAcLut.getTimeStart(), magAcLut.getTimeEnd(), magAcLut.getCcdRow(), magAcLut.getMagAcLut());
    }

    /**
     * Constructor taking a VpuParameter object and setting the magAcLut values.
     *
     * @param vpuParameter the common parameter values
     * @param magAcLut the magAcLut
     */
    public MagAcLutImpl(VpuParameter vpuParameter, int[][] magAcLut) {
        super(vpuParameter);
        this.magAcLut = magAcLut;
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
     * @return the magAcLut
     */
    public int[][] getMagAcLut() {
        return magAcLut;
    }

    /**
     * @param magAcLut the magAcLut
     */
    public void setMagAcLut(int[][] magAcLut) {
        this.magAcLut = magAcLut;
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
        magAcLut = new int[2][4096];
        for (int i = 0; i < magAcLut.length; i++) {
            for (int j = 0; j < magAcLut[i].length; j++) {
                // The random value lies within the int range, so the cast keeps it unchanged.
                magAcLut[i][j] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MagAcLutImpl [");
        builder.append(super.toString());
        builder.append(",magAcLut=");
        // Arrays.asList over int[][] gives a list with one entry per row. At most the first 20
        // rows are included, and a null table prints as null.
        builder.append(magAcLut != null ? Arrays.asList(magAcLut).subList(0, Math.min(magAcLut.length, 20)) : null);
        builder.append("]");
        return builder.toString();
    }
}
