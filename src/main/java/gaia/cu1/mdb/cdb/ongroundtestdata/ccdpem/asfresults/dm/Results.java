package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm;

/**
 * Asf summary of the test results
 */
public interface Results extends gaia.cu1.tools.dm.GaiaRoot {

	/**
	 * Fields in an interface are implicitly public, static and final, so this is one shared
	 * constant, not per-object state. It ties this data model type to gaia.cu1.mdb.MdbDmVersion.
	 * The Impl classes in this package declare their own dmVersionClass, which hides this field
	 * when it is read through those classes.
	 */
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/** Get the value of param solutionId */
	@Override
	long getSolutionId();
	/** Set the value of param solutionId */
	@Override
	void setSolutionId( long solutionId );

	/** Get the value of param coupleId */
	String getCoupleId();
	/** Set the value of param coupleId */
	void setCoupleId( String coupleId );

	/** Get the value of param darknessVcteInjection (Mean VCTE Injection Bias) */
	float getDarknessVcteInjection();
	/** Set the value of param darknessVcteInjection (Mean VCTE Injection Bias) */
	void setDarknessVcteInjection( float darknessVcteInjection );

	/** Get the value of param darknessVcteResidual (Mean VCTE residual) */
	float getDarknessVcteResidual();
	/** Set the value of param darknessVcteResidual (Mean VCTE residual) */
	void setDarknessVcteResidual( float darknessVcteResidual );

	/** Get the value of param darknessVcteValue4500 (value of K factor at 4500 e) */
	float getDarknessVcteValue4500();
	/** Set the value of param darknessVcteValue4500 (value of K factor at 4500 e) */
	void setDarknessVcteValue4500( float darknessVcteValue4500 );

	/** Get the value of param darknessVcteValue1 (value of K at 1 e-) */
	float getDarknessVcteValue1();
	/** Set the value of param darknessVcteValue1 (value of K at 1 e-) */
	void setDarknessVcteValue1( float darknessVcteValue1 );

	/** Get the value of param darknessInjectionPolyA (Injection bias First coeff.) */
	float getDarknessInjectionPolyA();
	/** Set the value of param darknessInjectionPolyA (Injection bias First coeff.) */
	void setDarknessInjectionPolyA( float darknessInjectionPolyA );

	/** Get the value of param darknessInjectionPolyB (Injection bias Second coeff.) */
	float getDarknessInjectionPolyB();
	/** Set the value of param darknessInjectionPolyB (Injection bias Second coeff.) */
	void setDarknessInjectionPolyB( float darknessInjectionPolyB );

	/** Get the value of param darknessInjectionPolyC (Injection bias Third coeff.) */
	float getDarknessInjectionPolyC();
	/** Set the value of param darknessInjectionPolyC (Injection bias Third coeff.) */
	void setDarknessInjectionPolyC( float darknessInjectionPolyC );

	/** Get the value of param illumination1Meanlevel (Mean illumination 1 ( volt)) */
	float getIllumination1Meanlevel();
	/** Set the value of param illumination1Meanlevel (Mean illumination 1 ( volt)) */
	void setIllumination1Meanlevel( float illumination1Meanlevel );

	/** Get the value of param illumination1MeanlevelElectron (Mean illumination 1 ( electron)) */
	float getIllumination1MeanlevelElectron();
	/** Set the value of param illumination1MeanlevelElectron (Mean illumination 1 ( electron)) */
	void setIllumination1MeanlevelElectron( float illumination1MeanlevelElectron );

	/** Get the value of param illumination1Nhigher (Number of pixels higher than Mean + 2*SD) */
	float getIllumination1Nhigher();
	/** Set the value of param illumination1Nhigher (Number of pixels higher than Mean + 2*SD) */
	void setIllumination1Nhigher( float illumination1Nhigher );

	/** Get the value of param illumination1Nlower (Number of pixels lower than Mean - 2*SD) */
	float getIllumination1Nlower();
	/** Set the value of param illumination1Nlower (Number of pixels lower than Mean - 2*SD) */
	void setIllumination1Nlower( float illumination1Nlower );

