/*
 * Checks the CovarianceUtils conversions against one fixed five-parameter example: packed
 * upper-triangular data is unpacked into U, and U is then used to rebuild the normal matrix, its
 * inverse, the covariance, standard deviations, correlations and two error ellipses. Each step is
 * compared with hard-coded reference values, cell by cell, within MAX_ERROR. The second conversion
 * test repeats the chain from a longer packed array whose extra column is NaN, unpacked with an
 * explicit size of 5, and also expects NaN correlations for an index past the matrix.
 */
package gaia.cu1.tools.numeric.algebra.test;

import gaia.cu1.tools.exception.GaiaNumericException;
import gaia.cu1.tools.numeric.algebra.CovarianceUtils;
import gaia.cu1.tools.numeric.algebra.ErrorEllipse;
import gaia.cu1.tools.numeric.algebra.GMatrix;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests for utilities for conversions from the normalised and U matrix forms to covariance and
 * correlation matrices.
 */
public class CovarianceUtilsTest {

    /**
     * Absolute tolerance shared by every floating-point assertion in this class, including those
     * in compareMatrix.
     */
    protected static final double MAX_ERROR = 1e-12;

    /**
     * Row and column indices into the 5x5 reference matrices, used to pick the position and
     * proper-motion pairs for the named checks.
     */
    protected static final int ALPHA = 0;
    protected static final int DELTA = 1;
    protected static final int VARPI = 2;
    protected static final int MU_ALPHA = 3;
    protected static final int MU_DELTA = 4;
    protected static final int MU_VARPI = 5;

    /**
     * Holds 15 = 5*6/2 values, the upper triangle of U packed column by column: the first value is
     * U[0][0], the next two are U[0][1] and U[1][1], then U[0][2], U[1][2], U[2][2], and so on.
     */
    protected static final double[] DECOMPOSED_N = new double[] {
            0.903953410298507, 0.345071778909301, 0.721972963076434, 0.156423633335431, 0.0914581209913359,
            0.604422564111741, -0.298616102478069, 0.0339088614415727, 0.087966126594812, 0.821766649154963,
            0.210891536523906, 0.0764413066210277, 0.265537941925869, -0.0813596259485862, 0.315423370483897
    };
    /**
     * Holds 21 = 6*7/2 values, the triangle of a size-6 matrix. The first 15 equal DECOMPOSED_N,
     * and the six NaNs fill the sixth column, which unpacking with size 5 must leave out.
     */
    protected static final double[] DECOMPOSED_N_21 = new double[] {
            0.903953410298507, 0.345071778909301, 0.721972963076434, 0.156423633335431, 0.0914581209913359,
            0.604422564111741, -0.298616102478069, 0.0339088614415727, 0.087966126594812, 0.821766649154963,
            0.210891536523906, 0.0764413066210277, 0.265537941925869, -0.0813596259485862, 0.315423370483897,
            Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN
    };
    protected static final double[][] U = new double[][] {
            {
                    0.903953410298507, 0.345071778909301, 0.156423633335431, -0.298616102478069, 0.210891536523906
            },
            {
                    0, 0.721972963076434, 0.0914581209913359, 0.0339088614415727, 0.0764413066210277
            },
            {
                    0, 0, 0.604422564111741, 0.087966126594812, 0.265537941925869
            },
            {
                    0, 0, 0, 0.821766649154963, -0.0813596259485862
            },
            {
                    0, 0, 0, 0, 0.315423370483897
            }
    };

    /**
     * Expected U^T U, matching the product built in the tests. For example, N[0][0] = 0.90395^2 ≈
     * 0.81713, because column 0 of U has only its top element.
     */
    protected static final double[][] N = new double[][] {
            { 0.817131767990301, 0.311928811342835, 0.141399676804846, -0.269935044205099, 0.190636123643877 },
            { 0.311928811342835, 0.640319492012995, 0.120007672028031, -0.078562708523549, 0.127961274307838 },
            { 0.141399676804846, 0.120007672028031, 0.398159576968535, 0.00955933682173114, 0.200476722380231 },
            { -0.269935044205099, -0.078562708523549, 0.00955933682173114, 0.773359852634927, -0.103883853984849 },
            { 0.190636123643877, 0.127961274307838, 0.200476722380231, -0.103883853984849, 0.226940203519486 }
    };

    protected static final double[][] U_INV = new double[][] {
            { 1.10625170346974, -0.528740358380058, -0.206289967605294, 0.445893107712679, -0.322823282302911 },
            { 0, 1.38509341920347, -0.209585229009411, -0.0347185421522019, -0.168187309356557 },
            { 0, 0, 1.65447165505742, -0.177103151126865, -1.43849215640727 },
            { 0, 0, 0, 1.21689046522917, 0.313882110002058 },
            { 0, 0, 0, 0, 3.17034212926544 }
    };

