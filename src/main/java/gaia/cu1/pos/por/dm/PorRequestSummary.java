package gaia.cu1.pos.por.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This data type keeps track of metadata surrounding a PoR request, including its status.
 */
public interface PorRequestSummary extends GaiaRoot {

  /**
   * Ties this data type to POSDmVersion; PorRequestSummaryImpl declares the same constant. Unlike
   * PorContents, this type extends GaiaRoot rather than BasicCreation, so it declares its own
   * creation date. It carries no solution ID. The parameter-range maps and random fill override
   * declarations inherited from GaiaRoot.
   */
  public static final Class<?> dmVersionClass = POSDmVersion.class;

  /**
   * PoR Id.
   */
  public long getPorId();

  /**
   * Set the porId attribute.
   */
  public void setPorId(long porId);

  /**
   * Creation date.
   */
  public long getCreationDate();

  /**
   * Set the creationDate attribute.
   */
  public void setCreationDate(long creationDate);

  /**
   * Sequence.
   */
  public long getSequence();

  /**
   * Set the sequence attribute.
   */
  public void setSequence(long sequence);

  /**
   * Execution Status. An Enum indicating the status of the PoR execution.
   */
  public PorExecutionStatus getStatus();

  /**
   * Set the status attribute.
   */
  public void setStatus(PorExecutionStatus status);

  /**
   * User comments.
   */
  public String getComments();

  /**
   * Set the comments attribute.
   */
  public void setComments(String comments);

  /**
   * Free text label.
   */
  public String getLabel();

  /**
   * Set the label attribute.
   */
  public void setLabel(String label);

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
