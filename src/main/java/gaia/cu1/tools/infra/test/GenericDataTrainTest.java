/*
 * Runs an end-to-end check that a node manager processes whiteboard jobs for TestDataTrain. setup
 * writes the taker, sleep, pool-size and task-limit properties, creates an in-memory database, and
 * publishes three range jobs. It then builds a NodeManagerImpl told to stop once its jobs are
 * done. normalTest starts the manager on a background thread, polls the whiteboard until every job
 * has SUCCEEDED, and then requests a stop. The fields t, wb, nm and tb carry state from setup
 * through the test to teardown.
 */
package gaia.cu1.tools.infra.test;

import gaia.cu1.gaiatools.wb.dm.DataRange;
import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.gaiatools.wb.dm.Status;
import gaia.cu1.gaiatools.wb.dmimpl.SimpleJobImpl;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.nodes.NodeManager;
import gaia.cu1.tools.infra.nodes.test.TestDataTrain;
import gaia.cu1.tools.infra.nodesimpl.NodeManagerImpl;
import gaia.cu1.tools.infra.wb.Whiteboard;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.exec.GaiaTask;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.rmi.RemoteException;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenericDataTrainTest extends GaiaJunit4TestCase {

    Thread                     t             = null;

    private static Logger      logger        = LoggerFactory.getLogger(GenericDataTrainTest.class);

    String                     train         = TestDataTrain.class.getCanonicalName();
    private Whiteboard         wb            = null;
    private String             taskType      = null;

    TestDatabase               tb            = null;

    NodeManager                nm            = null;

    @Before
    public void setup() throws GaiaException {
        // taskType must be set before publishJobs runs, because pubJob stamps each job with it.
        taskType = train;

        // Maps this train to TestTaker as its taker class.
        String key = train + ".takers";
        PropertyLoader.setProperty(key, TestTaker.class.getCanonicalName());
        PropertyLoader.setProperty(train + ".sleep", "10000");
        PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.threadPoolSize", "1");

        System.setProperty(NodeManager.class.getCanonicalName() + ".tasks", TestDataTrain.class.getCanonicalName());
        System.setProperty("gaia.cu1.tools.infra.nodes.NodeManager." + train + ".limit", "1");

        System.setProperty(NodeManagerImpl.class.getCanonicalName() + ".sleep", "1000");

        // The database gets whiteboard properties before GaiaFactory.getWhiteboard below is
        // called.
        tb = TestDatabase.inMemoryDatabase().withWhiteboardPropertiesSet().withDefaultPropertiesSet();

        wb = GaiaFactory.getWhiteboard();
        publishJobs();

        nm = new NodeManagerImpl();
        try {
            // A RemoteException here is only printed, and setup carries on.
            nm.setStopAfterJobsDone(true);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Test
    public void normalTest() throws Exception {
        TestDataTrain.invoke = false;

        String key = train + ".takers";
        PropertyLoader.setProperty(key, TestTaker.class.getCanonicalName());
        startNode();
        logger.info("Started NodeManager ");

        int sleep = 1000;
        int count = 0;
        boolean suc = false;
        long fcount = 0;
        long tcount = wb.countJobs();
        // Polls at most 100 times, 1000 ms apart. It also stops once the finished count reaches
        // the total. With three jobs, if fcount reaches 3 while one job is not SUCCEEDED, the loop
        // ends with suc false and the assertion fails.
        while (count++ < 100 && !suc && fcount < tcount) {
            Thread.sleep(sleep);
            // suc is reset on each poll and then ANDed over every job, so any job not in SUCCEEDED
            // makes that poll fail. An empty job list leaves it true.
            suc = true;
            fcount = wb.countFinishedJobs();
            List<SimpleJob> jobs = wb.getJobList();
            for (SimpleJob job : jobs) {
                System.err.println(" Checking: " + job.getId() + " " + job.getStatus() + " f:" + count + " t:" + tcount);
                suc = suc && job.getStatus() == Status.SUCCEEDED;
            }
        }
        Assert.assertTrue("Either the machine is REALLY slow or this is wrong.", suc);
        // Asks the manager to stop, waits a second, and then aborts whatever is still running.
        nm.setStatus(GaiaTask.TaskStatus.STOP_REQUESTED);
        Thread.sleep(1000);
        nm.abortAll();
    }

    private void startNode() {
        // startNode runs on its own thread so the test thread can keep polling the whiteboard.
        t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    nm.startNode();
                } catch (RemoteException e) {
                    Assert.fail("Failed to run");
                }
            }
        });
        t.start();
    }

    public void publishJobs() throws GaiaException {
        // Three disjoint id ranges give three jobs to process.
        pubJob(1000, 1100);
        pubJob(2000, 2100);
        pubJob(3000, 3100);
    }

    public SimpleJob pubJob(long from, long to) throws GaiaException {
        SimpleJob job = new SimpleJobImpl();
        job.setTaskType(taskType);
        DataRange dr = GaiaFactory.getInstance(DataRange.class);
        dr.setFromId(from);
        dr.setToId(to);
        // The job is submitted, then given its data range, and only then published.
        wb.submitJob(job);
        wb.submitDataSpec(job, dr);
        wb.publishJob(job);
        return job;
    }

    @After
    public void teardDown() {
        // Stops the node thread before the database is disposed. Any Throwable from dispose is
        // ignored.
        t.interrupt();
        try {
            tb.dispose();
        } catch (Throwable e) {
        }
    }
}
