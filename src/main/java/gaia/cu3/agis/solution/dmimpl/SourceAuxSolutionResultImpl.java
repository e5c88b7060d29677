package gaia.cu3.agis.solution.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.solution.dm.SourceAuxSolutionResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Used as a sub-element of SourceAuxSolResultGroup for post-convergence
 * observations.
 */

public class SourceAuxSolutionResultImpl extends AuxSolutionResultImpl
    implements SourceAuxSolutionResult, Serializable {
    /**
     * Same data-model version string as the other classes in this package. It hides the one
     * inherited from AuxSolutionResultImpl.
     */
    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Hides the generator of AuxSolutionResultImpl, so this class draws from its own unseeded
     * sequence.
     */
    static Random ran = new Random();

    /**
     * for use with the de-serialization of object
     */
    public SourceAuxSolutionResultImpl() {
    }

    /**
     * Public constructor
     */
    public SourceAuxSolutionResultImpl(long sourceId, long obsId, double[] w,
        double[] r) {
        // The source id is stored in solutionId and the observation id in id, so getSolutionId
        // returns the source id here. w and r are kept by reference.
        this.solutionId = sourceId;
        this.id = obsId;
        this.w = w;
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
        // This replaces the inherited bounds with an equally empty map, since no field here is
        // range-checked.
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
        Map<String, Double> crit = new HashMap<String, Double>();
        return crit;
    }

    public void fillWithRandomValues() {
        // Both ids come from the full long range, so they do not form a real source and
        // observation pair.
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
