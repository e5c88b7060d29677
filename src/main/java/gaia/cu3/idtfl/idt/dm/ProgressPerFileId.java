package gaia.cu3.idtfl.idt.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Interface defining a set of methods for get/set of all properties of ProgressPerFileId.
 * A record for each file id + ccd row combination for a given run.
 * 
 */
public interface ProgressPerFileId extends GaiaRoot {

  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /** Returns the value of the property solutionId. */
  public long getSolutionId();

  /** Sets the property solutionId. */
  public void setSolutionId(long value);

  /** Returns the value of the property fileId. */
  public short getFileId();

  /** Sets the property fileId. */
  public void setFileId(short value);

  /** Returns the value of the property ccdRow. */
  public byte getCcdRow();

  /** Sets the property ccdRow. */
  public void setCcdRow(byte value);

  /** Returns the value of the property lastObmt. */
  public long getLastObmt();

  /** Sets the property lastObmt. */
  public void setLastObmt(long value);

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
