/*
 * Holds one predicted-class entry: a name, a count numPredicted and the boolean
 * correctlyPredicted. The only bound is that numPredicted must not be negative.
 * getParamOutOfRangeValues reports that field, and InputClassImpl merges the result into its own
 * report. fillWithRandomValues gives numPredicted a non-negative value and the flag a random
 * value, and sets name to null.
 */
package gaia.cu1.mdb.cu7.classification.confusionmatrix.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClass;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PredictedClassImpl extends GaiaRootImpl implements PredictedClass, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;	



	/**
	 * Shared by every instance of this class.
	 */
	static Random ran = new Random();


	protected String name;
	protected long numPredicted;
	protected boolean correctlyPredicted;

	public PredictedClassImpl() {
		super();
	}

	/**
	 * Stores the arguments without checks, so a negative numPredicted is accepted and only shows
	 * up later in getParamOutOfRangeValues.
	 */
	public PredictedClassImpl(String name,
								long numPredicted,
								boolean correctlyPredicted) {
		super();
		this.name = name;
		this.numPredicted = numPredicted;
		this.correctlyPredicted = correctlyPredicted;
	}

	/**
	 * A null obj throws on the first getter call.
	 */
	public PredictedClassImpl(PredictedClass obj) {
		this(obj.getName(),  				
				obj.getNumPredicted(),  				
				obj.getCorrectlyPredicted());
	}

	// Random value interpolated between min and max
	private long getNextRandomLong(long min, long max) {

		// Evaluated in float as min + f*(max - min) with f in [0, 1). Example: with min 0, max
		// Long.MAX_VALUE and f 0.75, the result is about 6.92e18. Casting an over-range float
		// gives Long.MAX_VALUE.
		float f = ran.nextFloat();
		return (long)(min + f*max - f*min);
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String param) {
		this.name= param;
	}
	@Override
	public long getNumPredicted() {
		return this.numPredicted;
	}

	@Override
	public void setNumPredicted(long param) {
		this.numPredicted= param;
	}
	@Override
	public boolean getCorrectlyPredicted() {
		return this.correctlyPredicted;
	}

	@Override
	public void setCorrectlyPredicted(boolean param) {
		this.correctlyPredicted= param;
	}


	@Override
	public Map<String, Double> getParamMinValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		map.put("numPredicted", 0.0d);

		return map;
	}

	/**
	 * No field has an upper bound, so the map is always empty.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {

		Map<String, Double> map = new HashMap<String, Double>();

		return map;
	}

	
	/**
	 * Holds at most one entry, numPredicted, and only when it is below zero.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		if(this.numPredicted < 0 ) {
			map.put("numPredicted", (double)this.numPredicted);
		}

		return map;
	}

	/**
	 * With min 0 the interpolation never goes negative, so a filled object passes
	 * getParamOutOfRangeValues with an empty report.
	 */
	@Override
	public void fillWithRandomValues() {
	    //  Fill the fields with random values.

		this.name = null;
		this.numPredicted = getNextRandomLong(0L, Long.MAX_VALUE);
		this.correctlyPredicted = ran.nextBoolean();
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PredictedClassImpl [");
		builder.append("name=");
		builder.append(this.name);
		builder.append(",numPredicted=");
		builder.append(this.numPredicted);
		builder.append(",correctlyPredicted=");
		builder.append(this.correctlyPredicted);
		builder.append("]");
		return builder.toString();
	}


}
