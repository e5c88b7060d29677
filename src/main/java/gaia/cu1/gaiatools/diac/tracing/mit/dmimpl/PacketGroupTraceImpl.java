package gaia.cu1.gaiatools.diac.tracing.mit.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;
import gaia.cu1.gaiatools.diac.dmimpl.DiacTraceImpl;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.PacketGroupTrace;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.SectorTrace;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Trace of one packet group and its sectors. Every value is stored as given, including nulls and
 * negative counts. No check links nPackets or numBytes to the sector list.
 */
public class PacketGroupTraceImpl extends DiacTraceImpl implements PacketGroupTrace, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	
	/**
	 * Fixed at 1. A serialized trace reads back into this class only while this value is
	 * unchanged.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * Shared by all instances. Being static, it is not part of the serialized state.
	 */
	static Random ran = new Random();

	protected long packetGroupId;
    protected short fileId;
    protected String parcFilename;
    protected int dataStreamId;
    protected SectorTrace[] sectorList;
    protected int nPackets;
    protected long obmtStart;
    protected long obmtStop;
    protected long numBytes;


    public PacketGroupTraceImpl() {
    	super();
    }
    
    /**
     * 
     * @param packetGroupId
     * @param fileId
     * @param parcFilename
     * @param dataStreamId
     * @param sectorList
     * @param nPackets
     * @param obmtStart
     * @param obmtStop
     * @param numBytes
     */
    public PacketGroupTraceImpl(final long createdTime, final long packetGroupId,
                                final short fileId, final String parcFilename,
                                final int dataStreamId,
                                final SectorTrace[] sectorList, final int nPackets,
                                final long obmtStart, final long obmtStop, final long numBytes) {
        // The parent receives createdTime before any group field is set.
        super(createdTime);

        this.packetGroupId = packetGroupId;
        this.fileId = fileId;
        this.parcFilename = parcFilename;
        this.dataStreamId = dataStreamId;
        // The array itself is kept, not copied, so later changes to the caller's array show up in
        // this trace.
        this.sectorList = sectorList;
        this.nPackets = nPackets;
        this.obmtStart = obmtStart;
        this.obmtStop = obmtStop;
        this.numBytes = numBytes;
        
    }
    
    /**
     * Copies field by field through the getters. The sector array is shared with pgTrace, not
     * cloned, so both traces hold the same SectorTrace objects.
     */
    public PacketGroupTraceImpl(final PacketGroupTrace pgTrace) {
    	this(pgTrace.getCreatedTime(), pgTrace.getPacketGroupId(), pgTrace.getFileId(), pgTrace.getParcFilename(), pgTrace.getDataStreamId(),
    			pgTrace.getSectorList(), pgTrace.getNPackets(), pgTrace.getObmtStart(), pgTrace.getObmtStop(), pgTrace.getNumBytes());
    }

    /**
     * @param traceImplToCopy
     * @param packetGroupId
     * @param fileId
     * @param parcFilename
     * @param dataStreamId
     * @param sectorList
     * @param nPackets
     * @param obmtStart
     * @param obmtStop
     * @param numBytes
     */
    public PacketGroupTraceImpl(final DiacTrace traceImplToCopy,
                                final long packetGroupId, final short fileId, final String parcFilename,
                                final int dataStreamId,
                                final SectorTrace[] sectorList, final int nPackets,
                                final long obmtStart, final long obmtStop, final long numBytes) {
        // The inherited trace fields come from traceImplToCopy. The group fields come only from
        // the arguments, not from that trace.
        super(traceImplToCopy);

        this.packetGroupId = packetGroupId;
        this.fileId = fileId;
        this.parcFilename = parcFilename;
        this.dataStreamId = dataStreamId;
        this.sectorList = sectorList;
        this.nPackets = nPackets;
        this.obmtStart = obmtStart;
        this.obmtStop = obmtStop;
        this.numBytes = numBytes;
    }

    /**
     * Maps a float fraction in [0, 1) onto [min, max]. The expression is evaluated in float and
     * never computes max - min as a long, which overflows to -1 for the full long range. Example:
     * min -10, max 10 and fraction 0.75 give 7.5 - 10 + 7.5 = 5. Only float precision is kept, so
     * the low bits of results over wide ranges are not random.
     */
    private long getNextRandomLong(final long min, final long max) {
    	float fraction = ran.nextFloat();
    	return (long) (fraction * max + min - fraction * min);
    }

    /* * * GETTERS AND SETTERS * * */

    /**
     * packetGroupId
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getPacketGroupId() {
        return this.packetGroupId;
    }

    /**
     * packetGroupId
     * <p/>
     * Parameter Type: ul
     * @param aPacketGroupId 
     */
    public void setPacketGroupId(final long aPacketGroupId) {
        this.packetGroupId = aPacketGroupId;
    }
    

    /**
     * Unique file ID of the file containing this packet group.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public short getFileId() {
        return this.fileId;
    }

    /**
     * Unique file ID of the file containing this packet group.
     * <p/>
     * Parameter Type: int
     * @param aFileId 
     */
    public void setFileId(final short aFileId) {
        this.fileId = aFileId;
    }
    

    /**
     * File name of the PARC file containing this packet group.
     * <p/>
     * Parameter Type: jstring
     * @return 
     */
    public String getParcFilename() {
        return this.parcFilename;
    }

    /**
     * File name of the PARC file containing this packet group.
     * <p/>
     * Parameter Type: jstring
     * @param aParcFilename 
     */
    public void setParcFilename(final String aParcFilename) {
        this.parcFilename = aParcFilename;
    }
    

    /**
     * The data stream ID of the packets in this packet group.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getDataStreamId() {
        return this.dataStreamId;
    }

    /**
     * The data stream ID of the packets in this packet group.
     * <p/>
     * Parameter Type: int
     * @param aDataStreamId 
     */
    public void setDataStreamId(final int aDataStreamId) {
        this.dataStreamId = aDataStreamId;
    }
    

    /**
     * List of sectors contained in this packet group.
     * <p/>
     * Parameter Type: SectorTrace[]
     * @return 
     */
    public SectorTrace[] getSectorList() {
        // Returns the stored array itself, so writes through it change this trace.
        return this.sectorList;
    }

    /**
     * List of sectors contained in this packet group.
     * <p/>
     * Parameter Type: SectorTrace[]
     * @param aSectorList 
     */
    public void setSectorList(final SectorTrace[] aSectorList) {
        this.sectorList = aSectorList;
    }
    

    /**
     * Number of source packets in this packet group.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getNPackets() {
        return this.nPackets;
    }

    /**
     * Number of source packets in this packet group.
     * <p/>
     * Parameter Type: int
     * @param aNPackets 
     */
    public void setNPackets(final int aNPackets) {
        this.nPackets = aNPackets;
    }
    

    /**
     * OBMT start of packet group.
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getObmtStart() {
        return this.obmtStart;
    }

    /**
     * OBMT start of packet group.
     * <p/>
     * Parameter Type: ul
     * @param aObmtStart 
     */
    public void setObmtStart(final long aObmtStart) {
        this.obmtStart = aObmtStart;
    }
    

    /**
     * OBMT stop of packet group.
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getObmtStop() {
        return this.obmtStop;
    }

    /**
     * OBMT stop of packet group.
     * <p/>
     * Parameter Type: ul
     * @param aObmtStop 
     */
    public void setObmtStop(final long aObmtStop) {
        this.obmtStop = aObmtStop;
    }
    

    /**
     * Number of bytes in this packet group.
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getNumBytes() {
        return this.numBytes;
    }

    /**
     * Number of bytes in this packet group.
     * <p/>
     * Parameter Type: ul
     * @param aNumBytes 
     */
    public void setNumBytes(final long aNumBytes) {
        this.numBytes = aNumBytes;
    }
    

    /**
     * Get parameter min values
     */
    @SuppressWarnings("unchecked")
	public Map<String, Double> getParamMinValues() {

    	// The parent's map is copied into a new HashMap,
    	// so callers may change the result freely. A null from the parent gives an empty map, and
    	// this class adds no minima of its own.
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

    	// Same rule as the minima: a fresh copy, empty when the parent returns null, with nothing
    	// added here.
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

    	// Parent entries go in first, then each sector's entries. On a repeated key the later put
    	// wins, so sector values replace parent ones and later sectors replace earlier ones.
    	Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
    	
    	Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
    	if (superOutOfRangeValues != null ) outOfRangeValues.putAll(superOutOfRangeValues);
    	
    	// A null list and null elements are skipped. An empty list leaves only the parent entries.
    	if (sectorList != null) {
    		for (int i = 0; i < sectorList.length; i++) {
    			if (sectorList[i] != null) {
	    			Set<String> sectorParameters = sectorList[i].getParamOutOfRangeValues().keySet();
	    			for (String parameter : sectorParameters) {
	    				// Each lookup calls the sector's getParamOutOfRangeValues again rather
	    				// than reusing the map whose keys are being walked.
	    				outOfRangeValues.put(parameter, sectorList[i].getParamOutOfRangeValues().get(parameter));
	    			} // for parameter
    			}
    		} // for i
    	} // if sectorList
    	
        return outOfRangeValues;
    }

    /**
     * Fill with random values.
     */
    public void fillWithRandomValues() {
        // Parent fields are filled first, then the group fields. The values are drawn
        // independently, so obmtStop may lie before obmtStart and counts may be negative.
        super.fillWithRandomValues();
        
    	this.packetGroupId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The draw stays within the short range, so the cast keeps the value.
        this.fileId = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // This is the decimal text of a random long and may start with a minus sign.
        this.parcFilename = String.valueOf(ran.nextLong());
        this.dataStreamId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.sectorList = new SectorTrace[0];
        for (int i = 0; i < sectorList.length; i++) {
        	this.sectorList[i] = new SectorTraceImpl();
        	this.sectorList[i].fillWithRandomValues();
        }
        this.nPackets = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.obmtStart = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.obmtStop = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.numBytes = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
    }


    /**
     * Create a string representation.
     *
     * @return              string
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PacketGroupTraceImpl [");
        sb.append(super.toString());
        sb.append(",packetGroupId=");
        sb.append(packetGroupId);
        sb.append(",fileId=");
        sb.append(fileId);
        sb.append(",parcFilename=");
        sb.append(parcFilename);
        sb.append(",dataStreamId=");
        sb.append(dataStreamId);
        sb.append(",sectorList=");
        // At most the first 20 sectors are printed, to bound the text. A null list prints as
        // "null".
        sb.append(sectorList != null ? Arrays.toString(Arrays.copyOf(
                sectorList, Math.min(sectorList.length, 20))) : null);
        sb.append(",nPackets=");
        sb.append(nPackets);
        sb.append(",obmtStart=");
        sb.append(obmtStart);
        sb.append(",obmtStop=");
        sb.append(obmtStop);
        sb.append(",numBytes=");
        sb.append(numBytes);
        sb.append("]");
        return sb.toString();
    }

}
