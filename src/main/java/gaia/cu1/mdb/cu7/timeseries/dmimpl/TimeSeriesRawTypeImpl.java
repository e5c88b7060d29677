/*
 * Describes a raw time-series type. On top of the TimeSeriesTypeImpl solution id, name and value
 * units, it holds a domain, an instrument, a free-text description and a magnitude zero point.
 * Constructors pass the three inherited values, or a TimeSeriesType, to the parent before setting
 * the four fields here. The range methods add no bounds of their own and return copies of the
 * parent's maps, so this class adds no checks for its four fields. fillWithRandomValues fills the
 * parent's fields first, then picks fixed enum constants and a random description and zero point.
 */
package gaia.cu1.mdb.cu7.timeseries.dmimpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Data Model implementation of
 * {@link gaia.cu1.mdb.cu7.timeseries.dm.TimeSeriesRawType}
 */
public class TimeSeriesRawTypeImpl extends
		gaia.cu1.mdb.cu7.timeseries.dmimpl.TimeSeriesTypeImpl implements
		gaia.cu1.mdb.cu7.timeseries.dm.TimeSeriesRawType, java.io.Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class, used by fillWithRandomValues.
	 */
	static java.util.Random ran = new java.util.Random();

	protected gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain domain;

	protected gaia.cu1.mdb.cu7.enumeration.dm.Instrument instrument;

	protected java.lang.String description;

	protected double magZeroPoint;

	/**
	 * Default constructor
	 */
	public TimeSeriesRawTypeImpl() {
	}

	/**
	 * Constructor for all parameters
	 */
	public TimeSeriesRawTypeImpl(long solutionId,
			java.lang.String name,
			gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit valueUnits,
			gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain input_domain,
			gaia.cu1.mdb.cu7.enumeration.dm.Instrument input_instrument,
			java.lang.String input_description, double input_magZeroPoint) {
		// The parent stores the solution id, name and value units; the four fields here are
		// assigned after it.
		super(solutionId, name, valueUnits);

		domain = input_domain;
		instrument = input_instrument;
		description = input_description;
		magZeroPoint = input_magZeroPoint;
	}

	/**
	 * Copy constructor from interface data type
	 */
	public TimeSeriesRawTypeImpl(
			gaia.cu1.mdb.cu7.timeseries.dm.TimeSeriesRawType obj) {
		// Every value comes from the source's getters, including the inherited solution id, name
		// and units.
		this(obj.getSolutionId(), obj.getName(), obj.getValueUnits(), obj
				.getDomain(), obj.getInstrument(), obj.getDescription(), obj
				.getMagZeroPoint());
	}

	/**
	 * Constructor from interface data type parents
	 */
	public TimeSeriesRawTypeImpl(
			gaia.cu1.mdb.cu7.timeseries.dm.TimeSeriesType input_gaia_mdb_cu7_timeseries_dm_TimeSeriesType,
			gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain input_domain,
			gaia.cu1.mdb.cu7.enumeration.dm.Instrument input_instrument,
			java.lang.String input_description, double input_magZeroPoint) {
		// The parent takes over the solution id, name and units from the given TimeSeriesType.
		super(input_gaia_mdb_cu7_timeseries_dm_TimeSeriesType);

		domain = input_domain;
		instrument = input_instrument;
		description = input_description;
		magZeroPoint = input_magZeroPoint;
	}

	/**
	 * Generate a random long between supplied min-max range
	 * 
	 * @param min
	 *            minimum value for long
	 * @param max
	 *            maximum value for long
	 * @return a random long
	 */
	private long getNextRandomLong(long min, long max) {
		float next_ran = ran.nextFloat();

		return (long) (next_ran * max + min - next_ran * min);
	}

	// Getters and setters

	public gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain getDomain() {
		return domain;
	}

	public void setDomain(
			gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain input_domain) {
		domain = input_domain;
	}

	public gaia.cu1.mdb.cu7.enumeration.dm.Instrument getInstrument() {
		return instrument;
	}

	public void setInstrument(
			gaia.cu1.mdb.cu7.enumeration.dm.Instrument input_instrument) {
		instrument = input_instrument;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String input_description) {
		description = input_description;
	}

	public double getMagZeroPoint() {
		return magZeroPoint;
	}

	public void setMagZeroPoint(double input_magZeroPoint) {
		magZeroPoint = input_magZeroPoint;
	}

	// Overridden methods of the parent data types

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parentMap = super.getParamMinValues();

		// Copies the parent's map into a new one and adds nothing; a null parent map gives an
		// empty map.
		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		return range;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();

		// Same as for the minimums: a copy of the parent's map with no entries of this class's
		// own.
		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		return range;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();

		// No field of this class is checked, so only the parent's out-of-range entries appear.
		Map<String, Double> range = new HashMap<String, Double>();
		if (parentMap != null) {
			range.putAll(parentMap);
		}

		return range;
	}

	// Overridden methods of the parent data types

	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Takes the first declared constant of each enum rather than a random one, so repeated
		// fills give the same domain and instrument.
		domain = gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesDomain
				.values()[0];
		instrument = gaia.cu1.mdb.cu7.enumeration.dm.Instrument.values()[0];
		// The description is the decimal text of a random long.
		description = String.valueOf(ran.nextLong());
		// nextFloat gives a zero point in [0, 1).
		magZeroPoint = ran.nextFloat();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TimeSeriesRawTypeImpl [");
		builder.append(super.toString());
		builder.append(",domain=");
		// Enum fields print through their toString, and a null field prints as null.
		builder.append(domain);
		builder.append(",instrument=");
		builder.append(instrument);
		builder.append(",description=");
		builder.append(description);
		builder.append(",magZeroPoint=");
		builder.append(magZeroPoint);
		builder.append("]");
		return builder.toString();
	}
}
