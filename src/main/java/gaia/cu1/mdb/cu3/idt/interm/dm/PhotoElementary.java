package gaia.cu1.mdb.cu3.idt.interm.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

/**
 * This Class represents the common elements of Photometry that DFAC will send to CU3
 * 
 */
public interface PhotoElementary extends BasicObservation {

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
	 * Gets the Acquisition flags
	 * <p>See AF_flags description. Refer to Icd References Doc.
   
	bit 15 -  Last window clipped at CCD edge
	bit 14 -  One or more of the windows listed in this acquisition is empty
	bit 13-8  - reserved for future use
	bit 7-0   - instrument configuration index
	
	* @return the Acquisition flags
	 */
	short getAcqFlags(); 
	
	/**
	 * Sets the Acquisition flags
	 * <p>See AF_flags description. Refer to Icd References Doc.
   
	bit 15 -  Last window clipped at CCD edge
	bit 14 -  One or more of the windows listed in this acquisition is empty
	bit 13-8  - reserved for future use
	bit 7-0   - instrument configuration index
	
	* @param pAcqFlags Acquisition flags
	 */
	void setAcqFlags(short pAcqFlags); 	



	/**
	 * Gets the Estimated source class
	 * <p>GalaxiesClass: Sources for which CU8 cannot classify as either single or
	 * composite stellar sources and which cannot be associated with a known extended source,
	 * from extended sources (like globular clusters) to not only nearly certain galaxies,
	 * but also less  likely WDs, CVs.
	 * \n
	 * 0 : stellar/unclassified  
	 * \n
	 * 1 : faint start 
	 * \n
	 * 2 : known AGN
	 * \n
	 * 3 : known galaxy
	 * \n, 
	 * 4 : cosmic ray event
	 * 
	 * @return the Estimated source class
	 */
	byte getGClass(); 
	
	/**
	 * Sets the Estimated source class
	 * <p>GalaxiesClass: Sources for which CU8 cannot classify as either single or
	 * composite stellar sources and which cannot be associated with a known extended source,
	 * from extended sources (like globular clusters) to not only nearly certain galaxies,
	 * but also less  likely WDs, CVs.
	 * \n
	 * 0 : stellar/unclassified  
	 * \n
	 * 1 : faint start 
	 * \n
	 * 2 : known AGN
	 * \n
	 * 3 : known galaxy
	 * \n, 
	 * 4 : cosmic ray event
	 * 
	 * @param pGClass Estimated source class
	 */
	void setGClass(byte pGClass); 	



	/**
	 * Gets the DFAC G-band magnitude estimate
	 * <p>If the source lacks astrometry, the value is 0x7fff (i.e. g-bit15-set, 
	 * follow by saturated positive number 0x7fff). That is, the default value
	 * if not set is (-1*32768).
	 * Due to algorithm constrait, zero points are such that the G magnitude of
	 * a K or M Main Sequence Star is at even in double precision
	 * 
	 * <p>goodness                              bit 15    1
	 *  true value of the integral part of the gmag in units of mmag  bit14..0 15
	 *  e.g value 110 = 0.110 mag in millimagnitudes in only 15 bit
	 * @return the DFAC G-band magnitude estimate
	 */
	short getGMag(); 
	
	/**
	 * Sets the DFAC G-band magnitude estimate
	 * <p>If the source lacks astrometry, the value is 0x7fff (i.e. g-bit15-set, 
	 * follow by saturated positive number 0x7fff). That is, the default value
	 * if not set is (-1*32768).
	 * Due to algorithm constrait, zero points are such that the G magnitude of
	 * a K or M Main Sequence Star is at even in double precision
	 * 
	 * <p>goodness                              bit 15    1
	 *  true value of the integral part of the gmag in units of mmag  bit14..0 15
	 *  e.g value 110 = 0.110 mag in millimagnitudes in only 15 bit
	 * @param pGMag DFAC G-band magnitude estimate
	 */
	void setGMag(short pGMag); 	



	/**
	 * Gets the Index centred on the BP gate
	 * <p>This index, centred on the BP gate closest to the centroid position,
	 * is intended to remove the small differences in the gates along the line
	 * of parallels. As from TUM/ZAH academic software.
	 * @return the Index centred on the BP gate
	 */
	short getBpGate(); 
	
