package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.OutlierDataset;
import gaia.cu1.mdb.cu8.dm.OutlierType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Provides an implementation of the class 'OutlierDataset'.
 * 
 * The OutlierDataset DM class holds the meta information for a given outlier analysis run: the reference to the
 * run and the type of the outlier detection algorithm that was applied.
 *   
 */
public class OutlierDatasetImpl extends GaiaRootImpl implements OutlierDataset, Serializable {

	/** The version of the DM class. **/
    public static final String dmVersion = "21.0.0";
    /** The version class of the DM class. **/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /**
	 * Serial version UID (= version of the class).
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all instances and used only for test data. java.util.Random is thread-safe, so
	 * concurrent fills may share it.
	 */
	static Random ran = new Random();
	
	/** A reference to the outlier analysis run. **/
	protected long solutionId;
	/** The type of the outlier detection algorithm applied in this run. **/
	protected OutlierType outlierType;
	
	/**
	 * Constructs a new OutlierDatasetImpl with default values.
	 */
	public OutlierDatasetImpl() {
	}
	
	/**
	 * Constructs a new OutlierDatasetImpl with the supplied values.
	 * @param solutionId OutlierDataset.solutionId.
	 * @param outlierType OutlierDataset.outlierType.
	 */
	public OutlierDatasetImpl(
		final long solutionId,
		final OutlierType outlierType
	) {
		this.solutionId = solutionId;
		this.outlierType = outlierType;
	}
	
	/**
	 * Constructs a new OutlierDatasetImpl with the values from the supplied instance.
	 * @param outlierDataset Values of this instance are used to initialize this new instance.
	 */
	public OutlierDatasetImpl(
		final OutlierDataset outlierDataset
	) {
		// Delegates to the value constructor. A null argument throws NullPointerException at the
		// first getter call.
		this(
			outlierDataset.getSolutionId(),
			outlierDataset.getOutlierType()
		);
	}
	
	/**
	 * Returns from + val * (to - from) with val in [0, 1), written so that to - from is never
	 * formed as a long, which would overflow for the full Long range. The arithmetic runs in
	 * float, so large results are rounded. For example, from 0, to 100 and val 0.25 give 25.
	 */
	private long getNextRandomLong(final long from, final long to) {
		float val = ran.nextFloat();
		return (long) (val * to + from - val * from);
	}

	/**
	 * Returns the attribute solutionId.
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Sets the attribute solutionId.
	 */
	@Override
	public void setSolutionId(long value) {
		solutionId = value;
	}

	/**
	 * Returns the attribute outlierType.
	 */
	@Override
	public OutlierType getOutlierType() {
		return outlierType;
	}

	/**
	 * Sets the attribute outlierType.
	 */
	@Override
	public void setOutlierType(OutlierType value) {
		outlierType = value;
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the minimum of the corresponding param values as value.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh empty map on every call, because this class reports no parameter ranges. Callers
		// may change it without affecting this instance.
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the maximum of the corresponding param values as value.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the number of values out of the corresponding range (minimum and maximum) as value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Fills this instance with random values that might be used for test purposes.
	 */
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Always the first declared constant, so OutlierType must declare at least one.
		outlierType = OutlierType.values()[0];
	}
		 
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OutlierDatasetImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",outlierType=");
		sb.append(outlierType);
		sb.append("]");

		return sb.toString();
	}

}
