package gaia.cu3.agis.solution.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.solution.dm.SolutionScalars;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds extra information on the solution for solvers that use the LSQR method.
 */

public class SolutionScalarsImpl extends GaiaRootImpl
    implements SolutionScalars, Serializable {
    /**
     * Same data-model version string as the other classes in this package.
     */
    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator is shared by all instances of this class, so values differ between
     * runs.
     */
    static Random ran = new Random();
    /**
     * Holds the value of field solutionId.
     */
    protected long solutionId;
    /**
     * Holds the value of field id.
     */
    protected long id;
    /**
     * alpha parameter of the LSQR algorithm
     */
    protected double alpha;
    /**
     * beta parameter of the LSQR algorithm
     */
    protected double beta;
    /**
     * rho parameter of the LSQR algorithm
     */
    protected double rho;
    /**
     * LH side norm of the dgesv solution
     */
    protected double rTildeNorm;

    /**
     * for use with the de-serialization of object
     */
    public SolutionScalarsImpl() {
    }

    /**
     * Public constructor
     */
    public SolutionScalarsImpl(long iterId, long id, double alpha,
        double beta, double rho, double rTildeNorm) {
        // iterId is stored as solutionId. Nothing is range-checked here: a negative alpha or
        // rTildeNorm is accepted and only shows up in getParamOutOfRangeValues.
        this.solutionId = iterId;
        this.id = id;
        this.alpha = alpha;
        this.beta = beta;
        this.rho = rho;
        this.rTildeNorm = rTildeNorm;
    }

    /**
     * Returns the value of field solutionId.
     */

    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Sets the value of field solutionId.
     */

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns the value of field id.
     */

    public long getId() {
        return id;
    }

    /**
     * Sets the value of field id.
     */

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the alpha parameter of the LSQR algorithm
     */

    public double getAlpha() {
        return alpha;
    }

    /**
     * Sets the alpha parameter of the LSQR algorithm
     */

    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    /**
     * Returns the beta parameter of the LSQR algorithm
     */

    public double getBeta() {
        return beta;
    }

    /**
     * Sets the beta parameter of the LSQR algorithm
     */

    public void setBeta(double beta) {
        this.beta = beta;
    }

    /**
     * Returns the rho parameter of the LSQR algorithm
     */

    public double getRho() {
        return rho;
    }

    /**
     * Sets the rho parameter of the LSQR algorithm
     */

    public void setRho(double rho) {
        this.rho = rho;
    }

    /**
     * Returns the LH side norm of the dgesv solution
     */

    public double getRTildeNorm() {
        return rTildeNorm;
    }

    /**
     * Sets the LH side norm of the dgesv solution
     */

    public void setRTildeNorm(double rTildeNorm) {
        this.rTildeNorm = rTildeNorm;
    }

    /**
     * Returns a Map describing the minimum accepted values for the parameters in 
     * this java object that are subject to validation checks, with the nominal values 
     * from the data model as keys. The notion embedded in the returned Map is that all parameters in 
     * this object shall have a value greater than or equal to the returned values. When a parameter 
     * is missing from the returned value, this means that we have no restrictions on the minimum 
     * value of the parameter (e.g., its type is unsigned int and its range starts from 0, etc.). 
     * 
     * @return a Map that describes the acceptable values for some parameters
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> acc = new HashMap<String, Double>();
            // alpha and rTildeNorm must be at least 0, while beta and rho have no bound. The keys
            // must match the ones used in getParamOutOfRangeValues.
            acc.put("alpha", (double)(0));
            acc.put("rTildeNorm", (double)(0));
        return acc;
    }

    /**
     * Returns a Map describing the maximum accepted values for the parameters in 
     * this java object that are subject to validation checks, with the nominal values 
     * from the data model as keys. The notion embedded in the returned Map is that all parameters in 
     * this object shall have a value less than or equal to the returned values. When a parameter 
     * is missing from the returned value, this means that we have no restrictions on the maximum 
     * value of the parameter (e.g., its type is double and its range goes up to 100.0, etc.). 
     * 
     * @return a Map that describes the acceptable values for some parameters
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> acc = new HashMap<String, Double>();
        return acc;
    }

    /**
     * Returns a Map describing values in this java object that are linked to 
     * errors in DM validation tests, with the nominal values from the data model as keys.
     * 
     * @return a Map that describes the critical values for some parameters
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> crit = new HashMap<String, Double>();
        // The test is strict less-than, so 0.0 and -0.0 both pass. NaN compares false, so a NaN
        // value is not reported. Each negative value is recorded under its own key, e.g. alpha =
        // -0.5 and rTildeNorm = 2.0 give {"alpha" = -0.5}.
        if(alpha < (double)(0)) {
            crit.put("alpha", (alpha));
        }
        if(rTildeNorm < (double)(0)) {
            crit.put("rTildeNorm", (rTildeNorm));
        }       
        return crit;
    }

    public void fillWithRandomValues() {
        this.solutionId = ran.nextLong();
        this.id = ran.nextLong();
        // nextDouble returns values in [0, 1), so alpha and rTildeNorm always satisfy their lower
        // bounds. beta and rho are never negative here either.
        this.alpha = ran.nextDouble();
        this.beta = ran.nextDouble();
        this.rho = ran.nextDouble();
        this.rTildeNorm = ran.nextDouble();
    }

}
