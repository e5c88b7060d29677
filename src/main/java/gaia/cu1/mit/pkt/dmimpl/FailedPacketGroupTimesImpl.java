package gaia.cu1.mit.pkt.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.pkt.dm.AbstractPacketGroupTimes;
import gaia.cu1.mit.pkt.dm.FailedPacketGroupTimes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data model for the times of failed packet groups; same content as PacketGroupTimes.
 */
public class FailedPacketGroupTimesImpl extends AbstractPacketGroupTimesImpl implements FailedPacketGroupTimes, Serializable { 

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
	public FailedPacketGroupTimesImpl() {
		super();
	}
	
	/**
	 * Basic Constructor.
	 */
	public FailedPacketGroupTimesImpl( long solutionId, long packetGroupId, int length, long[] times ) {
		// Adds no fields; all state is held by AbstractPacketGroupTimesImpl.
		super(solutionId, packetGroupId, length, times);
	}
	
	/**
	 * "Copy" constructor.
	 */
	public FailedPacketGroupTimesImpl( FailedPacketGroupTimes failedPacketGroupTimes ) {
		// Takes the times array as returned by the source, so both objects may share it.
		this( failedPacketGroupTimes.getSolutionId(),
				failedPacketGroupTimes.getPacketGroupId(),
				failedPacketGroupTimes.getLength(),
				failedPacketGroupTimes.getTimes() );
	}
	
	/**
	 * Constructor from any packet group times.
	 */
	public FailedPacketGroupTimesImpl( AbstractPacketGroupTimes abstractPacketGroupTimes ) {
		// Accepts any packet group times, so a non-failed record can be turned into a failed one
		// with the same values.
		super(abstractPacketGroupTimes);
	}
	
	
	/**
	 * Returns min + r*(max - min) for r in [0, 1), in float. For example, min=-10, max=10, r=0.75
	 * gives 5.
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
		
		// A null parent map becomes an empty one. Otherwise it is copied, so edits stay local to
		// the caller.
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
		
		// Only the inherited fields exist, so the parent's fill covers everything, including the
		// empty times array.
		super.fillWithRandomValues();
		
	}
	

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append( "FailedPacketGroupTimesImpl [");
        // Nests the parent's text inside this class's brackets.
        builder.append( super.toString() );
        builder.append( "]" );
        return builder.toString();
    }
}
