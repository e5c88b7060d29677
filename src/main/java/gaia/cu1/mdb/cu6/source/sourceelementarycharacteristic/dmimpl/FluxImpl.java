package gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The flux measured in a specific pass band and associated uncertainty.
 */

public class FluxImpl extends GaiaRootImpl implements Flux, Serializable {

    /**
     * Data model version string for this class, kept as a constant next to the version class it
     * belongs to.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Flux value.
     */
    protected double value;
    protected double error;
    protected long solutionId;

    /**
     * Unseeded generator shared by every FluxImpl, so random fills differ between runs.
     */
    static Random ran = new Random();

    /**
     * Default constructor
     */
    public FluxImpl() {
    }

    /**
     * Full Constructor
     * 
     * @param _value
     *            Flux value.
     * @param _error
     *            the error
     * @param _solutionId
     *            the solution ID
     */

    public FluxImpl(double _value, double _error, long _solutionId) {
        value = _value;
        error = _error;
        solutionId = _solutionId;
    }

    /**
     * Copy constructor from implemented interface.
     * 
     * @param rhs
     *            the interface to copy
     */
    public FluxImpl(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux rhs) {

        // Copies through the interface getters, so any Flux implementation can be converted; a
        // null rhs throws NullPointerException.
        this(rhs.getValue(), rhs.getError(), rhs.getSolutionId());

    }

    /**
     * Picks a long between min and max as min + fr * (max - min), with fr from nextFloat in [0,
     * 1).
     */
    private long getNextRandomLong(long min, long max) {

        float fr = ran.nextFloat();
        // Expanded so that max - min is never formed as a long, which would overflow for the full
        // long range; the arithmetic runs in float before the cast. Example: min = -10, max = 10,
        // fr = 0.25 gives 2.5 - 10 + 2.5 = -5.
        return (long) ((fr * max) + min - (fr * min));

    }

    /**
     * Getter for value.
     * 
     * @return Flux value.
     */
    public double getValue() {
        return value;
    }

    /**
     * Setter for value.
     * 
     * @param value
     *            Flux value to set.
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

        // nextFloat lies in [0, 1), so value and error are filled with non-negative numbers below
        // 1.
        value = ran.nextFloat();
        error = ran.nextFloat();
        // Spans the whole long range; fr = 0.25 gives about -4.6e18.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    }

    /**
     * Returns the class attributes in one String, with the labels included.
     * 
     * @return String containing all class attributes
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("FluxImpl [");
        buf.append("value=");
        buf.append(value);
        buf.append(",error=");
        buf.append(error);
        buf.append(",solutionId=");
        buf.append(solutionId);
        buf.append("]");
        return buf.toString();
    }

}
