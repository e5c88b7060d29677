/*
 * Holds one row of scalar results as a mutable bean: identifiers and counts as integral fields,
 * then value/error pairs where each value is a double and its error a float. Instances are filled
 * by the full constructor, by copying another BamElementary through its getters, by setters, or by
 * fillWithRandomValues. The min/max maps declare bounds only for fringeContrast, fringeContrastErr
 * and numPackets, and getParamOutOfRangeValues checks the current fields against those same
 * bounds, written a second time as literals. fillWithRandomValues draws from one shared static
 * Random and picks values that pass that check, and toString prints every field in declaration
 * order.
 */
package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.interm.dm.BamElementary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * None of the constructors or setters validate anything; out-of-range values are stored as given
 * and only show up when getParamOutOfRangeValues is called.
 */
public class BamElementaryImpl extends GaiaRootImpl implements BamElementary, Serializable {
   public static final String dmVersion = "21.0.0";
   public static final Class dmVersionClass = MdbDmVersion.class;
   /**
    * Fixed at 1L so Java serialization compares this value instead of computing one from the class
    * shape; changing it makes previously serialized instances fail to deserialize.
    */
   public static final long serialVersionUID = 1L;
   /**
    * Static and unseeded, so every instance draws from one sequence and each run produces
    * different values.
    */
   static Random ran = new Random();
   protected long solutionId;
   protected long bamId;
   protected long measurementTime;
   protected int algorithm;
   protected byte bamInfo;
   protected float fitError;
   protected int rejectedSamples;
   protected double fringeAlPos;
   protected float fringeAlPosErr;
   protected double fringePeriod;
   protected float fringePeriodErr;
   protected double fringeFlux;
   protected float fringeFluxErr;
   protected double fringeContrast;
   protected float fringeContrastErr;
   protected double electronsPeak1;
   protected float electronsPeak1Err;
   protected double electronsPeak2;
   protected float electronsPeak2Err;
   protected double waist1;
   protected float waist1Err;
   protected double waist2;
   protected float waist2Err;
   protected double xCenterSample1;
   protected float xCenterSample1Err;
   protected double xCenterSample2;
   protected float xCenterSample2Err;
   protected double yCenterSample1;
   protected float yCenterSample1Err;
   protected double yCenterSample2;
   protected float yCenterSample2Err;
   protected double angleWhiteFringe;
   protected float angleWhiteFringeErr;
   protected double sky;
   protected float skyErr;
   protected byte numPackets;

   /**
    * Leaves every field at Java's default zero, which lies inside all declared bounds, so a fresh
    * instance yields an empty out-of-range map.
    */
   public BamElementaryImpl() {
   }

