/*
 * Holds one input class of a confusion matrix: a name, source counts, a completeness ratio, an
 * array of PredictedClass entries and an outlier count. Setters and constructors store values
 * without checks, and getters return them as stored. getParamOutOfRangeValues reports negative
 * counts and a completeness outside [0, 1], then merges the reports of its non-null PredictedClass
 * elements. ConfusionMatrixImpl merges this map into its own report under the same keys.
 * fillWithRandomValues sets name to null and leaves predictedClasses as an empty array.
 */
package gaia.cu1.mdb.cu7.classification.confusionmatrix.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.InputClass;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClass;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class InputClassImpl extends GaiaRootImpl implements InputClass, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;	



	/**
	 * One generator shared by all instances of this class.
	 */
	static Random ran = new Random();


	protected String name;
	protected long numSources;
	protected long numCorrectlyPredicted;
	protected double completeness;
	protected PredictedClass[] predictedClasses;
	protected long numPredictedOutliers;

	public InputClassImpl() {
		super();
	}

	/**
	 * The predictedClasses array is kept by reference, so the caller's later edits to it are
	 * visible here.
	 */
	public InputClassImpl(String name,
								long numSources,
								long numCorrectlyPredicted,
								double completeness,
								PredictedClass[] predictedClasses,
								long numPredictedOutliers) {
		super();
		this.name = name;
		this.numSources = numSources;
		this.numCorrectlyPredicted = numCorrectlyPredicted;
		this.completeness = completeness;
		this.predictedClasses = predictedClasses;
		this.numPredictedOutliers = numPredictedOutliers;
	}

	/**
	 * Values come from obj's getters, and the array reference is stored as returned without
	 * copying. A null obj throws on the first getter call.
	 */
	public InputClassImpl(InputClass obj) {
		this(obj.getName(),  				
				obj.getNumSources(),  				
				obj.getNumCorrectlyPredicted(),  				
				obj.getCompleteness(),  				
				obj.getPredictedClasses(),  				
				obj.getNumPredictedOutliers());
	}

	// Random value interpolated between min and max
	private long getNextRandomLong(long min, long max) {

		// Interpolates as min + f*(max - min) in float precision. Example: with min 0, max
		// Long.MAX_VALUE and f 0.25, the result is about 2.31e18. Only about 24 bits of it are
		// significant.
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
	public long getNumCorrectlyPredicted() {
		return this.numCorrectlyPredicted;
	}

	@Override
	public void setNumCorrectlyPredicted(long param) {
		this.numCorrectlyPredicted= param;
	}
	@Override
	public double getCompleteness() {
		return this.completeness;
	}

	@Override
	public void setCompleteness(double param) {
		this.completeness= param;
	}
	@Override
	public PredictedClass[] getPredictedClasses() {
		return this.predictedClasses;
	}

	@Override
	public void setPredictedClasses(PredictedClass[] param) {
		this.predictedClasses= param;
	}
	@Override
	public long getNumPredictedOutliers() {
		return this.numPredictedOutliers;
	}

	@Override
	public void setNumPredictedOutliers(long param) {
		this.numPredictedOutliers= param;
	}


	/**
	 * These four keys are the fields tested for values below zero in getParamOutOfRangeValues.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		map.put("numSources", 0.0d);
		map.put("numCorrectlyPredicted", 0.0d);
		map.put("completeness", 0.0d);
		map.put("numPredictedOutliers", 0.0d);

		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		map.put("completeness", 1.0d);

		return map;
	}

	
	/**
	 * An element's bad numPredicted appears under the key numPredicted. If several elements are
	 * bad, the last one in array order leaves its value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		if(this.numSources < 0 ) {
			map.put("numSources", (double)this.numSources);
		}

		if(this.numCorrectlyPredicted < 0 ) {
			map.put("numCorrectlyPredicted", (double)this.numCorrectlyPredicted);
		}

		// Two tests fill one key; a NaN completeness matches neither and is not reported.
		if(this.completeness < 0 ) {
			map.put("completeness", this.completeness);
		}
		if(this.completeness > 1 ) {
			map.put("completeness", this.completeness);
		}
		// Null arrays and null elements are skipped. Each element's report is rebuilt for the key
		// set and for every lookup.
		if(this.predictedClasses != null) {
			for(int i = 0; i < this.predictedClasses.length; i++) {
				if(this.predictedClasses[i] != null) {
					for(String key : this.predictedClasses[i].getParamOutOfRangeValues().keySet()) {
						map.put(key, this.predictedClasses[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		if(this.numPredictedOutliers < 0 ) {
			map.put("numPredictedOutliers", (double)this.numPredictedOutliers);
		}

		return map;
	}

	/**
	 * name is cleared to null and completeness comes from nextFloat in [0, 1). The zero-length
	 * array means the loop creates no PredictedClassImpl.
	 */
	@Override
	public void fillWithRandomValues() {
	    //  Fill the fields with random values.

		this.name = null;
		this.numSources = getNextRandomLong(0L, Long.MAX_VALUE);
		this.numCorrectlyPredicted = getNextRandomLong(0L, Long.MAX_VALUE);
		this.completeness = 0+ 1 * ran.nextFloat();  		

		// Create a new object for the object array, and fill it with random values
		this.predictedClasses = new PredictedClass[0];  
		for (int i=0 ; i < predictedClasses.length ; i++) {
			predictedClasses[i] = new PredictedClassImpl();
			predictedClasses[i].fillWithRandomValues();
		}
		this.numPredictedOutliers = getNextRandomLong(0L, Long.MAX_VALUE);
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InputClassImpl [");
		builder.append("name=");
		builder.append(this.name);
		builder.append(",numSources=");
		builder.append(this.numSources);
		builder.append(",numCorrectlyPredicted=");
		builder.append(this.numCorrectlyPredicted);
		builder.append(",completeness=");
		builder.append(this.completeness);
		builder.append(",predictedClasses=");
		// At most the first 20 predicted classes are printed; a null array prints null.
		builder.append((this.predictedClasses != null ? Arrays.toString(Arrays.copyOf(this.predictedClasses, Math.min(this.predictedClasses.length, 20))) : null));
		builder.append(",numPredictedOutliers=");
		builder.append(this.numPredictedOutliers);
		builder.append("]");
		return builder.toString();
	}


}
