/*
 * Extends the time-couple record with scet and convRawScet and a solutionId field of its own. Each
 * value is a plain mutable field. The full constructor hands the sixteen shared values to
 * TimeCoupleImpl. The other two constructors copy another ScetTimeCouple, or wrap a TimeCouple and
 * add the extra values. The parameter maps, random filling and toString each begin with the
 * superclass result and then add this class's part.
 */
package gaia.cu1.mit.time.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.time.dm.ScetTimeCouple;
import gaia.cu1.mit.time.dm.TimeCouple;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ScetTimeCoupleImpl extends TimeCoupleImpl implements ScetTimeCouple, Serializable {

   public static final long serialVersionUID = 1L;
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MITDmVersion.class;

   static Random ran = new Random();

   /**
    * This field hides TimeCoupleImpl's field of the same name. getSolutionId here returns this
    * one, while super.toString prints the superclass copy, so the two can differ after
    * setSolutionId or the TimeCouple-wrapping constructor.
    */
   protected long solutionId;
   protected long scet;
   protected long convRawScet;

   public ScetTimeCoupleImpl() {
      super();
   }

   public ScetTimeCoupleImpl(long solutionId, long olt, long ftt, long ert,
         double lightTimeDelay, double frameRadiationDelay, double gsDelay,
         int gsID, double deviation, long oltPicoseconds, long fttPicoseconds,
         long ertPicoseconds, short frCounter, short frCounterObt,
         long dataStreamId, long filingTime, long scet, long convRawScet) {
      super(solutionId, olt, ftt, ert, lightTimeDelay, frameRadiationDelay,
            gsDelay, gsID, deviation, oltPicoseconds, fttPicoseconds,
            ertPicoseconds, frCounter, frCounterObt, dataStreamId, filingTime);
      // Both solutionId copies get the same value here, because the super call above has already
      // set the superclass one.
      this.solutionId = solutionId;
      this.scet = scet;
      this.convRawScet = convRawScet;
   }

   public ScetTimeCoupleImpl(ScetTimeCouple t) {
      // Reads all eighteen values through t's getters, so t's getSolutionId result fills both
      // solutionId fields; a null t throws NullPointerException.
      this(t.getSolutionId(), t.getOlt(), t.getFtt(), t.getErt(),
            t.getLightTimeDelay(), t.getFrameRadiationDelay(), t.getGsDelay(),
            t.getGsID(), t.getDeviation(), t.getOltPicoseconds(),
            t.getFttPicoseconds(), t.getErtPicoseconds(), t.getFrCounter(),
            t.getFrCounterObt(), t.getDataStreamId(), t.getFilingTime(),
            t.getScet(), t.getConvRawScet());
   }

   public ScetTimeCoupleImpl(TimeCouple t, long solutionId, long scet,
         long convRawScet) {
      // Copies t's sixteen values, including t's solutionId into the superclass field; the
      // solutionId argument sets only this class's field.
      super(t);
      this.solutionId = solutionId;
      this.scet = scet;
      this.convRawScet = convRawScet;
   }

   // random value between low and high, computed in float precision
   private long getNextRandomLong(long low, long high) {
      float random = ran.nextFloat();
      float floor = high * random;
      float ceiling = low * random;
      // Every caller here asks for the whole long range, and the sum is done in float, so only
      // about 24 significant bits survive; a float at or above 2^63 is clamped by the cast to
      // Long.MAX_VALUE.
      return (long) (low + floor - ceiling);
   }

   @Override
   public long getSolutionId() {
      return this.solutionId;
   }

   @Override
   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   @Override
   public long getScet() {
      return this.scet;
   }

   @Override
   public void setScet(long scet) {
      this.scet = scet;
   }

   @Override
   public long getConvRawScet() {
      return this.convRawScet;
   }

   @Override
   public void setConvRawScet(long convRawScet) {
      this.convRawScet = convRawScet;
   }

   @Override
   public Map<String, Double> getParamMinValues() {
      // Copying into a new map means callers can change the result without touching the superclass
      // map, and a null superclass result gives an empty map; no entries of this class are added.
      Map<String, Double> superMap = super.getParamMinValues();
      Map<String, Double> map = new HashMap();
      if (superMap != null)
         map.putAll(superMap);
      return map;
   }

   @Override
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> superMap = super.getParamMaxValues();
      Map<String, Double> map = new HashMap();
      if (superMap != null)
         map.putAll(superMap);
      return map;
   }

   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> superMap = super.getParamOutOfRangeValues();
      Map<String, Double> map = new HashMap();
      if (superMap != null)
         map.putAll(superMap);
      return map;
   }

   @Override
   public void fillWithRandomValues() {
      // The superclass fields are drawn first, then the three fields below get independent
      // full-range draws, so the two solutionId copies generally end up different.
      super.fillWithRandomValues();
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      scet = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      convRawScet = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   @Override
   public String toString() {
      StringBuilder bldr = new StringBuilder();
      bldr.append("ScetTimeCoupleImpl [");
      // Nests the whole superclass string, giving ScetTimeCoupleImpl [TimeCoupleImpl
      // [solutionId=...,filingTime=...],solutionId=...,scet=...,convRawScet=...].
      bldr.append(super.toString());
      bldr.append(",");
      bldr.append("solutionId=");
      bldr.append(solutionId);
      bldr.append(",");
      bldr.append("scet=");
      bldr.append(scet);
      bldr.append(",");
      bldr.append("convRawScet=");
      bldr.append(convRawScet);
      bldr.append("]");
      return bldr.toString();
   }

}
