package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "prv" 
 */
public interface prv extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by all prv implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPrvNumbr();

    public void setPrvNumbr(String prvNumbr);

    /**
     * Minimum and maximum are both Strings, so the type enforces neither a numeric form nor that
     * min does not exceed max.
     */
    public String getPrvMinval();

    public void setPrvMinval(String prvMinval);

    public String getPrvMaxval();

    public void setPrvMaxval(String prvMaxval);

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
