/*
 * Checks the metadata that the solution id factory records for ids built from a base value in a
 * given number of bits. It covers the minimum id, recovery of the base value, and updates to the
 * log location. It also checks the stored environment, generator class, base value and bit count.
 * The database lifecycle and factory reset follow the same @Before/@After pattern as the other
 * InfraSetup subclasses.
 */
package gaia.cu1.tools.util.solutionid.test;

import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.solutionid.Environment;
import gaia.cu1.tools.util.solutionid.SolutionIdFactory;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolutionIdMetaDataTest extends InfraSetup {

	/** The Constant logger. */
	private static final Logger logger = LoggerFactory
			.getLogger(SolutionIdMetaDataTest.class);

	static int N = 50;

	private TestDatabase testDatabase;

	@BeforeClass
	public static void setUpOnce() {
		TestSolutionIdFactory.setUp();
	}

	@Before
	public void setupDb() throws GaiaDataAccessException {
		testDatabase = TestDatabase.temporaryDatabase()
				.withDefaultPropertiesSet().withSolutionStorePropertiesSet();
	}

	@After
	public void tearDown() throws GaiaDataAccessException {
		testDatabase.dispose();
		testDatabase.putBackOldProperties();
		GaiaFactory.clearAll();
	}

	@Test
	public void testSolutionIdMetaData() throws Exception {
		SolutionIdFactory sf = getSolutionIdFactory();
		int nBitsForBaseValue = 10;
		// The base value 1000 fits in 10 bits, since the largest 10-bit value is 1023.
		long solutionId1 = sf.getNextSolutionId(nBitsForBaseValue, 1000L);

		Assert.assertEquals(GaiaFactory.getSolutionIdUtil().getMinId(
				nBitsForBaseValue, 1000L), solutionId1);

		// The base value must be recoverable from the id using the same bit count.
		Assert.assertEquals(1000L,
				GaiaFactory.getSolutionIdUtil().getExecutionIdBaseValue(
						solutionId1, nBitsForBaseValue));

		long solutionId2 = sf.getNextSolutionId(nBitsForBaseValue, 1000L);
		SolutionIdMetaData sm1 = sf.getSolutionIdMetaData(solutionId1);
		sm1.setLogFilesLocation("testLog");
		sf.updateSolutionIdMetaData(sm1);
		sm1 = sf.getSolutionIdMetaData(solutionId1);
		Assert.assertEquals("testLog", sm1.getLogFilesLocation());
		SolutionIdMetaData sm2 = sf.getSolutionIdMetaData(solutionId2);
		Assert.assertEquals("21.0.0", sm2.getMdbDmVersion());
	}

	@Test
	public void testSolutionIdMetaDataGt2648() throws Exception {
		SolutionIdFactory sf = getSolutionIdFactory();
		int nBitsForBaseValue = 10;
		int executionIdBaseValue = 1000;
		final long solutionId1 = sf.getNextSolutionId(nBitsForBaseValue,
				executionIdBaseValue);
		SolutionIdMetaData sm1 = sf.getSolutionIdMetaData(solutionId1);
		// Both sides are trimmed, so padding in the stored environment string does not fail the
		// comparison.
		Assert.assertEquals(Environment.TEST_PROCESSING.name().trim(), sm1
				.getEnvironment().trim());
		Assert.assertEquals(TestSolutionIdGenerator.class.getName(),
				sm1.getGeneratorImpl());
		// The base value and bit count passed to getNextSolutionId must be stored unchanged in the
		// metadata.
		Assert.assertEquals(executionIdBaseValue, sm1.getBaseValue());
		Assert.assertEquals(nBitsForBaseValue, sm1.getNBitsBaseValue());
	}

}
