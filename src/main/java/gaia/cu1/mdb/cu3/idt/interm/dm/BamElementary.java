package gaia.cu1.mdb.cu3.idt.interm.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The BAM elementary data contains the complete trend for each single BAM fringe transit on a CCD, 
 * resulting from one run of the data rejection algorithm. Both the spatio-chromatic variability of 
 * the white light fringe (x,y,angle) and the scan angle and its uncertainty obtained when assuming 
 * a set of (background) grating distributions are reported in addition to a bias metric for the BAM 
 * track, computed from the comparison between the astrometric field and the BAM track. Several BAM 
 * fitting results are likely to be obtained per CCD and transit, due to some free parameters in the 
 * data rejection algorithm.
 */
public interface BamElementary extends GaiaRoot {

  //specify DM version
  Class<?> dmVersionClass = MdbDmVersion.class;


	/**
	 * Gets the Solution identifier
	 * <p>indicates the processing instance that this set of elementary or averaged records belongs to.
	 * @return the Solution identifier
	 */
	@Override
	long getSolutionId(); 
	
	/**
	 * Sets the Solution identifier
	 * <p>indicates the processing instance that this set of elementary or averaged records belongs to.
	 * @param pSolutionId Solution identifier
	 */
	@Override
	void setSolutionId(long pSolutionId); 	



	/**
	 * Gets the BAM identifier
	 * <p>The combination of SolutionID and BamID uniquely identifies the BAM Elementary Data
	 * @return the BAM identifier
	 */
	long getBamId(); 
	
	/**
	 * Sets the BAM identifier
	 * <p>The combination of SolutionID and BamID uniquely identifies the BAM Elementary Data
	 * @param pBamId BAM identifier
	 */
	void setBamId(long pBamId); 	



	/**
	 * Gets the Measurement time of the BAM data
	 * <p>OBMT at the beginning of the (most of the) valid samples of the CCD field of view. It determines 
	 * the spacecraft attitude used for the computation of the MFPC frames. If the CCD is not considered 
	 * at all in the run of the data rejection algorithm, MeasurementTime is set to 0
	 * @return the Measurement time of the BAM data
	 */
	long getMeasurementTime(); 
	
	/**
	 * Sets the Measurement time of the BAM data
	 * <p>OBMT at the beginning of the (most of the) valid samples of the CCD field of view. It determines 
	 * the spacecraft attitude used for the computation of the MFPC frames. If the CCD is not considered 
	 * at all in the run of the data rejection algorithm, MeasurementTime is set to 0
	 * @param pMeasurementTime Measurement time of the BAM data
	 */
	void setMeasurementTime(long pMeasurementTime); 	



	/**
	 * Gets the Algorithm that produced the BAM elementary data
	 * <p>Identification code of the algorithm used to compute the raw material, constructed by 
	 * concatenating the major version number with the minor one (e.g. 0102 for algorithm version 1.2)
	 * @return the Algorithm that produced the BAM elementary data
	 */
	int getAlgorithm(); 
	
	/**
	 * Sets the Algorithm that produced the BAM elementary data
	 * <p>Identification code of the algorithm used to compute the raw material, constructed by 
	 * concatenating the major version number with the minor one (e.g. 0102 for algorithm version 1.2)
	 * @param pAlgorithm Algorithm that produced the BAM elementary data
	 */
	void setAlgorithm(int pAlgorithm); 	


	/**
	 * Bit 5,4
	 *		00: Proper Motion solution on Astrometric field
	 *		01: Parallax solution on Astrometric field
	 *		Bit 2
	 *		0: Gaussian shape of the roofline of the secondary peaks
	 *		1: Lorentzian shape of the roofline of the secondary peaks
	 *		Bit 1 (Error flag)
	 *		0: the roofline fitting problem did not encounter a Non Positive Definite 3x3 matrix
	 *		1: a Non Positive Definite 3x3 matrix has been encountered solving the roofline fit
	 */


	
	/**
	 * Gets the Information on processing outcome
	 * <p>Information on the algoritm processing details.
	 * @return the Information on processing outcome
	 */
	byte getBamInfo(); 
	
	/**
	 * Sets the Information on processing outcome
	 * <p>Information on the algoritm processing details.
	 * @param pBamInfo Information on processing outcome
	 */
	void setBamInfo(byte pBamInfo); 	



