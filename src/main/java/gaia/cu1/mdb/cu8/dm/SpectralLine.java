/*
 * Describes one spectral line as a standalone GaiaRoot component with four numeric properties and
 * a text identification, each behind a getter/setter pair. StarParamsEsp holds these in an array.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SpectralLine extends GaiaRoot {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	// wavelength
	double getWavelength();

	void setWavelength(double wavelength);

	// emission line intensity
	double getIntensity();

	void setIntensity(double intensity);

	// full width at half maximum
	double getFwhm();

	void setFwhm(double fwhm);

	// spectral line identification
	String getIdentification();

	void setIdentification(String identification);

	// certainty of identification
	float getIdCertitude();

	/**
	 * Certainty is a float, while the other numeric properties are double.
	 */
	void setIdCertitude(float idCertitude);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
