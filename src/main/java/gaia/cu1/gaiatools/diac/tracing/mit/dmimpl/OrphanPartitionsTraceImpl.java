/*
 * Holds an orphan-partitions trace as a serializable bean of six protected fields over the
 * DiacTraceImpl base state. Constructors create it empty, from a created time, as a copy of
 * another OrphanPartitionsTrace, or around an existing DiacTrace. The parameter-range maps add
 * nothing to the base maps. fillWithRandomValues draws every field from one static Random, after
 * the base class fills its own part.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;
import gaia.cu1.gaiatools.diac.dmimpl.DiacTraceImpl;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.OrphanPartitionsTrace;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OrphanPartitionsTraceImpl
  extends DiacTraceImpl
  implements OrphanPartitionsTrace, Serializable {
  public static final String dmVersion = "21.0.0";
  
  public static final Class dmVersionClass = GaiaToolsDmVersion.class;
  
  public static final long serialVersionUID = 1L;

  /**
   * Shared by every instance because it is static; it is also left out of serialization.
   */
  static Random ran = new Random();
  



  protected String sourceParcFilename;
  protected String targetParcFilename;
  protected short nPartitions;
  protected long nBytes;
  protected long packetGroupId;
  protected int sectorId;


  
  /**
   * Fields keep Java defaults: null filenames and zero counts and ids.
   */
  public OrphanPartitionsTraceImpl()
  {
  }
  
  public OrphanPartitionsTraceImpl(long createdTime, String sourceParcFilename, String targetParcFilename, short nPartitions, long nBytes, long packetGroupId, int sectorId)
  {
    super(createdTime);
    
    this.sourceParcFilename = sourceParcFilename;
    this.targetParcFilename = targetParcFilename;
    this.nPartitions = nPartitions;
    this.nBytes = nBytes;
    this.packetGroupId = packetGroupId;
    this.sectorId = sectorId;
  }
  
  /**
   * Copies field by field through the getters; only the created time of the source's base state
   * reaches super.
   */
  public OrphanPartitionsTraceImpl(OrphanPartitionsTrace obj)
  {
    this(obj.getCreatedTime(), obj.getSourceParcFilename(), obj.getTargetParcFilename(), obj.getNPartitions(), obj.getNBytes(), obj.getPacketGroupId(), obj.getSectorId());
  }

  /**
   * The base part is built by super(diacTrace) and the six local fields come from the arguments.
   */
  public OrphanPartitionsTraceImpl(DiacTrace diacTrace, String sourceParcFilename, String targetParcFilename, short nPartitions, long nBytes, long packetGroupId, int sectorId)
  {
    super(diacTrace);
    
    this.sourceParcFilename = sourceParcFilename;
    this.targetParcFilename = targetParcFilename;
    this.nPartitions = nPartitions;
    this.nBytes = nBytes;
    this.packetGroupId = packetGroupId;
    this.sectorId = sectorId;
  }
  
  /**
   * Interpolates between start and end as start + alpha*(end - start) in float arithmetic, then
   * casts to long. Example: start -2147483648, end 2147483647, alpha 0.5 gives 1073741824 -
   * 2147483648 + 1073741824 = 0.
   */
  private long getNextRandomLong(long start, long end)
  {
    float alpha = ran.nextFloat();
    return (long) (alpha * end + start - alpha * start);
  }


  public String getSourceParcFilename()
  {
    return sourceParcFilename;
  }

  public void setSourceParcFilename(String value)
  {
    this.sourceParcFilename = value;
  }

  public String getTargetParcFilename()
  {
    return targetParcFilename;
  }

  public void setTargetParcFilename(String value)
  {
    this.targetParcFilename = value;
  }

  public short getNPartitions()
  {
    return nPartitions;
  }

  public void setNPartitions(short value)
  {
    this.nPartitions = value;
  }

  public long getNBytes()
  {
    return nBytes;
  }

  public void setNBytes(long value)
  {
    this.nBytes = value;
  }

  public long getPacketGroupId()
  {
    return packetGroupId;
  }

  public void setPacketGroupId(long value)
  {
    this.packetGroupId = value;
  }

  public int getSectorId()
  {
    return sectorId;
  }

  public void setSectorId(int value)
  {
    this.sectorId = value;
  }


  
  /**
   * Method to get a map with the minimal values for data model attributes.
   */
  public Map<String, Double> getParamMinValues()
  {
    // Starts from a fresh HashMap filled with the base entries, or left empty when the base
    // returns null. Edits to the returned map leave the base map unchanged.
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
    // Same pass-through as getParamMinValues, applied to the maximum values.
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
    // Same pass-through, applied to the out-of-range values.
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
    // Runs the base randomization before the local fields are overwritten.
    super.fillWithRandomValues();
    
    // Two separate nextLong calls, so the source and target names are drawn independently of each
    // other.
    sourceParcFilename = String.valueOf(ran.nextLong());
    targetParcFilename = String.valueOf(ran.nextLong());
    // The short range is passed so the cast back to short keeps the drawn value; alpha 0.25 yields
    // -16384.
    nPartitions = ((short)(int)getNextRandomLong(-32768L, 32767L));
    nBytes = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    packetGroupId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    sectorId = ((int)getNextRandomLong(-2147483648L, 2147483647L));
  }
  
  /**
   * Standard toString() method.
   */
  public String toString()
  {
    // Appends the class name, the base text, then each field as ,name=value; null filenames print
    // as null.
    StringBuilder ret = new StringBuilder();
    ret.append("OrphanPartitionsTraceImpl [");
    ret.append(super.toString());
    
    ret.append(",sourceParcFilename=");
    ret.append(sourceParcFilename);
    
    ret.append(",targetParcFilename=");
    ret.append(targetParcFilename);
    
    ret.append(",nPartitions=");
    ret.append(nPartitions);
    
    ret.append(",nBytes=");
    ret.append(nBytes);
    
    ret.append(",packetGroupId=");
    ret.append(packetGroupId);
    
    ret.append(",sectorId=");
    ret.append(sectorId);
    
    ret.append("]");
    
    return ret.toString();
  }
}