	/** Get the value of param illumination1AllpixelsMean (Mean of illumination 1 all pixels (volt)) */
	float getIllumination1AllpixelsMean();
	/** Set the value of param illumination1AllpixelsMean (Mean of illumination 1 all pixels (volt)) */
	void setIllumination1AllpixelsMean( float illumination1AllpixelsMean );

	/** Get the value of param illumination1AllpixelsRms (R.m.s.  of illumination 1 all pixels (volt)) */
	float getIllumination1AllpixelsRms();
	/** Set the value of param illumination1AllpixelsRms (R.m.s.  of illumination 1 all pixels (volt)) */
	void setIllumination1AllpixelsRms( float illumination1AllpixelsRms );

	/** Get the value of param illumination1AllpixelsPtv (Peak to valley of illumination 1 all pixels (volt)) */
	float getIllumination1AllpixelsPtv();
	/** Set the value of param illumination1AllpixelsPtv (Peak to valley of illumination 1 all pixels (volt)) */
	void setIllumination1AllpixelsPtv( float illumination1AllpixelsPtv );

	/** Get the value of param illumination1OnlygoodMean (Mean of illumination 1 only good pixels (volt)) */
	float getIllumination1OnlygoodMean();
	/** Set the value of param illumination1OnlygoodMean (Mean of illumination 1 only good pixels (volt)) */
	void setIllumination1OnlygoodMean( float illumination1OnlygoodMean );

	/** Get the value of param illumination1OnlygoodRms (R.m.s.  of illumination 1 only good pixels (volt)) */
	float getIllumination1OnlygoodRms();
	/** Set the value of param illumination1OnlygoodRms (R.m.s.  of illumination 1 only good pixels (volt)) */
	void setIllumination1OnlygoodRms( float illumination1OnlygoodRms );

	/** Get the value of param illumination1OnlygoodPtv (Peak to valley of illumination 1 only good pixels (volt)) */
	float getIllumination1OnlygoodPtv();
	/** Set the value of param illumination1OnlygoodPtv (Peak to valley of illumination 1 only good pixels (volt)) */
	void setIllumination1OnlygoodPtv( float illumination1OnlygoodPtv );

	/** Get the value of param c1OffsetMo (Mean of offset CCD 1 (Mo)) */
	float getC1OffsetMo();
	/** Set the value of param c1OffsetMo (Mean of offset CCD 1 (Mo)) */
	void setC1OffsetMo( float c1OffsetMo );

	/** Get the value of param c1OffsetEo (Mean of offset CCD 1 (Eo)) */
	float getC1OffsetEo();
	/** Set the value of param c1OffsetEo (Mean of offset CCD 1 (Eo)) */
	void setC1OffsetEo( float c1OffsetEo );

	/** Get the value of param c1NoiseMo (Mean of noise CCD 1 (Mo)) */
	float getC1NoiseMo();
	/** Set the value of param c1NoiseMo (Mean of noise CCD 1 (Mo)) */
	void setC1NoiseMo( float c1NoiseMo );

	/** Get the value of param c1NoiseEo (Mean of noise CCD 1 (Eo)) */
	float getC1NoiseEo();
	/** Set the value of param c1NoiseEo (Mean of noise CCD 1 (Eo)) */
	void setC1NoiseEo( float c1NoiseEo );

	/** Get the value of param c2OffsetMo (Mean of offset CCD 2 (Mo)) */
	float getC2OffsetMo();
	/** Set the value of param c2OffsetMo (Mean of offset CCD 2 (Mo)) */
	void setC2OffsetMo( float c2OffsetMo );

	/** Get the value of param c2OffsetEo (Mean of offset CCD 2 (Eo)) */
	float getC2OffsetEo();
	/** Set the value of param c2OffsetEo (Mean of offset CCD 2 (Eo)) */
	void setC2OffsetEo( float c2OffsetEo );

