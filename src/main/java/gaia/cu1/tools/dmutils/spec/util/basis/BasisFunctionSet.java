package gaia.cu1.tools.dmutils.spec.util.basis;

/**
 * Models a set of basis functions.
 *
 */
public interface BasisFunctionSet {

    /**
     * Returns number of parameters of arbitrary basis functions of this set.
     */
    int numberOfParameters();

    /**
     * Values of all basis functions of this set at the given coordinate.<br/>
     * 
     * @param coordinate coordinate
     * @param buffer array to be filled with the basis function values
     */
    void evaluate(double coordinate, double[] buffer);
}
