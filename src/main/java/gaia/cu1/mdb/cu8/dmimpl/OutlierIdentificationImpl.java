package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.OutlierIdentification;
import gaia.cu1.mdb.cu8.dm.OutlierType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Provides an implementation of the class OutlierIdentification.
 * 
 * The OutlierIdentification DM class specifies the identified outliers and corresponding information, including in which cluster
 * the outliers have been identified.
 *   
 */
public class OutlierIdentificationImpl extends BasicSourceImpl implements OutlierIdentification, Serializable {

	/** The version of the DM class. **/
	public static final String dmVersion = "21.0.0";
    /** The version class of the DM class. **/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial version UID (= version of the class).
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all instances and used only for test data.
	 */
	static Random ran = new Random();
	
	/** A reference to the outlier analysis run. **/
	protected long solutionId;
	/** The version of the classifier. **/  
	protected java.lang.String classifierVersion;
	/** A reference to the cluster in which the source was assigned. **/
	protected long clusterId;
	/** A reference to the SOM cell in which the source was assigned. **/
	protected long somId;
	/** The type of the outlier detection algorithm applied in this run. **/
	protected OutlierType outlierType;
	/** Human readable text for characterizing the outlier. **/
	protected String comment;
	
	/**
	 * Constructs a new OutlierIdentificationImpl with default values.		
	 */
	public OutlierIdentificationImpl() {
	}

	/**
	 * Constructs a new OutlierIdentificationImpl with the supplied values.
	 * @param sourceId BasicSource.sourceId.
	 * @param solutionId OutlierIdentification.solutionId.
	 * @param classifierVersion OutlierIdentification.classifierVersion.
	 * @param clusterId OutlierIdentification.clusterId.
	 * @param somId OutlierIdentification.somId.
	 * @param outlierType OutlierIdentification.outlierType.
	 * @param comment OutlierIdentification.comment.
	 */
	public OutlierIdentificationImpl(
		final long sourceId, 
		final long solutionId,
		final String classifierVersion,
		final long clusterId,
		final long somId,
		final OutlierType outlierType,
		final String comment
	) {
		// The sourceId belongs to BasicSourceImpl and must go through the super call before this
		// class's own fields are set.
		super(sourceId);
		this.solutionId = solutionId;
		this.classifierVersion = classifierVersion;
		this.clusterId = clusterId;
		this.somId = somId;
		this.outlierType = outlierType;
		this.comment = comment;
	}
	
	/**
	 * Constructs a new OutlierIdentificationImpl with the values from the supplied instance.
	 * @param outlierIdentification Values of this instance are used to initialize this new instance.
	 */
	public OutlierIdentificationImpl(
		final OutlierIdentification outlierIdentification
	) {
		// All seven values, including the inherited sourceId, are read from the argument. A null
		// argument throws NullPointerException.
		this(outlierIdentification.getSourceId(), 
			 outlierIdentification.getSolutionId(), 
			 outlierIdentification.getClassifierVersion(),
			 outlierIdentification.getClusterId(),
			 outlierIdentification.getSomId(),
			 outlierIdentification.getOutlierType(),
			 outlierIdentification.getComment()
		);
	}
	
	/**
	 * Constructs a new OutlierIdentificationImpl with the supplied values.
	 * @param basicSource Values of this instance are used to initialize this new instance.
	 * @param solutionId OutlierIdentification.solutionId.
	 * @param classifierVersion OutlierIdentification.classifierVersion.
	 * @param clusterId OutlierIdentification.clusterId.
	 * @param somId OutlierIdentification.somId.
	 * @param outlierType OutlierIdentification.outlierType.
	 * @param comment OutlierIdentification.comment.
	 */
	public OutlierIdentificationImpl(
		final BasicSource basicSource, 
		final long solutionId,
		final String classifierVersion,
		final long clusterId,
		final long somId,
		final OutlierType outlierType,
		final String comment
	) {
		// The BasicSource part is taken from basicSource instead of from a bare sourceId. The
		// remaining values are stored as given.
		super(basicSource);
		this.solutionId = solutionId;
		this.classifierVersion = classifierVersion;
		this.clusterId = clusterId;
		this.somId = somId;
		this.outlierType = outlierType;
		this.comment = comment;
	}
		
