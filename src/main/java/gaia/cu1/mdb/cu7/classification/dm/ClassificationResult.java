package gaia.cu1.mdb.cu7.classification.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu7.enumeration.dm.ClassificationQuality;

import java.util.Map;

/**
 * The ClassificationResult class contains information about one classification result.
 * XML schema version 21.0.0
 */
public interface ClassificationResult extends BasicSource
{

	/** The dmVersion constant saves which schema version was used in this class */
	final public static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Returns solutionId from the common dpac:source.
	 * @return solutionId of type xs:long
	 */
	@Override
	public long getSolutionId ();

	/**
	 * Sets the system generated solutionId from the common dpac:source.
	 * @param solutionId to be set of type long
	 */
	@Override
	public void setSolutionId (long solutionId);

	/**
	 * Returns the classifierDefinitionName property.
	 * @return classifierDefinitionName of type dpac:nonBlankString
	 */
	public String getClassifierDefinitionName ();

	/**
	 * Sets the classifierDefinitionName property.
	 * @param classifierDefinitionName to be set of type String not null
	 */
	public void setClassifierDefinitionName (String classifierDefinitionName);

	/**
	 * Returns the outlier property.
	 * @return outlier of type boolean
	 */
	public boolean getOutlier ();

	/**
	 * Sets the outlier property.
	 * @param outlier to be set of type boolean
	 */
	public void setOutlier (boolean outlier);

	/**
	 * Returns the posteriorProbabilities property.
	 * @return posteriorProbabilities of type xs:double
	 */
	public double[] getPosteriorProbabilities ();

	/**
	 * Sets the posteriorProbabilities property. Depending on implementation, can be copied.
	 * @param posteriorProbabilities to be set of type double[]
	 */
	public void setPosteriorProbabilities (double[] posteriorProbabilities);

	/**
	 * Returns the calibratedProbabilities property.
	 * @return calibratedProbabilities of type xs:double
	 */
	public double[] getCalibratedProbabilities ();

	/**
	 * Sets the calibratedProbabilities property. Depending on implementation, can be copied.
	 * @param calibratedProbabilities to be set of type double[]
	 */
	public void setCalibratedProbabilities (double[] calibratedProbabilities);

	/**
	 * Returns the likelihoods property.
	 * @return likelihoods of type xs:double
	 */
	public double[] getLikelihoods ();

	/**
	 * Sets the likelihoods property. Depending on implementation, can be copied.
	 * @param likelihoods to be set of type double[]
	 */
	public void setLikelihoods (double[] likelihoods);

	/**
	 * Returns the bestClassificationEstimate property.
	 * @return bestClassificationEstimate of type ClassificationQuality
	 */
	public Map<String, ClassificationQuality> getBestClassificationEstimate ();

	/**
	 * Sets the bestClassificationEstimate property. Depending on implementation, can be copied.
	 * @param bestClassificationEstimate to be set of type Map<String, ClassificationQuality>
	 */
	public void setBestClassificationEstimate (Map<String, ClassificationQuality> bestClassificationEstimate);

	/**
	 * Returns the attributeValues property.
	 * @return attributeValues of type xs:double
	 */
	public double[] getAttributeValues ();

	/**
	 * Sets the attributeValues property. Depending on implementation, can be copied.
	 * @param attributeValues to be set of type double[]
	 */
	public void setAttributeValues (double[] attributeValues);

	/**
	 * Returns a map containing the minimum values of all non-nullable double, float, long and int properties
	 * or null if no values are available.
	 * @return Map where the key is the parameter name and the value is the minimum value
	 */
	@Override
	public Map<String, Double> getParamMinValues ();

	/**
	 * Returns a map containing the maximum values of all non-nullable double, float, long and int properties
	 * or null if no values are available.
	 * @return Map where the key is the parameter name and the value is the maximum value
	 */
	@Override
	public Map<String, Double> getParamMaxValues ();

	/**
	 * Returns a map containing all values of all non-nullable double, float, long and int properties which are
	 * out of range. Preferably, implementations should return the name of the property as the key in the Map,
	 * however, this is not a requirement.
	 * @return Map where the key is the parameter name and the value is the out of range value
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues ();

	/**
	 * Fill all properties of the current instance with random values. This is used as part of
	 * unit tests to validate the implementation of getters/setters to/from all supported
	 * (contained) types.
	 */
	@Override
	public void fillWithRandomValues ();

}
