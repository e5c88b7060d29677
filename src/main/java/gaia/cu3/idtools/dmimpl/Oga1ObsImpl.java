package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.Oga1Obs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Observation record with a solution id, CCD strip, time, AL/AC positions and process flags. The
 * transit id is kept in BasicObservationImpl. ccdStrip is range-checked against 2 to 12.
 */
public class Oga1ObsImpl extends BasicObservationImpl implements Oga1Obs, Serializable {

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

	/**
	 * CCD strip, valid from 2 to 12.
	 */
	protected byte ccdStrip;

	/** Observation time. */
	protected long obsTime;

	/** Position along scan in AL direction. */
	protected double obsFaAl;

	/** Position along scan in AC direction. */
	protected double obsFaAc;

	/** Process flags binary mask. */
	protected byte procFlags;

	/**
	 * Create an empty Oga1ObsImpl object.
	 * 
	 */
	public Oga1ObsImpl() {
		// Empty constructor
	}

	/**
	 * Constructor for Oga1ObsImpl.
	 * 
	 * @param transitId
	 *            the transit identification number
	 * @param solutionId
	 *            The solution identification number
	 * @param ccdStrip
	 *            CCD strip, valid from 2 to 12.
	 * @param obsTime
	 *            Observation time.
	 * @param obsFaAl
	 *            Position along scan in AL direction.
	 * @param obsFaAc
	 *            Position along scan in AC direction.
	 * @param procFlags
	 *            Process flags binary mask.
	 */
	public Oga1ObsImpl(long transitId, long solutionId, byte ccdStrip, long obsTime, double obsFaAl,
			double obsFaAc, byte procFlags) {
		// The transit id goes to BasicObservationImpl. The remaining fields are primitives stored
		// directly.
		super(transitId);
		this.solutionId = solutionId;
		this.ccdStrip = ccdStrip;
		this.obsTime = obsTime;
		this.obsFaAl = obsFaAl;
		this.obsFaAc = obsFaAc;
		this.procFlags = procFlags;
	}

	/**
	 * Copy constructor
	 * 
	 * @param o
	 *            observation to copy
	 */
	public Oga1ObsImpl(Oga1Obs o) {
		// Every field is a primitive, so the copy shares no state with o.
		this(o.getTransitId(), o.getSolutionId(), o.getCcdStrip(), o.getObsTime(), o.getObsFaAl(), o
				.getObsFaAc(), o.getProcFlags());
	}

	/**
	 * Constructor for Oga1ObsImpl.
	 * 
	 * @param o
	 *            generic observation
	 * @param solutionId
	 *            The solution identification number
	 * @param ccdStrip
	 *            CCD strip, valid from 2 to 12.
	 * @param obsTime
	 *            Observation time.
	 * @param obsFaAl
	 *            Position along scan in AL direction.
	 * @param obsFaAc
	 *            Position along scan in AC direction.
	 * @param procFlags
	 *            Process flags binary mask.
	 */
	public Oga1ObsImpl(BasicObservation o, long solutionId, byte ccdStrip, long obsTime, double obsFaAl,
			double obsFaAc, byte procFlags) {
		// Takes the base observation data from o and the remaining fields from the arguments.
		super(o);
		this.solutionId = solutionId;
		this.ccdStrip = ccdStrip;
		this.obsTime = obsTime;
		this.obsFaAl = obsFaAl;
		this.obsFaAc = obsFaAc;
		this.procFlags = procFlags;
	}

	/**
	 * Creates a random long between the input minimum and maximum
	 * @param min	minimum
	 * @param max	maximum
	 * @return		next long
	 */
	private long getNextRandomLong(long min, long max) {
		// Value is tmp * max + (1 - tmp) * min, truncated toward zero, with tmp in [0, 1). Example
		// with min 2, max 12 and tmp 0.5: 6 + 2 - 1 = 7.
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#getSolutionId()
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#setSolutionId(long)
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#getCcdStrip()
	 */
	public byte getCcdStrip() {
		return this.ccdStrip;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#setCcdStrip(byte)
	 */
	public void setCcdStrip(byte ccdStrip) {
		this.ccdStrip = ccdStrip;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#getObsTime()
	 */
	public long getObsTime() {
		return this.obsTime;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#setObsTime(long)
	 */
	public void setObsTime(long obsTime) {
		this.obsTime = obsTime;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#getObsFaAl()
	 */
	public double getObsFaAl() {
		return this.obsFaAl;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#setObsFaAl(double)
	 */
	public void setObsFaAl(double obsFaAl) {
		this.obsFaAl = obsFaAl;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#getObsFaAc()
	 */
	public double getObsFaAc() {
		return this.obsFaAc;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#setObsFaAc(double)
	 */
	public void setObsFaAc(double obsFaAc) {
		this.obsFaAc = obsFaAc;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#getProcFlags()
	 */
	public byte getProcFlags() {
		return this.procFlags;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.Oga1Obs#setProcFlags(byte)
	 */
	public void setProcFlags(byte procFlags) {
		this.procFlags = procFlags;
	}

	/**
	 * The ccdStrip lower bound is put after the superclass entries, so it replaces any ccdStrip
	 * bound from the superclass.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> myMinValues = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (myMinValues != null) {
			minValues.putAll(myMinValues);
		}
		minValues.put("ccdStrip", 2.0);
		return minValues;
	}
	
	/**
	 * The ccdStrip upper bound of 12 replaces any superclass entry with the same key.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> myMaxValues = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (myMaxValues != null) {
			maxValues.putAll(myMaxValues);
		}
		maxValues.put("ccdStrip", 12.0);
		return maxValues;
	}

	/**
	 * The two ccdStrip checks share one key, but a value cannot be both below 2 and above 12, so
	 * at most one of them writes. The bounds are inclusive, so 2 and 12 are not reported. Example:
	 * ccdStrip 13 gives an entry of 13.0.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> myOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (myOutOfRangeValues != null) {
			outOfRangeValues.putAll(myOutOfRangeValues);
		}
		// minimum values
		if (ccdStrip < 2.0)
			outOfRangeValues.put("ccdStrip", (double) ccdStrip);

		// maximum values
		if (ccdStrip > 12.0)
			outOfRangeValues.put("ccdStrip", (double) ccdStrip);

		return outOfRangeValues;
	}

	/**
	 * Fills the parameters with random values.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// With min 2 and max 12 the result is 2 + 10 * tmp, truncated. For example tmp 0.75 gives
		// 9.5, which becomes 9, staying inside the bounds checked in getParamOutOfRangeValues.
		ccdStrip = (byte) getNextRandomLong(2L, 12L);
		obsTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Both positions come from nextFloat, so they lie in [0, 1).
		obsFaAl = ran.nextFloat();
		obsFaAc = ran.nextFloat();
		// The result is cast back to byte, so procFlags stays within the byte range.
		procFlags = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Oga1ObsImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",ccdStrip=");
		builder.append(ccdStrip);
		builder.append(",obsTime=");
		builder.append(obsTime);
		builder.append(",obsFaAl=");
		builder.append(obsFaAl);
		builder.append(",obsFaAc=");
		builder.append(obsFaAc);
		builder.append(",procFlags=");
		builder.append(procFlags);
		builder.append("]");
		return builder.toString();
	}

}
