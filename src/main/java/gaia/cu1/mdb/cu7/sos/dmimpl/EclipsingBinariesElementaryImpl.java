/*
 * Stores one set of eclipsing-binary light-curve results as plain mutable fields, plus a nested
 * model-parameter object, and exposes them through getters, setters, a field-by-field data
 * constructor and a copy constructor built on it. No setter or constructor checks values. The
 * range rules live in three hand-written places that must agree: the minimum table, the maximum
 * table and the out-of-range report. The report compares fields against the same 0 and 1 bounds
 * and merges the nested object's own report under a "modelParam." prefix. A random filler, drawing
 * from one static Random shared by all instances, writes values for this class's fields that fall
 * inside those bounds, and toString prints every field in declaration order.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.PojmanskiClassName;
import gaia.cu1.mdb.cu7.sos.dm.EclipsingBinariesElementary;
import gaia.cu1.mdb.cu7.sos.dm.EclipsingBinariesModelParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Because the class implements Serializable, this class's instance fields, modelParam included,
 * are written on serialization, while the static fields below are not.
 */
public class EclipsingBinariesElementaryImpl extends GaiaRootImpl implements EclipsingBinariesElementary, Serializable {

	/**
	 * Neither version constant is read anywhere in this class, and being static they are not part
	 * of the serialized state.
	 */
	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The serial id 
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * One generator serves every instance and getNextRandomLong; it is created without a seed, so
	 * random fills differ from run to run.
	 */
	static Random ran = new Random();

    /**
     * getParamOutOfRangeValues checks this against [0, 1], and nothing else enforces that range.
     */
    protected double globalRanking;

    protected double frequency;

    protected double frequencyError;

    /**
     * The only String field; no range table covers it, and the random filler sets it to the
     * decimal text of a random long, e.g. "-4962768465676381896".
     */
    protected String frequencySearchInfo;

    /**
     * Count fields like this one are int but are bounded through the double tables, so the
     * out-of-range report boxes them explicitly as Double.
     */
    protected int numObsInPrimaryEclipse;

    /**
     * No minimum or maximum entry exists for this field, so any value, negative included, passes
     * the out-of-range check.
     */
    protected double primaryEclTime;

    protected double primaryEclTimeError;

    protected double primaryEclDuration;

    protected double primaryEclDurationError;

    protected double primaryEclDepth;

    protected double primaryEclDepthError;

    protected int numObsInSecondaryEclipse;

    /**
     * One of the fields bounded on both sides, so it is checked against [0, 1].
     */
    protected double secondaryEclPhase;

    protected double secondaryEclPhaseError;

    protected double secondaryEclDuration;

    protected double secondaryEclDurationError;

    protected double secondaryEclDepth;

    protected double secondaryEclDepthError;

    protected int numDegFreedom;

    /**
     * Has no range entry at all, and the random filler draws it across the full int range, so
     * negative values are normal here.
     */
    protected int issueFlagsOfFit;

    /**
     * Only a lower bound of 0 applies, and the random filler always sets it to exactly 0.
     */
    protected double reducedChi2;

    protected double reducedChi2InEclipse;

    protected double abbeOfFoldedLightcurve;

    protected double abbeOfResidualFoldedLightcurve;

    protected double phaseCoverage;

    protected double clumpinessOfFoldedLightcurve;

    protected double probGcvsEA;

    protected double probGcvsEB;

    protected double probGcvsEW;

    /**
     * Not range-checked; it is null after the default constructor, and toString then prints
     * "null".
     */
    protected PojmanskiClassName pojmanskiClassification;

    /**
     * The default constructor -- leaves attributes unassigned.
     */
    public EclipsingBinariesElementaryImpl() {

    }

