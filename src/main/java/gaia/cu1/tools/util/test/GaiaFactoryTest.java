/*
 * Tests for GaiaFactory, which looks up an implementation class from a property keyed by an
 * interface or class name and returns either a cached singleton or a new instance. Class-level
 * setup installs a fresh DefaultGaiaFactory and points the ephemeris-provider property at
 * TestEphemerisProvider. Class-level teardown restores the saved value. Before each test the
 * factory cache is cleared, so singletons built by one test cannot satisfy identity checks in
 * another. Tests cover clearing, singleton and non-singleton lookup, failure reporting,
 * constructor matching by argument types, shallow and deep copies, concurrent lookups and timing
 * with and without the class cache. Properties set inside individual tests stay set for later
 * tests unless that test resets them, because teardown restores only the ephemeris key.
 */
package gaia.cu1.tools.util.test;

import static org.junit.Assert.*;

import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.tools.astro.ephemeris.EphemerisProvider;
import gaia.cu1.tools.astro.refsystem.BarycentricReferenceFrame;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.data.DataReloader;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.wb.Whiteboard;
import gaia.cu1.tools.numeric.leastsquares.LeastSquares;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.ConcreteBSplineAttitude;
import gaia.cu1.tools.satellite.orbit.GaiaEphemeris;
import gaia.cu1.tools.test.dm.AgisAstroElementary;
import gaia.cu1.tools.test.dm.ParameterEntry;
import gaia.cu1.tools.test.dm.TableTester;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.DefaultGaiaFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.SourceIdUtil;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test cases for the GaiaFactory.
 */
public class GaiaFactoryTest extends GaiaJunit4TestCase {

	/**
	 * Value of the ephemeris-provider property as read before setUpOnce overrides it, kept so
	 * tearDownOnce can put it back.
	 */
	private static String defaultEphemerisProvider;
	/**
	 * The key is the fully qualified name of EphemerisProvider; its value is the implementation
	 * class name the factory should build for that type.
	 */
	private static final String ephemerisProviderKey = "gaia.cu1.tools.astro.ephemeris.EphemerisProvider";
	/**
	 * Absolute tolerance used when comparing double array elements in the copy tests.
	 */
	private double tol = 1e-11;

	@BeforeClass
	public static void setUpOnce() throws NoSuchFieldException, SecurityException {
		// Starts the whole class from a freshly constructed factory rather than whatever an
		// earlier test class installed.
		GaiaFactory.setFactory(new DefaultGaiaFactory());
		// Must run before the setProperty below, otherwise the saved value would already be the
		// test provider's name.
		defaultEphemerisProvider = PropertyLoader.getProperty(ephemerisProviderKey);
		// From here on, any ephemeris lookup in these tests resolves to TestEphemerisProvider.
		PropertyLoader.setProperty(ephemerisProviderKey, TestEphemerisProvider.class.getName());
	}

	@AfterClass
	public static void tearDownOnce() {
		// Undoes the override from setUpOnce so later test classes see the original provider
		// setting.
		PropertyLoader.setProperty(ephemerisProviderKey, defaultEphemerisProvider);
	}

	@Before
	public void setUp() throws GaiaException {
		// Drops cached instances so each test starts without singletons left by earlier tests.
		GaiaFactory.clearAll();
	}

    @Test
    public void testClearAll() throws GaiaException {
        Class<?> clz = EphemerisProvider.class;
        // The precondition matters because the assertions below expect a DataReloader instance to
        // survive clearAll.
        assertTrue(clz.getName() + " does not implement DataReloader. Change test to use a class that does",
                DataReloader.class.isAssignableFrom(clz));
        Object instance1 = GaiaFactory.getInstance(clz);
        Object instance2 = GaiaFactory.getInstance(clz);
        assertSame(instance1, instance2);
        GaiaFactory.clearAll();
        Object instance3 = GaiaFactory.getInstance(clz);
        // The test expects clearAll to keep this DataReloader singleton, so the instance after
        // clearing is the same object as before.
        assertSame(instance1, instance3);
    }

    @Test
    public void testClear() throws GaiaException {
        Class<?> clz = EphemerisProvider.class;
        assertTrue(clz.getName() + " does not implement DataReloader. Change test to use a class that does",
                   DataReloader.class.isAssignableFrom(clz));
        Object instance1 = GaiaFactory.getInstance(clz);
        Object instance2 = GaiaFactory.getInstance(clz);
        assertSame(instance1, instance2);
        // Same expectation as testClearAll, but clearing only this one class.
        GaiaFactory.clear(clz);
        Object instance3 = GaiaFactory.getInstance(clz);
        assertSame(instance1, instance3);
    }

