package gaia.cu1.mdb.cu7.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData;

import java.util.Map;

/**
 * Extension of {@linkplain SolutionIdMetaData}: run-specific things.
 *
 */
public interface SolutionIdMetadata extends SolutionIdMetaData {
	/**
	 * Interface fields are implicitly public static final, so every implementor shares this
	 * MdbDmVersion binding.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

 	/**
 	 *  identifies the run
 	 */
    long getRunId();
    public void setRunId(long value);
    /**
     *  name of the run
     */
    String getRunName();
    public void setRunName(String value);
    /**
     *  size of run
     */
    long getRunSize();
    public void setRunSize(long value);
    /**
     *  name of input catalog
     */
    String getInputCatalogName();
    public void setInputCatalogName(String value);
    /**
     *  size of input catalog
     */
    long getInputCatalogSize();
    public void setInputCatalogSize(long value);
    /**
     *  name of variability configuration
     */
    String getVariConfiguration();
    public void setVariConfiguration(String value);
    /**
     *  input run name
     */
    String getInputRunName();
    public void setInputRunName(String value);
    
	public String getIvyModule();
	public void setIvyModule(String value);
	
	/**
	 * SolutionIdMetadataImpl builds a new map on each call, so edits to a returned map are not
	 * kept.
	 */
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
    
}
