package gaia.cu1.tools.numeric.fouriertransform;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;

import org.junit.Assert;
import org.junit.Test;

/**
 * A forward and backward Fourier transform with the transform the factory hands out.
 */
public class FftTest {

    private static final double TOL = 1e-12;

    @Test
    public void testForwardAndBackwardOfRealSignal() throws GaiaException {
        Fft fft = GaiaFactory.getFft();
        fft.setType(Fft.fftType.REAL);
        // 1 + 2 cos(2 pi 3 j / 16): the spectrum is 16 at frequency 0 and 16 at frequency 3.
        int n = 16;
        double[] x = new double[n];
        for (int j = 0; j < n; j++) {
            x[j] = 1 + 2 * Math.cos(2 * Math.PI * 3 * j / n);
        }
        double[] f = fft.transform(x);
        // n/2 + 1 complex values, interleaved
        Assert.assertEquals(2 * (n / 2 + 1), f.length);
        for (int k = 0; k <= n / 2; k++) {
            double expected = k == 0 || k == 3 ? n : 0;
            Assert.assertEquals("Re " + k, expected, f[2 * k], TOL);
            Assert.assertEquals("Im " + k, 0, f[2 * k + 1], TOL);
        }
        // the backward transform is normalised, so it gives the signal back
        Assert.assertArrayEquals(x, fft.inverse(f), TOL);
    }

    /**
     * A second transform made for complex input leaves the first one real: 1 + cos(2 pi j / 4)
     * gives 4 at frequency 0 and 2 at frequency 1 of n/2 + 1 = 3.
     */
    @Test
    public void testRealTransformAfterComplexOneIsMade() {
        Jfftw3 real = new Jfftw3(Fft.fftType.REAL);
        new Jfftw3(Fft.fftType.COMPLEX);
        double[] f = real.transform(new double[] { 2, 1, 0, 1 });
        Assert.assertArrayEquals(new double[] { 4, 0, 2, 0, 0, 0 }, f, TOL);
    }

    /**
     * The plane wave exp(2 pi i (r / 4 + 3 c / 8)) on 4 rows of 8 columns: its whole weight, 32, lies
     * at row 1, column 3.
     */
    @Test
    public void testComplexTwoDimensionalTransform() {
        int nRow = 4, nCol = 8;
        double[] x = new double[2 * nRow * nCol];
        for (int r = 0; r < nRow; r++) {
            for (int c = 0; c < nCol; c++) {
                double phase = 2 * Math.PI * ((double) r / nRow + 3.0 * c / nCol);
                x[2 * (r * nCol + c)] = Math.cos(phase);
                x[2 * (r * nCol + c) + 1] = Math.sin(phase);
            }
        }
        double[] f = new Jfftw3(Fft.fftType.COMPLEX, new int[] { nRow, nCol }).transform(x);
        for (int k = 0; k < nRow * nCol; k++) {
            Assert.assertEquals("Re " + k, k == nCol + 3 ? nRow * nCol : 0, f[2 * k], TOL);
            Assert.assertEquals("Im " + k, 0, f[2 * k + 1], TOL);
        }
    }
}