    /**
     * The data constructor -- assigns all attributes.
     */
    public EclipsingBinariesElementaryImpl(
        final double globalRanking,
        final double frequency,
        final double frequencyError,
        final String frequencySearchInfo,
        final int numObsInPrimaryEclipse,
        final double primaryEclTime,
        final double primaryEclTimeError,
        final double primaryEclDuration,
        final double primaryEclDurationError,
        final double primaryEclDepth,
        final double primaryEclDepthError,
        final int numObsInSecondaryEclipse,
        final double secondaryEclPhase,
        final double secondaryEclPhaseError,
        final double secondaryEclDuration,
        final double secondaryEclDurationError,
        final double secondaryEclDepth,
        final double secondaryEclDepthError,
        final int numDegFreedom,
        final int issueFlagsOfFit,
        final double reducedChi2,
        final double reducedChi2InEclipse,
        final double abbeOfFoldedLightcurve,
        final double abbeOfResidualFoldedLightcurve,
        final double phaseCoverage,
        final double clumpinessOfFoldedLightcurve,
        final double probGcvsEA,
        final double probGcvsEB,
        final double probGcvsEW,
        final PojmanskiClassName pojmanskiClassification,
        final EclipsingBinariesModelParam modelParam) {

        // Each argument is stored as given, with no validation; the order of assignments has no
        // effect because none reads another field.
        this.globalRanking = globalRanking;
        this.frequency = frequency;
        this.frequencyError = frequencyError;
        this.frequencySearchInfo = frequencySearchInfo;
        this.numObsInPrimaryEclipse = numObsInPrimaryEclipse;
        this.primaryEclTime = primaryEclTime;
        this.primaryEclTimeError = primaryEclTimeError;
        this.primaryEclDuration = primaryEclDuration;
        this.primaryEclDurationError = primaryEclDurationError;
        this.primaryEclDepth = primaryEclDepth;
        this.primaryEclDepthError = primaryEclDepthError;
        this.numObsInSecondaryEclipse = numObsInSecondaryEclipse;
        this.secondaryEclPhase = secondaryEclPhase;
        this.secondaryEclPhaseError = secondaryEclPhaseError;
        this.secondaryEclDuration = secondaryEclDuration;
        this.secondaryEclDurationError = secondaryEclDurationError;
        this.secondaryEclDepth = secondaryEclDepth;
        this.secondaryEclDepthError = secondaryEclDepthError;
        this.numDegFreedom = numDegFreedom;
        this.issueFlagsOfFit = issueFlagsOfFit;
        this.reducedChi2 = reducedChi2;
        this.reducedChi2InEclipse = reducedChi2InEclipse;
        this.abbeOfFoldedLightcurve = abbeOfFoldedLightcurve;
        this.abbeOfResidualFoldedLightcurve = abbeOfResidualFoldedLightcurve;
        this.phaseCoverage = phaseCoverage;
        this.clumpinessOfFoldedLightcurve = clumpinessOfFoldedLightcurve;
        this.probGcvsEA = probGcvsEA;
        this.probGcvsEB = probGcvsEB;
        this.probGcvsEW = probGcvsEW;
        this.pojmanskiClassification = pojmanskiClassification;
        // The model-parameter object is stored by reference, so later changes made through the
        // caller's reference are visible through this record too.
        this.modelParam = modelParam;
    }

    /**
     * The data copy constructor.
     */
    public EclipsingBinariesElementaryImpl(final EclipsingBinariesElementary otherEclipsingBinariesElementary) {
        // Delegates to the data constructor, so the getter calls must stay in exactly that
        // parameter order; many neighbours are doubles, so a swap would compile and silently
        // exchange values. A null argument throws NullPointerException on the first getter call,
        // and modelParam is whatever object getModelParam returns, not duplicated here.
        this(
            otherEclipsingBinariesElementary.getGlobalRanking(),
            otherEclipsingBinariesElementary.getFrequency(),
            otherEclipsingBinariesElementary.getFrequencyError(),
            otherEclipsingBinariesElementary.getFrequencySearchInfo(),
            otherEclipsingBinariesElementary.getNumObsInPrimaryEclipse(),
            otherEclipsingBinariesElementary.getPrimaryEclTime(),
            otherEclipsingBinariesElementary.getPrimaryEclTimeError(),
            otherEclipsingBinariesElementary.getPrimaryEclDuration(),
            otherEclipsingBinariesElementary.getPrimaryEclDurationError(),
            otherEclipsingBinariesElementary.getPrimaryEclDepth(),
            otherEclipsingBinariesElementary.getPrimaryEclDepthError(),
            otherEclipsingBinariesElementary.getNumObsInSecondaryEclipse(),
            otherEclipsingBinariesElementary.getSecondaryEclPhase(),
            otherEclipsingBinariesElementary.getSecondaryEclPhaseError(),
            otherEclipsingBinariesElementary.getSecondaryEclDuration(),
            otherEclipsingBinariesElementary.getSecondaryEclDurationError(),
            otherEclipsingBinariesElementary.getSecondaryEclDepth(),
            otherEclipsingBinariesElementary.getSecondaryEclDepthError(),
            otherEclipsingBinariesElementary.getNumDegFreedom(),
            otherEclipsingBinariesElementary.getIssueFlagsOfFit(),
            otherEclipsingBinariesElementary.getReducedChi2(),
            otherEclipsingBinariesElementary.getReducedChi2InEclipse(),
            otherEclipsingBinariesElementary.getAbbeOfFoldedLightcurve(),
            otherEclipsingBinariesElementary.getAbbeOfResidualFoldedLightcurve(),
            otherEclipsingBinariesElementary.getPhaseCoverage(),
            otherEclipsingBinariesElementary.getClumpinessOfFoldedLightcurve(),
            otherEclipsingBinariesElementary.getProbGcvsEA(),
            otherEclipsingBinariesElementary.getProbGcvsEB(),
            otherEclipsingBinariesElementary.getProbGcvsEW(),
            otherEclipsingBinariesElementary.getPojmanskiClassification(),
            otherEclipsingBinariesElementary.getModelParam()
        );
    }
    
