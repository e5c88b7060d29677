package gaia.cu1.mdb.cu7.classification.confusionmatrix.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model of the confusion matrix.
 */
public interface ConfusionMatrix extends GaiaRoot {

	/**
	 * Same version class as the other data model types in this package.
	 */
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/**
	 * Number the sources in the test set.
	 * @gaia.n.desc <p>Number of sources</p>
	 */
	public long getNumSources();
	public void setNumSources( final long __numSources);

	/**
	 * Number of sources correctly classified.
	 * @gaia.n.desc <p>Number of correctly classified sources</p>
	 */
	public long getNumCorrectlyPredicted();
	public void setNumCorrectlyPredicted( final long __numCorrectlyPredicted);

	/**
	 * Overall completeness considering all classes. Percentage of sources that are correctly predicted from the total number sources.
	 * @gaia.n.desc <p>Completeness</p>
	 */
	public double getCompleteness();
	/**
	 * Stored, not derived from the counts: for example, 150 correct out of 200 sources gives 75.
	 * Keep it in step with numSources and numCorrectlyPredicted. With zero sources, the ratio is
	 * undefined.
	 */
	public void   setCompleteness( final double __completeness);

	/**
	 * Input classes.
	 * @gaia.n.desc <p>Input Classes</p>
	 */
	public gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.InputClass[] getInputClasses();
	/**
	 * One entry per true class; getNumInputClasses() holds the count separately, and nothing here
	 * ties it to the array length.
	 */
	public void                                                            setInputClasses( final gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.InputClass[] __inputClasses);

	/**
	 * Summary for the predicted classes.
	 * @gaia.n.desc <p>Predicted class summaries</p>
	 */
	public gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClassSummary[] getPredictedClassSummaries();
	public void                                                                        setPredictedClassSummaries( final gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClassSummary[] __predictedClassSummaries);

	/**
	 * Number of input sources predicted as unknown class.
	 * @gaia.n.desc <p>Number of predicted as unknown class</p>
	 */
	public long getNumPredictedOutliers();
	public void setNumPredictedOutliers( final long __numPredictedOutliers);

	/**
	 * Number of 'true' (input) classes.
	 * @gaia.n.desc <p>Number of input classes</p>
	 */
	public int getNumInputClasses();
	public void setNumInputClasses( final int __numInputClasses);

	/**
	 * Number of predicted classes.
	 * @gaia.n.desc <p>Number of predicted classes</p>
	 */
	public int getNumPredictedClasses();
	/**
	 * Held separately from getPredictedClassSummaries(); nothing here ties the count to that
	 * array's length.
	 */
	public void setNumPredictedClasses( final int __numPredictedClasses);

	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	/**
	 * Fill an instance of the DM object with random data.
	 */
	public void fillWithRandomValues();

}
