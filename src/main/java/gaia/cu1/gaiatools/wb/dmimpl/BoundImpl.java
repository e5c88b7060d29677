/*
 * Holds one scan bound: a column label plus low and high long limits, set through the constructors
 * or setters and read back through the getters. The GaiaRoot parameter-check methods declare a
 * minimum of 0 for low and no maxima, and getParamOutOfRangeValues flags low when it falls below
 * that minimum. fillWithRandomValues fills all three fields from the class-wide Random, and
 * toString prints them in declaration order.
 */
package gaia.cu1.gaiatools.wb.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of Bound interface
 * @see Bound
 */
public class BoundImpl extends GaiaRootImpl implements Bound, Serializable {

	/** DM version. */
	public static final String dmVersion = "21.0.0";

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	public BoundImpl() {
		// just instantiates
	}

	public BoundImpl(Bound d) {
		// Copies the three field values from any Bound through its getters, so d must not be null.
		this(d.getScanClass(), d.getLow(), d.getHigh());
	}

	protected String scanClass;
	protected long low;
	protected long high;

	/** random source used when filling the fields with random values */
	static Random ran = new Random();

	/** create a new instance from the given fields*/
	public BoundImpl(String scanClass, long low, long high) {
		super();
		this.scanClass = scanClass;
		this.low = low;
		this.high = high;

	}

	//----------------------------------------------------------------------------
	// PRIVATE METHODS
	//----------------------------------------------------------------------------
	private long getNextRandomLong(long low, long high) {
		// Draws f in [0,1) and returns low + f*(high-low), evaluated in float and truncated to
		// long; for low=0, high=100 and f=0.25 the result is 25.
		float f = ran.nextFloat();
		return (long) (low + f * high - f * low);
	}

	//----------------------------------------------------------------------------
	// PUBLIC METHODS
	//----------------------------------------------------------------------------

	public String getScanClass() {
		return scanClass;
	}

	public void setScanClass(String scanClass) {
		this.scanClass = scanClass;
	}

	public long getLow() {
		return low;
	}

	public void setLow(long low) {
		this.low = low;
	}

	public long getHigh() {
		return high;
	}

	public void setHigh(long high) {
		this.high = high;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minMap = new HashMap<String, Double>();
		// Only low has a declared minimum; scanClass and high carry no range.
		minMap.put("low", 0.0);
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

		// Reports low as a double only when it is below the 0 minimum, e.g. low=-5 gives
		// {low=-5.0}; a bound with low in range yields an empty map.
		if (this.low < 0) outOfRangeMap.put("low", (double) low);

		return outOfRangeMap;
	}

	@Override
	public void fillWithRandomValues() {

		this.scanClass = String.valueOf(ran.nextLong());
		// Drawing low between 0 and Long.MAX_VALUE keeps it within the minimum that
		// getParamOutOfRangeValues checks.
		this.low = this.getNextRandomLong(0L, Long.MAX_VALUE);
		this.high = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}


	/** 
	 * Returns a string with this Bound's content.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("BoundImpl [");
		stringBuilder.append("scanClass=");
		stringBuilder.append(this.scanClass);
		stringBuilder.append(",");
		stringBuilder.append("low=");
		stringBuilder.append(this.low);
		stringBuilder.append(",");
		stringBuilder.append("high=");
		stringBuilder.append(this.high);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
