package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.params.BasicParam;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.Oga1XmSrc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Cross-match of one observation with a reference source. It holds the observed position and
 * magnitude next to the source id, position and magnitude. Both alpha/delta pairs are
 * range-checked against bounds given in radians.
 */
public class Oga1XmSrcImpl extends BasicObservationImpl implements Oga1XmSrc, Serializable {

	/**
	 * Information about the corresponding data model version
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Version class of the data model
	 */
	public static final Class<?> dmVersionClass = IDToolsDmVersion.class;
	
	/**
	 * Default serialization id
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random number generator (within this package)
	 */
	static Random ran = new Random();

	/** The solution identification number. */
	protected long solutionId;

	/** The observation mean G magnitude. */
	protected short obsGMag;

	/** The observation AlphaStar coordinate. */
	protected double obsAlpha;

	/** The observation Delta coordinate. */
	protected double obsDelta;

	/** The source identifier. */
	protected long sourceId;

	/** The source AlphaStar coordinate. */
	protected double srcAlpha;

	/** The source Delta coordinate. */
	protected double srcDelta;

	/** Source & Observation Flags. */
	protected byte flags;

	/** G magnitude of reference source. */
	protected float srcGMag;

	/**
	 * Create an empty Oga1XmSrcImpl object.
	 * 
	 */
	public Oga1XmSrcImpl() {
		// Empty constructor
	}

	/**
	 * Constructor for Oga1XmSrcImpl.
	 * 
	 * @param transitId
	 *            the transit identification number
	 * @param solutionId
	 *            The solution identification number.
	 * @param obsGMag
	 *            The observation mean G magnitude.
	 * @param obsAlpha
	 *            The observation AlphaStar coordinate.
	 * @param obsDelta
	 *            The observation Delta coordinate.
	 * @param sourceId
	 *            The source identifier.
	 * @param srcAlpha
	 *            The source AlphaStar coordinate.
	 * @param srcDelta
	 *            The source Delta coordinate.
	 * @param flags
	 *            Source & Observation Flags.
	 * @param srcGMag
	 *            G magnitude of reference source.
	 */
	public Oga1XmSrcImpl(long transitId, long solutionId, short obsGMag, double obsAlpha, double obsDelta,
			long sourceId, double srcAlpha, double srcDelta, byte flags, float srcGMag) {
		// The transit id goes to BasicObservationImpl. All other fields are primitives stored
		// directly.
		super(transitId);
		this.solutionId = solutionId;
		this.obsGMag = obsGMag;
		this.obsAlpha = obsAlpha;
		this.obsDelta = obsDelta;
		this.sourceId = sourceId;
		this.srcAlpha = srcAlpha;
		this.srcDelta = srcDelta;
		this.flags = flags;
		this.srcGMag = srcGMag;
	}

	/**
	 * Copy constructor
	 * 
	 * @param o
	 *            cross-match entry to copy
	 */
	public Oga1XmSrcImpl(Oga1XmSrc o) {
		// Every field is a primitive, so the copy shares no state with o.
		this(o.getTransitId(), o.getSolutionId(), o.getObsGMag(), o.getObsAlpha(), o.getObsDelta(), o
				.getSourceId(), o.getSrcAlpha(), o.getSrcDelta(), o.getFlags(), o.getSrcGMag());
	}

