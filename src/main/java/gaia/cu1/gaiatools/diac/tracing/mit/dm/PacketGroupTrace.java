/*
 * Declares the data-model contract for a packet group trace. It is a DiacTrace carrying a packet
 * group id, a file id, the parc filename, a data stream id, an obmtStart/obmtStop pair, packet and
 * byte counts, and the SectorTrace records of the group. Its packetGroupId matches the property of
 * that name in OrphanPartitionsTrace. Its parc filename and data stream id match those in
 * AttitudeTrace.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.util.Map;

public abstract interface PacketGroupTrace
  extends DiacTrace {
  public static final Class dmVersionClass = GaiaToolsDmVersion.class;

  	public abstract long getPacketGroupId();

	public abstract void setPacketGroupId(long value);

	public abstract short getFileId();

	public abstract void setFileId(short value);

	public abstract String getParcFilename();

	public abstract void setParcFilename(String value);

	public abstract int getDataStreamId();

	public abstract void setDataStreamId(int value);

	/**
	 * Sectors are held as an array of SectorTrace, the one nested record type in this package.
	 */
	public abstract SectorTrace[] getSectorList();

	public abstract void setSectorList(SectorTrace[] value);

	public abstract int getNPackets();

	public abstract void setNPackets(int value);

	public abstract long getObmtStart();

	public abstract void setObmtStart(long value);

	public abstract long getObmtStop();

	public abstract void setObmtStop(long value);

	public abstract long getNumBytes();

	public abstract void setNumBytes(long value);


  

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