    @Test
    public void testGetLeastSquares() throws Exception {
        LeastSquares ls = GaiaFactory.getLeastSquares();
        assertNotNull("No Least Sqaures implmentation found ", ls);
    }

    @Test
    public void testGetEphemeris() throws GaiaException {
        GaiaEphemeris e = GaiaFactory.getGaiaEphemeris();
        assertNotNull("GaiaEphemeris not built", e);
        GaiaEphemeris e2 = GaiaFactory.getGaiaEphemeris();
        // Reference comparison: the second call must return the cached ephemeris, not a new one.
        assertTrue(e == e2);
        GaiaFactory.clearAll();
        GaiaEphemeris e3 = GaiaFactory.getGaiaEphemeris();
        // After clearAll only non-null is checked, so the test makes no claim about whether e3 is
        // a new object.
        assertNotNull(e3);
    }

    @Test
    public void testGetBarycentricReferenceFrame() throws GaiaException {
        BarycentricReferenceFrame e = GaiaFactory.getBarycentricReferenceFrame();
        assertNotNull("ReferenceFrame not found", e);
    }
    
    @Test
    public void testGetInstanceFail() throws GaiaException {
        String dummy = "GFTEST.NOCLASS";
        // Maps a dummy key to a class name that cannot be loaded, so the lookup must fail.
        PropertyLoader.setProperty(dummy, "NOREALCLASS");
        try {
            GaiaFactory.getInstance(dummy);
            fail("Should not instantiate");
        } catch (GaiaException e) {
            String expected = "not found";
            int ind = e.getMessage().indexOf(expected);
            // Requires index greater than zero, so the text "not found" must appear somewhere
            // after the first character of the message.
            assertTrue("Expected message to contain '" + expected +"', got: " + e.getMessage(), ind > 0);
        } catch (Throwable t){
            t.printStackTrace();
            fail("Should only see GaiaException got " + t);
        }
        
    }
    
    @Test
    public void testGetInstanceFailNoClasDefFound() throws GaiaException {
        String dummy = "GFTEST.NODEFCLASS";
        // Points the key at a class whose loading is expected to end in NoClassDefFoundError.
        PropertyLoader.setProperty(dummy, "gaia.cu1.tools.util.test.Broken");
        try {
            GaiaFactory.getInstance(dummy);
            fail("Should not instanstiate");
        } catch (GaiaException e) {
            // The factory must wrap the Error as the cause of a GaiaException instead of letting
            // it propagate.
            assertEquals(NoClassDefFoundError.class, e.getCause().getClass());
        } catch (Throwable t){
            t.printStackTrace();
            fail("Should only see GaiaException got " + t);
        }
    }

    @Test
    public void testGetInstance() throws GaiaException {
        // The leading boolean chooses a cached singleton (true) or a fresh instance (false).
        Object i1 = GaiaFactory.getInstance(true, LeastSquares.class);
        Object i2 = GaiaFactory.getInstance(true, LeastSquares.class);
        assertEquals("Asked for singletons", i1, i2);
        Object i3 = GaiaFactory.getInstance(false, LeastSquares.class);
        Object i4 = GaiaFactory.getInstance(false, LeastSquares.class);
        assertNotSame("Asked for different objects", i3, i4);
        // A non-singleton request must not hand back the object already cached as the singleton.
        assertNotSame("Asked for different objects", i1, i4);
    }
    
    @Test
    public void testGetInstanceMultiThread() throws GaiaException, InterruptedException {
        String slow = "gaia.cu1.tools.util.test.SlowConstruct";
        // Maps the class name to itself, so the factory builds SlowConstruct directly.
        PropertyLoader.setProperty(slow, slow);
        int nt = 20;
        SlowRuner[] res = new SlowRuner[nt];
        Thread[] ts = new Thread[nt];
        for(int i =0; i < nt; i++) {
            res[i]=new SlowRuner();
            ts[i] = new Thread(res[i]);
        }
        for(int i =0; i < nt; i++) {
            // Calling run() executes each runner synchronously on the test thread, so the runners
            // finish one after another.
            ts[i].run();
        }
        // Waits for the construction delay plus a 100 ms margin before fetching the singleton.
        Thread.sleep(SlowConstruct.DELAYMS + 100);
        SlowConstruct sr = GaiaFactory.getInstance(true, SlowConstruct.class);
        for(int i =0; i < nt; i++) {
            // Every runner must have obtained an object equal to the singleton returned after the
            // wait.
            assertTrue("Should only be one ", res[i].getSc().equals(sr));
        }
    }
    
