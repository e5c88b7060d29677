package gaia.cu1.mdb.cdb.ongroundtestdata.optics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.optics.dm.Mirror;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable bean with no synchronization. All instances share one unseeded Random, so random fills
 * differ from run to run.
 */
public class MirrorImpl
extends GaiaRootImpl
implements
Serializable,
Mirror 
{

  public static final String dmVersion = "21.0.0";

  /**
   * GaiaDataModel version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Required by Serializable to ensure the same interface is used to stream
   * objects.
   */

  public static final long serialVersionUID = 1L;

  /**
   * Static Random number generator used to fill this instance with randomized values.
   */
  static Random ran = new Random();

  /** 
   * Helper method to get a pseudorandom long value in a given range.
   * @param min lower bound
   * @param max upper bound
   * @return long pseudorandom
   */
  private long getNextRandomLong(long min, long max)
  {
    // create random left/right bias within limits
    final float ranBias = ran.nextFloat();
    // Equals min + (max - min) * ranBias, written so that max - min is never formed; that
    // difference overflows for Long.MIN_VALUE..Long.MAX_VALUE. The long operands are promoted to
    // float, so large ranges get coarse steps. A narrowing cast to long saturates, which keeps the
    // full-range call in bounds. Example: min 1, max 6, bias 0.5 gives 6*0.5 + 1 - 0.5 = 3.5,
    // which truncates to 3.
    return (long)(max*ranBias + min - min*ranBias);
  }
  
	protected long solutionId;
	protected String id;
	protected short sequenceNumber;
	protected boolean telescope1;
	protected boolean telescope2;
	protected short serialNumber;
	protected float [] reflectivity;
	protected float [] reflectivityWavelength;
	protected float reflectivityAngle1;
	protected float reflectivityAngle2;
	protected boolean reflectivityCryogenic;
	protected float microroughness;
	protected float microroughnessUpperLimit;
	protected short microroughnessPoints;
	protected float manufacturingError;
	protected float manufacturingErrorPupil;
	protected double curvatureRadius;


/**
 * Parameterless constructor.
 */
public MirrorImpl() {
	
}
                                
/**
 * All-parameters constructor.
 * @param solutionId solutionId
 * @param id id
 * @param sequenceNumber sequenceNumber
 * @param telescope1 telescope1
 * @param telescope2 telescope2
 * @param serialNumber serialNumber
 * @param reflectivity reflectivity
 * @param reflectivityWavelength reflectivityWavelength
 * @param reflectivityAngle1 reflectivityAngle1
 * @param reflectivityAngle2 reflectivityAngle2
 * @param reflectivityCryogenic reflectivityCryogenic
 * @param microroughness microroughness
 * @param microroughnessUpperLimit microroughnessUpperLimit
 * @param microroughnessPoints microroughnessPoints
 * @param manufacturingError manufacturingError
 * @param manufacturingErrorPupil manufacturingErrorPupil
 * @param curvatureRadius curvatureRadius
 */
public MirrorImpl(
		long solutionId,
		String id,
		short sequenceNumber,
		boolean telescope1,
		boolean telescope2,
		short serialNumber,
		float [] reflectivity,
		float [] reflectivityWavelength,
		float reflectivityAngle1,
		float reflectivityAngle2,
		boolean reflectivityCryogenic,
		float microroughness,
		float microroughnessUpperLimit,
		short microroughnessPoints,
		float manufacturingError,
		float manufacturingErrorPupil,
		double curvatureRadius
		) {
	super();
	
	this.solutionId = solutionId;
	this.id = id;
	this.sequenceNumber = sequenceNumber;
	this.telescope1 = telescope1;
	this.telescope2 = telescope2;
	this.serialNumber = serialNumber;
	this.reflectivity = reflectivity;
	this.reflectivityWavelength = reflectivityWavelength;
	this.reflectivityAngle1 = reflectivityAngle1;
	this.reflectivityAngle2 = reflectivityAngle2;
	this.reflectivityCryogenic = reflectivityCryogenic;
	this.microroughness = microroughness;
	this.microroughnessUpperLimit = microroughnessUpperLimit;
	this.microroughnessPoints = microroughnessPoints;
	this.manufacturingError = manufacturingError;
	this.manufacturingErrorPupil = manufacturingErrorPupil;
	this.curvatureRadius = curvatureRadius;

}

/** Copy-Constructor. Initialise all attributes with values from
 * a Mirror instance.
 * @param mirror data to use for initialisation
 */
public MirrorImpl(Mirror mirror) {
	// Arrays are taken as the source's getters return them. From another MirrorImpl, both beans
	// then share the same array objects.
	this(	  
			mirror.getSolutionId(
			),
			mirror.getId(
			),
			mirror.getSequenceNumber(
			),
			mirror.getTelescope1(
			),
			mirror.getTelescope2(
			),
			mirror.getSerialNumber(
			),
			mirror.getReflectivity(
			),
			mirror.getReflectivityWavelength(
			),
			mirror.getReflectivityAngle1(
			),
			mirror.getReflectivityAngle2(
			),
			mirror.getReflectivityCryogenic(
			),
			mirror.getMicroroughness(
			),
			mirror.getMicroroughnessUpperLimit(
			),
			mirror.getMicroroughnessPoints(
			),
			mirror.getManufacturingError(
			),
			mirror.getManufacturingErrorPupil(
			),
			mirror.getCurvatureRadius(
			)
			);
}

/**
 * Attribute accessor for solutionId.
 * @return Returns the solutionId.
 */

public long getSolutionId() {
	return solutionId;
}

/**
 * Attribute mutator for solutionId.
 *
 * @param solutionId The solutionId to set.
 */

public void setSolutionId(long solutionId) {
	this.solutionId = solutionId;
}

/**
 * Attribute accessor for id.
 * @return Returns the id.
 */

public String getId() {
	return id;
}

/**
 * Attribute mutator for id.
 *
 * @param id The id to set.
 */

public void setId(String id) {
	this.id = id;
}

/**
 * Attribute accessor for sequenceNumber.
 * @return Returns the sequenceNumber.
 */

public short getSequenceNumber() {
	return sequenceNumber;
}

/**
 * Attribute mutator for sequenceNumber.
 *
 * @param sequenceNumber The sequenceNumber to set.
 */

public void setSequenceNumber(short sequenceNumber) {
	this.sequenceNumber = sequenceNumber;
}

/**
 * Attribute accessor for telescope1.
 * @return Returns the telescope1.
 */

public boolean getTelescope1() {
	return telescope1;
}

/**
 * Attribute mutator for telescope1.
 *
 * @param telescope1 The telescope1 to set.
 */

public void setTelescope1(boolean telescope1) {
	this.telescope1 = telescope1;
}

/**
 * Attribute accessor for telescope2.
 * @return Returns the telescope2.
 */

public boolean getTelescope2() {
	return telescope2;
}

/**
 * Attribute mutator for telescope2.
 *
 * @param telescope2 The telescope2 to set.
 */

public void setTelescope2(boolean telescope2) {
	this.telescope2 = telescope2;
}

/**
 * Attribute accessor for serialNumber.
 * @return Returns the serialNumber.
 */

public short getSerialNumber() {
	return serialNumber;
}

/**
 * Attribute mutator for serialNumber.
 *
 * @param serialNumber The serialNumber to set.
 */

public void setSerialNumber(short serialNumber) {
	this.serialNumber = serialNumber;
}

/**
 * Attribute accessor for reflectivity.
 * @return Returns the reflectivity.
 */

public float [] getReflectivity() {
	// Returns the stored array itself, not a copy.
	return reflectivity;
}

/**
 * Attribute mutator for reflectivity.
 *
 * @param reflectivity The reflectivity to set.
 */

public void setReflectivity(float [] reflectivity) {
	// Stores the caller's array by reference; later edits by the caller show up here.
	this.reflectivity = reflectivity;
}

/**
 * Attribute accessor for reflectivityWavelength.
 * @return Returns the reflectivityWavelength.
 */

public float [] getReflectivityWavelength() {
	return reflectivityWavelength;
}

/**
 * Attribute mutator for reflectivityWavelength.
 *
 * @param reflectivityWavelength The reflectivityWavelength to set.
 */

public void setReflectivityWavelength(float [] reflectivityWavelength) {
	this.reflectivityWavelength = reflectivityWavelength;
}

/**
 * Attribute accessor for reflectivityAngle1.
 * @return Returns the reflectivityAngle1.
 */

public float getReflectivityAngle1() {
	return reflectivityAngle1;
}

/**
 * Attribute mutator for reflectivityAngle1.
 *
 * @param reflectivityAngle1 The reflectivityAngle1 to set.
 */

public void setReflectivityAngle1(float reflectivityAngle1) {
	this.reflectivityAngle1 = reflectivityAngle1;
}

/**
 * Attribute accessor for reflectivityAngle2.
 * @return Returns the reflectivityAngle2.
 */

public float getReflectivityAngle2() {
	return reflectivityAngle2;
}

/**
 * Attribute mutator for reflectivityAngle2.
 *
 * @param reflectivityAngle2 The reflectivityAngle2 to set.
 */

public void setReflectivityAngle2(float reflectivityAngle2) {
	this.reflectivityAngle2 = reflectivityAngle2;
}

/**
 * Attribute accessor for reflectivityCryogenic.
 * @return Returns the reflectivityCryogenic.
 */

public boolean getReflectivityCryogenic() {
	return reflectivityCryogenic;
}

/**
 * Attribute mutator for reflectivityCryogenic.
 *
 * @param reflectivityCryogenic The reflectivityCryogenic to set.
 */

public void setReflectivityCryogenic(boolean reflectivityCryogenic) {
	this.reflectivityCryogenic = reflectivityCryogenic;
}

/**
 * Attribute accessor for microroughness.
 * @return Returns the microroughness.
 */

public float getMicroroughness() {
	return microroughness;
}

/**
 * Attribute mutator for microroughness.
 *
 * @param microroughness The microroughness to set.
 */

public void setMicroroughness(float microroughness) {
	this.microroughness = microroughness;
}

/**
 * Attribute accessor for microroughnessUpperLimit.
 * @return Returns the microroughnessUpperLimit.
 */

public float getMicroroughnessUpperLimit() {
	return microroughnessUpperLimit;
}

/**
 * Attribute mutator for microroughnessUpperLimit.
 *
 * @param microroughnessUpperLimit The microroughnessUpperLimit to set.
 */

public void setMicroroughnessUpperLimit(float microroughnessUpperLimit) {
	this.microroughnessUpperLimit = microroughnessUpperLimit;
}

/**
 * Attribute accessor for microroughnessPoints.
 * @return Returns the microroughnessPoints.
 */

public short getMicroroughnessPoints() {
	return microroughnessPoints;
}

/**
 * Attribute mutator for microroughnessPoints.
 *
 * @param microroughnessPoints The microroughnessPoints to set.
 */

public void setMicroroughnessPoints(short microroughnessPoints) {
	this.microroughnessPoints = microroughnessPoints;
}

/**
 * Attribute accessor for manufacturingError.
 * @return Returns the manufacturingError.
 */

public float getManufacturingError() {
	return manufacturingError;
}

/**
 * Attribute mutator for manufacturingError.
 *
 * @param manufacturingError The manufacturingError to set.
 */

public void setManufacturingError(float manufacturingError) {
	this.manufacturingError = manufacturingError;
}

/**
 * Attribute accessor for manufacturingErrorPupil.
 * @return Returns the manufacturingErrorPupil.
 */

public float getManufacturingErrorPupil() {
	return manufacturingErrorPupil;
}

/**
 * Attribute mutator for manufacturingErrorPupil.
 *
 * @param manufacturingErrorPupil The manufacturingErrorPupil to set.
 */

public void setManufacturingErrorPupil(float manufacturingErrorPupil) {
	this.manufacturingErrorPupil = manufacturingErrorPupil;
}

/**
 * Attribute accessor for curvatureRadius.
 * @return Returns the curvatureRadius.
 */

public double getCurvatureRadius() {
	return curvatureRadius;
}

/**
 * Attribute mutator for curvatureRadius.
 *
 * @param curvatureRadius The curvatureRadius to set.
 */

public void setCurvatureRadius(double curvatureRadius) {
	this.curvatureRadius = curvatureRadius;
}

/**
 * Only attributes with a lower bound appear. The bounds must match the checks in
 * getParamOutOfRangeValues and the ranges used in fillWithRandomValues.
 */
@Override
public Map<String, Double> getParamMinValues()
{
  // create a map of min values that this.fillWithRandomValues()
  // should support
  Map<String, Double> ret = new HashMap<String, Double>();
  
  ret.put("sequenceNumber", 1.0);
  
  ret.put("serialNumber", 0.0);
  
  ret.put("reflectivity", 0.0);
  
  ret.put("reflectivityWavelength", 0.0);
  
  ret.put("reflectivityAngle1", 0.0);
  
  ret.put("reflectivityAngle2", 0.0);
  
  ret.put("microroughness", 0.0);
  
  ret.put("microroughnessUpperLimit", 0.0);
  
  ret.put("manufacturingError", 0.0);
  
  ret.put("manufacturingErrorPupil", 0.0);
  
  return ret;
}

/**
 * This map has fewer keys than the minimum map. serialNumber, reflectivityWavelength,
 * microroughness and the other attributes left out here have no upper bound.
 */
@Override
public Map<String, Double> getParamMaxValues()
{
  // create a map of max values that this.fillWithRandomValues()
  // should support
  Map<String, Double> ret = new HashMap<String, Double>();
    
  ret.put("sequenceNumber", 6.0);
  
  ret.put("reflectivity", 1.0);
  
  ret.put("reflectivityAngle1", 90.0);
  
  ret.put("reflectivityAngle2", 90.0);
  
  return ret;
}

/**
 * Unbounded attributes and null arrays are never reported. NaN fails every comparison, so it is
 * never reported either. The result is empty when all values are in range.
 */
@Override
public Map<String, Double> getParamOutOfRangeValues()
{
  // collect the attributes whose current values lie outside
  // the supported min/max range
  Map<String, Double> ret = new HashMap<String, Double>();
  
  // The short is widened to double for the comparison against the bound.
  if (sequenceNumber < 1.0)
    ret.put("sequenceNumber", (double)sequenceNumber);
  
  if (sequenceNumber > 6.0)
    ret.put("sequenceNumber", (double)sequenceNumber);
  
  if (serialNumber < 0.0)
    ret.put("serialNumber", (double)serialNumber);
  
  // For arrays, each offending element overwrites the previous entry, so only the last one found
  // is kept. The upper-bound loop runs second, so a value above 1 replaces any value below 0.
  if (reflectivity != null) {
    for (int i = 0; i < reflectivity.length; i++)
      if (reflectivity[i] < 0.0)
        ret.put("reflectivity", (double)reflectivity[i]);
  }
  
  if (reflectivity != null) {
    for (int i = 0; i < reflectivity.length; i++)
      if (reflectivity[i] > 1.0)
        ret.put("reflectivity", (double)reflectivity[i]);
  }
  
  if (reflectivityWavelength != null) {
    for (int i = 0; i < reflectivityWavelength.length; i++)
      if (reflectivityWavelength[i] < 0.0)
        ret.put("reflectivityWavelength", (double)reflectivityWavelength[i]);
  }
  
  if (reflectivityAngle1 < 0.0)
    ret.put("reflectivityAngle1", (double)reflectivityAngle1);
  
  if (reflectivityAngle1 > 90.0)
    ret.put("reflectivityAngle1", (double)reflectivityAngle1);
  
  if (reflectivityAngle2 < 0.0)
    ret.put("reflectivityAngle2", (double)reflectivityAngle2);
  
  if (reflectivityAngle2 > 90.0)
    ret.put("reflectivityAngle2", (double)reflectivityAngle2);
  
  if (microroughness < 0.0)
    ret.put("microroughness", (double)microroughness);
  
  if (microroughnessUpperLimit < 0.0)
    ret.put("microroughnessUpperLimit", (double)microroughnessUpperLimit);
  
  if (manufacturingError < 0.0)
    ret.put("manufacturingError", (double)manufacturingError);
  
  if (manufacturingErrorPupil < 0.0)
    ret.put("manufacturingErrorPupil", (double)manufacturingErrorPupil);
  
  return ret;
}

/**
 * Replaces every field. Both arrays are freshly allocated, so earlier references held by callers
 * keep their old contents.
 */
@Override
public void fillWithRandomValues()
{

  // Covers the whole long range, relying on saturation when the float result is cast back.
  solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
  
  // Decimal form of a random long; it can start with '-'.
  id = String.valueOf(ran.nextLong());
  
  // Range 1..6, matching the sequenceNumber bounds in the min and max maps.
  sequenceNumber = (short)getNextRandomLong(1L,6L);
  
  telescope1 = ran.nextBoolean();
  
  telescope2 = ran.nextBoolean();
  
  // Non-negative and fits in a short, matching the serialNumber minimum of 0.
  serialNumber = (short)getNextRandomLong(0L,Short.MAX_VALUE);
  
  // Fixed length of 801 samples. Each value is nextFloat() in [0, 1), which lies inside the
  // reflectivity bounds of 0..1.
  reflectivity = new float[801];
  for (int i = 0; i < reflectivity.length; i++)
    reflectivity[i] = (float)(ran.nextFloat()*1.0 + 0.0);
  
  // A scale of 0.0 makes every element 0.0, the advertised minimum.
  reflectivityWavelength = new float[801];
  for (int i = 0; i < reflectivityWavelength.length; i++)
    reflectivityWavelength[i] = (float)(ran.nextFloat()*0.0 + 0.0);
  
  // nextFloat() * 90 gives [0, 90), inside the 0..90 angle bounds.
  reflectivityAngle1 = (float)(ran.nextFloat()*90.0 + 0.0);
  
  reflectivityAngle2 = (float)(ran.nextFloat()*90.0 + 0.0);
  
  reflectivityCryogenic = ran.nextBoolean();
  
  // Scale 0.0 always yields 0.0, the microroughness minimum.
  microroughness = (float)(ran.nextFloat()*0.0 + 0.0);
  
  microroughnessUpperLimit = (float)(ran.nextFloat()*0.0 + 0.0);
  
  // Spans the full short range, including negative values. There is no bound entry for this
  // attribute, so these values are never flagged.
  microroughnessPoints = (short)getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);
  
  manufacturingError = (float)(ran.nextFloat()*0.0 + 0.0);
  
  manufacturingErrorPupil = (float)(ran.nextFloat()*0.0 + 0.0);
  
  // Value is a float in [0, 1) widened to double. curvatureRadius has no bound entry.
  curvatureRadius = ran.nextFloat();   
}

