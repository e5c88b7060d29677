/*
 * Pairs two short values, priority and sp2Class, in a mutable serializable value object. Instances
 * are built empty (both 0), from the two values, or copied from any TRvsPriorityLut through its
 * getters. fillWithRandomValues draws each short independently from the shared generator via the
 * scaling helper, and toString prints both. The range-map methods declare no bounds.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TRvsPriorityLut;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TRvsPriorityLutImpl extends GaiaRootImpl implements TRvsPriorityLut, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	/**
	 * Static and unseeded: every instance shares one random sequence that is not reproducible
	 * between runs.
	 */
	static Random ran = new Random();

	protected short priority;
	protected short sp2Class;

	/** Default constructor */
	public TRvsPriorityLutImpl() {
		super();
	}
	
	/** Constructor */
	public TRvsPriorityLutImpl(short priority, short sp2Class ) {
		super();
		this.priority = priority;
		this.sp2Class = sp2Class;
	}

	/**
	 * Copies via the interface, so any implementation works; null input throws
	 * NullPointerException.
	 */
	public TRvsPriorityLutImpl(TRvsPriorityLut object) {
		this( object.getPriority(), object.getSp2Class() );
	}

	/**
	 * Scales q in [0,1) to min + q*(max - min) in float, truncating toward zero; q = 0 yields min
	 * exactly.
	 */
	private long getNextRandomLong(long min, long max) {
		float q = ran.nextFloat();
		return (long) (min + q*max - q*min);
	}

	public short getPriority() {
		return priority;
	}

	public void setPriority(short priority) {
		this.priority = priority;
	}

	public short getSp2Class() {
		return sp2Class;
	}

	public void setSp2Class(short sp2Class) {
		this.sp2Class = sp2Class;
	}

	/**
	 * A new empty map per call, so callers cannot alter shared state and find no declared minimum.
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
	 * The two draws are independent, so the pair carries no relation between priority and
	 * sp2Class.
	 */
	public void fillWithRandomValues() {
		this.priority = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		this.sp2Class = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TRvsPriorityLutImpl [");
		builder.append("priority=");
		builder.append(priority);
		builder.append(",");
		builder.append("sp2Class=");
		builder.append(sp2Class);
		builder.append("]");
		return builder.toString();
	}
}
