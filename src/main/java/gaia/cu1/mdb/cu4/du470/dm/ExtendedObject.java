package gaia.cu1.mdb.cu4.du470.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Interface for ExtendedObject
 */

public interface ExtendedObject extends BasicSource {
	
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
	 * Field 'twoDImageDate'
	 * Date of the 2D image
	 */
	/** Getter */
	double getTwoDImageDate();
	
	/** Setter */
	void setTwoDImageDate(double twoDImageDate);

	/*
	 * Field 'nTrans'
	 * Number of transits used in the 2D image building
	 */
	/** Getter */
	int getNTrans();
	
	/** Setter */
	void setNTrans(int nTrans);

	/*
	 * Field 'twoDImage'
	 * flux values of the 2D image
	 */
	/** Getter */
	double[][] getTwoDImage();
	
	/** Setter */
	void setTwoDImage(double[][] twoDImage);

	/*
	 * Field 'probMorphType'
	 * Probability of fit for the assumed galaxy profile: higher values imply better fit
	 */
	/** Getter */
	double getProbMorphType();
	
	/** Setter */
	void setProbMorphType(double probMorphType);

	/*
	 * Field 'majorAxisDisc'
	 * Disk major axis
	 */
	/** Getter */
	double getMajorAxisDisc();
	
	/** Setter */
	void setMajorAxisDisc(double majorAxisDisc);

	/*
	 * Field 'axisRatioDisc'
	 * Disk minor axis over major axis
	 */
	/** Getter */
	double getAxisRatioDisc();
	
	/** Setter */
	void setAxisRatioDisc(double axisRatioDisc);

	/*
	 * Field 'posAngleDisc'
	 * Disk position angle
	 */
	/** Getter */
	double getPosAngleDisc();
	
	/** Setter */
	void setPosAngleDisc(double posAngleDisc);

	/*
	 * Field 'profile'
	 */
	/** Getter */
	ProfileClass getProfile();
	
	/** Setter */
	void setProfile(ProfileClass profile);

	/*
	 * Field 'morphType'
	 */
	/** Getter */
	MorphTypeClass getMorphType();
	
	/** Setter */
	void setMorphType(MorphTypeClass morphType);

	/*
	 * Field 'majorAxisBulge'
	 * Bulge major axis
	 */
	/** Getter */
	double getMajorAxisBulge();
	
	/** Setter */
	void setMajorAxisBulge(double majorAxisBulge);

	/*
	 * Field 'axisRatioBulge'
	 * Bulge minor axis over major axis
	 */
	/** Getter */
	double getAxisRatioBulge();
	
	/** Setter */
	void setAxisRatioBulge(double axisRatioBulge);

	/*
	 * Field 'posAngleBulge'
	 * Bulge position angle
	 */
	/** Getter */
	double getPosAngleBulge();
	
	/** Setter */
	void setPosAngleBulge(double posAngleBulge);

	/*
	 * Field 'dAlpha'
	 * Difference between position of disk and bulge center (disk-bulge) compared to image center
	 */
	/** Getter */
	double getDAlpha();
	
	/** Setter */
	void setDAlpha(double dAlpha);

	/*
	 * Field 'dDelta'
	 * Difference between position of disk and bulge center (disk-bulge) compared to image center
	 */
	/** Getter */
	double getDDelta();
	
	/** Setter */
	void setDDelta(double dDelta);

	/*
	 * Field 'dAlphaError'
	 * Error on Difference between position of disk and bulge center 
	 */
	/** Getter */
	double getDAlphaError();
	
	/** Setter */
	void setDAlphaError(double dAlphaError);

	/*
	 * Field 'dDeltaError'
	 * Error on Difference between position of disk and bulge center
	 */
	/** Getter */
	double getDDeltaError();
	
	/** Setter */
	void setDDeltaError(double dDeltaError);

	/*
	 * Field 'intensityDisc'
	 * Mean disc intensity
	 */
	/** Getter */
	double getIntensityDisc();
	
	/** Setter */
	void setIntensityDisc(double intensityDisc);

	/*
	 * Field 'intensityBulge'
	 * Bulge intensity
	 */
	/** Getter */
	double getIntensityBulge();
	
	/** Setter */
	void setIntensityBulge(double intensityBulge);

	/*
	 * Field 'meanSquaredError'
	 * Mean squared error
	 */
	/** Getter */
	double getMeanSquaredError();
	
	/** Setter */
	void setMeanSquaredError(double meanSquaredError);

	/*
	 * Field 'nPix'
	 * Number of pixels in the reconstructed images
	 */
	/** Getter */
	int getNPix();
	
	/** Setter */
	void setNPix(int nPix);

	/*
	 * Field 'twoDimageErrorMap'
	 * Map of errors between each pixel of the twoDimage and that of the achieved data
	 */
	/** Getter */
	double[][] getTwoDimageErrorMap();
	
	/** Setter */
	void setTwoDimageErrorMap(double[][] twoDimageErrorMap);

	/*
	 * Field 'covarianceMatrix'
	 * Covariance matrix on parameters
	 */
	/** Getter */
	double[][] getCovarianceMatrix();
	
	/** Setter */
	void setCovarianceMatrix(double[][] covarianceMatrix);

	/*
	 * Field 'alphaBulge'
	 * center of the bulge
	 */
	/** Getter */
	double getAlphaBulge();
	
	/** Setter */
	void setAlphaBulge(double alphaBulge);

	/*
	 * Field 'deltaBulge'
	 * center of the bulge
	 */
	/** Getter */
	double getDeltaBulge();
	
	/** Setter */
	void setDeltaBulge(double deltaBulge);

	/*
	 * Field 'alphaBulgeError'
	 */
	/** Getter */
	double getAlphaBulgeError();
	
	/** Setter */
	void setAlphaBulgeError(double alphaBulgeError);

	/*
	 * Field 'deltaBulgeError'
	 */
	/** Getter */
	double getDeltaBulgeError();
	
	/** Setter */
	void setDeltaBulgeError(double deltaBulgeError);

	/*
	 * Field 'alphaDisc'
	 */
	/** Getter */
	double getAlphaDisc();
	
	/** Setter */
	void setAlphaDisc(double alphaDisc);

	/*
	 * Field 'deltaDisc'
	 */
	/** Getter */
	double getDeltaDisc();
	
	/** Setter */
	void setDeltaDisc(double deltaDisc);

	/*
	 * Field 'alphaDiscError'
	 */
	/** Getter */
	double getAlphaDiscError();
	
	/** Setter */
	void setAlphaDiscError(double alphaDiscError);

	/*
	 * Field 'deltaDiscError'
	 */
	/** Getter */
	double getDeltaDiscError();
	
	/** Setter */
	void setDeltaDiscError(double deltaDiscError);

	/*
	 * Field 'trainingStrategy'
	 */
	/** Getter */
	short getTrainingStrategy();
	
	/** Setter */
	void setTrainingStrategy(short trainingStrategy);

	/*
	 * Field 'sersicIndex'
	 */
	/** Getter */
	float getSersicIndex();
	
	/** Setter */
	void setSersicIndex(float sersicIndex);

	/*
	 * Field 'centralProfileDeviation'
	 */
	/** Getter */
	double getCentralProfileDeviation();
	
	/** Setter */
	void setCentralProfileDeviation(double centralProfileDeviation);

	/*
	 * Field 'boxiness'
	 */
	/** Getter */
	double getBoxiness();
	
	/** Setter */
	void setBoxiness(double boxiness);

	/*
	 * Field 'diskness'
	 */
	/** Getter */
	double getDiskness();
	
	/** Setter */
	void setDiskness(double diskness);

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
