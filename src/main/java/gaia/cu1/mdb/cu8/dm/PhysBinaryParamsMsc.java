/*
 * Holds per-source results under solution and transit ids, with a multi-epoch flag and fourteen
 * AstroParam quantities behind getter/setter pairs. Five of them come in pairs suffixed 1 and 2
 * (alphaFe, feH, logG, lum, teff). The rest are single: ag, a0, brightnessRatio and r0.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

public interface PhysBinaryParamsMsc extends BasicSource {
	/**
	 * Interface fields are implicitly public static final, so this reference to MdbDmVersion is
	 * one constant shared by every implementer and cannot be reassigned.
	 */
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	long getTransitId();

	void setTransitId(long transitId);

	boolean getMultiEpochFlag();

	void setMultiEpochFlag(boolean multiEpochFlag);

	AstroParam getAg();

	void setAg(AstroParam ag);

	AstroParam getAlphaFe1();

	void setAlphaFe1(AstroParam alphaFe1);

	AstroParam getAlphaFe2();

	void setAlphaFe2(AstroParam alphaFe2);

	AstroParam getA0();

	void setA0(AstroParam a0);

	AstroParam getBrightnessRatio();

	void setBrightnessRatio(AstroParam brightnessRatio);

	AstroParam getFeH1();

	void setFeH1(AstroParam feH1);

	AstroParam getFeH2();

	void setFeH2(AstroParam feH2);

	AstroParam getLogG1();

	void setLogG1(AstroParam logG1);

	AstroParam getLogG2();

	void setLogG2(AstroParam logG2);

	AstroParam getLum1();

	void setLum1(AstroParam lum1);

	AstroParam getLum2();

	void setLum2(AstroParam lum2);

	AstroParam getTeff1();

	void setTeff1(AstroParam teff1);

	AstroParam getTeff2();

	void setTeff2(AstroParam teff2);

	AstroParam getR0();

	void setR0(AstroParam r0);

	/**
	 * These three maps have getters but no setters, so callers can only read what an
	 * implementation supplies.
	 */
	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
