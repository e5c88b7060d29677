package gaia.cu1.tools.satellite.attitude;

import gaia.cu1.tools.exception.GaiaException;

/**
 * Interface to an object providing interpolated attitude quaternions for a
 * specified time, in which the underlying interpolation scheme is a
 * spline fit.  
 * 
 * <p>
 * This interface guarantees that {@link #getAttitude} (including all overloads)
 * will always return a {@link gaia.cu1.tools.satellite.attitude.BSplineAttitude
 * BSplineAttitude} object.
 * 
 *  
 */
public interface SplineFittedAttitudeDataServer extends
        AttitudeDataServer<BSplineAttitude> { 

    /**
     * Fetch the knot times for this attitude interval.
     * 
     * @return An array containing the knot times, measured in nanoseconds from
     * <em>t<sub>0</sub></em>.  
     * 
     */
    public long[] getKnotTimes();
    
    /**
     * Get the degrees of freedom.
     * @return the degrees of freedom.
     */
    public int getDegreesOfFreedom();
    
    /**
     * Get the spline order.
     * @return the spline order
     */
    public int getSplineOrder();
    
    /**
     * Get the spline coefficients.
     */
    public double[][] getSplineCoefficients();
    
    /**
     * Method for checking if the given time falls in a gap, or in a non-observation period.
     * 
     * @return true if in a gap, false otherwise
     */
    @Override
    public boolean inGap(long time);
    
    /**
     * Get an unnormalised representation of the attitude.
     * 
     */
    BSplineAttitude getUnnormalisedAttitude(long time) throws GaiaException;
}
