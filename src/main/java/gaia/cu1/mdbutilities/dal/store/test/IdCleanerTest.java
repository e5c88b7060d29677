/*
 * Stores 100 MatchCandidate rows with transit ids 0 to 99 in an in-memory database. It then passes
 * the 50 even ids to IdCleaner.cleanIds with the condition "transitId = ?", and expects 50 rows to
 * remain.
 */
package gaia.cu1.mdbutilities.dal.store.test;

import gaia.cu1.mdb.cu3.idt.xm.dm.MatchCandidate;
import gaia.cu1.mdbutilities.dal.store.IdCleaner;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Test;

public class IdCleanerTest extends GaiaJunit4TestCase {
	
	@Test
	public void test() throws GaiaException {
		TestDatabase tDatabase = TestDatabase.inMemoryDatabase();
		tDatabase.databaseStore().createTableIfMissing(MatchCandidate.class);
		ObjectFactory<MatchCandidate> maf = new ObjectFactory<MatchCandidate>(MatchCandidate.class);
		for(int i=0; i<100; i++) {
			MatchCandidate ma = maf.getObject();
			ma.setTransitId(i);
			tDatabase.databaseStore().addObject(ma);
		}
		tDatabase.databaseStore().commit();
		long[] id = new long[50];
		// Dividing i by 2 maps the even ids 0, 2, … 98 onto slots 0 to 49, so all 50 array entries
		// are filled.
		for(int i=0; i<100; i=i+2) {
			id[i/2] = i;
		}
		Assert.assertEquals(100L, tDatabase.jdbcStore().getCount(MatchCandidate.class, null));
		// Transit ids are unique here, so the drop from 100 to 50 rows means each even id removed
		// exactly one row.
		IdCleaner.cleanIds(tDatabase.jdbcStore(), MatchCandidate.class, ("transitId ="+" ?"), id);
		Assert.assertEquals(50L, tDatabase.jdbcStore().getCount(MatchCandidate.class, null));
	}

}