	/**
	 * Gets the Average FF fitting error
	 * <p>Mean of the fit error over all the samples used for the BAM fit
	 * @return the Average FF fitting error
	 */
	float getFitError(); 
	
	/**
	 * Sets the Average FF fitting error
	 * <p>Mean of the fit error over all the samples used for the BAM fit
	 * @param pFitError Average FF fitting error
	 */
	void setFitError(float pFitError); 	



	/**
	 * Gets the Number of rejected samples in the analysed data window
	 * <p>Number of rejected samples in any of the windows used when processing
	 * each calibration sample. The rejected data samples could have been detected
	 * by the online bad data detection system or by the onboard processing, be
	 * effect of known cold pixel (or populations thereof) or affected by radiation effects
	 * @return the Number of rejected samples in the analysed data window
	 */
	int getRejectedSamples(); 
	
	/**
	 * Sets the Number of rejected samples in the analysed data window
	 * <p>Number of rejected samples in any of the windows used when processing
	 * each calibration sample. The rejected data samples could have been detected
	 * by the online bad data detection system or by the onboard processing, be
	 * effect of known cold pixel (or populations thereof) or affected by radiation effects
	 * @param pRejectedSamples Number of rejected samples in the analysed data window
	 */
	void setRejectedSamples(int pRejectedSamples); 	



	/**
	 * Gets the Position of the 0 peak in along-scan
	 * <p>Distance in pixels along-scan between the zero-order peak and the starting AL\nposition of the sample window as measured by the algorithm
	 * @return the Position of the 0 peak in along-scan
	 */
	double getFringeAlPos(); 
	
	/**
	 * Sets the Position of the 0 peak in along-scan
	 * <p>Distance in pixels along-scan between the zero-order peak and the starting AL\nposition of the sample window as measured by the algorithm
	 * @param pFringeAlPos Position of the 0 peak in along-scan
	 */
	void setFringeAlPos(double pFringeAlPos); 	



	/**
	 * Gets the Uncertainty in Fringe AlPos
	 * <p>Attached estimation of the precision of the central position
	 * @return the Uncertainty in Fringe AlPos
	 */
	float getFringeAlPosErr(); 
	
	/**
	 * Sets the Uncertainty in Fringe AlPos
	 * <p>Attached estimation of the precision of the central position
	 * @param pFringeAlPosErr Uncertainty in Fringe AlPos
	 */
	void setFringeAlPosErr(float pFringeAlPosErr); 	



	/**
	 * Gets the 0 order fringe period
	 * <p>pixels
	 * @return the 0 order fringe period
	 */
	double getFringePeriod(); 
	
	/**
	 * Sets the 0 order fringe period
	 * <p>pixels
	 * @param pFringePeriod 0 order fringe period
	 */
	void setFringePeriod(double pFringePeriod); 	



	/**
	 * Gets the Uncertainty in 0-order fringe period
	 * <p>Attached estimation of the precision of the measured period
	 * @return the Uncertainty in 0-order fringe period
	 */
	float getFringePeriodErr(); 
	
	/**
	 * Sets the Uncertainty in 0-order fringe period
	 * <p>Attached estimation of the precision of the measured period
	 * @param pFringePeriodErr Uncertainty in 0-order fringe period
	 */
	void setFringePeriodErr(float pFringePeriodErr); 	



	/**
	 * Gets the 0 order fringe FluxType
	 * <p>field value at the displacement_alpos
	 * @return the 0 order fringe FluxType
	 */
	double getFringeFlux(); 
	
	/**
	 * Sets the 0 order fringe FluxType
	 * <p>field value at the displacement_alpos
	 * @param pFringeFlux 0 order fringe FluxType
	 */
	void setFringeFlux(double pFringeFlux); 	



	/**
	 * Gets the Uncertainty in 0-order fringe flux
	 * <p>Attached estimation of the precision of the measured field value
	 * @return the Uncertainty in 0-order fringe flux
	 */
	float getFringeFluxErr(); 
	
	/**
	 * Sets the Uncertainty in 0-order fringe flux
	 * <p>Attached estimation of the precision of the measured field value
	 * @param pFringeFluxErr Uncertainty in 0-order fringe flux
	 */
	void setFringeFluxErr(float pFringeFluxErr); 	



