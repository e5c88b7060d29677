/*
 * Round-trips a fitted least-squares solution through the two data-model solution forms and back.
 * A cubic fit from LsqSolutionTest is copied field by field into two forms. The compressed form
 * holds the formal errors and a short-array square-root covariance, and the uncompressed form
 * holds the square-root covariance itself. Each form is wrapped in a ContinuousSpectrumImpl,
 * turned back into an LsqSolution by Converter, and its predictions are checked against the fit's.
 * The fit and the checks draw on LsqSolutionTest's shared seeded generator, so the random inputs
 * depend on which tests ran before.
 */
package gaia.cu1.tools.dmutils.spec.dm.test;

import gaia.cu1.mdb.cu5.photpipe.spec.dm.CompressedLsqSolution;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.UncompressedLsqSolution;
import gaia.cu1.mdb.cu5.photpipe.spec.dmimpl.CompressedLsqSolutionImpl;
import gaia.cu1.mdb.cu5.photpipe.spec.dmimpl.ContinuousSpectrumImpl;
import gaia.cu1.mdb.cu5.photpipe.spec.dmimpl.UncompressedLsqSolutionImpl;
import gaia.cu1.tools.dmutils.spec.dm.Converter;
import gaia.cu1.tools.dmutils.spec.dm.LsqSolution;

import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConverterTest {

    private static Logger logger = LoggerFactory.getLogger(ConverterTest.class);

    @Test
    public void testComputationOfFormalErrors() {

        double[] parameters = { 1.1, 2, 2.3, 4 };

        // create a test solution
        LsqSolution sol = LsqSolutionTest.createTestLsqSolution(parameters);      
        // Each conversion sees only the fields its helper copied, so a field added to LsqSolution
        // must also be copied in both helpers to take part in the comparison.
        LsqSolution solTestFromCompressed = 
                Converter.toLsqSolution(new ContinuousSpectrumImpl(getCompressedLsqSol(sol), 1));     
        LsqSolution solTestFromUncompressed = 
                Converter.toLsqSolution(new ContinuousSpectrumImpl(getUncompressedLsqSol(sol), 1));              

        // now assert that the predictions are within 1 x formal error the
        // value and 1.E-4 for the predicted error
        LsqSolutionTest.assertLsqSolPredictions(sol, solTestFromCompressed);  
        LsqSolutionTest.assertLsqSolPredictions(sol, solTestFromUncompressed);
    }       
    
    private static CompressedLsqSolution getCompressedLsqSol(LsqSolution s) {

        CompressedLsqSolution cs = new CompressedLsqSolutionImpl();
        
        cs.setNumberOfParameters(s.getNumberOfParameters());
        cs.setNumberOfMeasurements(s.getNumberOfMeasurements());
        cs.setNumberOfRejectedMeasurements(s.getNumberOfRejectedMeasurements());
        cs.setDegreesOfFreedom(s.getDegreesOfFreedom());
        cs.setChiSquared(s.getChiSquared());
        cs.setStandardDeviation(s.getStandardDeviation());
        
        cs.setParameters(s.getParameters());
        cs.setFormalErrors(s.getErrors());
        
        // decompressSqrtCov takes these same count, standard deviation and formal errors back, so
        // they must match the values set on cs above.
        cs.setNormSqrtCov(LsqSolution.compressSqrtCov(
                s.getNumberOfParameters(), s.getStandardDeviation(), 
                s.getErrors(), s.getSqrtCovariance()));
        
        return cs;
    }
    
    private static UncompressedLsqSolution getUncompressedLsqSol(LsqSolution s) {

        UncompressedLsqSolution us = new UncompressedLsqSolutionImpl();
        
        us.setNumberOfParameters(s.getNumberOfParameters());
        us.setNumberOfMeasurements(s.getNumberOfMeasurements());
        us.setNumberOfRejectedMeasurements(s.getNumberOfRejectedMeasurements());
        us.setDegreesOfFreedom(s.getDegreesOfFreedom());
        us.setChiSquared(s.getChiSquared());
        us.setStandardDeviation(s.getStandardDeviation());
        
        us.setParameters(s.getParameters());
        // No formal errors are set on the uncompressed copy; only the square-root covariance is
        // carried.
        us.setSqrtCov(s.getSqrtCovariance());
        
        return us;
    }
}
