package gaia.cu1.mdb.cu1.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu1.dm.AstroCalibration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**Object containing parameters of global astrometric calibration model, both their raw fixed values and covariance matrix blocks**/
public class AstroCalibrationImpl extends BasicObmtIntervalImpl implements AstroCalibration, Serializable {

	/**The DM class version**/
	public static final String dmVersion = "21.0.0";
	/**
	 * Ties this bean to the data model version class shared by the interfaces.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * Fixed at 1L. Serialized forms from other layouts of this class would still be accepted.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One Random shared by all instances and threads, used only by the random fill.
	 */
	static Random ran  = new Random();
	
	protected long id;
    /**The solution ID. 64-bit solution ID for bookkeeping**/
	protected long solutionId;
    /**The raw fixed values from AL model and their keys**/
	protected double[] rawDataAl;
    /**Configuration parameters in JSON string format**/
	protected String metaData;
    /**The error values/the diagonal terms of the covariance matrix from AL model**/
	protected double[] rawDataAlError;
    /**The error values/the diagonal terms of the covariance matrix from AC model**/
	protected double[] rawDataAcError;
    /**The raw fixed values from AC model and their keys**/
	protected double[] rawDataAc;

	/**
	 * Leaves id and solutionId at 0 and the arrays and metaData null.
	 */
	public AstroCalibrationImpl() {
		super();	}

	/** Constructor */
	public AstroCalibrationImpl(long startTime, long endTime, long id, long solutionId, double[] rawDataAl, String metaData, double[] rawDataAlError, double[] rawDataAcError, double[] rawDataAc) {
		// The arrays are stored by reference, so later changes by the caller show up in this
		// object.
		super(startTime, endTime);
		this.id = id;
		this.solutionId = solutionId;
		this.rawDataAl = rawDataAl;
		this.metaData = metaData;
		this.rawDataAlError = rawDataAlError;
		this.rawDataAcError = rawDataAcError;
		this.rawDataAc = rawDataAc;
	}

	/** Copy constructor */
	public AstroCalibrationImpl(AstroCalibration other) {
		// Shallow copy: whatever arrays other's getters return are shared, not cloned.
		this(other.getStartTime(), other.getEndTime(), other.getId(), other.getSolutionId(), other.getRawDataAl(), other.getMetaData(), other.getRawDataAlError(), other.getRawDataAcError(), other.getRawDataAc());
	}

	/** Constructor */
	public AstroCalibrationImpl(BasicObmtInterval interval, long id, long solutionId, double[] rawDataAl, String metaData, double[] rawDataAlError, double[] rawDataAcError, double[] rawDataAc) {
		// The interval is passed whole to the parent constructor. The remaining fields are stored
		// by reference, as in the other constructor.
		super(interval);
		this.id = id;
		this.solutionId = solutionId;
		this.rawDataAl = rawDataAl;
		this.metaData = metaData;
		this.rawDataAlError = rawDataAlError;
		this.rawDataAcError = rawDataAcError;
		this.rawDataAc = rawDataAc;
	}

    /**Helper used by the fillWithRandomValues method**/
	private long getNextRandomLong(long min, long max) {
		// f lies in [0, 1), so the result runs from min toward max.
		float f = ran.nextFloat();
		// Equals min + f*(max - min), written so max - min is never taken in long, where it would
		// overflow for the full range. The arithmetic is in float with about 24 bits of precision.
		// The cast to long saturates at the long limits instead of wrapping. Example: min=0,
		// max=10, f=0.5 gives 5.
		return (long)(f*max + min - f*min);
	}

	public long getId() {
		return id;	}

	public void setId(long id) {
		this.id = id;	}

    /**The solution ID. 64-bit solution ID for bookkeeping**/
	public long getSolutionId() {
		return solutionId;	}

