package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;

/**
 * A parameter holding one long value alongside the fields inherited from VpuParameter.
 */
public interface Asd7MaxBufferingDuration extends VpuParameter {

	public static final Class dmVersionClass = MdbDmVersion.class;

	/**
	 * @return asd7MaxBufferingDuration
	 */
	long getAsd7MaxBufferingDuration();

	/**
	 * @param asd7MaxBufferingDuration
	 */
	void setAsd7MaxBufferingDuration(long asd7MaxBufferingDuration);

	/**
	 * Bounds are held as Double, so a long beyond 2^53 in magnitude cannot be represented exactly
	 * in these maps.
	 */
	java.util.Map<java.lang.String, java.lang.Double> getParamMinValues();

	java.util.Map<java.lang.String, java.lang.Double> getParamMaxValues();

	java.util.Map<java.lang.String, java.lang.Double> getParamOutOfRangeValues();

	/**
	 * Filling the parameters set attributes with random values. The fields will
	 * contain values within the Minimum and maximum boundaries when it is
	 * applicable.
	 */
	void fillWithRandomValues();

}
