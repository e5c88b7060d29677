package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.StochasticAstro;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***
 * A direct implementation of the {@link gaia.cu1.mdb.cu4.du439.dm.StochasticAstro StochasticAstro} DataModel.
 * 
 */
public class StochasticAstroImpl extends BarycenterAstrometricSolutionImpl implements StochasticAstro, Serializable {
	
	/** Current version of the Data Model implementation */
	static public final String dmVersion = "21.0.0";
	/** Current version of the Data Model class */
	static public final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/** Serial Version UID */
	public static final long serialVersionUID = 1L;
	
	static Random ran = new Random();
	
	/**
	 * An estimate of the additive component of the astrometric noise, in <tt>rad</tt>, for the five astrometric
	 * parameters. This quantity is &gt;=0.
	 */
	protected double additiveAstroNoise;
	
	/**
	 * Default constructor.
	 */
	public StochasticAstroImpl() {
		
	}
	
	/**
	 * Constructor where all attributes are given.
	 */
	public StochasticAstroImpl(long sourceId, long solutionId, double alpha, double delta, double varpi, double muAlphaStar, double muDelta, double additiveAstroNoise) {
		// The superclass receives the seven inherited values first. additiveAstroNoise is assigned
		// only afterwards and is not range-checked here.
		super(sourceId, solutionId, alpha, delta, varpi, muAlphaStar, muDelta);
		this.additiveAstroNoise = additiveAstroNoise;
	}
	
	/**
	 * Copy constructor.
	 */
	public StochasticAstroImpl(StochasticAstro t) {
		// Snapshot copy through the full constructor. A null t throws NullPointerException at the
		// first getter.
		this(t.getSourceId(), t.getSolutionId(), t.getAlpha(), t.getDelta(), t.getVarpi(), t.getMuAlphaStar(), t.getMuDelta(), t.getAdditiveAstroNoise());
	}
	
	public StochasticAstroImpl(BarycenterAstrometricSolution solution, double additiveAstroNoise) {
		// Call copy constructor of the superclass.
		super(solution);
		// The astrometric part comes from solution and only the noise comes from the argument, so
		// a negative value is stored as given.
		this.additiveAstroNoise = additiveAstroNoise;
	}
	
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticAstro#getAdditiveAstroNoise() */
	public double getAdditiveAstroNoise() {
		return this.additiveAstroNoise;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticAstro#setAdditiveAstroNoise(double) */
	public void setAdditiveAstroNoise(double additiveAstroNoise) {
		this.additiveAstroNoise = additiveAstroNoise;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		// A new map per call, which the caller owns. A null superclass result becomes an empty
		// map.
		Map<String, Double> minValues = super.getParamMinValues();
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
		Map<String, Double> result = new HashMap<String, Double>();
		if (outOfRangeValues != null) {
			result.putAll(outOfRangeValues);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.StochasticAstro#fillWithRandomValues() */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// nextFloat gives a value in [0, 1), which satisfies the documented rule that the noise is
		// >= 0.
		this.additiveAstroNoise = ran.nextFloat();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		
		StringBuilder b = new StringBuilder();
		
		b.append("StochasticAstroImpl [");
		// Produces "StochasticAstroImpl [<superclass text>,additiveAstroNoise=...]".
		b.append(super.toString());
		b.append(",additiveAstroNoise=");
		b.append(additiveAstroNoise);
		b.append("]");
		
		return b.toString();
	}
	
}
