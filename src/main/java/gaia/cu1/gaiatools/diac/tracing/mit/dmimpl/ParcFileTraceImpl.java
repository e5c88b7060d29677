package gaia.cu1.gaiatools.diac.tracing.mit.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;
import gaia.cu1.gaiatools.diac.dmimpl.DiacTraceImpl;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.ParcFileTrace;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.ParcFileType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Trace of one PARC file: rapid-packet counts, bytes processed and file type. Values are stored as
 * given. Nothing checks that the failed and processed counts add up to nTotalRapid.
 */
public class ParcFileTraceImpl extends DiacTraceImpl implements ParcFileTrace, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	
	/**
	 * Fixed at 1. Serialized traces read back into this class only while this value stays the
	 * same.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * Shared random source for fillWithRandomValues. Being static, it is never serialized.
	 */
	static Random ran = new Random();

	protected String parcFilename;
    protected int nTotalRapid;
    protected int nFailedRapid;
    protected int nProcessedRapid;
    protected long nBytesProcessed;
    protected ParcFileType type;


    public ParcFileTraceImpl() {
    	super();
    }
    
    /**
     * 
     * @param parcFilename
     * @param nTotalRapid
     * @param nFailedRapid
     * @param nProcessedRapid
     * @param nBytesProcessed
     * @param type
     */
    public ParcFileTraceImpl(final long createdTime, final String parcFilename,
                             final int nTotalRapid, final int nFailedRapid,
                             final int nProcessedRapid,
                             final long nBytesProcessed,
                             final ParcFileType type) {
        super(createdTime);

        this.parcFilename = parcFilename;
        this.nTotalRapid = nTotalRapid;
        this.nFailedRapid = nFailedRapid;
        this.nProcessedRapid = nProcessedRapid;
        this.nBytesProcessed = nBytesProcessed;
        this.type = type;
        
    }
    
    /**
     * Copies through the getters. The type is the same enum constant, and the values pass through
     * without checks.
     */
    public ParcFileTraceImpl(final ParcFileTrace pfTrace) {
    	this(pfTrace.getCreatedTime(), pfTrace.getParcFilename(), pfTrace.getNTotalRapid(), pfTrace.getNFailedRapid(), 
    			pfTrace.getNProcessedRapid(), pfTrace.getNBytesProcessed(), pfTrace.getType());
    }

    /**
     * @param traceImplToCopy
     * @param parcFilename
     * @param nTotalRapid
     * @param nFailedRapid
     * @param nProcessedRapid
     * @param nBytesProcessed
     * @param type
     */
    public ParcFileTraceImpl(final DiacTrace traceImplToCopy,
                             final String parcFilename,
                             final int nTotalRapid, final int nFailedRapid,
                             final int nProcessedRapid,
                             final long nBytesProcessed,
                             final ParcFileType type) {
        // The inherited trace fields come from traceImplToCopy. This file's fields come only from
        // the arguments.
        super(traceImplToCopy);

        this.parcFilename = parcFilename;
        this.nTotalRapid = nTotalRapid;
        this.nFailedRapid = nFailedRapid;
        this.nProcessedRapid = nProcessedRapid;
        this.nBytesProcessed = nBytesProcessed;
        this.type = type;
    }

    /**
     * Same mapping as in the other trace classes: a float fraction in [0, 1) scaled onto [min,
     * max] without computing max - min as a long. Example: min 0, max 200 and fraction 0.5 give
     * 100.
     */
    private long getNextRandomLong(final long min, final long max) {
    	float fraction = ran.nextFloat();
    	return (long) (fraction * max + min - fraction * min);
    }

    /* * * GETTERS AND SETTERS * * */

    /**
     * File name of parc file.
     * <p/>
     * Parameter Type: String
     * @return 
     */
    public String getParcFilename() {
        return this.parcFilename;
    }

    /**
     * File name of parc file.
     * <p/>
     * Parameter Type: String
     * @param aParcFilename 
     */
    public void setParcFilename(final String aParcFilename) {
        this.parcFilename = aParcFilename;
    }
    

    /**
     * Total number of rapid packets written for this parc file.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getNTotalRapid() {
        return this.nTotalRapid;
    }

    /**
     * Total number of rapid packets written for this parc file.
     * <p/>
     * Parameter Type: int
     * @param aNTotalRapid 
     */
    public void setNTotalRapid(final int aNTotalRapid) {
        this.nTotalRapid = aNTotalRapid;
    }
    

    /**
     * Number of rapid packets that failed processing the pipeline.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getNFailedRapid() {
        return this.nFailedRapid;
    }

    /**
     * Number of rapid packets that failed processing the pipeline.
     * <p/>
     * Parameter Type: int
     * @param aNFailedRapid 
     */
    public void setNFailedRapid(final int aNFailedRapid) {
        this.nFailedRapid = aNFailedRapid;
    }
    

    /**
     * Number of rapid packets that were processed successfully.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getNProcessedRapid() {
        return this.nProcessedRapid;
    }

    /**
     * Number of rapid packets that were processed successfully.
     * <p/>
     * Parameter Type: int
     * @param aNProcessedRapid 
     */
    public void setNProcessedRapid(final int aNProcessedRapid) {
        this.nProcessedRapid = aNProcessedRapid;
    }
    

    /**
     * Number of bytes processed through the pipeline.
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getNBytesProcessed() {
        return this.nBytesProcessed;
    }

    /**
     * Number of bytes processed through the pipeline.
     * <p/>
     * Parameter Type: ul
     * @param aNBytesProcessed 
     */
    public void setNBytesProcessed(final long aNBytesProcessed) {
        this.nBytesProcessed = aNBytesProcessed;
    }
    

    /**
     * The parc file type.
     * <p/>
     * Parameter Type: ParcFileType
     * @return 
     */
    public ParcFileType getType() {
        return this.type;
    }

    /**
     * The parc file type.
     * <p/>
     * Parameter Type: ParcFileType
     * @param aType 
     */
    public void setType(final ParcFileType aType) {
        this.type = aType;
    }
    

    /**
     * Get parameter min values
     */
    @SuppressWarnings("unchecked")
	public Map<String, Double> getParamMinValues() {

    	// A fresh HashMap copy of the parent's minima, empty when the parent returns null, so
    	// callers may change it. No minima are added here.
    	Map<String, Double> superMinValues = super.getParamMinValues();
    	
    	Map<String, Double> parameterMinValues = new HashMap<String, Double>();
    	if (superMinValues != null ) parameterMinValues.putAll(superMinValues);
    	
        return parameterMinValues;
    }

    /**
     * Get parameter max values
     */
    @SuppressWarnings("unchecked")
	public Map<String, Double> getParamMaxValues() {

    	// Same rule for maxima: a fresh copy, empty on a null from the parent, and nothing added.
    	Map<String, Double> superMaxValues = super.getParamMaxValues();
    	
    	Map<String, Double> parameterMaxValues = new HashMap<String, Double>();
    	if (superMaxValues != null ) parameterMaxValues.putAll(superMaxValues);
    	
        return parameterMaxValues;
    }

    /**
     * Get parameter out of range values
     */
    @SuppressWarnings("unchecked")
	public Map<String, Double> getParamOutOfRangeValues() {

    	// Holds only the parent's entries. This class adds no out-of-range values of its own.
    	Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
    	
    	Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
    	if (superOutOfRangeValues != null ) outOfRangeValues.putAll(superOutOfRangeValues);
    	
        return outOfRangeValues;
    }

    /**
     * Fill with random values.
     */
    public void fillWithRandomValues() {
        // Parent fields are filled first. The three counts are drawn independently, so they need
        // not agree with each other and may be negative.
        super.fillWithRandomValues();
        
    	this.parcFilename = String.valueOf(ran.nextLong());
        this.nTotalRapid = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nFailedRapid = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nProcessedRapid = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nBytesProcessed = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Always the first declared constant. ParcFileType must have at least one constant, or
        // this throws ArrayIndexOutOfBoundsException.
        this.type = ParcFileType.values()[0];
        
    }


    /**
     * Create a string representation.
     *
     * @return              string
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParcFileTraceImpl [");
        sb.append(super.toString());
        sb.append(",parcFilename=");
        sb.append(parcFilename);
        sb.append(",nTotalRapid=");
        sb.append(nTotalRapid);
        sb.append(",nFailedRapid=");
        sb.append(nFailedRapid);
        sb.append(",nProcessedRapid=");
        sb.append(nProcessedRapid);
        sb.append(",nBytesProcessed=");
        sb.append(nBytesProcessed);
        sb.append(",type=");
        sb.append(type);
        sb.append("]");
        return sb.toString();
    }

}
