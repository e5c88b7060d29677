package gaia.cu1.tools.dmutils.spec.dm;

/**
 * Fields are final, but the arrays are held by reference, not copied.
 */
public class LsqSolution {

    private final int numPars;
    private final int numObs;
    private final int rejected;
    private final int dof;
    private final double std;
    private final double chi2;
    private final double[] x;
    private final double[] e;
    private final double[] sqrtCov;

    public LsqSolution(int numPars, int numObs, int numRejected, int dof, double std, double chi2, double[] x, double[] e, double[] sqrtCov) {
        this.numPars = numPars;
        this.numObs = numObs;
        this.rejected = numRejected;
        this.dof = dof;
        this.std = std;
        this.chi2 = chi2;
        this.x = x;
        this.e = e;
        this.sqrtCov = sqrtCov;
    }

    /**
     * Formal errors are derived from sqrtCov and std; see computeFormalErrors.
     */
    public LsqSolution(int numPars, int numObs, int numRejected, int dof, double std, double chi2, double[] x, double[] sqrtCov) {
        this.numPars = numPars;
        this.numObs = numObs;
        this.rejected = numRejected;
        this.dof = dof;
        this.std = std;
        this.chi2 = chi2;
        this.x = x;
        this.e = computeFormalErrors(numPars, sqrtCov, std);
        this.sqrtCov = sqrtCov;
    }

    /**
     * e supplies the per-row scale for decompression, so it must hold at least numPars values.
     */
    public LsqSolution(int numPars, int numObs, int numRejected, int dof, double std, double chi2, double[] x, double[] e, short[] compressedSqrtCov) {
        this.numPars = numPars;
        this.numObs = numObs;
        this.rejected = numRejected;
        this.dof = dof;
        this.std = std;
        this.chi2 = chi2;
        this.x = x;
        this.e = e;
        this.sqrtCov = decompressSqrtCov(numPars, std, e, compressedSqrtCov);
    }

    /**
     * err[i] is std times the Euclidean norm of row i of the packed upper triangle. With n=2,
     * sqrtCov={3,4,5} and std=2, the rows are (3,4) and (5), giving {10,10}. If std<=0, all errors
     * stay 0.
     */
    private static double[] computeFormalErrors(final int n, final double[] sqrtCov, final double std) {
        double[] err = new double[n];

        if (std > 0) {
            int index = 0;
            for (int i = 0; i < n; i++) {
                for (int j = i; j < n; j++) {
                    err[i] += sqrtCov[index] * sqrtCov[index];
                    index++;
                }
                if (err[i] > Double.MIN_VALUE) {
                    err[i] = std * Math.sqrt(err[i]);
                }
            }
        }
        return err;
    }

    /**
     * Returns the &#967;<sup>2</sup> of the solution.
     *
     * @return the chi-squared
     */
    public final double getChiSquared() {
        // chi squared
        return chi2;
    }

    /**
     * Returns the estimated parameters of the solution.
     *
     * @return the estimated parameters
     */
    public final double[] getParameters() {
        return x;
    }

    /**
     * Returns the number of degrees of freedom of the solution.
     *
     * @return the number of degrees of freedom
     */
    public final int getDegreesOfFreedom() {
        return dof;
    }

    /**
     * Returns the formal errors of the solution as derived from the estimated standard deviation and the estimated normalized
     * covariance matrix.
     *
     * @return the formal errors
     */
    public final double[] getErrors() {
        return e;
    }

    /**
     * Returns the number of observations processed in the solution.
     *
     * @return the number of observations
     */
    public final int getNumberOfMeasurements() {
        return numObs;
    }

    /**
     * Returns the number of observations rejected in the solution.
     *
     * @return the number of rejected observations
     */
    public final int getNumberOfRejectedMeasurements() {
        return rejected;
    }

    /**
     * Returns the number of parameters in the solution.
     *
     * @return the number of parameters
     */
    public final int getNumberOfParameters() {
        return numPars;
    }

    /**
     * Returns the square root of the normalised covariance matrix of the solution. This is an upper-triangular matrix
     * stored row by row in a one-dimensional array.
     *
     * @return the square root of the normalized covariance matrix
     */
    public final double[] getSqrtCovariance() {
        return sqrtCov;
    }

    /**
     * Returns the estimated standard deviation of the LSQ solution.
     *
     * @return the estimated standard deviation
     */
    public final double getStandardDeviation() {
        // standard deviation
        return std;
    }

    /**
     * Evaluate the function value corresponding to this LSQ solution with the specified coefficients.
     *
     * @param coefficients coefficients set matrix
     *
     * @return Return the functions and the associated errors as a Measurement object.
     */
    public Measurement evaluate(final double[] coefficients) {
        // The loop length is coefficients.length, so coefficients must not be longer than x.
        double value = dot(coefficients, x);
        double error = computeError(coefficients);

        return new Measurement(value, error);
    }

