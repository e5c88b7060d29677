/*
 * Serializable bean for one activity-history entry: an id, a reference, an event name, a time and
 * a message, plus an untyped extra-data object. Values go in through the all-fields constructor or
 * the setters and come back out of the getters unchanged. The three parameter-range maps are
 * always empty, and fillWithRandomValues gives the fields random content.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmActivityHistory;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdmActivityHistoryImpl extends GaiaRootImpl implements MdmActivityHistory, Serializable
{
  public static final String dmVersion = "20.1.0";
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  protected long id;
  protected String reference;
  protected String event;
  protected long time;
  protected String message;
  /**
   * Declared as Object, so anything may be stored here. Serializing the whole bean only succeeds
   * if this value is itself serializable or null.
   */
  protected Object extraData;

  public MdmActivityHistoryImpl() {
  }

  public MdmActivityHistoryImpl(
      long id,
      String reference,
      String event,
      long time,
      String message,
      Object extraData)
  {
    this.id = id;
    this.reference = reference;
    this.event = event;
    this.time = time;
    this.message = message;
    this.extraData = extraData;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public String getEvent() {
    return event;
  }

  public void setEvent(String event) {
    this.event = event;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public Object getExtraData() {
    return extraData;
  }

  public void setExtraData(Object extraData) {
    this.extraData = extraData;
  }

  /**
   * A new empty HashMap is built for each call; nothing is cached or shared between calls.
   */
  public Map<String, Double> getParamMinValues()
  {
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamMaxValues()
  {
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamOutOfRangeValues()
  {
    return new HashMap<String, Double>();
  }

  /**
   * Each long field gets its own nextLong draw, and each string field gets the decimal text of one
   * draw, so -4829113 becomes "-4829113". extraData is cleared to null rather than randomized.
   */
  public void fillWithRandomValues()
  {
    id = ran.nextLong();
    reference = String.valueOf(ran.nextLong());
    event = String.valueOf(ran.nextLong());
    time = ran.nextLong();
    message = String.valueOf(ran.nextLong());
    extraData = null;
  }

}
