package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPemCfg3;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TPemCfg3Impl.
 */
@SuppressWarnings("unused")
public class TPemCfg3Impl extends GaiaRootImpl implements TPemCfg3, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** Guard time. */
    protected short tGuard;

    /**
     * Instantiates a new TPemCfg3Impl.
     */
    public TPemCfg3Impl() {

    }


    /**
     * Instantiates a new TPemCfg3Impl.
     *
     * @param tGuard the tGuard
     */
    public TPemCfg3Impl(short tGuard) {
        // Any short is accepted; no range is checked.
        this.tGuard = tGuard;
    }

    /**
     * Instantiates a new TPemCfg3Impl.
     *
     * @param pemCfg3 the source from which to copy
     */
    public TPemCfg3Impl(TPemCfg3 pemCfg3) {
        // A null source throws NullPointerException.
        this(pemCfg3.getTGuard());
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
        // Equals min + rand * (max - min), worked in float and truncated toward zero. For shorts
        // with rand 0.5: -32768 + 16383.5 + 16384 = -0.5, giving 0.
        return (long) (min + rand * max - rand * min);
    }

	/**
	 * Returns Guard time.
	 * @return the tGuard
	 */
	public short getTGuard() {
		return this.tGuard;
	}


	/**
	 * Sets Guard time.
	 *
	 * @param tGuard the tGuard to set
	 */
	public void setTGuard(short tGuard) {
		this.tGuard = tGuard;
	}

	/** 
	 * Returns an empty map.
	 * @return Map<String,Double>
	 */
	public Map<String, Double> getParamMinValues() {
		// Returns a fresh empty map on each call; no limit is recorded for this field.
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
	 * Assigns random values to this TPemCfg3's parameters.
	 */
	public void fillWithRandomValues() {
		// Spans the full signed short range, so negative guard times and zero can occur.
		this.tGuard = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TPemCfg3Impl [");
		builder.append("tGuard=");
		builder.append(tGuard);
		builder.append("]");
		return builder.toString();
	}
}
