/*
 * Runs a node manager end to end against an in-memory whiteboard database. setup points the
 * whiteboard and the node manager's task list at TestDataTrain, with TestTaker as its taker. Each
 * test publishes N jobs, starts a NodeManagerImpl on its own thread and polls the whiteboard until
 * every job is finished. A normal run is checked through the TestCollector total. A run whose
 * taker or train is made to throw is checked by counting jobs in aborted or later states. The
 * static N is read by publishJobs, the wait loop and both assertions, so it must be set before
 * frameworkTest runs.
 */
package gaia.cu1.tools.infra.test;

import gaia.cu1.gaiatools.wb.dm.DataRange;
import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.gaiatools.wb.dm.Status;
import gaia.cu1.gaiatools.wb.dmimpl.DataRangeImpl;
import gaia.cu1.gaiatools.wb.dmimpl.SimpleJobImpl;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.StorePools;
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
 *   Test case for the Framework to do framework tests.
 */
public class FrameworkIntegrationTest extends GaiaJunit4TestCase {

  private static Logger logger = LoggerFactory.getLogger(FrameworkIntegrationTest.class);
  
  /**
   * number of test jobs
   */
  private static int N = 20;
  
  /**
   * Canonical name of TestDataTrain, set in setup. It is used both as the task type of every
   * published job and as the prefix of the per-task properties.
   */
  private String taskType;

  
  private TestDatabase db = null;
  /**
   * Whiteboard instance
   */
  Whiteboard wb;
  
    
  /**
   * Sets up environment.
   * @throws GaiaException
   */
  @Before
  public void setup()
  throws GaiaException {
   
    // Clearing the factory first means the whiteboard fetched below is obtained only after the
    // JdbcWhiteboard class property on the next line is set.
    GaiaFactory.clearAll();
    PropertyLoader.setProperty("gaia.cu1.tools.infra.wb.Whiteboard", "gaia.cu1.tools.infra.wbimpl.JdbcWhiteboard");
    
    // The whiteboard properties must point at the in-memory database before the whiteboard is
    // fetched on the next line.
    db = TestDatabase.inMemoryDatabase().withWhiteboardPropertiesSet();
    wb = GaiaFactory.getWhiteboard();
    taskType = TestDataTrain.class.getCanonicalName();
    
    TestDataTrain.invoke =true;
    
    PropertyLoader.setProperty(taskType + ".takers", TestTaker.class.getCanonicalName());
    //sleep in task processing
    PropertyLoader.setProperty(taskType + ".sleep", "100");
    // task types run by the node manager
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.tasks", taskType);
  }
  
  @After
  public void tearDown() 
  throws Exception {
    // Every job is removed so the next test starts from an empty whiteboard, because frameworkTest
    // asserts that the job count equals N exactly.
    List<SimpleJob> jobList = this.wb.getJobList();
    for (SimpleJob job : jobList) {
      this.wb.removeJob(job);
    }
    // The pool is closed before the database is disposed, and the factory is cleared last so the
    // next setup builds fresh instances.
    StorePools.closeAndRemovePool("whiteboard");
    this.db.dispose();
    GaiaFactory.clearAll();
   }

  /**
   * Test if an exception is thrown if the NodeManager.tasks property is not set.
   * @throws Exception
   */
  @Test(expected=GaiaException.class)
  public void testFrameworkMissingTasksProperty() 
  throws Exception {
    String key = "gaia.cu1.tools.infra.nodes.NodeManager.tasks";
    // The key is removed from both the system properties and PropertyLoader, so neither source
    // supplies a task list and frameworkTest is expected to throw GaiaException.
    Object oldValue = System.getProperties().remove(key); 
    PropertyLoader.clearProperty(key);
    try {
      frameworkTest();
    } finally {
      // The removed system value is put back so later tests see the original task list.
      System.getProperties().put(key, oldValue);
    }
  }

  /**
   * Run this test  
   * @throws Exception
   */
  @Test
  public void testFramework() 
    throws Exception {
    frameworkTest();
  }

  /**
   * Run this test with a taker throwing a runtime exception
   * @throws RemoteException
   * @throws GaiaException
   */
  @Test
  public void testFrameworkWithRuntimeExceptionTaker() 
  throws RemoteException, GaiaException {
    try {
      // With N = 10, publishJobs makes 5 jobs at priority 1 and 5 at priority 0, and all 10 must
      // end up counted by assertFailed.
      N = 10;
      TestTaker.setDoRuntimeException(true);
      // Passing true selects assertFailed instead of the collector total check.
      frameworkTest(true);
    } finally {
        TestTaker.setDoRuntimeException(false);
        N = 50;
    }
  }
  
