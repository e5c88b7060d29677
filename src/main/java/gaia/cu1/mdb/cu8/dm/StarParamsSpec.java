/*
 * Holds per-source fit results under solution and transit ids: a code id, a multi-epoch flag, a
 * logChi2 value and thirteen AstroParam quantities, each behind a getter/setter pair. The
 * quantities cover temperature, gravity, metallicity, individual abundances and microturbulence.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

public interface StarParamsSpec extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	long getTransitId();

	void setTransitId(long transitId);

	int getCodeId();

	void setCodeId(int codeId);

	boolean getMultiEpochFlag();

	void setMultiEpochFlag(boolean multiEpochFlag);

	/**
	 * logChi2 is a bare double and codeId a bare int, unlike the AstroParam quantities that
	 * follow.
	 */
	double getLogChi2();

	void setLogChi2(double logChi2);

	// Kelvin units
	AstroParam getTeff1();

	void setTeff1(AstroParam teff1);

	// log(g) cgs units
	AstroParam getLogG1();

	void setLogG1(AstroParam logG1);

	// M/H units
	AstroParam getMetalH();

	void setMetalH(AstroParam metalH);

	// Fe/H units
	AstroParam getFeH1();

	void setFeH1(AstroParam feH1);

	// alpha/Fe units
	AstroParam getAlphaFe1();

	void setAlphaFe1(AstroParam alphaFe1);

	// Ca/H units
	AstroParam getCaH();

	void setCaH(AstroParam caH);

	// Mg/H units
	AstroParam getMgH();

	void setMgH(AstroParam mgH);

	// Si/H units
	AstroParam getSiH();

	void setSiH(AstroParam siH);

	// C/H units
	AstroParam getCH();

	void setCH(AstroParam cH);

	// N/H units
	AstroParam getNH();

	void setNH(AstroParam nH);

	// O/H units
	AstroParam getOH();

	void setOH(AstroParam oH);

	// Ti/H units
	AstroParam getTiH();

	void setTiH(AstroParam tiH);

	// Microturbulence, km/sec units
	AstroParam getVturb();

	void setVturb(AstroParam vturb);

	/**
	 * Only getters are declared for the three maps, so their contents come from the
	 * implementation.
	 */
	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
