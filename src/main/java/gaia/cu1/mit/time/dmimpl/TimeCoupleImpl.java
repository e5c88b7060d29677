/*
 * Holds one time-couple record as sixteen mutable fields: solutionId; the long times olt, ftt and
 * ert with separate picosecond longs; three delay doubles; an int gsID; a deviation; two short
 * counters; and a data-stream id and filing time. A record is built empty, from every value, or by
 * copying any TimeCouple through its getters, and ScetTimeCoupleImpl builds on it through those
 * constructors. Accessors read and write fields without checks. fillWithRandomValues draws every
 * field from a class-wide Random, and toString lists the fields in declaration order.
 */
package gaia.cu1.mit.time.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.time.dm.TimeCouple;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TimeCoupleImpl extends GaiaRootImpl implements TimeCouple, Serializable {

   public static final long serialVersionUID = 1L;
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MITDmVersion.class;

   /**
    * This static generator is also used when ScetTimeCoupleImpl calls super.fillWithRandomValues,
    * so subclass instances advance it too.
    */
   static Random ran = new Random();

   /**
    * A subclass may declare a field with this name. Code in this class, including toString, reads
    * this declaration, because Java resolves field access by the declaring class.
    */
   protected long solutionId;
   protected long olt;
   protected long ftt;
   protected long ert;
   protected double lightTimeDelay;
   protected double frameRadiationDelay;
   protected double gsDelay;
   protected int gsID;
   protected double deviation;
   protected long oltPicoseconds;
   protected long fttPicoseconds;
   protected long ertPicoseconds;
   protected short frCounter;
   protected short frCounterObt;
   protected long dataStreamId;
   protected long filingTime;

   /**
    * All fields stay at zero until they are set.
    */
   public TimeCoupleImpl() {
      super();
   }

   public TimeCoupleImpl(long solutionId, long olt, long ftt, long ert,
         double lightTimeDelay, double frameRadiationDelay, double gsDelay,
         int gsID, double deviation, long oltPicoseconds, long fttPicoseconds,
         long ertPicoseconds, short frCounter, short frCounterObt,
         long dataStreamId, long filingTime) {
      super();
      this.solutionId = solutionId;
      this.olt = olt;
      this.ftt = ftt;
      this.ert = ert;
      this.lightTimeDelay = lightTimeDelay;
      this.frameRadiationDelay = frameRadiationDelay;
      this.gsDelay = gsDelay;
      this.gsID = gsID;
      this.deviation = deviation;
      this.oltPicoseconds = oltPicoseconds;
      this.fttPicoseconds = fttPicoseconds;
      this.ertPicoseconds = ertPicoseconds;
      this.frCounter = frCounter;
      this.frCounterObt = frCounterObt;
      this.dataStreamId = dataStreamId;
      this.filingTime = filingTime;
   }

   public TimeCoupleImpl(TimeCouple t) {
      // When t is a ScetTimeCoupleImpl, its overriding getSolutionId returns the subclass field,
      // and that value is stored here.
      this(t.getSolutionId(), t.getOlt(), t.getFtt(), t.getErt(),
            t.getLightTimeDelay(), t.getFrameRadiationDelay(), t.getGsDelay(),
            t.getGsID(), t.getDeviation(), t.getOltPicoseconds(),
            t.getFttPicoseconds(), t.getErtPicoseconds(), t.getFrCounter(),
            t.getFrCounterObt(), t.getDataStreamId(), t.getFilingTime());
   }

   // random value between low and high, computed in float precision
   private long getNextRandomLong(long low, long high) {
      float random = ran.nextFloat();
      // Scaling high and low separately avoids computing high - low in long arithmetic, which
      // overflows for the full long range used by most fields.
      float floor = high * random;
      float ceiling = low * random;
      // With low = -32768, high = 32767 and random = 0.25, floor = 8191.75 and ceiling = -8192.
      // Then -32768 + 8191.75 + 8192 = -16384.25, and the cast truncates toward zero to -16384.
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
   public long getOlt() {
      return this.olt;
   }

   @Override
   public void setOlt(long olt) {
      // No ordering between olt, ftt and ert is enforced, nor any tie to their picosecond parts;
      // each setter stores exactly what it is given.
      this.olt = olt;
   }

   @Override
   public long getFtt() {
      return this.ftt;
   }

   @Override
   public void setFtt(long ftt) {
      this.ftt = ftt;
   }

   @Override
   public long getErt() {
      return this.ert;
   }

   @Override
   public void setErt(long ert) {
      this.ert = ert;
   }

   @Override
   public double getLightTimeDelay() {
      return this.lightTimeDelay;
   }

   @Override
   public void setLightTimeDelay(double lightTimeDelay) {
      this.lightTimeDelay = lightTimeDelay;
   }

   @Override
   public double getFrameRadiationDelay() {
      return this.frameRadiationDelay;
   }

   @Override
   public void setFrameRadiationDelay(double frameRadiationDelay) {
      this.frameRadiationDelay = frameRadiationDelay;
   }

   @Override
   public double getGsDelay() {
      return this.gsDelay;
   }

   @Override
   public void setGsDelay(double gsDelay) {
      this.gsDelay = gsDelay;
   }

   @Override
   public int getGsID() {
      return this.gsID;
   }

   @Override
   public void setGsID(int gsID) {
      this.gsID = gsID;
   }

   @Override
   public double getDeviation() {
      return this.deviation;
   }

   @Override
   public void setDeviation(double deviation) {
      this.deviation = deviation;
   }

   @Override
   public long getOltPicoseconds() {
      return this.oltPicoseconds;
   }

   @Override
   public void setOltPicoseconds(long oltPicoseconds) {
      this.oltPicoseconds = oltPicoseconds;
   }

   @Override
   public long getFttPicoseconds() {
      return this.fttPicoseconds;
   }

   @Override
   public void setFttPicoseconds(long fttPicoseconds) {
      this.fttPicoseconds = fttPicoseconds;
   }

   @Override
   public long getErtPicoseconds() {
      return this.ertPicoseconds;
   }

   @Override
   public void setErtPicoseconds(long ertPicoseconds) {
      this.ertPicoseconds = ertPicoseconds;
   }

   @Override
   public short getFrCounter() {
      return this.frCounter;
   }

   @Override
   public void setFrCounter(short frCounter) {
      this.frCounter = frCounter;
   }

   @Override
   public short getFrCounterObt() {
      return this.frCounterObt;
   }

   @Override
   public void setFrCounterObt(short frCounterObt) {
      this.frCounterObt = frCounterObt;
   }

   @Override
   public long getDataStreamId() {
      return this.dataStreamId;
   }

   @Override
   public void setDataStreamId(long dataStreamId) {
      this.dataStreamId = dataStreamId;
   }

   @Override
   public long getFilingTime() {
      return this.filingTime;
   }

   @Override
   public void setFilingTime(long filingTime) {
      this.filingTime = filingTime;
   }

   @Override
   public Map<String, Double> getParamMinValues() {
      // Each call returns a new, empty map, so the record declares no minimum values;
      // ScetTimeCoupleImpl copies this map before returning it.
      Map<String, Double> map = new HashMap<String, Double>();
      return map;
   }

   @Override
   public Map<String, Double> getParamMaxValues() {
      // Each call returns a new, empty map, with no maximum values.
      Map<String, Double> map = new HashMap<String, Double>();
      return map;
   }

   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      // Each call returns a new, empty map, with no out-of-range values.
      Map<String, Double> map = new HashMap<String, Double>();
      return map;
   }

   @Override
   public void fillWithRandomValues() {
      // Every long field gets its own full-range draw, so the three times and their picosecond
      // parts have no relation to each other and may be negative.
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      olt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      ftt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      ert = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // The delays and the deviation come straight from nextFloat, so each lies in [0, 1) at float
      // precision.
      lightTimeDelay = ran.nextFloat();
      frameRadiationDelay = ran.nextFloat();
      gsDelay = ran.nextFloat();
      // gsID draws between the int limits, and the frame counters below draw between the short
      // limits, before narrowing.
      gsID = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
      deviation = ran.nextFloat();
      oltPicoseconds = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      fttPicoseconds = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      ertPicoseconds = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      frCounter = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
      frCounterObt = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
      dataStreamId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      filingTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   @Override
   public String toString() {
      // Gives TimeCoupleImpl [solutionId=...,olt=...,...,filingTime=...], comma-separated with no
      // spaces. ScetTimeCoupleImpl.toString nests this exact string inside its own brackets.
      StringBuilder bldr = new StringBuilder();
      bldr.append("TimeCoupleImpl [");
      bldr.append("solutionId=");
      bldr.append(solutionId);
      bldr.append(",");
      bldr.append("olt=");
      bldr.append(olt);
      bldr.append(",");
      bldr.append("ftt=");
      bldr.append(ftt);
      bldr.append(",");
      bldr.append("ert=");
      bldr.append(ert);
      bldr.append(",");
      bldr.append("lightTimeDelay=");
      bldr.append(lightTimeDelay);
      bldr.append(",");
      bldr.append("frameRadiationDelay=");
      bldr.append(frameRadiationDelay);
      bldr.append(",");
      bldr.append("gsDelay=");
      bldr.append(gsDelay);
      bldr.append(",");
      bldr.append("gsID=");
      bldr.append(gsID);
      bldr.append(",");
      bldr.append("deviation=");
      bldr.append(deviation);
      bldr.append(",");
      bldr.append("oltPicoseconds=");
      bldr.append(oltPicoseconds);
      bldr.append(",");
      bldr.append("fttPicoseconds=");
      bldr.append(fttPicoseconds);
      bldr.append(",");
      bldr.append("ertPicoseconds=");
      bldr.append(ertPicoseconds);
      bldr.append(",");
      bldr.append("frCounter=");
      bldr.append(frCounter);
      bldr.append(",");
      bldr.append("frCounterObt=");
      bldr.append(frCounterObt);
      bldr.append(",");
      bldr.append("dataStreamId=");
      bldr.append(dataStreamId);
      bldr.append(",");
      bldr.append("filingTime=");
      bldr.append(filingTime);
      bldr.append("]");
      return bldr.toString();
   }

}
