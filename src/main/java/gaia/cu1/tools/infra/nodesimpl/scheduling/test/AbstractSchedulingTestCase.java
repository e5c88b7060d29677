package gaia.cu1.tools.infra.nodesimpl.scheduling.test;

import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.gaiatools.wb.dm.Status;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.GaiaObjectPool;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.nodes.NodeManager;
import gaia.cu1.tools.infra.wb.Whiteboard;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.WhiteboardUtil;
import gaia.cu1.tools.util.exec.GaiaTask;
import gaia.cu1.tools.util.exec.StatefulGaiaTask;
import gaia.cu1.tools.util.exec.StatefulGaiaTaskProgressMonitor;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.HashMap;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Abstract test case for testing the {@link NodeManager} schedulers. The test case 
 * needs a {@link Whiteboard} instance to run.<br>
 * <br>
 * This testing framework uses 2 dummy tasks:
 * 
 *<ul> 
 * <li> <code> LightTask </code></li>
 * <li> <code> HeavyTask </code></li>
 * </ul>
 * 
 * <br>
 * A test case provides its scheduler type, as set the NodeManager property, and scheduler
 * specific configuration, if needed. All test cases use always the same data set, published
 * in order of decreasing priority:
 * 
 * <br>4 {@link LightTask} + 1 {@link HeavyTask} + 1 {@link LightTask} + 1 {@link HeavyTask} +
 * 1 {@link LightTask} + 1 {@link HeavyTask} + 1 {@link LightTask}
 * <br>
 * The concurrency limit is 3 for each task type.
 * <br>
 * <br>In order to have a realistic situation, some custom properties are instructed for each
 * task type:
 * 
 * <br><ul>
 * <li>NodeManager.{@link LightTask}.memory = 10% of the available memory
 * <li>NodeManager.{@link HeavyTask}.memory = 60% of the available memory
 * <li>NodeManager.baseReservedMemory = 10
 * </ul> 
 * 
 * The memory required by a {@link HeavyTask} job makes loading 2 of these jobs at the same
 * time impossible.<br><br>
 * 
 * Test cases should prepare the state of the WB and NodeManager via the method {@link #setupCommon()}
 * and launch their jobs via the method {@link #runAllTasks()}.
 */
public abstract class AbstractSchedulingTestCase implements StatefulGaiaTaskProgressMonitor {

  /**
   * Test database instance
   */
  protected TestDatabase db = null;

  /**
   * Whiteboard instance
   */
  protected Whiteboard wb = null;
  
  /**
   * Bytes in a MBytes
   */
  protected static final long BYTES_IN_MB=1024*1024; 
  
  
  // force concurrency limit to 3
  protected final static int LIGHT_LIMIT=3;
  /**
   * These mirror the literal "3" set below as the per-task limit properties; keep the two in step.
   */
  protected final static int HEAVY_LIMIT=3;
  
  
  /*
   * memory values
   */
  protected static long lightMemoryLimit=0;
  protected static long heavyMemoryLimit=0;
  /**
   * Static, and recomputed on every setupCommon call from the current JVM heap.
   */
  protected static long maxMemory = 0;
  
  /**
   * Written from the manager's thread via setProgress and read by checkStatus in the test thread.
   * It stays null if the manager never reports progress.
   */
  protected String progressStatus=null;
  
  /**
   * Fully qualified class name, stored as the NodeManager.scheduler property before the manager is
   * created.
   */
  protected abstract String getSchedulerClass();
  
  
  /**
   * Prepare the properties, the database and the jobs of the test
   */
  @Before
  public void setupCommon() throws GaiaException{    
    /*
     * setup memory settings in Mb
     */
    maxMemory = Runtime.getRuntime().maxMemory();
    // Sizes are in MB, rounded up by one so truncation never leaves a share below its target. With
    // a 1024 MB heap: light = 102.4 → 102 + 1 = 103, heavy = 614.4 → 614 + 1 = 615. Two heavy jobs
    // then need 1230 MB and cannot fit together.
    lightMemoryLimit = (long)((float)maxMemory * 0.1f / BYTES_IN_MB) + 1;
    heavyMemoryLimit = (long)((float)maxMemory * 0.6f / BYTES_IN_MB) + 1;
    // Loaded before the overrides below, so that the values set here win over the loaded ones.
    PropertyLoader.load();
    
    
    /*
     * create node-manager properties
     */
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodesimpl.NodeManagerImpl.sleep", "1000");
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.id", "SchedulerTest");
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.threadPoolSize", "8");
    // Space-separated list of the task types the NodeManager runs.
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.tasks","gaia.cu1.tools.infra.nodesimpl.scheduling.test.HeavyTask gaia.cu1.tools.infra.nodesimpl.scheduling.test.LightTask");
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.scheduler",this.getSchedulerClass());
    
    /*
     * setup base required memory
     */
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodes.NodeManager.baseReservedMemory","10");
    
    /*
     * setup tasks specific memory configurations
     */
    PropertyLoader.setProperty(
        "gaia.cu1.tools.infra.nodes.NodeManager.gaia.cu1.tools.infra.nodesimpl.scheduling.test.HeavyTask.limit", "3");
    // Value is in MB, the same unit as lightMemoryLimit.
    PropertyLoader.setProperty(
        "gaia.cu1.tools.infra.nodes.NodeManager.gaia.cu1.tools.infra.nodesimpl.scheduling.test.HeavyTask.memory", Long.toString(heavyMemoryLimit));
    
    PropertyLoader.setProperty(
        "gaia.cu1.tools.infra.nodes.NodeManager.gaia.cu1.tools.infra.nodesimpl.scheduling.test.LightTask.limit", "3");
    PropertyLoader.setProperty(
        "gaia.cu1.tools.infra.nodes.NodeManager.gaia.cu1.tools.infra.nodesimpl.scheduling.test.LightTask.memory", Long.toString(lightMemoryLimit));
    
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodesimpl.scheduling.test.HeavyTask.sleep","1000");
    PropertyLoader.setProperty("gaia.cu1.tools.infra.nodesimpl.scheduling.test.LightTask.sleep","1000");
    
    /*
     * ensure a new environment is set up
     */
    GaiaFactory.clearAll();
    
    GaiaFactory.getStoreFactory().clearStores();
    GaiaFactory.clearAll();
    
    // clearMap may return null. Each returned pool is closed so that no connection outlives the
    // reset and reaches the new in-memory database.
    HashMap<String, GaiaObjectPool<DatabaseStore>> pools = StorePools.getCachingFactory().clearMap();
    if(pools!=null){
      for(GaiaObjectPool<DatabaseStore> store : pools.values()){
        store.close();
      }
    }
    
    //setting database after the pool to setup properly everything.
    db = TestDatabase.inMemoryDatabase();
    // All property sets must happen before the database starts and before getWhiteboard reads
    // them.
    db.withWhiteboardPropertiesSet();
    db.withDefaultPropertiesSet();
    db.withSolutionStorePropertiesSet();
    db.ensureDatabaseStarted();
    
    wb = GaiaFactory.getWhiteboard();
    JdbcConnectionInformation wbCi = WhiteboardUtil.getWhiteboardJdbcConnectionInfo();
    JdbcStore store = GaiaFactory.getStoreFactory().getJdbcStore(wbCi); 
    // Truncating leaves exactly the ten jobs published below. runAllTasks waits for exactly ten
    // finished jobs.
    store.createTableIfMissing(SimpleJob.class);
    store.truncate(SimpleJob.class);
    
    ObjectFactory<SimpleJob> jobFactory = new ObjectFactory<SimpleJob>(SimpleJob.class);
    SimpleJob job=null;
    
    //publish jobs
    job = jobFactory.getObject();
    // Priorities are 100 ×4, then 99 down to 94: 7 light and 3 heavy jobs in all, in the order
    // documented on the class.
    job.setTaskType(LightTask.class.getName());
    job.setPriority(100);
    wb.submitAndPublishJob(job);
    
    job = jobFactory.getObject();
    job.setTaskType(LightTask.class.getName());
    job.setPriority(100);
    wb.submitAndPublishJob(job);
    
    job = jobFactory.getObject();
    job.setTaskType(LightTask.class.getName());
    job.setPriority(100);
    wb.submitAndPublishJob(job);
    
    job = jobFactory.getObject();
    job.setTaskType(LightTask.class.getName());
    job.setPriority(100);
    wb.submitAndPublishJob(job);
    
    //HEAVY
    job = jobFactory.getObject();
    job.setTaskType(HeavyTask.class.getName());
    job.setPriority(99);
    wb.submitAndPublishJob(job);
    
    //LIGHT
    job = jobFactory.getObject();
    job.setTaskType(LightTask.class.getName());
    job.setPriority(98);
    wb.submitAndPublishJob(job);
    
    //HEAVY
    job = jobFactory.getObject();
    job.setTaskType(HeavyTask.class.getName());
    job.setPriority(97);
    wb.submitAndPublishJob(job);
    
    //LIGHT
    job = jobFactory.getObject();
    job.setTaskType(LightTask.class.getName());
    job.setPriority(96);
    wb.submitAndPublishJob(job);
    
    //HEAVY
    job = jobFactory.getObject();
    job.setTaskType(HeavyTask.class.getName());
    job.setPriority(95);
    wb.submitAndPublishJob(job);
    
    //LIGHT
    job = jobFactory.getObject();
    job.setTaskType(LightTask.class.getName());
    job.setPriority(94);
    wb.submitAndPublishJob(job);
    
    // The reset comes first because configure adds a root console appender; without it, each test
    // would add one more and duplicate log lines.
    BasicConfigurator.resetConfiguration();
    BasicConfigurator.configure();
    Logger.getRootLogger().setLevel(Level.INFO);
    
  }

  /**
   * Shutdown the whiteboard and perform a gc to avoid 
   * resource leaks.
   * @throws GaiaException
   */
  @After
  public void shutdownWhiteboard() throws GaiaException {
    // The whiteboard is removed from the factory so that the next setupCommon builds a new one
    // against the new database.
    this.db.dispose();
    this.db = null;
    StorePools.clearAllPools();
    GaiaFactory.clear(Whiteboard.class);
    System.gc();    
  }

  
  /**
   * Run all setup tasks, monitoring and report
   * @throws GaiaException 
   */
  @Test(timeout=(150000))
  public void runAllTasks() throws GaiaException{
    // The factory builds the manager after setupCommon has set the scheduler and task properties.
    NodeManager manager = GaiaFactory.getInstance(NodeManager.class); 
    // Only stateful managers report progress. With any other manager, checkStatus logs null.
    if(manager instanceof StatefulGaiaTask)
      ((StatefulGaiaTask)manager).setProgressMonitor(this);
    
    Thread thread = new Thread(manager); 
    thread.start();
    
    //wait until all jobs are finished
    while (wb.countFinishedJobs()<10){
      this.checkStatus(manager);
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }           
    }
    
    Assert.assertEquals("The number of finished jobs doesn't match",10L,wb.countFinishedJobs());
    Assert.assertEquals("There are failed jobs",0L,wb.countJobs(Status.FAILED ,HeavyTask.class.getName(),LightTask.class.getName()));
    
    // The one-second sleep lets the manager see the stop request before @After disposes the
    // database.
    manager.setStatus(GaiaTask.TaskStatus.STOP_REQUESTED);
            
    //wait some time before shutting the WB
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    
  }
  
  /**
   * Hook for subclasses to inspect the manager on each poll. The default logs the latest progress
   * message.
   */
  protected void checkStatus(NodeManager manager){
    Logger.getLogger(this.getClass()).info(progressStatus);
  }

  @Override
  public void setProgress(String message) throws GaiaException {
    this.progressStatus = message;
  }
}
