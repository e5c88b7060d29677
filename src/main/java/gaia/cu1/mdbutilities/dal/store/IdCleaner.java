/*
 * Deletes rows of a data-model class's table with a caller-supplied WHERE clause. cleanIds binds
 * each id in turn to the clause's single parameter and runs the deletes as JDBC batches of at most
 * 1000, committing each batch through processBatch. cleanIdsRange binds all sorted values to the
 * clause's parameters at once and runs one delete. Both take a shared lock for the whole delete
 * when the store is Derby, so only one thread deletes from Derby at a time, and both close the
 * statement on every path.
 */
package gaia.cu1.mdbutilities.dal.store;

import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.StatementUtility;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdCleaner {

	private final static Logger logger = LoggerFactory.getLogger(IdCleaner.class);
	
	//  At most one thread at a time can delete records in Derby.
	private final static Lock derbyLock = new ReentrantLock();
	
	/**
	 *  Clean the provided id list using the supplied whereClause.
	 *  Each id is bound to the statement and the deletes are executed
	 *  in batches of at most 1000 ids, committing after each batch.
	 * 	The supplied idList is sorted.
	 * 
	 * @param jdbcStore
	 * @param dmClass
	 * @param whereClause
	 * @param idList
	 * @throws GaiaDataAccessException
	 */
	public static void cleanIds(JdbcStore jdbcStore, Class<?> dmClass, String whereClause, long[] idList) throws GaiaDataAccessException {
		String tableName = jdbcStore.getTableName(dmClass);
		// A null or empty id array only logs a warning, and no statement is prepared.
		if ((idList == null) || (idList.length == 0)) {
			logger.warn("No records to delete for class {}", dmClass.getName());
			return;
		}
		// Sorts the caller's array in place, so the caller sees its ids reordered afterwards.
		Arrays.sort(idList);
		
		String deleteStmnt = "DELETE FROM " + tableName + " WHERE " + whereClause;
		
		PreparedStatement stmnt;
		try {
			stmnt = jdbcStore.getConnection().prepareStatement(deleteStmnt);
		} catch (SQLException e1) {
			throw new GaiaDataAccessException("Failed to prepare the statement " + deleteStmnt, e1);
		}
		logger.debug("Deleting records with {} and idList of size {}", deleteStmnt, idList.length);
		int c = 0;
		try {
			if(jdbcStore.getDbType().equals(JdbcStore.DatabaseType.DERBY)) {
				// The lock is taken only for Derby, and the finally block checks the same
				// condition before unlocking.
				derbyLock.lock();
			}
			
			int i = 0;
			for (long id : idList) {
				stmnt.setLong(1, id);
				stmnt.addBatch();
				i++;
				
				// Every thousandth id sends the pending batch.
				if (i % 1000 == 0) {
					c += processBatch(stmnt);
				}
			}
			// Sends the remainder unless the count is an exact multiple of 1000. Example: 2500 ids
			// give batches at 1000 and 2000, and the last 500 are sent here; with 2000 ids nothing
			// is left and no empty batch runs.
			if ( i % 1000 != 0) {
				c += processBatch(stmnt);
			}
			
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Exception deleting records", e);
		} finally {
			StatementUtility.closeStatement(stmnt, null);
		    if(jdbcStore.getDbType().equals(JdbcStore.DatabaseType.DERBY)) {
		    	derbyLock.unlock();
		    }
		}
		logger.info("Deleted {} records from {} using a supplied id list of {} id's"
				, c, tableName, idList.length);
	}
	
	
	/**
	 * Deletes with a single statement whose parameters are bound from the sorted idRange in
	 * ascending order. Example: {500, 100} is sorted to {100, 500}, and 100 binds to parameter 1
	 * and 500 to parameter 2. The WHERE clause must have one parameter for each array element.
	 */
	public static void cleanIdsRange(JdbcStore jdbcStore, Class<?> dmClass, String whereClause, long[] idRange) throws GaiaDataAccessException {
		String tableName = jdbcStore.getTableName(dmClass);
		if ((idRange == null) || (idRange.length == 0)) {
			logger.warn("No records to delete for class {}", dmClass.getName());
			return;
		}
		Arrays.sort(idRange);
		
		String deleteStmnt = "DELETE FROM " + tableName + " WHERE " + whereClause;
		
		PreparedStatement stmnt;
		try {
			stmnt = jdbcStore.getConnection().prepareStatement(deleteStmnt);
		} catch (SQLException e1) {
			throw new GaiaDataAccessException("Failed to prepare the statement " + deleteStmnt, e1);
		}
		logger.debug("Deleting records with {} and range between [" + idRange[0] + ", " + idRange[1] + "]", deleteStmnt);
		try {
			if(jdbcStore.getDbType().equals(JdbcStore.DatabaseType.DERBY)) {
				derbyLock.lock();
			}
			
			int i = 1;
			for (long id : idRange) {
				stmnt.setLong(i++, id);
			}
			
			int res = stmnt.executeUpdate();
			
			logger.debug("Deleted {} records with range between [" + idRange[0] + ", " + idRange[1] + "]", res);
			
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Exception deleting records", e);
		} finally {
			StatementUtility.closeStatement(stmnt, null);
		    if(jdbcStore.getDbType().equals(JdbcStore.DatabaseType.DERBY)) {
		    	derbyLock.unlock();
		    }
		}
		logger.debug("Deleted records in range between " + idRange[0] + " and " + idRange[1]);
	}
	
	
	private static int processBatch(PreparedStatement stmnt) throws SQLException {
		long start = System.currentTimeMillis();
		// Runs the queued deletes, clears the batch so the statement can be reused for the next
		// group, sums the per-id update counts, and commits on the statement's connection.
		int[] res = stmnt.executeBatch();
		stmnt.clearBatch();
		int c = 0;
		for (int v : res) {
			c += v;
		}
		logger.debug("Deleted {} records using a list of {} ids in {} ms", c, res.length, System.currentTimeMillis() - start);
		stmnt.getConnection().commit();
		return c;
	}
	
}
