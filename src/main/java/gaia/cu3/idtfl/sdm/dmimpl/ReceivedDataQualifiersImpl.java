package gaia.cu3.idtfl.sdm.dmimpl;

import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dmimpl.DataQualifierImpl;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.sdm.dm.ReceivedDataQualifiers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds a qualifier as received for a solution. ProcessedDataQualifiersImpl carries these three
 * fields plus the processing outcome.
 */
public class ReceivedDataQualifiersImpl extends GaiaRootImpl implements ReceivedDataQualifiers, Serializable {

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

    public ReceivedDataQualifiersImpl() {

    }

    /**
     * Parameterized constructor.
     */
    public ReceivedDataQualifiersImpl(long solutionId, long receptionTime, DataQualifier qualifier) {
        this.solutionId = solutionId;
        this.receptionTime = receptionTime;
        this.qualifier = qualifier;
    }

    /**
     * Copy constructor.
     * @param receivedDataQualifiers the corresponding DM object
     */
    public ReceivedDataQualifiersImpl(ReceivedDataQualifiers receivedDataQualifiers) {
        // Shallow copy: the DataQualifier reference is shared with the source rather than
        // duplicated. A null argument throws NullPointerException.
        this(receivedDataQualifiers.getSolutionId(), receivedDataQualifiers.getReceptionTime(), receivedDataQualifiers.getQualifier());
    }

    /**
     * Float interpolation written so that upper - lower is never formed in long arithmetic. Over
     * Long.MIN_VALUE..Long.MAX_VALUE the result is (2u - 1) * 2^63, so u = 0.5 gives 0. Results
     * carry only float precision.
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

    @Override
    public Map<String, Double> getParamMinValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    /**
     * Keys from the qualifier gain the prefix "qualifier.", and a null qualifier gives an empty
     * map. Each value comes from a second call to the qualifier's method, so both calls must agree
     * on keys.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> allParams = new HashMap<String, Double>();
        if (qualifier != null) {
            for (String key : qualifier.getParamOutOfRangeValues().keySet()) {
                allParams.put("qualifier." + key, qualifier.getParamOutOfRangeValues().get(key));
            }
        }
        return allParams;
    }

    @Override
    public void fillWithRandomValues() {
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.receptionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // A fresh nested object is created on each call, so repeated fills never share a qualifier
        // with an earlier one.
        DataQualifierImpl qualifierObject = new DataQualifierImpl();
        qualifierObject.fillWithRandomValues();
        this.qualifier = qualifierObject;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReceivedDataQualifiersImpl [");
        // The nested qualifier is printed through its toString, or as "null" if unset.
        builder.append("").append("solutionId=").append(solutionId).append(",").append("receptionTime=").append(receptionTime).append(",")
                .append("qualifier=").append(qualifier).append("]");
        return builder.toString();
    }

}
