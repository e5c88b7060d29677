package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.id.dm.AmbiguousMatch;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class provides an implementation for the {@link AmbiguousMatch} interface.
 * <P>
 */
public class AmbiguousMatchImpl extends BasicObservationImpl implements AmbiguousMatch, Serializable
{
    
    /**
     * Constants fixed at compile time; the second names MdbDmVersion as the class these records
     * are versioned against.
     */
    public static final String dmVersion = "21.0.0";
    public static final java.lang.Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** Generated serial version UID */
	public static final long serialVersionUID = 1L;
    
    /**
	 * Auxiliary random generator
	 */
	static Random ran = new Random();
	
	protected long solutionId;
	
	protected long[] sourceIds;

	protected int healPix;

	protected byte flags;

	protected short[] distances;
		
	/**
	 * Constructor.
	 */
	public AmbiguousMatchImpl()
	{
		// Leaves solutionId, healPix and flags at zero and both arrays null; toString prints a
		// null array as null.
		super();
	}

	/**
	 * Constructor.
	 */
	public AmbiguousMatchImpl(
		long transitId,
		long solutionId,
		long[] sourceIds,
		int healPix,
		byte flags,
		short[] distances)
	{
		super(transitId);
		this.solutionId = solutionId;
		// The arrays are stored as given, not copied, so later changes by the caller show through
		// this object.
		this.sourceIds = sourceIds;
		this.healPix = healPix;
		this.flags = flags;
		this.distances = distances;	
	}
	
	/**
	 * Copy constructor.
	 */
	public AmbiguousMatchImpl(AmbiguousMatch attributes)
	{
		// Takes whatever arrays the source's getters return; no copy is made here.
		this(
				attributes.getTransitId(),
				attributes.getSolutionId(),
				attributes.getSourceIds(),
				attributes.getHealPix(),
				attributes.getFlags(),
				attributes.getDistances());
	}

	/**
	 * Constructor inherited from supertype
	 */
	public AmbiguousMatchImpl(
		BasicObservation superType,
		long solutionId,
		long[] sourceIds,
		int healPix,
		byte flags,
		short[] distances)
	{
		super(superType);
		this.solutionId = solutionId;
		this.sourceIds = sourceIds;
		this.healPix = healPix;
		this.flags = flags;
		this.distances = distances;	
	}

    /**
	 * Generates a random value in a given range.
	 * @param min the lower bound.
	 * @param max the upper bound
	 * @return a random value between the upper and lower bounds.
	 */
	private long getNextRandomLong(long min, long max)
	{
		// Computes min + fraction * (max - min) without forming max - min as a long, which would
		// overflow for the full Long.MIN_VALUE..Long.MAX_VALUE range.
		final float fraction = ran.nextFloat();
		// The arithmetic is done in float, so for wide ranges only about 24 bits are significant
		// and results come in coarse steps. Example: min 1, max 5, fraction 0.5 gives 0.5*5 + 1 -
		// 0.5*1 = 3.0, and the cast truncates to 3.
		return (long) (fraction*max + min - fraction*min);
	}
    
    
    //*********************************************************************
    // Attribute accessors
    //*********************************************************************
    
    
    /**
	 * Gets the solution id.
	 * RDB column: solution_id
	 * <P> type: long
	 * <P> Unit: 
	 * @return long 
	 */
	public long getSolutionId()
	{
		return solutionId;
	}
	/**
	 * Sets the solution id.
	 * RDB column: solution_id
	 * <P> type: long
	 * <P> Unit: 
	 * @param solutionId long to set
	 */
	public void setSolutionId(long solutionId)
	{
		this.solutionId = solutionId;
	}
    
    /**
	 * Gets the source ids.
	 * RDB column: source_ids
	 * <P> type: long[]
	 * @return long [] 
	 */
	public long[] getSourceIds()
	{
		return sourceIds;
	}
	/**
	 * Sets the source ids.
	 * RDB column: source_ids
	 * <P> type: long[]
	 * @param sourceIds long[] to set
	 */
	public void setSourceIds(long[] sourceIds)
	{
		this.sourceIds = sourceIds;
	}
    
    /**
	 * Gets the HEALPix index.
	 * RDB column: heal_pix
	 * <P> type: int
	 * @return int 
	 */
	public int getHealPix()
	{
		return healPix;
	}
	/**
	 * Sets the HEALPix index.
	 * RDB column: heal_pix
	 * <P> type: int
	 * @param healPix int to set
	 */
	public void setHealPix(int healPix)
	{
		this.healPix = healPix;
	}
    
 
    /**
	 * Gets the flags.
	 * RDB column: flags
	 * <P> type: byte
	 * @return byte 
	 */
	public byte getFlags()
	{
		return flags;
	}
	/**
	 * Sets the flags.
	 * RDB column: flags
	 * <P> type: byte
	 * @param flags byte to set
	 */
	public void setFlags(byte flags)
	{
		this.flags = flags;
	}


