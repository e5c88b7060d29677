/*
 * Declares the accessors of a file record: an id, a name string, a comment, a reprocessed flag,
 * origin and destination from DataEntity, and a ServiceType. The solution id and the parameter-map
 * and random-fill methods override GaiaRoot members.
 */
package gaia.cu1.mit.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * InspectorFile data model entity interface.
 */
public interface InspectorFile extends GaiaRoot {

	/**
	 * Data Model Version
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/*********************************************************************
	 * Getters and setters definition of basic sub data-model elements
	 *********************************************************************/

	@Override
	long getSolutionId();
	@Override
	void setSolutionId(long solutionId);

	double getCreationDate();
	void setCreationDate(double creationDate);

	long getFileId();
	void setFileId(long fileId);

	String getFile();
	void setFile(String file);

	String getComment();
	void setComment(String comment);

	/**
	 * Origin and destination share the DataEntity type, so one can be passed for the other without
	 * a compile error; each holds MOC, POS, DPAC or null.
	 */
	DataEntity getOrigin();
	void setOrigin(DataEntity origin);

	DataEntity getDestination();
	void setDestination(DataEntity destination);

	boolean getReprocessed();
	void setReprocessed(boolean reprocessed);

	ServiceType getType();
	void setType(ServiceType type);

	/*********************************************************************
	 * General Extended Data Model methods
	 *********************************************************************/

	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	@Override
	void fillWithRandomValues();
}
