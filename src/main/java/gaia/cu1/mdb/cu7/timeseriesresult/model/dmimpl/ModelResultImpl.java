/*
 * Holds one time-series model fit result as mutable fields: a reference time, the frequency search
 * method, three coefficient and frequency lists, and scalar fit figures such as reduced
 * chi-squared, times at model extremes, amplitude and phase coverage. The constructors chain into
 * one another, so that every field assignment happens in the fully-initiating constructor. Getters
 * and setters read and write the fields directly, with no checks. Range checking is split across
 * three methods: two publish per-field bounds, and a third reports the fields whose current values
 * break those bounds. fillWithRandomValues sets the scalar fields only, and toString prints every
 * field.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.model.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.FrequencySearchMethodName;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Basic DM implementation for ModelResult
 */
public class ModelResultImpl extends GaiaRootImpl implements ModelResult, Serializable {

    /**
     * dmVersion
     */
    public static final String dmVersion = "21.0.0";
    /**
     * dmVersionClass
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial Version UID
	 */
	public static final long serialVersionUID = 1L;
    // Holds an instance of a Random object, for filling with values
    static Random ran = new Random();

	/**
	 * Reference time
	 */
	protected double referenceTime;

	/**
	 * Frequency search method name
	 */
	protected FrequencySearchMethodName frequencySearchMethodName;

	/**
	 * Polynomial coefficients
	 */
	protected java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.PolynomialCoefficient> polynomialCoefficients;

	/**
	 * Fundamental frequencies
	 */
	protected java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyElementary> fundamentalFrequencies;

	/**
	 * Fourier coefficients
	 */
	protected java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.FourierCoefficient> fourierCoefficients;

	/**
	 * Reduced chi squared
	 */
	protected double reducedChi2;

	/**
	 * Time at minimum
	 */
	protected double timeAtModelMin;

	/**
	 * Time at maximum
	 */
	protected double timeAtModelMax;

	/**
	 * Peak to peak amplitiude
	 */
	protected double modelPeakToPeakAmplitude;

	/**
	 * Phase coverage
	 */
	protected double phaseCoverage;

	/**
	 * MaxGapInPhaseCoverage
	 */
	protected double maxGapInPhaseCoverage;

    /**
     * Default constructor
     */
    public ModelResultImpl() {
        // Leaves every double at 0.0 and every reference field, including the three lists, at null
        // until a setter or fillWithRandomValues assigns them.
        super();
    }

    /**
     * Fully-initiating constructor
     */
    public ModelResultImpl(
            double referenceTime,
            FrequencySearchMethodName frequencySearchMethodName,
            java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.PolynomialCoefficient> polynomialCoefficients,
            java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyElementary> fundamentalFrequencies,
            java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.FourierCoefficient> fourierCoefficients,
            double reducedChi2,
            double timeAtModelMin,
            double timeAtModelMax,
            double modelPeakToPeakAmplitude,
            double phaseCoverage,
            double maxGapInPhaseCoverage) {
        // Chaining to the default constructor runs the GaiaRootImpl base initialisation before any
        // field here is assigned.
        this();
        
        this.referenceTime = referenceTime;
        this.frequencySearchMethodName = frequencySearchMethodName;
        // Stores the caller's list reference without copying it. Later changes the caller makes to
        // that list show up in this object, and changes made through the getter reach the caller.
        this.polynomialCoefficients = polynomialCoefficients;
        this.fundamentalFrequencies = fundamentalFrequencies;
        this.fourierCoefficients = fourierCoefficients;
        this.reducedChi2 = reducedChi2;
        this.timeAtModelMin = timeAtModelMin;
        this.timeAtModelMax = timeAtModelMax;
        this.modelPeakToPeakAmplitude = modelPeakToPeakAmplitude;
        this.phaseCoverage = phaseCoverage;
        this.maxGapInPhaseCoverage = maxGapInPhaseCoverage;
    }

