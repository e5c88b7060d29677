/*
 * Runs the parent test class again with the combined server's attitude property set to the Oga1
 * class name only. Because JUnit runs inherited tests too, the constructor and multithreaded tests
 * also run under this property. testLoadAttitude is replaced by a version that checks days 815 and
 * 821 resolve to Oga1 and that day 869 fails with the standard message. It then draws a
 * misalignment plot against the analytical Nsl37 attitude.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical.test;

import gaia.cu1.mdb.cu3.idt.interm.dm.Oga1;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.fitting.TimeInterval;
import gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37;
import gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.utils.PlotAttitudeMisalignment;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.JulianYears;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class CombinedAttitudeOga1OnlyTest extends CombinedAttitudeDataServerTest {

    private static final long OBMT_INITIAL_OFFSET = new Days(80.0).asNanoSecs();
    
    @BeforeClass
    public static void setup() throws Exception {
        // Set in @BeforeClass, so the property is already in place when any test in this class,
        // including the inherited ones, constructs a server.
        System.setProperty(
            "gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer.attitude",
            "gaia.cu1.mdb.cu3.idt.interm.dm.Oga1"
            );
    }
    
    @AfterClass
    public static void tearDownAfterClass() {
        // Clear system property, so if multiple JUnit tests are run in the same
        // JVM, other
        // tests which use default OGA methods will not get confused.
        System.clearProperty(
            "gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer.attitude" 
        );
    }

    @Override
    @Test
    public void testLoadAttitude() throws Exception {
        CombinedAttitudeDataServer ats = new CombinedAttitudeDataServer();
        addNoseToAttitude(ats);
        // obmt days instead of TCB

        Assert.assertTrue(ats.getAttitudeType(new Days(821.0).asNanoSecs()) == Oga1.class);
        Assert.assertTrue(ats.getAttitudeType(new Days(815.0).asNanoSecs()) == Oga1.class);
        // Both times whose type was just checked are also looked up in full, so the Oga1 spline is
        // actually evaluated.
        ats.getAttitude(new Days(821.0).asNanoSecs(), (short) 0);
        ats.getAttitude(new Days(815.0).asNanoSecs(), (short) 0);

        GaiaException ex = null;
        try {
            ats.getAttitude(new Days(869.0).asNanoSecs(), (short) 0);
        } catch (GaiaException e) {
            ex = e;
        }
        Assert.assertTrue(ex.getMessage().equals(
            "No attitude available for the given obmt time " + new Days(869.0).asNanoSecs()));

        PlotAttitudeMisalignment pm = new PlotAttitudeMisalignment();
        // Plots from day 600 to day 880 in 3600-second steps with no excluded intervals. The last
        // argument is two Julian years minus the 80-day offset.
        pm.generatePlot(ats, new Nsl37(), new Days(600.0).asNanoSecs(), new Days(800.0).asNanoSecs()
                + OBMT_INITIAL_OFFSET, new TimeInterval[0], 3600.0, new JulianYears(2.0).asNanoSecs()
                - OBMT_INITIAL_OFFSET);
    }

}
