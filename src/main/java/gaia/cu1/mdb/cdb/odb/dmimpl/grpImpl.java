package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.grp;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @version 21.0.0
 *
 */

@SuppressWarnings("serial")
public class grpImpl extends GaiaRootImpl implements grp, Serializable {

	/** Version constants */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * Fixed at 1L. Changing it stops streams written by earlier builds of this class from
	 * deserializing.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One generator is shared by every instance. Because it is static, it is not serialized.
	 */
	static Random ran = new Random();

	// VARIABLES
	protected String grpName;
	protected String grpDescr;
	protected String grpType;
	protected long solutionId;

	/**
	 * Default constructor.
	 */
	public grpImpl(){
		// grpName, grpDescr and grpType stay null and solutionId stays 0.
		super();
	}

	/**
	 * Constructs an instance with given values.
	 * @param grpName
	 * @param grpDescr
	 * @param grpType
	 * @param solutionId
	 */
	public grpImpl(
		final String grpName,
		final String grpDescr,
		final String grpType,
		final long solutionId)
	{
		super();

		this.grpName = grpName;
		this.grpDescr = grpDescr;
		this.grpType = grpType;
		this.solutionId = solutionId;
	}

	/**
	 * Constructs an instance from an existing one.
	 * @param grpVar Original object.
	 */
	public grpImpl(
		final grp grpVar)
	{
		// Copies each value through the interface getters. A null argument throws
		// NullPointerException at the first getter.
		this(
			grpVar.getGrpName(),
			grpVar.getGrpDescr(),
			grpVar.getGrpType(),
			grpVar.getSolutionId());
	}

	// Random value between min and max, interpolated in float precision.
	private long getNextRandomLong(long min, long max) {
		float randomFraction = ran.nextFloat();
		// Computed in float, because max - min over the full long range would wrap in long
		// arithmetic. f = 0 gives Long.MIN_VALUE, and f = 0.5 gives 0.
		return (long) (min + randomFraction * max - randomFraction * min);
	}

	/**
	 * @return the grpName
	 */
	@Override
	public String getGrpName() {
		return grpName;
	}

	/**
	 * @param grpName the grpName to set
	 */
	@Override
	public void setGrpName(final String grpName) {
		this.grpName = grpName;
	}

	/**
	 * @return the grpDescr
	 */
	@Override
	public String getGrpDescr() {
		return grpDescr;
	}

	/**
	 * @param grpDescr the grpDescr to set
	 */
	@Override
	public void setGrpDescr(final String grpDescr) {
		this.grpDescr = grpDescr;
	}

	/**
	 * @return the grpType
	 */
	@Override
	public String getGrpType() {
		return grpType;
	}

	/**
	 * @param grpType the grpType to set
	 */
	@Override
	public void setGrpType(final String grpType) {
		this.grpType = grpType;
	}

	/**
	 * @return the solutionId
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @param solutionId the solutionId to set
	 */
	@Override
	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public Map < String, Double > getParamMinValues() {
		// Returns a new empty map on each call. No field declares a minimum.
		Map < String, Double > minmap = new HashMap < String, Double >();

		return minmap;
	}

	@Override
	public Map < String, Double > getParamMaxValues() {
		Map < String, Double > maxmap = new HashMap < String, Double >();

		return maxmap;
	}

	@Override
	public Map < String, Double > getParamOutOfRangeValues() {
		Map < String, Double > outmap = new HashMap < String, Double >();

		return outmap;
	}

	@Override
	public void fillWithRandomValues() {

		// Each String field is set to the decimal text of a random long.
		this.grpName = String.valueOf(ran.nextLong());
		this.grpDescr = String.valueOf(ran.nextLong());
		this.grpType = String.valueOf(ran.nextLong());
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("grpImpl [");
		builder.append("grpName=");
		// A null String field prints as "null".
		builder.append(grpName);
		builder.append(",");
		builder.append("grpDescr=");
		builder.append(grpDescr);
		builder.append(",");
		builder.append("grpType=");
		builder.append(grpType);
		builder.append(",");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append("]");
		return builder.toString();
	}

}