    /**
     * Copy constructor
     */
    public ModelResultImpl(final ModelResult other) {
        // Delegates to the fully-initiating constructor with the other object's getter results.
        // This constructor does not copy the three lists itself, so it keeps whatever list
        // references those getters return.
        this(
            other.getReferenceTime(),
            other.getFrequencySearchMethodName(),
            other.getPolynomialCoefficients(),
            other.getFundamentalFrequencies(),
            other.getFourierCoefficients(),
            other.getReducedChi2(),
            other.getTimeAtModelMin(),
            other.getTimeAtModelMax(),
            other.getModelPeakToPeakAmplitude(),
            other.getPhaseCoverage(),
            other.getMaxGapInPhaseCoverage());
    }

    /**
     * Return next random long between two numbers
     */
    private long getNextRandomLong(long min, long max) {
	    	// nextFloat yields a value f in [0, 1), drawn from the Random instance that all
	    	// instances of this class share.
	    	float f = ran.nextFloat();
    	    // Rearranges to min + f*(max - min), a linear step from min toward max. For example,
    	    // min=10, max=20 and f=0.5 give 10 + 0.5*10 = 15.0.
    	    float x = ((f*max) + min) - (f*min);
    	    // The cast truncates toward zero. Because the arithmetic is in float, which has a
    	    // 24-bit mantissa, large min or max values lose their low-order digits before the
    	    // cast.
    	    return (long)x;
    }

    /**
     * Get the Reference time
     *
     * @return
     *     double
     */
	@Override
    public double getReferenceTime() {
        return referenceTime;
    }

    /**
     * Set the Reference time
     */
	@Override
    public void setReferenceTime(double referenceTime) {
        this.referenceTime = referenceTime;
    }

    /**
     * Get the Frequency search method name
     *
     * @return
     *     FrequencySearchMethodName
     */
	@Override
    public FrequencySearchMethodName getFrequencySearchMethodName() {
        return frequencySearchMethodName;
    }

    /**
     * Set the Frequency search method name
     */
	@Override
    public void setFrequencySearchMethodName(FrequencySearchMethodName frequencySearchMethodName) {
        this.frequencySearchMethodName = frequencySearchMethodName;
    }

    /**
     * Get the Polynomial coefficients
     *
     * @return
     *     Collection<PolynomialCoefficient>
     */
	@Override
    public java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.PolynomialCoefficient> getPolynomialCoefficients() {
        return polynomialCoefficients;
    }

    /**
     * Set the Polynomial coefficients
     */
	@Override
    public void setPolynomialCoefficients(java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.PolynomialCoefficient> polynomialCoefficients) {
        this.polynomialCoefficients = polynomialCoefficients;
    }

    /**
     * Get the Fundamental frequencies
     *
     * @return
     *     Collection<FrequencyElementary>
     */
	@Override
    public java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyElementary> getFundamentalFrequencies() {
        return fundamentalFrequencies;
    }

    /**
     * Set the Fundamental frequencies
     */
	@Override
    public void setFundamentalFrequencies(java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyElementary> fundamentalFrequencies) {
        this.fundamentalFrequencies = fundamentalFrequencies;
    }

    /**
     * Get the Fourier coefficients
     *
     * @return
     *     Collection<FourierCoefficient>
     */
	@Override
    public java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.FourierCoefficient> getFourierCoefficients() {
        return fourierCoefficients;
    }

    /**
     * Set the Fourier coefficients
     */
	@Override
    public void setFourierCoefficients(java.util.List<gaia.cu1.mdb.cu7.timeseriesresult.model.dm.FourierCoefficient> fourierCoefficients) {
        this.fourierCoefficients = fourierCoefficients;
    }

    /**
     * Get the Reduced chi squared
     *
     * @return
     *     double
     */
	@Override
    public double getReducedChi2() {
        return reducedChi2;
    }

    /**
     * Set the Reduced chi squared
     */
	@Override
    public void setReducedChi2(double reducedChi2) {
        this.reducedChi2 = reducedChi2;
    }

