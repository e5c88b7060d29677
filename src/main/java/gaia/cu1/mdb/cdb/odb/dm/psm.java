package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "psm" 
 */
public interface psm extends GaiaRoot {

    /**
     * Implicitly static and final, and every psm implementation shares it.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPsmName();

    public void setPsmName(String psmName);

    /**
     * Held as a String here, whereas the type field in pid is a long.
     */
    public String getPsmType();

    public void setPsmType(String psmType);

    public String getPsmParset();

    public void setPsmParset(String psmParset);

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
