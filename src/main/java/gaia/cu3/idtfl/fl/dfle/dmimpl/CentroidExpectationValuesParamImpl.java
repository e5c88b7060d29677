/*
 * Holds one parameter record of two longs, many doubles and nested double arrays, read and written
 * through plain getters and setters. Objects come from three constructors: one with no arguments,
 * one taking every field in declaration order, and one that reads each field of another
 * CentroidExpectationValuesParam through its getters and passes them on to the full constructor.
 * Arrays are kept by reference throughout, so changing an array after handing it in, or after
 * getting it back, also changes this object. fillWithRandomValues replaces every field with values
 * from a static Random shared by all instances. toString renders the fields in declaration order
 * and cuts each array to its first 20 top-level entries.
 */
package gaia.cu3.idtfl.fl.dfle.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dfle.dm.CentroidExpectationValuesParam;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serializable bean whose instance fields all have a matching getter and setter pair; the static
 * generator below is not part of its serialized state, since static fields are never written by
 * Java serialization.
 */
public class CentroidExpectationValuesParamImpl extends GaiaRootImpl
    implements CentroidExpectationValuesParam, Serializable {
  /**
   * Public data-model version label, published together with dmVersionClass on the next line.
   */
  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * Java serialization compares this value when reading a stream, and a stream written under a
   * different value is rejected with InvalidClassException.
   */
  public static final long serialVersionUID = 1L;
  /**
   * One unseeded generator for every instance, so each fillWithRandomValues call on any object
   * advances the same sequence, and results differ from run to run.
   */
  static Random ran = new Random();

  /**
   * The only long fields; fillWithRandomValues draws them across the whole long range through
   * getNextRandomLong, not from [0,1) like the doubles.
   */
  protected long solutionId;
  protected long startTime;

  /**
   * Scalar doubles of the Al group; the random fill gives each a nextFloat value in [0,1), widened
   * to double.
   */
  protected double c0AlSm;
  protected double c0AlAfWc0ActCent;
  protected double c0AlAfWc1ActCent;
  protected double c0AlAfWc2ActCent;
  protected double c0AlAfWc0NonActCent;
  protected double c0AlAfWc1NonActCent;
  protected double c0AlAfWc2NonActCent;
  protected double c0AlAfWc0ForcedCent;
  protected double c0AlAfWc1ForcedCent;
  protected double c0AlAfWc2ForcedCent;
  /**
   * Three-level array; the random fill allocates it as [3][77][2], which is 462 values, but the
   * constructor and setter accept any shape, including jagged arrays or null.
   */
  protected double sigmaC0AlCentroiding[][][];
  protected double sigmaC0AlSmWc0Binning;
  protected double sigmaC0AlSmWc1Wc2Binning;
  protected double sigmaC0AlAfBinning;
  protected double a0Al[][][];
  protected double sigmaA0Al[][][];
  protected double a1Al;
  protected double sigmaA1Al;
  /**
   * Four-level array; the random fill allocates [77][2][5][20], which is 15400 values, and gives
   * sigmaAAl the same shape, but nothing here checks that the two agree.
   */
  protected double aAl[][][][];
  protected double sigmaAAl[][][][];

  protected double c0AcSm;
  protected double c0AcAf1;
  protected double c0AcAf29;
  protected double sigmaC0AcCentroiding[][][];
  protected double sigmaC0AcSmWc0Binning;
  protected double sigmaC0AcSmWc1Wc2Binning;
  protected double sigmaC0AcAf1Binning;
  protected double sigmaC0AcAf29Binning;
  protected double a0Ac[][][];
  protected double sigmaA0Ac[][][];
  /**
   * The only one-dimensional arrays in the class; the random fill sizes both to 2, and toString
   * prints their numbers directly.
   */
  protected double a1Ac[];
  protected double sigmaA1Ac[];
  protected double aAc[][][][];
  protected double sigmaAAc[][][][];


  /**
   * Leaves every numeric field at 0 and every array null, so toString shows null for the arrays
   * until a setter or fillWithRandomValues supplies them.
   */
  public CentroidExpectationValuesParamImpl() {
    super();
  }//end CentroidExpectationValuesParamImpl

  /**
   * Assigns each argument to the field of the same name, in declaration order; arrays are stored
   * as given, without copying, and null is accepted for any of them.
   */
  public CentroidExpectationValuesParamImpl(long solutionId, long startTime, double c0AlSm, double c0AlAfWc0ActCent, double c0AlAfWc1ActCent, double c0AlAfWc2ActCent, double c0AlAfWc0NonActCent, double c0AlAfWc1NonActCent, double c0AlAfWc2NonActCent, double c0AlAfWc0ForcedCent, double c0AlAfWc1ForcedCent, double c0AlAfWc2ForcedCent, double[][][] sigmaC0AlCentroiding, double sigmaC0AlSmWc0Binning, double sigmaC0AlSmWc1Wc2Binning, double sigmaC0AlAfBinning, double[][][] a0Al, double[][][] sigmaA0Al, double a1Al, double sigmaA1Al, double[][][][] aAl, double[][][][] sigmaAAl, double c0AcSm, double c0AcAf1, double c0AcAf29, double[][][] sigmaC0AcCentroiding, double sigmaC0AcSmWc0Binning, double sigmaC0AcSmWc1Wc2Binning, double sigmaC0AcAf1Binning, double sigmaC0AcAf29Binning, double[][][] a0Ac, double[][][] sigmaA0Ac, double[] a1Ac, double[] sigmaA1Ac, double[][][][] aAc, double[][][][] sigmaAAc) {
    super();
    this.solutionId = solutionId;
    this.startTime = startTime;
    this.c0AlSm = c0AlSm;
    this.c0AlAfWc0ActCent = c0AlAfWc0ActCent;
    this.c0AlAfWc1ActCent = c0AlAfWc1ActCent;
    this.c0AlAfWc2ActCent = c0AlAfWc2ActCent;
    this.c0AlAfWc0NonActCent = c0AlAfWc0NonActCent;
    this.c0AlAfWc1NonActCent = c0AlAfWc1NonActCent;
    this.c0AlAfWc2NonActCent = c0AlAfWc2NonActCent;
    this.c0AlAfWc0ForcedCent = c0AlAfWc0ForcedCent;
    this.c0AlAfWc1ForcedCent = c0AlAfWc1ForcedCent;
    this.c0AlAfWc2ForcedCent = c0AlAfWc2ForcedCent;
    this.sigmaC0AlCentroiding = sigmaC0AlCentroiding;
    this.sigmaC0AlSmWc0Binning = sigmaC0AlSmWc0Binning;
    this.sigmaC0AlSmWc1Wc2Binning = sigmaC0AlSmWc1Wc2Binning;
    this.sigmaC0AlAfBinning = sigmaC0AlAfBinning;
    this.a0Al = a0Al;
    this.sigmaA0Al = sigmaA0Al;
    this.a1Al = a1Al;
    this.sigmaA1Al = sigmaA1Al;
    this.aAl = aAl;
    this.sigmaAAl = sigmaAAl;
    this.c0AcSm = c0AcSm;
    this.c0AcAf1 = c0AcAf1;
    this.c0AcAf29 = c0AcAf29;
    this.sigmaC0AcCentroiding = sigmaC0AcCentroiding;
    this.sigmaC0AcSmWc0Binning = sigmaC0AcSmWc0Binning;
    this.sigmaC0AcSmWc1Wc2Binning = sigmaC0AcSmWc1Wc2Binning;
    this.sigmaC0AcAf1Binning = sigmaC0AcAf1Binning;
    this.sigmaC0AcAf29Binning = sigmaC0AcAf29Binning;
    this.a0Ac = a0Ac;
    this.sigmaA0Ac = sigmaA0Ac;
    this.a1Ac = a1Ac;
    this.sigmaA1Ac = sigmaA1Ac;
    this.aAc = aAc;
    this.sigmaAAc = sigmaAAc;
  }//end CentroidExpectationValuesParamImpl

  /**
   * Reads all 36 values through the source's getters and passes them positionally to the full
   * constructor, so the two argument orders must stay in step; a null param throws
   * NullPointerException at the first getter call.
   */
  public CentroidExpectationValuesParamImpl(CentroidExpectationValuesParam param) {
    this(param.getSolutionId(), param.getStartTime(), param.getC0AlSm(), param.getC0AlAfWc0ActCent(), param.getC0AlAfWc1ActCent(), param.getC0AlAfWc2ActCent(), param.getC0AlAfWc0NonActCent(), param.getC0AlAfWc1NonActCent(), param.getC0AlAfWc2NonActCent(), param.getC0AlAfWc0ForcedCent(), param.getC0AlAfWc1ForcedCent(), param.getC0AlAfWc2ForcedCent(), param.getSigmaC0AlCentroiding(), param.getSigmaC0AlSmWc0Binning(), param.getSigmaC0AlSmWc1Wc2Binning(), param.getSigmaC0AlAfBinning(), param.getA0Al(), param.getSigmaA0Al(), param.getA1Al(), param.getSigmaA1Al(), param.getAAl(), param.getSigmaAAl(), param.getC0AcSm(), param.getC0AcAf1(), param.getC0AcAf29(), param.getSigmaC0AcCentroiding(), param.getSigmaC0AcSmWc0Binning(), param.getSigmaC0AcSmWc1Wc2Binning(), param.getSigmaC0AcAf1Binning(), param.getSigmaC0AcAf29Binning(), param.getA0Ac(), param.getSigmaA0Ac(), param.getA1Ac(), param.getSigmaA1Ac(), param.getAAc(), param.getSigmaAAc());
  }//end CentroidExpectationValuesParamImpl

  /**
   * Computes low + f*(high-low) with f in [0,1) from nextFloat, written as f*high + low - f*low,
   * which never forms high-low as a long; for Long.MIN_VALUE to Long.MAX_VALUE that difference
   * would overflow. Because f is a float, the whole expression is evaluated in float and then
   * truncated toward zero by the cast. Example: low 10, high 20, f 0.5 gives 10 + 10 - 5 = 15;
   * over the full long range, f 0.75 gives about 2^62.
   */
  private long getNextRandomLong(long low, long high) {
    float ranFloat = ran.nextFloat();
    return (long) (ranFloat * high + low - ranFloat * low);
  }//end getNextRandomLong

@Override
public long getSolutionId() {
	return solutionId;
}//end getSolutionId

@Override
public void setSolutionId(long solutionId) {
	this.solutionId = solutionId;
}//end setSolutionId

@Override
public long getStartTime() {
	return startTime;
}//end getStartTime

@Override
public void setStartTime(long startTime) {
	this.startTime = startTime;
}//end setStartTime

@Override
public double getC0AlSm() {
	return c0AlSm;
}//end getC0AlSm

@Override
public void setC0AlSm(double c0AlSm) {
	this.c0AlSm = c0AlSm;
}//end setC0AlSm

@Override
public double getC0AlAfWc0ActCent() {
	return c0AlAfWc0ActCent;
}//end getC0AlAfWc0ActCent

@Override
public void setC0AlAfWc0ActCent(double c0AlAfWc0ActCent) {
	this.c0AlAfWc0ActCent = c0AlAfWc0ActCent;
}//end setC0AlAfWc0ActCent

@Override
public double getC0AlAfWc1ActCent() {
	return c0AlAfWc1ActCent;
}//end getC0AlAfWc1ActCent

@Override
public void setC0AlAfWc1ActCent(double c0AlAfWc1ActCent) {
	this.c0AlAfWc1ActCent = c0AlAfWc1ActCent;
}//end setC0AlAfWc1ActCent

@Override
public double getC0AlAfWc2ActCent() {
	return c0AlAfWc2ActCent;
}//end getC0AlAfWc2ActCent

@Override
public void setC0AlAfWc2ActCent(double c0AlAfWc2ActCent) {
	this.c0AlAfWc2ActCent = c0AlAfWc2ActCent;
}//end setC0AlAfWc2ActCent

@Override
public double getC0AlAfWc0NonActCent() {
	return c0AlAfWc0NonActCent;
}//end getC0AlAfWc0NonActCent

@Override
public void setC0AlAfWc0NonActCent(double c0AlAfWc0NonActCent) {
	this.c0AlAfWc0NonActCent = c0AlAfWc0NonActCent;
}//end setC0AlAfWc0NonActCent

@Override
public double getC0AlAfWc1NonActCent() {
	return c0AlAfWc1NonActCent;
}//end getC0AlAfWc1NonActCent

@Override
public void setC0AlAfWc1NonActCent(double c0AlAfWc1NonActCent) {
	this.c0AlAfWc1NonActCent = c0AlAfWc1NonActCent;
}//end setC0AlAfWc1NonActCent

@Override
public double getC0AlAfWc2NonActCent() {
	return c0AlAfWc2NonActCent;
}//end getC0AlAfWc2NonActCent

@Override
public void setC0AlAfWc2NonActCent(double c0AlAfWc2NonActCent) {
	this.c0AlAfWc2NonActCent = c0AlAfWc2NonActCent;
}//end setC0AlAfWc2NonActCent

@Override
public double getC0AlAfWc0ForcedCent() {
	return c0AlAfWc0ForcedCent;
}//end getC0AlAfWc0ForcedCent

@Override
public void setC0AlAfWc0ForcedCent(double c0AlAfWc0ForcedCent) {
	this.c0AlAfWc0ForcedCent = c0AlAfWc0ForcedCent;
}//end setC0AlAfWc0ForcedCent

@Override
public double getC0AlAfWc1ForcedCent() {
	return c0AlAfWc1ForcedCent;
}//end getC0AlAfWc1ForcedCent

@Override
public void setC0AlAfWc1ForcedCent(double c0AlAfWc1ForcedCent) {
	this.c0AlAfWc1ForcedCent = c0AlAfWc1ForcedCent;
}//end setC0AlAfWc1ForcedCent

@Override
public double getC0AlAfWc2ForcedCent() {
	return c0AlAfWc2ForcedCent;
}//end getC0AlAfWc2ForcedCent

@Override
public void setC0AlAfWc2ForcedCent(double c0AlAfWc2ForcedCent) {
	this.c0AlAfWc2ForcedCent = c0AlAfWc2ForcedCent;
}//end setC0AlAfWc2ForcedCent

/**
 * Returns the stored array itself, so writes through the result are visible in this object and in
 * any other object sharing the array.
 */
@Override
public double[][][] getSigmaC0AlCentroiding() {
	return sigmaC0AlCentroiding;
}//end getSigmaC0AlCentroiding

/**
 * Stores the caller's array reference; later edits the caller makes to that array show up here,
 * and a null is kept as null.
 */
@Override
public void setSigmaC0AlCentroiding(double[][][] sigmaC0AlCentroiding) {
	this.sigmaC0AlCentroiding = sigmaC0AlCentroiding;
}//end setSigmaC0AlCentroiding

@Override
public double getSigmaC0AlSmWc0Binning() {
	return sigmaC0AlSmWc0Binning;
}//end getSigmaC0AlSmWc0Binning

@Override
public void setSigmaC0AlSmWc0Binning(double sigmaC0AlSmWc0Binning) {
	this.sigmaC0AlSmWc0Binning = sigmaC0AlSmWc0Binning;
}//end setSigmaC0AlSmWc0Binning

@Override
public double getSigmaC0AlSmWc1Wc2Binning() {
	return sigmaC0AlSmWc1Wc2Binning;
}//end getSigmaC0AlSmWc1Wc2Binning

@Override
public void setSigmaC0AlSmWc1Wc2Binning(double sigmaC0AlSmWc1Wc2Binning) {
	this.sigmaC0AlSmWc1Wc2Binning = sigmaC0AlSmWc1Wc2Binning;
}//end setSigmaC0AlSmWc1Wc2Binning

@Override
public double getSigmaC0AlAfBinning() {
	return sigmaC0AlAfBinning;
}//end getSigmaC0AlAfBinning

@Override
public void setSigmaC0AlAfBinning(double sigmaC0AlAfBinning) {
	this.sigmaC0AlAfBinning = sigmaC0AlAfBinning;
}//end setSigmaC0AlAfBinning

@Override
public double[][][] getA0Al() {
	return a0Al;
}//end getA0Al

@Override
public void setA0Al(double[][][] a0Al) {
	this.a0Al = a0Al;
}//end setA0Al

@Override
public double[][][] getSigmaA0Al() {
	return sigmaA0Al;
}//end getSigmaA0Al

@Override
public void setSigmaA0Al(double[][][] sigmaA0Al) {
	this.sigmaA0Al = sigmaA0Al;
}//end setSigmaA0Al

@Override
public double getA1Al() {
	return a1Al;
}//end getA1Al

@Override
public void setA1Al(double a1Al) {
	this.a1Al = a1Al;
}//end setA1Al

@Override
public double getSigmaA1Al() {
	return sigmaA1Al;
}//end getSigmaA1Al

@Override
public void setSigmaA1Al(double sigmaA1Al) {
	this.sigmaA1Al = sigmaA1Al;
}//end setSigmaA1Al

@Override
public double[][][][] getAAl() {
	return aAl;
}//end getAAl

@Override
public void setAAl(double[][][][] aAl) {
	this.aAl = aAl;
}//end setAAl

@Override
public double[][][][] getSigmaAAl() {
	return sigmaAAl;
}//end getSigmaAAl

@Override
public void setSigmaAAl(double[][][][] sigmaAAl) {
	this.sigmaAAl = sigmaAAl;
}//end setSigmaAAl

@Override
public double getC0AcSm() {
	return c0AcSm;
}//end getC0AcSm

@Override
public void setC0AcSm(double c0AcSm) {
	this.c0AcSm = c0AcSm;
}//end setC0AcSm

@Override
public double getC0AcAf1() {
	return c0AcAf1;
}//end getC0AcAf1

@Override
public void setC0AcAf1(double c0AcAf1) {
	this.c0AcAf1 = c0AcAf1;
}//end setC0AcAf1

@Override
public double getC0AcAf29() {
	return c0AcAf29;
}//end getC0AcAf29

@Override
public void setC0AcAf29(double c0AcAf29) {
	this.c0AcAf29 = c0AcAf29;
}//end setC0AcAf29

@Override
public double[][][] getSigmaC0AcCentroiding() {
	return sigmaC0AcCentroiding;
}//end getSigmaC0AcCentroiding

@Override
public void setSigmaC0AcCentroiding(double[][][] sigmaC0AcCentroiding) {
	this.sigmaC0AcCentroiding = sigmaC0AcCentroiding;
}//end setSigmaC0AcCentroiding

@Override
public double getSigmaC0AcSmWc0Binning() {
	return sigmaC0AcSmWc0Binning;
}//end getSigmaC0AcSmWc0Binning

@Override
public void setSigmaC0AcSmWc0Binning(double sigmaC0AcSmWc0Binning) {
	this.sigmaC0AcSmWc0Binning = sigmaC0AcSmWc0Binning;
}//end setSigmaC0AcSmWc0Binning

@Override
public double getSigmaC0AcSmWc1Wc2Binning() {
	return sigmaC0AcSmWc1Wc2Binning;
}//end getSigmaC0AcSmWc1Wc2Binning

@Override
public void setSigmaC0AcSmWc1Wc2Binning(double sigmaC0AcSmWc1Wc2Binning) {
	this.sigmaC0AcSmWc1Wc2Binning = sigmaC0AcSmWc1Wc2Binning;
}//end setSigmaC0AcSmWc1Wc2Binning

@Override
public double getSigmaC0AcAf1Binning() {
	return sigmaC0AcAf1Binning;
}//end getSigmaC0AcAf1Binning

@Override
public void setSigmaC0AcAf1Binning(double sigmaC0AcAf1Binning) {
	this.sigmaC0AcAf1Binning = sigmaC0AcAf1Binning;
}//end setSigmaC0AcAf1Binning

@Override
public double getSigmaC0AcAf29Binning() {
	return sigmaC0AcAf29Binning;
}//end getSigmaC0AcAf29Binning

@Override
public void setSigmaC0AcAf29Binning(double sigmaC0AcAf29Binning) {
	this.sigmaC0AcAf29Binning = sigmaC0AcAf29Binning;
}//end setSigmaC0AcAf29Binning

@Override
public double[][][] getA0Ac() {
	return a0Ac;
}//end getA0Ac

@Override
public void setA0Ac(double[][][] a0Ac) {
	this.a0Ac = a0Ac;
}//end setA0Ac

@Override
public double[][][] getSigmaA0Ac() {
	return sigmaA0Ac;
}//end getSigmaA0Ac

@Override
public void setSigmaA0Ac(double[][][] sigmaA0Ac) {
	this.sigmaA0Ac = sigmaA0Ac;
}//end setSigmaA0Ac

/**
 * May return null before the array is set by the constructor, a setter or the random fill.
 */
@Override
public double[] getA1Ac() {
	return a1Ac;
}//end getA1Ac

@Override
public void setA1Ac(double[] a1Ac) {
	this.a1Ac = a1Ac;
}//end setA1Ac

@Override
public double[] getSigmaA1Ac() {
	return sigmaA1Ac;
}//end getSigmaA1Ac

@Override
public void setSigmaA1Ac(double[] sigmaA1Ac) {
	this.sigmaA1Ac = sigmaA1Ac;
}//end setSigmaA1Ac

@Override
public double[][][][] getAAc() {
	return aAc;
}//end getAAc

@Override
public void setAAc(double[][][][] aAc) {
	this.aAc = aAc;
}//end setAAc

@Override
public double[][][][] getSigmaAAc() {
	return sigmaAAc;
}//end getSigmaAAc

@Override
public void setSigmaAAc(double[][][][] sigmaAAc) {
	this.sigmaAAc = sigmaAAc;
}//end setSigmaAAc
	
/**
 * Builds a new, empty, mutable map on each call, so no field has a lower bound listed here, and a
 * caller can change the result without affecting later calls.
 */
@Override
  public Map<String, Double> getParamMinValues() {
    return new HashMap<String, Double>();
  }//end getParamMinValues

  /**
   * Like the minimum map, a fresh empty HashMap is returned each time, so no field has an upper
   * bound listed.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    return new HashMap<String, Double>();
  }//end getParamMaxValues

  /**
   * Also a fresh empty map on each call, built the same way as the two above.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
  }//end getParamOutOfRangeValues

  /**
   * Fill data model object with random values.
   */
  @Override
  public void fillWithRandomValues() {
    // Both longs come from getNextRandomLong over the full range, so they can be negative; every
    // other scalar below is nextFloat widened to double.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    c0AlSm = ran.nextFloat();
    c0AlAfWc0ActCent = ran.nextFloat();
    c0AlAfWc1ActCent = ran.nextFloat();
    c0AlAfWc2ActCent = ran.nextFloat();
    c0AlAfWc0NonActCent = ran.nextFloat();
    c0AlAfWc1NonActCent = ran.nextFloat();
    c0AlAfWc2NonActCent = ran.nextFloat();
    c0AlAfWc0ForcedCent = ran.nextFloat();
    c0AlAfWc1ForcedCent = ran.nextFloat();
    c0AlAfWc2ForcedCent = ran.nextFloat();
	// Each array is allocated anew rather than refilled, so arrays previously returned by getters
	// or passed to setters keep their old contents and are no longer shared with this object.
	sigmaC0AlCentroiding = new double[3][77][2];
	// Each loop bound reads the length of the level above, so changing the allocation shape needs
	// no change to the loops.
	for (int j = 0; j<sigmaC0AlCentroiding.length; j++) {
		for (int k = 0; k<sigmaC0AlCentroiding[j].length; k++) {
			for (int p = 0; p<sigmaC0AlCentroiding[j][k].length; p++) {
				sigmaC0AlCentroiding[j][k][p] = ran.nextFloat();
			}
		}
	}
    sigmaC0AlSmWc0Binning = ran.nextFloat();
    sigmaC0AlSmWc1Wc2Binning = ran.nextFloat();
    sigmaC0AlAfBinning = ran.nextFloat();
	// Same [3][77][2] shape as sigmaC0AlCentroiding, filled in index order from the shared
	// generator.
	a0Al = new double[3][77][2];
	for (int s = 0; s<a0Al.length; s++) {
		for (int k = 0; k<a0Al[s].length; k++) {
			for (int p = 0; p<a0Al[s][k].length; p++) {
				a0Al[s][k][p] = ran.nextFloat();
			}
		}
	}
	sigmaA0Al = new double[3][77][2];
	for (int s = 0; s<sigmaA0Al.length; s++) {
		for (int k = 0; k<sigmaA0Al[s].length; k++) {
			for (int p = 0; p<sigmaA0Al[s][k].length; p++) {
				sigmaA0Al[s][k][p] = ran.nextFloat();
			}
		}
	}
    a1Al = ran.nextFloat();
    sigmaA1Al = ran.nextFloat();
	// Four nested loops fill 77*2*5*20 = 15400 entries, the largest arrays in the record together
	// with sigmaAAl, aAc and sigmaAAc.
	aAl = new double[77][2][5][20];
	for (int k = 0; k<aAl.length; k++) {
		for (int q = 0; q<aAl[k].length; q++) {
			for (int p = 0; p<aAl[k][q].length; p++) {
				for (int j = 0; j<aAl[k][q][p].length; j++) {
					aAl[k][q][p][j] = ran.nextFloat();
				}
			}
		}
	}
	sigmaAAl = new double[77][2][5][20];
	for (int k = 0; k<sigmaAAl.length; k++) {
		for (int q = 0; q<sigmaAAl[k].length; q++) {
			for (int p = 0; p<sigmaAAl[k][q].length; p++) {
				for (int j = 0; j<sigmaAAl[k][q][p].length; j++) {
					sigmaAAl[k][q][p][j] = ran.nextFloat();
				}
			}
		}
	}
    c0AcSm = ran.nextFloat();
    c0AcAf1 = ran.nextFloat();
    c0AcAf29 = ran.nextFloat();
	// Ac counterpart of sigmaC0AlCentroiding, with the same [3][77][2] shape and fill pattern.
	sigmaC0AcCentroiding = new double[3][77][2];
	for (int i = 0; i<sigmaC0AcCentroiding.length; i++) {
		for (int l = 0; l<sigmaC0AcCentroiding[i].length; l++) {
			for (int n = 0; n<sigmaC0AcCentroiding[i][l].length; n++) {
				sigmaC0AcCentroiding[i][l][n] = ran.nextFloat();
			}
		}
	}
    sigmaC0AcSmWc0Binning = ran.nextFloat();
    sigmaC0AcSmWc1Wc2Binning = ran.nextFloat();
    sigmaC0AcAf1Binning = ran.nextFloat();
    sigmaC0AcAf29Binning = ran.nextFloat();
	a0Ac = new double[3][77][2];
	for (int i = 0; i<a0Ac.length; i++) {
		for (int l = 0; l<a0Ac[i].length; l++) {
			for (int n = 0; n<a0Ac[i][l].length; n++) {
				a0Ac[i][l][n] = ran.nextFloat();
			}
		}
	}
	sigmaA0Ac = new double[3][77][2];
	for (int i = 0; i<sigmaA0Ac.length; i++) {
		for (int l = 0; l<sigmaA0Ac[i].length; l++) {
			for (int n = 0; n<sigmaA0Ac[i][l].length; n++) {
				sigmaA0Ac[i][l][n] = ran.nextFloat();
			}
		}
	}
	// a1Ac and sigmaA1Ac are arrays of 2 here, whereas a1Al and sigmaA1Al above are single
	// scalars.
	a1Ac = new double[2];
	for (int q = 0; q<a1Ac.length; q++) {
		a1Ac[q] = ran.nextFloat();
	}
	sigmaA1Ac = new double[2];
	for (int q = 0; q<sigmaA1Ac.length; q++) {
		sigmaA1Ac[q] = ran.nextFloat();
	}
	// Every nextFloat call consumes from the shared generator, so the values any field gets depend
	// on the fields drawn before it and on draws made by other instances.
	aAc = new double[77][2][5][20];
	for (int m = 0; m<aAc.length; m++) {
		for (int j = 0; j<aAc[m].length; j++) {
			for (int r = 0; r<aAc[m][j].length; r++) {
				for (int o = 0; o<aAc[m][j][r].length; o++) {
					aAc[m][j][r][o] = ran.nextFloat();
				}
			}
		}
	}
	sigmaAAc = new double[77][2][5][20];
	for (int m = 0; m<sigmaAAc.length; m++) {
		for (int j = 0; j<sigmaAAc[m].length; j++) {
			for (int r = 0; r<sigmaAAc[m][j].length; r++) {
				for (int o = 0; o<sigmaAAc[m][j][r].length; o++) {
					sigmaAAc[m][j][r][o] = ran.nextFloat();
				}
			}
		}
	}
  }//end fillWithRandomValues

	@SuppressWarnings("nls")
	@Override
	public String toString() 
	{
		// Builds a single line of the form Name [field=value,field=value], with a comma and no
		// space between entries, in field declaration order.
		StringBuilder builder = new StringBuilder();
		builder.append("CentroidExpectationValuesParamImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",startTime=");
		builder.append(startTime);
		builder.append(",c0AlSm=");
		builder.append(c0AlSm);
		builder.append(",c0AlAfWc0ActCent=");
		builder.append(c0AlAfWc0ActCent);
		builder.append(",c0AlAfWc1ActCent=");
		builder.append(c0AlAfWc1ActCent);
		builder.append(",c0AlAfWc2ActCent=");
		builder.append(c0AlAfWc2ActCent);
		builder.append(",c0AlAfWc0NonActCent=");
		builder.append(c0AlAfWc0NonActCent);
		builder.append(",c0AlAfWc1NonActCent=");
		builder.append(c0AlAfWc1NonActCent);
		builder.append(",c0AlAfWc2NonActCent=");
		builder.append(c0AlAfWc2NonActCent);
		builder.append(",c0AlAfWc0ForcedCent=");
		builder.append(c0AlAfWc0ForcedCent);
		builder.append(",c0AlAfWc1ForcedCent=");
		builder.append(c0AlAfWc1ForcedCent);
		builder.append(",c0AlAfWc2ForcedCent=");
		builder.append(c0AlAfWc2ForcedCent);
		builder.append(",sigmaC0AlCentroiding=");
		// Arrays.asList on a nested array gives a list whose elements are the inner arrays, and
		// List.toString prints each one through the inner array's own toString; subList keeps at
		// most 20 top-level entries, so all 3 of a [3][77][2] array appear.
		builder.append(this.sigmaC0AlCentroiding != null ? Arrays.asList(this.sigmaC0AlCentroiding).subList(0, Math.min(this.sigmaC0AlCentroiding.length, 20)) : null);
		builder.append(",sigmaC0AlSmWc0Binning=");
		builder.append(sigmaC0AlSmWc0Binning);
		builder.append(",sigmaC0AlSmWc1Wc2Binning=");
		builder.append(sigmaC0AlSmWc1Wc2Binning);
		builder.append(",sigmaC0AlAfBinning=");
		builder.append(sigmaC0AlAfBinning);
		builder.append(",a0Al=");
		// A null field makes the conditional yield null, which StringBuilder.append writes as the
		// text null.
		builder.append(this.a0Al != null ? Arrays.asList(this.a0Al).subList(0, Math.min(this.a0Al.length, 20)) : null);
		builder.append(",sigmaA0Al=");
		builder.append(this.sigmaA0Al != null ? Arrays.asList(this.sigmaA0Al).subList(0, Math.min(this.sigmaA0Al.length, 20)) : null);
		builder.append(",a1Al=");
		builder.append(a1Al);
		builder.append(",sigmaA1Al=");
		builder.append(sigmaA1Al);
		builder.append(",aAl=");
		// After the random fill aAl has 77 top-level entries, so Math.min(77, 20) keeps only the
		// first 20.
		builder.append(this.aAl != null ? Arrays.asList(this.aAl).subList(0, Math.min(this.aAl.length, 20)) : null);
		builder.append(",sigmaAAl=");
		builder.append(this.sigmaAAl != null ? Arrays.asList(this.sigmaAAl).subList(0, Math.min(this.sigmaAAl.length, 20)) : null);
		builder.append(",c0AcSm=");
		builder.append(c0AcSm);
		builder.append(",c0AcAf1=");
		builder.append(c0AcAf1);
		builder.append(",c0AcAf29=");
		builder.append(c0AcAf29);
		builder.append(",sigmaC0AcCentroiding=");
		builder.append(this.sigmaC0AcCentroiding != null ? Arrays.asList(this.sigmaC0AcCentroiding).subList(0, Math.min(this.sigmaC0AcCentroiding.length, 20)) : null);
		builder.append(",sigmaC0AcSmWc0Binning=");
		builder.append(sigmaC0AcSmWc0Binning);
		builder.append(",sigmaC0AcSmWc1Wc2Binning=");
		builder.append(sigmaC0AcSmWc1Wc2Binning);
		builder.append(",sigmaC0AcAf1Binning=");
		builder.append(sigmaC0AcAf1Binning);
		builder.append(",sigmaC0AcAf29Binning=");
		builder.append(sigmaC0AcAf29Binning);
		builder.append(",a0Ac=");
		builder.append(this.a0Ac != null ? Arrays.asList(this.a0Ac).subList(0, Math.min(this.a0Ac.length, 20)) : null);
		builder.append(",sigmaA0Ac=");
		builder.append(this.sigmaA0Ac != null ? Arrays.asList(this.sigmaA0Ac).subList(0, Math.min(this.sigmaA0Ac.length, 20)) : null);
		builder.append(",a1Ac=");
		// One-dimensional arrays go through Arrays.copyOf, trimmed to at most 20 elements, and
		// then Arrays.toString, which prints the numbers; a length-2 a1Ac prints both, for example
		// [0.25, 0.5].
		builder.append(this.a1Ac != null ? Arrays.toString(Arrays.copyOf(this.a1Ac, Math.min(this.a1Ac.length, 20))) : null);
		builder.append(",sigmaA1Ac=");
		builder.append(this.sigmaA1Ac != null ? Arrays.toString(Arrays.copyOf(this.sigmaA1Ac, Math.min(this.sigmaA1Ac.length, 20))) : null);
		builder.append(",aAc=");
		// Same 20-entry cap as aAl, applied to the first level of the [77][2][5][20] shape.
		builder.append(this.aAc != null ? Arrays.asList(this.aAc).subList(0, Math.min(this.aAc.length, 20)) : null);
		builder.append(",sigmaAAc=");
		builder.append(this.sigmaAAc != null ? Arrays.asList(this.sigmaAAc).subList(0, Math.min(this.sigmaAAc.length, 20)) : null);
		// Closes the bracket opened after the class name; each label after the first begins with
		// its own comma, so no comma trails the last value.
		builder.append("]");
		return builder.toString();
	}//end toString

}//end CentroidExpectationValuesParamImpl
