/*
 * Holds the top-level summary of a classification result: source counts, a completeness ratio,
 * per-input-class entries, per-predicted-class summaries and two class counts. Values come in
 * through the full constructor, the copy constructor or the setters, and the getters hand back the
 * stored values and array references unchanged. getParamOutOfRangeValues tests this object's
 * fields against the bounds that getParamMinValues and getParamMaxValues publish. It then merges
 * the same report from each non-null InputClass and PredictedClassSummary element into one map
 * keyed by field name.
 */
package gaia.cu1.mdb.cu7.classification.confusionmatrix.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.ConfusionMatrix;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.InputClass;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClassSummary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ConfusionMatrixImpl extends GaiaRootImpl implements ConfusionMatrix, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;	



	/**
	 * Shared by every instance of this class, so the values one object draws depend on draws
	 * already made by others.
	 */
	static Random ran = new Random();


	protected long numSources;
	protected long numCorrectlyPredicted;
	protected double completeness;
	protected InputClass[] inputClasses;
	protected PredictedClassSummary[] predictedClassSummaries;
	protected long numPredictedOutliers;
	protected int numInputClasses;
	protected int numPredictedClasses;

	public ConfusionMatrixImpl() {
		super();
	}

	/**
	 * No range checks are made here; both arrays are kept by reference, so later changes the
	 * caller makes to them show through the getters.
	 */
	public ConfusionMatrixImpl(long numSources,
								long numCorrectlyPredicted,
								double completeness,
								InputClass[] inputClasses,
								PredictedClassSummary[] predictedClassSummaries,
								long numPredictedOutliers,
								int numInputClasses,
								int numPredictedClasses) {
		super();
		this.numSources = numSources;
		this.numCorrectlyPredicted = numCorrectlyPredicted;
		this.completeness = completeness;
		this.inputClasses = inputClasses;
		this.predictedClassSummaries = predictedClassSummaries;
		this.numPredictedOutliers = numPredictedOutliers;
		this.numInputClasses = numInputClasses;
		this.numPredictedClasses = numPredictedClasses;
	}

	/**
	 * Each value is taken from a getter of obj, and the arrays are stored without copying. For
	 * another ConfusionMatrixImpl, both objects then share the same arrays. A null obj throws on
	 * the first getter call.
	 */
	public ConfusionMatrixImpl(ConfusionMatrix obj) {
		this(obj.getNumSources(),  				
				obj.getNumCorrectlyPredicted(),  				
				obj.getCompleteness(),  				
				obj.getInputClasses(),  				
				obj.getPredictedClassSummaries(),  				
				obj.getNumPredictedOutliers(),  				
				obj.getNumInputClasses(),  				
				obj.getNumPredictedClasses());
	}

	// Random value interpolated between min and max
	private long getNextRandomLong(long min, long max) {

		// Because f is in [0, 1), this is min + f*(max - min), but it is evaluated in float and
		// keeps only about 24 significant bits. A float above the long range casts to
		// Long.MAX_VALUE rather than wrapping. Example: with min 0, max Long.MAX_VALUE and f 0.5,
		// the result is about 4.61e18.
		float f = ran.nextFloat();
		return (long)(min + f*max - f*min);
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
	public InputClass[] getInputClasses() {
		return this.inputClasses;
	}

	@Override
	public void setInputClasses(InputClass[] param) {
		this.inputClasses= param;
	}
	@Override
	public PredictedClassSummary[] getPredictedClassSummaries() {
		return this.predictedClassSummaries;
	}

	@Override
	public void setPredictedClassSummaries(PredictedClassSummary[] param) {
		this.predictedClassSummaries= param;
	}
	@Override
	public long getNumPredictedOutliers() {
		return this.numPredictedOutliers;
	}

	@Override
	public void setNumPredictedOutliers(long param) {
		this.numPredictedOutliers= param;
	}
	@Override
	public int getNumInputClasses() {
		return this.numInputClasses;
	}

	@Override
	public void setNumInputClasses(int param) {
		this.numInputClasses= param;
	}
	@Override
	public int getNumPredictedClasses() {
		return this.numPredictedClasses;
	}

	@Override
	public void setNumPredictedClasses(int param) {
		this.numPredictedClasses= param;
	}


	/**
	 * Rebuilt on each call. The five keys are exactly the fields that getParamOutOfRangeValues
	 * tests for values below zero; numInputClasses and the arrays are absent.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		map.put("numSources", 0.0d);
		map.put("numCorrectlyPredicted", 0.0d);
		map.put("completeness", 0.0d);
		map.put("numPredictedOutliers", 0.0d);
		map.put("numPredictedClasses", 0.0d);

		return map;
	}

	/**
	 * Only completeness has an upper bound, 1.0; the counts are bounded from below only.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {

		Map<String, Double> map = new HashMap<String, Double>();
		map.put("completeness", 1.0d);

		return map;
	}

	
	/**
	 * Empty when every field is in range; otherwise each failing field maps to its value as a
	 * double. Each key holds one value and a later put wins. Example: own numSources -1 and an
	 * InputClass with numSources -5 yield numSources -5.0. The numPredictedOutliers test runs
	 * after the merge, so it replaces a child's value.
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

		// A NaN completeness passes both comparisons and is not listed.
		if(this.completeness < 0 ) {
			map.put("completeness", this.completeness);
		}
		if(this.completeness > 1 ) {
			map.put("completeness", this.completeness);
		}
		// Null arrays and null elements are skipped. A child's report is rebuilt for its key set
		// and again for each key lookup.
		if(this.inputClasses != null) {
			for(int i = 0; i < this.inputClasses.length; i++) {
				if(this.inputClasses[i] != null) {
					for(String key : this.inputClasses[i].getParamOutOfRangeValues().keySet()) {
						map.put(key, this.inputClasses[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		if(this.predictedClassSummaries != null) {
			for(int i = 0; i < this.predictedClassSummaries.length; i++) {
				if(this.predictedClassSummaries[i] != null) {
					for(String key : this.predictedClassSummaries[i].getParamOutOfRangeValues().keySet()) {
						map.put(key, this.predictedClassSummaries[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		if(this.numPredictedOutliers < 0 ) {
			map.put("numPredictedOutliers", (double)this.numPredictedOutliers);
		}

		if(this.numPredictedClasses < 0 ) {
			map.put("numPredictedClasses", (double)this.numPredictedClasses);
		}

		return map;
	}

	/**
	 * The arrays are replaced by zero-length arrays, so the element loops do nothing and the
	 * result holds empty, non-null arrays. completeness comes from nextFloat and lies in [0, 1).
	 */
	@Override
	public void fillWithRandomValues() {
	    //  Fill the fields with random values.

		this.numSources = getNextRandomLong(0L, Long.MAX_VALUE);
		this.numCorrectlyPredicted = getNextRandomLong(0L, Long.MAX_VALUE);
		this.completeness = 0+ 1 * ran.nextFloat();  		

		// Create a new object for the object array, and fill it with random values
		this.inputClasses = new InputClass[0];  
		for (int i=0 ; i < inputClasses.length ; i++) {
			inputClasses[i] = new InputClassImpl();
			inputClasses[i].fillWithRandomValues();
		}
		// Create a new object for the object array, and fill it with random values
		this.predictedClassSummaries = new PredictedClassSummary[0];  
		for (int i=0 ; i < predictedClassSummaries.length ; i++) {
			predictedClassSummaries[i] = new PredictedClassSummaryImpl();
			predictedClassSummaries[i].fillWithRandomValues();
		}
		this.numPredictedOutliers = getNextRandomLong(0L, Long.MAX_VALUE);
		// The full int range can give a negative count. With f 0.5 the float steps give
		// -2147483648 + 1073741824 + 1073741824 = 0, which is then narrowed to int.
		this.numInputClasses = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.numPredictedClasses = (int)getNextRandomLong(0, Integer.MAX_VALUE);
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ConfusionMatrixImpl [");
		builder.append("numSources=");
		builder.append(this.numSources);
		builder.append(",numCorrectlyPredicted=");
		builder.append(this.numCorrectlyPredicted);
		builder.append(",completeness=");
		builder.append(this.completeness);
		builder.append(",inputClasses=");
		// Arrays.copyOf keeps at most the first 20 elements, so a 25-element array prints 20
		// entries.
		builder.append((this.inputClasses != null ? Arrays.toString(Arrays.copyOf(this.inputClasses, Math.min(this.inputClasses.length, 20)))	: null));
		builder.append(",predictedClassSummaries=");
		builder.append((this.predictedClassSummaries != null ? Arrays.toString(Arrays.copyOf(this.predictedClassSummaries, Math.min(this.predictedClassSummaries.length, 20))) : null));
		builder.append(",numPredictedOutliers=");
		builder.append(this.numPredictedOutliers);
		builder.append(",numInputClasses=");
		builder.append(this.numInputClasses);
		builder.append(",numPredictedClasses=");
		builder.append(this.numPredictedClasses);
		builder.append("]");
		return builder.toString();
	}


}
