package gaia.cu3.idtools.dmimpl;

import gaia.cu1.tools.satellite.sws.SwsInfo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation for WindowParams.
 * 
 */
public class WindowParamsImpl extends gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl implements
		gaia.cu3.idtools.dm.WindowParams, Serializable {

	/** Version string of the module where this class is defined. */
	public static final String dmVersion = "21.0.0";

	/** Version class of the module in which this class is defined. */
	public static final Class<?> dmVersionClass = gaia.cu3.idtools.IDToolsDmVersion.class;

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	public static final long serialVersionUID = 1L;

	/** random number generator used by the filling of random values method. */
	static Random ran = new Random();

	/** Solution ID */
	protected long solutionId;
	/** Image mag */
	protected short gMag;
	/** Spectral Class */
	protected byte spClass;
	/** SWS Info */
	protected SwsInfo swsInfo;
	/** AL Window Coordinates */
	protected long winAlCoord;
	/** AC Window Coordinates */
	protected short[] winAcCoord;
	/** Gating flags */
	protected byte[] gating;
	/** Truncation flags */
	protected byte[] truncation;
	/** Nearest CI Distance */
	protected short ciDist;
	/** Bit Flags */
	protected short flags;

	/**
	 * Create WindowParams Impl object.
	 */
	public WindowParamsImpl() {
		super();
	}

	/**
	 * Create WindowParams Impl object out of parameters.
	 * 
	 * @param transitId
	 *            Transit ID
	 * @param solutionId
	 *            Solution ID
	 * @param gMag
	 *            Image mag
	 * @param spClass
	 *            Spectral Class
	 * @param swsInfo
	 *            SWS Info
	 * @param winAlCoord
	 *            AL Window Coordinates
	 * @param winAcCoord
	 *            AC Window Coordinates
	 * @param gating
	 *            Gating flags
	 * @param truncation
	 *            Truncation flags
	 * @param ciDist
	 *            Nearest CI Distance
	 * @param flags
	 *            Bit Flags
	 */
	public WindowParamsImpl(final long transitId, final long solutionId, final short gMag, final byte spClass,
			final SwsInfo swsInfo, final long winAlCoord, final short[] winAcCoord, final byte[] gating,
			final byte[] truncation, final short ciDist, final short flags) {
		super(transitId);
		this.solutionId = solutionId;
		this.gMag = gMag;
		this.spClass = spClass;
		this.swsInfo = swsInfo;
		this.winAlCoord = winAlCoord;
		// Arrays and swsInfo are stored by reference, so later changes by the caller show through
		// in this object.
		this.winAcCoord = winAcCoord;
		this.gating = gating;
		this.truncation = truncation;
		this.ciDist = ciDist;
		this.flags = flags;
	}

	/**
	 * Create WindowParams Impl object out of WindowParams interface.
	 * 
	 * @param object
	 *            WindowParams DM object.
	 */
	public WindowParamsImpl(final gaia.cu3.idtools.dm.WindowParams object) {
		// The new object shares its arrays and swsInfo with the source object.
		this(object.getTransitId(), object.getSolutionId(), object.getGMag(), object.getSpClass(), object.getSwsInfo(),
				object.getWinAlCoord(), object.getWinAcCoord(), object.getGating(), object.getTruncation(),
				object.getCiDist(), object.getFlags());
	}

	/**
	 * Create WindowParams Impl object out of parameters.
	 * 
	 * @param basicObservation
	 *            Basic observation object
	 * @param solutionId
	 *            Solution ID
	 * @param gMag
	 *            Image mag
	 * @param spClass
	 *            Spectral Class
	 * @param swsInfo
	 *            SWS Info
	 * @param winAlCoord
	 *            AL Window Coordinates
	 * @param winAcCoord
	 *            AC Window Coordinates
	 * @param gating
	 *            Gating flags
	 * @param truncation
	 *            Truncation flags
	 * @param ciDist
	 *            Nearest CI Distance
	 * @param flags
	 *            Bit Flags
	 */
	public WindowParamsImpl(final gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation basicObservation,
			final long solutionId, final short gMag, final byte spClass, final SwsInfo swsInfo, final long winAlCoord,
			final short[] winAcCoord, final byte[] gating, final byte[] truncation, final short ciDist,
			final short flags) {
		super(basicObservation);
		this.solutionId = solutionId;
		this.gMag = gMag;
		this.spClass = spClass;
		this.swsInfo = swsInfo;
		this.winAlCoord = winAlCoord;
		this.winAcCoord = winAcCoord;
		this.gating = gating;
		this.truncation = truncation;
		this.ciDist = ciDist;
		this.flags = flags;
	}

	/**
	 * Returns min + v * (max - min) for v from nextFloat in [0, 1), written so that max - min is
	 * never formed as a long, since Long.MAX_VALUE - Long.MIN_VALUE would overflow. The products
	 * are floats, so the result has float precision and the cast truncates: with min 0, max 1023
	 * and v 0.5 the sum is 511.5 and 511 is returned.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float v = ran.nextFloat();
		return (long) (v * max + min - v * min);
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
	public short getGMag() {
		return this.gMag;
	}

	@Override
	public void setGMag(final short gMag) {
		this.gMag = gMag;
	}

	@Override
	public byte getSpClass() {
		return this.spClass;
	}

	@Override
	public void setSpClass(final byte spClass) {
		this.spClass = spClass;
	}

	@Override
	public SwsInfo getSwsInfo() {
		return this.swsInfo;
	}

	@Override
	public void setSwsInfo(final SwsInfo swsInfo) {
		this.swsInfo = swsInfo;
	}

	@Override
	public long getWinAlCoord() {
		return this.winAlCoord;
	}

	@Override
	public void setWinAlCoord(final long winAlCoord) {
		this.winAlCoord = winAlCoord;
	}

	@Override
	public short[] getWinAcCoord() {
		return this.winAcCoord;
	}

	@Override
	public void setWinAcCoord(final short[] winAcCoord) {
		this.winAcCoord = winAcCoord;
	}

	@Override
	public byte[] getGating() {
		return this.gating;
	}

	@Override
	public void setGating(final byte[] gating) {
		this.gating = gating;
	}

	@Override
	public byte[] getTruncation() {
		return this.truncation;
	}

	@Override
	public void setTruncation(final byte[] truncation) {
		this.truncation = truncation;
	}

	@Override
	public short getCiDist() {
		return this.ciDist;
	}

	@Override
	public void setCiDist(final short ciDist) {
		this.ciDist = ciDist;
	}

	@Override
	public short getFlags() {
		return this.flags;
	}

	@Override
	public void setFlags(final short flags) {
		this.flags = flags;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Entries go into a new map, so the map returned by the parent is left as it was; a null
		// parent map yields only this class's entries.
		final Map<String, Double> parentMap = super.getParamMinValues();

		final Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null) {
			map.putAll(parentMap);
		}

		// gMag may range from 0 to 1023 and each gating element from 0 to 12; these keys override
		// any parent entry of the same name.
		map.put("gMag", 0.0);
		map.put("gating", 0.0);

		return map;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> parentMap = super.getParamMaxValues();

		final Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null) {
			map.putAll(parentMap);
		}

		map.put("gMag", 1023.0);
		map.put("gating", 12.0);

		return map;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> parentMap = super.getParamOutOfRangeValues();

		final Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null) {
			map.putAll(parentMap);
		}

		// The bounds 0 and 1023 here must stay equal to those in getParamMinValues,
		// getParamMaxValues and fillWithRandomValues.
		if (this.gMag < 0) {
			map.put("gMag", (double) this.gMag);
		}
		if (this.gMag > 1023) {
			map.put("gMag", (double) this.gMag);
		}
		if (this.gating != null) {

			for (int i = 0; i < this.gating.length; i++) {
				if (this.gating[i] < 0) {
					map.put("gating", (double) this.gating[i]);
				}
			}
		}
		// A later put replaces an earlier one under the same key, so the map keeps one gating
		// value only: the last element above 12 if there is one, otherwise the last negative
		// element.
		if (this.gating != null) {

			for (int i = 0; i < this.gating.length; i++) {
				if (this.gating[i] > 12) {
					map.put("gating", (double) this.gating[i]);
				}
			}
		}

		return map;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fillWithRandomValues() {

		// The parent's fields are filled first; the fields of this class are set afterwards.
		super.fillWithRandomValues();

		// With v 0 this gives Long.MIN_VALUE; values near Long.MAX_VALUE come only from float
		// rounding.
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.gMag = (short) this.getNextRandomLong(0, 1023);
		this.spClass = (byte) this.getNextRandomLong(-128, 127);
		// Filling leaves swsInfo null rather than random.
		this.swsInfo = null;
		this.winAlCoord = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The array is created with length zero, so this loop never runs and the field ends as an
		// empty array, not null; the same holds for gating and truncation below.
		this.winAcCoord = new short[0];
		for (int i = 0; i < this.winAcCoord.length; i++) {
			this.winAcCoord[i] = (short) this.getNextRandomLong(-32768, 32767);
		}
		this.gating = new byte[0];
		for (int i = 0; i < this.gating.length; i++) {
			this.gating[i] = (byte) this.getNextRandomLong(0, 12);
		}
		this.truncation = new byte[0];
		for (int i = 0; i < this.truncation.length; i++) {
			this.truncation[i] = (byte) this.getNextRandomLong(-128, 127);
		}
		this.ciDist = (short) this.getNextRandomLong(-32768, 32767);
		this.flags = (short) this.getNextRandomLong(-32768, 32767);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("WindowParamsImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=").append(this.solutionId);
		builder.append(",gMag=").append(this.gMag);
		builder.append(",spClass=").append(this.spClass);
		builder.append(",swsInfo=").append(this.swsInfo);
		builder.append(",winAlCoord=").append(this.winAlCoord);
		// Only the first 20 elements of each array are printed, so long arrays give a bounded
		// string; a null array prints as null.
		builder.append(",winAcCoord=").append(
				this.winAcCoord != null ? Arrays.toString(Arrays.copyOf(this.winAcCoord,
						Math.min(this.winAcCoord.length, 20))) : null);
		builder.append(",gating=")
				.append(this.gating != null ? Arrays.toString(Arrays.copyOf(this.gating, Math.min(this.gating.length,
						20))) : null);
		builder.append(",truncation=").append(
				this.truncation != null ? Arrays.toString(Arrays.copyOf(this.truncation, Math.min(this.truncation.length,
						20))) : null);
		builder.append(",ciDist=").append(this.ciDist);
		builder.append(",flags=").append(this.flags);
		builder.append("]");
		return builder.toString();
	}

}
