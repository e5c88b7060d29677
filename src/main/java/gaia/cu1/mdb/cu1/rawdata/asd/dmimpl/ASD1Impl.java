package gaia.cu1.mdb.cu1.rawdata.asd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.asd.dm.ASD1;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @class ASD1Impl
 *
 * @brief ASD1 packet implementation class
 *
 *
 */
public class ASD1Impl extends PacketImpl implements ASD1, Serializable {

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
	protected long updateTimeObt;
	protected long updateTimeObmt;

	public ASD1Impl() {
		super();
	}

	/**
	 * The packet fields go to PacketImpl first, since super must run first. The three ASD1 fields
	 * are then stored exactly as given.
	 */
	public ASD1Impl(int packetLength, byte[] content, long solutionId, long updateTimeObt, long updateTimeObmt) {
		super(packetLength, content);
		this.solutionId = solutionId;
		this.updateTimeObt = updateTimeObt;
		this.updateTimeObmt = updateTimeObmt;
	}

	/**
	 * Copies through other's getters, so other must not be null. content is passed on exactly as
	 * getContent returns it.
	 */
	public ASD1Impl(ASD1 other) {
		this(other.getPacketLength(), other.getContent(), other.getSolutionId(), other.getUpdateTimeObt(), other.getUpdateTimeObmt());
	}

	/**
	 * Takes the packet fields from an existing Packet and adds the ASD1 fields on top.
	 */
	public ASD1Impl(Packet other, long solutionId, long updateTimeObt, long updateTimeObmt) {
		super(other);
		this.solutionId = solutionId;
		this.updateTimeObt = updateTimeObt;
		this.updateTimeObmt = updateTimeObmt;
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
	 * Getter method for the parameter updateTimeObt
	 *
	 * @return The value of updateTimeObt
	 */
	public long getUpdateTimeObt() {
		return updateTimeObt;
	}

	/**
	 * Setter method for the parameter updateTimeObt
	 *
	 * @param updateTimeObt
	 *            The new value of updateTimeObt to set.
	 */
	public void setUpdateTimeObt(long updateTimeObt) {
		this.updateTimeObt = updateTimeObt;
	}

	/**
	 * Getter method for the parameter updateTimeObmt
	 *
	 * @return The value of updateTimeObmt
	 */
	public long getUpdateTimeObmt() {
		return updateTimeObmt;
	}

	/**
	 * Setter method for the parameter updateTimeObmt
	 *
	 * @param updateTimeObmt
	 *            The new value of updateTimeObmt to set.
	 */
	public void setUpdateTimeObmt(long updateTimeObmt) {
		this.updateTimeObmt = updateTimeObmt;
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
	 * Generate a random ASD1Impl fully populated with allowed values
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The inherited packet fields are filled first, then each ASD1 field is drawn across the
		// whole long range.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		updateTimeObt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		updateTimeObmt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		// The output looks like "ASD1Impl
		// [<packet>,solutionId=1,updateTimeObt=2,updateTimeObmt=3]".
		StringBuilder str = new StringBuilder();
		str.append("ASD1Impl [");
		str.append(super.toString());
		str.append(",solutionId=");
		str.append(solutionId);
		str.append(",updateTimeObt=");
		str.append(updateTimeObt);
		str.append(",updateTimeObmt=");
		str.append(updateTimeObmt);
		str.append("]");
		return str.toString();
	}
}
