package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "psv" 
 */
public interface psv extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by all psv implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPsvName();

    public void setPsvName(String psvName);

    /**
     * A String, the same type as getPvsId in pvs. The type alone does not check that the two
     * match.
     */
    public String getPsvPvsid();

    public void setPsvPvsid(String psvPvsid);

    public String getPsvDescr();

    public void setPsvDescr(String psvDescr);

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
