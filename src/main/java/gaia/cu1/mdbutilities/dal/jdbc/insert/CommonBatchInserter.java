package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 
 * Abstract baseclass for BatchInserter, defines behaviour common to a prepared statement and a bind.
 * 
 * @param <E>
 */
public abstract class CommonBatchInserter<E> implements BatchInserter<E> {

	protected StatementInserter<E> inserter;
	protected final Binder<E> binder;
	/**
	 * Starts true, so the first processObject begins with a fresh outcome and an empty batch.
	 */
	protected boolean resetOutcome = true;

	protected BatchUpdateOutcome<E> outcome;

	public CommonBatchInserter(PreparedStatement preparedStatement, Binder<E> binder) {
		this.binder = binder;
		this.inserter = new StatementInserter<E>(preparedStatement, this.binder);
		this.inserter.setUseBatching(true);
	}

	/**
	 * Clear the outcome.
	 */
	@Override
	public void clear() {
		// The next processObject appends to this new outcome without clearing the statement batch.
		this.resetOutcome = false;
		outcome = new BatchUpdateOutcome<E>();
	}

	public Binder<E> getBinder() {
		return binder;
	}

	/**
	 * @return the PreparedStatement used to feed this instance
	 */
	@Override
	public PreparedStatement getStatement() {
		return this.inserter.getPreparedStatement();
	}

	/**
	 * <p>
	 * Insert a single object into the in-progress List.
	 * </p>
	 */
	@Override
	public void processObject(E object) throws GaiaDataAccessException {
		// Check if beginning new batch
		if (this.resetOutcome) {
			this.resetOutcome = false;
			reset();
		}

		// The object is added before binding, so a bind failure is recorded under its index.
		int index = outcome.addObject(object);

		addSingleObject(index, object);
	}

	/**
	 * Clear the in-progress list before producing an BatchUpdateOutcome.
	 * @throws GaiaDataAccessException 
	 */
	public void reset() throws GaiaDataAccessException {
		this.outcome = new BatchUpdateOutcome<E>();

		try {
			this.inserter.getPreparedStatement().clearBatch();
		} catch (SQLException e) {
			throw new GaiaDataAccessException(e);
		}
	}

	/**
	 * <p>
	 * Insert a List of objects and return the BatchUpdateOutcome.
	 * </p>
	 */
	public BatchUpdateOutcome<E> processList(ArrayList<E> objectList) throws GaiaDataAccessException {
		reset();
		// Have to do this so that the setter method records outcome
		this.outcome = new BatchUpdateOutcome<E>(objectList);
		return processList(this.outcome);
	}

	/**
	 * <p>
	 * Insert a List of objects and return the BatchUpdateOutcome supplied by the caller.
	 * </p>
	 */
	public BatchUpdateOutcome<E> processList(BatchUpdateOutcome<E> outcome) throws GaiaDataAccessException {
		this.outcome = outcome;
		ArrayList<E> objectList = outcome.getObjectList();

		for (int i = 0; i < objectList.size(); i++) {
			E item = objectList.get(i);

			// Indices that already carry an exception are not bound again.
			if (!outcome.hasException(i)) {
				addSingleObject(i, item);
			}
		}

		return executeUpdate();
	}

	/**
	 * @param index
	 * @param object
	 * @throws GaiaDataAccessException
	 */
	protected abstract void addSingleObject(int index, E object) throws GaiaDataAccessException;

	/**
	 * @return the outcome recorded with this BatchInserter
	 */
	@Override
	public BatchUpdateOutcome<E> getOutcome() {
		return this.outcome;
	}

	/**
	 * <p>
	 * Submit the batch to the database and mark the outcome to be reset on the next object.
	 * </p>
	 * 
	 * @return an BatchUpdateOutcome, which always contains an internal List of objects depending upon concrete implementation
	 */
	@Override
	public final BatchUpdateOutcome<E> executeUpdate() throws GaiaDataAccessException {
		try {
			return performUpdate();
		} finally {
			// Runs even on failure, so the next processObject always starts a new batch.
			this.resetOutcome = true;
		}
	}

	protected abstract BatchUpdateOutcome<E> performUpdate() throws GaiaDataAccessException;

}
