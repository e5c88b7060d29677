/*
 * Mutable record of a time, a rate, a bin size and a sample count, implementing Rate with plain
 * field getters and setters. Instances come from the empty constructor, the field constructor, or
 * by copying another Rate through its getters. fillWithRandomValues overwrites every field from
 * one Random shared by all instances, and toString prints the four fields.
 */
package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.dm.Rate;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RateImpl extends GaiaRootImpl implements Rate, Serializable
{
public static final long serialVersionUID = 1L; 

    protected long time;
	protected double rate;
	protected double binSize;
	protected int numberOfSamples;
	
	public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * Leaves every field at its Java default of zero.
	 */
	public RateImpl()
	{
	}
	
	public RateImpl(final long time, final double rate, final double binSize,
			final int numberOfSamples)
	{
	    this.time = time;
		this.rate = rate;
		this.binSize = binSize;
		this.numberOfSamples = numberOfSamples;
	}

	/**
	 * Copies through the Rate getters, so any Rate implementation can be the source; a null source
	 * throws NullPointerException.
	 */
	public RateImpl(final Rate source) {
		this(source.getTime(), source.getRate(), source.getBinSize(), source
				.getNumberOfSamples());
	}

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#getTime()
     */
    @Override
    public long getTime()
    {
        return time;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#setTime(long)
     */
    @Override
    public void setTime(long time)
    {
        this.time = time;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#getRate()
     */
    @Override
    public double getRate()
    {
        return rate;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#setRate(double)
     */
    @Override
    public void setRate(double rate)
    {
        this.rate = rate;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#getBinSize()
     */
    @Override
    public double getBinSize()
    {
        return binSize;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#setBinSize(double)
     */
    @Override
    public void setBinSize(double binSize)
    {
        this.binSize = binSize;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#getNumberOfSamples()
     */
    @Override
    public int getNumberOfSamples()
    {
        return numberOfSamples;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#setNumberOfSamples(int)
     */
    @Override
    public void setNumberOfSamples(int numberOfSamples)
    {
        this.numberOfSamples = numberOfSamples;
    }
    
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues()
    {
		// Each of the three parameter-map methods returns a new, empty, mutable map on every call,
		// so callers' changes are never kept.
		return new HashMap<String, Double>();
	}

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues()
    {
        return new HashMap<String, Double>();
	}

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues()
    {
        return new HashMap<String, Double>();
    }

	 /**
	  * One generator shared by every instance, so random fills draw from a single sequence.
	  */
	 static Random ran = new Random();
	
    // Picks a value between min and max by interpolating with a random fraction.
    private long getNextRandomLong(long min, long max){
    	float rnd = ran.nextFloat();
    	return (long)(rnd*max+min-rnd*min);
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.agis.dm.Rate#fillWithRandomValues()
     */
    public void fillWithRandomValues()
	{
        time =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// nextFloat gives rate and binSize values in [0, 1).
		rate = ran.nextFloat();
		binSize = ran.nextFloat();
		// The result is drawn within int bounds, so the narrowing cast keeps its value.
		numberOfSamples = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}	

    /**
     * Produces text such as RateImpl [time=5,rate=0.5,binSize=1.0,numberOfSamples=3].
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("RateImpl [");
    	sb.append("time=");
    	sb.append(time);
    	sb.append(",rate=");
    	sb.append(rate);
    	sb.append(",binSize=");
    	sb.append(binSize);
    	sb.append(",numberOfSamples=");
    	sb.append(numberOfSamples);
    	sb.append("]");
    	return sb.toString();
    }
}
