package gaia.cu1.mdb.cu7.classification.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.classification.dm.ClassDescription;
import gaia.cu1.mdb.cu7.enumeration.dm.SpecificObjectType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The ClassDescription class contains information of one particular class.
 * XML schema version 21.0.0
 */
public class ClassDescriptionImpl extends GaiaRootImpl implements ClassDescription, Serializable 
{

	/** The dmVersion constant saves which schema version was used in this class */
	final public static String dmVersion = "21.0.0";

	/** The dmVersion constant saves which schema version was used in this class */
	final public static Class<?> dmVersionClass = MdbDmVersion.class;

	/**Class version identifier for serialization. */
	final public static long serialVersionUID = 1L;

	/** Random number generator used in fillWithRandomValues */
	static Random ran = new Random();

	/**
	 * Variable specifying the ordering index of the class in all class descriptions. The index starts at zero.
	 */
	protected byte arrayIdx;

	/**
	 * Name of the class (e.g. “YSO“). Using the short form of the class name will aid readability.
	 */
	protected String name;

	/**
	 * Description of the class (e.g. “Young stellar object“). A description of the class
	grouping should be used for robustness (it remains somewhere stored in case the short
	form of the class name has changed over data releases) and for readability in column
	headers in the DPACS CDC interface.
	 */
	protected String description;

	/**
	 * A priori probabilities of a source being classified as part of the class. The prior
	probability is calculated as the number of relevant sources present in the input
	validation set divided by the total number of all sources.
	 */
	protected double prior;

	/**
	 * Only applicable when a flat classifier type is used. The class can contain objects of
	 * one or more classes.
	 */
	protected Set<String> groupedClasses;

	/**
	 * Only applicable when a mixed or compound classifier type is used. Must contain at
	 * least one relatedSpecificObjectType when mixedClassifier is used.
	 */
	protected Set<SpecificObjectType> relatedSpecificObjectTypes;

	/**
	 * Empty constructor of the ClassDescription class
	 */
	public ClassDescriptionImpl()
	{
	}

	/**
	 * Full constructor for the ClassDescription.
	 *
	 * @param arrayIdx Id to be set of type byte
	 * @param name to be set of type String not null
	 * @param description to be set of type String not null
	 * @param prior to be set of type double
	 * @param groupedClasses to be set of type Set<String>
	 * @param relatedSpecificObjectTypes to be set of type Set<SpecificObjectType>
	 */
	public ClassDescriptionImpl(final byte arrayIdx, final String name, final String description, final double prior, final Set<String> groupedClasses, final Set<SpecificObjectType> relatedSpecificObjectTypes)
	{
		// Arguments are stored as given, with no null or range check, so the not-null rule on name
		// and description is left to the caller.
		this.arrayIdx = arrayIdx;
		this.name = name;
		this.description = description;
		this.prior = prior;
		// Both sets are kept by reference, not copied. Later changes made through the caller's set
		// show up here, and the reverse.
		this.groupedClasses = groupedClasses;
		this.relatedSpecificObjectTypes = relatedSpecificObjectTypes;
	}

	/**
	 * Copy constructor for the ClassDescription class
	 * @param src Object to create a copy of
	 */
	public ClassDescriptionImpl(final ClassDescription src)
	{
		// Shallow copy: the copy and src share the same groupedClasses and
		// relatedSpecificObjectTypes set objects, since the full constructor stores them without
		// copying.
		this(src.getArrayIdx(), src.getName(), src.getDescription(), src.getPrior(), src.getGroupedClasses(), src.getRelatedSpecificObjectTypes());
	}

