/*
 * Adds a fromId/toId pair to the id and jobId of DataSpecImpl to bound a range of identifiers. The
 * constructors either take every field or copy id and jobId from an existing DataSpec through the
 * superclass. The parameter-check methods add no constraints and pass on copies of what
 * DataSpecImpl reports, while fillWithRandomValues and toString delegate to the superclass first
 * and then handle the two range fields.
 */
package gaia.cu1.gaiatools.wb.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dm.DataRange;
import gaia.cu1.gaiatools.wb.dm.DataSpec;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of DataRange interface
 * @see DataRange
 */
public class DataRangeImpl extends DataSpecImpl implements DataRange, Serializable {

	/** DM version. */
	public static final String dmVersion = "21.0.0";

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	public DataRangeImpl() {
		// just instantiates
	}

	public DataRangeImpl(DataRange d) {
		// Copies all four values through the getters, passing id and jobId on to the DataSpecImpl
		// constructor.
		this(d.getId(), d.getJobId(), d.getFromId(), d.getToId());
	}

	protected long fromId;
	protected long toId;

	/** random source used when filling the fields with random values */
	static Random ran = new Random();

	/** create a new instance from the given fields*/
	public DataRangeImpl (long id, long jobId, long fromId, long toId) {
		super(id, jobId);
		this.fromId = fromId;
		this.toId = toId;
	}

	/** create a subclass instance from the given fields*/
	public DataRangeImpl(DataSpec d, long fromId, long toId) {
		// Takes id and jobId from d and sets the range fields from the arguments.
		super(d);
		this.fromId = fromId;
		this.toId = toId;
	}

	//----------------------------------------------------------------------------
	// PRIVATE METHODS
	//----------------------------------------------------------------------------
	private long getNextRandomLong(long low, long high) {
		// Same helper as in DataSpecImpl, which is private there and so declared again here; it
		// draws from this class's own static Random.
		float f = ran.nextFloat();
		return (long) (low + f * high - f * low);
	}

	//----------------------------------------------------------------------------
	// PUBLIC METHODS
	//----------------------------------------------------------------------------

	public long getFromId() {
		return fromId;
	}

	public void setFromId(long fromId) {
		this.fromId = fromId;
	}

	public long getToId() {
		return toId;
	}

	public void setToId(long toId) {
		this.toId = toId;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minMap = super.getParamMinValues();
		// Copying into a fresh HashMap means a null from the superclass still yields an empty map;
		// this class adds no minimum of its own.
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
		// The superclass fills id and jobId first; fromId and toId are then drawn independently
		// over the full long range, with no ordering imposed between them.
		super.fillWithRandomValues();

		this.fromId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.toId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}


	/** 
	 * Returns a string with this DataRange's content.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("DataRangeImpl [");
		// Nests the superclass text, e.g. DataRangeImpl [DataSpecImpl
		// [id=1,jobId=2],fromId=3,toId=4].
		stringBuilder.append(super.toString());
		stringBuilder.append(",");
		stringBuilder.append("fromId=");
		stringBuilder.append(this.fromId);
		stringBuilder.append(",");
		stringBuilder.append("toId=");
		stringBuilder.append(this.toId);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
