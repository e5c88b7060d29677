package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "spe" 
 */
public interface spe extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by all spe implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getSpePname();

    public void setSpePname(String spePname);

    /**
     * Kept as a plain String. Nothing in this interface parses or validates it.
     */
    public String getSpeOlexpr();

    public void setSpeOlexpr(String speOlexpr);

    public String getSpeDescr();

    public void setSpeDescr(String speDescr);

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
