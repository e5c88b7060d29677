/*
 * Declares the accessors of one sampled record: a solution id, a double creation date, three float
 * readings, a long sample id and a string sample time. Implementations also supply GaiaRoot's
 * parameter-range maps and random fill, and IfmsFile holds these records as an array.
 */
package gaia.cu1.mit.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Ifms data model entity interface.
 */
public interface Ifms extends GaiaRoot {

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

	/**
	 * The creation date is a double whereas the sample time further down is a String, and neither
	 * is converted to the other.
	 */
	double getCreationDate();
	void setCreationDate(double creationDate);

	float getHumidity();
	void setHumidity(float humidity);

	float getPressure();
	void setPressure(float pressure);

	float getTemperature();
	void setTemperature(float temperature);

	long getSampleId();
	void setSampleId(long sampleId);

	String getSampleTime();
	void setSampleTime(String sampleTime);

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
