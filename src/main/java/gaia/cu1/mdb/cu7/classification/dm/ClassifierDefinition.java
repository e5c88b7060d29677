package gaia.cu1.mdb.cu7.classification.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.attribute.dm.AttributeDefinition;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.ConfusionMatrix;
import gaia.cu1.mdb.cu7.enumeration.dm.ClassifierType;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;
import java.util.Set;

/**
 * The ClassifierDefinition class contains information about amount of class definitions.
 * XML schema version 21.0.0
 */
public interface ClassifierDefinition extends GaiaRoot
{

	/** The dmVersion constant saves which schema version was used in this class */
	final public static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Returns the solutionId property.
	 * @return solutionId of type xs:long
	 */
	@Override
	public long getSolutionId ();

	/**
	 * Sets the solutionId property.
	 * @param solutionId to be set of type long
	 */
	@Override
	public void setSolutionId (long solutionId);

	/**
	 * Returns the name property.
	 * @return name of type dpac:nonBlankString
	 */
	public String getName ();

	/**
	 * Sets the name property.
	 * @param name to be set of type String not null
	 */
	public void setName (String name);

	/**
	 * Returns the description property.
	 * @return description of type dpac:nonBlankString
	 */
	public String getDescription ();

	/**
	 * Sets the description property.
	 * @param description to be set of type String not null
	 */
	public void setDescription (String description);

	/**
	 * Returns the type property.
	 * @return type of type ClassifierType not null
	 */
	public ClassifierType getType ();

	/**
	 * Sets the type property.
	 * @param type to be set of type ClassifierType not null
	 */
	public void setType (ClassifierType type);

	/**
	 * Returns the classDescriptions property.
	 * @return classDescriptions of type ClassDescription not null
	 */
	public Set<ClassDescription> getClassDescriptions ();

	/**
	 * Sets the classDescriptions property. Depending on implementation, can be copied.
	 * @param classDescriptions to be set of type ClassDescription not null
	 */
	public void setClassDescriptions (Set<ClassDescription> classDescriptions);

	/**
	 * Returns the attributeDefinition property.
	 * @return attributeDefinition of type AttributeDefinition
	 */
	public AttributeDefinition getAttributeDefinition ();

	/**
	 * Sets the attributeDefinition property.
	 * @param attributeDefinition to be set of type AttributeDefinition
	 */
	public void setAttributeDefinition (AttributeDefinition attributeDefinition);

	/**
	 * Returns the confusionMatrix property.
	 * @return confusionMatrix of type ConfusionMatrix inherited
	 */
	public ConfusionMatrix getConfusionMatrix ();

	/**
	 * Sets the confusionMatrix property.
	 * @param confusionMatrix to be set of type ConfusionMatrix inherited
	 */
	public void setConfusionMatrix (ConfusionMatrix confusionMatrix);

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
