package gaia.cu1.mit.scheduler.longterm.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

/**
 * Schedule file that carries a header String in addition to the MissionSchedFile members, whose
 * signatures it repeats. In MissionSchedHeaderImpl the solutionId and creationDate behind these
 * methods are fields separate from the parent's. Setting them leaves the parent's copies, which
 * its toString prints, unchanged.
 */
public interface MissionSchedHeader extends MissionSchedFile {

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

	/**	 * Gets the value of CreationDate.
	 	 * @return  The creational date of the header
	 **/
	public double getCreationDate();

	/**
	 * Sets the new value of CreationDate.
	 * @param creationDateIn  The creational date of the header which should be assigned
	 **/
	public void setCreationDate(double creationDateIn);

	/**	 * Gets the value of Header.
	 	 * @return  The header of this file
	 **/
	public String getHeader();

	/**
	 * Sets the new value of Header.
	 * @param headerIn  The header of this file which should be assigned
	 **/
	public void setHeader(String headerIn);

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
