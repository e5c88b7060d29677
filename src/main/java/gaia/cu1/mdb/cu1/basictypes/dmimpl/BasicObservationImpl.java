/*
 * Stores one long transitId as a serializable record and serves as the base that
 * BasicWhitelistedDetectionImpl extends. Construction is empty (zero), direct, or a copy of
 * another BasicObservation through getTransitId. fillWithRandomValues sets transitId from a
 * class-wide Random, and the parameter-range methods return new empty maps that the subclass
 * merges into its own.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BasicObservationImpl extends GaiaRootImpl implements BasicObservation, Serializable
{

    //-------------------------------------------------------------------------
    // Static members
    //-------------------------------------------------------------------------

    public static final String dmVersion = "21.0.0";
    /**
     * Static constants, not serialized; the subclass declares its own fields of the same names,
     * which hide these.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Used only by this class's getNextRandomLong; the subclass has a separate generator, so the
     * transitId draw in fillWithRandomValues comes from this one even on a subclass instance.
     */
    static Random ran = new Random();

    //-------------------------------------------------------------------------
    // Serializable implementation
    //-------------------------------------------------------------------------

    public static final long serialVersionUID = 1L;

    //-------------------------------------------------------------------------
    // Members
    //-------------------------------------------------------------------------

    protected long transitId;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public BasicObservationImpl()
    {
    }

    public BasicObservationImpl(final long transitId)
    {
        this.transitId = transitId;
    }

    public BasicObservationImpl(final BasicObservation basicobservation)
    {
        // Fails with NullPointerException on null; the subclass constructor taking a
        // BasicObservation reaches here through super.
        this(basicobservation.getTransitId());
    }

    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    private long getNextRandomLong(final long min,
                                   final long max)
    {
        float fraction = ran.nextFloat();
        // Same float interpolation as min + fraction*(max - min) with fraction in [0, 1); the cast
        // back to long saturates at the Long limits.
        return (long)(min + fraction * max - fraction * min);
    }

    //-------------------------------------------------------------------------
    // Methods' implementation
    //-------------------------------------------------------------------------

    @Override
    public long getTransitId()
    {
        return transitId;
    }

    @Override
    public void setTransitId(final long transitId)
    {
        this.transitId = transitId;
    }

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
		// The subclass calls this first and then sets its own field, so transitId is randomized
		// for both types.
		this.transitId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("BasicObservationImpl [");
	    builder.append("transitId=");
	    builder.append(transitId);
	    builder.append("]");
	    return builder.toString();
	}
}
