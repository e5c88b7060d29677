package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.gpf;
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
public class gpfImpl extends GaiaRootImpl implements gpf, Serializable {

	/** Version constants */
	public static final String dmVersion = "21.0.0";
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
	protected String gpfNumbe;
	protected String gpfType;
	protected String gpfHead;
	protected String gpfScrol;
	protected String gpfHcopy;
	protected long gpfDays;
	protected long gpfHours;
	protected long gpfMinut;
	protected String gpfAxclr;
	protected long gpfXtick;
	protected long gpfYtick;
	protected long gpfXgrid;
	protected long gpfYgrid;
	protected long gpfUpun;
	protected long solutionId;

	/**
	 * Default constructor.
	 */
	public gpfImpl(){
		// Every field keeps its Java default: String fields are null and the long fields (days,
		// hours, ticks, grids and the rest) are 0.
		super();
	}

	/**
	 * Constructs an instance with given values.
	 * @param gpfNumbe
	 * @param gpfType
	 * @param gpfHead
	 * @param gpfScrol
	 * @param gpfHcopy
	 * @param gpfDays
	 * @param gpfHours
	 * @param gpfMinut
	 * @param gpfAxclr
	 * @param gpfXtick
	 * @param gpfYtick
	 * @param gpfXgrid
	 * @param gpfYgrid
	 * @param gpfUpun
	 * @param solutionId
	 */
	public gpfImpl(
		final String gpfNumbe,
		final String gpfType,
		final String gpfHead,
		final String gpfScrol,
		final String gpfHcopy,
		final long gpfDays,
		final long gpfHours,
		final long gpfMinut,
		final String gpfAxclr,
		final long gpfXtick,
		final long gpfYtick,
		final long gpfXgrid,
		final long gpfYgrid,
		final long gpfUpun,
		final long solutionId)
	{
		super();

		// Arguments are positional. Runs of adjacent long parameters (gpfDays to gpfMinut,
		// gpfXtick to gpfUpun) accept swapped values without any compile error.
		this.gpfNumbe = gpfNumbe;
		this.gpfType = gpfType;
		this.gpfHead = gpfHead;
		this.gpfScrol = gpfScrol;
		this.gpfHcopy = gpfHcopy;
		this.gpfDays = gpfDays;
		this.gpfHours = gpfHours;
		this.gpfMinut = gpfMinut;
		this.gpfAxclr = gpfAxclr;
		this.gpfXtick = gpfXtick;
		this.gpfYtick = gpfYtick;
		this.gpfXgrid = gpfXgrid;
		this.gpfYgrid = gpfYgrid;
		this.gpfUpun = gpfUpun;
		this.solutionId = solutionId;
	}

