package gaia.cu1.mdb.cu7.classification.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.attribute.dm.AttributeDefinition;
import gaia.cu1.mdb.cu7.attribute.dmimpl.AttributeDefinitionImpl;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dm.ConfusionMatrix;
import gaia.cu1.mdb.cu7.classification.confusionmatrix.dmimpl.ConfusionMatrixImpl;
import gaia.cu1.mdb.cu7.classification.dm.ClassDescription;
import gaia.cu1.mdb.cu7.classification.dm.ClassifierDefinition;
import gaia.cu1.mdb.cu7.enumeration.dm.ClassifierType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The ClassifierDefinition class contains information about amount of class definitions.
 * XML schema version 21.0.0
 */
public class ClassifierDefinitionImpl extends GaiaRootImpl implements ClassifierDefinition, Serializable 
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
	 * Variable specifying the solutionId of the ClassifierDefinition.
	 */
	protected long solutionId;

	/**
	 * Name of the classifier (e.g. “Classifier for stellar logg“) in capital letters (see
conventions). The name of the classifier should be human-readable and correspond to its
purpose as much as possible.
	 */
	protected String name;

	/**
	 * Description of the classifier (e.g. “Decisiontree classifier using information content
criteria and using a few technical parameters“).
	 */
	protected String description;

	/**
	 * Type of the classifier.
	 */
	protected ClassifierType type;

	/**
	 * Set of class descriptions comprising all classes this classifier can output.
	 */
	protected Set<ClassDescription> classDescriptions;

	/**
	 * Full set of attributes the classifier needs.
	 */
	protected AttributeDefinition attributeDefinition;

	/**
	 * Confusion matrix which can be used for evaluating the performance of this classifier.
	 */
	protected ConfusionMatrix confusionMatrix;

	/**
	 * Empty constructor of the ClassifierDefinition class
	 */
	public ClassifierDefinitionImpl()
	{
	}

	/**
	 * Full constructor for the ClassifierDefinition.
	 *
	 * @param solutionId Id to be set of type long
	 * @param name to be set of type String not null
	 * @param description to be set of type String not null
	 * @param type to be set of type ClassifierType not null
	 * @param classDescriptions to be set of type ClassDescription not null
	 * @param attributeDefinition to be set of type AttributeDefinition
	 * @param confusionMatrix to be set of type ConfusionMatrix inherited
	 */
	public ClassifierDefinitionImpl(final long solutionId, final String name, final String description, final ClassifierType type, final Set<ClassDescription> classDescriptions, final AttributeDefinition attributeDefinition, final ConfusionMatrix confusionMatrix)
	{
		// Stored as given, with no null check on type or classDescriptions despite their not-null
		// rule. The set and both nested objects are kept by reference.
		this.solutionId = solutionId;
		this.name = name;
		this.description = description;
		this.type = type;
		this.classDescriptions = classDescriptions;
		this.attributeDefinition = attributeDefinition;
		this.confusionMatrix = confusionMatrix;
	}

	/**
	 * Copy constructor for the ClassifierDefinition class
	 * @param src Object to create a copy of
	 */
	public ClassifierDefinitionImpl(final ClassifierDefinition src)
	{
		// Shallow copy: classDescriptions, attributeDefinition and confusionMatrix are the same
		// objects as in src, so changes made through either are visible in both.
		this(src.getSolutionId(), src.getName(), src.getDescription(), src.getType(), src.getClassDescriptions(), src.getAttributeDefinition(), src.getConfusionMatrix());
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
		return (long)((rand * max) + min - (rand * min));
	}

	/**
	 * Returns solutionId which is variable specifying the solutionId of the ClassifierDefinition.
	 *
	 * @return solutionId of type long
	 */
	@Override
	public long getSolutionId()
	{
		return this.solutionId;
	}

	/**
	 * Sets solutionId which is variable specifying the solutionId of the ClassifierDefinition.
	 *
	 * @param solutionId to be set of type long
	 */
	@Override
	public void setSolutionId(final long solutionId)
	{
		this.solutionId = solutionId;
	}

	/**
	 * Returns name which is name of the classifier (e.g. “Classifier for stellar logg“) in capital letters (see
conventions). The name of the classifier should be human-readable and correspond to its
purpose as much as possible.
	 *
	 * @return name of type String
	 */
	@Override
	public String getName()
	{
		return this.name;
	}

	/**
	 * Sets name which is name of the classifier (e.g. “Classifier for stellar logg“) in capital letters (see
conventions). The name of the classifier should be human-readable and correspond to its
purpose as much as possible.
	 *
	 * @param name to be set of type String not null
	 */
	@Override
	public void setName(final String name)
	{
		this.name = name;
	}

	/**
	 * Returns description which is description of the classifier (e.g. “Decisiontree classifier using information content
criteria and using a few technical parameters“).
	 *
	 * @return description of type String
	 */
	@Override
	public String getDescription()
	{
		return this.description;
	}

	/**
	 * Sets description which is description of the classifier (e.g. “Decisiontree classifier using information content
criteria and using a few technical parameters“).
	 *
	 * @param description to be set of type String not null
	 */
	@Override
	public void setDescription(final String description)
	{
		this.description = description;
	}

	/**
	 * Returns type which is type of the classifier.
	 *
	 * @return type of type ClassifierType
	 */
	@Override
	public ClassifierType getType()
	{
		return this.type;
	}

	/**
	 * Sets type which is type of the classifier.
	 *
	 * @param type to be set of type ClassifierType not null
	 */
	@Override
	public void setType(final ClassifierType type)
	{
		this.type = type;
	}

	/**
	 * Returns classDescriptions which is set of class descriptions comprising all classes this classifier can output.
	 *
	 * @return classDescriptions of type Set<ClassDescription>
	 */
	@Override
	public Set<ClassDescription> getClassDescriptions()
	{
		return this.classDescriptions;
	}

	/**
	 * Sets classDescriptions which is set of class descriptions comprising all classes this classifier can output.
	 *
	 * @param classDescriptions to be set of type Set<ClassDescription>
	 */
	@Override
	public void setClassDescriptions(final Set<ClassDescription> classDescriptions)
	{
		this.classDescriptions = classDescriptions;
	}

	/**
	 * Returns attributeDefinition which is full set of attributes the classifier needs.
	 *
	 * @return attributeDefinition of type AttributeDefinition
	 */
	@Override
	public AttributeDefinition getAttributeDefinition()
	{
		return this.attributeDefinition;
	}

	/**
	 * Sets attributeDefinition which is full set of attributes the classifier needs.
	 *
	 * @param attributeDefinition to be set of type AttributeDefinition
	 */
	@Override
	public void setAttributeDefinition(final AttributeDefinition attributeDefinition)
	{
		this.attributeDefinition = attributeDefinition;
	}

	/**
	 * Returns confusionMatrix which is confusion matrix which can be used for evaluating the performance of this classifier.
	 *
	 * @return confusionMatrix of type ConfusionMatrix
	 */
	@Override
	public ConfusionMatrix getConfusionMatrix()
	{
		return this.confusionMatrix;
	}

	/**
	 * Sets confusionMatrix which is confusion matrix which can be used for evaluating the performance of this classifier.
	 *
	 * @param confusionMatrix to be set of type ConfusionMatrix
	 */
	@Override
	public void setConfusionMatrix(final ConfusionMatrix confusionMatrix)
	{
		this.confusionMatrix = confusionMatrix;
	}

	/**
	 * Returns a map containing the minimum values of all non-nullable, primitive double, float, long and int properties.
	 * @return Map where the key is the parameter name and the value is the minimum allowed value for the property
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// Empty. Bounds of the nested objects are not merged in here, unlike in
		// getParamOutOfRangeValues.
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
	 * out of range, collected from the attribute definition and the confusion matrix. Keys are prefixed with the
	 * name of the property they come from.
	 * @return Map where the key is the parameter name and the value is the out of range value
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> valuesOutOfRange = new HashMap<String, Double>();
		// A null nested object contributes nothing to the result.
		if(this.attributeDefinition != null)
		{
			// The nested map is requested again for each key below, so that method runs once for
			// the key set plus once per entry. It must return the same keys each time, or get may
			// yield null for a key.
			for(String key : this.attributeDefinition.getParamOutOfRangeValues().keySet())
			{
				// Prefixing with the property name keeps keys from the two nested objects apart: a
				// key k from attributeDefinition becomes "attributeDefinition.k".
				valuesOutOfRange.put("attributeDefinition."+key, this.attributeDefinition.getParamOutOfRangeValues().get(key));
			}
		}
		if(this.confusionMatrix != null)
		{
			for(String key : this.confusionMatrix.getParamOutOfRangeValues().keySet())
			{
				// Same scheme for the confusion matrix, giving "confusionMatrix.k". A key present
				// in both nested maps is therefore kept twice rather than overwritten.
				valuesOutOfRange.put("confusionMatrix."+key, this.confusionMatrix.getParamOutOfRangeValues().get(key));
			}
		}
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
		// Spans the whole long range. The float arithmetic allows only about 2^24 distinct values.
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.name = String.valueOf(ran.nextLong());
		this.description = String.valueOf(ran.nextLong());
		// Always the first constant, so repeated fills give the same type. values()[0] needs the
		// enum to have at least one constant, otherwise it throws ArrayIndexOutOfBoundsException.
		this.type = ClassifierType.values()[0];
		// Fresh nested objects are built and filled, so getParamOutOfRangeValues and toString have
		// nested values to walk. Any previous nested objects are dropped rather than refilled.
		this.attributeDefinition = new AttributeDefinitionImpl();
		this.attributeDefinition.fillWithRandomValues();
		this.confusionMatrix = new ConfusionMatrixImpl();
		this.confusionMatrix.fillWithRandomValues();
	}

	/**
	 * Creates a String containing all properties and sub-properties of this class.
	 * @return All properties and sub-properties of this class
	 */
	@Override
	public String toString()
	{
		StringBuilder mySB = new StringBuilder();
		mySB.append("ClassifierDefinitionImpl [");
		mySB.append("solutionId=");
		mySB.append(this.solutionId);
		mySB.append(",name=");
		mySB.append(this.name);
		mySB.append(",description=");
		mySB.append(this.description);
		mySB.append(",type=");
		mySB.append(this.type);
		mySB.append(",classDescriptions=");
		// Each class description prints in full through its own toString, so the string grows with
		// the number of classes. The nested objects below print the same way.
		mySB.append(this.classDescriptions);
		mySB.append(",attributeDefinition=");
		mySB.append(this.attributeDefinition);
		mySB.append(",confusionMatrix=");
		mySB.append(this.confusionMatrix);
		mySB.append("]");
		return(mySB.toString());
	}



}
