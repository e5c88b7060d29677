package gaia.cu3.idtfl.sdm.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.sdm.dm.FlExtractionRecord;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain data record with five fields and no declared parameter bounds, since every range map it
 * returns is empty. With serialVersionUID fixed at 1L, changing the field set affects
 * compatibility with already serialized instances.
 */
public class FlExtractionRecordImpl extends GaiaRootImpl implements FlExtractionRecord, Serializable {

    /** The Constant dmVersion. Specifies the version of the specification of this data model class. */
    public static final String dmVersion = "21.0.0";

    /**
     * The Constant dmVersionClass used to keep track of the data model version. This is a reference to the (generated) datamodel version class: gaia.cu3.idtfl.IDTFLDmVersion
     */
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /** The serial version UID. */
    public static final long serialVersionUID = 1L;

    /**
     * Ran is used for the random generator.
     */
    static Random ran = new Random();

    /**
     * Data Solution Id Id of the data solution.
     */
    protected long dataSolutionId;

    /**
     * Subsystem Id Id of the subsystem that generated the solutions.
     */
    protected String subsystem;

    /**
     * Dmclasses DmClasses that is the destination of FL data from this Solution.
     */
    protected String dmClasses;

    /**
     * Idt Run Number Number of the IDT Run.
     */
    protected long idtRunNumber;

    /**
     * Status Extraction task status (DONE, BEING PROCESSED, ...).
     */
    protected int status;

    /**
     * Leaves the numeric fields at 0 and both strings null.
     */
    public FlExtractionRecordImpl() {

    }

    /**
     * Parameterized constructor.
     */
    public FlExtractionRecordImpl(long dataSolutionId, String subsystem, String dmClasses, long idtRunNumber, int status) {
        this.dataSolutionId = dataSolutionId;
        this.subsystem = subsystem;
        this.dmClasses = dmClasses;
        this.idtRunNumber = idtRunNumber;
        this.status = status;
    }

    /**
     * Copy constructor.
     * @param flExtractionRecord the corresponding DM object
     */
    public FlExtractionRecordImpl(FlExtractionRecord flExtractionRecord) {
        // Copies field by field through the interface getters. A null argument throws
        // NullPointerException. The strings are shared, which is harmless because String is
        // immutable.
        this(flExtractionRecord.getDataSolutionId(), flExtractionRecord.getSubsystem(), flExtractionRecord.getDmClasses(),
                flExtractionRecord.getIdtRunNumber(), flExtractionRecord.getStatus());
    }

    /**
     * Maps u in [0,1) linearly onto lower..upper. It is written as u*upper + lower - u*lower
     * rather than lower + u*(upper - lower) so that upper - lower, which wraps for the full long
     * range, is never formed in long arithmetic. The arithmetic is float (24-bit mantissa), so
     * results are coarse. Over Long.MIN_VALUE..Long.MAX_VALUE the result is (2u - 1) * 2^63: u =
     * 0.5 gives 0 and u = 0.75 gives about 2^62.
     */
    private long getNextRandomLong(long lowerLimit, long upperLimit) {
        float u = ran.nextFloat();
        // The float-to-long cast truncates toward zero and clamps values beyond the long range to
        // Long.MIN_VALUE or Long.MAX_VALUE.
        return (long) (u * upperLimit + lowerLimit - u * lowerLimit);
    }

    /**
     * Setter. Is to be used to set the value of the {@link #dataSolutionId} field.
     * @param dataSolutionId the value of the field
     */
    @Override
    public void setDataSolutionId(long dataSolutionId) {
        this.dataSolutionId = dataSolutionId;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #dataSolutionId} field. Id of the data solution.
     * @return the value of the field
     */
    @Override
    public long getDataSolutionId() {
        return dataSolutionId;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #subsystem} field.
     * @param subsystem the value of the field
     */
    @Override
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #subsystem} field. Id of the subsystem that generated the solutions.
     * @return the value of the field
     */
    @Override
    public String getSubsystem() {
        return subsystem;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #dmClasses} field.
     * @param dmClasses the value of the field
     */
    @Override
    public void setDmClasses(String dmClasses) {
        this.dmClasses = dmClasses;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #dmClasses} field. DmClasses that is the destination of FL data from this Solution.
     * @return the value of the field
     */
    @Override
    public String getDmClasses() {
        return dmClasses;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #idtRunNumber} field.
     * @param idtRunNumber the value of the field
     */
    @Override
    public void setIdtRunNumber(long idtRunNumber) {
        this.idtRunNumber = idtRunNumber;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #idtRunNumber} field. Number of the IDT Run.
     * @return the value of the field
     */
    @Override
    public long getIdtRunNumber() {
        return idtRunNumber;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #status} field.
     * @param status the value of the field
     */
    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #status} field. Extraction task status (DONE, BEING PROCESSED, ...).
     * @return the value of the field
     */
    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Returns a new empty map on each call, so callers may modify the result without affecting
     * this record.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public void fillWithRandomValues() {
        // Covers the full long range, with the float granularity described at getNextRandomLong.
        this.dataSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Random decimal text, possibly starting with a minus sign; never null or empty.
        this.subsystem = "" + ran.nextLong();
        this.dmClasses = "" + ran.nextLong();
        this.idtRunNumber = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The bounds are the int range, so the cast to int does not wrap.
        this.status = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FlExtractionRecordImpl [");
        // The leading empty append has no effect. The output reads "FlExtractionRecordImpl
        // [dataSolutionId=...,status=...]", with null strings printed as "null".
        builder.append("").append("dataSolutionId=").append(dataSolutionId).append(",").append("subsystem=").append(subsystem).append(",")
                .append("dmClasses=").append(dmClasses).append(",").append("idtRunNumber=").append(idtRunNumber).append(",").append("status=")
                .append(status).append("]");
        return builder.toString();
    }

}
