package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.LargeScaleGeometricCalibration;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is a GENERATED implementation of the LargeScaleGeometricCalibration dm interface.
 * LargeScaleGeometricCalibration defines the multiplex large scale calibration solution description.
 * 
 * @implements LargeScaleGeometricCalibration
 */
public class LargeScaleGeometricCalibrationImpl extends GaiaRootImpl implements LargeScaleGeometricCalibration, Serializable {

  /**
   * Data model version.
   */
  public static final String dmVersion = "21.0.0";

  /**
   * Class holding the data model version.
   */
  public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  /**
   * Changing this value breaks deserialization of instances stored with the old one.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Random numbers generator.
   */
  static Random ran = new Random();

  /**
   * Field solutionId
   */
  protected long solutionId;

  /**
   * Field creationDate
   */
  protected double creationDate;

  /**
   * Field startTime
   */
  protected long startTime;

  /**
   * Field fov
   */
  protected byte fov;

  /**
   * Field ccdRow
   */
  protected byte ccdRow;

  /**
   * Field ccdStrip
   */
  protected byte ccdStrip;

  /**
   * Field polyDegree
   */
  protected byte polyDegree;

  /**
   * Field calParams
   */
  protected double[] calParams;

  /**
   * Field calParamsErrors
   */
  protected double[] calParamsErrors;

  /**
   * Field isAL
   */
  protected boolean isAL;

  /**
   * Field windowClass
   */
  protected int windowClass;

  /**
   * Field quality
   */
  protected byte quality;

  /**
   * A constructor with no arguments.
   */
  public LargeScaleGeometricCalibrationImpl() {
    super();
  }

  /**
   * The constructor with the class attrbiutes (** indicates attribute is optional) *
   * 
   * @param solutionId : The solution id which generated this record.
   * @param creationDate : Creation date (modified Julian day).
   * @param startTime : ** Start time (TCB) of the interval in which this solution is valid. This
   *        may be undefined in the case of solutions crossing windows of different classes.
   * @param fov : Field of View index within the CCD [0=preceding,1=following].
   * @param ccdRow : CCD Y index within the focal plane [0-6].
   * @param ccdStrip : ** CCD X index within the focal plane [0-12].
   * @param polyDegree : Polynomial degree in the large-scale model.
   * @param calParams : Large-scale calibration parameters.
   * @param calParamsErrors : Errors on large-scale parameters.
   * @param isAL : true = astrometry (AL); false = photometry (GL).
   * @param windowClass : Window class (0, 1 or 2).
   * @param quality
   */

  public LargeScaleGeometricCalibrationImpl(long solutionId, double creationDate, long startTime, byte fov, byte ccdRow, byte ccdStrip,
          byte polyDegree, double[] calParams, double[] calParamsErrors, boolean isAL, int windowClass, byte quality) {
    // The arrays are stored by reference, not cloned, so later changes the caller makes to
    // calParams or calParamsErrors show up in this object.
    super();
    this.solutionId = solutionId;
    this.creationDate = creationDate;
    this.startTime = startTime;
    this.fov = fov;
    this.ccdRow = ccdRow;
    this.ccdStrip = ccdStrip;
    this.polyDegree = polyDegree;
    this.calParams = calParams;
    this.calParamsErrors = calParamsErrors;
    this.isAL = isAL;
    this.windowClass = windowClass;
    this.quality = quality;
  }

  /**
   * The copy constructor
   * 
   * @param other : the original instance
   */

  public LargeScaleGeometricCalibrationImpl(LargeScaleGeometricCalibration other) {
    // The arrays are taken exactly as other's getters return them and are not cloned.
    this(other.getSolutionId(), other.getCreationDate(), other.getStartTime(), other.getFov(), other.getCcdRow(), other.getCcdStrip(), other
            .getPolyDegree(), other.getCalParams(), other.getCalParamsErrors(), other.getIsAL(), other.getWindowClass(), other.getQuality());
  }

  /**
   * From 2 longs max and min, returns a random rnLong between those numbers.
   * 
   * @return The new random long.
   */
  private long getNextRandomLong(long min, long max) {
    float diff = ran.nextFloat();
    // Evaluated in float as diff * max + min - diff * min, so no long overflow occurs for wide
    // ranges. The cast truncates, e.g. min 0, max 6, diff 0.9 gives 5.4, which becomes 5.
    return (long) ((diff * max) + min - (diff * min));
  }

