package gaia.cu3.idtfl.idt.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.List;
import java.util.Map;

/**
 * Interface defining a set of methods for get/set of all properties of RunSolutionIdData.
 * Run information
 * 
 */
public interface RunSolutionIdData
    extends BasicObmtInterval {

  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /** Returns the value of the property solutionId. */
  public long getSolutionId();

  /** Sets the property solutionId. */
  public void setSolutionId(long value);

  /** Returns the value of the property fullRangeStart. */
  public long getFullRangeStart();

  /** Sets the property fullRangeStart. */
  public void setFullRangeStart(long value);

  /** Returns the value of the property fullRangeEnd. */
  public long getFullRangeEnd();

  /** Sets the property fullRangeEnd. */
  public void setFullRangeEnd(long value);

  /** Returns the value of the property fullXmRangeStart. */
  public long getFullXmRangeStart();

  /** Sets the property fullXmRangeStart. */
  public void setFullXmRangeStart(long value);

  /** Returns the value of the property fullXmRangeEnd. */
  public long getFullXmRangeEnd();

  /** Sets the property fullXmRangeEnd. */
  public void setFullXmRangeEnd(long value);

  /** Returns the value of the property xmSolutionId. */
  public long getXmSolutionId();

  /** Sets the property xmSolutionId. */
  public void setXmSolutionId(long value);

  /** Returns the value of the property subRuns. */
  public List<SubRunSolutionIdData> getSubRuns();

  /** Sets the property subRuns. */
  public void setSubRuns(List<SubRunSolutionIdData> value);

  /** Returns the value of the property delayedSubRuns. */
  public List<SubRunSolutionIdData> getDelayedSubRuns();

  /** Sets the property delayedSubRuns. */
  public void setDelayedSubRuns(List<SubRunSolutionIdData> value);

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
