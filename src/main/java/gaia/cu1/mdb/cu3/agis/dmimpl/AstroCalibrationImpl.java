package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.dm.AstroCalibration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Extends the cu1 class of the same simple name, so that parent has to be written fully qualified
 * here. All fields and range checks of this type live in the parent.
 */
public class AstroCalibrationImpl extends gaia.cu1.mdb.cu1.dmimpl.AstroCalibrationImpl implements AstroCalibration, Serializable {
	/** The data model version. */
	public static final String dmVersion = "21.0.0";
	/** The class holding the data model version. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** The version for serialization. */
	public static final long serialVersionUID = 1L;

	/** For testing purposes. */
	static Random ran = new Random();

	/**
	 * Default constructor.
	 */
	public AstroCalibrationImpl() {
		super();
	}

	/**
	 * Complete constructor
	 * 
	 * @param startTime
	 * @param endTime
	 * @param id
	 * @param solutionId
	 * @param rawDataAl
	 * @param metaData
	 * @param rawDataAlError
	 * @param rawDataAcError
	 * @param rawDataAc
	 */
	public AstroCalibrationImpl(long startTime, long endTime, long id, long solutionId, double[] rawDataAl, String metaData,
			double[] rawDataAlError, double[] rawDataAcError, double[] rawDataAc) {
		super(startTime, endTime, id, solutionId, rawDataAl, metaData, rawDataAlError, rawDataAcError, rawDataAc);
	}

	/**
	 * Special constructor for cloning
	 * 
	 * @param obj
	 */
	public AstroCalibrationImpl(AstroCalibration obj) {
		// Copies field by field through the getters of the cu3 interface. The arrays are passed on
		// exactly as those getters return them.
		this(obj.getStartTime(), obj.getEndTime(), obj.getId(), obj.getSolutionId(), obj.getRawDataAl(), obj.getMetaData(),
				obj.getRawDataAlError(), obj.getRawDataAcError(), obj.getRawDataAc());
	}

	/**
	 * Special constructor for cloning
	 * 
	 * @param obj
	 */
	public AstroCalibrationImpl(gaia.cu1.mdb.cu1.dm.AstroCalibration obj) {
		// Accepts the cu1 interface and lets the parent do the copy, so an object typed only as
		// the cu1 interface can still be converted.
		super(obj);
	}

	/**
	 * Generates a random long value between minValue and maxValue.
	 * 
	 * @param minValue
	 * @param maxValue
	 * @return
	 */
	@SuppressWarnings("unused")
	private long getNextRandomLong(long minValue, long maxValue) {
		// get a random number between 0 and 1
		float roll = ran.nextFloat();
		return (long) (roll * maxValue + minValue - roll * minValue);
	}

	/**
	 * Retrieves the bounds on the parameters of this object. The bounds
	 * returned are hardcoded and thus do not reflect any internationalization
	 * efforts.
	 * 
	 * @return A java.util.Map object with the parameter bounds.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on every call, so callers may change it without affecting the
		// parent's map. A null from the parent gives an empty map.
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		return map;
	}

	/**
	 * Retrieves the bounds on the parameters of this object. The bounds
	 * returned are hardcoded and thus do not reflect any internationalization
	 * efforts.
	 * 
	 * @return A java.util.Map object with the parameter bounds.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same pattern as getParamMinValues: a fresh copy of the parent bounds, or an empty map
		// when the parent returns null.
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		return map;
	}

	/**
	 * Checks that the values of this object are inside an specified range. The
	 * ranges returned are hardcoded and thus do not reflect any
	 * internationalization efforts.
	 * 
	 * @return A java.util.Map object with the field and its offending value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// No checks are added here, so the result holds exactly the parent's violations.
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		return map;
	}

	/**
	 * Fills the object with random values
	 */
	@Override
	public void fillWithRandomValues() {
		// Only the parent fields are filled, because this class declares none of its own.
		super.fillWithRandomValues();
	}

	/**
	 * @return a string representation of the objects state
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AstroCalibrationImpl [");
		// The parent's text is wrapped, giving "AstroCalibrationImpl [" + parent text + "]".
		builder.append(super.toString());

		builder.append("]");
		return builder.toString();
	}

}
