/*
 * Tests that BatchObjectInserter, given a UniqueIndexChecker, loads lists of AstroObservation into
 * an in-memory table carrying a unique index on (solutionid, transitid), and expects one row fewer
 * for each repeated transit id. Each test builds its list with makeList, sometimes adding a second
 * repeat by hand, and places the repeats at different positions relative to the batch size of 50.
 * It then checks both the count returned by insertRecords and the table's row count. setup
 * rebuilds the table and index before every test, and cleanup commits and releases the database
 * afterwards.
 */
package gaia.cu1.mdbutilities.dal.store.test;

import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdbutilities.dal.store.BatchObjectInserter;
import gaia.cu1.mdbutilities.dal.store.UniqueIndexChecker;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class BatchObjectInserterTest extends GaiaJunit4TestCase {
	
	private TestDatabase tDatabase;
	private ObjectFactory<AstroObservation> aoFac;
	private JdbcStore jdbcStore;
	private BatchObjectInserter<AstroObservation> inserter;
	
	@Before
	public void setup() throws GaiaException {
		tDatabase = TestDatabase.inMemoryDatabase();
		jdbcStore = tDatabase.jdbcStore();
		// With auto-commit off, the table changes and inserts only become durable at the explicit
		// commits, such as the one that ends setup.
		jdbcStore.setAutoCommit(false);
		// The table is dropped first so that each test starts from an empty table with exactly the
		// index defined below.
		if(jdbcStore.hasTable(AstroObservation.class)) jdbcStore.dropTable(AstroObservation.class);
		jdbcStore.createTableIfMissing(AstroObservation.class);
		// This index is what makes two rows with equal transit ids conflict, because makeList
		// gives every row the same solution id.
		jdbcStore.executeSQL("CREATE UNIQUE INDEX foo ON "+jdbcStore.getTableName(AstroObservation.class)+" (solutionid,transitid)");
		jdbcStore.createTableIndexes(AstroObservation.class);
		jdbcStore.commit();
		aoFac = new ObjectFactory<AstroObservation>(AstroObservation.class);
		inserter = new BatchObjectInserter<AstroObservation>(AstroObservation.class, new UniqueIndexChecker<AstroObservation>());
	}

	@After
	public void cleanup() throws GaiaDataAccessException {
		jdbcStore.commit();
		jdbcStore.close();
		if(tDatabase!=null) tDatabase.dispose();
	}

	/**
	 * Builds a list of observations with consecutive transit ids; the element at dupLoc
	 * repeats the transit id of its predecessor.
	 */
	private List<AstroObservation> makeList(int count, int dupLoc) throws GaiaException {
		List<AstroObservation> list = new ArrayList<AstroObservation>();
		for(int i=0; i<count; i++) {
			AstroObservation ao = aoFac.getObject();
			ao.fillWithRandomValues();
			// Every row shares solution id 0, so uniqueness under the index depends on transit id
			// alone.
			ao.setSolutionId(0L);
			if(i==dupLoc) {
				// For example, count 50 and dupLoc 30 give ids 0 to 29, then 29 again, then 31 to
				// 49, so only 49 distinct ids remain. A dupLoc of 0 would give id -1 and no
				// repeat.
				ao.setTransitId(i-1);
			} else {
				ao.setTransitId(i);
			}
			list.add(ao);
		}
		return list;
	}
	
	@Test
	public void testSameBatch() throws GaiaDataAccessException, GaiaException {
		List<AstroObservation> list = makeList(50,30);
		// With batch size 50, all 50 records fall in one batch, so both rows with id 29 are in the
		// same batch.
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(49L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(49L,c);
	}

	@Test
	public void testAlreadyPresent() throws GaiaDataAccessException, GaiaException {
		List<AstroObservation> list = makeList(100,60);
		// The first 50 rows are stored and committed directly. The repeated pair at indices 59 and
		// 60 both lie in the second half, so the inserter sees 50 records with one conflict.
		jdbcStore.addAllObjects(AstroObservation.class, list.subList(0, 50),false);
		jdbcStore.commit();
		int res = inserter.insertRecords(jdbcStore, list.subList(50, 100), 50, false);
		Assert.assertEquals(49L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(99L,c);
	}

	@Test
	public void testPreviousBatch() throws GaiaException {
		List<AstroObservation> list = makeList(100,60);
		// Batches cover indices 0–49 and 50–99, and the repeated id 59 sits at indices 59 and 60,
		// both in the second batch.
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(99L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(99L,c);
	}

	@Test
	public void testMiddleBatch() throws GaiaException {
		// With 120 records there are batches 0–49, 50–99 and a short batch 100–119. The repeat
		// falls in the middle one.
		List<AstroObservation> list = makeList(120,60);
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(119L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(119L,c);
	}
	
	@Test
	public void testEndBatch() throws GaiaException {
		// Here the repeat is the last record of the short final batch of 20.
		List<AstroObservation> list = makeList(120,119);
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(119L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(119L,c);
	}
	
	@Test
	public void testStartOfSecondBatch() throws GaiaException {
		// Index 50 repeats id 49, which was the last record of the first batch, so the conflict is
		// with a row from an earlier batch.
		List<AstroObservation> list = makeList(120,50);
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(119L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(119L,c);
	}

	@Test
	public void testEndBatchL1() throws GaiaException {
		List<AstroObservation> list = makeList(120,118);
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(119L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(119L,c);
	}
	
	@Test
	public void testTwoDuplicatesSameBatch() throws GaiaException {
		List<AstroObservation> list = makeList(120,60);
		// A second repeat inside the batch 50–99 leaves ids 60 and 70 missing, so 118 distinct ids
		// remain.
		list.get(70).setTransitId(69);
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(118L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(118L,c);
	}

	@Test
	public void testTwoDuplicatesDifferentBatch() throws GaiaException {
		List<AstroObservation> list = makeList(120,60);
		// Index 102 is in the third batch, while id 69 was already written from index 69 in the
		// second batch.
		list.get(102).setTransitId(69);
		int res = inserter.insertRecords(jdbcStore, list, 50, false);
		Assert.assertEquals(118L,res);
		long c = jdbcStore.getCount(AstroObservation.class, null);
		Assert.assertEquals(118L,c);
	}


}