  /**
   * This is a getter for the attribute solutionId The solution id which generated this record.
   * 
   * @return solutionId
   */
  @Override
  public long getSolutionId() {
    return this.solutionId;
  }

  /**
   * This is a setter for the attribute solutionId The solution id which generated this record.
   * 
   * @param solutionId
   */
  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * This is a getter for the attribute creationDate Creation date (modified Julian day).
   * 
   * @return creationDate
   */
  @Override
  public double getCreationDate() {
    return this.creationDate;
  }

  /**
   * This is a setter for the attribute creationDate Creation date (modified Julian day).
   * 
   * @param creationDate
   */
  @Override
  public void setCreationDate(double creationDate) {
    this.creationDate = creationDate;
  }

  /**
   * This is a getter for the attribute startTime ** Start time (TCB) of the interval in which this
   * solution is valid. This may be undefined in the case of solutions crossing windows of
   * different classes.
   * 
   * @return startTime
   */
  @Override
  public long getStartTime() {
    return this.startTime;
  }

  /**
   * This is a setter for the attribute startTime ** Start time (TCB) of the interval in which this
   * solution is valid. This may be undefined in the case of solutions crossing windows of
   * different classes.
   * 
   * @param startTime
   */
  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * This is a getter for the attribute fov Field of View index within the CCD [0=preceding,1=following].
   * 
   * @return fov
   */
  @Override
  public byte getFov() {
    return this.fov;
  }

  /**
   * This is a setter for the attribute fov Field of View index within the CCD [0=preceding,1=following].
   * 
   * @param fov
   */
  @Override
  public void setFov(byte fov) {
    this.fov = fov;
  }

  /**
   * This is a getter for the attribute ccdRow CCD Y index within the focal plane [0-6].
   * 
   * @return ccdRow
   */
  @Override
  public byte getCcdRow() {
    return this.ccdRow;
  }

