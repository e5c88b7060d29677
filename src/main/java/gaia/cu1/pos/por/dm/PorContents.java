package gaia.cu1.pos.por.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicCreation;
import gaia.cu1.pos.POSDmVersion;

import java.util.Map;

/**
 * Contents of a PoR, together with the user comments.
 */
public interface PorContents extends BasicCreation {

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
   * ODB Solution ID.
   */
  public long getOdbSolutionId();

  /**
   * Set the odbSolutionId attribute.
   */
  public void setOdbSolutionId(long odbSolutionId);

  /**
   * Execution time.
   */
  public long getExecutionTime();

  /**
   * Set the executionTime attribute.
   */
  public void setExecutionTime(long executionTime);

  /**
   * User comment.
   */
  public String getComments();

  /**
   * Set the comments attribute.
   */
  public void setComments(String comments);

  /**
   * PoR Id.
   */
  public long getPorId();

  /**
   * Set the porId attribute.
   */
  public void setPorId(long porId);

  /**
   * PoR Contents. The content could be any object.
   */
  public Object getContents();

  /**
   * Set the contents attribute.
   */
  public void setContents(Object contents);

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
