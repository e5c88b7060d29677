/*
 * Batching variant of CommonBatchInserter: each added object is bound and queued through the
 * inherited inserter. One executeInsert then runs the whole batch and stores its update counts in
 * the outcome.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BatchInserter that uses standard PreparedStatement batching.
 */
public class SimpleBatchInserter<E> extends CommonBatchInserter<E> {
	private static final Logger logger = LoggerFactory.getLogger(SimpleBatchInserter.class);

	public SimpleBatchInserter(PreparedStatement ps, Binder<E> binder) {
		super(ps, binder);
		inserter.setUseBatching(true);
	}

	@Override
	protected void addSingleObject(int index, E object) throws GaiaDataAccessException {
		try {
			inserter.bindObject(object);
		} catch (SQLException e) {
			throw new GaiaDataAccessException(e);
		}
	}

	@Override
	protected BatchUpdateOutcome<E> performUpdate() throws GaiaDataAccessException {
		try {
			int[] counts = inserter.executeInsert();
			logger.debug("Update counts: {}", Inserters.sumUpdates(counts));
			// The counts come back in batch order. A failing batch throws before this line, so no
			// per-row counts are recorded for it.
			outcome.setAllUpdateCounts(counts);

		} catch (SQLException ex) {
			throw new GaiaDataAccessException(ex);
		}
		return outcome;
	}

}
