/*
 * Declares the data-model contract for one sector, held in the array that
 * PacketGroupTrace.getSectorList returns. Unlike the other trace interfaces it extends GaiaRoot
 * rather than DiacTrace. Besides a sector id, an obmtStart/obmtStop pair and a SectorStatus, it
 * keeps three counters for packets, bytes and partitions. Each sits beside an NSector-prefixed
 * counterpart. It still declares the parameter-range and random-fill methods again.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public abstract interface SectorTrace
  extends GaiaRoot {
  public static final Class dmVersionClass = GaiaToolsDmVersion.class;

	public abstract int getSectorId();

	public abstract void setSectorId(int value);

	public abstract long getObmtStart();

	public abstract void setObmtStart(long value);

	public abstract long getObmtStop();

	public abstract void setObmtStop(long value);

	public abstract SectorStatus getSectorStatus();

	public abstract void setSectorStatus(SectorStatus value);

	public abstract int getNPackets();

	public abstract void setNPackets(int value);

	public abstract int getNSectorPackets();

	public abstract void setNSectorPackets(int value);

	public abstract long getNBytes();

	public abstract void setNBytes(long value);

	public abstract long getNSectorBytes();

	public abstract void setNSectorBytes(long value);

	public abstract short getNPartitions();

	public abstract void setNPartitions(short value);

	public abstract short getNSectorPartitions();

	public abstract void setNSectorPartitions(short value);


  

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
