/*
 * Holds a planetary-transit solution for one source: fitted transit model values, an in-transit
 * observation count and MCMC outputs, on top of the attributes inherited from
 * SpecificObjectAttributesImpl. Constructors and setters store values as given, and array fields
 * are kept by reference rather than copied. getParamMinValues and getParamMaxValues extend the
 * parent's bound maps, and getParamOutOfRangeValues applies the same limits to the current field
 * values, reporting each field that breaks them. fillWithRandomValues fills the fields with random
 * values that fall within those limits.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PlanetaryTransitImpl extends SpecificObjectAttributesImpl implements PlanetaryTransit, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One generator shared by every instance and by getNextRandomLong; being static, it is not
	 * part of the serialized state.
	 */
	static Random ran = new Random();
	/**
	 * The transit reference time of the model from the
	 * transit analysis module.
	 */
    protected double transitReferenceTime;
	/**
	 * The orbital period of the model from the
	 * transit analysis module.
	 */
    protected double transitPeriod;
	/**
	 * The transit depth of the model from the transit analysis module.
	 */
    protected double transitDepth;
	/**
	 * The length of the transit of the model from the transit analysis module.
	 */
    protected double transitDuration;
	/**
	 * The baseline magnitude value of the transit model from the
	 * transit analysis module.
	 */
    protected double baselineMagnitude;
	/**
	 * The number of observations that occurred during the transit.
	 */
    protected int numInTransit;
	/**
	 * The statistical significance of the minimum in the phase-binned mean
	 * light-curve, measured as the number of standard deviations above the mean
	 * phase-binned light-curve.
	 */
    protected double transitDepthSignificance;
	/**
	 * The MCMC chain outcome from the transit pipeline.
	 */
    protected float mcmcChain[][];
	/**
	 * The acceptance rate of the MCMC chain.
	 */
    protected float mcmcAcceptanceRate;
	/**
	 * The auto-correlation lengths determined from the MCMC chain
     * (for the transit depth, duration, and baseline magnitude).
	 */
    protected float mcmcAutoCorrLength[];

    public PlanetaryTransitImpl() {
        super();
    }

    /**
     * Arrays are assigned directly, so the caller and this object share mcmcChain and
     * mcmcAutoCorrLength, and later changes to either array are seen by both.
     */
    public PlanetaryTransitImpl(long sourceId, long solutionId, String[] timeSeriesResultTypeNames,
            double membershipScore, double transitReferenceTime, double transitPeriod,
            double transitDepth, double transitDuration, double baselineMagnitude, int numInTransit,
            double transitDepthSignificance, float[][] mcmcChain, float mcmcAcceptanceRate,
            float[] mcmcAutoCorrLength) {
        super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore);
        this.transitReferenceTime = transitReferenceTime;
        this.transitPeriod = transitPeriod;
        this.transitDepth = transitDepth;
        this.transitDuration = transitDuration;
        this.baselineMagnitude = baselineMagnitude;
        this.numInTransit = numInTransit;
        this.transitDepthSignificance = transitDepthSignificance;
        this.mcmcChain = mcmcChain;
        this.mcmcAcceptanceRate = mcmcAcceptanceRate;
        this.mcmcAutoCorrLength = mcmcAutoCorrLength;
    }

    /**
     * Copy constructor.
     *
     * @param planetaryTransit
     */
    public PlanetaryTransitImpl(PlanetaryTransit planetaryTransit) {
        // Delegates to the full constructor; arrays returned by the source's getters are stored
        // without copying, so when the source is a PlanetaryTransitImpl both objects share the
        // same arrays.
        this(
            planetaryTransit.getSourceId(),
            planetaryTransit.getSolutionId(),
            planetaryTransit.getTimeSeriesResultTypeNames(),
            planetaryTransit.getMembershipScore(),
            planetaryTransit.getTransitReferenceTime(),
            planetaryTransit.getTransitPeriod(),
            planetaryTransit.getTransitDepth(),
            planetaryTransit.getTransitDuration(),
            planetaryTransit.getBaselineMagnitude(),
            planetaryTransit.getNumInTransit(),
            planetaryTransit.getTransitDepthSignificance(),
            planetaryTransit.getMcmcChain(),
            planetaryTransit.getMcmcAcceptanceRate(),
            planetaryTransit.getMcmcAutoCorrLength()
        );
    }

    public PlanetaryTransitImpl(SpecificObjectAttributes attributes, double transitReferenceTime,
            double transitPeriod, double transitDepth, double transitDuration,
            double baselineMagnitude, int numInTransit, double transitDepthSignificance,
            float[][] mcmcChain, float mcmcAcceptanceRate, float[] mcmcAutoCorrLength) {
        // Base attributes come from the given object via the parent's constructor; only the
        // transit fields are set here.
        super(attributes);
        this.transitReferenceTime = transitReferenceTime;
        this.transitPeriod = transitPeriod;
        this.transitDepth = transitDepth;
        this.transitDuration = transitDuration;
        this.baselineMagnitude = baselineMagnitude;
        this.numInTransit = numInTransit;
        this.transitDepthSignificance = transitDepthSignificance;
        this.mcmcChain = mcmcChain;
        this.mcmcAcceptanceRate = mcmcAcceptanceRate;
        this.mcmcAutoCorrLength = mcmcAutoCorrLength;
    }

	/**
	 * Returns a random long between min and max, computed in float precision.
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	private long getNextRandomLong(long min, long  max)
	{
		// Draw r in [0, 1); the result is min + r*(max - min), written as two products.
		float randomNumber = ran.nextFloat();
		// Every operand is converted to float, so large bounds lose precision to float's 24-bit
		// significand, and the cast truncates toward zero. Example: min=3, max=13, r=0.5 gives 3 +
		// 6.5 - 1.5 = 8.0, returned as 8.
		return (long) (min + randomNumber * max - randomNumber * min);
	}

	/* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getTransitReferenceTime()
     */
    public double getTransitReferenceTime() {
        return transitReferenceTime;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setTransitReferenceTime(double)
     */
    public void setTransitReferenceTime(double transitReferenceTime) {
        this.transitReferenceTime = transitReferenceTime;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getTransitPeriod()
     */
    public double getTransitPeriod() {
        return transitPeriod;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setTransitPeriod(double)
     */
    public void setTransitPeriod(double transitPeriod) {
        this.transitPeriod = transitPeriod;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getTransitDepth()
     */
    public double getTransitDepth() {
        return transitDepth;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setTransitDepth(double)
     */
    public void setTransitDepth(double transitDepth) {
        this.transitDepth = transitDepth;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getTransitDuration()
     */
    public double getTransitDuration() {
        return transitDuration;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setTransitDuration(double)
     */
    public void setTransitDuration(double transitDuration) {
        this.transitDuration = transitDuration;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getBaselineMagnitude()
     */
    public double getBaselineMagnitude() {
        return baselineMagnitude;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setBaselineMagnitude(double)
     */
    public void setBaselineMagnitude(double baselineMagnitude) {
        this.baselineMagnitude = baselineMagnitude;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getNumInTransit()
     */
    public int getNumInTransit() {
        return numInTransit;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setNumInTransit(int)
     */
    public void setNumInTransit(int numInTransit) {
        this.numInTransit = numInTransit;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getTransitDepthSignificance()
     */
    public double getTransitDepthSignificance() {
        return transitDepthSignificance;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setTransitDepthSignificance(double)
     */
    public void setTransitDepthSignificance(double transitDepthSignificance) {
        this.transitDepthSignificance = transitDepthSignificance;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getMcmcChain()
     */
    public float[][] getMcmcChain() {
        return mcmcChain;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setMcmcChain(float[][])
     */
    public void setMcmcChain(float[][] mcmcChain) {
        this.mcmcChain = mcmcChain;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getMcmcAcceptanceRate()
     */
    public float getMcmcAcceptanceRate() {
        return mcmcAcceptanceRate;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setMcmcAcceptanceRate(float)
     */
    public void setMcmcAcceptanceRate(float mcmcAcceptanceRate) {
        this.mcmcAcceptanceRate = mcmcAcceptanceRate;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#getMcmcAutoCorrLength()
     */
    public float[] getMcmcAutoCorrLength() {
        return mcmcAutoCorrLength;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.PlanetaryTransit#setMcmcAutoCorrLength(float[])
     */
    public void setMcmcAutoCorrLength(float[] mcmcAutoCorrLength) {
        this.mcmcAutoCorrLength = mcmcAutoCorrLength;
    }

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#getParamMinValues()
	 */
	@SuppressWarnings({
			"rawtypes",
			"unchecked"
	})
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// The parent's entries are copied into a new map so the additions below never alter the
		// parent's map; a null parent map leaves only these entries. A key already in the parent
		// map is overwritten by the value put here.
		Map parentMap = super.getParamMinValues();
		Map m = new HashMap<String, Double>();
		if (parentMap != null)
			m.putAll(parentMap);
		// This lower limit matches the check in getParamOutOfRangeValues and the base of the
		// random draw in fillWithRandomValues, so all three must change together.
		m.put("transitReferenceTime", 1465.0);
		m.put("transitPeriod", 0.0);
		m.put("transitDepth", 0.0);
		m.put("transitDuration", 0.0);
		m.put("baselineMagnitude", 0.0);
		// The map holds Double values, so the int field's minimum is given as 3.0; the
		// out-of-range check compares against the same figure.
		m.put("numInTransit", 3.0);
		m.put("transitDepthSignificance", 0.0);
		return m;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#getParamMaxValues()
	 */
	@SuppressWarnings({
			"rawtypes",
			"unchecked"
	})
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		Map parentMap = super.getParamMaxValues();
		Map m = new HashMap<String, Double>();
		if (parentMap != null)
			m.putAll(parentMap);
		// Only these two fields have an upper limit; every other field is bounded below only, and
		// the MCMC fields have no limits at all.
		m.put("transitReferenceTime", 7305.0);
		m.put("baselineMagnitude", 30.0);
		return m;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#getParamOutOfRangeValues()
	 */
	@SuppressWarnings({
			"rawtypes",
			"unchecked"
	})
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		// Each check below reports the field's current value under its name. Comparisons with NaN
		// are false, so a NaN field is never reported.
		Map parentMap = super.getParamOutOfRangeValues();
		Map m = new HashMap<String, Double>();
		if (parentMap != null)
			m.putAll(parentMap);

		// The two checks for this field cannot both be true, so at most one entry is written for
		// it.
		if (transitReferenceTime < 1465.0) {
			m.put("transitReferenceTime", transitReferenceTime);
		}
		if (transitReferenceTime > 7305.0) {
			m.put("transitReferenceTime", transitReferenceTime);
		}
		if (transitPeriod < 0.0) {
			m.put("transitPeriod", transitPeriod);
		}
		if (transitDepth < 0.0) {
			m.put("transitDepth", transitDepth);
		}
		if (transitDuration < 0.0) {
			m.put("transitDuration", transitDuration);
		}
		if (baselineMagnitude < 0.0) {
			m.put("baselineMagnitude", baselineMagnitude);
		}
		if (baselineMagnitude > 30.0) {
			m.put("baselineMagnitude", baselineMagnitude);
		}
		// The int is widened to double for the comparison and cast to double for the map. Example:
		// numInTransit=2 is reported as 2.0, while 3 passes.
		if (numInTransit < 3.0) {
			m.put("numInTransit", (double)(numInTransit));
		}
		if (transitDepthSignificance < 0.0) {
			m.put("transitDepthSignificance", transitDepthSignificance);
		}
		return m;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues()
	{
		// The parent fills its own fields first, drawing from its own generator.
		super.fillWithRandomValues();
		// Gives values in [1465, 7305), inside the min and max limits. Example: r=0.5 gives 1465 +
		// 2920 = 4385.0.
		transitReferenceTime = 1465.0 + ran.nextFloat() * 5840.0;
		// With a zero width, the draw is multiplied by 0.0, so the field is always 0.0; a random
		// value is still drawn, which keeps the order of draws from the shared generator the same
		// for the fields that follow.
		transitPeriod = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		transitDepth = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		transitDuration = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		// Values fall in [0, 30), inside the limits for baselineMagnitude.
		baselineMagnitude = 0.0 + ran.nextFloat() * 30.0 - 0.0;
		// Draws in float precision between 3 and the largest int. The upper product is at most
		// about 2^31 - 128, so the cast to int stays in range and the value always meets the
		// minimum of 3.
		numInTransit = (int) getNextRandomLong(3L, 2147483647L);
		transitDepthSignificance = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		// A zero-length array makes both loops run zero times, so mcmcChain ends up as an empty,
		// non-null array.
		mcmcChain = new float[0][0];
		for (int firstDim = 0; firstDim < mcmcChain.length; firstDim++) {
			for (int secondDim = 0; secondDim < mcmcChain[firstDim].length; secondDim++) {
				mcmcChain[firstDim][secondDim] = ran.nextFloat();
			}
		}
		// nextFloat gives a value in [0, 1).
		mcmcAcceptanceRate = ran.nextFloat();
		// As with mcmcChain, the loop body never runs and the field ends up as an empty, non-null
		// array.
		mcmcAutoCorrLength = new float[0];
		for (int firstDim = 0; firstDim < mcmcAutoCorrLength.length; firstDim++) {
			mcmcAutoCorrLength[firstDim] = ran.nextFloat();
		}

	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("PlanetaryTransitImpl [");
		// Embeds the parent's text so the base attributes appear before the transit fields.
		builder.append(super.toString());
		builder.append(",transitReferenceTime=");
		builder.append(transitReferenceTime);
		builder.append(",transitPeriod=");
		builder.append(transitPeriod);
		builder.append(",transitDepth=");
		builder.append(transitDepth);
		builder.append(",transitDuration=");
		builder.append(transitDuration);
		builder.append(",baselineMagnitude=");
		builder.append(baselineMagnitude);
		builder.append(",numInTransit=");
		builder.append(numInTransit);
		builder.append(",transitDepthSignificance=");
		builder.append(transitDepthSignificance);
		builder.append(",mcmcChain=");
		// Lists at most the first 20 rows. Each row is a float[], so it prints in Java's default
		// array form (type and hash code) rather than its values; a null chain prints as "null".
		builder.append(mcmcChain != null ? Arrays.asList(mcmcChain).subList(0, Math.min(mcmcChain.length, 20)) : null);
		builder.append(",mcmcAcceptanceRate=");
		builder.append(mcmcAcceptanceRate);
		builder.append(",mcmcAutoCorrLength=");
		// Copies and prints only the first 20 values. Example: 25 values show the first 20, 5
		// values show all five, and a null array prints as "null".
		builder.append(mcmcAutoCorrLength != null ? Arrays.toString(Arrays.copyOf(mcmcAutoCorrLength,
				Math.min(mcmcAutoCorrLength.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