  /**
   * Run this test with a train throwing a runtime exception
   * @throws RemoteException
   * @throws GaiaException
   */
  @Test
  public void testFrameworkWithRuntimeExceptionTrain() 
  throws RemoteException, GaiaException {
    try {
      N = 10;
      // Same flow as the taker case, but here the exception is raised by the train rather than the
      // taker.
      TestTrain.setDoRuntimeException(true);
      frameworkTest(true);
    } finally {
        TestTrain.setDoRuntimeException(false);
        N = 50;
    }
  }
  
  private void frameworkTest() 
  throws Exception {
    frameworkTest(false);
  }

  
  // implementation
  private void frameworkTest(boolean failRun) throws GaiaException, RemoteException {
    // publish some jobs
    publishJobs();
    
    logger.info("starting node manager");
    NodeManager nodeManager = new NodeManagerImpl();
    // The node manager runs on its own thread so this thread can poll the whiteboard; stopAll ends
    // it once the assertions pass.
    new Thread(nodeManager).start();
    
    
    // get whiteboard
    Whiteboard wb = GaiaFactory.getWhiteboard();
    logger.info("Got WhiteBoard:" + wb);
    long n  = wb.countJobs();
    List<SimpleJob> jobs = wb.getJobList();
    // test number of jobs
    Assert.assertEquals("number of jobs not correct: ", N, jobs.size());
    Assert.assertEquals("count incorrectcorrect: ", N, n);
    
    long m = wb.countFinishedJobs();
    
    // waiting 
    while (n != m) {
      logger.info("done "+m + " of " + n + " jobs");
      try {
        Thread.sleep(4000);
      } catch(InterruptedException ignore) {}
      n  = wb.countJobs();
      m = wb.countFinishedJobs();
    }
  
    if(failRun){
      this.assertFailed(wb);
    }
    else{
      this.assertSuceeded();
    }
    logger.info("stopping node manager");
    nodeManager.stopAll();
    logger.info("finished");
  }
  
  /**
   * Assert the the jobs have failed 
   * @throws GaiaException
   */
  protected void assertFailed(Whiteboard wb) throws GaiaException{
    int fj = 0;
    for(SimpleJob j : wb.getJobList()){
      // Relies on the declaration order of Status: ABORTED and every constant declared after it
      // count toward fj.
      if(j.getStatus().ordinal() >= Status.ABORTED.ordinal()){
        fj++;
      }
    }
    Assert.assertEquals("Jobs not failed when they should be", N, fj);
  }
  
  /**
   * Assert that the collector has processed all jobs
   * @throws GaiaException
   */
  protected void assertSuceeded() throws GaiaException{
    long total=0;
    TestCollector collector = GaiaFactory.getInstance(TestCollector.class);
    // The total read from the TestCollector instance is expected to equal N, the number of
    // published jobs.
    total = collector.getTotal();
    Assert.assertEquals("total not correct: ", N, total);
  }
  
  //publish N jobs
  // half with high prio and half with low prio
  private void publishJobs() throws GaiaException {

    long rangeStart = 1;
    long rangeEnd = N;
    long rangeStep = 2;
    long n = 0;
    
    // Each loop covers ids 1..N in ranges of two. For N = 20 that gives ranges 1-2, 3-4 ... 19-20,
    // which is 10 jobs, so the two loops publish exactly N jobs. For an odd N such as 5, each loop
    // makes 3 ranges (1-2, 3-4, 5-5), giving 6 jobs, so the size check holds only for even N.
    for (long start = 1; start <= rangeEnd; start += rangeStep) {
      long end = Math.min(start + rangeStep - 1, rangeEnd);
      SimpleJob job = new SimpleJobImpl();
      DataRange dr = new DataRangeImpl();
      dr.setToId(end);
      dr.setFromId(start);
      job.setPriority(1);
      job.setTaskType(taskType);
      // The data range is attached between submit and publish, so it is already in place when the
      // job is published.
      wb.submitJob(job);
      wb.submitDataSpec(job, dr);
      wb.publishJob(job);
      n++;
    }
    
    // Second pass repeats the same ranges at priority 0, below the priority-1 jobs from the first
    // pass.
    for (long start = 1; start <= rangeEnd; start += rangeStep) {
      long end = Math.min(start + rangeStep - 1, rangeEnd);
      SimpleJob job = new SimpleJobImpl();
      DataRange dr = new DataRangeImpl();
      dr.setToId(end);
      dr.setFromId(start);
      job.setPriority(0);
      job.setTaskType(taskType);
      wb.submitJob(job);
      wb.submitDataSpec(job, dr);
      wb.publishJob(job);
      n++;
    }
    
    logger.info("published " + n + " jobs on " + wb);
    List<SimpleJob> jobs = wb.getJobList();
    
    // test number of jobs
    Assert.assertEquals("number of jobs not correct: ", N, jobs.size());
  }
  
}
