/*
 * Tests GpdbMultiDimReaderJarImpl.getFile. setUp sets two system properties before each test, and
 * each test then builds its own reader. testWrap and testOpen request FITS paths and only log
 * failures, while testNotThere requires GaiaDataAccessException for an unknown name.
 */
package gaia.cu1.params.test;

import gaia.cu1.params.GpdbMultiDimReader;
import gaia.cu1.params.GpdbMultiDimReaderJarImpl;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GpdbMultiDimReaderTest extends GaiaJunit4TestCase {
    private static Logger logger = LoggerFactory.getLogger(GpdbMultiDimReaderTest.class);

    @Before
    public void setUp() {
        try {
            // System properties are JVM-wide, so these values persist for any later test in the
            // same run.
            System.setProperty("gaia.param.multidim.file", "FILE");
            System.setProperty("gaia.param.multidim.fspath", "data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Test
    public void testWrap() throws GaiaDataAccessException {
        
        GpdbMultiDimReader r = new GpdbMultiDimReaderJarImpl();
        
        try {
            // Both files come from one reader; if the first call throws, the second file is never
            // requested.
            r.getFile("Nature/Uranus_Ephemeris_004.fits");
            r.getFile("Nature/Sun_Ephemeris_004.fits");
        } catch (Exception e) {
            logger.error("Not open", e);
        }
    }
    
    @Test
    public void testOpen() throws GaiaDataAccessException {
        
        GpdbMultiDimReader r = new GpdbMultiDimReaderJarImpl();
        
        try {
            r.getFile("Nature/Uranus_Ephemeris_004.fits");
        } catch (Exception e) {
            logger.error("Not open", e);
        }
    }

    @Test(expected = GaiaDataAccessException.class)
    public void testNotThere() throws GaiaDataAccessException {
        GpdbMultiDimReader r = new GpdbMultiDimReaderJarImpl();
        // Passes only if this call throws GaiaDataAccessException; returning normally fails the
        // test.
        r.getFile("Nothing");
    }

}