   /**
    * Arguments are taken positionally in field declaration order; since many neighbouring
    * parameters share a type (double value then float error), swapping two still compiles, so
    * callers must keep the order exactly.
    */
   public BamElementaryImpl(long solutionId, long bamId, long measurementTime, int algorithm, byte bamInfo, float fitError, int rejectedSamples, double fringeAlPos, float fringeAlPosErr, double fringePeriod, float fringePeriodErr, double fringeFlux, float fringeFluxErr, double fringeContrast, float fringeContrastErr, double electronsPeak1, float electronsPeak1Err, double electronsPeak2, float electronsPeak2Err, double waist1, float waist1Err, double waist2, float waist2Err, double xCenterSample1, float xCenterSample1Err, double xCenterSample2, float xCenterSample2Err, double yCenterSample1, float yCenterSample1Err, double yCenterSample2, float yCenterSample2Err, double angleWhiteFringe, float angleWhiteFringeErr, double sky, float skyErr, byte numPackets) {
      this.solutionId = solutionId;
      this.bamId = bamId;
      this.measurementTime = measurementTime;
      this.algorithm = algorithm;
      this.bamInfo = bamInfo;
      this.fitError = fitError;
      this.rejectedSamples = rejectedSamples;
      this.fringeAlPos = fringeAlPos;
      this.fringeAlPosErr = fringeAlPosErr;
      this.fringePeriod = fringePeriod;
      this.fringePeriodErr = fringePeriodErr;
      this.fringeFlux = fringeFlux;
      this.fringeFluxErr = fringeFluxErr;
      this.fringeContrast = fringeContrast;
      this.fringeContrastErr = fringeContrastErr;
      this.electronsPeak1 = electronsPeak1;
      this.electronsPeak1Err = electronsPeak1Err;
      this.electronsPeak2 = electronsPeak2;
      this.electronsPeak2Err = electronsPeak2Err;
      this.waist1 = waist1;
      this.waist1Err = waist1Err;
      this.waist2 = waist2;
      this.waist2Err = waist2Err;
      this.xCenterSample1 = xCenterSample1;
      this.xCenterSample1Err = xCenterSample1Err;
      this.xCenterSample2 = xCenterSample2;
      this.xCenterSample2Err = xCenterSample2Err;
      this.yCenterSample1 = yCenterSample1;
      this.yCenterSample1Err = yCenterSample1Err;
      this.yCenterSample2 = yCenterSample2;
      this.yCenterSample2Err = yCenterSample2Err;
      this.angleWhiteFringe = angleWhiteFringe;
      this.angleWhiteFringeErr = angleWhiteFringeErr;
      this.sky = sky;
      this.skyErr = skyErr;
      this.numPackets = numPackets;
   }

   /**
    * Copies each field through the interface getters, so any BamElementary implementation can be
    * converted; a null argument fails with NullPointerException on the first getter. All fields
    * are primitives, so the copy shares no mutable state with the source, and superclass state is
    * whatever the implicit no-arg super constructor sets.
    */
   public BamElementaryImpl(BamElementary object) {
      this.solutionId = object.getSolutionId();
      this.bamId = object.getBamId();
      this.measurementTime = object.getMeasurementTime();
      this.algorithm = object.getAlgorithm();
      this.bamInfo = object.getBamInfo();
      this.fitError = object.getFitError();
      this.rejectedSamples = object.getRejectedSamples();
      this.fringeAlPos = object.getFringeAlPos();
      this.fringeAlPosErr = object.getFringeAlPosErr();
      this.fringePeriod = object.getFringePeriod();
      this.fringePeriodErr = object.getFringePeriodErr();
      this.fringeFlux = object.getFringeFlux();
      this.fringeFluxErr = object.getFringeFluxErr();
      this.fringeContrast = object.getFringeContrast();
      this.fringeContrastErr = object.getFringeContrastErr();
      this.electronsPeak1 = object.getElectronsPeak1();
      this.electronsPeak1Err = object.getElectronsPeak1Err();
      this.electronsPeak2 = object.getElectronsPeak2();
      this.electronsPeak2Err = object.getElectronsPeak2Err();
      this.waist1 = object.getWaist1();
      this.waist1Err = object.getWaist1Err();
      this.waist2 = object.getWaist2();
      this.waist2Err = object.getWaist2Err();
      this.xCenterSample1 = object.getXCenterSample1();
      this.xCenterSample1Err = object.getXCenterSample1Err();
      this.xCenterSample2 = object.getXCenterSample2();
      this.xCenterSample2Err = object.getXCenterSample2Err();
      this.yCenterSample1 = object.getYCenterSample1();
      this.yCenterSample1Err = object.getYCenterSample1Err();
      this.yCenterSample2 = object.getYCenterSample2();
      this.yCenterSample2Err = object.getYCenterSample2Err();
      this.angleWhiteFringe = object.getAngleWhiteFringe();
      this.angleWhiteFringeErr = object.getAngleWhiteFringeErr();
      this.sky = object.getSky();
      this.skyErr = object.getSkyErr();
      this.numPackets = object.getNumPackets();
   }

