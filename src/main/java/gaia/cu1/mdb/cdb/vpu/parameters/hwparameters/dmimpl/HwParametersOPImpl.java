package gaia.cu1.mdb.cdb.vpu.parameters.hwparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.THwParameterSM;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.THwParameterSMImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.hwparameters.dm.HwParametersOP;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Abstract representation of all OP parameters parameters
 * 
 */
public class HwParametersOPImpl extends VpuParameterImpl implements
        HwParametersOP, Serializable {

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
     * THwParameterSM related to Supermeasurement S1
     */
    protected THwParameterSM hwParametersOpSm1;

    /**
     * THwParameterSM related to Supermeasurement S2
     */
    protected THwParameterSM hwParametersOpSm2;

    /**
     * Constructor with no parameters
     */
    public HwParametersOPImpl() {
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
     * @param hwParametersOpSm1
     *            THwParameterSM related to Supermeasurement S1
     * @param hwParametersOpSm2
     *            THwParameterSM related to Supermeasurement S2
     */
    public HwParametersOPImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, THwParameterSM hwParametersOpSm1,
            THwParameterSM hwParametersOpSm2) {
        // The parent sets the solution fields and ccdRow before the two SM references are stored.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.hwParametersOpSm1 = hwParametersOpSm1;
        this.hwParametersOpSm2 = hwParametersOpSm2;
    }

    /**
     * Copy Constructor
     * 
     */
    public HwParametersOPImpl(HwParametersOP m) {
        // This constructor stores the SM references it receives without copying them. If m's
        // getters return its own objects, both instances then share them.
        this(
             m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(),
             m.getCcdRow(), m.getHwParametersOpSm1(),
             m.getHwParametersOpSm2());
    }

    /**
     * Constructs a copy of the input parameter using the values of the input
     * parameter and the extra info added as parameters
     * 
     * @param op
     *            VpuParameter
     * @param er1
     *            extra value
     * @param er2
     *            extra value
     */
    public HwParametersOPImpl(final VpuParameter op,
            final THwParameterSM er1, final THwParameterSM er2) {
        // Inherited fields come from op. Either SM may be null, which getParamOutOfRangeValues
        // skips and toString prints as "null".
        super(op);
        this.hwParametersOpSm1 = er1;
        this.hwParametersOpSm2 = er2;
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
     * @return the hwParametersOpSm1
     */
    @Override
    public THwParameterSM getHwParametersOpSm1() {
        return hwParametersOpSm1;
    }

    /**
     * @param hwParametersOpSm1
     *            the hwParametersOpSm1 to set
     */
    @Override
    public void setHwParametersOpSm1(THwParameterSM hwParametersOpSm1) {
        this.hwParametersOpSm1 = hwParametersOpSm1;
    }

    /**
     * @return the hwParametersOpSm2
     */
    @Override
    public THwParameterSM getHwParametersOpSm2() {
        return hwParametersOpSm2;
    }

    /**
     * @param hwParametersOpSm2
     *            the hwParametersOpSm2 to set
     */
    @Override
    public void setHwParametersOpSm2(THwParameterSM hwParametersOpSm2) {
        this.hwParametersOpSm2 = hwParametersOpSm2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Returns a fresh map holding only the inherited minimums. Unlike
        // getParamOutOfRangeValues, nothing from the SM fields is merged here.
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
        // Only inherited maximums are returned; the SM fields are not merged.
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
        // Starts from a fresh copy of the inherited entries, or from an empty map when the parent
        // returns null.
        Map<String, Double> OORVals = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (OORVals != null) {
            result.putAll(OORVals);
        }
        // A null SM is skipped. Nested keys get the field name and a dot as a prefix, so key x
        // becomes hwParametersOpSm1.x and SM1 and SM2 entries stay apart.
        if (hwParametersOpSm1 != null) {
            // The nested map is fetched again for each key, so a non-null SM must return a
            // non-null map with the same contents on every call. Otherwise this throws
            // NullPointerException or stores mismatched values.
            for (String key : hwParametersOpSm1.getParamOutOfRangeValues().keySet()) {
                result.put("hwParametersOpSm1." + key,
                           hwParametersOpSm1.getParamOutOfRangeValues().get(key));
            }
        }
        if (hwParametersOpSm2 != null) {
            for (String key : hwParametersOpSm2.getParamOutOfRangeValues().keySet()) {
                result.put("hwParametersOpSm2." + key,
                           hwParametersOpSm2.getParamOutOfRangeValues().get(key));
            }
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
        // Inherited fields, including ccdRow, are filled first. Each call replaces both SM fields
        // with new THwParameterSMImpl objects, so SM objects set earlier or shared with a copy are
        // left untouched.
        super.fillWithRandomValues();
        hwParametersOpSm1 = new THwParameterSMImpl();
        hwParametersOpSm1.fillWithRandomValues();
        hwParametersOpSm2 = new THwParameterSMImpl();
        hwParametersOpSm2.fillWithRandomValues();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Parent output is nested first, followed by each SM's own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("HwParametersOPImpl [");
        builder.append(super.toString());
        builder.append(",hwParametersOpSm1=");
        builder.append(hwParametersOpSm1);
        builder.append(",hwParametersOpSm2=");
        builder.append(hwParametersOpSm2);
        builder.append("]");
        return builder.toString();
    }

}
