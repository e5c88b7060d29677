/*
 * Holds six long values of an Hk parameter record with plain getters and setters, built from
 * arguments, copied from another HkParameterValue or overwritten with random numbers.
 * fillWithRandomValues draws every field through getNextRandomLong, which scales a float from the
 * class-wide Random across the whole long range. The three parameter-range maps never carry
 * entries here, and toString lists the six fields in declaration order.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterValue;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HkParameterValueImpl extends GaiaRootImpl implements HkParameterValue, Serializable {
   public static final String dmVersion = "21.0.0";
   /**
    * Assigned in the static block at the end of the class, which runs after ran is created because
    * static initialisers run in textual order.
    */
   public static final Class<?> dmVersionClass;
   public static final long serialVersionUID = 1L;
   /**
    * One generator shared by all instances of this class and created when the class loads; every
    * random fill draws from it.
    */
   static Random ran = new Random();
   protected long solutionId;
   protected long paramId;
   protected long time;
   protected long scetTime;
   protected long spid;
   protected long dataStreamId;

   /**
    * Leaves all six fields at 0 until the setters or fillWithRandomValues change them.
    */
   public HkParameterValueImpl() {
   }

   public HkParameterValueImpl(long solutionId, long paramId, long time, long scetTime, long spid, long dataStreamId) {
      this.solutionId = solutionId;
      this.paramId = paramId;
      this.time = time;
      this.scetTime = scetTime;
      this.spid = spid;
      this.dataStreamId = dataStreamId;
   }

   public HkParameterValueImpl(HkParameterValue hkParameterValue) {
      // Reads each value through the source's getters; a null source throws NullPointerException
      // before any field is set.
      this(hkParameterValue.getSolutionId(), hkParameterValue.getParamId(), hkParameterValue.getTime(), hkParameterValue.getScetTime(), hkParameterValue.getSpid(), hkParameterValue.getDataStreamId());
   }

   // Interpolates between min and max by a random fraction
   private long getNextRandomLong(long min, long max) {
      float randomFloat = ran.nextFloat();
      // Algebraically this is min + f*(max - min) with f in [0, 1), but it is evaluated in float.
      // For the full long range, f = 0 gives Long.MIN_VALUE and f = 0.5 gives 4.61e18 - 9.22e18 +
      // 4.61e18 = 0; the cast then truncates toward zero.
      return (long)(randomFloat * max + min - randomFloat * min);
   }

   public long getSolutionId() {
      return this.solutionId;
   }

   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   public long getParamId() {
      return this.paramId;
   }

   public void setParamId(long paramId) {
      this.paramId = paramId;
   }

   public long getTime() {
      return this.time;
   }

   public void setTime(long time) {
      this.time = time;
   }

   public long getScetTime() {
      return this.scetTime;
   }

   public void setScetTime(long scetTime) {
      this.scetTime = scetTime;
   }

   public long getSpid() {
      return this.spid;
   }

   public void setSpid(long spid) {
      this.spid = spid;
   }

   public long getDataStreamId() {
      return this.dataStreamId;
   }

   public void setDataStreamId(long dataStreamId) {
      this.dataStreamId = dataStreamId;
   }

   public Map<String, Double> getParamMinValues() {
      // Returns a new empty map on each call, so callers can add to it without touching any shared
      // state.
      Map<String, Double> pp = new HashMap();
      return pp;
   }

   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> pp = new HashMap();
      return pp;
   }

   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> pp = new HashMap();
      return pp;
   }

   public void fillWithRandomValues() {
      // Each draw spans the full long range, and no relation between the fields, such as time
      // against scetTime, is kept.
      this.solutionId = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.paramId = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.time = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.scetTime = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.spid = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
      this.dataStreamId = this.getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
   }

   public String toString() {
      // Output looks like HkParameterValueImpl
      // [solutionId=1,paramId=2,time=3,scetTime=4,spid=5,dataStreamId=6].
      StringBuilder sb = new StringBuilder();
      sb.append("HkParameterValueImpl [");
      sb.append("solutionId=");
      sb.append(this.solutionId);
      sb.append(",paramId=");
      sb.append(this.paramId);
      sb.append(",time=");
      sb.append(this.time);
      sb.append(",scetTime=");
      sb.append(this.scetTime);
      sb.append(",spid=");
      sb.append(this.spid);
      sb.append(",dataStreamId=");
      sb.append(this.dataStreamId);
      sb.append("]");
      return sb.toString();
   }

   static {
      dmVersionClass = MdbDmVersion.class;
   }
}
