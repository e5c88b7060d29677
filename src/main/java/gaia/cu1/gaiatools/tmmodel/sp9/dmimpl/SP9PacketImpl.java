/*
 * Holds one SP9 packet as plain mutable fields on top of PacketRootImpl and checks them against
 * fixed bounds. The bound maps extend the superclass maps with this class's limits, and
 * getParamOutOfRangeValues re-tests current values against the same numbers, so a limit must stay
 * equal in both places and in fillWithRandomValues. Values are stored unchecked until the
 * out-of-range map is requested.
 */
package gaia.cu1.gaiatools.tmmodel.sp9.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp9.dm.SP9Packet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP9PacketImpl extends PacketRootImpl implements SP9Packet, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance, built with the default Random constructor, so fills
	 * differ between runs.
	 */
	static Random ran = new java.util.Random();

	/**
	 * Returns min + per * (max - min) in float arithmetic with per in [0, 1), truncated toward
	 * zero; for min 0, max 65535 and per 0.5 it gives 32767.5, so 32767.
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
     * Field spare
     * 0
     */
	protected short spare;

	@Override
	public short getSpare() {
		return this.spare;
	}

	@Override
	public void setSpare(short spare) {
		this.spare = spare;
	}

	/**
     * Field smData
     */
	protected int[] smData;

	@Override
	public int[] getSmData() {
		return this.smData;
	}

	@Override
	public void setSmData(int[] smData) {
		this.smData = smData;
	}

	/**
	 * Superclass bounds are copied first and entries here replace any with the same key; spare has
	 * both limits at 0, and the smData bound applies to each element.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> z = super.getParamMinValues();
		Map<String, Double> y = new HashMap<String, Double>();
		if (z != null) {
			y.putAll(z);
		}
		y.put("fov", new Double(0));
		y.put("ccdRow", new Double(1));
		y.put("spare", new Double(0));
		y.put("smData", new Double(0));
		return y;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> z = super.getParamMaxValues();
		Map<String, Double> y = new HashMap<String, Double>();
		if (z != null) {
			y.putAll(z);
		}
		y.put("fov", new Double(1));
		y.put("ccdRow", new Double(7));
		y.put("spare", new Double(0));
		y.put("smData", new Double(65535));
		return y;
	}

	/**
	 * Adds an entry with the offending value for each field outside its limits; because spare must
	 * be exactly 0, any nonzero spare is reported.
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
		if (this.fov > 1) {
			y.put("fov", new Double(this.fov));
		}
		// A default-constructed packet has ccdRow 0 and is reported here until ccdRow is set.
		if (this.ccdRow < 1) {
			y.put("ccdRow", new Double(this.ccdRow));
		}
		if (this.ccdRow > 7) {
			y.put("ccdRow", new Double(this.ccdRow));
		}
		if (this.spare < 0) {
			y.put("spare", new Double(this.spare));
		}
		if (this.spare > 0) {
			y.put("spare", new Double(this.spare));
		}
		// Each offending element overwrites the previous one and the above-65535 loop runs last,
		// so for {-1, 70000} the stored value is 70000; a null array is skipped.
		if (this.smData != null) {
			for (int i = 0; i < this.smData.length; i++) {
				if (this.smData[i] < 0) {
					y.put("smData", new Double(this.smData[i]));
				}
			}
		}
		if (this.smData != null) {
			for (int i = 0; i < this.smData.length; i++) {
				if (this.smData[i] > 65535) {
					y.put("smData", new Double(this.smData[i]));
				}
			}
		}
		return y;
	}

	/**
	 * full argument constructor
	 */
	public SP9PacketImpl(MainHeader mainHeader, int synchroWord, long refAcquisitionTime, byte fov, byte ccdRow, short spare, int[] smData) {
		// Arguments are stored as given, without range checks, and smData keeps the caller's
		// array.
		super(mainHeader, synchroWord);
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.spare = spare;
		this.smData = smData;
	}

	/**
	 * copies values from {@link gaia.cu1.gaiatools.tmmodel.sp9.dm.SP9Packet} object
	 * @param sP9Packet
	 */
	public SP9PacketImpl(SP9Packet sP9Packet) {
		// Delegates to the full argument constructor; with an SP9PacketImpl source both packets
		// share one smData array.
		this(sP9Packet.getMainHeader(), sP9Packet.getSynchroWord(), sP9Packet.getRefAcquisitionTime(), sP9Packet.getFov(), sP9Packet.getCcdRow(), sP9Packet.getSpare(), sP9Packet.getSmData());
	}

	/**
	 * full argument constructor with inheritance
	 */
	public SP9PacketImpl(PacketRoot packetRoot, long refAcquisitionTime, byte fov, byte ccdRow, short spare, int[] smData) {
		super(packetRoot);
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.spare = spare;
		this.smData = smData;
	}

	/**
	 * default constructor
	 * 
	 */
	public SP9PacketImpl() {
	}

	@Override
	public void fillWithRandomValues() {
		// Superclass fields are filled before this class's fields.
		super.fillWithRandomValues();
		this.refAcquisitionTime = getNextRandomLong(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE);
		this.fov = (byte) getNextRandomLong(0, 1);
		this.ccdRow = (byte) getNextRandomLong(1, 7);
		// Both bounds are 0, so the draw always yields 0.
		this.spare = (short) getNextRandomLong(0, 0);
		// Allocates a fresh 31456-element array on every call and draws each element between 0 and
		// 65535.
		this.smData = new int[31456];
		for (int _i = 0; _i < this.smData.length; _i++) {
			smData[_i] = (int) getNextRandomLong(0, 65535);
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SP9PacketImpl [");
		sb.append(super.toString()).append(",");

		sb.append("refAcquisitionTime=");
		sb.append(this.refAcquisitionTime).append(",");
		sb.append("fov=");
		sb.append(this.fov).append(",");
		sb.append("ccdRow=");
		sb.append(this.ccdRow).append(",");
		sb.append("spare=");
		sb.append(this.spare).append(",");
		sb.append("smData=");
		// Prints at most the first 20 elements, or null when there is no array.
		sb.append(this.smData!=null?Arrays.toString(Arrays.copyOf(this.smData, Math.min(this.smData.length, 20))):null);
		sb.append("]");
		return sb.toString();
	}

}
