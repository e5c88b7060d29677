package gaia.cu1.mdb.cu7.classification.confusionmatrix.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model of the predicted class summary.
 */
public interface PredictedClassSummary extends GaiaRoot {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/**
	 * Class name.
	 * @gaia.n.desc <p>Name</p>
	 */
	public String getName();
	public void   setName( final String __name);

	/**
	 * Number the sources in the test set predicted for this the particular class.
	 * @gaia.n.desc <p>Number of sources</p>
	 */
	public long getNumSources();
	/**
	 * Counts sources from every input class predicted as this class.
	 */
	public void setNumSources( final long __numSources);

	/**
	 * Number of sources correctly assigned to the same class as the true labels.
	 * @gaia.n.desc <p>Number of correctly classified</p>
	 */
	public long getNumCorrectlyClassified();
	public void setNumCorrectlyClassified( final long __numCorrectlyClassified);

	/**
	 * Percentage of sources predicted for this class which are not the true labels.
	 * @gaia.n.desc <p>Contamination</p>
	 */
	public double getContamination();
	/**
	 * Measured over sources predicted as this class: 100 predicted with 90 correctly classified
	 * gives 10. Stored, not derived; undefined when numSources is 0.
	 */
	public void   setContamination( final double __contamination);

	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	/**
	 * Fill an instance of the DM object with random data.
	 */
	public void fillWithRandomValues();

}
