package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "ppc" 
 */
public interface ppc extends GaiaRoot {

    /**
     * Implicitly static and final, like the same constant in every interface of this package.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPpcNumbe();

    public void setPpcNumbe(String ppcNumbe);

    /**
     * The only numeric field of ppc. The other three are Strings, which the type allows to be
     * null.
     */
    public long getPpcPos();

    public void setPpcPos(long ppcPos);

    public String getPpcName();

    public void setPpcName(String ppcName);

    public String getPpcForm();

    public void setPpcForm(String ppcForm);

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
