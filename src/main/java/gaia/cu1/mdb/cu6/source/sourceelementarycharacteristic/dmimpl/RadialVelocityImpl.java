package gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Radial velocity from spectroscopic or astrometric observations
 */

public class RadialVelocityImpl extends GaiaRootImpl implements RadialVelocity, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Radial Velocity
     */
    protected double value;
    protected double error;
    /**
     * Validity flag, stored as given; this class ties it to neither value nor error.
     */
    protected boolean isValid;
    protected long solutionId;

    /**
     * Unseeded generator shared by every RadialVelocityImpl, so random fills differ between runs.
     */
    static Random ran = new Random();

    /**
     * Default constructor
     */
    public RadialVelocityImpl() {
    }

    /**
     * Full Constructor
     * 
     * @param _value
     *            Radial Velocity
     * @param _error
     *            the error
     * @param _isValid
     *            the validity flag
     * @param _solutionId
     *            the solution ID
     */

    public RadialVelocityImpl(double _value, double _error, boolean _isValid, long _solutionId) {
        value = _value;
        error = _error;
        isValid = _isValid;
        solutionId = _solutionId;
    }

    /**
     * Copy constructor from implemented interface.
     * 
     * @param rhs
     *            the interface to copy
     */
    public RadialVelocityImpl(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity rhs) {

        // Copies through the interface getters, so any RadialVelocity implementation can be
        // converted; a null rhs throws NullPointerException.
        this(rhs.getValue(), rhs.getError(), rhs.getIsValid(), rhs.getSolutionId());

    }

    /**
     * Picks a long between min and max as min + fr * (max - min), with fr from nextFloat in [0,
     * 1).
     */
    private long getNextRandomLong(long min, long max) {

        float fr = ran.nextFloat();
        // Expanded so that max - min is never formed as a long, which would overflow for the full
        // long range; the sum is evaluated in float and then cast. Example: min = 0, max = 100, fr
        // = 0.5 gives 50 + 0 - 0 = 50.
        return (long) ((fr * max) + min - (fr * min));

    }

    /**
     * Getter for value.
     * 
     * @return Radial Velocity
     */
    public double getValue() {
        return value;
    }

    /**
     * Setter for value.
     * 
     * @param value
     *            Radial Velocity to set.
     */
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Getter for error.
     */
    public double getError() {
        return error;
    }

    /**
     * Setter for error.
     * 
     * @param error
     *            the error to set.
     */
    public void setError(double error) {
        this.error = error;
    }

    /**
     * Getter for isValid.
     */
    public boolean getIsValid() {
        return isValid;
    }

    /**
     * Setter for isValid.
     * 
     * @param isValid
     *            the validity flag to set.
     */
    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    /**
     * Getter for solutionId.
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Setter for solutionId.
     * 
     * @param solutionId
     *            the solution ID to set.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Get a Map containing all parameters of this class with the corresponding
     * minimal authorized values.
     * 
     * @return Map containing parameters and minimal values.
     */
    public Map<String, Double> getParamMinValues() {
        // No bounds are defined, so a new empty map comes back on every call.
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    /**
     * Get a Map containing all parameters of this class with the corresponding
     * maximal authorized values.
     * 
     * @return Map containing parameters and maximal values.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    /**
     * Get a Map containing all parameters of this class whose actual values are
     * out of the authorized intervals with the corresponding actual values.
     * 
     * @return Map containing parameters and their out of range values.
     */
    public Map<String, Double> getParamOutOfRangeValues() {

        // Always empty, so no attribute is ever reported as out of range.
        Map<String, Double> map = new HashMap<String, Double>();
        return map;

    }

    /**
     * Fill the object with random values valid for all attributes.
     */
    public void fillWithRandomValues() {

        // value and error come out non-negative and below 1, since nextFloat lies in [0, 1).
        value = ran.nextFloat();
        error = ran.nextFloat();
        // true and false are equally likely, so about half of the random fills are flagged
        // invalid.
        isValid = ran.nextBoolean();
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    }

    /**
     * Returns the class attributes in one String, with the labels included.
     * 
     * @return String containing all class attributes
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("RadialVelocityImpl [");
        buf.append("value=");
        buf.append(value);
        buf.append(",error=");
        buf.append(error);
        buf.append(",isValid=");
        buf.append(isValid);
        buf.append(",solutionId=");
        buf.append(solutionId);
        buf.append("]");
        return buf.toString();
    }

}