	/**
	 * Returns a random value interpolated between x and y.
	 */
	private long getNextRandomLong(long x,long y) {
		// tmp is uniform in [0, 1), so tmp * y + x - tmp * x equals x + tmp * (y - x), a point
		// from x up to y, truncated toward zero by the long cast. The arithmetic runs in float, so
		// large bounds such as Integer.MAX_VALUE are rounded to float steps. Example: x = 10, y =
		// 20, tmp = 0.37 gives 7.4 + 10 - 3.7 = 13.7, returned as 13.
		float tmp = ran.nextFloat();
		return (long) (tmp * y + x - tmp * x);
	}
	
    public double getGlobalRanking() {
        return globalRanking;
    }

    /**
     * Setters like this one accept any value; an out-of-bounds number is only reported later by
     * getParamOutOfRangeValues, never rejected.
     */
    public void setGlobalRanking(final double newGlobalRanking) {
        globalRanking = newGlobalRanking;
    }

    public double getFrequency() {
        return frequency;
    }

    public void setFrequency(final double newFrequency) {
        frequency = newFrequency;
    }

    public double getFrequencyError() {
        return frequencyError;
    }

    public void setFrequencyError(final double newFrequencyError) {
        frequencyError = newFrequencyError;
    }

    public String getFrequencySearchInfo() {
        return frequencySearchInfo;
    }

    /**
     * null is accepted, and toString then prints "null".
     */
    public void setFrequencySearchInfo(final String newFrequencySearchInfo) {
        frequencySearchInfo = newFrequencySearchInfo;
    }

    public int getNumObsInPrimaryEclipse() {
        return numObsInPrimaryEclipse;
    }

    /**
     * A negative count is stored as is and shows up in the out-of-range report, converted to
     * double.
     */
    public void setNumObsInPrimaryEclipse(final int newNumObsInPrimaryEclipse) {
        numObsInPrimaryEclipse = newNumObsInPrimaryEclipse;
    }

    public double getPrimaryEclTime() {
        return primaryEclTime;
    }

    /**
     * This field has no bound in either table, so nothing ever flags its value.
     */
    public void setPrimaryEclTime(final double newPrimaryEclTime) {
        primaryEclTime = newPrimaryEclTime;
    }

    public double getPrimaryEclTimeError() {
        return primaryEclTimeError;
    }

    public void setPrimaryEclTimeError(final double newPrimaryEclTimeError) {
        primaryEclTimeError = newPrimaryEclTimeError;
    }

    public double getPrimaryEclDuration() {
        return primaryEclDuration;
    }

    public void setPrimaryEclDuration(final double newPrimaryEclDuration) {
        primaryEclDuration = newPrimaryEclDuration;
    }

    public double getPrimaryEclDurationError() {
        return primaryEclDurationError;
    }

    public void setPrimaryEclDurationError(final double newPrimaryEclDurationError) {
        primaryEclDurationError = newPrimaryEclDurationError;
    }

    public double getPrimaryEclDepth() {
        return primaryEclDepth;
    }

    public void setPrimaryEclDepth(final double newPrimaryEclDepth) {
        primaryEclDepth = newPrimaryEclDepth;
    }

    public double getPrimaryEclDepthError() {
        return primaryEclDepthError;
    }

    public void setPrimaryEclDepthError(final double newPrimaryEclDepthError) {
        primaryEclDepthError = newPrimaryEclDepthError;
    }

    public int getNumObsInSecondaryEclipse() {
        return numObsInSecondaryEclipse;
    }

