/*
 * Holds one short parameter, tFreeze, as a mutable serializable value object. It can be created
 * empty (tFreeze is 0), from a value, or as a copy of any TPemCfg4. fillWithRandomValues
 * overwrites it with a pseudo-random short, and toString renders it. The three range-map methods
 * declare no bounds.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPemCfg4;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TPemCfg4Impl extends GaiaRootImpl implements TPemCfg4, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	/**
	 * Shared by every instance of this class and created without a seed, so random fills differ
	 * from run to run.
	 */
	static Random ran = new Random();

	protected short tFreeze;

	/** Default constructor */
	public TPemCfg4Impl() {
		super();
	}
	
	/** Constructor */
	public TPemCfg4Impl(short tFreeze ) {
		super();
		this.tFreeze = tFreeze;
	}

	/**
	 * Reads through the interface getter, so any TPemCfg4 implementation can be copied; a null
	 * argument fails with NullPointerException.
	 */
	public TPemCfg4Impl(TPemCfg4 object) {
		this( object.getTFreeze() );
	}

	/**
	 * Maps q from [0,1) onto roughly [min, max) as min + q*(max - min), computed in float and
	 * truncated toward zero by the long cast; with q = 0.5 over the short range, -32768 + 16383.5
	 * + 16384 = -0.5, which becomes 0.
	 */
	private long getNextRandomLong(long min, long max) {
		float q = ran.nextFloat();
		return (long) (min + q*max - q*min);
	}

	public short getTFreeze() {
		return tFreeze;
	}

	public void setTFreeze(short tFreeze) {
		this.tFreeze = tFreeze;
	}

	/**
	 * Builds a new empty map on each call, so no minimum is declared and caller edits never reach
	 * this object.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	public void fillWithRandomValues() {
		this.tFreeze = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TPemCfg4Impl [");
		builder.append("tFreeze=");
		builder.append(tFreeze);
		builder.append("]");
		return builder.toString();
	}
}