	/** Get the value of param c2NoiseMo (Mean of noise CCD 2 (Mo)) */
	float getC2NoiseMo();
	/** Set the value of param c2NoiseMo (Mean of noise CCD 2 (Mo)) */
	void setC2NoiseMo( float c2NoiseMo );

	/** Get the value of param c2NoiseEo (Mean of noise CCD 2 (Eo)) */
	float getC2NoiseEo();
	/** Set the value of param c2NoiseEo (Mean of noise CCD 2 (Eo)) */
	void setC2NoiseEo( float c2NoiseEo );

	/** Get the value of param c6OffsetMo (Mean value of offset  CCD 6 (Mo))) */
	float getC6OffsetMo();
	/** Set the value of param c6OffsetMo (Mean value of offset  CCD 6 (Mo))) */
	void setC6OffsetMo( float c6OffsetMo );

	/** Get the value of param c6OffsetEo (Mean of offset CCD 6 (Eo)) */
	float getC6OffsetEo();
	/** Set the value of param c6OffsetEo (Mean of offset CCD 6 (Eo)) */
	void setC6OffsetEo( float c6OffsetEo );

	/** Get the value of param c6NoiseMo (Mean of noise  CCD 6 (Mo)) */
	float getC6NoiseMo();
	/** Set the value of param c6NoiseMo (Mean of noise  CCD 6 (Mo)) */
	void setC6NoiseMo( float c6NoiseMo );

	/** Get the value of param c6NoiseEo (Mean of noise CCD 6 (Eo)) */
	float getC6NoiseEo();
	/** Set the value of param c6NoiseEo (Mean of noise CCD 6 (Eo)) */
	void setC6NoiseEo( float c6NoiseEo );

	/** Get the value of param c7OffsetMo (Mean of offset CCD 7 (Mo)) */
	float getC7OffsetMo();
	/** Set the value of param c7OffsetMo (Mean of offset CCD 7 (Mo)) */
	void setC7OffsetMo( float c7OffsetMo );

	/** Get the value of param c7OffsetEo (Mean of offset CCD 7 (Eo)) */
	float getC7OffsetEo();
	/** Set the value of param c7OffsetEo (Mean of offset CCD 7 (Eo)) */
	void setC7OffsetEo( float c7OffsetEo );

	/** Get the value of param c7NoiseMo (Mean of noise CCD 7 (Mo)) */
	float getC7NoiseMo();
	/** Set the value of param c7NoiseMo (Mean of noise CCD 7 (Mo)) */
	void setC7NoiseMo( float c7NoiseMo );

	/** Get the value of param c7NoiseEo (Mean of noise CCD 7 (Eo)) */
	float getC7NoiseEo();
	/** Set the value of param c7NoiseEo (Mean of noise CCD 7 (Eo)) */
	void setC7NoiseEo( float c7NoiseEo );

	/** Get the value of param saturationMean (Mean bias of the saturation channel ( volt)) */
	float getSaturationMean();
	/** Set the value of param saturationMean (Mean bias of the saturation channel ( volt)) */
	void setSaturationMean( float saturationMean );

	/** Get the value of param saturationMin (Minimum bias level of the saturation channel ( volt)) */
	float getSaturationMin();
	/** Set the value of param saturationMin (Minimum bias level of the saturation channel ( volt)) */
	void setSaturationMin( float saturationMin );

	/** Get the value of param saturationOffset (Saturation Level) */
	float getSaturationOffset();
	/** Set the value of param saturationOffset (Saturation Level) */
	void setSaturationOffset( float saturationOffset );

  /** Constants for parameter minimum values */
  @Override
  java.util.Map<String,Double> getParamMinValues();
  /** Constants for parameter maximum values */
  @Override
  java.util.Map<String,Double> getParamMaxValues();
	/** Constants for parmeter out of range values */
	@Override
	java.util.Map<String,Double> getParamOutOfRangeValues();
	/** Fill the data model object with random values */
	@Override
	void fillWithRandomValues();

}
