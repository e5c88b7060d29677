package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Astrophysical parameters from one algorithm, named by the algoId string. Every quantity except
 * bc is an AstroParam.
 */
public interface StarParamsFlame extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	// algorithm identifier
	String getAlgoId();

	void setAlgoId(String algoId);

	// integrated rvs spectrum G-mag
	AstroParam getIntG();

	void setIntG(AstroParam intG);

	// solar luminosity units
	AstroParam getLum();

	void setLum(AstroParam lum);

	// solar mass units
	AstroParam getMass();

	void setMass(AstroParam mass);

	// solar radius units
	AstroParam getRadius();

	void setRadius(AstroParam radius);

	// rvs gravitationally redshifted velocity correction
	AstroParam getRadVelCorGrav();

	void setRadVelCorGrav(AstroParam radVelCorGrav);

	// Gyr
	AstroParam getAge();

	void setAge(AstroParam age);

	// log10 of surface gravity
	AstroParam getLoggModel();

	void setLoggModel(AstroParam loggModel);

	// Kelvins
	AstroParam getTeffModel();

	void setTeffModel(AstroParam teffModel);

	// solar luminosity units
	AstroParam getLuminosityModel();

	void setLuminosityModel(AstroParam luminosityModel);

	// Bolometric correction
	double getBc();

	void setBc(double bc);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
