package gaia.cu1.tools.astro.ephemeris.test;

import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.tools.astro.ephemeris.StandardEphemerisProvider;
import gaia.cu1.tools.data.GBinStoreDataProvider;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Test;

/**
 * This test considers the behaviour of the StandardEphemerisProvider class with invalid configuration, i.e. when there
 * are multiple entries in the Ephemeris table for Solar System objects.
 */
public class StandardEphemerisProviderMultipleEntryTest extends GaiaJunit4TestCase {

    /**
     * Instantiates a StandardEphemerisProvider with a GBinStore that contains multiple entries for Gaia, checks that a
     * GaiaException is thrown by the StandardEphemerisProvider
     * 
     * @throws Exception
     */
    @Test(expected = GaiaException.class)
    public void testOne() throws Exception {

        // Each test builds its own provider on a store with duplicate Ephemeris rows. The test
        // passes only if getEphemeris throws GaiaException; any other exception type fails it.
        StandardEphemerisProvider provider = new StandardEphemerisProvider();
        provider.setGenericDataProvider(new GBinStoreDataProvider("data/DuplicateEphemerides"));
        provider.getEphemeris(Body.GAIA);

    }

    /**
     * Instantiates a StandardEphemerisProvider with a GBinStore that contains multiple entries for every object except
     * the Gaia object, checks that a GaiaException is thrown by the StandardEphemerisProvider
     * 
     * @throws Exception
     */
    @Test(expected = GaiaException.class)
    public void testTwo() throws Exception {

        StandardEphemerisProvider provider = new StandardEphemerisProvider();
        provider.setGenericDataProvider(new GBinStoreDataProvider("data/DuplicateEphemerides"));
        // This uses the same store as testOne, but a non-Gaia body, so the duplicate check is
        // exercised for Solar system objects too.
        provider.getEphemeris(Body.JUPITER);

    }

}
