/*
 * Keeps four long values (obtStart and three tdi1 timing values) as a mutable serializable value
 * object. It is created empty (all 0), from the four values in declaration order, or copied from
 * any TSnapshotManagerParam through its getters. fillWithRandomValues assigns each field an
 * independent pseudo-random long from the shared generator without any narrowing cast. toString
 * lists all four comma-separated.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSnapshotManagerParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TSnapshotManagerParamImpl extends GaiaRootImpl implements TSnapshotManagerParam, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator for all instances; random fills are not reproducible.
	 */
	static Random ran = new Random();

	protected long obtStart;
	protected long tdi1Initialisation;
	protected long tdi1Duration;
	protected long tdi1Extension;

	/** Default constructor */
	public TSnapshotManagerParamImpl() {
		super();
	}
	
	/** Constructor */
	public TSnapshotManagerParamImpl(long obtStart, long tdi1Initialisation, long tdi1Duration, long tdi1Extension ) {
		super();
		this.obtStart = obtStart;
		this.tdi1Initialisation = tdi1Initialisation;
		this.tdi1Duration = tdi1Duration;
		this.tdi1Extension = tdi1Extension;
	}

	/**
	 * Getter order must match the constructor; a null argument throws NullPointerException.
	 */
	public TSnapshotManagerParamImpl(TSnapshotManagerParam object) {
		this( object.getObtStart(), object.getTdi1Initialisation(), object.getTdi1Duration(), object.getTdi1Extension() );
	}

	/**
	 * Evaluates min + q*max - q*min in float with q in [0,1), then converts to long, which
	 * truncates toward zero; q = 0 returns min.
	 */
	private long getNextRandomLong(long min, long max) {
		float q = ran.nextFloat();
		return (long) (min + q*max - q*min);
	}

	public long getObtStart() {
		return obtStart;
	}

	public void setObtStart(long obtStart) {
		this.obtStart = obtStart;
	}

	public long getTdi1Initialisation() {
		return tdi1Initialisation;
	}

	public void setTdi1Initialisation(long tdi1Initialisation) {
		this.tdi1Initialisation = tdi1Initialisation;
	}

	public long getTdi1Duration() {
		return tdi1Duration;
	}

	public void setTdi1Duration(long tdi1Duration) {
		this.tdi1Duration = tdi1Duration;
	}

	public long getTdi1Extension() {
		return tdi1Extension;
	}

	public void setTdi1Extension(long tdi1Extension) {
		this.tdi1Extension = tdi1Extension;
	}

	/**
	 * Returns a new empty map on each call, so no minimum is declared for any field.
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
	 * The helper already returns long, so these values are stored without narrowing; each field is
	 * drawn separately.
	 */
	public void fillWithRandomValues() {
		this.obtStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.tdi1Initialisation = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.tdi1Duration = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.tdi1Extension = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TSnapshotManagerParamImpl [");
		builder.append("obtStart=");
		builder.append(obtStart);
		builder.append(",");
		builder.append("tdi1Initialisation=");
		builder.append(tdi1Initialisation);
		builder.append(",");
		builder.append("tdi1Duration=");
		builder.append(tdi1Duration);
		builder.append(",");
		builder.append("tdi1Extension=");
		builder.append(tdi1Extension);
		builder.append("]");
		return builder.toString();
	}
}
