package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***
 * A direct implementation of the {@link gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2 SecondDegreeTrendSB2} DataModel.
 * 
 */
public class SecondDegreeTrendSB2Impl extends TwoBodySolutionImpl implements SecondDegreeTrendSB2, Serializable {
	
	/** Current version of the Data Model implementation */
	static public final String dmVersion = "21.0.0";
	/** Current version of the Data Model class */
	static public final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/** Serial Version UID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by every instance of this class and seeded once when the class loads, so repeated
	 * fillWithRandomValues calls continue one sequence instead of restarting it. java.util.Random
	 * tolerates concurrent use, but threads then contend on the same generator.
	 */
	static Random ran = new Random();
	
	/**
	 * The weighted mean velocity estimate (norm), <tt>m/s</tt>.
	 */
	protected double meanVelocity;
	
	/**
	 * The first time derivative of the weighted mean velocity estimate, <tt>m/s^2</tt>.
	 */
	protected double firstAcceleration;
	
	/**
	 * The second time derivative of the weighted mean velocity estimate, <tt>m/s^3</tt>.
	 */
	protected double secondAcceleration;
	
	/**
	 * The quantity <i>(Mprim/Msec)(Tsec/Tprim)</i>. It is positive and cannot be negative. Also, the mass ratio cannot be zero.
	 */
	protected double massRatio;
	
	/**
	 * The offset of the primary with respect to the mean velocity at the time of periastron passage, <tt>m/s</tt>.
	 */
	protected double velocityOffset;
	
	/**
	 * The weighted mean RMS deviation of the residual velocities in case of primary spectra only. It is defined in such a
	 * way that &chi;<sup>2</sup>=&sigma;<sup>2</sup>(n-r) where &sigma;=RMS. This quantity is &gt;=0.
	 */
	protected double primaryRMS;
	
	/**
	 * The weighted mean RMS deviation of the residual velocities in case of secondary spectra only. It is defined in such
	 * a way that &chi;<sup>2</sup>=&sigma;<sup>2</sup>(n-r) where &sigma;=RMS. This quantity is &gt;=0.
	 */
	protected double secondaryRMS;
	
	/**
	 * Default constructor.
	 */
	public SecondDegreeTrendSB2Impl() {
		
	}
	
	/**
	 * Constructor where all attributes are given.
	 */
	public SecondDegreeTrendSB2Impl(long sourceId, long solutionId, double meanVelocity, double firstAcceleration, double secondAcceleration, double massRatio, double velocityOffset, double primaryRMS, double secondaryRMS) {
		// Java requires the superclass constructor to run first; it sets sourceId and solutionId
		// before any field of this class is assigned.
		super(sourceId, solutionId);
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.massRatio = massRatio;
		this.velocityOffset = velocityOffset;
		this.primaryRMS = primaryRMS;
		this.secondaryRMS = secondaryRMS;
	}
	
	/**
	 * Copy constructor.
	 */
	public SecondDegreeTrendSB2Impl(SecondDegreeTrendSB2 sb) {
		// Delegates to the full constructor, so the new object holds the values sb returns at this
		// moment and later changes to sb do not reach it. A null sb throws NullPointerException at
		// the first getter.
		this(sb.getSourceId(), sb.getSolutionId(), sb.getMeanVelocity(), sb.getFirstAcceleration(), sb.getSecondAcceleration(), sb.getMassRatio(), sb.getVelocityOffset(), sb.getPrimaryRMS(), sb.getSecondaryRMS());
	}
	
