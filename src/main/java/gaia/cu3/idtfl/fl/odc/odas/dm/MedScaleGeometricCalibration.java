package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM MedScaleGeometricCalibration. Different
 * from other DMs, MedScaleGeometricCalibration is always a primary dataset. The
 * calC medium scale pipeline determines the geometric parameters and their
 * uncertainties from sources matched to the output catalogue FamCat. These
 * parameters are used in the data processing like an instrumental constant.
 * Every calibration is defined by the field of view (only field of view 1 or 2
 * is processed by the same pipeline), the CCD row and CCD strip.
 * 
 */
public interface MedScaleGeometricCalibration extends GaiaRoot {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getSolutionId
   */
  @Override
  public long getSolutionId();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#setSolutionId
   */
  @Override
  public void setSolutionId(long solutionId);

  /**
   * Return the attribute 'startTime'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Start time of the interval of observation processed (in JD).
   * 
   * @return attribute value
   * 
   */
  public long getStartTime();

  /**
   * Set the attribute 'startTime'.
   * 
   * @see #getStartTime
   * @param startTime
   *          new attribute value
   * 
   */
  public void setStartTime(long startTime);

  /**
   * Return the attribute 'fov'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Field-of-view: 1 or 2
   * 
   * @return attribute value
   * 
   */
  public byte getFov();

  /**
   * Set the attribute 'fov'.
   * 
   * @see #getFov
   * @param fov
   *          new attribute value
   * 
   */
  public void setFov(byte fov);

  /**
   * Return the attribute 'ccdRow'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * CCD row: 1 to 9.
   * 
   * @return attribute value
   * 
   */
  public byte getCcdRow();

  /**
   * Set the attribute 'ccdRow'.
   * 
   * @see #getCcdRow
   * @param ccdRow
   *          new attribute value
   * 
   */
  public void setCcdRow(byte ccdRow);

  /**
   * Return the attribute 'ccdStrip'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * CCD strip: 1 to 12.
   * 
   * @return attribute value
   * 
   */
  public byte getCcdStrip();

  /**
   * Set the attribute 'ccdStrip'.
   * 
   * @see #getCcdStrip
   * @param ccdStrip
   *          new attribute value
   * 
   */
  public void setCcdStrip(byte ccdStrip);

  /**
   * Return the attribute 'polyDegree'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Degree of the calibration in AL, provided so that the degree in AC is
   * dimAc=dimParams/(polyDegree+1).
   * 
   * @return attribute value
   * 
   */
  public byte getPolyDegree();

  /**
   * Set the attribute 'polyDegree'.
   * 
   * @see #getPolyDegree
   * @param polyDegree
   *          new attribute value
   * 
   */
  public void setPolyDegree(byte polyDegree);

  /**
   * Return the attribute 'calParams'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Calibration coefficients Up to 12.
   * 
   * @return attribute value
   * 
   */
  public double[] getCalParams();

  /**
   * Set the attribute 'calParams'.
   * 
   * @see #getCalParams
   * @param calParams
   *          new attribute value
   * 
   */
  public void setCalParams(double[] calParams);

  /**
   * Return the attribute 'calParamsErrors'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Coefficients errors.
   * 
   * @return attribute value
   * 
   */
  public double[] getCalParamsErrors();

  /**
   * Set the attribute 'calParamsErrors'.
   * 
   * @see #getCalParamsErrors
   * @param calParamsErrors
   *          new attribute value
   * 
   */
  public void setCalParamsErrors(double[] calParamsErrors);

  /**
   * Return the attribute 'nTransits'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Number of transits used for AL, AC (times for mixed mode, times 2 for 1D
   * windows).
   * 
   * @return attribute value
   * 
   */
  public long[] getNTransits();

  /**
   * Set the attribute 'nTransits'.
   * 
   * @see #getNTransits
   * @param nTransits
   *          new attribute value
   * 
   */
  public void setNTransits(long[] nTransits);

  /**
   * Return the attribute 'isAl'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * True if AL, false if AC.
   * 
   * @return attribute value
   * 
   */
  public boolean getIsAL();

  /**
   * Set the attribute 'isAl'.
   * 
   * @see #getIsAL
   * @param isAL
   *          new attribute value
   * 
   */
  public void setIsAL(boolean isAL);

  /**
   * Return the attribute 'windowClass'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Window class: 0 (mixed), 1, 2.
   * 
   * @return attribute value
   * 
   */
  public int getWindowClass();

  /**
   * Set the attribute 'windowClass'.
   * 
   * @see #getWindowClass
   * @param windowClass
   *          new attribute value
   * 
   */
  public void setWindowClass(int windowClass);

  /**
   * Return the attribute 'ccdStitch'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * 0 when calibrated for single strip, 1 when calibrated on 2 strips (1-2),
   * 2=2-3, ..., 6=6-7
   * 
   * @return attribute value
   * 
   */
  public byte getCcdStitch();

  /**
   * Set the attribute 'ccdStitch'.
   * 
   * @see #getCcdStitch
   * @param ccdStitch
   *          new attribute value
   * 
   */
  public void setCcdStitch(byte ccdStitch);

  /**
   * Return the attribute 'gateInfo'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * Gate information: 0 or 1.
   * 
   * @return attribute value
   * 
   */
  public byte getGateInfo();

  /**
   * Set the attribute 'gateInfo'.
   * 
   * @see #getGateInfo
   * @param gateInfo
   *          new attribute value
   * 
   */
  public void setGateInfo(byte gateInfo);

  /**
   * Return the attribute 'quality'
   * 
   * The semantics of this field are as follows:
   * 
   * <p/>
   * 
   * 0:1 = AL-only calibration 2:3 = AC-only calibration 4:5 = 2D calibration 6
   * = Bit0 = any strip Bit1 = over 2 strips Bit2 = over 4 strips.
   * 
   * @return attribute value
   * 
   */
  public byte getQuality();

  /**
   * Set the attribute 'quality'.
   * 
   * @see #getQuality
   * @param quality
   *          new attribute value
   * 
   */
  public void setQuality(byte quality);

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}
