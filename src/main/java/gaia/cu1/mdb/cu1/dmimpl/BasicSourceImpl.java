package gaia.cu1.mdb.cu1.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Attributes common to different solutions, including the basic source ID.
 */
public class BasicSourceImpl extends GaiaRootImpl implements
		BasicSource, Serializable {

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
     * Source ID
     */
    protected long sourceId;


	/**
	 * Default constructor
	 */
	public BasicSourceImpl() {
		super();
	}
	
				
	/**
	 * Basic constructor
	 *
	 * @param sourceId
	 */
	public BasicSourceImpl(final long sourceId ) {
		
		super();
		this.sourceId = sourceId;
	}

	/**
	 * Copy constructor
	 * 
	 * @param source
	 */
	public BasicSourceImpl(BasicSource source) {
		// A null source throws NullPointerException here; only sourceId is copied.
		this(source.getSourceId());
	}

	/**
	 * Computes lower + d*(upper - lower) in float, with d in [0, 1), rearranged so that upper -
	 * lower is never formed in long arithmetic.
	 */
	private long getNextRandomLong( final long lower, final long upper ) {
		final float d = ran.nextFloat();
		return (long) ( d * upper + lower - d * lower );
	}
			
	/**
     * Source ID
     */
	@Override
    public long getSourceId( ) {
		return sourceId;
	}
	/**
     * Source ID
     */
	@Override
    public void setSourceId( final long sourceId ) {
		this.sourceId = sourceId;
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
		// No parameter of this class has a range, so sourceId is never reported out of range, and
		// subclasses start their maps empty.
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
		// Spans the whole long range, so any id, negative ones included, can come out.
		this.sourceId = getNextRandomLong( java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE );


	}
	
	/**
	 * Generate string representation of this Object
	 * 
	 * @return A string representation of this DataModelVO
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("BasicSourceImpl [");
		builder.append("sourceId=");
		builder.append(this.sourceId);
		builder.append("]");
		return builder.toString();
	}
	
	
}