    /**The solution ID. 64-bit solution ID for bookkeeping**/
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;	}

    /**The raw fixed values from AL model and their keys**/
	public double[] getRawDataAl() {
		// Returns the internal array itself, so changes by the caller alter this object.
		return rawDataAl;	}

    /**The raw fixed values from AL model and their keys**/
	public void setRawDataAl(double[] rawDataAl) {
		this.rawDataAl = rawDataAl;	}

    /**Configuration parameters in JSON string format**/
	public String getMetaData() {
		return metaData;	}

    /**Configuration parameters in JSON string format**/
	public void setMetaData(String metaData) {
		this.metaData = metaData;	}

    /**The error values/the diagonal terms of the covariance matrix from AL model**/
	public double[] getRawDataAlError() {
		return rawDataAlError;	}

    /**The error values/the diagonal terms of the covariance matrix from AL model**/
	public void setRawDataAlError(double[] rawDataAlError) {
		this.rawDataAlError = rawDataAlError;	}

    /**The error values/the diagonal terms of the covariance matrix from AC model**/
	public double[] getRawDataAcError() {
		return rawDataAcError;	}

    /**The error values/the diagonal terms of the covariance matrix from AC model**/
	public void setRawDataAcError(double[] rawDataAcError) {
		this.rawDataAcError = rawDataAcError;	}

    /**The raw fixed values from AC model and their keys**/
	public double[] getRawDataAc() {
		return rawDataAc;	}

    /**The raw fixed values from AC model and their keys**/
	public void setRawDataAc(double[] rawDataAc) {
		this.rawDataAc = rawDataAc;	}

	/** 
	 * This method returns a map of the min values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding min values
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// This class adds no bounds of its own, so only the inherited interval bounds appear.
		Map<String, Double> paramMinValues = super.getParamMinValues();
		// A fresh map each call: callers may change it freely, and a null from the parent becomes
		// an empty map.
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (paramMinValues != null) {
			minValues.putAll(paramMinValues);
		}
		return minValues;
	}
	
	/** 
	 * This method returns a map of the max values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding max values
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxValues = super.getParamMaxValues();
		// Same copy and null handling as getParamMinValues.
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (paramMaxValues != null) {
			maxValues.putAll(paramMaxValues);
		}
		return maxValues;
	}
	
	/** 
	 * This method returns a map of parameter values of the object
	 * that are outside of the min/max range.
	 * @return a map of parameter names and their corresponding values
	 *         for parameters that are outside the min/max range
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
		// Same copy and null handling as getParamMinValues. No range checks are added for this
		// class's fields.
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (paramOutOfRangeValues != null) {
			outOfRangeValues.putAll(paramOutOfRangeValues);
		}
		return outOfRangeValues;
	}

	/**
	 * Fills the bean with random values
	 */
	@Override
	public void fillWithRandomValues() {
		// Fills the inherited interval fields first.
		super.fillWithRandomValues();
		// Spans the whole long range through getNextRandomLong, so negative IDs are possible.
		id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Length zero, so after a random fill every array is empty but never null.
		rawDataAl = new double[0];
		for(int i1=0; i1<rawDataAl.length; i1++) {
			rawDataAl[i1] = ran.nextFloat();
		}
		// The decimal text of a random long, not a structured JSON object.
		metaData = String.valueOf(ran.nextLong());
		rawDataAlError = new double[0];
		for(int i1=0; i1<rawDataAlError.length; i1++) {
			rawDataAlError[i1] = ran.nextFloat();
		}
		rawDataAcError = new double[0];
		for(int i1=0; i1<rawDataAcError.length; i1++) {
			rawDataAcError[i1] = ran.nextFloat();
		}
		rawDataAc = new double[0];
		for(int i1=0; i1<rawDataAc.length; i1++) {
			rawDataAc[i1] = ran.nextFloat();
		}
	}

	/**
	 * Creates a String representing the contents of this object
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AstroCalibrationImpl [");
		builder.append(super.toString());
		builder.append(",id=");
		builder.append(id);
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",rawDataAl=");
		// Prints at most the first 20 elements of each array, and "null" for a null array, so
		// large arrays do not flood logs.
		builder.append(rawDataAl != null ? Arrays.toString(Arrays.copyOf(rawDataAl, Math.min(rawDataAl.length, 20))) : null);
		builder.append(",metaData=");
		builder.append(metaData);
		builder.append(",rawDataAlError=");
		builder.append(rawDataAlError != null ? Arrays.toString(Arrays.copyOf(rawDataAlError, Math.min(rawDataAlError.length, 20))) : null);
		builder.append(",rawDataAcError=");
		builder.append(rawDataAcError != null ? Arrays.toString(Arrays.copyOf(rawDataAcError, Math.min(rawDataAcError.length, 20))) : null);
		builder.append(",rawDataAc=");
		builder.append(rawDataAc != null ? Arrays.toString(Arrays.copyOf(rawDataAc, Math.min(rawDataAc.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
