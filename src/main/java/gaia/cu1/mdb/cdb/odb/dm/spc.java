package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "spc" 
 */
public interface spc extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by every spc implementation.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getSpcNumbe();

    public void setSpcNumbe(String spcNumbe);

    /**
     * The only numeric field of spc. The seven other fields are Strings, which the type allows to
     * be null.
     */
    public long getSpcPos();

    public void setSpcPos(long spcPos);

    public String getSpcName();

    public void setSpcName(String spcName);

    public String getSpcUpdt();

    public void setSpcUpdt(String spcUpdt);

    public String getSpcMode();

    public void setSpcMode(String spcMode);

    public String getSpcForm();

    public void setSpcForm(String spcForm);

    public String getSpcBack();

    public void setSpcBack(String spcBack);

    public String getSpcFore();

    public void setSpcFore(String spcFore);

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
