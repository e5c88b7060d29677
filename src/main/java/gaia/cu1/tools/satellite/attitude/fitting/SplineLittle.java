package gaia.cu1.tools.satellite.attitude.fitting;

import gaia.cu1.mdb.cu3.agis.dm.BSplineData;
import gaia.cu1.mdb.cu3.agis.dmimpl.BSplineDataImpl;

import java.util.Arrays;

/**
 * A spline given by coefficients <i>B_i, i=0, . . . ,N</i> with value &Sigma;<i>B_i.times.b_i(t)</i> where
 * <i>b_i(t)</i>, <i>i=0, . . . ,N</i> are the <i>B-splines</i> defined by the KnotSequence `knotSequence.' The
 * coefficients are stored as a <i>d</i>x<i>N</i> array of doubles, <i>d</i> being the dimension of each coefficient.
 * <p>
 * It is a lightweight variant of {@link Spline} that uses standard Java arrays double[] instead of blocks.
 */
public class SplineLittle {

    private int            nDim;
    private KnotSequence   knotSequence;
    private double[][]     coeff;

    /**
     * Constructor
     * 
     * @param knotSequence
     *            Knots at which the spline is defined
     * @param nDim
     *            number of dimensions per B-spline coefficient
     */
    public SplineLittle(KnotSequence knotSequence, int nDim) {

        this.knotSequence = knotSequence;
        // Dimension-major layout [nDim][N], the transpose of Spline's N blocks of nDim. Java
        // initialises every entry to 0.
        this.coeff = new double[nDim][];
        for (int i = 0; i < nDim; i++) {
            this.coeff[i] = new double[knotSequence.getNDegsFreedomN()];
        }

        this.nDim = nDim;
    }

    /**
     * Constructor
     * 
     * @param knotSequence
     *            The knot positions of this spline
     * @param coeff
     *            <i>d</i>x<i>N</i> array where <i>N</i> represents the degrees of freedom and <i>d</i> the
     *            <code>nDim</code> (dimensionality of each B-spline coefficient)
     */
    public SplineLittle(KnotSequence knotSequence, double[][] coeff) {

        this.knotSequence = knotSequence;
        // The caller's array is kept by reference, nDim is its row count, and every row must have
        // N entries.
        this.coeff = coeff;
        this.nDim = coeff.length;

    }

    /**
     * Create directly from a Spline data object.
     * 
     * @param splineData
     *            The data to create the spline from
     */
    public SplineLittle(BSplineData splineData) {
        this.knotSequence = new KnotSequence(splineData.getKnotTimes(), splineData.getSplineOrder(), false);
        this.nDim = splineData.getDimension();
        // Stores the array returned by getCoefficients directly, without copying it here.
        this.coeff = splineData.getCoefficients();

    }

    /**
     * Get the value of the spline at given time
     * 
     * @param t
     *            Time at which the spline is evaluated
     * @return The value of the spline at the given time, one element per dimension
     */
    public double[] value(long t) {

        int left = knotSequence.findLeft(t);

        double[] b = knotSequence.bSplines(t, left);

        double[] v = new double[nDim];

        // As in Spline.value, the coefficients used are left-M+1 .. left, with b[k] weighting
        // index left-M+1+k.
        int index = left - knotSequence.getSplineOrderM();

        for (int k = 0; k < knotSequence.getSplineOrderM(); k++) {
            index++;
            for (int j = 0; j < nDim; j++) {
                v[j] += coeff[j][index] * b[k];
            }
        }

        return v;
    }

    public KnotSequence getKnotSequence() {
        return knotSequence;
    }

    public double[][] getCoefficients() {
        return coeff;
    }

    public int getNDim() {
        return nDim;
    }

    /**
     * Get a cut of the spline from start to end. The cut contains extra knots and coefficients before the start and after
     * the end. The coefficients are shifted by the given offset values.
     * 
     * @param t0
     *            Start time
     * @param t1
     *            Stop time
     * @param offset
     *            offset added to the coefficients of each dimension
     * @return The spline data of the cut
     */
    public BSplineData cut(long t0, long t1, double offset[]) {
        int l0 = knotSequence.findLeft(t0);
        int l1 = knotSequence.findLeft(t1);

        // Widens the window by 2M knots on each side, clamped to the knot array. For example, M=4,
        // l0=20, l1=30 gives knots 12..37.
        l0 = Math.max(0, l0 - 2 * knotSequence.getSplineOrderM());
        l1 = Math.min(knotSequence.getKnots().length, l1 + 2 * knotSequence.getSplineOrderM());

        // copyOfRange excludes l1. If t1 lies far enough before t0, the range inverts and
        // copyOfRange throws.
        long[] ks = Arrays.copyOfRange(knotSequence.getKnots(), l0, l1);

        double[][] cf = new double[nDim][];

        for (int i = 0; i < nDim; i++) {
            // Coefficient i stays aligned with knot i. Taking (l1 - l0) - M coefficients keeps
            // nDegFree equal to ks.length - M; the example gives 26 knots and 22 coefficients.
            cf[i] = Arrays.copyOfRange(coeff[i], l0, l1 - knotSequence.getSplineOrderM());
        }

        // Offsets are added only to the copies, leaving this spline unchanged. offset needs at
        // least nDim entries.
        for (int i = 0; i < nDim; i++) {
            for (int j = 0; j < cf[i].length; j++) {
                cf[i][j] += offset[i];
            }
        }

        BSplineData res = new BSplineDataImpl();

        res.setDimension(nDim);
        res.setCoefficients(cf);
        res.setKnotTimes(ks);
        res.setSplineOrder((short) knotSequence.getSplineOrderM());
        res.setNDegFree(ks.length - knotSequence.getSplineOrderM());
        return res;
    }
}
