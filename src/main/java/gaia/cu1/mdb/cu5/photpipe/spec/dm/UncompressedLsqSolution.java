package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * This data type describes the least squares solution of a system of linear
 * equations describing the spectral properties of a time-combined or
 * time-integrated spectrum, BP and RP. In contrast to the
 * {@link CompressedLsqSolution}, this datatype contains double arrays instead
 * of short arrays.
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
public interface UncompressedLsqSolution extends LsqSolution {

	/**
	 * Implicitly public, static and final, hiding the constant of LsqSolution. sqrtCov is a double
	 * array stored as a byte array. The short[] normSqrtCov accessors are still inherited from
	 * LsqSolution, deprecated, so the uncompressed form carries both covariance arrays.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Get double[] sqrtCov
	 * 
	 * @dmfield sqrtCov
	 * @dmfield.storage ByteArray
	 * @return sqrtCov <code>double[]</code> The square root of
	 *         the covariance matrix.
	 */
	double[] getSqrtCov();

	/**
	 * Set double[] sqrtCov
	 * 
	 * @dmfield sqrtCov
	 * @dmfield.storage ByteArray
	 *
	 * @param sqrtCov <code>double[]</code> to set The square root of
     *         the covariance matrix.
	 */
	void setSqrtCov(double[] sqrtCov);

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
