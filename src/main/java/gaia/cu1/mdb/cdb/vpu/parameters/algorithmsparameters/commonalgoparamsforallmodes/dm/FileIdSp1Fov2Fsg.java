package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;

/**
 * A parameter holding a short array alongside the fields inherited from VpuParameter.
 */
public interface FileIdSp1Fov2Fsg extends VpuParameter {

	public static final Class dmVersionClass = MdbDmVersion.class;

	/**
	 * @return fileIdSp1Fov2Fsg
	 */
	short[] getFileIdSp1Fov2Fsg();

	/**
	 * @param fileIdSp1Fov2Fsg
	 */
	void setFileIdSp1Fov2Fsg(short[] fileIdSp1Fov2Fsg);

	/**
	 * Bounds are held as Double values, and every short value fits exactly in a double.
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
