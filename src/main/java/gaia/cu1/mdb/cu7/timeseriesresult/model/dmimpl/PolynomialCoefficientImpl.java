package gaia.cu1.mdb.cu7.timeseriesresult.model.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.PolynomialCoefficient;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Basic DM implementation for PolynomialCoefficient
 */
public class PolynomialCoefficientImpl extends GaiaRootImpl implements PolynomialCoefficient, Serializable {

    /**
     * dmVersion
     */
    public static final String dmVersion = "21.0.0";
    /**
     * dmVersionClass
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial Version UID
	 */
	public static final long serialVersionUID = 1L;
    // Holds an instance of a Random object, for filling with values
    static Random ran = new Random();

	/**
	 * Value
	 */
	protected double value;

	/**
	 * Error
	 */
	protected double error;

    /**
     * Default constructor
     */
    public PolynomialCoefficientImpl() {
        super();
    }

    /**
     * Fully-initiating constructor
     */
    public PolynomialCoefficientImpl(
            double value,
            double error) {
        this();
        
        this.value = value;
        this.error = error;
    }

    /**
     * Copy constructor
     */
    public PolynomialCoefficientImpl(final PolynomialCoefficient other) {
        // Both values are primitives read through the interface getters, so this object is
        // independent of the other one once it is built.
        this(
            other.getValue(),
            other.getError());
    }

    /**
     * Return next random long between two numbers
     */
    private long getNextRandomLong(long min, long max) {
	    	// Maps a float f in [0, 1) to min + f*(max - min). For min 0, max 100 and f 0.3 this
	    	// gives 30 after the truncating cast.
	    	float f = ran.nextFloat();
    	    float x = ((f*max) + min) - (f*min);
    	    return (long)x;
    }

    /**
     * Get the Value
     *
     * @return
     *     double
     */
	@Override
    public double getValue() {
        return value;
    }

    /**
     * Set the Value
     */
	@Override
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Get the Error
     *
     * @return
     *     double
     */
	@Override
    public double getError() {
        return error;
    }

    /**
     * Set the Error
     */
	@Override
    public void setError(double error) {
        this.error = error;
    }

    /**
     * Get minimum values for parameter checker
     */
	@Override
    public Map<String, Double> getParamMinValues() {
        // No lower or upper bound is declared for value or error, so this map and the maximum map
        // are always returned empty.
        Map<String, Double> paramMinValues = new HashMap<>();
        

        return paramMinValues;
    }

    /**
     * Get maximum values for parameter checker
     */
	@Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<>();
        

        return paramMaxValues;
    }

    /**
     * Return out of range values for parameter checker
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // With no declared bounds, nothing is ever reported here, and each call returns a new
        // empty map.
        Map<String, Double> paramOutValues = new HashMap<>();
                
        return paramOutValues;
    }

    /**
     * Fill instance with random values
     */
	@Override
    public void fillWithRandomValues() {
        // Both fields get a value in [0, 1) from nextFloat, so error is never negative after a
        // fill.
        value = ran.nextFloat();
        error = ran.nextFloat();
    }

    /**
     * Build debug string
     *
     * @return
     *    debug string
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PolynomialCoefficientImpl ");
        sb.append("[");
        sb.append("value=").append(value);
        sb.append(",");
        sb.append("error=").append(error);
        sb.append("]");
        return sb.toString();
    }
}
