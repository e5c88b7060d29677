package gaia.cu3.idtfl.idt.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Interface defining a set of methods for get/set of all properties of AstroElementary.
 * 
 */
public interface AstroElementary extends gaia.cu1.mdb.cu3.idt.interm.dm.AstroElementary {

  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /** Returns the value of the property isUngated. */
  public byte getIsUngated();

  /** Sets the property isUngated. */
  public void setIsUngated(byte value);

  /** Returns the value of the property af1Flux. */
  public float getAf1Flux();

  /** Sets the property af1Flux. */
  public void setAf1Flux(float value);

  /** Returns the value of the property lodcFlags. */
  public short getLodcFlags();

  /** Sets the property lodcFlags. */
  public void setLodcFlags(short value);

  /** Returns the value of the property waveNumber. */
  public float getWaveNumber();

  /** Sets the property waveNumber. */
  public void setWaveNumber(float value);

  /** Returns the value of the property waveNumberError. */
  public float getWaveNumberError();

  /** Sets the property waveNumberError. */
  public void setWaveNumberError(float value);

  /** Returns the value of the property alpha. */
  public double getAlpha();

  /** Sets the property alpha. */
  public void setAlpha(double value);

  /** Returns the value of the property delta. */
  public double getDelta();

  /** Sets the property delta. */
  public void setDelta(double value);

  /** Returns the value of the property fov. */
  public byte getFov();

  /** Sets the property fov. */
  public void setFov(byte value);

  /** Returns the value of the property ccdRow. */
  public byte getCcdRow();

  /** Sets the property ccdRow. */
  public void setCcdRow(byte value);

  /** Returns the value of the property resRefTime. */
  public short getResRefTime();

  /** Sets the property resRefTime. */
  public void setResRefTime(short value);

  /** Returns the value of the property GMag. */
  public short getGMag();

  /** Sets the property GMag. */
  public void setGMag(short value);

  /** Returns the value of the property af19Centring. */
  public byte[] getAf19Centring();

  /** Sets the property af19Centring. */
  public void setAf19Centring(byte[] value);

  /** Returns the value of the property alWinCoord. */
  public short[] getAlWinCoord();

  /** Sets the property alWinCoord. */
  public void setAlWinCoord(short[] value);

  /** Returns the value of the property shapeAf. */
  public byte[] getShapeAf();

  /** Sets the property shapeAf. */
  public void setShapeAf(byte[] value);

  /** Returns the value of the property smSamples. */
  public int[] getSmSamples();

  /** Sets the property smSamples. */
  public void setSmSamples(int[] value);

  /** Returns the value of the property afSamples. */
  public int[] getAfSamples();

  /** Sets the property afSamples. */
  public void setAfSamples(int[] value);

  /**
   * Returns the map with lower boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMinValues();

  /**
   * Returns the map with upper boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMaxValues();

  /**
   * Returns the map of parameters that are out of their boundaries and their current
   * values. If no parameters are defined and/or the data model does not contain any
   * boundaries, then the map is empty.
   */
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * Sets all non-mandatory properties to random values. For each attribute, the boundaries
   * of the physically valid interval are used.
   */
  public void fillWithRandomValues();

}
