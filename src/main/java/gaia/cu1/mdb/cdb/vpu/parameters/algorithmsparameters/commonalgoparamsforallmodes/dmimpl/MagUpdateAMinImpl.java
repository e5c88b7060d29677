package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagUpdateAMin;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VPU parameter holding one int value, magUpdateAMin, on top of the common fields kept by
 * VpuParameterImpl.
 */
public class MagUpdateAMinImpl extends VpuParameterImpl  implements MagUpdateAMin, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    // Variable to generate random values
    static Random ran = new Random();

    protected int magUpdateAMin;

    /**
     * Void constructor.
     */
    public MagUpdateAMinImpl() {
    }

    /**
     * Constructor setting all the elements of the class.
     *
     * @param solutionId the solution Id
     * @param valid the valid field
     * @param timeStart the time stamp at the beginning of the validity period
     * @param timeEnd the time stamp at the end of the validity period
     * @param ccdRow the ccd row number
     * @param magUpdateAMin the magUpdateAMin
     */
    public MagUpdateAMinImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int magUpdateAMin) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.magUpdateAMin = magUpdateAMin;
    }

    /**
     * Copy Constructor
     *
     * @param magUpdateAMin the object to copy
     */
    public MagUpdateAMinImpl(MagUpdateAMin magUpdateAMin) {
        // Reads every field through the interface getters, so any MagUpdateAMin implementation can
        // be the source.
        this(magUpdateAMin.getSolutionId(), magUpdateAMin.getValid(), magUpdateAMin.getTimeStart(), magUpdateAMin.getTimeEnd(), magUpdateAMin.getCcdRow(), magUpdateAMin.getMagUpdateAMin());
    }

    /**
     * Constructor taking a VpuParameter object and setting the magUpdateAMin values.
     *
     * @param vpuParameter the common parameter values
     * @param magUpdateAMin the magUpdateAMin
     */
    public MagUpdateAMinImpl(VpuParameter vpuParameter, int magUpdateAMin) {
        super(vpuParameter);
        this.magUpdateAMin = magUpdateAMin;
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
     * @return the magUpdateAMin
     */
    public int getMagUpdateAMin() {
        return magUpdateAMin;
    }

    /**
     * @param magUpdateAMin the magUpdateAMin
     */
    public void setMagUpdateAMin(int magUpdateAMin) {
        this.magUpdateAMin = magUpdateAMin;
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
        magUpdateAMin = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MagUpdateAMinImpl [");
        builder.append(super.toString());
        builder.append(",magUpdateAMin=");
        builder.append(magUpdateAMin);
        builder.append("]");
        return builder.toString();
    }
}
