package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.gpc;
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
public class gpcImpl extends GaiaRootImpl implements gpc, Serializable {

	/** Version constants */
	public static final String dmVersion = "21.0.0";
	/**
	 * The version string and this class reference are both kept as public constants, so callers
	 * can read the version without creating an instance.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * Fixed at 1L. Changing it stops streams written by earlier builds of this class from
	 * deserializing.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One generator is shared by every instance. Because it is static, it is not part of the
	 * serialized form.
	 */
	static Random ran = new Random();

	// VARIABLES
	protected String gpcNumbe;
	protected long gpcPos;
	protected String gpcWhere;
	protected String gpcName;
	protected String gpcRaw;
	protected String gpcMinim;
	protected String gpcMaxim;
	protected String gpcPrclr;
	protected String gpcSymbo;
	protected String gpcLine;
	protected long gpcDomain;
	protected long solutionId;

	/**
	 * Default constructor.
	 */
	public gpcImpl(){
		// Every field keeps its Java default: String fields are null and long fields are 0.
		super();
	}

	/**
	 * Constructs an instance with given values.
	 * @param gpcNumbe
	 * @param gpcPos
	 * @param gpcWhere
	 * @param gpcName
	 * @param gpcRaw
	 * @param gpcMinim
	 * @param gpcMaxim
	 * @param gpcPrclr
	 * @param gpcSymbo
	 * @param gpcLine
	 * @param gpcDomain
	 * @param solutionId
	 */
	public gpcImpl(
		final String gpcNumbe,
		final long gpcPos,
		final String gpcWhere,
		final String gpcName,
		final String gpcRaw,
		final String gpcMinim,
		final String gpcMaxim,
		final String gpcPrclr,
		final String gpcSymbo,
		final String gpcLine,
		final long gpcDomain,
		final long solutionId)
	{
		super();

		// Arguments are positional. gpcMinim and gpcMaxim are adjacent Strings, so swapping them
		// still compiles.
		this.gpcNumbe = gpcNumbe;
		this.gpcPos = gpcPos;
		this.gpcWhere = gpcWhere;
		this.gpcName = gpcName;
		this.gpcRaw = gpcRaw;
		this.gpcMinim = gpcMinim;
		this.gpcMaxim = gpcMaxim;
		this.gpcPrclr = gpcPrclr;
		this.gpcSymbo = gpcSymbo;
		this.gpcLine = gpcLine;
		this.gpcDomain = gpcDomain;
		this.solutionId = solutionId;
	}

	/**
	 * Constructs an instance from an existing one.
	 * @param gpcVar Original object.
	 */
	public gpcImpl(
		final gpc gpcVar)
	{
		// Copies each value through the interface getters, in the same order as the constructor's
		// parameters. Strings are shared, not duplicated. A null argument throws
		// NullPointerException at the first getter.
		this(
			gpcVar.getGpcNumbe(),
			gpcVar.getGpcPos(),
			gpcVar.getGpcWhere(),
			gpcVar.getGpcName(),
			gpcVar.getGpcRaw(),
			gpcVar.getGpcMinim(),
			gpcVar.getGpcMaxim(),
			gpcVar.getGpcPrclr(),
			gpcVar.getGpcSymbo(),
			gpcVar.getGpcLine(),
			gpcVar.getGpcDomain(),
			gpcVar.getSolutionId());
	}

	// Random value between min and max, interpolated in float precision.
	private long getNextRandomLong(long min, long max) {
		// nextFloat returns one of 2^24 evenly spaced values in [0, 1), so at most 2^24 distinct
		// longs can come out, about 2^40 apart over the full range.
		float randomFraction = ran.nextFloat();
		// Everything here is computed in float. For the full long range, max - min in long
		// arithmetic wraps to -1. With min = Long.MIN_VALUE and max = Long.MAX_VALUE, f = 0 gives
		// Long.MIN_VALUE and f = 0.5 gives 0. The cast clamps any result beyond the long range.
		return (long) (min + randomFraction * max - randomFraction * min);
	}

	/**
	 * @return the gpcNumbe
	 */
	@Override
	public String getGpcNumbe() {
		return gpcNumbe;
	}

	/**
	 * @param gpcNumbe the gpcNumbe to set
	 */
	@Override
	public void setGpcNumbe(final String gpcNumbe) {
		this.gpcNumbe = gpcNumbe;
	}

	/**
	 * @return the gpcPos
	 */
	@Override
	public long getGpcPos() {
		return gpcPos;
	}

	/**
	 * @param gpcPos the gpcPos to set
	 */
	@Override
	public void setGpcPos(final long gpcPos) {
		this.gpcPos = gpcPos;
	}

	/**
	 * @return the gpcWhere
	 */
	@Override
	public String getGpcWhere() {
		return gpcWhere;
	}

