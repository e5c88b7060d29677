package gaia.cu1.mdbutilities.dal.jdbc.insert;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Binds the field values of an object into a PreparedStatement.
 * 
 * @param <E>
 */
public interface Binder<E> {

    /** Provide a method to bind the fields of the supplied instance to the prepared statement */
    public void bind(E instance, PreparedStatement statement) throws SQLException, BindException;

}
