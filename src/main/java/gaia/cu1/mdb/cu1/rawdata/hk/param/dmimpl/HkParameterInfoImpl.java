/*
 * Implements the descriptive record of one parameter on top of BasicCreationImpl, which receives
 * the creation date or the fields copied from another BasicCreation. It keeps a solution id,
 * parameter id, HkParameterType, name and mib version. Constructors either take all fields, copy
 * another HkParameterInfo including its creation date, or take the creation data from any
 * BasicCreation and add the rest. The range-map getters return fresh copies of the superclass
 * maps. fillWithRandomValues randomises the superclass first, then every field of this class.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicCreation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicCreationImpl;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterInfo;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HkParameterInfoImpl extends BasicCreationImpl implements
		HkParameterInfo, Serializable {
	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class; the helper and the name draw both use
	 * it.
	 */
	static Random ran = new Random();

	/**
	 * The overridden getSolutionId and setSolutionId read and write only this field.
	 */
	protected long solutionId;

	protected long parameterId;

	protected HkParameterType parameterType;

	protected String name;

	protected long mibVersion;

	public HkParameterInfoImpl() {
		super();
	}

	public HkParameterInfoImpl(final long creationDate, final long solutionId,
			final long parameterId, final HkParameterType parameterType,
			final String name, final long mibVersion) {
		super(creationDate);
		this.solutionId = solutionId;
		this.parameterId = parameterId;
		this.parameterType = parameterType;
		this.name = name;
		this.mibVersion = mibVersion;
	}

	public HkParameterInfoImpl(final HkParameterInfo old) {
		this(old.getCreationDate(), old.getSolutionId(), old.getParameterId(),
				old.getParameterType(), old.getName(), old.getMibVersion());
	}

	/**
	 * Creation data comes from old via the superclass copy constructor; every descriptive field
	 * comes from the arguments.
	 */
	public HkParameterInfoImpl(final BasicCreation old, final long solutionId,
			final long parameterId, final HkParameterType parameterType,
			final String name, final long mibVersion) {
		super(old);
		this.solutionId = solutionId;
		this.parameterId = parameterId;
		this.parameterType = parameterType;
		this.name = name;
		this.mibVersion = mibVersion;
	}

	/**
	 * Computes lo + rand*(hi - lo) in float as lo + rand*hi - rand*lo, so the long difference of
	 * MIN_VALUE and MAX_VALUE, which would overflow, is never formed; results carry float
	 * precision only.
	 */
	private long getNextRandomLong(final long lo, final long hi) {
		final float rand = ran.nextFloat();
		return (long) (lo + rand * hi - rand * lo);
	}

	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	@Override
	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public long getParameterId() {
		return this.parameterId;
	}

	@Override
	public void setParameterId(final long parameterId) {
		this.parameterId = parameterId;
	}

	@Override
	public HkParameterType getParameterType() {
		return this.parameterType;
	}

	@Override
	public void setParameterType(final HkParameterType parameterType) {
		this.parameterType = parameterType;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public long getMibVersion() {
		return this.mibVersion;
	}

	@Override
	public void setMibVersion(final long mibVersion) {
		this.mibVersion = mibVersion;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// the parent's paramMinValues information
		final Map<String, Double> minValues = super.getParamMinValues();
		// collect the minimum values
		final Map<String, Double> localMinValues = new HashMap<String, Double>();
		// A null parent map yields an empty map; edits to the returned new HashMap never reach the
		// map the superclass returned.
		if (minValues != null) {
			localMinValues.putAll(minValues);
		}
		return localMinValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// the parent's paramMaxValues information
		final Map<String, Double> maxValues = super.getParamMaxValues();
		// collect the maximum values
		final Map<String, Double> localMaxValues = new HashMap<String, Double>();
		if (maxValues != null) {
			localMaxValues.putAll(maxValues);
		}
		return localMaxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// the parent's paramOutOfRangeValues information
		final Map<String, Double> outOfRangeValues = super
				.getParamOutOfRangeValues();
		// collect the out of range values
		final Map<String, Double> localOutOfRangeValues = new HashMap<String, Double>();
		if (outOfRangeValues != null) {
			localOutOfRangeValues.putAll(outOfRangeValues);
		}
		return localOutOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		this.solutionId = this
				.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.parameterId = this
				.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Index 0 of values() is HkLong, so a random fill always sets that type; reordering the
		// enum constants changes which type is chosen.
		this.parameterType = HkParameterType.values()[0];
		// The name is the decimal text of a random long, so a draw of -42 gives the name "-42".
		this.name = String.valueOf(ran.nextLong());
		// Like the ids, drawn over the full long range through the float helper.
		this.mibVersion = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("HkParameterInfoImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");
		sb.append("parameterId=");
		sb.append(this.parameterId);
		sb.append(",");
		sb.append("parameterType=");
		sb.append(this.parameterType);
		sb.append(",");
		sb.append("name=");
		sb.append(this.name);
		sb.append(",");
		sb.append("mibVersion=");
		sb.append(this.mibVersion);
		sb.append("]");
		return sb.toString();
	}
}
