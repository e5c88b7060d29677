package gaia.cu1.tools.dmutils.spec.util.basis;

import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionSetConfig;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.OrthogonalSetConfig;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SplineConfig;

/**
 * Factory for common basis function sets of the package <code>gaia.cu1.tools.dmutils.spec.util.basis</code>,
 * depending on the configuration.
 *
 */
public class BasisFunctionSetFactory {
	/**
	 * Only static factory methods are offered, so instances are never created.
	 */
	private BasisFunctionSetFactory() {}
	
	/**
	 * Create an instance of a particular basis function.
	 * 
	 * @param config A basis function configuration.
	 * @return A basis function set based on the configuration.
	 */
	public static BasisFunctionSet create(BasisFunctionSetConfig config) {
		
		final BasisFunctionSet set;
		
		switch(config.getType()) {
			case SPLINE:
				// The cast assumes a SPLINE type always comes with a SplineConfig; any other
				// config class throws ClassCastException here.
				SplineConfig sc = (SplineConfig) config;
				set = new Spline(sc.getKnots(), sc.getOrder());
				break;
			case HERMITE:
				OrthogonalSetConfig hc = (OrthogonalSetConfig) config;
				// A zero count of optimized functions yields the plain Hermite set. Otherwise the
				// Hermite set serves as the pool that the configured coefficients combine into
				// getNOptimized() functions.
				if (hc.getNOptimized() == 0) {
					set = new HermiteBasisFunctionSet(hc.getNBasisFunctions(), hc.getOffset(), hc.getScalingFactor());
				} else {
					set = new OptimizedBasisFunctionSet(hc.getNOptimized(), new HermiteBasisFunctionSet(hc.getNBasisFunctions(), hc.getOffset(), hc.getScalingFactor()), hc.getBasisFunctionCoefficients());
				}
				break;
			default:
				throw new RuntimeException("Only spline and Hermite function basis functions are implemented.");
		}
		
		return set;
	}

	/**
	 * Create an instance using the old constructor signature.
	 * 
	 * @return A spline function basis set based on the configuration.
	 */
	@Deprecated
	public static BasisFunctionSet createLegacy(int order, double[] knots) {
		return new Spline(knots, order);
	}


}
