package gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Flux value with its error.
 */
public interface Flux extends GaiaRoot {
	/**
	 * A value with its error. Only GaiaRoot's members are added to these two, so any bounds come
	 * from the range maps of the implementing class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * 
	 * @return Value
	 */
	public double getValue();
	
	/**
	 * 
	 * @param value
	 */
	public void setValue(double value);
	
	/**
	 * 
	 * @return Error
	 */
	public double getError();
	
	/**
	 * 
	 * @param error
	 */
	public void setError(double error);
	
	/**
     * 
     * @return solutionId
     */
	@Override
	public long getSolutionId();
	
	/**
     * 
     * @param solutionId
     */
	@Override
	public void setSolutionId(long solutionId);
	
	/**
	 * TODO Check what ranges we want to fill.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues();
	
	/**
	 * TODO Check what ranges we want to fill.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMaxValues();
	
	/**
	 * TODO Check what ranges we want to fill.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * This method initializes this instance by setting all its parameters to random value.
	 * It must be used for test purposes only.
	 */
	@Override
	public void fillWithRandomValues();
}
