package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * Object representing a point of the AMB bias function: time,
 * rate, bin size and number of samples.
 *
 */
public interface Rate extends GaiaRoot {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * @return time
	 */
	public long getTime();

	/**
	 * @param time
	 */
	public void setTime(final long time);

	/**
	 * @return rate
	 */
	public double getRate();

	/**
	 * @param rate
	 */
	public void setRate(final double rate);

	/**
	 * @return binSize
	 */
	public double getBinSize();

	/**
	 * @param binSize
	 */
	public void setBinSize(final double binSize);

	/**
	 * @return numberOfSamples
	 */
	public int getNumberOfSamples();

	/**
	 * @param numberOfSamples
	 */
	public void setNumberOfSamples(final int numberOfSamples);
	

	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * rate and binSize are doubles and numberOfSamples is an int, all held exactly by a Double
	 * limit; time is a long and is exact only up to 2^53.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Re-declared from GaiaRoot with an unchanged signature; every Rate implementation must supply
	 * it.
	 */
	@Override
	public void fillWithRandomValues();

}
