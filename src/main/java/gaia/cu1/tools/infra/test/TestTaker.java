/*
 * Buffers the data value of each TestDataObject and passes the buffer to a shared TestCollector
 * whenever 10000 values have accumulated, and again at tearDown. Two static flags affect every
 * instance: BLOCK makes take wait, and the runtime-exception switch makes take throw after
 * buffering. setUp fetches the collector and resets the count, so it must run before take or
 * tearDown.
 */
package gaia.cu1.tools.infra.test;

import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.tools.infra.DataTaker;
import gaia.cu1.tools.infra.exceptions.DataAccessFailure;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.infra.exceptions.ProcessingFailedException;
import gaia.cu1.tools.util.GaiaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestTaker implements DataTaker<TestDataObject> {

	/**
	 * Static, so it switches the exception on or off for every TestTaker at once.
	 */
	public static void setDoRuntimeException(boolean doit) {
		TestTaker.rte = doit;
	}

	/**
	 * While true, each call to take waits, checking again every 500 ms.
	 */
	public static boolean	              BLOCK	         = false;

	private static Logger                 logger         = LoggerFactory.getLogger(TestTaker.class);

	private static final int              BUFFER_SIZE    = 10000;

	private final double[]                buffer         = new double[BUFFER_SIZE];

	private int                           n              = 0;

	TestCollector collector = null;
	
	private static boolean                rte;

	public TestTaker() {
	}

	@Override
	public void setUp(SimpleJob job) {

		logger.debug("setting up taker for job: " + job.getId());
		try {
			// The collector is fetched once and reused for later jobs.
			if (null == collector)
				collector = GaiaFactory.getInstance(TestCollector.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		n = 0;
	}

	@Override
	public void take(TestDataObject obj) throws ProcessingFailedException {

		while (BLOCK) {
			try {

				Thread.sleep(500);
			} catch (InterruptedException e) {
				// An interrupt while blocked is turned into a GaiaFailure.
				throw new GaiaFailure("Thread interrupted somehow", e);
			}
		}

		buffer[n] = obj.getData();
		n++;

		// The 10000th value brings n to 10000 and triggers a flush and reset, so writes stay
		// within indices 0 to 9999.
		if (n >= BUFFER_SIZE) {
			System.err.println("Calling collector "+this.collector);
			collector.add(buffer, n);
			n = 0;
		}

		// The value is already buffered, and possibly flushed, before this exception, so it is
		// still counted.
		if (rte) {
			logger.warn("Going to throw the requested runtime exception in the taker");
			throw new RuntimeException(" Intended exception to see behaviour of train");
		}
	}

	@Override
	public void tearDown() throws ProcessingFailedException, DataAccessFailure {
		// Flushes the remainder. For example, 25000 values give two flushes of 10000 in take and
		// 5000 here.
		collector.add(buffer, n);
		n = 0;
	}
}
