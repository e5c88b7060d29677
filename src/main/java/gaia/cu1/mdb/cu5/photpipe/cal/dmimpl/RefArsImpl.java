package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.RefArs;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds reference ARS values and their errors for BP and RP over one solution's time span. All
 * fields are primitives, so constructors and setters always store independent values. No range
 * limits are defined.
 */
public class RefArsImpl extends GaiaRootImpl implements RefArs, Serializable {

    /** The version of the class. */
    public static final String dmVersion = "21.0.0";

    /** The Data Model version of the class. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** UID for serialisation. */
	public static final long serialVersionUID = 1L;

	/** Random number generator used by fillWithRandomValues. */
    static Random ran = new Random();

	/** Solution ID */
	protected long solutionId;

	/** The start time of the solution */
	protected long startTime;

	/** The end time of the solution */
	protected long endTime;

	/** BP ARS value */
	protected double bpArs;

	/** BP ARS error */
	protected double bpArsError;

	/** BP ARS WL value */
	protected double bpArsWl;

	/** BP ARS WL error */
	protected double bpArsWlError;

	/** RP ARS value */
	protected double rpArs;

	/** RP ARS error */
	protected double rpArsError;

	/** RP ARS WL value */
	protected double rpArsWl;

	/** RP ARS WL error */
	protected double rpArsWlError;

	/**
	 * Creates a new instance of this class.
	 */
	public RefArsImpl() {
		// Do nothing
	}

	/**
	 * Creates a new instance of this class, initialised with the provided data.
	 *
	 * @param solutionId Solution ID
	 * @param startTime The start time of the solution
	 * @param endTime The end time of the solution
	 * @param bpArs BP ARS value
	 * @param bpArsError BP ARS error
	 * @param bpArsWl BP ARS WL value
	 * @param bpArsWlError BP ARS WL error
	 * @param rpArs RP ARS value
	 * @param rpArsError RP ARS error
	 * @param rpArsWl RP ARS WL value
	 * @param rpArsWlError RP ARS WL error
	 */
	public RefArsImpl(long solutionId, long startTime, long endTime, double bpArs, double bpArsError, double bpArsWl, double bpArsWlError, double rpArs, double rpArsError, double rpArsWl, double rpArsWlError) {
		// Copy the inputs
		this.solutionId = solutionId;
		// No order between startTime and endTime is checked; endTime may be earlier than
		// startTime.
		this.startTime = startTime;
		this.endTime = endTime;
		this.bpArs = bpArs;
		this.bpArsError = bpArsError;
		this.bpArsWl = bpArsWl;
		this.bpArsWlError = bpArsWlError;
		this.rpArs = rpArs;
		this.rpArsError = rpArsError;
		this.rpArsWl = rpArsWl;
		this.rpArsWlError = rpArsWlError;
	}

	/**
	 * Creates a new instance of this class, initialised with the data in the provided instance.
	 *
	 * @param ref Instance of {@link RefArs} to copy
	 */
	public RefArsImpl(RefArs ref) {
		// Every field is primitive, so this is a full copy: later changes to ref do not reach this
		// instance. A null ref throws NullPointerException.
		this(ref.getSolutionId(),
				ref.getStartTime(),
				ref.getEndTime(),
				ref.getBpArs(),
				ref.getBpArsError(),
				ref.getBpArsWl(),
				ref.getBpArsWlError(),
				ref.getRpArs(),
				ref.getRpArsError(),
				ref.getRpArsWl(),
				ref.getRpArsWlError());
	}

    /**
     * Private method used to return a random long, given a minimum and a
     * maximum value.
     * @param minValue Minimum value bounding the returned random long.
     * @param maxValue Maximum value bounding the returned random long.
     * @return A random long between the given minimum and maximum values.
     */
    private long getNextRandomLong(long minValue, long maxValue) {
        // f lies in [0, 1), and the result is minValue + f * (maxValue - minValue) in float
        // arithmetic, truncated by the cast. With Long.MIN_VALUE, Long.MAX_VALUE and f = 0.5 the
        // sum is about 0, because the two f terms nearly cancel minValue. A float beyond the long
        // range is clamped by the cast to Long.MIN_VALUE or Long.MAX_VALUE.
        float f = ran.nextFloat();
        return (long) (minValue + f * maxValue - f * minValue);

    }

	/**
	 * Returns the solution ID.
	 *
	 * @return Solution ID
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Sets the solution ID.
	 *
	 * @param solutionId Solution ID
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Returns the start time of the solution.
	 *
	 * @return The start time of the solution
	 */
	public long getStartTime() {
		return this.startTime;
	}

	/**
	 * Sets the start time of the solution.
	 *
	 * @param startTime The start time of the solution
	 */
	public void setStartTime(long startTime) {
		// Accepted as given, with no check against endTime.
		this.startTime = startTime;
	}

	/**
	 * Returns the end time of the solution.
	 *
	 * @return The end time of the solution
	 */
	public long getEndTime() {
		return this.endTime;
	}

	/**
	 * Sets the end time of the solution.
	 *
	 * @param endTime The end time of the solution
	 */
	public void setEndTime(long endTime) {
		// Accepted as given, with no check against startTime.
		this.endTime = endTime;
	}

	/**
	 * Returns the BP ARS value.
	 *
	 * @return BP ARS value
	 */
	public double getBpArs() {
		return this.bpArs;
	}

	/**
	 * Sets the BP ARS value.
	 *
	 * @param bpArs BP ARS value
	 */
	public void setBpArs(double bpArs) {
		this.bpArs = bpArs;
	}

	/**
	 * Returns the BP ARS error.
	 *
	 * @return BP ARS error
	 */
	public double getBpArsError() {
		return this.bpArsError;
	}

