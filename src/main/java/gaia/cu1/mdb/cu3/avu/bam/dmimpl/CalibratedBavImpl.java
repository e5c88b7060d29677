/*
 * Holds one data-model record made of a long identifier, four int counters, 1-D and 2-D double
 * arrays (several paired with error arrays) and a long array, each exposed through a plain getter
 * and setter pair. Instances are built empty, from every field value, or from another
 * CalibratedBav by reading its getters; in all three paths arrays are stored by reference, not
 * cloned. fillWithRandomValues draws scalars from one shared Random through getNextRandomLong and
 * resets every array field to length zero. toString prints at most 20 entries of each array, and
 * the three parameter-range methods return fresh empty maps.
 */
package gaia.cu1.mdb.cu3.avu.bam.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.bam.dm.CalibratedBav;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Calibrated BAV data Model class. Implements the specification of the data model for data storage.
 */
public class CalibratedBavImpl extends GaiaRootImpl implements CalibratedBav, Serializable {
	/** The current data model version being used */
	public static final String dmVersion = "21.0.0";

	/** The current data model version's type*/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** The serial version UID for serialization */
    public static final long serialVersionUID = 1L;

    /**
     * Static, so every instance and every call to fillWithRandomValues draws from this single
     * generator's sequence; it is seeded by the no-argument Random constructor, so runs are not
     * repeatable.
     */
    static Random ran = new Random();

	// Property Declarations

    /** CalibratedBav's property solutionId  */
    protected long solutionId;

    /** CalibratedBav's property runNumber  */
    protected int runNumber;

    /** CalibratedBav's property firstRunNumber  */
    protected int firstRunNumber;

    /** CalibratedBav's property initialOffSetBav  */
    protected double[] initialOffSetBav;

    /** CalibratedBav's property bavAndCalibratedRDP  */
    protected double[][] bavAndCalibratedRDP;

    /** CalibratedBav's property bavAndCalibratedRDPErr  */
    protected double[][] bavAndCalibratedRDPErr;

    /** CalibratedBav's property bavAndCalibratedRDPFormalErr  */
    protected double[][] bavAndCalibratedRDPFormalErr;

    /** CalibratedBav's property template0  */
    protected double[] template0;

    /** CalibratedBav's property template1  */
    protected double[] template1;

    /** CalibratedBav's property initialTemplate0  */
    protected double[] initialTemplate0;

    /** CalibratedBav's property initialTemplate1  */
    protected double[] initialTemplate1;

    /** CalibratedBav's property bavAndCalibratedGAI  */
    protected double[][] bavAndCalibratedGAI;

    /** CalibratedBav's property bavAndCalibratedGAIErr  */
    protected double[][] bavAndCalibratedGAIErr;

    /** CalibratedBav's property bavAndCalibratedGAIFormalErr  */
    protected double[][] bavAndCalibratedGAIFormalErr;

    /** CalibratedBav's property indentNumber  */
    protected int indentNumber;

    /** CalibratedBav's property initialIndentNumber  */
    protected int initialIndentNumber;

    /** CalibratedBav's property bavAndCalibratedGAI2D  */
    protected double[][] bavAndCalibratedGAI2D;

    /** CalibratedBav's property bavAndCalibratedGAI2DErr  */
    protected double[][] bavAndCalibratedGAI2DErr;

    /** CalibratedBav's property bavAndCalibratedGAI2DFormalErr  */
    protected double[][] bavAndCalibratedGAI2DFormalErr;

    /** CalibratedBav's property obmtTime  */
    protected long[] obmtTime;

    /** CalibratedBav's property losDev0Calibrated  */
    protected double[][] losDev0Calibrated;

    /** CalibratedBav's property losDev0CalibratedErr  */
    protected double[][] losDev0CalibratedErr;

    /** CalibratedBav's property losDev1Calibrated  */
    protected double[][] losDev1Calibrated;

    /** CalibratedBav's property losDev1CalibratedErr  */
    protected double[][] losDev1CalibratedErr;