    public void setNumObsInSecondaryEclipse(final int newNumObsInSecondaryEclipse) {
        numObsInSecondaryEclipse = newNumObsInSecondaryEclipse;
    }

    public double getSecondaryEclPhase() {
        return secondaryEclPhase;
    }

    public void setSecondaryEclPhase(final double newSecondaryEclPhase) {
        secondaryEclPhase = newSecondaryEclPhase;
    }

    public double getSecondaryEclPhaseError() {
        return secondaryEclPhaseError;
    }

    public void setSecondaryEclPhaseError(final double newSecondaryEclPhaseError) {
        secondaryEclPhaseError = newSecondaryEclPhaseError;
    }

    public double getSecondaryEclDuration() {
        return secondaryEclDuration;
    }

    public void setSecondaryEclDuration(final double newSecondaryEclDuration) {
        secondaryEclDuration = newSecondaryEclDuration;
    }

    public double getSecondaryEclDurationError() {
        return secondaryEclDurationError;
    }

    public void setSecondaryEclDurationError(final double newSecondaryEclDurationError) {
        secondaryEclDurationError = newSecondaryEclDurationError;
    }

    public double getSecondaryEclDepth() {
        return secondaryEclDepth;
    }

    public void setSecondaryEclDepth(final double newSecondaryEclDepth) {
        secondaryEclDepth = newSecondaryEclDepth;
    }

    public double getSecondaryEclDepthError() {
        return secondaryEclDepthError;
    }

    public void setSecondaryEclDepthError(final double newSecondaryEclDepthError) {
        secondaryEclDepthError = newSecondaryEclDepthError;
    }

    public int getNumDegFreedom() {
        return numDegFreedom;
    }

    /**
     * A negative value is kept and reported later, converted to double.
     */
    public void setNumDegFreedom(final int newNumDegFreedom) {
        numDegFreedom = newNumDegFreedom;
    }

    public int getIssueFlagsOfFit() {
        return issueFlagsOfFit;
    }

    /**
     * Any int is valid here, since no table bounds this field.
     */
    public void setIssueFlagsOfFit(final int newIssueFlagsOfFit) {
        issueFlagsOfFit = newIssueFlagsOfFit;
    }

    public double getReducedChi2() {
        return reducedChi2;
    }

    public void setReducedChi2(final double newReducedChi2) {
        reducedChi2 = newReducedChi2;
    }

    public double getReducedChi2InEclipse() {
        return reducedChi2InEclipse;
    }

    public void setReducedChi2InEclipse(final double newReducedChi2InEclipse) {
        reducedChi2InEclipse = newReducedChi2InEclipse;
    }

    public double getAbbeOfFoldedLightcurve() {
        return abbeOfFoldedLightcurve;
    }

    public void setAbbeOfFoldedLightcurve(final double newAbbeOfFoldedLightcurve) {
        abbeOfFoldedLightcurve = newAbbeOfFoldedLightcurve;
    }

    public double getAbbeOfResidualFoldedLightcurve() {
        return abbeOfResidualFoldedLightcurve;
    }

    public void setAbbeOfResidualFoldedLightcurve(final double newAbbeOfResidualFoldedLightcurve) {
        abbeOfResidualFoldedLightcurve = newAbbeOfResidualFoldedLightcurve;
    }

    public double getPhaseCoverage() {
        return phaseCoverage;
    }

    public void setPhaseCoverage(final double newPhaseCoverage) {
        phaseCoverage = newPhaseCoverage;
    }

    public double getClumpinessOfFoldedLightcurve() {
        return clumpinessOfFoldedLightcurve;
    }

    public void setClumpinessOfFoldedLightcurve(final double newClumpinessOfFoldedLightcurve) {
        clumpinessOfFoldedLightcurve = newClumpinessOfFoldedLightcurve;
    }

    public double getProbGcvsEA() {
        return probGcvsEA;
    }

    /**
     * Each probability field is bounded to [0, 1] on its own; nothing checks how the three relate
     * to each other.
     */
    public void setProbGcvsEA(final double newProbGcvsEA) {
        probGcvsEA = newProbGcvsEA;
    }

    public double getProbGcvsEB() {
        return probGcvsEB;
    }

    public void setProbGcvsEB(final double newProbGcvsEB) {
        probGcvsEB = newProbGcvsEB;
    }

    public double getProbGcvsEW() {
        return probGcvsEW;
    }

