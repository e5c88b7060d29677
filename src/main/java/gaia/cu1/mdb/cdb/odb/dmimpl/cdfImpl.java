/*
 * Holds one cdf record of eight String fields and three long fields plus a solutionId, each read
 * and written through the cdf interface. Records are built empty, from every value at once, or by
 * copying another cdf through its getters into the all-fields constructor. fillWithRandomValues
 * overwrites every field from the class-wide Random. Strings become random long text, and the
 * longs come from getNextRandomLong. toString prints all fields in declaration order, and the
 * parameter-range maps always come back empty.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.cdf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class cdfImpl extends GaiaRootImpl implements cdf, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Java serialization compares this value on reading, so changing it makes cdfImpl objects
     * written earlier fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Unseeded and shared by every cdfImpl instance, so fills on different instances draw from one
     * sequence.
     */
    static Random ran = new Random();
    protected String cdfCname;
    protected String cdfEltype;
    protected String cdfDescr;
    /**
     * cdfEllen, cdfBit and cdfGrpsize are primitive longs, so after the empty constructor they
     * read 0 while every String field reads null.
     */
    protected long cdfEllen;
    protected long cdfBit;
    protected long cdfGrpsize;
    protected String cdfPname;
    protected String cdfInter;
    protected String cdfValue;
    protected String cdfTmid;
    protected long solutionId;

    public cdfImpl() {
        // do nothing
    }

    /**
     * Assigns arguments positionally with no checks. Adjacent parameters of the same type, such as
     * cdfEllen, cdfBit and cdfGrpsize, can be swapped without a compile error, so callers must
     * keep this order.
     */
    public cdfImpl(String cdfCname, String cdfEltype, String cdfDescr, long cdfEllen, long cdfBit,
            long cdfGrpsize, String cdfPname, String cdfInter, String cdfValue, String cdfTmid,
            long solutionId)
    {
        this.cdfCname    =  cdfCname;
        this.cdfEltype   =  cdfEltype;
        this.cdfDescr    =  cdfDescr;
        this.cdfEllen    =  cdfEllen;
        this.cdfBit      =  cdfBit;
        this.cdfGrpsize  =  cdfGrpsize;
        this.cdfPname    =  cdfPname;
        this.cdfInter    =  cdfInter;
        this.cdfValue    =  cdfValue;
        this.cdfTmid     =  cdfTmid;
        this.solutionId  =  solutionId;
    }

    /**
     * Calls every getter of the source before any assignment, so a null source throws
     * NullPointerException. String values end up shared with the source.
     */
    public cdfImpl(cdf source)
    {
        this(source.getCdfCname(), source.getCdfEltype(), source.getCdfDescr(), source.getCdfEllen(),
                source.getCdfBit(), source.getCdfGrpsize(), source.getCdfPname(), source.getCdfInter(),
                source.getCdfValue(), source.getCdfTmid(), source.getSolutionId());
    }

    /**
     * Returns min + scale*(max - min) evaluated in float, since the float scale promotes both
     * bounds. At most 2^24 distinct values come out, and the cast clamps anything beyond the long
     * range. For bounds -2^63 and 2^63 and scale 0.25: (2^61 - 2^63) + 2^61 = -2^62.
     */
    private long getNextRandomLong(long min, long max)
    {
        float scale = ran.nextFloat();
        return (long)(scale*max+min-scale*min);
    }
    @Override
    public String getCdfCname()
    {
        return cdfCname;
    }

    @Override
    public void setCdfCname(String cdfCname)
    {
        this.cdfCname = cdfCname;
    }

    @Override
    public String getCdfEltype()
    {
        return cdfEltype;
    }

    @Override
    public void setCdfEltype(String cdfEltype)
    {
        this.cdfEltype = cdfEltype;
    }

    @Override
    public String getCdfDescr()
    {
        return cdfDescr;
    }

    @Override
    public void setCdfDescr(String cdfDescr)
    {
        this.cdfDescr = cdfDescr;
    }

    @Override
    public long getCdfEllen()
    {
        return cdfEllen;
    }

    @Override
    public void setCdfEllen(long cdfEllen)
    {
        this.cdfEllen = cdfEllen;
    }

    @Override
    public long getCdfBit()
    {
        return cdfBit;
    }

    @Override
    public void setCdfBit(long cdfBit)
    {
        this.cdfBit = cdfBit;
    }

    @Override
    public long getCdfGrpsize()
    {
        return cdfGrpsize;
    }

    @Override
    public void setCdfGrpsize(long cdfGrpsize)
    {
        this.cdfGrpsize = cdfGrpsize;
    }

    @Override
    public String getCdfPname()
    {
        return cdfPname;
    }

    @Override
    public void setCdfPname(String cdfPname)
    {
        this.cdfPname = cdfPname;
    }

    @Override
    public String getCdfInter()
    {
        return cdfInter;
    }

    @Override
    public void setCdfInter(String cdfInter)
    {
        this.cdfInter = cdfInter;
    }

    @Override
    public String getCdfValue()
    {
        return cdfValue;
    }

    @Override
    public void setCdfValue(String cdfValue)
    {
        this.cdfValue = cdfValue;
    }

    @Override
    public String getCdfTmid()
    {
        return cdfTmid;
    }

    @Override
    public void setCdfTmid(String cdfTmid)
    {
        this.cdfTmid = cdfTmid;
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
     * A new empty HashMap per call, so cdf declares no minimum for any parameter; the maximum and
     * out-of-range maps below are the same.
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
     * Overwrites every field declared here, solutionId included. A String field becomes the signed
     * decimal text of a random long, at most 20 characters.
     */
    @Override
    public void fillWithRandomValues()
    {
        // Whatever range of values is allowed
        // for all the parameters
        this.cdfCname  =  String.valueOf(ran.nextLong());
        this.cdfEltype  =  String.valueOf(ran.nextLong());
        this.cdfDescr  =  String.valueOf(ran.nextLong());
        // Random numeric values span the full long range at float precision, and a scale of 0
        // yields exactly Long.MIN_VALUE.
        this.cdfEllen  =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.cdfBit  =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.cdfGrpsize  =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.cdfPname  =  String.valueOf(ran.nextLong());
        this.cdfInter  =  String.valueOf(ran.nextLong());
        this.cdfValue  =  String.valueOf(ran.nextLong());
        this.cdfTmid  =  String.valueOf(ran.nextLong());
        this.solutionId  =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
    @Override
    public String toString() {
        // Emits "cdfImpl [" then name=value pairs separated by commas without spaces, then "]";
        // null Strings print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("cdfImpl [");
        builder.append("cdfCname=");
        builder.append(cdfCname);
        builder.append(",cdfEltype=");
        builder.append(cdfEltype);
        builder.append(",cdfDescr=");
        builder.append(cdfDescr);
        builder.append(",cdfEllen=");
        builder.append(cdfEllen);
        builder.append(",cdfBit=");
        builder.append(cdfBit);
        builder.append(",cdfGrpsize=");
        builder.append(cdfGrpsize);
        builder.append(",cdfPname=");
        builder.append(cdfPname);
        builder.append(",cdfInter=");
        builder.append(cdfInter);
        builder.append(",cdfValue=");
        builder.append(cdfValue);
        builder.append(",cdfTmid=");
        builder.append(cdfTmid);
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append("]");
        return builder.toString();
    }
}
