package gaia.cu1.mdb.cu1.solutionid.log.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Represents the APPLIED_DATA_QUALIFIERS model entity. This entity represents the
 * information in the APPLIED_DATA_QUALIFIERS table specific to daily preprocessing.
 * 
 * Class inherits from GaiaRoot :
 * setSolutionId(long) Inherits the method: public long getSolutionId()
 * 
 * 
 */
public class AppliedDataQualifiersImpl extends GaiaRootImpl implements AppliedDataQualifiers, Serializable {

    /**
     * DM Version followed for this class
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Version of the MDB data model reflected by this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Generated serial version
     */
    public static final long serialVersionUID = 1L;

    /**
     * Random number generator
     */
    static Random ran = new Random();

    /**
     * the ID of the solution creating the summary.
     */
    protected long solutionId;

    /**
     * the date/time the parameters were applied.
     */
    protected String appliedTime;

    /**
     * the data qualifier applied to the data qualifier parameters.
     */
    protected DataQualifier dataQualifier;

    /**
     * the data processing centre responsible for applying the qualifiers.
     */
    protected Dpc qualifierDpc;

    /**
     * Default Empty Constructor
     */
    public AppliedDataQualifiersImpl() {
        // Fields keep Java defaults until set: solutionId is 0 and the three object fields are
        // null.
        super();
    }

    /**
     * Full constructor
     * 
     */
    public AppliedDataQualifiersImpl(long solutionId, String appliedTime, DataQualifier dataQualifier, Dpc qualifierDpc) {
        super();
        this.solutionId = solutionId;
        this.appliedTime = appliedTime;
        this.dataQualifier = dataQualifier;
        this.qualifierDpc = qualifierDpc;
    }

    /**
     * Copy constructor
     * 
     * @param object
     *        the entity to copy
     */
    public AppliedDataQualifiersImpl(AppliedDataQualifiers object) {
        // Each field holds whatever the source's getters return and nothing is cloned here, so the
        // copy and the source can refer to the same DataQualifier and Dpc objects.
        this(object.getSolutionId(), object.getAppliedTime(), object.getDataQualifier(), object.getQualifierDpc());
    }

    /**
     * Generates a random long between 2 bounds
     * 
     * @param min
     * @param max
     * @return random value
     */
    private long getNextRandomLong(long min, long max) {
        // In an effort to get a reasonable random coverage for long
        // values, we
        // pick a random fraction between min and max with a random
        // weighting
        float weight = ran.nextFloat();
        // The arithmetic runs in float, so the result is min + weight * (max - min), rounded to a
        // float-representable value before the cast. Over the full long range a weight of 0 gives
        // Long.MIN_VALUE, 0.5 gives about 0, and weights near 1 approach Long.MAX_VALUE, which
        // nextFloat never quite reaches. The generator is static, so every instance draws from the
        // same sequence.
        return (long) ((weight * max) + min - (weight * min));
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#getSolutionId()
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#setSolutionId(long)
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#getAppliedTime()
     */
    @Override
    public String getAppliedTime() {
        return this.appliedTime;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#setAppliedTime(java.
     * lang.String)
     */
    @Override
    public void setAppliedTime(String appliedTime) {
        this.appliedTime = appliedTime;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#getDataQualifier()
     */
    @Override
    public DataQualifier getDataQualifier() {
        return this.dataQualifier;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#setDataQualifier(gaia
     * .cu1.mdb.cu1.solutionid.dm.DataQualifier)
     */
    @Override
    public void setDataQualifier(DataQualifier dataQualifier) {
        this.dataQualifier = dataQualifier;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#getQualifierDpc()
     */
    @Override
    public Dpc getQualifierDpc() {
        return this.qualifierDpc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#setQualifierDpc(gaia
     * .cu1.mdb.cu1.solutionid.dm.Dpc)
     */
    @Override
    public void setQualifierDpc(Dpc qualifierDpc) {
        this.qualifierDpc = qualifierDpc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new empty map is built on every call because this entity declares no bounds, so a
        // caller's changes to it never reach later calls.
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#
     * getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, since no bounds are declared; dataQualifier is not inspected.
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers#fillWithRandomValues()
     */
    @SuppressWarnings("all")
    @Override
    public void fillWithRandomValues() {
        // dataQualifier is left untouched, so it stays null on a newly constructed object.
        // appliedTime receives the decimal text of a random long, not a formatted date/time.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.appliedTime = String.valueOf(ran.nextLong());
        // Always the first declared Dpc constant. If Dpc had no constants this would throw
        // ArrayIndexOutOfBoundsException.
        this.qualifierDpc = Dpc.values()[0];
    }

    /**
     * Nested objects print through their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AppliedDataQualifiersImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",appliedTime=");
        builder.append(appliedTime);
        builder.append(",dataQualifier=");
        builder.append(dataQualifier);
        builder.append(",qualifierDpc=");
        builder.append(qualifierDpc);
        builder.append("]");
        return builder.toString();
    }

}
