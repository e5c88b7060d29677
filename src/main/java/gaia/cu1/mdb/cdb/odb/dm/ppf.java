package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "ppf" 
 */
public interface ppf extends GaiaRoot {

    /**
     * Implicitly static and final, and refers to MdbDmVersion for all ppf implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPpfNumbe();

    public void setPpfNumbe(String ppfNumbe);

    public String getPpfHead();

    public void setPpfHead(String ppfHead);

    /**
     * A primitive long, so it can never read as null, and the type does not rule out zero or
     * negative counts.
     */
    public long getPpfNbpr();

    public void setPpfNbpr(long ppfNbpr);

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
