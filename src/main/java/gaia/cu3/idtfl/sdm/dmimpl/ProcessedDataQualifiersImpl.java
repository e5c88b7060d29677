package gaia.cu3.idtfl.sdm.dmimpl;

import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dmimpl.DataQualifierImpl;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.sdm.dm.ProcessedDataQualifiers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the same solutionId, receptionTime and qualifier as ReceivedDataQualifiersImpl, plus
 * processedTime, status and comment. Only the nested qualifier contributes out-of-range
 * parameters.
 */
public class ProcessedDataQualifiersImpl extends GaiaRootImpl implements ProcessedDataQualifiers, Serializable {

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
     * Solution Id UniqueId of the solution that received the data quality.
     */
    protected long solutionId;

    /**
     * Reception Time Time of the reception of the quality.
     */
    protected long receptionTime;

    /**
     * Qualifier Qualifier object received.
     */
    protected DataQualifier qualifier;

    /**
     * Processed Time Time of the processing of the quality.
     */
    protected long processedTime;

    /**
     * Status Consolidation task status for the processed quality (PROCESSED, REJECTED, ...).
     */
    protected int status;

    /**
     * Comment Consolidation task comment. Only used for rejected solutions.
     */
    protected String comment;

    public ProcessedDataQualifiersImpl() {

    }

    /**
     * Parameterized constructor.
     */
    public ProcessedDataQualifiersImpl(long solutionId, long receptionTime, DataQualifier qualifier, long processedTime, int status, String comment) {
        this.solutionId = solutionId;
        this.receptionTime = receptionTime;
        this.qualifier = qualifier;
        this.processedTime = processedTime;
        this.status = status;
        this.comment = comment;
    }

    /**
     * Copy constructor.
     * @param processedDataQualifiers the corresponding DM object
     */
    public ProcessedDataQualifiersImpl(ProcessedDataQualifiers processedDataQualifiers) {
        // Shallow copy: the qualifier reference returned by the source is stored as is, so both
        // records share one DataQualifier and a change made through either is seen by both. A null
        // argument throws NullPointerException.
        this(processedDataQualifiers.getSolutionId(), processedDataQualifiers.getReceptionTime(), processedDataQualifiers.getQualifier(),
                processedDataQualifiers.getProcessedTime(), processedDataQualifiers.getStatus(), processedDataQualifiers.getComment());
    }

    /**
     * Same interpolation as in the other records: u*upper + lower - u*lower avoids forming upper -
     * lower, which overflows a long over the full range. Because it is computed in float, values
     * are coarse. For example, u = 0.25 over the long range gives about -2^62.
     */
    private long getNextRandomLong(long lowerLimit, long upperLimit) {
        float u = ran.nextFloat();
        return (long) (u * upperLimit + lowerLimit - u * lowerLimit);
    }

    /**
     * Setter. Is to be used to set the value of the {@link #solutionId} field.
     * @param solutionId the value of the field
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #solutionId} field. UniqueId of the solution that received the data quality.
     * @return the value of the field
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #receptionTime} field.
     * @param receptionTime the value of the field
     */
    @Override
    public void setReceptionTime(long receptionTime) {
        this.receptionTime = receptionTime;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #receptionTime} field. Time of the reception of the quality.
     * @return the value of the field
     */
    @Override
    public long getReceptionTime() {
        return receptionTime;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #qualifier} field.
     * @param qualifier the value of the field
     */
    @Override
    public void setQualifier(DataQualifier qualifier) {
        this.qualifier = qualifier;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #qualifier} field. Qualifier object received.
     * @return the value of the field
     */
    @Override
    public DataQualifier getQualifier() {
        return qualifier;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #processedTime} field.
     * @param processedTime the value of the field
     */
    @Override
    public void setProcessedTime(long processedTime) {
        this.processedTime = processedTime;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #processedTime} field. Time of the processing of the quality.
     * @return the value of the field
     */
    @Override
    public long getProcessedTime() {
        return processedTime;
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
     * Getter. Is to be used to retrieve the value of the {@link #status} field. Consolidation task status for the processed quality (PROCESSED, REJECTED, ...).
     * @return the value of the field
     */
    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Setter. Is to be used to set the value of the {@link #comment} field.
     * @param comment the value of the field
     */
    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Getter. Is to be used to retrieve the value of the {@link #comment} field. Consolidation task comment. Only used for rejected solutions.
     * @return the value of the field
     */
    @Override
    public String getComment() {
        return comment;
    }

    /**
     * Returns a new empty map on each call because no bounds apply to this record's own fields.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    /**
     * Collects the qualifier's out-of-range values under keys prefixed with "qualifier.", so a key
     * "x" in the qualifier appears here as "qualifier.x". A null qualifier yields an empty map
     * rather than an exception.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> allParams = new HashMap<String, Double>();
        if (qualifier != null) {
            for (String key : qualifier.getParamOutOfRangeValues().keySet()) {
                // The value is read through a second getParamOutOfRangeValues call, so this relies
                // on that call returning the same keys as the map being iterated.
                allParams.put("qualifier." + key, qualifier.getParamOutOfRangeValues().get(key));
            }
        }
        return allParams;
    }

    @Override
    public void fillWithRandomValues() {
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.receptionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The nested qualifier is filled by its own fillWithRandomValues, so its values follow
        // whatever ranges DataQualifierImpl uses.
        DataQualifierImpl qualifierObject = new DataQualifierImpl();
        qualifierObject.fillWithRandomValues();
        this.qualifier = qualifierObject;
        this.processedTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.status = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Decimal text of a random long, so after filling the comment is never null.
        this.comment = "" + ran.nextLong();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProcessedDataQualifiersImpl [");
        // The qualifier is rendered through its own toString, or as "null" when unset.
        builder.append("").append("solutionId=").append(solutionId).append(",").append("receptionTime=").append(receptionTime).append(",")
                .append("qualifier=").append(qualifier).append(",").append("processedTime=").append(processedTime).append(",").append("status=")
                .append(status).append(",").append("comment=").append(comment).append("]");
        return builder.toString();
    }

}
