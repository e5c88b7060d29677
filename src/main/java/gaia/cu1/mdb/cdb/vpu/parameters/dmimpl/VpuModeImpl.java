package gaia.cu1.mdb.cdb.vpu.parameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VPUMODEDEFINITION;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuMode;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Abstract representation of all VPU Mode parameters
 * 
 */
public class VpuModeImpl extends VpuParameterImpl implements VpuMode, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Stored instances are read back only by a class with the same serialVersionUID, so changing
     * this value makes previously serialized objects unreadable.
     */
    public static final long serialVersionUID = 1L;
    /** Random */
    static Random ran = new Random();

    /**
     * VPU Parameter mode setting Level 1
     */
    protected VPUMODEDEFINITION vpuMode;

    /**
     * Constructor with no parameters
     */
    public VpuModeImpl() {
    }

    /**
     * Constructor using fields
     * 
     * @param solutionId
     *            ID of the solution that this record is relative to
     * @param valid
     *            true if this solution is valid
     * @param timeStart
     *            GPS time of validity of solution start
     * @param timeEnd
     *            GPS time of validity of solution end
     * @param ccdRow
     *            CCD Row to which the downloading refers
     * @param vpuMode
     *            VPU Parameter mode setting Level 1
     */
    public VpuModeImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, VPUMODEDEFINITION vpuMode) {
        // The parent constructor sets the solution fields and ccdRow; only the mode is stored
        // here.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.vpuMode = vpuMode;
    }

    /**
     * Copy Constructor
     * 
     */
    public VpuModeImpl(VpuMode m) {
        // Delegates to the field constructor. The mode is an enum constant, so the copy and m
        // refer to the same unchangeable value.
        this(
             m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(), m.getCcdRow(),
             m.getVpuMode());
    }

    /**
     * Constructs a copy of the input parameter using the values of the input
     * parameter and the extra info added as parameters
     * 
     * @param op
     *            VpuParameter
     * @param er
     *            extra value
     */
    public VpuModeImpl(VpuParameter op,
            VPUMODEDEFINITION er) {
        // Inherited fields come from op; the mode comes only from er, even when op is itself a
        // VpuMode.
        super(op);
        this.vpuMode = er;
    }

    /**
     * Get a random long in the specified range.
     * 
     * @param min
     *            Minimum value
     * @param max
     *            Maximum value
     * @return Random long in specified range
     */
    private long getNextRandomLong(long min, long max) {
        float prob = ran.nextFloat();
        return (long) (prob * max + min - prob * min);
    }

    /**
     * @return the vpuMode
     */
    @Override
    public VPUMODEDEFINITION getVpuMode() {
        return vpuMode;
    }

    /**
     * @param vpuMode
     *            the vpuMode to set
     */
    @Override
    public void setVpuMode(VPUMODEDEFINITION vpuMode) {
        this.vpuMode = vpuMode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Returns a new map on every call, so callers may change it without touching the parent's
        // map. A null from the parent yields an empty map, and the mode adds no entry.
        Map<String, Double> pmVals = super.getParamMinValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (pmVals != null) {
            result.putAll(pmVals);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same copy and null handling as getParamMinValues.
        Map<String, Double> pmVals = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (pmVals != null) {
            result.putAll(pmVals);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Same copy and null handling as getParamMinValues.
        Map<String, Double> OORVals = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (OORVals != null) {
            result.putAll(OORVals);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // The mode is always the first declared constant, not a random one. VPUMODEDEFINITION must
        // declare at least one constant, or this throws ArrayIndexOutOfBoundsException.
        vpuMode = VPUMODEDEFINITION.values()[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Parent output is nested inside this class's brackets, as in VpuModeImpl
        // [VpuParameterImpl [...],vpuMode=...].
        StringBuilder builder = new StringBuilder();
        builder.append("VpuModeImpl [");
        builder.append(super.toString());
        builder.append(",vpuMode=");
        builder.append(vpuMode);
        builder.append("]");
        return builder.toString();
    }

}
