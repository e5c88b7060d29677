package gaia.cu1.mdb.cu6.source.stellarsource.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model for one radial-velocity model fitted to a source, keyed by solutionId and sourceId.
 * modelParams and modelParamsError are two separate double arrays. Nothing here keeps their
 * lengths equal, so code that reads an error for each parameter by index must check both lengths.
 * modelName and the arrays are reference slots and can be set to null, while the numeric slots
 * cannot. The setters apply no range check. Bounds are only reported through the param maps.
 */
public interface StellarSourceModelledRadVel extends GaiaRoot {
	/**
	 * DM version class reference.
	 */
	static final Class<?> dmVersionClass   = MdbDmVersion.class;

	/**
	 * Returns the solutionId slot.
	 */
	public long getSolutionId();

	/**
	 * Sets the solutionId slot.
	 */
	public void setSolutionId(long solutionId);

	/**
	 * Returns the sourceId slot.
	 */
	public long getSourceId();

	/**
	 * Sets the sourceId slot.
	 */
	public void setSourceId(long sourceId);

	/**
	 * Returns the modelName slot.
	 */
	public String getModelName();

	/**
	 * Sets the modelName slot.
	 */
	public void setModelName(String modelName);

	/**
	 * Returns the modelParams slot.
	 */
	public double[] getModelParams();

	/**
	 * Sets the modelParams slot.
	 */
	public void setModelParams(double[] modelParams);

	/**
	 * Returns the modelParamsError slot.
	 */
	public double[] getModelParamsError();

	/**
	 * Sets the modelParamsError slot.
	 */
	public void setModelParamsError(double[] modelParamsError);

	/**
	 * Returns the modelOrigin slot.
	 */
	public byte getModelOrigin();

	/**
	 * Sets the modelOrigin slot.
	 */
	public void setModelOrigin(byte modelOrigin);

	/**
	 * Returns the dispersion slot.
	 */
	public double getDispersion();

	/**
	 * Sets the dispersion slot.
	 */
	public void setDispersion(double dispersion);

	/**
	 * Returns the reducedChi2 slot.
	 */
	public double getReducedChi2();

	/**
	 * Sets the reducedChi2 slot.
	 */
	public void setReducedChi2(double reducedChi2);

	/**
	 * Returns the errorCode slot.
	 */
	public short getErrorCode();

	/**
	 * Sets the errorCode slot.
	 */
	public void setErrorCode(short errorCode);

	/**
	 * Returns the Map of the minimum values of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamMinValues();

	/**
	 * Returns the Map of the maximum values of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamMaxValues();

	/**
	 * Returns the Map of the values out of range of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamOutOfRangeValues();

	/**
	 * Sets all fields of the data object with random values
	 */
	public void fillWithRandomValues();
}
