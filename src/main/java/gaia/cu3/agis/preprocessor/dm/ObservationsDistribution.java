package gaia.cu3.agis.preprocessor.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * Data model interface for the distribution of observations over a time interval.
 */
public interface ObservationsDistribution extends GaiaRoot {

  /**
   * Needed to access version information statically. Try not to remove!
   */
  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * Accessor for attribute: tStart.
   *
   * @return long
   */
  public long getTStart();

  /**
   * Setter for attribute: tStart.
   * 
   * @param tStart
   */
  public void setTStart(long tStart);

  /**
   * Accessor for attribute: tEnd.
   *
   * @return long
   */
  public long getTEnd();

  /**
   * Setter for attribute: tEnd.
   * 
   * @param tEnd
   */
  public void setTEnd(long tEnd);

  /**
   * Accessor for attribute: nObsAfAlP.
   *
   * @return int
   */
  public int getNObsAfAlP();

  /**
   * Setter for attribute: nObsAfAlP.
   * 
   * @param nObsAfAlP
   */
  public void setNObsAfAlP(int nObsAfAlP);

  /**
   * Accessor for attribute: nObsAfAcP.
   *
   * @return int
   */
  public int getNObsAfAcP();

  /**
   * Setter for attribute: nObsAfAcP.
   * 
   * @param nObsAfAcP
   */
  public void setNObsAfAcP(int nObsAfAcP);

  /**
   * Accessor for attribute: nObsSmAlP.
   *
   * @return int
   */
  public int getNObsSmAlP();

  /**
   * Setter for attribute: nObsSmAlP.
   * 
   * @param nObsSmAlP
   */
  public void setNObsSmAlP(int nObsSmAlP);

  /**
   * Accessor for attribute: nObsSmAcP.
   *
   * @return int
   */
  public int getNObsSmAcP();

  /**
   * Setter for attribute: nObsSmAcP.
   * 
   * @param nObsSmAcP
   */
  public void setNObsSmAcP(int nObsSmAcP);

  /**
   * Accessor for attribute: nObsAfAlF.
   *
   * @return int
   */
  public int getNObsAfAlF();

  /**
   * Setter for attribute: nObsAfAlF.
   * 
   * @param nObsAfAlF
   */
  public void setNObsAfAlF(int nObsAfAlF);

  /**
   * Accessor for attribute: nObsAfAcF.
   *
   * @return int
   */
  public int getNObsAfAcF();

  /**
   * Setter for attribute: nObsAfAcF.
   * 
   * @param nObsAfAcF
   */
  public void setNObsAfAcF(int nObsAfAcF);

  /**
   * Accessor for attribute: nObsSmAlF.
   *
   * @return int
   */
  public int getNObsSmAlF();

  /**
   * Setter for attribute: nObsSmAlF.
   * 
   * @param nObsSmAlF
   */
  public void setNObsSmAlF(int nObsSmAlF);

  /**
   * Accessor for attribute: nObsSmAcF.
   *
   * @return int
   */
  public int getNObsSmAcF();

  /**
   * Setter for attribute: nObsSmAcF.
   * 
   * @param nObsSmAcF
   */
  public void setNObsSmAcF(int nObsSmAcF);

  /**
   * Returns Minimum allowed value for certain parameters in this DM.
   * @return Map<String, Double>
   */
  public Map<String,Double> getParamMinValues();

  /**
   * Returns Maximum allowed value for certain parameters in this DM.
   * @return Map<String, Double>
   */
  public Map<String,Double> getParamMaxValues();

  /**
   * @return Map<String,Double> Values that are considered out of allowed range.
   */
  public Map<String,Double> getParamOutOfRangeValues();

  /**
   * Populate this DM with (semi-)random data.
   */
  public void fillWithRandomValues();
}