	/**
	 * Sets the Index centred on the BP gate
	 * <p>This index, centred on the BP gate closest to the centroid position,
	 * is intended to remove the small differences in the gates along the line
	 * of parallels. As from TUM/ZAH academic software.
	 * @param pBpGate Index centred on the BP gate
	 */
	void setBpGate(short pBpGate); 	



	/**
	 * Gets the Index centred on the RP gate
	 * <p>This index, centred on the RP gate closest to the centroid position,
	 * is intended to remove the small differences in the gates along the line
	 * of parallels. As from TUM/ZAH academic software.
	 * 
	 * @return the Index centred on the RP gate
	 */
	short getRpGate(); 
	
	/**
	 * Sets the Index centred on the RP gate
	 * <p>This index, centred on the RP gate closest to the centroid position,
	 * is intended to remove the small differences in the gates along the line
	 * of parallels. As from TUM/ZAH academic software.
	 * 
	 * @param pRpGate Index centred on the RP gate
	 */
	void setRpGate(short pRpGate); 	



	/**
	 * Gets the Distance to the last cosmic ray rejected on BP
	 * <p>Number of TDI periods to the last rejected CI on BP (impact ionisation??),
	 * saturated to 4095 if further away
	 * @return the Distance to the last cosmic ray rejected on BP
	 */
	short getDistToLastCiBp(); 
	
	/**
	 * Sets the Distance to the last cosmic ray rejected on BP
	 * <p>Number of TDI periods to the last rejected CI on BP (impact ionisation??),
	 * saturated to 4095 if further away
	 * @param pDistToLastCiBp Distance to the last cosmic ray rejected on BP
	 */
	void setDistToLastCiBp(short pDistToLastCiBp); 	



	/**
	 * Gets the Distance to the last cosmic ray rejected on RP
	 * <p>Number of TDI periods to the last rejected CI on RP
	 * saturated to 4095 if further away, 
	 *
	 * <p>Number of TDI periods to the last rejected cosmic rays (impact ionisation??),
	 * saturated to 4095 if further away
	 * 
	 * @return the Distance to the last cosmic ray rejected on RP
	 */
	short getDistToLastCiRp(); 
	
	/**
	 * Sets the Distance to the last cosmic ray rejected on RP
	 * <p>Number of TDI periods to the last rejected CI on RP
	 * saturated to 4095 if further away, 
	 *
	 * <p>Number of TDI periods to the last rejected cosmic rays (impact ionisation??),
	 * saturated to 4095 if further away
	 * 
	 * @param pDistToLastCiRp Distance to the last cosmic ray rejected on RP
	 */
	void setDistToLastCiRp(short pDistToLastCiRp); 	



	/**
	 * Gets the PSR WaveNumber
	 * <p>Goodness pm sign bit 0: None of the estimates where bad; 
	 * 				   			1: One or more estimates were bad and rejected.
	 * 
	 * @return the PSR WaveNumber
	 */
	float getWaveNumber(); 
	
	/**
	 * Sets the PSR WaveNumber
	 * <p>Goodness pm sign bit 0: None of the estimates where bad; 
	 * 				   			1: One or more estimates were bad and rejected.
	 * 
	 * @param pWaveNumber PSR WaveNumber
	 */
	void setWaveNumber(float pWaveNumber); 	



	/**
	 * Gets the Goodness of the wave number time series fit
	 * <p>pm of ([^wi-wj]/(N*(N-1))), i=0,N, j=0,N, i!=j with wi one estimate obtained using PSR-PSM, N=number of pairwise comparisonsassuming that each pair is completely correlated (i.e. there's only one real measurement involved)
	 * @return the Goodness of the wave number time series fit
	 */
	float getWaveNumberError(); 
	
	/**
	 * Sets the Goodness of the wave number time series fit
	 * <p>pm of ([^wi-wj]/(N*(N-1))), i=0,N, j=0,N, i!=j with wi one estimate obtained using PSR-PSM, N=number of pairwise comparisonsassuming that each pair is completely correlated (i.e. there's only one real measurement involved)
	 * @param pWaveNumberError Goodness of the wave number time series fit
	 */
	void setWaveNumberError(float pWaveNumberError); 	



	/**
	 * Gets the BP mean flux
	 * <p>Units: e-/Second, set to the maximum positive number if the measurement
	 * is too noisy, for instance
	 * 
	 * @return the BP mean flux
	 */
	float getBpFlux(); 
	
