/*
 * Holds a startTime and endTime pair of longs as a serializable record, read and written through
 * plain getters and setters with no checks. Instances start at zero, take both values directly, or
 * copy another BasicObmtInterval through its getters. fillWithRandomValues overwrites both fields
 * through getNextRandomLong and a class-wide Random, and each parameter-range method returns a new
 * empty map.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BasicObmtIntervalImpl extends GaiaRootImpl implements BasicObmtInterval, Serializable
{

    //-------------------------------------------------------------------------
    // Static members
    //-------------------------------------------------------------------------

    public static final String dmVersion = "21.0.0";
    /**
     * Static, so neither this nor dmVersion is written out when an instance is serialized.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * One generator for every instance of this class, drawn on only through getNextRandomLong by
     * fillWithRandomValues.
     */
    static Random ran = new Random();

    //-------------------------------------------------------------------------
    // Serializable implementation
    //-------------------------------------------------------------------------

    public static final long serialVersionUID = 1L;

    //-------------------------------------------------------------------------
    // Members
    //-------------------------------------------------------------------------

    protected long startTime;
    /**
     * No constructor or setter orders the pair, so an end before the start is kept as given.
     */
    protected long endTime;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public BasicObmtIntervalImpl()
    {
    }

    public BasicObmtIntervalImpl(final long startTime,
                                 final long endTime)
    {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public BasicObmtIntervalImpl(final BasicObmtInterval basicobmtinterval)
    {
        // A null argument fails with NullPointerException at the first getter; the copy takes the
        // two values as they are at that moment.
        this(basicobmtinterval.getStartTime(), basicobmtinterval.getEndTime());
    }

    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    private long getNextRandomLong(final long min,
                                   final long max)
    {
        float fraction = ran.nextFloat();
        // Equals min + fraction*(max - min) with the scale split into two float products, so the
        // full Long range does not form a long difference that would overflow; with fraction = 0.5
        // and the full range the terms give about -9.22e18 + 4.61e18 + 4.61e18, near 0, before the
        // cast.
        return (long)(min + fraction * max - fraction * min);
    }

    //-------------------------------------------------------------------------
    // Methods' implementation
    //-------------------------------------------------------------------------

    @Override
    public long getStartTime()
    {
        return startTime;
    }

    @Override
    public void setStartTime(final long startTime)
    {
        this.startTime = startTime;
    }

    @Override
    public long getEndTime()
    {
        return endTime;
    }

    @Override
    public void setEndTime(final long endTime)
    {
        this.endTime = endTime;
    }

	/**
	 * A new empty map on each call, so a caller may add to it without changing what later calls
	 * return.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		/* Minimum values: */
	    Map<String,Double> minValues = new HashMap<String,Double>();
	    return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		/* Maximum values: */
	    Map<String,Double> maxValues = new HashMap<String,Double>();
	    return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		/* Out of range values: */
	    Map<String,Double> outOfRangeValues = new HashMap<String,Double>();
	    return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		this.startTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.endTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("BasicObmtIntervalImpl [");
	    builder.append("startTime=");
	    builder.append(startTime);
	    builder.append(",endTime=");
	    builder.append(endTime);
	    builder.append("]");
	    return builder.toString();
	}
}
