/*
 * Groups an array of ChargeReleaseCalibrator samples under one solution id, CCD row and strip, and
 * a time interval. Getters and setters pass values through unchanged, and the batch declares no
 * bounds of its own, so both its bound maps are empty. Range checking goes to the children
 * instead: getParamOutOfRangeValues asks each non-null calibrator for its out-of-range map and
 * merges the results. toString shows the scalars together with the toString of up to 20
 * calibrators.
 */
package gaia.cu5.du10.background.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.background.dm.ChargeReleaseCalibrator;
import gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ChargeReleaseCalibratorBatch
 */
public class ChargeReleaseCalibratorBatchImpl extends GaiaRootImpl implements
		ChargeReleaseCalibratorBatch, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = DU10DmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * A generator used only by this class and shared by all its instances; it is separate from the
	 * generators in the sibling classes.
	 */
	static Random ran = new Random();

	protected long solutionId;

	protected byte ccdRow;

	protected byte ccdStrip;

	/**
	 * May be null or contain null entries; getParamOutOfRangeValues and toString both accept
	 * either case without failing.
	 */
	protected ChargeReleaseCalibrator[] calibrators;

	protected long tStart;

	protected long tEnd;

	public ChargeReleaseCalibratorBatchImpl() {
		super();
	}

	public ChargeReleaseCalibratorBatchImpl(
			final long NewSolutionId,
			final byte NewCcdRow,
			final byte NewCcdStrip,
			final ChargeReleaseCalibrator[] NewCalibrators,
			final long NewTStart,
			final long NewTEnd) {
		super();
		solutionId = NewSolutionId;
		ccdRow = NewCcdRow;
		ccdStrip = NewCcdStrip;
		// The array is stored as given, not copied, so the caller and the batch share it.
		calibrators = NewCalibrators;
		tStart = NewTStart;
		tEnd = NewTEnd;
	}

	public ChargeReleaseCalibratorBatchImpl(
			final ChargeReleaseCalibratorBatch chargeReleaseCalibratorBatch) {
		// A shallow copy: whatever array the source's getter returns goes in as is, so with a
		// ChargeReleaseCalibratorBatchImpl source both batches share the same calibrator objects.
		// A null argument throws NullPointerException.
		this(
				chargeReleaseCalibratorBatch.getSolutionId(),
				chargeReleaseCalibratorBatch.getCcdRow(),
				chargeReleaseCalibratorBatch.getCcdStrip(),
				chargeReleaseCalibratorBatch.getCalibrators(),
				chargeReleaseCalibratorBatch.getTStart(),
				chargeReleaseCalibratorBatch.getTEnd());
	}

	/**
	 * Returns from + r*(to - from) worked out in float for a uniform r in [0,1), then truncated;
	 * for from 0, to 10 and r 0.37 the result is 3.7, which becomes 3.
	 */
	private long getNextRandomLong(final long from, final long to) {
		final float r = ran.nextFloat();
		return (long) (r * to + from - r * from);
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#getSolutionId()
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#setSolutionId(long)
	 */
	@Override
	public void setSolutionId(final long newValue) {
		solutionId = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#getCcdRow()
	 */
	@Override
	public byte getCcdRow() {
		return ccdRow;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#setCcdRow(byte)
	 */
	@Override
	public void setCcdRow(final byte newValue) {
		ccdRow = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#getCcdStrip()
	 */
	@Override
	public byte getCcdStrip() {
		return ccdStrip;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#setCcdStrip(byte)
	 */
	@Override
	public void setCcdStrip(final byte newValue) {
		ccdStrip = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#getCalibrators()
	 */
	@Override
	public ChargeReleaseCalibrator[] getCalibrators() {
		return calibrators;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#setCalibrators(gaia.cu5.du10.background.dm.ChargeReleaseCalibrator[])
	 */
	@Override
	public void setCalibrators(final ChargeReleaseCalibrator[] newValue) {
		calibrators = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#getTStart()
	 */
	@Override
	public long getTStart() {
		return tStart;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#setTStart(long)
	 */
	@Override
	public void setTStart(final long newValue) {
		tStart = newValue;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#getTEnd()
	 */
	@Override
	public long getTEnd() {
		return tEnd;
	}

	/**
	 * @see gaia.cu5.du10.background.dm.ChargeReleaseCalibratorBatch#setTEnd(long)
	 */
	@Override
	public void setTEnd(final long newValue) {
		tEnd = newValue;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// No bounds are declared for the batch's own fields, so an empty new map is returned.
		final Map<String, Double> minValues = new HashMap<String, Double>();

		return minValues;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> maxValues = new HashMap<String, Double>();

		return maxValues;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Merges the children's reports into one map keyed by field name. Keys carry no index, so
		// when two calibrators report the same key the later one wins: {x=1.0} from entry 0 and
		// {x=3.0} from entry 2 leave {x=3.0}. The child method is called again for each key, and
		// for ChargeReleaseCalibratorImpl each call builds a new map. A null array or null entries
		// add nothing.
		final Map<String, Double> valuesOutOfRange = new HashMap<String, Double>();

		if (calibrators != null) {
			for (int i = 0; i < calibrators.length; ++i) {
				if (calibrators[i] != null) {
					for (final String key : calibrators[i].getParamOutOfRangeValues().keySet()) {
						valuesOutOfRange.put(key, calibrators[i].getParamOutOfRangeValues().get(key));
					}

				}
			}
		}

		return valuesOutOfRange;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// ccdRow and ccdStrip are drawn across the whole byte range here, negatives included.
		ccdRow = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		ccdStrip = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

		calibrators = new ChargeReleaseCalibrator[0];
		for (int i = 0; i < calibrators.length; ++i) {
			calibrators[i] = new ChargeReleaseCalibratorImpl();
			calibrators[i].fillWithRandomValues();
		}
		// tStart and tEnd are drawn independently of each other, so tStart can come out later than
		// tEnd.
		tStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		tEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ChargeReleaseCalibratorBatchImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",ccdStrip=");
		builder.append(ccdStrip);
		builder.append(",calibrators=");
		// Shows up to 20 calibrators through each one's own toString; null entries print as
		// "null", and a null array prints as "null".
		builder.append(calibrators != null ? Arrays.toString(Arrays.copyOf(calibrators, Math.min(calibrators.length, 20))) : null);
		builder.append(",tStart=");
		builder.append(tStart);
		builder.append(",tEnd=");
		builder.append(tEnd);
		builder.append("]");
		return builder.toString();
	}
}
