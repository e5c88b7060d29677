package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.BamObservation;
import gaia.cu1.mdb.cu3.idt.raw.dm.FailedBamObs;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("all")
public class FailedBamObsImpl extends BamObservationImpl implements FailedBamObs, java.io.Serializable {

	public final static String dmVersion = "21.0.0";
	
	public final static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
     * Serial version UID
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Random generator to use for filling with random settings
     */
    static Random ran = new Random();

    
    /**
	 * Attribute pktGrpId (of type: long, meaning: Packet group indentifier; an
	 * identifier for the resend of the same sample type (for example same mmga
	 * acp)
	 */
	protected long pktGrpId;


    /**
     * Empty Constructor
     */
    public FailedBamObsImpl() {
    }

	/**
	 * Create a FailedBamObsImpl from individual elements
	 */
	public FailedBamObsImpl(final long solutionId, final long bamId, final long acqTime, final byte swCmdAck, final byte numPackets,
			final byte ccdRow, final short ac, final byte fov, final int[] samples, final long pktGrpId) {
		// The nine shared fields go through the parent constructor. samples is kept by reference
		// there, not copied.
		super(solutionId, bamId, acqTime, swCmdAck, numPackets, ccdRow, ac, fov, samples);
		this.pktGrpId = pktGrpId;
	}

	/**
	 * Copy Constructor from a FailedBamObs DM object
	 */
	public FailedBamObsImpl(final FailedBamObs failedBamObs) {
		// Argument order must match the element constructor: the nine parent fields first,
		// pktGrpId last.
		this(
			failedBamObs.getSolutionId(),
			failedBamObs.getBamId(), 
			failedBamObs.getAcqTime(), 
			failedBamObs.getSwCmdAck(), 
			failedBamObs.getNumPackets(), 
			failedBamObs.getCcdRow(), 
			failedBamObs.getAc(), 
			failedBamObs.getFov(), 
			failedBamObs.getSamples(), 
			failedBamObs.getPktGrpId()
			);
	}

	/**
	 * Constructor from a BamObservation and additional fields
	 * @param bamObservation BamObservation
	 * @param pktGrpId Packet group identifier (long)
	 */
	public FailedBamObsImpl(final BamObservation bamObservation, final long pktGrpId) {
        // The parent copy constructor takes the nine fields from bamObservation. pktGrpId comes
        // from the argument, not from the source.
        super(bamObservation);
        this.pktGrpId = pktGrpId;
	}
	
	/**
	 * Next random long for given interval
	 * @param start Start of interval
	 * @param end End of interval
	 * @return pseudo random value
	 */
	private long getNextRandomLong(long start, long end) {
		// Private, so this draws from this class's own static ran. The parent's fill keeps using
		// the parent's generator.
		float rand = ran.nextFloat();
		return (long) (rand * end + start - rand * start);
	}

	/**
	 * @return the pktGrpId
	 */
	public long getPktGrpId() {
		return pktGrpId;
	}

	/**
	 * @param pktGrpId
	 *            the pktGrpId to set
	 */
	public void setPktGrpId(final long pktGrpId) {
		this.pktGrpId = pktGrpId;
	}


	/**
	 * @return minimum values for all value type parameters
	 */
	public Map<String, Double> getParamMinValues() {
		// No bounds are added, so pktGrpId has neither a minimum nor a maximum. The result equals
		// the parent's map.
		Map<String, Double> inheritedMinValues = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (inheritedMinValues != null) {
			minValues.putAll(inheritedMinValues);
		}
		return minValues;
	}

	/**
	 * @return maximum values for all value type parameters
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> inheritedMaxValues = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (inheritedMaxValues != null) {
			maxValues.putAll(inheritedMaxValues);
		}
		return maxValues;
	}

	/**
	 * Check all value type parameters if they conform to their allowed value
	 * range.
	 * 
	 * @return Map with all parameters, their values that are out of range. If
	 *         all parameters are within the valid range, the returned map is
	 *         empty.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// There are no checks of its own, so pktGrpId is never reported. Only the parent's
		// findings are returned.
		Map<String, Double> inheritedOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (inheritedOutOfRangeValues != null) {
			outOfRangeValues.putAll(inheritedOutOfRangeValues);
		}
		return outOfRangeValues;
	}

	/**
	 * Fill all 'value type' elements of all (super) classes with pseudo
	 * random values.
	 */
	public void fillWithRandomValues() {

		// The parent fills its nine fields first, including 40000 samples, before pktGrpId is
		// drawn.
		super.fillWithRandomValues();

		// pktGrpId
		pktGrpId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

	}

	/**
	 * @return A meaningful string representation of this FailedBamObs Object
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FailedBamObsImpl [");
		// The output nests the parent text, as in "FailedBamObsImpl [BamObservationImpl
		// [...],pktGrpId=...]".
		builder.append(super.toString());
		builder.append(",pktGrpId=");
		builder.append(pktGrpId);
		builder.append("]");
		return builder.toString();
	}

}
