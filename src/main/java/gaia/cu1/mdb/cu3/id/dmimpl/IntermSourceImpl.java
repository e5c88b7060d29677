/*
 * Extends the astrometric source state of AstrometricSourceImpl with solutionId, gFlux and
 * gFluxError, as a mutable bean. Constructors either pass the astrometric values to the superclass
 * one by one or take them from an existing AstrometricSource, then set the three local fields. The
 * getParam* methods return fresh copies of the superclass maps and add no limits, so the local
 * fields have no range checks. fillWithRandomValues lets the superclass fill its fields before
 * drawing the local ones from the class's shared Random.
 */
package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dmimpl.AstrometricSourceImpl;
import gaia.cu1.mdb.cu3.id.dm.IntermSource;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation data model class for 'IntermSource'.
 * 
 */

public class IntermSourceImpl extends AstrometricSourceImpl implements IntermSource, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;

  /**
   * Unseeded and shared by all instances of this class.
   */
  static Random ran = new Random();

  protected long solutionId;

  protected float gFlux;

  protected float gFluxError;

  /**
   * Empty constructor.
   */
  public IntermSourceImpl () {
    super();
    
  }

  /**
   * Full-parameter constructor.
   */
  public IntermSourceImpl (
      long sourceId,
      GaiaTime refEpoch,
      double alpha,
      double alphaStarError,
      double delta,
      double deltaError,
      double varpi,
      double varpiError,
      double muAlphaStar,
      double muAlphaStarError,
      double muDelta,
      double muDeltaError,
      double radialVelocity,
      double radialVelocityError,
      double[] linDecompNormals,
      long solutionId,
      float gFlux,
      float gFluxError) {
    // All fifteen astrometric arguments go to the superclass in the same order; the array
    // reference is passed as given.
    super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals);
    
    this.solutionId = solutionId;
    this.gFlux = gFlux;
    this.gFluxError = gFluxError;
  }

  /**
   * Copy constructor.
   */
  public IntermSourceImpl (IntermSource copied) {
    // Reads each astrometric value through the interface getters and hands them, with the three
    // local values, to the full-parameter constructor; the epoch object and normals array are
    // passed on exactly as the getters return them.
    this(copied.getSourceId(),
    copied.getRefEpoch(),
    copied.getAlpha(),
    copied.getAlphaStarError(),
    copied.getDelta(),
    copied.getDeltaError(),
    copied.getVarpi(),
    copied.getVarpiError(),
    copied.getMuAlphaStar(),
    copied.getMuAlphaStarError(),
    copied.getMuDelta(),
    copied.getMuDeltaError(),
    copied.getRadialVelocity(),
    copied.getRadialVelocityError(),
    copied.getLinDecompNormals(),
    copied.getSolutionId(),
    copied.getGFlux(),
    copied.getGFluxError());
  }

  /**
   * Construtor allowing to define custom values for inherited fields.
   */
  public IntermSourceImpl (AstrometricSource astrometricSource,
      long solutionId,
      float gFlux,
      float gFluxError) {
    super(astrometricSource);
    this.solutionId = solutionId;
    this.gFlux = gFlux;
    this.gFluxError = gFluxError;
  }

  /**
   * Random value between min and max, computed in float so the range does not overflow.
   */
  private long getNextRandomLong(long min, long max) {
    float val = ran.nextFloat();
  
    // Equals min + val*(max - min) computed in float. For Long bounds and val = 0.5 the terms are
    // 2^62, -2^63 and +2^62, which sum to 0; val = 0 gives min.
    return (long) (val * max + min - val * min);
  }

  // Getters and Setters
  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public float getGFlux() {
    return gFlux;
  }

  public void setGFlux(float gFlux) {
    this.gFlux = gFlux;
  }

  public float getGFluxError() {
    return gFluxError;
  }

  public void setGFluxError(float gFluxError) {
    this.gFluxError = gFluxError;
  }

  public Map<String, Double> getParamMinValues() {
    // Returning a new map keeps caller changes away from the superclass map; a null superclass map
    // yields an empty one.
    Map<String, Double> superExtent = super.getParamMinValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    return extent;
  }
  
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> superExtent = super.getParamMaxValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    return extent;
  }
  
  /**
   * Only what the superclass reports appears here; solutionId, gFlux and gFluxError are never
   * flagged.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superExtent = super.getParamOutOfRangeValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    return extent;
  }

  @Override
  public void fillWithRandomValues() {
    super.fillWithRandomValues();
    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);   
    // Flux and its error are drawn independently in [0, 1), so the error bears no relation to the
    // flux.
    this.gFlux = ran.nextFloat();   
    this.gFluxError = ran.nextFloat();   
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("IntermSourceImpl [");
    // The superclass text is nested ahead of the local fields.
    sb.append(super.toString());
    sb.append(",solutionId=");
        sb.append(solutionId);
    sb.append(",gFlux=");
        sb.append(gFlux);
    sb.append(",gFluxError=");
        sb.append(gFluxError);
    sb.append("]");
    return sb.toString();
  }

}
