package gaia.cu1.mdb.cu4.du470.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Interface for QuasarObject
 */

public interface QuasarObject extends BasicSource {
	
	/**
	 * DM version.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/*
	 * Field 'solutionId'
	 * Solution identifier.
	 */
	/** Getter */
	long getSolutionId();
	
	/** Setter */
	void setSolutionId(long solutionId);

	/*
	 * Field 'twoDImage'
	 */
	/** Getter */
	double[][] getTwoDImage();
	
	/** Setter */
	void setTwoDImage(double[][] twoDImage);

	/*
	 * Field 'twoDImageErrorMap'
	 */
	/** Getter */
	double[][] getTwoDImageErrorMap();
	
	/** Setter */
	void setTwoDImageErrorMap(double[][] twoDImageErrorMap);

	/*
	 * Field 'twoDImageDate'
	 * Date of the 2D image
	 */
	/** Getter */
	double getTwoDImageDate();
	
	/** Setter */
	void setTwoDImageDate(double twoDImageDate);

	/*
	 * Field 'nPix'
	 * Number of pixels in the reconstructed images
	 */
	/** Getter */
	int getNPix();
	
	/** Setter */
	void setNPix(int nPix);

	/*
	 * Field 'nTrans'
	 * Number of transits used in the 2D image building
	 */
	/** Getter */
	int getNTrans();
	
	/** Setter */
	void setNTrans(int nTrans);

	/*
	 * Field 'intensityQuasar'
	 */
	/** Getter */
	double getIntensityQuasar();
	
	/** Setter */
	void setIntensityQuasar(double intensityQuasar);

	/*
	 * Field 'dAlpha'
	 * Difference between position of Quasar and probable host galaxy (Qso-HostGal) center compared to image center
	 */
	/** Getter */
	double getDAlpha();
	
	/** Setter */
	void setDAlpha(double dAlpha);

	/*
	 * Field 'dDelta'
	 * Difference between position of Quasar and probable host galaxy (Qso-HostGal) center compared to image center
	 */
	/** Getter */
	double getDDelta();
	
	/** Setter */
	void setDDelta(double dDelta);

	/*
	 * Field 'dAlphaError'
	 * Error on dAlpha
	 */
	/** Getter */
	double getDAlphaError();
	
	/** Setter */
	void setDAlphaError(double dAlphaError);

	/*
	 * Field 'dDeltaError'
	 * Error on dDelta
	 */
	/** Getter */
	double getDDeltaError();
	
	/** Setter */
	void setDDeltaError(double dDeltaError);

	/*
	 * Field 'majorAxisGalaxy'
	 * Of host galaxy, if any
	 */
	/** Getter */
	double getMajorAxisGalaxy();
	
	/** Setter */
	void setMajorAxisGalaxy(double majorAxisGalaxy);

	/*
	 * Field 'axisRatioGalaxy'
	 * of host galaxy, if any
	 */
	/** Getter */
	double getAxisRatioGalaxy();
	
	/** Setter */
	void setAxisRatioGalaxy(double axisRatioGalaxy);

	/*
	 * Field 'positionAngleGalaxy'
	 */
	/** Getter */
	double getPositionAngleGalaxy();
	
	/** Setter */
	void setPositionAngleGalaxy(double positionAngleGalaxy);

	/*
	 * Field 'intensityGalaxy'
	 */
	/** Getter */
	double getIntensityGalaxy();
	
	/** Setter */
	void setIntensityGalaxy(double intensityGalaxy);

	/*
	 * Field 'offsetRAHostGalaxy'
	 * Between host galaxy and (quasar + galaxy) image. Positive values imply that the host position is > image position
	 */
	/** Getter */
	double getOffsetRAHostGalaxy();
	
	/** Setter */
	void setOffsetRAHostGalaxy(double offsetRAHostGalaxy);

	/*
	 * Field 'offsetDecHostGalaxy'
	 * Between host galaxy and (quasar + galaxy) image. Positive values imply that the host position is > image position
	 */
	/** Getter */
	double getOffsetDecHostGalaxy();
	
	/** Setter */
	void setOffsetDecHostGalaxy(double offsetDecHostGalaxy);

	/*
	 * Field 'offsetRAHostGalaxyError'
	 * Error on offset RAHost from image center
	 */
	/** Getter */
	double getOffsetRAHostGalaxyError();
	
	/** Setter */
	void setOffsetRAHostGalaxyError(double offsetRAHostGalaxyError);

	/*
	 * Field 'offsetDecHostGalaxyError'
	 * Error on offset DecHost from image center
	 */
	/** Getter */
	double getOffsetDecHostGalaxyError();
	
	/** Setter */
	void setOffsetDecHostGalaxyError(double offsetDecHostGalaxyError);

	/*
	 * Field 'covarianceMatrix'
	 */
	/** Getter */
	double[][] getCovarianceMatrix();
	
	/** Setter */
	void setCovarianceMatrix(double[][] covarianceMatrix);

	/*
	 * Field 'meanSquaredError'
	 */
	/** Getter */
	double getMeanSquaredError();
	
	/** Setter */
	void setMeanSquaredError(double meanSquaredError);

	/*
	 * Field 'sersicIndex'
	 */
	/** Getter */
	float getSersicIndex();
	
	/** Setter */
	void setSersicIndex(float sersicIndex);

	/*
	 * Field 'multiImagedQuasarFlag'
	 * if the twoDImage refers to a quasar that has multiple images
	 */
	/** Getter */
	boolean getMultiImagedQuasarFlag();
	
	/** Setter */
	void setMultiImagedQuasarFlag(boolean multiImagedQuasarFlag);

	/*
	 * Field 'majorAxisQuasar'
	 */
	/** Getter */
	double getMajorAxisQuasar();
	
	/** Setter */
	void setMajorAxisQuasar(double majorAxisQuasar);

	/*
	 * Field 'probableHostGalaxy'
	 * true or false if there is PROBABLY a host galaxy
	 */
	/** Getter */
	boolean getProbableHostGalaxy();
	
	/** Setter */
	void setProbableHostGalaxy(boolean probableHostGalaxy);

	/**
	 * Returns the map containing parameter lower bounds as tested by BasicDmTester.
	 * @return Returns the map containing parameter lower bounds as tested by BasicDmTester
	 */
	Map<String,Double> getParamMinValues();

	/**
	 * Returns the map containing parameter upper bounds as tested by BasicDmTester.
	 * @return Returns the map containing parameter upper bounds as tested by BasicDmTester
	 */
	Map<String,Double> getParamMaxValues();

	/**
	 * Returns the map containing parameters and values that are expected to fail test.
	 * @return Returns the map containing parameters whose values are out of range
	 */
	Map<String,Double> getParamOutOfRangeValues();
	
	/**
	 * This method is used to fill the DM with random values.
	 */	
	void fillWithRandomValues();
}