	/**
	 * Returns a random long which is greater or equal to min and less than (but not equal to) max
	 *
	 * @param max Maximum of the range the random value is between this initial value and "max"
	 * @param min Minimum of the range the random value is between this initial value "min"
	 * @return Random long which is greater or equal to min and less than (but not equal to) max
	 */
	private long getNextRandomLong(final long min, final long max)
	{
		//Generate a value between 0 and 1 greater or equal to 0 and less than (but not 1)
		float rand = ran.nextFloat();
		//Scale this value to be between min and max
		//This approach avoids truncating values to zero when the difference between min and max is extremely high
		//Note: the value generated is biased because of the rounding down that occurs when assigning a float to a long
		long randomValue = (long)((rand * max) + min - (rand * min));
		// The value is min + rand * (max - min), rearranged so that max - min is never formed as a
		// long, where it would overflow for wide ranges. The float result is truncated toward
		// zero, so it lies in [min, max) and never reaches max.
		return randomValue;
	}

	/**
	 * Returns arrayIdx which is the ordering index of the class in all class descriptions. The index starts at zero.
	 *
	 * @return arrayIdx of type byte
	 */
	@Override
	public byte getArrayIdx()
	{
		return this.arrayIdx;
	}

	/**
	 * Sets arrayIdx which is the ordering index of the class in all class descriptions. The index starts at zero.
	 *
	 * @param arrayIdx to be set of type byte
	 */
	@Override
	public void setArrayIdx(final byte arrayIdx)
	{
		// A byte limits a zero-based index to 0..127, so at most 128 class descriptions can have
		// distinct non-negative indices.
		this.arrayIdx = arrayIdx;
	}

	/**
	 * Returns name which is name of the class (e.g. “YSO“). Using the short form of the class name will aid readability.
	 *
	 * @return name of type String
	 */
	@Override
	public String getName()
	{
		return this.name;
	}

	/**
	 * Sets name which is name of the class (e.g. “YSO“). Using the short form of the class name will aid readability.
	 *
	 * @param name to be set of type String not null
	 */
	@Override
	public void setName(final String name)
	{
		this.name = name;
	}

	/**
	 * Returns description which is description of the class (e.g. “Young stellar object“). A description of the class
grouping should be used for robustness (it remains somewhere stored in case the short
form of the class name has changed over data releases) and for readability in column
headers in the DPACS CDC interface.
	 *
	 * @return description of type String
	 */
	@Override
	public String getDescription()
	{
		return this.description;
	}

	/**
	 * Sets description which is description of the class (e.g. “Young stellar object“). A description of the class
grouping should be used for robustness (it remains somewhere stored in case the short
form of the class name has changed over data releases) and for readability in column
headers in the DPACS CDC interface.
	 *
	 * @param description to be set of type String not null
	 */
	@Override
	public void setDescription(final String description)
	{
		this.description = description;
	}

	/**
	 * Returns prior which is a priori probabilities of a source being classified as part of the class. The prior
probability is calculated as the number of relevant sources present in the input
validation set divided by the total number of all sources.
	 *
	 * @return prior of type double
	 */
	@Override
	public double getPrior()
	{
		return this.prior;
	}

	/**
	 * Sets prior which is a priori probabilities of a source being classified as part of the class. The prior
probability is calculated as the number of relevant sources present in the input
validation set divided by the total number of all sources.
	 *
	 * @param prior to be set of type double
	 */
	@Override
	public void setPrior(final double prior)
	{
		// No range check is made: a prior outside [0, 1] is stored as is, and
		// getParamOutOfRangeValues does not report it.
		this.prior = prior;
	}

	/**
	 * Returns groupedClasses which is only applicable when a flat classifier type is used. The class can contain objects of
one or more classes.
	 *
	 * @return groupedClasses of type Set<String>
	 */
	@Override
	public Set<String> getGroupedClasses()
	{
		// Returns the stored set itself, so a caller that modifies it changes this object.
		return this.groupedClasses;
	}

	/**
	 * Sets groupedClasses which is only applicable when a flat classifier type is used. The class can contain objects of
one or more classes.
	 *
	 * @param groupedClasses to be set of type Set<String>
	 */
	@Override
	public void setGroupedClasses(final Set<String> groupedClasses)
	{
		this.groupedClasses = groupedClasses;
	}

