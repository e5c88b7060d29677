package gaia.cu1.mit.scheduler.longterm.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

/**
 * Schedule file for science instructions: start and end times as Strings, a double data rate and
 * free-text comments. These are added to the MissionSchedFile members, whose signatures it
 * repeats, and getVersion is inherited. No time format, data-rate unit or start-before-end
 * ordering is required by this interface. dmVersionClass hides the parent's constant and also
 * names MITDmVersion.
 */
public interface ScienceSchedule extends MissionSchedFile {

	/**
	 * This field is used to denote the class of
	 * the DPC-version with which this DM-class is compatible.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**	 * Gets the value of SolutionId.
	 	 * @return  The solutionId key
	 **/
	public long getSolutionId();

	/**
	 * Sets the new value of SolutionId.
	 * @param solutionIdIn  The solutionId key which should be assigned
	 **/
	public void setSolutionId(long solutionIdIn);

	/**	 * Gets the value of CreationDate.
	 	 * @return  The creational date of the Science Schedule
	 **/
	public double getCreationDate();

	/**
	 * Sets the new value of CreationDate.
	 * @param creationDateIn  The creational date of the Science Schedule which should be assigned
	 **/
	public void setCreationDate(double creationDateIn);

	/**	 * Gets the value of StartTime.
	 	 * @return  The startime for scheduled instructions

	 **/
	public String getStartTime();

	/**
	 * Sets the new value of StartTime.
	 * @param startTimeIn  The startime for scheduled instructions which should be assigned
	 **/
	public void setStartTime(String startTimeIn);

	/**	 * Gets the value of EndTime.
	 	 * @return  The endtime for the scheduled instructions

	 **/
	public String getEndTime();

	/**
	 * Sets the new value of EndTime.
	 * @param endTimeIn  The endtime for the scheduled instructions which should be assigned
	 **/
	public void setEndTime(String endTimeIn);

	/**	 * Gets the value of DataRate.
	 	 * @return  The data rate of this schedule
	 **/
	public double getDataRate();

	/**
	 * Sets the new value of DataRate.
	 * @param dataRateIn  The data rate of this schedule which should be assigned
	 **/
	public void setDataRate(double dataRateIn);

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