	/**
	 * Default constructor
	 */
	public CalibratedBavImpl() {
		// Nothing is assigned here: numeric fields stay zero and every array field stays null
		// until a setter or fillWithRandomValues runs, so callers reading arrays from a default
		// instance must expect null.
		super();

	}

	/** Constructor using fields */
    public CalibratedBavImpl (long solutionId, int runNumber, int firstRunNumber, double[] initialOffSetBav, double[][] bavAndCalibratedRDP, double[][] bavAndCalibratedRDPErr, double[][] bavAndCalibratedRDPFormalErr, double[] template0, double[] template1, double[] initialTemplate0, double[] initialTemplate1, double[][] bavAndCalibratedGAI, double[][] bavAndCalibratedGAIErr, double[][] bavAndCalibratedGAIFormalErr, int indentNumber, int initialIndentNumber, double[][] bavAndCalibratedGAI2D, double[][] bavAndCalibratedGAI2DErr, double[][] bavAndCalibratedGAI2DFormalErr, long[] obmtTime, double[][] losDev0Calibrated, double[][] losDev0CalibratedErr, double[][] losDev1Calibrated, double[][] losDev1CalibratedErr) {
        // The arguments are assigned in the same order as the field declarations. The copy
        // constructor depends on that order, because it passes getter results positionally.
        super();
        this.solutionId = solutionId;
        this.runNumber = runNumber;
        this.firstRunNumber = firstRunNumber;
        // The array is kept as given, with no clone, so later changes the caller makes to its
        // elements show through this object and through toString.
        this.initialOffSetBav = initialOffSetBav;
        this.bavAndCalibratedRDP = bavAndCalibratedRDP;
        this.bavAndCalibratedRDPErr = bavAndCalibratedRDPErr;
        this.bavAndCalibratedRDPFormalErr = bavAndCalibratedRDPFormalErr;
        this.template0 = template0;
        this.template1 = template1;
        this.initialTemplate0 = initialTemplate0;
        this.initialTemplate1 = initialTemplate1;
        this.bavAndCalibratedGAI = bavAndCalibratedGAI;
        this.bavAndCalibratedGAIErr = bavAndCalibratedGAIErr;
        this.bavAndCalibratedGAIFormalErr = bavAndCalibratedGAIFormalErr;
        this.indentNumber = indentNumber;
        this.initialIndentNumber = initialIndentNumber;
        this.bavAndCalibratedGAI2D = bavAndCalibratedGAI2D;
        this.bavAndCalibratedGAI2DErr = bavAndCalibratedGAI2DErr;
        this.bavAndCalibratedGAI2DFormalErr = bavAndCalibratedGAI2DFormalErr;
        this.obmtTime = obmtTime;
        this.losDev0Calibrated = losDev0Calibrated;
        this.losDev0CalibratedErr = losDev0CalibratedErr;
        this.losDev1Calibrated = losDev1Calibrated;
        this.losDev1CalibratedErr = losDev1CalibratedErr;
    }


	/**
	 * Copy constructor
	 *
	 * @param dm
	 *            the CalibratedBav whose values are copied
	 */
	public CalibratedBavImpl(CalibratedBav dm) {
        // Delegates to the field constructor with the source's getter results in declaration
        // order. Arrays are passed on exactly as the getters return them and are not cloned here,
        // so the copy shares any array reference those getters expose.
        this(dm.getSolutionId(), dm.getRunNumber(), dm.getFirstRunNumber(), dm.getInitialOffSetBav(), dm.getBavAndCalibratedRDP(), dm.getBavAndCalibratedRDPErr(), dm.getBavAndCalibratedRDPFormalErr(), dm.getTemplate0(), dm.getTemplate1(), dm.getInitialTemplate0(), dm.getInitialTemplate1(), dm.getBavAndCalibratedGAI(), dm.getBavAndCalibratedGAIErr(), dm.getBavAndCalibratedGAIFormalErr(), dm.getIndentNumber(), dm.getInitialIndentNumber(), dm.getBavAndCalibratedGAI2D(), dm.getBavAndCalibratedGAI2DErr(), dm.getBavAndCalibratedGAI2DFormalErr(), dm.getObmtTime(), dm.getLosDev0Calibrated(), dm.getLosDev0CalibratedErr(), dm.getLosDev1Calibrated(), dm.getLosDev1CalibratedErr());

	}