  /**
   * This is a setter for the attribute ccdRow CCD Y index within the focal plane [0-6].
   * 
   * @param ccdRow
   */
  @Override
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }

  /**
   * This is a getter for the attribute ccdStrip ** CCD X index within the focal plane [0-12].
   * 
   * @return ccdStrip
   */
  @Override
  public byte getCcdStrip() {
    return this.ccdStrip;
  }

  /**
   * This is a setter for the attribute ccdStrip ** CCD X index within the focal plane [0-12].
   * 
   * @param ccdStrip
   */
  @Override
  public void setCcdStrip(byte ccdStrip) {
    this.ccdStrip = ccdStrip;
  }

  /**
   * This is a getter for the attribute polyDegree Polynomial degree in the large-scale model.
   * 
   * @return polyDegree
   */
  @Override
  public byte getPolyDegree() {
    return this.polyDegree;
  }

  /**
   * This is a setter for the attribute polyDegree Polynomial degree in the large-scale model.
   * 
   * @param polyDegree
   */
  @Override
  public void setPolyDegree(byte polyDegree) {
    this.polyDegree = polyDegree;
  }

  /**
   * This is a getter for the attribute calParams Large-scale calibration parameters.
   * 
   * @return calParams
   */
  @Override
  public double[] getCalParams() {
    // Returns the internal array, so changes made by the caller alter this object's state.
    return this.calParams;
  }

  /**
   * This is a setter for the attribute calParams Large-scale calibration parameters.
   * 
   * @param calParams
   */
  @Override
  public void setCalParams(double[] calParams) {
    this.calParams = calParams;
  }

  /**
   * This is a getter for the attribute calParamsErrors Errors on large-scale parameters.
   * 
   * @return calParamsErrors
   */
  @Override
  public double[] getCalParamsErrors() {
    return this.calParamsErrors;
  }

  /**
   * This is a setter for the attribute calParamsErrors Errors on large-scale parameters.
   * 
   * @param calParamsErrors
   */
  @Override
  public void setCalParamsErrors(double[] calParamsErrors) {
    this.calParamsErrors = calParamsErrors;
  }

  /**
   * This is a getter for the attribute isAL true = astrometry (AL); false = photometry (GL).
   * 
   * @return isAL
   */
  @Override
  public boolean getIsAL() {
    return this.isAL;
  }

  /**
   * This is a setter for the attribute isAL true = astrometry (AL); false = photometry (GL).
   * 
   * @param isAL
   */
  @Override
  public void setIsAL(boolean isAL) {
    this.isAL = isAL;
  }

  /**
   * This is a getter for the attribute windowClass Window class (0, 1 or 2).
   * 
   * @return windowClass
   */
  @Override
  public int getWindowClass() {
    return this.windowClass;
  }

  /**
   * This is a setter for the attribute windowClass Window class (0, 1 or 2).
   * 
   * @param windowClass
   */
  @Override
  public void setWindowClass(int windowClass) {
    this.windowClass = windowClass;
  }

  /**
   * This is a getter for the attribute quality
   * 
   * @return quality
   */
  @Override
  public byte getQuality() {
    return this.quality;
  }

  /**
   * This is a setter for the attribute quality
   * 
   * @param quality
   */
  @Override
  public void setQuality(byte quality) {
    this.quality = quality;
  }

  /**
   * This a getter for the min values of the parameters of this class.
   * 
   * @return the map with the parameter name/values pairs.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // Keys are field names. startTime has a minimum but no maximum. The calParams bound applies to
    // each element and is about -0.0314. solutionId, creationDate, calParamsErrors, isAL and
    // quality have no bounds.
    Map<String, Double> ret = new HashMap<String, Double>();
    ret.put("startTime", 0.0);
    ret.put("fov", 0.0);
    ret.put("ccdRow", 0.0);
    ret.put("ccdStrip", 0.0);
    ret.put("polyDegree", 0.0);
    // PI_CONSTANT / 100, about 0.0314. The same magnitude is used for the maximum, the random fill
    // and the out-of-range check.
    ret.put("calParams", -BasicParam.Nature.PI_CONSTANT / 100);
    ret.put("windowClass", 0.0);

    return ret;
  }

  /**
   * This a getter for the max values of the parameters of this class.
   * 
   * @return the map with the parameter name/values pairs.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    // These must match the upper checks in getParamOutOfRangeValues and the ranges used in
    // fillWithRandomValues. startTime has no upper limit.
    Map<String, Double> ret = new HashMap<String, Double>();
    ret.put("fov", 1.0);
    ret.put("ccdRow", 6.0);
    ret.put("ccdStrip", 12.0);
    ret.put("polyDegree", 2.0);
    ret.put("calParams", BasicParam.Nature.PI_CONSTANT / 100);
    ret.put("windowClass", 2.0);

    return ret;
  }

  /**
   * This is a getter for the value of the parameters of this class that are out of range
   * 
   * @return the map with the parameter name/values pairs.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // An empty map means every bounded field is within range. Each key appears at most once, so
    // for calParams only one offending element is reported.
    Map<String, Double> ret = new HashMap<String, Double>();
    if (this.startTime < 0.0) {
      ret.put("startTime", (double) this.startTime);
    }
    if (this.fov < 0.0) {
      ret.put("fov", (double) this.fov);
    }
    if (this.fov > 1.0) {
      ret.put("fov", (double) this.fov);
    }
    if (this.ccdRow < 0.0) {
      ret.put("ccdRow", (double) this.ccdRow);
    }
    if (this.ccdRow > 6.0) {
      ret.put("ccdRow", (double) this.ccdRow);
    }
    if (this.ccdStrip < 0.0) {
      ret.put("ccdStrip", (double) this.ccdStrip);
    }
    if (this.ccdStrip > 12.0) {
      ret.put("ccdStrip", (double) this.ccdStrip);
    }
    if (this.polyDegree < 0.0) {
      ret.put("polyDegree", (double) this.polyDegree);
    }
    if (this.polyDegree > 2.0) {
      ret.put("polyDegree", (double) this.polyDegree);
    }
    // A null calParams is skipped. Within the loop, a later element below the minimum replaces an
    // earlier one.
    if (this.calParams != null) {
      for (int calParamsIter = 0; calParamsIter < this.calParams.length; calParamsIter++) {
        if (this.calParams[calParamsIter] < -BasicParam.Nature.PI_CONSTANT / 100) {
          ret.put("calParams", this.calParams[calParamsIter]);
        }
      }
    }
    // Runs after the lower-bound loop, so an element above the maximum replaces any below-minimum
    // entry. Example: calParams {-1, 0, 1} reports calParams=1.0.
    if (this.calParams != null) {
      for (int calParamsIter = 0; calParamsIter < this.calParams.length; calParamsIter++) {
        if (this.calParams[calParamsIter] > BasicParam.Nature.PI_CONSTANT / 100) {
          ret.put("calParams", this.calParams[calParamsIter]);
        }
      }
    }
    if (this.windowClass < 0.0) {
      ret.put("windowClass", (double) this.windowClass);
    }
    if (this.windowClass > 2.0) {
      ret.put("windowClass", (double) this.windowClass);
    }

    return ret;
  }

  /**
   * This method fills the object with random values. This is usefull for testing.
   */
  @Override
  public void fillWithRandomValues() {

    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    this.creationDate = ran.nextFloat();

    // startTime stays non-negative, matching its declared minimum of 0.
    this.startTime = getNextRandomLong(0, Long.MAX_VALUE);

    // The random long is truncated and then narrowed to byte, so the ranges used here must stay
    // within -128..127.
    this.fov = (byte) getNextRandomLong(0, 1);

    this.ccdRow = (byte) getNextRandomLong(0, 6);

    this.ccdStrip = (byte) getNextRandomLong(0, 12);

    this.polyDegree = (byte) getNextRandomLong(0, 2);

    // Always exactly 3 elements. Each is nextFloat * (2 * PI/100) - PI/100, so it lies in
    // [-0.0314, 0.0314). Example: nextFloat 0.5 gives 0.0.
    this.calParams = new double[3];
    for (int calParamsIter = 0; calParamsIter < this.calParams.length; calParamsIter++) {
      this.calParams[calParamsIter] = ran.nextFloat() * ((BasicParam.Nature.PI_CONSTANT / 100) - (-BasicParam.Nature.PI_CONSTANT / 100)) + (-BasicParam.Nature.PI_CONSTANT / 100);
    }
    // Errors lie in [0, 1). calParamsErrors has no declared bounds, so these values are never
    // reported as out of range.
    this.calParamsErrors = new double[3];
    for (int calParamsErrorsIter = 0; calParamsErrorsIter < this.calParamsErrors.length; calParamsErrorsIter++) {
      this.calParamsErrors[calParamsErrorsIter] = ran.nextFloat();
    }

    this.isAL = ran.nextBoolean();

    this.windowClass = (int) getNextRandomLong(0, 2);

    // Spans the whole byte range. quality has no declared bounds.
    this.quality = (byte) getNextRandomLong(-128, 127);

  }

  /**
   * The toString
   * 
   * @return the string representation of the object.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("LargeScaleGeometricCalibrationImpl [");
    builder.append("solutionId=");
    builder.append(solutionId);
    builder.append(",creationDate=");
    builder.append(creationDate);
    builder.append(",startTime=");
    builder.append(startTime);
    builder.append(",fov=");
    builder.append(fov);
    builder.append(",ccdRow=");
    builder.append(ccdRow);
    builder.append(",ccdStrip=");
    builder.append(ccdStrip);
    builder.append(",polyDegree=");
    builder.append(polyDegree);
    builder.append(",calParams=");
    // At most the first 20 elements are printed, e.g. a 50-element array shows 20 values. A null
    // array prints "null".
    builder.append(calParams != null ? Arrays.toString(Arrays.copyOf(calParams, Math.min(calParams.length, 20))) : null);
    builder.append(",calParamsErrors=");
    builder.append(calParamsErrors != null ? Arrays.toString(Arrays.copyOf(calParamsErrors, Math.min(calParamsErrors.length, 20))) : null);
    builder.append(",isAL=");
    builder.append(isAL);
    builder.append(",windowClass=");
    builder.append(windowClass);
    builder.append(",quality=");
    builder.append(quality);
    builder.append("]");
    return builder.toString();
  }
}