    @Test
    public void testGetInstanceConcreteClasses() throws GaiaException {
        LeastSquares i1 = GaiaFactory.getInstance(true, LeastSquares.class);
        LeastSquares i2 = GaiaFactory.getInstance(true, LeastSquares.class);
        assertEquals("Asked for singletons", i1, i2);
        LeastSquares i3 = GaiaFactory.getInstance(false, LeastSquares.class);
        LeastSquares i4 = GaiaFactory.getInstance(false, LeastSquares.class);
        assertNotSame("Asked for different objects", i3, i4);
        assertNotSame("Asked for different objects", i1, i4);
        // A property of the form gaia.util.GaiaFactory.<SimpleName>.useSingletons sets the default
        // for getInstance calls made without the boolean.
        PropertyLoader.setProperty("gaia.util.GaiaFactory.LeastSquares.useSingletons", "true");
        LeastSquares i1a = GaiaFactory.getInstance(LeastSquares.class);
        LeastSquares i2a = GaiaFactory.getInstance(LeastSquares.class);
        assertEquals("Asked for singletons", i1a, i2a);
    }

    @Test
    public void testGetInstanceSingeletonProperties() throws GaiaException {
        PropertyLoader.setProperty("gaia.util.GaiaFactory.LeastSquares.useSingletons", "true");
        LeastSquares i1 = GaiaFactory.getInstance(LeastSquares.class);
        LeastSquares i2 = GaiaFactory.getInstance(LeastSquares.class);
        assertEquals("Asked for singletons", i1, i2);
        // Clears the cache before switching the property to false, so the later lookups cannot
        // reuse the singleton i1.
        GaiaFactory.clearAll();
        PropertyLoader.setProperty("gaia.util.GaiaFactory.LeastSquares.useSingletons", "false");
        LeastSquares i3 = GaiaFactory.getInstance(LeastSquares.class);
        LeastSquares i4 = GaiaFactory.getInstance(LeastSquares.class);
        assertNotSame("Asked for different objects", i3, i4);
        assertNotSame("Asked for different objects", i1, i4);
    }

    @Test
    public void testGetSourceIdUtil() throws Exception {
    	SourceIdUtil im = GaiaFactory.getSourceIdUtil();
        assertNotNull("No SourceIdUtil implmentation found ", im);
    }
    
    @Test 
    public void testCreateObjectDefaultConstructor(){
    	Rectangle r = null;
    	try{
    		// createObject takes a class name and builds the object with its no-argument
    		// constructor. Any RuntimeException counts as failure.
    		r = (Rectangle) GaiaFactory.createObject(Rectangle.class.getCanonicalName());
    	}catch(RuntimeException e){
    		fail("Exception thrown while trying to instantiate object");
    	}
    	assertNotNull(r);
    	assertTrue(r instanceof Rectangle);
    }
    
    @Test 
    public void testCreateObjectGeneralConstructor(){
    	Rectangle rectangle = null;
    	Class<Rectangle> rectangleDefinition = null;
    	Constructor<Rectangle> c = null;
    	int height=12, width=34;
    	Class<?>[] argTypes = new Class[]{int.class, int.class};
    	// Rectangle(int width, int height) takes width first, so the values 34 and 12 give width
    	// 34 and height 12, matching the assertions below.
    	Object[] argValues = new Object[]{34, 12};
    	
    	try{
    		// The unchecked cast is needed because Class.forName returns Class<?>. For this
    		// top-level class the canonical name equals the binary name that forName expects.
    		rectangleDefinition = (Class<Rectangle>) Class.forName(Rectangle.class.getCanonicalName());
    		c = rectangleDefinition.getConstructor(argTypes);
        	rectangle = c.newInstance(argValues);
    	}catch(Exception e){
    		fail("Could not instantiate object with non-default constructor");
    	}
    	
    	assertNotNull("Object is null", rectangle);
    	assertEquals("height is different from expected", 12, (int) rectangle.getHeight());
    	assertEquals("width is different from expected", 34, (int) rectangle.getWidth());
    }
    
