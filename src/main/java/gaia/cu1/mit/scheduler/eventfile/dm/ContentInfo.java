package gaia.cu1.mit.scheduler.eventfile.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Root of the event file records: a solution id plus an untyped contents object. Subinterfaces
 * redeclare these methods with the same signatures. Each also declares its own dmVersionClass, and
 * all of them are set to MITDmVersion.class.
 */
public interface ContentInfo extends GaiaRoot {

	/**
 	* DM version class.
 	*/
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Get the solution Id.
	 * 
	 * @return the solutionId
	 */
	@Override
	public long getSolutionId();

	/**
	 * Set the solution Id.
	 * 
	 * @param solutionId
	 */
	@Override
	public void setSolutionId(long solutionId);

	/**
	 * Get contents.
	 * 
	 * @return contents
	 */
	public Object getContents();

	/**
	 * Set contents.
	 * 
	 * @param contents
	 */
	public void setContents(Object contents);

	/** 
	 * Minimum of numeric data members of this DTM.
	 * 
	 * @return HashMap of numerical data members.
	 */
	@Override
	public Map<String, Double> getParamMinValues();
	
	/** 
	 * Maximum of numeric data members of this DTM.
	 * 
	 * @return HashMap of numerical data members.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();
	
	/** 
	 * Acceptable maximum range of numeric data members of this DTM.
	 * 
	 * @return HashMap of numerical data members.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	/*
	 * Sets all fields recursively to random values.
	 */
	@Override
	public void fillWithRandomValues();


}
