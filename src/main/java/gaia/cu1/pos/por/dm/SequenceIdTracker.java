package gaia.cu1.pos.por.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This data type keeps track of the sequence ID for a given solution ID.
 */
public interface SequenceIdTracker extends GaiaRoot {

  public static final Class<?> dmVersionClass = POSDmVersion.class;

  /**
   * Solution ID.
   */
  @Override
  public long getSolutionId();

  /**
   * Set the solutionId attribute.
   */
  @Override
  public void setSolutionId(long solutionId);

  /**
   * Sequence.
   */
  public long getSequence();

  /**
   * Set the sequence attribute.
   */
  public void setSequence(long sequence);

  /**
   * Comment.
   */
  public String getComment();

  /**
   * Set the comment attribute.
   */
  public void setComment(String comment);

  /**
   * Map listing the data object's parameters with their minimum allowed values.
   * The key of the returned map is the name of the data parameter.
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * Map listing the data object's parameters with their maximum allowed values.
   * The key of the returned map is the name of the data parameter.
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * Map listing the data object's parameters with their out-of-range values.
   * The key of the returned map is the name of the data parameter.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * Assigns random values to the data object.
   */
  @Override
  public void fillWithRandomValues();
}
