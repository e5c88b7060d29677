/*
 * Tests a CombinedAttitudeDataServer, which answers attitude lookups from several OGA attitude
 * types. It checks which type answers at given on-board times, and that a time outside every span
 * fails with a fixed message. It also checks that the solutions the server used are recorded, and
 * that concurrent lookups give the same quaternions. testLoadAttitude first passes each underlying
 * OgaAttitudeDataServer's knot times and spline coefficients to a noise generator through
 * addNoseToAttitude, with the noise level chosen by attitude type. It then samples the attitude
 * hourly. The static noiseMap is built on first use and kept for the rest of the JVM, including by
 * the subclass that reuses addNoseToAttitude.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical.test;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.mdb.cu3.agis.dm.Oga3;
import gaia.cu1.mdb.cu3.fl.dm.Oga2;
import gaia.cu1.mdb.cu3.idt.interm.dm.Oga1;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.test.NoisyAttitudeGenerator;
import gaia.cu1.tools.satellite.attitude.utils.PlotAttitudeMisalignment;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.Assert;
import org.junit.Test;

public class CombinedAttitudeDataServerTest extends GaiaJunit4TestCase {

    /**
     * 80 days in nanoseconds, added to the upper end of the hourly sampling range so that it runs
     * from day 600 up to, but not including, day 880.
     */
    private static final long OBMT_INITIAL_OFFSET = new Days(80.0).asNanoSecs();

    /**
     * Noise level per attitude class. It stays null until the first addNoise call and, being
     * static, is shared by every test instance afterwards.
     */
    static Map<Class<?>, Double> noiseMap;

    /**
     * Test constructor with args constructor, with
     * defaultProvider = true.
     * 
     * @throws Exception
     */

    @Test
    public void testConstructorWithArgsTrueDefaultProvider() throws Exception {
        // Here the server is queried straight after construction with no initialise call. The test
        // passes if the lookup at day 821 does not throw, and no result is asserted.
        CombinedAttitudeDataServer cads = new CombinedAttitudeDataServer(true);
        cads.getAttitude(new Days(821.0).asNanoSecs(), (short) 0);
    }

    /**
     * Test constructor with args constructor, with
     * defaultProvider = false.
     * 
     * @throws Exception
     */

    @Test
    public void testConstructorWithArgsFalseDefaultProvider() throws Exception {
        // With defaultProvider false, initialise is called explicitly before the same lookup at
        // day 821.
        CombinedAttitudeDataServer cads = new CombinedAttitudeDataServer(false);
        cads.initialise();
        cads.getAttitude(new Days(821.0).asNanoSecs(), (short) 0);
    }

    /**
     * Records one expected (data-model class name, solution id) pair for the input-tracking check
     * below.
     */
    private void add(List<Pair<String, Long>> inputUsed, String dmClass, long soln) {
        inputUsed.add(new ImmutablePair<String, Long>(dmClass, soln));
    }

    @Test
    public void testLoadAttitude() throws Exception {
        CombinedAttitudeDataServer ats = new CombinedAttitudeDataServer();
        // Noise is applied to every sub-server before any type or attitude lookup is made.
        addNoseToAttitude(ats);
        // obmt days instead of TCB

        Assert.assertTrue(ats.getAttitudeType(new Days(821.0).asNanoSecs()) == Oga1.class);
        Assert.assertTrue(ats.getAttitudeType(new Days(815.0).asNanoSecs()) == Oga1.class);
        // The expected type does not follow day order: 810.6 and 812.0 give Oga2, 812.6 gives
        // Oga3, 815.0 and 821.0 give Oga1, and 827.0 gives Oga3 again. These assertions pin the
        // per-time selection for the loaded test data.
        Assert.assertTrue(ats.getAttitudeType(new Days(812.0).asNanoSecs()) == Oga2.class);
        Assert.assertTrue(ats.getAttitudeType(new Days(810.6).asNanoSecs()) == Oga2.class);
        Assert.assertTrue(ats.getAttitudeType(new Days(827.0).asNanoSecs()) == Oga3.class);
        Assert.assertTrue(ats.getAttitudeType(new Days(812.6).asNanoSecs()) == Oga3.class);

        // Day 869 lies beyond every loaded span, and the message must match exactly, including the
        // time in nanoseconds appended to it.
        GaiaException ex = null;
        try {
            ats.getAttitudeType(new Days(869.0).asNanoSecs());
        } catch (GaiaException e) {
            ex = e;
        }
        Assert.assertTrue(ex.getMessage().equals(
            "No attitude available for the given obmt time " + new Days(869.0).asNanoSecs()));

        // Steps hourly from day 600 to day 880 and ignores exceptions for times with no coverage.
        // The loop only drives lookups before the recorded input data is checked.
        for (long t = new Days(600.0).asNanoSecs(); 
            t < new Days(800.0).asNanoSecs() + OBMT_INITIAL_OFFSET; 
            t += new Secs(3600.0).asNanoSecs()) {
            try {
                ats.getAttitude(t, (short) 0);
            } catch (Exception e) {
                // ignore
            }
        }

        // checked used input versions
        List<Pair<String, Long>> inputUsed = new ArrayList<Pair<String, Long>>();
        // Seven expected pairs: three Oga1 solution ids (120, 130, 140), two Oga2 (210, 220) and
        // two Oga3 (310, 320).
        add(inputUsed, "gaia.cu1.mdb.cu3.idt.interm.dm.Oga1", 120);
        add(inputUsed, "gaia.cu1.mdb.cu3.idt.interm.dm.Oga1", 130);
        add(inputUsed, "gaia.cu1.mdb.cu3.idt.interm.dm.Oga1", 140);
        add(inputUsed, "gaia.cu1.mdb.cu3.fl.dm.Oga2", 210);
        add(inputUsed, "gaia.cu1.mdb.cu3.fl.dm.Oga2", 220);
        add(inputUsed, "gaia.cu1.mdb.cu3.agis.dm.Oga3", 310);
        add(inputUsed, "gaia.cu1.mdb.cu3.agis.dm.Oga3", 320);
        
        // Counts recorded entries that equal some expected pair on both class name and solution
        // id. Each recorded entry counts at most once because of the break.
        int matches = 0;
        for (InputDataUsed d : InputDataTracker.getRecordedInputDataUsed()) {

            String dInputDmType = d.getInputDmType();
            long dInputSolutionId = d.getInputSolutionId();

            boolean foundMatch = false;
            for (Pair<String, Long> p : inputUsed) {
                String pKey = p.getKey();
                if (pKey.equals(dInputDmType)) {
                    long pSoln = p.getValue();
                    if (pSoln == dInputSolutionId) {
                        foundMatch = true;
                        matches++;
                        break;
                    }
                }
            }
        }
        // Exactly seven matching records are required. Recorded entries that match no pair do not
        // fail the test, but a pair recorded twice would push the count to eight.
        Assert.assertEquals(7, matches);
        
        
        PlotAttitudeMisalignment pm = new PlotAttitudeMisalignment();
        
        // give user of this test some time to look at the plot
        for(int i=0; i<60; i++) {
            // Polls once per second for at most 60 seconds and stops early as soon as plotVisible
            // returns false.
            Thread.sleep(1000);
            
            if(!pm.plotVisible())break;
        }
    }

    @Test
    public void testMultiThreadedAccess() throws GaiaException, InterruptedException {
        // 500 threads each look up all six test times, so the single shared server is read
        // concurrently.
        final CombinedAttitudeDataServer ats = new CombinedAttitudeDataServer();

        final long testTimes[] = new long[] { new Days(821.0).asNanoSecs(), new Days(815.0).asNanoSecs(),
                new Days(812.0).asNanoSecs(), new Days(810.6).asNanoSecs(), new Days(827.0).asNanoSecs(),
                new Days(812.6).asNanoSecs() };

        final int N_THREADS = 500;
        final int N_REPEATS = 10000;
        ArrayList<Thread> tlist = new ArrayList<Thread>();

        // quaternions returned by different threads in the same order
        final ArrayList<List<Quaternion>> qList = new ArrayList<List<Quaternion>>();
        // failures raised inside worker threads, checked after all threads have finished
        final List<Throwable> failures = Collections.synchronizedList(new ArrayList<Throwable>());
        // One synchronized list per test time, where index i matches testTimes[i]. Every thread
        // appends its own reference quaternion to it, so entries arrive in whatever order the
        // threads reach that point.
        for (int i = 0; i < testTimes.length; i++) {
            qList.add(Collections.synchronizedList(new ArrayList<Quaternion>()));
        }

        for (int iT = 0; iT < N_THREADS; iT++) {

            logger.info("Starting new thread " + iT);

            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < testTimes.length; i++) {
                        try {

                            // qRef is the same object that is stored in qList. The set calls in
                            // the repeat loop therefore change the stored value, which ends up
                            // holding the accumulation of every repeated lookup. Any lookup that
                            // differed between threads shows up in the final comparison.
                            Quaternion qRef = ats.getAttitude(testTimes[i], (short) 0)
                                .getQuaternion();
                            qList.get(i).add(qRef);
                            for (int j = 0; j < N_REPEATS; j++) {
                                Quaternion q = ats.getAttitude(testTimes[i], (short) 0)
                                    .getQuaternion();
                                qRef.set(qRef.getW() + q.getW(), qRef.getX() + q.getX(), qRef.getY() + q.getY(),
                                    qRef.getZ() + q.getZ());
                            }
                        } catch (GaiaException e) {
                            // A failure is caught per test time, so that thread still tries its
                            // remaining times. The failure is kept for the assertion made after
                            // all threads are joined.
                            failures.add(e);
                            e.printStackTrace();
                        }
                    }
                }
            });
            tlist.add(t);
            t.start();
        }

        for (Thread t : tlist) {
            // All threads must finish before the failure list and the quaternion lists are read.
            t.join();
        }
        Assert.assertTrue("Attitude lookup failed in worker thread: " + failures, failures.isEmpty());

        for (int i = 0; i < testTimes.length; i++) {
            // Element 0 is whichever thread appended first. Every entry, including element 0
            // itself, must agree with it to within one ulp in each component.
            Quaternion qRef = qList.get(i).get(0);
            for (Quaternion q : qList.get(i)) {
                Assert.assertEquals(qRef.getW(), q.getW(), Math.ulp(qRef.getW()));
                Assert.assertEquals(qRef.getX(), q.getX(), Math.ulp(qRef.getX()));
                Assert.assertEquals(qRef.getY(), q.getY(), Math.ulp(qRef.getY()));
                Assert.assertEquals(qRef.getZ(), q.getZ(), Math.ulp(qRef.getZ()));
            }
        }
    }

    /**
     * add noise to attitude
     * 
     * @param ats
     * @throws GaiaException
     */
    public void addNoseToAttitude(CombinedAttitudeDataServer ats) throws GaiaException {
        // Each sub-server's attitude type is mapped to a class through the GaiaFactory class map,
        // which selects its noise level. Any exception from the mapping or the noise step is
        // wrapped in a GaiaException, so the first failing sub-server stops the loop.
        for (OgaAttitudeDataServer s : ats.getOgaAttitudeDataServerList()) {
            try {
                addNoise(
                    GaiaFactory.getClassMap().getDefinition(s.getDmAttitudeType()),
                    s);
            } catch (Exception e) {
                throw new GaiaException(e);
            }
        }
    }

    private static void addNoise(Class<?> cls, OgaAttitudeDataServer attServer) {
        
        if(noiseMap == null) {
            // noise level per attitude type
            noiseMap = new HashMap<Class<?>, Double>();
            noiseMap.put(Oga1.class, 10.0);
            noiseMap.put(Oga2.class, 1.0);
            noiseMap.put(Oga3.class, 0.1);
        }
        
        // A new generator is created per sub-server. The noise level is 10.0 for Oga1, 1.0 for
        // Oga2 and 0.1 for Oga3.
        NoisyAttitudeGenerator attitudeGen = new NoisyAttitudeGenerator();
        attitudeGen.addNoise( 
            attServer.getKnotTimes(),
            attServer.getSplineCoefficients(),
            false,
            true,
            noiseMap.get(cls),
            0.0
        );
    }
}
