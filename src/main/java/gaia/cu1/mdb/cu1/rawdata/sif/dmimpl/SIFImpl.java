/*
 * Extends the packet model with a solution id and two first-sample timestamps, leaving packet
 * length and content to PacketImpl. Each constructor hands the packet part to a PacketImpl
 * constructor and then sets the three own fields. fillWithRandomValues, the three range-map
 * getters and toString each call the PacketImpl version first and then add this class's part.
 * Random values come from a generator private to this class.
 */
package gaia.cu1.mdb.cu1.rawdata.sif.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;
import gaia.cu1.mdb.cu1.rawdata.sif.dm.SIF;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SIFImpl extends PacketImpl implements SIF, Serializable {
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass;
   public static final long serialVersionUID = 1L;
   /**
    * Separate from the generators in the other classes shown; created when the class loads, before
    * the static block sets dmVersionClass.
    */
   static Random ran = new Random();
   protected long solutionId;
   protected long obtFirstSample;
   protected long obmtFirstSample;

   public SIFImpl() {
   }

   public SIFImpl(int packetLength, byte[] content, long solutionId, long obtFirstSample, long obmtFirstSample) {
      super(packetLength, content);
      this.solutionId = solutionId;
      this.obtFirstSample = obtFirstSample;
      this.obmtFirstSample = obmtFirstSample;
   }

   public SIFImpl(SIF sif) {
      // Reads every value through the getters; this constructor makes no copy of the content array
      // itself, it passes on whatever getContent returns.
      this(sif.getPacketLength(), sif.getContent(), sif.getSolutionId(), sif.getObtFirstSample(), sif.getObmtFirstSample());
   }

   /**
    * Wraps an existing Packet with the three extra values; its packet fields are taken over by
    * PacketImpl(Packet).
    */
   public SIFImpl(Packet packet, long solutionId, long obtFirstSample, long obmtFirstSample) {
      super(packet);
      this.solutionId = solutionId;
      this.obtFirstSample = obtFirstSample;
      this.obmtFirstSample = obmtFirstSample;
   }

   // Interpolates between min and max by a random fraction
   private long getNextRandomLong(long min, long max) {
      float randomFloat = ran.nextFloat();
      return (long)(randomFloat * max + min - randomFloat * min);
   }

   public long getSolutionId() {
      return this.solutionId;
   }

   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   public long getObtFirstSample() {
      return this.obtFirstSample;
   }

   public void setObtFirstSample(long obtFirstSample) {
      this.obtFirstSample = obtFirstSample;
   }

   public long getObmtFirstSample() {
      return this.obmtFirstSample;
   }

   public void setObmtFirstSample(long obmtFirstSample) {
      this.obmtFirstSample = obmtFirstSample;
   }

   public Map<String, Double> getParamMinValues() {
      Map<String, Double> superMap = super.getParamMinValues();
      // Builds a fresh map so the caller gets its own copy; a null from PacketImpl yields an empty
      // map, and this class adds no entries of its own.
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
      // Inherited packet fields are filled first, then the three own fields each take a draw
      // across the full long range.
      super.fillWithRandomValues();
      this.solutionId = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.obtFirstSample = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.obmtFirstSample = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SIFImpl [");
      // Nests the PacketImpl text, giving e.g. SIFImpl [<packet
      // text>,solutionId=1,obtFirstSample=2,obmtFirstSample=3].
      sb.append(super.toString());
      sb.append(",solutionId=");
      sb.append(this.solutionId);
      sb.append(",obtFirstSample=");
      sb.append(this.obtFirstSample);
      sb.append(",obmtFirstSample=");
      sb.append(this.obmtFirstSample);
      sb.append("]");
      return sb.toString();
   }

   static {
      dmVersionClass = MdbDmVersion.class;
   }
}
