package gaia.cu1.mdb.cu1.rawdata.asd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.asd.dm.ASD3;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @class ASD3Impl
 *
 * @brief ASD3 packet implementation class
 *
 *
 */
public class ASD3Impl extends PacketImpl implements ASD3, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * Version of serialised object
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * All instances of this class share this generator. Because it is static, it is never
	 * serialized with an instance.
	 */
	static Random ran = new Random();
	protected long solutionId;
	protected long hrlrTimeObt;
	protected long hrlrTimeObmt;

	public ASD3Impl() {
		super();
	}

	/**
	 * The packet fields go to PacketImpl first, since super must run first. The three ASD3 fields
	 * are then stored exactly as given.
	 */
	public ASD3Impl(int packetLength, byte[] content, long solutionId, long hrlrTimeObt, long hrlrTimeObmt) {
		super(packetLength, content);
		this.solutionId = solutionId;
		this.hrlrTimeObt = hrlrTimeObt;
		this.hrlrTimeObmt = hrlrTimeObmt;
	}

	/**
	 * Copies through other's getters, so other must not be null. content is passed on exactly as
	 * getContent returns it.
	 */
	public ASD3Impl(ASD3 other) {
		this(other.getPacketLength(), other.getContent(), other.getSolutionId(), other.getHrlrTimeObt(), other.getHrlrTimeObmt());
	}

	/**
	 * Takes the packet fields from an existing Packet and adds the ASD3 fields on top.
	 */
	public ASD3Impl(Packet other, long solutionId, long hrlrTimeObt, long hrlrTimeObmt) {
		super(other);
		this.solutionId = solutionId;
		this.hrlrTimeObt = hrlrTimeObt;
		this.hrlrTimeObmt = hrlrTimeObmt;
	}

	/**
	 * Gives min + f*(max-min) for f in [0,1), computed in float. For example, min 10, max 20 and f
	 * 0.5 give 15.
	 */
	private long getNextRandomLong(long min, long max) {
		float f = ran.nextFloat();
		return (long) (f * max + min - f * min);
	}

	/**
	 * Getter method for the parameter solutionId
	 *
	 * @return The value of solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Setter method for the parameter solutionId
	 *
	 * @param solutionId
	 *            The new value of solutionId to set.
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Getter method for the parameter hrlrTimeObt
	 *
	 * @return The value of hrlrTimeObt
	 */
	public long getHrlrTimeObt() {
		return hrlrTimeObt;
	}

	/**
	 * Setter method for the parameter hrlrTimeObt
	 *
	 * @param hrlrTimeObt
	 *            The new value of hrlrTimeObt to set.
	 */
	public void setHrlrTimeObt(long hrlrTimeObt) {
		this.hrlrTimeObt = hrlrTimeObt;
	}

	/**
	 * Getter method for the parameter hrlrTimeObmt
	 *
	 * @return The value of hrlrTimeObmt
	 */
	public long getHrlrTimeObmt() {
		return hrlrTimeObmt;
	}

	/**
	 * Setter method for the parameter hrlrTimeObmt
	 *
	 * @param hrlrTimeObmt
	 *            The new value of hrlrTimeObmt to set.
	 */
	public void setHrlrTimeObmt(long hrlrTimeObmt) {
		this.hrlrTimeObmt = hrlrTimeObmt;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a fresh HashMap of the parent's entries, empty rather than null when the parent
		// returns null.
		Map<String, Double> values = super.getParamMinValues();
		Map<String, Double> localValues = new HashMap<String, Double>();
		if (values != null) {
			localValues.putAll(values);
		}
		return localValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> values = super.getParamMaxValues();
		Map<String, Double> localValues = new HashMap<String, Double>();
		if (values != null) {
			localValues.putAll(values);
		}
		return localValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> values = super.getParamOutOfRangeValues();
		Map<String, Double> localValues = new HashMap<String, Double>();
		if (values != null) {
			localValues.putAll(values);
		}
		return localValues;
	}

	/**
	 * Generate a random ASD3Impl fully populated with allowed values
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The inherited packet fields are filled first, then each ASD3 field is drawn across the
		// whole long range.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		hrlrTimeObt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		hrlrTimeObmt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		// The output looks like "ASD3Impl [<packet>,solutionId=1,hrlrTimeObt=2,hrlrTimeObmt=3]".
		StringBuilder str = new StringBuilder();
		str.append("ASD3Impl [");
		str.append(super.toString());
		str.append(",solutionId=");
		str.append(solutionId);
		str.append(",hrlrTimeObt=");
		str.append(hrlrTimeObt);
		str.append(",hrlrTimeObmt=");
		str.append(hrlrTimeObmt);
		str.append("]");
		return str.toString();
	}
}
