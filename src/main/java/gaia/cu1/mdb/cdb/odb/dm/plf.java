package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "plf" 
 */
public interface plf extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by all plf implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPlfName();

    public void setPlfName(String plfName);

    public long getPlfSpid();

    public void setPlfSpid(long plfSpid);

    public long getPlfOffby();

    public void setPlfOffby(long plfOffby);

    public long getPlfOffbi();

    public void setPlfOffbi(long plfOffbi);

    public long getPlfNbocc();

    public void setPlfNbocc(long plfNbocc);

    public long getPlfLgocc();

    public void setPlfLgocc(long plfLgocc);

    /**
     * A primitive long here, so unlike the String time field in pid it has no null state.
     */
    public long getPlfTime();

    public void setPlfTime(long plfTime);

    public long getPlfTdocc();

    public void setPlfTdocc(long plfTdocc);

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
