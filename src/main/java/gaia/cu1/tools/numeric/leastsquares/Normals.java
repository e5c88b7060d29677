package gaia.cu1.tools.numeric.leastsquares;

import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.numeric.algebra.GMatrixNd;
import gaia.cu1.tools.numeric.algebra.GVectorNd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.math3.util.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles normal equations for linear least squares problems. Outperforms non-sparse solvers in terms of
 * memory and time consumption.
 * <br>
 * Reuse of the instance is possible by calling {@link #zeroMatrix()} before internal updates.<br>
 * Typical usage:<br>
 * <ul>
 * <li>Instantiate with the appropriate {@link #setSize(int)} and {@link #setSize(int[])} methods.</li>
 * <li>Add individual data items with {@link #addData(int, int, double[], double)} or
 * {@link #addUnScaledData(int, int, double[], double, double)}.</li>
 * <li>Solve with {@link #reduceMatrix()}, {@link #reduceRhs()}, and {@link #solveRhs()}.</li>
 * </ul>
 * Reference documentation for the algorithms:<br>
 * K.R. Lang, "Astrophysical Formulae", Section 2.6.7.<br>
 * R. L. Branham, <i>Scientific data analysis: an introduction to overdetermined systems</i>, Springer, 1990.
 * <br>
 * G. H. Golub and C. F. Van Loan, <i>Matrix computations</i>, 4th edition, The Johns Hopkins University
 * Press, 2013.
 * <br>
 * <br>
 * Notes and terminology: it is useful to visualise the profile of a (symmetric) normal-equation as follows:
 * 
 * <pre>
 *       d (dx)
 * d   +--&lt;--+
 * | \ |     /
 * | d \   /
 * |   d \ /
 * |(dx)  x (normal matrix)
 * </pre>
 * 
 * The remaining triangle-shaped area (integer value 'x') is simply omitted (not stored, as in a band-based
 * implementation). Further to this, the diagonal elements (integer value 'd') will be at least one from the
 * edge. The maximum length of a row (or column) is (2 * mx + 1), where 'mx' stands for the maximum length
 * above the diagonal. The vector, stored separate, is the 'RHS' vector.
 * <br>
 * All matrix algorithms are such that the matrix is upper-triangular, say <i>U</i>. Therefore, all elements
 * used by Normals are referenced as elements of <i>U</i>, where the diagonal elements are at zeroth-height,
 * the elements just above the diagonal at first-height, and so on. In the implementation, the actual matrix is
 * {@link #matrix}, and it is restored into its symmetric form with {@link #getMatrix()} if needed.
 * <br>
 * <br>
 * Since the stored elements are those of <i>U</i>, it is best visualised transposed (triangle lower-right,
 * horizontal and vertical skyscape corresponding to the original matrix Cx):
 * 
 * <pre>
 * (mx)
 * \
 * \  \
 * \    \   / (ri)
 * (dx) d(d) &lt;- zero height
 * d (ii)
 * | \    \
 * |   \    \
 * |     \    \
 * |(dx)(TT)(xx) &lt;- maximum height
 * </pre>
 * 
 * The corresponding method to access the normal matrix reads
 * 
 * <pre>
 * A_ij = U^T_ij = U_ji for i &gt;= j
 * </pre>
 */
public class Normals implements Serializable {

    private static final long serialVersionUID = -3290555268694406316L;
    
    /** Logger */
    private final static Logger logger = LoggerFactory.getLogger(Normals.class);

    /** Relative precision used in the matrix reduction */
    protected static double eps = 1e-12;
    /** Number of columns in the normal-equations, i.e., the order of the square matrix */
    protected int size;
    /** The profile of the normal-equations, see {@link #setSize(int[])} */
    protected int[] profile;
    /**
     * RHS of the normal-equations. Note it must be volatile to be consistent with its first writing in a synchronized
     * block, and next reading from a non-synchronized block.
     */
    protected volatile double[] rhs;
    /** The upper half of the normal matrix in raw format, see {@link #setUp()} */
    protected volatile double[][] matrix;
    /** The number of data that have been used to define the normal equations */
    protected volatile long numData;
    /** Sum of squared residuals of a LSQ normal equations */
    protected volatile double ssr;
    /** Rank of the Normal Matrix */
    protected int rank;
    /** Rank defect of the Normal Matrix */
    protected int rankDefect;
    /**
     * Tells if the matrix is in reduced (Cholesky factor) form.
     */
    protected boolean matrixReduced = false;
    /**
     * Tells if the RHS is in reduced form, which is required by {@link #solveRhs()}.
     */
    protected boolean rhsReduced = false;

    /**
     * Constructor for the normal equations.
     */
    public Normals() {
        // Nothing to do
    }

    /**
     * Constructor for the full-triangular normal equations having (i, i), i = 0, ..., s - 1.
     * 
     * @param s the size of matrix.
     */
    public Normals(int s) {
        setSize(s);
    }

    /**
     * Constructor for the simple-diagonal 'banded' normal equations.
     * 
     * @param s the size of matrix.
     * @param maxHeight bandwidth of the normal-equations.
     */
    public Normals(int s, int maxHeight) {
        setSize(s, maxHeight);
    }

    /**
     * Firewalled normal equations. This can be useful for extraction of columns in the massive NEs.
     * 
     * @param profile the profile according to {@link #setSize(int[])}.
     */
    public Normals(int[] profile) {
        setSize(profile);
    }

    /**
     * Restore a multi-dimensional upper-triangle u into the matrix format so that u<sup>T</sup>*u = Normals.
     * 
     * @param u Linearised upper-triangle, e.g. from {@link #getUpperTriangle()}. Note that the length of u must
     * correspond to n(n + 1) / 2 for some number n such that the system is full-triangular, as per
     * {@link #Normals(int)}. This will be checked for consistency of the dimensions.
     * 
     * @throws GaiaInvalidDataException if an incorrect length is given for u.
     */
    public Normals(final double[] u) throws GaiaInvalidDataException {
        // Inverts L = n(n + 1) / 2. For example, L = 6 gives sqrt(49) = 7 and n = 3. L = 5 gives n
        // = 2, whose triangle holds 3 elements, so it is rejected below.
        final int n = (int) ((Math.sqrt((double) (8 * u.length + 1)) - 1d) / 2d);

        // Check that the array size is a triangular number
        if (n * (n + 1) / 2 != u.length) {
            throw new GaiaInvalidDataException("Length of u = " + u.length
                    + " does not correspond to the number of elements expected "
                    + "for the upper-triangle of a square matrix (best guess of size n = " + n + ")");
        }
        final GMatrixNd uMatrix = new GMatrixNd(n, n);
        int k = 0;
        for (int column = 0; column < n; column++) {
            for (int row = 0; row <= column; row++) {
                // Column-major order over the upper triangle, rows 0..column in each column; this
                // is the order written by getUpperTriangle.
                uMatrix.set(row, column, u[k++]);
            }
        }

        // Restore the matrix (which must be consistent with Normals...)
        setMatrix(uMatrix.transpose().times(uMatrix));
    }

    /**
     * Define the normal-equations using a compacted <i>profile</i> and a linearised <i>matrix</i> array, e.g. as
     * produced by {@link #getLinearisedMatrix()}.
     * <p>
     * The length of the matrix array (n) must match the sum of the expanded profile integers. Note that the profile
     * has to be compacted using the same conventions as described in {@link #getLinearisedMatrix()}.
     * 
     * @param matrix The matrix elements represented in a linearised array-notation (see
     * {@link #getLinearisedMatrix()}). This will be checked for consistency of the dimensions.
     * @param profile The compacted profile.
     * @throws GaiaInvalidDataException if an incorrect length is given for matrix.
     */
    public Normals(final double[] matrix, final int[] profile) throws GaiaInvalidDataException {

        // Get the size, i.e. the number of columns represented by profile
        int itmp = 0;
        // A zero always opens a (0, count, height) triple, so a plain entry is read as the height
        // of one column. For example, [0 2 1 0 6 2] expands to two columns of height 1 followed by
        // six of height 2.
        for (int i = 0; i < profile.length;) {
            if (profile[i] != 0) {
                itmp++;
                i++;
            } else {
                itmp += profile[i + 1];
                i += 3; // next pointer is at 0, hence skip 3
            }
        }
        // setUp sizes the column array and rhs from size, so size has to be set first.
        size = itmp;
        setUp();

        // Build the profile
        this.profile = new int[size];
        int index = 0;
        for (int i = 0; i < profile.length;) {
            if (profile[i] != 0) {
                this.profile[index++] = profile[i];
                i++;
            } else {
                itmp = profile[i + 1];
                final int hei = profile[i + 2];
                for (int ih = 0; ih < itmp; ih++) {
                    this.profile[index++] = hei;
                }
                i += 3; // next pointer is at 0, hence skip 3
            }
        }
        // Check that the lengths are consistent
        if (matrix.length != getNumberOfElements()) {
            throw new GaiaInvalidDataException(
                    "Number of matrix elements computed from compacted column profiles (" + getNumberOfElements()
                            + ") is inconsistent with the size of the linearised elements (" + matrix.length + ")");
        }

        // Fill the matrix
        index = 0;
        // Each column is read diagonal first, matching the order getLinearisedMatrix writes.
        for (int col = 0; col < size; col++) {
            checkMatrix(col);
            for (int hei = 0; hei < this.profile[col]; hei++) {
                this.matrix[col][hei] = matrix[index++];
            }
        }
    }

    /**
     * Idem as {@link #Normals(double[], int[])} except that the matrix is declared as reduced or not.
     * 
     * @param isReduced Set whether Matrix is (fully) triangular-reduced.
     *
     * @throws GaiaInvalidDataException if an incorrect length is given for matrix.
     */
    public Normals(final double[] matrix, final int[] profile, final boolean isReduced)
            throws GaiaInvalidDataException {
        this(matrix, profile);
        // Only the flag is set; the data is not checked to be a Cholesky factor.
        matrixReduced = isReduced;
    }

    /**
     * Idem as {@link #Normals(double[], int[])} except the matrix values are defined as floats.
     * 
     * @param matrix The matrix elements represented in a linearised array-notation.
     * @param profile The compacted profile.
     * @throws GaiaInvalidDataException if an incorrect length is given for matrix.
     */
    public Normals(final float[] matrix, final int[] profile) throws GaiaInvalidDataException {

        // Get the size, i.e. the number of columns represented by profile
        int itmp = 0;
        for (int i = 0; i < profile.length;) {
            if (profile[i] != 0) {
                itmp++;
                i++;
            } else {
                itmp += profile[i + 1];
                i += 3; // next pointer is at 0, hence skip 3
            }
        }
        size = itmp;
        setUp();

        // Build the profile
        this.profile = new int[size];
        int index = 0;
        for (int i = 0; i < profile.length;) {
            if (profile[i] != 0) {
                this.profile[index++] = profile[i];
                i++;
            } else {
                itmp = profile[i + 1];
                final int hei = profile[i + 2];
                for (int ih = 0; ih < itmp; ih++) {
                    this.profile[index++] = hei;
                }
                i += 3; // next pointer is at 0, hence skip 3
            }
        }
        // Check that the lengths are consistent
        if (matrix.length != getNumberOfElements()) {
            throw new GaiaInvalidDataException(
                    "Number of matrix elements computed from compacted column profiles (" + getNumberOfElements()
                            + ") is inconsistent with the size of the linearised elements (" + matrix.length + ")");
        }

        // Fill the matrix
        index = 0;
        // Same expansion as the double constructor; each float is widened to double as it is
        // stored.
        for (int col = 0; col < size; col++) {
            checkMatrix(col);
            for (int hei = 0; hei < this.profile[col]; hei++) {
                this.matrix[col][hei] = matrix[index++];
            }
        }
    }

    /**
     * Idem as {@link #Normals(float[], int[])} except that the matrix is declared as reduced or not.
     * 
     * @param isReduced Set whether Matrix is (fully) triangular-reduced.
     *
     * @throws GaiaInvalidDataException if an incorrect length is given for matrix.
     */
    public Normals(final float[] matrix, final int[] profile, final boolean isReduced)
            throws GaiaInvalidDataException {
        this(matrix, profile);
        matrixReduced = isReduced;
    }

    /**
     * Assemble the normal-equations from a normal matrix and a pre-calculated solution x. The right-hand side is set
     * to mat * x and the square sum of the residuals to ssr0 + x<sup>T</sup> mat x.
     * 
     * @param mat Normal matrix of the pre-solution step.
     * @param x The pre-calculated solution.
     * @param ssr0 The sum of the square of the residuals (ssr<sub>n</sub>) of the (pre-)fitted model.
     * @param nObs Total number of observations used in the pre-fit of the model (typically, n above).
     * 
     * @throws GaiaInvalidDataException if some data is inconsistent.
     */
    public Normals(final GMatrixNd mat, final GVectorNd x, final double ssr0, final int nObs)
            throws GaiaInvalidDataException {

        // Check that the matrix and vector have the same column size
        if (!mat.isSquared()) {
            throw new GaiaInvalidDataException("Normal matrix is not square: rows = " + mat.getRowDimension()
                    + ", columns = " + mat.getColumnDimension());
        }
        if (mat.getColumnDimension() != x.dimensionality()) {
            throw new GaiaInvalidDataException("Length of x = " + x.dimensionality()
                    + " does not match the number of columns in norm = " + mat.getColumnDimension());
        }

        // Set the basics of this class
        setSize(x.dimensionality());
        setUp();

        // Set matrix and right-hand side; compute the square sum of the residuals
        // of the (pre-)fitted model.
        final GVectorNd b = mat.times(x);
        // setMatrix resizes and, through setUp, clears rhs, ssr and numData, so all three must be
        // assigned after it; b is computed beforehand from the caller's matrix.
        setMatrix(mat);
        setRhs(b);
        // b.x = x^T mat x, so ssr becomes ssr0 + x^T mat x.
        ssr = ssr0 + b.dot(x);
        numData = nObs;
    }

    /**
     * Returns true if Normals#matrix is in reduced form.
     * 
     * @return Returns the matrixReduced.
     */
    public boolean isMatrixReduced() {
        return matrixReduced;
    }

    /**
     * Returns true if the RHS is 'reduced'. This is required by the {@link #solveRhs()} method.
     * 
     * @return Returns the rhsReduced.
     */
    public boolean isRhsReduced() {
        return rhsReduced;
    }

    /**
     * Extracts a linearised upper-triangle of the normal matrix into a <i>full</i> 1D array. This method can be used
     * to serialise into a linear form. Note that the full upper-triangle is assumed, with a length of n(n + 1) / 2,
     * with n = getSize().
     * 
     * @return A 1D array with a linear representation of the upper-triangle of the normal matrix.
     */
    public double[] getUpperTriangle() {

        // The length for a <i>full </i> n x n triangle.
        final double[] upperTriangle = new double[getSize() * (getSize() + 1) / 2];

        // Loop over the upper-triangle
        int k = 0;
        for (int column = 0; column < getSize(); column++) {
            for (int row = 0; row <= column; row++) {
                // getMatrix expands the symmetric matrix, so elements outside a column's profile
                // come back as zero.
                upperTriangle[k++] = getMatrix().get(row, column);
            }
        }
        return upperTriangle;
    }

    /**
     * Extracts a <i>linearised</i> upper-triangle of the normal matrix into a 1D array. Usage: wherever space does
     * matter (for instance, storage into file, etc.). De-serialised by the
     * {@link #Normals(double[], int[]) Normals(double[] matrix, int[] profile)} constructor.
     * <p>
     * The output also keeps track of the profile in a compact form, i.e. an array where successive
     * integers with equal values are replaced by a triple (0, k, val), where k is the count of successive integer
     * values.
     * <p>
     * Given some common <i>N</i>-like normal matrix with profile
     * 
     * <pre>
     * [1 1 2 2 2 2 2 2 1 1 2 2] 
     * </pre>
     * 
     * the compacted form then becomes
     * 
     * <pre>
     * [0 2 1 0 6 2 0 2 1 0 2 2] 
     * </pre>
     * 
     * @return The linearised version of the matrix as a Pair &lt; linearised matrix, compacted profile &gt;
     */
    public Pair<double[], int[]> getLinearisedMatrix() {
        // Compact the profile
        final ArrayList<Integer> linProfile = new ArrayList<Integer>();
        // Run-length compaction: runs longer than one become (0, count, height) and single columns
        // stay plain. For example, profile [1 2 3 3 3] gives [1 2 0 3 3], and nElem = 1 + 2 + 3*3
        // = 12.
        int nElem = 0;
        // i-col
        int iCol = 0;
        while (iCol < size) {
            final int nElemIcol = profile[iCol]; // number of element of column i_col
            // j-col
            int jCol = iCol + 1;
            while (jCol < size && profile[jCol] == nElemIcol) {
                jCol++;
            }
            final int count = jCol - iCol;
            if (count > 1) {
                linProfile.add(0);
                linProfile.add(count);
            }
            linProfile.add(nElemIcol);
            nElem += count * nElemIcol;

            // next
            iCol = jCol;
        }
        final int[] iArr = ArrayUtils.toPrimitive(linProfile.toArray(new Integer[0]));

        // Linearise the matrix
        final double[] dArr = new double[nElem];
        int j = 0;
        for (int iC = 0; iC < size; iC++) {
            // Columns never touched are allocated here, so they are written as zeros.
            checkMatrix(iC);
            for (int iRow = 0; iRow < profile[iC]; iRow++) {
                dArr[j++] = matrix[iC][iRow];
            }
        }

        return new Pair<double[], int[]>(dArr, iArr);
    }

    /**
     * Allocates the column storage (lazily filled) and the RHS, and resets the state.
     */
    protected void setUp() {
        // Columns stay null until checkMatrix allocates them on first use; rank starts at size and
        // is lowered only by reduceMatrix.
        matrix = new double[size][];
        for (int col = 0; col < size; col++) {
            matrix[col] = null;
        }
        rhs = new double[size];
        ssr = 0;
        rank = size;
        rankDefect = 0;
        numData = 0;
    }

    /**
     * Makes sure that matrix[col] is valid memory.
     * 
     * @param col the column to make sure of.
     */
    protected void checkMatrix(int col) {

        if (matrix[col] == null) {
            // The length is fixed by the profile at allocation time; a later profile change does
            // not resize an existing column.
            matrix[col] = new double[profile[col]]; // zero-initialised
        }
    }

    /**
     * Sets the dimensions of a full-triangular system of normal-equations.
     * 
     * @param s the number of columns.
     */
    public void setSize(int s) {

        size = s;
        profile = new int[size];
        for (int col = 0; col < size; col++) {
            // A full triangle has col + 1 stored elements in column col; for example, s = 3 gives
            // [1, 2, 3].
            profile[col] = col + 1;
        }

        // Allocate the storage
        setUp();
    }

    /**
     * Sets the dimensions of a system of normal-equations with a uniform profile (the classical 'banded' matrix).
     * 
     * @param s the number of columns.
     * @param maxHeight maximum number of stored elements per column, diagonal included. It is assumed that
     * 0 &lt;= maxHeight &lt;= s is True.
     */
    public void setSize(int s, int maxHeight) {

        size = s;
        profile = new int[size];
        for (int col = 0; col < s; col++) {
            // For example, s = 5 and maxHeight = 2 give [1, 2, 2, 2, 2].
            profile[col] = Math.min(col + 1, maxHeight);
        }

        // Allocate the storage
        setUp();
    }

    /**
     * Sets the dimensions of a system of normal-equations based on an existing profile array.<br>
     *
     * @param prof The profile, a set of integers describing the numbers of non-zero elements in each column (could be
     * 1,2,3,2,1,3,2,...). The number of equations in the system (i.e. the order of the normal equations) is
     * equivalent to the size of the input profile array.
     */
    public void setSize(int[] prof) {
        size = prof.length;
        // The profile is copied, so later changes to the caller's array do not reach this
        // instance. Each entry should be at most its index + 1.
        profile = prof.clone();
        // Allocate the storage
        setUp();
    }

    /**
     * Zero the <i>normal</i> matrix member variable. The right-hand side and square sum of residuals are unchanged.
     */
    public void zeroMatrix() {
        // Also allocates every column. rhs and ssr are kept, but numData is reset to zero.
        for (int col = 0; col < size; col++) {
            checkMatrix(col);
            for (int hei = 0; hei < profile[col]; hei++) {
                matrix[col][hei] = 0d;
            }
        }
        rank = size;
        rankDefect = 0;
        numData = 0;
    }

    /**
     * Zero the <i>right-hand-side</i> vector and associated part to the square sum of residuals. The <i>normal</i>
     * matrix is unchanged.
     */
    public void zeroRhs() {
        for (int row = 0; row < size; row++) {
            rhs[row] = 0d;
        }
        ssr = 0d;
    }

    /**
     * Set the a particular element of <i>right-hand-side</i> vector. It is a low-level method, which should be used
     * with care.
     * 
     * @param row The element row number (>=0, &lt;number of columns).
     * @param value Element value.
     */
    public void setRhsElement(int row, double value) {
        if (row < 0 || row >= size) {
            throw new IllegalArgumentException("The column index " + row
                    + " is not contained in the valid range [0, " + size + "]");
        }
        rhs[row] = value;
    }

    /**
     * Set the value of a particular element in the <i>normal</i> normal. The function stores the element in the upper
     * triangle, so please be careful of k>j. It is a low-level method, which should be used with care.
     * 
     * @param col The element column number (>=0, &lt;number of columns).
     * @param k The element' height above the diagonal (>=0, &lt;maxHeight)
     * @param value Element value.
     */
    public void setMatrixElement(int col, int k, double value) {
        if (col < 0 || col >= size) {
            throw new IllegalArgumentException("The column index " + col
                    + " is not contained in the valid range [0, " + size + "]");
        }
        // Heights are bounded by the column's own profile, not by a global bandwidth.
        if (k < 0 || k >= profile[col]) {
            throw new IllegalArgumentException("height of element above the diagonal " + k
                    + " is not contained in the valid range [0, " + profile[col] + "]");
        }
        checkMatrix(col);
        matrix[col][k] = value;
    }

    /**
     * Returns the value corresponding to a particular element of <i>right-hand-side</i> vector. It is a low-level
     * method, which should be used with care.
     * 
     * @param row The element row number (>=0, &lt;number of columns).
     * 
     * @return Element value.
     */
    public double getRhsElement(int row) {
        return rhs[row];
    }

    /**
     * Get the upper triangle value corresponding to a particular element of the <i>normal</i> normal. The is matrix
     * elements are are stored in upper triangle, so please take care of k>j. It is a low-level method, which should be
     * used with care.
     * 
     * @param col The element column number (>=0, &lt;number of columns).
     * @param k The element height above the diagonal (>=0, &lt;maxHeight).
     * @return Element value.
     */
    public double getMatrixElement(int col, int k) {
        // Reading allocates a null column as zeros rather than failing; k is checked only by the
        // array bound.
        checkMatrix(col);
        return matrix[col][k];
    }

    /**
     * Returns the diagonal elements of a matrix
     * @return diagonal elements of matrix
     */
    public GVectorNd getDiagonal(){
        double[] diag = new double[size];
        // Every column must already be allocated, since no checkMatrix is done here.
        for(int col = 0; col < size; col++)
            diag[col] = matrix[col][0];
        return new GVectorNd(diag);
    }

    /**
     * Extracts vector with scaling from the diagonal elements of the Normal Equation NOT reduced form.
     * 
     * @return A vector with scaling elements
     */
    public GVectorNd getScalingFromUnreduced() {
        final double[] scaleValues = new double[size];
        for (int col = 0; col < size; col++) {
            scaleValues[col] = matrix[col][0]; // diagonal elements on the first row
            // A non-positive diagonal is copied unchanged instead of being inverted.
            if (scaleValues[col] > 0.) {
                scaleValues[col] = 1. / Math.sqrt(scaleValues[col]);
            }
        }
        return new GVectorNd(scaleValues);
    }

    /**
     * Extracts vector with scaling from diagonal elements of the Normal Equation reduced form.
     * 
     * @return A vector with scaling elements.
     */
    public GVectorNd getScalingFromReduced() {
        final double[] scaleValues = new double[size];
        for (int i = 0; i < size; i++) {

            // The sum of squares of column i of U is the diagonal of U^T U, i.e. the diagonal of
            // the unreduced matrix, so both scaling methods give the same values. For example, a
            // stored column [2, 1] gives 5 and a scale of 1/sqrt(5).
            for (int k = 0; k < profile[i]; k++) {
                scaleValues[i] += Math.pow(matrix[i][k], 2);
            }

            if (scaleValues[i] > 0.) {
                scaleValues[i] = 1. / Math.sqrt(scaleValues[i]);
            }
        }
        return new GVectorNd(scaleValues);
    }

    /**
     * Convert the internal representation of the <i>normal</i> matrix into the more conventional
     * <code>GMatrixNd</code> object. Do <b>not</b> use this method is size exceeds about 1000, since it makes it up
     * and save so little computing! Internally, the method relies <i>unclassy</i> arithmetic ops.
     * 
     * @return a <code>GMatrixNd</code> object
     */
    public GMatrixNd getMatrix() {
        double val = 0;
        GMatrixNd matrixOut = new GMatrixNd(size, size);
        for (int i = 0; i < size; i++) {
            checkMatrix(i);
            for (int j = 0; j <= i; j++) {
                val = (j < profile[i]) ? matrix[i][j] : 0d;
                // Element (i - j, i) and its mirror (i, i - j) receive the same value, which
                // rebuilds the symmetric matrix.
                matrixOut.set(i - j, i, val);
                matrixOut.set(i, i - j, val);
            }
        }
        return matrixOut;
    }

    /**
     * Give back the <i>normal</i> matrix and right-hand side vector as <code>GMatrixNd</code> and <code>GVectorNd
     * </code> objects. Do <b>not</b> use this method is size exceeds about 1000, since it makes it up and save so
     * little computing! Internally, the method relies <i>unclassy</i> arithmetic ops.
     * 
     * @param npar The size of the square normal matrix object.
     * @param vectorOut The <code>GVectorNd</code> object returned.
     * @param matrixOut The <code>GMatrixNd</code> object returned.
     */
    @SuppressWarnings("unused")
    public void getMatrixAndRhs(int npar, GVectorNd vectorOut, GMatrixNd matrixOut) {
        double val = 0;

        // Only the leading npar rows and columns are copied; npar must not exceed size, and the
        // output objects must be at least that large.
        for (int i = 0; i < npar; i++) {
            checkMatrix(i);
            for (int j = 0; j <= i; j++) {
                val = (j < profile[i]) ? matrix[i][j] : 0d;
                matrixOut.set(i - j, i, val);
                matrixOut.set(i, i - j, val);
            }
            vectorOut.set(i, rhs[i]);
        }
    }

    /**
     * Set the <i>normal</i> matrix <code>GMatrixNd</code> object. Do <b>not</b> use this method is size exceeds about
     * 1000, since it makes it up and save so little computing! Internally, the method relies <i>unclassy</i> arithmetic ops.
     * Only the upper triangle of the leading square part of matrixIn is used.
     * 
     * @param matrixIn The <code>GMatrixNd</code> object used to set the normal matrix.
     */
    public void setMatrix(GMatrixNd matrixIn) {
        int n = Math.min(matrixIn.getRowDimension(), matrixIn.getColumnDimension());
        // setSize imposes a full-triangular profile and clears rhs, ssr and numData, so any
        // previous profile is lost.
        setSize(n);
        for (int i = 0; i < n; i++) {
            checkMatrix(i);
            for (int j = 0; j <= i; j++) {
                // Only the upper triangle of matrixIn is read: (i - j, i) for height j.
                matrix[i][j] = matrixIn.get(i - j, i);
            }
        }
    }

    /**
     * Set the right-hand-side vector <code>GVectorNd</code> object. Do <b>not</b> use this method is size exceeds about
     * 1000, since it makes it up and save so little computing! Internally, the method relies <i>unclassy</i> arithmetic ops.
     * 
     * @param vectorIn The <code>GVectorNd</code> object used to set the right hand side vector.
     */
    public void setRhs(GVectorNd vectorIn) {
        // A shorter vector leaves the remaining entries at zero; extra input entries are ignored.
        int nSet = Math.min(size, vectorIn.dimensionality());

        // Fill in vectorIn in rhs
        for (int i = 0; i < nSet; i++) {
            rhs[i] = vectorIn.get(i);
        }

        // Fill in remaining rhs entries to 0d
        for (int i = nSet; i < size; i++) {
            rhs[i] = 0d;
        }
    }

    /**
     * Set the right-hand-side vector and the <i>normal</i> matrix as<code>GVectorNd</code> and <code>GMatrixNd</code>
     * objects. Do <b>not</b> use this method is size exceeds about 1000, since it makes it up and save so little
     * computing! Internally, the method relies <i>unclassy</i> arithmetic ops.
     * 
     * @param npar The size of the square normal matrix object.
     * @param vectorIn The <code>GVectorNd</code> object is used to set the right-hand-side.
     * @param matrixIn The <code>GMatrixNd</code> object is used to set the normal matrix.
     */
    public void setMatrixAndRhs(int npar, GVectorNd vectorIn, GMatrixNd matrixIn) {

        // When the size already matches, the current profile is kept, yet heights up to i are
        // written below, so that profile must be full-triangular.
        if (getSize() != npar) {
            setSize(npar);
        }

        for (int i = 0; i < npar; i++) {
            checkMatrix(i);
            for (int j = 0; j <= i; j++) {
                matrix[i][j] = matrixIn.get(i - j, i);
            }
            rhs[i] = vectorIn.get(i);
        }
    }

    /**
     * Add a data item to the <i>normal</i> matrix and right-hand-size, both in dense format.<br>
     * Really a shortcut for {@link #addUnScaledData(int, int, double[], double, double)} with unit sigma.
     * 
     * @param firstCol Normal matrix column number (>=0).
     * @param nCol Dimension of the coefficients array for the new data. Note that there is no 'profile' for the
     * coefficients array, hence contributions from all indices with numerical values different from zero are
     * added.
     * @param coeff Coefficients for the new data (same order as in the col vector).
     * @param rhsValue RHS value of new data.
     */
    public void addData(int firstCol, int nCol, double[] coeff, double rhsValue) {
        addUnScaledData(firstCol, nCol, coeff, rhsValue, 1d);
    }

    /**
     * Add a data item to the <i>normal-equations</i>, both in dense format. The contribution is weighted by
     * 1 / sigma<sup>2</sup>. The update of the square sum of residuals and of the number of data is synchronized.
     * 
     * @param firstCol Normal matrix column number (>=0).
     * @param nCol Dimension of the coefficients array for the new data. Note that there is no 'profile' for the
     * coefficients array, hence contributions from all indices with numeric values different from zero are
     * added.
     * @param coeff Coefficients for the new data (in the same order as the coefficients represented by firstCol).
     * @param rhsValue RHS value of the new data.
     * @param sigma Standard deviation of the new data, defining its weight.
     */
    public void addUnScaledData(int firstCol, int nCol, double[] coeff, double rhsValue, double sigma) {

        final double sigmaSquare = sigma * sigma;
        // A zero sigma makes the weight infinite.
        final double inverseSigmaSquare = 1d / sigmaSquare;

        for (int i = 0; i < nCol; i++) {
            final int col = firstCol + i;
            // Heights reach only earlier coefficients of the same item (i - k >= 0) and only as
            // far as the column's profile; products that fall outside it are dropped. firstCol +
            // nCol must not exceed size.
            final int maxK = Math.min(i + 1, profile[col]);
            checkMatrix(col);

            final double tmpCoeff = coeff[i] * inverseSigmaSquare;
            for (int k = 0; k < maxK; k++) {
                // Adds w * c_i * c_(i-k) to A[col-k][col]. For example, firstCol = 3, coeff = [a,
                // b] and sigma = 1 add a*a to matrix[3][0], b*b to matrix[4][0] and a*b to
                // matrix[4][1].
                matrix[col][k] += tmpCoeff * coeff[i - k];
            }

            rhs[col] += tmpCoeff * rhsValue;
        }
        // The lock covers only ssr and numData; the matrix and rhs increments above run without
        // it, so concurrent callers need disjoint columns for exact sums.
        synchronized (this) {
            ssr += rhsValue * rhsValue * inverseSigmaSquare;
            numData++;
        }
    }

    /**
     * Same as addUnScaledData without synchronizing the full object. This method must be used with caution, only
     * where there are no concurrent updates of the global attribute values such as rhs, ssr and numData.
     *
     * @see #addUnScaledData(int, int, double[], double, double)
     */
     public void addUnScaledDataUnSynced(int firstCol, int nCol, double[] coeff, double rhsValue, double sigma) {

        final double sigmaSquare = sigma * sigma;
        final double inverseSigmaSquare = 1d / sigmaSquare;

        for (int i = 0; i < nCol; i++) {
            final int col = firstCol + i;
            final int maxK = Math.min(i + 1, profile[col]);
            checkMatrix(col);

            final double tmpCoeff = coeff[i] * inverseSigmaSquare;
            for (int k = 0; k < maxK; k++) {
                matrix[col][k] += tmpCoeff * coeff[i - k];
            }

            rhs[col] += tmpCoeff * rhsValue;
        }
        ssr += rhsValue * rhsValue * inverseSigmaSquare;
        numData++;
    }
    
    /**
     * RHS pretty print method a row a time.
     */
    public String rhsToString() {

        final StringBuilder buf = new StringBuilder("rhs =\n");
        for (int row = 0; row < size; row++) {
            buf.append(rhs[row]).append("\n-------\n");
        }
        return buf.toString();
    }

    /**
     * Diagonal pretty print method a column at a time.
     */
    public String diagonalToString() {

        final StringBuilder buf = new StringBuilder("diagonal =\n");
        for (int row = 0; row < size; row++) {
            checkMatrix(row);
            buf.append(row).append(" ").append(matrix[row][0]).append("\n");
        }
        return buf.toString();
    }

    /**
     * Normal matrix pretty print method a column at a time at start with highest.
     */
    public String matrixToString() {

        final StringBuilder buf = new StringBuilder();
        for (int col = 0; col < size; col++) {
            checkMatrix(col);
            buf.append("matrix col ").append(col).append(" =\n");
            for (int k = profile[col] - 1; k >= 0; k--) {
                buf.append(matrix[col][k]).append("\n----------------\n");
            }
        }
        return buf.toString();
    }

    /**
     * <b>Cholesky decomposition style matrix reduction.</b> The internal matrix is replaced in place by its reduced
     * form. On return, matrixReduced is true, and the number of singular equations is given by {@link #rankDefect}.
     */
    public void reduceMatrix() {
        rank = size;
        for (int col = 0; col < size; col++) {
            checkMatrix(col);
            // The limit uses the diagonal before reduction, so a pivot counts as singular once
            // elimination has left it at or below 1e-12 (eps) of its raw value; a non-positive raw
            // diagonal also fails this test.
            final double limit = matrix[col][0] * eps;
            // Column col holds U[col-k][col] at height k, so its stored rows start at col + 1 -
            // profile[col]; this stays non-negative only while every profile entry is at most col
            // + 1.
            final int preColMin = col + 1 - profile[col]; // column index preceding and referenced by col
            // preCol ascends, so the greater heights k + dk that feed each element are final
            // before use, and the diagonal (k = 0) is handled last. For example, U[p][c] =
            // (A[p][c] - sum over r < p of U[r][p] * U[r][c]) / U[p][p].
            for (int preCol = preColMin; preCol <= col; preCol++) {
                final int k = col - preCol; // diagonal distance between preCol and col
                // dk may only reach heights stored in both columns; n is zero when preCol has an
                // empty profile.
                int n = Math.min(profile[col] - k, profile[preCol]); // number of multiplications may be zero in firewalls
                if (n > 0) {
                    // the loop below ends with the last kk column (normally this is '1')
                    for (int dk = 1; dk < n; dk++) {
                        // matrix[preCol][dk] is U[preCol-dk][preCol] and matrix[col][k+dk] is
                        // U[preCol-dk][col], the same row of U, so this subtracts their product;
                        // for k = 0 it subtracts the squares of the column.
                        matrix[col][k] -= matrix[preCol][dk] * matrix[col][k + dk];
                    }
                    if (k > 0) {
                        // Non-diagonal element
                        if (matrix[preCol][0] > 0) {
                            // A pivot zeroed as singular makes every element that divides by it
                            // zero too, so the later substitutions skip that unknown instead of
                            // dividing by zero.
                            matrix[col][k] /= matrix[preCol][0];
                        } else {
                            // Preceding pivot is singular
                            matrix[col][k] = 0d;
                        }
                    } else if (matrix[col][0] > limit) {
                        // Diagonal element
                        matrix[col][0] = Math.sqrt(matrix[col][0]);
                    } else {
                        // Singular equation
                        matrix[col][0] = 0d;
                        rankDefect++;
                        rank--;
                    }
                }
            }
        }
        matrixReduced = true;
    }

    /**
     * Reduction of the <i>right-hand-size</i> of the normal equation. The process apply the substitution formulas
     * describing the Cholesky self-decomposition of the matrix. Requires a reduced matrix.
     * 
     * @param firstNonZeroElemInRow is the first non-zero element of the RHS vector for a particular row
     */
    public void reduceRhs(int firstNonZeroElemInRow) {
        if( matrixReduced ) { 
            // With an offset, rhs[0] stands for matrix row firstNonZeroElemInRow and the rows
            // above it are taken as zero. This lets a vector shorter than size be reduced; only
            // rows up to size - 1 are processed.
            for (int row = firstNonZeroElemInRow; row < Math.min(firstNonZeroElemInRow+rhs.length,size); row++) {
                int rhsIdx = row - firstNonZeroElemInRow;
                checkMatrix(row);
                // Heights that reach above the offset row would multiply an implicit zero, so k
                // stops at row - offset.
                for (int k = 1; k < Math.min(row - firstNonZeroElemInRow + 1, profile[row]); k++) {
                    if (rhsIdx - k >= 0) {
                        rhs[rhsIdx] -= matrix[row][k] * rhs[rhsIdx - k];
                    }
                }
                // After the forward substitution U^T z = b, ssr - z.z is the residual sum of
                // squares of the fit, because y.y - b^T A^-1 b = y.y - z.z. Each reduced component
                // is subtracted as it is produced.
                if (matrix[row][0] > 0) {
                    rhs[rhsIdx] /= matrix[row][0];
                    ssr -= rhs[rhsIdx] * rhs[rhsIdx];
                } else {
                    rhs[rhsIdx] = 0d;
                }
            }
            rhsReduced = true;
        } else {
            // rhsReduced stays false, so a following solveRhs throws instead of solving an
            // unreduced RHS.
            logger.error("Cannot reduce RHS unless the Normals matrix has been reduced.");
        }
    }

    /**
     * Calls the reduceRhs method with the ordering of RHS parameter equal to the ordering of matrix rows.
     */
    public void reduceRhs() {
        reduceRhs(0);
    }

    /**
     * <b>Back-substitution of the reduced <i>right-hand-size</i> of the normal equations.</b> On return the RHS
     * contains the solution. Uses internal data of the reduced normal matrix during operation.
     * 
     * @throws RuntimeException if the RHS has not been reduced.
     */
    public void solveRhs() {

        if (!rhsReduced) {
            throw new RuntimeException("Cannot solve RHS unless the Normals matrix has been reduced.");
        }

        // Column-oriented back substitution U x = z: once x[row] is known, its term is removed
        // from every earlier row in the skyline of column row, so the rows must run from last to
        // first.
        for (int row = size - 1; row >= 0; row--) {
            checkMatrix(row);

            if (matrix[row][0] > 0) {
                rhs[row] /= matrix[row][0];
            } else {
                rhs[row] = 0d;
            }
            for (int k = 1; k < profile[row]; k++) {
                rhs[row - k] -= matrix[row][k] * rhs[row];
            }
        }
    }

    /**
     * Get sum of squared residuals.
     * 
     * @return The ssr.
     */
    public double getSsr() {
        return ssr;
    }

    /**
     * Get the number of items that have been added in this system.
     * 
     * @return The numData.
     */
    public long getNumData() {
        return numData;
    }

    /**
     * Get the number of equations in the normal-equations set.
     * 
     * @return The size.
     */
    public int getSize() {
        return size;
    }

    /**
     * Returns total number of elements in the <i>normal matrix</i>. Could have been <tt>getSize ()</tt> in case of a
     * pure diagonal system
     * 
     * @return the number of elements in matrix
     */
    public int getNumberOfElements() {
        int n = 0;
        for (int col = 0; col < size; col++) {
            n += profile[col];
        }
        return n;
    }

    /**
     * Get the rank of the <i>normal</i> matrix.
     * 
     * @return Rank of the normal matrix.
     */
    public int getRank() {
        return rank;
    }

    /**
     * Get the rank defect of the <i>normal</i> matrix: a non-zero rank defect means that the matrix is singular.
     * 
     * @return Rank defect of the normal matrix.
     */
    public int getRankDefect() {
        return rankDefect;
    }

    /**
     * Computes the inverse of the <i>normal</i> matrix, which must be in reduced form. The RHS is overwritten.
     * 
     * @return GMatrixNd The inverse matrix.
     */
    public GMatrixNd getInverseMatrix() {
        GMatrixNd inverse = new GMatrixNd(size, size);
        for (int col = 0; col < size; col++) {
            // zeroRhs and reduceRhs overwrite rhs and ssr on every pass, so the RHS and ssr held
            // before the call are lost; the matrix must already be reduced, or solveRhs throws.
            zeroRhs();
            setRhsElement(col, 1d);
            reduceRhs();
            solveRhs();
            for (int row = 0; row < size; row++) {
                // The solution is column col of A^-1; since A^-1 is symmetric, storing it as row
                // col gives the same matrix.
                inverse.set(col, row, getRhsElement(row));
            }
        }
        return inverse;
    }

    /**
     * Same as {@link #getInverseMatrix()}.
     * 
     * @return GMatrixNd The inverse matrix.
     */
    public GMatrixNd calculateInverse() {
        return getInverseMatrix();
    }

    /**
     * Returns (a copy of) the right-hand side vector.
     * 
     * @return The RHS vector as a (size) double array.
     */
    public double[] getRhs() {
        return rhs.clone();
    }

    /**
     * Number of stored elements of column i, diagonal included.
     */
    public int getProfile(int i) {
        return profile[i];
    }

    /**
     * Merges two sets of normals. The second set should report to the same quantities as this set.
     * 
     * @param n The instance of Normals to merge in.
     */
    public void merge(Normals n) {

        for (int i = 0; i < size; i++) {
            // The other instance must have at least size columns.
            rhs[i] = rhs[i] + n.getRhsElement(i);

            if (getProfile(i) < n.getProfile(i)) {
                // The column must already be allocated here; it is widened to the other instance's
                // height and its old values are copied into the bottom.
                double[] store = matrix[i].clone();
                matrix[i] = new double[n.getProfile(i)];
                // Widen the column profile to the merged one
                profile[i] = n.getProfile(i);
                for (int j = 0; j < store.length; j++) {
                    matrix[i][j] = store[j] + n.getMatrixElement(i, j);
                }
                for (int j = store.length; j < getProfile(i); j++) {
                    matrix[i][j] = n.getMatrixElement(i, j);
                }
            } else {
                checkMatrix(i);
                for (int j = 0; j < getProfile(i); j++) {
                    matrix[i][j] += n.getMatrixElement(i, j);
                }
            }
        }
        ssr += n.getSsr();
        numData += n.getNumData();
    }

    /**
     * Calculate matrix * x
     *
     * @param vectorIn x
     * @return matrix * x
     */
    public GVectorNd matrixTimesVector(GVectorNd vectorIn) {
        double[] vectorOut = new double[size];
        for (int col = 0; col < size; col++) {
            // Only the upper triangle is stored, so each off-diagonal element contributes twice:
            // to row col with x[col-k], and to row col-k with x[col].
            vectorOut[col] += matrix[col][0] * vectorIn.get(col);
            for (int k = 1; k < profile[col]; k++) {
                vectorOut[col] += matrix[col][k] * vectorIn.get(col - k);
                vectorOut[col - k] += matrix[col][k] * vectorIn.get(col);
            }
        }
        return new GVectorNd(vectorOut);
    }

    /**
     * Calculate upper(matrix) * x
     * where UTU = matrix
     *
     * @param vectorIn x
     * @return upper(matrix) * x
     */
    public GVectorNd upperTimesVector(GVectorNd vectorIn) {
        double[] vectorOut = new double[size];
        for (int col = 0; col < size; col++) {
            double tmp = vectorIn.get(col);
            for (int k = 0; k < profile[col]; k++) {
                // matrix[col][k] is U[col-k][col], so U x adds it times x[col] into row col-k.
                vectorOut[col - k] += matrix[col][k] * tmp;
            }
        }
        return new GVectorNd(vectorOut);
    }

    /**
     * Calculate transpose(upper(matrix)) * x.
     *
     * @param vectorIn x
     * @return transpose(upper(matrix)) * x
     */
    public GVectorNd upperTransposeTimesVector(GVectorNd vectorIn) {
        double[] vectorOut = new double[size];
        for (int col = 0; col < size; col++) {
            for (int k = 0; k < profile[col]; k++) {
                // For U^T x, row col collects U[col-k][col] times x[col-k].
                vectorOut[col] += matrix[col][k] * vectorIn.get(col - k);
            }
        }
        return new GVectorNd(vectorOut);
    }

    /**
     * Applies the {@link #reduceRhs(int)} function to any right-hand side vector,
     * which modifies but then discards the internal rhs values.
     *
     * @param firstNonZeroElemInRow first matrix row corresponding to the vector
     * @param vectorIn vector to reduce
     * @return the reduced vector
     */
    public GVectorNd reduceVector(int firstNonZeroElemInRow, GVectorNd vectorIn) {
        // The instance's rhs is swapped out during the call and restored afterwards; ssr is
        // restored as well because reduceRhs subtracts from it. rhsReduced is left set, and the
        // instance must not be used concurrently while rhs is swapped.
        double[] rhsOrig = rhs;
        double ssrOrig = ssr;
        rhs = vectorIn.toArray();
        reduceRhs(firstNonZeroElemInRow);
        GVectorNd res = new GVectorNd(rhs);
        rhs = rhsOrig;
        ssr = ssrOrig;
        return res;
    }

    /**
     * Applies the {@link #reduceRhs(int)} function starting from first non-zero element in row 0
     * to any vector, which modifies but then discards the internal rhs values.
     *
     * @param vectorIn vector to reduce
     * @return the reduced vector
     */
    public GVectorNd reduceVector(GVectorNd vectorIn) {
        return reduceVector(0, vectorIn);
    }

    /**
     * Applies the {@link #solveRhs()} function to any right-hand side vector,
     * which modifies but then discards the internal rhs values.
     *
     * @param vectorIn reduced vector to solve
     * @return the solved vector
     */
    public GVectorNd solveVector(GVectorNd vectorIn) {
        // solveRhs throws unless rhsReduced is already set; the input must be a reduced vector of
        // length size.
        double[] rhsOrig = rhs;
        rhs = vectorIn.toArray();
        solveRhs();
        GVectorNd res = new GVectorNd(rhs);
        rhs = rhsOrig;
        return res;
    }

    /**
     * Get the largest eigenvalue of the NormalMatrix (raw matrix).
     *
     * @return largest eigenvalue
     */
    public double largestEigenvalue() {
        int nit = 10;
        GVectorNd eigenvectorOld = new GVectorNd(size);
        GVectorNd eigenvectorNew = new GVectorNd(size, 1.0);
        // sqrt(size) is the norm of the all-ones start vector, so the first division normalises
        // it; the loop then runs a fixed 10 power iterations without a convergence test.
        double eigenvalue = Math.sqrt(size);
        for (int it = 0; it < nit; it++) {
            eigenvectorOld = eigenvectorNew.div(eigenvalue);
            eigenvectorNew = matrixTimesVector(eigenvectorOld);
            eigenvalue = eigenvectorNew.norm();
        }
        return eigenvalue;
    }

    /**
     * Get the largest eigenvalue of the NormalMatrix (must be in the reduced form, i.e. Cholesky).
     *
     * @return largest eigenvalue
     */
    public double largestEigenvalueFromReduced() {
        int nit = 10;
        GVectorNd eigenvectorOld = new GVectorNd(size);
        GVectorNd eigenvectorNew = new GVectorNd(size, 1.0);
        double eigenvalue = Math.sqrt(size);
        for (int it = 0; it < nit; it++) {
            eigenvectorOld = eigenvectorNew.div(eigenvalue);
            // U^T (U v) equals A v, so the estimate comes straight from the Cholesky factor.
            eigenvectorNew = upperTransposeTimesVector(upperTimesVector(eigenvectorOld));
            eigenvalue = eigenvectorNew.norm();
        }
        return eigenvalue;
    }

    /**
     * Get the largest eigenvalue of the scaled NormalMatrix (raw matrix).
     *
     * @return largest eigenvalue
     */
    public double largestEigenvalue(GVectorNd scaleValues) {
        int nit = 10;
        GVectorNd eigenvectorOld = new GVectorNd(size);
        GVectorNd eigenvectorNew = new GVectorNd(size, 1.0);
        double eigenvalue = Math.sqrt(size);
        for (int it = 0; it < nit; it++) {
            // The vector is scaled before and after the product, so the iteration works on S A S
            // with S = diag(scaleValues).
            eigenvectorOld = eigenvectorNew.mult(scaleValues).div(eigenvalue);
            eigenvectorNew = matrixTimesVector(eigenvectorOld).mult(scaleValues);
            eigenvalue = eigenvectorNew.norm();
        }
        return eigenvalue;
    }

    /**
     * Get the largest eigenvalue of the scaled NormalMatrix (must be in the reduced form, i.e. Cholesky).
     *
     * @return largest eigenvalue
     */
    public double largestEigenvalueFromReduced(GVectorNd scaleValues) {
        int nit = 10;
        GVectorNd eigenvectorOld = new GVectorNd(size);
        GVectorNd eigenvectorNew = new GVectorNd(size, 1.0);
        double eigenvalue = Math.sqrt(size);
        for (int it = 0; it < nit; it++) {
            eigenvectorOld = eigenvectorNew.mult(scaleValues).div(eigenvalue);
            eigenvectorNew = upperTransposeTimesVector(upperTimesVector(eigenvectorOld)).mult(scaleValues);
            eigenvalue = eigenvectorNew.norm();
        }
        return eigenvalue;
    }

    /**
     * Get the smallest eigenvalue of the NormalMatrix (must be in the reduced form, i.e. Cholesky).
     *
     * @return smallest eigenvalue
     */
    public double smallestEigenvalue() {
        double eigenvalue = 0.0;
        // Inverse iteration: reduce plus solve applies A^-1, so the norm converges to A's smallest
        // eigenvalue as its reciprocal. With a rank defect the method returns 0 without iterating.
        if (rankDefect == 0) {
            int nit = 10;
            GVectorNd eigenvectorOld = new GVectorNd(size);
            GVectorNd eigenvectorNew = new GVectorNd(size, 1.0);
            eigenvalue = Math.sqrt(size);
            for (int it = 0; it < nit; it++) {
                eigenvectorOld = eigenvectorNew.div(eigenvalue);
                eigenvectorNew = reduceVector(eigenvectorOld);
                eigenvectorNew = solveVector(eigenvectorNew);
                eigenvalue = eigenvectorNew.norm();
            }
            eigenvalue = 1.0 / eigenvalue;
        }
        return eigenvalue;
    }

    /**
     * Get the smallest eigenvalue of the scaled NormalMatrix (must be in the reduced form, i.e. Cholesky).
     *
     * @return smallest eigenvalue
     */
    public double smallestEigenvalue(GVectorNd scaleValues) {
        double eigenvalue = 0.0;
        if (rankDefect == 0) {
            int nit = 10;
            GVectorNd eigenvectorOld = new GVectorNd(size);
            GVectorNd eigenvectorNew = new GVectorNd(size, 1.0);
            eigenvalue = Math.sqrt(size);
            for (int it = 0; it < nit; it++) {
                // Dividing by the scale before and after applying A^-1 gives (S A S)^-1 with S =
                // diag(scaleValues), matching the scaled largest-eigenvalue methods.
                eigenvectorOld = eigenvectorNew.div(eigenvalue).div(scaleValues);
                eigenvectorNew = reduceVector(eigenvectorOld);
                eigenvectorNew = solveVector(eigenvectorNew).div(scaleValues);
                eigenvalue = eigenvectorNew.norm();
            }
            eigenvalue = 1.0 / eigenvalue;
        }
        return eigenvalue;
    }

    /**
     * Estimate of the inverse condition number.
     *
     * @return The inverse condition number.
     */
    public double getInverseConditionNumber() {
        // Scaling by 1 / sqrt(diag) turns the matrix into unit-diagonal form before the eigenvalue
        // ratio is taken; the matrix must be reduced, and a rank defect makes the result zero.
        GVectorNd scaleValues = getScalingFromReduced();
        double evMax = largestEigenvalueFromReduced(scaleValues);
        double evMin = smallestEigenvalue(scaleValues);
        return evMin / evMax;
    }

    /**
     * Compute std for all n parameters of the <i>normal</i> matrix, i.e. the square roots of the diagonal of the
     * variance-covariance matrix. The matrix must be in reduced form. The computational cost grows with the matrix
     * size, so for very large matrices a cheaper process for standard error estimation should be found.
     * 
     * @return An array of double containing n entries.
     *
     */
    public double[] getStd() {
        double[] std = new double[size];

        for (int i = 0; i < size; i++) {
            // The variance of parameter i is (A^-1)[i][i], the squared norm of the inverse factor
            // column; the matrix must already be reduced.
            double[] columnI = getInverseFactorColumn(i);
            std[i] = Math.sqrt(partialDotProduct(columnI, columnI));
        }

        return std;
    }



    /**
     * Compute correlation coefficients for the <i>normal</i> matrix. Correlation coefficients are the off-diagonal
     * elements of the correlation matrix derived from the variance covariance matrix.
     * 
     * @return An array of double containing n(n - 1) / 2 entries.
     */
    public double[] getCorr() {
        final double std[] = new double[size];
        final double[] corr = new double[(size) * (size - 1) / 2];

        for (int i = 0, k = 0; i < size; i++) {
            // Each unit-vector solve overwrites rhs and ssr. Entries are written row by row below
            // the diagonal: (1,0), (2,0), (2,1), and so on.
            zeroRhs();
            setRhsElement(i, 1.0);
            reduceRhs();
            solveRhs();
            // A singular parameter yields std 0, which makes its correlations NaN or infinite.
            std[i] = Math.sqrt(getRhsElement(i));

            for (int j = 0; j < i; j++) {
                corr[k++] = getRhsElement(j) / (std[i] * std[j]);
            }
        }
        return corr;
    }

    /**
     * Compute an element of the inverse matrix. A square-root Cholesky method is used.
     * 
     * @param col Column of the inverse matrix element
     * @param row Row of the inverse matrix element
     * @return The element value of the inverse matrix.
     */
    public double getInverseMatrixElement(int col, int row) {
        double element = 0;
        double[] columnI = getInverseFactorColumn(col);

        if (col == row) {
            element = partialDotProduct(columnI, columnI);
        } else {
            double[] columnJ = getInverseFactorColumn(row);
            element = partialDotProduct(columnI, columnJ);
        }

        return element;
    }

    /**
     * <b>Matrix reduction, RHS reduction, and RHS "solving". Please use {@link #reduceMatrix()},
     * {@link #reduceRhs()}, and {@link #solveRhs()} methods separately.</b>
     */
    @Deprecated
    public void reduceAndSolve() {
        reduceMatrix();
        reduceRhs();
        solveRhs();
    }

    /**
     * Execute a <i>ridge regression</i>: adds scalar lambda * I to the normal matrix C_A, where lambda is controlled
     * by the input parameter epsilon and I is the identity matrix. Says, cAPrime = C_A + lambda * I
     *
     * @param epsilon Regression parameter <i>epsilon</i>, for which <i>lambda</i> will be calculated as:
     * <pre>
     * lambda = epsilon * max(diag(C_A))
     * </pre>
     * (with max(diag(C_A)) replaced by one if it is not positive).
     */
    public void applyRidgeRegression(double epsilon) {
        // getLambda allocates every column first, so the diagonal additions below cannot meet a
        // null column.
        final double lambda = getLambda(epsilon);
        for (int i = 0; i < size; i++) {
            matrix[i][0] += lambda;
        }
    }

    /**
     * Auxiliary method to compute the value of the regression parameter <i>lambda</i>.<br>
     * This method is called by {@link #applyRidgeRegression(double)}.
     *
     * @param epsilon Method parameter <i>epsilon</i>
     * @return regression parameter <i>lambda</i>
     */
    private double getLambda(double epsilon) {
        double maxDiagElem = Double.NEGATIVE_INFINITY;

        for (int i = 0; i < size; i++) {
            checkMatrix(i);
            maxDiagElem = Math.max(maxDiagElem, matrix[i][0]);
        }

        // This also covers size 0, where the maximum is still negative infinity. For example,
        // epsilon = 1e-6 with a maximum diagonal of 4e4 gives lambda = 0.04.
        if (maxDiagElem <= 0) {
            maxDiagElem = 1;
        }

        return epsilon * maxDiagElem;
    }

    /**
     * Get an inverse factor column from the <i>normal</i> matrix.
     * 
     * @param col The number of the column.
     * @return A vector containing the inverse factor column elements.
     */
    protected double[] getInverseFactorColumn(int col) {
        // Solves U^T v = e_col. v is zero above row col, so only rows col..size-1 are stored.
        // Since A^-1 = U^-1 U^-T, (A^-1)[i][j] is the dot product of these vectors for i and j.
        double vector[] = new double[size - col];
        vector[0] = 1.0;
        for (int row = col; row < size; row++) {
            checkMatrix(row);
            // Heights reaching above row col would hit zero entries of v, so k is capped at row -
            // col.
            for (int k = 1; k < Math.min(profile[row], row - col + 1); k++) {
                vector[row - col] -= matrix[row][k] * vector[row - col - k];
            }
            if (matrix[row][0] > 0) {
                vector[row - col] /= matrix[row][0];
            } else {
                vector[row - col] = 0.0d;
            }
        }
        return vector;
    }

    /**
     * Partial dot product of two vectors taken from their last element.
     * 
     * @param vector1 The first double vector to multiply the first partial product.
     * @param vector2 The second double vector to multiply the second partial product.
     * @return double The resulting partial dot product.
     */
    protected double partialDotProduct(double[] vector1, double[] vector2) {
        double sum = 0.0;

        int n1 = vector1.length;
        int n2 = vector2.length;

        // Both vectors end at row size - 1 (a factor column for col starts at row col), so
        // aligning them from their last elements aligns equal rows. For example, with size 5, the
        // columns for col 1 and col 3 have lengths 4 and 2 and share rows 3 and 4.
        for (int i = 1; i <= Math.min(n1, n2); i++) {
            sum += vector1[n1 - i] * vector2[n2 - i];
        }

        return sum;
    }

    /**
     * Get a copy of the normal matrices' profile.
     * 
     * @return An array of integer.
     */
    public int[] getProfile() {
        return profile.clone();
    }

    /**
     * Produce a copy of this Normals object
     * 
     * @return the copy of Normals
     */
    @Override
    public Normals clone() {
        int[] colsStart = { 0 };
        int[] colsEnd = { this.size };
        return this.clone(colsStart, colsEnd);
    }

    /**
     * Produce a (derived) copy of this Normals object
     * 
     * @param colsStart starting columns to include (one start must be included per range, with its end in colsEnd)
     * @param colsEnd ending columns to include (one start must be included per range, with its start in colsStart)
     * @return the sub-Normals
     */
    public Normals clone(int[] colsStart, int[] colsEnd) {
        return clone(new Normals(), colsStart, colsEnd);
    }

    /**
     * Produce a (derived) copy of this Normals object
     * 
     * @param cols sub-set of columns to include (no duplicates)
     * @return the sub-Normals
     */
    public Normals clone(int... cols) {
        int[] cStart = new int[cols.length], cEnd = new int[cols.length];
        for (int i = 0; i < cols.length; i++) {
            // Each column becomes the one-wide range [c, c + 1); for example, {2, 5} gives starts
            // {2, 5} and ends {3, 6}.
            cStart[i] = cols[i];
            cEnd[i] = cols[i] + 1;
        }

        return this.clone(cStart, cEnd);
    }

    /**
     * Produce a (derived) copy of this Normals object
     * 
     * @param target instance of Normals where to write the clone
     * @param colsStart starting columns to include (one start must be included per range, with its end in colsEnd)
     * @param colsEnd ending columns to include (one start must be included per range, with its start in colsStart)
     * @return the sub-Normals
     */
    public Normals clone(Normals target, int[] colsStart, int[] colsEnd) {
        if (colsStart == null || colsStart.length == 0 || colsEnd == null || colsEnd.length == 0) {
            return target;
        }
        // Both arrays are sorted in place, so the caller's arrays change. Pairing the i-th start
        // with the i-th end after separate sorts holds only for non-overlapping ranges.
        Arrays.sort(colsStart);
        Arrays.sort(colsEnd);
        int resultSize = 0;
        for (int i = 0; i < colsStart.length; i++) {
            resultSize += (colsEnd[i] - colsStart[i]);
        }

        // setSize leaves the target columns null, so checkMatrix below allocates each one with the
        // source column's height, an upper bound on the heights copied.
        target.setSize(resultSize);
        for (int i = 0, cn = 0; i < colsStart.length; i++) {
            for (int c = colsStart[i]; c < colsEnd[i]; c++) {
                if( c >= size || c < 0 ) { continue; }
                
                
                // Need to identify rows that are filled into target
                // ASSERT: rows wont be filled where this.matrix[*][] doesn't have data
                
                // Rewrite profile based on where matrix has values
                int rn = 0;
                target.profile[cn] = this.profile[c];
                target.checkMatrix(cn);
                int profC = matrix[c] != null ? Math.min(this.profile[c], matrix[c].length) : 0 ;
                // Ranges are sorted, so walking them backwards visits the rows nearest to c first,
                // and target heights are filled in ascending source height. For example, ranges
                // [0,2) and [4,6) with c = 5 copy source heights 0, 1, 4 and 5 into target heights
                // 0 to 3.
                for (int j = colsEnd.length - 1; j >= 0; j--) {
                    
                    int lcs = colsStart[j];
                    
                    // Target lower than column, for this instance row == column
                    if(lcs <= c) {
                        
                        // Target under current, or where both are equal it is the current row
                        int lce = Math.min(colsEnd[j] - 1, c);
                        // loops is the number of range rows at or above row c.
                        int loops = (1 + lce - lcs);
                        
                        // When target row is more than |rows - col|, then the highest non-void row will be included
                        int startR = Math.min(c - lce, profC);
                        // Copying stops at the stored height of the source column, so rows outside
                        // its profile are never read.
                        for (int r = startR; r - startR < loops && profC > r; r++) {
                            target.matrix[cn][rn++] = this.matrix[c][r];
                        }
                    }
                }

                // Write profile to match computations performed
                target.profile[cn] = rn;

                // Copy rhs
                target.rhs[cn++] = this.rhs[c];
            }
        }

        // ssr and numData are copied whole, not restricted to the chosen columns.
        target.ssr = this.ssr;
        target.numData = this.numData;
        target.rhsReduced = this.rhsReduced;
        target.matrixReduced = this.matrixReduced;
        return target;
    }

}