	/**
	 * Constructs an instance from an existing one.
	 * @param gpfVar Original object.
	 */
	public gpfImpl(
		final gpf gpfVar)
	{
		// Copies each value through the interface getters, in exactly the constructor's parameter
		// order. Strings are shared, not duplicated. A null argument throws NullPointerException
		// at the first getter.
		this(
			gpfVar.getGpfNumbe(),
			gpfVar.getGpfType(),
			gpfVar.getGpfHead(),
			gpfVar.getGpfScrol(),
			gpfVar.getGpfHcopy(),
			gpfVar.getGpfDays(),
			gpfVar.getGpfHours(),
			gpfVar.getGpfMinut(),
			gpfVar.getGpfAxclr(),
			gpfVar.getGpfXtick(),
			gpfVar.getGpfYtick(),
			gpfVar.getGpfXgrid(),
			gpfVar.getGpfYgrid(),
			gpfVar.getGpfUpun(),
			gpfVar.getSolutionId());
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
	 * @return the gpfNumbe
	 */
	@Override
	public String getGpfNumbe() {
		return gpfNumbe;
	}

	/**
	 * @param gpfNumbe the gpfNumbe to set
	 */
	@Override
	public void setGpfNumbe(final String gpfNumbe) {
		this.gpfNumbe = gpfNumbe;
	}

	/**
	 * @return the gpfType
	 */
	@Override
	public String getGpfType() {
		return gpfType;
	}

	/**
	 * @param gpfType the gpfType to set
	 */
	@Override
	public void setGpfType(final String gpfType) {
		this.gpfType = gpfType;
	}

	/**
	 * @return the gpfHead
	 */
	@Override
	public String getGpfHead() {
		return gpfHead;
	}

	/**
	 * @param gpfHead the gpfHead to set
	 */
	@Override
	public void setGpfHead(final String gpfHead) {
		this.gpfHead = gpfHead;
	}

	/**
	 * @return the gpfScrol
	 */
	@Override
	public String getGpfScrol() {
		return gpfScrol;
	}

	/**
	 * @param gpfScrol the gpfScrol to set
	 */
	@Override
	public void setGpfScrol(final String gpfScrol) {
		this.gpfScrol = gpfScrol;
	}

	/**
	 * @return the gpfHcopy
	 */
	@Override
	public String getGpfHcopy() {
		return gpfHcopy;
	}

	/**
	 * @param gpfHcopy the gpfHcopy to set
	 */
	@Override
	public void setGpfHcopy(final String gpfHcopy) {
		this.gpfHcopy = gpfHcopy;
	}

	/**
	 * @return the gpfDays
	 */
	@Override
	public long getGpfDays() {
		return gpfDays;
	}

	/**
	 * @param gpfDays the gpfDays to set
	 */
	@Override
	public void setGpfDays(final long gpfDays) {
		this.gpfDays = gpfDays;
	}

	/**
	 * @return the gpfHours
	 */
	@Override
	public long getGpfHours() {
		return gpfHours;
	}

	/**
	 * @param gpfHours the gpfHours to set
	 */
	@Override
	public void setGpfHours(final long gpfHours) {
		this.gpfHours = gpfHours;
	}

	/**
	 * @return the gpfMinut
	 */
	@Override
	public long getGpfMinut() {
		return gpfMinut;
	}

	/**
	 * @param gpfMinut the gpfMinut to set
	 */
	@Override
	public void setGpfMinut(final long gpfMinut) {
		this.gpfMinut = gpfMinut;
	}

	/**
	 * @return the gpfAxclr
	 */
	@Override
	public String getGpfAxclr() {
		return gpfAxclr;
	}

	/**
	 * @param gpfAxclr the gpfAxclr to set
	 */
	@Override
	public void setGpfAxclr(final String gpfAxclr) {
		this.gpfAxclr = gpfAxclr;
	}

	/**
	 * @return the gpfXtick
	 */
	@Override
	public long getGpfXtick() {
		return gpfXtick;
	}

	/**
	 * @param gpfXtick the gpfXtick to set
	 */
	@Override
	public void setGpfXtick(final long gpfXtick) {
		this.gpfXtick = gpfXtick;
	}

	/**
	 * @return the gpfYtick
	 */
	@Override
	public long getGpfYtick() {
		return gpfYtick;
	}

	/**
	 * @param gpfYtick the gpfYtick to set
	 */
	@Override
	public void setGpfYtick(final long gpfYtick) {
		this.gpfYtick = gpfYtick;
	}

	/**
	 * @return the gpfXgrid
	 */
	@Override
	public long getGpfXgrid() {
		return gpfXgrid;
	}

	/**
	 * @param gpfXgrid the gpfXgrid to set
	 */
	@Override
	public void setGpfXgrid(final long gpfXgrid) {
		this.gpfXgrid = gpfXgrid;
	}

	/**
	 * @return the gpfYgrid
	 */
	@Override
	public long getGpfYgrid() {
		return gpfYgrid;
	}

	/**
	 * @param gpfYgrid the gpfYgrid to set
	 */
	@Override
	public void setGpfYgrid(final long gpfYgrid) {
		this.gpfYgrid = gpfYgrid;
	}

	/**
	 * @return the gpfUpun
	 */
	@Override
	public long getGpfUpun() {
		return gpfUpun;
	}

	/**
	 * @param gpfUpun the gpfUpun to set
	 */
	@Override
	public void setGpfUpun(final long gpfUpun) {
		this.gpfUpun = gpfUpun;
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

		// Each String field is set to the decimal text of a random long. Long fields such as
		// gpfDays and gpfHours may come out negative or huge, because they span the whole long
		// range.
		this.gpfNumbe = String.valueOf(ran.nextLong());
		this.gpfType = String.valueOf(ran.nextLong());
		this.gpfHead = String.valueOf(ran.nextLong());
		this.gpfScrol = String.valueOf(ran.nextLong());
		this.gpfHcopy = String.valueOf(ran.nextLong());
		this.gpfDays = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpfHours = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpfMinut = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpfAxclr = String.valueOf(ran.nextLong());
		this.gpfXtick = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpfYtick = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpfXgrid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpfYgrid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gpfUpun = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("gpfImpl [");
		builder.append("gpfNumbe=");
		// A null String field prints as the text "null". Values are appended without quoting.
		builder.append(gpfNumbe);
		builder.append(",");
		builder.append("gpfType=");
		builder.append(gpfType);
		builder.append(",");
		builder.append("gpfHead=");
		builder.append(gpfHead);
		builder.append(",");
		builder.append("gpfScrol=");
		builder.append(gpfScrol);
		builder.append(",");
		builder.append("gpfHcopy=");
		builder.append(gpfHcopy);
		builder.append(",");
		builder.append("gpfDays=");
		builder.append(gpfDays);
		builder.append(",");
		builder.append("gpfHours=");
		builder.append(gpfHours);
		builder.append(",");
		builder.append("gpfMinut=");
		builder.append(gpfMinut);
		builder.append(",");
		builder.append("gpfAxclr=");
		builder.append(gpfAxclr);
		builder.append(",");
		builder.append("gpfXtick=");
		builder.append(gpfXtick);
		builder.append(",");
		builder.append("gpfYtick=");
		builder.append(gpfYtick);
		builder.append(",");
		builder.append("gpfXgrid=");
		builder.append(gpfXgrid);
		builder.append(",");
		builder.append("gpfYgrid=");
		builder.append(gpfYgrid);
		builder.append(",");
		builder.append("gpfUpun=");
		builder.append(gpfUpun);
		builder.append(",");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append("]");
		return builder.toString();
	}

}
