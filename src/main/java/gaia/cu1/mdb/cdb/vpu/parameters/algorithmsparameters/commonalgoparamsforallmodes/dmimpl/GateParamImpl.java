package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TGateParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TGateParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.GateParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VPU parameter holding an array of TGateParam sub-parameters on top of the common fields kept by
 * VpuParameterImpl.
 */
public class GateParamImpl extends VpuParameterImpl  implements GateParam, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;
    // Variable to generate random values
    static Random ran = new Random();

    protected TGateParam[] gateParam;

    /**
     * Void constructor.
     */
    public GateParamImpl() {
    }

    /**
     * Constructor setting all the elements of the class.
     *
     * @param solutionId the solution Id
     * @param valid the valid field
     * @param timeStart the time stamp at the beginning of the validity period
     * @param timeEnd the time stamp at the end of the validity period
     * @param ccdRow the ccd row number
     * @param gateParam the gateParam
     */
    public GateParamImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, TGateParam[] gateParam) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // Keeps the caller's array itself, so changes to its elements through either reference are
        // seen by both.
        this.gateParam = gateParam;
    }

    /**
     * Copy Constructor
     *
     * @param gateParam the object to copy
     */
    public GateParamImpl(GateParam gateParam) {
        // The new object shares the source's array rather than holding a copy of it.
        this(gateParam.getSolutionId(), gateParam.getValid(), gateParam.getTimeStart(), gateParam.getTimeEnd(), gateParam.getCcdRow(), gateParam.getGateParam());
    }

    /**
     * Constructor taking a VpuParameter object and setting the gateParam values.
     *
     * @param vpuParameter the common parameter values
     * @param gateParam the gateParam
     */
    public GateParamImpl(VpuParameter vpuParameter, TGateParam[] gateParam) {
        super(vpuParameter);
        this.gateParam = gateParam;
    }

    private long getNextRandomLong(long min, long max) {
        float rand;
        long out;
        rand = ran.nextFloat();
        // Equals min + rand * (max - min) with rand in [0, 1), computed in float and truncated
        // toward zero. For min = -128, max = 127 and rand = 0.5 this gives 0.
        out = (long) (rand * max + min - rand * min);
        return out;
    }

    /**
     * @return the gateParam
     */
    public TGateParam[] getGateParam() {
        return gateParam;
    }

    /**
     * @param gateParam the gateParam
     */
    public void setGateParam(TGateParam[] gateParam) {
        this.gateParam = gateParam;
    }

    /**
     * Returns a copy of the minimum values of valid parameters.
     */
    public Map<String, Double> getParamMinValues() {
        // Never returns null. A null map from the parent yields an empty one, and the result is a
        // new map that callers may change.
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
     * Returns a copy of the out of range values of parameters,
     * including those of the sub-parameters.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Starts from the parent's entries. A null array or null elements add nothing.
        Map<String, Double> ret = super.getParamOutOfRangeValues();
        Map<String, Double> myLval = new HashMap<String, Double>();
        if (ret != null) {
            myLval.putAll(ret);
        }
        // Add the out of range values of the sub-parameters
        if (gateParam != null) {
            for (int i = 0; i < gateParam.length; i++) {
                if (gateParam[i] != null) {
                // Entries are merged in array order. A key found in the parent or in several
                // elements ends up with the value from the last element that holds it. Each lookup
                // asks the element for its map again.
                for (String key : gateParam[i].getParamOutOfRangeValues().keySet()) {
                    myLval.put(key, gateParam[i].getParamOutOfRangeValues().get(key));
                }
                }
            }
        }
        return myLval;
    }

    /**
     * Fill with random values
     */
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // Always replaces the array with exactly three new elements, so another object that shared
        // the old array keeps it unchanged.
        gateParam = new TGateParam[3];
        for (int i = 0; i < gateParam.length; i++) {
            gateParam[i] = new TGateParamImpl();
            gateParam[i].fillWithRandomValues();
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GateParamImpl [");
        builder.append(super.toString());
        builder.append(",gateParam=");
        // Prints at most the first 20 elements. A null array prints as null.
        builder.append(gateParam != null ? Arrays.toString(Arrays.copyOf(gateParam, Math.min(gateParam.length,
                20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