    @Test
    public void testIsGeneric(){
    	// java.lang.Class declares a type parameter, so it must report as generic. GaiaFactory
    	// must not.
    	assertTrue("Class is a generic class", GaiaFactory.isGenericClass(Class.class.getCanonicalName()));
    	assertFalse("GaiaFactory is not a generic class", GaiaFactory.isGenericClass(GaiaFactory.class.getCanonicalName()));
    }
    
    @Test
    public void testGetInstanceInferredWithArgs() throws GaiaException {
        Class<?> interfaceClass = SimpleJob.class;
        // With false, a new SimpleJob is built rather than a cached one.
        SimpleJob simpleJob = GaiaFactory.<SimpleJob>getInstanceInferredWithArgs(false, interfaceClass);
        
        assertNotNull(simpleJob);
        
        // A fresh factory and the original ephemeris provider are in place before the
        // AttitudeDataServer lookup, so that lookup runs with the non-test provider setting.
        GaiaFactory.setFactory(new DefaultGaiaFactory());
    	PropertyLoader.setProperty(ephemerisProviderKey, defaultEphemerisProvider);
        
    	try {
	        interfaceClass = AttitudeDataServer.class;
	        AttitudeDataServer<ConcreteBSplineAttitude> dataServer = (AttitudeDataServer<ConcreteBSplineAttitude>)GaiaFactory.<AttitudeDataServer>getInstanceInferredWithArgs(false, AttitudeDataServer.class);
	        
	        assertNotNull(dataServer);
    	} finally {
	    	// The finally block reinstates the test provider and a fresh factory even if the
	    	// lookup fails, returning to the state set up by setUpOnce.
	    	PropertyLoader.setProperty(ephemerisProviderKey, TestEphemerisProvider.class.getName());

	        GaiaFactory.setFactory(new DefaultGaiaFactory());
    	}
    }
    
    @Test
    public void testShallowCopy() throws Exception {
        // Copy a class which implements Serializable.
        ObjectFactory<TableTester> tFact = new ObjectFactory<TableTester>(TableTester.class);
        // ObjectFactory creates the TableTester and fillValues gives its arrays and string known
        // contents.
        TableTester testObj = tFact.getObject();
        testObj.fillValues();
        TableTester copyObj = GaiaFactory.shallowCopy(testObj);
        assertEquals("Same value", testObj.getDoubleArray()[0], copyObj.getDoubleArray()[0], tol);
        // After the original's array element is changed, the copy must still match. The shallow
        // copy therefore shares the same array object.
        testObj.getDoubleArray()[0] = 5.0;
        assertEquals("Same value", testObj.getDoubleArray()[0], copyObj.getDoubleArray()[0], tol);
        assertEquals("Same value", testObj.getLongArray()[0], copyObj.getLongArray()[0]);
        testObj.getLongArray()[0] = (long) 5;
        assertEquals("Same value", testObj.getLongArray()[0], copyObj.getLongArray()[0]);
        assertEquals("Same value", testObj.getStringVal(), copyObj.getStringVal());
    }
    @Test
    public void testDeepCopy() throws Exception {
        // Copy a class which implements Serializable.
        ObjectFactory<TableTester> tFact = new ObjectFactory<TableTester>(TableTester.class);
        TableTester testObj = tFact.getObject();
        testObj.fillValues();
        TableTester copyObj = GaiaFactory.deepCopy(testObj);
        assertEquals("Same value", testObj.getDoubleArray()[0], copyObj.getDoubleArray()[0], tol);
        // In a deep copy the arrays are distinct objects, so changing the original's element is
        // not meant to reach the copy.
        testObj.getDoubleArray()[0] = 5.0;
        assertNotSame("Same value", testObj.getDoubleArray()[0], copyObj.getDoubleArray()[0]);
        assertEquals("Same value", testObj.getLongArray()[0], copyObj.getLongArray()[0]);
        testObj.getLongArray()[0] = (long) 5;
        assertNotSame("Same value", testObj.getLongArray()[0], copyObj.getLongArray()[0]);
        assertEquals("Same value", testObj.getStringVal(), copyObj.getStringVal());
    }

    @Test
    public void testDeepCopyNonSerializable() throws Exception {
        // Copy a class whose serialization fails.
        NonSerializable obj = new NonSerializable();
        try{
            // NonSerializable's serialization hooks throw, so the deep copy is expected to end in
            // an IOException.
            GaiaFactory.deepCopy(obj);
        }
        catch(IOException e){
        	assertTrue(e instanceof IOException);
        }
        
    }

