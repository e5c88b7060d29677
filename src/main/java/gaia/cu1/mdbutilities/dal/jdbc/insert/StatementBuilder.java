/*
 * Builds SQL text by replacing "{name}" placeholders in a template, one chained call per
 * placeholder. Field names map to columns through PropertyLoader keys of the form class name, dot,
 * field. "{table}" stays in the text and is filled only by toString, from the table set by
 * withTable. Every other placeholder is replaced as soon as its method runs.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds SQL statements from templates with placeholders. Field names are mapped to column names through
 * PropertyLoader.
 *
 */
public class StatementBuilder {
	private String table;
	private String sql;
	/**
	 * For example, forInsertColumns("T", "A", "B") turns this into "INSERT INTO {table} (A,B)
	 * VALUES(?,?)", and toString then gives "INSERT INTO T (A,B) VALUES(?,?)".
	 */
	public final static String defaultInsert = "INSERT INTO {table} ({cols}) VALUES({n})";
	public final static String defaultUpdate = "UPDATE {table} SET {cols} WHERE {crit}";

	/**
	 * The template must be set here or by withStatement before any substitution, because a builder
	 * made with the bare constructor holds a null template.
	 */
	public static StatementBuilder forStatement(String statement) {
		StatementBuilder builder = new StatementBuilder();
		builder.sql = statement;
		return builder;
	}

	public static StatementBuilder forInsertFields(DatabaseStore store, Class<?> dmClass, String... fields)
			throws GaiaDataAccessException {
		String tableName = store.getTableName(dmClass);
		String[] cols = fieldsToColumns(dmClass.getName(), fields);
		return forInsertColumns(tableName, cols);
	}

	public static StatementBuilder forInsertFields(String table, String dmClassName, String... fields) {
		String[] cols = fieldsToColumns(dmClassName, fields);
		return forInsertColumns(table, cols);
	}

	public static StatementBuilder forInsertColumns(String table, String... columns) {
		StatementBuilder builder = new StatementBuilder();
		builder.sql = defaultInsert;
		return builder.withInsertColumns(table, columns);
	}

	public StatementBuilder withInsertColumns(String table, String... columns) {
		// todo get rid of support for "{table}" as it may be held as member var
		withTable(table);
		withCommaSeparatedColumns("cols", columns);
		// The parameter count equals the column count, so each column gets one "?" in VALUES.
		withParams("n", columns.length);
		return this;
	}

	public StatementBuilder withInsertFields(String table, String dmClassName, String... fields) {
		String[] cols = fieldsToColumns(dmClassName, fields);
		return withInsertColumns(table, cols);
	}

	public StatementBuilder withTable(String table) {
		this.table = table;
		return this;
	}

	public String getTable() {
		return table;
	}

	public StatementBuilder withCommaSeparatedFields(String placeHolder, String dmClassName, String... fields) {
		String[] cols = fieldsToColumns(dmClassName, fields);

		return withCommaSeparatedColumns(placeHolder, cols);
	}

	public StatementBuilder withCommaSeparatedColumns(String placeHolder, String... cols) {
		String value = StringUtils.join(cols, ",");
		setPlaceHolder(placeHolder, value);
		return this;
	}

	/**
	 * Only the array length is used. For example, three names give "?,?,?".
	 */
	public StatementBuilder withParams(String placeHolder, String... array) {
		String val = prepareParameters(array.length);
		setPlaceHolder(placeHolder, val);
		return this;
	}

	public StatementBuilder withParams(String placeHolder, int n) {
		String val = prepareParameters(n);
		setPlaceHolder(placeHolder, val);
		return this;
	}

	public StatementBuilder withWhereEqualsFields(String placeHolder, String dmClassName, String... fields) {
		String[] columns = fieldsToColumns(dmClassName, fields);
		return withWhereEqualsColumns(placeHolder, columns);
	}

	public StatementBuilder withWhereEqualsColumns(String placeHolder, String... columns) {
		StringBuilder sb = new StringBuilder();

		// For example, columns A and B give "A = ? AND B = ?", and no columns give an empty
		// string.
		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				sb.append(" AND ");
			}
			String colName = columns[i];
			sb.append(colName);
			sb.append(" = ?");
		}

		setPlaceHolder(placeHolder, sb.toString());
		return this;
	}

	public StatementBuilder withSetFields(String placeHolder, String dmClassName, String... fields) {
		String[] columns = fieldsToColumns(dmClassName, fields);
		return withSetColumns(placeHolder, columns);
	}

	public StatementBuilder withSetColumns(String placeHolder, String... columns) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			String colName = columns[i];
			sb.append(colName);
			sb.append(" = ?");
		}

		setPlaceHolder(placeHolder, sb.toString());
		return this;
	}

	protected void setPlaceHolder(String placeHolder, String value) {
		// String.replace substitutes every occurrence. A placeholder missing from the text is
		// ignored silently, and a value that itself contains "{x}" can be replaced by a later
		// call.
		sql = sql.replace("{" + placeHolder + "}", value);
	}

	public StatementBuilder withStatement(String sql) {
		// Replaces the whole template and discards earlier substitutions, but keeps the table.
		this.sql = sql;
		return this;
	}

	public StatementBuilder withSubstituion(String placeHolder, String value) {
		setPlaceHolder(placeHolder, value);
		return this;
	}

	@Override
	public String toString() {
		String out = sql;
		// If no table was set, StringUtils.replace returns the text with "{table}" still in it.
		out = StringUtils.replace(sql, "{table}", table);
		return out;
	}

	public static String[] fieldsToColumns(String dmClass, String[] fields) throws IllegalArgumentException {
		String[] columns = new String[fields.length];
		for (int i = 0; i < columns.length; i++) {
			// A missing mapping yields null and stops the conversion with an
			// IllegalArgumentException naming the key, so no partial array is returned.
			columns[i] = PropertyLoader.getProperty(dmClass + '.' + fields[i]);
			if (columns[i] == null) {
				throw new IllegalArgumentException("Failed to get mapped column for " + dmClass + "." + fields[i]);
			}
		}
		return columns;
	}

	/**
	 * Parenthesised list for IN clauses. For example, 3 gives "(?,?,?)" and 0 gives "()".
	 */
	public static String prepareInParams(int nParams) {
		final StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < nParams; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append("?");
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Same list without parentheses. For example, 2 gives "?,?" and 0 gives an empty string.
	 */
	public static String prepareParameters(int nParams) {
		final StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < nParams; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append("?");
		}
		return sb.toString();
	}
}
