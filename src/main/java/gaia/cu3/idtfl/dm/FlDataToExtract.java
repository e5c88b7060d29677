package gaia.cu3.idtfl.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * This class describes a specific type of DM class to extract statistics for
 */
public interface FlDataToExtract extends GaiaRoot {
	
  // A reference to the version of the data model used
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

	
	// Getters
	
	
	/**
	 * Returns the solution ID
	 */
  public long getSolutionId();
  
	/**
	 * Returns the subsystem this class belongs to
	 */
  public String getSubsystem();
  
	/**
	 * Returns the class name
	 */
  public String getDmClass();
  
	/**
	 * Returns the IDT run
	 */
  public long getIdtRunNumber();
  
	
	// Setters
	
	
	/**
	 * Sets the solution ID
	 */
  public void setSolutionId(final long solutionId);
  
	/**
	 * Sets the subsystem this class belongs to
	 */
  public void setSubsystem(final String subsystem);
  
	/**
	 * Sets the class name
	 */
  public void setDmClass(final String dmClass);
  
	/**
	 * Sets the IDT run
	 */
  public void setIdtRunNumber(final long idtRunNumber);
			
	// ParamValues methods, from GaiaRoot
	public Map<String, Double> getParamMinValues();

	/**
	 * FlDataToExtractImpl returns a new empty map from each ParamValues method, so changes to a
	 * returned map do not reach the object.
	 */
	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * FlDataToExtractImpl replaces all four fields, giving subsystem and dmClass random decimal
	 * numbers rather than real names.
	 */
	public void fillWithRandomValues();
}