    /**
     * Expected covariance, equal to U_INV times its transpose. C[4][4] = 3.17034^2 ≈ 10.0511,
     * since row 4 of U_INV has only its diagonal entry, and C[0][0] is the sum of the squares of
     * row 0 of U_INV, ≈ 1.849.
     */
    protected static final double[][] C = new double[][] {
            { 1.84895028384665, -0.650305440163925, 0.0441087809310491, 0.441274618279935, -1.02346025219267 },
            { -0.650305440163925, 1.99190209633747, -0.0986679321804514, -0.0950396504480765, -0.533211312460892 },
            { 0.0441087809310491, -0.0986679321804514, 4.83790166757273, -0.667032089242848, -4.56051228607586 },
            { 0.441274618279935, -0.0950396504480765, -0.667032089242848, 1.57934438334501, 0.995113676962255 },
            { -1.02346025219267, -0.533211312460892, -4.56051228607586, 0.995113676962255, 10.0510692165953 }
    };

    /**
     * Square roots of the diagonal of C, for example sqrt(10.0511) ≈ 3.17034.
     */
    protected static final double[] SIGMAS = new double[] {
            1.35976111278660, 1.41134761711545, 2.19952305456722, 1.25671969163573, 3.17034212926544
    };

    /**
     * C[i][j] / (SIGMAS[i] * SIGMAS[j]), for example -0.65031 / (1.35976 * 1.41135) ≈ -0.33886 for
     * [0][1].
     */
    protected static final double[][] CORR = new double[][] {
            { 1.0, -0.338860366311507, 0.0147480268547156, 0.258230722882174, -0.237411762453876 },
            { -0.338860366311507, 1.0, -0.0317843631332306, -0.0535836651014948, -0.119167884167546 },
            { 0.0147480268547156, -0.0317843631332306, 1.0, -0.241312483162039, -0.654001854365790 },
            { 0.258230722882174, -0.0535836651014948, -0.241312483162039, 1.0, 0.24976302360116 },
            { -0.237411762453876, -0.119167884167546, -0.654001854365790, 0.24976302360116, 1.0 }
    };

    /**
     * Taken from the same tables that the loops check, so the named assertions below repeat those
     * values for specific parameter pairs.
     */
    protected static final double ALPHA_ERROR = SIGMAS[ALPHA];
    protected static final double DELTA_ERROR = SIGMAS[DELTA];

    protected static final double CORR_ALPHA_DELTA = CORR[ALPHA][DELTA];

    /**
     * Square roots of the eigenvalues of the 2x2 covariance over DELTA and ALPHA: [[1.99190,
     * -0.65031], [-0.65031, 1.84895]] has eigenvalues 1.92043 ± 0.65422, that is 2.57465 and
     * 1.26621, whose roots are 1.60457 and 1.12526.
     */
    protected static final double POS_ERROR_SEMI_MAJOR = 1.60457092166524;
    protected static final double POS_ERROR_SEMI_MINOR = 1.12525754275654;
    protected static final double POS_ERROR_ANGLE_DEG = 138.136138093353;

    protected static final double MU_ALPHA_ERROR = SIGMAS[MU_ALPHA];
    protected static final double MU_DELTA_ERROR = SIGMAS[MU_DELTA];

    protected static final double CORR_MU_ALPHA_DELTA = CORR[MU_ALPHA][MU_DELTA];

    /**
     * Worked the same way from the MU_DELTA and MU_ALPHA block [[10.0511, 0.99511], [0.99511,
     * 1.57934]]: 5.81521 + 4.35118 = 10.16638, whose square root is 3.18848.
     */
    protected static final double MU_ERROR_SEMI_MAJOR = 3.18847744816958;
    protected static final double MU_ERROR_SEMI_MINOR = 1.20996907499917;
    protected static final double MU_ERROR_ANGLE_DEG = 6.61026312334245;

    /**
     * Valid lengths are the triangular numbers n(n+1)/2. Any length that is not one of them must
     * give -1.
     */
    @Test
    public void testGetSizeFromNormalizedForm() {
        // Triangular forms of 0, 1, 3, 6, 10, 15, 21 elements belong to matrices of size 0 to 6:
        Assert.assertEquals(0, CovarianceUtils.getSizeFromTriangularForm(0));
        Assert.assertEquals(1, CovarianceUtils.getSizeFromTriangularForm(1));
        Assert.assertEquals(2, CovarianceUtils.getSizeFromTriangularForm(3));
        Assert.assertEquals(3, CovarianceUtils.getSizeFromTriangularForm(6));
        Assert.assertEquals(4, CovarianceUtils.getSizeFromTriangularForm(10));
        Assert.assertEquals(5, CovarianceUtils.getSizeFromTriangularForm(15));
        Assert.assertEquals(6, CovarianceUtils.getSizeFromTriangularForm(21));
        // Invalid:
        Assert.assertEquals(-1, CovarianceUtils.getSizeFromTriangularForm(2));
        Assert.assertEquals(-1, CovarianceUtils.getSizeFromTriangularForm(5));
        Assert.assertEquals(-1, CovarianceUtils.getSizeFromTriangularForm(12));
        Assert.assertEquals(-1, CovarianceUtils.getSizeFromTriangularForm(20));
        Assert.assertEquals(-1, CovarianceUtils.getSizeFromTriangularForm(23));
    }

