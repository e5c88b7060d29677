package gaia.cu1.mit.scheduler.longterm.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Common parent of AvoidanceFile, MissSchedExecSummary, MissionSchedHeader and ScienceSchedule.
 * creationDate is a plain double and version a long, with no unit or range fixed here. In
 * MissionSchedFileImpl the three parameter maps are always new and empty, and fillWithRandomValues
 * draws version over the whole long range, negatives included.
 */
public interface MissionSchedFile extends GaiaRoot {

	/**
	 * This field is used to denote the class of
	 * the DPC-version with which this DM-class is compatible.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**	 * Gets the value of SolutionId.
	 	 * @return  The solution ID KEY for this entry
	 **/
	public long getSolutionId();

	/**
	 * Sets the new value of SolutionId.
	 * @param solutionIdIn  The solution ID KEY for this entry which should be assigned
	 **/
	public void setSolutionId(long solutionIdIn);

	/**	 * Gets the value of CreationDate.
	 	 * @return  The created date
	 **/
	public double getCreationDate();

	/**
	 * Sets the new value of CreationDate.
	 * @param creationDateIn  The created date which should be assigned
	 **/
	public void setCreationDate(double creationDateIn);

	/**	 * Gets the value of Version.
	 	 * @return  Version of the schedule
	 **/
	public long getVersion();

	/**
	 * Sets the new value of Version.
	 * @param versionIn  Version of the schedule which should be assigned
	 **/
	public void setVersion(long versionIn);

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
