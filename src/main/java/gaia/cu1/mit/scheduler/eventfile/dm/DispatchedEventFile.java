package gaia.cu1.mit.scheduler.eventfile.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

/**
 * Event file that has been dispatched. It adds a file id, a creation date held as a long,
 * free-text comments and a list of event ids. No units are stated for creationDate, and no
 * ordering or uniqueness rule is stated for eventIdList.
 */
public interface DispatchedEventFile extends ContentInfo {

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
	 * Get eventFileId.
	 * 
	 * @return eventFileId
	 */
	public long getEventFileId();

	/**
	 * Set eventFileId.
	 * 
	 * @param eventFileId
	 */
	public void setEventFileId(long eventFileId);

	/**
	 * Get creationDate.
	 * 
	 * @return creationDate
	 */
	public long getCreationDate();

	/**
	 * Set creationDate.
	 * 
	 * @param creationDate
	 */
	public void setCreationDate(long creationDate);

	/**
	 * Get comments.
	 * 
	 * @return comments
	 */
	public String getComments();

	/**
	 * Set comments.
	 * 
	 * @param comments
	 */
	public void setComments(String comments);

	/**
	 * Get eventIdList.
	 * 
	 * @return eventIdList
	 */
	public long[] getEventIdList();

	/**
	 * Set eventIdList.
	 * 
	 * @param eventIdList
	 */
	public void setEventIdList(long[] eventIdList);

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
