package gaia.cu1.mit.scheduler.eventfile.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

/**
 * Dispatched event file for science events. It adds no members to DispatchedEventFile. The
 * redeclared methods keep the inherited signatures, so the type only marks which kind of file it
 * is.
 */
public interface DispatchedScienceEventFile extends DispatchedEventFile {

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
