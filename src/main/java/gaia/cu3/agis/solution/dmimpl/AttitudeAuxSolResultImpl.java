package gaia.cu3.agis.solution.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.solution.dm.AttitudeAuxSolResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Specialization of the AuxSolutionResult data model, to be used for the
 * solution of the attitude problem. It adds one field, the number of degrees of
 * freedom in the attitude solution obtained using this set, a.k.a. the minimum
 * of (4N_instr, 5) over all instruments contributing to the attitude solution
 * of this set of observations.
 */

public class AttitudeAuxSolResultImpl
    extends AuxSolutionResultImpl
    implements AttitudeAuxSolResult, Serializable {
    /**
     * Same data-model version string as the other classes in this package. This constant hides the
     * one inherited from AuxSolutionResultImpl.
     */
    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Hides the generator of AuxSolutionResultImpl, so fillWithRandomValues here draws from a
     * separate, unseeded sequence shared by all instances of this class.
     */
    static Random ran = new Random();
    /**
     * Number of degrees of freedom in the attitude solution obtained using this
     * set, a.k.a. the minimum of (4N_instr, 5) over all instruments
     * contributing to the attitude solution of this set of observations
     */
    protected int nDegFree;

    /**
     * for use with the de-serialization of object
     */
    public AttitudeAuxSolResultImpl() {
    }

    /**
     * Public constructor
     */
    public AttitudeAuxSolResultImpl(long iterId, long id, double[] w, double[] r, int nDegFree) {
        // iterId is stored as solutionId. The arrays are kept by reference, not copied, so later
        // changes by the caller show through this object.
        this.solutionId = iterId;
        this.id = id;
        this.w = w;
        this.r = r;
        this.nDegFree = nDegFree;
    }

    /**
     * Returns the number of degrees of freedom in the attitude solution
     * obtained using this set, a.k.a. the minimum of (4N_instr, 5) over all
     * instruments contributing to the attitude solution of this set of
     * observations
     */

    public int getNDegFree() {
        return nDegFree;
    }

    /**
     * Sets the number of degrees of freedom in the attitude solution obtained
     * using this set, a.k.a. the minimum of (4N_instr, 5) over all instruments
     * contributing to the attitude solution of this set of observations
     */

    public void setNDegFree(int nDegFree) {
        this.nDegFree = nDegFree;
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
            // The lower bound 1 must match the test in getParamOutOfRangeValues, and the key must
            // match the field name used there.
            acc.put("nDegFree", (double)(1));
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
        // The int is widened to double for the comparison. A count of 0 or below is reported under
        // "nDegFree", e.g. 0 becomes 0.0, and an empty map means the value is acceptable. An
        // object built with the no-arg constructor holds 0, so it is reported until setNDegFree is
        // called.
        if(nDegFree < (double)(1)) {
            crit.put("nDegFree", (double)(nDegFree));
        }       
        return crit;
    }

    public void fillWithRandomValues() {
        // nextInt spans the whole int range, so about half the draws are below 1 and then appear
        // in getParamOutOfRangeValues.
        this.nDegFree = ran.nextInt();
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
