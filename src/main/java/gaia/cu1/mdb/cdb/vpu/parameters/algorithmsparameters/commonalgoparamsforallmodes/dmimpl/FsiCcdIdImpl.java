package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FsiCcdId;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VPU parameter holding one byte value, fsiCcdId, on top of the common fields kept by
 * VpuParameterImpl.
 */
public class FsiCcdIdImpl extends VpuParameterImpl  implements FsiCcdId, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    // Variable to generate random values
    static Random ran = new Random();

    protected byte fsiCcdId;

    /**
     * Void constructor.
     */
    public FsiCcdIdImpl() {
    }

    /**
     * Constructor setting all the elements of the class.
     *
     * @param solutionId the solution Id
     * @param valid the valid field
     * @param timeStart the time stamp at the beginning of the validity period
     * @param timeEnd the time stamp at the end of the validity period
     * @param ccdRow the ccd row number
     * @param fsiCcdId the fsiCcdId
     */
    public FsiCcdIdImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, byte fsiCcdId) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.fsiCcdId = fsiCcdId;
    }

    /**
     * Copy Constructor
     *
     * @param fsiCcdId the object to copy
     */
    public FsiCcdIdImpl(FsiCcdId fsiCcdId) {
        // Reads every field through the interface getters, so any FsiCcdId implementation can be
        // the source.
        this(fsiCcdId.getSolutionId(), fsiCcdId.getValid(), fsiCcdId.getTimeStart(), fsiCcdId.getTimeEnd(), fsiCcdId.getCcdRow(), fsiCcdId.getFsiCcdId());
    }

    /**
     * Constructor taking a VpuParameter object and setting the fsiCcdId values.
     *
     * @param vpuParameter the common parameter values
     * @param fsiCcdId the fsiCcdId
     */
    public FsiCcdIdImpl(VpuParameter vpuParameter, byte fsiCcdId) {
        super(vpuParameter);
        this.fsiCcdId = fsiCcdId;
    }

    /**
     * Gives min + rand * (max - min), with rand from nextFloat in [0, 1), computed in float and
     * truncated toward zero by the cast. For min = -128, max = 127 and rand = 0.5: 63.5 - 128 + 64
     * = -0.5, giving 0.
     */
    private long getNextRandomLong(long min, long max) {
        float rand;
        long out;
        rand = ran.nextFloat();
        out = (long) (rand * max + min - rand * min);
        return out;
    }

    /**
     * @return the fsiCcdId
     */
    public byte getFsiCcdId() {
        return fsiCcdId;
    }

    /**
     * @param fsiCcdId the fsiCcdId
     */
    public void setFsiCcdId(byte fsiCcdId) {
        this.fsiCcdId = fsiCcdId;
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
        // The parent fills its fields first. The random value stays within the byte range, so the
        // cast keeps it unchanged.
        fsiCcdId = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FsiCcdIdImpl [");
        builder.append(super.toString());
        builder.append(",fsiCcdId=");
        builder.append(fsiCcdId);
        builder.append("]");
        return builder.toString();
    }
}
