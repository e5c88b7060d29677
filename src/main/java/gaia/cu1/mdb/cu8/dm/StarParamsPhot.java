package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Single-star photometric solution. Only the 1-suffixed teff, logG, feH and alphaFe exist, unlike
 * the paired binary record.
 */
public interface StarParamsPhot extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	long getTransitId();

	void setTransitId(long transitId);

	// input mode used to determine the Gaia parameters
	GspPhotAlgoId getAlgoId();

	void setAlgoId(GspPhotAlgoId algoId);

	// atmospheric library used
	StarLibId getLibId();

	void setLibId(StarLibId libId);

	boolean getMultiEpochFlag();

	void setMultiEpochFlag(boolean multiEpochFlag);

	// extinction law absolute magnitude in G band
	AstroParam getMg();

	void setMg(AstroParam mg);

	// extinction law G band extinction coefficient
	AstroParam getAg();

	void setAg(AstroParam ag);

	// extinction law bp band extinction coefficient
	AstroParam getAbp();

	void setAbp(AstroParam abp);

	// extinction law rp band extinction coefficient
	AstroParam getArp();

	void setArp(AstroParam arp);

	// alphafe units
	AstroParam getAlphaFe1();

	void setAlphaFe1(AstroParam alphaFe1);

	// A0 mag units
	AstroParam getA0();

	void setA0(AstroParam a0);

	// FeH units
	AstroParam getFeH1();

	void setFeH1(AstroParam feH1);

	// log(g) cgs units
	AstroParam getLogG1();

	void setLogG1(AstroParam logG1);

	// Effective temperature Kelvins
	AstroParam getTeff1();

	void setTeff1(AstroParam teff1);

	// Extinction parameter r0
	AstroParam getR0();

	void setR0(AstroParam r0);

	// solar radius units
	AstroParam getRadius();

	void setRadius(AstroParam radius);

	// solar mass units
	AstroParam getMass();

	void setMass(AstroParam mass);

	// pc units
	AstroParam getDistance();

	void setDistance(AstroParam distance);

	// Goodness of fit
	float getGof();

	void setGof(float gof);

	// array of input mode specific dimensionality
	float[][] getMcmcChain();

	void setMcmcChain(float[][] mcmcChain);

	// fraction of accepted samples
	float getMcmcAcceptanceRate();

	void setMcmcAcceptanceRate(float mcmcAcceptanceRate);

	// auto correlation length in each variable
	float[] getMcmcAutoCorrLength();

	void setMcmcAutoCorrLength(float[] mcmcAutoCorrLength);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
