package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "tcp" 
 */
public interface tcp extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by every tcp implementation.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The id is a String, so the type allows null and empty values.
     */
    public String getTcpId();

    public void setTcpId(String tcpId);

    public String getTcpDesc();

    public void setTcpDesc(String tcpDesc);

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
