package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.StochasticSB2;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***
 * A direct implementation of the {@link gaia.cu1.mdb.cu4.du439.dm.StochasticSB2 StochasticSB2} DataModel.
 * 
 */
public class StochasticSB2Impl extends TwoBodySolutionImpl implements StochasticSB2, Serializable {
	
	/** Current version of the Data Model implementation */
	static public final String dmVersion = "21.0.0";
	/** Current version of the Data Model class */
	static public final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/** Serial Version UID */
	public static final long serialVersionUID = 1L;
	
	static Random ran = new Random();
	
	/**
	 * Additive noise for the standalone RV solution for the primary. This is in
	 * m/s.
	 */
	protected double additiveNoisePrimary;
	
	/**
	 * Additive noise for the standalone RV solution for the secondary. This is in
	 * m/s.
	 */
	protected double additiveNoiseSecondary;
	
	/**
	 * Mean velocity from standalone RV solution for the primary. This is in m/s.
	 */
	protected double meanVelocityPrimary;
	
	/**
	 * Mean velocity from standalone RV solution for the secondary. This is in m/s.
	 */
	protected double meanVelocitySecondary;
	
	/**
	 * Default constructor.
	 */
	public StochasticSB2Impl() {
		
	}
	
	/**
	 * Constructor where all attributes are given.
	 */
	public StochasticSB2Impl(long sourceId, long solutionId, double additiveNoisePrimary, double additiveNoiseSecondary, double meanVelocityPrimary, double meanVelocitySecondary) {
		// The primary and secondary values are independent fields. Nothing here links them or
		// checks their sign.
		super(sourceId, solutionId);
		this.additiveNoisePrimary = additiveNoisePrimary;
		this.additiveNoiseSecondary = additiveNoiseSecondary;
		this.meanVelocityPrimary = meanVelocityPrimary;
		this.meanVelocitySecondary = meanVelocitySecondary;
	}
	
	/**
	 * Copy constructor.
	 */
	public StochasticSB2Impl(StochasticSB2 sb) {
		// Snapshot copy of all six values through the full constructor. A null sb throws
		// NullPointerException at the first getter.
		this(sb.getSourceId(), sb.getSolutionId(), sb.getAdditiveNoisePrimary(), sb.getAdditiveNoiseSecondary(), sb.getMeanVelocityPrimary(), sb.getMeanVelocitySecondary());
	}
	
	public StochasticSB2Impl(TwoBodySolution solution, double additiveNoisePrimary, double additiveNoiseSecondary, double meanVelocityPrimary, double meanVelocitySecondary) {
		// Call copy constructor of the superclass.
		super(solution);
		// The TwoBodySolution part comes from solution. The four per-component values come from
		// the arguments in primary-then-secondary order, noise before velocity, and swapping two
		// arguments of the same type compiles silently.
		this.additiveNoisePrimary = additiveNoisePrimary;
		this.additiveNoiseSecondary = additiveNoiseSecondary;
		this.meanVelocityPrimary = meanVelocityPrimary;
		this.meanVelocitySecondary = meanVelocitySecondary;
	}
	
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#getAdditiveNoisePrimary() */
	public double getAdditiveNoisePrimary() {
		return this.additiveNoisePrimary;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#setAdditiveNoisePrimary(double) */
	public void setAdditiveNoisePrimary(double additiveNoisePrimary) {
		this.additiveNoisePrimary = additiveNoisePrimary;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#getAdditiveNoiseSecondary() */
	public double getAdditiveNoiseSecondary() {
		return this.additiveNoiseSecondary;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#setAdditiveNoiseSecondary(double) */
	public void setAdditiveNoiseSecondary(double additiveNoiseSecondary) {
		this.additiveNoiseSecondary = additiveNoiseSecondary;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#getMeanVelocityPrimary() */
	public double getMeanVelocityPrimary() {
		return this.meanVelocityPrimary;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#setMeanVelocityPrimary(double) */
	public void setMeanVelocityPrimary(double meanVelocityPrimary) {
		this.meanVelocityPrimary = meanVelocityPrimary;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#getMeanVelocitySecondary() */
	public double getMeanVelocitySecondary() {
		return this.meanVelocitySecondary;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#setMeanVelocitySecondary(double) */
	public void setMeanVelocitySecondary(double meanVelocitySecondary) {
		this.meanVelocitySecondary = meanVelocitySecondary;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minValues = super.getParamMinValues();
		// A fresh map each call, so callers own it. A null superclass result becomes an empty map,
		// and only superclass entries appear.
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
		// Same ownership and null rules as the minimum map.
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
		// Same ownership and null rules as the minimum map.
		Map<String, Double> result = new HashMap<String, Double>();
		if (outOfRangeValues != null) {
			result.putAll(outOfRangeValues);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB2#fillWithRandomValues() */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The superclass is filled first. The four draws are independent values in [0, 1), so the
		// primary and secondary values are unrelated.
		this.additiveNoisePrimary = ran.nextFloat();
		this.additiveNoiseSecondary = ran.nextFloat();
		this.meanVelocityPrimary = ran.nextFloat();
		this.meanVelocitySecondary = ran.nextFloat();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		
		StringBuilder b = new StringBuilder();
		
		b.append("StochasticSB2Impl [");
		// Fields follow declaration order, for example "StochasticSB2Impl [<superclass
		// text>,additiveNoisePrimary=0.1,...,meanVelocitySecondary=0.7]".
		b.append(super.toString());
		b.append(",additiveNoisePrimary=");
		b.append(additiveNoisePrimary);
		b.append(",additiveNoiseSecondary=");
		b.append(additiveNoiseSecondary);
		b.append(",meanVelocityPrimary=");
		b.append(meanVelocityPrimary);
		b.append(",meanVelocitySecondary=");
		b.append(meanVelocitySecondary);
		b.append("]");
		
		return b.toString();
	}
	
}
