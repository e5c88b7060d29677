/*
 * Loads user properties once before the tests, then configures a temporary Derby database as the
 * store and cleans it up again.
 */
package gaia.cu1.mdbutilities.old.test;

import gaia.cu1.mdbutilities.old.DerbyTestUtility;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.junit.BeforeClass;
import org.junit.Test;

public class DerbyTest {

    @BeforeClass
    public static void setup() {
        // load user properties
        PropertyLoader.load();
    }

    @Test
    public void doNothing() throws GaiaException {
        // The test declares GaiaException, so a failure in either call fails it, and cleanUp runs
        // only if configuration returns normally.
        DerbyTestUtility.configureDerbyTempDbAsStore();
        DerbyTestUtility.cleanUp();
    }

}
