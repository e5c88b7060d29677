package gaia.cu1.mit.hk.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model of a change of an HK parameter configuration value.
 */
public interface ParamChange extends GaiaRoot {

	
	/** 
	 * The data model version.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Identifies the solution this change belongs to. The implementation stores any long, with no
	 * range check.
	 */
	public long getSolutionId();

	public void setSolutionId( long solutionId  );
	
	public long getStartTime();

	public void setStartTime( long startTime  );
	
	public String getMnemonic();

	public void setMnemonic( String mnemonic  );
	
	/**
	 * Previous and new values are kept as text, so no numeric limit applies to them; the
	 * implementation's limit maps are empty.
	 */
	public String getPreviousValue();

	public void setPreviousValue( String previousValue  );
	
	public String getValue();

	public void setValue( String value  );
	
	/**
	 * May hold null; the implementation stores whatever is set.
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