    public void setProbGcvsEW(final double newProbGcvsEW) {
        probGcvsEW = newProbGcvsEW;
    }

    public PojmanskiClassName getPojmanskiClassification() {
        return pojmanskiClassification;
    }

    /**
     * null is accepted, and no range check covers this field.
     */
    public void setPojmanskiClassification(final PojmanskiClassName newPojmanskiClassification) {
        pojmanskiClassification = newPojmanskiClassification;
    }

    /**
     * Declared after the accessors but ordinary instance state like the rest; the out-of-range
     * report and toString read it, and the random filler replaces it with a new object.
     */
    protected EclipsingBinariesModelParam modelParam;

    public EclipsingBinariesModelParam getModelParam() {
        return modelParam;
    }

    /**
     * Replacing this object changes which "modelParam."-prefixed keys the out-of-range report
     * contains, and setting it to null drops them all.
     */
    public void setModelParam(EclipsingBinariesModelParam modelParam) {
        this.modelParam = modelParam;
    }
    
    /**
     * Builds a new map on every call, so a caller may modify it without affecting later calls.
     * Keys are field names and every lower bound is 0. Fields without a lower bound
     * (primaryEclTime, issueFlagsOfFit, the string, the classification and the nested object) are
     * absent rather than mapped to a sentinel, so a missing key means unbounded. These bounds are
     * repeated by hand in getParamOutOfRangeValues.
     */
    public Map<String,Double> getParamMinValues() {
		Map<String,Double> paramMinVal = new HashMap<>();
		paramMinVal.put("globalRanking",0.000000);
		paramMinVal.put("frequency",0.000000);
		paramMinVal.put("frequencyError",0.000000);
		paramMinVal.put("numObsInPrimaryEclipse",0.000000);
		paramMinVal.put("primaryEclTimeError",0.000000);
		paramMinVal.put("primaryEclDuration",0.000000);
		paramMinVal.put("primaryEclDurationError",0.000000);
		paramMinVal.put("primaryEclDepth",0.000000);
		paramMinVal.put("primaryEclDepthError",0.000000);
		paramMinVal.put("numObsInSecondaryEclipse",0.000000);
		paramMinVal.put("secondaryEclPhase",0.000000);
		paramMinVal.put("secondaryEclPhaseError",0.000000);
		paramMinVal.put("secondaryEclDuration",0.000000);
		paramMinVal.put("secondaryEclDurationError",0.000000);
		paramMinVal.put("secondaryEclDepth",0.000000);
		paramMinVal.put("secondaryEclDepthError",0.000000);
		paramMinVal.put("numDegFreedom",0.000000);
		paramMinVal.put("reducedChi2",0.000000);
		paramMinVal.put("reducedChi2InEclipse",0.000000);
		paramMinVal.put("abbeOfFoldedLightcurve",0.000000);
		paramMinVal.put("abbeOfResidualFoldedLightcurve",0.000000);
		paramMinVal.put("phaseCoverage",0.000000);
		paramMinVal.put("clumpinessOfFoldedLightcurve",0.000000);
		paramMinVal.put("probGcvsEA",0.000000);
		paramMinVal.put("probGcvsEB",0.000000);
		paramMinVal.put("probGcvsEW",0.000000);
		return paramMinVal;
	}
    
    /**
     * Same shape as the minimum table but with eleven keys, all capped at 1. Each of these keys
     * also has a lower bound of 0 in the minimum table, so these fields are checked against [0,
     * 1]. A field absent here, such as frequency, has no upper limit.
     */
    public Map<String,Double> getParamMaxValues() {
		Map<String,Double> paramMaxVal = new HashMap<>();
		paramMaxVal.put("globalRanking",1.000000);
		paramMaxVal.put("primaryEclDuration",1.000000);
		paramMaxVal.put("primaryEclDurationError",1.000000);
		paramMaxVal.put("secondaryEclPhase",1.000000);
		paramMaxVal.put("secondaryEclDuration",1.000000);
		paramMaxVal.put("secondaryEclDurationError",1.000000);
		paramMaxVal.put("phaseCoverage",1.000000);
		paramMaxVal.put("clumpinessOfFoldedLightcurve",1.000000);
		paramMaxVal.put("probGcvsEA",1.000000);
		paramMaxVal.put("probGcvsEB",1.000000);
		paramMaxVal.put("probGcvsEW",1.000000);
		return paramMaxVal;
	}
    
