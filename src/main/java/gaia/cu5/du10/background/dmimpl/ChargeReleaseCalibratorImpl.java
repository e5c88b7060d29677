/*
 * Holds one charge-release sample: its along-scan time, sample value and error, last injection
 * level, and a short count for timeSinceCI. Data enters through the constructors, the setters or
 * fillWithRandomValues and leaves through the getters and toString, with no checks along the way.
 * Its minimum, maximum and out-of-range maps are always empty, so when
 * ChargeReleaseCalibratorBatchImpl merges child reports it gets nothing from instances of this
 * class. All instances share one static Random.
 */
package gaia.cu5.du10.background.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.background.dm.ChargeReleaseCalibrator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ChargeReleaseCalibrator
 */
public class ChargeReleaseCalibratorImpl extends GaiaRootImpl implements ChargeReleaseCalibrator, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = DU10DmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class and created without a seed, so random
	 * fills are not repeatable across runs.
	 */
	static Random ran = new Random();

	protected long sampleAlTime;

	protected float sampleValue;

	protected float sampleError;

	protected float lastInjectionLevel;

	/**
	 * Stored as a short, so only values from -32768 to 32767 fit.
	 */
	protected short timeSinceCI;

	/**
	 * Leaves every field at zero.
	 */
	public ChargeReleaseCalibratorImpl() {
		super();
	}

	public ChargeReleaseCalibratorImpl(
		final long NewSampleAlTime,
		final float NewSampleValue,
		final float NewSampleError,
		final float NewLastInjectionLevel,
		final short NewTimeSinceCI
	) {
		super();
		// Each argument is assigned straight to its field, with no range check.
		sampleAlTime = NewSampleAlTime;
		sampleValue = NewSampleValue;
		sampleError = NewSampleError;
		lastInjectionLevel = NewLastInjectionLevel;
		timeSinceCI = NewTimeSinceCI;
	}

	public ChargeReleaseCalibratorImpl(final ChargeReleaseCalibrator chargeReleaseCalibrator) {
		// Reads the source's five getters, so a null argument throws NullPointerException. Every
		// field is a primitive, so the copy is independent of the source.
		this(
			chargeReleaseCalibrator.getSampleAlTime(),
			chargeReleaseCalibrator.getSampleValue(),
			chargeReleaseCalibrator.getSampleError(),
			chargeReleaseCalibrator.getLastInjectionLevel(),
			chargeReleaseCalibrator.getTimeSinceCI()
		);
	}

	/**
	 * Returns from + r*(to - from) for a uniform r in [0,1), worked out in float and then
	 * truncated toward zero. For the short range with r 0.5: 16383.5 - 32768 + 16384 = -0.5, which
	 * truncates to 0.
	 */
	private long getNextRandomLong(final long from, final long to) {
		final float r = ran.nextFloat();
		return (long) (r * to + from - r * from);
	}

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#getSampleAlTime()
	 */
	@Override
	public long getSampleAlTime() { return sampleAlTime; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#setSampleAlTime(long)
	 */
	@Override
	public void setSampleAlTime(final long newValue) { sampleAlTime = newValue; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#getSampleValue()
	 */
	@Override
	public float getSampleValue() { return sampleValue; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#setSampleValue(float)
	 */
	@Override
	public void setSampleValue(final float newValue) { sampleValue = newValue; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#getSampleError()
	 */
	@Override
	public float getSampleError() { return sampleError; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#setSampleError(float)
	 */
	@Override
	public void setSampleError(final float newValue) { sampleError = newValue; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#getLastInjectionLevel()
	 */
	@Override
	public float getLastInjectionLevel() { return lastInjectionLevel; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#setLastInjectionLevel(float)
	 */
	@Override
	public void setLastInjectionLevel(final float newValue) { lastInjectionLevel = newValue; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#getTimeSinceCI()
	 */
	@Override
	public short getTimeSinceCI() { return timeSinceCI; }

	/* (non-Javadoc)
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibrator#setTimeSinceCI(short)
	 */
	@Override
	public void setTimeSinceCI(final short newValue) { timeSinceCI = newValue; }

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// No lower bounds are declared, so an empty new map is returned.
		final Map<String, Double> minValues = new HashMap<String, Double>();

		return minValues;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() { 
		// No upper bounds are declared, so an empty new map is returned.
		Map<String, Double> maxValues = new HashMap<String, Double>();

		return maxValues;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Always empty, because no field of this class has a declared bound.
		final Map<String, Double> valuesOutOfRange = new HashMap<String, Double>();

		return valuesOutOfRange;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		// Each call overwrites all five fields; the three floats take values in [0,1) from
		// nextFloat.
		sampleAlTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		sampleValue = ran.nextFloat();
		sampleError = ran.nextFloat();
		lastInjectionLevel = ran.nextFloat();
		// Drawn across the whole short range, negatives included.
		timeSinceCI = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

    @Override
    public String toString() {
        // Produces one line of the form "ChargeReleaseCalibratorImpl
        // [sampleAlTime=..,sampleValue=..,...]" covering all five fields.
        final StringBuilder builder = new StringBuilder();
        builder.append("ChargeReleaseCalibratorImpl [");
        builder.append("sampleAlTime=");
        builder.append(sampleAlTime);
        builder.append(",sampleValue=");
        builder.append(sampleValue);
        builder.append(",sampleError=");
        builder.append(sampleError);
        builder.append(",lastInjectionLevel=");
        builder.append(lastInjectionLevel);
        builder.append(",timeSinceCI=");
        builder.append(timeSinceCI);
        builder.append("]");
        return builder.toString();
    }
}
