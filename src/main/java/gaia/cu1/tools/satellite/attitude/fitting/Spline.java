package gaia.cu1.tools.satellite.attitude.fitting;

import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.mdb.cu3.agis.dm.BSplineData;
import gaia.cu1.tools.numeric.leastsquares.Block1d;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.NanoSecs;

import java.io.Serializable;

/**
 * A spline is the set of coefficient B<sub>i</sub> at every control point (knot) with the property that:
 * The value<br>
 * value(t)= &Sigma;B<sub>i</sub>*b<sub>i</sub>[t]<br>
 * b<sub>i</sub>[t]: i=0,N: B-splines.
 * <p>
 * The coefficients {B<sub>i</sub>} are represented by an array of N blocks, each of dimension nDim.
 */
public class Spline implements Serializable {

    private static final long serialVersionUID = 1L;

    private int                      nDim;
    private GaiaTime                 startTime;
    private GaiaTime                 endTime;

    private KnotSequence             knotSequence;
    private Block1d[]                coeff;

    public Spline copy(boolean referToSameCoeff) {
        return new Spline(this, referToSameCoeff);
    }

    /**
     * Constructor
     */
    public Spline(KnotSequence knotSequence, int nDim) {

        this.knotSequence = knotSequence;
        // One block per degree of freedom. initCoeff then fills every slot with a new Block1d of
        // nDim, so value() never finds a null block.
        this.coeff = new Block1d[knotSequence.getNDegsFreedomN()];

        this.nDim = nDim;
        this.startTime = new GaiaTime(TimeScale.TCB, knotSequence.getStartTime());
        this.endTime = new GaiaTime(TimeScale.TCB, knotSequence.getEndTime());

        initCoeff();
    }

    /**
     * Constructor
     */
    public Spline(KnotSequence knotSequence, Block1d[] coeff, int nDim,
                  GaiaTime tBeg, GaiaTime tEnd) {

        this.knotSequence = knotSequence;
        this.coeff = coeff;
        this.nDim = nDim;
        this.startTime = tBeg;
        this.endTime = tEnd;

        initCoeff();
    }

    /**
     * Copy constructor
     * 
     * @param other
     *            The other object to be copied
     * @param referToSameCoeff
     *            If <b>true</b>, the copied object shares the <code>Block1d[]</code> of <code>other</code>.<br/>
     *            NOTE: there is a <i>copy</i> method in this class that is to be preferred over the use of the
     *            constructor directly.
     * 
     */
    public Spline(Spline other, boolean referToSameCoeff) {
        // The knot sequence is always copied, even when referToSameCoeff shares the coefficient
        // array.
        this.knotSequence = new KnotSequence(other.getKnotSequence());
        if (referToSameCoeff) {
            // The array is shared, so addCoeff or setCoeff on either spline changes both.
            this.coeff = other.coeff;
        } else {
            this.coeff = other.getCoeffNew();
        }
        this.nDim = other.nDim;
        // Times are cloned so that moving one spline's GaiaTime does not move the other's.
        this.startTime = other.startTime.clone();
        this.endTime = other.endTime.clone();
    }

    /**
     * Create directly from a Spline data object. If the data object has nDim==0, the coefficients are left
     * unallocated.
     */
    public Spline(BSplineData splineData) {
        this.knotSequence = new KnotSequence(splineData.getKnotTimes(), splineData.getSplineOrder());
        this.nDim = splineData.getDimension();

        // With nDim == 0, coeff stays null, and value(), getCoeff() and getCoeffNew() then throw
        // NullPointerException.
        if (nDim > 0) {
            int n = splineData.getCoefficients()[0].length;
            coeff = new Block1d[n];
            // BSplineData stores coefficients dimension-major as [nDim][N]. This transposes them
            // into N blocks of nDim. For example, nDim=4 and N=10 turns a 4x10 array into 10
            // blocks of 4.
            for (int i = 0; i < n; i++) {
                double[] b = new double[nDim];
                for (int j = 0; j < nDim; j++) {
                    b[j] = splineData.getCoefficients()[j][i];
                }
                coeff[i] = new Block1d(b);
            }
        }

        this.startTime = new GaiaTime(TimeScale.TCB, knotSequence.getStartTime());
        this.endTime = new GaiaTime(TimeScale.TCB, knotSequence.getEndTime());
    }

