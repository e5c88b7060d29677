package gaia.cu1.mdb.cdb.vpu.parameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.dm.OnboardData;
import gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Abstract representation of all VPU Parameters parameters
 * 
 */
public class VpuParameterImpl extends OnboardDataImpl implements VpuParameter,
        Serializable {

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
     * CCD Row to which the downloading refers
     */
    protected byte ccdRow;

    /**
     * Constructor with no parameters
     */
    public VpuParameterImpl() {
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
     */
    public VpuParameterImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow) {
        // OnboardDataImpl stores the solution id, validity and time range; ccdRow is the only
        // field this class adds.
        super(solutionId, valid, timeStart, timeEnd);
        this.ccdRow = ccdRow;
    }

    /**
     * Copy Constructor
     * 
     */
    public VpuParameterImpl(VpuParameter m) {
        this(
             m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(), m.getCcdRow());
    }

    /**
     * Constructs a copy of the input parameter using the values of the input
     * parameter and the extra info added as parameters
     * 
     * @param op
     *            OnboardData
     * @param er
     *            extra value
     */
    public VpuParameterImpl(final OnboardData op,
            final byte er) {
        // op is only OnboardData and carries no CCD row, so ccdRow always comes from er.
        super(op);
        this.ccdRow = er;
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
        // nextFloat gives prob in [0, 1), so the result is min + prob * (max - min), truncated
        // toward zero. Example: min -128, max 127, prob 0.5 gives 63.5 - 128 + 64 = -0.5, which
        // the cast turns into 0. The arithmetic runs in float, so wide ranges lose precision.
        float prob = ran.nextFloat();
        return (long) (prob * max + min - prob * min);
    }

    /**
     * @return the ccdRow
     */
    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    /**
     * @param ccdRow
     *            the ccdRow to set
     */
    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Returns a new map on every call, so callers may change it freely; a null from the parent
        // yields an empty map.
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
     * @see gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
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
     * @see gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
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
     * @see gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // The parent's fields are filled first. Since prob stays below 1, the value runs from -128
        // to 126, so the byte cast never wraps.
        ccdRow = (byte) getNextRandomLong(-128, 127);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Parent output is nested inside this class's brackets.
        StringBuilder builder = new StringBuilder();
        builder.append("VpuParameterImpl [");
        builder.append(super.toString());
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append("]");
        return builder.toString();
    }

}
