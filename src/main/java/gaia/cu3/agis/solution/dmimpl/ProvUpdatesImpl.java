package gaia.cu3.agis.solution.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.solution.dm.ProvUpdates;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the updates to the parameters in the AGIS global model p obtained
 * during the calculation of a solution.
 */

public class ProvUpdatesImpl extends GaiaRootImpl
    implements ProvUpdates, Serializable {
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
     * Holds the value of field p.
     */
    protected double[] p;

    /**
     * for use with the de-serialization of object
     */
    public ProvUpdatesImpl() {
    }

    /**
     * Public constructor
     */
    public ProvUpdatesImpl(long iterId, long id, double p[]) {
        // The parameter iterId ends up in solutionId. p is stored by reference and is not checked
        // for null or length.
        this.solutionId = iterId;
        this.id = id;
        this.p = p;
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
     * Returns the value of field p.
     */

    public double[] getP() {
        // Returns the stored array itself, so writing into it changes this object.
        return p;
    }

    /**
     * Sets the value of field p.
     */

    public void setP(double[] p) {
        // Keeps the caller's array without copying it.
        this.p = p;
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
        // No field of this class has a lower bound, so a new, empty map is returned on every call.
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
        // Always empty, because this class declares no range-checked field.
        Map<String, Double> crit = new HashMap<String, Double>();
        return crit;
    }

    public void fillWithRandomValues() {
        // Ids are drawn from the full long range, including zero and negative values.
        this.solutionId = ran.nextLong();
        this.id = ran.nextLong();
        this.p = new double[0];
        for(int i=0; i<p.length; i++){
            this.p[i] = ran.nextDouble();
        }
    }

}
