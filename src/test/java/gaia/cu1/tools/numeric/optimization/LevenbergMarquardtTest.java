package gaia.cu1.tools.numeric.optimization;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.RealMatrix;
import org.junit.Assert;
import org.junit.Test;

/**
 * Minimization of a model whose curvature is singular at the optimum.
 */
public class LevenbergMarquardtTest {

    /**
     * The model y = a0 + a1 depends on the sum of its parameters only, so J^T J is singular. The
     * fit still reaches a0 + a1 = 2, the mean of 1, 2, 3, with the chi-square 1 + 0 + 1 = 2.
     */
    @Test
    public void testMinimizeWithSingularCurvatureKeepsTheFit() {
        LevenbergMarquardtModel sum = new LevenbergMarquardtModel() {
            @Override
            public double modelFuncGrad(double x, double[] a, double[] grad) {
                grad[0] = 1;
                grad[1] = 1;
                return a[0] + a[1];
            }
        };
        LevenbergMarquardt lm = new LevenbergMarquardt(new double[] { 0, 1, 2 }, new double[] { 1, 2, 3 }, sum);
        double[] a = { 0, 0 };
        RealMatrix covar = new Array2DRowRealMatrix(2, 2);
        double chiSquare = lm.minimize(a, new int[] { 1, 1 }, covar);
        Assert.assertEquals(2.0, chiSquare, 1e-9);
        Assert.assertEquals(2.0, a[0] + a[1], 1e-9);
    }
}
