package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.ChargeInjection;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("all")
public class ChargeInjectionImpl extends BasicObmtIntervalImpl implements ChargeInjection, java.io.Serializable {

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
	 * Attribute solutionId (of type: long, meaning: Solution ID)
	 */
	protected long solutionId;

	/**
	 * Attribute ccdRow (of type: byte, meaning: CCD Row)
	 */
	protected byte ccdRow;

	/**
	 * Attribute ccdStrip (of type: byte, meaning: CCD Strip)
	 */
	protected byte ccdStrip;

	/**
	 * Attribute ciTimes (of type: long[], meaning: CI PPS times (OBMT))
	 */
	protected long[] ciTimes;


    /**
     * Empty Constructor
     */
    public ChargeInjectionImpl() {
    }

	/**
	 * Create a ChargeInjectionImpl from individual elements
	 */
	public ChargeInjectionImpl(final long startTime, final long endTime, final long solutionId, final byte ccdRow, final byte ccdStrip, final long[] ciTimes) {
        super(startTime, endTime);
	    this.solutionId = solutionId;
	    this.ccdRow = ccdRow;
	    this.ccdStrip = ccdStrip;
	    // ciTimes is stored by reference, not copied, so the caller and this object share the
	    // array.
	    this.ciTimes = ciTimes;
	}

    /**
     * Copy Constructor from a ChargeInjection DM object
     */
    public ChargeInjectionImpl(final ChargeInjection chargeInjection) {
        // The first two arguments feed the inherited interval through the element constructor. The
        // remaining arrays are passed on as returned, not copied.
        this(
        	chargeInjection.getStartTime(), 
        	chargeInjection.getEndTime(), 
        	chargeInjection.getSolutionId(), 
        	chargeInjection.getCcdRow(), 
        	chargeInjection.getCcdStrip(), 
        	chargeInjection.getCiTimes()
        	);
    }
    
    /**
     * Constructor from a BasicObmtInterval and additional fields
     * @param interval BasicObmtInterval
     * @param solutionId Solution identifier (long)
     * @param ccdRow CCD Row
     * @param ccdStrip CCD Strip
     * @param ciTimes CI PPS times (OBMT) (long[])
     */
    public ChargeInjectionImpl(final BasicObmtInterval interval, final long solutionId, final byte ccdRow, final byte ccdStrip, final long[] ciTimes) {
        super(interval);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.ciTimes = ciTimes;
    }
    
    /**
     * Next random long for given interval
     * @param start Start of interval
     * @param end End of interval
     * @return pseudo random value
     */
    private long getNextRandomLong(long start, long end) {
    	float rand = ran.nextFloat();
        // Same float form of start + rand * (end - start). Example: start 1, end 17, rand 0.5
        // gives 9.0, which becomes 9.
        return (long)(rand * end + start - rand * start);
    }

    /**
	 * @return the solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @param solutionId
	 *            the solutionId to set
	 */
	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * @return the ccdRow
	 */
	public byte getCcdRow() {
		return ccdRow;
	}

	/**
	 * @param ccdRow
	 *            the ccdRow to set
	 */
	public void setCcdRow(final byte ccdRow) {
		this.ccdRow = ccdRow;
	}

	/**
	 * @return the ccdStrip
	 */
	public byte getCcdStrip() {
		return ccdStrip;
	}

	/**
	 * @param ccdStrip
	 *            the ccdStrip to set
	 */
	public void setCcdStrip(final byte ccdStrip) {
		this.ccdStrip = ccdStrip;
	}

	/**
	 * @return the ciTimes
	 */
	public long[] getCiTimes() {
		return ciTimes;
	}

	/**
	 * @param ciTimes
	 *            the ciTimes to set
	 */
	public void setCiTimes(final long[] ciTimes) {
		this.ciTimes = ciTimes;
	}


    /**
     * @return minimum values for all value type parameters
     */
    public Map<String, Double> getParamMinValues() {
    	// Inherited minima are copied first, so an entry here for the same key would replace the
    	// parent's. A null result from the parent is tolerated.
    	Map<String, Double> inheritedMinValues = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();
        if (inheritedMinValues != null) {
            minValues.putAll(inheritedMinValues);
        }
        minValues.put("ccdRow", 1.0);
        minValues.put("ccdStrip", 1.0);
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
        // ccdRow is bounded to 1..7 and ccdStrip to 1..17. These must match the checks in
        // getParamOutOfRangeValues.
        maxValues.put("ccdRow", 7.0);
        maxValues.put("ccdStrip", 17.0);
        return maxValues;
    }

    /**
     * Check all value type parameters if they conform to their allowed value range.
     * @return Map with all parameters, their values that are out of range. If all parameters are within the valid range, 
     *         the returned map is empty. 
     */
    public Map<String, Double> getParamOutOfRangeValues() {
    	// The parent's findings come first. The two keys below are added on top, so the result
    	// covers the interval fields as well.
    	Map<String, Double> inheritedOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        if (inheritedOutOfRangeValues != null) {
            outOfRangeValues.putAll(inheritedOutOfRangeValues);
        }
        // Each field can fail at most one of its two checks, so no key is written twice.
        if (ccdRow < 1) {
            outOfRangeValues.put("ccdRow", (double)ccdRow);
        }
        if (ccdRow > 7) {
            outOfRangeValues.put("ccdRow", (double)ccdRow);
        }
        if (ccdStrip < 1) {
            outOfRangeValues.put("ccdStrip", (double)ccdStrip);
        }
        if (ccdStrip > 17) {
            outOfRangeValues.put("ccdStrip", (double)ccdStrip);
        }
        return outOfRangeValues;
    }

    /**
     * Fill all 'value type' elements of all (super) classes with pseudo random values. 
     */
    public void fillWithRandomValues() {
    	
    	// The parent fills the interval fields first. The fields below are then drawn
    	// independently of them.
    	super.fillWithRandomValues();

    	// Solution id
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // CCDRow
        ccdRow = (byte) getNextRandomLong(1, 7);
    	
        // CCDStrip
    	ccdStrip = (byte) (getNextRandomLong(1, 17));

    	// ci Times
        ciTimes = new long[150];
        // 150 values spread over the whole long range. The float draw makes neighbouring values
        // coarse rather than evenly distributed.
        for (int i = 0; i < ciTimes.length; i++) {
        	ciTimes[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }

	/**
	 * @return A meaningful string representation of this ChargeInjection Object
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChargeInjectionImpl [");
		// The parent's text is nested inside this object's brackets, followed by this class's own
		// fields.
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",ccdStrip=");
		builder.append(ccdStrip);
		builder.append(",ciTimes=");
		// Shows at most the first 20 times. A null array prints as "null".
		builder.append(ciTimes != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(ciTimes, Math.min(ciTimes.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
