package gaia.cu3.idtfl.fl.info.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.info.dm.FlDfleParamsInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VO model Data Model Implementation class for SOM: Model: FlDfleParamsInfo
 * 
 */
public class FlDfleParamsInfoImpl extends GaiaRootImpl implements FlDfleParamsInfo, Serializable {

	/**
	 * A String constant, inlined into classes that read it at compile time.
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * Hides FlDfleParamsInfo.dmVersionClass. Both name IDTFLDmVersion.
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
	 * paramName: dflmArrayId
	 * paramType: Integer
	 * unit: adim
	 * singular
	 * Id of the default array defining image morphology (extension of PSF)
	 */
	protected int dflmArrayId;
	

	/**
	 * paramName: dflmArraySolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the DFLM calibration result
	 */
	protected long dflmArraySolutionId;
	

	/**
	 * paramName: status
	 * paramType: Byte
	 * singular
	 * Status of the processing (true: nominal processing, false: error during processing)
	 */
	protected byte status;
	

	/**
	 * Constructor
	 */
	public FlDfleParamsInfoImpl() {
		// All fields start at 0, including status.
		super();
	}

	/**
	 * Constructor for non array objects
	 * 
	 */
	public FlDfleParamsInfoImpl(
		final long solutionId,
		final int dflmArrayId,
		final long dflmArraySolutionId,
		final byte status)
	{
		// Stores the values without validation. dflmArrayId and dflmArraySolutionId are
		// independent, so any pairing is accepted.
		this.solutionId = solutionId;
		this.dflmArrayId = dflmArrayId;
		this.dflmArraySolutionId = dflmArraySolutionId;
		this.status = status;
	}

	/**
	 * Constructor taking the parameters for non array objects
	 * from the given object
	 * 
	 */
	public FlDfleParamsInfoImpl(FlDfleParamsInfo dfleParInfo)
	{
		// A null argument throws NullPointerException in the first getter call.
		this(
			dfleParInfo.getSolutionId(),
			dfleParInfo.getDflmArrayId(),
			dfleParInfo.getDflmArraySolutionId(),
			dfleParInfo.getStatus()
		);
	}

	/**
	 * Returns a random value interpolated (in float precision) between the given limits.
	 */
	private long getNextRandomLong(final long lowerLimit, final long upperLimit) 
	{
		final float ra =  ran.nextFloat();
		// Interpolates in float without forming upperLimit - lowerLimit, which overflows long for
		// the full range. ra = 0 yields lowerLimit, and upperLimit is never reached.
		return (long) ((ra * upperLimit) + lowerLimit - (ra * lowerLimit));
	}

	/**
	 * Gets the solutionId value for this FlDfleParamsInfoImpl.
	 * 
	 * @return solutionId
	 */
	public long getSolutionId()
	{
		return solutionId;
	}


	/**
	 * Sets the solutionId value for this FlDfleParamsInfoImpl.
	 * 
	 * @param solutionId
	 */
	public void setSolutionId(final long solutionId)
	{
		this.solutionId = solutionId;
	}


	/**
	 * Gets the dflmArrayId value for this FlDfleParamsInfoImpl.
	 * 
	 * @return dflmArrayId
	 */
	public int getDflmArrayId()
	{
		return dflmArrayId;
	}


	/**
	 * Sets the dflmArrayId value for this FlDfleParamsInfoImpl.
	 * 
	 * @param dflmArrayId
	 */
	public void setDflmArrayId(final int dflmArrayId)
	{
		this.dflmArrayId = dflmArrayId;
	}


	/**
	 * Gets the dflmArraySolutionId value for this FlDfleParamsInfoImpl.
	 * 
	 * @return dflmArraySolutionId
	 */
	public long getDflmArraySolutionId()
	{
		return dflmArraySolutionId;
	}


	/**
	 * Sets the dflmArraySolutionId value for this FlDfleParamsInfoImpl.
	 * 
	 * @param dflmArraySolutionId
	 */
	public void setDflmArraySolutionId(final long dflmArraySolutionId)
	{
		this.dflmArraySolutionId = dflmArraySolutionId;
	}


	/**
	 * Gets the status value for this FlDfleParamsInfoImpl.
	 * 
	 * @return status
	 */
	public byte getStatus()
	{
		return status;
	}


	/**
	 * Sets the status value for this FlDfleParamsInfoImpl.
	 * 
	 * @param status
	 */
	public void setStatus(final byte status)
	{
		this.status = status;
	}
	
	
	/**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMinValues()
    {
        // An empty map per call: no field declares a minimum, and callers cannot affect one
        // another.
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
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The result stays within int range, so the cast does not wrap. The id is an arbitrary int
        // and may be negative.
        this.dflmArrayId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.dflmArraySolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The result lies in byte range, so the cast keeps the value; anything from -128 to 126 is
        // possible.
        this.status = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("FlDfleParamsInfoImpl");
		sb.append(" [");
    	// Fields print in constructor order.
    	sb.append("solutionId=").append(solutionId);
		sb.append(",").append("dflmArrayId=").append(dflmArrayId);
		sb.append(",").append("dflmArraySolutionId=").append(dflmArraySolutionId);
		sb.append(",").append("status=").append(status);
    	sb.append("]");
    	return sb.toString();
    }

}
