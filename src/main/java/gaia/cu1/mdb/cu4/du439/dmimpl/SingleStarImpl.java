/*
 * Represents a single-star astrometric solution with no fields of its own. Every constructor, the
 * random filler and toString defer to BarycenterAstrometricSolutionImpl, and the three
 * parameter-range methods return copies of the superclass maps, so a null from the superclass
 * becomes an empty map.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.SingleStar;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***
 * A direct implementation of the {@link gaia.cu1.mdb.cu4.du439.dm.SingleStar SingleStar} DataModel.
 * 
 */
public class SingleStarImpl extends BarycenterAstrometricSolutionImpl implements SingleStar, Serializable {
	
	/** Current version of the Data Model implementation */
	static public final String dmVersion = "21.0.0";
	/** Current version of the Data Model class */
	static public final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/** Serial Version UID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * One generator is shared by every instance of this class and is read only through
	 * getNextRandomLong.
	 */
	static Random ran = new Random();
	
	/**
	 * Default constructor.
	 */
	public SingleStarImpl() {
		
	}
	
	/**
	 * Constructor where all attributes are given.
	 */
	public SingleStarImpl(long sourceId, long solutionId, double alpha, double delta, double varpi, double muAlphaStar, double muDelta) {
		// All seven values go straight to the superclass, since this class adds no state.
		super(sourceId, solutionId, alpha, delta, varpi, muAlphaStar, muDelta);
	}
	
	/**
	 * Copy constructor.
	 */
	public SingleStarImpl(SingleStar t) {
		// Reads through interface getters, so the source may be any SingleStar implementation.
		this(t.getSourceId(), t.getSolutionId(), t.getAlpha(), t.getDelta(), t.getVarpi(), t.getMuAlphaStar(), t.getMuDelta());
	}
	
	/**
	 * Turns any base astrometric solution into a SingleStar with identical values.
	 */
	public SingleStarImpl(BarycenterAstrometricSolution solution) {
		// Call copy constructor of the superclass.
		super(solution);
	}
	
	/**
	 * Computes min + r*(max - min) for r in [0, 1), truncated toward zero; for example min=10,
	 * max=20, r=0.5 gives 15.
	 */
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minValues = super.getParamMinValues();
		// A new map is built, so callers can add or remove entries without changing the superclass
		// map.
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
	 * @see gaia.cu1.mdb.cu4.du439.dm.SingleStar#fillWithRandomValues() */
	public void fillWithRandomValues() {
		// There are no extra fields to randomize, so only the inherited values change.
		super.fillWithRandomValues();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		
		StringBuilder b = new StringBuilder();
		
		// The output is the superclass text wrapped as "SingleStarImpl [...]".
		b.append("SingleStarImpl [");
		b.append(super.toString());
		b.append("]");
		
		return b.toString();
	}
	
}
