package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "pvs" 
 */
public interface pvs extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by all pvs implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPvsId();

    public void setPvsId(String pvsId);

    public String getPvsPsid();

    public void setPvsPsid(String pvsPsid);

    public String getPvsPname();

    public void setPvsPname(String pvsPname);

    public String getPvsInter();

    public void setPvsInter(String pvsInter);

    public String getPvsVals();

    public void setPvsVals(String pvsVals);

    /**
     * The only primitive field of pvs. As a long it cannot be null, unlike the five String fields.
     */
    public long getPvsBit();

    public void setPvsBit(long pvsBit);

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
