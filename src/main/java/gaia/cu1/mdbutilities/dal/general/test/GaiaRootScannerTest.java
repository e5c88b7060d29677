/*
 * Checks that GaiaRootScanner counts every scanned object, records each implementation class and
 * gathers solution ids, and that reset returns it to an empty state. Three observations are
 * scanned one at a time, the scanner is reset, and then a two-element list goes through
 * scanObjectList.
 */
package gaia.cu1.mdbutilities.dal.general.test;

import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dm.PhotoObservation;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.AstroObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.PhotoObservationImpl;
import gaia.cu1.mdbutilities.dal.general.GaiaRootScanner;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.Arrays;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class GaiaRootScannerTest extends GaiaJunit4TestCase {

    @Test
    public void testScanner() throws Exception {
        // Set before the first scan, because the scanner resolves each class's solution id getter
        // on first sight and caches it.
        PropertyLoader.setProperty("gaia.cu1.tools.dal.Store.solutionIdFieldName", "solutionId");

        GaiaRootScanner scanner = new GaiaRootScanner();

        AstroObservation aObs = new AstroObservationImpl();
        aObs.setSolutionId(100L);
        AstroObservation aObs2 = new AstroObservationImpl();
        aObs2.setSolutionId(101L);
        PhotoObservation pObs = new PhotoObservationImpl();
        pObs.setSolutionId(301L);

        scanner.scanObject(aObs);
        // Both AstroObservationImpl instances reuse one cached getter, yet the counter still
        // counts each object.
        scanner.scanObject(aObs2);
        scanner.scanObject(pObs);

        Assertions.assertThat(scanner.getCounter()).isEqualTo(3L);
        Assertions.assertThat(scanner.getObservedClassNames()).contains(AstroObservationImpl.class.getName(), PhotoObservationImpl.class.getName());
        // The check is contains, not exact equality; getSolutionIds returns the ids sorted
        // ascending.
        Assertions.assertThat(scanner.getSolutionIds()).contains(100l, 101l, 301l);

        scanner.reset();

        Assertions.assertThat(scanner.getCounter()).isEqualTo(0L);
        Assertions.assertThat(scanner.getObservedClassNames()).isEmpty();
        Assertions.assertThat(scanner.getSolutionIds()).isEmpty();

        // After reset the method cache is empty, so each class is looked up again; two objects
        // give a count of 2 and ids 100 and 301.
        scanner.scanObjectList(Arrays.asList(new GaiaRoot[] { aObs, pObs }));

        Assertions.assertThat(scanner.getCounter()).isEqualTo(2L);
        Assertions.assertThat(scanner.getObservedClassNames()).contains(AstroObservationImpl.class.getName(), PhotoObservationImpl.class.getName());
        Assertions.assertThat(scanner.getSolutionIds()).contains(100l, 301l);
    }
}
