/*
 * Gathers classification results for one source. Combined, photometric, astrometric and position
 * results are each stored as a probability ProbVector and a likelihood ProbVector. These sit
 * alongside DscLibraryProbability arrays, two boolean flags and a SourceType label.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

public interface SourceProb extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	long getTransitId();

	void setTransitId(long transitId);

	boolean getMultiEpochFlag();

	void setMultiEpochFlag(boolean multiEpochFlag);

	boolean getIsPhotometricOutlier();

	void setIsPhotometricOutlier(boolean isPhotometricOutlier);

	boolean getIsWeakClassification();

	void setIsWeakClassification(boolean isWeakClassification);

	/**
	 * The combined and three sub results give eight nested ProbVector objects in total, each read
	 * and replaced through its own getter and setter.
	 */
	ProbVector getCombinedProb();

	void setCombinedProb(ProbVector combinedProb);

	ProbVector getCombinedLikelihood();

	void setCombinedLikelihood(ProbVector combinedLikelihood);

	ProbVector getSubPhotProb();

	void setSubPhotProb(ProbVector subPhotProb);

	ProbVector getSubPhotLikelihood();

	void setSubPhotLikelihood(ProbVector subPhotLikelihood);

	ProbVector getSubAstrometricProb();

	void setSubAstrometricProb(ProbVector subAstrometricProb);

	ProbVector getSubAstrometricLikelihood();

	void setSubAstrometricLikelihood(ProbVector subAstrometricLikelihood);

	ProbVector getSubPositionProb();

	void setSubPositionProb(ProbVector subPositionProb);

	ProbVector getSubPositionLikelihood();

	void setSubPositionLikelihood(ProbVector subPositionLikelihood);

	/**
	 * Only four library arrays are declared: photometric probability and likelihood, astrometric
	 * probability and position probability, with no library likelihood for the last two.
	 */
	DscLibraryProbability[] getSubPhotLibraryProb();

	void setSubPhotLibraryProb(DscLibraryProbability[] subPhotLibraryProb);

	DscLibraryProbability[] getSubPhotLibraryLikelihood();

	void setSubPhotLibraryLikelihood(DscLibraryProbability[] subPhotLibraryLikelihood);

	DscLibraryProbability[] getSubAstrometricLibraryProb();

	void setSubAstrometricLibraryProb(DscLibraryProbability[] subAstrometricLibraryProb);

	DscLibraryProbability[] getSubPositionLibraryProb();

	void setSubPositionLibraryProb(DscLibraryProbability[] subPositionLibraryProb);

	/**
	 * The label is an enum value stored beside the vectors; nothing declared here derives it from
	 * them.
	 */
	SourceType getClassLabel();

	void setClassLabel(SourceType classLabel);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