   /**
    * Maps one nextFloat() t in [0,1) onto min + t*(max - min), written as t*max + min - t*min so
    * that max - min is never formed in long arithmetic, where it would overflow for the full long
    * range. All arithmetic is in float, so the result carries only float precision before the
    * cast, and the cast truncates toward zero. Example with min=-128, max=127, t=0.5: 63.5 - 128 +
    * 64 = -0.5, which casts to 0.
    */
   private long getNextRandomLong(long min, long max) {
      float tempFloat = ran.nextFloat();
      return (long)(tempFloat * (float)max + (float)min - tempFloat * (float)min);
   }

   public long getSolutionId() {
      return this.solutionId;
   }

   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   public long getBamId() {
      return this.bamId;
   }

   public void setBamId(long bamId) {
      this.bamId = bamId;
   }

   public long getMeasurementTime() {
      return this.measurementTime;
   }

   public void setMeasurementTime(long measurementTime) {
      this.measurementTime = measurementTime;
   }

   public int getAlgorithm() {
      return this.algorithm;
   }

   public void setAlgorithm(int algorithm) {
      this.algorithm = algorithm;
   }

   public byte getBamInfo() {
      return this.bamInfo;
   }

   /**
    * Stores any byte; no bounds are declared for bamInfo.
    */
   public void setBamInfo(byte bamInfo) {
      this.bamInfo = bamInfo;
   }

   public float getFitError() {
      return this.fitError;
   }

   public void setFitError(float fitError) {
      this.fitError = fitError;
   }

   public int getRejectedSamples() {
      return this.rejectedSamples;
   }

   public void setRejectedSamples(int rejectedSamples) {
      this.rejectedSamples = rejectedSamples;
   }

   public double getFringeAlPos() {
      return this.fringeAlPos;
   }

   public void setFringeAlPos(double fringeAlPos) {
      this.fringeAlPos = fringeAlPos;
   }

   public float getFringeAlPosErr() {
      return this.fringeAlPosErr;
   }

   public void setFringeAlPosErr(float fringeAlPosErr) {
      this.fringeAlPosErr = fringeAlPosErr;
   }

   public double getFringePeriod() {
      return this.fringePeriod;
   }

   public void setFringePeriod(double fringePeriod) {
      this.fringePeriod = fringePeriod;
   }

   public float getFringePeriodErr() {
      return this.fringePeriodErr;
   }

   public void setFringePeriodErr(float fringePeriodErr) {
      this.fringePeriodErr = fringePeriodErr;
   }

   public double getFringeFlux() {
      return this.fringeFlux;
   }

   public void setFringeFlux(double fringeFlux) {
      this.fringeFlux = fringeFlux;
   }

   public float getFringeFluxErr() {
      return this.fringeFluxErr;
   }

   public void setFringeFluxErr(float fringeFluxErr) {
      this.fringeFluxErr = fringeFluxErr;
   }

   public double getFringeContrast() {
      return this.fringeContrast;
   }

   /**
    * Accepts any double, e.g. 1.5, which getParamOutOfRangeValues will then report.
    */
   public void setFringeContrast(double fringeContrast) {
      this.fringeContrast = fringeContrast;
   }

   public float getFringeContrastErr() {
      return this.fringeContrastErr;
   }

   /**
    * Accepts any float; the declared range for this error is 0 to 1 inclusive.
    */
   public void setFringeContrastErr(float fringeContrastErr) {
      this.fringeContrastErr = fringeContrastErr;
   }

   public double getElectronsPeak1() {
      return this.electronsPeak1;
   }

   public void setElectronsPeak1(double electronsPeak1) {
      this.electronsPeak1 = electronsPeak1;
   }

   public float getElectronsPeak1Err() {
      return this.electronsPeak1Err;
   }

   public void setElectronsPeak1Err(float electronsPeak1Err) {
      this.electronsPeak1Err = electronsPeak1Err;
   }

   public double getElectronsPeak2() {
      return this.electronsPeak2;
   }

   public void setElectronsPeak2(double electronsPeak2) {
      this.electronsPeak2 = electronsPeak2;
   }

   public float getElectronsPeak2Err() {
      return this.electronsPeak2Err;
   }

