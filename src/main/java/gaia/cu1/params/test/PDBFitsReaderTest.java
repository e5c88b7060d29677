/*
 * Reads the Sun ephemeris through GpdbMultiDimReaderJarImpl, loads the first two columns of its
 * first binary table, and checks one column's length against the table's row count.
 */
package gaia.cu1.params.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.params.GpdbMultiDimReader;
import gaia.cu1.params.GpdbMultiDimReaderJarImpl;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.IOException;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;
import net.ivoa.fits.hdu.BinaryTableHDU;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PDBFitsReaderTest extends GaiaJunit4TestCase {

    @Before
    public void setUp() {
        try {
            System.setProperty("gaia.param.multidim.file", "FILE");
            System.setProperty("gaia.param.multidim.fspath", "data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Test
    public void testGpdbFitsReader() {
        GpdbMultiDimReader reader = new GpdbMultiDimReaderJarImpl();
        
        try {
            Fits fits = reader.getFile(BasicParam.Nature.SUN_EPHEMERIS);
            // In FITS, HDU 0 is the primary header, so index 1 is the first extension.
            BinaryTableHDU table = (BinaryTableHDU)fits.getHDU(1);
            double[][] data = new double[2][];
            // The casts assume both columns hold double values; any other type throws
            // ClassCastException, which none of the catches handles.
            data[0] = (double[])table.getColumn(0);
            data[1] = (double[])table.getColumn(1);
            Assert.assertTrue(table.getNRows()==data[0].length);
        } catch (GaiaDataAccessException e) {
            // Data-access, FITS and I/O errors are printed and swallowed, so only the assertion or
            // an uncaught exception fails the test.
            e.printStackTrace();
        } catch (FitsException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
   }

}
