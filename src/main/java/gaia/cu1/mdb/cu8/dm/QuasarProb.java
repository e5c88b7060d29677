/*
 * Links a source, identified through BasicSource plus solution and transit ids, to a single
 * ProbVector. The probability array and its normalization flag live in that nested object rather
 * than here.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

public interface QuasarProb extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	long getTransitId();

	void setTransitId(long transitId);

	boolean getMultiEpochFlag();

	void setMultiEpochFlag(boolean multiEpochFlag);

	ProbVector getQuasarProb();

	void setQuasarProb(ProbVector quasarProb);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