    /**
     * Returns a long drawn from the shared generator, roughly uniform between min (inclusive) and
     * max. The result comes from float arithmetic, so for wide ranges it has only about 24 bits of
     * precision.
     */
    private long getNextRandomLong(long min, long max) {
        long ret = 0;
        // nextFloat yields a value in [0, 1), which acts as the fraction of the way from min
        // toward max.
        float f = ran.nextFloat();
        // Rewritten, this is min + f*(max - min), evaluated term by term so the difference max -
        // min is never formed as a long. For min=10, max=20, f=0.5 it gives 10 + 10 - 5 = 15. Each
        // long operand is widened to float before the multiply, and the final cast rounds toward
        // zero and clamps to the long range.
        ret = (long)(f*max + min - f*min);
        return ret;
    }

	/**
	 * Each getter in this class returns the stored field directly. For array fields, a caller that
	 * edits the returned array edits this record.
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Each setter in this class stores the value as given, with no range check or copy. Passing
	 * null for an array field makes toString print null for that field.
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	public int getRunNumber() {
		return runNumber;
	}

	public void setRunNumber(int runNumber) {
		this.runNumber = runNumber;
	}

	public int getFirstRunNumber() {
		return firstRunNumber;
	}

	public void setFirstRunNumber(int firstRunNumber) {
		this.firstRunNumber = firstRunNumber;
	}

	public double[] getInitialOffSetBav() {
		return initialOffSetBav;
	}

	public void setInitialOffSetBav(double[] initialOffSetBav) {
		this.initialOffSetBav = initialOffSetBav;
	}

	public double[][] getBavAndCalibratedRDP() {
		return bavAndCalibratedRDP;
	}

	public void setBavAndCalibratedRDP(double[][] bavAndCalibratedRDP) {
		this.bavAndCalibratedRDP = bavAndCalibratedRDP;
	}

	public double[][] getBavAndCalibratedRDPErr() {
		return bavAndCalibratedRDPErr;
	}

	public void setBavAndCalibratedRDPErr(double[][] bavAndCalibratedRDPErr) {
		this.bavAndCalibratedRDPErr = bavAndCalibratedRDPErr;
	}

	public double[][] getBavAndCalibratedRDPFormalErr() {
		return bavAndCalibratedRDPFormalErr;
	}

	public void setBavAndCalibratedRDPFormalErr(double[][] bavAndCalibratedRDPFormalErr) {
		this.bavAndCalibratedRDPFormalErr = bavAndCalibratedRDPFormalErr;
	}

	public double[] getTemplate0() {
		return template0;
	}

	public void setTemplate0(double[] template0) {
		this.template0 = template0;
	}

	public double[] getTemplate1() {
		return template1;
	}

	public void setTemplate1(double[] template1) {
		this.template1 = template1;
	}

	public double[] getInitialTemplate0() {
		return initialTemplate0;
	}

	public void setInitialTemplate0(double[] initialTemplate0) {
		this.initialTemplate0 = initialTemplate0;
	}

	public double[] getInitialTemplate1() {
		return initialTemplate1;
	}

	public void setInitialTemplate1(double[] initialTemplate1) {
		this.initialTemplate1 = initialTemplate1;
	}

	public double[][] getBavAndCalibratedGAI() {
		return bavAndCalibratedGAI;
	}

	public void setBavAndCalibratedGAI(double[][] bavAndCalibratedGAI) {
		this.bavAndCalibratedGAI = bavAndCalibratedGAI;
	}

	public double[][] getBavAndCalibratedGAIErr() {
		return bavAndCalibratedGAIErr;
	}

	public void setBavAndCalibratedGAIErr(double[][] bavAndCalibratedGAIErr) {
		this.bavAndCalibratedGAIErr = bavAndCalibratedGAIErr;
	}

	public double[][] getBavAndCalibratedGAIFormalErr() {
		return bavAndCalibratedGAIFormalErr;
	}

	public void setBavAndCalibratedGAIFormalErr(double[][] bavAndCalibratedGAIFormalErr) {
		this.bavAndCalibratedGAIFormalErr = bavAndCalibratedGAIFormalErr;
	}

	/**
	 * Both int counters are plain values. fillWithRandomValues may set them to any int, negatives
	 * included, so no sign rule is enforced here.
	 */
	public int getIndentNumber() {
		return indentNumber;
	}