    /**
     * Get the Time at minimum
     *
     * @return
     *     double
     */
	@Override
    public double getTimeAtModelMin() {
        return timeAtModelMin;
    }

    /**
     * Set the Time at minimum
     */
	@Override
    public void setTimeAtModelMin(double timeAtModelMin) {
        this.timeAtModelMin = timeAtModelMin;
    }

    /**
     * Get the Time at maximum
     *
     * @return
     *     double
     */
	@Override
    public double getTimeAtModelMax() {
        return timeAtModelMax;
    }

    /**
     * Set the Time at maximum
     */
	@Override
    public void setTimeAtModelMax(double timeAtModelMax) {
        this.timeAtModelMax = timeAtModelMax;
    }

    /**
     * Get the Peak to peak amplitiude
     *
     * @return
     *     double
     */
	@Override
    public double getModelPeakToPeakAmplitude() {
        return modelPeakToPeakAmplitude;
    }

    /**
     * Set the Peak to peak amplitiude
     */
	@Override
    public void setModelPeakToPeakAmplitude(double modelPeakToPeakAmplitude) {
        this.modelPeakToPeakAmplitude = modelPeakToPeakAmplitude;
    }

    /**
     * Get the Phase coverage
     *
     * @return
     *     double
     */
	@Override
    public double getPhaseCoverage() {
        return phaseCoverage;
    }

    /**
     * Set the Phase coverage
     */
	@Override
    public void setPhaseCoverage(double phaseCoverage) {
        this.phaseCoverage = phaseCoverage;
    }

    /**
     * Get the MaxGapInPhaseCoverage
     *
     * @return
     *     double
     */
	@Override
    public double getMaxGapInPhaseCoverage() {
        return maxGapInPhaseCoverage;
    }

    /**
     * Set the MaxGapInPhaseCoverage
     */
	@Override
    public void setMaxGapInPhaseCoverage(double maxGapInPhaseCoverage) {
        // Like every setter here, this one accepts any value, including negatives, values above 1
        // and NaN. Range violations only surface through getParamOutOfRangeValues.
        this.maxGapInPhaseCoverage = maxGapInPhaseCoverage;
    }

    /**
     * Get minimum values for parameter checker
     */
	@Override
    public Map<String, Double> getParamMinValues() {
        // Builds a fresh map on each call, so callers may change the result without touching this
        // object.
        Map<String, Double> paramMinValues = new HashMap<>();
        
        // A lower bound of 0 is given for three fields only. Fields without a key, such as
        // reducedChi2 and referenceTime, have no lower bound.
        paramMinValues.put("modelPeakToPeakAmplitude", (double)0);
        paramMinValues.put("phaseCoverage", (double)0);
        paramMinValues.put("maxGapInPhaseCoverage", (double)0);

        return paramMinValues;
    }

    /**
     * Get maximum values for parameter checker
     */
	@Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<>();
        
        // Only the two coverage fields get an upper bound of 1. modelPeakToPeakAmplitude has a
        // minimum but no maximum.
        paramMaxValues.put("phaseCoverage", (double)1);
        paramMaxValues.put("maxGapInPhaseCoverage", (double)1);

