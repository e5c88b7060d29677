package gaia.cu1.mit.pkt.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.pkt.dm.AbstractPacketGroupTimes;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data model holding the fields common to packet group times and failed packet group times.
 */
public class AbstractPacketGroupTimesImpl extends GaiaRootImpl implements AbstractPacketGroupTimes, Serializable { 

	/**
	 * The version of this data model 
	 */
	public static final String dmVersion = "21.0.0";
	
	/** 
	 * The data model version.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public static final long serialVersionUID = 1L;
	
	protected long solutionId; 
	
	protected long packetGroupId; 
	
	protected int length; 
	
	protected long[] times; 
	
	
	/**
	 * One generator shared by all instances of this class, and a separate field from the
	 * generators in its subclasses.
	 */
	static Random ran = new Random();
	
	/**
	 * Default constructor.
	 */
	public AbstractPacketGroupTimesImpl() {
		super();
	}
	
	/**
	 * Basic Constructor.
	 */
	public AbstractPacketGroupTimesImpl(  long solutionId, long packetGroupId, int length, long[] times ) {
		// The times array is kept by reference, so later changes to the caller's array show here.
		// Length is not checked against it.
		super();
		this.solutionId = solutionId;
		this.packetGroupId = packetGroupId;
		this.length = length;
		this.times = times;
	}
	
	/**
	 * "Copy" constructor.
	 */
	public AbstractPacketGroupTimesImpl( AbstractPacketGroupTimes abstractPacketGroupTimes ) {
		// Takes the array returned by getTimes() as is, so the two objects may share one array.
		this( abstractPacketGroupTimes.getSolutionId(),
				abstractPacketGroupTimes.getPacketGroupId(),
				abstractPacketGroupTimes.getLength(),
				abstractPacketGroupTimes.getTimes() );
	}

	
	/**
	 * Returns min + r*(max - min) for r in [0, 1), computed in float to avoid long overflow. For
	 * example, min=0, max=100, r=0.25 gives 25.
	 */
	private long getNextRandomLong(long minValue, long maxValue) {
		float randomFloat = ran.nextFloat();
		return (long)((randomFloat*maxValue) + minValue - (randomFloat*minValue));
	}
	

	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	
	public long getPacketGroupId() {
		return this.packetGroupId;
	}

	public void setPacketGroupId(long packetGroupId) {
		this.packetGroupId = packetGroupId;
	}
	
	
	public int getLength() {
		return this.length;
	}

	public void setLength(int length) {
		this.length = length;
	}
	
	
	/**
	 * Returns the internal array itself, so writes through it change this object.
	 */
	public long[] getTimes() {
		return this.times;
	}

	public void setTimes(long[] times) {
		this.times = times;
	}
	
	
	/**
	 * Returns the map of parameters that have minimum valid values.
	 * 
	 * @return the <Parameter name, minimum value> map
	 */
	public Map<String, Double> getParamMinValues() {
		
		// No limits are defined here. Subclasses copy this map before returning it.
		Map<String, Double> paramValues = new HashMap<String, Double>();
		
		
		
		return paramValues;
	}
	
	/**
	 * Returns the map of parameters that have maximum valid values.
	 * 
	 * @return the <Parameter name, maximum value> map
	 */
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> paramValues = new HashMap<String, Double>();
		
		
		
		return paramValues;
	}
	
	/**
	 * Returns the map of parameter that are required not to be out of 
	 * those limits set by 'getParamMinValues' and 'getParamMaxValues'.
	 * 
	 * @return the <Parameter name, limit value> map
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		
		Map<String, Double> paramValues = new HashMap<String, Double>();
		
		
		
		return paramValues;
	}
	
	/**
	 * Fills the data model instance with random values.
	 */
	public void fillWithRandomValues() {
		
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		this.packetGroupId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		// The int bounds keep the float result near the int range before the cast.
		this.length = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		// Times ends up as an empty array, regardless of the random length drawn above.
		this.times = new long[0];
		for (int i = 0; i < this.times.length; i++) {
			this.times[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		} // end for
		
	}
	

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append( "AbstractPacketGroupTimesImpl [");
        builder.append( "solutionId=" );
        builder.append( solutionId );
        builder.append( ",packetGroupId=" );
        builder.append( packetGroupId );
        builder.append( ",length=" );
        builder.append( length );
        builder.append( ",times=" );
        // Prints at most the first 20 times, so long arrays stay readable. A null array prints as
        // "null".
        builder.append( this.times != null ? Arrays.toString(Arrays.copyOf(this.times, Math.min(this.times.length, 20))) : null );
        builder.append( "]" );
        return builder.toString();
    }
}
