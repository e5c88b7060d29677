package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPemCfg2;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TPemCfg2Impl.
 */
@SuppressWarnings("unused")
public class TPemCfg2Impl extends GaiaRootImpl implements TPemCfg2, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** The t0v value. */
    protected byte t0v;

    /** The t0r value. */
    protected byte t0r;

    /**
     * Instantiates a new TPemCfg2Impl.
     */
    public TPemCfg2Impl() {

    }


    /**
     * Instantiates a new TPemCfg2Impl.
     *
     * @param t0v the t0v
     * @param t0r the t0r
     */
    public TPemCfg2Impl(byte t0v, byte t0r) {
        // Both arguments are byte, so swapping t0v and t0r still compiles. The copy constructor
        // passes them in this same order.
        this.t0v = t0v;
        this.t0r = t0r;
    }

    /**
     * Instantiates a new TPemCfg2Impl.
     *
     * @param pemCfg2 the source from which to copy
     */
    public TPemCfg2Impl(TPemCfg2 pemCfg2) {
        // A null source throws NullPointerException.
        this(pemCfg2.getT0v(), pemCfg2.getT0r());
    }

    /**
     * Returns the random long.
     * 
     * @param min the min value.
     * @param max the max value.
     * @return random long
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), worked in float and truncated toward zero. For bytes
        // with rand 0.75: -128 + 95.25 + 96 = 63.25, giving 63.
        return (long) (min + rand * max - rand * min);
    }

	/**
	 * Returns the t0v value.
	 * @return the t0v
	 */
	public byte getT0v() {
		return this.t0v;
	}


	/**
	 * Sets the t0v value.
	 *
	 * @param t0v the t0v to set
	 */
	public void setT0v(byte t0v) {
		this.t0v = t0v;
	}

	/**
	 * Returns the t0r value.
	 * @return the t0r
	 */
	public byte getT0r() {
		return this.t0r;
	}


	/**
	 * Sets the t0r value.
	 *
	 * @param t0r the t0r to set
	 */
	public void setT0r(byte t0r) {
		this.t0r = t0r;
	}

	/** 
	 * Returns an empty map.
	 * @return Map<String,Double>
	 */
	public Map<String, Double> getParamMinValues() {
		// Returns a fresh empty map on each call; no limits are recorded for these fields.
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
	 * Assigns random values to this TPemCfg2's parameters.
	 */
	public void fillWithRandomValues() {
		// Both fields span the whole signed byte range, negatives included.
		this.t0v = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.t0r = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TPemCfg2Impl [");
		builder.append("t0v=");
		builder.append(t0v);
		builder.append(",t0r=");
		builder.append(t0r);
		builder.append("]");
		return builder.toString();
	}
}