        return paramMaxValues;
    }

    /**
     * Return out of range values for parameter checker
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // The result holds only the fields that break the bounds from getParamMinValues and
        // getParamMaxValues, mapped to their current values. It is empty when every field is in
        // range. For example, phaseCoverage=1.2 with the other fields in range gives
        // {phaseCoverage=1.2}.
        Map<String, Double> paramOutValues = new HashMap<>();
        // Only the lower bound is tested here, which matches the missing maximum for this field. A
        // NaN value fails both comparisons and is never reported.
        if (modelPeakToPeakAmplitude < 0){
            paramOutValues.put("modelPeakToPeakAmplitude", modelPeakToPeakAmplitude);
        }
        if (phaseCoverage < 0){
            paramOutValues.put("phaseCoverage", phaseCoverage);
        }
        // This uses the same key as the lower-bound test above. The two conditions are mutually
        // exclusive, so at most one value is put per field.
        if (phaseCoverage > 1){
            paramOutValues.put("phaseCoverage", phaseCoverage);
        }
        if (maxGapInPhaseCoverage < 0){
            paramOutValues.put("maxGapInPhaseCoverage", maxGapInPhaseCoverage);
        }
        // A maxGapInPhaseCoverage of exactly 1 or 0 passes, so the valid range is inclusive, [0,
        // 1].
        if (maxGapInPhaseCoverage > 1){
            paramOutValues.put("maxGapInPhaseCoverage", maxGapInPhaseCoverage);
        }
        
        return paramOutValues;
    }

    /**
     * Fill instance with random values
     */
	@Override
    public void fillWithRandomValues() {
        // nextFloat gives a value in [0, 1), widened to double. The three lists are not assigned
        // here, so they keep their current contents, which are null after the default constructor.
        referenceTime = ran.nextFloat();
        // Always picks the first declared constant of FrequencySearchMethodName, not a random one.
        frequencySearchMethodName = FrequencySearchMethodName.values()[0];
        reducedChi2 = ran.nextFloat();
        timeAtModelMin = ran.nextFloat();
        timeAtModelMax = ran.nextFloat();
        modelPeakToPeakAmplitude = ((double)0 + (((double)ran.nextFloat())*((double)0 - ((double)0))));
        // Follows the pattern min + f*(max - min) with min 0 and max 1. The result lies in [0, 1),
        // which is inside the bounds published above, so getParamOutOfRangeValues reports nothing
        // for this field afterwards.
        phaseCoverage = ((double)0 + (((double)ran.nextFloat())*((double)1 - ((double)0))));
        // Uses the same [0, 1) draw as phaseCoverage, but from a separate nextFloat call. The two
        // values are therefore independent, and nothing keeps the maximum gap consistent with the
        // coverage.
        maxGapInPhaseCoverage = ((double)0 + (((double)ran.nextFloat())*((double)1 - ((double)0))));
    }

    /**
     * Build debug string
     *
     * @return
     *    debug string
     */
    @Override
    public String toString() {
        // Produces a single line of the form "ModelResultImpl
        // [referenceTime=...,...,maxGapInPhaseCoverage=...]", with the fields in declaration order
        // and no spaces after the commas.
        StringBuilder sb = new StringBuilder();
        sb.append("ModelResultImpl ");
        sb.append("[");
        sb.append("referenceTime=").append(referenceTime);
        sb.append(",");
        // StringBuilder.append(Object) writes the text "null" for a null reference, so an unset
        // method name or list prints without throwing.
        sb.append("frequencySearchMethodName=").append(frequencySearchMethodName);
        sb.append(",");
        // Each list is rendered through its own toString. Each element therefore appears as its
        // implementation prints it, for example "PolynomialCoefficientImpl [value=...,error=...]"
        // for PolynomialCoefficientImpl elements.
        sb.append("polynomialCoefficients=").append(polynomialCoefficients);
        sb.append(",");
        sb.append("fundamentalFrequencies=").append(fundamentalFrequencies);
        sb.append(",");
        sb.append("fourierCoefficients=").append(fourierCoefficients);
        sb.append(",");
        sb.append("reducedChi2=").append(reducedChi2);
        sb.append(",");
        sb.append("timeAtModelMin=").append(timeAtModelMin);
        sb.append(",");
        sb.append("timeAtModelMax=").append(timeAtModelMax);
        sb.append(",");
        sb.append("modelPeakToPeakAmplitude=").append(modelPeakToPeakAmplitude);
        sb.append(",");
        sb.append("phaseCoverage=").append(phaseCoverage);
        sb.append(",");
        sb.append("maxGapInPhaseCoverage=").append(maxGapInPhaseCoverage);
        sb.append("]");
        // The builder is local, so each call builds a new string from the field values current at
        // that moment.
        return sb.toString();
    }
}
