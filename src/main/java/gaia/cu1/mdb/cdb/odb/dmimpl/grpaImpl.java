package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.grpa;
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
public class grpaImpl extends GaiaRootImpl implements grpa, Serializable {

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
	protected String grpaGname;
	protected String grpaPaname;
	protected long solutionId;

	/**
	 * Default constructor.
	 */
	public grpaImpl(){
		// grpaGname and grpaPaname stay null and solutionId stays 0.
		super();
	}

	/**
	 * Constructs an instance with given values.
	 * @param grpaGname
	 * @param grpaPaname
	 * @param solutionId
	 */
	public grpaImpl(
		final String grpaGname,
		final String grpaPaname,
		final long solutionId)
	{
		super();

		// Arguments are positional. The two adjacent Strings still compile if swapped.
		this.grpaGname = grpaGname;
		this.grpaPaname = grpaPaname;
		this.solutionId = solutionId;
	}

	/**
	 * Constructs an instance from an existing one.
	 * @param grpaVar Original object.
	 */
	public grpaImpl(
		final grpa grpaVar)
	{
		// Copies each value through the interface getters. A null argument throws
		// NullPointerException.
		this(
			grpaVar.getGrpaGname(),
			grpaVar.getGrpaPaname(),
			grpaVar.getSolutionId());
	}

	// Random value between min and max, interpolated in float precision.
	private long getNextRandomLong(long min, long max) {
		float randomFraction = ran.nextFloat();
		// Computed in float, because max - min over the full long range wraps in long arithmetic.
		// f = 0 gives Long.MIN_VALUE, and f = 0.5 gives 0.
		return (long) (min + randomFraction * max - randomFraction * min);
	}

	/**
	 * @return the grpaGname
	 */
	@Override
	public String getGrpaGname() {
		return grpaGname;
	}

	/**
	 * @param grpaGname the grpaGname to set
	 */
	@Override
	public void setGrpaGname(final String grpaGname) {
		this.grpaGname = grpaGname;
	}

	/**
	 * @return the grpaPaname
	 */
	@Override
	public String getGrpaPaname() {
		return grpaPaname;
	}

	/**
	 * @param grpaPaname the grpaPaname to set
	 */
	@Override
	public void setGrpaPaname(final String grpaPaname) {
		this.grpaPaname = grpaPaname;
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
		this.grpaGname = String.valueOf(ran.nextLong());
		this.grpaPaname = String.valueOf(ran.nextLong());
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("grpaImpl [");
		builder.append("grpaGname=");
		builder.append(grpaGname);
		builder.append(",");
		builder.append("grpaPaname=");
		builder.append(grpaPaname);
		builder.append(",");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append("]");
		return builder.toString();
	}

}