   public void setElectronsPeak2Err(float electronsPeak2Err) {
      this.electronsPeak2Err = electronsPeak2Err;
   }

   public double getWaist1() {
      return this.waist1;
   }

   public void setWaist1(double waist1) {
      this.waist1 = waist1;
   }

   public float getWaist1Err() {
      return this.waist1Err;
   }

   public void setWaist1Err(float waist1Err) {
      this.waist1Err = waist1Err;
   }

   public double getWaist2() {
      return this.waist2;
   }

   public void setWaist2(double waist2) {
      this.waist2 = waist2;
   }

   public float getWaist2Err() {
      return this.waist2Err;
   }

   public void setWaist2Err(float waist2Err) {
      this.waist2Err = waist2Err;
   }

   public double getXCenterSample1() {
      return this.xCenterSample1;
   }

   public void setXCenterSample1(double xCenterSample1) {
      this.xCenterSample1 = xCenterSample1;
   }

   public float getXCenterSample1Err() {
      return this.xCenterSample1Err;
   }

   public void setXCenterSample1Err(float xCenterSample1Err) {
      this.xCenterSample1Err = xCenterSample1Err;
   }

   public double getXCenterSample2() {
      return this.xCenterSample2;
   }

   public void setXCenterSample2(double xCenterSample2) {
      this.xCenterSample2 = xCenterSample2;
   }

   public float getXCenterSample2Err() {
      return this.xCenterSample2Err;
   }

   public void setXCenterSample2Err(float xCenterSample2Err) {
      this.xCenterSample2Err = xCenterSample2Err;
   }

   public double getYCenterSample1() {
      return this.yCenterSample1;
   }

   public void setYCenterSample1(double yCenterSample1) {
      this.yCenterSample1 = yCenterSample1;
   }

   public float getYCenterSample1Err() {
      return this.yCenterSample1Err;
   }

   public void setYCenterSample1Err(float yCenterSample1Err) {
      this.yCenterSample1Err = yCenterSample1Err;
   }

   public double getYCenterSample2() {
      return this.yCenterSample2;
   }

   public void setYCenterSample2(double yCenterSample2) {
      this.yCenterSample2 = yCenterSample2;
   }

   public float getYCenterSample2Err() {
      return this.yCenterSample2Err;
   }

   public void setYCenterSample2Err(float yCenterSample2Err) {
      this.yCenterSample2Err = yCenterSample2Err;
   }

   public double getAngleWhiteFringe() {
      return this.angleWhiteFringe;
   }

   public void setAngleWhiteFringe(double angleWhiteFringe) {
      this.angleWhiteFringe = angleWhiteFringe;
   }

   public float getAngleWhiteFringeErr() {
      return this.angleWhiteFringeErr;
   }

   public void setAngleWhiteFringeErr(float angleWhiteFringeErr) {
      this.angleWhiteFringeErr = angleWhiteFringeErr;
   }

   public double getSky() {
      return this.sky;
   }

   public void setSky(double sky) {
      this.sky = sky;
   }

   public float getSkyErr() {
      return this.skyErr;
   }

   public void setSkyErr(float skyErr) {
      this.skyErr = skyErr;
   }

   public byte getNumPackets() {
      return this.numPackets;
   }

   /**
    * Negative bytes are accepted here and later reported by getParamOutOfRangeValues, which flags
    * numPackets below 0.
    */
   public void setNumPackets(byte numPackets) {
      this.numPackets = numPackets;
   }

   /**
    * Builds a new raw HashMap on each call, so callers may modify the result without affecting
    * later calls. Keys are field names; only three fields have a lower bound, and the literal 0.0F
    * is widened and boxed to Double 0.0.
    */
   public Map<String, Double> getParamMinValues() {
      Map paramMinVals = new HashMap();
      paramMinVals.put("fringeContrast", (double)0.0F);
      paramMinVals.put("fringeContrastErr", (double)0.0F);
      paramMinVals.put("numPackets", (double)0.0F);
      return paramMinVals;
   }

