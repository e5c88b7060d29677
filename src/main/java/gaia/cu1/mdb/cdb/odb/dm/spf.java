package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "spf" 
 */
public interface spf extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by every spf implementation.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getSpfNumbe();

    public void setSpfNumbe(String spfNumbe);

    public String getSpfHead();

    public void setSpfHead(String spfHead);

    /**
     * A primitive long, so it cannot be null. The type does not rule out zero or negative values.
     */
    public long getSpfNpar();

    public void setSpfNpar(long spfNpar);

    public long getSpfUpun();

    public void setSpfUpun(long spfUpun);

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
