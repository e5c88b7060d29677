package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagUpdateAMax;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VPU parameter holding one int value, magUpdateAMax, on top of the common fields kept by
 * VpuParameterImpl.
 */
public class MagUpdateAMaxImpl extends VpuParameterImpl  implements MagUpdateAMax, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    // Variable to generate random values
    static Random ran = new Random();

    protected int magUpdateAMax;

    /**
     * Void constructor.
     */
    public MagUpdateAMaxImpl() {
    }

    /**
     * Constructor setting all the elements of the class.
     *
     * @param solutionId the solution Id
     * @param valid the valid field
     * @param timeStart the time stamp at the beginning of the validity period
     * @param timeEnd the time stamp at the end of the validity period
     * @param ccdRow the ccd row number
     * @param magUpdateAMax the magUpdateAMax
     */
    public MagUpdateAMaxImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int magUpdateAMax) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.magUpdateAMax = magUpdateAMax;
    }

    /**
     * Copy Constructor
     *
     * @param magUpdateAMax the object to copy
     */
    public MagUpdateAMaxImpl(MagUpdateAMax magUpdateAMax) {
        // Reads every field through the interface getters, so any MagUpdateAMax implementation can
        // be the source.
        this(magUpdateAMax.getSolutionId(), magUpdateAMax.getValid(), magUpdateAMax.getTimeStart(), magUpdateAMax.getTimeEnd(), magUpdateAMax.getCcdRow(), magUpdateAMax.getMagUpdateAMax());
    }

    /**
     * Constructor taking a VpuParameter object and setting the magUpdateAMax values.
     *
     * @param vpuParameter the common parameter values
     * @param magUpdateAMax the magUpdateAMax
     */
    public MagUpdateAMaxImpl(VpuParameter vpuParameter, int magUpdateAMax) {
        super(vpuParameter);
        this.magUpdateAMax = magUpdateAMax;
    }

    private long getNextRandomLong(long min, long max) {
        float rand;
        long out;
        rand = ran.nextFloat();
        // Equals min + rand * (max - min) with rand from the shared, unseeded Random in [0, 1),
        // computed in float and truncated toward zero. For the full int range and rand = 0.5:
        // 1073741824 - 2147483648 + 1073741824 = 0.
        out = (long) (rand * max + min - rand * min);
        return out;
    }

    /**
     * @return the magUpdateAMax
     */
    public int getMagUpdateAMax() {
        return magUpdateAMax;
    }

    /**
     * @param magUpdateAMax the magUpdateAMax
     */
    public void setMagUpdateAMax(int magUpdateAMax) {
        this.magUpdateAMax = magUpdateAMax;
    }

    /**
     * Returns a copy of the minimum values of valid parameters.
     */
    public Map<String, Double> getParamMinValues() {
        // Never returns null. A null map from the parent yields an empty map, and callers may
        // change the new map without touching the parent's.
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
        // The parent fills its fields first. The random value lies within the int range, so the
        // cast keeps it unchanged.
        magUpdateAMax = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MagUpdateAMaxImpl [");
        builder.append(super.toString());
        builder.append(",magUpdateAMax=");
        builder.append(magUpdateAMax);
        builder.append("]");
        return builder.toString();
    }
}