   /**
    * Only fringeContrast and fringeContrastErr get an upper bound of 1.0; numPackets has a minimum
    * but no maximum entry, so its upper limit is just the byte range.
    */
   public Map<String, Double> getParamMaxValues() {
      Map paramMaxVals = new HashMap();
      paramMaxVals.put("fringeContrast", (double)1.0F);
      paramMaxVals.put("fringeContrastErr", (double)1.0F);
      return paramMaxVals;
   }

   /**
    * Uses the same bounds as the two maps above, but as separate literals, so a change to either
    * map has to be repeated here. Bounds are inclusive: exactly 0 or 1 passes. Example:
    * fringeContrast=1.2 and numPackets=-3 give {fringeContrast=1.2, numPackets=-3.0}; an empty map
    * means every checked field is in range. NaN fails every comparison and is never reported.
    */
   public Map<String, Double> getParamOutOfRangeValues() {
      Map paramOutOfRange = new HashMap();
      if (this.fringeContrast < (double)0.0F) {
         paramOutOfRange.put("fringeContrast", this.fringeContrast);
      }

      if (this.fringeContrast > (double)1.0F) {
         paramOutOfRange.put("fringeContrast", this.fringeContrast);
      }

      // The float error is widened to double when stored, so -0.1f is reported as about
      // -0.10000000149 rather than -0.1.
      if (this.fringeContrastErr < 0.0F) {
         paramOutOfRange.put("fringeContrastErr", (double)this.fringeContrastErr);
      }

      if (this.fringeContrastErr > 1.0F) {
         paramOutOfRange.put("fringeContrastErr", (double)this.fringeContrastErr);
      }

      if (this.numPackets < 0) {
         paramOutOfRange.put("numPackets", (double)this.numPackets);
      }

      return paramOutOfRange;
   }

   /**
    * Overwrites every field in this class, making it usable for test data that passes
    * getParamOutOfRangeValues: bounded fields stay inside their bounds and every double or float
    * value comes from nextFloat() in [0,1).
    */
   public void fillWithRandomValues() {
      // Identifiers and the time field span the whole long range via getNextRandomLong, so
      // negative values are expected.
      this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      this.bamId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      this.measurementTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // Drawn over the full int range and narrowed with a cast; the float result is truncated
      // before narrowing.
      this.algorithm = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      // Drawn in [-128, 127] so the byte cast keeps the value rather than wrapping.
      this.bamInfo = (byte)((int)this.getNextRandomLong(-128L, 127L));
      this.fitError = ran.nextFloat();
      this.rejectedSamples = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      this.fringeAlPos = (double)ran.nextFloat();
      this.fringeAlPosErr = ran.nextFloat();
      this.fringePeriod = (double)ran.nextFloat();
      this.fringePeriodErr = ran.nextFloat();
      this.fringeFlux = (double)ran.nextFloat();
      this.fringeFluxErr = ran.nextFloat();
      // Reduces to nextFloat() scaled onto [0, 1) with lower bound 0 and upper bound 1, matching
      // the declared fringeContrast range.
      this.fringeContrast = (double)ran.nextFloat() * (1.0 - (double)0.0F) + (double)0.0F;
      // Same [0, 1) mapping for the float error, matching the declared fringeContrastErr range.
      this.fringeContrastErr = 0.0F + ran.nextFloat() * 1.0F;
      this.electronsPeak1 = (double)ran.nextFloat();
      this.electronsPeak1Err = ran.nextFloat();
      this.electronsPeak2 = (double)ran.nextFloat();
      this.electronsPeak2Err = ran.nextFloat();
      this.waist1 = (double)ran.nextFloat();
      this.waist1Err = ran.nextFloat();
      this.waist2 = (double)ran.nextFloat();
      this.waist2Err = ran.nextFloat();
      this.xCenterSample1 = (double)ran.nextFloat();
      this.xCenterSample1Err = ran.nextFloat();
      this.xCenterSample2 = (double)ran.nextFloat();
      this.xCenterSample2Err = ran.nextFloat();
      this.yCenterSample1 = (double)ran.nextFloat();
      this.yCenterSample1Err = ran.nextFloat();
      this.yCenterSample2 = (double)ran.nextFloat();
      this.yCenterSample2Err = ran.nextFloat();
      this.angleWhiteFringe = (double)ran.nextFloat();
      this.angleWhiteFringeErr = ran.nextFloat();
      this.sky = (double)ran.nextFloat();
      this.skyErr = ran.nextFloat();
      // Drawn in [0, 127] so the value is never negative and the byte cast does not wrap,
      // satisfying the numPackets minimum of 0.
      this.numPackets = (byte)((int)this.getNextRandomLong(0L, 127L));
   }

