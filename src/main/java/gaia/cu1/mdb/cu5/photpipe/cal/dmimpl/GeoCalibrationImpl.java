package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstroCalibration;
import gaia.cu1.mdb.cu1.dmimpl.AstroCalibrationImpl;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.GeoCalibration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds no fields of its own. All state, range limits and random filling come from
 * AstroCalibrationImpl, and every method here delegates to it.
 */
public class GeoCalibrationImpl extends AstroCalibrationImpl implements GeoCalibration, Serializable {

    /** The version of the class. */
    public static final String dmVersion = "21.0.0";

    /** The Data Model version of the class. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** UID for serialisation. */
	public static final long serialVersionUID = 1L;

	/** Random number generator used by getNextRandomLong. */
    static Random ran = new Random();

	/**
	 * Creates a new instance of this class.
	 */
	public GeoCalibrationImpl() {
		// Do nothing
	}

	/**
	 * Creates a new instance of this class, initialised with the provided data.
	 *
	 * @param startTime The start time of the solution
	 * @param endTime The end time of the solution
	 * @param id The identification number
	 * @param solutionId Solution ID
	 * @param rawDataAl Raw data of the along-scan reference frame rotation
	 * @param metaData Meta data of the along-scan reference frame rotation raw data
	 * @param rawDataAlError Raw data error of the along-scan reference frame rotation
	 * @param rawDataAcError Raw data error of the across-scan reference frame rotation
	 * @param rawDataAc Raw data of the across-scan reference frame rotation
	 */
	public GeoCalibrationImpl(long startTime, long endTime, long id, long solutionId, double[] rawDataAl, String metaData, double[] rawDataAlError, double[] rawDataAcError, double[] rawDataAc) {
		// The arrays and metaData are passed to the superclass unchanged; any copying is decided
		// there.
		super(startTime, endTime, id, solutionId, rawDataAl, metaData, rawDataAlError, rawDataAcError, rawDataAc);
	}

	/**
	 * Creates a new instance of this class, initialised with the data in the provided instance.
	 *
	 * @param ref Instance of {@link GeoCalibration} to copy
	 */
	public GeoCalibrationImpl(GeoCalibration ref) {
		// Copies through the getters of ref, so the result depends on what they return. A null ref
		// throws NullPointerException.
		this(ref.getStartTime(),
				ref.getEndTime(),
				ref.getId(),
				ref.getSolutionId(),
				ref.getRawDataAl(),
				ref.getMetaData(),
				ref.getRawDataAlError(),
				ref.getRawDataAcError(),
				ref.getRawDataAc());
	}

	/**
	 * Creates a new instance of this class, initialised with the data in the provided instance.
	 *
	 * @param ref Instance of {@link AstroCalibration} to copy
	 */
	public GeoCalibrationImpl(AstroCalibration ref) {
		// Takes any AstroCalibration and copies through the superclass. An argument whose static
		// type is GeoCalibration goes to the overload above instead.
		super(ref);
	}

    /**
     * Private method used to return a random long, given a minimum and a
     * maximum value.
     * @param minValue Minimum value bounding the returned random long.
     * @param maxValue Maximum value bounding the returned random long.
     * @return A random long between the given minimum and maximum values.
     */
    private long getNextRandomLong(long minValue, long maxValue) {
        float f = ran.nextFloat();
        return (long) (minValue + f * maxValue - f * minValue);
    }


	/**
	 * Returns a map containing the minimum values for each double parameter value.
	 *
	 * @return a map containing the minimum values for each double parameter value.
	 */
	public Map<String, Double> getParamMinValues() {
		// Returns a new map holding the superclass limits, so callers may change it without
		// touching the superclass's map. A null superclass result yields an empty map.
		final Map<String, Double> result = new HashMap<String, Double>();
		final Map<String, Double> superResult = super.getParamMinValues();
		if (superResult!=null) result.putAll(superResult);
		return result;
	}

	/**
	 * Returns a map containing the maximum values for each double parameter value.
	 *
	 * @return a map containing the maximum values for each double parameter value.
	 */
	public Map<String, Double> getParamMaxValues() {
		// Uses the same copying and null handling as getParamMinValues.
		final Map<String, Double> result = new HashMap<String, Double>();
		final Map<String, Double> superResult = super.getParamMaxValues();
		if (superResult!=null) result.putAll(superResult);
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
		// Uses the same copying and null handling as getParamMinValues.
		final Map<String, Double> result = new HashMap<String, Double>();
		final Map<String, Double> superResult = super.getParamOutOfRangeValues();
		if (superResult!=null) result.putAll(superResult);
		return result;
	}

	
    /** {@inheritDoc} */
    public void fillWithRandomValues() {
    	super.fillWithRandomValues();

    }
    
    @Override
    public String toString() {
    	final StringBuilder builder = new StringBuilder();
    	builder.append("GeoCalibrationImpl [");
    	// The superclass text is wrapped here, which gives nested brackets.
    	builder.append(super.toString());
    	builder.append("]");
    	return builder.toString();
    }
}
