/*
 * Wraps JDBC prepared statements so callers can run parameterised SQL updates and queries in one
 * call and get back the result together with how long preparation and execution took. Every path
 * goes through creating the statement with an optional query timeout, binding the parameters, then
 * executing. Execution is retried after transient or recoverable SQL errors, up to a configured
 * limit, with a growing sleep between tries. Failures are wrapped in GaiaDataAccessException, and
 * if binding or query execution fails the statement is closed before the error propagates. Query
 * results come back open inside a TimedResultSet, which the caller must close to release the
 * statement.
 */
package gaia.cu1.tools.dal.jdbc;

import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLRecoverableException;
import java.sql.SQLTransientException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatementUtility {

	/**
	 * Pairs a result with two millisecond durations: preparation covers statement creation and
	 * parameter binding, and execution runs from the end of preparation until the result is
	 * available.
	 */
	public static class TimedResult<E> {

		public final long prepareTime;
		public final long executeTime;
		public final E value;
		
		public TimedResult(long in_prepareTime, long in_executeTime, E in_value) {
			super();
			prepareTime = in_prepareTime;
			executeTime = in_executeTime;
			value = in_value;
		}

	}
	
	/**
	 * Holds an open ResultSet whose statement stays open until close is called, so it is meant for
	 * try-with-resources, as the scalar query helpers below use it.
	 */
	public static class TimedResultSet extends TimedResult<ResultSet> implements AutoCloseable {

		public TimedResultSet(long in_prepareTime, long in_executeTime, ResultSet in_value) {
			super(in_prepareTime, in_executeTime, in_value);
		}

		@Override
		public void close() throws GaiaDataAccessException {
			// Closes the statement that produced the result set, which also releases the result
			// set itself under JDBC rules.
			closeStatementWithException(this.value);
		}
	}

	private static final Logger logger = LoggerFactory.getLogger(StatementUtility.class.getName());
	

	/**
	 * Read once when the class loads: the number of retries allowed after the first failed
	 * execution, and the base sleep in milliseconds that is multiplied by the retry number.
	 */
	private static int CONNECTIONFAILLIMIT = PropertyLoader.getPropertyAsInt("gaia.cu1.tools.db.ConnectionFailLimit");
	private static long CONNECTIONSLEEPMILIS = PropertyLoader.getPropertyAsLong("gaia.cu1.tools.db.ConnectionSleepMs");
	
	public static TimedResult<Integer> executeSqlUpdate(Connection conn,String sqlStatement, Object...params) throws GaiaDataAccessException {
		
		long prepStart = System.currentTimeMillis();
		long prepEnd;
		int result;
		
		// The statement is closed by try-with-resources as soon as the update returns, so the
		// execute time computed below also includes the time taken to close it.
		try (PreparedStatement pStmnt = createStatementAndSetParameters(conn,sqlStatement, params)) {
			prepEnd = System.currentTimeMillis();
			result = executeUpdate(pStmnt, sqlStatement);
		}
		catch (SQLException e) {
			throw StatementUtility.makeCloseException(e);
		}
		
		return new TimedResult<Integer>(prepEnd - prepStart, System.currentTimeMillis() - prepEnd, result);
		
	}
	
	public static TimedResult<Long> executeLongQuery(Connection conn, String sqlStatement, Object... params) throws GaiaDataAccessException {
		
		// Closing the TimedResultSet here releases the statement on every exit path, including the
		// two exceptions thrown inside.
		try (TimedResultSet result = executeSqlQuery(conn, sqlStatement, params)) {
			long value;
			try {
				// Only the first column of the first row is read; an empty result is an error
				// rather than a null or zero value.
				if (!result.value.next()) {
					throw new GaiaDataAccessException("No result returned by query!");
				}
				value =  result.value.getLong(1);
			}
			catch(SQLException e) {
				throw new GaiaDataAccessException("Failed to access string value in ResultSet");
			}
			
			return new TimedResult<Long>(result.prepareTime, result.executeTime, value);
		}
	}
	
	public static TimedResult<String> executeSqlStringQuery(Connection conn, String sqlStatement, Object...params) throws GaiaDataAccessException {
		
		try (TimedResultSet result = executeSqlQuery(conn, sqlStatement, params)) {
			String value;
			try {
				if (!result.value.next()) {
					throw new GaiaDataAccessException("No result returned by query!");
				}
				value =  result.value.getString(1);
			}
			catch(SQLException e) {
				throw new GaiaDataAccessException("Failed to access string value in ResultSet");
			}
			
			return new TimedResult<String>(result.prepareTime, result.executeTime, value);
		}
	}
	

	
	/**
	 * The statement is not closed on success, because closing it would invalidate the returned
	 * ResultSet; ownership passes to the caller through the TimedResultSet.
	 */
	public static TimedResultSet executeSqlQuery(Connection conn, String sqlStatement, Object...params) throws GaiaDataAccessException {
		
		long prepStart = System.currentTimeMillis(); 
		PreparedStatement pStmnt = createStatementAndSetParameters(conn,sqlStatement, params);
		long prepEnd = System.currentTimeMillis();
		ResultSet rs =  executeSqlQueryAndCloseIfException(pStmnt, sqlStatement);
		return new TimedResultSet(prepEnd - prepStart, System.currentTimeMillis() - prepEnd , rs);
		
	}

	public static ResultSet executeSqlQueryAndCloseIfException(PreparedStatement pStmnt, String sqlStatement) throws GaiaDataAccessException {

		ResultSet result;
		Throwable caughtException = null;
		// The original exception is rethrown unchanged, and any failure to close the statement is
		// attached to it as a suppressed exception.
		try {												// close the statement if executing the query fails
			result = executeQuery(pStmnt, sqlStatement);
		} catch (Throwable e) {
			caughtException = e;
			throw e;
		} finally {
			if (caughtException != null) {
				closeStatement(pStmnt, caughtException);
			}
		}

		return result;
		
	}

	/**
	 * With a limit of 3 and a base sleep of 1000 ms, the sleeps are 1 s, 2 s and 3 s, and the
	 * fourth failure throws; that makes at most limit + 1 attempts. Non-transient SQL errors are
	 * thrown at once without retrying.
	 */
	public static ResultSet executeQuery(PreparedStatement pStmnt, String sqlStatement) throws GaiaDataAccessException {

		boolean keepTrying = true;
		int tryCount = 0;
		while (keepTrying) {
			try {
				return pStmnt.executeQuery();
			} catch (SQLTransientException | SQLRecoverableException re) {
				if (tryCount >= CONNECTIONFAILLIMIT) {
					keepTrying = false;
					String errorMsg = ErrorMessageFormat.format("{0} when executing the statement ''{1}''",
							re.getMessage(),  sqlStatement);
					throw new GaiaDataAccessException(errorMsg, re);
				}

				tryCount++;
				// The logged seconds come from integer division, so a sleep of 1500 ms is reported
				// as 1s.
				logger.error("Sleeping " + ((CONNECTIONSLEEPMILIS * tryCount) / 1000) + "s because '" + sqlStatement
						+ "' transient execution  error " + re);
				try {
					Thread.sleep(CONNECTIONSLEEPMILIS * tryCount);
				} catch (InterruptedException e) {
				}

			} catch (SQLException ex) {
				String errorMsg = ErrorMessageFormat.format("{0} when executing the statement ''{1}''",
						ex.getMessage(), sqlStatement);
				throw new GaiaDataAccessException(errorMsg, ex);
			}

		}
		// dont know how we could have got here
		throw new GaiaDataAccessException("Should not get here ! - some major Problem in space time continum");
	}

	/**
	 * Uses the same retry rule as executeQuery: only SQLTransientException and
	 * SQLRecoverableException are retried, with a sleep of the base time multiplied by the retry
	 * number.
	 */
	public static int executeUpdate(PreparedStatement pStmnt, String sqlStatement) throws GaiaDataAccessException {

		boolean keepTrying = true;
		int tryCount = 0;
		while (keepTrying) {

			try {
				return pStmnt.executeUpdate();

			} catch (SQLTransientException | SQLRecoverableException re) {
				if (tryCount >= CONNECTIONFAILLIMIT) {
					keepTrying = false;
					String errorMsg = ErrorMessageFormat.format("{0} when executing the statement ''{1}''",
							re.getMessage(), sqlStatement);
					throw new GaiaDataAccessException(errorMsg, re);
				}

				tryCount++;
				logger.error("Sleeping " + ((CONNECTIONSLEEPMILIS * tryCount) / 1000) + "s because '" + sqlStatement
						+ "' transient execution of update error " + re);
				try {
					Thread.sleep(CONNECTIONSLEEPMILIS * tryCount);
				} catch (InterruptedException e) {
				}

			} catch (SQLException ex) {
				String errorMsg = ErrorMessageFormat.format("{0} when executing the statement ''{1}''",
						ex.getMessage(), sqlStatement);
				throw new GaiaDataAccessException(errorMsg, ex);
			}
		}
		// dont know how we could have got here
		throw new GaiaDataAccessException("Should not get here ! - some major Problem in space time continum");
	}
		
		
	/**
	 * The wrapped exception is thrown here instead of being returned, so callers that write throw
	 * makeCloseException(e) exit through this throw.
	 */
	public static GaiaDataAccessException makeCloseException(SQLException e) throws GaiaDataAccessException {
		String errorMsg = ErrorMessageFormat.format("{0} when closing prepared statement", e.getMessage());
		throw new GaiaDataAccessException(errorMsg, e);
	}

	public static PreparedStatement createStatementAndSetParameters(Connection in_conn, String stmnt, Object... params)
			throws GaiaDataAccessException {

		PreparedStatement pStmt = createPreparedStatement(stmnt,in_conn);

		Throwable caughtException = null;
		// Without closing here, a failed bind would leave an open statement, since the caller
		// never receives the reference.
		try { // try to close anything opened if there is an exception setting parameters
			setStatementParameters(pStmt, params);
		} catch (Throwable throwable) {
			caughtException = throwable;
			throw throwable;
		} finally {
			if (caughtException != null) {
				closeStatement(pStmt, caughtException);
			}
		}
		return pStmt;

	}

	public static PreparedStatement createPreparedStatement(String sqlStatement,Connection conn)
			throws GaiaDataAccessException {

		try {
			PreparedStatement pst = conn.prepareStatement(sqlStatement);
			// The timeout is applied at creation time, so every statement made through this class
			// picks up the configured value.
			setQueryTimeout(pst);
			logger.debug("Created statement " + pst + ": " + sqlStatement);
			return pst;
		} catch (SQLException e) {
			String errorMsg = ErrorMessageFormat.format(
					"Failed to create a prepared statement: {0} while trying to prepare a statement for the SQL string ''{1}''",
					e.getMessage(), sqlStatement);
			throw new GaiaDataAccessException(errorMsg, e);
		}

	}

	private static void setQueryTimeout(Statement statement) throws GaiaDataAccessException {
		// The property is looked up under the JdbcStore class name, not this class, so both share
		// one setting.
		String key = JdbcStore.class.getName() + ".queryTimeout";
		String value = PropertyLoader.getProperty(key);
		// When the property is absent, no timeout is set on the statement.
		if (value != null) {
			try {
				int timeout = PropertyLoader.getPropertyAsInt(key);
				statement.setQueryTimeout(timeout);
			} catch (SQLException e) {
				throw new GaiaDataAccessException("While setting query timeout to " + value, e);
			} catch (GaiaFailure e) {
				// A value that cannot be parsed is only logged, and the statement is still created
				// without a timeout.
				logger.warn("Property " + key + " set to " + value + ". Could not be parsed as a (positive) integer: "
						+ e, e);
			}

		}
	}

	public static void setStatementParameters(PreparedStatement pStmt, Object... params) throws GaiaDataAccessException {

		if (params == null || params.length == 0) {
			return;
		}

		// JDBC parameter indices start at 1, so parameter i takes element i - 1 of the array.
		for (int i = 1; i <= params.length; i++) {

			try {

				Object par = params[i - 1];
				if (par instanceof Long) {
					pStmt.setLong(i, (Long) par);
				} else if (par instanceof String) {
					pStmt.setString(i, (String) par);
				} else {
					// Values that are neither Long nor String, including null, are passed to
					// setObject so the driver chooses the SQL type.
					pStmt.setObject(i, par);
				}

			} catch (SQLException sqlEx) {
				String errorMsg = ErrorMessageFormat
						.format("{0} when setting parameter {1} to prepared statement ''{2}''", sqlEx.getMessage(), i,
								pStmt);
				throw new GaiaDataAccessException(errorMsg, sqlEx);
			}

		}

	}

	/**
	 * Unlike closeStatement, this variant throws on a close failure because no other exception is
	 * already in flight.
	 */
	public static void closeStatementWithException(Statement statement) throws GaiaDataAccessException {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				throw makeCloseException(e);
			}
		}
	}
	
	public static void closeStatementWithException(ResultSet resultSet) throws GaiaDataAccessException {
		if (resultSet != null) {
			try {
				resultSet.getStatement().close();
			} catch (SQLException e) {
				throw makeCloseException(e);
			}
		}
	}

	/**
	 * Used on error paths: a close failure is logged and attached to the pending throwable instead
	 * of replacing it, so the original cause still reaches the caller.
	 */
	public static void closeStatement(Statement statement, Throwable throwable) {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				if (throwable != null) {
					throwable.addSuppressed(e);
				}
				String errorMsg = ErrorMessageFormat.format("{0} when closing prepared statement", e.getMessage());
				logger.warn(errorMsg, e);
			}
		}
	}

	public static void closeStatement(ResultSet resultSet, Throwable throwable) {
		if (resultSet != null) {
			try {
				Statement stmnt = resultSet.getStatement();
				// A result set may report no statement, in which case there is nothing to close.
				if (stmnt != null) {
					stmnt.close();
				}
			} catch (SQLException e) {
				if (throwable != null) {
					throwable.addSuppressed(e);
				}
				String template = "{0} when closing prepared statement";
				String errorMsg = ErrorMessageFormat.format(template, e.getMessage());
				logger.warn(errorMsg, e);
			}
		}
	}


}
