package gaia.cu3.agis.solution.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.solution.dm.AuxSolutionResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds information obtained during the calculation of a solution. All vector
 * fields may be empty. These fields are:
 * 
 * 1. w: the
 * residuals of an unweighted solution without using components corresponding to
 * outlier observations 
 * 2. r: the unweighted residuals of the outlier/non-outlier
 * observations, calculated directly without using the full block design,
 * instead using the solution assuming no errors in the astrometric parameter
 * corrections.
 */

public class AuxSolutionResultImpl extends GaiaRootImpl
    implements AuxSolutionResult, Serializable {
    /**
     * Version string of the data model this class implements. Subclasses redeclare the same value.
     */
    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator is shared by all instances of this class. Subclasses declare their
     * own, which hide this one.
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
     * the residuals of an unweighted solution without using components
     * corresponding to outlier observations
     */
    protected double[] w;
    /**
     * the unweighted residuals of the outlier/non-outlier observations,
     * calculated directly without using the full block design, instead using the
     * solution assuming no errors in the astrometric parameter corrections.
     */
    protected double[] r;

    /**
     * for use with the de-serialization of object
     */
    public AuxSolutionResultImpl() {
    }

    /**
     * Public constructor
     */
    public AuxSolutionResultImpl(long iterId, long id, double[] w,
        double[] r) {
        // The parameter iterId ends up in solutionId. w and r are stored by reference and may be
        // empty or null, since nothing here checks them.
        this.solutionId = iterId;
        this.id = id;
        this.w = w;
        this.r = r;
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
     * Returns the residuals of an unweighted solution without using components
     * corresponding to outlier observations
     */

    public double[] getW() {
        // Returns the stored array itself, so writing into it changes this object.
        return w;
    }

    /**
     * Sets the residuals of an unweighted solution without using components
     * corresponding to outlier observations
     */

    public void setW(double[] w) {
        // Keeps the caller's array without copying it.
        this.w = w;
    }

    /**
     * Returns the unweighted residuals of the outlier/non-outlier
     * observations, calculated directly without using the full block design,
     * instead using the solution assuming no errors in the astrometric
     * parameter corrections.
     */

    public double[] getR() {
        return r;
    }

    /**
     * Sets the unweighted residuals of the outlier/non-outlier observations,
     * calculated directly without using the full block design, instead using the
     * solution assuming no errors in the astrometric parameter corrections.
     */

    public void setR(double[] r) {
        this.r = r;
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
        // No field of this class has a lower bound, so the map is always empty. A new map is built
        // on every call, so callers may change it freely.
        Map<String, Double> acc = new HashMap<String, Double>();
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
        // Always empty, because this class declares no range-checked field. Only subclasses add
        // entries.
        Map<String, Double> crit = new HashMap<String, Double>();
        return crit;
    }

    public void fillWithRandomValues() {
        // Ids are drawn from the full long range, including zero and negative values.
        this.solutionId = ran.nextLong();
        this.id = ran.nextLong();
        this.w = new double[0];
        for(int i=0; i<w.length; i++){
            this.w[i] = ran.nextDouble();
        }
        this.r = new double[0];
        for(int i=0; i<r.length; i++){
            this.r[i] = ran.nextDouble();
        }
    }

}
