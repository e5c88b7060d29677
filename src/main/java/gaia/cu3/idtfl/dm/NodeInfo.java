package gaia.cu3.idtfl.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Information about a node.
 */
public interface NodeInfo extends GaiaRoot {
	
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
	 * Returns the name of the node information
	 */
  public String getNodeName();
  
	/**
	 * Returns the info in a Map<> container
	 */
  public Map<String, String> getNodeInfoMap();
  
	/**
	 * Returns the status
	 */
  public String getNodeStatus();
  
	/**
	 * Returns the time stamp
	 */
  public long getTime();
  
	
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
	 * Sets the name of the node information
	 */
  public void setNodeName(final String nodeName);
  
	/**
	 * Sets the info in a Map<> container
	 */
  public void setNodeInfoMap(final Map<String, String> nodeInfoMap);
  
	/**
	 * Sets the status
	 */
  public void setNodeStatus(final String nodeStatus);
  
	/**
	 * Sets the time stamp
	 */
  public void setTime(final long time);
			
	// ParamValues methods, from GaiaRoot
	public Map<String, Double> getParamMinValues();

	/**
	 * NodeInfoImpl answers every ParamValues method with a newly created empty map, so no range is
	 * defined for any field.
	 */
	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * In NodeInfoImpl this sets nodeInfoMap to null while every other field gets a random value,
	 * so code reading getNodeInfoMap afterwards must cope with null.
	 */
	public void fillWithRandomValues();
}
