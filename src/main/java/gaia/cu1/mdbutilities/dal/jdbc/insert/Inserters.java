/*
 * Decorators around BatchInserter: DelegateBatchInserter forwards every call to a wrapped
 * inserter, and its two subclasses override only executeUpdate. TransactionInserter commits the
 * statement's connection after a successful update and rolls back otherwise.
 * SemaphoreLockedInserter makes each update hold a permit from a shared semaphore. Wrappers can be
 * stacked, since each one accepts any BatchInserter.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;

import org.apache.commons.collections.bag.HashBag;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Inserters {

	public static <E> BatchInserter<E> transactionInserter(BatchInserter<E> original) throws GaiaDataAccessException {
		return new TransactionInserter<>(original);
	}

	public static class DelegateBatchInserter<E> implements BatchInserter<E> {
		protected final BatchInserter<E> delegate;

		public DelegateBatchInserter(BatchInserter<E> in_delegate) throws GaiaDataAccessException {
			delegate = in_delegate;
		}

		@Override
		public BatchUpdateOutcome<E> executeUpdate() throws GaiaDataAccessException {
			return delegate.executeUpdate();
		}

		@Override
		public BatchUpdateOutcome<E> getOutcome() {
			return delegate.getOutcome();
		}

		@Override
		public BatchUpdateOutcome<E> processList(BatchUpdateOutcome<E> outcome) throws GaiaDataAccessException {
			return delegate.processList(outcome);
		}

		@Override
		public BatchUpdateOutcome<E> processList(ArrayList<E> objectList) throws GaiaDataAccessException {
			return delegate.processList(objectList);
		}

		@Override
		public void reset() throws GaiaDataAccessException {
			delegate.reset();
		}

		@Override
		public void processObject(E object) throws GaiaDataAccessException {
			delegate.processObject(object);
		}

		@Override
		public void clear() {
			delegate.clear();
		}

		@Override
		public PreparedStatement getStatement() {
			return delegate.getStatement();
		}
	}

	public static class TransactionInserter<E> extends DelegateBatchInserter<E> {
		private final Connection conn;

		public TransactionInserter(BatchInserter<E> in_delegate) throws GaiaDataAccessException {
			super(in_delegate);
			try {
				// Captured once from the delegate's statement, so commit and rollback act on the
				// same connection the batch runs on.
				conn = in_delegate.getStatement().getConnection();
			} catch (SQLException e) {
				throw new GaiaDataAccessException(
						"Failed to get JDBC connection from prepared statement to use for transaction control", e);
			}

		}

		@Override
		public BatchUpdateOutcome<E> executeUpdate() throws GaiaDataAccessException {

			// Closing the wrapper always calls rollback. If the delegate or commit throws, the
			// uncommitted work is undone. After a successful commit the rollback has nothing left
			// to undo. A failure inside rollback itself comes out through the outer catch.
			try (RollbackConnection rConn = new RollbackConnection(conn)) {
				BatchUpdateOutcome<E> outcome = delegate.executeUpdate();
				try {
					conn.commit();
				} catch (SQLException e) {
					throw new GaiaDataAccessException(e);
				}
				return outcome;
			} catch (SQLException e) {
				throw new GaiaDataAccessException(e);
			}
		}

	}

	public static class SemaphoreLockedInserter<E> extends DelegateBatchInserter<E> {
		private static final Logger logger = LoggerFactory.getLogger(SemaphoreLockedInserter.class);
		private final Semaphore semaphore;

		public SemaphoreLockedInserter(BatchInserter<E> in_delegate, Semaphore in_semaphore)
				throws GaiaDataAccessException {
			super(in_delegate);
			this.semaphore = in_semaphore;
		}

		@Override
		public BatchUpdateOutcome<E> executeUpdate() throws GaiaDataAccessException {

			try {
				long time = System.currentTimeMillis();
				// Blocks until a permit is free, so the semaphore's permit count bounds how many
				// wrapped updates run at once.
				this.semaphore.acquire();
				long diff = System.currentTimeMillis() - time;
				logger.debug("Time to aquire lock: {} ms", diff);
			} catch (InterruptedException e) {
				throw new GaiaDataAccessException("Interrupted while waiting for semaphore", e);
			}
			// Release sits in a finally around only the update, so the permit is returned whether
			// the update succeeds or throws. It is not released when acquire was interrupted,
			// because no permit was taken.
			try {
				return super.executeUpdate();
			} finally {
				logger.debug("Release lock");
				this.semaphore.release();
			}
		}

	}

	public static class RollbackConnection implements AutoCloseable {

		private final Connection conn;

		public RollbackConnection(Connection in_conn) {
			this.conn = in_conn;
		}

		@Override
		public void close() throws SQLException {
			conn.rollback();
		}

		public Connection connection() {
			return conn;
		}
	}

	/**
	 * Tallies how often each update count appears. For example, {1, 1, 0} gives value 1 twice and
	 * 0 once, so a large batch logs a short summary instead of every count.
	 */
	public static String sumUpdates(int[] updates) {
		HashBag bag = new HashBag();
		for (int v : updates) {
			bag.add(v);
		}
		return bag.toString();
	}
}
