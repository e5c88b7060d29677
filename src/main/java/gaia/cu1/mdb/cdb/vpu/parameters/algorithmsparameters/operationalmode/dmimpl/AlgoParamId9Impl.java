/*
 * Holds a VPU parameter record whose payload is a single TLogicalId9 object, kept alongside the
 * base fields of VpuParameterImpl. The constructors and the setter store the reference as given.
 * fillWithRandomValues replaces it with a new, randomly filled TLogicalId9Impl after filling the
 * base fields. The min and max maps come only from the superclass, while the out-of-range map adds
 * the nested object's entries under an "algoParamId9." key prefix.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TLogicalId9;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TLogicalId9Impl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.AlgoParamId9;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * Implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.AlgoParamId9
 *
 */
public class AlgoParamId9Impl extends VpuParameterImpl implements
		AlgoParamId9, Serializable {
	
	/** DataModel version */
	public static final String dmVersion = "21.0.0";
	/** DataModel version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Static, so it is shared across instances and excluded from serialization.
	 */
	static Random ran = new Random();
	
	/** Serialver ID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * May be null; getParamOutOfRangeValues then adds nothing for it, and toString prints "null".
	 */
	protected TLogicalId9 algoParamId9;
	
	/**
	 * Default constructor
	 */
	public AlgoParamId9Impl() {
		
	}
	
	/**
	 * Constructor with all attributes
	 * @param solutionId solution identifier for consistency 
	 * @param valid object is valid 
	 * @param timeStart start validity time 
	 * @param timeEnd end validity time 
	 * @param ccdRow the CCD row of the VpuParameter
	 * @param algoParamId9 TLogicalId9 
	 */
	public AlgoParamId9Impl(long solutionId, boolean valid,
			long timeStart, long timeEnd, byte ccdRow, 
			TLogicalId9 algoParamId9) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.algoParamId9 = algoParamId9;
	}
	
	/**
	 * Copy constructor
	 * @param i AlgoParamId9 to copy from
	 */
	public AlgoParamId9Impl(AlgoParamId9 i) {
		// The new object shares the nested TLogicalId9 reference that the source returns; it is
		// not deep-copied here.
		this(i.getSolutionId(), i.getValid(), i.getTimeStart(), i.getTimeEnd(),
				i.getCcdRow(), i.getAlgoParamId9());
	}
	
	/**
	 * Takes the base fields from vpuParameter through the superclass constructor and stores the
	 * nested object as given.
	 */
	public AlgoParamId9Impl(VpuParameter vpuParameter, TLogicalId9 algoParamId9) {
		super(vpuParameter);
		this.algoParamId9 = algoParamId9;
	}
	
	private long getNextRandomLong(long lower, long upper) {
		float sign = ran.nextFloat();
		return (long) (sign * upper + lower - sign * lower);
	}

	@Override
	public TLogicalId9 getAlgoParamId9() {
		return algoParamId9;
	}

	@Override
	public void setAlgoParamId9(TLogicalId9 algoParamId9) {
		this.algoParamId9 = algoParamId9;
	}
	
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh map, so callers can change it without touching the superclass map; a null
		// superclass result yields an empty map.
		Map<String, Double> v = super.getParamMinValues(); 
		Map<String, Double> m = new HashMap<String, Double>();
		if(v != null) m.putAll(v);

		return m;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> v = super.getParamMaxValues(); 
		Map<String, Double> m = new HashMap<String, Double>();
		if(v != null) m.putAll(v);

		return m;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> v = super.getParamOutOfRangeValues(); 
		Map<String, Double> m = new HashMap<String, Double>();
		if(v != null) m.putAll(v);

		// Each nested key k is stored as "algoParamId9.k", so it cannot clash with an unprefixed
		// superclass key. The nested map is fetched once for its keys and again for each lookup.
		if(algoParamId9 != null) for(String k:algoParamId9.getParamOutOfRangeValues().keySet()) 
			m.put("algoParamId9."+k, algoParamId9.getParamOutOfRangeValues().get(k));

		return m;
	}
	
	
	/**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// The old nested object, if any, is replaced rather than refilled, so a caller still
		// holding it sees no change.
		algoParamId9 = new TLogicalId9Impl(); algoParamId9.fillWithRandomValues();
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AlgoParamId9Impl [");
		builder.append(super.toString());
		builder.append(",algoParamId9=");
		// Prints "null" when unset, and otherwise the nested object's own toString.
		builder.append(algoParamId9);
		builder.append("]");
		return builder.toString();
	}

	
	

}
