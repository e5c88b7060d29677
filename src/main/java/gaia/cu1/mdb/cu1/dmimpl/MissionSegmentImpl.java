package gaia.cu1.mdb.cu1.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.MissionSegment;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A mission segment in the entire mission timeline.
 */
public class MissionSegmentImpl extends GaiaRootImpl implements
		MissionSegment, Serializable {

    /* The DM Version used when generating the class */
    public static final String dmVersion ="21.0.0"; 

    /* single Java class which declares the DM version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial version UID.
	 */
	public static final long serialVersionUID = 1L;
           
    /**
	 * Used to generate random column values
	 */
	static Random ran = new Random();
	
    /**
     * unique solution ID
     */
    protected long solutionId;
    /**
     * creation timestamp
     */
    protected double creationDate;
    /**
     * The mission segment ID
     */
    protected int segmentId;
    /**
     * OBMT start of the segment
     */
    protected long obmtStart;
    /**
     * OBMT end of the segment
     */
    protected long obmtEnd;
    /**
     * Flags bitfield
     */
    protected long flags;
    /**
     * IDT revolution number
     */
    protected long obmtIdtRev;


	/**
	 * Default constructor
	 */
	public MissionSegmentImpl() {
		super();
	}
	
				
	/**
	 * Basic constructor
	 *
	 * @param solutionId
	 * @param creationDate
	 * @param segmentId
	 * @param obmtStart
	 * @param obmtEnd
	 * @param flags
	 * @param obmtIdtRev
	 */
	public MissionSegmentImpl(final long solutionId, 
			double creationDate,
			int segmentId,
			long obmtStart,
			long obmtEnd,
			long flags,
			long obmtIdtRev ) {
		
		// No relation between obmtStart and obmtEnd is checked; both are stored as given.
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.segmentId = segmentId;
		this.obmtStart = obmtStart;
		this.obmtEnd = obmtEnd;
		this.flags = flags;
		this.obmtIdtRev = obmtIdtRev;
	}

	/**
	 * Copy constructor
	 * 
	 * @param source
	 */
	public MissionSegmentImpl(MissionSegment source) {
		// Dereferences source at once, so a null source throws NullPointerException.
		this(source.getSolutionId(), 
			 source.getCreationDate(),
			 source.getSegmentId(),
			 source.getObmtStart(),
			 source.getObmtEnd(),
			 source.getFlags(),
			 source.getObmtIdtRev());
	}

	/**
	 * Computes lower + d*(upper - lower) in float, with d in [0, 1), without forming upper - lower
	 * as a long. For example, lower -10, upper 10, d 0.25 gives -5.
	 */
	private long getNextRandomLong( final long lower, final long upper ) {
		final float d = ran.nextFloat();
		return (long) ( d * upper + lower - d * lower );
	}
			
	/**
     * unique solution ID
     */
	@Override
    public long getSolutionId( ) {
		return solutionId;
	}
	/**
     * unique solution ID
     */
	@Override
    public void setSolutionId( final long solutionId ) {
		this.solutionId = solutionId;
	}
	
				
	/**
     * creation timestamp
     */
	@Override
    public double getCreationDate( ) {
		return creationDate;
	}
	/**
     * creation timestamp
     */
	@Override
    public void setCreationDate( final double creationDate ) {
		this.creationDate = creationDate;
	}
	
				
	/**
     * The mission segment ID
     */
	@Override
    public int getSegmentId( ) {
		return segmentId;
	}
	/**
     * The mission segment ID
     */
	@Override
    public void setSegmentId( final int segmentId ) {
		this.segmentId = segmentId;
	}
	
				
	/**
     * OBMT start of the segment
     */
	@Override
    public long getObmtStart( ) {
		return obmtStart;
	}
	/**
     * OBMT start of the segment
     */
	@Override
    public void setObmtStart( final long obmtStart ) {
		this.obmtStart = obmtStart;
	}
	
				
	/**
     * OBMT end of the segment
     */
	@Override
    public long getObmtEnd( ) {
		return obmtEnd;
	}
	/**
     * OBMT end of the segment
     */
	@Override
    public void setObmtEnd( final long obmtEnd ) {
		this.obmtEnd = obmtEnd;
	}
	
				
	/**
     * Flags bitfield
     */
	@Override
    public long getFlags( ) {
		return flags;
	}
	/**
     * Flags bitfield
     */
	@Override
    public void setFlags( final long flags ) {
		this.flags = flags;
	}
	
				
	/**
     * IDT revolution number
     */
	@Override
    public long getObmtIdtRev( ) {
		return obmtIdtRev;
	}
	/**
     * IDT revolution number
     */
	@Override
    public void setObmtIdtRev( final long obmtIdtRev ) {
		this.obmtIdtRev = obmtIdtRev;
	}
	

	/**
	 * Get a map of the minimum values for all parameters of this class.
	 * Should only be used to generate valid random data for the attributes. No
	 * other use is supported!
	 * 
	 * @return a Map of parameter names -> minimum values for this object
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// No field here has a range, so the maps stay empty and no value is ever reported out of
		// range.
		return new HashMap<String, Double>();
	}  

	/**
	 * Get a map of the maximum values for all parameters of this class.
	 * Should only be used to generate valid random data for the attributes. No
	 * other use is supported!
	 * 
	 * @return a Map of parameter names -> maximum values for this object
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}
	
	/**
	 * Get a map of values outside the set minimum and maximum ranges.
	 * 
	 * @return a Map of parameter names -> values outside the defined ranges
	 *         for this object
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}
	
	/**
	 * <b>DO NOT USE IN PRODUCTION CODE!</b>
	 * 
	 * Fills this DataModelVO with random values.
	 * 
	 */
	@Override
	public void fillWithRandomValues() {
		this.solutionId = getNextRandomLong( java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE );

	    // creationDate is drawn only from [0, 1), unlike the ids, which span their whole type.
	    this.creationDate = ((double) ran.nextFloat());

		// With int bounds the float result stays inside the int range, so the narrowing cast keeps
		// the value.
		this.segmentId = (int) getNextRandomLong( java.lang.Integer.MIN_VALUE, java.lang.Integer.MAX_VALUE );

		// obmtStart and obmtEnd are drawn independently, so random data may have obmtEnd before
		// obmtStart.
		this.obmtStart = getNextRandomLong( java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE );

		this.obmtEnd = getNextRandomLong( java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE );

		// flags takes an arbitrary 64-bit value, so any combination of bits may be set.
		this.flags = getNextRandomLong( java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE );

		this.obmtIdtRev = getNextRandomLong( java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE );


	}
	
	/**
	 * Generate string representation of this Object
	 * 
	 * @return A string representation of this DataModelVO
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("MissionSegmentImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",creationDate=");
		builder.append(this.creationDate);
		builder.append(",segmentId=");
		builder.append(this.segmentId);
		builder.append(",obmtStart=");
		builder.append(this.obmtStart);
		builder.append(",obmtEnd=");
		builder.append(this.obmtEnd);
		builder.append(",flags=");
		builder.append(this.flags);
		builder.append(",obmtIdtRev=");
		builder.append(this.obmtIdtRev);
		builder.append("]");
		return builder.toString();
	}
	
	
}