	/**
	 * Sets the BP mean flux
	 * <p>Units: e-/Second, set to the maximum positive number if the measurement
	 * is too noisy, for instance
	 * 
	 * @param pBpFlux BP mean flux
	 */
	void setBpFlux(float pBpFlux); 	



	/**
	 * Gets the Variance of the mean BP flux
	 * <p>Units: std error(bp_flux). The larger margin of the accepted noise
	 * issued by DPAC is set to be the maximum positive number of his type
	 * @return the Variance of the mean BP flux
	 */
	float getBpFluxError(); 
	
	/**
	 * Sets the Variance of the mean BP flux
	 * <p>Units: std error(bp_flux). The larger margin of the accepted noise
	 * issued by DPAC is set to be the maximum positive number of his type
	 * @param pBpFluxError Variance of the mean BP flux
	 */
	void setBpFluxError(float pBpFluxError); 	



	/**
	 * Gets the RP mean flux
	 * <p>Units: e-/Second, set to the maximum positive number if the measurement
	 * is too noisy, for instance
	 * @return the RP mean flux
	 */
	float getRpFlux(); 
	
	/**
	 * Sets the RP mean flux
	 * <p>Units: e-/Second, set to the maximum positive number if the measurement
	 * is too noisy, for instance
	 * @param pRpFlux RP mean flux
	 */
	void setRpFlux(float pRpFlux); 	



	/**
	 * Gets the Variance of the mean RP flux
	 * <p>Units: std error(rp_flux). The larger margin of the accepted noise
	 * issued by DPAC is set to be the maximum positive number of his type
	 * @return the Variance of the mean RP flux
	 */
	float getRpFluxError(); 
	
	/**
	 * Sets the Variance of the mean RP flux
	 * <p>Units: std error(rp_flux). The larger margin of the accepted noise
	 * issued by DPAC is set to be the maximum positive number of his type
	 * @param pRpFluxError Variance of the mean RP flux
	 */
	void setRpFluxError(float pRpFluxError); 	



	/**
	 * Gets the RVS mean flux
	 * <p>Units: e-/Second, set to the maximum positive number if the measurement
	 * is too noisy, for instance
	 * 
	 * @return the RVS mean flux
	 */
	float getRvsFlux(); 
	
	/**
	 * Sets the RVS mean flux
	 * <p>Units: e-/Second, set to the maximum positive number if the measurement
	 * is too noisy, for instance
	 * 
	 * @param pRvsFlux RVS mean flux
	 */
	void setRvsFlux(float pRvsFlux); 	



	/**
	 * Gets the Variance of the mean RVS flux
	 * <p>Units: std error(rvs_flux). The larger margin of the accepted noise
	 * issued by DPAC is set to be the maximum positive number of his type
	 * @return the Variance of the mean RVS flux
	 */
	float getRvsFluxError(); 
	
	/**
	 * Sets the Variance of the mean RVS flux
	 * <p>Units: std error(rvs_flux). The larger margin of the accepted noise
	 * issued by DPAC is set to be the maximum positive number of his type
	 * @param pRvsFluxError Variance of the mean RVS flux
	 */
	void setRvsFluxError(float pRvsFluxError); 	



	/**
	 * Gets the SSC values
	 * <p>Default is set to 3 elements array defaulted to -3.4E37. If used, then:
	 *<p> ssc1:  effective central position of the sources (based on the fluxes
	 * in the pixel samples)along across scan (TDI direction)
	 *<p> ssc2: effective central position of the sources along along scan
	 *<p> ssc3: sky level
	 * @return the SSC values
	 */
	float[] getSsc(); 
	
	/**
	 * Sets the SSC values
	 * <p>Default is set to 3 elements array defaulted to -3.4E37. If used, then:
	 *<p> ssc1:  effective central position of the sources (based on the fluxes
	 * in the pixel samples)along across scan (TDI direction)
	 *<p> ssc2: effective central position of the sources along along scan
	 *<p> ssc3: sky level
	 * @param pSsc SSC values
	 */
	void setSsc(float[] pSsc); 	



	/**
	 * Gets the Error or uncertainty in SSC
	 * <p>as above, Side note: 1sigma is considered adequate
	 * @return the Error or uncertainty in SSC
	 */
	float[] getSscErr(); 
	
