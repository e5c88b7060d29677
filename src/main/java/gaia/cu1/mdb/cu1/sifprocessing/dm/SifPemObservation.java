package gaia.cu1.mdb.cu1.sifprocessing.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * SifPemObservation.
 * 
 */
public interface SifPemObservation extends SifObservation {

  // ----------------------------------------------------------------------
  // S ta t i c   F i e l d s
  // ----------------------------------------------------------------------

  /**
   * DM version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  // ----------------------------------------------------------------------
  // P u b l i c   M e t h o d s
  // ----------------------------------------------------------------------

  // Properties --------------------------------------------------------------
  /**
   * Returns the value of [nAcSamples].
   * 
   * @return the value of the actual field [nAcSamples]
   */
  public int getNAcSamples();

  /**
   * Sets the value of [nAcSamples].
   * 
   * @param nAcSamples the new value of [nAcSamples]
   */
  public void setNAcSamples(int nAcSamples);

  /**
   * Returns the value of [nAlSamples].
   * 
   * @return the value of the actual field [nAlSamples]
   */
  public int getNAlSamples();

  /**
   * Sets the value of [nAlSamples].
   * 
   * @param nAlSamples the new value of [nAlSamples]
   */
  public void setNAlSamples(int nAlSamples);

  /**
   * Returns the value of [rawPemData].
   * 
   * @return the value of the actual field [rawPemData]
   */
  public int[][] getRawPemData();

  /**
   * Sets the value of [rawPemData].
   * 
   * @param rawPemData the new value of [rawPemData]
   */
  public void setRawPemData(int[][] rawPemData);

  /**
   * Returns the value of [acCoordinates].
   * 
   * @return the value of the actual field [acCoordinates]
   */
  public short[][] getAcCoordinates();

  /**
   * Sets the value of [acCoordinates].
   * 
   * @param acCoordinates the new value of [acCoordinates]
   */
  public void setAcCoordinates(short[][] acCoordinates);

  /**
   * Returns the value of [acBinning].
   * 
   * @return the value of the actual field [acBinning]
   */
  public byte[][] getAcBinning();

  /**
   * Sets the value of [acBinning].
   * 
   * @param acBinning the new value of [acBinning]
   */
  public void setAcBinning(byte[][] acBinning);

  /**
   * Returns the value of [ttag].
   * 
   * @return the value of the actual field [ttag]
   */
  public long[] getTtag();

  /**
   * Sets the value of [ttag].
   * 
   * @param ttag the new value of [ttag]
   */
  public void setTtag(long[] ttag);

  /**
   * Returns the value of [obmt].
   * 
   * @return the value of the actual field [obmt]
   */
  public long[] getObmt();

  /**
   * Sets the value of [obmt].
   * 
   * @param obmt the new value of [obmt]
   */
  public void setObmt(long[] obmt);

  /**
   * Returns the value of [chargeInjectionCommand].
   * 
   * @return the value of the actual field [chargeInjectionCommand]
   */
  public boolean[] getChargeInjectionCommand();

  /**
   * Sets the value of [chargeInjectionCommand].
   * 
   * @param chargeInjectionCommand the new value of [chargeInjectionCommand]
   */
  public void setChargeInjectionCommand(boolean[] chargeInjectionCommand);

  /**
   * Returns the value of [gateCommand].
   * 
   * @return the value of the actual field [gateCommand]
   */
  public byte[] getGateCommand();

  /**
   * Sets the value of [gateCommand].
   * 
   * @param gateCommand the new value of [gateCommand]
   */
  public void setGateCommand(byte[] gateCommand);

  /**
   * Returns the value of [idle].
   * 
   * @return the value of the actual field [idle]
   */
  public boolean[] getIdle();

  /**
   * Sets the value of [idle].
   * 
   * @param idle the new value of [idle]
   */
  public void setIdle(boolean[] idle);

  /**
   * Returns the value of [testPattern].
   * 
   * @return the value of the actual field [testPattern]
   */
  public boolean[] getTestPattern();

  /**
   * Sets the value of [testPattern].
   * 
   * @param testPattern the new value of [testPattern]
   */
  public void setTestPattern(boolean[] testPattern);

  /**
   * Returns the value of [opexit].
   * 
   * @return the value of the actual field [opexit]
   */
  public boolean[] getOpexit();

  /**
   * Sets the value of [opexit].
   * 
   * @param opexit the new value of [opexit]
   */
  public void setOpexit(boolean[] opexit);

  /**
   * Returns the value of [status].
   * 
   * @return the value of the actual field [status]
   */
  public int[] getStatus();

  /**
   * Sets the value of [status].
   * 
   * @param status the new value of [status]
   */
  public void setStatus(int[] status);

  /**
   * Returns the value of [pemType].
   * 
   * @return the value of the actual field [pemType]
   */
  public String getPemType();

  /**
   * Sets the value of [pemType].
   * 
   * @param pemType the new value of [pemType]
   */
  public void setPemType(String pemType);

  /**
   * Returns the map containing the actual minimum value of each parameter of this entity class
   * 
   */
  Map<String,Double> getParamMinValues();

  /**
   * Returns the map containing the actual maximum value of each parameter of this entity class
   * 
   */
  Map<String,Double> getParamMaxValues();

  /**
   * Returns all parameter values of the DM object that are not within the allowed range of values (specified by min and max)
   * 
   */
  Map<String,Double> getParamOutOfRangeValues();

  /**
   * Fills the DM object with random, but valid information
   * 
   */
  void fillWithRandomValues();

}
