package gaia.cu1.mit.crr.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.crr.dm.RequestResponseFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for {@link RequestResponseFile}
 */
public class RequestResponseFileImpl extends GaiaRootImpl implements RequestResponseFile, Serializable {

	/**
	 * version of the Gaia Data Model this class belongs to: "21.0.0"
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * version of the MITDataModel class this class belongs to
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/** Explicit serialVersionUID */
	public static final long serialVersionUID = 1L;

	/**
	 * Random value generator, initialized in case needed to generate random values during tests.
	 */
	static Random ran = new Random();

	// Fields
	protected long solutionId;
	protected double creationDate;
	protected gaia.cu1.mit.crr.dm.Error[] errorList;
	protected long sourceFileId;

	// Constructors
	/** default constructor */
	public RequestResponseFileImpl() {
	}

	/** constructor with all fields */
	public RequestResponseFileImpl(long solutionId, double creationDate, gaia.cu1.mit.crr.dm.Error[] errorList, long sourceFileId) {
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		// The array is stored as given, not copied, so later changes to its elements are visible
		// through this object.
		this.errorList = errorList;
		this.sourceFileId = sourceFileId;
	}

	/**
	 * Object instance constructor which copies all field values
	 */
	public RequestResponseFileImpl(gaia.cu1.mit.crr.dm.RequestResponseFile other) {
		// The copy holds the same errorList array reference that other returns, so the two objects
		// share the elements.
		this(other.getSolutionId(), other.getCreationDate(), other.getErrorList(), other.getSourceFileId());
	}

	/** convenience method to fill a long variable with a random value */
	private long getNextRandomLong(long min, long max) {
		// Computes min + r * (max - min) for r in [0, 1) without forming max - min as a long,
		// which would overflow for the full long range. Example: min 0, max 8, r 0.5 gives 4.
		float tmpRandom = ran.nextFloat();
		return (long) (tmpRandom * max + min - tmpRandom * min);

	}

	/**
	 * Get soId
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Set soId
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Get creationDate
	 */
	public double getCreationDate() {
		return this.creationDate;
	}

	/**
	 * Set creationDate
	 */
	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * Get errorList
	 */
	public gaia.cu1.mit.crr.dm.Error[] getErrorList() {
		return this.errorList;
	}

	/**
	 * Set errorList
	 */
	public void setErrorList(gaia.cu1.mit.crr.dm.Error[] errorList) {
		this.errorList = errorList;
	}

	/**
	 * Get sourceFileId
	 */
	public long getSourceFileId() {
		return this.sourceFileId;
	}

	/**
	 * Set sourceFileId
	 */
	public void setSourceFileId(long sourceFileId) {
		this.sourceFileId = sourceFileId;
	}

	/**
	 * Method which returns minimum values of parameters (of type int and double), not declared final. <br/>
	 * 
	 * @return Minimum values of parameters of type int and double, not declared final. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minValues = new HashMap<String, Double>();
		return (minValues);
	}

	/**
	 * Method which returns maximum values of parameters (of type int and double), not declared final. <br/>
	 * 
	 * @return Maximum values of parameters of type int and double, not declared final. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxValues = new HashMap<String, Double>();
		return (maxValues);
	}

	/**
	 * Method which returns subset of current parameter values (outside min and max boundaries), of type int and double, not declared final<br/>
	 * 
	 * @return Values of parameters which fall out of minimum or maximum boundaries. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> exceedValues = new HashMap<String, Double>();
		// Merges the out-of-range values of every Error into one map. A null list or a null entry
		// is skipped. When two errors report the same field name, the later one in the array
		// overwrites the earlier value.
		if (errorList != null) {
			for (int i = 0; i < errorList.length; i++) {
				if (errorList[i] != null) {
					for (String key : errorList[i].getParamOutOfRangeValues().keySet()) {
						exceedValues.put(key, errorList[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}

		return (exceedValues);
	}

	/**
	 * Fills all fields with random values (used for testing purposes)
	 */
	public void fillWithRandomValues() {

		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		this.creationDate = ran.nextFloat();

		// The random fill leaves errorList as an empty, non-null array, so the loop below creates
		// no elements.
		this.errorList = new gaia.cu1.mit.crr.dm.Error[0];
		for (int i = 0; i < this.errorList.length; i++) {
			this.errorList[i] = new ErrorImpl();
			this.errorList[i].fillWithRandomValues();
		}
		this.sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

	}

	/**
	 * Gives output of the object instance as plain text in one line
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("RequestResponseFileImpl [");

		sb.append("solutionId=" + this.solutionId + ",");

		sb.append("creationDate=" + this.creationDate + ",");

		// At most the first 20 errors are printed. For example, a list of 35 shows elements 0 to
		// 19. A null list prints as "null".
		sb.append("errorList=" + (this.errorList != null ? Arrays.toString(Arrays.copyOf(this.errorList, Math.min(this.errorList.length, 20))) : null) + ",");

		sb.append("sourceFileId=" + this.sourceFileId);

		sb.append("]");
		return (sb.toString());
	}

}
