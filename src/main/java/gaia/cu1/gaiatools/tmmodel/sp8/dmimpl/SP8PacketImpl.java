/*
 * Holds one SP8 packet as plain mutable fields on top of PacketRootImpl and checks them against
 * fixed per-field bounds. getParamMinValues and getParamMaxValues extend the superclass maps with
 * this class's limits, and getParamOutOfRangeValues re-tests the current fields against the same
 * numbers, so a limit changed in one of them must also change in the others and in
 * fillWithRandomValues. Setters and constructors store values unchecked; bounds are applied only
 * when the out-of-range map is requested.
 */
package gaia.cu1.gaiatools.tmmodel.sp8.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp8.dm.SP8Packet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP8PacketImpl extends PacketRootImpl implements SP8Packet, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance; it is built with the default Random constructor, so
	 * random fills differ from run to run.
	 */
	static Random ran = new java.util.Random();

	
	
	
	/**
	 * Computes min + per * (max - min) with per from nextFloat in [0, 1), in float arithmetic
	 * because per is a float, then truncates toward zero on the cast; for min 0, max 2112 and per
	 * 0.5 it gives 1056.0, so 1056.
	 */
	private long getNextRandomLong(long min, long max) {
		float per = ran.nextFloat();
		return (long) ((per * max) + min - (per * min));
	}

	/**
     * Field refAcquisitionTime
     * 
     */
	protected long refAcquisitionTime;

	@Override
	public long getRefAcquisitionTime() {
		return this.refAcquisitionTime;
	}

	@Override
	public void setRefAcquisitionTime(long refAcquisitionTime) {
		this.refAcquisitionTime = refAcquisitionTime;
	}

	/**
     * Field fov
     * 0
     */
	protected byte fov;

	@Override
	public byte getFov() {
		return this.fov;
	}

	@Override
	public void setFov(byte fov) {
		this.fov = fov;
	}

	/**
     * Field gClass
     * 0
     */
	protected byte gClass;

	@Override
	public byte getGClass() {
		return this.gClass;
	}

	@Override
	public void setGClass(byte gClass) {
		this.gClass = gClass;
	}

	/**
     * Field ac
     * 0
     */
	protected short ac;

	@Override
	public short getAc() {
		return this.ac;
	}

	@Override
	public void setAc(short ac) {
		this.ac = ac;
	}

	/**
     * Field ccdRow
     * 1
     */
	protected byte ccdRow;

	@Override
	public byte getCcdRow() {
		return this.ccdRow;
	}

	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}

	/**
     * Field objectType
     * 0
     */
	protected byte objectType;

	@Override
	public byte getObjectType() {
		return this.objectType;
	}

	@Override
	public void setObjectType(byte objectType) {
		this.objectType = objectType;
	}

	/**
     * Field gMag
     * 
     */
	protected short gMag;

	@Override
	public short getGMag() {
		return this.gMag;
	}

	@Override
	public void setGMag(short gMag) {
		this.gMag = gMag;
	}

	/**
     * Field gPriority
     * 0
     */
	protected short gPriority;

	@Override
	public short getGPriority() {
		return this.gPriority;
	}

	@Override
	public void setGPriority(short gPriority) {
		this.gPriority = gPriority;
	}

	/**
     * Field spare
     * 
     */
	protected byte spare;

	@Override
	public byte getSpare() {
		return this.spare;
	}

	@Override
	public void setSpare(byte spare) {
		this.spare = spare;
	}

	/**
     * Field af1Data
     */
	protected int[] af1Data;

	@Override
	public int[] getAf1Data() {
		return this.af1Data;
	}

	@Override
	public void setAf1Data(int[] af1Data) {
		this.af1Data = af1Data;
	}

	/**
	 * Copies the superclass bounds, if any, into a new map and then adds this class's lower
	 * bounds, so an entry here replaces a superclass entry with the same key; refAcquisitionTime,
	 * gMag and spare get no bound, and the af1Data bound applies to each element.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> z = super.getParamMinValues();
		Map<String, Double> y = new HashMap<String, Double>();
		if (z != null) {
			y.putAll(z);
		}
		y.put("fov", new Double(0));
		y.put("gClass", new Double(0));
		y.put("ac", new Double(0));
		y.put("ccdRow", new Double(1));
		y.put("objectType", new Double(0));
		y.put("gPriority", new Double(0));
		y.put("af1Data", new Double(0));
		return y;
	}

	/**
	 * Built the same way as getParamMinValues; these upper limits are the numbers tested in
	 * getParamOutOfRangeValues, for example ac at most 2112.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> z = super.getParamMaxValues();
		Map<String, Double> y = new HashMap<String, Double>();
		if (z != null) {
			y.putAll(z);
		}
		y.put("fov", new Double(2));
		y.put("gClass", new Double(3));
		y.put("ac", new Double(2112));
		y.put("ccdRow", new Double(7));
		y.put("objectType", new Double(6));
		y.put("gPriority", new Double(255));
		y.put("af1Data", new Double(65535));
		return y;
	}

	/**
	 * Starts from the superclass report and adds one entry, holding the offending value, for each
	 * bounded field below its lower or above its upper limit; fields within bounds get no key.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> z = super.getParamOutOfRangeValues();
		Map<String, Double> y = new HashMap<String, Double>();
		if (z != null) {
			y.putAll(z);
		}
		if (this.fov < 0) {
			y.put("fov", new Double(this.fov));
		}
		if (this.fov > 2) {
			y.put("fov", new Double(this.fov));
		}
		if (this.gClass < 0) {
			y.put("gClass", new Double(this.gClass));
		}
		if (this.gClass > 3) {
			y.put("gClass", new Double(this.gClass));
		}
		if (this.ac < 0) {
			y.put("ac", new Double(this.ac));
		}
		if (this.ac > 2112) {
			y.put("ac", new Double(this.ac));
		}
		// A default-constructed packet has ccdRow 0, so it is reported here until ccdRow is set to
		// 1 or more.
		if (this.ccdRow < 1) {
			y.put("ccdRow", new Double(this.ccdRow));
		}
		if (this.ccdRow > 7) {
			y.put("ccdRow", new Double(this.ccdRow));
		}
		if (this.objectType < 0) {
			y.put("objectType", new Double(this.objectType));
		}
		if (this.objectType > 6) {
			y.put("objectType", new Double(this.objectType));
		}
		if (this.gPriority < 0) {
			y.put("gPriority", new Double(this.gPriority));
		}
		if (this.gPriority > 255) {
			y.put("gPriority", new Double(this.gPriority));
		}
		// Only one af1Data entry survives: each offending element overwrites the last, and the
		// above-65535 loop runs second, so for {-1, 70000, -5} the first loop leaves -5 and the
		// second then stores 70000. A null array is skipped.
		if (this.af1Data != null) {
			for (int i = 0; i < this.af1Data.length; i++) {
				if (this.af1Data[i] < 0) {
					y.put("af1Data", new Double(this.af1Data[i]));
				}
			}
		}
		if (this.af1Data != null) {
			for (int i = 0; i < this.af1Data.length; i++) {
				if (this.af1Data[i] > 65535) {
					y.put("af1Data", new Double(this.af1Data[i]));
				}
			}
		}
		return y;
	}

	/**
	 * full argument constructor
	 */
	public SP8PacketImpl(MainHeader mainHeader, int synchroWord, long refAcquisitionTime, byte fov, byte gClass, short ac, byte ccdRow, byte objectType, short gMag, short gPriority, byte spare, int[] af1Data) {
		// The superclass takes the header and synchro word; the other arguments are stored as
		// given, with no range check, and af1Data keeps the caller's array.
		super(mainHeader, synchroWord);
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.gClass = gClass;
		this.ac = ac;
		this.ccdRow = ccdRow;
		this.objectType = objectType;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.spare = spare;
		this.af1Data = af1Data;
	}

	/**
	 * copies values from {@link gaia.cu1.gaiatools.tmmodel.sp8.dm.SP8Packet} object
	 * @param sP8Packet
	 */
	public SP8PacketImpl(SP8Packet sP8Packet) {
		// Reads every value through the SP8Packet getters and delegates to the full argument
		// constructor; when the source is an SP8PacketImpl, both packets then share one af1Data
		// array, so element changes show in both.
		this(sP8Packet.getMainHeader(), sP8Packet.getSynchroWord(), sP8Packet.getRefAcquisitionTime(), sP8Packet.getFov(), sP8Packet.getGClass(), sP8Packet.getAc(), sP8Packet.getCcdRow(), sP8Packet.getObjectType(), sP8Packet.getGMag(), sP8Packet.getGPriority(), sP8Packet.getSpare(), sP8Packet.getAf1Data());
	}

	/**
	 * full argument constructor with inheritance
	 */
	public SP8PacketImpl(PacketRoot packetRoot, long refAcquisitionTime, byte fov, byte gClass, short ac, byte ccdRow, byte objectType, short gMag, short gPriority, byte spare, int[] af1Data) {
		// The superclass part is built from an existing PacketRoot instead of a header and synchro
		// word.
		super(packetRoot);
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.gClass = gClass;
		this.ac = ac;
		this.ccdRow = ccdRow;
		this.objectType = objectType;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.spare = spare;
		this.af1Data = af1Data;
	}

	/**
	 * default constructor
	 * 
	 */
	public SP8PacketImpl() {
	}

	@Override
	public void fillWithRandomValues() {
		// Superclass fields are filled first; each field here then gets a draw between its bounds,
		// or across its type's full range where it has none.
		super.fillWithRandomValues();
		this.refAcquisitionTime = getNextRandomLong(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE);
		this.fov = (byte) getNextRandomLong(0, 2);
		this.gClass = (byte) getNextRandomLong(0, 3);
		this.ac = (short) getNextRandomLong(0, 2112);
		this.ccdRow = (byte) getNextRandomLong(1, 7);
		this.objectType = (byte) getNextRandomLong(0, 6);
		this.gMag = (short) getNextRandomLong(java.lang.Short.MIN_VALUE, java.lang.Short.MAX_VALUE);
		this.gPriority = (short) getNextRandomLong(0, 255);
		this.spare = (byte) getNextRandomLong(java.lang.Byte.MIN_VALUE, java.lang.Byte.MAX_VALUE);
		// The array has length zero, so the loop below runs no times and af1Data ends up empty but
		// not null.
		this.af1Data = new int[0];
		for (int _i = 0; _i < this.af1Data.length; _i++) {
			af1Data[_i] = (int) getNextRandomLong(0, 65535);
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SP8PacketImpl [");
		sb.append(super.toString()).append(",");

		sb.append("refAcquisitionTime=");
		sb.append(this.refAcquisitionTime).append(",");
		sb.append("fov=");
		sb.append(this.fov).append(",");
		sb.append("gClass=");
		sb.append(this.gClass).append(",");
		sb.append("ac=");
		sb.append(this.ac).append(",");
		sb.append("ccdRow=");
		sb.append(this.ccdRow).append(",");
		sb.append("objectType=");
		sb.append(this.objectType).append(",");
		sb.append("gMag=");
		sb.append(this.gMag).append(",");
		sb.append("gPriority=");
		sb.append(this.gPriority).append(",");
		sb.append("spare=");
		sb.append(this.spare).append(",");
		sb.append("af1Data=");
		// Prints at most the first 20 elements through a shortened copy, or the text null when the
		// array is null.
		sb.append(this.af1Data!=null?Arrays.toString(Arrays.copyOf(this.af1Data, Math.min(this.af1Data.length, 20))):null);
		sb.append("]");
		return sb.toString();
	}

}
