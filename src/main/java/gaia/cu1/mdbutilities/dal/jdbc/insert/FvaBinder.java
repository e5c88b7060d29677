/*
 * Binds a GaiaRoot in two steps: FieldValueAccess extracts its field values as an object array,
 * then ObjectArrayBinder sets that array on the statement. The array from the latest call is kept
 * so callers can see afterwards what was sent.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.dm.GaiaRoot;

import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binder that uses a {@link FieldValueAccess} object to pull out the fields for GaiaRoots and
 * insert them into the statement.
 */
public class FvaBinder implements Binder<GaiaRoot> {
	private static final Logger logger = LoggerFactory.getLogger(FvaBinder.class);

	/**
	 * Read once at construction, so raising the log level later does not turn on the value dump
	 * for binders that already exist.
	 */
	private final boolean isTrace = logger.isTraceEnabled();
	private FieldValueAccess fva;
	private ObjectArrayBinder setter;
	private Object[] lastValues;

	public FvaBinder(FieldValueAccess fva) {
		setter = new ObjectArrayBinder();
		this.fva = fva;
	}

	@Override
	public void bind(GaiaRoot object, PreparedStatement statement) throws SQLException, BindException {
		try {
			// Stored before binding, so if setter.bind fails the values that caused it can still
			// be read from getLastValues. If extraction itself throws, the previous array stays.
			lastValues = fva.getObjectValues(object);
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			throw new BindException("Failed to get object values from " + object, e);
		}

		if (isTrace) {
			logger.debug("Binding values: {}", Arrays.toString(lastValues));
		}
		setter.bind(lastValues, statement);
	}

	public Object[] getLastValues() {
		return lastValues;
	}

	public FieldValueAccess getFva() {
		return fva;
	}
}
