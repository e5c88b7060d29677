/*
 * Declares get/set pairs for an observation record that extends BasicObservation. It carries a
 * solution id and two long time stamps, obmt and obt, followed by bytes for CCD row, field of view
 * and GClass. Acquisition flags come as a short for the transit and a byte array per CCD,
 * alongside gate bytes, a wave number with its error, and an af1 magnitude. Quality values and
 * electron sample arrays are held for SM, AF, BP and RP.
 */
package gaia.cu3.idtfl.fl.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

/**
 * Data model for the waveform inversion outputs.
 * 
 */

public interface CramerRaoOutput extends gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation  {
public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

   public long getSolutionId();

   public void setSolutionId(long input);

  public long getObmt();

  public void setObmt(long input);

  public long getObt();

  public void setObt(long input);

  public byte getCcdRow();

  public void setCcdRow(byte input);

  public byte getFieldOfView();

  public void setFieldOfView(byte input);

  public byte getGClass();

  public void setGClass(byte input);

  public short getTransitAcqFlags();

  public void setTransitAcqFlags(short input);

  public byte[] getCcdAcqFlags();

  public void setCcdAcqFlags(byte[] input);

  public byte[] getGates();

  public void setGates(byte[] input);

  public float getWaveNumber();

  public void setWaveNumber(float input);

  public float getWaveNumberError();

  public void setWaveNumberError(float input);

  public float getAf1Mag();

  public void setAf1Mag(float input);

  public float getSmRelativeQuality();

  public void setSmRelativeQuality(float input);

  /**
   * Quality fields differ in shape: AF quality is an array in both its relative and absolute
   * forms, while SM, BP and RP relative qualities are scalars. Only SM has a scalar absolute
   * quality.
   */
  public float[] getAfRelativeQuality();

  public void setAfRelativeQuality(float[] input);

  public float getBpRelativeQuality();

  public void setBpRelativeQuality(float input);

  public float getRpRelativeQuality();

  public void setRpRelativeQuality(float input);

  public float getSmAbsoluteQuality();

  public void setSmAbsoluteQuality(float input);

  public float[] getAfAbsoluteQuality();

  public void setAfAbsoluteQuality(float[] input);

  /**
   * Sample arrays come in four setter/getter pairs, one each for SM, AF, BP and RP; no length
   * relation among them is declared.
   */
  public float[] getSmSamplesElectrons();

  public void setSmSamplesElectrons(float[] input);

  public float[] getAfSamplesElectrons();

  public void setAfSamplesElectrons(float[] input);

  public float[] getBpSamplesElectrons();

  public void setBpSamplesElectrons(float[] input);

  public float[] getRpSamplesElectrons();

  public void setRpSamplesElectrons(float[] input);

   public java.util.Map<String, Double> getParamMinValues();

   public java.util.Map<String, Double> getParamMaxValues();

   public java.util.Map<String, Double> getParamOutOfRangeValues();

   public void fillWithRandomValues();

}
