package gaia.cu1.mit.pkt.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model of a packet group id record, holding its solution id, creation date and comments.
 */
public interface PacketGroupId extends GaiaRoot {

	
	/** 
	 * The data model version.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	
	public long getId();

	public void setId( long id  );
	
	public long getSolutionId();

	public void setSolutionId( long solutionId  );
	
	/**
	 * Held as a long, with no conversion or check in this model.
	 */
	public long getCreationDate();

	public void setCreationDate( long creationDate  );
	
	/**
	 * Free text; may be null.
	 */
	public String getComments();

	public void setComments( String comments  );
	
	
	/**
	 * Returns the map of parameters that have minimum valid values.
	 * 
	 * @return the <Parameter name, minimum value> map
	 */
	public Map<String, Double> getParamMinValues();
	
	/**
	 * Returns the map of parameters that have maximum valid values.
	 * 
	 * @return the <Parameter name, maximum value> map
	 */
	public Map<String, Double> getParamMaxValues(); 
	
	/**
	 * Returns the map of parameter that are required not to be out of 
	 * those limits set by 'getParamMinValues' and 'getParamMaxValues'.
	 * 
	 * @return the <Parameter name, limit value> map
	 */
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Fills the data model instance with random values.
	 */
	public void fillWithRandomValues(); 
	

}
