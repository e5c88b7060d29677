package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This data type describes the least squares solution of a system of linear
 * equations describing the spectral properties of a time-combined or
 * time-integrated spectrum, BP and RP.
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
public interface LsqSolution extends GaiaRoot {

	/**
	 * Implicitly public, static and final; CompressedLsqSolution and UncompressedLsqSolution each
	 * redeclare it. The counts are independent ints, and this interface ties none of them
	 * together, so callers keep them consistent: parameters is expected to hold numberOfParameters
	 * entries, and formalErrors one per parameter. In the compressed form the normalised square
	 * root of the covariance is a compact lower triangle, so n parameters give n(n+1)/2 entries;
	 * for example, 3 parameters give 6. formalErrors and normSqrtCov are deprecated here but
	 * redeclared without the marker in CompressedLsqSolution, so only calls through this supertype
	 * warn. UncompressedLsqSolution keeps the deprecated short[] accessors and adds a double[]
	 * sqrtCov, so an uncompressed solution exposes two covariance arrays.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Number of degrees of freedom in the solution.
	 * 
	 * @dmfield degreesOfFreedom
	 * 
	 * @return value of field <i>degreesOfFreedom</i>
	 */
	int getDegreesOfFreedom();

	/**
	 * Set field <i>degreesOfFreedom</i>
	 * 
	 * @dmfield degreesOfFreedom
	 * 
	 * @param degreesOfFreedom new value of field <i>degreesOfFreedom</i>
	 */
	void setDegreesOfFreedom( int degreesOfFreedom );

	/**
	 * Number of parameters used in the solution.
	 * 
	 * @dmfield numberOfParameters
	 * 
	 * @return value of field <i>numberOfParameters</i>
	 */
	int getNumberOfParameters();

	/**
	 * Set field <i>numberOfParameters</i>
	 * 
	 * @dmfield numberOfParameters
	 * 
	 * @param numberOfParameters new value of field <i>numberOfParameters</i>
	 */
	void setNumberOfParameters( int numberOfParameters );

	/**
	 * Number of measurements used in the solution.
	 * 
	 * @dmfield numberOfMeasurements
	 * 
	 * @return value of field <i>numberOfMeasurements</i>
	 */
	int getNumberOfMeasurements();

	/**
	 * Set field <i>numberOfMeasurements</i>
	 * 
	 * @dmfield numberOfMeasurements
	 * 
	 * @param numberOfMeasurements new value of field
	 *            <i>numberOfMeasurements</i>
	 */
	void setNumberOfMeasurements( int numberOfMeasurements );

	/**
	 * Number of measurements that were rejected from the solution.
	 * 
	 * @dmfield numberOfRejectedMeasurements
	 * 
	 * @return value of field <i>numberOfRejectedMeasurements</i>
	 */
	int getNumberOfRejectedMeasurements();

	/**
	 * Set field <i>numberOfRejectedMeasurements</i>
	 * 
	 * @dmfield numberOfRejectedMeasurements
	 * 
	 * @param numberOfRejectedMeasurements new value of field
	 *            <i>numberOfRejectedMeasurements</i>
	 */
	void setNumberOfRejectedMeasurements( int numberOfRejectedMeasurements );

	/**
	 * The standard deviation of the solution.
	 * 
	 * @dmfield standardDeviation
	 * 
	 * @return value of field <i>standardDeviation</i>
	 */
	double getStandardDeviation();

	/**
	 * Set field <i>standardDeviation</i>
	 * 
	 * @dmfield standardDeviation
	 * 
	 * @param standardDeviation new value of field <i>standardDeviation</i>
	 */
	void setStandardDeviation( double standardDeviation );

	/**
	 * The chi-squared of the solution.
	 * 
	 * @dmfield chiSquared
	 * 
	 * @return value of field <i>chiSquared</i>
	 */
	double getChiSquared();

	/**
	 * Set field <i>chiSquared</i>
	 * 
	 * @dmfield chiSquared
	 * 
	 * @param chiSquared new value of field <i>chiSquared</i>
	 */
	void setChiSquared( double chiSquared );

	/**
	 * The parameters.
	 * 
	 * @dmfield parameters
	 * @dmfield.storage ByteArray
	 * 
	 * @return value of field <i>parameters</i>
	 */
	double[] getParameters();

	/**
	 * Set field <i>parameters</i>
	 * 
	 * @dmfield parameters
	 * @dmfield.storage ByteArray
	 * 
	 * @param parameters new value of field <i>parameters</i>
	 */
	void setParameters( double[] parameters );

	/**
	 * Get the formal errors of the parameters.
	 * 
	 * @dmfield formalErrors
	 * @dmfield.storage ByteArray
	 * @return double[] formalErrors
	 * @deprecated non-compressed forms of MDB models are deprecated.
	 */
	@Deprecated
    double[] getFormalErrors();

	/**
	 * Set double[] formalErrors
	 * 
	 * @dmfield formalErrors
	 * @dmfield.storage ByteArray
	 * @param formalErrors <code>double[]</code> to set
	 * @deprecated non-compressed forms of MDB models are deprecated.
	 */
	@Deprecated
    void setFormalErrors(double[] formalErrors);

	/**
	 * Get short[] normalisedSqrtCov
	 * 
	 * @dmfield normalisedSqrtCov
	 * @dmfield.storage ByteArray
	 * @return <code>short[]</code> The normalised square root of the
	 *         covariance matrix.
	 * @deprecated non-compressed forms of MDB models are deprecated.
     */
	@Deprecated
    short[] getNormSqrtCov();

	/**
	 * Set short[] normalisedSqrtCov
	 * 
	 * @dmfield normalisedSqrtCov
     * 
	 * @param normSqrtCov <code>short[]</code> to set The normalised square
	 *         root of the covariance matrix.
	 * @deprecated non-compressed forms of MDB models are deprecated.
	 */
    @Deprecated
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
