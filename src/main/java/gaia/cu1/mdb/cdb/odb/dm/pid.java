package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "pid" 
 */
public interface pid extends GaiaRoot {

    /**
     * Interface fields are implicitly public, static and final. Every implementation therefore
     * shares this one reference to MdbDmVersion and cannot reassign it.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public long getPidType();

    public void setPidType(long pidType);

    public long getPidStype();

    public void setPidStype(long pidStype);

    public long getPidApid();

    public void setPidApid(long pidApid);

    public long getPidPi1Val();

    public void setPidPi1Val(long pidPi1Val);

    public long getPidPi2Val();

    public void setPidPi2Val(long pidPi2Val);

    public long getPidSpid();

    public void setPidSpid(long pidSpid);

    public String getPidDescr();

    public void setPidDescr(String pidDescr);

    public String getPidUnit();

    public void setPidUnit(String pidUnit);

    public long getPidTpsd();

    public void setPidTpsd(long pidTpsd);

    public long getPidDfhsize();

    public void setPidDfhsize(long pidDfhsize);

    /**
     * Held as a String, while most other pid fields are primitive longs and so can never be null.
     */
    public String getPidTime();

    public void setPidTime(String pidTime);

    public long getPidInter();

    public void setPidInter(long pidInter);

    public String getPidValid();

    public void setPidValid(String pidValid);

    public long getPidCheck();

    public void setPidCheck(long pidCheck);

    public String getPidEvent();

    public void setPidEvent(String pidEvent);

    public String getPidEvid();

    public void setPidEvid(String pidEvid);

    /**
     * Redeclared from GaiaRoot. The inherited contract applies and nothing here narrows it.
     */
    @Override
    public long getSolutionId();

    @Override
    public void setSolutionId(long solutionId);

    @Override
    public Map<String, Double> getParamMinValues();

    @Override
    public Map<String, Double> getParamMaxValues();

    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    @Override
    public void fillWithRandomValues();

}