    @Test
    public void testDeepCopyCopyable() throws Exception {
        // Copy a copyable object. The Copyable object should be used in the copy.
        ObjectFactory<ParameterEntry> tFact = new ObjectFactory<ParameterEntry>(ParameterEntry.class);
        ParameterEntry testObj = tFact.getObject();
        testObj.setConsumers("Hi");
        ParameterEntry copyObj = GaiaFactory.deepCopy(testObj);
        assertEquals("Same value", testObj.getConsumers(), copyObj.getConsumers());
        // The flag is read on the original object, which records that its own copy method was
        // used.
        assertTrue("Copyable invoked", testObj.getCopyInvoked());
    }
    
    @Test
    public void testGetInstanceDmClass() throws GaiaException {
        AgisAstroElementary someObj = GaiaFactory.getInstance(AgisAstroElementary.class);
        assertNotNull(someObj);
        }
    
    @Test
    public void testGetStoreJdbcStore() throws Exception {
        // Creates a temporary database and sets the default connection properties, so store
        // lookups inside the try block use it.
        TestDatabase testDb = TestDatabase.temporaryDatabase().withDefaultPropertiesSet();
        try {
            Store st = GaiaFactory.getStore();
            JdbcStore jst = GaiaFactory.getJdbcStore();
            // getStore and getJdbcStore must yield equal objects under this configuration.
            assertEquals(st, jst);
        } finally {
            // Restores the properties that were replaced and disposes of the temporary database
            // even if the assertion fails.
            testDb.putBackOldProperties().dispose();
        }
    }
    
    @Test
    public void testVarArgsConstructors() throws Exception
    {
    	// Instantiation with one parameter
		System.setProperty("gaia.cu1.tools.util.test.TestFactoryTestIf", "gaia.cu1.tools.util.test.TestVarArgsConstructors");

    	
    	TestFactoryTestIf newObj = null;
    	TestFactoryTestIf newObj2 = null;
    	
    	// The constructor is chosen from the runtime type of the argument: String here, then
    	// Boolean, then Integer. clearAll between calls keeps a singleton built with one argument
    	// from answering the next request.
    	newObj = GaiaFactory.getInstanceWithArgs(TestFactoryTestIf.class, "foo");
    	GaiaFactory.clearAll();
    	newObj = GaiaFactory.getInstanceWithArgs(TestFactoryTestIf.class, false);
    	GaiaFactory.clearAll();
    	newObj = GaiaFactory.getInstanceWithArgs(TestFactoryTestIf.class, 25);
    	GaiaFactory.clearAll();
		
    	//non-singleton, instantiation with one parameter
		newObj  = GaiaFactory.getInstanceWithArgs(false, TestFactoryTestIf.class, 42);
		newObj2 = GaiaFactory.getInstanceWithArgs(false, TestFactoryTestIf.class, 42);
		// Two non-singleton requests with the same argument 42 must produce unequal objects.
		Assert.assertFalse("objects equal", newObj.equals(newObj2));
		GaiaFactory.clearAll();
		
		//singleton, instantiation with one parameter
		newObj  = GaiaFactory.getInstanceWithArgs(true, TestFactoryTestIf.class, "bar");
		newObj2 = GaiaFactory.getInstanceWithArgs(true, TestFactoryTestIf.class, "bar");
		// Two singleton requests with the same argument must return equal objects.
		Assert.assertTrue("objects not equal", newObj.equals(newObj2));
        
    	}
    
    
    @Test
    public void testVarArgsConstructorsPerformance() throws Exception
    {
    	// Pauses 20 seconds before timing starts.
    	Thread.sleep(20000);
    	
		System.setProperty("gaia.cu1.tools.util.test.TestFactoryTestIf", "gaia.cu1.tools.util.test.TestVarArgsConstructors");
    	
    	final int THREAD_POOL_SIZE = 20;
    	int numberCheckings = 2;
    	long averageTime = 0;
    	for(int i = 0; i < numberCheckings; i++)
    	{
    		//clearAll
    		GaiaFactory.clearAll();
    		
    		long startTime = System.nanoTime();

    		// one pooled thread per submitted task
        	ExecutorService crunchifyExServer = Executors.newFixedThreadPool((THREAD_POOL_SIZE)*4);

        	for(int j = 0; j < THREAD_POOL_SIZE; j++)
        	{
	        	// Math.random lies in [0,1), so the ceiling falls in 1..55000, or 0 only if random
	        	// returns exactly 0.0.
	        	Integer randomNumber = (int) Math.ceil(Math.random() * 55000); 
	        	crunchifyExServer.submit(new CalculationThread(randomNumber));
	        	randomNumber = (int) Math.ceil(Math.random() * 55000); 
	        	crunchifyExServer.submit(new CalculationThread(randomNumber));
	        	randomNumber = (int) Math.ceil(Math.random() * 55000); 
	        	crunchifyExServer.submit(new CalculationThread(randomNumber));
	        	randomNumber = (int) Math.ceil(Math.random() * 55000); 
	        	crunchifyExServer.submit(new CalculationThread(randomNumber));
        	}
    	
        	crunchifyExServer.shutdown();
        	// Blocks until every submitted task has ended, with an effectively unlimited wait.
        	crunchifyExServer.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
        	long entTime = System.nanoTime();
    		// Converts elapsed nanoseconds to milliseconds.
    		long totalTime = ((entTime - startTime) / 1000000L);

    		averageTime += totalTime;
        	System.out.println("Total time in " + ((totalTime)) +" ms");
    	}
    	// Integer division, so the average is truncated to whole milliseconds.
    	System.out.println("The average time is " + (averageTime/numberCheckings)+" ms\n");   
    }

