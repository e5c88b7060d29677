package gaia.cu1.mit.pkt.dmimpl;

import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dm.PacketGroup;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketGroupImpl;
import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.pkt.dm.CompressedPacketGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Packet group data model for compressed packet groups.
 */
public class CompressedPacketGroupImpl extends PacketGroupImpl implements CompressedPacketGroup, Serializable { 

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
	 * Default constructor.
	 */
	public CompressedPacketGroupImpl() {
		super();
	}
	
	/**
	 * Basic Constructor.
	 */
	public CompressedPacketGroupImpl(  long solutionId, short fileId, long startTime, long endTime, long obmtObtOffset, ArrayList<Packet> data, long id, boolean isCompressed, String creationTime, long nPackets, long mocCreationTime, long firstFT, long lastFT, long sourceFileId, long groundStation, long dataStreamId ) {
		// All state lives in the parent class; this type adds no fields.
		super(solutionId, fileId, startTime, endTime, obmtObtOffset, 
				data, id, isCompressed, creationTime, nPackets, mocCreationTime, firstFT, lastFT, sourceFileId, groundStation, dataStreamId);
	}
	
	/**
	 * "Copy" constructor.
	 */
	public CompressedPacketGroupImpl( CompressedPacketGroup compressedPacketGroup ) {
		// Copies the field values, but the data list returned by getData() is passed on unchanged.
		this( compressedPacketGroup.getSolutionId(),
				compressedPacketGroup.getFileId(),
				compressedPacketGroup.getStartTime(),
				compressedPacketGroup.getEndTime(),
				compressedPacketGroup.getObmtObtOffset(),
				compressedPacketGroup.getData(),
				compressedPacketGroup.getId(),
				compressedPacketGroup.getIsCompressed(),
				compressedPacketGroup.getCreationTime(),
				compressedPacketGroup.getNPackets(),
				compressedPacketGroup.getMocCreationTime(),
				compressedPacketGroup.getFirstFT(),
				compressedPacketGroup.getLastFT(),
				compressedPacketGroup.getSourceFileId(),
				compressedPacketGroup.getGroundStation(),
				compressedPacketGroup.getDataStreamId() );
	}
	
	/**
	 * Constructor from a plain packet group.
	 */
	public CompressedPacketGroupImpl( PacketGroup packetGroup ) {
		// Wraps an existing packet group using the parent's own copy constructor.
		super(packetGroup);
	}
	
	
	/**
	 * Returns min + r*(max - min) for r in [0, 1), using float arithmetic. For example, min=-10,
	 * max=10, r=0.75 gives 5.
	 */
	private long getNextRandomLong(long minValue, long maxValue) {
		float randomFloat = ran.nextFloat();
		return (long)((randomFloat*maxValue) + minValue - (randomFloat*minValue));
	}
	

	/**
	 * Returns the map of parameters that have minimum valid values.
	 * 
	 * @return the <Parameter name, minimum value> map
	 */
	public Map<String, Double> getParamMinValues() {
		
		// A null parent map becomes an empty one. Otherwise it is copied, so callers can edit the
		// result without touching the parent's map.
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
		
		// No fields of its own to fill; only the inherited ones are randomised.
		super.fillWithRandomValues();
		
	}
	
	
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append( "CompressedPacketGroupImpl [");
        // Wraps the parent's text in this class's own brackets.
        builder.append( super.toString() );
        builder.append( "]" );
        return builder.toString();
    }

}
