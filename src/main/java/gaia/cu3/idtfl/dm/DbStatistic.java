package gaia.cu3.idtfl.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * This class exists in the model for DB queries needed to collect statistics.
 */
public interface DbStatistic extends GaiaRoot {
	
  // A reference to the version of the data model used
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

	
	// Getters
	
	
	/**
	 * Returns the solution ID
	 */
  public long getSolutionId();
  
	/**
	 * Returns the creation date
	 */
  public double getCreationDate();
  
	/**
	 * Returns the query name
	 */
  public String getName();
  
	/**
	 * Returns the query
	 */
  public String getQuery();
  
	/**
	 * Returns the query value
	 */
  public String getValue();
  
	
	// Setters
	
	
	/**
	 * Sets the solution ID
	 */
  public void setSolutionId(final long solutionId);
  
	/**
	 * Sets the creation date
	 */
  public void setCreationDate(final double creationDate);
  
	/**
	 * Sets the query name
	 */
  public void setName(final String name);
  
	/**
	 * Sets the query
	 */
  public void setQuery(final String query);
  
	/**
	 * Sets the query value
	 */
  public void setValue(final String value);
			
	// ParamValues methods, from GaiaRoot
	public Map<String, Double> getParamMinValues();

	/**
	 * In DbStatisticImpl the three ParamValues methods each return a fresh empty map, so no
	 * parameter has a declared range.
	 */
	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * DbStatisticImpl overwrites every field here: the string fields become decimal forms of
	 * random longs, and creationDate falls in [0, 1).
	 */
	public void fillWithRandomValues();
}
