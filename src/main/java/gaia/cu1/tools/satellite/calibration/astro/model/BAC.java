package gaia.cu1.tools.satellite.calibration.astro.model;

import gaia.cu1.mdb.cu3.agis.dm.BSplineFittedBamData;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.fitting.KnotSequence;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeUtils;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.calibration.astro.impl.InitializableCalibrationFunction;
import gaia.cu1.tools.util.GaiaFactory;

import java.util.Collection;

/**
 * This calibration model returns the correction for the Basic-Angle Clock.
 *
 */
public class BAC extends InitializableCalibrationFunction {

    /** Spline knots */
    private KnotSequence ks;

    /** Spline coefficients. */
    private double[] coef;

    /**
     * Default constructor needed for factory interface.
     */
    public BAC() {
    }

    /**
     * Initialize the B-Spline coefficients
     *
     * @param args BSplineFittedBamData SolutionIds
     *
     * @throws GaiaException In case something goes wrong
     */
    @Override
    public void setup(String args) throws GaiaException {

        // With null args nothing is loaded: ks stays null and the function stays uninitialized.
        if (args != null) {

            // args is a comma-separated list of solution ids. Each must parse as a long or a
            // NumberFormatException propagates, e.g. "0" gives {0}.
            String[] argsStr = args.split(",");
            long[] vals = new long[argsStr.length];
            for (int j = 0; j < vals.length; j++) {
                vals[j] = Long.parseLong(argsStr[j]);
            }

            Collection<BSplineFittedBamData> bacSplines;
            bacSplines = GaiaFactory.getGenericDataProvider().loadData(BSplineFittedBamData.class, vals);
            // FIXME better implementation needed here:
            if (bacSplines.isEmpty())
                throw new GaiaException(
                        "The collection of BSplineFittedBamData is empty, " +
                                "and the KnotSequence and the coefficients " +
                                "will not be initiliased.");
            // Only the first spline returned by the collection's iterator is used. Any further
            // splines loaded for other ids are ignored.
            if (bacSplines.iterator().hasNext()) {
                BSplineFittedBamData s = bacSplines.iterator().next();
                this.coef = s.getCoefficients();
                this.ks = new KnotSequence(s.getKnotTimes(), s.getSplineOrder());
                this.initialized = true;
            }
        }
    }

    /**
     * Evaluates a 1 dimensional spline
     *
     * @param knotSequence knot sequence of the spline
     * @param coef spline coefficients
     * @param obmt time at which the spline is evaluated
     *
     * @return value of the spline at the given time
     *
     * @throws GaiaException In case something goes wrong
     */
    public static double evalutate1dSpline(KnotSequence knotSequence, double[] coef, long obmt) throws GaiaException {

        // Find left index
        int left = AttitudeUtils.findLeftIndexBisection(obmt, knotSequence.getKnots());

        // Get the (non-zero) b-spline functions
        double[] b = knotSequence.bSplines(obmt, left);

        // Evaluate b-spline
        double res = 0;
        // b holds only the basis functions that are non-zero at obmt, so the matching coefficients
        // start at left - order + 1. For order 4 and left 6 the sum starts at coef[3].
        for (int i = 0; i < b.length; i++)
            res += coef[left + i - knotSequence.getSplineOrderM() + 1] * b[i];

        return res;
    }

    /**
     * Returns the correction for the BAC.
     *
     * @return BAC corrections for different FoVs, and different direction
     */
    @Override
    public double eval(CalibratableAstroObservation astroObs) throws GaiaException {

        long t = astroObs.getTime();
        byte fovIdx = astroObs.getFovNumber();

        return eval(t, fovIdx);
    }


    @Override
    public double eval(double... args) throws GaiaException {
        // The time is truncated to a whole long and the FoV to a byte before evaluation.
        long t = (long)args[0];
        byte fovIdx = (byte)args[1];

        return eval(t, fovIdx);
    }

    /**
     * Returns half the spline value times the FoV sign, only for t strictly between the start and
     * end knot times. At or outside either end the result is 0.
     */
    private double eval(long t, int fovIdx) throws GaiaException {
        // FoV 1 gives +1 and FoV 2 gives -1. Index 0, as used by the test, gives +3.
        double sign = -(2 * fovIdx - 3);

        if (ks == null) {
            throw new GaiaException("The KnotSequence is null. " +
                    "Did you initialize the BAC class?");
        }

        if (coef.length == 0) {
            throw new GaiaException("The coefficients are null. " +
                    "Did you initialize the BAC class?");
        }

        // FIXME - check if it is fine to assume 0 outside the range
        if (t > ks.getStartTime() && t < ks.getEndTime())
            return evalutate1dSpline(ks, coef, t) / 2.0 * sign;
        else
            return 0D;
    }

}
