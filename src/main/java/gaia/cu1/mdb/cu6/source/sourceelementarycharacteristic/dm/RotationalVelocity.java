package gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Rotational velocity value with its error and validity flag.
 */
public interface RotationalVelocity extends GaiaRoot {
	/**
	 * Same members as RadialVelocity: value, error, validity flag and solutionId. The two types
	 * cannot be told apart by shape, so code handling both must go by the declared type.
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
	 * @return Is Valid
	 */
	public boolean getIsValid();
	
	/**
	 * 
	 * @param isValid
	 */
	public void setIsValid(boolean isValid);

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
