package gaia.cu1.tools.astro.bvc;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for the different implementations of the IOGA algorithm.<br>
 * 
 */
public abstract class IogaCore {

    /**
     * Per-instance logger named after the runtime subclass.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Order of the attitude spline.
     */
    public static final int ATT_SPLINE_ORDER = 4;
    /**
     * Margin to be taken into account wrt the inter-measurements interval
     * when configuring the output intervals.
     */
    public static final Duration MEASUREMENT_INTERVAL_MARGIN = PropertyLoader
            .getPropertyAsDuration(IogaCore.class.getName() + ".measurementIntervalMargin");

    // Maximum delta between two consecutive measurements
    protected Duration maxDelta;

    // Time stamps
    protected long[] time;
    
    // Quaternions
    protected float[][] quaternions;
    
    // Output Parameters
    protected int degreesOfFreedom;
    
    /**
     * Output fields stay null until an implementation assigns them.
     */
    protected long[] knots;
    
    protected double[][] coefficients;

    /**
     * @return the coefficients
     */
    public double[][] getCoefficients() {
        // The getters return the internal arrays without copying, so caller edits change this
        // object's state.
        return this.coefficients;
    }

    /**
     * @return the degrees of freedom
     */
    public int getDegreesOfFreedom() {
        return this.degreesOfFreedom;
    }
    
    /**
     * @return the knots
     */
    public long[] getKnots() {
        return this.knots;
    }
    
    /**
     * @return the maximum delta between two consecutive measurements
     */
    public Duration getMaxDelta() {
        return this.maxDelta;
    }
    
    /**
     * @return the measurement interval margin
     */
    public Duration getMeasurementIntervalMargin() {
        // Read once at class initialisation from "<IogaCore class name>.measurementIntervalMargin"
        // and shared by every implementation.
        return MEASUREMENT_INTERVAL_MARGIN;
    }

    /**
     * @return the spline order
     */
    public int getSplineOrder() {
        return ATT_SPLINE_ORDER;
    }
    
    /**
     * @param maxDelta
     *            the maximum delta between two consecutive measurements
     */
    public void setMaxDelta(Duration maxDelta) {
        this.maxDelta = maxDelta;
    }
    
    /**
     * @param quaternions
     *            the quaternions
     */
    public void setQuaternions(float[][] quaternions) {
        // Stores the caller's array itself. Later changes by the caller are seen by invoke.
        this.quaternions = quaternions;
    }
    
    /**
     * @param time the time stamps
     */
    public void setTime(long[] time) {
        // Same as for quaternions: the caller's array is stored, not copied.
        this.time = time;
    }

    /**
     * Reset internal status.
     */
    public abstract void reset();

    /**
     * Trigger the algorithm.
     * 
     * @throws GaiaException
     *             when the algorithm can't be applied due to incorrect or missing input data.
     */
    public abstract void invoke() throws GaiaException;

    /**
     * Obtain the name of the algorithm for traceability purposes.
     * 
     * @return the algorithm's name
     */
    public abstract String getAlgorithmName();

    /**
     * Obtain the version of the algorithm for traceability purposes.
     * 
     * @return the algorithm's version
     */
    public abstract String getAlgorithmVersion();
}