    @Test
    public void testVarArgsConstructorsPerformance2() throws Exception
    {
    	Thread.sleep(20000);
    	
		System.setProperty("gaia.cu1.tools.util.test.TestPruebaInterface1", "gaia.cu1.tools.util.test.TestPrueba1");    
		System.setProperty("gaia.cu1.tools.util.test.TestPruebaInterface2", "gaia.cu1.tools.util.test.TestPrueba2");    
    	
    	// A single pass that submits two tasks to a pool of four threads.
    	final int THREAD_POOL_SIZE = 1;
    	int numberCheckings = 1;
    	long averageTime = 0;
    	for(int i = 0; i < numberCheckings; i++)
    	{
    		//clearAll
    		GaiaFactory.clearAll();
    		
    		long startTime = System.nanoTime();

    		// fixed pool for the submitted tasks
        	ExecutorService crunchifyExServer = Executors.newFixedThreadPool((THREAD_POOL_SIZE)*4);

        	for(int j = 0; j < THREAD_POOL_SIZE; j++)
        	{
	        	Long numberIterations = 150000L; 
	        	Future<Long> result  = crunchifyExServer.submit(new CalculationThread2(numberIterations));
	        	Future<Long> result2 = crunchifyExServer.submit(new CalculationThread3(numberIterations));
	        	
	        	try
	        	{
	        		// Waits at most 10 ms for each result. On timeout or any failure, both tasks
	        		// are cancelled with interruption. The returned values are not used.
	        		Long res = result.get(10L, TimeUnit.MILLISECONDS);
	        		Long l   = result2.get(10L, TimeUnit.MILLISECONDS);
	        	}
	        	catch(Exception e)
	        	{
	        		result.cancel(true);
	        		result2.cancel(true);
	        	}
        	}
    	
        	crunchifyExServer.shutdown();
        	// Waits for the pool to finish, including tasks cancelled above.
        	crunchifyExServer.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
        	long entTime = System.nanoTime();
    		long totalTime = ((entTime - startTime) / 1000000L);

    		averageTime += totalTime;
        	System.out.println("Total time in " + ((totalTime)) +" ms");
    	}
    	System.out.println("The average time is " + (averageTime/numberCheckings)+" ms\n");   
    }

    public static class CalculationThread implements Callable<Integer> 
    {
    	protected final Logger logger            = LoggerFactory.getLogger(CalculationThread.class);
    	
        Integer input;
        public CalculationThread(Integer input) {
            this.input = input;
        }

        public Integer call() 
        {
        	// Each call makes 100000 passes of three singleton lookups with one argument. Other
        	// tasks run at the same time with different arguments, so this checks that contention
        	// never yields two different singletons.
        	for (int i=0; i<100000; i++)
        	{
	        	try
	        	{
			        	TestFactoryTestIf newObjxx = GaiaFactory.getInstanceWithArgs(true, TestFactoryTestIf.class, input);
						TestFactoryTestIf newObjxx2 = GaiaFactory.getInstanceWithArgs(true, TestFactoryTestIf.class, input);
						// An AssertionError is not caught by the GaiaException handler below; it
						// ends call and is held by the task's Future.
						Assert.assertTrue("objects not equal " + input, newObjxx.equals(newObjxx2));
						TestFactoryTestIf newObjxx3 = GaiaFactory.getInstanceWithArgs(true, TestFactoryTestIf.class, input);
						Assert.assertTrue("objects not equal " + input, newObjxx.equals(newObjxx3));
	        	}
	        	catch(GaiaException e) 
	        	{
	        		e.printStackTrace();
				}
        	}
			return input;
        }
    }

