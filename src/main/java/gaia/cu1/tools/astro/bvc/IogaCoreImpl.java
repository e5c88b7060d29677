package gaia.cu1.tools.astro.bvc;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.leastsquares.Block1d;
import gaia.cu1.tools.satellite.attitude.fitting.FitBSplineBlock;
import gaia.cu1.tools.satellite.attitude.fitting.KnotSequence;

/**
 * Initial On Ground Attitude Algorithm.
 * 
 */
public class IogaCoreImpl extends IogaCore {

    /**
     * Version of the algorithm implementation
     */
    private static final String version = "11.0.0";

    /**
     * Name of the algorithm implementation
     */
    private static final String name = "Initial On-Ground Attitude";

    @Override
    public String getAlgorithmVersion() {
        return version;
    }

    /**
     * Calculates the spline function to interpolate quaternions from a set of quaternions and times.
     * 
     * @param abcissae Times array of satellite observation time.
     * @param quaternion Four component quaternions array Q(4,n)
     * @param dof Degree of freedom (number of bspline knots) to obtain from interpolation.
     * @param startTime Start of the fitted time interval.
     * @param endTime End of the fitted time interval.
     * @throws GaiaException On failure to perform the interpolation.
     */
    private void calculateSpline(long[] abcissae, float[][] quaternion, int dof, long startTime, long endTime) throws GaiaException {

        int nRecs = abcissae.length;

        // Fitted spline coefficients for the four quaternion components.
        coefficients = new double[4][];

        // The knot range is the data span widened by the margin on both sides, so the first and
        // last samples lie strictly inside it.
        KnotSequence ks = new KnotSequence(4, dof, startTime, endTime);
        knots = ks.getKnots();

        final FitBSplineBlock spl = new FitBSplineBlock(4, ks);
        // Setup must come before any fitAddBlockData call, and fitSolve only after the last one.
        spl.fitSetup();

        double[] qIn = new double[4];
        Block1d qq = new Block1d(4);
        // The input is component-major, Q(4,n), so each record gathers its four components into
        // one block. qIn and qq are reused for every record.
        for (int k = 0; k < nRecs; k++) {
            for (int qIdx = 0; qIdx < 4; qIdx++) {
                qIn[qIdx] = quaternion[qIdx][k];
            }
            qq.set(qIn);

            spl.fitAddBlockData(abcissae[k], qq);
        }

        spl.fitSolve();

        if (logger.isDebugEnabled()) {
            logger.debug("Raw Attitude length = " + nRecs + ", Spline Fit Degree of Freedom = " + dof + ", Spline Fit Rank Defect = " + spl.fitGetRankDefect());
        }

        // A non-zero rank defect means the coefficients are not uniquely determined by the data.
        // At this point knots is already replaced and coefficients holds four null rows.
        if (spl.fitGetRankDefect() != 0) {
            throw new GaiaException("Error rank defect of fit is not zero but = " + spl.fitGetRankDefect());
        }

        // The fit returns one 4-vector per knot (dof x 4). It is transposed below into one
        // dof-long row per quaternion component.
        double[][] origCoeffs = new double[dof][];

        for (int i = 0; i < dof; i++) {
            origCoeffs[i] = spl.getCoeff(i).toArray();
        }

        // Separate the coefficients in different vector, one per quaternion component.
        for (int i = 0; i < 4; i++) {
            coefficients[i] = new double[dof];
            for (int j = 0; j < dof; j++) {
                coefficients[i][j] = origCoeffs[j][i];
            }
        }
    }

    /**
     * Get the name of the algorithm implementation.
     * 
     * @return A string containing the name of the algorithm implementation.
     */
    @Override
    public String getAlgorithmName() {
        return name;
    }

    /**
     * Calculates quaternion splines for attitude determination from input quaternions and time.
     * 
     * @throws GaiaException
     */
    @Override
    public void invoke() throws GaiaException {
        // Calculate all of the coefficients for the spline function

        // Check that the input times are sorted in increasing order.
        for (int ii = 1; ii < time.length; ii++) {
            // Equal neighbouring times are rejected as well as decreasing ones. An empty time
            // array passes this loop and then fails on time[0] below.
            if (time[ii - 1] >= time[ii])
                throw new GaiaException("Input time knots (quaternions) are not stricly increasing! " + "knot[" + (ii - 1) + "]=" + time[ii - 1] + " knot[" + ii + "]=" + time[ii]);
        }

        logger.debug("Measurements time interval: " + time[0] + " to " + time[time.length - 1] + ", Total interval: " + (time[time.length - 1] - time[0]));

        // Calculate the time range for the measurements: total time as a margin on that
        final long startTimeObmt = time[0] - MEASUREMENT_INTERVAL_MARGIN.asNanoSecs();
        final long endTimeObmt = time[time.length - 1] + MEASUREMENT_INTERVAL_MARGIN.asNanoSecs();
        final long totalTimeObmt = endTimeObmt - startTimeObmt;

        logger.debug("Targeted time interval: " + startTimeObmt + " to " + endTimeObmt + ", Total interval: " + totalTimeObmt + ", Margin added: "
                + MEASUREMENT_INTERVAL_MARGIN.asNanoSecs());

        // Calculate the reasonable number of degrees of freedom (DoF, i.e. splines) from the totalTime and maxDelta between split
        // points to fit
        degreesOfFreedom = (int) Math.rint(4 + (double) totalTimeObmt / maxDelta.asNanoSecs());

        // With a positive total and a positive maxDelta the result is always at least 4. It is 3
        // or less only when the ratio is below -0.5.
        if (degreesOfFreedom <= 3) {
            throw new GaiaException("IogaCore invoked with parameters leading to DoF = " + degreesOfFreedom + " ! " + "TotalTimeObmt = " + totalTimeObmt + " and maxDelta = "
                    + maxDelta.asNanoSecs() + " ; DoF<=3 does not make sense - aborting...");
        }

        logger.info("Invoking IogaCore with a maxDelta of " + maxDelta.asSecs() + ", " + "Degrees of freedom (bsplines knots): " + degreesOfFreedom);

        calculateSpline(time, quaternions, degreesOfFreedom, startTimeObmt, endTimeObmt);
    }

    /**
     * Resets the input parameters and working parameters.
     */
    @Override
    public void reset() {
        // Clears inputs and results, but degreesOfFreedom keeps its last value.
        time = null;
        quaternions = null;
        knots = null;
        coefficients = null;
    }

}
