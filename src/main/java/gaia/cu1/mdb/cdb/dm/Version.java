package gaia.cu1.mdb.cdb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Version holds information about current table versions.
 * 
 */
public interface Version extends GaiaRoot {
    /**
     * Interface fields are implicitly public static final, so every implementation sees this one
     * class reference.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Returns unique identifier for this object.
     * @return identifier.
     */
    long getId();
    /**
     * No check on uniqueness is made here.
     */
    void setId(long id);
    String getVersion();
    void setVersion(String version);
    @Override
    public Map<String, Double> getParamMinValues();
    @Override
    public Map<String, Double> getParamMaxValues();
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    @Override
    public void fillWithRandomValues();
}
