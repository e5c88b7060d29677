package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "sse" 
 */
public interface sse extends GaiaRoot {

    /**
     * Implicitly static and final, and all sse implementations share it.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * A numeric long id, unlike the String ids of pvs and tcp, so it has no null or empty state.
     */
    public long getSseId();

    public void setSseId(long sseId);

    public String getSseName();

    public void setSseName(String sseName);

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
