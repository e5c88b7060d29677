package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * This data type describes the least squares solution of a system of linear
 * equations describing the spectral properties of a time-combined or
 * time-integrated spectrum, BP and RP. As a difference to the
 * {@link UncompressedLsqSolution}, this one contains compressed data.
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
public interface CompressedLsqSolution extends LsqSolution {

	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Get the formal errors of the parameters.
	 *
	 * @dmfield formalErrors
	 * @dmfield.storage ByteArray
	 * @return double[] formalErrors
	 */
	@Override
	double[] getFormalErrors();

	/**
	 * Set double[] formalErrors
	 *
	 * @dmfield formalErrors
	 * @dmfield.storage ByteArray
	 * @param formalErrors <code>double[]</code> to set
	 */
	@Override
	void setFormalErrors(double[] formalErrors);

	/**
	 * Get normalised square root of covariance matrix. The lower triangle
	 * (i.e. elements along and below the diagonal) of the normalised
	 * square-root of the covariance matrix V^1/2 is stored in compact form.
	 * There is no NaN representation defined in the compression algorithm.
	 * Zero is a valid value and will be typically given to the off-diagonal
	 * matrix elements. Formal uncertainties of the solution parameters can be
	 * computed using unnormalised covariance matrix values as: sqrt(Cjj/Sjj)
	 * where Sjj is the sum of squares.
	 *
	 * @dmfield normalisedSqrtCov
	 * @dmfield.storage ByteArray
	 * @return short[] normalisedSqrtCov
	 */
	@Override
	short[] getNormSqrtCov();

	/**
	 * Set short[] normalisedSqrtCov
	 *
	 * @dmfield normalisedSqrtCov
	 * @dmfield.storage ByteArray
	 * @param normSqrtCov <code>short[]</code> to set
	 */
	@Override
	void setNormSqrtCov(short[] normSqrtCov);

	/**
	 * Get lower attribute bounds
	 * 
	 * @return minimum values
	 */
	@Override
	Map<String, Double> getParamMinValues();

	/**
	 * Get upper attribute bounds
	 * 
	 * @return maximum values
	 */
	@Override
	Map<String, Double> getParamMaxValues();

	/**
	 * Get invalid attribute values
	 * 
	 * @return out of range values
	 */
	@Override
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the object with random values so that it can be used for testing
	 * purposes.
	 */
	@Override
	public void fillWithRandomValues();
}
