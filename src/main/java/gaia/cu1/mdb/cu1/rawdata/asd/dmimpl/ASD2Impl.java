package gaia.cu1.mdb.cu1.rawdata.asd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.asd.dm.ASD2;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @class ASD2Impl
 *
 * @brief ASD2 packet implementation class
 *
 *
 */
public class ASD2Impl extends PacketImpl implements ASD2, Serializable {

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
	protected long prescanTimeObt;
	protected long prescanTimeObmt;

	public ASD2Impl() {
		super();
	}

	/**
	 * The packet fields go to PacketImpl first, since super must run first. The three ASD2 fields
	 * are then stored exactly as given.
	 */
	public ASD2Impl(int packetLength, byte[] content, long solutionId, long prescanTimeObt, long prescanTimeObmt) {
		super(packetLength, content);
		this.solutionId = solutionId;
		this.prescanTimeObt = prescanTimeObt;
		this.prescanTimeObmt = prescanTimeObmt;
	}

	/**
	 * Copies through other's getters, so other must not be null. content is passed on exactly as
	 * getContent returns it.
	 */
	public ASD2Impl(ASD2 other) {
		this(other.getPacketLength(), other.getContent(), other.getSolutionId(), other.getPrescanTimeObt(), other.getPrescanTimeObmt());
	}

	/**
	 * Takes the packet fields from an existing Packet and adds the ASD2 fields on top.
	 */
	public ASD2Impl(Packet other, long solutionId, long prescanTimeObt, long prescanTimeObmt) {
		super(other);
		this.solutionId = solutionId;
		this.prescanTimeObt = prescanTimeObt;
		this.prescanTimeObmt = prescanTimeObmt;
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
	 * Getter method for the parameter prescanTimeObt
	 *
	 * @return The value of prescanTimeObt
	 */
	public long getPrescanTimeObt() {
		return prescanTimeObt;
	}

	/**
	 * Setter method for the parameter prescanTimeObt
	 *
	 * @param prescanTimeObt
	 *            The new value of prescanTimeObt to set.
	 */
	public void setPrescanTimeObt(long prescanTimeObt) {
		this.prescanTimeObt = prescanTimeObt;
	}

	/**
	 * Getter method for the parameter prescanTimeObmt
	 *
	 * @return The value of prescanTimeObmt
	 */
	public long getPrescanTimeObmt() {
		return prescanTimeObmt;
	}

	/**
	 * Setter method for the parameter prescanTimeObmt
	 *
	 * @param prescanTimeObmt
	 *            The new value of prescanTimeObmt to set.
	 */
	public void setPrescanTimeObmt(long prescanTimeObmt) {
		this.prescanTimeObmt = prescanTimeObmt;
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
	 * Generate a random ASD2Impl fully populated with allowed values
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The inherited packet fields are filled first, then each ASD2 field is drawn across the
		// whole long range.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		prescanTimeObt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		prescanTimeObmt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		// The output looks like "ASD2Impl
		// [<packet>,solutionId=1,prescanTimeObt=2,prescanTimeObmt=3]".
		StringBuilder str = new StringBuilder();
		str.append("ASD2Impl [");
		str.append(super.toString());
		str.append(",solutionId=");
		str.append(solutionId);
		str.append(",prescanTimeObt=");
		str.append(prescanTimeObt);
		str.append(",prescanTimeObmt=");
		str.append(prescanTimeObmt);
		str.append("]");
		return str.toString();
	}
}