	public void setIndentNumber(int indentNumber) {
		this.indentNumber = indentNumber;
	}

	public int getInitialIndentNumber() {
		return initialIndentNumber;
	}

	public void setInitialIndentNumber(int initialIndentNumber) {
		this.initialIndentNumber = initialIndentNumber;
	}

	public double[][] getBavAndCalibratedGAI2D() {
		return bavAndCalibratedGAI2D;
	}

	public void setBavAndCalibratedGAI2D(double[][] bavAndCalibratedGAI2D) {
		this.bavAndCalibratedGAI2D = bavAndCalibratedGAI2D;
	}

	public double[][] getBavAndCalibratedGAI2DErr() {
		return bavAndCalibratedGAI2DErr;
	}

	public void setBavAndCalibratedGAI2DErr(double[][] bavAndCalibratedGAI2DErr) {
		this.bavAndCalibratedGAI2DErr = bavAndCalibratedGAI2DErr;
	}

	public double[][] getBavAndCalibratedGAI2DFormalErr() {
		return bavAndCalibratedGAI2DFormalErr;
	}

	public void setBavAndCalibratedGAI2DFormalErr(double[][] bavAndCalibratedGAI2DFormalErr) {
		this.bavAndCalibratedGAI2DFormalErr = bavAndCalibratedGAI2DFormalErr;
	}

	/**
	 * The only long array field. It is the one array that fillWithRandomValues would fill through
	 * getNextRandomLong rather than nextFloat.
	 */
	public long[] getObmtTime() {
		return obmtTime;
	}

	public void setObmtTime(long[] obmtTime) {
		this.obmtTime = obmtTime;
	}

	public double[][] getLosDev0Calibrated() {
		return losDev0Calibrated;
	}

	public void setLosDev0Calibrated(double[][] losDev0Calibrated) {
		this.losDev0Calibrated = losDev0Calibrated;
	}

	public double[][] getLosDev0CalibratedErr() {
		return losDev0CalibratedErr;
	}

	public void setLosDev0CalibratedErr(double[][] losDev0CalibratedErr) {
		this.losDev0CalibratedErr = losDev0CalibratedErr;
	}

	public double[][] getLosDev1Calibrated() {
		return losDev1Calibrated;
	}

	public void setLosDev1Calibrated(double[][] losDev1Calibrated) {
		this.losDev1Calibrated = losDev1Calibrated;
	}

	public double[][] getLosDev1CalibratedErr() {
		return losDev1CalibratedErr;
	}

	public void setLosDev1CalibratedErr(double[][] losDev1CalibratedErr) {
		this.losDev1CalibratedErr = losDev1CalibratedErr;
	}

