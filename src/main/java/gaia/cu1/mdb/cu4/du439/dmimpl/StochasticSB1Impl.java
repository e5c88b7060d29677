package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.StochasticSB1;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***
 * A direct implementation of the {@link gaia.cu1.mdb.cu4.du439.dm.StochasticSB1 StochasticSB1} DataModel.
 * 
 */
public class StochasticSB1Impl extends TwoBodySolutionImpl implements StochasticSB1, Serializable {
	
	/** Current version of the Data Model implementation */
	static public final String dmVersion = "21.0.0";
	/** Current version of the Data Model class */
	static public final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/** Serial Version UID */
	public static final long serialVersionUID = 1L;
	
	static Random ran = new Random();
	
	/**
	 * Additive noise derived for the standalone RV solution based on the observed
	 * rate u_Pr/v_Pr. This is in m/s.
	 */
	protected double additiveSpectroNoise;
	
	/**
	 * Mean velocity from standalone RV solution based on the observed rate u_Pr/v_Pr
	 * and the primary mass derived from the atmospheric parameters. This is in m/s.
	 */
	protected double meanVelocity;
	
	/**
	 * Default constructor.
	 */
	public StochasticSB1Impl() {
		
	}
	
	/**
	 * Constructor where all attributes are given.
	 */
	public StochasticSB1Impl(long sourceId, long solutionId, double additiveSpectroNoise, double meanVelocity) {
		// The superclass holds sourceId and solutionId. Both noise and velocity are stored as
		// given, in m/s, without checks.
		super(sourceId, solutionId);
		this.additiveSpectroNoise = additiveSpectroNoise;
		this.meanVelocity = meanVelocity;
	}
	
	/**
	 * Copy constructor.
	 */
	public StochasticSB1Impl(StochasticSB1 sb) {
		// Copies the values sb returns now through the full constructor. A null sb throws
		// NullPointerException at the first getter.
		this(sb.getSourceId(), sb.getSolutionId(), sb.getAdditiveSpectroNoise(), sb.getMeanVelocity());
	}
	
	public StochasticSB1Impl(TwoBodySolution solution, double additiveSpectroNoise, double meanVelocity) {
		// Call copy constructor of the superclass.
		super(solution);
		// The TwoBodySolution part is copied from solution, while these two values come from the
		// arguments.
		this.additiveSpectroNoise = additiveSpectroNoise;
		this.meanVelocity = meanVelocity;
	}
	
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB1#getAdditiveSpectroNoise() */
	public double getAdditiveSpectroNoise() {
		return this.additiveSpectroNoise;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB1#setAdditiveSpectroNoise(double) */
	public void setAdditiveSpectroNoise(double additiveSpectroNoise) {
		this.additiveSpectroNoise = additiveSpectroNoise;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB1#getMeanVelocity() */
	public double getMeanVelocity() {
		return this.meanVelocity;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB1#setMeanVelocity(double) */
	public void setMeanVelocity(double meanVelocity) {
		this.meanVelocity = meanVelocity;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minValues = super.getParamMinValues();
		// A fresh map each call, so callers may modify it. A null superclass result yields an
		// empty map.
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
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticSB1#fillWithRandomValues() */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Superclass fields were filled just above. Both values come from nextFloat, so they lie
		// in [0, 1), which is far below the magnitudes a real velocity in m/s usually takes.
		this.additiveSpectroNoise = ran.nextFloat();
		this.meanVelocity = ran.nextFloat();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		
		StringBuilder b = new StringBuilder();
		
		b.append("StochasticSB1Impl [");
		// Output is "StochasticSB1Impl [<superclass
		// text>,additiveSpectroNoise=...,meanVelocity=...]".
		b.append(super.toString());
		b.append(",additiveSpectroNoise=");
		b.append(additiveSpectroNoise);
		b.append(",meanVelocity=");
		b.append(meanVelocity);
		b.append("]");
		
		return b.toString();
	}
	
}