    @Test
    public void testConversionNormalToCorrelation() {
        // Prepare the core Gaia environment
        PropertyLoader.load();

        try {
            // Unpack the decomposed normal matrix to get the upper triangular matrix
            GMatrix u = CovarianceUtils.unpackUpperTriangular(DECOMPOSED_N);
            compareMatrix("U", U, u);

            // Compute normal matrix from U, and check it
            GMatrix n = u.clone().transpose().times(u);
            compareMatrix("Normal", N, n);

            // Invert the upper triangular matrix
            GMatrix uInv = u.clone().inverse();
            compareMatrix("UInv", U_INV, uInv);

            // Get the covariance matrix
            GMatrix covariance = CovarianceUtils.getCovarianceFromU(u);
            compareMatrix("Covariance", C, covariance);

            // Check standard deviations (one by one)
            for (int i = 0; i < 5; i++) {
                // Checked index by index through getStdDeviation, which takes the covariance
                // matrix itself rather than the SIGMAS array.
                Assert.assertEquals(SIGMAS[i], CovarianceUtils.getStdDeviation(covariance, i), MAX_ERROR);
            }

            // Get the correlations and compute individual ones
            double[][] correlation = CovarianceUtils.getCorrelationFromCovariance(covariance);
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    Assert.assertEquals(CORR[i][j], correlation[i][j], MAX_ERROR);
                }
            }
            Assert.assertEquals(ALPHA_ERROR, CovarianceUtils.getStdDeviation(covariance, ALPHA), MAX_ERROR);
            Assert.assertEquals(DELTA_ERROR, CovarianceUtils.getStdDeviation(covariance, DELTA), MAX_ERROR);
            Assert.assertEquals(CORR_ALPHA_DELTA, CovarianceUtils.getCorrelation(covariance, ALPHA, DELTA), MAX_ERROR);

            // DELTA is passed first and ALPHA second, matching the DELTA-first 2x2 block from
            // which the expected axes were worked out.
            ErrorEllipse positionEllipse = CovarianceUtils.errorEllipse(covariance, DELTA, ALPHA);

            Assert.assertEquals(POS_ERROR_SEMI_MAJOR, positionEllipse.getSemiMajorAxis(), MAX_ERROR);
            Assert.assertEquals(POS_ERROR_SEMI_MINOR, positionEllipse.getSemiMinorAxis(), MAX_ERROR);
            // The orientation is multiplied by 180/π, so it is read in radians and compared in
            // degrees.
            Assert.assertEquals(POS_ERROR_ANGLE_DEG, positionEllipse.getOrientation() * 180 / Math.PI, MAX_ERROR);

            Assert.assertEquals(MU_ALPHA_ERROR, CovarianceUtils.getStdDeviation(covariance, MU_ALPHA), MAX_ERROR);
            Assert.assertEquals(MU_DELTA_ERROR, CovarianceUtils.getStdDeviation(covariance, MU_DELTA), MAX_ERROR);
            Assert.assertEquals(CORR_MU_ALPHA_DELTA, CovarianceUtils.getCorrelation(covariance, MU_ALPHA, MU_DELTA), MAX_ERROR);

            ErrorEllipse motionsEllipse = CovarianceUtils.errorEllipse(covariance, MU_DELTA, MU_ALPHA);

