/*
 * Checks that jobs reach FAILED when the taker for TestDataTrain is replaced by TestFailTaker.
 * setup configures a single worker thread, a limit of one TestDataTrain job at a time and a
 * 10-second task sleep. It then starts an in-memory whiteboard database, publishes three jobs and
 * creates a NodeManagerImpl with stop-after-jobs-done set. failTakerTest swaps in the failing
 * taker, starts the node on a separate thread and polls the whiteboard until a job is FAILED.
 * teardDown interrupts that thread and disposes the database.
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
import gaia.cu1.tools.util.props.PropertyLoader;

import java.rmi.RemoteException;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Fail tests for the framework.
 *
 */
public class GenericDataTrainFailTest extends GaiaJunit4TestCase {

  Thread t = null;

  private static Logger logger = LoggerFactory.getLogger(GenericDataTrainTest.class);

  String train = TestDataTrain.class.getCanonicalName();

  private Whiteboard wb = null;

  private String taskType = null;;

  TestDatabase tb = null;

  NodeManager nm = null;

  /**
   * Sets up environment.
   * 
   * @throws GaiaException
   */
  @Before
  public void setup() throws GaiaException {

    taskType = train;
    String key = train + ".takers";
    // Default taker; failTakerTest overrides this property before the node is started.
    PropertyLoader.setProperty(key, TestTaker.class.getCanonicalName());
    // sleep in task processing
    PropertyLoader.setProperty(train + ".sleep", "10000");
    // one task at a time
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.threadPoolSize", "1");
    System.setProperty(NodeManager.class.getCanonicalName() + ".tasks", TestDataTrain.class.getCanonicalName());
    System.setProperty("gaia.cu1.tools.infra.nodes.NodeManager." + train + ".limit", "1");
    
    // set sleep to check task available
    System.setProperty("gaia.cu1.tools.infra.nodesimpl.NodeManagerImpl.sleep", "1000");

    this.tb = TestDatabase.inMemoryDatabase().withWhiteboardPropertiesSet().withDefaultPropertiesSet();
    wb = GaiaFactory.getWhiteboard();
    
    this.publishJobs();
    
    this.nm = new NodeManagerImpl();
    
    try {
      this.nm.setStopAfterJobsDone(true);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  /**
   * Check the behavior of the node manager in case the taker fails.
   * <br>
   * At least one job is expected to reach the failed status.
   * @throws Exception
   */
  @Test
  public void failTakerTest() throws Exception {
    String key = train + ".takers";
    // This must run before startNode, otherwise the node would start with the TestTaker set in
    // setup.
    PropertyLoader.setProperty(key, TestFailTaker.class.getCanonicalName());

    TestDataTrain.invoke = true;
    TestDataTrain.FINISHNOW = false;
    logger.debug("running node manager");

    this.startNode();
    logger.info("running test failtaker");

    // wait for wb to accumulate reports
    int count = 0;
    int failed = 0;
    long sleep = 1000;
    // Polls at most 100 times, about one second apart, and stops at the first pass that sees a
    // FAILED job. The list is fetched before the sleep, so each pass checks statuses as they were
    // up to a second earlier.
    while (count++ < 100 && failed == 0) {
      List<SimpleJob> jobs = wb.getJobList();
      Thread.sleep(sleep);
      for (SimpleJob job : jobs) {
        if (job.getStatus() == Status.FAILED) {
          failed++;
        }
      }
    }
    Assert.assertTrue("Expected failed jobs ", failed > 0);
    // Reached only when the assertion passes; teardDown interrupts the node thread in either case.
    nm.abortAll();
  }
  
  
  /**
   * Runs nm.startNode on a new thread so the test thread can keep polling; the thread is kept in t
   * so teardDown can interrupt it.
   */
  private void startNode(){
    this.t = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          nm.startNode();
        } catch (RemoteException e) {
          Assert.fail("Failed to run");
        }
      }
    });

    this.t.start();
  }

  public void publishJobs() throws GaiaException {
    this.pubJob(1000, 1100);
    this.pubJob(2000, 2100);
    this.pubJob(3000, 3100);
  }
  
  /**
   * Publishes one job of the train type covering ids from..to, with no priority set. The range is
   * attached between submit and publish.
   */
  public SimpleJob pubJob(long from, long to) throws GaiaException {
    SimpleJob job = new SimpleJobImpl();
    job.setTaskType(taskType);
    DataRange dr = GaiaFactory.getInstance(DataRange.class);
    dr.setFromId(from);
    dr.setToId(to);
    wb.submitJob(job);
    wb.submitDataSpec(job, dr);
    wb.publishJob(job);
    return job;
  }
  
  @After
  public void teardDown() {
    this.t.interrupt();
    try {
      // Any error while disposing the database is swallowed so teardown always completes.
      this.tb.dispose();
    } catch (Throwable e) {
    }
  }
}
