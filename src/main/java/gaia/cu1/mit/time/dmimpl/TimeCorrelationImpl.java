/*
 * Holds one time-correlation record as sixteen mutable fields: a long solutionId, five shorts, an
 * int algorithm, seven doubles, and a long data-stream id and filing time. A record is built
 * empty, from all sixteen values, or by copying any TimeCorrelation through its getters. Every
 * accessor reads or writes one field directly with no checks. fillWithRandomValues draws each
 * field from a class-wide Random, either through getNextRandomLong or nextFloat. toString lists
 * every field in declaration order.
 */
package gaia.cu1.mit.time.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.time.dm.TimeCorrelation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TimeCorrelationImpl extends GaiaRootImpl implements TimeCorrelation, Serializable {

   /**
    * Java serialization compares this value with the one recorded in a stream, and a mismatch
    * makes deserialization fail with InvalidClassException.
    */
   public static final long serialVersionUID = 1L;
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MITDmVersion.class;

   /**
    * One generator, created when the class loads, is shared by all instances of this class; each
    * fillWithRandomValues call advances it.
    */
   static Random ran = new Random();

   protected long solutionId;
   protected short version;
   protected int algorithm;
   protected short synchCheck;
   protected short validity;
   protected short accuracy;
   protected short synchronisation;
   protected double gradient;
   protected double offset;
   protected double obtn;
   protected double utcn;
   protected double displayOffset;
   protected double standardDeviation;
   protected double standardError;
   protected long dataStreamId;
   protected long filingTime;

   /**
    * Every field keeps Java's default of zero until a setter or fillWithRandomValues changes it.
    */
   public TimeCorrelationImpl() {
      super();
   }

   public TimeCorrelationImpl(long solutionId, short version, int algorithm,
         short synchCheck, short validity, short accuracy,
         short synchronisation, double gradient, double offset, double obtn,
         double utcn, double displayOffset, double standardDeviation,
         double standardError, long dataStreamId, long filingTime) {
      super();
      this.solutionId = solutionId;
      this.version = version;
      this.algorithm = algorithm;
      this.synchCheck = synchCheck;
      this.validity = validity;
      this.accuracy = accuracy;
      this.synchronisation = synchronisation;
      this.gradient = gradient;
      this.offset = offset;
      this.obtn = obtn;
      this.utcn = utcn;
      this.displayOffset = displayOffset;
      this.standardDeviation = standardDeviation;
      this.standardError = standardError;
      this.dataStreamId = dataStreamId;
      this.filingTime = filingTime;
   }

   public TimeCorrelationImpl(TimeCorrelation tc) {
      // Any TimeCorrelation implementation can be the source, since only its getters are read; a
      // null tc throws NullPointerException before this object is filled.
      this(tc.getSolutionId(), tc.getVersion(), tc.getAlgorithm(),
            tc.getSynchCheck(), tc.getValidity(), tc.getAccuracy(),
            tc.getSynchronisation(), tc.getGradient(), tc.getOffset(),
            tc.getObtn(), tc.getUtcn(), tc.getDisplayOffset(),
            tc.getStandardDeviation(), tc.getStandardError(),
            tc.getDataStreamId(), tc.getFilingTime());
   }

   // random value between low and high, computed in float precision
   private long getNextRandomLong(long low, long high) {
      // nextFloat returns a value in [0, 1), which places the result between low and high.
      float random = ran.nextFloat();
      // High and low are scaled separately rather than forming high - low, because that difference
      // overflows a long when the range is Long.MIN_VALUE to Long.MAX_VALUE.
      float floor = high * random;
      float ceiling = low * random;
      // With low = -32768, high = 32767 and random = 0.5, floor = 16383.5 and ceiling = -16384.
      // Then -32768 + 16383.5 - (-16384) = -0.5, which the cast truncates toward zero to 0.
      return (long) (low + floor - ceiling);
   }

   @Override
   public long getSolutionId() {
      return this.solutionId;
   }

   @Override
   public void setSolutionId(long solutionId) {
      // Each setter stores its argument as given, with no validation, in keeping with the empty
      // range maps further down.
      this.solutionId = solutionId;
   }

   @Override
   public short getVersion() {
      return this.version;
   }

   @Override
   public void setVersion(short version) {
      this.version = version;
   }

   @Override
   public int getAlgorithm() {
      return this.algorithm;
   }

   @Override
   public void setAlgorithm(int algorithm) {
      this.algorithm = algorithm;
   }

   @Override
   public short getSynchCheck() {
      return this.synchCheck;
   }

   @Override
   public void setSynchCheck(short synchCheck) {
      this.synchCheck = synchCheck;
   }

   @Override
   public short getValidity() {
      return this.validity;
   }

   @Override
   public void setValidity(short validity) {
      this.validity = validity;
   }

   @Override
   public short getAccuracy() {
      return this.accuracy;
   }

   @Override
   public void setAccuracy(short accuracy) {
      this.accuracy = accuracy;
   }

   @Override
   public short getSynchronisation() {
      return this.synchronisation;
   }

   @Override
   public void setSynchronisation(short synchronisation) {
      this.synchronisation = synchronisation;
   }

   @Override
   public double getGradient() {
      return this.gradient;
   }

   @Override
   public void setGradient(double gradient) {
      this.gradient = gradient;
   }

   @Override
   public double getOffset() {
      return this.offset;
   }

   @Override
   public void setOffset(double offset) {
      this.offset = offset;
   }

   @Override
   public double getObtn() {
      return this.obtn;
   }

   @Override
   public void setObtn(double obtn) {
      this.obtn = obtn;
   }

   @Override
   public double getUtcn() {
      return this.utcn;
   }

   @Override
   public void setUtcn(double utcn) {
      this.utcn = utcn;
   }

   @Override
   public double getDisplayOffset() {
      return this.displayOffset;
   }

   @Override
   public void setDisplayOffset(double displayOffset) {
      this.displayOffset = displayOffset;
   }

   @Override
   public double getStandardDeviation() {
      return this.standardDeviation;
   }

   @Override
   public void setStandardDeviation(double standardDeviation) {
      this.standardDeviation = standardDeviation;
   }

   @Override
   public double getStandardError() {
      return this.standardError;
   }

   @Override
   public void setStandardError(double standardError) {
      this.standardError = standardError;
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
      // Each call returns a new, empty map, so this record reports no minimum values, and a caller
      // that fills the result does not affect later calls.
      Map<String, Double> map = new HashMap<String, Double>();
      return map;
   }

   @Override
   public Map<String, Double> getParamMaxValues() {
      // Each call returns a new, empty map, so there are no maximum values.
      Map<String, Double> map = new HashMap<String, Double>();
      return map;
   }

   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      // Each call returns a new, empty map, so no out-of-range values are given.
      Map<String, Double> map = new HashMap<String, Double>();
      return map;
   }

   @Override
   public void fillWithRandomValues() {
      // The long fields draw over the whole long range, so they can be negative, and each draw is
      // independent of the others.
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // The short and int fields draw between their own type's limits rather than the long range,
      // so each narrowing cast receives a value sized for that type.
      version = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
      algorithm = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
      synchCheck = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
      validity = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
      accuracy = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
      synchronisation = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
      // The double fields take nextFloat directly, so they hold float-precision values in [0, 1)
      // widened to double, not values spread over the double range.
      gradient = ran.nextFloat();
      offset = ran.nextFloat();
      obtn = ran.nextFloat();
      utcn = ran.nextFloat();
      displayOffset = ran.nextFloat();
      standardDeviation = ran.nextFloat();
      standardError = ran.nextFloat();
      dataStreamId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      filingTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   @Override
   public String toString() {
      // Gives TimeCorrelationImpl [solutionId=...,version=...,...,filingTime=...], with fields
      // comma-separated and no spaces. Doubles use StringBuilder's double formatting, for example
      // 0.5 or 1.0E-4.
      StringBuilder bldr = new StringBuilder();
      bldr.append("TimeCorrelationImpl [");
      bldr.append("solutionId=");
      bldr.append(solutionId);
      bldr.append(",");
      bldr.append("version=");
      bldr.append(version);
      bldr.append(",");
      bldr.append("algorithm=");
      bldr.append(algorithm);
      bldr.append(",");
      bldr.append("synchCheck=");
      bldr.append(synchCheck);
      bldr.append(",");
      bldr.append("validity=");
      bldr.append(validity);
      bldr.append(",");
      bldr.append("accuracy=");
      bldr.append(accuracy);
      bldr.append(",");
      bldr.append("synchronisation=");
      bldr.append(synchronisation);
      bldr.append(",");
      bldr.append("gradient=");
      bldr.append(gradient);
      bldr.append(",");
      bldr.append("offset=");
      bldr.append(offset);
      bldr.append(",");
      bldr.append("obtn=");
      bldr.append(obtn);
      bldr.append(",");
      bldr.append("utcn=");
      bldr.append(utcn);
      bldr.append(",");
      bldr.append("displayOffset=");
      bldr.append(displayOffset);
      bldr.append(",");
      bldr.append("standardDeviation=");
      bldr.append(standardDeviation);
      bldr.append(",");
      bldr.append("standardError=");
      bldr.append(standardError);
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