            Assert.assertEquals(MU_ERROR_SEMI_MAJOR, motionsEllipse.getSemiMajorAxis(), MAX_ERROR);
            Assert.assertEquals(MU_ERROR_SEMI_MINOR, motionsEllipse.getSemiMinorAxis(), MAX_ERROR);
            Assert.assertEquals(MU_ERROR_ANGLE_DEG, motionsEllipse.getOrientation() * 180 / Math.PI, MAX_ERROR);
        } catch (GaiaNumericException e) {
            e.printStackTrace();
            Assert.fail("Unexpected numeric exception: " + e);
        }
    }

    @Test
    public void testConversionNormalToCorrelationWithNaNs() {
        // Prepare the core Gaia environment
        PropertyLoader.load();

        try {
            // Unpack the decomposed normal matrix to get the upper triangular matrix
            GMatrix u = CovarianceUtils.unpackUpperTriangular(DECOMPOSED_N_21, 5);
            compareMatrix("U", U, u);

            // Compute normal matrix from U, and check it
            GMatrix n = u.clone().transpose().times(u);
            compareMatrix("Normal", N, n);

            // Invert the upper triangular matrix
            GMatrix uInv = u.clone().inverse();
            compareMatrix("UInv", U_INV, uInv);

            // Get the covariance matrix
            GMatrix covariance = CovarianceUtils.getCovarianceFromU(u);
            compareMatrix("Covariance", C, covariance);

            // Check standard deviations (one by one)
            for (int i = 0; i < 5; i++) {
                Assert.assertEquals(SIGMAS[i], CovarianceUtils.getStdDeviation(covariance, i), MAX_ERROR);
            }

            // Get the correlations and compute individual ones
            double[][] correlation = CovarianceUtils.getCorrelationFromCovariance(covariance);
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    Assert.assertEquals(CORR[i][j], correlation[i][j], MAX_ERROR);
                }
            }
            // Index 5 lies past the 5x5 covariance, and the test requires getCorrelation to return
            // NaN there rather than throw.
            for (int i = 0; i < 5; i++) {
                Assert.assertTrue(Double.isNaN(CovarianceUtils.getCorrelation(covariance, i, 5)));
            }
            Assert.assertEquals(ALPHA_ERROR, CovarianceUtils.getStdDeviation(covariance, ALPHA), MAX_ERROR);
            Assert.assertEquals(DELTA_ERROR, CovarianceUtils.getStdDeviation(covariance, DELTA), MAX_ERROR);
            Assert.assertEquals(CORR_ALPHA_DELTA, CovarianceUtils.getCorrelation(covariance, ALPHA, DELTA), MAX_ERROR);

            ErrorEllipse positionEllipse = CovarianceUtils.errorEllipse(covariance, DELTA, ALPHA);

            Assert.assertEquals(POS_ERROR_SEMI_MAJOR, positionEllipse.getSemiMajorAxis(), MAX_ERROR);
            Assert.assertEquals(POS_ERROR_SEMI_MINOR, positionEllipse.getSemiMinorAxis(), MAX_ERROR);
            Assert.assertEquals(POS_ERROR_ANGLE_DEG, positionEllipse.getOrientation() * 180 / Math.PI, MAX_ERROR);

            Assert.assertEquals(MU_ALPHA_ERROR, CovarianceUtils.getStdDeviation(covariance, MU_ALPHA), MAX_ERROR);
            Assert.assertEquals(MU_DELTA_ERROR, CovarianceUtils.getStdDeviation(covariance, MU_DELTA), MAX_ERROR);
            Assert.assertEquals(CORR_MU_ALPHA_DELTA, CovarianceUtils.getCorrelation(covariance, MU_ALPHA, MU_DELTA), MAX_ERROR);

            ErrorEllipse motionsEllipse = CovarianceUtils.errorEllipse(covariance, MU_DELTA, MU_ALPHA);

            Assert.assertEquals(MU_ERROR_SEMI_MAJOR, motionsEllipse.getSemiMajorAxis(), MAX_ERROR);
            Assert.assertEquals(MU_ERROR_SEMI_MINOR, motionsEllipse.getSemiMinorAxis(), MAX_ERROR);
            Assert.assertEquals(MU_ERROR_ANGLE_DEG, motionsEllipse.getOrientation() * 180 / Math.PI, MAX_ERROR);
        } catch (GaiaNumericException e) {
            e.printStackTrace();
            Assert.fail("Unexpected numeric exception: " + e);
        }
    }

    /**
     * The expected array sets how many cells are compared, so only the top-left block of actual
     * that matches expected is checked. An empty expected array checks only that actual has zero
     * rows.
     */
    protected void compareMatrix(String matrixName, double[][] expected, GMatrix actual) {
        if (expected.length > 0) {
            compareMatrix(matrixName, expected, actual, expected.length, expected[0].length);
        } else {
            Assert.assertEquals("Difference in matrix " + matrixName + ", expected 0 rows", 0, actual.getRowDimension());
        }
    }

    /**
     * Compares one cell at a time and names the matrix, row and column in the message, so a
     * failure points at the exact element.
     */
    protected void compareMatrix(String matrixName, double[][] expected, GMatrix actual, int nRows, int nCols) {
        for (int i = 0; i < nRows; i++) {
            for (int j = 0; j < nCols; j++) {
                Assert.assertEquals("Difference in matrix " + matrixName + " row " + i + ", column " + j, expected[i][j], actual
                        .get(i, j), MAX_ERROR);
            }
        }
    }
}
