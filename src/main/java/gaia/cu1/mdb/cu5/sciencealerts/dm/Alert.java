/*
 * Declares the accessor contract for a science-alert record that extends GaiaRoot. It covers
 * identifiers, an OBMT start and end pair, ra and dec, detector details, classification codes,
 * mean flux, a cross-match string and a retracted flag, each as a getter/setter pair. It also
 * requires parameter min, max and out-of-range maps and a random-fill hook, all implemented by
 * AlertImpl.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Alert extends GaiaRoot {

	/**
	 * Interface fields are implicitly static and final, so every implementor inherits this Class
	 * reference; AlertImpl redeclares the same constant, which hides this one when read through
	 * that class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public abstract long getSolutionId();

	public abstract void setSolutionId(long val);

	public abstract int getAlertId();

	public abstract void setAlertId(int val);

	public abstract long getSourceId();

	public abstract void setSourceId(long val);

	public abstract long getObmtStart();

	public abstract void setObmtStart(long val);

	public abstract long getObmtEnd();

	public abstract void setObmtEnd(long val);

	public abstract double getRa();

	public abstract void setRa(double val);

	public abstract double getDec();

	public abstract void setDec(double val);

	public abstract long getAlertTransitId();

	public abstract void setAlertTransitId(long val);

	public abstract String getDetector();

	public abstract void setDetector(String val);

	public abstract int getDetectorVersion();

	public abstract void setDetectorVersion(int val);

	public abstract double getDetectionProbability();

	public abstract void setDetectionProbability(double val);

	public abstract Map<String, String> getDetectionAttributes();

	public abstract void setDetectionAttributes(Map<String, String> val);

	public abstract int getNFovTransit();

	public abstract void setNFovTransit(int val);

	public abstract short getClassification();

	public abstract void setClassification(short val);

	public abstract short getClassifier();

	public abstract void setClassifier(short val);

	public abstract double getMeanFlux();

	public abstract void setMeanFlux(double val);

	public abstract String getCrossMatch();

	public abstract void setCrossMatch(String val);

	public abstract boolean getRetracted();

	public abstract void setRetracted(boolean val);

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Overwrites all fields with random data; AlertImpl leaves detectionAttributes null
	 * afterwards.
	 */
	public abstract void fillWithRandomValues();
}
