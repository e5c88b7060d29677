/*
 * Holds two counts and thirteen arrays of doubles, stacked on the attributes kept by
 * SpecificObjectAttributesImpl, and exposes them through plain getters and setters. Three map
 * methods report, by parameter name, a lower bound, an upper bound and the values found outside
 * those bounds; each starts from the superclass map and adds its own entries. The bound literals
 * appear separately in getParamMinValues, getParamMaxValues, getParamOutOfRangeValues and
 * fillWithRandomValues, so a changed bound must be edited in every one of them. A shared static
 * Random drives the random fill, and toString prints every field, cutting each array to twenty
 * elements.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds fifteen fields, two int counts and thirteen double arrays, to the parent's attributes; each
 * of the three map methods first calls the parent version so that inherited parameters keep their
 * entries.
 */
public class SolarLikeVarDetectionImpl extends SpecificObjectAttributesImpl implements
        SolarLikeVarDetection, Serializable {

    /**
     * Public string constant; no code in this class reads it.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Holds a class reference only; nothing in this class uses it.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * One unseeded generator shared by every instance and by both random helpers, so each call
     * advances the same sequence and values differ from run to run.
     */
    static Random ran = new Random();

    /**
     * Maps a float f drawn from [0, 1) linearly onto the range from min towards max; the
     * expression equals min + f * (max - min), and the cast to long truncates toward zero.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        // Example: min 1, max 11, f 0.5 gives 0.5*11 + 1 - 0.5*1 = 6.0, cast to 6; f 0 always
        // yields min.
        return (long) (f * max + min - f * min);

    }

    /**
     * Constructor with default assignment of values. Keep it if you want to have a Bean object.
     */
    public SolarLikeVarDetectionImpl() {
        // Leaves both counts at 0 and every array null; numSegments 0 is below its lower bound of
        // 1, so getParamOutOfRangeValues on a fresh object reports numSegments=0.0 until a value
        // is set.
        super();
    }

    /**
     * Constructor with assignment of all values.
     */
    public SolarLikeVarDetectionImpl(
	 	long sourceId, 
	 	long solutionId, 
	 	String[] timeSeriesResultTypeNames, 
	 	double membershipScore, 
	 	int numSegments, 
		double[] segmentsStartTime, 
		double[] segmentsEndTime, 
		double[] segmentsColorMagIntercept, 
		double[] segmentsColorMagInterceptError, 
		double[] segmentsColorMagSlope, 
		double[] segmentsColorMagSlopeError, 
		double[] segmentsCorrelationCoefficient, 
		double[] segmentsCorrelationSignificance, 
	 	int numOutliers, 
		double[] outliersTime, 
		double[] outliersTimescaleRise, 
		double[] outliersTimescaleRiseError, 
		double[] outliersTimescaleDecay, 
		double[] outliersTimescaleDecayError)
    {
    // Hands the first four arguments to the parent in the order its constructor expects; the
    // remaining fields are set only after the parent part is built.
    super(
            sourceId,
            solutionId,
            timeSeriesResultTypeNames,
            membershipScore);
    // Arrays are stored by reference, not copied, so later changes the caller makes to them show
    // up in this object; nothing checks that array lengths match each other or the two counts.
    this.numSegments = numSegments;
    this.segmentsStartTime = segmentsStartTime;
    this.segmentsEndTime = segmentsEndTime;
    this.segmentsColorMagIntercept = segmentsColorMagIntercept;
    this.segmentsColorMagInterceptError = segmentsColorMagInterceptError;
    this.segmentsColorMagSlope = segmentsColorMagSlope;
    this.segmentsColorMagSlopeError = segmentsColorMagSlopeError;
    this.segmentsCorrelationCoefficient = segmentsCorrelationCoefficient;
    this.segmentsCorrelationSignificance = segmentsCorrelationSignificance;
    this.numOutliers = numOutliers;
    this.outliersTime = outliersTime;
    this.outliersTimescaleRise = outliersTimescaleRise;
    this.outliersTimescaleRiseError = outliersTimescaleRiseError;
    this.outliersTimescaleDecay = outliersTimescaleDecay;
    this.outliersTimescaleDecayError = outliersTimescaleDecayError;
    }

    /**
     * Copy constructor.
     */
    public SolarLikeVarDetectionImpl(SolarLikeVarDetection v) {
    // Delegates to the all-values constructor with each getter result of v, passing arrays
    // straight through, so this constructor makes no copies itself; a null v fails with
    // NullPointerException at the first getter call.
    this(
            v.getSourceId(),
            v.getSolutionId(),
            v.getTimeSeriesResultTypeNames(),
            v.getMembershipScore(),
            v.getNumSegments(),
            v.getSegmentsStartTime(),
            v.getSegmentsEndTime(),
            v.getSegmentsColorMagIntercept(),
            v.getSegmentsColorMagInterceptError(),
            v.getSegmentsColorMagSlope(),
            v.getSegmentsColorMagSlopeError(),
            v.getSegmentsCorrelationCoefficient(),
            v.getSegmentsCorrelationSignificance(),
            v.getNumOutliers(),
            v.getOutliersTime(),
            v.getOutliersTimescaleRise(),
            v.getOutliersTimescaleRiseError(),
            v.getOutliersTimescaleDecay(),
            v.getOutliersTimescaleDecayError());
    }

    /**
     * Constructor for inheritance.
     */
    public SolarLikeVarDetectionImpl(
            SpecificObjectAttributes parent,
            int numSegments, 
            double[] segmentsStartTime, 
            double[] segmentsEndTime, 
            double[] segmentsColorMagIntercept, 
            double[] segmentsColorMagInterceptError, 
            double[] segmentsColorMagSlope, 
            double[] segmentsColorMagSlopeError, 
            double[] segmentsCorrelationCoefficient, 
            double[] segmentsCorrelationSignificance, 
            int numOutliers, 
            double[] outliersTime, 
            double[] outliersTimescaleRise, 
            double[] outliersTimescaleRiseError, 
            double[] outliersTimescaleDecay, 
            double[] outliersTimescaleDecayError)
    {
    // Takes the inherited attributes from an existing parent object, then assigns the same fifteen
    // fields as the all-values constructor, again keeping array references as given.
    super(parent);
    this.numSegments = numSegments;
    this.segmentsStartTime = segmentsStartTime;
    this.segmentsEndTime = segmentsEndTime;
    this.segmentsColorMagIntercept = segmentsColorMagIntercept;
    this.segmentsColorMagInterceptError = segmentsColorMagInterceptError;
    this.segmentsColorMagSlope = segmentsColorMagSlope;
    this.segmentsColorMagSlopeError = segmentsColorMagSlopeError;
    this.segmentsCorrelationCoefficient = segmentsCorrelationCoefficient;
    this.segmentsCorrelationSignificance = segmentsCorrelationSignificance;
    this.numOutliers = numOutliers;
    this.outliersTime = outliersTime;
    this.outliersTimescaleRise = outliersTimescaleRise;
    this.outliersTimescaleRiseError = outliersTimescaleRiseError;
    this.outliersTimescaleDecay = outliersTimescaleDecay;
    this.outliersTimescaleDecayError = outliersTimescaleDecayError;
    }

    /**
     * Count kept apart from the segment arrays; no code here derives it from or checks it against
     * their lengths.
     */
    protected int numSegments;
    /**
     * Each segments array is checked element by element against its own bounds in
     * getParamOutOfRangeValues; a null array is skipped there and printed as null by toString.
     */
    protected double[] segmentsStartTime;
    protected double[] segmentsEndTime;
    protected double[] segmentsColorMagIntercept;
    protected double[] segmentsColorMagInterceptError;
    protected double[] segmentsColorMagSlope;
    protected double[] segmentsColorMagSlopeError;
    protected double[] segmentsCorrelationCoefficient;
    protected double[] segmentsCorrelationSignificance;
    /**
     * Count kept apart from the outlier arrays; its lower bound is 0, unlike numSegments, whose
     * lower bound is 1.
     */
    protected int numOutliers;
    /**
     * Outlier arrays follow the same rules as the segment arrays: stored by reference, checked
     * element by element, and allowed to be null.
     */
    protected double[] outliersTime;
    protected double[] outliersTimescaleRise;
    protected double[] outliersTimescaleRiseError;
    protected double[] outliersTimescaleDecay;
    protected double[] outliersTimescaleDecayError;

    /**
     * The annotation sits before the block comment but still applies to the method; this and every
     * accessor below read or write one field directly, with no validation or copying.
     */
    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getNumSegments()
     * @hidden
     */
    public int getNumSegments() {
        return this.numSegments;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setNumSegments(int)
     * @hidden
     */
    public void setNumSegments(int numSegments) {
        this.numSegments=numSegments;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsStartTime()
     * @hidden
     */
    public double[] getSegmentsStartTime() {
        // Returns the internal array itself, so a caller who edits it changes this object's state
        // and what getParamOutOfRangeValues and toString report.
        return this.segmentsStartTime;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsStartTime(double[])
     * @hidden
     */
    public void setSegmentsStartTime(double[] segmentsStartTime) {
        // Keeps the given reference and accepts null; the out-of-range check then skips this field
        // and toString prints null for it.
        this.segmentsStartTime=segmentsStartTime;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsEndTime()
     * @hidden
     */
    public double[] getSegmentsEndTime() {
        return this.segmentsEndTime;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsEndTime(double[])
     * @hidden
     */
    public void setSegmentsEndTime(double[] segmentsEndTime) {
        this.segmentsEndTime=segmentsEndTime;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsColorMagIntercept()
     * @hidden
     */
    public double[] getSegmentsColorMagIntercept() {
        return this.segmentsColorMagIntercept;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsColorMagIntercept(double[])
     * @hidden
     */
    public void setSegmentsColorMagIntercept(double[] segmentsColorMagIntercept) {
        this.segmentsColorMagIntercept=segmentsColorMagIntercept;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsColorMagInterceptError()
     * @hidden
     */
    public double[] getSegmentsColorMagInterceptError() {
        return this.segmentsColorMagInterceptError;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsColorMagInterceptError(double[])
     * @hidden
     */
    public void setSegmentsColorMagInterceptError(double[] segmentsColorMagInterceptError) {
        this.segmentsColorMagInterceptError=segmentsColorMagInterceptError;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsColorMagSlope()
     * @hidden
     */
    public double[] getSegmentsColorMagSlope() {
        return this.segmentsColorMagSlope;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsColorMagSlope(double[])
     * @hidden
     */
    public void setSegmentsColorMagSlope(double[] segmentsColorMagSlope) {
        this.segmentsColorMagSlope=segmentsColorMagSlope;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsColorMagSlopeError()
     * @hidden
     */
    public double[] getSegmentsColorMagSlopeError() {
        return this.segmentsColorMagSlopeError;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsColorMagSlopeError(double[])
     * @hidden
     */
    public void setSegmentsColorMagSlopeError(double[] segmentsColorMagSlopeError) {
        this.segmentsColorMagSlopeError=segmentsColorMagSlopeError;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsCorrelationCoefficient()
     * @hidden
     */
    public double[] getSegmentsCorrelationCoefficient() {
        return this.segmentsCorrelationCoefficient;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsCorrelationCoefficient(double[])
     * @hidden
     */
    public void setSegmentsCorrelationCoefficient(double[] segmentsCorrelationCoefficient) {
        this.segmentsCorrelationCoefficient=segmentsCorrelationCoefficient;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getSegmentsCorrelationSignificance()
     * @hidden
     */
    public double[] getSegmentsCorrelationSignificance() {
        return this.segmentsCorrelationSignificance;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setSegmentsCorrelationSignificance(double[])
     * @hidden
     */
    public void setSegmentsCorrelationSignificance(double[] segmentsCorrelationSignificance) {
        this.segmentsCorrelationSignificance=segmentsCorrelationSignificance;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getNumOutliers()
     * @hidden
     */
    public int getNumOutliers() {
        return this.numOutliers;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setNumOutliers(int)
     * @hidden
     */
    public void setNumOutliers(int numOutliers) {
        this.numOutliers=numOutliers;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getOutliersTime()
     * @hidden
     */
    public double[] getOutliersTime() {
        return this.outliersTime;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setOutliersTime(double[])
     * @hidden
     */
    public void setOutliersTime(double[] outliersTime) {
        this.outliersTime=outliersTime;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getOutliersTimescaleRise()
     * @hidden
     */
    public double[] getOutliersTimescaleRise() {
        return this.outliersTimescaleRise;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setOutliersTimescaleRise(double[])
     * @hidden
     */
    public void setOutliersTimescaleRise(double[] outliersTimescaleRise) {
        this.outliersTimescaleRise=outliersTimescaleRise;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getOutliersTimescaleRiseError()
     * @hidden
     */
    public double[] getOutliersTimescaleRiseError() {
        return this.outliersTimescaleRiseError;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setOutliersTimescaleRiseError(double[])
     * @hidden
     */
    public void setOutliersTimescaleRiseError(double[] outliersTimescaleRiseError) {
        this.outliersTimescaleRiseError=outliersTimescaleRiseError;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getOutliersTimescaleDecay()
     * @hidden
     */
    public double[] getOutliersTimescaleDecay() {
        return this.outliersTimescaleDecay;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setOutliersTimescaleDecay(double[])
     * @hidden
     */
    public void setOutliersTimescaleDecay(double[] outliersTimescaleDecay) {
        this.outliersTimescaleDecay=outliersTimescaleDecay;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#getOutliersTimescaleDecayError()
     * @hidden
     */
    public double[] getOutliersTimescaleDecayError() {
        return this.outliersTimescaleDecayError;
    }

    @Override
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection#setOutliersTimescaleDecayError(double[])
     * @hidden
     */
    public void setOutliersTimescaleDecayError(double[] outliersTimescaleDecayError) {
        this.outliersTimescaleDecayError=outliersTimescaleDecayError;
    }





/**
 * Builds a fresh map on every call, so callers may modify the result without affecting this object
 * or the parent's map.
 */
@Override
public Map<String, Double> getParamMinValues() {
    // The parent's map is copied first so that entries added below replace any parent entry with
    // the same name.
    final Map<String, Double> parentMap = super.getParamMinValues();
    final Map<String, Double> ret = new HashMap<String, Double>();
    // A null parent map is treated as empty instead of causing an exception.
    if(parentMap!=null)
    ret.putAll(parentMap);
    // Fifteen lower bounds are added, one per field; for an array field the single bound applies
    // to every element.
    ret.put("numSegments",1.000000e+00);
    ret.put("segmentsStartTime",1.461000e+03);
    ret.put("segmentsEndTime",1.461000e+03);
    ret.put("segmentsColorMagIntercept",-3.000000e+01);
    ret.put("segmentsColorMagInterceptError",0.000000e+00);
    ret.put("segmentsColorMagSlope",-2.000000e+01);
    ret.put("segmentsColorMagSlopeError",0.000000e+00);
    ret.put("segmentsCorrelationCoefficient",-1.000000e+00);
    ret.put("segmentsCorrelationSignificance",0.000000e+00);
    ret.put("numOutliers",0.000000e+00);
    ret.put("outliersTime",1.461000e+03);
    ret.put("outliersTimescaleRise",0.000000e+00);
    ret.put("outliersTimescaleRiseError",0.000000e+00);
    ret.put("outliersTimescaleDecay",0.000000e+00);
    ret.put("outliersTimescaleDecayError",0.000000e+00);
    return ret;
}

/**
 * Same copy-then-override pattern as getParamMinValues, but only seven upper bounds are added; the
 * counts, the error arrays and the timescale arrays get no maximum here, matching the checks
 * below, which test them only against a minimum.
 */
@Override
public Map<String, Double> getParamMaxValues() {
    final Map<String, Double> parentMap = super.getParamMaxValues();
    final Map<String, Double> ret = new HashMap<String, Double>();
    if(parentMap!=null)
    ret.putAll(parentMap);
    ret.put("segmentsStartTime",7.305000e+03);
    ret.put("segmentsEndTime",7.305000e+03);
    ret.put("segmentsColorMagIntercept",3.000000e+01);
    ret.put("segmentsColorMagSlope",2.000000e+01);
    ret.put("segmentsCorrelationCoefficient",1.000000e+00);
    ret.put("segmentsCorrelationSignificance",1.000000e+00);
    ret.put("outliersTime",7.305000e+03);
    return ret;
}

/**
 * Collects, by parameter name, a value that breaks the bounds listed in the two methods above; an
 * empty result beyond the parent's entries means every field of this class is within range.
 */
@Override
public Map<String, Double> getParamOutOfRangeValues() {
    final Map<String, Double> parentMap = super.getParamOutOfRangeValues();
    final Map<String, Double> ret = new HashMap<String, Double>();
    if(parentMap!=null)
    ret.putAll(parentMap);
    // The int count is widened to double for the comparison and for storage; for example
    // numSegments 0 gives the entry numSegments=0.0.
    if(numSegments<1.000000e+00) 
        ret.put("numSegments",(double) numSegments);
    // Null arrays are skipped and empty arrays add nothing; each offending element overwrites the
    // previous entry, so only the last one below the bound survives.
    if (segmentsStartTime!=null)
    for(int i=0; i<segmentsStartTime.length; i++) 
        if(segmentsStartTime[i]<1.461000e+03) 
            ret.put("segmentsStartTime",segmentsStartTime[i]);
    // The upper check runs after the lower one on the same key, so for segmentsStartTime {1000,
    // 8000, 2000} the first loop stores 1000.0 and this loop replaces it with 8000.0, the value
    // returned.
    if (segmentsStartTime!=null)
    for(int i=0; i<segmentsStartTime.length; i++) 
        if(segmentsStartTime[i]>7.305000e+03) 
            ret.put("segmentsStartTime",segmentsStartTime[i]);
    if (segmentsEndTime!=null)
    for(int i=0; i<segmentsEndTime.length; i++) 
        if(segmentsEndTime[i]<1.461000e+03) 
            ret.put("segmentsEndTime",segmentsEndTime[i]);
    if (segmentsEndTime!=null)
    for(int i=0; i<segmentsEndTime.length; i++) 
        if(segmentsEndTime[i]>7.305000e+03) 
            ret.put("segmentsEndTime",segmentsEndTime[i]);
    if (segmentsColorMagIntercept!=null)
    for(int i=0; i<segmentsColorMagIntercept.length; i++) 
        if(segmentsColorMagIntercept[i]<-3.000000e+01) 
            ret.put("segmentsColorMagIntercept",segmentsColorMagIntercept[i]);
    if (segmentsColorMagIntercept!=null)
    for(int i=0; i<segmentsColorMagIntercept.length; i++) 
        if(segmentsColorMagIntercept[i]>3.000000e+01) 
            ret.put("segmentsColorMagIntercept",segmentsColorMagIntercept[i]);
    // Error fields have only a lower bound of zero; a single negative element such as -0.5 is
    // reported as -0.5.
    if (segmentsColorMagInterceptError!=null)
    for(int i=0; i<segmentsColorMagInterceptError.length; i++) 
        if(segmentsColorMagInterceptError[i]<0.000000e+00) 
            ret.put("segmentsColorMagInterceptError",segmentsColorMagInterceptError[i]);
    if (segmentsColorMagSlope!=null)
    for(int i=0; i<segmentsColorMagSlope.length; i++) 
        if(segmentsColorMagSlope[i]<-2.000000e+01) 
            ret.put("segmentsColorMagSlope",segmentsColorMagSlope[i]);
    if (segmentsColorMagSlope!=null)
    for(int i=0; i<segmentsColorMagSlope.length; i++) 
        if(segmentsColorMagSlope[i]>2.000000e+01) 
            ret.put("segmentsColorMagSlope",segmentsColorMagSlope[i]);
    if (segmentsColorMagSlopeError!=null)
    for(int i=0; i<segmentsColorMagSlopeError.length; i++) 
        if(segmentsColorMagSlopeError[i]<0.000000e+00) 
            ret.put("segmentsColorMagSlopeError",segmentsColorMagSlopeError[i]);
    // Bounds of -1 and 1 are exclusive tests, so exactly -1.0 or 1.0 is accepted and 1.0001 is
    // reported.
    if (segmentsCorrelationCoefficient!=null)
    for(int i=0; i<segmentsCorrelationCoefficient.length; i++) 
        if(segmentsCorrelationCoefficient[i]<-1.000000e+00) 
            ret.put("segmentsCorrelationCoefficient",segmentsCorrelationCoefficient[i]);
    if (segmentsCorrelationCoefficient!=null)
    for(int i=0; i<segmentsCorrelationCoefficient.length; i++) 
        if(segmentsCorrelationCoefficient[i]>1.000000e+00) 
            ret.put("segmentsCorrelationCoefficient",segmentsCorrelationCoefficient[i]);
    if (segmentsCorrelationSignificance!=null)
    for(int i=0; i<segmentsCorrelationSignificance.length; i++) 
        if(segmentsCorrelationSignificance[i]<0.000000e+00) 
            ret.put("segmentsCorrelationSignificance",segmentsCorrelationSignificance[i]);
    if (segmentsCorrelationSignificance!=null)
    for(int i=0; i<segmentsCorrelationSignificance.length; i++) 
        if(segmentsCorrelationSignificance[i]>1.000000e+00) 
            ret.put("segmentsCorrelationSignificance",segmentsCorrelationSignificance[i]);
    // Widened like numSegments; numOutliers -3 gives numOutliers=-3.0, while 0 passes because the
    // bound is 0.
    if(numOutliers<0.000000e+00) 
        ret.put("numOutliers",(double) numOutliers);
    // Outlier times share the same limits as the segment start and end times, with the upper-bound
    // loop again overwriting any lower-bound entry.
    if (outliersTime!=null)
    for(int i=0; i<outliersTime.length; i++) 
        if(outliersTime[i]<1.461000e+03) 
            ret.put("outliersTime",outliersTime[i]);
    if (outliersTime!=null)
    for(int i=0; i<outliersTime.length; i++) 
        if(outliersTime[i]>7.305000e+03) 
            ret.put("outliersTime",outliersTime[i]);
    // Timescales and their errors are checked only for negative values; any non-negative value,
    // however large, passes.
    if (outliersTimescaleRise!=null)
    for(int i=0; i<outliersTimescaleRise.length; i++) 
        if(outliersTimescaleRise[i]<0.000000e+00) 
            ret.put("outliersTimescaleRise",outliersTimescaleRise[i]);
    if (outliersTimescaleRiseError!=null)
    for(int i=0; i<outliersTimescaleRiseError.length; i++) 
        if(outliersTimescaleRiseError[i]<0.000000e+00) 
            ret.put("outliersTimescaleRiseError",outliersTimescaleRiseError[i]);
    if (outliersTimescaleDecay!=null)
    for(int i=0; i<outliersTimescaleDecay.length; i++) 
        if(outliersTimescaleDecay[i]<0.000000e+00) 
            ret.put("outliersTimescaleDecay",outliersTimescaleDecay[i]);
    if (outliersTimescaleDecayError!=null)
    for(int i=0; i<outliersTimescaleDecayError.length; i++) 
        if(outliersTimescaleDecayError[i]<0.000000e+00) 
            ret.put("outliersTimescaleDecayError",outliersTimescaleDecayError[i]);
    // A key inherited from the parent map can be replaced here if this class finds an offending
    // value under the same name.
    return ret;
}
/**
 * Overwrites every field of this class after the parent has filled its own fields.
 */
@Override
public void fillWithRandomValues() { 
    // Runs first so the parent's fields are set before this class's fields.
    super.fillWithRandomValues();
    // Draws from getNextRandomLong with min 1, so f 0 yields exactly 1, the lower bound listed in
    // getParamMinValues.
    numSegments=(int) getNextRandomLong(1,Integer.MAX_VALUE);
    segmentsStartTime=new double[0];
        for(int i=0; i<segmentsStartTime.length; i++) segmentsStartTime[i]=ran.nextFloat()*(7.305000e+03-1.461000e+03)+1.461000e+03;
    segmentsEndTime=new double[0];
        for(int i=0; i<segmentsEndTime.length; i++) segmentsEndTime[i]=ran.nextFloat()*(7.305000e+03-1.461000e+03)+1.461000e+03;
    segmentsColorMagIntercept=new double[0];
        for(int i=0; i<segmentsColorMagIntercept.length; i++) segmentsColorMagIntercept[i]=ran.nextFloat()*(3.000000e+01+3.000000e+01)+-3.000000e+01;
    segmentsColorMagInterceptError=new double[0];
        for(int i=0; i<segmentsColorMagInterceptError.length; i++) segmentsColorMagInterceptError[i]=ran.nextFloat()*(0.000000e+00-0.000000e+00)+0.000000e+00;
    segmentsColorMagSlope=new double[0];
        for(int i=0; i<segmentsColorMagSlope.length; i++) segmentsColorMagSlope[i]=ran.nextFloat()*(2.000000e+01+2.000000e+01)+-2.000000e+01;
    segmentsColorMagSlopeError=new double[0];
        for(int i=0; i<segmentsColorMagSlopeError.length; i++) segmentsColorMagSlopeError[i]=ran.nextFloat()*(0.000000e+00-0.000000e+00)+0.000000e+00;
    segmentsCorrelationCoefficient=new double[0];
        for(int i=0; i<segmentsCorrelationCoefficient.length; i++) segmentsCorrelationCoefficient[i]=ran.nextFloat()*(1.000000e+00+1.000000e+00)+-1.000000e+00;
    segmentsCorrelationSignificance=new double[0];
        for(int i=0; i<segmentsCorrelationSignificance.length; i++) segmentsCorrelationSignificance[i]=ran.nextFloat()*(1.000000e+00-0.000000e+00)+0.000000e+00;
    // Uses min 0 instead of 1, matching the lower bound for numOutliers.
    numOutliers=(int) getNextRandomLong(0,Integer.MAX_VALUE);
    outliersTime=new double[0];
        for(int i=0; i<outliersTime.length; i++) outliersTime[i]=ran.nextFloat()*(7.305000e+03-1.461000e+03)+1.461000e+03;
    outliersTimescaleRise=new double[0];
        for(int i=0; i<outliersTimescaleRise.length; i++) outliersTimescaleRise[i]=ran.nextFloat()*(0.000000e+00-0.000000e+00)+0.000000e+00;
    outliersTimescaleRiseError=new double[0];
        for(int i=0; i<outliersTimescaleRiseError.length; i++) outliersTimescaleRiseError[i]=ran.nextFloat()*(0.000000e+00-0.000000e+00)+0.000000e+00;
    outliersTimescaleDecay=new double[0];
        for(int i=0; i<outliersTimescaleDecay.length; i++) outliersTimescaleDecay[i]=ran.nextFloat()*(0.000000e+00-0.000000e+00)+0.000000e+00;
    outliersTimescaleDecayError=new double[0];
        for(int i=0; i<outliersTimescaleDecayError.length; i++) outliersTimescaleDecayError[i]=ran.nextFloat()*(0.000000e+00-0.000000e+00)+0.000000e+00;
    }
    /**
     * Fixed serial version identifier that Java serialization compares when reading back a stored
     * object of this class.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Produces one line holding the class name, the parent's text and every field in declaration
     * order.
     */
    @Override  public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SolarLikeVarDetectionImpl [");
        // The parent's own text is embedded inside the brackets, before this class's fields.
        builder.append(super.toString());
        builder.append(",numSegments=");
        builder.append(numSegments);
        builder.append(",segmentsStartTime=");
        // Arrays.copyOf on a temporary copy cuts the printout to at most twenty elements without
        // touching the field; an array of 50 shows only its first 20 values, and a null array
        // prints as null.
        builder.append(segmentsStartTime != null ? Arrays.toString(Arrays.copyOf(segmentsStartTime, Math.min(segmentsStartTime.length, 20))) : null);
        builder.append(",segmentsEndTime=");
        builder.append(segmentsEndTime != null ? Arrays.toString(Arrays.copyOf(segmentsEndTime, Math.min(segmentsEndTime.length, 20))) : null);
        builder.append(",segmentsColorMagIntercept=");
        builder.append(segmentsColorMagIntercept != null ? Arrays.toString(Arrays.copyOf(segmentsColorMagIntercept, Math.min(segmentsColorMagIntercept.length, 20))) : null);
        builder.append(",segmentsColorMagInterceptError=");
        builder.append(segmentsColorMagInterceptError != null ? Arrays.toString(Arrays.copyOf(segmentsColorMagInterceptError, Math.min(segmentsColorMagInterceptError.length, 20))) : null);
        builder.append(",segmentsColorMagSlope=");
        builder.append(segmentsColorMagSlope != null ? Arrays.toString(Arrays.copyOf(segmentsColorMagSlope, Math.min(segmentsColorMagSlope.length, 20))) : null);
        builder.append(",segmentsColorMagSlopeError=");
        builder.append(segmentsColorMagSlopeError != null ? Arrays.toString(Arrays.copyOf(segmentsColorMagSlopeError, Math.min(segmentsColorMagSlopeError.length, 20))) : null);
        builder.append(",segmentsCorrelationCoefficient=");
        builder.append(segmentsCorrelationCoefficient != null ? Arrays.toString(Arrays.copyOf(segmentsCorrelationCoefficient, Math.min(segmentsCorrelationCoefficient.length, 20))) : null);
        builder.append(",segmentsCorrelationSignificance=");
        builder.append(segmentsCorrelationSignificance != null ? Arrays.toString(Arrays.copyOf(segmentsCorrelationSignificance, Math.min(segmentsCorrelationSignificance.length, 20))) : null);
        builder.append(",numOutliers=");
        // Counts are printed as stored, not derived from array lengths, so they can differ from
        // the number of elements shown.
        builder.append(numOutliers);
        builder.append(",outliersTime=");
        builder.append(outliersTime != null ? Arrays.toString(Arrays.copyOf(outliersTime, Math.min(outliersTime.length, 20))) : null);
        builder.append(",outliersTimescaleRise=");
        builder.append(outliersTimescaleRise != null ? Arrays.toString(Arrays.copyOf(outliersTimescaleRise, Math.min(outliersTimescaleRise.length, 20))) : null);
        builder.append(",outliersTimescaleRiseError=");
        builder.append(outliersTimescaleRiseError != null ? Arrays.toString(Arrays.copyOf(outliersTimescaleRiseError, Math.min(outliersTimescaleRiseError.length, 20))) : null);
        builder.append(",outliersTimescaleDecay=");
        builder.append(outliersTimescaleDecay != null ? Arrays.toString(Arrays.copyOf(outliersTimescaleDecay, Math.min(outliersTimescaleDecay.length, 20))) : null);
        builder.append(",outliersTimescaleDecayError=");
        builder.append(outliersTimescaleDecayError != null ? Arrays.toString(Arrays.copyOf(outliersTimescaleDecayError, Math.min(outliersTimescaleDecayError.length, 20))) : null);
        // Closes the bracket opened with the class name, after the parent's text and all fifteen
        // fields.
        builder.append("]");
    return builder.toString();
}
}