    public static class CalculationThread2 implements Callable<Long> 
    {
    	protected final Logger logger            = LoggerFactory.getLogger(CalculationThread.class);
    	
        Long input;
        public CalculationThread2(Long input) {
            this.input = input;
        }

        public Long  call() 
        {
        	for (int i=0; i<1000; i++)
        	{
	        	try
	        	{
			        	TestPruebaInterface1 newObjxx  = GaiaFactory.getInstanceWithArgs(true, TestPruebaInterface1.class, input);
						// The second lookup passes input + 1 (for example 150001 after 150000),
						// yet equality is asserted. A singleton request is expected to return the
						// instance already cached for the type, whatever the new argument.
						TestPruebaInterface1 newObjxx2 = GaiaFactory.getInstanceWithArgs(true, TestPruebaInterface1.class, input + 1);
						Assert.assertTrue("objects not equal " + input, newObjxx.equals(newObjxx2));
	        	}
	        	catch(GaiaException e) 
	        	{
	        		e.printStackTrace();
				}
        	}
			return input;
        }
    }

    public static class CalculationThread3 implements Callable<Long> 
    {
    	protected final Logger logger            = LoggerFactory.getLogger(CalculationThread.class);
    	
        Long input;
        public CalculationThread3(Long input) {
            this.input = input;
        }

        public Long call() 
        {
        	for (int i=0; i<1000; i++)
        	{
	        	try
	        	{
			        	// Both lookups pass the same value, so the cached TestPruebaInterface2
			        	// singleton must be returned each time.
			        	TestPruebaInterface2 newObjxx  = GaiaFactory.getInstanceWithArgs(true, TestPruebaInterface2.class, input);
						TestPruebaInterface2 newObjxx2 = GaiaFactory.getInstanceWithArgs(true, TestPruebaInterface2.class, input);
						Assert.assertTrue("objects not equal " + input, newObjxx.equals(newObjxx2));
	        	}
	        	catch(GaiaException e)
	        	{
	        		e.printStackTrace();
				}
        	}
			return input;
        }
    }    
    
    @Test
    public void testVarArgsConstructorsMultiParam() throws Exception
    {
    	// Maps the interface name to the implementation through a system property, which the
    	// factory is expected to read.
    	System.setProperty(TestMultiParamConstructorsIf.class.getName(), TestMultiParamConstructors.class.getName());
    	String s1= "test";
    	Integer i = new Integer(1);
    	// Arguments passed as String then Integer must select a constructor with that order. The
    	// getters must return the same values.
    	TestMultiParamConstructorsIf newObj = GaiaFactory.getInstanceWithArgs(TestMultiParamConstructorsIf.class,s1,i);
    	Assert.assertEquals(s1, newObj.getS());
    	Assert.assertEquals(i, newObj.getI());
    	// Clearing keeps the first singleton from answering the second request, which uses the
    	// reverse argument order.
    	GaiaFactory.clearAll();
    	String s2 = "test2";
    	Integer i1 = new Integer(2);
    	// Integer then String must also resolve, to a constructor declaring the parameters in that
    	// order.
    	TestMultiParamConstructorsIf newObj1	= GaiaFactory.getInstanceWithArgs(TestMultiParamConstructorsIf.class,i1,s2);
    	Assert.assertEquals(s2, newObj1.getS());
    	Assert.assertEquals(i1, newObj1.getI());
    	
    }     
    
    @Test
    public void testVarArgsConstructorsPrimitiveParam() throws Exception
    {
    	System.setProperty(TestPrimitiveIf.class.getName(), TestVarArgsPrimitiveConstructors.class.getName());
    	try
    	{
        	int i = 2;
        	// The int is boxed to Integer for the varargs call. The test passes if construction
        	// succeeds.
        	GaiaFactory.getInstanceWithArgs(TestPrimitiveIf.class, i);
    	}
    	catch(GaiaException e)
    	{
    		// A GaiaException is accepted only if its message contains the expected marker text.
    		// Any other message fails the test.
    		if (!e.getMessage().contains("Mantis 14275")){
    			e.printStackTrace();
    			fail("Message is: " + e.getMessage());
    		}
    	}    	
    }    
    
