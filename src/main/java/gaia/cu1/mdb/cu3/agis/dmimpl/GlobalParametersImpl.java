package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu3.agis.dm.GlobalParameters;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * GlobalParameters: Global parameters
 */
public class GlobalParametersImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu3.agis.dm.GlobalParameters, java.io.Serializable {
	/** Data Model version tag */
    public static final String dmVersion = "21.0.0";

    /** Master Data Model version class - used for serialisation management */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
    

	/** SerialVersionUID */
    public static final long serialVersionUID = 1L;

	/** Random generator for filling data model randomly */
	static Random ran = new Random();

	/** solution identifier */
	protected long solutionId;
	
	/** Global parameter identifier */
	protected long id;
	
	/** parameter values */
	protected double[] rawData;
	
	/** Description */
	protected String metaData;
	
	/** Uncertainty */
	protected double[] rawDataError;
	
	/** Triangular covariance matrix */
	protected double[][] rawDataCovariance;
	
	/** Variation with respect to initial value */
	protected double[] updateValues;
	

	/** Empty constructor */
	public GlobalParametersImpl() {
		// Both ids start at 0, and every array and metaData start as null.
		super();
	}

	/** Constructor with all data fields */
	public GlobalParametersImpl(long solutionId, long id, double[] rawData, String metaData, double[] rawDataError, double[][] rawDataCovariance, double[] updateValues) {
		// Every array is stored by reference, including each row of rawDataCovariance, so caller
		// edits show through.
		this.solutionId = solutionId;
		this.id = id;
		this.rawData = rawData;
		this.metaData = metaData;
		this.rawDataError = rawDataError;
		this.rawDataCovariance = rawDataCovariance;
		this.updateValues = updateValues;
	}
	
	/**
	 * Copy constructor
	 * copies data fields
	 * @param other instance to be cloned
	 */
	public GlobalParametersImpl(GlobalParameters other) {
		// Arrays from the other instance are shared, not copied; editing one object's arrays
		// changes the other's.
		this(other.getSolutionId(), other.getId(), other.getRawData(), other.getMetaData(), other.getRawDataError(), other.getRawDataCovariance(), other.getUpdateValues());
	}
	
	/** Function to provide random values */
	private long getNextRandomLong(long min, long max) {
		// Computes min + rand*(max - min) in float with rand in [0,1); with min 0, max 10 and rand
		// 0.5 the result is 5.
		float rand = ran.nextFloat();
		return (long)(rand*max+min-rand*min);
	}

	/** solution identifier */
	public long getSolutionId() {
		return this.solutionId;
	};

	/** solution identifier */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	};

	/** Global parameter identifier */
	public long getId() {
		return this.id;
	};

	/** Global parameter identifier */
	public void setId(long id) {
		this.id = id;
	};

	/** parameter values */
	public double[] getRawData() {
		return this.rawData;
	};

	/** parameter values */
	public void setRawData(double[] rawData) {
		this.rawData = rawData;
	};

	/** Description */
	public String getMetaData() {
		return this.metaData;
	};

	/** Description */
	public void setMetaData(String metaData) {
		this.metaData = metaData;
	};

	/** Uncertainty */
	public double[] getRawDataError() {
		return this.rawDataError;
	};

	/** Uncertainty */
	public void setRawDataError(double[] rawDataError) {
		this.rawDataError = rawDataError;
	};

	/** Triangular covariance matrix */
	public double[][] getRawDataCovariance() {
		return this.rawDataCovariance;
	};

	/** Triangular covariance matrix */
	public void setRawDataCovariance(double[][] rawDataCovariance) {
		this.rawDataCovariance = rawDataCovariance;
	};

	/** Variation with respect to initial value */
	public double[] getUpdateValues() {
		return this.updateValues;
	};

	/** Variation with respect to initial value */
	public void setUpdateValues(double[] updateValues) {
		this.updateValues = updateValues;
	};

	
	/**
	 * Getters for min values of parameters
	 * If the minimum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with minimum values
	 */
	public Map<String, Double> getParamMinValues() {
		// No limits are declared, so the min, max and out-of-range maps stay empty and no array
		// element is ever checked.
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for max values of parameters
	 * If the maximum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with maximum values
	 */
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for out of range parameter values
	 * @return map of parameter names with values out of range
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	
	
	/** Sets the fields with random data */
	public void fillWithRandomValues() {
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		this.id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		// The length is 0, so this loop and the ones below never run; every array ends up empty
		// but non-null.
		this.rawData = new double[0];
		for (int i=0; i<this.rawData.length;i++){
			this.rawData[i] = ran.nextFloat();
		}
		
		// Holds the decimal text of a random long, such as "123", not a real description.
		this.metaData = String.valueOf(ran.nextLong());
		
		this.rawDataError = new double[0];
		for (int i=0; i<this.rawDataError.length;i++){
			this.rawDataError[i] = ran.nextFloat();
		}
		
		// new double[0][0] makes zero rows, so the inner loop is never reached.
		this.rawDataCovariance = new double[0][0];
		for (int i=0; i<this.rawDataCovariance.length;i++){
		  	for (int j=0; j<this.rawDataCovariance[i].length;j++){
				this.rawDataCovariance[i][j] = ran.nextFloat();
		  	}
		}
		
		this.updateValues = new double[0];
		for (int i=0; i<this.updateValues.length;i++){
			this.updateValues[i] = ran.nextFloat();
		}
		
	}

    public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GlobalParametersImpl [");
		builder.append("solutionId");
		builder.append("=");
		builder.append(this.solutionId);
		builder.append(",");
		builder.append("id");
		builder.append("=");
		builder.append(this.id);
		builder.append(",");
		builder.append("rawData");
		builder.append("=");
		// Prints at most the first 20 values; a 30-element array shows only indices 0 to 19.
		builder.append((this.rawData != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.rawData, Math.min(this.rawData.length, 20))): null);
		builder.append(",");
		builder.append("metaData");
		builder.append("=");
		builder.append(this.metaData);
		builder.append(",");
		builder.append("rawDataError");
		builder.append("=");
		builder.append((this.rawDataError != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.rawDataError, Math.min(this.rawDataError.length, 20))): null);
		builder.append(",");
		builder.append("rawDataCovariance");
		builder.append("=");
		// Arrays.asList wraps without copying, and subList keeps the first 20 rows. Each row is a
		// double[], printed through its own toString rather than element by element.
		builder.append((this.rawDataCovariance != null) ? java.util.Arrays.asList(this.rawDataCovariance).subList(0,Math.min(this.rawDataCovariance.length, 20)): null);
		builder.append(",");
		builder.append("updateValues");
		builder.append("=");
		builder.append((this.updateValues != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.updateValues, Math.min(this.updateValues.length, 20))): null);
		builder.append("]");
		return builder.toString();
	}
}
