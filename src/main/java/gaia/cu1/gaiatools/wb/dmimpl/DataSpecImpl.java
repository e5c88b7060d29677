/*
 * Base implementation holding the id and jobId shared by DataRangeImpl and the other DataSpec
 * implementations. It reports no parameter minima, maxima or out-of-range values, so subclasses
 * start from these empty maps and copy them. fillWithRandomValues and toString cover only these
 * two fields, and the subclasses call them before handling their own.
 */
package gaia.cu1.gaiatools.wb.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dm.DataSpec;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of DataSpec interface
 * @see DataSpec
 */
public class DataSpecImpl extends GaiaRootImpl implements DataSpec, Serializable {

	/** DM version. */
	public static final String dmVersion = "21.0.0";

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	public DataSpecImpl() {
		// just instantiates
	}

	public DataSpecImpl(DataSpec d) {
		// Copies only id and jobId, so fields a subclass adds are not carried over; that is why
		// the subclass constructors taking a DataSpec also take their own field values.
		this(d.getId(), d.getJobId());
	}

	/**
	 * Both are 0 when the object is built through the no-argument constructor.
	 */
	protected long id;
	protected long jobId;

	/** random source used when filling the fields with random values */
	static Random ran = new Random();

	/** create a new instance from the given fields*/
	public DataSpecImpl(long id, long jobId) {
		super();
		this.id = id;
		this.jobId = jobId;

	}

	//----------------------------------------------------------------------------
	// PRIVATE METHODS
	//----------------------------------------------------------------------------
	private long getNextRandomLong(long low, long high) {
		float f = ran.nextFloat();
		// Returns low + f*(high-low) for f in [0,1), computed in float; with low=Long.MIN_VALUE,
		// high=Long.MAX_VALUE and f=0.5 the result lands near 0.
		return (long) (low + f * high - f * low);
	}

	//----------------------------------------------------------------------------
	// PUBLIC METHODS
	//----------------------------------------------------------------------------

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getJobId() {
		return jobId;
	}

	public void setJobId(long jobId) {
		this.jobId = jobId;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new mutable map is built on each call, so subclasses can add entries without affecting
		// other callers.
		Map<String, Double> minMap = new HashMap<String, Double>();

		//  --none--

		return minMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxMap = new HashMap<String, Double>();

		//  --none--

		return maxMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeMap = new HashMap<String, Double>();

		//  --none--

		return outOfRangeMap;
	}

	@Override
	public void fillWithRandomValues() {

		// Both identifiers are drawn over the whole long range, negatives included.
		this.id = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.jobId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}


	/** 
	 * Returns a string with this DataSpec's content.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("DataSpecImpl [");
		stringBuilder.append("id=");
		stringBuilder.append(this.id);
		stringBuilder.append(",");
		stringBuilder.append("jobId=");
		stringBuilder.append(this.jobId);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
