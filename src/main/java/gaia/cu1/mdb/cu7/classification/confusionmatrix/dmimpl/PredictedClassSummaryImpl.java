/*
 * Holds one predicted-class summary: a name, a source count, a count of correctly classified
 * sources and a contamination ratio. getParamMinValues and getParamMaxValues bound the two counts
 * below by zero and contamination to [0, 1]. getParamOutOfRangeValues reports the fields that
 * break those bounds. ConfusionMatrixImpl merges this report into its own, where the key
 * numSources is shared with its own field and with InputClassImpl. fillWithRandomValues sets name
 * to null and draws the other fields within their bounds.
 */
package gaia.cu1.mdb.cu7.classification.confusionmatrix.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClassSummary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PredictedClassSummaryImpl extends GaiaRootImpl implements PredictedClassSummary, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;	



	/**
	 * Shared by every instance of this class.
	 */
	static Random ran = new Random();


	protected String name;
	protected long numSources;
	protected long numCorrectlyClassified;
	protected double contamination;

	public PredictedClassSummaryImpl() {
		super();
	}

	/**
	 * Stores the arguments without checks; a contamination of 1.5, for example, is kept and
	 * reported only by getParamOutOfRangeValues.
	 */
	public PredictedClassSummaryImpl(String name,
								long numSources,
								long numCorrectlyClassified,
								double contamination) {
		super();
		this.name = name;
		this.numSources = numSources;
		this.numCorrectlyClassified = numCorrectlyClassified;
		this.contamination = contamination;
	}

	/**
	 * Values come from obj's getters; a null obj throws on the first call.
	 */
	public PredictedClassSummaryImpl(PredictedClassSummary obj) {
		this(obj.getName(),  				
				obj.getNumSources(),  				
				obj.getNumCorrectlyClassified(),  				
				obj.getContamination());
	}

	// Random value interpolated between min and max
	private long getNextRandomLong(long min, long max) {

		// Float evaluation of min + f*(max - min) with f in [0, 1). Example: with min 0, max
		// Long.MAX_VALUE and f 0.1, the result is about 9.22e17.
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
	public long getNumSources() {
		return this.numSources;
	}

	@Override
	public void setNumSources(long param) {
		this.numSources= param;
	}
	@Override
	public long getNumCorrectlyClassified() {
		return this.numCorrectlyClassified;
	}

	@Override
	public void setNumCorrectlyClassified(long param) {
		this.numCorrectlyClassified= param;
	}
	@Override
	public double getContamination() {
		return this.contamination;
	}

	@Override
	public void setContamination(double param) {
		this.contamination= param;
	}


	/**
	 * These three lower bounds match the three fields tested for being below zero.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		map.put("numSources", 0.0d);
		map.put("numCorrectlyClassified", 0.0d);
		map.put("contamination", 0.0d);

		return map;
	}

	/**
	 * contamination is the only field with an upper bound.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		map.put("contamination", 1.0d);

		return map;
	}

	
	/**
	 * Empty when all fields are in range. Example: numSources -3 and contamination 1.2 give
	 * numSources -3.0 and contamination 1.2.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		if(this.numSources < 0 ) {
			map.put("numSources", (double)this.numSources);
		}

		if(this.numCorrectlyClassified < 0 ) {
			map.put("numCorrectlyClassified", (double)this.numCorrectlyClassified);
		}

		// The lower and upper tests share one key. A NaN contamination fails both comparisons and
		// is left out.
		if(this.contamination < 0 ) {
			map.put("contamination", this.contamination);
		}
		if(this.contamination > 1 ) {
			map.put("contamination", this.contamination);
		}

		return map;
	}

	/**
	 * contamination comes from nextFloat, so it lies in [0, 1) and never breaks its upper bound.
	 * The two counts are non-negative, so a filled object reports no out-of-range fields.
	 */
	@Override
	public void fillWithRandomValues() {
	    //  Fill the fields with random values.

		this.name = null;
		this.numSources = getNextRandomLong(0L, Long.MAX_VALUE);
		this.numCorrectlyClassified = getNextRandomLong(0L, Long.MAX_VALUE);
		this.contamination = 0+ 1 * ran.nextFloat();  		
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PredictedClassSummaryImpl [");
		builder.append("name=");
		builder.append(this.name);
		builder.append(",numSources=");
		builder.append(this.numSources);
		builder.append(",numCorrectlyClassified=");
		builder.append(this.numCorrectlyClassified);
		builder.append(",contamination=");
		builder.append(this.contamination);
		builder.append("]");
		return builder.toString();
	}


}
