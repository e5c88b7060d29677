/*
 * Holds one charge-release calibration solution for a single CCD row and strip: a time interval, a
 * goodness-of-fit, per-component amplitude and timescale arrays with their errors, and summary
 * statistics of the fit. Values enter through the field-by-field constructor, the copy
 * constructor, the setters or fillWithRandomValues, and leave through the getters and toString,
 * and none of these paths checks a value. Range checking happens only on request:
 * getParamMinValues publishes lower bounds for five fields, and getParamOutOfRangeValues reports
 * which current values fall below those bounds. Every instance shares one static Random, which
 * fillWithRandomValues uses directly and through getNextRandomLong.
 */
package gaia.cu5.du10.background.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.background.dm.ChargeReleaseCalibration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ChargeReleaseCalibration
 */
@Deprecated
public class ChargeReleaseCalibrationImpl extends GaiaRootImpl implements
		ChargeReleaseCalibration, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = DU10DmVersion.class;

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old id fail to
	 * deserialize.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class, created without a seed when the class
	 * loads, so random fills differ from run to run.
	 */
	static Random ran = new Random();

	protected long solutionId;

	protected long tStart;

	protected long tEnd;

	/**
	 * Like ccdStrip and numComponents, this must be at least 1, or getParamOutOfRangeValues
	 * reports it.
	 */
	protected byte ccdRow;

	protected byte ccdStrip;

	/**
	 * Must not be negative, or getParamOutOfRangeValues reports it.
	 */
	protected float gof;

	protected byte numComponents;

	/**
	 * This and the other three arrays are held by reference, and no method in this class checks
	 * their lengths against numComponents or against each other.
	 */
	protected double[] amplitudes;

	protected double[] amplitudeErrs;

	protected double[] timescales;

	protected double[] timescaleErrs;

	protected boolean areTimeConstFix;

	protected int numDataPoints;

	/**
	 * Must not be negative, or getParamOutOfRangeValues reports it.
	 */
	protected short numIterations;

	protected float releaseResponseGradient;

	protected float dataMin;

	protected float dataMax;

	protected float maxDev;

	protected float rms;

	/**
	 * Leaves every number at zero, the flag false and the arrays null, so a fresh instance reports
	 * ccdRow, ccdStrip and numComponents as out of range until they are set.
	 */
	public ChargeReleaseCalibrationImpl() {
		super();
	}

	public ChargeReleaseCalibrationImpl(
			final long NewSolutionId,
			final long NewTStart,
			final long NewTEnd,
			final byte NewCcdRow,
			final byte NewCcdStrip,
			final float NewGof,
			final byte NewNumComponents,
			final double[] NewAmplitudes,
			final double[] NewAmplitudeErrs,
			final double[] NewTimescales,
			final double[] NewTimescaleErrs,
			final boolean NewAreTimeConstFix,
			final int NewNumDataPoints,
			final short NewNumIterations,
			final float NewReleaseResponseGradient,
			final float NewDataMin,
			final float NewDataMax,
			final float NewMaxDev,
			final float NewRms) {
		// Each argument is assigned straight to its field with no range check; the four arrays are
		// stored as given, not copied, so later changes by the caller show through this object.
		super();
		solutionId = NewSolutionId;
		tStart = NewTStart;
		tEnd = NewTEnd;
		ccdRow = NewCcdRow;
		ccdStrip = NewCcdStrip;
		gof = NewGof;
		numComponents = NewNumComponents;
		amplitudes = NewAmplitudes;
		amplitudeErrs = NewAmplitudeErrs;
		timescales = NewTimescales;
		timescaleErrs = NewTimescaleErrs;
		areTimeConstFix = NewAreTimeConstFix;
		numDataPoints = NewNumDataPoints;
		numIterations = NewNumIterations;
		releaseResponseGradient = NewReleaseResponseGradient;
		dataMin = NewDataMin;
		dataMax = NewDataMax;
		maxDev = NewMaxDev;
		rms = NewRms;
	}

	public ChargeReleaseCalibrationImpl(
			final ChargeReleaseCalibration chargeReleaseCalibration) {
		// Builds the copy from the source's getters, so a null argument throws
		// NullPointerException; when the source is a ChargeReleaseCalibrationImpl its getters
		// return the field references, so both objects then share the same four arrays.
		this(
				chargeReleaseCalibration.getSolutionId(),
				chargeReleaseCalibration.getTStart(),
				chargeReleaseCalibration.getTEnd(),
				chargeReleaseCalibration.getCcdRow(),
				chargeReleaseCalibration.getCcdStrip(),
				chargeReleaseCalibration.getGof(),
				chargeReleaseCalibration.getNumComponents(),
				chargeReleaseCalibration.getAmplitudes(),
				chargeReleaseCalibration.getAmplitudeErrs(),
				chargeReleaseCalibration.getTimescales(),
				chargeReleaseCalibration.getTimescaleErrs(),
				chargeReleaseCalibration.getAreTimeConstFix(),
				chargeReleaseCalibration.getNumDataPoints(),
				chargeReleaseCalibration.getNumIterations(),
				chargeReleaseCalibration.getReleaseResponseGradient(),
				chargeReleaseCalibration.getDataMin(),
				chargeReleaseCalibration.getDataMax(),
				chargeReleaseCalibration.getMaxDev(),
				chargeReleaseCalibration.getRms());
	}

	/**
	 * Maps a uniform float r in [0,1) onto the span from..to as r*to + from - r*from, which equals
	 * from + r*(to - from) but is worked out entirely in float, so to - from is never formed as a
	 * long. For from 1, to 127 and r 0.25: 31.75 + 1 - 0.25 = 32.5, and the cast truncates toward
	 * zero to 32. For wide spans the result carries only float precision before the cast.
	 */
	private long getNextRandomLong(final long from, final long to) {
		final float r = ran.nextFloat();
		return (long) (r * to + from - r * from);
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getSolutionId()
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setSolutionId(long)
	 */
	@Override
	public void setSolutionId(final long newValue) {
		solutionId = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getTStart()
	 */
	@Override
	public long getTStart() {
		return tStart;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setTStart(long)
	 */
	@Override
	public void setTStart(final long newValue) {
		tStart = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getTEnd()
	 */
	@Override
	public long getTEnd() {
		return tEnd;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setTEnd(long)
	 */
	@Override
	public void setTEnd(final long newValue) {
		tEnd = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getCcdRow()
	 */
	@Override
	public byte getCcdRow() {
		return ccdRow;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setCcdRow(byte)
	 */
	@Override
	public void setCcdRow(final byte newValue) {
		ccdRow = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getCcdStrip()
	 */
	@Override
	public byte getCcdStrip() {
		return ccdStrip;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setCcdStrip(byte)
	 */
	@Override
	public void setCcdStrip(final byte newValue) {
		ccdStrip = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getGof()
	 */
	@Override
	public float getGof() {
		return gof;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setGof(float)
	 */
	@Override
	public void setGof(final float newValue) {
		gof = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getNumComponents()
	 */
	@Override
	public byte getNumComponents() {
		return numComponents;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setNumComponents(byte)
	 */
	@Override
	public void setNumComponents(final byte newValue) {
		numComponents = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getAmplitudes()
	 */
	@Override
	public double[] getAmplitudes() {
		return amplitudes;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setAmplitudes(double[])
	 */
	@Override
	public void setAmplitudes(final double[] newValue) {
		amplitudes = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getAmplitudeErrs()
	 */
	@Override
	public double[] getAmplitudeErrs() {
		return amplitudeErrs;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setAmplitudeErrs(double[])
	 */
	@Override
	public void setAmplitudeErrs(final double[] newValue) {
		amplitudeErrs = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getTimescales()
	 */
	@Override
	public double[] getTimescales() {
		return timescales;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setTimescales(double[])
	 */
	@Override
	public void setTimescales(final double[] newValue) {
		timescales = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getTimescaleErrs()
	 */
	@Override
	public double[] getTimescaleErrs() {
		return timescaleErrs;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setTimescaleErrs(double[])
	 */
	@Override
	public void setTimescaleErrs(final double[] newValue) {
		timescaleErrs = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getAreTimeConstFix()
	 */
	@Override
	public boolean getAreTimeConstFix() {
		return areTimeConstFix;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setAreTimeConstFix(boolean)
	 */
	@Override
	public void setAreTimeConstFix(final boolean newValue) {
		areTimeConstFix = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getNumDataPoints()
	 */
	@Override
	public int getNumDataPoints() {
		return numDataPoints;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setNumDataPoints(int)
	 */
	@Override
	public void setNumDataPoints(final int newValue) {
		numDataPoints = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getNumIterations()
	 */
	@Override
	public short getNumIterations() {
		return numIterations;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setNumIterations(short)
	 */
	@Override
	public void setNumIterations(final short newValue) {
		numIterations = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getReleaseResponseGradient()
	 */
	@Override
	public float getReleaseResponseGradient() {
		return releaseResponseGradient;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setReleaseResponseGradient(float)
	 */
	@Override
	public void setReleaseResponseGradient(final float newValue) {
		releaseResponseGradient = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getDataMin()
	 */
	@Override
	public float getDataMin() {
		return dataMin;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setDataMin(float)
	 */
	@Override
	public void setDataMin(final float newValue) {
		dataMin = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getDataMax()
	 */
	@Override
	public float getDataMax() {
		return dataMax;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setDataMax(float)
	 */
	@Override
	public void setDataMax(final float newValue) {
		dataMax = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getMaxDev()
	 */
	@Override
	public float getMaxDev() {
		return maxDev;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setMaxDev(float)
	 */
	@Override
	public void setMaxDev(final float newValue) {
		maxDev = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#getRms()
	 */
	@Override
	public float getRms() {
		return rms;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibration#setRms(float)
	 */
	@Override
	public void setRms(final float newValue) {
		rms = newValue;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on each call, so callers may change it freely; its five keys must
		// stay in step with the checks in getParamOutOfRangeValues when a bound is added or
		// changed.
		final Map<String, Double> minValues = new HashMap<String, Double>();

		minValues.put("ccdRow", 1.0);
		minValues.put("ccdStrip", 1.0);
		minValues.put("gof", 0.0);
		minValues.put("numComponents", 1.0);
		minValues.put("numIterations", 0.0);
		return minValues;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// No upper bounds are declared for any field, so an empty new map is returned.
		Map<String, Double> maxValues = new HashMap<String, Double>();

		return maxValues;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Holds only the fields that fall below their minimum, each widened to double. For ccdRow
		// 0 and gof -0.5 the result is {ccdRow=0.0, gof=-0.5}; when every value is in range the
		// map is empty. A NaN gof is not reported, because NaN < 0 is false.
		final Map<String, Double> valuesOutOfRange = new HashMap<String, Double>();

		if (ccdRow < 1) {
			valuesOutOfRange.put("ccdRow", (double) ccdRow);
		}
		if (ccdStrip < 1) {
			valuesOutOfRange.put("ccdStrip", (double) ccdStrip);
		}
		if (gof < 0.f) {
			valuesOutOfRange.put("gof", (double) gof);
		}
		if (numComponents < 1) {
			valuesOutOfRange.put("numComponents", (double) numComponents);
		}
		if (numIterations < 0) {
			valuesOutOfRange.put("numIterations", (double) numIterations);
		}

		return valuesOutOfRange;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		// Each call overwrites every field, and the three longs are drawn across the whole long
		// range.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		tStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		tEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// ccdRow, ccdStrip and numComponents are drawn from 1 to 127, so they meet the minimums
		// that getParamOutOfRangeValues checks.
		ccdRow = (byte) getNextRandomLong(1, 127);
		ccdStrip = (byte) getNextRandomLong(1, 127);
		gof = 0.f + ran.nextFloat() * (0.f - 0.f);
		numComponents = (byte) getNextRandomLong(1, 127);

		amplitudes = new double[0];
		for (int i = 0; i < amplitudes.length; ++i) {
			amplitudes[i] = ran.nextFloat();
		}

		amplitudeErrs = new double[0];
		for (int i = 0; i < amplitudeErrs.length; ++i) {
			amplitudeErrs[i] = ran.nextFloat();
		}

		timescales = new double[0];
		for (int i = 0; i < timescales.length; ++i) {
			timescales[i] = ran.nextFloat();
		}

		timescaleErrs = new double[0];
		for (int i = 0; i < timescaleErrs.length; ++i) {
			timescaleErrs[i] = ran.nextFloat();
		}

		// numIterations is drawn from 0 upward, so it meets its minimum, and the float fields
		// below take values in [0,1) from nextFloat.
		areTimeConstFix = ran.nextBoolean();
		numDataPoints = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		numIterations = (short) getNextRandomLong(0, Short.MAX_VALUE);
		releaseResponseGradient = ran.nextFloat();
		dataMin = ran.nextFloat();
		dataMax = ran.nextFloat();
		maxDev = ran.nextFloat();
		rms = ran.nextFloat();
	}

	@Override
	public String toString() {
		// Produces one line of the form "ChargeReleaseCalibrationImpl
		// [solutionId=..,tStart=..,...]", listing every field in declaration order.
		final StringBuilder builder = new StringBuilder();
		builder.append("ChargeReleaseCalibrationImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",tStart=");
		builder.append(tStart);
		builder.append(",tEnd=");
		builder.append(tEnd);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",ccdStrip=");
		builder.append(ccdStrip);
		builder.append(",gof=");
		builder.append(gof);
		builder.append(",numComponents=");
		builder.append(numComponents);
		builder.append(",amplitudes=");
		// This and the next three arrays print at most their first 20 elements with no marker for
		// the rest, so a 25-element array shows only indices 0 to 19; a null array prints as
		// "null".
		builder.append(amplitudes != null ? Arrays.toString(Arrays.copyOf(amplitudes, Math.min(amplitudes.length, 20))) : null);
		builder.append(",amplitudeErrs=");
		builder.append(amplitudeErrs != null ? Arrays.toString(Arrays.copyOf(amplitudeErrs, Math.min(amplitudeErrs.length, 20))) : null);
		builder.append(",timescales=");
		builder.append(timescales != null ? Arrays.toString(Arrays.copyOf(timescales, Math.min(timescales.length, 20))) : null);
		builder.append(",timescaleErrs=");
		builder.append(timescaleErrs != null ? Arrays.toString(Arrays.copyOf(timescaleErrs, Math.min(timescaleErrs.length, 20))) : null);
		builder.append(",areTimeConstFix=");
		builder.append(areTimeConstFix);
		builder.append(",numDataPoints=");
		builder.append(numDataPoints);
		builder.append(",numIterations=");
		builder.append(numIterations);
		builder.append(",releaseResponseGradient=");
		builder.append(releaseResponseGradient);
		builder.append(",dataMin=");
		builder.append(dataMin);
		builder.append(",dataMax=");
		builder.append(dataMax);
		builder.append(",maxDev=");
		builder.append(maxDev);
		builder.append(",rms=");
		builder.append(rms);
		builder.append("]");
		return builder.toString();
	}
}
