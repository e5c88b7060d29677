package gaia.cu3.idtfl.fl.dfle.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The DFLE calibration parameters describing the expectation value of the centroids
 * 
 * <P>NMC: "CentroidExpectationValuesParam"
 * 
 * @ingroup data_model
 */
public interface CentroidExpectationValuesParam extends GaiaRoot {
  /** identifies the version of IDT data model used */
  public final static Class<?>  dmVersionClass = IDTFLDmVersion.class;


  /**
   * Solution id and start time are plain longs with no unit or range stated; every calibration
   * accessor below carries a unit and precision in its doc instead. The AdvancedFit along-scan
   * centroids come as nine scalars, WC0, WC1 and WC2 each crossed with ActCent, NonActCent and
   * ForcedCent. Their docs differ only by window class, so only the name suffix tells the Act,
   * NonAct and Forced values apart.
   */
  long getSolutionId();
  
  /**
   * Array-valued fields below have a fixed dimension order given in each accessor's doc, and
   * nothing in this interface checks the shape of an array passed to a setter. AAl and SigmaAAl
   * are laid out [summing mode 2][gate 4][window class 6][AF strip 4], which is 2*4*6*4 = 192
   * values. SigmaC0AcCentroiding is [window class 6][AC strip 5][gate 6], which is 6*5*6 = 180
   * values.
   */
  void setSolutionId(long id);
  
  /**
   * Only a start time is held here, while SmallScaleCcdCalibration keeps both a start and an end
   * time.
   */
  long getStartTime();
  
