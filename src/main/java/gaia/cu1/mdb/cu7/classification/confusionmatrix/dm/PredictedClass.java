package gaia.cu1.mdb.cu7.classification.confusionmatrix.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model of the predicted class.
 */
public interface PredictedClass extends GaiaRoot {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/**
	 * Class name.
	 * @gaia.n.desc <p>Name</p>
	 */
	public String getName();
	public void   setName( final String __name);

	/**
	 * Number of sources (out of the sources in the input class) predicted for this class.
	 * @gaia.n.desc <p>Number of predicted</p>
	 */
	public long getNumPredicted();
	/**
	 * Counts only sources from the owning input class, not every source predicted as this class.
	 */
	public void setNumPredicted( final long __numPredicted);

	/**
	 * The predicted class is truly one of the correct classes for the input class.
	 * @gaia.n.desc <p>Correctly predicted</p>
	 */
	public boolean getCorrectlyPredicted();
	/**
	 * True when this class is one of possibly several accepted classes for the input class.
	 */
	public void    setCorrectlyPredicted( final boolean __correctlyPredicted);

	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	/**
	 * Fill an instance of the DM object with random data.
	 */
	public void fillWithRandomValues();

}
