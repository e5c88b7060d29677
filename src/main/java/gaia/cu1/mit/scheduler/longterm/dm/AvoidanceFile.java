package gaia.cu1.mit.scheduler.longterm.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

/**
 * Schedule file for an avoidance period: start and end times as Strings, a one-character level and
 * free-text comments. It repeats the solutionId, creationDate and parameter-map signatures of
 * MissionSchedFile, so one implementation serves both, and it inherits getVersion. Its
 * dmVersionClass hides the parent's constant; both name MITDmVersion. No time format,
 * start-before-end ordering or level range is required here.
 */
public interface AvoidanceFile extends MissionSchedFile {

	/**
	 * This field is used to denote the class of
	 * the DPC-version with which this DM-class is compatible.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**	 * Gets the value of SolutionId.
	 	 * @return  The solutionId key for this entry
	 **/
	public long getSolutionId();

	/**
	 * Sets the new value of SolutionId.
	 * @param solutionIdIn  The solutionId key for this entry which should be assigned
	 **/
	public void setSolutionId(long solutionIdIn);

	/**	 * Gets the value of StartTime.
	 	 * @return  The starttime of the avoidance file

	 **/
	public String getStartTime();

	/**
	 * Sets the new value of StartTime.
	 * @param startTimeIn  The starttime of the avoidance file which should be assigned
	 **/
	public void setStartTime(String startTimeIn);

	/**	 * Gets the value of EndTime.
	 	 * @return  The endtime of the avoidance file

	 **/
	public String getEndTime();

	/**
	 * Sets the new value of EndTime.
	 * @param endTimeIn  The endtime of the avoidance file which should be assigned
	 **/
	public void setEndTime(String endTimeIn);

	/**	 * Gets the value of CreationDate.
	 	 * @return  The creational date of the avoidance file
	 **/
	public double getCreationDate();

	/**
	 * Sets the new value of CreationDate.
	 * @param creationDateIn  The creational date of the avoidance file which should be assigned
	 **/
	public void setCreationDate(double creationDateIn);

	/**	 * Gets the value of Level.
	 	 * @return  The level of the avoidance file
	 **/
	public char getLevel();

	/**
	 * Sets the new value of Level.
	 * @param levelIn  The level of the avoidance file which should be assigned
	 **/
	public void setLevel(char levelIn);

	/**	 * Gets the value of Comments.
	 	 * @return  The comments added to the file
	 **/
	public String getComments();

	/**
	 * Sets the new value of Comments.
	 * @param commentsIn  The comments added to the file which should be assigned
	 **/
	public void setComments(String commentsIn);

	/**
	 * Returns the map of the minimum values of some of the most part of relevant parameters used by this class.
	 * @return  The map of minimum values of some of the most part of relevant parameters
	 **/
	public Map<String, Double> getParamMinValues();

	/**
	 * Returns the map of the maximum values of some of the most part of relevant parameters used by this class.
	 * @return  The map of maximum values of some of the most part of relevant parameters
	 **/
	public Map<String, Double> getParamMaxValues();

	/**
	 * Returns the map of the out of range values of some of the most part of relevant parameters used by this class.
	 * @return  The map of out of range values of some of the most part of relevant parameters
	 **/
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills this entity with arbitrary values, but otherwise valid.
	 **/
	public void fillWithRandomValues();
}
