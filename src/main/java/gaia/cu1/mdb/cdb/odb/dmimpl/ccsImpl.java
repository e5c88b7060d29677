/*
 * Holds one ccs record of three String fields and a solutionId, with getters, setters, and empty,
 * all-fields and copy constructors. The copy constructor passes another ccs through the all-fields
 * constructor. fillWithRandomValues overwrites all four fields from the class-wide Random.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.ccs;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ccsImpl extends GaiaRootImpl implements ccs, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * Shared by every ccsImpl instance and separate from the Random of the other record classes.
     */
    static Random ran = new Random();
    protected String ccsNumbr;
    protected String ccsXvals;
    protected String ccsYvals;
    protected long solutionId;

    public ccsImpl() {
        // do nothing
    }

    public ccsImpl(String ccsNumbr, String ccsXvals, String ccsYvals, long solutionId)
    {
        this.ccsNumbr   =  ccsNumbr;
        this.ccsXvals   =  ccsXvals;
        this.ccsYvals   =  ccsYvals;
        this.solutionId  =  solutionId;
    }

    /**
     * The source's getters run before any field is set, so a null source throws
     * NullPointerException and leaves nothing half-filled.
     */
    public ccsImpl(ccs source)
    {
        this(source.getCcsNumbr(), source.getCcsXvals(), source.getCcsYvals(),
                source.getSolutionId());
    }

    /**
     * Works in float because scale is a float. For min = -2^63 and max = 2^63, scale 0.5 gives
     * (2^62 - 2^63) + 2^62 = 0. Results outside the long range clamp on the cast.
     */
    private long getNextRandomLong(long min, long max)
    {
        float scale = ran.nextFloat();
        return (long)(scale*max+min-scale*min);
    }
    @Override
    public String getCcsNumbr()
    {
        return ccsNumbr;
    }

    @Override
    public void setCcsNumbr(String ccsNumbr)
    {
        this.ccsNumbr = ccsNumbr;
    }

    @Override
    public String getCcsXvals()
    {
        return ccsXvals;
    }

    @Override
    public void setCcsXvals(String ccsXvals)
    {
        this.ccsXvals = ccsXvals;
    }

    @Override
    public String getCcsYvals()
    {
        return ccsYvals;
    }

    @Override
    public void setCcsYvals(String ccsYvals)
    {
        this.ccsYvals = ccsYvals;
    }

    @Override
    public long getSolutionId()
    {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId)
    {
        this.solutionId = solutionId;
    }

    /**
     * Returns a fresh empty map on every call, so ccs declares no parameter limits.
     */
    @Override
    public Map<String, Double> getParamMinValues()
    {
        return new HashMap<>();
    }

    @Override
    public Map<String, Double> getParamMaxValues()
    {
        return new HashMap<>();
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues()
    {
        return new HashMap<>();
    }

    /**
     * Replaces all four fields. Only solutionId goes through getNextRandomLong; the String fields
     * get the decimal text of a random long.
     */
    @Override
    public void fillWithRandomValues()
    {
        // Whatever range of values is allowed
        // for all the parameters
        this.ccsNumbr  =  String.valueOf(ran.nextLong());
        this.ccsXvals  =  String.valueOf(ran.nextLong());
        this.ccsYvals  =  String.valueOf(ran.nextLong());
        this.solutionId  =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
    @Override
    public String toString() {
        // Prints fields in declaration order as "ccsImpl
        // [ccsNumbr=...,ccsXvals=...,ccsYvals=...,solutionId=...]", with null Strings shown as
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("ccsImpl [");
        builder.append("ccsNumbr=");
        builder.append(ccsNumbr);
        builder.append(",ccsXvals=");
        builder.append(ccsXvals);
        builder.append(",ccsYvals=");
        builder.append(ccsYvals);
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append("]");
        return builder.toString();
    }
}
