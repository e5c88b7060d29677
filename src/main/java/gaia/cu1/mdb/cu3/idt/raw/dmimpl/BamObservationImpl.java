package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.BamObservation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("all")
public class BamObservationImpl extends GaiaRootImpl implements BamObservation, java.io.Serializable {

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
     * Attribute bamId (of type: long, meaning: Bam Id)
     */
    protected long bamId;

    /**
     * Attribute acqTime (of type: long, meaning: Acquisition time of first packet [OBMT])
     */
    protected long acqTime;

    /**
     * Attribute swCmdAck (of type: byte, meaning: Software Command Acknowledgement)
     */
    protected byte swCmdAck;

    /**
     * Attribute numPackets (of type: byte, meaning: Number of packets lost or missing)
     */
    protected byte numPackets;

    /**
     * Attribute ccdRow (of type: byte, meaning: CCD Row)
     */
    protected byte ccdRow;

    /**
     * Attribute ac (of type: short, meaning: Across scan location of first sample in bam)
     */
    protected short ac;

    /**
     * Attribute fov (of type: byte, meaning: FoV indicator, 0 for FoV 1, 1 for FoV 2)
     */
    protected byte fov;

    /**
     * Attribute samples (of type: int[], meaning: Bam Samples)
     */
    protected int[] samples;


    /**
     * Empty Constructor
     */
    public BamObservationImpl() {
    }

    /**
     * Create a BamObservationImpl from individual elements
     */
    public BamObservationImpl(final long solutionId, final long bamId, final long acqTime, final byte swCmdAck, final byte numPackets, final byte ccdRow, final short ac, final byte fov, final int[] samples) {
        this.solutionId = solutionId;
        this.bamId = bamId;
        this.acqTime = acqTime;
        this.swCmdAck = swCmdAck;
        this.numPackets = numPackets;
        this.ccdRow = ccdRow;
        this.ac = ac;
        this.fov = fov;
        // The array is stored by reference, not copied, so later changes the caller makes to it
        // show up in this object.
        this.samples = samples;
    }

    /**
     * Copy Constructor from a BamObservation DM object
     */
    public BamObservationImpl(final BamObservation bamObservation) {
        // Whatever array the source's getSamples returns is kept as is, so this object and the
        // source can share one samples array.
        this(
        	bamObservation.getSolutionId(), 
        	bamObservation.getBamId(), 
        	bamObservation.getAcqTime(), 
        	bamObservation.getSwCmdAck(), 
        	bamObservation.getNumPackets(), 
        	bamObservation.getCcdRow(), 
        	bamObservation.getAc(), 
        	bamObservation.getFov(), 
        	bamObservation.getSamples()
        	);
    }

    
    /**
     * Next random long for given interval
     * @param start Start of interval
     * @param end End of interval
     * @return pseudo random value
     */
    private long getNextRandomLong(long start, long end) {
    	float rand = ran.nextFloat();
        // Computes start + rand * (end - start) with rand in [0, 1). Because rand is a float, the
        // whole expression is evaluated in float, which keeps only about 24 bits of precision.
        // Example: start 0, end 65535, rand 0.5 gives 32767.5, which the cast truncates to 32767.
        // For results outside the long range, the cast clamps to Long.MIN_VALUE or Long.MAX_VALUE.
        return (long)(rand * end + start - rand * start);
    }    
    
    /**
     * @return the solutionId
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * @param solutionId the solutionId to set
     */
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * @return the bamId
     */
    public long getBamId() {
        return bamId;
    }

    /**
     * @param bamId the bamId to set
     */
    public void setBamId(final long bamId) {
        this.bamId = bamId;
    }

    /**
     * @return the acqTime
     */
    public long getAcqTime() {
        return acqTime;
    }

    /**
     * @param acqTime the acqTime to set
     */
    public void setAcqTime(final long acqTime) {
        this.acqTime = acqTime;
    }

    /**
     * @return the swCmdAck
     */
    public byte getSwCmdAck() {
        return swCmdAck;
    }

    /**
     * @param swCmdAck the swCmdAck to set
     */
    public void setSwCmdAck(final byte swCmdAck) {
        this.swCmdAck = swCmdAck;
    }

    /**
     * @return the numPackets
     */
    public byte getNumPackets() {
        return numPackets;
    }

    /**
     * @param numPackets the numPackets to set
     */
    public void setNumPackets(final byte numPackets) {
        this.numPackets = numPackets;
    }

    /**
     * @return the ccdRow
     */
    public byte getCcdRow() {
        return ccdRow;
    }

