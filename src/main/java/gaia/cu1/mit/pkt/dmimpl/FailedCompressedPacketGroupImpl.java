package gaia.cu1.mit.pkt.dmimpl;

import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dm.PacketGroup;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketGroupImpl;
import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.pkt.dm.FailedCompressedPacketGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Packet group data model for compressed packet groups that failed.
 */
public class FailedCompressedPacketGroupImpl extends PacketGroupImpl implements FailedCompressedPacketGroup, Serializable { 

	/**
	 * The version of this data model 
	 */
	public static final String dmVersion = "21.0.0";
	
	/** 
	 * The data model version.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public static final long serialVersionUID = 1L;
	
	/**
	 * Generator shared by all instances of this class.
	 */
	static Random ran = new Random();
	
	/**
	 * Per-group decompression status codes. May be null.
	 */
	protected List<Integer> decompressionStatus; 
	
	/**
	 * Kept by reference as given; may be null.
	 */
	protected List<Long> compressionParametersSolutionI; 
	
	
	/**
	 * Default constructor.
	 */
	public FailedCompressedPacketGroupImpl() {
		super();
	}
	
	/**
	 * Basic Constructor.
	 */
	public FailedCompressedPacketGroupImpl(  long solutionId, short fileId, long startTime, long endTime, long obmtObtOffset, ArrayList<Packet> data, long id, boolean isCompressed, String creationTime, long nPackets, long mocCreationTime, long firstFT, long lastFT, long sourceFileId, long groundStation, long dataStreamId, List<Integer> decompressionStatus, List<Long> compressionParametersSolutionI ) {
		// Parent fields are set first; the two failure lists are then stored by reference without
		// copying.
		super(solutionId, fileId, startTime, endTime, obmtObtOffset, 
				data, id, isCompressed, creationTime, nPackets, mocCreationTime, firstFT, lastFT, sourceFileId, groundStation, dataStreamId);
		this.decompressionStatus = decompressionStatus;
		this.compressionParametersSolutionI = compressionParametersSolutionI;
	}
	
	/**
	 * "Copy" constructor.
	 */
	public FailedCompressedPacketGroupImpl( FailedCompressedPacketGroup packetGroup ) {
		// Both failure lists and the data list are passed on as returned by the source, so they
		// may be shared with it.
		this( packetGroup.getSolutionId(),
				packetGroup.getFileId(),
				packetGroup.getStartTime(),
				packetGroup.getEndTime(),
				packetGroup.getObmtObtOffset(),
				packetGroup.getData(),
				packetGroup.getId(),
				packetGroup.getIsCompressed(),
				packetGroup.getCreationTime(),
				packetGroup.getNPackets(),
				packetGroup.getMocCreationTime(),
				packetGroup.getFirstFT(),
				packetGroup.getLastFT(),
				packetGroup.getSourceFileId(),
				packetGroup.getGroundStation(),
				packetGroup.getDataStreamId(),
				packetGroup.getDecompressionStatus(),
				packetGroup.getCompressionParametersSolutionI() );
	}
	
	/**
	 * Constructor from a plain packet group plus the failure details.
	 */
	public FailedCompressedPacketGroupImpl( PacketGroup packetGroup, List<Integer> decompressionStatus, List<Long> compressionParametersSolutionI ) {
		// Builds a failed group from a plain one. The packet group fields come from the parent's
		// copy constructor, and the failure details are added as given.
		super(packetGroup);
		this.decompressionStatus = decompressionStatus;
		this.compressionParametersSolutionI = compressionParametersSolutionI;
	}
	
	
	/**
	 * Returns min + r*(max - min) for r in [0, 1), in float to avoid long overflow. For example,
	 * min=0, max=8, r=0.5 gives 4.
	 */
	private long getNextRandomLong(long minValue, long maxValue) {
		float randomFloat = ran.nextFloat();
		return (long)((randomFloat*maxValue) + minValue - (randomFloat*minValue));
	}
	

	/**
	 * Returns the stored list itself, so changes made through it affect this object.
	 */
	public List<Integer> getDecompressionStatus() {
		return this.decompressionStatus;
	}

	public void setDecompressionStatus(List<Integer> decompressionStatus) {
		this.decompressionStatus = decompressionStatus;
	}
	
	
	public List<Long> getCompressionParametersSolutionI() {
		return this.compressionParametersSolutionI;
	}

	public void setCompressionParametersSolutionI(List<Long> compressionParametersSolutionI) {
		this.compressionParametersSolutionI = compressionParametersSolutionI;
	}
	
	
	/**
	 * Returns the map of parameters that have minimum valid values.
	 * 
	 * @return the <Parameter name, minimum value> map
	 */
	public Map<String, Double> getParamMinValues() {
		
		// Null from the parent becomes an empty map. Otherwise a copy is returned, leaving the
		// parent's map unchanged.
		Map<String, Double> paramValues = super.getParamMinValues();
		paramValues = ( paramValues == null ) ? new HashMap<String, Double>() : new HashMap<String, Double>(paramValues);
		
		return paramValues;
	}
	
	/**
	 * Returns the map of parameters that have maximum valid values.
	 * 
	 * @return the <Parameter name, maximum value> map
	 */
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> paramValues = super.getParamMaxValues();
		paramValues = ( paramValues == null ) ? new HashMap<String, Double>() : new HashMap<String, Double>(paramValues);
				
		return paramValues;
	}
	
	/**
	 * Returns the map of parameter that are required not to be out of 
	 * those limits set by 'getParamMinValues' and 'getParamMaxValues'.
	 * 
	 * @return the <Parameter name, limit value> map
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		
		Map<String, Double> paramValues = super.getParamOutOfRangeValues();
		paramValues = ( paramValues == null ) ? new HashMap<String, Double>() : new HashMap<String, Double>(paramValues);
				
		return paramValues;
	}
	

	/**
	 * Fills the data model instance with random values.
	 */
	public void fillWithRandomValues() {
		
		// Inherited fields are randomised first.
		super.fillWithRandomValues();
		
		// Both failure lists end as null, not random, so code using filled instances must handle
		// null lists.
		this.decompressionStatus = null;
		
		this.compressionParametersSolutionI = null;
		
	}
	
	
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append( "FailedCompressedPacketGroupImpl [");
        builder.append( super.toString() );
        builder.append( ",decompressionStatus=" );
        // Null lists print as "null".
        builder.append( decompressionStatus );
        builder.append( ",compressionParametersSolutionI=" );
        builder.append( compressionParametersSolutionI );
        builder.append( "]" );
        return builder.toString();
    }

}
