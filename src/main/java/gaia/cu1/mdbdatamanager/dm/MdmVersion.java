/*
 * Declares the contract for a version record: a numeric id, request, ingestion and creation-time
 * values, an event type and a status taken from the enums of this package, plus free-text
 * reference and notes.
 */
package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface MdmVersion extends GaiaRoot
{
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

  public long getId();
  public void setId(long id);
  public long getRequestId();
  public void setRequestId(long requestId);
  public long getCreationTime();
  public void setCreationTime(long creationTime);
  public long getIngestionId();
  public void setIngestionId(long ingestionId);
  public gaia.cu1.mdbdatamanager.dm.MdmVersionEventType getEventType();
  public void setEventType(gaia.cu1.mdbdatamanager.dm.MdmVersionEventType eventType);
  public gaia.cu1.mdbdatamanager.dm.MdmVersionStatus getStatus();
  public void setStatus(gaia.cu1.mdbdatamanager.dm.MdmVersionStatus status);
  public String getReference();
  public void setReference(String reference);
  public String getNotes();
  public void setNotes(String notes);
  /**
   * Maps from a parameter name to its lower bound, upper bound and out-of-range value, one kind of
   * value for each of these three getters.
   */
  public Map<String, Double> getParamMinValues();
  public Map<String, Double> getParamMaxValues();
  public Map<String, Double> getParamOutOfRangeValues();
  public void fillWithRandomValues();
}
