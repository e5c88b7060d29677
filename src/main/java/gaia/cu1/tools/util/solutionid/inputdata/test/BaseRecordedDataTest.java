/*
 * Checks the helper methods of BaseRecordedData through DummyRecordedData, a subclass whose
 * abstract operations do nothing and whose protected helpers are re-declared so the tests can call
 * them. The tests cover resolving a data-model interface from an implementation or an interface,
 * building InputDataUsed records, finding the solution-ID getter, and the skipClasses rule in
 * shouldRecord. Properties from conf/mdb.properties are loaded once before any test runs.
 */
package gaia.cu1.tools.util.solutionid.inputdata.test;

import gaia.cu1.gaiatools.test.dm.AstroElementary;
import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.test.dmimpl.AstroElementaryImpl;
import gaia.cu1.tools.test.dmimpl.FileEntryImpl;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.inputdata.BaseRecordedData;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class BaseRecordedDataTest extends GaiaJunit4TestCase {

    /**
     * Only the helper overrides delegate to the base class; the record, query and clear methods
     * are empty or return null, so this class holds no records.
     */
    class DummyRecordedData extends BaseRecordedData {

        @Override
        public void clearRecords() {
        }

        @Override
        protected String getDmInterface(Class<?> dmClass) throws GaiaException {
            return super.getDmInterface(dmClass);
        }

        @Override
        public Method getGetSolutionIdMethod(Class<?> dataClass) {
            return super.getGetSolutionIdMethod(dataClass);
        }

        @Override
        public ArrayList<InputDataUsed> getRecordedInputDataUsed()
            throws GaiaException {
            return null;
        }

        @Override
        public void recordInputDataUsed(Class<? extends GaiaRoot> dmClass,
            long solutionId, boolean automatic) throws GaiaException {
        }

        @Override
        public void recordInputDataUsed(Object data, boolean automatic)
            throws GaiaException {
        }

        @Override
        public InputDataUsed createInputDataUsed(Class<?> dmClass, Long inputSolutionId)
            throws GaiaException {
            return super.createInputDataUsed(dmClass, inputSolutionId);
        }
    }

    public static Object getObject() {
        return new AstroElementaryImpl();
    }

    @BeforeClass
    public static void setUpOnce() throws GaiaException {
        PropertyLoader.load("conf/mdb.properties");
    }

    @Test
    public void testGetDmInterface() throws GaiaException {
        DummyRecordedData rec = new DummyRecordedData();
        Assert.assertNotNull(rec.getDmInterface(AstroElementaryImpl.class));
        Assert.assertNotNull(rec.getDmInterface(AstroElementary.class));
    }

    @Test
    public void testCreateInputDataUsed() throws GaiaException {
        DummyRecordedData rec = new DummyRecordedData();
        Assert.assertNotNull(rec.createInputDataUsed(AstroElementaryImpl.class, Long.valueOf(0)));
        Assert.assertNotNull(rec.createInputDataUsed(FileEntryImpl.class, Long.valueOf(1)));
    }

    @Test
    public void testGetSolutionIdMethod() throws GaiaException {
        DummyRecordedData rec = new DummyRecordedData();
        // AstroElementaryImpl has no solution-ID getter, so null is expected, while FileEntryImpl
        // has one.
        Assert.assertNull(rec.getGetSolutionIdMethod(AstroElementaryImpl.class));
        Assert.assertNotNull(rec.getGetSolutionIdMethod(FileEntryImpl.class));
    }

    @Test
    public void testShouldRecord() throws GaiaException, ClassNotFoundException {
        // The expectations after each reset assume the instance built next follows the skipClasses
        // value set just before it. With no value set yet, every class is recorded whether or not
        // the call is automatic.
        DummyRecordedData.reset();
        DummyRecordedData rec =new DummyRecordedData();

        Assert.assertTrue(rec.shouldRecord(getObject().getClass(), true));
        Assert.assertTrue(rec.shouldRecord(getObject().getClass(), false));

        Class<gaia.cu1.tools.test.dm.AstroElementary> interfaceClass = gaia.cu1.tools.test.dm.AstroElementary.class;
        Class<AstroElementaryImpl> implClass = AstroElementaryImpl.class;

        Assert.assertTrue(rec.shouldRecord(interfaceClass, false));
        Assert.assertTrue(rec.shouldRecord(interfaceClass, true));
        Assert.assertTrue(rec.shouldRecord(implClass, false));
        Assert.assertTrue(rec.shouldRecord(implClass, true));

        // The class map resolves the implementation to the tools.test.dm AstroElementary
        // interface, which is why listing that interface also blocks the implementation below.
        Class<? super AstroElementaryImpl> clz = GaiaFactory.getClassMap().getDefinition(implClass);

        Assert.assertEquals(clz.getName(), interfaceClass, clz);

        DummyRecordedData.reset();
        PropertyLoader.setProperty(
            "gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.skipClasses",
            interfaceClass.getName());
        rec =new DummyRecordedData();

        // With the interface listed, only automatic calls return false, for the interface and its
        // implementation alike; calls with automatic false are still recorded.
        Assert.assertTrue(rec.shouldRecord(interfaceClass, false));
        Assert.assertFalse(rec.shouldRecord(interfaceClass, true));
        Assert.assertTrue(rec.shouldRecord(implClass, false));
        Assert.assertFalse(rec.shouldRecord(implClass, true));

        DummyRecordedData.reset();
        PropertyLoader.setProperty(
            "gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.skipClasses",
            implClass.getName());
        rec = new DummyRecordedData();

        // With only the implementation's name listed, every call returns true, so a listed
        // implementation name does not block its class.
        Assert.assertTrue(rec.shouldRecord(interfaceClass, false));
        Assert.assertTrue(rec.shouldRecord(interfaceClass, true));
        Assert.assertTrue(rec.shouldRecord(implClass, false));
        Assert.assertTrue(rec.shouldRecord(implClass, true));
    }
}
