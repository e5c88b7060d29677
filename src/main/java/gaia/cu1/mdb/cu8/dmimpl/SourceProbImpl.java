package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.DscLibraryProbability;
import gaia.cu1.mdb.cu8.dm.ProbVector;
import gaia.cu1.mdb.cu8.dm.SourceProb;
import gaia.cu1.mdb.cu8.dm.SourceType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Data model record for one source's classification output: combined and per-component probability
 * and likelihood vectors, per-library arrays, flags and a class label. Inherited source fields
 * come from BasicSourceImpl. Every reference-typed field holds exactly the object passed in, and
 * any of them may be null.
 */
public class SourceProbImpl extends BasicSourceImpl implements SourceProb,
		Serializable {

	/**
	 * Last version of datamodel the class implements.
	 */
	final public static String dmVersion = "21.0.0";

	/**
	 * Java counterpart of last version of data model the class implements.
	 */
	final public static Class<?> dmVersionClass = MdbDmVersion.class;

	final public static long serialVersionUID = 1L;
	/**
	 * One generator shared by all instances and never seeded, so fillWithRandomValues gives
	 * different content on every run and cannot be replayed.
	 */
	static Random ran = new Random();

	/**
	 * solutionId
	 */
	protected long solutionId;
	/**
	 * transitId
	 */
	protected long transitId;
	/**
	 * multiEpochFlag
	 */
	protected boolean multiEpochFlag;
	/**
	 * isPhotometricOutlier
	 */
	protected boolean isPhotometricOutlier;
	/**
	 * isWeakClassification
	 */
	protected boolean isWeakClassification;
	/**
	 * combinedProb
	 */
	protected ProbVector combinedProb;

	/**
	 * combinedLikelihood
	 */
	protected ProbVector combinedLikelihood;

	/**
	 * subPhotProb
	 */
	protected ProbVector subPhotProb;

	/**
	 * subPhotLikelihood
	 */
	protected ProbVector subPhotLikelihood;

	/**
	 * subAstrometricProb
	 */
	protected ProbVector subAstrometricProb;

	/**
	 * subAstrometricLikelihood
	 */
	protected ProbVector subAstrometricLikelihood;

	/**
	 * subPositionProb
	 */
	protected ProbVector subPositionProb;

	/**
	 * subPositionLikelihood
	 */
	protected ProbVector subPositionLikelihood;

	/**
	 * subPhotLibraryProb
	 */
	protected DscLibraryProbability[] subPhotLibraryProb;

	/**
	 * subPhotLibraryLikelihood
	 */
	protected DscLibraryProbability[] subPhotLibraryLikelihood;

	/**
	 * subAstrometricLibraryProb
	 */
	protected DscLibraryProbability[] subAstrometricLibraryProb;

	/**
	 * subPositionLibraryProb
	 */
	protected DscLibraryProbability[] subPositionLibraryProb;

	/**
	 * classLabel
	 */
	protected SourceType classLabel;

	/**
	 * Create an object with default values.
	 */
	public SourceProbImpl() {
		// use parent implementation
	}

	/**
	 * Constructor
	 * 
	 * @param sourceId
	 *            INHERITED: a globally unique source identifier
	 * @param solutionId
	 *            a unique identifier (within an Data Release) of a Gaia Source
	 * @param transitId
	 *            a unique identifier (within an Data Release) of a Gaia FovTr
	 * @param multiEpochFlag
	 *            flag indicating if the source is a multi-epoch source
	 * @param isPhotometricOutlier
	 *            flag indicating if the source has photometric outlier flag set
	 * @param isWeakClassification
	 *            Flag indicating if the class remained unchanged when the Sigma
	 *            was relaxed by a factor 2
	 * @param combinedProb
	 *            ProbVector Class holding the Probabilities with their
	 *            components (final outcome)
	 * @param combinedLikelihood
	 *            ProbVector Class holding the Likelihoods with their components
	 *            (final outcome)
	 * @param subPhotProb
	 *            ProbVector for the OA class
	 * @param subPhotLikelihood
	 *            ProbVector for the OA class
	 * @param subAstrometricProb
	 *            ProbVector for the OA class
	 * @param subAstrometricLikelihood
	 *            ProbVector for the OA class
	 * @param subPositionProb
	 *            ProbVector for the OA class
	 * @param subPositionLikelihood
	 *            ProbVector for the OA class
	 * @param subPhotLibraryProb
	 *            DscLibraryProbability array for the OA class
	 * @param subPhotLibraryLikelihood
	 *            DscLibraryProbability array for the OA class
	 * @param subAstrometricLibraryProb
	 *            DscLibraryProbability array for the OA class
	 * @param subPositionLibraryProb
	 *            DscLibraryProbability array for the OA class
	 * @param classLabel
	 *            the overall class label of source
	 */
	public SourceProbImpl(long sourceId, long solutionId, long transitId,
			boolean multiEpochFlag, boolean isPhotometricOutlier,
			boolean isWeakClassification, ProbVector combinedProb,
			ProbVector combinedLikelihood, ProbVector subPhotProb,
			ProbVector subPhotLikelihood, ProbVector subAstrometricProb,
			ProbVector subAstrometricLikelihood, ProbVector subPositionProb,
			ProbVector subPositionLikelihood,
			DscLibraryProbability[] subPhotLibraryProb,
			DscLibraryProbability[] subPhotLibraryLikelihood,
			DscLibraryProbability[] subAstrometricLibraryProb,
			DscLibraryProbability[] subPositionLibraryProb,
			SourceType classLabel) {
		// use filling parent implementation
		super(sourceId);
		// Vectors and arrays are stored by reference without null checks. Later changes the caller
		// makes to those objects or array elements show through this instance.
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.multiEpochFlag = multiEpochFlag;
		this.isPhotometricOutlier = isPhotometricOutlier;
		this.isWeakClassification = isWeakClassification;
		this.combinedProb = combinedProb;
		this.combinedLikelihood = combinedLikelihood;
		this.subPhotProb = subPhotProb;
		this.subPhotLikelihood = subPhotLikelihood;
		this.subAstrometricProb = subAstrometricProb;
		this.subAstrometricLikelihood = subAstrometricLikelihood;
		this.subPositionProb = subPositionProb;
		this.subPositionLikelihood = subPositionLikelihood;
		this.subPhotLibraryProb = subPhotLibraryProb;
		this.subPhotLibraryLikelihood = subPhotLibraryLikelihood;
		this.subAstrometricLibraryProb = subAstrometricLibraryProb;
		this.subPositionLibraryProb = subPositionLibraryProb;
		this.classLabel = classLabel;
	}

	/**
	 * Copy constructor
	 * 
	 * @param sourceProb
	 *            object to be copied
	 */
	public SourceProbImpl(SourceProb sourceProb) {
		// The copy is shallow. The ProbVector objects and DscLibraryProbability arrays are shared
		// with sourceProb, so replacing an array element in one shows in the other. A null
		// sourceProb throws NullPointerException here.
		this(sourceProb.getSourceId(), sourceProb.getSolutionId(),
				sourceProb.getTransitId(), sourceProb.getMultiEpochFlag(),
				sourceProb.getIsPhotometricOutlier(),
				sourceProb.getIsWeakClassification(),
				sourceProb.getCombinedProb(), sourceProb
						.getCombinedLikelihood(), sourceProb.getSubPhotProb(),
				sourceProb.getSubPhotLikelihood(), sourceProb
						.getSubAstrometricProb(), sourceProb
						.getSubAstrometricLikelihood(), sourceProb
						.getSubPositionProb(),
				sourceProb.getSubPositionLikelihood(), sourceProb
						.getSubPhotLibraryProb(), sourceProb
						.getSubPhotLibraryLikelihood(),
				sourceProb.getSubAstrometricLibraryProb(), sourceProb
						.getSubPositionLibraryProb(), sourceProb.getClassLabel());
	}

	/**
	 * Constructor
	 * 
	 * @param basicSource
	 *            INHERITED: basic source
	 * @param solutionId
	 *            a unique identifier (within an Data Release) of a Gaia Source
	 * @param transitId
	 *            a unique identifier (within an Data Release) of a Gaia FovTr
	 * @param multiEpochFlag
	 *            flag indicating if the source is a multi-epoch source
	 * @param isPhotometricOutlier
	 *            flag indicating if the source has photometric outlier flag set
	 * @param isWeakClassification
	 *            Flag indicating if the class remained unchanged when the Sigma
	 *            was relaxed by a factor 2
	 * @param combinedProb
	 *            ProbVector Class holding the Probabilities with their
	 *            components (final outcome)
	 * @param combinedLikelihood
	 *            ProbVector Class holding the Likelihoods with their components
	 *            (final outcome)
	 * @param subPhotProb
	 *            ProbVector for the OA class
	 * @param subPhotLikelihood
	 *            ProbVector for the OA class
	 * @param subAstrometricProb
	 *            ProbVector for the OA class
	 * @param subAstrometricLikelihood
	 *            ProbVector for the OA class
	 * @param subPositionProb
	 *            ProbVector for the OA class
	 * @param subPositionLikelihood
	 *            ProbVector for the OA class
	 * @param subPhotLibraryProb
	 *            DscLibraryProbability array for the OA class
	 * @param subPhotLibraryLikelihood
	 *            DscLibraryProbability array for the OA class
	 * @param subAstrometricLibraryProb
	 *            DscLibraryProbability array for the OA class
	 * @param subPositionLibraryProb
	 *            DscLibraryProbability array for the OA class
	 * @param classLabel
	 *            the overall class label of source
	 */
	public SourceProbImpl(BasicSource basicSource, long solutionId,
			long transitId, boolean multiEpochFlag,
			boolean isPhotometricOutlier, boolean isWeakClassification,
			ProbVector combinedProb, ProbVector combinedLikelihood,
			ProbVector subPhotProb, ProbVector subPhotLikelihood,
			ProbVector subAstrometricProb, ProbVector subAstrometricLikelihood,
			ProbVector subPositionProb, ProbVector subPositionLikelihood,
			DscLibraryProbability[] subPhotLibraryProb,
			DscLibraryProbability[] subPhotLibraryLikelihood,
			DscLibraryProbability[] subAstrometricLibraryProb,
			DscLibraryProbability[] subPositionLibraryProb,
			SourceType classLabel) {
		// use filling parent implementation
		super(basicSource);
		// The inherited part comes from basicSource through the parent constructor. The remaining
		// fields are stored by reference, with the same sharing as the id-based constructor.
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.multiEpochFlag = multiEpochFlag;
		this.isPhotometricOutlier = isPhotometricOutlier;
		this.isWeakClassification = isWeakClassification;
		this.combinedProb = combinedProb;
		this.combinedLikelihood = combinedLikelihood;
		this.subPhotProb = subPhotProb;
		this.subPhotLikelihood = subPhotLikelihood;
		this.subAstrometricProb = subAstrometricProb;
		this.subAstrometricLikelihood = subAstrometricLikelihood;
		this.subPositionProb = subPositionProb;
		this.subPositionLikelihood = subPositionLikelihood;
		this.subPhotLibraryProb = subPhotLibraryProb;
		this.subPhotLibraryLikelihood = subPhotLibraryLikelihood;
		this.subAstrometricLibraryProb = subAstrometricLibraryProb;
		this.subPositionLibraryProb = subPositionLibraryProb;
		this.classLabel = classLabel;
	}

	/**
	 * Provide the next longvalue in the range [min,max]
	 * 
	 * @param min
	 *            minimum bound
	 * @param max
	 *            upper bound
	 * @return the next random value
	 */
	private long getNextRandomLong(long min, long max) {
		// f is in [0,1), so the result is min + f*(max - min) written so that max - min is never
		// formed as a long. That difference overflows for Long.MIN_VALUE..Long.MAX_VALUE. Example:
		// min=10, max=20, f=0.5 gives 10 + 10 - 5 = 15. The sum is computed in float and then
		// truncated to long, so only about 24 significant bits of spread remain.
		float f = ran.nextFloat();

		return (long) (f * max + min - f * min); // to avoid overflowing
	}

	/**
	 * Access method for solutionId.
	 * 
	 * @return the current value of solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Setter method for solutionId.
	 * 
	 * @param solutionId
	 *            the new value for solutionId
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Access method for transitId.
	 * 
	 * @return the current value of transitId
	 */
	public long getTransitId() {
		return transitId;
	}

	/**
	 * Setter method for transitId.
	 * 
	 * @param transitId
	 *            the new value for transitId
	 */
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}

	/**
	 * Access method for multiEpochFlag.
	 * 
	 * @return the current value of multiEpochFlag
	 */
	public boolean getMultiEpochFlag() {
		return multiEpochFlag;
	}

	/**
	 * Setter method for multiEpochFlag.
	 * 
	 * @param multiEpochFlag
	 *            the new value for multiEpochFlag
	 */
	public void setMultiEpochFlag(boolean multiEpochFlag) {
		this.multiEpochFlag = multiEpochFlag;
	}

	/**
	 * Access method for isPhotometricOutlier.
	 * 
	 * @return the current value of isPhotometricOutlier
	 */
	public boolean getIsPhotometricOutlier() {
		return isPhotometricOutlier;
	}

	/**
	 * Setter method for isPhotometricOutlier.
	 * 
	 * @param isPhotometricOutlier
	 *            the new value for isPhotometricOutlier
	 */
	public void setIsPhotometricOutlier(boolean isPhotometricOutlier) {
		this.isPhotometricOutlier = isPhotometricOutlier;
	}

	/**
	 * Access method for isWeakClassification.
	 * 
	 * @return the current value of isWeakClassification
	 */
	public boolean getIsWeakClassification() {
		return isWeakClassification;
	}

	/**
	 * Setter method for isWeakClassification.
	 * 
	 * @param isWeakClassification
	 *            the new value for isWeakClassification
	 */
	public void setIsWeakClassification(boolean isWeakClassification) {
		this.isWeakClassification = isWeakClassification;
	}

	/**
	 * Access method for combinedProb.
	 * 
	 * @return the current value of combinedProb
	 */
	public ProbVector getCombinedProb() {
		return combinedProb;
	}

	/**
	 * Setter method for combinedProb.
	 * 
	 * @param combinedProb
	 *            the new value for combinedProb
	 */
	public void setCombinedProb(ProbVector combinedProb) {
		this.combinedProb = combinedProb;
	}

	/**
	 * Access method for combinedLikelihood.
	 * 
	 * @return the current value of combinedLikelihood
	 */
	public ProbVector getCombinedLikelihood() {
		return combinedLikelihood;
	}

	/**
	 * Setter method for combinedLikelihood.
	 * 
	 * @param combinedLikelihood
	 *            the new value for combinedLikelihood
	 */
	public void setCombinedLikelihood(ProbVector combinedLikelihood) {
		this.combinedLikelihood = combinedLikelihood;
	}

	/**
	 * Access method for subPhotProb.
	 * 
	 * @return the current value of subPhotProb
	 */
	public ProbVector getSubPhotProb() {
		return subPhotProb;
	}

	/**
	 * Setter method for subPhotProb.
	 * 
	 * @param subPhotProb
	 *            the new value for subPhotProb
	 */
	public void setSubPhotProb(ProbVector subPhotProb) {
		this.subPhotProb = subPhotProb;
	}

	/**
	 * Access method for subPhotLikelihood.
	 * 
	 * @return the current value of subPhotLikelihood
	 */
	public ProbVector getSubPhotLikelihood() {
		return subPhotLikelihood;
	}

	/**
	 * Setter method for subPhotLikelihood.
	 * 
	 * @param subPhotLikelihood
	 *            the new value for subPhotLikelihood
	 */
	public void setSubPhotLikelihood(ProbVector subPhotLikelihood) {
		this.subPhotLikelihood = subPhotLikelihood;
	}

	/**
	 * Access method for subAstrometricProb.
	 * 
	 * @return the current value of subAstrometricProb
	 */
	public ProbVector getSubAstrometricProb() {
		return subAstrometricProb;
	}

	/**
	 * Setter method for subAstrometricProb.
	 * 
	 * @param subAstrometricProb
	 *            the new value for subAstrometricProb
	 */
	public void setSubAstrometricProb(ProbVector subAstrometricProb) {
		this.subAstrometricProb = subAstrometricProb;
	}

	/**
	 * Access method for subAstrometricLikelihood.
	 * 
	 * @return the current value of subAstrometricLikelihood
	 */
	public ProbVector getSubAstrometricLikelihood() {
		return subAstrometricLikelihood;
	}

	/**
	 * Setter method for subAstrometricLikelihood.
	 * 
	 * @param subAstrometricLikelihood
	 *            the new value for subAstrometricLikelihood
	 */
	public void setSubAstrometricLikelihood(ProbVector subAstrometricLikelihood) {
		this.subAstrometricLikelihood = subAstrometricLikelihood;
	}

	/**
	 * Access method for subPositionProb.
	 * 
	 * @return the current value of subPositionProb
	 */
	public ProbVector getSubPositionProb() {
		return subPositionProb;
	}

	/**
	 * Setter method for subPositionProb.
	 * 
	 * @param subPositionProb
	 *            the new value for subPositionProb
	 */
	public void setSubPositionProb(ProbVector subPositionProb) {
		this.subPositionProb = subPositionProb;
	}

	/**
	 * Access method for subPositionLikelihood.
	 * 
	 * @return the current value of subPositionLikelihood
	 */
	public ProbVector getSubPositionLikelihood() {
		return subPositionLikelihood;
	}

	/**
	 * Setter method for subPositionLikelihood.
	 * 
	 * @param subPositionLikelihood
	 *            the new value for subPositionLikelihood
	 */
	public void setSubPositionLikelihood(ProbVector subPositionLikelihood) {
		this.subPositionLikelihood = subPositionLikelihood;
	}

	/**
	 * Access method for subPhotLibraryProb.
	 * 
	 * @return the current value of subPhotLibraryProb
	 */
	public DscLibraryProbability[] getSubPhotLibraryProb() {
		return subPhotLibraryProb;
	}

	/**
	 * Setter method for subPhotLibraryProb.
	 * 
	 * @param subPhotLibraryProb
	 *            the new value for subPhotLibraryProb
	 */
	public void setSubPhotLibraryProb(DscLibraryProbability[] subPhotLibraryProb) {
		this.subPhotLibraryProb = subPhotLibraryProb;
	}

	/**
	 * Access method for subPhotLibraryLikelihood.
	 * 
	 * @return the current value of subPhotLibraryLikelihood
	 */
	public DscLibraryProbability[] getSubPhotLibraryLikelihood() {
		return subPhotLibraryLikelihood;
	}

	/**
	 * Setter method for subPhotLibraryLikelihood.
	 * 
	 * @param subPhotLibraryLikelihood
	 *            the new value for subPhotLibraryLikelihood
	 */
	public void setSubPhotLibraryLikelihood(
			DscLibraryProbability[] subPhotLibraryLikelihood) {
		this.subPhotLibraryLikelihood = subPhotLibraryLikelihood;
	}

	/**
	 * Access method for subAstrometricLibraryProb.
	 * 
	 * @return the current value of subAstrometricLibraryProb
	 */
	public DscLibraryProbability[] getSubAstrometricLibraryProb() {
		return subAstrometricLibraryProb;
	}

	/**
	 * Setter method for subAstrometricLibraryProb.
	 * 
	 * @param subAstrometricLibraryProb
	 *            the new value for subAstrometricLibraryProb
	 */
	public void setSubAstrometricLibraryProb(
			DscLibraryProbability[] subAstrometricLibraryProb) {
		this.subAstrometricLibraryProb = subAstrometricLibraryProb;
	}

	/**
	 * Access method for subPositionLibraryProb.
	 * 
	 * @return the current value of subPositionLibraryProb
	 */
	public DscLibraryProbability[] getSubPositionLibraryProb() {
		return subPositionLibraryProb;
	}

	/**
	 * Setter method for subPositionLibraryProb.
	 * 
	 * @param subPositionLibraryProb
	 *            the new value for subPositionLibraryProb
	 */
	public void setSubPositionLibraryProb(
			DscLibraryProbability[] subPositionLibraryProb) {
		this.subPositionLibraryProb = subPositionLibraryProb;
	}

	/**
	 * Access method for classLabel.
	 * 
	 * @return the current value of classLabel
	 */
	public SourceType getClassLabel() {
		return classLabel;
	}

	/**
	 * Setter method for classLabel.
	 * 
	 * @param classLabel
	 *            the new value for classLabel
	 */
	public void setClassLabel(SourceType classLabel) {
		this.classLabel = classLabel;
	}

	/**
	 * Returns the values of the numeric parameters lower bounds.
	 * 
	 * @return Parameter names and min. values in a map
	 */
	public Map<String, Double> getParamMinValues() {
		// This class adds no bounds of its own. The parent's entries are copied into a new map so
		// callers can change the result without touching the parent's map. A null parent map gives
		// an empty result.
		Map<String, Double> superValues = super.getParamMinValues();
		Map<String, Double> result = new HashMap<String, Double>();

		if (superValues != null) {
			result.putAll(superValues);
		}

		return result;
	}

	/**
	 * Returns the values of the numeric parameters upper bounds.
	 * 
	 * @return Parameter names and max. values in a map
	 */
	public Map<String, Double> getParamMaxValues() {
		// Same rule as the lower bounds: only the parent's entries, in a fresh map, and an empty
		// map when the parent returns null.
		Map<String, Double> superValues = super.getParamMaxValues();
		Map<String, Double> result = new HashMap<String, Double>();

		if (superValues != null) {
			result.putAll(superValues);
		}

		return result;
	}

	/**
	 * Returns the values of the numeric parameters that were out of range at
	 * filling time.
	 * 
	 * @return Parameter names and values in a map
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Merge order matters. Parent entries come first, then the prefixed vector entries, then
		// the unprefixed library-array entries. With HashMap.put, a later entry with an equal key
		// replaces an earlier one.
		Map<String, Double> superValues = super.getParamOutOfRangeValues();
		Map<String, Double> result = new HashMap<String, Double>();

		if (superValues != null) {
			result.putAll(superValues);
		}

		// Vector keys get the field name and a dot as a prefix, so equal keys from different
		// vectors stay apart. Key "x" from combinedProb becomes "combinedProb.x". A null vector
		// adds nothing.
		if (combinedProb != null) {
			for (Iterator<String> iterator = combinedProb
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("combinedProb." + key, combinedProb
						.getParamOutOfRangeValues().get(key));
			}
		}
		if (combinedLikelihood != null) {
			for (Iterator<String> iterator = combinedLikelihood
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("combinedLikelihood." + key, combinedLikelihood
						.getParamOutOfRangeValues().get(key));
			}
		}
		if (subPhotProb != null) {
			for (Iterator<String> iterator = subPhotProb
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("subPhotProb." + key, subPhotProb
						.getParamOutOfRangeValues().get(key));
			}
		}
		if (subPhotLikelihood != null) {
			for (Iterator<String> iterator = subPhotLikelihood
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("subPhotLikelihood." + key, subPhotLikelihood
						.getParamOutOfRangeValues().get(key));
			}
		}
		if (subAstrometricProb != null) {
			for (Iterator<String> iterator = subAstrometricProb
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("subAstrometricProb." + key, subAstrometricProb
						.getParamOutOfRangeValues().get(key));
			}
		}
		if (subAstrometricLikelihood != null) {
			for (Iterator<String> iterator = subAstrometricLikelihood
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("subAstrometricLikelihood." + key, subAstrometricLikelihood
						.getParamOutOfRangeValues().get(key));
			}
		}
		if (subPositionProb != null) {
			for (Iterator<String> iterator = subPositionProb
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("subPositionProb." + key, subPositionProb
						.getParamOutOfRangeValues().get(key));
			}
		}
		if (subPositionLikelihood != null) {
			for (Iterator<String> iterator = subPositionLikelihood
					.getParamOutOfRangeValues().keySet().iterator(); iterator
					.hasNext();) {
				final String key = iterator.next();
				result.put("subPositionLikelihood." + key, subPositionLikelihood
						.getParamOutOfRangeValues().get(key));
			}
		}
		// Array entries are added under their own keys with no prefix. An equal key from a later
		// element, a later array or the parent replaces the earlier value. Null arrays and null
		// elements are skipped.
		if (subPhotLibraryProb != null) {
			for (int i = 0; i < subPhotLibraryProb.length; i++) {
				if (subPhotLibraryProb[i] != null) {
					for (Iterator<String> iterator = subPhotLibraryProb[i]
							.getParamOutOfRangeValues().keySet().iterator(); iterator
							.hasNext();) {
						final String key = iterator.next();
						result.put(key, subPhotLibraryProb[i]
								.getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		if (subPhotLibraryLikelihood != null) {
			for (int i = 0; i < subPhotLibraryLikelihood.length; i++) {
				if (subPhotLibraryLikelihood[i] != null) {
					for (Iterator<String> iterator = subPhotLibraryLikelihood[i]
							.getParamOutOfRangeValues().keySet().iterator(); iterator
							.hasNext();) {
						final String key = iterator.next();
						result.put(key, subPhotLibraryLikelihood[i]
								.getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		if (subAstrometricLibraryProb != null) {
			for (int i = 0; i < subAstrometricLibraryProb.length; i++) {
				if (subAstrometricLibraryProb[i] != null) {
					for (Iterator<String> iterator = subAstrometricLibraryProb[i]
							.getParamOutOfRangeValues().keySet().iterator(); iterator
							.hasNext();) {
						final String key = iterator.next();
						result.put(key, subAstrometricLibraryProb[i]
								.getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		if (subPositionLibraryProb != null) {
			for (int i = 0; i < subPositionLibraryProb.length; i++) {
				if (subPositionLibraryProb[i] != null) {
					for (Iterator<String> iterator = subPositionLibraryProb[i]
							.getParamOutOfRangeValues().keySet().iterator(); iterator
							.hasNext();) {
						final String key = iterator.next();
						result.put(key, subPositionLibraryProb[i]
								.getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		return result;
	}

	/**
	 * Fill each field with random values
	 */
	public void fillWithRandomValues() {

		// The parent is filled first, so inherited fields are set before this class's own fields.
		super.fillWithRandomValues();
		// The full long range is requested. The helper's formula keeps max - min from being
		// computed in long arithmetic.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		multiEpochFlag = ran.nextBoolean();
		isPhotometricOutlier = ran.nextBoolean();
		isWeakClassification = ran.nextBoolean();
		// Each vector is a new ProbVectorImpl, so objects previously held or shared with other
		// instances are left unchanged.
		combinedProb = new ProbVectorImpl();
		combinedProb.fillWithRandomValues();
		combinedLikelihood = new ProbVectorImpl();
		combinedLikelihood.fillWithRandomValues();
		subPhotProb = new ProbVectorImpl();
		subPhotProb.fillWithRandomValues();
		subPhotLikelihood = new ProbVectorImpl();
		subPhotLikelihood.fillWithRandomValues();
		subAstrometricProb = new ProbVectorImpl();
		subAstrometricProb.fillWithRandomValues();
		subAstrometricLikelihood = new ProbVectorImpl();
		subAstrometricLikelihood.fillWithRandomValues();
		subPositionProb = new ProbVectorImpl();
		subPositionProb.fillWithRandomValues();
		subPositionLikelihood = new ProbVectorImpl();
		subPositionLikelihood.fillWithRandomValues();
		// Sizes are fixed at 100 for the two photometric arrays and 10 for the astrometric and
		// position arrays. Every element is a new, filled, non-null object.
		subPhotLibraryProb = new DscLibraryProbability[100];
		for (int i = 0; i < subPhotLibraryProb.length; i++) {
			subPhotLibraryProb[i] = new DscLibraryProbabilityImpl();
			subPhotLibraryProb[i].fillWithRandomValues();
		}
		subPhotLibraryLikelihood = new DscLibraryProbability[100];
		for (int i = 0; i < subPhotLibraryLikelihood.length; i++) {
			subPhotLibraryLikelihood[i] = new DscLibraryProbabilityImpl();
			subPhotLibraryLikelihood[i].fillWithRandomValues();
		}
		subAstrometricLibraryProb = new DscLibraryProbability[10];
		for (int i = 0; i < subAstrometricLibraryProb.length; i++) {
			subAstrometricLibraryProb[i] = new DscLibraryProbabilityImpl();
			subAstrometricLibraryProb[i].fillWithRandomValues();
		}
		subPositionLibraryProb = new DscLibraryProbability[10];
		for (int i = 0; i < subPositionLibraryProb.length; i++) {
			subPositionLibraryProb[i] = new DscLibraryProbabilityImpl();
			subPositionLibraryProb[i].fillWithRandomValues();
		}
		// The label is not random: it is always the first SourceType constant. SourceType must
		// declare at least one constant or this throws ArrayIndexOutOfBoundsException.
		classLabel = SourceType.values()[0];
	}

	/**
	 * Returns a string summary of all fields contents
	 * 
	 * @return String of all the members with dimensions
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("SourceProbImpl [");
		// The parent's summary is nested inside this one, so the result contains both bracket
		// pairs.
		stringBuilder.append(super.toString());
		stringBuilder.append(",solutionId=");
		stringBuilder.append(solutionId);
		stringBuilder.append(",transitId=");
		stringBuilder.append(transitId);
		stringBuilder.append(",multiEpochFlag=");
		stringBuilder.append(multiEpochFlag);
		stringBuilder.append(",isPhotometricOutlier=");
		stringBuilder.append(isPhotometricOutlier);
		stringBuilder.append(",isWeakClassification=");
		stringBuilder.append(isWeakClassification);
		stringBuilder.append(",combinedProb=");
		stringBuilder.append(combinedProb);
		stringBuilder.append(",combinedLikelihood=");
		stringBuilder.append(combinedLikelihood);
		stringBuilder.append(",subPhotProb=");
		stringBuilder.append(subPhotProb);
		stringBuilder.append(",subPhotLikelihood=");
		stringBuilder.append(subPhotLikelihood);
		stringBuilder.append(",subAstrometricProb=");
		stringBuilder.append(subAstrometricProb);
		stringBuilder.append(",subAstrometricLikelihood=");
		stringBuilder.append(subAstrometricLikelihood);
		stringBuilder.append(",subPositionProb=");
		stringBuilder.append(subPositionProb);
		stringBuilder.append(",subPositionLikelihood=");
		stringBuilder.append(subPositionLikelihood);
		stringBuilder.append(",subPhotLibraryProb=");
		// Only the first 20 elements of each array are printed, which keeps the string bounded for
		// the 100-element arrays that filling creates. Using Math.min for the length stops copyOf
		// from padding shorter arrays with nulls. A null array prints as "null".
		stringBuilder.append(subPhotLibraryProb != null ? Arrays.toString(Arrays
				.copyOf(subPhotLibraryProb, Math.min(subPhotLibraryProb.length,
						20))) : null);
		stringBuilder.append(",subPhotLibraryLikelihood=");
		stringBuilder
				.append(subPhotLibraryLikelihood != null ? Arrays.toString(Arrays
						.copyOf(subPhotLibraryLikelihood, Math.min(
								subPhotLibraryLikelihood.length, 20))) : null);
		stringBuilder
				.append(",subAstrometricLibraryProb=");
		stringBuilder.append(subAstrometricLibraryProb != null ? Arrays.toString(Arrays
				.copyOf(subAstrometricLibraryProb, Math.min(
						subAstrometricLibraryProb.length, 20))) : null);
		stringBuilder.append(",subPositionLibraryProb=");
		stringBuilder.append(subPositionLibraryProb != null ? Arrays.toString(Arrays
				.copyOf(subPositionLibraryProb, Math.min(
						subPositionLibraryProb.length, 20))) : null);
		stringBuilder.append(",classLabel=");
		stringBuilder.append(classLabel);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