	/**
	 * Gets the Fringe model fitted contrast
	 * <p>A value of C=0.0 means constant flux; a contrast of C=1.0 means
	 * that the flux at fringe minima is zero
	 * @return the Fringe model fitted contrast
	 */
	double getFringeContrast(); 
	
	/**
	 * Sets the Fringe model fitted contrast
	 * <p>A value of C=0.0 means constant flux; a contrast of C=1.0 means
	 * that the flux at fringe minima is zero
	 * @param pFringeContrast Fringe model fitted contrast
	 */
	void setFringeContrast(double pFringeContrast); 	



	/**
	 * Gets the Uncertainty in the fringe contrast
	 * <p>A measure of the precision of the contrast determination
	 * @return the Uncertainty in the fringe contrast
	 */
	float getFringeContrastErr(); 
	
	/**
	 * Sets the Uncertainty in the fringe contrast
	 * <p>A measure of the precision of the contrast determination
	 * @param pFringeContrastErr Uncertainty in the fringe contrast
	 */
	void setFringeContrastErr(float pFringeContrastErr); 	



	/**
	 * Gets the Number of electrons in 1st peak
	 * <p>enum e- (multiple 1000000 = e-), the algorithm should not calculate precise value, but rather give indication of dynamical range of the black hole
	 * @return the Number of electrons in 1st peak
	 */
	double getElectronsPeak1(); 
	
	/**
	 * Sets the Number of electrons in 1st peak
	 * <p>enum e- (multiple 1000000 = e-), the algorithm should not calculate precise value, but rather give indication of dynamical range of the black hole
	 * @param pElectronsPeak1 Number of electrons in 1st peak
	 */
	void setElectronsPeak1(double pElectronsPeak1); 	



	/**
	 * Gets the Uncertainty in electrons in 1st peak
	 * <p>enum e-
	 * @return the Uncertainty in electrons in 1st peak
	 */
	float getElectronsPeak1Err(); 
	
	/**
	 * Sets the Uncertainty in electrons in 1st peak
	 * <p>enum e-
	 * @param pElectronsPeak1Err Uncertainty in electrons in 1st peak
	 */
	void setElectronsPeak1Err(float pElectronsPeak1Err); 	


	
	/**
	 * Gets the Number of electrons in 2nd peak
	 * <p>enum e- (multiple 1000000 = e-), the algorithm should not calculate precise value, but rather give indication of dynamical range of the black hole
	 * @return the Number of electrons in 2nd peak
	 */
	double getElectronsPeak2(); 
	
	/**
	 * Sets the Number of electrons in 2nd peak
	 * <p>enum e- (multiple 1000000 = e-), the algorithm should not calculate precise value, but rather give indication of dynamical range of the black hole
	 * @param pElectronsPeak2 Number of electrons in 2nd peak
	 */
	void setElectronsPeak2(double pElectronsPeak2); 	



	/**
	 * Gets the Uncertainty in electrons in 2nd peak
	 * <p>Enum e1 million
	 * @return the Uncertainty in electrons in 2nd peak
	 */
	float getElectronsPeak2Err(); 
	
	/**
	 * Sets the Uncertainty in electrons in 2nd peak
	 * <p>Enum e1 million
	 * @param pElectronsPeak2Err Uncertainty in electrons in 2nd peak
	 */
	void setElectronsPeak2Err(float pElectronsPeak2Err); 	



	/**
	 * Gets the Full Width Half Maximum of the first (+5) peak
	 * <p>pixels
	 * @return the Full Width Half Maximum of the first (+5) peak
	 */
	double getWaist1(); 
	
	/**
	 * Sets the Full Width Half Maximum of the first (+5) peak
	 * <p>pixels
	 * @param pWaist1 Full Width Half Maximum of the first (+5) peak
	 */
	void setWaist1(double pWaist1); 	



	/**
	 * Gets the Uncertainty in waist1
	 * <p>Computed Error
	 * @return the Uncertainty in waist1
	 */
	float getWaist1Err(); 
	
	/**
	 * Sets the Uncertainty in waist1
	 * <p>Computed Error
	 * @param pWaist1Err Uncertainty in waist1
	 */
	void setWaist1Err(float pWaist1Err); 	



	/**
	 * Gets the Full Width Half Maximum of second peak
	 * <p>pixels
	 * @return the Full Width Half Maximum of second peak
	 */
	double getWaist2(); 
	
