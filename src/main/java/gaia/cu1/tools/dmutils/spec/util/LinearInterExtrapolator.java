package gaia.cu1.tools.dmutils.spec.util;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.interpolation.UnivariateInterpolator;
import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.MathIllegalArgumentException;

/**
 * LinearInterExtrapolator - Class implementing UnivariateInterpolator
 * interface using Apache Math Commons functionality.
 * <p>
 * The interpolate() method returns a new instance of the
 * LinearInterExtrapolatedFunction, which is then used to linearly
 * interpolate (and extrapolate).
 */
public class LinearInterExtrapolator implements UnivariateInterpolator {

    /**
     * {@inheritDoc}
     *
     * @param xvalues Arguments for the interpolation points. <br/>
     * @param yvalues Values for the interpolation points. <br/>
     * @return a function which interpolates the specified dataset. <br/>
     *
     * @see LinearInterExtrapolatedFunction
     */
    @Override
    public UnivariateFunction interpolate(double[] xvalues, double[] yvalues)
            throws MathIllegalArgumentException, DimensionMismatchException {
        // Each call returns a new function. This class backs both the wavelength-to-position and
        // the position-to-wavelength conversions, so inputs beyond the grid ends are extrapolated
        // linearly, not rejected.
        return new LinearInterExtrapolatedFunction(xvalues, yvalues);
    }
}