	/**
	 * Returns relatedSpecificObjectTypes which is only applicable when a mixed or compound classifier type is used. Must contain at
least one relatedSpecificObjectType when mixedClassifier is used.
	 *
	 * @return relatedSpecificObjectTypes of type Set<SpecificObjectType>
	 */
	@Override
	public Set<SpecificObjectType> getRelatedSpecificObjectTypes()
	{
		return this.relatedSpecificObjectTypes;
	}

	/**
	 * Sets relatedSpecificObjectTypes which is only applicable when a mixed or compound classifier type is used. Must contain at
least one relatedSpecificObjectType when mixedClassifier is used.
	 *
	 * @param relatedSpecificObjectTypes to be set of type Set<SpecificObjectType>
	 */
	@Override
	public void setRelatedSpecificObjectTypes(final Set<SpecificObjectType> relatedSpecificObjectTypes)
	{
		this.relatedSpecificObjectTypes = relatedSpecificObjectTypes;
	}

	/**
	 * Returns a map containing the minimum values of all non-nullable, primitive double, float, long and int properties.
	 * @return Map where the key is the parameter name and the value is the minimum allowed value for the property
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// A fresh empty map on every call, never null. This class declares no bounds for any
		// property, prior included, and callers may add to the result without affecting later
		// calls.
		return new HashMap<String, Double>();
	}

	/**
	 * Returns a map containing the maximum values of all non-nullable, primitive double, float, long and int properties.
	 * @return Map where the key is the parameter name and the value is the maximum allowed value for the property
	 */
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		return new HashMap<String, Double>();
	}

	/**
	 * Returns a map containing all values of all non-nullable, primitive double, float, long and int properties which are
	 * out of range. The key is the name of the property and the value is the out of range value.
	 * @return Map where the key is the parameter name and the value is the out of range value
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		// Always empty, because no bounds are declared for a value to fall outside of.
		Map<String, Double> valuesOutOfRange = new HashMap<String, Double>();
		return valuesOutOfRange;
	}

	/**
	 * Fill all properties of the current object with random values. This is used as part of
	 * unit tests to validate the implementation of getters/setters to/from all supported
	 * (contained) types. Values set are independent of any specified/required range.
	 */
	@Override
	public void fillWithRandomValues()
	{
		// With min -128 and max 127 the result is -128 + 255 * rand, truncated toward zero. rand
		// 0.5 gives -0.5, stored as 0, and the largest rand gives 126.99..., stored as 126. The
		// result always fits in a byte, so the cast never wraps, but it may be negative even
		// though the index normally starts at zero.
		this.arrayIdx = (byte)this.getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.name = String.valueOf(ran.nextLong());
		this.description = String.valueOf(ran.nextLong());
		// nextFloat lies in [0, 1), so the prior is always a valid probability, though exactly 1
		// is never produced.
		this.prior = ran.nextFloat();
		// groupedClasses ends up null rather than an empty set, so code reading it after a random
		// fill must allow for null.
		this.groupedClasses = null;
	}

	/**
	 * Creates a String containing all properties and sub-properties of this class.
	 * @return All properties and sub-properties of this class
	 */
	@Override
	public String toString()
	{
		// Null strings and sets print as "null" through StringBuilder.append. Sets use their own
		// toString.
		StringBuilder mySB = new StringBuilder();
		mySB.append("ClassDescriptionImpl [");
		mySB.append("arrayIdx=");
		mySB.append(this.arrayIdx);
		mySB.append(",name=");
		mySB.append(this.name);
		mySB.append(",description=");
		mySB.append(this.description);
		mySB.append(",prior=");
		mySB.append(this.prior);
		mySB.append(",groupedClasses=");
		mySB.append(this.groupedClasses);
		mySB.append(",relatedSpecificObjectTypes=");
		mySB.append(this.relatedSpecificObjectTypes);
		mySB.append("]");
		return(mySB.toString());
	}



}