	/**
	 * Returns a new map holding only the fields that currently break the bounds, keyed by field
	 * name with the offending value; an empty map means everything is in range. Each test mirrors
	 * one entry of the minimum or maximum table. Comparisons with NaN are false, so a NaN field is
	 * never reported. Example: globalRanking = 1.2 and probGcvsEA = -0.1 give {globalRanking=1.2,
	 * probGcvsEA=-0.1}.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOutOfRangeVal = new HashMap<>();
		// The lower and upper tests for one field cannot both hold, so the second put never
		// overwrites the first.
		if (globalRanking < 0d) {
			paramOutOfRangeVal.put("globalRanking", globalRanking);
		}
		if (globalRanking > 1d) {
			paramOutOfRangeVal.put("globalRanking", globalRanking);
		}
		if (frequency < 0d) {
			paramOutOfRangeVal.put("frequency", frequency);
		}
		if (frequencyError < 0d) {
			paramOutOfRangeVal.put("frequencyError", frequencyError);
		}
		// The int is widened to double for the comparison and boxed explicitly, because the map
		// holds Double values and a plain int would autobox to Integer instead.
		if (numObsInPrimaryEclipse < 0d) {
			paramOutOfRangeVal.put("numObsInPrimaryEclipse", new Double(numObsInPrimaryEclipse));
		}
		if (primaryEclTimeError < 0d) {
			paramOutOfRangeVal.put("primaryEclTimeError", primaryEclTimeError);
		}
		if (primaryEclDuration < 0d) {
			paramOutOfRangeVal.put("primaryEclDuration", primaryEclDuration);
		}
		if (primaryEclDuration > 1d) {
			paramOutOfRangeVal.put("primaryEclDuration", primaryEclDuration);
		}
		if (primaryEclDurationError < 0d) {
			paramOutOfRangeVal.put("primaryEclDurationError", primaryEclDurationError);
		}
		if (primaryEclDurationError > 1d) {
			paramOutOfRangeVal.put("primaryEclDurationError", primaryEclDurationError);
		}
		if (primaryEclDepth < 0d) {
			paramOutOfRangeVal.put("primaryEclDepth", primaryEclDepth);
		}
		if (primaryEclDepthError < 0d) {
			paramOutOfRangeVal.put("primaryEclDepthError", primaryEclDepthError);
		}
		if (numObsInSecondaryEclipse < 0d) {
			paramOutOfRangeVal.put("numObsInSecondaryEclipse", new Double(numObsInSecondaryEclipse));
		}
		if (secondaryEclPhase < 0d) {
			paramOutOfRangeVal.put("secondaryEclPhase", secondaryEclPhase);
		}
		if (secondaryEclPhase > 1d) {
			paramOutOfRangeVal.put("secondaryEclPhase", secondaryEclPhase);
		}
		if (secondaryEclPhaseError < 0d) {
			paramOutOfRangeVal.put("secondaryEclPhaseError", secondaryEclPhaseError);
		}
		if (secondaryEclDuration < 0d) {
			paramOutOfRangeVal.put("secondaryEclDuration", secondaryEclDuration);
		}
		if (secondaryEclDuration > 1d) {
			paramOutOfRangeVal.put("secondaryEclDuration", secondaryEclDuration);
		}
		if (secondaryEclDurationError < 0d) {
			paramOutOfRangeVal.put("secondaryEclDurationError", secondaryEclDurationError);
		}
		if (secondaryEclDurationError > 1d) {
			paramOutOfRangeVal.put("secondaryEclDurationError", secondaryEclDurationError);
		}
		if (secondaryEclDepth < 0d) {
			paramOutOfRangeVal.put("secondaryEclDepth", secondaryEclDepth);
		}
		if (secondaryEclDepthError < 0d) {
			paramOutOfRangeVal.put("secondaryEclDepthError", secondaryEclDepthError);
		}
		if (numDegFreedom < 0d) {
			paramOutOfRangeVal.put("numDegFreedom", new Double(numDegFreedom));
		}
		if (reducedChi2 < 0d) {
			paramOutOfRangeVal.put("reducedChi2", reducedChi2);
		}
		if (reducedChi2InEclipse < 0d) {
			paramOutOfRangeVal.put("reducedChi2InEclipse", reducedChi2InEclipse);
		}
		if (abbeOfFoldedLightcurve < 0d) {
			paramOutOfRangeVal.put("abbeOfFoldedLightcurve", abbeOfFoldedLightcurve);
		}
		if (abbeOfResidualFoldedLightcurve < 0d) {
			paramOutOfRangeVal.put("abbeOfResidualFoldedLightcurve", abbeOfResidualFoldedLightcurve);
		}
		if (phaseCoverage < 0d) {
			paramOutOfRangeVal.put("phaseCoverage", phaseCoverage);
		}
		if (phaseCoverage > 1d) {
			paramOutOfRangeVal.put("phaseCoverage", phaseCoverage);
		}
		if (clumpinessOfFoldedLightcurve < 0d) {
			paramOutOfRangeVal.put("clumpinessOfFoldedLightcurve", clumpinessOfFoldedLightcurve);
		}
		if (clumpinessOfFoldedLightcurve > 1d) {
			paramOutOfRangeVal.put("clumpinessOfFoldedLightcurve", clumpinessOfFoldedLightcurve);
		}
		if (probGcvsEA < 0d) {
			paramOutOfRangeVal.put("probGcvsEA", probGcvsEA);
		}
		if (probGcvsEA > 1d) {
			paramOutOfRangeVal.put("probGcvsEA", probGcvsEA);
		}
		if (probGcvsEB < 0d) {
			paramOutOfRangeVal.put("probGcvsEB", probGcvsEB);
		}
		if (probGcvsEB > 1d) {
			paramOutOfRangeVal.put("probGcvsEB", probGcvsEB);
		}
		if (probGcvsEW < 0d) {
			paramOutOfRangeVal.put("probGcvsEW", probGcvsEW);
		}
		if (probGcvsEW > 1d) {
			paramOutOfRangeVal.put("probGcvsEW", probGcvsEW);
		}
		// Nested violations are merged last with a prefix, e.g. a nested key "x" becomes
		// "modelParam.x", so they cannot collide with this class's own undotted keys; a null
		// nested report would throw here.
		if (modelParam != null) {
			Map<String, Double> modelParamOORval = modelParam.getParamOutOfRangeValues();
			Set<String> keySet = modelParamOORval.keySet();
			for (String key : keySet) {
				paramOutOfRangeVal.put("modelParam." + key, modelParamOORval.get(key));
			}
			}
		return paramOutOfRangeVal;
	}
	
	/**
	 * Overwrites every field, the nested object included, with random values that pass this
	 * class's own range checks. The pattern nextFloat()*k+0 maps [0, 1) onto [0, k): with k = 1 a
	 * draw of 0.42 stays 0.42, while with k = 0 every draw gives 0.0, so the double fields with
	 * only a lower bound always come out as exactly 0. Those calls still consume a draw from the
	 * shared generator.
	 */
	public void fillWithRandomValues() {
		globalRanking = ran.nextFloat()*1+0;
		frequency = ran.nextFloat()*0+0;
		frequencyError = ran.nextFloat()*0+0;
		// The decimal text of a random long, which may be negative.
		frequencySearchInfo = String.valueOf(ran.nextLong());
		// With bounds 0 and Integer.MAX_VALUE, the result is non-negative and below
		// Integer.MAX_VALUE, so the int cast keeps it unchanged.
		numObsInPrimaryEclipse = (int) getNextRandomLong((long) 0, (long) Integer.MAX_VALUE);
		primaryEclTime = ran.nextFloat();
		primaryEclTimeError = ran.nextFloat()*0+0;
		primaryEclDuration = ran.nextFloat()*1+0;
		primaryEclDurationError = ran.nextFloat()*1+0;
		primaryEclDepth = ran.nextFloat()*0+0;
		primaryEclDepthError = ran.nextFloat()*0+0;
		numObsInSecondaryEclipse = (int) getNextRandomLong((long) 0, (long) Integer.MAX_VALUE);
		secondaryEclPhase = ran.nextFloat()*1+0;
		secondaryEclPhaseError = ran.nextFloat()*0+0;
		secondaryEclDuration = ran.nextFloat()*1+0;
		secondaryEclDurationError = ran.nextFloat()*1+0;
		secondaryEclDepth = ran.nextFloat()*0+0;
		secondaryEclDepthError = ran.nextFloat()*0+0;
		numDegFreedom = (int) getNextRandomLong((long) 0, (long) Integer.MAX_VALUE);
		// Drawn from Integer.MIN_VALUE upward, so it can be negative; this field has no bounds to
		// respect.
		issueFlagsOfFit = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		reducedChi2 = ran.nextFloat()*0+0;
		reducedChi2InEclipse = ran.nextFloat()*0+0;
		abbeOfFoldedLightcurve = ran.nextFloat()*0+0;
		abbeOfResidualFoldedLightcurve = ran.nextFloat()*0+0;
		phaseCoverage = ran.nextFloat()*1+0;
		clumpinessOfFoldedLightcurve = ran.nextFloat()*1+0;
		probGcvsEA = ran.nextFloat()*1+0;
		probGcvsEB = ran.nextFloat()*1+0;
		probGcvsEW = ran.nextFloat()*1+0;
		// Always the first declared constant, not a random one; this would throw if the enum had
		// no constants.
		pojmanskiClassification = PojmanskiClassName.values()[0];
		// A new nested object is created rather than the current one being reused, so an object
		// shared with another record keeps its values; its own fill runs right after.
		modelParam = new EclipsingBinariesModelParamImpl();
		modelParam.fillWithRandomValues();
	}
	
    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // Lists every field in declaration order as name=value pairs separated by commas without
        // spaces, e.g. "EclipsingBinariesElementaryImpl [globalRanking=0.5,frequency=0.0,...]".
        // Nulls print as "null", and a new field must be added here by hand.
        final StringBuilder buffer = new StringBuilder();

