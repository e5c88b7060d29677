/*
 * JUnit integration test that reads gbin fixtures for a single source from
 * data/LpcSampleIntegrationTest/ and runs the centroid and sample calculators on them. setUpOnce
 * installs the default factory once per class; setUp then points the property-driven factories at
 * the fixture directory and at attitude and calibration classes, and only after that builds a
 * fresh LpcSampleCalculator for each test. testLpcCentroid logs the centroid positions computed
 * from elementaries, and testCalculation checks that some but not all raw observations yield
 * transits.
 */
package gaia.cu1.tools.satellite.coordtrafo.lpc.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.localplanecoords.dm.CcdTransitInfo;
import gaia.cu1.mdb.cu3.localplanecoords.dm.FovTransitInfo;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcCentroid;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcSample;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.coordtrafo.lpc.LpcCentroidCalculator;
import gaia.cu1.tools.satellite.coordtrafo.lpc.LpcSampleCalculator;
import gaia.cu1.tools.satellite.performance.OneDownweighter;
import gaia.cu1.tools.util.DefaultGaiaFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LpcSampleCalculatorIntegrationTest extends GaiaJunit4TestCase {

    /**
     * The trailing slash is needed because fixture file names are appended directly.
     */
    private static final String locDir = "data/LpcSampleIntegrationTest/";
    
    private LpcSampleCalculator calc;
    
    @BeforeClass
    public static void setUpOnce(){
        // Runs once before any test, ahead of the per-test property setup.
        GaiaFactory.setFactory(new DefaultGaiaFactory());        
    }
    
    /**
     * All properties are set before the calculator is created at the end, so its factories see the
     * fixture configuration.
     */
    @Before
    public void setUp() throws GaiaException {

        // ---------- Setup Factories ----------
        
        // gbin store location
        PropertyLoader.setProperty(
                "gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation",
                locDir);
        // observations downweighter
        PropertyLoader.setProperty(
                "gaia.cu1.tools.satellite.performance.ObsDownweighter",
                OneDownweighter.class.getName()
                );
        // Expose the AstroCal class
        PropertyLoader.setProperty(
                "gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass",
                "gaia.cu1.mdb.cu3.agis.dm.AstroCalibration");
        
        // attitude data server
        PropertyLoader.setProperty(
                "gaia.cu1.tools.satellite.attitude.AttitudeDataServer",
                "gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeDataServer");
        // Selects the data-model class the attitude server reads.
        PropertyLoader.setProperty(
                "gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeServer.attitude",
                "gaia.cu1.mdb.cu3.agis.dm.Oga3");
        
        // use the attitude sigmas
        System.setProperty("gaia.cu1.tools.satellite.coordtrafo.lpc.LpcCentroidCalculator.useSigmas", "true");
        calc = new LpcSampleCalculator();
    }

    /**
     * Asserts nothing on the result; it fails only if reading or computation throws.
     */
    @Test
    public void testLpcCentroid() throws GaiaException{                
        List<AstrometricSource> sources = readObject(locDir + "astroSource_1612278908433724416.gbin");
        
        List<AstroElementary> aeList = readObject(locDir + "AstroElementary_000-000-000.gbin");
        AstrometricSource src = sources.iterator().next();
        // Called with 0 as the third argument, as the batch processor does.
        LpcCentroid lpc = new LpcCentroidCalculator().computeLpcCentroid(src, aeList,0);
        for (FovTransitInfo t : lpc.getTransits()){
         logger.info("TrId " + src.getSourceId() + " " + t.getTransitId() + " ALPOS " + t.getCentroidPosAl() + " ACPOS " + t.getCentroidPosAc());   
        }
    }
    
    /**
     * Test for an astrometric source with a set of astro observations. Checks that some,
     * but not all, of the transits are valid.
     */
    @Test
    public void testCalculation() throws GaiaException {

        // use this source for the transit finding part
        List<AstrometricSource> sources = readObject(locDir + "astroSource_1612278908433724416.gbin");
        List<AstroObservation> obsList = readObject(locDir + "astroObservationList_1612278908433724416.gbin");
        
        AstrometricSource src = sources.iterator().next();
        LpcSample lpc = calc.computeLpcSample(src, obsList, 0);
        
        for (CcdTransitInfo t : lpc.getTransits()){            
            float[] samplePosAl = t.getSamplePosAl();
            for (float f : samplePosAl){
                double a = f;
                logger.info("TrId " + src.getSourceId() + " " + t.getTransitId() + " ALPOS " + a);        
            }
            float samplePosAc[] = t.getSamplePosAc();
            for (float f : samplePosAc){
                double a = f;
                logger.info("TrId " + src.getSourceId() + " " + t.getTransitId() + " ACPOS " + a);        
            }
        }
        Assert.assertNotNull(lpc);       
        // With e.g. 10 observations, nValid must lie between 1 and 9.
        int nValid = lpc.getNTransits();
        Assert.assertTrue("A number of transits should have failed. nValid = " + nValid + " obsList.size() = " + 
                obsList.size(), nValid > 0 && nValid < obsList.size());
    }
    
    /**
     * Reads a generic list of objects from a file.
     * 
     * @param fileName the gbin file to read
     * @return the objects read, never empty
     * @throws GaiaException if the file cannot be read
     */
    private <E extends GaiaRoot> List<E> readObject(String fileName) throws GaiaException {
        // Reads every record of the file; the element type is whatever the caller's assignment
        // expects.
        List<E> objList = new ArrayList<E>();

        // read all objects from the file
        GbinReader<E> reader = GbinFactory.getGbinReader(new File(fileName));
        reader.readAllToList(objList);

        System.out.println("Read " + objList.size() + " elements from " + fileName);
        // The non-empty check means iterator().next() in the tests always finds an element.
        Assert.assertTrue("No objects in list read from file " + fileName, objList.size() > 0);
        return objList;
    }    
}
