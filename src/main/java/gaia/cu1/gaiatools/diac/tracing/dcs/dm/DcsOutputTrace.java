/*
 * Trace contract for an output packet group. Like the input trace, it carries packetGroupId,
 * fileId and a packet count. It adds a count of failed packets plus two arrays, one of failure
 * times held as longs and one of failure messages.
 */
package gaia.cu1.gaiatools.diac.tracing.dcs.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.util.Map;

/**
 * Trace holding information about an output DCS packet group and the packets
 * of it that failed.
 */
public interface DcsOutputTrace extends DiacTrace {
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

   public long getPacketGroupId();
   public void setPacketGroupId(long packetGroupId);

   public short getFileId();
   public void setFileId(short fileId);

   public int getNPackets();
   public void setNPackets(int nPackets);

   /**
    * The failed-packet count and the two arrays below are separate properties that are each set on
    * their own.
    */
   public int getNFailedPackets();
   public void setNFailedPackets(int nFailedPackets);

   public long[] getFailedPacketTimes();
   public void setFailedPacketTimes(long[] failedPacketTimes);

   public String[] getFailedMessages();
   public void setFailedMessages(String[] failedMessages);

   public Map<String, Double> getParamMinValues();
   public Map<String, Double> getParamMaxValues();
   public Map<String, Double> getParamOutOfRangeValues();
   public void fillWithRandomValues();
}
