/*
 * Tests IncrementalCombinedAttitudeDataServer, obtained through GaiaFactory, against an in-memory
 * JDBC test database. Before each test, system properties select the JDBC data provider, this
 * server class, and Oga1 and Oga2 as its attitude types. Tables for both types are then created,
 * with only Oga2 rows loaded, plus time-transformation test data. The tests show sub-servers being
 * loaded only when a time is looked up, and Oga1 rows added later being picked up and preferred
 * over Oga2. They also show that OBMT and TCB GaiaTime queries for the same instant give matching
 * quaternions. tearDown clears the store pools and disposes the database after each test.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical.test;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu3.fl.dm.Oga2;
import gaia.cu1.mdb.cu3.idt.interm.dm.Oga1;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.IncrementalCombinedAttitudeDataServer;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.time.trafos.test.LowAccuracyTimeTransformationsTest;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class IncrementalCombinedAttitudeDataServerTest extends GaiaJunit4TestCase {

    private CombinedAttitudeDataServer server;
    private TestDatabase testDatabase;

    @Before
    public void setup() throws Exception {
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider",
            "gaia.cu1.tools.data.JdbcStoreDataProvider");
        System.setProperty("gaia.cu1.tools.satellite.attitude.AttitudeDataServer",
            IncrementalCombinedAttitudeDataServer.class.getName());

        System.setProperty(
            IncrementalCombinedAttitudeDataServer.class.getName() + ".attitude",
            "gaia.cu1.mdb.cu3.idt.interm.dm.Oga1 gaia.cu1.mdb.cu3.fl.dm.Oga2"
            );

        setUpDatabase();
        
        // The factory's entry for AttitudeDataServer is cleared before the lookup below, so the
        // server returned there is expected to be built from the properties just set rather than
        // reused from an earlier test.
        GaiaFactory.clear( AttitudeDataServer.class );

        server =
            (CombinedAttitudeDataServer) GaiaFactory
                .getAttitudeDataServer();

        Assert.assertNotNull(server);

    }

    private void setUpDatabase() throws GaiaException {
        testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();

        testDatabase.withEmptyTable(Oga1.class);
        testDatabase.withEmptyTable(Oga2.class);

        // Only Oga2 rows exist at the start. The Oga1 table stays empty until a test adds data to
        // it.
        testDatabase.addData(Oga2.class);
        
        LowAccuracyTimeTransformationsTest.loadTestData(testDatabase);
    }

    @After
    public void tearDown() throws GaiaDataAccessException {
        // Pools are cleared before the database they connect to is disposed.
        StorePools.clearAllPools();
        testDatabase.dispose();
    }

    @Test
    public void testIncrementalLoadAttitudeBasic() throws Exception {

        // After initialisation, no attitudes loaded
        Assert.assertEquals(0, server.getOgaAttitudeDataServerList().size());

        // The first lookup loads one sub-server. It is Oga2 because that is the only data present.
        Class<? extends BSplineFittedAttitudeData> atType = server.getAttitudeType(new Days(810.6)
            .asNanoSecs());
        Assert.assertEquals(Oga2.class, atType);
        Assert.assertEquals(1, server.getOgaAttitudeDataServerList().size());

        // After Oga1 rows are added, the same time resolves to Oga1 and a second sub-server
        // appears, without the server being rebuilt.
        testDatabase.addData(Oga1.class);
        atType = server.getAttitudeType(new Days(810.6).asNanoSecs());
        Assert.assertEquals(Oga1.class, atType);
        Assert.assertEquals(2, server.getOgaAttitudeDataServerList().size());

        // A lookup at day 812.1 loads a third sub-server, and that time also resolves to Oga1.
        server.getAttitude(new Days(812.1).asNanoSecs(), (short) 0);
        atType = server.getAttitudeType(new Days(812.1).asNanoSecs());
        Assert.assertEquals(Oga1.class, atType);
        Assert.assertEquals(3, server.getOgaAttitudeDataServerList().size());

        GaiaException ex = null;
        try {
            server.getAttitude(new Days(869.0).asNanoSecs(), (short) 0);
        } catch (GaiaException e) {
            ex = e;
        }
        Assert.assertTrue(ex.getMessage().equals(
            "No attitude available for the given obmt time " + new Days(869.0).asNanoSecs()));

        // check that the correct attitudes (from Oga1) are loaded/available
        // for the whole bound of loaded Oga1.
        Assert.assertEquals(Oga1.class, server.getAttitudeType(new Days(810.6).asNanoSecs()));
        Assert.assertEquals(Oga1.class, server.getAttitudeType(new Days(812.1).asNanoSecs()));
        Assert.assertEquals(Oga1.class, server.getAttitudeType(new Days(813.9).asNanoSecs()));
    }

    @Test
    public void testIncrementalLoadAttitudeBound() throws Exception {

        // attitudes in this range are expected to come from Oga2
        for (long t = new Days(810.5).asNanoSecs(); t < new Days(810.6).asNanoSecs(); t +=
                new Secs(30.0).asNanoSecs()) {
            // Every 30-second step from day 810.5 to 810.6 (288 samples) must resolve to Oga2 and
            // return an attitude. No Oga1 data is added in this test.
            Assert.assertTrue(server.getAttitudeType(t) == Oga2.class);
            Assert.assertNotNull(server.getAttitude(t, (short) 0));
        }
    }

    @Test
    public void testIncrementalLoadAttitude() throws Exception {

        // Looks up day 812.1 through the factory while only Oga2 data exists. Day 810.6 is then
        // still expected to come from Oga2.
        GaiaFactory.getAttitudeDataServer()
            .getAttitude(new Days(812.1).asNanoSecs(), (short) 0).getQuaternion();

        Assert.assertTrue(server.getAttitudeType(new Days(810.6).asNanoSecs()) == Oga2.class);

        testDatabase.addData(Oga1.class);

        // once Oga1 data is added it takes precedence
        Assert.assertTrue(server.getAttitudeType(new Days(811.6).asNanoSecs()) == Oga1.class);
        Assert.assertTrue(server.getAttitudeType(new Days(812.1).asNanoSecs()) == Oga1.class);
    }

    @Test
    public void testIncrementalLoadAttitudeGt() throws Exception {

        AttitudeDataServer<? extends Attitude> attitudeDataServer =
            GaiaFactory.getAttitudeDataServer();

        Assert.assertTrue(attitudeDataServer instanceof IncrementalCombinedAttitudeDataServer);

        IncrementalCombinedAttitudeDataServer icAds =
            (IncrementalCombinedAttitudeDataServer) attitudeDataServer;

        // The time context is OBMT, so long times passed to getAttitude are read as OBMT
        // nanoseconds, which checkAttitude relies on.
        Assert.assertEquals(TimeContext.OBMT, icAds.getTimeContext());

        checkAttitude(icAds, new Days(812.1).asNanoSecs());
        checkAttitude(icAds, new Days(810.6).asNanoSecs());
        checkAttitude(icAds, new Days(813.9).asNanoSecs());
    }
    
    @Test
    public void testSimple() throws Exception {

        AttitudeDataServer<? extends Attitude> attitudeDataServer =
            GaiaFactory.getAttitudeDataServer();

        Assert.assertTrue(attitudeDataServer instanceof IncrementalCombinedAttitudeDataServer);

        IncrementalCombinedAttitudeDataServer icAds =
            (IncrementalCombinedAttitudeDataServer) attitudeDataServer;

        Assert.assertEquals(TimeContext.OBMT, icAds.getTimeContext());

        // These three OBMT lookups, spread from day 810.6 to 813.6, only have to complete without
        // throwing.
        icAds.getAttitude(new Days(810.6).asNanoSecs(), (short) 0);
        icAds.getAttitude(new Days(812.6).asNanoSecs(), (short) 0);
        icAds.getAttitude(new Days(813.6).asNanoSecs(), (short) 0);
    }

    /**
     * Looks up the same instant twice, once as OBMT nanoseconds and once as the TCB GaiaTime
     * converted from it. Only the first two components of the small angular difference are
     * checked, each against a tolerance of 1e-12.
     */
    private void checkAttitude(IncrementalCombinedAttitudeDataServer icAds, long obmt) throws GaiaException {

        Quaternion q1 = icAds.getAttitude(obmt, (short) 0).getQuaternion();
        GaiaTime gt = TimeFactory.newGaiaTimeTcbFromObmt(obmt);
        Quaternion q2 = icAds.getAttitude(gt, (short) 0).getQuaternion();
        double[] smallAngularDifference = q1.smallAngularDifference(q2);

        double tol = 1e-12;
        for (int i = 0; i < 2; i++) {
            double smd = smallAngularDifference[i];
            Assert.assertEquals("angular difference for component " + i + " is " + smd
                + " but too large", 0.0, smd, tol);
        }
    }
}