	/**
	 * Sets the BP ARS error.
	 *
	 * @param bpArsError BP ARS error
	 */
	public void setBpArsError(double bpArsError) {
		this.bpArsError = bpArsError;
	}

	/**
	 * Returns the BP ARS WL value.
	 *
	 * @return BP ARS WL value
	 */
	public double getBpArsWl() {
		return this.bpArsWl;
	}

	/**
	 * Sets the BP ARS WL value.
	 *
	 * @param bpArsWl BP ARS WL value
	 */
	public void setBpArsWl(double bpArsWl) {
		this.bpArsWl = bpArsWl;
	}

	/**
	 * Returns the BP ARS WL error.
	 *
	 * @return BP ARS WL error
	 */
	public double getBpArsWlError() {
		return this.bpArsWlError;
	}

	/**
	 * Sets the BP ARS WL error.
	 *
	 * @param bpArsWlError BP ARS WL error
	 */
	public void setBpArsWlError(double bpArsWlError) {
		this.bpArsWlError = bpArsWlError;
	}

	/**
	 * Returns the RP ARS value.
	 *
	 * @return RP ARS value
	 */
	public double getRpArs() {
		return this.rpArs;
	}

	/**
	 * Sets the RP ARS value.
	 *
	 * @param rpArs RP ARS value
	 */
	public void setRpArs(double rpArs) {
		this.rpArs = rpArs;
	}

	/**
	 * Returns the RP ARS error.
	 *
	 * @return RP ARS error
	 */
	public double getRpArsError() {
		return this.rpArsError;
	}

	/**
	 * Sets the RP ARS error.
	 *
	 * @param rpArsError RP ARS error
	 */
	public void setRpArsError(double rpArsError) {
		this.rpArsError = rpArsError;
	}

	/**
	 * Returns the RP ARS WL value.
	 *
	 * @return RP ARS WL value
	 */
	public double getRpArsWl() {
		return this.rpArsWl;
	}

	/**
	 * Sets the RP ARS WL value.
	 *
	 * @param rpArsWl RP ARS WL value
	 */
	public void setRpArsWl(double rpArsWl) {
		this.rpArsWl = rpArsWl;
	}

	/**
	 * Returns the RP ARS WL error.
	 *
	 * @return RP ARS WL error
	 */
	public double getRpArsWlError() {
		return this.rpArsWlError;
	}

	/**
	 * Sets the RP ARS WL error.
	 *
	 * @param rpArsWlError RP ARS WL error
	 */
	public void setRpArsWlError(double rpArsWlError) {
		this.rpArsWlError = rpArsWlError;
	}


	/**
	 * Returns a map containing the minimum values for each double parameter value.
	 *
	 * @return a map containing the minimum values for each double parameter value.
	 */
	public Map<String, Double> getParamMinValues() {
		// No parameter of this class has a lower limit, so the map is always empty. A new one is
		// built on every call.
		final Map<String, Double> result = new HashMap<String, Double>();
		return result;
	}

	/**
	 * Returns a map containing the maximum values for each double parameter value.
	 *
	 * @return a map containing the maximum values for each double parameter value.
	 */
	public Map<String, Double> getParamMaxValues() {
		// This map is likewise empty, since there are no upper limits.
		final Map<String, Double> result = new HashMap<String, Double>();
		return result;
	}

	/**
	 * Returns a map containing the double parameter values which are outside
	 * the range defined by the minimum and maximum values, where such limits
	 * are defined.
	 *
	 * @return a map containing the double parameter values which are outside
	 * the range defined by the minimum and maximum values, where such limits
	 * are defined.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Always empty, since no limits are defined; any value passes, negative or NaN included.
		final Map<String, Double> result = new HashMap<String, Double>();
		return result;
	}

	
    /** {@inheritDoc} */
    public void fillWithRandomValues() {
    	
    	// The solution ID and both times are drawn independently over the whole long range, so
    	// endTime can come before startTime.
    	this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	this.startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	this.endTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	// nextFloat gives values in [0, 1), widened to double, so the value and error fields
    	// filled here are never negative.
    	this.bpArs = (double) ran.nextFloat();
    	this.bpArsError = (double) ran.nextFloat();
    	this.bpArsWl = (double) ran.nextFloat();
    	this.bpArsWlError = (double) ran.nextFloat();
    	this.rpArs = (double) ran.nextFloat();
    	this.rpArsError = (double) ran.nextFloat();
    	this.rpArsWl = (double) ran.nextFloat();
    	this.rpArsWlError = (double) ran.nextFloat();

    }
    
    @Override
    public String toString() {
    	// All fields are printed in full, since there are no arrays to truncate.
    	final StringBuilder builder = new StringBuilder();
    	builder.append("RefArsImpl [");
    	builder.append("solutionId=");
    	builder.append(this.solutionId);
    	builder.append(",startTime=");
    	builder.append(this.startTime);
    	builder.append(",endTime=");
    	builder.append(this.endTime);
    	builder.append(",bpArs=");
    	builder.append(this.bpArs);
    	builder.append(",bpArsError=");
    	builder.append(this.bpArsError);
    	builder.append(",bpArsWl=");
    	builder.append(this.bpArsWl);
    	builder.append(",bpArsWlError=");
    	builder.append(this.bpArsWlError);
    	builder.append(",rpArs=");
    	builder.append(this.rpArs);
    	builder.append(",rpArsError=");
    	builder.append(this.rpArsError);
    	builder.append(",rpArsWl=");
    	builder.append(this.rpArsWl);
    	builder.append(",rpArsWlError=");
    	builder.append(this.rpArsWlError);
    	builder.append("]");
    	return builder.toString();
    }
}