public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("MirrorImpl [");
sb.append("solutionId=");
sb.append(solutionId);
sb.append(",id=");
sb.append(id);
sb.append(",sequenceNumber=");
sb.append(sequenceNumber);
sb.append(",telescope1=");
sb.append(telescope1);
sb.append(",telescope2=");
sb.append(telescope2);
sb.append(",serialNumber=");
sb.append(serialNumber);
sb.append(",reflectivity=");
// Prints at most the first 20 elements, so an 801-sample array is shortened. Shorter arrays print
// whole, and a null array prints as "null".
sb.append(reflectivity != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(reflectivity, Math.min(reflectivity.length, 20))) : null);
sb.append(",reflectivityWavelength=");
sb.append(reflectivityWavelength != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(reflectivityWavelength, Math.min(reflectivityWavelength.length, 20))) : null);
sb.append(",reflectivityAngle1=");
sb.append(reflectivityAngle1);
sb.append(",reflectivityAngle2=");
sb.append(reflectivityAngle2);
sb.append(",reflectivityCryogenic=");
sb.append(reflectivityCryogenic);
sb.append(",microroughness=");
sb.append(microroughness);
sb.append(",microroughnessUpperLimit=");
sb.append(microroughnessUpperLimit);
sb.append(",microroughnessPoints=");
sb.append(microroughnessPoints);
sb.append(",manufacturingError=");
sb.append(manufacturingError);
sb.append(",manufacturingErrorPupil=");
sb.append(manufacturingErrorPupil);
sb.append(",curvatureRadius=");
sb.append(curvatureRadius);
sb.append("]");
		return sb.toString();
}

}
