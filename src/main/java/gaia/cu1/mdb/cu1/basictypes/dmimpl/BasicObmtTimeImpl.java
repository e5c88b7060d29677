/*
 * Wraps a single long time value as a serializable record with a getter and setter that store it
 * unchecked. It can be built empty (time zero), from a value, or by copying another BasicObmtTime.
 * fillWithRandomValues replaces time with a draw from a class-wide Random, and the parameter-range
 * methods return new empty maps.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BasicObmtTimeImpl extends GaiaRootImpl implements BasicObmtTime, Serializable {

    //-------------------------------------------------------------------------
    // Static members
    //-------------------------------------------------------------------------

    public static final String dmVersion = "21.0.0";
    /**
     * Both version constants are static and therefore not part of the serialized form.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Shared by all instances of this class; only getNextRandomLong draws from it.
     */
    static Random ran = new Random();

    //-------------------------------------------------------------------------
    // Serializable implementation
    //-------------------------------------------------------------------------

    public static final long serialVersionUID = 1L;

    //-------------------------------------------------------------------------
    // Members
    //-------------------------------------------------------------------------

    protected long time;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public BasicObmtTimeImpl()
    {
    }

    public BasicObmtTimeImpl(final long time)
    {
        this.time = time;
    }

    public BasicObmtTimeImpl(final BasicObmtTime basicobmtime)
    {
        // Throws NullPointerException if the argument is null; afterwards the copy is independent
        // of the source because time is a primitive.
        this(basicobmtime.getTime());
    }

    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    private long getNextRandomLong(final long min,
                                   final long max)
    {
        float fraction = ran.nextFloat();
        // Float arithmetic yields min + fraction*(max - min) with fraction in [0, 1); for the full
        // Long range fraction = 0.25 gives about -9.22e18 + 2.31e18 + 2.31e18, or roughly
        // -4.61e18.
        return (long)(min + fraction * max - fraction * min);
    }

    //-------------------------------------------------------------------------
    // Methods' implementation
    //-------------------------------------------------------------------------

    @Override
    public long getTime()
    {
        return time;
    }

    @Override
    public void setTime(final long time)
    {
        this.time = time;
    }

	/**
	 * Nothing is added, so every call yields a fresh empty map the caller owns.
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
		this.time = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("BasicObmtTimeImpl [");
	    builder.append("time=");
	    builder.append(time);
	    builder.append("]");
	    return builder.toString();
	}
}
