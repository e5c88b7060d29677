/*
 * Holds eight configuration fields (five booleans and three bytes) as a mutable serializable value
 * object. The full constructor takes them in declaration order, and the copy constructor feeds it
 * from any TPemCfg6's getters in that same order. fillWithRandomValues replaces every field,
 * drawing booleans directly from the shared Random and bytes through the scaling helper. toString
 * lists the fields in the same order, comma-separated inside "TPemCfg6Impl [...]". The three
 * range-map methods declare no bounds.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPemCfg6;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TPemCfg6Impl extends GaiaRootImpl implements TPemCfg6, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator for all instances of this class.
	 */
	static Random ran = new Random();

	protected boolean adcRdDis;
	protected byte sp12sp1Delay;
	protected byte dcdsOutSel;
	protected boolean vidWndDis;
	protected boolean flushClamp;
	protected boolean selfTest;
	protected boolean clkVal;
	protected byte clkSel;

	/** Default constructor */
	public TPemCfg6Impl() {
		super();
	}
	
	/** Constructor */
	public TPemCfg6Impl(boolean adcRdDis, byte sp12sp1Delay, byte dcdsOutSel, boolean vidWndDis, boolean flushClamp, boolean selfTest, boolean clkVal, byte clkSel ) {
		super();
		this.adcRdDis = adcRdDis;
		this.sp12sp1Delay = sp12sp1Delay;
		this.dcdsOutSel = dcdsOutSel;
		this.vidWndDis = vidWndDis;
		this.flushClamp = flushClamp;
		this.selfTest = selfTest;
		this.clkVal = clkVal;
		this.clkSel = clkSel;
	}

	/**
	 * Must pass getters in exactly the constructor's parameter order; a null argument throws
	 * NullPointerException on the first getter.
	 */
	public TPemCfg6Impl(TPemCfg6 object) {
		this( object.getAdcRdDis(), object.getSp12sp1Delay(), object.getDcdsOutSel(), object.getVidWndDis(), object.getFlushClamp(), object.getSelfTest(), object.getClkVal(), object.getClkSel() );
	}

	/**
	 * Returns min + q*(max - min) for q in [0,1), evaluated in float and truncated toward zero;
	 * for bytes with q = 0.5, -128 + 63.5 + 64 = -0.5, which becomes 0.
	 */
	private long getNextRandomLong(long min, long max) {
		float q = ran.nextFloat();
		return (long) (min + q*max - q*min);
	}

	public boolean getAdcRdDis() {
		return adcRdDis;
	}

	public void setAdcRdDis(boolean adcRdDis) {
		this.adcRdDis = adcRdDis;
	}

	public byte getSp12sp1Delay() {
		return sp12sp1Delay;
	}

	public void setSp12sp1Delay(byte sp12sp1Delay) {
		this.sp12sp1Delay = sp12sp1Delay;
	}

	public byte getDcdsOutSel() {
		return dcdsOutSel;
	}

	public void setDcdsOutSel(byte dcdsOutSel) {
		this.dcdsOutSel = dcdsOutSel;
	}

	public boolean getVidWndDis() {
		return vidWndDis;
	}

	public void setVidWndDis(boolean vidWndDis) {
		this.vidWndDis = vidWndDis;
	}

	public boolean getFlushClamp() {
		return flushClamp;
	}

	public void setFlushClamp(boolean flushClamp) {
		this.flushClamp = flushClamp;
	}

	public boolean getSelfTest() {
		return selfTest;
	}

	public void setSelfTest(boolean selfTest) {
		this.selfTest = selfTest;
	}

	public boolean getClkVal() {
		return clkVal;
	}

	public void setClkVal(boolean clkVal) {
		this.clkVal = clkVal;
	}

	public byte getClkSel() {
		return clkSel;
	}

	public void setClkSel(byte clkSel) {
		this.clkSel = clkSel;
	}

	/**
	 * Each call returns a new empty map, so none of the eight fields has a declared minimum.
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
	 * Every field gets an independent draw, and the three byte fields use the full signed byte
	 * range from -128 upward.
	 */
	public void fillWithRandomValues() {
		this.adcRdDis = ran.nextBoolean();
		// The long from the helper lies within byte range here, so the cast keeps its value.
		this.sp12sp1Delay = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.dcdsOutSel = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.vidWndDis = ran.nextBoolean();
		this.flushClamp = ran.nextBoolean();
		this.selfTest = ran.nextBoolean();
		this.clkVal = ran.nextBoolean();
		this.clkSel = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	}

	@Override
	public String toString() {
		// Field order and separators here match the constructor, giving output such as
		// "TPemCfg6Impl [adcRdDis=true,sp12sp1Delay=3,…,clkSel=0]".
		StringBuilder builder = new StringBuilder();
		builder.append("TPemCfg6Impl [");
		builder.append("adcRdDis=");
		builder.append(adcRdDis);
		builder.append(",");
		builder.append("sp12sp1Delay=");
		builder.append(sp12sp1Delay);
		builder.append(",");
		builder.append("dcdsOutSel=");
		builder.append(dcdsOutSel);
		builder.append(",");
		builder.append("vidWndDis=");
		builder.append(vidWndDis);
		builder.append(",");
		builder.append("flushClamp=");
		builder.append(flushClamp);
		builder.append(",");
		builder.append("selfTest=");
		builder.append(selfTest);
		builder.append(",");
		builder.append("clkVal=");
		builder.append(clkVal);
		builder.append(",");
		builder.append("clkSel=");
		builder.append(clkSel);
		builder.append("]");
		return builder.toString();
	}
}