	/**
	 * Overrides the root class's parameter bounds. No minimum is declared for any field, so checks
	 * driven by this map find nothing to test.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on every call, so callers may add entries without affecting later
		// calls or other instances.
		Map<String, Double> minValues = new HashMap<String, Double>();

		return minValues;
	}

	/**
	 * Returns an empty map, matching the minimum map, so no field has an upper bound either.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxValues = new HashMap<String, Double>();

		return maxValues;
	}

	/**
	 * Also returns a new empty map on each call, so no out-of-range sample values are offered for
	 * any field.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outRange = new HashMap<String, Double>();

		return outRange;
	}

	/**
	 * Replaces every field. Scalars get random values, and each array field gets a new zero-length
	 * array that replaces any earlier array or null, so after this call no array getter returns
	 * null.
	 */
	public void fillWithRandomValues() {
		// Passing the full long range makes getNextRandomLong's float arithmetic produce values
		// across that whole range, clamped by the cast at the ends.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// The helper returns a long, and the narrowing cast keeps its low 32 bits. For f=0 the
		// result is Integer.MIN_VALUE, -2147483648, which fits unchanged.
		this.runNumber = (int)getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		this.firstRunNumber = (int)getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		// The array length is zero, so the loop below runs zero times and the field ends up as an
		// empty array. Giving it a positive length would make the loop fill each slot with a float
		// in [0, 1) widened to double.
		this.initialOffSetBav = new double[0];
		for (int i=0;i<initialOffSetBav.length;i++){
			this.initialOffSetBav[i] = ran.nextFloat();
		}
		// Zero rows are allocated. The outer loop runs zero times and the inner bound is never
		// read, so no row is touched. Any rows that were allocated would each get nextFloat
		// values.
		this.bavAndCalibratedRDP = new double[0][0];
		for (int i=0;i<bavAndCalibratedRDP.length;i++){
			for(int j=0;j<bavAndCalibratedRDP[i].length;j++){
				this.bavAndCalibratedRDP[i][j] = ran.nextFloat();
			}
		}
		this.bavAndCalibratedRDPErr = new double[0][0];
		for (int i=0;i<bavAndCalibratedRDPErr.length;i++){
			for(int j=0;j<bavAndCalibratedRDPErr[i].length;j++){
				this.bavAndCalibratedRDPErr[i][j] = ran.nextFloat();
			}
		}
		this.bavAndCalibratedRDPFormalErr = new double[0][0];
		for (int i=0;i<bavAndCalibratedRDPFormalErr.length;i++){
			for(int j=0;j<bavAndCalibratedRDPFormalErr[i].length;j++){
				this.bavAndCalibratedRDPFormalErr[i][j] = ran.nextFloat();
			}
		}
		this.template0 = new double[0];
		for (int i=0;i<template0.length;i++){
			this.template0[i] = ran.nextFloat();
		}
		this.template1 = new double[0];
		for (int i=0;i<template1.length;i++){
			this.template1[i] = ran.nextFloat();
		}
		this.initialTemplate0 = new double[0];
		for (int i=0;i<initialTemplate0.length;i++){
			this.initialTemplate0[i] = ran.nextFloat();
		}
		this.initialTemplate1 = new double[0];
		for (int i=0;i<initialTemplate1.length;i++){
			this.initialTemplate1[i] = ran.nextFloat();
		}
		this.bavAndCalibratedGAI = new double[0][0];
		for (int i=0;i<bavAndCalibratedGAI.length;i++){
			for(int j=0;j<bavAndCalibratedGAI[i].length;j++){
				this.bavAndCalibratedGAI[i][j] = ran.nextFloat();
			}
		}
		this.bavAndCalibratedGAIErr = new double[0][0];
		for (int i=0;i<bavAndCalibratedGAIErr.length;i++){
			for(int j=0;j<bavAndCalibratedGAIErr[i].length;j++){
				this.bavAndCalibratedGAIErr[i][j] = ran.nextFloat();
			}
		}
		this.bavAndCalibratedGAIFormalErr = new double[0][0];
		for (int i=0;i<bavAndCalibratedGAIFormalErr.length;i++){
			for(int j=0;j<bavAndCalibratedGAIFormalErr[i].length;j++){
				this.bavAndCalibratedGAIFormalErr[i][j] = ran.nextFloat();
			}
		}
		// Drawn the same way as the run counters: a long from the int range, then narrowed to int.
		this.indentNumber = (int)getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		this.initialIndentNumber = (int)getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		this.bavAndCalibratedGAI2D = new double[0][0];
		for (int i=0;i<bavAndCalibratedGAI2D.length;i++){
			for(int j=0;j<bavAndCalibratedGAI2D[i].length;j++){
				this.bavAndCalibratedGAI2D[i][j] = ran.nextFloat();
			}
		}
		this.bavAndCalibratedGAI2DErr = new double[0][0];
		for (int i=0;i<bavAndCalibratedGAI2DErr.length;i++){
			for(int j=0;j<bavAndCalibratedGAI2DErr[i].length;j++){
				this.bavAndCalibratedGAI2DErr[i][j] = ran.nextFloat();
			}
		}
		this.bavAndCalibratedGAI2DFormalErr = new double[0][0];
		for (int i=0;i<bavAndCalibratedGAI2DFormalErr.length;i++){
			for(int j=0;j<bavAndCalibratedGAI2DFormalErr[i].length;j++){
				this.bavAndCalibratedGAI2DFormalErr[i][j] = ran.nextFloat();
			}
		}
		// Zero-length, like the double arrays, so getNextRandomLong is never called for this field
		// and the shared generator advances only for the scalar draws.
		this.obmtTime = new long[0];
		for (int i=0;i<obmtTime.length;i++){
			this.obmtTime[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		}
		this.losDev0Calibrated = new double[0][0];
		for (int i=0;i<losDev0Calibrated.length;i++){
			for(int j=0;j<losDev0Calibrated[i].length;j++){
				this.losDev0Calibrated[i][j] = ran.nextFloat();
			}
		}
		this.losDev0CalibratedErr = new double[0][0];
		for (int i=0;i<losDev0CalibratedErr.length;i++){
			for(int j=0;j<losDev0CalibratedErr[i].length;j++){
				this.losDev0CalibratedErr[i][j] = ran.nextFloat();
			}
		}
		this.losDev1Calibrated = new double[0][0];
		for (int i=0;i<losDev1Calibrated.length;i++){
			for(int j=0;j<losDev1Calibrated[i].length;j++){
				this.losDev1Calibrated[i][j] = ran.nextFloat();
			}
		}
		this.losDev1CalibratedErr = new double[0][0];
		for (int i=0;i<losDev1CalibratedErr.length;i++){
			for(int j=0;j<losDev1CalibratedErr[i].length;j++){
				this.losDev1CalibratedErr[i][j] = ran.nextFloat();
			}
		}
	}

	@Override
	public String toString() {
		// Builds a single-line summary. Each array field is printed as null when unset; otherwise
		// only its first 20 elements are printed, so large records stay readable in logs.
		StringBuilder builder = new StringBuilder();
		builder.append("CalibratedBavImpl [");
	    builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",runNumber=");
        builder.append(runNumber);
        builder.append(",firstRunNumber=");
        builder.append(firstRunNumber);
        builder.append(",initialOffSetBav=");
        // Math.min keeps the copy length within the array. For a 5-element array it copies 5, and
        // for a 100-element array only the first 20, which Arrays.toString then renders as their
        // values.
        builder.append(initialOffSetBav != null ? Arrays.toString(Arrays.copyOf(initialOffSetBav, Math.min(initialOffSetBav.length, 20))): null);
        builder.append(",bavAndCalibratedRDP=");
        // For 2-D fields the cap applies to rows. subList(0, min(length, 20)) yields a list of row
        // arrays, and each row is printed with the default array toString, which shows type and
        // hash code, not element values.
        builder.append(bavAndCalibratedRDP != null ? Arrays.asList(bavAndCalibratedRDP).subList(0, Math.min(bavAndCalibratedRDP.length, 20)): null);
        builder.append(",bavAndCalibratedRDPErr=");
        builder.append(bavAndCalibratedRDPErr != null ? Arrays.asList(bavAndCalibratedRDPErr).subList(0, Math.min(bavAndCalibratedRDPErr.length, 20)): null);
        builder.append(",bavAndCalibratedRDPFormalErr=");
        builder.append(bavAndCalibratedRDPFormalErr != null ? Arrays.asList(bavAndCalibratedRDPFormalErr).subList(0, Math.min(bavAndCalibratedRDPFormalErr.length, 20)): null);
        builder.append(",template0=");
        builder.append(template0 != null ? Arrays.toString(Arrays.copyOf(template0, Math.min(template0.length, 20))): null);
        builder.append(",template1=");
        builder.append(template1 != null ? Arrays.toString(Arrays.copyOf(template1, Math.min(template1.length, 20))): null);
        builder.append(",initialTemplate0=");
        builder.append(initialTemplate0 != null ? Arrays.toString(Arrays.copyOf(initialTemplate0, Math.min(initialTemplate0.length, 20))): null);
        builder.append(",initialTemplate1=");
        builder.append(initialTemplate1 != null ? Arrays.toString(Arrays.copyOf(initialTemplate1, Math.min(initialTemplate1.length, 20))): null);
        builder.append(",bavAndCalibratedGAI=");
        builder.append(bavAndCalibratedGAI != null ? Arrays.asList(bavAndCalibratedGAI).subList(0, Math.min(bavAndCalibratedGAI.length, 20)): null);
        builder.append(",bavAndCalibratedGAIErr=");
        builder.append(bavAndCalibratedGAIErr != null ? Arrays.asList(bavAndCalibratedGAIErr).subList(0, Math.min(bavAndCalibratedGAIErr.length, 20)): null);
        builder.append(",bavAndCalibratedGAIFormalErr=");
        builder.append(bavAndCalibratedGAIFormalErr != null ? Arrays.asList(bavAndCalibratedGAIFormalErr).subList(0, Math.min(bavAndCalibratedGAIFormalErr.length, 20)): null);
        builder.append(",indentNumber=");
        builder.append(indentNumber);
        builder.append(",initialIndentNumber=");
        builder.append(initialIndentNumber);
        builder.append(",bavAndCalibratedGAI2D=");
        builder.append(bavAndCalibratedGAI2D != null ? Arrays.asList(bavAndCalibratedGAI2D).subList(0, Math.min(bavAndCalibratedGAI2D.length, 20)): null);
        builder.append(",bavAndCalibratedGAI2DErr=");
        builder.append(bavAndCalibratedGAI2DErr != null ? Arrays.asList(bavAndCalibratedGAI2DErr).subList(0, Math.min(bavAndCalibratedGAI2DErr.length, 20)): null);
        builder.append(",bavAndCalibratedGAI2DFormalErr=");
        builder.append(bavAndCalibratedGAI2DFormalErr != null ? Arrays.asList(bavAndCalibratedGAI2DFormalErr).subList(0, Math.min(bavAndCalibratedGAI2DFormalErr.length, 20)): null);
        builder.append(",obmtTime=");
        // Printed like the 1-D double arrays: at most the first 20 longs, rendered as their
        // values.
        builder.append(obmtTime != null ? Arrays.toString(Arrays.copyOf(obmtTime, Math.min(obmtTime.length, 20))): null);
        builder.append(",losDev0Calibrated=");
        builder.append(losDev0Calibrated != null ? Arrays.asList(losDev0Calibrated).subList(0, Math.min(losDev0Calibrated.length, 20)): null);
        builder.append(",losDev0CalibratedErr=");
        builder.append(losDev0CalibratedErr != null ? Arrays.asList(losDev0CalibratedErr).subList(0, Math.min(losDev0CalibratedErr.length, 20)): null);
        builder.append(",losDev1Calibrated=");
        builder.append(losDev1Calibrated != null ? Arrays.asList(losDev1Calibrated).subList(0, Math.min(losDev1Calibrated.length, 20)): null);
        builder.append(",losDev1CalibratedErr=");
        builder.append(losDev1CalibratedErr != null ? Arrays.asList(losDev1CalibratedErr).subList(0, Math.min(losDev1CalibratedErr.length, 20)): null);
		builder.append ("]");
		// The closing bracket was appended just before, so the returned string always begins with
		// the class name and ends with "]", even when every array is null.
		return builder.toString ();
	}
}