	/**
	 * Returns from + val * (to - from) with val in [0, 1), without forming to - from as a long,
	 * which would overflow for the full range. The arithmetic runs in float, so results are
	 * rounded. For example, from 0, to 100 and val 0.5 give 50.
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
	 * Returns the attribute classifierVersion.
	 */
	@Override
	public String getClassifierVersion() {
		return classifierVersion;
	}

	/**
	 * Sets the attribute classifierVersion.
	 */
	@Override
	public void setClassifierVersion(String value) {
		classifierVersion = value;
	}

	/**
	 * Returns the attribute clusterId.
	 */
	@Override
	public long getClusterId() {
		return clusterId;
	}

	/**
	 * Sets the attribute clusterId.
	 */
	@Override
	public void setClusterId(long value) {
		clusterId = value;
	}

	/**
	 * Returns the attribute somId.
	 */
	@Override
	public long getSomId() {
		return somId;
	}

	/**
	 * Sets the attribute somId.
	 */
	@Override
	public void setSomId(long value) {
		somId = value;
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
	 * Returns the attribute comment.
	 */
	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the attribute comment.
	 */
	@Override
	public void setComment(String value) {
		comment = value;
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the minimum of the corresponding param values as value.
	 */
	@Override
	public Map<java.lang.String, java.lang.Double> getParamMinValues() {
		// Starts from the parent's entries so the BasicSource parameters are kept. A null parent
		// map counts as empty, and the result is always a new map.
		Map<java.lang.String, java.lang.Double> parentValues = super.getParamMinValues();
		Map<java.lang.String, java.lang.Double> values = new HashMap<java.lang.String, java.lang.Double>();
		if (parentValues != null) {
			values.putAll(parentValues);
		}
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the maximum of the corresponding param values as value.
	 */
	@Override
	public Map<java.lang.String, java.lang.Double> getParamMaxValues() {
		// Same merge as for the minimum values: parent entries are copied, and null is treated as
		// empty.
		Map<java.lang.String, java.lang.Double> parentValues = super.getParamMaxValues();
		Map<java.lang.String, java.lang.Double> values = new HashMap<java.lang.String, java.lang.Double>();
		if (parentValues != null) {
			values.putAll(parentValues);
		}
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the number of values out of the corresponding range (minimum and maximum) as value.
	 */
	@Override
	public Map<java.lang.String, java.lang.Double> getParamOutOfRangeValues() {
		// Same merge as for the minimum values: parent entries are copied, and null is treated as
		// empty.
		Map<java.lang.String, java.lang.Double> parentValues = super.getParamOutOfRangeValues();
		Map<java.lang.String, java.lang.Double> values = new HashMap<java.lang.String, java.lang.Double>();
		if (parentValues != null) {
			values.putAll(parentValues);
		}
		return values;		
	}

	/**
	 * Fills this instance with random values that might be used for test purposes.
	 */
	@Override
	public void fillWithRandomValues() {
		// The parent runs first so the inherited source fields get random values too. This method
		// then sets only its own fields.
		super.fillWithRandomValues();
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The decimal text of a random long, which may be negative, for example "-42".
		classifierVersion = String.valueOf(ran.nextLong());
		clusterId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		somId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Always the first declared constant, so OutlierType must declare at least one.
		outlierType = OutlierType.values()[0];
		comment = String.valueOf(ran.nextLong());
	}
		 
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OutlierIdentificationImpl [");
		// The parent's text is nested inside the brackets, ahead of this class's fields.
		sb.append(super.toString());
		sb.append(",solutionId=");
		sb.append(solutionId);
		sb.append(",classifierVersion=");
		sb.append(classifierVersion);
		sb.append(",clusterId=");
		sb.append(clusterId);
		sb.append(",somId=");
		sb.append(somId);
		sb.append(",outlierType=");
		sb.append(outlierType);
		sb.append(",comment=");
		sb.append(comment);
		sb.append("]");

		return sb.toString();
	}

}