	/**
	 * Sets the Full Width Half Maximum of second peak
	 * <p>pixels
	 * @param pWaist2 Full Width Half Maximum of second peak
	 */
	void setWaist2(double pWaist2); 	



	/**
	 * Gets the Uncertainty in waist2
	 * <p>Error in pixels
	 * @return the Uncertainty in waist2
	 */
	float getWaist2Err(); 
	
	/**
	 * Sets the Uncertainty in waist2
	 * <p>Error in pixels
	 * @param pWaist2Err Uncertainty in waist2
	 */
	void setWaist2Err(float pWaist2Err); 	



	/**
	 * Gets the First subsample central position along the across scan axis
	 * <p>Coordinate in pixels of the center of the first sub-sample field of view of the CCD along the across scan axis
	 * @return the First subsample central position along the across scan axis
	 */
	double getXCenterSample1(); 
	
	/**
	 * Sets the First subsample central position along the across scan axis
	 * <p>Coordinate in pixels of the center of the first sub-sample field of view of the CCD along the across scan axis
	 * @param pXCenterSample1 First subsample central position along the across scan axis
	 */
	void setXCenterSample1(double pXCenterSample1); 	



	/**
	 * Gets the Uncertainty in XCenterSample1
	 * <p>Error in pixels
	 * @return the Uncertainty in XCenterSample1
	 */
	float getXCenterSample1Err(); 
	
	/**
	 * Sets the Uncertainty in XCenterSample1
	 * <p>Error in pixels
	 * @param pXCenterSample1Err Uncertainty in XCenterSample1
	 */
	void setXCenterSample1Err(float pXCenterSample1Err); 	



	/**
	 * Gets the Second subsample central position along the across scan axis
	 * <p>pixels
	 * @return the Second subsample central position along the across scan axis
	 */
	double getXCenterSample2(); 
	
	/**
	 * Sets the Second subsample central position along the across scan axis
	 * <p>pixels
	 * @param pXCenterSample2 Second subsample central position along the across scan axis
	 */
	void setXCenterSample2(double pXCenterSample2); 	



	/**
	 * Gets the Uncertainty in XCenterSample2
	 * <p>error in pixels
	 * @return the Uncertainty in XCenterSample2
	 */
	float getXCenterSample2Err(); 
	
	/**
	 * Sets the Uncertainty in XCenterSample2
	 * <p>error in pixels
	 * @param pXCenterSample2Err Uncertainty in XCenterSample2
	 */
	void setXCenterSample2Err(float pXCenterSample2Err); 	



	/**
	 * Gets the First sub-sample central position along the along scan axis
	 * <p>Coordinate in pixels of the center of the first sub-sample field of view of the CCD along the along scan axis
	 * @return the First sub-sample central position along the along scan axis
	 */
	double getYCenterSample1(); 
	
	/**
	 * Sets the First sub-sample central position along the along scan axis
	 * <p>Coordinate in pixels of the center of the first sub-sample field of view of the CCD along the along scan axis
	 * @param pYCenterSample1 First sub-sample central position along the along scan axis
	 */
	void setYCenterSample1(double pYCenterSample1); 	



	/**
	 * Gets the Uncertainty in YCenterSample1
	 * <p>Error in AL pixels
	 * @return the Uncertainty in YCenterSample1
	 */
	float getYCenterSample1Err(); 
	
	/**
	 * Sets the Uncertainty in YCenterSample1
	 * <p>Error in AL pixels
	 * @param pYCenterSample1Err Uncertainty in YCenterSample1
	 */
	void setYCenterSample1Err(float pYCenterSample1Err); 	



	/**
	 * Gets the Second sub-sample central position along the along scan axis
	 * <p>Coordinate in AL pixels of the center of the second sub-sample field of view of the CCD along the along scan axis
	 * @return the Second sub-sample central position along the along scan axis
	 */
	double getYCenterSample2(); 
	
	/**
	 * Sets the Second sub-sample central position along the along scan axis
	 * <p>Coordinate in AL pixels of the center of the second sub-sample field of view of the CCD along the along scan axis
	 * @param pYCenterSample2 Second sub-sample central position along the along scan axis
	 */
	void setYCenterSample2(double pYCenterSample2); 	



	/**
	 * Gets the Uncertainty in YCenterSample2
	 * <p>Error in AL pixels
	 * @return the Uncertainty in YCenterSample2
	 */
	float getYCenterSample2Err(); 
	
