/*
 * Holds an attitude trace as a serializable bean: five protected fields with plain getters and
 * setters, on top of the DiacTraceImpl base state. A constructor can start empty, take a created
 * time, copy another AttitudeTrace through its getters, or reuse a DiacTrace for the base part.
 * The range maps only pass the base maps through. fillWithRandomValues randomizes the base first,
 * then each local field.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;
import gaia.cu1.gaiatools.diac.dmimpl.DiacTraceImpl;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.AttitudeTrace;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AttitudeTraceImpl
  extends DiacTraceImpl
  implements AttitudeTrace, Serializable {
  public static final String dmVersion = "21.0.0";
  
  public static final Class dmVersionClass = GaiaToolsDmVersion.class;
  
  public static final long serialVersionUID = 1L;

  /**
   * Static, so one generator is shared by all instances and threads and is never part of the
   * serialized form.
   */
  static Random ran = new Random();
  



  protected String parcFilename;
  protected int dataStreamId;
  protected int nSamples;
  protected long obmtStart;
  protected long obmtStop;


  
  /**
   * Leaves parcFilename null and the numeric fields zero until setters or fillWithRandomValues
   * run.
   */
  public AttitudeTraceImpl()
  {
  }
  
  public AttitudeTraceImpl(long createdTime, String parcFilename, int dataStreamId, int nSamples, long obmtStart, long obmtStop)
  {
    super(createdTime);
    
    this.parcFilename = parcFilename;
    this.dataStreamId = dataStreamId;
    this.nSamples = nSamples;
    this.obmtStart = obmtStart;
    this.obmtStop = obmtStop;
  }
  
  /**
   * Copies through the getters; of the base part only the created time is passed on, via the
   * created-time constructor.
   */
  public AttitudeTraceImpl(AttitudeTrace obj)
  {
    this(obj.getCreatedTime(), obj.getParcFilename(), obj.getDataStreamId(), obj.getNSamples(), obj.getObmtStart(), obj.getObmtStop());
  }

  public AttitudeTraceImpl(DiacTrace diacTrace, String parcFilename, int dataStreamId, int nSamples, long obmtStart, long obmtStop)
  {
    super(diacTrace);
    
    this.parcFilename = parcFilename;
    this.dataStreamId = dataStreamId;
    this.nSamples = nSamples;
    this.obmtStart = obmtStart;
    this.obmtStop = obmtStop;
  }
  
  /**
   * Computes start + alpha*(end - start) in float with alpha from nextFloat in [0, 1), then
   * truncates toward zero. Example: start -32768, end 32767, alpha 0.25 gives 8191.75 - 32768 +
   * 8192 = -16384.25, which becomes -16384.
   */
  private long getNextRandomLong(long start, long end)
  {
    float alpha = ran.nextFloat();
    return (long) (alpha * end + start - alpha * start);
  }


  public String getParcFilename()
  {
    return parcFilename;
  }

  public void setParcFilename(String value)
  {
    this.parcFilename = value;
  }

  public int getDataStreamId()
  {
    return dataStreamId;
  }

  public void setDataStreamId(int value)
  {
    this.dataStreamId = value;
  }

  public int getNSamples()
  {
    return nSamples;
  }

  public void setNSamples(int value)
  {
    this.nSamples = value;
  }

  public long getObmtStart()
  {
    return obmtStart;
  }

  public void setObmtStart(long value)
  {
    this.obmtStart = value;
  }

  public long getObmtStop()
  {
    return obmtStop;
  }

  public void setObmtStop(long value)
  {
    this.obmtStop = value;
  }


  
  /**
   * Method to get a map with the minimal values for data model attributes.
   */
  public Map<String, Double> getParamMinValues()
  {
    // Copies the base map into a new HashMap and adds no entries of its own. A null base map
    // yields an empty map, and changes to the result do not reach the map the base returned.
    Map map = super.getParamMinValues();
    Map<String, Double> localMap = new HashMap();
    if (map != null) {
      localMap.putAll(map);

    }
    
    return localMap;
  }
  
  /**
   * Method to get a map with the maximal values for data model attributes.
   */
  public Map<String, Double> getParamMaxValues()
  {
    Map map = super.getParamMaxValues();
    Map<String, Double> localMap = new HashMap();
    if (map != null) {
      localMap.putAll(map);

    }
    
    return localMap;
  }
  
  /**
   * Method to get a map with the out of range values for data model attributes.
   */
  public Map<String, Double> getParamOutOfRangeValues()
  {
    Map map = super.getParamOutOfRangeValues();
    Map<String, Double> localMap = new HashMap();
    if (map != null) {
      localMap.putAll(map);

    }
    
    return localMap;
  }
  
  /**
   * Method to fill a data model with random attributes.
   */
  public void fillWithRandomValues()
  {
    // The base fields are randomized first. obmtStart and obmtStop are drawn independently, so
    // nothing keeps start before stop.
    super.fillWithRandomValues();
    
    // The filename becomes the decimal text of a random long, which may carry a minus sign.
    parcFilename = String.valueOf(ran.nextLong());
    dataStreamId = ((int)getNextRandomLong(-2147483648L, 2147483647L));
    nSamples = ((int)getNextRandomLong(-2147483648L, 2147483647L));
    obmtStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    obmtStop = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
  }
  
  /**
   * Standard toString() method.
   */
  public String toString()
  {
    // Builds text such as AttitudeTraceImpl [<base text>,parcFilename=...,obmtStop=...]; a null
    // filename appends as null.
    StringBuilder ret = new StringBuilder();
    ret.append("AttitudeTraceImpl [");
    ret.append(super.toString());
    
    ret.append(",parcFilename=");
    ret.append(parcFilename);
    
    ret.append(",dataStreamId=");
    ret.append(dataStreamId);
    
    ret.append(",nSamples=");
    ret.append(nSamples);
    
    ret.append(",obmtStart=");
    ret.append(obmtStart);
    
    ret.append(",obmtStop=");
    ret.append(obmtStop);
    
    ret.append("]");
    
    return ret.toString();
  }
}
