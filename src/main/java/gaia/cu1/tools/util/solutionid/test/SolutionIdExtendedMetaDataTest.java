/*
 * Tests solution id metadata when the metadata class is switched to an extended subclass through a
 * system property. Each test runs on a temporary database that the @Before method creates. JUnit
 * runs the inherited InfraSetup.setUp before setupDb, so properties are loaded and the cached
 * factory is cleared first. getSolutionIdFactory then builds a new factory on first use, and
 * tearDown disposes the database, restores properties and clears GaiaFactory state.
 */
package gaia.cu1.tools.util.solutionid.test;

import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.solutionid.SolutionIdFactory;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SolutionIdExtendedMetaDataTest extends InfraSetup {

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
		// Dispose the database before restoring the old properties and clearing GaiaFactory, so
		// the next test's factory is built from the restored settings.
		testDatabase.dispose();
		testDatabase.putBackOldProperties();
		GaiaFactory.clearAll();
	}

	@Test
	public void testExtendedSolutionIdMetaData() throws Exception {
		// Names the subclass that the instanceof checks and casts below expect the factory to
		// return.
		System.setProperty("gaia.cu1.tools.util.solutionid.SolutionIdMetaData",
				"gaia.cu1.gaiatools.test.dm.SolutionIdMetaData");
		SolutionIdFactory sf = getSolutionIdFactory();
		long solutionId1 = sf.getNextSolutionId();

		// The first id taken from a fresh factory must equal the generator's minimum id.
		Assert.assertEquals(solutionId1,
				GaiaFactory.getSolutionIdUtil().getMinId());

		long solutionId2 = sf.getNextSolutionId();
		SolutionIdMetaData sm1 = sf.getSolutionIdMetaData(solutionId1);
		Assert.assertTrue(sm1 instanceof gaia.cu1.gaiatools.test.dm.SolutionIdMetaData);
		sm1.setLogFilesLocation("testLog");
		((gaia.cu1.gaiatools.test.dm.SolutionIdMetaData) sm1)
				.setIdtXmNumber(1000);
		// Storing and then re-reading the metadata checks that the change persisted, including the
		// field that only the subclass has.
		sf.updateSolutionIdMetaData(sm1);
		sm1 = sf.getSolutionIdMetaData(solutionId1);
		Assert.assertEquals("testLog", sm1.getLogFilesLocation());
		Assert.assertEquals(1000, ((gaia.cu1.gaiatools.test.dm.SolutionIdMetaData) sm1)
				.getIdtXmNumber());
		SolutionIdMetaData sm2 = sf.getSolutionIdMetaData(solutionId2);
		Assert.assertTrue(sm2 instanceof gaia.cu1.gaiatools.test.dm.SolutionIdMetaData);
		// The second id's metadata must report MDB data model version 21.0.0.
		Assert.assertEquals("21.0.0", sm2.getMdbDmVersion());
	}

	@Test
	public void testExtendedSolutionIdMetaDataStore() throws Exception {
		System.setProperty("gaia.cu1.tools.util.solutionid.SolutionIdMetaData",
				"gaia.cu1.gaiatools.test.dm.SolutionIdMetaData");
		SolutionIdFactory sf = getSolutionIdFactory();

		long solutionId = sf.getNextSolutionId();
		SolutionIdMetaData sm = sf.getSolutionIdMetaData(solutionId);
		sm.setLogFilesLocation("testLog");
		((gaia.cu1.gaiatools.test.dm.SolutionIdMetaData) sm).setIdtXmNumber(1000);
		sf.updateSolutionIdMetaData(sm);

		// Create the subclass table if needed so the direct lookup below can query it.
		GaiaFactory.getJdbcStore().createTableIfMissing(
				gaia.cu1.gaiatools.test.dm.SolutionIdMetaData.class);

		ObjectFactory<gaia.cu1.gaiatools.test.dm.SolutionIdMetaData> smdf = new ObjectFactory<gaia.cu1.gaiatools.test.dm.SolutionIdMetaData>(
				gaia.cu1.gaiatools.test.dm.SolutionIdMetaData.class);
		gaia.cu1.gaiatools.test.dm.SolutionIdMetaData[] readMetaData = smdf
				.lookupBySolutionId(solutionId);

		// Exactly one row for the id shows that the update did not insert a second record.
		Assert.assertEquals(1, readMetaData.length);
		Assert.assertEquals(solutionId, readMetaData[0].getSolutionId());

		GaiaFactory.getStore().setWhereProperty(
				gaia.cu1.gaiatools.test.dm.SolutionIdMetaData.class,
				"solutionId = ?");
	}

}
