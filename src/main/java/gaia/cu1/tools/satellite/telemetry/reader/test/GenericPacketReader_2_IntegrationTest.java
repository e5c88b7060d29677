/*
 * Checks that field metadata lookups through BasePacketReader give the same answer when many
 * threads run them at once. The test builds 2000 Task2 callables, each asking for the same field
 * of ASD1Packet, and runs them all through a fixed pool of 2000 threads. Every task builds its own
 * ExtendsGPR, so the tasks can only interact through static state or state outside these objects.
 * After the futures are collected, each result is compared field by field against the first one.
 * The properties and logging loaded in init are set up once, before any test in the class runs.
 */
package gaia.cu1.tools.satellite.telemetry.reader.test;

import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD1Packet;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.telemetry.reader.BasePacketReader;
import gaia.cu1.tools.satellite.telemetry.reader.TmFieldInfo;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class GenericPacketReader_2_IntegrationTest {

	/**
	 * One logger per test instance, named after the runtime class.
	 */
	Logger logger = Logger.getLogger(this.getClass());

	@BeforeClass
	public static void init() throws GaiaConfigurationException {
		// Logging is configured first, so that messages written while the properties load are
		// already routed; the default properties then load before the test-specific file.
		PropertyConfigurator.configure("conf/logging.properties");
		PropertyLoader.load();
		PropertyLoader.load("gaiatest.properties", true);
	}

	/**
	 * Each call looks up one field of one packet class on a fresh reader. The returned TmFieldInfo
	 * is what the test compares across threads.
	 */
	private class Task2 implements Callable<TmFieldInfo> {

		String field;
		Class<?> clazz;

		public Task2(Class<?> clazz, String field) {
			this.field = field;
			this.clazz = clazz;
		}

		@Override
		public TmFieldInfo call() throws GaiaException {

			// A new reader per call means the tasks share no reader instance.
			ExtendsGPR binPr = new ExtendsGPR();
			// Get generic TM field info object
			return binPr.myGetTmFieldInfo(this.clazz, this.field);
		}

	}

	/**
	 * Wraps the inherited getTmFieldInfo in a public method that the tasks call.
	 */
	private class ExtendsGPR extends BasePacketReader {

		public ExtendsGPR() {
		}

		public TmFieldInfo myGetTmFieldInfo(Class<?> pktClass, String field) throws GaiaException {
			return super.getTmFieldInfo(pktClass, field);
		}
	}

	@Test
	public void testGetTmFieldInfo() throws Exception {

		// The pool size equals the task count, so each task gets its own thread and as many
		// lookups as possible overlap.
		int threadCount = 2000;

		// Field names to look up
		String[] fields = { "updateTime" };

		// All tasks query the same class and field, so every result should be identical.
		Class<?> tmPktClass = ASD1Packet.class;

		// Iterate over the fields to test
		for (String field : fields) {
			logger.info("FIELD NAME = " + field);
			// A new task list is built for each field name.
			List<Task2> tasks = new ArrayList<Task2>(threadCount);

			// Initialize tasks
			for (int i = 0; i < threadCount; i++) {
				tasks.add(new Task2(tmPktClass, field));
			}

			// Set executor
			ExecutorService executorService = Executors.newFixedThreadPool(threadCount);

			// Execute the task, all the results per task have to be same
			List<Future<TmFieldInfo>> futures = executorService.invokeAll(tasks);

			// Capture the results of the tasks and place them into a separate list
			List<TmFieldInfo> resultList = new ArrayList<TmFieldInfo>(futures.size());
			for (Future<TmFieldInfo> future : futures) {
				// get blocks until the task ends and rethrows any task exception wrapped in
				// ExecutionException, which fails the test.
				resultList.add(future.get());
			}

			// See if the futures size equals to number of threads implemented
			Assert.assertEquals(threadCount, futures.size());

			// Check to see if the results on different threads is equal
			for (int i = 1; i < resultList.size(); i++) {
				// Every result from index 1 onward is compared with result 0, which gives 1999
				// comparisons for 2000 tasks.
				Assert.assertEquals(resultList.get(0).getElementBits(), resultList.get(i).getElementBits());
				Assert.assertEquals(resultList.get(0).getElementMaskAsLong(), resultList.get(i).getElementMaskAsLong());
				Assert.assertEquals(resultList.get(0).getFieldName(), resultList.get(i).getFieldName());
				Assert.assertEquals(resultList.get(0).getElementBytes(), resultList.get(i).getElementBytes());
				Assert.assertEquals(resultList.get(0).getOrderId(), resultList.get(i).getOrderId());
				Assert.assertEquals(resultList.get(0).getTypes(), resultList.get(i).getTypes());

				// The loop bound comes from the first result's array, so only that many elements
				// are compared for each other result.
				for (int j = 0; j < resultList.get(0).getElementMaskAsByteArray().length; j++) {
					Assert.assertEquals(resultList.get(0).getElementMaskAsByteArray()[j],
							resultList.get(i).getElementMaskAsByteArray()[j]);
				}

				for (int j = 0; j < resultList.get(0).getFieldElements().length; j++) {
					Assert.assertEquals(resultList.get(0).getFieldElements()[j], resultList.get(i).getFieldElements()[j]);
				}

				for (int j = 0; j < resultList.get(0).getFieldSize().length; j++) {
					Assert.assertEquals(resultList.get(0).getFieldSize()[j], resultList.get(i).getFieldSize()[j]);
				}
			}
			// Shutdown threads
			executorService.shutdown();

			// Clear test
			tasks.clear();
		}
	}
}
