package gaia.cu1.mdbutilities.dal.jdbc.insert;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Basic Inserter that binds objects to a PreparedStatement and executes them, optionally using batching.
 */
public class StatementInserter<E> implements Inserter<E> {

	private final PreparedStatement statement;
	private boolean useBatching;
	private int recordsInBatch;
	private int nTotal;
	private int nBatches;

	private Binder<E> binder;

	public StatementInserter(PreparedStatement in_statement, Binder<E> binder) {
		this.statement = in_statement;
		this.binder = binder;
	}

	@Override
	public void setUseBatching(boolean useBatching) throws IllegalStateException {
		// The mode may change only while no rows are queued with addBatch, so queued rows are
		// never executed under the other mode.
		if (recordsInBatch > 0) {
			throw new IllegalStateException("Cannot start using batching now, there are " + recordsInBatch
					+ " records in the current batch.");
		}
		this.useBatching = useBatching;
	}

	@Override
	public void bindObject(E object) throws BindException, SQLException {
		binder.bind(object, statement);
		objectBound();
	}

	/**
	 * Call this method after the object has been bound to add to the batch (if batching is used) and update counters
	 */
	public void objectBound() throws SQLException {
		if (useBatching) {

			statement.addBatch();
			recordsInBatch++;
		}
		nTotal++;
	}

	/**
	 * Performs the insert in the database. Will execute a batch if using batching. Clears the batch or the parameters
	 * after executing.
	 *
	 * @return the update counts
	 */
	@Override
	public int[] executeInsert() throws SQLException {
		if (useBatching) {
			// The counter resets before executing, so it reads 0 even when the batch throws.
			// nBatches counts attempts, not successes.
			recordsInBatch = 0;
			nBatches++;
			Throwable thrown = null;
			try {
				return statement.executeBatch();
			} catch (Throwable ex) {
				thrown = ex;
				throw ex;
			} finally {
				try {
					// The batch is cleared even on failure so it is never resent. A clearBatch
					// error is attached as suppressed to the original error, or thrown itself if
					// there was none.
					statement.clearBatch();
				} catch (Throwable e) {
					if (thrown == null) {
						throw e;
					}
					thrown.addSuppressed(e);
				}
			}
		} else {
			Throwable thrown = null;
			try {
				int updateCount = statement.executeUpdate();
				// A single row is wrapped in a one-element array so callers handle both modes
				// alike.
				return new int[] { updateCount };
			} catch (Throwable ex) {
				thrown = ex;
				throw ex;
			} finally {
				try {
					statement.clearParameters();
				} catch (Throwable e) {
					if (thrown == null) {
						throw e;
					}
					thrown.addSuppressed(e);
				}
			}

		}
	}

	@Override
	public void close() throws SQLException {
		statement.close();
	}

	@Override
	public Object getWrapped() {
		// Always null; this inserter wraps nothing.
		return null;
	}

	@Override
	public PreparedStatement getPreparedStatement() {
		return statement;
	}

	public Binder<E> getBinder() {
		return binder;
	}

	public int getnBatches() {
		return nBatches;
	}

	public int getnTotal() {
		return nTotal;
	}

	public int getRecordsInBatch() {
		return recordsInBatch;
	}

	public void clearParameters() throws SQLException {
		statement.clearParameters();
	}

}
