package gaia.cu1.mdb.cu5.photpipe.spec.dm;

/**
 * Types of basis functions.
 * @dmgroup Spec
 */
public enum BasisFunctionType {
    /**
     * Legendre polynomials
     */
	LEGENDRE,
	
    /**
     * Hermite functions
     */
    HERMITE,
    
    /**
     * Splines
     */
    SPLINE
}
