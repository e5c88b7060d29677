/*
 * Extends the packet model with a compression flag and the refAcqTimeObt and refAcqTimeObmt
 * values, leaving packet length and content to PacketImpl. Constructors take a raw length and
 * content, copy another StarPacket through its getters, or wrap an existing Packet; each sets the
 * three own fields after the superclass part. fillWithRandomValues, the range-map getters and
 * toString build on the PacketImpl versions, then add this class's part.
 */
package gaia.cu1.mdb.cu1.rawdata.starpacket.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;
import gaia.cu1.mdb.cu1.rawdata.starpacket.dm.StarPacket;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class StarPacketImpl extends PacketImpl implements StarPacket, Serializable {
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass;
   public static final long serialVersionUID = 1L;
   /**
    * Shared by every instance of this class and separate from the generators in SIFImpl and
    * HkParameterValueImpl.
    */
   static Random ran = new Random();
   protected boolean compressionFlag;
   protected long refAcqTimeObt;
   protected long refAcqTimeObmt;

   public StarPacketImpl() {
   }

   public StarPacketImpl(int packetLength, byte[] content, boolean compressionFlag, long refAcqTimeObt, long refAcqTimeObmt) {
      super(packetLength, content);
      this.compressionFlag = compressionFlag;
      this.refAcqTimeObt = refAcqTimeObt;
      this.refAcqTimeObmt = refAcqTimeObmt;
   }

   public StarPacketImpl(StarPacket starPacket) {
      // A null starPacket throws NullPointerException while the arguments are read; no copy of the
      // content array is made here.
      this(starPacket.getPacketLength(), starPacket.getContent(), starPacket.getCompressionFlag(), starPacket.getRefAcqTimeObt(), starPacket.getRefAcqTimeObmt());
   }

   public StarPacketImpl(Packet packet, boolean compressionFlag, long refAcqTimeObt, long refAcqTimeObmt) {
      super(packet);
      this.compressionFlag = compressionFlag;
      this.refAcqTimeObt = refAcqTimeObt;
      this.refAcqTimeObmt = refAcqTimeObmt;
   }

   // Interpolates between min and max by a random fraction
   private long getNextRandomLong(long min, long max) {
      float randomFloat = ran.nextFloat();
      // Same float interpolation as the other classes shown: across the full long range, f = 0.25
      // gives about 2.31e18 - 9.22e18 + 2.31e18 = -4.61e18.
      return (long)(randomFloat * max + min - randomFloat * min);
   }

   public boolean getCompressionFlag() {
      return this.compressionFlag;
   }

   public void setCompressionFlag(boolean compressionFlag) {
      this.compressionFlag = compressionFlag;
   }

   public long getRefAcqTimeObt() {
      return this.refAcqTimeObt;
   }

   public void setRefAcqTimeObt(long refAcqTimeObt) {
      this.refAcqTimeObt = refAcqTimeObt;
   }

   public long getRefAcqTimeObmt() {
      return this.refAcqTimeObmt;
   }

   public void setRefAcqTimeObmt(long refAcqTimeObmt) {
      this.refAcqTimeObmt = refAcqTimeObmt;
   }

   public Map<String, Double> getParamMinValues() {
      Map<String, Double> superMap = super.getParamMinValues();
      // Returns a new map holding whatever PacketImpl reports, or an empty one if that is null; no
      // entries of this class are added.
      Map<String, Double> pp = new HashMap();
      if (superMap != null) {
         pp.putAll(superMap);
      }

      return pp;
   }

   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> superMap = super.getParamMaxValues();
      Map<String, Double> pp = new HashMap();
      if (superMap != null) {
         pp.putAll(superMap);
      }

      return pp;
   }

   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> superMap = super.getParamOutOfRangeValues();
      Map<String, Double> pp = new HashMap();
      if (superMap != null) {
         pp.putAll(superMap);
      }

      return pp;
   }

   public void fillWithRandomValues() {
      // The superclass part is randomised first; the flag is then true or false with equal chance,
      // and each time gets a full-range long.
      super.fillWithRandomValues();
      this.compressionFlag = ran.nextBoolean();
      this.refAcqTimeObt = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.refAcqTimeObmt = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Produces e.g. StarPacketImpl [<packet
      // text>,compressionFlag=true,refAcqTimeObt=1,refAcqTimeObmt=2].
      sb.append("StarPacketImpl [");
      sb.append(super.toString());
      sb.append(",compressionFlag=");
      sb.append(this.compressionFlag);
      sb.append(",refAcqTimeObt=");
      sb.append(this.refAcqTimeObt);
      sb.append(",refAcqTimeObmt=");
      sb.append(this.refAcqTimeObmt);
      sb.append("]");
      return sb.toString();
   }

   static {
      // Both dmVersionClass and the dmVersion string are fixed once per class load and shared by
      // all instances.
      dmVersionClass = MdbDmVersion.class;
   }
}
