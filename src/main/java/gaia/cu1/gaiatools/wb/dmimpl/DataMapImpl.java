package gaia.cu1.gaiatools.wb.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dm.DataMap;
import gaia.cu1.gaiatools.wb.dm.DataSpec;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of DataMap interface
 * @see DataMap
 */
public class DataMapImpl extends DataSpecImpl implements DataMap, Serializable {

	/** DM version. */
	public static final String dmVersion = "21.0.0";

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	public DataMapImpl() {
		// just instantiates
	}

	/**
	 * Copy constructor. It throws NullPointerException when d is null. The same Map instance ends
	 * up shared by both objects.
	 */
	public DataMapImpl(DataMap d) {
		this(d.getId(), d.getJobId(), d.getParameters());
	}

	/**
	 * A raw Map with no key or value types. It is stored by reference, so changes the caller makes
	 * later show through here.
	 */
	protected Map parameters;

	/** random source used when filling the fields with random values */
	static Random ran = new Random();

	/** create a new instance from the given fields*/
	public DataMapImpl (long id, long jobId, Map parameters) {
		super(id, jobId);
		this.parameters = parameters;
	}

	/** create a subclass instance from the given fields*/
	public DataMapImpl(DataSpec d, Map parameters) {
		super(d);
		this.parameters = parameters;
	}

	//----------------------------------------------------------------------------
	// PRIVATE METHODS
	//----------------------------------------------------------------------------
	private long getNextRandomLong(long low, long high) {
		float f = ran.nextFloat();
		return (long) (low + f * high - f * low);
	}

	//----------------------------------------------------------------------------
	// PUBLIC METHODS
	//----------------------------------------------------------------------------

	public Map getParameters() {
		return parameters;
	}

	public void setParameters(Map parameters) {
		this.parameters = parameters;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Copied into a fresh map, so callers can change the result without touching the
		// superclass map. A null from super gives an empty map.
		Map<String, Double> minMap = super.getParamMinValues();
		HashMap<String, Double> newMinMap = new HashMap<String, Double>();
		if (minMap != null) newMinMap.putAll(minMap);

		//  --none--

		return newMinMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxMap = super.getParamMaxValues();
		HashMap<String, Double> newMaxMap = new HashMap<String, Double>();
		if (maxMap != null) newMaxMap.putAll(maxMap);

		//  --none--

		return newMaxMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeMap = super.getParamOutOfRangeValues();
		HashMap<String, Double> newOutOfRangeMap = new HashMap<String, Double>();
		if (outOfRangeMap != null) newOutOfRangeMap.putAll(outOfRangeMap);

		//  --none--

		return newOutOfRangeMap;
	}

	@Override
	public void fillWithRandomValues() {
		// The superclass fills id and jobId before the map field is set.
		super.fillWithRandomValues();

		// No random map is built. After filling, getParameters returns null and toString prints
		// "parameters=null".
		this.parameters = null;
	}


	/** 
	 * Returns a string with this DataMap's content.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("DataMapImpl [");
		// The base fields come out nested, for example "DataMapImpl [DataSpecImpl
		// [id=1,jobId=2],parameters={a=1}]".
		stringBuilder.append(super.toString());
		stringBuilder.append(",");
		stringBuilder.append("parameters=");
		stringBuilder.append(this.parameters);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
