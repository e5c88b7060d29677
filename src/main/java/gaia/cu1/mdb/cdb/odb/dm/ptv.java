package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "ptv" 
 */
public interface ptv extends GaiaRoot {

    /**
     * Implicitly static and final, with one MdbDmVersion reference for all ptv implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPtvCname();

    public void setPtvCname(String ptvCname);

    public String getPtvParnam();

    public void setPtvParnam(String ptvParnam);

    public String getPtvInter();

    public void setPtvInter(String ptvInter);

    /**
     * The value is a String, so the type performs no numeric parsing or range check.
     */
    public String getPtvVal();

    public void setPtvVal(String ptvVal);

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
