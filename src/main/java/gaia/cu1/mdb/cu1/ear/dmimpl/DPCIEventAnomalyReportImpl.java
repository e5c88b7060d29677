package gaia.cu1.mdb.cu1.ear.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.ear.dm.BasicEventAnomalyReport;
import gaia.cu1.mdb.cu1.ear.dm.DPCIEventAnomalyReport;
import gaia.cu1.mdb.cu1.ear.dm.EarType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class of the data model.
 */
public class DPCIEventAnomalyReportImpl extends BasicEventAnomalyReportImpl implements DPCIEventAnomalyReport, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One generator is shared by all instances of this class.
     */
    static Random ran = new Random();

    /** Default no-arg constructor. */
    public DPCIEventAnomalyReportImpl() {
    }

    /**
     * Constructor:
     * 
     * @param startTime
     * @param endTime
     * @param solutionId
     * @param reportingDate
     * @param reporter
     * @param type
     * @param undefinedType
     * @param details
     */
    public DPCIEventAnomalyReportImpl(long startTime, long endTime, long solutionId, long reportingDate,
            String reporter, EarType type, String undefinedType, String details) {
        super(startTime, endTime, solutionId, reportingDate, reporter, type, undefinedType, details);
    }

    /**
     * Copies only the eight base report fields through their getters; a null src throws
     * NullPointerException.
     */
    public DPCIEventAnomalyReportImpl(DPCIEventAnomalyReport src) {

        this(src.getStartTime(), src.getEndTime(), src.getSolutionId(), src.getReportingDate(), src.getReporter(),
                src.getType(), src.getUndefinedType(), src.getDetails());

    }
    
    public DPCIEventAnomalyReportImpl(BasicEventAnomalyReport src) {
        super(src);
    }

    // Private method to generate a random long value
    private long getNextRandomLong(long min, long max) {
        float ranFloat = ran.nextFloat();
        return (long) ((ranFloat * max) + min - (ranFloat * min));
    }

    /**
     * For an instance, returns a map of parameter name and minimum allowed value.
     */
    public Map<String, Double> getParamMinValues() {
        // A new HashMap is built on every call, so callers can change it without affecting the
        // parent's map; a null parent map yields an empty map, never null.
        Map<String, Double> dmList = super.getParamMinValues();
        Map<String, Double> list = new HashMap<String, Double>();
        if (dmList != null) {
            list.putAll(dmList);
        }
        return list;
    }

    /**
     * For an instance, returns a map of parameter name and maximum allowed value.
     */
    public Map<String, Double> getParamMaxValues() {
        // Same fresh-copy and null-to-empty rule as getParamMinValues.
        Map<String, Double> dmList = super.getParamMaxValues();
        Map<String, Double> list = new HashMap<String, Double>();
        if (dmList != null) {
            list.putAll(dmList);
        }
        return list;
    }

    /**
     * For an instance, returns a map of parameter name and out-of-range (error) value.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Same fresh-copy and null-to-empty rule as getParamMinValues.
        Map<String, Double> dmList = super.getParamOutOfRangeValues();
        Map<String, Double> list = new HashMap<String, Double>();
        if (dmList != null) {
            list.putAll(dmList);
        }
        return list;
    }

    /**
     * Fill this instance with random data. Calls the method of the parent class.
     */
    public void fillWithRandomValues() {
        // This class declares no instance fields, so the parent fills everything.
        super.fillWithRandomValues();
    }

    /**
     * Returns the properties of this instance as a string.
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        // Output looks like DPCIEventAnomalyReportImpl [parent text].
        sbuf.append("DPCIEventAnomalyReportImpl [");
        sbuf.append(super.toString());
        sbuf.append("]");
        return sbuf.toString();
    }

}