	/**
	 * @param gpcWhere the gpcWhere to set
	 */
	@Override
	public void setGpcWhere(final String gpcWhere) {
		this.gpcWhere = gpcWhere;
	}

	/**
	 * @return the gpcName
	 */
	@Override
	public String getGpcName() {
		return gpcName;
	}

	/**
	 * @param gpcName the gpcName to set
	 */
	@Override
	public void setGpcName(final String gpcName) {
		this.gpcName = gpcName;
	}

	/**
	 * @return the gpcRaw
	 */
	@Override
	public String getGpcRaw() {
		return gpcRaw;
	}

	/**
	 * @param gpcRaw the gpcRaw to set
	 */
	@Override
	public void setGpcRaw(final String gpcRaw) {
		this.gpcRaw = gpcRaw;
	}

	/**
	 * @return the gpcMinim
	 */
	@Override
	public String getGpcMinim() {
		return gpcMinim;
	}

	/**
	 * @param gpcMinim the gpcMinim to set
	 */
	@Override
	public void setGpcMinim(final String gpcMinim) {
		this.gpcMinim = gpcMinim;
	}

	/**
	 * @return the gpcMaxim
	 */
	@Override
	public String getGpcMaxim() {
		return gpcMaxim;
	}

	/**
	 * @param gpcMaxim the gpcMaxim to set
	 */
	@Override
	public void setGpcMaxim(final String gpcMaxim) {
		this.gpcMaxim = gpcMaxim;
	}

	/**
	 * @return the gpcPrclr
	 */
	@Override
	public String getGpcPrclr() {
		return gpcPrclr;
	}

	/**
	 * @param gpcPrclr the gpcPrclr to set
	 */
	@Override
	public void setGpcPrclr(final String gpcPrclr) {
		this.gpcPrclr = gpcPrclr;
	}

	/**
	 * @return the gpcSymbo
	 */
	@Override
	public String getGpcSymbo() {
		return gpcSymbo;
	}

	/**
	 * @param gpcSymbo the gpcSymbo to set
	 */
	@Override
	public void setGpcSymbo(final String gpcSymbo) {
		this.gpcSymbo = gpcSymbo;
	}

	/**
	 * @return the gpcLine
	 */
	@Override
	public String getGpcLine() {
		return gpcLine;
	}

	/**
	 * @param gpcLine the gpcLine to set
	 */
	@Override
	public void setGpcLine(final String gpcLine) {
		this.gpcLine = gpcLine;
	}

	/**
	 * @return the gpcDomain
	 */
	@Override
	public long getGpcDomain() {
		return gpcDomain;
	}

	/**
	 * @param gpcDomain the gpcDomain to set
	 */
	@Override
	public void setGpcDomain(final long gpcDomain) {
		this.gpcDomain = gpcDomain;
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
		// Returns a new empty map on each call. No field declares a minimum, and callers may
		// modify the result freely.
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

		// Each String field is set to the decimal text of a random long, such as "-7319". Long
		// fields use getNextRandomLong over the whole long range.
		this.gpcNumbe = String.valueOf(ran.nextLong());
		this.gpcPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpcWhere = String.valueOf(ran.nextLong());
		this.gpcName = String.valueOf(ran.nextLong());
		this.gpcRaw = String.valueOf(ran.nextLong());
		this.gpcMinim = String.valueOf(ran.nextLong());
		this.gpcMaxim = String.valueOf(ran.nextLong());
		this.gpcPrclr = String.valueOf(ran.nextLong());
		this.gpcSymbo = String.valueOf(ran.nextLong());
		this.gpcLine = String.valueOf(ran.nextLong());
		this.gpcDomain = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("gpcImpl [");
		builder.append("gpcNumbe=");
		// A null String field prints as the text "null". Values are appended without quoting.
		builder.append(gpcNumbe);
		builder.append(",");
		builder.append("gpcPos=");
		builder.append(gpcPos);
		builder.append(",");
		builder.append("gpcWhere=");
		builder.append(gpcWhere);
		builder.append(",");
		builder.append("gpcName=");
		builder.append(gpcName);
		builder.append(",");
		builder.append("gpcRaw=");
		builder.append(gpcRaw);
		builder.append(",");
		builder.append("gpcMinim=");
		builder.append(gpcMinim);
		builder.append(",");
		builder.append("gpcMaxim=");
		builder.append(gpcMaxim);
		builder.append(",");
		builder.append("gpcPrclr=");
		builder.append(gpcPrclr);
		builder.append(",");
		builder.append("gpcSymbo=");
		builder.append(gpcSymbo);
		builder.append(",");
		builder.append("gpcLine=");
		builder.append(gpcLine);
		builder.append(",");
		builder.append("gpcDomain=");
		builder.append(gpcDomain);
		builder.append(",");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append("]");
		return builder.toString();
	}

}