    /**
     * @param ccdRow the ccdRow to set
     */
    public void setCcdRow(final byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /**
     * @return the ac
     */
    public short getAc() {
        return ac;
    }

    /**
     * @param ac the ac to set
     */
    public void setAc(final short ac) {
        this.ac = ac;
    }

    /**
     * @return the fov
     */
    public byte getFov() {
        return fov;
    }

    /**
     * @param fov the fov to set
     */
    public void setFov(final byte fov) {
        this.fov = fov;
    }

    /**
     * @return the samples
     */
    public int[] getSamples() {
        // Returns the internal array itself, so writes into it change this object.
        return samples;
    }

    /**
     * @param samples the samples to set
     */
    public void setSamples(final int[] samples) {
        this.samples = samples;
    }

    /**
     * @return minimum values for all value type parameters
     */
    public Map<String, Double> getParamMinValues() {
        // solutionId, bamId, acqTime and swCmdAck get no entry, so they have no minimum. Each call
        // builds a new map, so callers may change it freely.
        Map<String, Double> minValues = new HashMap<String, Double>();
        minValues.put("numPackets", 0.0);
        minValues.put("ccdRow", 1.0);
        minValues.put("ac", 0.0);
        minValues.put("fov", 0.0);
        minValues.put("samples", 0.0);
        return minValues;
    }

    /**
     * @return maximum values for all value type parameters
     */
    public Map<String, Double> getParamMaxValues() {
        // Only fov and samples have an upper bound. These limits must stay in step with the checks
        // in getParamOutOfRangeValues.
        Map<String, Double> maxValues = new HashMap<String, Double>();
        maxValues.put("fov", 1.0);
        maxValues.put("samples", 65535.0);
        return maxValues;
    }

    /**
     * Check all value type parameters if they conform to their allowed value range.
     * @return Map with all parameters, their values that are out of range. If all parameters are within the valid range, 
     *         the returned map is empty. 
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        // Each check mirrors a bound from getParamMinValues or getParamMaxValues. A field is
        // reported under its own name, with its offending value.
        if (numPackets < 0) {
            outOfRangeValues.put("numPackets", (double)numPackets);
        }
        if (ccdRow < 1) {
            outOfRangeValues.put("ccdRow", (double)ccdRow);
        }
        if (ac < 0) {
            outOfRangeValues.put("ac", (double)ac);
        }
        if (fov < 0) {
            outOfRangeValues.put("fov", (double)fov);
        }
        // fov cannot be both below 0 and above 1, so at most one of these two checks writes the
        // fov key.
        if (fov > 1) {
            outOfRangeValues.put("fov", (double)fov);
        }
        // A null samples array is skipped, and an empty one adds nothing. Every offending element
        // overwrites the same key, so the map ends with the last bad sample. The upper-bound loop
        // runs second, so a value above 65535 wins over one below 0.
        if (samples != null) {
            for(int arrCnt=0; arrCnt<samples.length; arrCnt++) {
                if (samples[arrCnt] < 0) {
                    outOfRangeValues.put("samples", (double)samples[arrCnt]);
                }
            }
        }
        if (samples != null) {
            for(int arrCnt=0; arrCnt<samples.length; arrCnt++) {
                if (samples[arrCnt] > 65535) {
                    outOfRangeValues.put("samples", (double)samples[arrCnt]);
                }
            }
        }
        return outOfRangeValues;
    }

	/**
	 * Fill all 'value type' elements with pseudo random values. 
	 */
	public void fillWithRandomValues() {

    	// Solution id
    	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    	// Bam id
    	bamId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    	// acquistion time
    	acqTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    	// SW command ack byte
    	swCmdAck = (byte) (getNextRandomLong(-128, 127));
    	
    	// number of packets lost byte
    	numPackets = (byte) (getNextRandomLong(0, 127));

    	// CCD row
    	ccdRow = (byte) (getNextRandomLong(1, 127));
        
    	// acros scan
    	ac = (short) ((getNextRandomLong(0, 32767)));

    	// fov
    	fov = (byte) ((getNextRandomLong(0, 1)));

    	// samples
    	samples = new int[40000];
        // Fills 40000 samples with values from 0 to 65535, matching the range that
        // getParamOutOfRangeValues accepts.
        for (int i = 0; i < samples.length; i++) {
        	samples[i] = (int) (getNextRandomLong(0, 65535));
        }

	}

	/**
	 * @return A meaningful string representation of this BamObservation Object
	 */
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("BamObservationImpl [");
	    builder.append("solutionId=");
	    builder.append(solutionId);
	    builder.append(",bamId=");
	    builder.append(bamId);
	    builder.append(",acqTime=");
	    builder.append(acqTime);

	    builder.append(",swCmdAck=");
	    builder.append(swCmdAck);
	    builder.append(",numPackets=");
	    builder.append(numPackets);
	    builder.append(",ccdRow=");
	    builder.append(ccdRow);
	    builder.append(",ac=");
	    builder.append(ac);
	    builder.append(",fov=");
	    builder.append(fov);

	    builder.append(",samples=");
	    // Prints at most the first 20 samples, so a 40000-element array does not flood the string.
	    // A null array prints as "null".
	    builder.append(samples != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(samples, Math.min(samples.length, 20))) : null);
	    builder.append("]");
	    return builder.toString();
	}

}
