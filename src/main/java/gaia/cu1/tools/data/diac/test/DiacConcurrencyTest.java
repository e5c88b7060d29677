/*
 * Runs many threads against one DiacManager or one shared PrimitiveAccumulator to see whether
 * concurrent recording loses objects or fails. The gbin test counts objects in the written file
 * after all tasks end. The two log-client tests differ only in the map returned by createDiacCache
 * and assert nothing; one passes if GaiaFailure is thrown, the other if nothing is thrown on the
 * test thread.
 */
package gaia.cu1.tools.data.diac.test;

import gaia.cu1.tools.data.diac.DiacManager;
import gaia.cu1.tools.data.diac.accumulators.PrimitiveAccumulator;
import gaia.cu1.tools.data.diac.clients.GbinDiacClient;
import gaia.cu1.tools.data.diac.clients.LogDiacClient;
import gaia.cu1.tools.data.diac.models.DiacBasicItem;
import gaia.cu1.tools.data.diac.models.DiacCacheKey;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Tries to test thread-safety for {@link PrimitiveAccumulator} object,
 * with a plain and a concurrent hashmap as cache.
 * 
 */
public class DiacConcurrencyTest {
	@BeforeClass
	public static void beforeClass() throws Exception {
		GaiaJunit4TestCase.setUpBeforeClass();
		JmsDiacTestCase.createTestGbinFolder();

	}

	@Test
	public void testGbinThreadSafety() throws GaiaException {
		int nObjectsSource = 100;
		int nThreads = 10;
		Path gbinPath = FileSystems.getDefault().getPath("temp/diactest/",
				"diacAccumulatorTest1.gbin");
		try {
			// Stale output would inflate the object count, so it is deleted first; a failed delete
			// fails the test.
			Files.deleteIfExists(gbinPath);
		} catch (IOException e1) {
			Assert.fail();
		}
		DiacManager manager = new DiacManager(new GbinDiacClient(
				gbinPath.toString()));
		manager.startDiacClient();

		// Ten tasks each record 100 objects through the shared manager, so the file must end with
		// 1000 objects.
		ExecutorService es = Executors.newCachedThreadPool();
		for (int i = 0; i < nThreads; i++) {
			Runnable run = DiacTestSupport.createAccumulatorThreadSafe(
					nObjectsSource, manager);

			es.execute(run);
		}
		es.shutdown();

		try {
			// stopDiacClient runs only after this wait; an interrupt or the 2 min timeout is
			// ignored and the count check then decides.
			es.awaitTermination(2, TimeUnit.MINUTES);
		} catch (InterruptedException e) {

		}
		manager.stopDiacClient();

		int nExpectedObjects = nObjectsSource * nThreads;
		int counts = DiacTestSupport.ntotalInGbin(gbinPath.toString());

		Assert.assertTrue("File Counts=" + counts
				+ " must be equals to the expected=" + nExpectedObjects,
				nExpectedObjects == counts);
	}

	/**
	 * Skipped; it expects GaiaFailure within 20 s when the cache is a plain HashMap shared by ten
	 * recording threads.
	 */
	@Ignore
	@Test(expected = GaiaFailure.class, timeout = 20000)
	public void testThreadSafetyException() throws GaiaException {
		int nObjectsSource = 1000000;
		int nThreads = 10;

		DiacManager manager = new DiacManager(new LogDiacClient());
		manager.startDiacClient();
		PrimitiveAccumulator acc = new PrimitiveAccumulator() {
			@Override
			protected Map<DiacCacheKey, DiacBasicItem> createDiacCache() {

				/*
				 * It is not safe for a multi-thread environment.
				 */
				return new HashMap<DiacCacheKey, DiacBasicItem>();

			}

		};

		runAccumulator(manager, acc, nThreads, nObjectsSource);
		manager.stopDiacClient();

	}

	@Test
	public void testThreadSafety() throws GaiaException {
		// Ten threads each record 1,000,000 objects into one accumulator; with no assertion, the
		// test fails only if an exception is thrown on the test thread.
		int nObjectsSource = 1000000;
		int nThreads = 10;

		DiacManager manager = new DiacManager(new LogDiacClient());
		manager.startDiacClient();
		PrimitiveAccumulator acc = new PrimitiveAccumulator() {
			@Override
			protected Map<DiacCacheKey, DiacBasicItem> createDiacCache() {

				/*
				 * It is safe for a multi-thread environment.
				 */
				return new ConcurrentHashMap<DiacCacheKey, DiacBasicItem>();

			}

		};

		runAccumulator(manager, acc, nThreads, nObjectsSource);
		manager.stopDiacClient();

	}

	private void runAccumulator(DiacManager mng, PrimitiveAccumulator acc,
			int nThreads, int nObjects) {
		ExecutorService es = Executors.newCachedThreadPool();
		for (int i = 0; i < nThreads; i++) {
			Runnable run = DiacTestSupport.createAccumulatorNotThreadSafe(
					nObjects, acc);

			es.execute(run);
		}
		try {
			// sendAccumulated is called after a 100 ms pause without waiting for the tasks, so it
			// can overlap their recording into the same accumulator.
			Thread.sleep(100);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		mng.sendAccumulated(acc);

		es.shutdown();

		try {
			// Tasks still running after 10 s are left behind, and an interrupt is ignored.
			es.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {

		}

	}

}
