/*
 * Wraps a single int parameter, nPixels, in a mutable serializable value object. It can be created
 * empty (0), from a value, or copied from any TPemCfg5. fillWithRandomValues draws a pseudo-random
 * int into it, and toString prints it as "TPemCfg5Impl [nPixels=…]". The range-map methods return
 * fresh empty maps.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPemCfg5;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TPemCfg5Impl extends GaiaRootImpl implements TPemCfg5, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	/**
	 * Static and unseeded, so all instances draw from one sequence that changes between runs.
	 */
	static Random ran = new Random();

	protected int nPixels;

	/** Default constructor */
	public TPemCfg5Impl() {
		super();
	}
	
	/** Constructor */
	public TPemCfg5Impl(int nPixels ) {
		super();
		this.nPixels = nPixels;
	}

	public TPemCfg5Impl(TPemCfg5 object) {
		this( object.getNPixels() );
	}

	/**
	 * Computes min + q*max - q*min in float, then truncates to long; with q = 0.25 over the int
	 * range, -2147483648 + 536870912 + 536870912 gives -1073741824, a quarter of the way up.
	 */
	private long getNextRandomLong(long min, long max) {
		float q = ran.nextFloat();
		return (long) (min + q*max - q*min);
	}

	public int getNPixels() {
		return nPixels;
	}

	public void setNPixels(int nPixels) {
		this.nPixels = nPixels;
	}

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	/**
	 * Each call allocates a new empty map, meaning no out-of-range values are defined for nPixels.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	public void fillWithRandomValues() {
		// The long result is narrowed back to int for storage.
		this.nPixels = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TPemCfg5Impl [");
		builder.append("nPixels=");
		builder.append(nPixels);
		builder.append("]");
		return builder.toString();
	}
}
