/*
 * Holds quasar results for a source under solution and transit ids: six AstroParam quantities,
 * each behind a getter/setter pair, plus a primitive multi-epoch flag.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

public interface QuasarParams extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	long getTransitId();

	void setTransitId(long transitId);

	boolean getMultiEpochFlag();

	void setMultiEpochFlag(boolean multiEpochFlag);

	AstroParam getAbsIndex();

	void setAbsIndex(AstroParam absIndex);

	AstroParam getR0();

	void setR0(AstroParam r0);

	AstroParam getA0();

	void setA0(AstroParam a0);

	AstroParam getContSlopeAlpha();

	void setContSlopeAlpha(AstroParam contSlopeAlpha);

	AstroParam getEmissionLineEW();

	void setEmissionLineEW(AstroParam emissionLineEW);

	AstroParam getRedShift();

	void setRedShift(AstroParam redShift);

	/**
	 * Only read access is declared for the min, max and out-of-range maps, all keyed by String
	 * with Double values.
	 */
	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
