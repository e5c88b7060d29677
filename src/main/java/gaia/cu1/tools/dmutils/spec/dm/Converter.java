/*
 * Turns three kinds of least-squares results into the shared LsqSolution: legacy MeanSpec fields
 * are copied directly, ContinuousSpectrum solutions are unpacked by their concrete type, and
 * HouseholderSolution inputs are solved with a merger first. The spectrum sampler uses the
 * converted solution to evaluate flux and error at each pseudo-wavelength.
 */
package gaia.cu1.tools.dmutils.spec.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.CompressedLsqSolution;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ContinuousSpectrum;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.MeanSpec;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.UncompressedLsqSolution;
import gaia.cu1.tools.numeric.leastsquares.HouseholderMergerImpl;

public class Converter {

    @Deprecated
    public static LsqSolution toLsqSolution(MeanSpec ms) {
        return new LsqSolution(ms.getNumberOfParameters(), ms.getNumberOfMeasurements(), ms.getNumberOfRejectedMeasurements(),
                ms.getDegreesOfFreedom(), ms.getStandardDeviation(), ms.getChiSquared(), ms.getParamaters(), ms.getFormalErrors(),
                ms.getNormSqrtCov());
    }

    /**
     * The LsqSolution constructor is chosen by the runtime type of the stored solution; a null
     * solution fails both instanceof tests and reaches the exception below.
     */
    public static LsqSolution toLsqSolution(ContinuousSpectrum ms) {
        gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution solWithNoCovariance = ms.getSolution();
        if (solWithNoCovariance instanceof CompressedLsqSolution) {
            CompressedLsqSolution sol = (CompressedLsqSolution) solWithNoCovariance;
            return new LsqSolution(sol.getNumberOfParameters(), sol.getNumberOfMeasurements(), sol.getNumberOfRejectedMeasurements(),
                    sol.getDegreesOfFreedom(), sol.getStandardDeviation(), sol.getChiSquared(), sol.getParameters(),
                    sol.getFormalErrors(), sol.getNormSqrtCov());
        } else if (solWithNoCovariance instanceof UncompressedLsqSolution) {
            UncompressedLsqSolution sol = (UncompressedLsqSolution) solWithNoCovariance;
            // No formal errors are passed here, so the eight-argument constructor derives them
            // from the square-root covariance and the standard deviation.
            return new LsqSolution(sol.getNumberOfParameters(), sol.getNumberOfMeasurements(), sol.getNumberOfRejectedMeasurements(),
                    sol.getDegreesOfFreedom(), sol.getStandardDeviation(), sol.getChiSquared(), sol.getParameters(),
                    sol.getSqrtCov());
        } else {
            throw new RuntimeException(
                    "Calling Converter.toLsqSolution with input of the wrong type! Only CompressedLsqSolution and UncompressedLsqSolution are accepted.");
        }
    }

    public static LsqSolution toLsqSolution(HouseholderSolution s) {
        HouseholderMergerImpl merger = new HouseholderMergerImpl(1000, s);
        // The merger's getters are read only after solve has run, so this call must stay before
        // the construction below.
        merger.solve();
        // Parameter, observation and rejection counts come from the input, while degrees of
        // freedom, fit statistics, parameters and errors come from the solved merger.
        return new LsqSolution(s.getNPar(), s.getNObs(), s.getNRejected(), merger.getNumOfDegOfFreedom(), merger.getStd(),
                merger.getChi2(), merger.getParameters(), merger.getParameterErrors(), flattenMatrix(merger.getSqrtCov()));
    }

    /**
     * Transforms a square {@code n}-by-{@code n} symmetric matrix into a triangular so-called square-root matrix {@code U}
     * (size {@code n(n+1)/2}) such that {@code M=U'*U}. The input is assumed to be upper-triangular.
     *
     * @param matrix square {@code n}-by-{@code n} matrix
     * @return array of double of size {@code n(n+1)/2} corresponding to the transpose up upper triangular matrix {@code U}
     */
    private static double[] flattenMatrix(double[][] matrix) {

        int n = matrix.length;
        // The packed length is n(n+1)/2; for example, n = 3 gives 6.
        double[] flattenedMatrix = new double[n * (n + 1) / 2];
        // copy by row
        int from = 0;
        // Row i contributes its first n-i entries starting at offset from. For n = 3, rows start
        // at 0, 3 and 5, the same row-by-row layout that LsqSolution.toIndexOneD reads.
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n - i; j++) {
                flattenedMatrix[from + j] = matrix[i][j];
            }
            from += n - i;
        }
        // An empty matrix (n = 0) gives an empty array.
        return flattenedMatrix;
    }
}
