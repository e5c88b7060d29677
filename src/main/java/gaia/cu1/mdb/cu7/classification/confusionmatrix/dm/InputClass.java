package gaia.cu1.mdb.cu7.classification.confusionmatrix.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model of the input class.
 */
public interface InputClass extends GaiaRoot {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/**
	 * Class name.
	 * @gaia.n.desc <p>Name</p>
	 */
	public String getName();
	public void   setName( final String __name);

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
	 * Percentage of sources that are correctly predicted from the total number sources.
	 * @gaia.n.desc <p>Completeness</p>
	 */
	public double getCompleteness();
	/**
	 * Per-class form of the matrix completeness: 40 correct out of 50 sources in this class gives
	 * 80. Undefined when numSources is 0.
	 */
	public void   setCompleteness( final double __completeness);

	/**
	 * Predicted classes.
	 * @gaia.n.desc <p>Predicted Classes</p>
	 */
	public gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClass[] getPredictedClasses();
	/**
	 * Breaks down this class's sources by predicted class; more than one entry may count as
	 * correct.
	 */
	public void                                                                setPredictedClasses( final gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.PredictedClass[] __predictedClasses);

	/**
	 * Number of input sources predicted as unknown class.
	 * @gaia.n.desc <p>Number of predicted as unknown class</p>
	 */
	public long getNumPredictedOutliers();
	public void setNumPredictedOutliers( final long __numPredictedOutliers);

	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	/**
	 * Fill an instance of the DM object with random data.
	 */
	public void fillWithRandomValues();

}
