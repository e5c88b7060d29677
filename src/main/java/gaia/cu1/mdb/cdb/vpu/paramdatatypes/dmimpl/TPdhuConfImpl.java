package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPdhuConf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TPdhuConfImpl.
 */
@SuppressWarnings("unused")
public class TPdhuConfImpl extends GaiaRootImpl implements TPdhuConf, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** Activate PDHU checksum. */
    protected long activatePdhuChecksum;

    /**
     * Instantiates a new TPdhuConfImpl.
     */
    public TPdhuConfImpl() {

    }


    /**
     * Instantiates a new TPdhuConfImpl.
     *
     * @param activatePdhuChecksum the activatePdhuChecksum
     */
    public TPdhuConfImpl(long activatePdhuChecksum) {
        // Any long is accepted; no range is checked.
        this.activatePdhuChecksum = activatePdhuChecksum;
    }

    /**
     * Instantiates a new TPdhuConfImpl.
     *
     * @param pdhuConf the source from which to copy
     */
    public TPdhuConfImpl(TPdhuConf pdhuConf) {
        // A null source throws NullPointerException.
        this(pdhuConf.getActivatePdhuChecksum());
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
        // Equals min + rand * (max - min), worked in float and truncated toward zero. Over the
        // long range, a float beyond that range becomes Long.MIN_VALUE or Long.MAX_VALUE on the
        // cast.
        return (long) (min + rand * max - rand * min);
    }

	/**
	 * Returns Activate PDHU checksum.
	 * @return the activatePdhuChecksum
	 */
	public long getActivatePdhuChecksum() {
		return this.activatePdhuChecksum;
	}


	/**
	 * Sets Activate PDHU checksum.
	 *
	 * @param activatePdhuChecksum the activatePdhuChecksum to set
	 */
	public void setActivatePdhuChecksum(long activatePdhuChecksum) {
		this.activatePdhuChecksum = activatePdhuChecksum;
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
	 * Assigns random values to this TPdhuConf's parameters.
	 */
	public void fillWithRandomValues() {
		// Spans the full long range, including negative values and zero.
		this.activatePdhuChecksum = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TPdhuConfImpl [");
		builder.append("activatePdhuChecksum=");
		builder.append(activatePdhuChecksum);
		builder.append("]");
		return builder.toString();
	}
}
