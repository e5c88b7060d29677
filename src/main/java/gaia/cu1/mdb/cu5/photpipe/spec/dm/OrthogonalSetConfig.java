package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Configuration for a set of basis function that has been orthogonalised using
 * the Schmidt-Gram algorithm, possibly preceded by a re-scaling of the
 * abscissa.
 * 
 * The set is defined using a type Legendre or Hermite or Spline and an
 * interval. orthogonalisedBasisCoef contains the coefficients of the
 * (simultaneously) orthogonalised basis functions. basisFunctionOffset and
 * basisFunctionOffset define the normalisation of the abscissa.
 * 
 * Spline basis functions may be orthogonalised only partly (nOptimised). The
 * splines are defined by their order and the value of the knots. Note: This
 * class is required even through splines cannot be orthogonalised because the
 * parameters-to-measured-fluxes matrix is orthogonalised stored exactly the
 * same way.
 * 
 * @dmgroup Spec
 * @dmgentity Config
 */
public interface OrthogonalSetConfig extends BasisFunctionSetConfig {

	/**
	 * Implicitly public, static and final, hiding the constant of BasisFunctionSetConfig. offset
	 * and scalingFactor only matter for the Legendre and Hermite types; for SPLINE they are
	 * carried but not meaningful, and spline knots live on SplineConfig, not here. The scaling
	 * follows basisFunctionScale' = basisFunctionScale*c*0.5 with c = lambdaMax - lambdaMin. For
	 * lambdaMin 300, lambdaMax 700 and a scale of 2, c is 400 and the result is 2*400*0.5 = 400.
	 * nBasisFunctions bounds the truncated block and nOptimized the orthogonalised block.
	 * basisFunctionCoefficients is a double[][] kept in double precision. Its coefficient order
	 * follows the literature rather than the Gaia XML order, so converting code must not reorder
	 * it.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The offset lambdaNyq. Only meaningful for Legendre and Hermite
	 * polynomials
	 * 
	 * @dmfield offset
	 * 
	 * @return value of field <i>offset</i>
	 */
	double getOffset();

	/**
	 * Set field <i>offset</i>
	 * 
	 * @dmfield offset
	 * 
	 * @param offset new value of field <i>offset</i>
	 */
	void setOffset( double offset );

	/**
	 * The scaling factor for the spectral system<br>
	 * For abscissa c=lambdaMax-lambdaMin, basisFunctionScale' =
	 * basisFunctionScale*c*0.5 Only meaningful for Legendre and Hermite
	 * polynomials.
	 * 
	 * @dmfield scalingFactor
	 * 
	 * @return value of field <i>scalingFactor</i>
	 */
	double getScalingFactor();

	/**
	 * Set field <i>scalingFactor</i>
	 * 
	 * @dmfield scalingFactor
	 * 
	 * @param scalingFactor new value of field <i>scalingFactor</i>
	 */
	void setScalingFactor( double scalingFactor );

	/**
	 * The number of basisFunctionCoefficients to be used.
	 * 
	 * For this range, the basis functions are truncated. that is defined by
	 * nBasisFunctions.rows:nBasisFunctions+nBasisFunctions-1.
	 * startColumn:startColumn+usedBasisFunctionDegrees-1.
	 * 
	 * @dmfield nBasisFunctions
	 * 
	 * @return value of field <i>nBasisFunctions</i>
	 */
	int getNBasisFunctions();

	/**
	 * Set field <i>nBasisFunctions</i>
	 * 
	 * @dmfield nBasisFunctions
	 * 
	 * @param nBasisFunctions new value of field <i>nBasisFunctions</i>
	 */
	void setNBasisFunctions( int nBasisFunctions );

	/**
	 * The number of basisFunctionCoefficients to be orthogonalised or
	 * re-optimised (Splines only).
	 * 
	 * For this range, the basis functions are orthogonalised. This range is
	 * defined by rows:nOptimized.columns:nOptimized.
	 * 
	 * @dmfield nOptimized
	 * 
	 * @return value of field <i>nOptimized</i>
	 */
	int getNOptimized();

	/**
	 * Set field <i>nOptimized</i>
	 * 
	 * @dmfield nOptimized
	 * 
	 * @param nOptimized new value of field <i>nOptimized</i>
	 */
	void setNOptimized( int nOptimized );

	/**
	 * The basisFunctionCoefficients of the simultaneously orthogonalised basis
	 * function set. BasisFunctionCoefficients are given in double-precision, no
	 * keyword allowed.
	 * 
	 * The order of the coefficients follows literature and not Gaia XML
	 * convention.
	 * 
	 * @dmfield basisFunctionCoefficients
	 * @dmfield.storage ByteArray
	 * 
	 * @return value of field <i>basisFunctionCoefficients</i>
	 */
	double[][] getBasisFunctionCoefficients();

	/**
	 * Set field <i>basisFunctionCoefficients</i>
	 * 
	 * @dmfield basisFunctionCoefficients
	 * @dmfield.storage ByteArray
	 * 
	 * @param basisFunctionCoefficients new value of field
	 *            <i>basisFunctionCoefficients</i>
	 */
	void setBasisFunctionCoefficients( double[][] basisFunctionCoefficients );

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
