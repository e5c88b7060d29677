/*
 * Trace contract for an input packet group. It identifies the group by packetGroupId and a short
 * fileId and records its packet count. It inherits createdTime from DiacTrace and redeclares the
 * parameter-range maps and random filling.
 */
package gaia.cu1.gaiatools.diac.tracing.dcs.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.util.Map;

/**
 * Trace holding information about an input DCS packet group.
 */
public interface DcsInputTrace extends DiacTrace {
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

   public long getPacketGroupId();
   public void setPacketGroupId(long packetGroupId);

   public short getFileId();
   public void setFileId(short fileId);

   public int getNPackets();
   public void setNPackets(int nPackets);

   public Map<String, Double> getParamMinValues();
   public Map<String, Double> getParamMaxValues();
   public Map<String, Double> getParamOutOfRangeValues();
   public void fillWithRandomValues();
}
