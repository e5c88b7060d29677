package gaia.cu1.mit.scheduler.eventfile.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.event.dm.MocEvent;

import java.util.Map;

/**
 * Content record that adds a source file id and an array of MocEvent entries to ContentInfo.
 * Unlike DispatchedEventFile, it has no comments, creation date or event id list. Neither the id
 * nor the array is constrained here.
 */
public interface MissionEvtFileInfo extends ContentInfo {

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
	 * Get sourceFileId.
	 * 
	 * @return sourceFileId
	 */
	public long getSourceFileId();

	/**
	 * Set sourceFileId.
	 * 
	 * @param sourceFileId
	 */
	public void setSourceFileId(long sourceFileId);

	/**
	 * Get mocEvents.
	 * 
	 * @return mocEvents
	 */
	public MocEvent[] getMocEvents();

	/**
	 * Set mocEvents.
	 * 
	 * @param mocEvents
	 */
	public void setMocEvents(MocEvent[] mocEvents);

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
