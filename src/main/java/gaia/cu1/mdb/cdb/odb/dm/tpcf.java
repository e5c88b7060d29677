package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "tpcf" 
 */
public interface tpcf extends GaiaRoot {

    /**
     * Implicitly static and final, so every tpcf implementation sees the same class.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public long getTpcfSpid();

    public void setTpcfSpid(long tpcfSpid);

    public String getTpcfName();

    public void setTpcfName(String tpcfName);

    /**
     * A primitive long, and the type does not rule out zero or negative values.
     */
    public long getTpcfSize();

    public void setTpcfSize(long tpcfSize);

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
