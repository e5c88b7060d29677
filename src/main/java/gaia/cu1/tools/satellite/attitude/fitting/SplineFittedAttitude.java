package gaia.cu1.tools.satellite.attitude.fitting;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.numeric.leastsquares.Block1d;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;

/**
 * A Spline Fitted Attitude is used to fit the attitude quaternion as a spline.
 */
public class SplineFittedAttitude extends Spline {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param att
     *            Input AttitudeServer
     * @param tBeg
     *            Start time of interval
     * @param tEnd
     *            End time of interval
     * @param splineOrder
     *            Cubic=4
     * @param knotInterval
     *            Interval between B-spline knots
     * @param pointsPerKnot
     *            Number of input data points per knot interval
     * @exception GaiaException
     *                Thrown on errors in the attitude access or the fit
     */
    public SplineFittedAttitude(AttitudeDataServer<Attitude> att,
                                GaiaTime tBeg, GaiaTime tEnd,
                                int splineOrder,
                                Duration knotInterval,
                                int pointsPerKnot)
                    throws GaiaException {

        // The second argument is the rounded number of knot intervals plus splineOrder - 1. For
        // example, a 24 h span with 30 min knots and order 4 gives 48 + 3 = 51.
        super(new KnotSequence(splineOrder,
                               (int) Math.round(tEnd.getElapsedDurationSince(tBeg).asSecs() /
                                                knotInterval.asSecs()) +
                                   splineOrder - 1,
                               tBeg.getElapsedNanoSecs(),
                               tEnd.getElapsedNanoSecs()),
              4);

        // (N - M + 1) is the number of knot intervals. In the example above, 51 - 4 + 1 = 48
        // intervals times pointsPerKnot = 10 gives 480 samples. pointsPerKnot must be positive to
        // give a finite sample interval.
        int numSamples = (getNDegsFreedomN() - getSplineOrderM() + 1) * pointsPerKnot;

        Duration sampleInterval = new Secs(tEnd.getElapsedDurationSince(tBeg).asSecs() / numSamples);

        FitBSplineBlock fitBspl = new FitBSplineBlock(4, getKnotSequence());

        fitBspl.fitSetup();
        GaiaTime t = tBeg.clone();
        GaiaTime tLast = null;

        // Samples cover [tBeg, tEnd): tEnd itself is never sampled, and rounding in sampleInterval
        // can change the count by one.
        while (t.isEarlierThan(tEnd)) {
            tLast = t.clone();
            Quaternion attQ = att.getAttitude(t, (short) 0).getQuaternion();
            fitBspl.fitAddBlockData(t.getElapsedNanoSecs(), new Block1d(attQ.getAsArray()));
            t.plus(sampleInterval);
        }

        fitBspl.fitSolve();

        // Stores references to the fitter's blocks rather than copies.
        for (int n = 0; n < getNDegsFreedomN(); n++) {
            setCoeff(n, fitBspl.getSpline().getCoeff(n));
        }
    }
}
