package gaia.cu3.idtfl.fl.info.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.info.dm.FlCoordinatorInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VO model Data Model Implementation class for SOM: Model: FlCoordinatorInfo
 * 
 */
public class FlCoordinatorInfoImpl extends GaiaRootImpl implements FlCoordinatorInfo, Serializable {

	/**
	 * A String constant, inlined into classes that read it at compile time.
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * Hides FlCoordinatorInfo.dmVersionClass. Both name IDTFLDmVersion.
	 */
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	
	/**
	 * Serializable constant
	 */
	public static final long	serialVersionUID = 1L;
	
	/**
	 * Random Number Builder
	 */
	static Random		ran			= new Random();

	
	/**
	 * paramName: solutionId
	 * paramType: Long
	 * singular
	 * Unique identifier of the Solution
	 */
	protected long solutionId;
	

	/**
	 * paramName: tBegin
	 * paramType: Long
	 * singular
	 * Time boundary min value (ie start)
	 */
	protected long tBegin;
	

	/**
	 * paramName: tEnd
	 * paramType: Long
	 * singular
	 * Time boundary max value (ie end)
	 */
	protected long tEnd;
	

	/**
	 * paramName: idtRunNumber
	 * paramType: Integer
	 * singular
	 * Id {Baseline, update1, update2}
	 */
	protected int idtRunNumber;
	

	/**
	 * paramName: processingStatus
	 * paramType: Byte
	 * singular
	 * Status of the processing (true: nominal processing, false: error during processing)
	 */
	protected byte processingStatus;
	

	/**
	 * paramName: qualified
	 * paramType: Byte
	 * singular
	 * Id to check if task is qualified
	 */
	protected byte qualified;
	

	/**
	 * paramName: tertiarySolutionId
	 * paramType: Long
	 * singular
	 * Foreign key to point to result of the Tertiary Grid processing. This Solution Identifier will then identify the corresponding grid version and is also the solution identifier to find the coordinates solution
	 */
	protected long tertiarySolutionId;
	

	/**
	 * Constructor
	 */
	public FlCoordinatorInfoImpl() {
		// All fields default to 0, so tBegin equals tEnd until they are set.
		super();
	}

	/**
	 * Constructor for non array objects
	 * 
	 */
	public FlCoordinatorInfoImpl(
		final long solutionId,
		final long tBegin,
		final long tEnd,
		final int idtRunNumber,
		final byte processingStatus,
		final byte qualified,
		final long tertiarySolutionId)
	{
		// Argument order must match the declaration: three longs and two bytes sit next to each
		// other, so swapped arguments still compile. No check is made that tBegin is not after
		// tEnd.
		this.solutionId = solutionId;
		this.tBegin = tBegin;
		this.tEnd = tEnd;
		this.idtRunNumber = idtRunNumber;
		this.processingStatus = processingStatus;
		this.qualified = qualified;
		this.tertiarySolutionId = tertiarySolutionId;
	}

	/**
	 * Constructor taking the parameters for non array objects
	 * from the given object
	 * 
	 */
	public FlCoordinatorInfoImpl(FlCoordinatorInfo coordInfo)
	{
		// A null argument throws NullPointerException in the first getter call. The getter order
		// matches the parameter order of the constructor it delegates to.
		this(
			coordInfo.getSolutionId(),
			coordInfo.getTBegin(),
			coordInfo.getTEnd(),
			coordInfo.getIdtRunNumber(),
			coordInfo.getProcessingStatus(),
			coordInfo.getQualified(),
			coordInfo.getTertiarySolutionId()
		);
	}

	/**
	 * Returns a random value interpolated (in float precision) between the given limits.
	 */
	private long getNextRandomLong(final long lowerLimit, final long upperLimit) 
	{
		final float ra =  ran.nextFloat();
		// The arithmetic is in float, giving about 24 random bits across the long range. Forming
		// upperLimit - lowerLimit is avoided because it overflows long for the full range.
		return (long) ((ra * upperLimit) + lowerLimit - (ra * lowerLimit));
	}

	/**
	 * Gets the solutionId value for this FlCoordinatorInfoImpl.
	 * 
	 * @return solutionId
	 */
	public long getSolutionId()
	{
		return solutionId;
	}


	/**
	 * Sets the solutionId value for this FlCoordinatorInfoImpl.
	 * 
	 * @param solutionId
	 */
	public void setSolutionId(final long solutionId)
	{
		this.solutionId = solutionId;
	}


