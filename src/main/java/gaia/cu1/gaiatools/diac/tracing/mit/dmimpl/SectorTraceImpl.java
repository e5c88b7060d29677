package gaia.cu1.gaiatools.diac.tracing.mit.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.SectorStatus;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.SectorTrace;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Trace of one sector inside a packet group. Unlike the other traces it extends GaiaRootImpl and
 * carries no created time. The n... fields count what was detected in this sector, and the
 * nSector... fields count what is present on it. Per the field docs, part of an RVL packet or
 * partition can sit in a sector.
 */
public class SectorTraceImpl extends GaiaRootImpl implements SectorTrace, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	protected int sectorId;
    /**
     * Documented as ul but held in a signed long. Values above Long.MAX_VALUE read back negative;
     * Long.toUnsignedString shows them as unsigned.
     */
    protected long obmtStart;
    protected long obmtStop;
    protected SectorStatus sectorStatus;
    protected int nPackets;
    protected int nSectorPackets;
    protected long nBytes;
    protected long nSectorBytes;
    /**
     * Documented as ushort but held in a Java short. Values above 32767 read back negative unless
     * masked with & 0xFFFF.
     */
    protected short nPartitions;
    protected short nSectorPartitions;


    public SectorTraceImpl() {
    	super();
    }
    
    /**
     * 
     * @param sectorId
     * @param obmtStart
     * @param obmtStop
     * @param sectorStatus
     * @param nPackets
     * @param nSectorPackets
     * @param nBytes
     * @param nSectorBytes
     * @param nPartitions
     * @param nSectorPartitions
     */
    public SectorTraceImpl(final int sectorId, final long obmtStart,
                           final long obmtStop, final SectorStatus sectorStatus,
                           final int nPackets, final int nSectorPackets,
                           final long nBytes, final long nSectorBytes,
                           final short nPartitions, final short nSectorPartitions) {
        // All fields are stored as given, including a null sectorStatus.
        super();

        this.sectorId = sectorId;
        this.obmtStart = obmtStart;
        this.obmtStop = obmtStop;
        this.sectorStatus = sectorStatus;
        this.nPackets = nPackets;
        this.nSectorPackets = nSectorPackets;
        this.nBytes = nBytes;
        this.nSectorBytes = nSectorBytes;
        this.nPartitions = nPartitions;
        this.nSectorPartitions = nSectorPartitions;
        
    }
    
    /**
     * Copies through the getters. sectorStatus refers to the same enum constant, and the other
     * fields are primitives, so the copy does not share mutable state.
     */
    public SectorTraceImpl(final SectorTrace sectorTrace) {
    	this(sectorTrace.getSectorId(), sectorTrace.getObmtStart(), sectorTrace.getObmtStop(), sectorTrace.getSectorStatus(), sectorTrace.getNPackets(),
    			sectorTrace.getNSectorPackets(), sectorTrace.getNBytes(), sectorTrace.getNSectorBytes(), sectorTrace.getNPartitions(), sectorTrace.getNSectorPartitions());
    }

    /**
     * Scales a float fraction in [0, 1) onto [min, max] without ever computing max - min as a
     * long, which overflows for the full long range. Example: min -32768, max 32767 and fraction
     * 0.5 give 16383.5 - 32768 + 16384 = -0.5, which the cast truncates to 0.
     */
    private long getNextRandomLong(final long min, final long max) {
    	float fraction = ran.nextFloat();
    	return (long) (fraction * max + min - fraction * min);
    }

    /* * * GETTERS AND SETTERS * * */

    /**
     * sectorId
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getSectorId() {
        return this.sectorId;
    }

    /**
     * sectorId
     * <p/>
     * Parameter Type: int
     * @param aSectorId 
     */
    public void setSectorId(final int aSectorId) {
        this.sectorId = aSectorId;
    }
    

    /**
     * obmtStart
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getObmtStart() {
        return this.obmtStart;
    }

    /**
     * obmtStart
     * <p/>
     * Parameter Type: ul
     * @param aObmtStart 
     */
    public void setObmtStart(final long aObmtStart) {
        this.obmtStart = aObmtStart;
    }
    

    /**
     * obmtStop
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getObmtStop() {
        return this.obmtStop;
    }

    /**
     * obmtStop
     * <p/>
     * Parameter Type: ul
     * @param aObmtStop 
     */
    public void setObmtStop(final long aObmtStop) {
        this.obmtStop = aObmtStop;
    }
    

    /**
     * The sector status.
     * <p/>
     * Parameter Type: SectorStatus
     * @return 
     */
    public SectorStatus getSectorStatus() {
        return this.sectorStatus;
    }

    /**
     * The sector status.
     * <p/>
     * Parameter Type: SectorStatus
     * @param aSectorStatus 
     */
    public void setSectorStatus(final SectorStatus aSectorStatus) {
        this.sectorStatus = aSectorStatus;
    }
    

    /**
     * Number of source packets detected in this sector.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getNPackets() {
        return this.nPackets;
    }

    /**
     * Number of source packets detected in this sector.
     * <p/>
     * Parameter Type: int
     * @param aNPackets 
     */
    public void setNPackets(final int aNPackets) {
        this.nPackets = aNPackets;
    }
    

    /**
     * Number of source packets in this sector. A sector can contain parts of an RVL packet.
     * <p/>
     * Parameter Type: int
     * @return 
     */
    public int getNSectorPackets() {
        return this.nSectorPackets;
    }

    /**
     * Number of source packets in this sector. A sector can contain parts of an RVL packet.
     * <p/>
     * Parameter Type: int
     * @param aNSectorPackets 
     */
    public void setNSectorPackets(final int aNSectorPackets) {
        this.nSectorPackets = aNSectorPackets;
    }
    

    /**
     * Number of bytes represented on this sector.
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getNBytes() {
        return this.nBytes;
    }

    /**
     * Number of bytes represented on this sector.
     * <p/>
     * Parameter Type: ul
     * @param aNBytes 
     */
    public void setNBytes(final long aNBytes) {
        this.nBytes = aNBytes;
    }
    

    /**
     * Number of bytes present on this sector. A sector can contain parts of an RVL packet.
     * <p/>
     * Parameter Type: ul
     * @return 
     */
    public long getNSectorBytes() {
        return this.nSectorBytes;
    }

    /**
     * Number of bytes present on this sector. A sector can contain parts of an RVL packet.
     * <p/>
     * Parameter Type: ul
     * @param aNSectorBytes 
     */
    public void setNSectorBytes(final long aNSectorBytes) {
        this.nSectorBytes = aNSectorBytes;
    }
    

    /**
     * Number of partitions detected in this sector.
     * <p/>
     * Parameter Type: ushort
     * @return 
     */
    public short getNPartitions() {
        return this.nPartitions;
    }

    /**
     * Number of partitions detected in this sector.
     * <p/>
     * Parameter Type: ushort
     * @param aNPartitions 
     */
    public void setNPartitions(final short aNPartitions) {
        this.nPartitions = aNPartitions;
    }
    

    /**
     * Number of partitions in this sector. A sector can contain partitions from an RVL partition.
     * <p/>
     * Parameter Type: ushort
     * @return 
     */
    public short getNSectorPartitions() {
        return this.nSectorPartitions;
    }

    /**
     * Number of partitions in this sector. A sector can contain partitions from an RVL partition.
     * <p/>
     * Parameter Type: ushort
     * @param aNSectorPartitions 
     */
    public void setNSectorPartitions(final short aNSectorPartitions) {
        this.nSectorPartitions = aNSectorPartitions;
    }
    

    /**
     * Get parameter min values
     */
	public Map<String, Double> getParamMinValues() {
        // A fresh empty map on every call, so callers may add to it without affecting later calls.
        return new HashMap<String, Double>();
    }

    /**
     * Get parameter max values
     */
	public Map<String, Double> getParamMaxValues() {
        // Always a fresh empty map; a sector defines no maxima.
        return new HashMap<String, Double>();
    }

    /**
     * Get parameter out of range values
     */
	public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, so a packet group that merges its sectors' maps gains no entries from
        // SectorTraceImpl sectors.
        return new HashMap<String, Double>();
    }

    /**
     * Fill with random values.
     */
    public void fillWithRandomValues() {
        
    	// Only this class's fields change here, with no call to the parent. Values are drawn
    	// independently, so obmtStop may precede obmtStart and counts may be negative.
    	this.sectorId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.obmtStart = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.obmtStop = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Always the first declared constant. SectorStatus must have at least one constant, or
        // this throws ArrayIndexOutOfBoundsException.
        this.sectorStatus = SectorStatus.values()[0];
        this.nPackets = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nSectorPackets = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nBytes = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.nSectorBytes = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Draws stay within the short range, so the cast keeps the value.
        this.nPartitions = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        this.nSectorPartitions = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        
    }


    /**
     * Create a string representation.
     *
     * @return              string
     */
    public String toString() {
        // Lists only this class's fields; nothing from GaiaRootImpl is included.
        StringBuilder sb = new StringBuilder();
        sb.append("SectorTraceImpl [");
        sb.append("sectorId=");
        sb.append(sectorId);
        sb.append(",obmtStart=");
        sb.append(obmtStart);
        sb.append(",obmtStop=");
        sb.append(obmtStop);
        sb.append(",sectorStatus=");
        sb.append(sectorStatus);
        sb.append(",nPackets=");
        sb.append(nPackets);
        sb.append(",nSectorPackets=");
        sb.append(nSectorPackets);
        sb.append(",nBytes=");
        sb.append(nBytes);
        sb.append(",nSectorBytes=");
        sb.append(nSectorBytes);
        sb.append(",nPartitions=");
        sb.append(nPartitions);
        sb.append(",nSectorPartitions=");
        sb.append(nSectorPartitions);
        sb.append("]");
        return sb.toString();
    }

}
