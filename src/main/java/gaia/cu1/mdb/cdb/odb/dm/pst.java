package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "pst" 
 */
public interface pst extends GaiaRoot {

    /**
     * Implicitly static and final, so all pst implementations see the same MdbDmVersion class.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPstName();

    public void setPstName(String pstName);

    /**
     * A free-text String, which the type allows to be null or empty.
     */
    public String getPstDescr();

    public void setPstDescr(String pstDescr);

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