   /**
    * Produces name=value pairs separated by commas with no spaces inside "BamElementaryImpl
    * [...]", e.g. a default instance starts "BamElementaryImpl
    * [solutionId=0,bamId=0,measurementTime=0,"; float and double fields print as 0.0. Superclass
    * state is not included.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("BamElementaryImpl [");
      sb.append("solutionId=");
      sb.append(this.solutionId);
      sb.append(",bamId=");
      sb.append(this.bamId);
      sb.append(",measurementTime=");
      sb.append(this.measurementTime);
      sb.append(",algorithm=");
      sb.append(this.algorithm);
      sb.append(",bamInfo=");
      sb.append(this.bamInfo);
      sb.append(",fitError=");
      sb.append(this.fitError);
      sb.append(",rejectedSamples=");
      sb.append(this.rejectedSamples);
      sb.append(",fringeAlPos=");
      sb.append(this.fringeAlPos);
      sb.append(",fringeAlPosErr=");
      sb.append(this.fringeAlPosErr);
      sb.append(",fringePeriod=");
      sb.append(this.fringePeriod);
      sb.append(",fringePeriodErr=");
      sb.append(this.fringePeriodErr);
      sb.append(",fringeFlux=");
      sb.append(this.fringeFlux);
      sb.append(",fringeFluxErr=");
      sb.append(this.fringeFluxErr);
      sb.append(",fringeContrast=");
      sb.append(this.fringeContrast);
      sb.append(",fringeContrastErr=");
      sb.append(this.fringeContrastErr);
      sb.append(",electronsPeak1=");
      sb.append(this.electronsPeak1);
      sb.append(",electronsPeak1Err=");
      sb.append(this.electronsPeak1Err);
      sb.append(",electronsPeak2=");
      sb.append(this.electronsPeak2);
      sb.append(",electronsPeak2Err=");
      sb.append(this.electronsPeak2Err);
      sb.append(",waist1=");
      sb.append(this.waist1);
      sb.append(",waist1Err=");
      sb.append(this.waist1Err);
      sb.append(",waist2=");
      sb.append(this.waist2);
      sb.append(",waist2Err=");
      sb.append(this.waist2Err);
      sb.append(",xCenterSample1=");
      sb.append(this.xCenterSample1);
      sb.append(",xCenterSample1Err=");
      sb.append(this.xCenterSample1Err);
      sb.append(",xCenterSample2=");
      sb.append(this.xCenterSample2);
      sb.append(",xCenterSample2Err=");
      sb.append(this.xCenterSample2Err);
      sb.append(",yCenterSample1=");
      sb.append(this.yCenterSample1);
      sb.append(",yCenterSample1Err=");
      sb.append(this.yCenterSample1Err);
      sb.append(",yCenterSample2=");
      sb.append(this.yCenterSample2);
      sb.append(",yCenterSample2Err=");
      sb.append(this.yCenterSample2Err);
      sb.append(",angleWhiteFringe=");
      sb.append(this.angleWhiteFringe);
      sb.append(",angleWhiteFringeErr=");
      sb.append(this.angleWhiteFringeErr);
      sb.append(",sky=");
      sb.append(this.sky);
      sb.append(",skyErr=");
      sb.append(this.skyErr);
      sb.append(",numPackets=");
      sb.append(this.numPackets);
      sb.append("]");
      return sb.toString();
   }
}