	public SecondDegreeTrendSB2Impl(TwoBodySolution solution, double meanVelocity, double firstAcceleration, double secondAcceleration, double massRatio, double velocityOffset, double primaryRMS, double secondaryRMS) {
		// Call copy constructor of the superclass.
		super(solution);
		// The superclass part comes from solution, while the fields below come only from the
		// arguments, so nothing checks that the two agree.
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.massRatio = massRatio;
		this.velocityOffset = velocityOffset;
		this.primaryRMS = primaryRMS;
		this.secondaryRMS = secondaryRMS;
	}
	
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#getMeanVelocity() */
	public double getMeanVelocity() {
		return this.meanVelocity;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#setMeanVelocity(double) */
	public void setMeanVelocity(double meanVelocity) {
		this.meanVelocity = meanVelocity;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#getFirstAcceleration() */
	public double getFirstAcceleration() {
		return this.firstAcceleration;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#setFirstAcceleration(double) */
	public void setFirstAcceleration(double firstAcceleration) {
		this.firstAcceleration = firstAcceleration;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#getSecondAcceleration() */
	public double getSecondAcceleration() {
		return this.secondAcceleration;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#setSecondAcceleration(double) */
	public void setSecondAcceleration(double secondAcceleration) {
		this.secondAcceleration = secondAcceleration;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#getMassRatio() */
	public double getMassRatio() {
		return this.massRatio;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#setMassRatio(double) */
	public void setMassRatio(double massRatio) {
		this.massRatio = massRatio;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#getVelocityOffset() */
	public double getVelocityOffset() {
		return this.velocityOffset;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#setVelocityOffset(double) */
	public void setVelocityOffset(double velocityOffset) {
		this.velocityOffset = velocityOffset;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#getPrimaryRMS() */
	public double getPrimaryRMS() {
		return this.primaryRMS;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#setPrimaryRMS(double) */
	public void setPrimaryRMS(double primaryRMS) {
		this.primaryRMS = primaryRMS;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#getSecondaryRMS() */
	public double getSecondaryRMS() {
		return this.secondaryRMS;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#setSecondaryRMS(double) */
	public void setSecondaryRMS(double secondaryRMS) {
		this.secondaryRMS = secondaryRMS;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minValues = super.getParamMinValues();
		// A fresh map is built on every call, so a caller may change it without touching the
		// superclass map. A null from the superclass gives an empty map. Only superclass entries
		// are carried over.
		Map<String, Double> result = new HashMap<String, Double>();
		if (minValues != null) {
			result.putAll(minValues);
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxValues = super.getParamMaxValues();
		// Same rules as the minimum map: a new map per call, and an empty map when the superclass
		// returns null.
		Map<String, Double> result = new HashMap<String, Double>();
		if (maxValues != null) {
			result.putAll(maxValues);
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeValues = super.getParamOutOfRangeValues();
		// Same rules again: a caller owns the returned map, and a null superclass result becomes
		// an empty map.
		Map<String, Double> result = new HashMap<String, Double>();
		if (outOfRangeValues != null) {
			result.putAll(outOfRangeValues);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB2#fillWithRandomValues() */
	public void fillWithRandomValues() {
		// Superclass fields are filled first. Each value below comes from nextFloat, so it lies in
		// [0, 1) and is widened to double without scaling, for example 0.25f becomes 0.25.
		super.fillWithRandomValues();
		this.meanVelocity = ran.nextFloat();
		this.firstAcceleration = ran.nextFloat();
		this.secondAcceleration = ran.nextFloat();
		this.massRatio = ran.nextFloat();
		this.velocityOffset = ran.nextFloat();
		this.primaryRMS = ran.nextFloat();
		this.secondaryRMS = ran.nextFloat();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		
		StringBuilder b = new StringBuilder();
		
		b.append("SecondDegreeTrendSB2Impl [");
		// The superclass text is nested inside this class's brackets, for example
		// "SecondDegreeTrendSB2Impl [<superclass text>,meanVelocity=0.5,...]".
		b.append(super.toString());
		b.append(",meanVelocity=");
		b.append(meanVelocity);
		b.append(",firstAcceleration=");
		b.append(firstAcceleration);
		b.append(",secondAcceleration=");
		b.append(secondAcceleration);
		b.append(",massRatio=");
		b.append(massRatio);
		b.append(",velocityOffset=");
		b.append(velocityOffset);
		b.append(",primaryRMS=");
		b.append(primaryRMS);
		b.append(",secondaryRMS=");
		b.append(secondaryRMS);
		b.append("]");
		
		return b.toString();
	}
	
}