    /**
	 * Gets the distances.
	 * RDB column: distances
	 * <P> type: short[]
	 * @return short [] 
	 */
	public short[] getDistances()
	{
		return distances;
	}
	/**
	 * Sets the distances.
	 * RDB column: distances
	 * <P> type: short[]
	 * @param distances short[] to set
	 */
	public void setDistances(short[] distances)
	{
		this.distances = distances;
	}
	
	//*********************************************************************
    // Help support
    //*********************************************************************
    
    /**
     * Returns the fixed minimum values of those members that have them,
     * including those of the parent class.
     * @return Map A map of minimum values by member name
     */
    public Map<String,Double> getParamMinValues()
    {
    	Map<String,Double> parentValues = super.getParamMinValues();
    	Map<String,Double> units = new HashMap<String,Double>();
    	if (parentValues != null)
    	{
    		// Parent entries go into a fresh map, so the parent's map is left unchanged. A null
    		// parent map gives an empty result, since this class adds no bounds.
    		units.putAll(parentValues);
    	}

    	return units;
    }
    
    /**
     * Returns the fixed maximum values of those members that have them,
     * including those of the parent class.
     * @return Map A map of maximum values by member name
     */
    public Map<String,Double> getParamMaxValues()
    {
    	Map<String,Double> parentValues = super.getParamMaxValues();
    	Map<String,Double> units = new HashMap<String,Double>();
    	if (parentValues != null)
    	{
    		units.putAll(parentValues);
    	}

    	return units;
    }

    /**
     * Returns name value pairs for those members that have out of range values.
     * This class adds no bounds of its own to those of its parent class.
     * @return a map of out of bounds values.
     */
    public Map<String,Double> getParamOutOfRangeValues()
    {
    	Map<String,Double> parentValues = super.getParamOutOfRangeValues();
    	Map<String,Double> outliers = new HashMap<String,Double>();
    	if (parentValues != null)
    	{
    		// Same rule as the min and max maps: a null parent result is treated as empty.
    		outliers.putAll(parentValues);
    	}
    	return outliers;
    }

    
    
    /**
	 * Fills all the data members with random values
	 */
	public void fillWithRandomValues()
	{
		// Parent fields are filled first; this method then fills only this class's own members.
		super.fillWithRandomValues();
		solutionId = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE);
			// Fixed length of 32. Nothing here ties the lengths of sourceIds and distances to each
			// other.
			sourceIds = new long[32];
		{
			for (int i = 0; i < sourceIds.length; i++)
			{
				sourceIds[i] = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE);
			}
		}

		healPix = (int)getNextRandomLong(java.lang.Integer.MIN_VALUE,java.lang.Integer.MAX_VALUE);
		// The bounds are the byte limits, so the drawn value already fits before the narrowing
		// cast.
		flags = (byte)getNextRandomLong(java.lang.Byte.MIN_VALUE,java.lang.Byte.MAX_VALUE);;
			distances = new short[32];
		{
			for (int i = 0; i < distances.length; i++)
			{
				distances[i] = (short)getNextRandomLong(java.lang.Short.MIN_VALUE,java.lang.Short.MAX_VALUE);
			}
		}
		
	}

	
	/**
	 * Dumps the entire object to a string
	 * @return String The string representing the object's state
	 */
	@Override public String toString()
	{
		StringBuilder buffer = new StringBuilder ();
		buffer.append("AmbiguousMatchImpl [");
		buffer.append(super.toString());
		buffer.append(",solutionId=");
		buffer.append(solutionId);
		buffer.append(",sourceIds=");
		// Only the first 20 elements are shown, and longer arrays are cut without a marker.
		buffer.append(sourceIds!=null?Arrays.toString(Arrays.copyOf(sourceIds, Math.min(sourceIds.length, 20))):null);
		buffer.append(",healPix=");
		buffer.append(healPix);
		buffer.append(",flags=");
		buffer.append(flags);
		buffer.append(",distances=");
		buffer.append(distances!=null?Arrays.toString(Arrays.copyOf(distances, Math.min(distances.length, 20))):null);
		buffer.append("]");
		return buffer.toString();
	}


}