	/**
	 * Sets the Error or uncertainty in SSC
	 * <p>as above, Side note: 1sigma is considered adequate
	 * @param pSscErr Error or uncertainty in SSC
	 */
	void setSscErr(float[] pSscErr); 	


	
	/**
	 * Gets the processing flags
	 * @return the processing flags
	 */
	int getProcFlags(); 
	
	/**
	 * Sets the processing flags
	 * @param pProcFlags processing flags
	 */
	void setProcFlags(int pProcFlags); 	



	/**
	 * Gets the BP image along scan leading edge position
	 * <p>Standard GAIA al: in 15490th of 1/(2^32-1), u_nits of not_al=(al1_500-al_central500)/500
	 * where al1_500=alimage_left*500+al_rightest_sample
	 * al_middle_500=al_middle*500+al_rightest_sample
	 * @return the BP image along scan leading edge position
	 */
	float getBpImageAlLeadingEdge(); 
	
	/**
	 * Sets the BP image along scan leading edge position
	 * <p>Standard GAIA al: in 15490th of 1/(2^32-1), u_nits of not_al=(al1_500-al_central500)/500
	 * where al1_500=alimage_left*500+al_rightest_sample
	 * al_middle_500=al_middle*500+al_rightest_sample
	 * @param pBpImageAlLeadingEdge BP image along scan leading edge position
	 */
	void setBpImageAlLeadingEdge(float pBpImageAlLeadingEdge); 	



	/**
	 * Gets the RP image along scan leading edge position
	 * <p>Standard GAIA al: in 15490th of 1/(2^32-1), u_nits of not_al=(al1_500-al_central500)/500
	 * where al1_500=alimage_left*500+al_rightest_sample
	 * al_middle_500=al_middle*500+al_rightest_sample
	 * @return the RP image along scan leading edge position
	 */
	float getRpImageAlLeadingEdge(); 
	
	/**
	 * Sets the RP image along scan leading edge position
	 * <p>Standard GAIA al: in 15490th of 1/(2^32-1), u_nits of not_al=(al1_500-al_central500)/500
	 * where al1_500=alimage_left*500+al_rightest_sample
	 * al_middle_500=al_middle*500+al_rightest_sample
	 * @param pRpImageAlLeadingEdge RP image along scan leading edge position
	 */
	void setRpImageAlLeadingEdge(float pRpImageAlLeadingEdge); 	



	/**
	 * Gets the BP image across scan position
	 * <p>Standard GAIA cu: in 1500th of 2^32-1, u_nits of not_ac=(ac_image-ac_central)/50
	 * v  microii?> microii + v (tdi)
	 * @return the BP image across scan position
	 */
	float getBpImageAcLocation(); 
	
	/**
	 * Sets the BP image across scan position
	 * <p>Standard GAIA cu: in 1500th of 2^32-1, u_nits of not_ac=(ac_image-ac_central)/50
	 * v  microii?> microii + v (tdi)
	 * @param pBpImageAcLocation BP image across scan position
	 */
	void setBpImageAcLocation(float pBpImageAcLocation); 	



	/**
	 * Gets the RP image across scan position
	 * <p>Standard GAIA cu: in 1500th of 2^32-1, u_nits of not_ac=(ac_image-ac_central)/50
	 * v  microii?> microii + v (tdi)
	 * @return the RP image across scan position
	 */
	float getRpImageAcLocation(); 
	
	/**
	 * Sets the RP image across scan position
	 * <p>Standard GAIA cu: in 1500th of 2^32-1, u_nits of not_ac=(ac_image-ac_central)/50
	 * v  microii?> microii + v (tdi)
	 * @param pRpImageAcLocation RP image across scan position
	 */
	void setRpImageAcLocation(float pRpImageAcLocation); 	



	/**
	 * Gets the BP image quality
	 * <p>quality of bp image if in the window, 100 if acceptable source@window center 
	 * (800**2) if barely included at the border of acwindow
	 * @return the BP image quality
	 */
	float getBpImageQuality(); 
	
	/**
	 * Sets the BP image quality
	 * <p>quality of bp image if in the window, 100 if acceptable source@window center 
	 * (800**2) if barely included at the border of acwindow
	 * @param pBpImageQuality BP image quality
	 */
	void setBpImageQuality(float pBpImageQuality); 	