	/**
	 * Constructor for Oga1XmSrcImpl.
	 * 
	 * @param o
	 *            generic observation
	 * @param solutionId
	 *            The solution identification number.
	 * @param obsGMag
	 *            The observation mean G magnitude.
	 * @param obsAlpha
	 *            The observation AlphaStar coordinate.
	 * @param obsDelta
	 *            The observation Delta coordinate.
	 * @param sourceId
	 *            The source identifier.
	 * @param srcAlpha
	 *            The source AlphaStar coordinate.
	 * @param srcDelta
	 *            The source Delta coordinate.
	 * @param flags
	 *            Source & Observation Flags.
	 * @param srcGMag
	 *            G magnitude of reference source.
	 */
	public Oga1XmSrcImpl(BasicObservation o, long solutionId, short obsGMag, double obsAlpha,
			double obsDelta, long sourceId, double srcAlpha, double srcDelta, byte flags, float srcGMag) {
		// Takes the base observation data from o and the cross-match fields from the arguments.
		super(o);
		this.solutionId = solutionId;
		this.obsGMag = obsGMag;
		this.obsAlpha = obsAlpha;
		this.obsDelta = obsDelta;
		this.sourceId = sourceId;
		this.srcAlpha = srcAlpha;
		this.srcDelta = srcDelta;
		this.flags = flags;
		this.srcGMag = srcGMag;
	}

