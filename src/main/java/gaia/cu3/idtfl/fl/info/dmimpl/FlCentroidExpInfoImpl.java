package gaia.cu3.idtfl.fl.info.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.info.dm.FlCentroidExpInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VO model Data Model Implementation class for SOM: Model: FlCentroidExpInfo
 * 
 */
public class FlCentroidExpInfoImpl extends GaiaRootImpl implements FlCentroidExpInfo, Serializable {

	/**
	 * A String constant, inlined into classes that read it at compile time.
	 */
	public static final String dmVersion = "21.0.0";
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
	 * paramName: centroidExpSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId that created the centroid exposure table.
	 */
	protected long centroidExpSolutionId;
	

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
	public FlCentroidExpInfoImpl() {
		// status starts at 0 with this constructor.
		super();
	}

	/**
	 * Constructor for non array objects
	 * 
	 */
	public FlCentroidExpInfoImpl(
		final long solutionId,
		final long centroidExpSolutionId,
		final byte status)
	{
		this.solutionId = solutionId;
		this.centroidExpSolutionId = centroidExpSolutionId;
		this.status = status;
	}

	/**
	 * Constructor taking the parameters for non array objects
	 * from the given object
	 * 
	 */
	public FlCentroidExpInfoImpl(FlCentroidExpInfo cenExpInfo)
	{
		// A null argument throws NullPointerException in the first getter call.
		this(
			cenExpInfo.getSolutionId(),
			cenExpInfo.getCentroidExpSolutionId(),
			cenExpInfo.getStatus()
		);
	}

	/**
	 * Returns a random value interpolated (in float precision) between the given limits.
	 */
	private long getNextRandomLong(final long lowerLimit, final long upperLimit) 
	{
		final float ra =  ran.nextFloat();
		// Avoids forming upperLimit - lowerLimit, which overflows long for the full range. Example
		// for -128..127 with ra = 0.5: 63.5 - 128 + 64 = -0.5, truncated toward zero to 0.
		return (long) ((ra * upperLimit) + lowerLimit - (ra * lowerLimit));
	}

	/**
	 * Gets the solutionId value for this FlCentroidExpInfoImpl.
	 * 
	 * @return solutionId
	 */
	public long getSolutionId()
	{
		return solutionId;
	}


	/**
	 * Sets the solutionId value for this FlCentroidExpInfoImpl.
	 * 
	 * @param solutionId
	 */
	public void setSolutionId(final long solutionId)
	{
		this.solutionId = solutionId;
	}


	/**
	 * Gets the centroidExpSolutionId value for this FlCentroidExpInfoImpl.
	 * 
	 * @return centroidExpSolutionId
	 */
	public long getCentroidExpSolutionId()
	{
		return centroidExpSolutionId;
	}


	/**
	 * Sets the centroidExpSolutionId value for this FlCentroidExpInfoImpl.
	 * 
	 * @param centroidExpSolutionId
	 */
	public void setCentroidExpSolutionId(final long centroidExpSolutionId)
	{
		this.centroidExpSolutionId = centroidExpSolutionId;
	}


	/**
	 * Gets the status value for this FlCentroidExpInfoImpl.
	 * 
	 * @return status
	 */
	public byte getStatus()
	{
		return status;
	}


	/**
	 * Sets the status value for this FlCentroidExpInfoImpl.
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
        // Empty, so no parameter declares a minimum. A new map is returned each time.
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
        // The shared static Random feeds all three draws, so the values depend on every earlier
        // call in this class.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.centroidExpSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The result already lies in byte range, so the cast does not wrap. Because ra stays below
        // 1, the largest value produced is 126, and -128 appears only when ra is 0 or very close
        // to it.
        this.status = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("FlCentroidExpInfoImpl");
		sb.append(" [");
    	// Fields print in constructor order, with byte status shown as a signed number.
    	sb.append("solutionId=").append(solutionId);
		sb.append(",").append("centroidExpSolutionId=").append(centroidExpSolutionId);
		sb.append(",").append("status=").append(status);
    	sb.append("]");
    	return sb.toString();
    }

}
