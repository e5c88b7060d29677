/*
 * Inserts objects one at a time, executing the statement for each object. Each row's update count
 * or exception is recorded in a BatchUpdateOutcome at that object's index. A bind or execute
 * SQLException marks only that row and the loop continues. A BindException, or a failure to clear
 * parameters, aborts the whole run.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utilities for inserting objects one by one in a loop. Uses a {@link Binder} to bind each object to the statement.
 *
 */
public class RowByRowInserter<E> {
	private static final Logger logger = LoggerFactory.getLogger(RowByRowInserter.class);
	private final Binder<E> binder;
	private final PreparedStatement statement;

	/**
	 * Set by insertList and reused by addObject, so addObject needs an earlier insertList call.
	 */
	private BatchUpdateOutcome<E> outcome;

	public RowByRowInserter(PreparedStatement pStmnt, Binder<E> binder) {
		this.binder = binder;
		this.statement = pStmnt;
	}

	public BatchUpdateOutcome<E> insertList(ArrayList<E> objectList) throws GaiaDataAccessException {
		return insertList(new BatchUpdateOutcome<>(objectList));
	}

	public BatchUpdateOutcome<E> insertList(BatchUpdateOutcome<E> outcome) throws GaiaDataAccessException {
		this.outcome = outcome;
		final ArrayList<E> objectList = outcome.getObjectList();
		for (int i = 0; i < objectList.size(); i++) {
			E item = objectList.get(i);
			// Rows that already carry an exception in the given outcome are skipped, not retried.
			if (!outcome.hasException(i)) {
				insertObject(i, item);
			}
		}
		return outcome;
	}

	public void addObject(E item) throws GaiaDataAccessException {
		int index = outcome.addObject(item);
		insertObject(index, item);
	}

	private void insertObject(int i, E item) throws GaiaDataAccessException {
		try {
			// Clearing first removes values left by the previous row, so a parameter the binder
			// does not set cannot silently carry over from that row.
			statement.clearParameters();
		} catch (SQLException e2) {
			throw new GaiaDataAccessException(
					"Failed to clear parameters after encountering exception binding to statement", e2);
		}

		try {
			binder.bind(item, statement);
		} catch (SQLException e1) {
			outcome.setException(i, "BIND", e1);
			return;
		} catch (BindException ex) {
			throw new GaiaDataAccessException("General error binding data to PreparedStatement from " + item, ex);
		}

		try {
			int change = statement.executeUpdate();
			outcome.setUpdateCount(i, change);
		} catch (SQLException e) {
			if (logger.isTraceEnabled()) {
				logger.trace("SQLException for item {} of {}", i, outcome.getObjectList().size());
			}
			outcome.setException(i, "INSERT", e);
		}
	}

}
