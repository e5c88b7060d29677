package gaia.cu1.mdb.cu1.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.MissionSegmentData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data specific to the mission segment but not necessarily to the source.
 */
public class MissionSegmentDataImpl extends GaiaRootImpl implements
		MissionSegmentData, Serializable {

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
     * The type of input solution DM used for this solution
     */
    protected String inputDmType;
    /**
     * unique solution ID of the input, to identify the individual input solution
     */
    protected long inputSolutionId;
    /**
     * The mission segment ID
     */
    protected int segmentId;


	/**
	 * Default constructor
	 */
	public MissionSegmentDataImpl() {
		super();
	}
	
				
	/**
	 * Basic constructor
	 *
	 * @param solutionId
	 * @param inputDmType
	 * @param inputSolutionId
	 * @param segmentId
	 */
	public MissionSegmentDataImpl(final long solutionId, 
			java.lang.String inputDmType,
			long inputSolutionId,
			int segmentId ) {
		
		super();
		this.solutionId = solutionId;
		// The string is stored as given; null is allowed and toString prints it as null.
		this.inputDmType = inputDmType;
		this.inputSolutionId = inputSolutionId;
		this.segmentId = segmentId;
	}

	/**
	 * Copy constructor
	 * 
	 * @param source
	 */
	public MissionSegmentDataImpl(MissionSegmentData source) {
		// Dereferences source at once, so a null source throws NullPointerException.
		this(source.getSolutionId(), 
			 source.getInputDmType(),
			 source.getInputSolutionId(),
			 source.getSegmentId());
	}

	/**
	 * Computes lower + d*(upper - lower) in float without forming upper - lower as a long. For
	 * example, lower 0, upper 100, d 0.5 gives 50 + 0 - 0 = 50.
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
     * The type of input solution DM used for this solution
     */
	@Override
    public java.lang.String getInputDmType( ) {
		return inputDmType;
	}
	/**
     * The type of input solution DM used for this solution
     */
	@Override
    public void setInputDmType( final java.lang.String inputDmType ) {
		this.inputDmType = inputDmType;
	}
	
				
	/**
     * unique solution ID of the input, to identify the individual input solution
     */
	@Override
    public long getInputSolutionId( ) {
		return inputSolutionId;
	}
	/**
     * unique solution ID of the input, to identify the individual input solution
     */
	@Override
    public void setInputSolutionId( final long inputSolutionId ) {
		this.inputSolutionId = inputSolutionId;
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
	 * Get a map of the minimum values for all parameters of this class.
	 * Should only be used to generate valid random data for the attributes. No
	 * other use is supported!
	 * 
	 * @return a Map of parameter names -> minimum values for this object
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// No field here has a range, so nothing is ever reported out of range and random fills are
		// limited only by each type.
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

		// inputDmType becomes the decimal text of a random long, an optional minus sign followed
		// by up to 19 digits.
		this.inputDmType = String.valueOf(ran.nextLong());

		this.inputSolutionId = getNextRandomLong( java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE );

		// With int bounds the float result stays inside the int range, so the narrowing cast keeps
		// the value instead of wrapping.
		this.segmentId = (int) getNextRandomLong( java.lang.Integer.MIN_VALUE, java.lang.Integer.MAX_VALUE );


	}
	
	/**
	 * Generate string representation of this Object
	 * 
	 * @return A string representation of this DataModelVO
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("MissionSegmentDataImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",inputDmType=");
		builder.append(this.inputDmType);
		builder.append(",inputSolutionId=");
		builder.append(this.inputSolutionId);
		builder.append(",segmentId=");
		builder.append(this.segmentId);
		builder.append("]");
		return builder.toString();
	}
	
	
}
