package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.Outliers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class of the Outliers data model interface. A set of residual data related
 * to par/sgs obs marked as outliers in the astrometric solution.
 * 
 */
public class OutliersImpl extends GaiaRootImpl implements Outliers, Serializable {

  /** Version of the data model. */
  public static final String dmVersion = "21.0.0";
  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
  public static final long serialVersionUID = 1L;
  /**
   * Static, so one generator is shared by all instances and is not part of the serialized state.
   */
  static Random ran = new Random();

  protected long solutionId;

  protected long transitId;

  protected long sourceId;

  protected float residual;

  protected float residualError;

  protected byte ccdStrip;

  protected boolean isAL;

  /**
   * Creates an instance without setting any property. An instance must have data set
   * calling the individual set() methods.
   */
  public OutliersImpl() {}

  /**
   * Creates an instance with all properties set to the provided values.
   */
  public OutliersImpl(long solutionId, long transitId, long sourceId, float residual,
      float residualError, byte ccdStrip, boolean isAL) {
    // No range check is made here. A ccdStrip outside 0 to 9 is stored and is only reported later
    // by getParamOutOfRangeValues.
    this.solutionId = solutionId;
    this.transitId = transitId;
    this.sourceId = sourceId;
    this.residual = residual;
    this.residualError = residualError;
    this.ccdStrip = ccdStrip;
    this.isAL = isAL;
  }

  /**
   * Creates a new object, and assigns the same values to all attributes as contained in the
   * input.
   */
  public OutliersImpl(Outliers deep) {
    this(deep.getSolutionId(), deep.getTransitId(), deep.getSourceId(), deep.getResidual(),
        deep.getResidualError(), deep.getCcdStrip(), deep.getIsAL());
  }

  /**
   * Computes min + fraction * (max - min) in float arithmetic, so max - min never has to be formed
   * in long, where it would overflow for the full long range. The result has only float precision
   * and the cast truncates toward zero. For example, fraction 0.5 with min 0 and max 9 gives 4.5,
   * stored as 4. Fraction 0 gives min.
   */
  private long getNextRandomLong(long min, long max) {
    float fraction = ran.nextFloat();
    return (long) (fraction * max + min - fraction * min);
  }

  /**
   * Returns the value of the property solutionId, which is of (java) type long.
   */
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets the property solutionId, which is of (java) type long.
   */
  public void setSolutionId(long value) {
    solutionId = value;
  }

  /**
   * Returns the value of the property transitId, which is of (java) type long.
   */
  public long getTransitId() {
    return transitId;
  }

  /**
   * Sets the property transitId, which is of (java) type long.
   */
  public void setTransitId(long value) {
    transitId = value;
  }

  /**
   * Returns the value of the property sourceId, which is of (java) type long.
   */
  public long getSourceId() {
    return sourceId;
  }

  /**
   * Sets the property sourceId, which is of (java) type long.
   */
  public void setSourceId(long value) {
    sourceId = value;
  }

  /**
   * Returns the value of the property residual, which is of (java) type float.
   */
  public float getResidual() {
    return residual;
  }

  /**
   * Sets the property residual, which is of (java) type float.
   */
  public void setResidual(float value) {
    residual = value;
  }

  /**
   * Returns the value of the property residualError, which is of (java) type float.
   */
  public float getResidualError() {
    return residualError;
  }

  /**
   * Sets the property residualError, which is of (java) type float.
   */
  public void setResidualError(float value) {
    residualError = value;
  }

  /**
   * Returns the value of the property ccdStrip, which is of (java) type byte.
   */
  public byte getCcdStrip() {
    return ccdStrip;
  }

  /**
   * Sets the property ccdStrip, which is of (java) type byte.
   */
  public void setCcdStrip(byte value) {
    ccdStrip = value;
  }

  /**
   * Returns the value of the property isAL, which is of (java) type boolean.
   */
  public boolean getIsAL() {
    return isAL;
  }

  /**
   * Sets the property isAL, which is of (java) type boolean.
   */
  public void setIsAL(boolean value) {
    isAL = value;
  }

  /**
   * Returns the map with lower boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMinValues() {
    // A new map is built on each call, so callers may change it freely. The bounds here must stay
    // equal to those tested in getParamOutOfRangeValues.
    Map<String, Double> minVals = new HashMap<String, Double>();
    minVals.put("ccdStrip", 0.0);
    return minVals;
  }

  /**
   * Returns the map with upper boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> maxVals = new HashMap<String, Double>();
    maxVals.put("ccdStrip", 9.0);
    return maxVals;
  }

  /**
   * Returns the map of parameters that are out of their boundaries and their current
   * values. If no parameters are defined and/or the data model does not contain any
   * boundaries, then the map is empty.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    // The byte is widened to double so it compares against the same bounds as getParamMinValues
    // and getParamMaxValues. Both checks write the same key, so at most one entry results, and 0
    // and 9 themselves count as in range.
    double byteParam;
    Map<String, Double> outValues = new HashMap<String, Double>();
    byteParam = ccdStrip;
    if (byteParam < 0.0) {
      outValues.put("ccdStrip", byteParam);
    }
    if (byteParam > 9.0) {
      outValues.put("ccdStrip", byteParam);
    }
    return outValues;
  }

  /**
   * Sets all properties to random values. For bounded attributes, the boundaries of the
   * valid interval are used.
   */
  public void fillWithRandomValues() {
    // Drawn from the whole long range, so identifiers may be negative and only take float-spaced
    // values.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    residual = ran.nextFloat();
    residualError = ran.nextFloat();
    // Uses the same bounds 0 and 9 as the range check, and fraction stays below 1, so the stored
    // value always passes that check.
    ccdStrip = (byte) getNextRandomLong(0, 9);
    isAL = ran.nextBoolean();
  }

  /**
   * Returns a string representation of the object, built from its properties. Depending on
   * object size, building the string may take a while.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("OutliersImpl [");
    sb.append("solutionId=");
    sb.append(solutionId);
    sb.append(",transitId=");
    sb.append(transitId);
    sb.append(",sourceId=");
    sb.append(sourceId);
    sb.append(",residual=");
    sb.append(residual);
    sb.append(",residualError=");
    sb.append(residualError);
    sb.append(",ccdStrip=");
    sb.append(ccdStrip);
    sb.append(",isAL=");
    sb.append(isAL);
    sb.append("]");
    return sb.toString();
  }

}