    /**
     * Compute the error associated to a function value.
     *
     * @param coefficients coefficients set matrix
     *
     * @return The function's associated error
     */
    protected final double computeError(double[] coefficients) {
        // err is the sum over columns i of (column i of the triangle · coefficients)², and the
        // result is std*sqrt(err). A sum not above Double.MIN_VALUE is returned as is, without the
        // std factor.
        double err = 0.0;
        for (int i = 0; i < numPars; i++) {
            double pe = columnScalarProduct(i, getSqrtCovariance(), coefficients);
            err += pe * pe;
        }
        if (err > Double.MIN_VALUE)
            return std * Math.sqrt(err);
        return err;
    }

    private static double columnScalarProduct(final int colId, final double[] triangularMatrix, double[] vector) {
        // Limits the rows read when coefficients are shorter than numPars.
        int end = (colId < vector.length) ? colId : vector.length - 1;

        double p = 0;
        int i;
        int c;
        for (i = 0; i <= end; i++) {
            c = internalColumnId(i, colId);
            // The packing size is taken from coefficients.length, so indexing matches the stored
            // triangle only when that length equals numPars.
            p += triangularMatrix[toIndexOneD(vector.length, i, c)] * vector[i];
        }
        return p;
    }

    private static int internalColumnId(final int rowId, final int colId) {
        return colId - rowId;
    }

    /**
     * colId is the offset within the row, not the matrix column. For n=3, row 1, offset 1, the
     * index is 3+1=4.
     */
    private static int toIndexOneD(final int n, final int rowId, final int colId) {
        int idx = 0;
        int r;
        for (r = 0; r < rowId; r++) {
            idx += n - r;
        }
        return idx += colId;
    }

    /**
     * Dot product u . v = u' * v
     *
     * @param u arry
     * @param v array
     *
     * @return double
     */
    private static double dot(double[] u, double[] v) {
        int length = u.length;
        double result = 0;
        for (int i = 0; i < length; i++) {
            result += u[i] * v[i];
        }
        return result;
    }

    /**
     * compresses the CHOLESKY matrix on the basis of the sqrt of the diogonal elements.
     *
     * @param n size of triangular matrix (compressed)
     * @param stdDev the estimated standard deviation
     * @param formalErrors formal error
     * @param sqrtCovArray triangular matrix (uncompressed)
     *
     * @return short[] compressed matrix
     */
    public static short[] compressSqrtCov(int n, double stdDev, double[] formalErrors, final double[] sqrtCovArray) {

        // stdDev must be nonzero, and every formal error must be nonzero, since each row is
        // divided by its normalized error.
        double invStdDev = 1. / stdDev;
        double[] normalizedErrors = new double[n];
        for (int i = 0; i < n; i++) {
            normalizedErrors[i] = formalErrors[i] * invStdDev;
        }
        short[] compressedSqrtCov = new short[((n) * (n + 1)) / 2];
        // f = 32766. Each entry is divided by its row's normalized error and scaled by f, so only
        // ratios within ±1 fit in a short. For example, 0.5 with a normalized error of 1 becomes
        // 16383.
        double f = (Short.MAX_VALUE) - 1;
        int idx = 0;
        for (int rowId = 0; rowId < n; rowId++) {
            for (int colId = rowId; colId < n; colId++) {
                double v = (short) (sqrtCovArray[idx] / normalizedErrors[rowId] * f);
                compressedSqrtCov[idx] = (short) (StrictMath.round(v));
                idx++;
            }
        }
        return compressedSqrtCov;
    }

    /**
     * decompresses the CHOLESKY matrix on the basis of the sqrt of the diogonal elements.
     *
     * @param n size of triangular matrix (compressed)
     * @param stdDev the estimated standard deviation
     * @param formalErrors formal error
     * @param compressedMatrix triangular matrix (compressed)
     *
     * @return double[] decompressed matrix
     */
    public static double[] decompressSqrtCov(int n, double stdDev, double[] formalErrors, final short[] compressedMatrix) {

        double invStdDev = 1. / stdDev;
        double[] normalizedErrors = new double[n];
        for (int i = 0; i < n; i++) {
            normalizedErrors[i] = formalErrors[i] * invStdDev;
        }

        double[] decompressedSqrtCov = new double[((n) * (n + 1)) / 2];

        // This reverses compressSqrtCov: 16383 / 32766 × 1 gives back 0.5. Precision is limited to
        // about 1/32766 of the row's normalized error.
        double f = 1. / (Short.MAX_VALUE - 1);
        int idx = 0;
        for (int rowId = 0; rowId < n; rowId++) {
            for (int colId = rowId; colId < n; colId++) {
                decompressedSqrtCov[idx] = compressedMatrix[idx] * f * normalizedErrors[rowId];
                idx++;
            }
        }
        return decompressedSqrtCov;
    }

}