        buffer.append("EclipsingBinariesElementaryImpl [");
        buffer.append("globalRanking=");
        buffer.append(globalRanking);

        buffer.append(",frequency=");
        buffer.append(frequency);

        buffer.append(",frequencyError=");
        buffer.append(frequencyError);

        buffer.append(",frequencySearchInfo=");
        buffer.append(frequencySearchInfo);

        buffer.append(",numObsInPrimaryEclipse=");
        buffer.append(numObsInPrimaryEclipse);

        buffer.append(",primaryEclTime=");
        buffer.append(primaryEclTime);

        buffer.append(",primaryEclTimeError=");
        buffer.append(primaryEclTimeError);

        buffer.append(",primaryEclDuration=");
        buffer.append(primaryEclDuration);

        buffer.append(",primaryEclDurationError=");
        buffer.append(primaryEclDurationError);

        buffer.append(",primaryEclDepth=");
        buffer.append(primaryEclDepth);

        buffer.append(",primaryEclDepthError=");
        buffer.append(primaryEclDepthError);

        buffer.append(",numObsInSecondaryEclipse=");
        buffer.append(numObsInSecondaryEclipse);

        buffer.append(",secondaryEclPhase=");
        buffer.append(secondaryEclPhase);

        buffer.append(",secondaryEclPhaseError=");
        buffer.append(secondaryEclPhaseError);

