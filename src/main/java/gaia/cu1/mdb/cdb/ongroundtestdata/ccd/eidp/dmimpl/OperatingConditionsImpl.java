/*
 * Groups the operating conditions of a CCD test: a solution id, a CCD id, and three nested parts
 * for the test environment, bias voltages and clock voltages. The class keeps no bounds of its
 * own. Instead, getParamOutOfRangeValues gathers each non-null part's out-of-range map and
 * prefixes every key with the part's field name. fillWithRandomValues sets random ids and replaces
 * each part with a new implementation filled through its own fillWithRandomValues. Parts are held
 * by reference, so the constructors and setters share them with the caller.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm.OperatingConditions;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.BiasVoltages;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.ClockVoltages;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.TestEnvironment;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dmimpl.BiasVoltagesImpl;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dmimpl.ClockVoltagesImpl;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dmimpl.TestEnvironmentImpl;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link OperatingConditions}.
 * @see OperatingConditionsImpl#OperatingConditionsImpl(OperatingConditions)
 * 
 */
public class OperatingConditionsImpl extends GaiaRootImpl implements OperatingConditions, Serializable {
	
	/** Version of this data model implementation. */
	public static final String dmVersion = "21.0.0";
	/** Version of this data model implementation. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by every instance and used by getNextRandomLong and fillWithRandomValues for the two
	 * ids.
	 */
	static Random ran = new Random();
	
	/** Solution id. */
	protected long solutionId;
	/** The CCD identifier. */
	protected String ccdId;
	/** Operating conditional parameters used during the test. */
	protected TestEnvironment opCondition;
	/** Bias voltages. */
	protected BiasVoltages opBias;
	/** Operating Clock parameters used during the test. */
	protected ClockVoltages opClocks;

	/**
	 * Creates a new instance without initialization.
	 */
	public OperatingConditionsImpl() {
		
		// do nothing
	}

	/**
	 * Parameterized constructor.
	 */
	public OperatingConditionsImpl(long solutionId, String ccdId, TestEnvironment opCondition, BiasVoltages opBias, ClockVoltages opClocks) {
		
		// Nested parts are stored as given, not copied, and may be null. A null part adds nothing
		// to the range report and prints as null.
		this.solutionId = solutionId;
		this.ccdId = ccdId;
		this.opCondition = opCondition;
		this.opBias = opBias;
		this.opClocks = opClocks;
	}

	/**
	 * Creates a new instance initialized with an already existing one.
	 * 
	 * @param dm The instance to initialize this one with.
	 */
	public OperatingConditionsImpl(OperatingConditions dm) {
	
		// Passes dm's ids and parts from its getters into the constructor, which stores the parts
		// without copying. A null dm throws NullPointerException.
		this(dm.getSolutionId(), dm.getCcdId(), dm.getOpCondition(), dm.getOpBias(), dm.getOpClocks());
	}
	
	/** @return a random {@link Long} in the range of [min, max) */
	private long getNextRandomLong(long min, long max) {
	
		// Computes min + f * (max - min) in float arithmetic, so results are rounded to float
		// precision. Over the full long range, f = 0.5 gives about 0.
		float f = ran.nextFloat();
		return (long) (f * max + min - f * min);
	}

	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	@Override
	public void setSolutionId(long solId) {
		this.solutionId = solId;
	}

	@Override
	public String getCcdId() {
		return this.ccdId;
	}

	@Override
	public void setCcdId(String id) {
		this.ccdId = id;
	}

	@Override
	public TestEnvironment getOpCondition() {
		return this.opCondition;
	}

	@Override
	public void setOpCondition(TestEnvironment opCondition) {
		this.opCondition = opCondition;
	}

	@Override
	public BiasVoltages getOpBias() {
		return this.opBias;
	}

	@Override
	public void setOpBias(BiasVoltages opBias) {
		this.opBias = opBias;
	}

	@Override
	public ClockVoltages getOpClocks() {
		return this.opClocks;
	}

	@Override
	public void setOpClocks(ClockVoltages opClocks) {
		this.opClocks = opClocks;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Both bound maps are empty because all range checking is delegated to the nested parts.
		Map<String, Double> minValues = new HashMap<String, Double>();
		return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> minValues = new HashMap<String, Double>();
		return minValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		
		// Each part's getParamOutOfRangeValues is called once for its key set and again for each
		// key, so that map is recomputed per entry. If opBias reports {x=12.0}, the result gets
		// opBias.x=12.0. The prefixes keep equal keys from different parts apart.
		if (this.opCondition != null) {
			for (String s : this.opCondition.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("opCondition." + s, this.opCondition.getParamOutOfRangeValues().get(s));
			}
		}
		
		if (this.opBias != null) {
			for (String s : this.opBias.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("opBias." + s, this.opBias.getParamOutOfRangeValues().get(s));
			}
		}
		
		if (this.opClocks != null) {
			for (String s : this.opClocks.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("opClocks." + s, this.opClocks.getParamOutOfRangeValues().get(s));
			}
		}
		
		return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		
		// Each call makes new part instances rather than refilling the existing ones. Parts still
		// referenced elsewhere are left unchanged and are no longer held here.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.ccdId = String.valueOf(ran.nextLong());
		this.opCondition = new TestEnvironmentImpl();
		this.opCondition.fillWithRandomValues();
		this.opBias = new BiasVoltagesImpl();
		this.opBias.fillWithRandomValues();
		this.opClocks = new ClockVoltagesImpl();
		this.opClocks.fillWithRandomValues();
	}

	@Override
	public String toString() {
		// Nested parts print through their own toString, inside the outer brackets.
		StringBuilder builder = new StringBuilder();
		builder.append("OperatingConditionsImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",ccdId=");
		builder.append(this.ccdId);
		builder.append(",opCondition=");
		builder.append(this.opCondition);
		builder.append(",opBias=");
		builder.append(this.opBias);
		builder.append(",opClocks=");
		builder.append(this.opClocks);
		builder.append("]");
		return builder.toString();
	}
}
