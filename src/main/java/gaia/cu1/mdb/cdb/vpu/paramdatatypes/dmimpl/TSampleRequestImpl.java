/*
 * Holds a byte, acBinning, and a short, acStart, as a mutable serializable value object. It can be
 * built empty (both 0), from values, or copied from any TSampleRequest. fillWithRandomValues fills
 * each field across its own signed type range through the shared scaling helper, and toString
 * prints "TSampleRequestImpl [acBinning=…,acStart=…]". The three range-map methods declare no
 * bounds.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSampleRequest;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TSampleRequestImpl extends GaiaRootImpl implements TSampleRequest, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator shared by all instances, so random contents vary per run.
	 */
	static Random ran = new Random();

	protected byte acBinning;
	protected short acStart;

	/** Default constructor */
	public TSampleRequestImpl() {
		super();
	}
	
	/** Constructor */
	public TSampleRequestImpl(byte acBinning, short acStart ) {
		super();
		this.acBinning = acBinning;
		this.acStart = acStart;
	}

	/**
	 * Reads both values through the interface getters; a null argument throws
	 * NullPointerException.
	 */
	public TSampleRequestImpl(TSampleRequest object) {
		this( object.getAcBinning(), object.getAcStart() );
	}

	/**
	 * Produces min + q*(max - min) for q in [0,1) using float arithmetic, truncated toward zero;
	 * with q = 0.5 over bytes, -128 + 63.5 + 64 = -0.5, which becomes 0.
	 */
	private long getNextRandomLong(long min, long max) {
		float q = ran.nextFloat();
		return (long) (min + q*max - q*min);
	}

	public byte getAcBinning() {
		return acBinning;
	}

	public void setAcBinning(byte acBinning) {
		this.acBinning = acBinning;
	}

	public short getAcStart() {
		return acStart;
	}

	public void setAcStart(short acStart) {
		this.acStart = acStart;
	}

	/**
	 * Returns a fresh empty map on each call, so no minimum is declared for either field.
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

	/**
	 * Each field uses the range of its own type: bytes span -128 to 127 and shorts span -32768 to
	 * 32767.
	 */
	public void fillWithRandomValues() {
		this.acBinning = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.acStart = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TSampleRequestImpl [");
		builder.append("acBinning=");
		builder.append(acBinning);
		builder.append(",");
		builder.append("acStart=");
		builder.append(acStart);
		builder.append("]");
		return builder.toString();
	}
}