	/**
	 * Sets the Uncertainty in YCenterSample2
	 * <p>Error in AL pixels
	 * @param pYCenterSample2Err Uncertainty in YCenterSample2
	 */
	void setYCenterSample2Err(float pYCenterSample2Err); 	



	/**
	 * Gets the White light fringe angle
	 * <p>rad, in the range [0,pi]with respect to the AL axis, the angle is sampled clockwise on the CCD
	 * @return the White light fringe angle
	 */
	double getAngleWhiteFringe(); 
	
	/**
	 * Sets the White light fringe angle
	 * <p>rad, in the range [0,pi]with respect to the AL axis, the angle is sampled clockwise on the CCD
	 * @param pAngleWhiteFringe White light fringe angle
	 */
	void setAngleWhiteFringe(double pAngleWhiteFringe); 	



	/**
	 * Gets the Uncertainty in AngleWhiteFringe
	 * <p>rad
	 * @return the Uncertainty in AngleWhiteFringe
	 */
	float getAngleWhiteFringeErr(); 
	
	/**
	 * Sets the Uncertainty in AngleWhiteFringe
	 * <p>rad
	 * @param pAngleWhiteFringeErr Uncertainty in AngleWhiteFringe
	 */
	void setAngleWhiteFringeErr(float pAngleWhiteFringeErr); 	



	/**
	 * Gets the Sky level
	 * <p>enum electrons
	 * @return the Sky level
	 */
	double getSky(); 
	
	/**
	 * Sets the Sky level
	 * <p>enum electrons
	 * @param pSky Sky level
	 */
	void setSky(double pSky); 	



	/**
	 * Gets the Error or uncertainty in sky level
	 * <p>enum electrons
	 * @return the Error or uncertainty in sky level
	 */
	float getSkyErr(); 
	
	/**
	 * Sets the Error or uncertainty in sky level
	 * <p>enum electrons
	 * @param pSkyErr Error or uncertainty in sky level
	 */
	void setSkyErr(float pSkyErr); 	



	/**
	 * Gets the Number of actual telemetry packets
	 * <p>The value indicates how many telemetry packets actually contain the data to which this 
	 * elementary refers to.
	 * @return the Number of actual telemetry packets
	 */
	byte getNumPackets(); 
	
	/**
	 * Sets the Number of actual telemetry packets
	 * <p>The value indicates how many telemetry packets actually contain the data to which this 
	 * elementary refers to.
	 * @param pNumPackets Number of actual telemetry packets
	 */
	void setNumPackets(byte pNumPackets); 

	
	 /**
	  * Redeclared from GaiaRoot so this record type keeps the same limit contract: keys are
	  * parameter names and values are lower limits as Double. Several fields above have documented
	  * ranges. Fringe contrast runs from 0.0, meaning constant flux, to 1.0, meaning zero flux at
	  * the fringe minima. The white light fringe angle lies in [0, pi] radians. A measurement time
	  * of 0 is a legal value: it marks a CCD that was left out of that run of the rejection
	  * algorithm, not an unset field.
	  */
	 @Override
	public  Map<String, Double> getParamMinValues() ;
	
	 /**
	  * Upper limits, keyed the same way as the lower ones. The algorithm code is major * 100 +
	  * minor held in an int, so version 1.2 is 102. The documented form 0102 must not be written
	  * as a Java literal, because a leading zero makes it octal and 0102 compiles to 66. Bam info
	  * and the packet count are bytes, so they are signed and hold -128 to 127; mask bam info with
	  * & 0xFF before treating it as an unsigned bit field.
	  */
	 @Override
	 public  Map<String, Double> getParamMaxValues();
	
	 /**
	  * Out-of-range markers, keyed by parameter name. Each measured quantity above pairs a double
	  * value with a float uncertainty, so the error term keeps only float precision. Several BAM
	  * fits can exist per CCD and transit, so a record is identified by the pair of solution id
	  * and BAM id, not by measurement time.
	  */
	 @Override
	 public  Map<String, Double> getParamOutOfRangeValues();
	
	  /**
	   * Per the contract documented on the implementations, this draws values between the min and
	   * max limits and cannot do so when those limits are uninitialised, so the limits must be set
	   * before calling it.
	   */
	  @Override
	 public  void fillWithRandomValues();

}