    /**
     * Add control point value (coefficient of B-spline)
     * 
     * @param dofIdx
     *            The index of the control point considered
     */
    public void addCoeff(int dofIdx, Block1d bsCoeff) {
        // Adds into the existing block in place, so a spline sharing this array sees the change
        // too.
        coeff[dofIdx].add(bsCoeff);
    }

    /**
     * Get the value of the spline at given time
     * 
     * @param t
     *            Time at which the spline is evaluated
     * 
     * @return The Block1d value of the spline at the given time
     */
    public Block1d value(long t) {

        int left = knotSequence.findLeft(t);

        double[] b = knotSequence.bSplines(t, left);

        Block1d v = new Block1d(nDim);

        // index is incremented before use, so the coefficients used are left-M+1 .. left. For
        // example, M=4 and left=7 gives coeff[4..7]. b[k] weights coeff[left-M+1+k].
        int index = left - knotSequence.getSplineOrderM();

        for (int k = 0; k < knotSequence.getSplineOrderM(); k++) {
            index++;
            v.addScaled(coeff[index], b[k]);
        }

        return v;
    }

    /**
     * Get the value of the spline and its first and second derivatives at given time
     * 
     * @param t
     *            Time at which the spline and the derivatives are computed
     * 
     * @return An array of three blocks: first contains spline, second the first derivative, third the second
     *         derivative.
     */
    public Block1d[] valueDerivs(long t) {

        int left = knotSequence.findLeft(t);

        double[][] b = knotSequence.bSplinesDerivs(t, left);

        Block1d[] v = new Block1d[3];
        v[0] = new Block1d(nDim);
        v[1] = new Block1d(nDim);
        v[2] = new Block1d(nDim);

        int index = left - knotSequence.getSplineOrderM();

        for (int k = 0; k < knotSequence.getSplineOrderM(); k++) {
            index++;
            v[0].addScaled(coeff[index], b[0][k]);
            v[1].addScaled(coeff[index], b[1][k]);
            v[2].addScaled(coeff[index], b[2][k]);
        }

        return v;
    }

    /**
     * Returns the dimension-major [nDim][N] layout, the inverse of the BSplineData constructor.
     */
    public double[][] getBsCoeffAsArray() {
        double[][] bsCoeff = new double[nDim][coeff.length];
        for (int d = 0; d < coeff.length; d++) {
            for (int i = 0; i < nDim; i++) {
                bsCoeff[i][d] = coeff[d].toArray()[i];
            }
        }
        return bsCoeff;
    }

    public KnotSequence getKnotSequence() {
        return knotSequence;
    }

    public Block1d getCoeff(int n) {
        return coeff[n];
    }

    public void setCoeff(int n, Block1d coeff) {
        this.coeff[n] = coeff;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public Block1d[] getCoeff() {
        return coeff;
    }

    /**
     * The returned array is new, and each element is built by the Block1d constructor from the
     * corresponding block.
     */
    public Block1d[] getCoeffNew() {
        int nrBlocks = coeff.length;
        Block1d[] newCoeff = new Block1d[nrBlocks];
        for (int b = 0; b < nrBlocks; b++) {
            newCoeff[b] = new Block1d(coeff[b]);
        }
        return newCoeff;
    }

    /**
     * Allocate and initialize the coefficients of the spline
     */
    private void initCoeff() {
        for (int b = 0; b < coeff.length; b++) {
            if (coeff[b] == null) {
                coeff[b] = new Block1d(getNDim());
            }
        }
    }

    public int getNDim() {
        return nDim;
    }

    public int getNDegsFreedomN() {
        return knotSequence.getNDegsFreedomN();
    }

    public int getSplineOrderM() {
        return knotSequence.getSplineOrderM();
    }

    public GaiaTime getStartTime() {
        return startTime;
    }

    public GaiaTime getEndTime() {
        return endTime;
    }

    /**
     * Measured from the knot sequence, not from the startTime/endTime fields, which the second
     * constructor may set to other values.
     */
    public Duration getSplineInterval() {
        return new NanoSecs(knotSequence.getEndTime() - knotSequence.getStartTime());
    }
}
