/*
 * Checks that a RollbackDatabaseStore, opened in try-with-resources over a JdbcStore with
 * auto-commit off, undoes rows written through it once it is closed. Each test starts with an
 * empty table, adds and flushes one AstroObservation, and sees one row inside the block. It
 * expects zero rows after the block, both when the block ends normally and when an exception
 * leaves it.
 */
package gaia.cu1.mdbutilities.dal.store.test;

import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.AstroObservationImpl;
import gaia.cu1.mdbutilities.dal.store.RollbackDatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class RollbackDatabaseStoreTest extends GaiaJunit4TestCase{
	
	@Test
	public void test() throws GaiaException {
		// Auto-commit must be off, or the added row would be committed at once and there would be
		// nothing left to roll back.
		TestDatabase tDatabase = TestDatabase.inMemoryDatabase().withAutoCommit(false).withEmptyTable(AstroObservation.class);
		long count = tDatabase.databaseStore().getCount(AstroObservation.class, null);
		Assertions.assertThat(count).isEqualTo(0L);
		
		try(RollbackDatabaseStore<JdbcStore> store = new RollbackDatabaseStore<>(tDatabase.jdbcStore());) {
			AstroObservation ao = new AstroObservationImpl();
			ao.fillWithRandomValues();
			store.store().addObject(ao);
			// The flush pushes the pending insert to the database, so the count taken inside the
			// block can see the row.
			store.store().flush();
			
			count = tDatabase.databaseStore().getCount(AstroObservation.class, null);
			Assertions.assertThat(count).isEqualTo(1L);
		} catch(GaiaException e) {
			throw e;
		}
		// Nothing was thrown, yet closing the store alone has removed the row again.
		count = tDatabase.databaseStore().getCount(AstroObservation.class, null);
		Assertions.assertThat(count).isEqualTo(0L);

	}

	@Test
	public void testException() throws GaiaException {
		TestDatabase tDatabase = TestDatabase.inMemoryDatabase().withAutoCommit(false).withEmptyTable(AstroObservation.class);
		long count = tDatabase.databaseStore().getCount(AstroObservation.class, null);
		Assertions.assertThat(count).isEqualTo(0L);
		
		try(RollbackDatabaseStore<JdbcStore> store = new RollbackDatabaseStore<>(tDatabase.jdbcStore());) {
			AstroObservation ao = new AstroObservationImpl();
			ao.fillWithRandomValues();
			store.store().addObject(ao);
			store.store().flush();
			
			count = tDatabase.databaseStore().getCount(AstroObservation.class, null);
			Assertions.assertThat(count).isEqualTo(1L);
			// The exception is thrown deliberately, so that the store is closed while the block
			// exits abnormally.
			throw new GaiaException("test");
			
		} catch(GaiaException e) {
			// Only the test's own exception is swallowed, so any other GaiaException still fails
			// the test.
			if(!e.getMessage().equals("test")) throw e;
		}
		count = tDatabase.databaseStore().getCount(AstroObservation.class, null);
		Assertions.assertThat(count).isEqualTo(0L);

	}

}
