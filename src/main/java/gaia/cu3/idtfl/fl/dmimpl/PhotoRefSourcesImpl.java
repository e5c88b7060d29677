package gaia.cu3.idtfl.fl.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dm.PhotoRefSources;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VO model Data Model Implementation class for SOM: Model: PhotoRefSources
 * 
 */
public class PhotoRefSourcesImpl extends GaiaRootImpl implements PhotoRefSources, Serializable {

	/**
	 * A String constant, so code that reads dmVersion at compile time gets the text inlined and
	 * must be recompiled to see a changed value.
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
	 * paramName: sourceId
	 * paramType: Long
	 * singular
	 * Gaia identifier
	 */
	protected long sourceId;
	

	/**
	 * paramName: gMean
	 * paramType: Float
	 * singular
	 * G-band synthetic Mean photometry (signed magnitude, main processing)
	 */
	protected float gMean;
	

	/**
	 * paramName: bpMean
	 * paramType: Float
	 * singular
	 * BP-band synthetic Mean photometry (signed magnitude, main processing)
	 */
	protected float bpMean;
	

	/**
	 * paramName: rpMean
	 * paramType: Float
	 * singular
	 * RP-band synthetic Mean photometry (signed magnitude, main processing).
	 */
	protected float rpMean;
	

	/**
	 * Constructor
	 */
	public PhotoRefSourcesImpl() {
		// Leaves every field at its Java default: both ids 0 and all three magnitudes 0.0f.
		super();
	}

	/**
	 * Constructor for non array objects
	 * 
	 */
	public PhotoRefSourcesImpl(
		final long solutionId,
		final long sourceId,
		final float gMean,
		final float bpMean,
		final float rpMean)
	{
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.gMean = gMean;
		this.bpMean = bpMean;
		this.rpMean = rpMean;
	}

	/**
	 * Constructor taking the parameters for non array objects
	 * from the given object
	 * 
	 */
	public PhotoRefSourcesImpl(final PhotoRefSources photoRefSources)
	{
		// Copies field by field through the getters. A null argument throws NullPointerException
		// before any field is set.
		this(
			photoRefSources.getSolutionId(),
			photoRefSources.getSourceId(),
			photoRefSources.getGMean(),
			photoRefSources.getBpMean(),
			photoRefSources.getRpMean()
		);
	}

	/**
	 * Returns a random value interpolated (in float precision) between the given limits.
	 */
	private long getNextRandomLong(final long lowerLimit, final long upperLimit) 
	{
		// nextFloat is in [0, 1), so ra = 0 returns lowerLimit exactly and upperLimit itself is
		// never reached.
		final float ra =  ran.nextFloat();
		// Equal to lowerLimit + ra * (upperLimit - lowerLimit), but never forms upperLimit -
		// lowerLimit, which overflows long for the full long range. The long operands widen to
		// float, so only about 24 bits vary. Example with -128..127 and ra = 0.5: 63.5 - 128 + 64
		// = -0.5, truncated to 0.
		return (long) ((ra * upperLimit) + lowerLimit - (ra * lowerLimit));
	}

	/**
	 * Gets the solutionId value for this PhotoRefSourcesImpl.
	 * 
	 * @return solutionId
	 */
	public long getSolutionId()
	{
		return solutionId;
	}


	/**
	 * Sets the solutionId value for this PhotoRefSourcesImpl.
	 * 
	 * @param solutionId
	 */
	public void setSolutionId(final long solutionId)
	{
		this.solutionId = solutionId;
	}


	/**
	 * Gets the sourceId value for this PhotoRefSourcesImpl.
	 * 
	 * @return sourceId
	 */
	public long getSourceId()
	{
		return sourceId;
	}


	/**
	 * Sets the sourceId value for this PhotoRefSourcesImpl.
	 * 
	 * @param sourceId
	 */
	public void setSourceId(final long sourceId)
	{
		this.sourceId = sourceId;
	}


	/**
	 * Gets the gMean value for this PhotoRefSourcesImpl.
	 * 
	 * @return gMean
	 */
	public float getGMean()
	{
		return gMean;
	}


	/**
	 * Sets the gMean value for this PhotoRefSourcesImpl.
	 * 
	 * @param gMean
	 */
	public void setGMean(final float gMean)
	{
		this.gMean = gMean;
	}


	/**
	 * Gets the bpMean value for this PhotoRefSourcesImpl.
	 * 
	 * @return bpMean
	 */
	public float getBpMean()
	{
		return bpMean;
	}


	/**
	 * Sets the bpMean value for this PhotoRefSourcesImpl.
	 * 
	 * @param bpMean
	 */
	public void setBpMean(final float bpMean)
	{
		this.bpMean = bpMean;
	}


	/**
	 * Gets the rpMean value for this PhotoRefSourcesImpl.
	 * 
	 * @return rpMean
	 */
	public float getRpMean()
	{
		return rpMean;
	}


	/**
	 * Sets the rpMean value for this PhotoRefSourcesImpl.
	 * 
	 * @param rpMean
	 */
	public void setRpMean(final float rpMean)
	{
		this.rpMean = rpMean;
	}
	
	
	/**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMinValues()
    {
        // No bounds are declared for any field. A fresh empty map is returned on each call, so a
        // caller that fills it affects no other caller.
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
        // Ids span the whole long range, while the magnitudes get only [0, 1) from nextFloat. The
        // static Random is shared by all instances, so each result depends on every earlier call
        // in the class.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.gMean = ran.nextFloat();
        this.bpMean = ran.nextFloat();
        this.rpMean = ran.nextFloat();
    }
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Float fields print through Float.toString, so 0.25f shows as 0.25.
		final StringBuilder sb = new StringBuilder();
		sb.append("PhotoRefSourcesImpl");
		sb.append(" [");
    	sb.append("solutionId=").append(solutionId);
		sb.append(",").append("sourceId=").append(sourceId);
		sb.append(",").append("gMean=").append(gMean);
		sb.append(",").append("bpMean=").append(bpMean);
		sb.append(",").append("rpMean=").append(rpMean);
    	sb.append("]");
    	return sb.toString();
    }

}
