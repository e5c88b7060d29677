package gaia.cu1.mdb.cu3.cosmetics.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * <p>
 * <em><strong>Data type</strong></em> that contains the attributes representing a <code>CCD time response determination</code> according to its definition.
 * </p>
 *
 *
 * @see gaia.cu1.mdb.cu3.cosmetics
 *
 */
public interface LsCcdResponseDt extends FpaPosition {

	/**

	 * Field representing the identifier of the <code>solution</code> under which the <code>
	 * calculated coefficients</code> were output. It allows to identify all the outputs of a given run.
	 */
	public abstract long getSolutionId();

	/**
	 *
	 * Field representing the identifier of the <code>solution</code> under which the <code>
	 * calculated coefficients</code> were output. It allows to identify all the outputs of a given run.
	 * @param solutionId the value to set.
	 */
	public abstract void setSolutionId(long solutionId);

	/**

	 * Field representing the model identifier, relates the coefficients to model type
	 */
	public abstract byte getModelId();

	/**
	 *
	 * Field representing the model identifier, relates the coefficients to model type
	 * @param modelId the value to set.
	 */
	public abstract void setModelId(byte modelId);

	/**

	 * The coefficients

	 */
	public abstract double[] getCoefficients();

	/**
	 *
	 * The coefficients
	 * @param coefficients the value to set.
	 */
	public abstract void setCoefficients(double[] coefficients);

	/**
	 * Returns Map of minimum values for parameters for this DataType.
	 * @return the min values.
	 */
	public abstract Map<String, Double> getParamMinValues();

	/**
	 * Returns Map of maximum values for parameters for this DataType.
	 * @return the max values.
	 */
	public abstract Map<String, Double> getParamMaxValues();

	/**
	 * Returns Map of out of range values for parameters for this DataType.
	 * @return the out of range values.
	 */
	public abstract Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill Data attributes with random values.
	 */
	public abstract void fillWithRandomValues();

	/**
	 * Interface fields are always public, static and final; a same-named field in an implementing
	 * class would hide this one, not override it. Because modelId is a byte, model identifiers can
	 * only range from -128 to 127.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
