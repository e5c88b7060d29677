/*
 * Declares the data-model contract for an orphan-partitions trace. It is a DiacTrace that pairs a
 * source and a target parc filename with a partition count, a byte count, a packet group id and a
 * sector id. Each property is a getter/setter pair. The parameter-range maps and random filling
 * from DiacTrace are declared again for OrphanPartitionsTraceImpl to implement.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.util.Map;

public abstract interface OrphanPartitionsTrace
  extends DiacTrace {
  public static final Class dmVersionClass = GaiaToolsDmVersion.class;

  	public abstract String getSourceParcFilename();

	public abstract void setSourceParcFilename(String value);

	public abstract String getTargetParcFilename();

	public abstract void setTargetParcFilename(String value);

	/**
	 * The count is a short, so it holds values from -32768 to 32767 only.
	 */
	public abstract short getNPartitions();

	public abstract void setNPartitions(short value);

	public abstract long getNBytes();

	public abstract void setNBytes(long value);

	public abstract long getPacketGroupId();

	public abstract void setPacketGroupId(long value);

	public abstract int getSectorId();

	public abstract void setSectorId(int value);


  

  @Override
  public abstract Map<String, Double> getParamMinValues();
  
  @Override
  public abstract Map<String, Double> getParamMaxValues();
  
  @Override
  public abstract Map<String, Double> getParamOutOfRangeValues();
  
  /**
   * Method to fill a data model with random attributes.
   */
  @Override
  public abstract void fillWithRandomValues();
}