	/**
	 * Creates a random long between the input minimum and maximum
	 * @param min	minimum
	 * @param max	maximum
	 * @return		next long
	 */
	private long getNextRandomLong(long min, long max) {
		// Value is tmp * max + (1 - tmp) * min, truncated toward zero, with tmp in [0, 1). Example
		// with min 0, max 100 and tmp 0.25: 25.
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getSolutionId()
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setSolutionId(long)
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getObsGMag()
	 */
	public short getObsGMag() {
		return this.obsGMag;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setObsGMag(short)
	 */
	public void setObsGMag(short obsGMag) {
		this.obsGMag = obsGMag;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getObsAlpha()
	 */
	public double getObsAlpha() {
		return this.obsAlpha;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setObsAlpha(double)
	 */
	public void setObsAlpha(double obsAlpha) {
		this.obsAlpha = obsAlpha;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getObsDelta()
	 */
	public double getObsDelta() {
		return this.obsDelta;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setObsDelta(double)
	 */
	public void setObsDelta(double obsDelta) {
		this.obsDelta = obsDelta;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getSourceId()
	 */
	public long getSourceId() {
		return this.sourceId;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setSourceId(long)
	 */
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getSrcAlpha()
	 */
	public double getSrcAlpha() {
		return this.srcAlpha;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setSrcAlpha(double)
	 */
	public void setSrcAlpha(double srcAlpha) {
		this.srcAlpha = srcAlpha;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getSrcDelta()
	 */
	public double getSrcDelta() {
		return this.srcDelta;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setSrcDelta(double)
	 */
	public void setSrcDelta(double srcDelta) {
		this.srcDelta = srcDelta;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getFlags()
	 */
	public byte getFlags() {
		return this.flags;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setFlags(byte)
	 */
	public void setFlags(byte flags) {
		this.flags = flags;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#getSrcGMag()
	 */
	public float getSrcGMag() {
		return this.srcGMag;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1XmSrc#setSrcGMag(float)
	 */
	public void setSrcGMag(float srcGMag) {
		this.srcGMag = srcGMag;
	}

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> myMinValues = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (myMinValues != null) {
			minValues.putAll(myMinValues);
		}
		// Alpha runs from 0 to 2 pi and delta from -pi/2 to pi/2. These bounds must match the
		// checks in getParamOutOfRangeValues and the ranges used in fillWithRandomValues.
		minValues.put("obsAlpha", 0.);
		minValues.put("obsDelta", -BasicParam.Nature.PI_CONSTANT / 2.);
		minValues.put("srcAlpha", 0.);
		minValues.put("srcDelta", -BasicParam.Nature.PI_CONSTANT / 2.);
		return minValues;
	}
	
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> myMaxValues = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (myMaxValues != null) {
			maxValues.putAll(myMaxValues);
		}
		// The upper bounds pair with the lower bounds above. Keys put here replace any superclass
		// entry with the same name.
		maxValues.put("obsAlpha", 2 * BasicParam.Nature.PI_CONSTANT);
		maxValues.put("obsDelta", BasicParam.Nature.PI_CONSTANT / 2.);
		maxValues.put("srcAlpha", 2 * BasicParam.Nature.PI_CONSTANT);
		maxValues.put("srcDelta", BasicParam.Nature.PI_CONSTANT / 2.);
		return maxValues;
	}

	/**
	 * Bounds are inclusive, so alpha exactly 0 or 2 pi and delta exactly at plus or minus pi/2 are
	 * not reported. A NaN coordinate fails every comparison and is never reported. Each reported
	 * value is the actual field value.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> myOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (myOutOfRangeValues != null) {
			outOfRangeValues.putAll(myOutOfRangeValues);
		}
		// minimum values
		if (obsAlpha < 0)
			outOfRangeValues.put("obsAlpha", obsAlpha);
		// Delta below -pi/2 lies beyond the south pole of the sphere.
		if (obsDelta < -BasicParam.Nature.PI_CONSTANT / 2.)
			outOfRangeValues.put("obsDelta", obsDelta);
		if (srcAlpha < 0)
			outOfRangeValues.put("srcAlpha", srcAlpha);
		if (srcDelta < -BasicParam.Nature.PI_CONSTANT / 2.)
			outOfRangeValues.put("srcDelta", srcDelta);

		// maximum values
		if (obsAlpha > 2 * BasicParam.Nature.PI_CONSTANT)
			outOfRangeValues.put("obsAlpha", obsAlpha);
		// Delta above pi/2 lies beyond the north pole of the sphere.
		if (obsDelta > BasicParam.Nature.PI_CONSTANT / 2.)
			outOfRangeValues.put("obsDelta", obsDelta);
		if (srcAlpha > 2 * BasicParam.Nature.PI_CONSTANT)
			outOfRangeValues.put("srcAlpha", srcAlpha);
		if (srcDelta > BasicParam.Nature.PI_CONSTANT / 2.)
			outOfRangeValues.put("srcDelta", srcDelta);

		return outOfRangeValues;
	}

	/**
	 * Fills the parameters with random values.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Covers the full long range. The float blend has only 24 bits of precision, so the
		// low-order bits of the result carry no randomness.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The cast back to short keeps obsGMag within the short range.
		obsGMag = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// in range [minAlpha, maxAlpha]
		obsAlpha = ran.nextFloat() * (2 * BasicParam.Nature.PI_CONSTANT - 0.) + 0.;
		// in range [minDelta, maxDelta]
		obsDelta = ran.nextFloat() * (BasicParam.Nature.PI_CONSTANT / 2. - -BasicParam.Nature.PI_CONSTANT / 2.)
				+ -BasicParam.Nature.PI_CONSTANT / 2.;
		// Drawn the same way as solutionId, over the full long range.
		sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// in range [minAlpha, maxAlpha]
		srcAlpha = ran.nextFloat() * (2 * BasicParam.Nature.PI_CONSTANT - 0.) + 0.;
		// in range [minDelta, maxDelta]
		srcDelta = ran.nextFloat() * (BasicParam.Nature.PI_CONSTANT / 2. - -BasicParam.Nature.PI_CONSTANT / 2.)
				+ -BasicParam.Nature.PI_CONSTANT / 2.;
		// The cast back to byte keeps flags within the byte range.
		flags = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		// srcGMag has no bounds in the range maps. nextFloat gives a value in [0, 1).
		srcGMag = ran.nextFloat();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// All fields are scalars, so nothing is truncated, unlike the array output in
		// ObservedWindowImpl.
		final StringBuilder builder = new StringBuilder();
		builder.append("Oga1XmSrcImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",obsGMag=");
		builder.append(obsGMag);
		builder.append(",obsAlpha=");
		builder.append(obsAlpha);
		builder.append(",obsDelta=");
		builder.append(obsDelta);
		builder.append(",sourceId=");
		builder.append(sourceId);
		builder.append(",srcAlpha=");
		builder.append(srcAlpha);
		builder.append(",srcDelta=");
		builder.append(srcDelta);
		builder.append(",flags=");
		builder.append(flags);
		builder.append(",srcGMag=");
		builder.append(srcGMag);
		builder.append("]");
		return builder.toString();
	}

}
