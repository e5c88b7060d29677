package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TLogicalId9;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TLogicalId9Impl.
 */
@SuppressWarnings("unused")
public class TLogicalId9Impl extends GaiaRootImpl implements TLogicalId9, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** AF29 active centring inhibit values. */
    protected short[] inhibitAf29ActiveCentring;

    /**
     * Instantiates a new TLogicalId9Impl.
     */
    public TLogicalId9Impl() {

    }


    /**
     * Instantiates a new TLogicalId9Impl.
     *
     * @param inhibitAf29ActiveCentring the inhibitAf29ActiveCentring
     */
    public TLogicalId9Impl(short[] inhibitAf29ActiveCentring) {
        // Keeps the caller's array itself, not a copy, so later writes to that array show through
        // this object. Null is accepted.
        this.inhibitAf29ActiveCentring = inhibitAf29ActiveCentring;
    }

    /**
     * Instantiates a new TLogicalId9Impl.
     *
     * @param logicalId9 the source from which to copy
     */
    public TLogicalId9Impl(TLogicalId9 logicalId9) {
        // Stores whatever array the source's getter returns, by reference, as the one-argument
        // constructor does. A null source throws NullPointerException.
        this(logicalId9.getInhibitAf29ActiveCentring());
    }

    /**
     * Returns the random long.
     * 
     * @param lower the min value.
     * @param upper the max value.
     * @return random long
     */
    private long getNextRandomLong(long lower, long upper) {
        float rand = ran.nextFloat();
        // Equals lower + rand * (upper - lower), worked in float and truncated toward zero. Since
        // nextFloat is in [0, 1), the result stays within the bounds. For -32768..32767 and rand
        // 0.5: -32768 + 16383.5 + 16384 = -0.5, which becomes 0.
        return (long) (lower + rand * upper - rand * lower);
    }

	/**
	 * Returns the AF29 active centring inhibit values.
	 * @return the inhibitAf29ActiveCentring
	 */
	public short[] getInhibitAf29ActiveCentring() {
		return this.inhibitAf29ActiveCentring;
	}


	/**
	 * Sets the AF29 active centring inhibit values.
	 *
	 * @param inhibitAf29ActiveCentring the inhibitAf29ActiveCentring to set
	 */
	public void setInhibitAf29ActiveCentring(short[] inhibitAf29ActiveCentring) {
		this.inhibitAf29ActiveCentring = inhibitAf29ActiveCentring;
	}

	/** 
	 * Returns an empty map.
	 * @return Map<String,Double>
	 */
	public Map<String, Double> getParamMinValues() {
		// A new map is built on each call, so callers may change it freely. No limits are recorded
		// for this field.
		Map<String, Double> localmap= new HashMap<String, Double>();
		return localmap;
	}


	/**
	 * Returns an empty map.
	 * @return Map<String,Double>
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> localmap= new HashMap<String, Double>();
		return localmap;
	}

	/**
	 * Returns an empty map.
	 * @return Map<String,Double>
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> localmap= new HashMap<String, Double>();
		return localmap;
	}


	/**
	 * Assigns random values to this TLogicalId9's parameters.
	 */
	public void fillWithRandomValues() {
		// Replaces the array rather than writing into it, so an array shared with a caller is left
		// untouched. The length is always 4.
		this.inhibitAf29ActiveCentring = new short[4];
		for(int i=0;i<inhibitAf29ActiveCentring.length;i++){
			this.inhibitAf29ActiveCentring[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TLogicalId9Impl [");
		builder.append("inhibitAf29ActiveCentring=");
		// Prints at most the first 20 elements, and "null" when no array is set.
		builder.append(inhibitAf29ActiveCentring != null ? Arrays.toString(Arrays.copyOf(inhibitAf29ActiveCentring, Math.min(inhibitAf29ActiveCentring.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}