	/**
	 * Gets the RP image quality
	 * <p>quality of rp image if in the window, 100 if acceptable source@window center 
	 * (800**2) if barely included at the border of acwindow
	 * @return the RP image quality
	 */
	float getRpImageQuality(); 
	
	/**
	 * Sets the RP image quality
	 * <p>quality of rp image if in the window, 100 if acceptable source@window center 
	 * (800**2) if barely included at the border of acwindow
	 * @param pRpImageQuality RP image quality
	 */
	void setRpImageQuality(float pRpImageQuality); 	



	/**
	 * Gets the predicted location of the BP image along scan
	 * @return the predicted location of the BP image along scan
	 */
	long getBpPredAlPos(); 
	
	/**
	 * Sets the predicted location of the BP image along scan
	 * @param pBpPredAlPos predicted location of the BP image along scan
	 */
	void setBpPredAlPos(long pBpPredAlPos); 	



	/**
	 * Gets the BP image mean along scan approxi window location
	 * <p>as above with BP calibration facts
	 * @return the BP image mean along scan approxi window location
	 */
	float getBpPredMu(); 
	
	/**
	 * Sets the BP image mean along scan approxi window location
	 * <p>as above with BP calibration facts
	 * @param pBpPredMu BP image mean along scan approxi window location
	 */
	void setBpPredMu(float pBpPredMu); 	



	/**
	 * Gets the Estimated location of RP image along scan defined as in case of bp
	 * <p>see above definition for standard al with sign
	 * @return the Estimated location of RP image along scan defined as in case of bp
	 */
	long getRpPredAlPos(); 
	
	/**
	 * Sets the Estimated location of RP image along scan defined as in case of bp
	 * <p>see above definition for standard al with sign
	 * @param pRpPredAlPos Estimated location of RP image along scan defined as in case of bp
	 */
	void setRpPredAlPos(long pRpPredAlPos); 	



	/**
	 * Gets the RP image mean along scan approxi window location
	 * <p>standard gaia dpac with sign
	 * @return the RP image mean along scan approxi window location
	 */
	float getRpPredMu(); 
	
	/**
	 * Sets the RP image mean along scan approxi window location
	 * <p>standard gaia dpac with sign
	 * @param pRpPredMu RP image mean along scan approxi window location
	 */
	void setRpPredMu(float pRpPredMu); 

	
	 /**
	  * The G magnitude is packed into a short. Bit 15 is the goodness flag, and bits 14 to 0 hold
	  * the magnitude in millimagnitudes: 110 means 0.110 mag, and the largest value, 32767, means
	  * 32.767 mag. The unset default -32768 has the bit pattern 0x8000, which is the goodness bit
	  * set with a zero magnitude field. Read the magnitude as gMag & 0x7FFF, not as the raw signed
	  * short, which goes negative whenever bit 15 is set.
	  */
	 @Override
	public  Map<String, Double> getParamMinValues() ;
	
	 /**
	  * The acquisition flags use bit 15 for a last window clipped at the CCD edge, bit 14 for an
	  * empty window, and bits 7 to 0 for the instrument configuration index. The field is a signed
	  * short, so a set bit 15 makes the whole value negative. Test bits with masks such as
	  * acqFlags & 0x8000, and read the index as acqFlags & 0xFF, rather than comparing the raw
	  * value. The distances to the last rejected CI saturate at 4095, so 4095 means at least that
	  * many TDI periods, not exactly that many.
	  */
	 @Override
	 public  Map<String, Double> getParamMaxValues();
	
	 /**
	  * The BP, RP and RVS fluxes and their errors are set to the largest positive float when the
	  * measurement is too noisy. That value is a marker, not a flux, and must be filtered out
	  * before summing or averaging, because adding two of them overflows to infinity. SSC and its
	  * error default to a three-element array of -3.4E37, so a value that low marks an unused slot
	  * rather than a position or a sky level.
	  */
	 @Override
	 public  Map<String, Double> getParamOutOfRangeValues();
	
	  /**
	   * Draws each value between its min and max limits. For packed fields such as gMag and
	   * acqFlags, a drawn value is only a bit pattern, and its bits must still be read as the
	   * flags documented above. The source class is a byte with documented codes 0 to 4.
	   */
	  @Override
	 public  void fillWithRandomValues();

}
