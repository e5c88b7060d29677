package gaia.cu1.mdb.cu7.classification.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu7.classification.dm.ClassificationResult;
import gaia.cu1.mdb.cu7.enumeration.dm.ClassificationQuality;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The ClassificationResult class contains information about one classification result.
 * XML schema version 21.0.0
 */
public class ClassificationResultImpl extends BasicSourceImpl implements ClassificationResult, Serializable 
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
	 * Solution identifier of this classification result.
	 */
	protected long solutionId;

	/**
	 * Variable specifying the name of the classifier which produced the result.
	 */
	protected String classifierDefinitionName;

	/**
	 * If true, the input set of features for the processed source differs statistically from
the input set of the learning set. After pre-processing every source which is
extragalactic should have set this flag as true.
	 */
	protected boolean outlier;

	/**
	 * Posterior probabilities estimated for each class as a result of classification. The
order of values is the same as the order of classes specified in ClassifierDefinition.
	 */
	protected double[] posteriorProbabilities;

	/**
	 * Calibrated probabilities estimated for each class as a result of classification. The
order of values is the same as the order of classes specified in ClassifierDefinition.
	 */
	protected double[] calibratedProbabilities;

	/**
	 * Likelihoods estimated for each class (if provided by a classifier) as a result of
classification. The order of values is the same as the order of classes specified in
ClassifierDefinition.
	 */
	protected double[] likelihoods;

	/**
	 * Details of the best class estimated for the source (i.e. the class with thebiggest
probability of membership, minimal eventual misclassification errors). If more than
one classes has the same highest probability of membership then multiple entries in
the map are allowed.
	 */
	protected Map<String, ClassificationQuality> bestClassificationEstimate;

	/**
	 * Values of the features (attributes) values before preprocessing (e. g. normalization).
In case of feature sets created in MID (PreFeatureResults) these attributes can be
different than the original features used as input for the Typing classifiers.
	 */
	protected double[] attributeValues;

	/**
	 * Empty constructor of the ClassificationResult class
	 */
	public ClassificationResultImpl()
	{
	}

	/**
	 * Full constructor for the ClassificationResult.
	 *
	 * @param sourceId to be set of type long
	 * @param solutionId to be set of type long
	 * @param classifierDefinitionName to be set of type String not null
	 * @param outlier to be set of type boolean
	 * @param posteriorProbabilities to be set of type double[]
	 * @param calibratedProbabilities to be set of type double[]
	 * @param likelihoods to be set of type double[]
	 * @param bestClassificationEstimate to be set of type Map<String, ClassificationQuality>
	 * @param attributeValues to be set of type double[]
	 */
	public ClassificationResultImpl(final long sourceId, final long solutionId, final String classifierDefinitionName, final boolean outlier, final double[] posteriorProbabilities, final double[] calibratedProbabilities, final double[] likelihoods, final Map<String, ClassificationQuality> bestClassificationEstimate, final double[] attributeValues)
	{
		// sourceId is handed to the BasicSource part. Java requires this call before any field of
		// this class is assigned.
		super(sourceId);
		this.solutionId = solutionId;
		this.classifierDefinitionName = classifierDefinitionName;
		this.outlier = outlier;
		// The four arrays and the map are stored by reference, not copied, so the caller and this
		// object share them. No null check is made on classifierDefinitionName.
		this.posteriorProbabilities = posteriorProbabilities;
		this.calibratedProbabilities = calibratedProbabilities;
		this.likelihoods = likelihoods;
		this.bestClassificationEstimate = bestClassificationEstimate;
		this.attributeValues = attributeValues;
	}

	/**
	 * Copy constructor for the ClassificationResult class
	 * @param src Object to create a copy of
	 */
	public ClassificationResultImpl(final ClassificationResult src)
	{
		// Shallow copy: the probability, likelihood and attribute arrays and the estimate map are
		// shared with src, so writing into an array of one changes the other.
		this(src.getSourceId(), src.getSolutionId(), src.getClassifierDefinitionName(), src.getOutlier(), src.getPosteriorProbabilities(), src.getCalibratedProbabilities(), src.getLikelihoods(), src.getBestClassificationEstimate(), src.getAttributeValues());
	}

	/**
	 * Constructor where a parent object is passed in as the only parameter along with all other properties which are defined in this class
	 * 
	 * @param parentClass Parent object to be passed to the super BasicSource class
	 * @param solutionId to be set of type long
	 * @param classifierDefinitionName to be set of type String not null
	 * @param outlier to be set of type boolean
	 * @param posteriorProbabilities to be set of type double[]
	 * @param calibratedProbabilities to be set of type double[]
	 * @param likelihoods to be set of type double[]
	 * @param bestClassificationEstimate to be set of type Map<String, ClassificationQuality>
	 * @param attributeValues to be set of type double[]
	 */
	public ClassificationResultImpl(final BasicSource parentClass, final long solutionId, final String classifierDefinitionName, final boolean outlier, final double[] posteriorProbabilities, final double[] calibratedProbabilities, final double[] likelihoods, final Map<String, ClassificationQuality> bestClassificationEstimate, final double[] attributeValues)
	{
		// The BasicSource state comes from parentClass through the superclass constructor. Only
		// the arguments below belong to this class.
		super(parentClass);
		this.solutionId = solutionId;
		this.classifierDefinitionName = classifierDefinitionName;
		this.outlier = outlier;
		this.posteriorProbabilities = posteriorProbabilities;
		this.calibratedProbabilities = calibratedProbabilities;
		this.likelihoods = likelihoods;
		this.bestClassificationEstimate = bestClassificationEstimate;
		this.attributeValues = attributeValues;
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
	 * Returns solutionId which is the solution identifier of this classification result.
	 *
	 * @return solutionId of type long
	 */
	@Override
	public long getSolutionId()
	{
		return this.solutionId;
	}

	/**
	 * Sets solutionId which is the solution identifier of this classification result.
	 *
	 * @param solutionId to be set of type long
	 */
	@Override
	public void setSolutionId(final long solutionId)
	{
		this.solutionId = solutionId;
	}

	/**
	 * Returns classifierDefinitionName which is variable specifying the name of the classifier which produced the result.
	 *
	 * @return classifierDefinitionName of type String
	 */
	@Override
	public String getClassifierDefinitionName()
	{
		return this.classifierDefinitionName;
	}

	/**
	 * Sets classifierDefinitionName which is variable specifying the name of the classifier which produced the result.
	 *
	 * @param classifierDefinitionName to be set of type String not null
	 */
	@Override
	public void setClassifierDefinitionName(final String classifierDefinitionName)
	{
		this.classifierDefinitionName = classifierDefinitionName;
	}

	/**
	 * Returns outlier which is if true, the input set of features for the processed source differs statistically from
the input set of the learning set. After pre-processing every source which is
extragalactic should have set this flag as true.
	 *
	 * @return outlier of type boolean
	 */
	@Override
	public boolean getOutlier()
	{
		return this.outlier;
	}

	/**
	 * Sets outlier which is if true, the input set of features for the processed source differs statistically from
the input set of the learning set. After pre-processing every source which is
extragalactic should have set this flag as true.
	 *
	 * @param outlier to be set of type boolean
	 */
	@Override
	public void setOutlier(final boolean outlier)
	{
		this.outlier = outlier;
	}

	/**
	 * Returns posteriorProbabilities which is posterior probabilities estimated for each class as a result of classification. The
order of values is the same as the order of classes specified in ClassifierDefinition.
	 *
	 * @return posteriorProbabilities of type double[]
	 */
	@Override
	public double[] getPosteriorProbabilities()
	{
		// Returns the stored array itself, so writes into it change this object. Index i belongs
		// to the i-th class of the ClassifierDefinition, so the length should match the number of
		// classes there.
		return this.posteriorProbabilities;
	}

	/**
	 * Sets posteriorProbabilities which is posterior probabilities estimated for each class as a result of classification. The
order of values is the same as the order of classes specified in ClassifierDefinition.
	 *
	 * @param posteriorProbabilities to be set of type double[]
	 */
	@Override
	public void setPosteriorProbabilities(final double[] posteriorProbabilities)
	{
		this.posteriorProbabilities = posteriorProbabilities;
	}

	/**
	 * Returns calibratedProbabilities which is calibrated probabilities estimated for each class as a result of classification. The
order of values is the same as the order of classes specified in ClassifierDefinition.
	 *
	 * @return calibratedProbabilities of type double[]
	 */
	@Override
	public double[] getCalibratedProbabilities()
	{
		return this.calibratedProbabilities;
	}

	/**
	 * Sets calibratedProbabilities which is calibrated probabilities estimated for each class as a result of classification. The
order of values is the same as the order of classes specified in ClassifierDefinition.
	 *
	 * @param calibratedProbabilities to be set of type double[]
	 */
	@Override
	public void setCalibratedProbabilities(final double[] calibratedProbabilities)
	{
		this.calibratedProbabilities = calibratedProbabilities;
	}

	/**
	 * Returns likelihoods which is likelihoods estimated for each class (if provided by a classifier) as a result of
classification. The order of values is the same as the order of classes specified in
ClassifierDefinition.
	 *
	 * @return likelihoods of type double[]
	 */
	@Override
	public double[] getLikelihoods()
	{
		return this.likelihoods;
	}

	/**
	 * Sets likelihoods which is likelihoods estimated for each class (if provided by a classifier) as a result of
classification. The order of values is the same as the order of classes specified in
ClassifierDefinition.
	 *
	 * @param likelihoods to be set of type double[]
	 */
	@Override
	public void setLikelihoods(final double[] likelihoods)
	{
		this.likelihoods = likelihoods;
	}

	/**
	 * Returns bestClassificationEstimate which is details of the best class estimated for the source (i.e. the class with thebiggest
probability of membership, minimal eventual misclassification errors). If more than
one classes has the same highest probability of membership then multiple entries in
the map are allowed.
	 *
	 * @return bestClassificationEstimate of type Map<String, ClassificationQuality>
	 */
	@Override
	public Map<String, ClassificationQuality> getBestClassificationEstimate()
	{
		return this.bestClassificationEstimate;
	}

	/**
	 * Sets bestClassificationEstimate which is details of the best class estimated for the source (i.e. the class with thebiggest
probability of membership, minimal eventual misclassification errors). If more than
one classes has the same highest probability of membership then multiple entries in
the map are allowed.
	 *
	 * @param bestClassificationEstimate to be set of type Map<String, ClassificationQuality>
	 */
	@Override
	public void setBestClassificationEstimate(final Map<String, ClassificationQuality> bestClassificationEstimate)
	{
		this.bestClassificationEstimate = bestClassificationEstimate;
	}

	/**
	 * Returns attributeValues which is values of the features (attributes) values before preprocessing (e. g. normalization).
In case of feature sets created in MID (PreFeatureResults) these attributes can be
different than the original features used as input for the Typing classifiers.
	 *
	 * @return attributeValues of type double[]
	 */
	@Override
	public double[] getAttributeValues()
	{
		return this.attributeValues;
	}

	/**
	 * Sets attributeValues which is values of the features (attributes) values before preprocessing (e. g. normalization).
In case of feature sets created in MID (PreFeatureResults) these attributes can be
different than the original features used as input for the Typing classifiers.
	 *
	 * @param attributeValues to be set of type double[]
	 */
	@Override
	public void setAttributeValues(final double[] attributeValues)
	{
		this.attributeValues = attributeValues;
	}

	/**
	 * Returns a map containing the minimum values of all non-nullable, primitive double, float, long and int properties.
	 * @return Map where the key is the parameter name and the value is the minimum allowed value for the property
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// Starts from the BasicSource bounds. This class adds none of its own.
		Map<String, Double> myMin = super.getParamMinValues();
		// A fresh map, so callers can change the result without touching the map the superclass
		// returned.
		Map<String, Double> params = new HashMap<String, Double>();
		// A null map from the superclass becomes an empty map here, so this method never returns
		// null.
		if(myMin != null)
		{
			params.putAll(myMin);
		}
		return params;
	}

	/**
	 * Returns a map containing the maximum values of all non-nullable, primitive double, float, long and int properties.
	 * @return Map where the key is the parameter name and the value is the maximum allowed value for the property
	 */
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> myMax = super.getParamMaxValues();
		Map<String, Double> params = new HashMap<String, Double>();
		if(myMax != null)
		{
			params.putAll(myMax);
		}
		return params;
	}

	/**
	 * Returns a map containing all values of all non-nullable, primitive double, float, long and int properties which are
	 * out of range. The key is the name of the property and the value is the out of range value.
	 * @return Map where the key is the parameter name and the value is the out of range value
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		// Same merge as for the min and max maps. None of this class's properties are
		// range-checked, so only BasicSource values are reported, and a null map becomes an empty
		// one.
		Map<String, Double> myOutOfRange = super.getParamOutOfRangeValues();
		Map<String, Double> valuesOutOfRange = new HashMap<String, Double>();
		if(myOutOfRange != null)
		{
			valuesOutOfRange.putAll(myOutOfRange);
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
		// Base properties are filled first, so sourceId and the other BasicSource fields are
		// random too.
		super.fillWithRandomValues();
		// Spans the whole long range. Because the arithmetic is done in float and nextFloat yields
		// about 2^24 distinct values, at most that many distinct ids can come out, spread thinly
		// over the long range.
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.classifierDefinitionName = String.valueOf(ran.nextLong());
		this.outlier = ran.nextBoolean();
		// With a length of zero the loop below never runs, so the property ends up as an empty,
		// non-null array. The same holds for the three arrays that follow.
		this.posteriorProbabilities = new double[0];
		for(int i=0; i < this.posteriorProbabilities.length; i++)
		{
			// ran.nextFloat gives values in [0, 1), widened to double.
			this.posteriorProbabilities[i] = ran.nextFloat();
		}
		this.calibratedProbabilities = new double[0];
		for(int i=0; i < this.calibratedProbabilities.length; i++)
		{
			this.calibratedProbabilities[i] = ran.nextFloat();
		}
		this.likelihoods = new double[0];
		for(int i=0; i < this.likelihoods.length; i++)
		{
			this.likelihoods[i] = ran.nextFloat();
		}
		this.attributeValues = new double[0];
		for(int i=0; i < this.attributeValues.length; i++)
		{
			this.attributeValues[i] = ran.nextFloat();
		}
	}

	/**
	 * Creates a String containing all properties and sub-properties of this class.
	 * @return All properties and sub-properties of this class
	 */
	@Override
	public String toString()
	{
		StringBuilder mySB = new StringBuilder();
		mySB.append("ClassificationResultImpl [");
		// The BasicSource fields print nested inside this object's brackets, before its own
		// fields.
		mySB.append(super.toString());
		mySB.append(",solutionId=");
		mySB.append(this.solutionId);
		mySB.append(",classifierDefinitionName=");
		mySB.append(this.classifierDefinitionName);
		mySB.append(",outlier=");
		mySB.append(this.outlier);
		mySB.append(",posteriorProbabilities=");
		// Only the first 20 values of each array are printed, so a 50-element array shows indices
		// 0 to 19 and gives no hint of the rest. Math.min keeps copyOf from padding shorter arrays
		// with zeros, and a null array prints as "null".
		mySB.append(this.posteriorProbabilities != null ? Arrays.toString(Arrays.copyOf(this.posteriorProbabilities, Math.min(this.posteriorProbabilities.length, 20))) : null);
		mySB.append(",calibratedProbabilities=");
		mySB.append(this.calibratedProbabilities != null ? Arrays.toString(Arrays.copyOf(this.calibratedProbabilities, Math.min(this.calibratedProbabilities.length, 20))) : null);
		mySB.append(",likelihoods=");
		mySB.append(this.likelihoods != null ? Arrays.toString(Arrays.copyOf(this.likelihoods, Math.min(this.likelihoods.length, 20))) : null);
		mySB.append(",bestClassificationEstimate=");
		// The map prints through its own toString, with no length limit, unlike the arrays.
		mySB.append(this.bestClassificationEstimate);
		mySB.append(",attributeValues=");
		mySB.append(this.attributeValues != null ? Arrays.toString(Arrays.copyOf(this.attributeValues, Math.min(this.attributeValues.length, 20))) : null);
		mySB.append("]");
		return(mySB.toString());
	}



}