        buffer.append(",secondaryEclDuration=");
        buffer.append(secondaryEclDuration);

        buffer.append(",secondaryEclDurationError=");
        buffer.append(secondaryEclDurationError);

        buffer.append(",secondaryEclDepth=");
        buffer.append(secondaryEclDepth);

        buffer.append(",secondaryEclDepthError=");
        buffer.append(secondaryEclDepthError);

        buffer.append(",numDegFreedom=");
        buffer.append(numDegFreedom);

        buffer.append(",issueFlagsOfFit=");
        buffer.append(issueFlagsOfFit);

        buffer.append(",reducedChi2=");
        buffer.append(reducedChi2);

        buffer.append(",reducedChi2InEclipse=");
        buffer.append(reducedChi2InEclipse);

        buffer.append(",abbeOfFoldedLightcurve=");
        buffer.append(abbeOfFoldedLightcurve);

        buffer.append(",abbeOfResidualFoldedLightcurve=");
        buffer.append(abbeOfResidualFoldedLightcurve);

        buffer.append(",phaseCoverage=");
        buffer.append(phaseCoverage);

        buffer.append(",clumpinessOfFoldedLightcurve=");
        buffer.append(clumpinessOfFoldedLightcurve);

        buffer.append(",probGcvsEA=");
        buffer.append(probGcvsEA);

        buffer.append(",probGcvsEB=");
        buffer.append(probGcvsEB);

        buffer.append(",probGcvsEW=");
        buffer.append(probGcvsEW);

        buffer.append(",pojmanskiClassification=");
        buffer.append(pojmanskiClassification);

        buffer.append(",modelParam=");
        // Appending the object calls its own toString, so the nested output appears inline inside
        // these brackets.
        buffer.append(modelParam);

        buffer.append("]");

        return buffer.toString();
    }

}