    @Test
    public void testVarArgsConstructorsSubclasses() throws Exception
    {
    	System.setProperty("gaia.cu1.tools.util.test.TestFactoryTestIf", TestComplexVarArgConstructors.class.getName());
		// Builds a GaiaTime at time zero and a Secs value of 10.0 as constructor arguments.
		GaiaTime gaiaTime = TimeFactory.newGaiaTime(0L);
		Secs secs = new Secs(10.0);
		try{
	        // When parameter types are inferred from the runtime classes GaiaTime and Secs, no
	        // constructor is expected to match, so reaching the next line is a failure.
	        TestFactoryTestIf object = GaiaFactory.getInstanceWithArgs(TestFactoryTestIf.class, gaiaTime, secs);
	        fail("Should not have found any constructor: References do not match arguments");
		}catch(GaiaException e){
			logger.debug("Correctly caught exception: " + e, e);
		}
		
		logger.info("Now passing types explicitly");
        // With declared types GaiaTime and Duration passed explicitly, a Secs value is accepted
        // for the Duration parameter and construction must succeed.
        TestFactoryTestIf object = GaiaFactory.getInstanceWithArgs(false, TestFactoryTestIf.class, new Object[] {gaiaTime, secs}, 
        		new Class<?>[] { GaiaTime.class, Duration.class }	);
        assertNotNull(object);
    }        
    
    /**
     * Class whose serialization always fails.
     */
    static class NonSerializable implements Serializable {  
        
        /**
         * Both serialization hooks throw, so writing or reading this object through Java
         * serialization always fails.
         */
        private void writeObject(ObjectOutputStream out) throws IOException    {  
            throw new IOException("I'm not Serializable");  
        }  
        private void readObject(ObjectInputStream in)    throws IOException    {  
            throw new IOException("I'm not Serializable");  
        } 
    }

    @Test
    public void testConcWb() throws GaiaException {
        // Loads the configuration that the Whiteboard lookups below rely on.
        PropertyLoader.load("derbytest.properties");
        // Two background threads and the test thread request the Whiteboard at about the same
        // time. Only the test thread's call can fail this test; background failures are just
        // printed.
        new Thread( new GetWhiteboardThread()).start();
        new Thread( new GetWhiteboardThread()).start();
        GaiaFactory.getWhiteboard();
    }
    private static class GetWhiteboardThread implements Runnable {
        public void run() {
            try {
                GaiaFactory.getInstance(Whiteboard.class);
            } catch (GaiaException e) {
                e.printStackTrace();
            }    
        }
    };
    
    
    @Test
    public void testClassCacheTime() throws GaiaException {
        // Property that switches DefaultGaiaFactory's class cache on or off.
        String useCache = "gaia.cu1.tools.util.DefaultGaiaFactory.useClassCache";
        PropertyLoader.setProperty(useCache, "false");
        long durNoCache = getInstanceTest();
        PropertyLoader.setProperty(useCache, "true");
        // Each run clears the factory first, so the timings differ only in the cache setting.
        long durCache = getInstanceTest();
        System.err.println(" Took " +durNoCache + " ms without cache; with cache "+ " " + durCache + " ms.");
        // The run with the cache must take strictly less time than the first run without it.
        Assert.assertTrue("ClassCaching not working ", durCache < durNoCache);
        
        PropertyLoader.setProperty(useCache, "false");
        // A second uncached run, compared with the cached time, rules out the first uncached run
        // being slow only because it came first.
        long durNoCache2 = getInstanceTest();
        System.err.println(" Took " +durNoCache + " ms without cache; with cache "+ " " + durNoCache2 + " ms.");
        Assert.assertTrue("ClassCaching not really working ", durCache < durNoCache2);
        
        // Leaves the cache switched on when the test ends.
        PropertyLoader.setProperty(useCache, "true");
    }
    
    private long getInstanceTest() throws GaiaException {
        // Starts each timing run with an empty cache of instances.
        GaiaFactory.clearAll();
        String intf = "gaia.cu1.gaiatools.test.dm.TcbTcg";
        int k = 130000;
        long start = System.currentTimeMillis();
        // Each of the 130000 iterations looks up the type by its name string, so the cost measured
        // is the lookup path including class resolution.
        for (int i=0; i<k;i++) {
            GaiaFactory.getInstance(intf);
        }
        long end = System.currentTimeMillis();
        return (end - start);
    }

}
