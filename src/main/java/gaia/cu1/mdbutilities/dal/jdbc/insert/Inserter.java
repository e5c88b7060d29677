package gaia.cu1.mdbutilities.dal.jdbc.insert;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Defines an interface for inserting a single object (send it into a batch or execute an insert). Can also be used for
 * updates.
 */
public interface Inserter<E> extends AutoCloseable {

	/**
	 * An implementation may refuse the switch while records are waiting in a batch.
	 */
	void setUseBatching(boolean useBatching) throws SQLException, IllegalStateException;

	void bindObject(E object) throws SQLException, Exception;

	/**
	 * Runs the pending batch, or the single bound row when batching is off.
	 */
	int[] executeInsert() throws SQLException;

	void close() throws SQLException;

	Object getWrapped();

	PreparedStatement getPreparedStatement();

}
