package gaia.cu1.mdb.cu7.classification.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.SpecificObjectType;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;
import java.util.Set;

/**
 * The ClassDescription class contains information of one particular class.
 * XML schema version 21.0.0
 */
public interface ClassDescription extends GaiaRoot
{

	/** The dmVersion constant saves which schema version was used in this class */
	final public static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Returns the arrayIdx property.
	 * @return arrayIdx of type xs:byte
	 */
	public byte getArrayIdx ();

	/**
	 * Sets the arrayIdx property.
	 * @param arrayIdx to be set of type byte
	 */
	public void setArrayIdx (byte arrayIdx);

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
	 * Returns the prior property.
	 * @return prior of type double
	 */
	public double getPrior ();

	/**
	 * Sets the prior property.
	 * @param prior to be set of type double
	 */
	public void setPrior (double prior);

	/**
	 * Returns the groupedClasses property.
	 * @return groupedClasses of type dpac:nonBlankString
	 */
	public Set<String> getGroupedClasses ();

	/**
	 * Sets the groupedClasses property. Depending on implementation, can be copied.
	 * @param groupedClasses to be set of type Set<String>
	 */
	public void setGroupedClasses (Set<String> groupedClasses);

	/**
	 * Returns the relatedSpecificObjectTypes property.
	 * @return relatedSpecificObjectTypes of type SpecificObjectType
	 */
	public Set<SpecificObjectType> getRelatedSpecificObjectTypes ();

	/**
	 * Sets the relatedSpecificObjectTypes property. Depending on implementation, can be copied.
	 * @param relatedSpecificObjectTypes to be set of type Set<SpecificObjectType>
	 */
	public void setRelatedSpecificObjectTypes (Set<SpecificObjectType> relatedSpecificObjectTypes);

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
