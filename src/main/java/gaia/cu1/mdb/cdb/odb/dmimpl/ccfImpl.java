/*
 * Holds one ccf record as a mutable bean of twenty-two String and long fields, each read and
 * written through a getter and setter of the ccf interface. An instance is built empty, from all
 * field values at once, or from another ccf. The copy constructor reads every getter of the source
 * and passes the values in order to the all-fields constructor. fillWithRandomValues overwrites
 * every field using the class-wide Random, and toString prints all fields in declaration order.
 * The three parameter-range maps always come back empty.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.ccf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ccfImpl extends GaiaRootImpl implements ccf, Serializable
{
    /**
     * Public constant paired with dmVersionClass; both are static, so every instance reports the
     * same data-model version.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Java serialization checks this value when reading a stream, so changing it makes ccfImpl
     * objects written earlier fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One unseeded Random shared by every ccfImpl instance and used only by the random filler and
     * getNextRandomLong, so calls on different instances advance the same sequence.
     */
    static Random ran = new Random();
    protected String ccfCname;
    protected String ccfDescr;
    protected String ccfDescr2;
    protected String ccfCtype;
    protected String ccfCritical;
    protected String ccfPktid;
    /**
     * The numeric fields are primitive longs and cannot be absent: after the empty constructor
     * each reads 0, while every String field reads null.
     */
    protected long ccfType;
    protected long ccfStype;
    protected long ccfApid;
    protected long ccfNpars;
    protected String ccfPlan;
    protected String ccfExec;
    protected String ccfIlscope;
    protected String ccfIlstage;
    protected long ccfSubsys;
    protected String ccfHipri;
    protected long ccfMapid;
    protected String ccfDefset;
    protected long ccfRapid;
    protected long ccfAck;
    protected long ccfSubschedid;
    protected long solutionId;

    /**
     * Leaves every field at its Java default until setters or fillWithRandomValues assign values.
     */
    public ccfImpl() {
        // do nothing
    }

    /**
     * Stores each argument as given with no checks, nulls included. Many String and long
     * parameters sit side by side, so swapping two of the same type still compiles; the call must
     * follow the field order exactly.
     */
    public ccfImpl(String ccfCname, String ccfDescr, String ccfDescr2, String ccfCtype, String ccfCritical,
            String ccfPktid, long ccfType, long ccfStype, long ccfApid, long ccfNpars, String ccfPlan, String ccfExec,
            String ccfIlscope, String ccfIlstage, long ccfSubsys, String ccfHipri, long ccfMapid, String ccfDefset,
            long ccfRapid, long ccfAck, long ccfSubschedid, long solutionId)
    {
        this.ccfCname    =  ccfCname;
        this.ccfDescr    =  ccfDescr;
        this.ccfDescr2   =  ccfDescr2;
        this.ccfCtype    =  ccfCtype;
        this.ccfCritical =  ccfCritical;
        this.ccfPktid    =  ccfPktid;
        this.ccfType     =  ccfType;
        this.ccfStype    =  ccfStype;
        this.ccfApid     =  ccfApid;
        this.ccfNpars    =  ccfNpars;
        this.ccfPlan     =  ccfPlan;
        this.ccfExec     =  ccfExec;
        this.ccfIlscope  =  ccfIlscope;
        this.ccfIlstage  =  ccfIlstage;
        this.ccfSubsys   =  ccfSubsys;
        this.ccfHipri    =  ccfHipri;
        this.ccfMapid    =  ccfMapid;
        this.ccfDefset   =  ccfDefset;
        this.ccfRapid    =  ccfRapid;
        this.ccfAck      =  ccfAck;
        this.ccfSubschedid =  ccfSubschedid;
        this.solutionId  =  solutionId;
    }

    /**
     * Calls each getter of the source once, inside the this(...) argument list. A null source
     * therefore throws NullPointerException before any field is assigned. String values are shared
     * by reference with the source.
     */
    public ccfImpl(ccf source)
    {
        this(source.getCcfCname(), source.getCcfDescr(), source.getCcfDescr2(), source.getCcfCtype(),
                source.getCcfCritical(), source.getCcfPktid(), source.getCcfType(), source.getCcfStype(),
                source.getCcfApid(), source.getCcfNpars(), source.getCcfPlan(), source.getCcfExec(),
                source.getCcfIlscope(), source.getCcfIlstage(), source.getCcfSubsys(),
                source.getCcfHipri(), source.getCcfMapid(), source.getCcfDefset(), source.getCcfRapid(),
                source.getCcfAck(), source.getCcfSubschedid(), source.getSolutionId());
    }

    /**
     * Computes min + scale*(max - min) for a uniform scale in [0,1). Because scale is a float,
     * both long bounds are promoted to float and the whole sum is done in float. The result
     * therefore carries about 24 bits of precision and has at most 2^24 distinct outputs. The
     * final cast clamps any float beyond the long range to Long.MIN_VALUE or Long.MAX_VALUE.
     */
    private long getNextRandomLong(long min, long max)
    {
        float scale = ran.nextFloat();
        // With the bounds used here, max rounds to 2^63 as a float and min is -2^63. Scale 0 gives
        // Long.MIN_VALUE. Scale 0.5 gives (2^62 - 2^63) + 2^62 = 0. Scale 0.75 gives (-2^61) +
        // 1.5*2^62 = 2^62.
        return (long)(scale*max+min-scale*min);
    }
    @Override
    public String getCcfCname()
    {
        return ccfCname;
    }

    /**
     * Each setter stores its value unchanged with no validation, so null, empty strings and any
     * long are kept as given.
     */
    @Override
    public void setCcfCname(String ccfCname)
    {
        this.ccfCname = ccfCname;
    }

    @Override
    public String getCcfDescr()
    {
        return ccfDescr;
    }

    @Override
    public void setCcfDescr(String ccfDescr)
    {
        this.ccfDescr = ccfDescr;
    }

    @Override
    public String getCcfDescr2()
    {
        return ccfDescr2;
    }

    @Override
    public void setCcfDescr2(String ccfDescr2)
    {
        this.ccfDescr2 = ccfDescr2;
    }

    @Override
    public String getCcfCtype()
    {
        return ccfCtype;
    }

    @Override
    public void setCcfCtype(String ccfCtype)
    {
        this.ccfCtype = ccfCtype;
    }

    @Override
    public String getCcfCritical()
    {
        return ccfCritical;
    }

    @Override
    public void setCcfCritical(String ccfCritical)
    {
        this.ccfCritical = ccfCritical;
    }

    @Override
    public String getCcfPktid()
    {
        return ccfPktid;
    }

    @Override
    public void setCcfPktid(String ccfPktid)
    {
        this.ccfPktid = ccfPktid;
    }

    @Override
    public long getCcfType()
    {
        return ccfType;
    }

    @Override
    public void setCcfType(long ccfType)
    {
        this.ccfType = ccfType;
    }

    @Override
    public long getCcfStype()
    {
        return ccfStype;
    }

    @Override
    public void setCcfStype(long ccfStype)
    {
        this.ccfStype = ccfStype;
    }

    @Override
    public long getCcfApid()
    {
        return ccfApid;
    }

    @Override
    public void setCcfApid(long ccfApid)
    {
        this.ccfApid = ccfApid;
    }

    @Override
    public long getCcfNpars()
    {
        return ccfNpars;
    }

    @Override
    public void setCcfNpars(long ccfNpars)
    {
        this.ccfNpars = ccfNpars;
    }

    @Override
    public String getCcfPlan()
    {
        return ccfPlan;
    }

    @Override
    public void setCcfPlan(String ccfPlan)
    {
        this.ccfPlan = ccfPlan;
    }

    @Override
    public String getCcfExec()
    {
        return ccfExec;
    }

    @Override
    public void setCcfExec(String ccfExec)
    {
        this.ccfExec = ccfExec;
    }

    @Override
    public String getCcfIlscope()
    {
        return ccfIlscope;
    }

    @Override
    public void setCcfIlscope(String ccfIlscope)
    {
        this.ccfIlscope = ccfIlscope;
    }

    @Override
    public String getCcfIlstage()
    {
        return ccfIlstage;
    }

    @Override
    public void setCcfIlstage(String ccfIlstage)
    {
        this.ccfIlstage = ccfIlstage;
    }

    @Override
    public long getCcfSubsys()
    {
        return ccfSubsys;
    }

    @Override
    public void setCcfSubsys(long ccfSubsys)
    {
        this.ccfSubsys = ccfSubsys;
    }

    @Override
    public String getCcfHipri()
    {
        return ccfHipri;
    }

    @Override
    public void setCcfHipri(String ccfHipri)
    {
        this.ccfHipri = ccfHipri;
    }

    @Override
    public long getCcfMapid()
    {
        return ccfMapid;
    }

    @Override
    public void setCcfMapid(long ccfMapid)
    {
        this.ccfMapid = ccfMapid;
    }

    @Override
    public String getCcfDefset()
    {
        return ccfDefset;
    }

    @Override
    public void setCcfDefset(String ccfDefset)
    {
        this.ccfDefset = ccfDefset;
    }

    @Override
    public long getCcfRapid()
    {
        return ccfRapid;
    }

    @Override
    public void setCcfRapid(long ccfRapid)
    {
        this.ccfRapid = ccfRapid;
    }

    @Override
    public long getCcfAck()
    {
        return ccfAck;
    }

    @Override
    public void setCcfAck(long ccfAck)
    {
        this.ccfAck = ccfAck;
    }

    @Override
    public long getCcfSubschedid()
    {
        return ccfSubschedid;
    }

    @Override
    public void setCcfSubschedid(long ccfSubschedid)
    {
        this.ccfSubschedid = ccfSubschedid;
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
     * Each call builds a new empty HashMap, so no parameter of this record declares a minimum.
     * Entries a caller adds stay in that caller's map only; the same holds for the maximum and
     * out-of-range maps below.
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
     * Overwrites every field declared in this class, solutionId included, so values set earlier
     * are lost. Each String field becomes the signed decimal text of a random long, at most 20
     * characters with an optional leading minus.
     */
    @Override
    public void fillWithRandomValues()
    {
        // Whatever range of values is allowed
        // for all the parameters
        this.ccfCname    =  String.valueOf(ran.nextLong());
        this.ccfDescr    =  String.valueOf(ran.nextLong());
        this.ccfDescr2   =  String.valueOf(ran.nextLong());
        this.ccfCtype    =  String.valueOf(ran.nextLong());
        this.ccfCritical =  String.valueOf(ran.nextLong());
        this.ccfPktid    =  String.valueOf(ran.nextLong());
        // The long fields, unlike the String fields, go through getNextRandomLong over the full
        // long range. Their values are float-rounded, and a scale of 0 yields exactly
        // Long.MIN_VALUE.
        this.ccfType     =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfStype    =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfApid     =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfNpars    =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfPlan     =  String.valueOf(ran.nextLong());
        this.ccfExec     =  String.valueOf(ran.nextLong());
        this.ccfIlscope  =  String.valueOf(ran.nextLong());
        this.ccfIlstage  =  String.valueOf(ran.nextLong());
        this.ccfSubsys   =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfHipri    =  String.valueOf(ran.nextLong());
        this.ccfMapid    =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfDefset   =  String.valueOf(ran.nextLong());
        this.ccfRapid    =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfAck      =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccfSubschedid =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // solutionId is drawn the same way as the other longs, so a filled record keeps none of
        // its earlier identifier.
        this.solutionId  =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
    @Override
    public String toString() {
        // Produces "ccfImpl [" followed by name=value pairs joined by commas without spaces, then
        // "]"; a null String field prints as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("ccfImpl [");
        builder.append("ccfCname=");
        builder.append(ccfCname);
        builder.append(",ccfDescr=");
        builder.append(ccfDescr);
        builder.append(",ccfDescr2=");
        builder.append(ccfDescr2);
        builder.append(",ccfCtype=");
        builder.append(ccfCtype);
        builder.append(",ccfCritical=");
        builder.append(ccfCritical);
        builder.append(",ccfPktid=");
        builder.append(ccfPktid);
        builder.append(",ccfType=");
        builder.append(ccfType);
        builder.append(",ccfStype=");
        builder.append(ccfStype);
        builder.append(",ccfApid=");
        builder.append(ccfApid);
        builder.append(",ccfNpars=");
        builder.append(ccfNpars);
        builder.append(",ccfPlan=");
        builder.append(ccfPlan);
        builder.append(",ccfExec=");
        builder.append(ccfExec);
        builder.append(",ccfIlscope=");
        builder.append(ccfIlscope);
        builder.append(",ccfIlstage=");
        builder.append(ccfIlstage);
        builder.append(",ccfSubsys=");
        builder.append(ccfSubsys);
        builder.append(",ccfHipri=");
        builder.append(ccfHipri);
        builder.append(",ccfMapid=");
        builder.append(ccfMapid);
        builder.append(",ccfDefset=");
        builder.append(ccfDefset);
        builder.append(",ccfRapid=");
        builder.append(ccfRapid);
        builder.append(",ccfAck=");
        builder.append(ccfAck);
        builder.append(",ccfSubschedid=");
        builder.append(ccfSubschedid);
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append("]");
        return builder.toString();
    }
}
