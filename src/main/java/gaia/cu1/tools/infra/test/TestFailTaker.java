/*
 * A DataTaker that records each object's data value and then always fails that object with a
 * ProcessingFailedException carrying its id. tearDown hands the recorded values to a shared
 * TestCollector.
 */
package gaia.cu1.tools.infra.test;

import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.tools.infra.DataTaker;
import gaia.cu1.tools.infra.exceptions.ConfigurationFailure;
import gaia.cu1.tools.infra.exceptions.DataAccessFailure;
import gaia.cu1.tools.infra.exceptions.ProcessingFailedException;
import gaia.cu1.tools.util.GaiaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestFailTaker implements DataTaker<TestDataObject> {

	private static Logger logger = LoggerFactory.getLogger(TestFailTaker.class);

	/**
	 * take never flushes, so one job can record at most this many values before tearDown.
	 */
	private static final int BUFFER_SIZE = 10000;
	private final double[] buffer = new double[BUFFER_SIZE];

	private int n = 0;
	private TestCollector collector = null;

	public TestFailTaker() {

	}

	@Override
	public void take(TestDataObject obj) throws ProcessingFailedException {
		buffer[n] = obj.getData();
		n++;
		// The value is buffered before the throw, so tearDown still passes it to the collector.
		throw new ProcessingFailedException(obj.getId(), "TestProcessingFailure");
	}

	@Override
	public void tearDown() throws ProcessingFailedException, DataAccessFailure {
		collector.add(buffer, n);
		n = 0;
	}

	@Override
	public void setUp(SimpleJob job) throws DataAccessFailure, ConfigurationFailure {
		logger.debug("setting up taker for job: " + job.getId());
		try {
			// The collector is fetched from the factory once and kept across later jobs.
			if (null == collector) {
				collector = GaiaFactory.getInstance(TestCollector.class);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Clears the count so each job starts with an empty buffer.
		n = 0;
	}
}