  void setStartTime(long startTime);
  
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm SmallScale for
   * WC0 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlSm();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm SmallScale for
   * WC0 binning mode
   * 
   * @param c0AlSm the new value to set
   */
  void setC0AlSm(double c0AlSm);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC0 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc0ActCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC0 binning mode
   * 
   * @param c0AlAfWc0ActCent the new value to set
   */
  void setC0AlAfWc0ActCent(double c0AlAfWc0ActCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC1 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc1ActCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC1 binning mode
   * 
   * @param c0AlAfWc1ActCent the new value to set
   */
  void setC0AlAfWc1ActCent(double c0AlAfWc1ActCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC2 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc2ActCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC2 binning mode
   * 
   * @param c0AlAfWc2ActCent the new value to set
   */
  void setC0AlAfWc2ActCent(double c0AlAfWc2ActCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC0 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc0NonActCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC0 binning mode
   * 
   * @param c0AlAfWc0NonActCent the new value to set
   */
  void setC0AlAfWc0NonActCent(double c0AlAfWc0NonActCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC1 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc1NonActCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC1 binning mode
   * 
   * @param c0AlAfWc1NonActCent the new value to set
   */
  void setC0AlAfWc1NonActCent(double c0AlAfWc1NonActCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC2 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc2NonActCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC2 binning mode
   * 
   * @param c0AlAfWc2NonActCent the new value to set
   */
  void setC0AlAfWc2NonActCent(double c0AlAfWc2NonActCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC0 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc0ForcedCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC0 binning mode
   * 
   * @param c0AlAfWc0ForcedCent the new value to set
   */
  void setC0AlAfWc0ForcedCent(double c0AlAfWc0ForcedCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC1 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc1ForcedCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC1 binning mode
   * 
   * @param c0AlAfWc1ForcedCent the new value to set
   */
  void setC0AlAfWc1ForcedCent(double c0AlAfWc1ForcedCent);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC2 binning mode
   * 
   * @return  units:g binned pixels, precision:10e-4
   */

  double getC0AlAfWc2ForcedCent();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the algorithm AdvancedFit for
   * WC2 binning mode
   * 
   * @param c0AlAfWc2ForcedCent the new value to set
   */
  void setC0AlAfWc2ForcedCent(double c0AlAfWc2ForcedCent);
  
  /**
   * Gets the value of the standard deviation of SC within a block of binning pixels as estimated
   * from the centroiding errors
   * The dimension 1: window class index of block: wc0_act,wc1_act, wc2_act, wc0_nonact, wc1_nonact, wc2_nonact
   * The dimension 2: wc2gate with values: CCD Row 1, 2, 3, 4
   * The dimension 3: wc2gate - G6-G10
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double[][][] getSigmaC0AlCentroiding();
  
  /**
   * Sets the value of the standard deviation of SC within a block of binning pixels as estimated
   * from the centroiding errors
   * The dimension 1: window class index of block: wc0_act,wc1_act, wc2_act, wc0_nonact, wc1_nonact, wc2_nonact
   * The dimension 2: wc2gate with values: CCD Row 1, 2, 3, 4
   * The dimension 3: wc2gate - G6-G10
   * 
   * @param sigmaC0AlCentroiding the new value to set
   */
  void setSigmaC0AlCentroiding(double[][][] sigmaC0AlCentroiding);
  
  /**
   * Gets the value of the standard deviation of SC within a block of binning pixels, in addition to
   * centroiding errors, for WC0
   * 
   * @return  units: g pixels, precision: 10e-4
   */

  double getSigmaC0AlSmWc0Binning();
  
  /**
   * Sets the value of the standard deviation of SC within a block of binning pixels, in addition to
   * centroiding errors, for WC0
   * 
   * @param sigmaC0AlSmwc0Binning the new value to set
   */
  void setSigmaC0AlSmWc0Binning(double sigmaC0AlSmwc0Binning);
  
  /**
   * Gets the value of the standard deviation of SC within a block of binning pixels, in addition to
   * centroiding errors, for WC1 and WC2
   * 
   * @return  units: g pixels, precision: 10e-4
   */

  double getSigmaC0AlSmWc1Wc2Binning();
  
  /**
   * Sets the value of the standard deviation of SC within a block of binning pixels, in addition to
   * centroiding errors, for WC1 and WC2
   * 
   * @param sigmaC0AlSmWc1Wc2Binning the new value to set
   */
  void setSigmaC0AlSmWc1Wc2Binning(double sigmaC0AlSmWc1Wc2Binning);
  
  /**
   * Gets the value of the standard deviation of AF within a block of binning pixels, in addition to
   * centroiding errors
   * 
   * @return  units: g pixels, precision: 10e-4
   */

  double getSigmaC0AlAfBinning();
  
  /**
   * Sets the value of the standard deviation of AF within a block of binning pixels, in addition to
   * centroiding errors
   * 
   * @param sigmaC0AlAfBinning the new value to set
   */
  void setSigmaC0AlAfBinning(double sigmaC0AlAfBinning);
  
  /** 
   * Gets the value of the mean gate-dependent value of the conventional window center
   * in units of pixels, read as the central sample of a WC0 window.
   * The first dimension: gate key: wc0gate, values: CCD Row 1, G5 -G10
   * The second dimension: gate key: wc2gate, values: CCD Row 1, G0-G4, G11-G14
   * The third dimension: AC strip - AF1-AF4, AF5-AF9, AF8-AF9
   * 
   *  @return Units: binned pixels, Precision: 10e-4
   */
  double[][][] getA0Al();

  /**
   * Sets the value of the mean gate-dependent value of the conventional window center
   * in units of pixels, read as the central sample of a WC0 window.
   * The first dimension: gate key: wc0gate, values: CCD Row 1, G5-G10
   * The second dimension: gate key: wc2gate, values: CCD Row 1, G0-G4, G11-G14
   * The third dimension: AC strip - AF1-AF4, AF5-AF9, AF8-AF9
   *      
   * @param a0Al
   *              new value to set          
   */
  void setA0Al(double[][][] a0Al);

  /** 
   * Gets the value of the standard deviation of gate-dependent value of the conventional window center
   * in units of pixels, read as the central sample of a WC0 window.
   * The first dimension: gate key: wc0gate, values: CCD Row 1, G5-G10
   * The second dimension: gate key: wc2gate, values: CCD Row 1, G0-G4, G11-G14
   * The third dimension: AC strip - AF1-AF4, AF5-AF9, AF8-AF9
   * 
   * @return Units: binned pixels, Precision: 10e-4
   */
  double[][][] getSigmaA0Al();

  /**
   * Sets the value of the standard deviation of gate-dependent value of the conventional window center
   * in units of pixels, read as the central sample of a WC0 window.
   * The first dimension: gate key: wc0gate, values: CCD Row 1, G5-G10
   * The second dimension: gate key: wc2gate, values: CCD Row 1, G0-G4, G11-G14
   * The third dimension: AC strip - AF1-AF4, AF5-AF9, AF8-AF9
   *      
   * @param sigmaA0Al
   *              new value to set          
   */
  void setSigmaA0Al(double[][][] sigmaA0Al);
  
  /**
   * Gets the value of the linear coefficient of SC for WC3
   * 
   * @return  Units:g √s pixels, precision:10e-4
   */

  double getA1Al();
  
  /**
   * Sets the value of the linear coefficient of SC for WC3
   * 
   * @param a1Al the new value to set
   */
  void setA1Al(double a1Al);
  
  /**
   * Gets the value of the standard deviation of the linear coefficient of SC for WC3
   * 
   * @return  Units:g √s pixels, precision:10e-4
   */

  double getSigmaA1Al();
  
  /**
   * Sets the value of the standard deviation of the linear coefficient of SC for WC3
   * 
   * @param sigmaA1Al the new value to set
   */
  void setSigmaA1Al(double sigmaA1Al);
  
  /**
   * Gets the value of the expectation value of the quadratic coefficient of SC in
   * the large-window mode
   * The first dimension is the summing mode: wc1sum and wc2sum, values: 10 ms and 2 ms
   * The second dimension is the gate number: wc3gate, values: G10, G9, G5, G8
   * The third dimension is the window class: wc0act, wc1act, wc2act, wc0nonactcentroid,
   *    wc1nonactcentroid, wc2nonactcentroid
   * The fourth dimension is the AF strip: AF1-AF4, AF5-AF7, AF8, AF9
   *
   * @return  Units of pixels, precision of 10e-10
   */

  double[][][][] getAAl();
  
  /**
   * Sets the value of the expectation value of the quadratic coefficient of SC in
   * the large-window mode
   * The first dimension is the summing mode: wc1sum and wc2sum, values: 10 ms and 2 ms
   * The second dimension is the gate number: wc3gate, values: G10, G9, G5, G8
   * The third dimension is the window class: wc0act, wc1act, wc2act, wc0nonactcentroid,
   *    wc1nonactcentroid, wc2nonactcentroid
   * The fourth dimension is the AF strip: AF1-AF4, AF5-AF7, AF8, AF9
   *
   * @param aAl the new value to set
   */
  void setAAl(double[][][][] aAl);
  
  /**
   * Gets the value of the standard deviation of the quadratic coefficient of SC in
   * the large-window mode
   * The first dimension is the summing mode: wc1sum and wc2sum, values: 10 ms and 2 ms
   * The second dimension is the gate number: wc3gate, values: G10, G9, G5, G8
   * The third dimension is the window class: wc0act, wc1act, wc2act, wc0nonactcentroid,
   *    wc1nonactcentroid, wc2nonactcentroid
   * The fourth dimension is the AF strip: AF1-AF4, AF5-AF7, AF8, AF9
   *
   * @return  Units of pixels, precision of 10e-10
   */

  double[][][][] getSigmaAAl();
  
  /**
   * Sets the value of the standard deviation of the quadratic coefficient of SC in
   * the large-window mode
   * The first dimension is the summing mode: wc1sum and wc2sum, values: 10 ms and 2 ms
   * The second dimension is the gate number: wc3gate, values: G10, G9, G5, G8
   * The third dimension is the window class: wc0act, wc1act, wc2act, wc0nonactcentroid,
   *    wc1nonactcentroid, wc2nonactcentroid
   * The fourth dimension is the AF strip: AF1-AF4, AF5-AF7, AF8, AF9
   *
   * @param sigmaAAl the new value to set
   */
  void setSigmaAAl(double[][][][] sigmaAAl);
  
  /**
   * Gets the value of the expectation value of the centroids in the output of the
   * algorithm SmallScale for WC0 binning mode
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double getC0AcSm();
  
  /**
   * Sets the value of the expectation value of the centroids in the output of the
   * algorithm SmallScale for WC0 binning mode
   * 
   * @param c0AcSm the new value to set
   */
  void setC0AcSm(double c0AcSm);
  
  /**
   * Gets the value of the expectation value of the centroids in output to algorithm
   * AdvancedFit for WC1 binning mode
   * 
   * @return  units:g pixels, precision: 10e-4
   */

  double getC0AcAf1();
  
  /**
   * Sets the value of the expectation value of the centroids in output to algorithm
   * AdvancedFit for WC1 binning mode
   * 
   * @param c0AcAf1 the new value to set
   */
  void setC0AcAf1(double c0AcAf1);
  
  /**
   * Gets the value of the expectation value of the centroids in output to algorithm
   * AdvancedFit for WC2 binning mode
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double getC0AcAf29();
  
  /**
   * Sets the value of the expectation value of the centroids in output to algorithm
   * AdvancedFit for WC2 binning mode
   * 
   * @param c0AcAf29 the new value to set
   */
  void setC0AcAf29(double c0AcAf29);
  
  /**
   * Gets the value of the standard deviation of AC within a block of binning pixels
   * as estimated from the centroiding errors
   * The first dimension is the window class index of block: wc0_act, wc1_act, wc2_act,
   *    wc0_nonact, wc1_nonact, wc2_nonact
   * The second dimension is the AC strip index of block: AF1 AL1 centroiding errors,
   *    AF2 AL1 centroiding errors, AF3 AL1 centroiding errors, AF4 AL1 centroiding errors,
   *    AF5-AF9 centroiding errors
   * The third dimension is the gate index of block: G0-G4, G5-G7(AF5-AF7), G8(AF8-AF9),
   *    G9, G10, G11-G14
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double[][][] getSigmaC0AcCentroiding();
  
  /**
   * Sets the value of the standard deviation of AC within a block of binning pixels
   * as estimated from the centroiding errors
   * The first dimension is the window class index of block: wc0_act, wc1_act, wc2_act,
   *    wc0_nonact, wc1_nonact, wc2_nonact
   * The second dimension is the AC strip index of block: AF1 AL1 centroiding errors,
   *    AF2 AL1 centroiding errors, AF3 AL1 centroiding errors, AF4 AL1 centroiding errors,
   *    AF5-AF9 centroiding errors
   * The third dimension is the gate index of block: G0-G4, G5-G7(AF5-AF7), G8(AF8-AF9),
   *    G9, G10, G11-G14
   * 
   * @param sigmaC0AcCentroiding the new value to set
   */
  void setSigmaC0AcCentroiding(double[][][] sigmaC0AcCentroiding);
  
  /**
   * Gets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC0
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double getSigmaC0AcSmWc0Binning();
  
  /**
   * Sets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC0
   * 
   * @param sigmaC0AcSmWc0Binning the new value to set
   */
  void setSigmaC0AcSmWc0Binning(double sigmaC0AcSmWc0Binning);
  
  /**
   * Gets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC1, WC2
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double getSigmaC0AcSmWc1Wc2Binning();
  
  /**
   * Sets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC1, WC2
   * 
   * @param sigmaC0AcSmWc1Wc2Binning the new value to set
   */
  void setSigmaC0AcSmWc1Wc2Binning(double sigmaC0AcSmWc1Wc2Binning);
  
  /**
   * Gets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC1
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double getSigmaC0AcAf1Binning();
  
  /**
   * Sets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC1
   * 
   * @param sigmaC0AcAf1Binning the new value to set
   */
  void setSigmaC0AcAf1Binning(double sigmaC0AcAf1Binning);
  
  /**
   * Gets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC2
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double getSigmaC0AcAf29Binning();
  
  /**
   * Sets the value of the standard deviation of AC within a block of binning pixels,
   * in addition to centroiding errors, for WC2
   * 
   * @param sigmaC0AcAf29Binning the new value to set
   */
  void setSigmaC0AcAf29Binning(double sigmaC0AcAf29Binning);
  
  /**
   * Gets the value of the intercept of the AC for full-strip mode the first dimension
   * is the window class: wc0, wc1, wc2, wc0nonact, wc1nonact, wc2nonact the second
   * dimension is the AF strip with values: AF1, AF2, AF3, AF4
   * 
   * @return  units:g pixels, precision:10e-4
   */

  double[][][] getA0Ac();
  
  /**
   * sets the value of the intercept of the AC for full-strip mode the first dimension
   * is the window class: wc0, wc1, wc2, wc0nonact, wc1nonact, wc2nonact the second
   * dimension is the AF strip with values: AF1, AF2, AF3, AF4
   * 
   * @param a0Ac the new value to set
   */
  void setA0Ac(double[][][] a0Ac);
  
  /**
   * Gets the value of the standard deviation of the intercept of the AC for full-strip
   * mode ; the first dimension is the window class: wc0, wc1, wc2, wc0nonact, wc1nonact,
   *    wc2nonact the second dimension is the AF strip: AF1, AF2, AF3, AF4
   * 
   * @return  units:g pixels, precision:10e-4
   */
  double[][][] getSigmaA0Ac();
  
  /**
   * Sets the value of the standard deviation of the intercept of the AC for full-strip
   * mode ; the first dimension is the window class: wc0, wc1, wc2, wc0nonact, wc1nonact,
   *    wc2nonact the second dimension is the AF strip: AF1, AF2, AF3, AF4
   * 
   * @param sigmaA0Ac the new value to set
   */
  void setSigmaA0Ac(double[][][] sigmaA0Ac);
  
  /**
   * Gets the value of the linear coefficient of AC for WC3
   * 
   * @return  units: g √s pixels, precision:10e-4
   */

  double[] getA1Ac();
  
  /**
   * Sets the value of the linear coefficient of AC for WC3
   * 
   * @param a1Ac the new value to set
   */
  void setA1Ac(double[] a1Ac);
  
  /**
   * Gets the value of the standard deviation of the linear coefficient of AC for WC3
   * 
   * @return  units: g √s pixels, precision:10e-4
   */

  double[] getSigmaA1Ac();
  
  /**
   * Sets the value of the standard deviation of the linear coefficient of AC for WC3
   * 
   * @param sigmaA1Ac the new value to set
   */
  void setSigmaA1Ac(double[] sigmaA1Ac);
  
  /**
   * Gets the value of the expectation value of the quadratic coefficient of AC in
   * the large-window mode in principle this is a 4D array; ignoring the 1st dimension
   * reduces it to a 3D array. The 1st dimension would be the summing mode: wc1sum, wc2sum;
   * The central windows is summed in 1, 5, or 10 transits. This value shall be used
   * for rank core. The second dimension is the window class: wc0act, wc1act, wc2act,
   *    wc0nonactcentroid, wc1nonactcentroid, wc2nonactcentroid; it contains the results
   * for AC management. The third dimension is the AF strip: AF1, AF2-AF4, AF5-AF7,
   *    AF8-AF9 the fourth dimension is the CCD-row: 1-4 if not summed
   * 
   * @return  units: g pixels, precision:10e-4
   */

  double[][][][] getAAc();
  
  /**
   * Sets the value of the expectation value of the quadratic coefficient of AC in
   * the large-window mode in principle this is a 4D array; ignoring the 1st dimension
   * reduces it to a 3D array. The 1st dimension would be the summing mode: wc1sum, wc2sum;
   * The central windows is summed in 1, 5, or 10 transits. This value shall be used
   * for rank core. The second dimension is the window class: wc0act, wc1act, wc2act,
   *    wc0nonactcentroid, wc1nonactcentroid, wc2nonactcentroid; it contains the results
   * for AC management. The third dimension is the AF strip: AF1, AF2-AF4, AF5-AF7,
   *    AF8-AF9 the fourth dimension is the CCD-row: 1-4 if not summed
   * 
   * @param aAc the new value to set
   */
  void setAAc(double[][][][] aAc);
  
  /**
   * Gets the value of the standard deviation of the quadratic coefficient of AC in
   * the large-window mode; in principle this is a 4D array; ignoring the 1st dimension
   * reduces it to a 3D array. The 1st dimension would be the summing mode: wc1sum, wc2sum;
   * The central windows is summed in 1, 5, or 10 transits. This value shall be used
   * for rank core. The second dimension is the window class: wc0act, wc1act, wc2act,
   *    wc0nonactcentroid, wc1nonactcentroid, wc2nonactcentroid; it contains the results
   * for AC management. The third dimension is the AF strip: AF1, AF2-AF4, AF5-AF7,
   *    AF8-AF9 the fourth dimension is the CCD-row: 1-4 if not summed
   * 
   * @return  units: g pixels, precision:10e-4
   */

  double[][][][] getSigmaAAc();
  
  /**
   * Sets the value of the standard deviation of the quadratic coefficient of AC in
   * the large-window mode in principle this is a 4D array; ignoring the 1st dimension
   * reduces it to a 3D array. The 1st dimension would be the summing mode: wc1sum, wc2sum;
   * The central windows is summed in 1, 5, or 10 transits. This value shall be used
   * for rank core. The second dimension is the window class: wc0act, wc1act, wc2act,
   *    wc0nonactcentroid, wc1nonactcentroid, wc2nonactcentroid; it contains the results
   * for AC management. The third dimension is the AF strip: AF1, AF2-AF4, AF5-AF7,
   *    AF8-AF9 the fourth dimension is the CCD-row: 1-4 if not summed
   * 
   * @param sigmaAAc the new value to set
   */
  void setSigmaAAc(double[][][][] sigmaAAc);
  
  
  /**
   * Lower bounds keyed by name, which fillWithRandomValues draws from. By its own doc, the min,
   * max and out-of-range values must be in place before that call, otherwise it can fail with a
   * NullPointerException. The maps carry Double values, so a key with no entry reads as null
   * rather than zero.
   */
  Map<String, Double> getParamMinValues();
  
  /**
   * Upper bounds keyed by name, used together with getParamMinValues when random values are
   * generated.
   */
  Map<String, Double> getParamMaxValues();
  
  /**
   * Values keyed by name that fall outside the min and max range, also read by
   * fillWithRandomValues.
   */
  Map<String, Double> getParamOutOfRangeValues();
  
  /**
   * Fills fields with random values using the min, max and outOfRangeValues
   * previously set to avoid any NullPointerException.
   */
  public void fillWithRandomValues();
  
}
