package gaia.cu1.mdb.cu7.timeseriesresult.model.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The time arguments of the intrinsic Fourier fit model are recorded as of the user-defined reference time. False values are returned for all coefficients if no model fit was obtained. 
 */
public interface PolynomialCoefficient extends GaiaRoot {

    /**
     * Polynomial coefficient after the detrending is performed. The type of the value is given by the Flux enum.
     * @return the value attribute
     */
    public abstract double getValue();

    /**
     * Polynomial coefficient after the detrending is performed. The type of the value is given by the Flux enum.
     * @param value the value attribute to set
     */
    public abstract void setValue(double value);

    /**
     * Error in the polynomial coefficient. No error defined
     * @return the error attribute
     */
    public abstract double getError();

    /**
     * Error in the polynomial coefficient. No error defined
     * @param error the error attribute to set
     */
    public abstract void setError(double error);

    /**
     * Implicitly public, static and final, like every interface field, and inherited by
     * implementing classes unless they declare their own. Value and error are plain doubles, and
     * this interface places no range on either of them.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Returns a Map containing either the default min values for the object or
     * including the min values of its contained objects in the correct object hierarchy order.
     * @return Map containing the min values
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Returns a Map containing either the default max values for the object or
     * including the max values of its contained objects in the correct object hierarchy order.
     * @return Map containing the max values
     */
    @Override
    public Map<String, Double> getParamMaxValues();

    /**
     * Returns a Map containing either the default out of range values for the object or
     * including the out of range values of its contained objects in the correct object hierarchy order.
     * @return Map containing the out of range values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill attributes with random stuff.
     */
    @Override
    public void fillWithRandomValues();
}