	/**
	 * Gets the tBegin value for this FlCoordinatorInfoImpl.
	 * 
	 * @return tBegin
	 */
	public long getTBegin()
	{
		return tBegin;
	}


	/**
	 * Sets the tBegin value for this FlCoordinatorInfoImpl.
	 * 
	 * @param tBegin
	 */
	public void setTBegin(final long tBegin)
	{
		this.tBegin = tBegin;
	}


	/**
	 * Gets the tEnd value for this FlCoordinatorInfoImpl.
	 * 
	 * @return tEnd
	 */
	public long getTEnd()
	{
		return tEnd;
	}


	/**
	 * Sets the tEnd value for this FlCoordinatorInfoImpl.
	 * 
	 * @param tEnd
	 */
	public void setTEnd(final long tEnd)
	{
		this.tEnd = tEnd;
	}


	/**
	 * Gets the idtRunNumber value for this FlCoordinatorInfoImpl.
	 * 
	 * @return idtRunNumber
	 */
	public int getIdtRunNumber()
	{
		return idtRunNumber;
	}


	/**
	 * Sets the idtRunNumber value for this FlCoordinatorInfoImpl.
	 * 
	 * @param idtRunNumber
	 */
	public void setIdtRunNumber(final int idtRunNumber)
	{
		this.idtRunNumber = idtRunNumber;
	}


	/**
	 * Gets the processingStatus value for this FlCoordinatorInfoImpl.
	 * 
	 * @return processingStatus
	 */
	public byte getProcessingStatus()
	{
		return processingStatus;
	}


	/**
	 * Sets the processingStatus value for this FlCoordinatorInfoImpl.
	 * 
	 * @param processingStatus
	 */
	public void setProcessingStatus(final byte processingStatus)
	{
		this.processingStatus = processingStatus;
	}


	/**
	 * Gets the qualified value for this FlCoordinatorInfoImpl.
	 * 
	 * @return qualified
	 */
	public byte getQualified()
	{
		return qualified;
	}


	/**
	 * Sets the qualified value for this FlCoordinatorInfoImpl.
	 * 
	 * @param qualified
	 */
	public void setQualified(final byte qualified)
	{
		this.qualified = qualified;
	}


	/**
	 * Gets the tertiarySolutionId value for this FlCoordinatorInfoImpl.
	 * 
	 * @return tertiarySolutionId
	 */
	public long getTertiarySolutionId()
	{
		return tertiarySolutionId;
	}


	/**
	 * Sets the tertiarySolutionId value for this FlCoordinatorInfoImpl.
	 * 
	 * @param tertiarySolutionId
	 */
	public void setTertiarySolutionId(final long tertiarySolutionId)
	{
		this.tertiarySolutionId = tertiarySolutionId;
	}
	
	
	/**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMinValues()
    {
        // Empty, so no parameter declares a minimum. A new map is returned on each call.
        return new HashMap<>();
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMaxValues()
    {
        return new HashMap<>();
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamOutOfRangeValues()
    {
        return new HashMap<>();
    }


    /* (non-Javadoc)
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues()
    {
        // Each field is drawn independently from the shared static Random.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // tBegin and tEnd are drawn separately, so tEnd is earlier than tBegin in about half the
        // filled objects.
        this.tBegin = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.tEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The helper keeps the result within int range, so the cast does not wrap. For ra just
        // under 1 the value is 2147483392, since Integer.MAX_VALUE widens to the float 2^31.
        this.idtRunNumber = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Any byte from -128 up to 126 can result, so the value is not limited to a true/false
        // pair.
        this.processingStatus = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        this.qualified = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        this.tertiarySolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("FlCoordinatorInfoImpl");
		sb.append(" [");
    	// Fields print in constructor order, so the text can be compared with constructor
    	// arguments.
    	sb.append("solutionId=").append(solutionId);
		sb.append(",").append("tBegin=").append(tBegin);
		sb.append(",").append("tEnd=").append(tEnd);
		sb.append(",").append("idtRunNumber=").append(idtRunNumber);
		sb.append(",").append("processingStatus=").append(processingStatus);
		sb.append(",").append("qualified=").append(qualified);
		sb.append(",").append("tertiarySolutionId=").append(tertiarySolutionId);
    	sb.append("]");
    	return sb.toString();
    }

}
