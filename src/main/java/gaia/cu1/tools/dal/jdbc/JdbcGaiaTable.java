/*
 * Adapts JDBC to the GaiaTable interface in one of two modes: reading rows from a ResultSet or
 * binding parameters of a PreparedStatement for inserts and updates, with isWriteable deciding
 * which one close() releases. Readers take 0-based column indices and add one for JDBC, map SQL
 * types to DataType, and rebuild objects from binary columns after detecting their stream format.
 * Writers take 1-based parameter positions, and the constructor parses the SQL text to map column
 * names to those positions. Objects are written either through DalSerialization or, when the old
 * framework is configured, through Java serialization, optionally zipped or with per-column class
 * descriptors kept in TableDescriptors.
 */
package gaia.cu1.tools.dal.jdbc;

import gaia.cu1.tools.dal.jdbc.JdbcStore.DatabaseType;
import gaia.cu1.tools.dal.jdbc.serialize.DalSerialization;
import gaia.cu1.tools.dal.jdbc.serialize.DefaultTypeMap;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTable.DataType;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.dal.table.WriteableGaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dm.SerializeInformation;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.DatabaseMetaData;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This implementation of {@link GaiaTable} is backed either
 * by a {@link ResultSet} for reading or by a {@link PreparedStatement} for writing.
 */
@SuppressWarnings("boxing")
public class JdbcGaiaTable implements WriteableGaiaTable {

	private static Logger logger = LoggerFactory.getLogger(JdbcGaiaTable.class);

	// the resultset that we've been given to browse
	protected ResultSet myRS = null;
	// the meta data for the resultset
	protected ResultSetMetaData md = null;
	// defer initialization of the column types map
	// until it is really needed.
	protected HashMap<Integer, DataType> typeMap = null;
	/**
	 * Set only by the write-mode constructor and nulled by close(); all setters bind values on it.
	 */
	protected PreparedStatement myPS = null;
	/**
	 * Kept so callers can see the SQL text that colMap and colNameMap were parsed from.
	 */
	private String sqlStatement;
	/**
	 * Filled lazily by getParameterColumnType; paramTypes has one slot per statement parameter,
	 * indexed by parameter position minus one, and caches each SQL type after its first lookup.
	 */
	protected ParameterMetaData paramMeta = null;
	protected Integer[] paramTypes = null;
	// maps the parameter names of the prepared statement to their 1-based indices and back
	protected HashMap<String, Integer> colMap = null;
	/**
	 * Reverse of colMap, keyed by the same 1-based positions; setObject uses it to find the column
	 * name under which serialization descriptors are stored.
	 */
	protected HashMap<Integer, String> colNameMap = null;
	/**
	 * Built on first use by getHeader from this table's own column methods.
	 */
	protected GaiaTableHeader header = null;
	// true if this table is backed by a prepared statement (inserts/updates)
	protected boolean isWriteable;
	// number of rows, only known if set using setNumRows(...)
	protected int numRows = -1;

	// we need this so that we know when we need to use compression while serializing
	private final int compLevel;

	// whether objects are serialized together with their full class descriptors
	// (only used by the deprecated serialization)
	private boolean serializeClsDesc;
	/**
	 * Derby filtering is enabled when gaia.cu1.tools.dal.jdbc.JdbcStore.derbyFiltering
	 * is set to true and we are using derby.
	 */
	private boolean derbyFiltering = getDerbyFilteringFlag();
	
	/**
	 * Read once when the instance is built, so the guards below keep the trace level the logger
	 * had at construction time.
	 */
	private final boolean isTraceLoggingEnabled = logger.isTraceEnabled();
	
	/**
	 * Runs as a field initializer before any constructor body. It is true only when the filtering
	 * property is true and the driver system property contains "derby"; setDouble and setFloat
	 * then pass values through the JdbcUtils normalizers before binding.
	 */
	@Deprecated
	private boolean getDerbyFilteringFlag() {
		return PropertyLoader.getPropertyAsBoolean("gaia.cu1.tools.dal.jdbc.JdbcStore.derbyFiltering") && System.getProperty("gaia.cu1.tools.db.driver").contains("derby");
	}

	/**
	 * Read once per instance from JdbcStoreSettings; when true, serializeColumnToBytes delegates
	 * to serializeColumnToBytesDeprecated instead of DalSerialization.
	 */
	@Deprecated
	protected final boolean useOldSerializationFramework = JdbcStoreSettings.useOldClassDescriptorManager();

	public static final double MAX_DERBY_DOUBLE = 1.79769e+308;
	public static final double MIN_DERBY_DOUBLE = 2.225e-307;

	/**
	 * The columns that are selected back after insert statements.
	 */
	protected ColumnSet generatedColumns;
	
	/**
	 * Receives stored class descriptors on writes, supplies them on reads, and names the table or
	 * SQL text in error messages; buildExceptionString allows it to be null.
	 */
	protected final TableDescriptors tableDescriptors;
	
	/**
	 * Found from connection metadata in both public constructors; it picks the SQL type used for
	 * nulls, whether infinities become NULL, whether null floating values read back as NaN, and
	 * whether parameter types are assumed to be BLOB.
	 */
	protected DatabaseType dbType;
	
	/**
	 * Leaves myRS, myPS, md, dbType and the name maps null and isWriteable false; only the three
	 * settings passed in are stored.
	 */
	protected JdbcGaiaTable(TableDescriptors in_tableDescriptors, int in_compLevel, boolean in_serializeClsDesc){
		tableDescriptors = in_tableDescriptors;
		compLevel = in_compLevel;
		serializeClsDesc = in_serializeClsDesc;
		
	}


	public JdbcGaiaTable(PreparedStatement ps, String sqlStmt, JdbcClassConfiguration in_queryInformation) throws GaiaDataAccessException
	{
		// Takes the compression level, the class-descriptor flag and the descriptors from the
		// class configuration and hands them to the full write-mode constructor.
		this(ps, sqlStmt, in_queryInformation.getCompLevel(), in_queryInformation.getSerializeClsDesc(), in_queryInformation.getDescriptors());
	}
	
	public JdbcGaiaTable(PreparedStatement ps, String sqlStmt, int in_compLevel, boolean in_serializeClsDesc, TableDescriptors in_tableDescriptors) throws GaiaDataAccessException
	{
		// Write mode: close() will close only the prepared statement, and the setters bind their
		// values on it.
		isWriteable = true;
		// save the prepared statement
		myPS = ps;
		sqlStatement = sqlStmt;
		
		try {
			// dbType comes from the statement's own connection, so the null types and NaN handling
			// below match the database that runs the statement.
			DatabaseMetaData metaData = ps.getConnection().getMetaData();
			dbType = MetaUtils.getDatabaseTypeFromMetaData(metaData);
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Failed to retrieve metadata for database connection", e );
		}
		
		// set up the colMap from the sql statement
		colMap = new HashMap<String, Integer>();
		colNameMap = new HashMap<Integer, String>();
		String[] paramList;
		// Maps column names to parameter positions. Insert form: for "insert into t (a, b) values
		// (?, ?)" the text between the first "(" and the first ")" is "a, b", giving a→1 and b→2.
		// Only the first parenthesised group is read.
		if (sqlStmt.contains("(")) {
			String params = sqlStmt.substring(sqlStmt.indexOf("(")+1, sqlStmt.indexOf(")"));
			paramList = params.split(",");
		} else {
			// Update form: for "update t set a=?, b=? where id=?" the text after "set " up to
			// "where" is "a=?, b=? ", which becomes "a, b " once "=" and "?" are removed, giving
			// a→1 and b→2. The match on "set" and "where" is case-sensitive, and parameters after
			// "where" get no name.
			int whereIndex = sqlStmt.indexOf("where");
			String params = sqlStmt.substring(sqlStmt.indexOf("set")+4, whereIndex < 0 ? sqlStmt.length() : whereIndex);
			params = params.replaceAll("=","");
			params = params.replaceAll("\\?","");
			paramList = params.split(",");	
		}

		//populate colMap
		for (int i=0; i<paramList.length; i++) {
			// Names are trimmed so that " b " and "b" match. Positions start at 1 to match JDBC
			// parameter numbering.
			colMap.put(paramList[i].trim(), i+1);
			colNameMap.put(i+1, paramList[i].trim());
		}

		// try to create a meta data object for the result set
		try {
			// A driver may return null here for a statement that yields no rows; getColumnName
			// then falls back to the names parsed above.
			md = ps.getMetaData();
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException( "Failed to retrieve meta data for result set", e );
		}
		
		// The final fields compLevel and tableDescriptors are each assigned exactly once in this
		// constructor, here at the end.
		this.compLevel=in_compLevel;
		this.serializeClsDesc=in_serializeClsDesc;
		this.tableDescriptors = in_tableDescriptors;
	}

	public JdbcGaiaTable(ResultSet rs, TableDescriptors in_tableDescriptors)
	throws GaiaDataAccessException {
		
		// Read mode: close() will close the result set and its statement, and the getters read
		// from myRS.
		isWriteable = false;
		
		// save the result set for ourself
		myRS = rs;
		
		try {
			// The database type is reached through the result set's statement and its connection.
			DatabaseMetaData metaData = myRS.getStatement().getConnection().getMetaData();
			dbType = MetaUtils.getDatabaseTypeFromMetaData(metaData);
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Failed to retrieve metadata for database connection", e );
		}

		// try to create a meta data object for the result set
		try {
			md = rs.getMetaData();
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException( "Failed to retrieve meta data for result set", e );
		}

		this.tableDescriptors = in_tableDescriptors;
		
		// Hands the column metadata to the descriptors, so in_tableDescriptors must not be null
		// here.
		tableDescriptors.setResultSetMetaData(md);
		
		logger.trace("Opened {}", rs);
		// Nothing is serialized while reading, so compression is off and no class descriptors are
		// written.
		this.compLevel=Deflater.NO_COMPRESSION;
		this.serializeClsDesc=false;

	}

	/** {@inheritDoc} */
	@Override
	public void addRow(GaiaRoot obj) throws GaiaDataAccessException
	{
		try {
			// The persistence manager receives this table and writes the object's fields through
			// its setters. Any GaiaException is logged and rethrown wrapped in a
			// GaiaDataAccessException.
			GaiaRootPersistanceManager.persist(obj, this);
		} catch (GaiaException ex) {
		    ex.printStackTrace();
			logger.error( ErrorMessageFormat.format("Caught exception in addRow, could not add a line in GaiaTable") , ex);
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Caught exception in addRow, could not add a line in GaiaTable"), ex);
		}
	}

	/** This version of addRow will fill in the table row values according to the runtime types of the given parameters.
	 * Values of other types are serialized using {@link #setObject(int, Object)}.
	 */
	@Override
	public void addRow( Object... params ) throws GaiaDataAccessException
	{
		// Sets serializeClsDesc for the rest of this instance's life, so later deprecated
		// serialization without compression writes full class descriptors. The position counter
		// starts at 1 and moves on for every argument, nulls included, so arguments must follow
		// the statement's placeholder order. Example: addRow(5L, "x", null) calls setLong(1, 5),
		// setString(2, "x") and then setObject(3, null), which binds NULL with the parameter's
		// metadata type.
		serializeClsDesc = true;
		int i = 1;
		for ( Object param : params ) {
			if ( param != null ) {
				Class<?> paramClass = param.getClass();

				if ( (paramClass == long.class) || (paramClass == Long.class) ) {
					setLong(i++, (Long) param);
				}
				else if ( (paramClass == int.class) || (paramClass == Integer.class) ) {
					setInt(i++, (Integer) param);
				}
				else if ( (paramClass == double.class) || (paramClass == Double.class) ) {
					setDouble(i++, (Double) param);
				}
				else if ( (paramClass == float.class) || (paramClass == Float.class) ) {
					setFloat(i++, (Float) param);
				}
				else if ( (paramClass == short.class) || (paramClass == Short.class) ) {
					setShort(i++, (Short) param);
				}
				else if ( (paramClass == byte.class) || (paramClass == Byte.class) ) {
					setByte(i++, (Byte) param);
				}
				else if ( (paramClass == char.class) || (paramClass == Character.class) ) {
					setCharacter(i++, (Character) param);
				}
				else if ( (paramClass == boolean.class) || (paramClass == Boolean.class) ) {
					setBoolean(i++, (Boolean) param);
				}
				else if ( paramClass == String.class ) {
					setString(i++, (String) param);
				}
				else {
					// Any type not matched above, arrays included, is serialized to bytes by
					// setObject.
					setObject(i++, param);
				}
			}
			else {
				setObject(i++, null);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void close()
	throws GaiaDataAccessException
	{
		// The statement is closed first and the result set in finally, so the result set is still
		// closed if closing the statement fails. Nulling myRS makes a second close() do nothing.
		// If both closes throw, the exception from the finally block is the one that reaches the
		// caller.
		if ( !isWriteable && (myRS != null) ) {
			logger.trace("Closing {}", myRS);
			try {
				myRS.getStatement().close();
			}
			catch (SQLException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Failed to close statement"), e );
			}
			finally {
				try {
					myRS.close();
					myRS = null;
				}
				catch (SQLException e) {
					throw new GaiaDataAccessException(ErrorMessageFormat.format("Failed to close dataset"), e );
				}
			}
		}
		else if ( isWriteable && (myPS != null) ) {
			// Only the prepared statement is released; its connection stays open.
			logger.trace("Closing {}", myPS);
			//do not close the connection or result set here
			try {
				myPS.close();
				myPS = null;
			}
			catch (SQLException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Failed to close prepared statement"), e );
			}
		}
	}
	
	/** This will deserialize the column for the given colIndex by reading the bytes and trying to converting it
	 * to an object. In contrast to {@link #getObject(String)} this version will have to get the ColumnName by looking up
	 * the {@link ResultSetMetaData} the given colIndex.
	 * 
	 * @param colIndex
	 * @return
	 * @throws GaiaDataAccessException 
	 */

	protected  Object deserializeColumn( final int colIndex ) throws GaiaDataAccessException
	{
		// Column index is 0-based and becomes 1-based for JDBC. SQL NULL returns null before any
		// format detection. The column name is lower-cased so it matches the keys used for stored
		// descriptors.
		byte[] bytes;

		try {
			bytes = myRS.getBytes(colIndex + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getBytes({}) -> {}", colIndex+1, Arrays.toString(bytes));
			}				
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}

		if (bytes == null)
			return null;

		return deserializeColumn(bytes, getColumnName(colIndex).toLowerCase());
	}

	/** This will deserialize the column with the given column name by
	 * reading the bytes from the result set and trying to convert it to an object.
	 * 
	 * @param colName The column name
	 * @return
	 * @throws GaiaDataAccessException
	 */

	protected Object deserializeColumn( final String colName ) throws GaiaDataAccessException
	{
		// Same as the index version, but the result set looks up the column by name; the name is
		// lower-cased only for the descriptor lookup.
		byte[] bytes;
		try {
			bytes = myRS.getBytes(colName);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getBytes(\"{}\") -> {}", colName, Arrays.toString(bytes));
			}				

		}
		catch (SQLException e) {
			throw  new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Failed to retrieve the row value for column {0}", colName), e);
		}

		if (bytes == null)
			return null;

		return deserializeColumn(bytes, colName.toLowerCase());
	}

	/** Deserialize the column based in the col name
	 * @throws GaiaDataAccessException */

	protected Object deserializeColumn(byte[] data, String colName) throws GaiaDataAccessException {

		ObjectInputStream ois;
		Object obj;
		// The detector inspects the bytes to choose a decoder. All DAL and serialized-descriptor
		// variants are decoded in one call and returned at once, so they skip the stream closing
		// below. The compressed and optimized paths each prepare an ObjectInputStream that is read
		// once after the switch.
		ObjectStreamDetector.StreamType type = ObjectStreamDetector.getStreamType(data);
		
		InputStream bis = new ByteArrayInputStream(data);
		ZipInputStream zis = null;
		
		switch(type ) {
		case Compressed:
			zis = new ZipInputStream(bis);
			try {
				// Moves the zip stream to the first entry's data; without this step the zip stream
				// reports end of data and the object stream cannot read its header.
				zis.getNextEntry();
				ois = new ObjectInputStream(zis);			
			}
			catch (IOException e) {
				throw new GaiaDataAccessException(buildExceptionString(e, colName, type), e);
			}
			break;
		case SerializedDescriptors:
		case DalSerialization:
		case DalSerializationDeflated:	
		case SerializedDescriptorsDeflated:
			try {
				return new DalSerialization(DefaultTypeMap.defaultTypeMap()).deserializeObject(data);
			}
			catch (IOException e) {
				throw new GaiaDataAccessException(buildExceptionString(e, colName, type), e);
			}
		case NonSerializedDescriptors:
			// The optimized format has its own null marker, which returns null before any
			// descriptor lookup.
			if(ObjectStreamDetector.isNullValue(data)) {
				return null;	
			}
			try {
				SerializeInformation classDescriptors;
				// The descriptors for this column come from the per-instance cache or from
				// TableDescriptors; the optimized stream needs them because those bytes carry no
				// class descriptors.
				classDescriptors = retrieveClassDescriptor(colName);

				ois = new OptimizedObjectInputStream(bis, classDescriptors);    

			}
			catch (IOException e) {
				throw new GaiaDataAccessException(buildExceptionString(e, colName, type), e);
			} catch (GaiaException e) {
				throw new GaiaDataAccessException(buildExceptionString(e, colName, type), e);
			}
			break;
		default:
			// Any stream type without a case here is reported as an IllegalStateException rather
			// than a data access error.
			throw new IllegalStateException();
		}

		try {
			obj = ois.readObject();
		}
		catch (Exception e) {
			throw new GaiaDataAccessException(buildExceptionString(e, colName, type), e);
		}
		// The zip stream exists only on the compressed path, so it is closed only there; the byte
		// stream and object stream are closed on both remaining paths.
		if (type == ObjectStreamDetector.StreamType.Compressed ) {
			try {
				zis.close();

			}
			catch (IOException e) {
				throw new GaiaDataAccessException(buildExceptionString(e, colName, type), e);
			}
		}
		try {
			bis.close();
			ois.close();
		} 
		catch ( IOException e ) {
			throw new GaiaDataAccessException(buildExceptionString(e, colName, type), e);
		}

		return obj;

	}
	/**
	 * Builds the message for a failed read. Example: a ClassNotFoundException with message "a.B"
	 * on column "obj" of type Compressed, where the table name is "src", gives "A Class (a.B) was
	 * not found while trying to read the compressed serialized object for column 'obj' from the
	 * table src". When there is no table name the SQL text is named instead.
	 */
	private String buildExceptionString(final Exception ex, final String colName, final ObjectStreamDetector.StreamType streamType) {
		final String baseType;
		if(tableDescriptors != null) {
			if(tableDescriptors.getTableName() != null) {
				baseType = "from the table " + tableDescriptors.getTableName();
			}
			else {
				baseType = "using the sql statement " + tableDescriptors.getSqlText();	
			}
		}
		else {
			baseType = "unknown table/class";
		}
		final String desc;
		switch (streamType) {
		
		case Compressed:
			desc = "compressed serialized object";
			break;
		case SerializedDescriptors:
			desc = "serialized object";
			break;
		case DalSerialization:
			desc = "dal serialized object";
			break;
		case DalSerializationDeflated:
			desc = "deflated dal serialized object";
			break;
		case SerializedDescriptorsDeflated:
			desc = "serialized object (deflated)";
			break;
		case NonSerializedDescriptors:
			desc = "serialized object (optimized)";
			break;
		default:
			throw new IllegalStateException();
			
		}
		
		
		final String generaltext = String.format("while trying to read the %s for column '%s' %s",desc, colName, baseType);
		
		// A missing class gets its own wording with the class name, because that is the usual
		// cause when a serialized object cannot be rebuilt.
		if(ex instanceof ClassNotFoundException){
			return "A Class ("+ ex.getMessage() + ") was not found " + generaltext;
		}
		else {
			return "An exception occured " + generaltext;
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public Object getAsObject(int colIndex) throws GaiaDataAccessException
	{
		// Binary columns (dimension 1) are always deserialized, whatever type getColumnType
		// reports. Other columns use the primitive getters, so SQL NULL comes back as 0, false or
		// char 0, and as NaN for double and float.
		DataType type = getColumnType(colIndex);

		int dimension = getColumnDimension(colIndex);

		if ( dimension > 0 ) {
			return getObject(colIndex);     
		}
		else {
			switch (type) {
				case LONG:
					return getLong(colIndex);
				case INT:
					return getInt(colIndex);
				case SHORT:
					return getShort(colIndex);
				case FLOAT:
					return getFloat(colIndex);
				case DOUBLE:
					return getDouble(colIndex);
				case BYTE:
					return getByte(colIndex);
				case BOOLEAN:
					return getBoolean(colIndex);
				case CHAR:
					return getCharacter(colIndex);
				case STRING:
					return getString(colIndex);
				default:
					return getObject(colIndex);
			}
		}

	}

	/** {@inheritDoc} */
	@Override
	public Object getAsObjectObject(int colIndex) throws GaiaDataAccessException
	{
		// Like getAsObject, but through the boxed getters, so SQL NULL comes back as null. For
		// double and float on Derby, MySQL and Cache, NULL is returned as NaN instead.
		DataType type = getColumnType(colIndex);

		int dimension = getColumnDimension(colIndex);

		if ( dimension > 0 ) {
			return getObject(colIndex);     
		}
		else {
			switch (type) {
				case LONG:
					return getLongObject(colIndex);
				case INT:
					return getIntObject(colIndex);
				case SHORT:
					return getShortObject(colIndex);
				case FLOAT:
					return getFloatObject(colIndex);
				case DOUBLE:
					return getDoubleObject(colIndex);
				case BYTE:
					return getByteObject(colIndex);
				case BOOLEAN:
					return getBooleanObject(colIndex);
				case CHAR:
					return getCharacterObject(colIndex);
				case STRING:
					return getString(colIndex);
				default:
					return getObject(colIndex);
			}
		}

	}

	/** {@inheritDoc} */
	@Override
	public Object getAsObject(String colName) throws GaiaDataAccessException
	{
		// The name is resolved through the table header, unlike the typed name getters, which ask
		// the result set via findColumn.
		int columnIndex = getHeader().getColumnIndex(colName);
		return getAsObject(columnIndex);
	}
	/** {@inheritDoc} */
	@Override
	public Object getAsObjectObject(String colName) throws GaiaDataAccessException
	{
		int columnIndex = getHeader().getColumnIndex(colName);
		return getAsObjectObject(columnIndex);
	}

	/** {@inheritDoc} */
	@Override
	public boolean getBoolean(int colIndex)
	throws GaiaDataAccessException
	{
		try {
			// JDBC returns false for SQL NULL, so callers cannot tell NULL apart from false here;
			// use getBooleanObject for that.
			final boolean val = myRS.getBoolean(colIndex+1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getBoolean({}) -> {}", colIndex+1, val);
			}				
			return val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public Boolean getBooleanObject(int colIndex)
	throws GaiaDataAccessException
	{
		try {
			final boolean val = myRS.getBoolean(colIndex+1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getBoolean({}) -> {}", colIndex+1, val);
			}				
			// wasNull must be called after the read, because it reports on the last value fetched.
			return myRS.wasNull() ? null : val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}		
	}	

	/** {@inheritDoc} */
	@Override
	public boolean getBoolean(final String colName) throws GaiaDataAccessException
	{
		// getColumnIndexFromRS returns a 0-based index, and the index overload adds one again.
		return getBoolean(getColumnIndexFromRS(colName));		
	}

	/** {@inheritDoc} */
	@Override
	public Boolean getBooleanObject(final String colName) throws GaiaDataAccessException
	{
		return getBooleanObject(getColumnIndexFromRS(colName));
	}
	
	/** {@inheritDoc} */
	@Override
	public byte getByte(int colIndex)
	throws GaiaDataAccessException
	{
		try {
			byte val = myRS.getByte(colIndex+1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getByte({}) -> {}", colIndex+1, val);
			}				
			return val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public Byte getByteObject(int colIndex)
	throws GaiaDataAccessException
	{
		try {
			byte val = myRS.getByte(colIndex+1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getByte({}) -> {}", colIndex+1, val);
			}				
			return myRS.wasNull() ? null : val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}

	/** {@inheritDoc} */
	@Override
	public byte getByte(String colName) throws GaiaDataAccessException
	{
		return getByte(getColumnIndexFromRS(colName));
	}

	/** {@inheritDoc} */
	@Override
	public Byte getByteObject(String colName) throws GaiaDataAccessException
	{
		return getByteObject(getColumnIndexFromRS(colName));
	}	
	/** {@inheritDoc} */
	@Override
	public char getCharacter(int colIndex)
	throws GaiaDataAccessException
	{
		try {
			// Only the first character of the string is returned. SQL NULL gives char 0.
			String result = myRS.getString(colIndex+1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getString({}) -> {}", colIndex+1, result);
			}				
			if(result == null) {
				return 0;
			}
			return result.charAt(0);
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public Character getCharacterObject(int colIndex)
	throws GaiaDataAccessException
	{
		try {
			String result = myRS.getString(colIndex+1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getString({}) -> {}", colIndex+1, result);
			}				
			// wasNull is checked before charAt, so SQL NULL returns null without touching the
			// string.
			return myRS.wasNull() ? null : result.charAt(0);
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}	

	/** {@inheritDoc} */
	@Override
	public char getCharacter(String colName) throws GaiaDataAccessException
	{
		return getCharacter(getColumnIndexFromRS(colName));
	}

	/** {@inheritDoc} */
	@Override
	public Character getCharacterObject(String colName) throws GaiaDataAccessException
	{
		return getCharacterObject(getColumnIndexFromRS(colName));
	}
	
	/** {@inheritDoc} */
	@Override
	public int getColumnDimension(int colIndex) throws IndexOutOfBoundsException{
		try {
			// A column counts as an array-like object column (dimension 1) only for the four
			// binary SQL types; all others are scalars (0). A metadata failure is reported as an
			// index error.
			if ( md.getColumnType(colIndex + 1) == Types.LONGVARBINARY || md.getColumnType(colIndex + 1) == Types.VARBINARY || md.getColumnType(colIndex + 1) == Types.BINARY
					|| md.getColumnType(colIndex + 1) == Types.BLOB) {
				return 1;
			}
			else {
				return 0;     
			}
		}
		catch (SQLException e) {
			throw new IndexOutOfBoundsException(
					ErrorMessageFormat.format(
							"Index out of bounds: {0}", colIndex));
		}  
	}

	private int getColumnIndex(String colName) throws GaiaDataAccessException {
		// Used by the name-based setters. In read mode it returns the position in the header's
		// name list, which is -1 for an unknown name. In write mode it returns the 1-based
		// position parsed from the SQL text and throws for an unknown name.
		if (myRS != null) {
			return getHeader().getColumnNames().indexOf(colName);
		} else {
			Integer index = colMap.get(colName);
			if (index != null) {
				return index.intValue();
			}
		}
			
		throw new GaiaDataAccessException("Parameter "+colName+" not present in statement: ");
	}

	private int getColumnIndexFromRS(String colName) throws GaiaDataAccessException {
		int colIndex = -99;
		try {
			// findColumn is 1-based and throws for an unknown name; the result is returned
			// 0-based. The initial -99 is never returned.
			colIndex = myRS.findColumn(colName);
		} catch (SQLException e) {
			throw new GaiaDataAccessException("No such column: "+colName);
		}
		return colIndex - 1;
	}
	
	
	/** {@inheritDoc} */
	@Override
	public String getColumnName(int colIndex)
	throws IndexOutOfBoundsException
	{
		try {
			// Metadata is fetched lazily from whichever of the result set or statement exists. If
			// it is still null, the name comes from the map parsed from the SQL text, looked up
			// with colIndex as given.
			if (md == null) {
				if (myRS != null) {
					md = myRS.getMetaData();
				} else {
					if (myPS != null) {
						md = myPS.getMetaData();
					}
				}
			}
			if (md != null) {
				return md.getColumnName(colIndex + 1);
			} else {
				return colNameMap.get(colIndex);
			}
		}
		catch (SQLException e) {
			throw new IndexOutOfBoundsException(
					ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

	}

	/** {@inheritDoc} */
	@Override
	public DataType getColumnType(int colIndex)
	throws IndexOutOfBoundsException
	{
		// Cache of resolved types per 0-based column. Only results found by the type-name fallback
		// are stored; the explicit JDBC cases are worked out again on each call.
		if ( typeMap==null ) {
			// defer this until really needed
			typeMap = new HashMap<Integer, DataType>();
		}

		DataType type = typeMap.get(colIndex);
		if ( type == null ) {
			logger.trace("type null");
			// convert the SQL type to a GaiaType
			try {
				type = DataType.INVALID;
				int dbType = md.getColumnType(colIndex+1);
				String dbTypeName = md.getColumnTypeName(colIndex+1);
				switch( dbType ) {
					case Types.BIGINT:
						type = DataType.LONG;
						break;

					case Types.INTEGER:
						type = DataType.INT;
						break;

					// NUMERIC with scale 0 and a positive precision is read as an integer type:
					// NUMERIC(10,0) gives LONG, while NUMERIC(10,2), or a precision of 0, gives
					// DOUBLE.
					case Types.NUMERIC:
						if ( (md.getScale(colIndex+1) == 0) && ( md.getPrecision(colIndex+1) > 0) ) {
							type = DataType.LONG;
					    	} else {
							type = DataType.DOUBLE;
					    		}
						break;

					case Types.SMALLINT:
						type = DataType.SHORT;
						break;

					case Types.BOOLEAN:
					case Types.BIT:
						type = DataType.BOOLEAN;
						break;

					case Types.TINYINT:
						type = DataType.BYTE;
						break;

					case Types.REAL:
					case Types.FLOAT:
						type = DataType.FLOAT;
						break;

					case Types.DOUBLE:
						type = DataType.DOUBLE;
						break;

					case Types.CHAR:
						type = DataType.CHAR;
						break;

					case Types.VARBINARY:
					case Types.BINARY:
					case Types.LONGVARBINARY:
						type = DataType.OBJECT;
						break;

					case Types.VARCHAR:
					case Types.CLOB:
						type = DataType.STRING;
						break;

					default:
						// fall back to matching the type name
						String columnTypeName = md.getColumnTypeName(colIndex+1);
						if (columnTypeName.contains("DOUBLE"))
							type = DataType.DOUBLE;
						else if (columnTypeName.contains("FLOAT"))
							type = DataType.FLOAT;							
						else if (columnTypeName.contains("VARCHAR"))
							type = DataType.STRING;
						else if (columnTypeName.contains("LONG"))
							type = DataType.LONG;
						else if (columnTypeName.contains("INT"))
							type = DataType.INT;
						else if (columnTypeName.contains("CHAR"))
							type = DataType.CHAR;
						else if (columnTypeName.contains("BYTE"))
							type = DataType.BYTE;
						else if (columnTypeName.contains("BOOLEAN"))
							type = DataType.BOOLEAN;
						else if (columnTypeName.contains("VARCHAR"))
							type = DataType.STRING;
						else if (columnTypeName.contains("BINARY"))
							type = DataType.OBJECT;
						else if (columnTypeName.contains("BLOB"))
							type = DataType.OBJECT;
							
						else {
							type = DataType.INVALID;
							logger.debug("Invalid Type: "+dbType+" "+columnTypeName+" "+columnTypeName); 
						}

						if ( type != DataType.INVALID ) {
							typeMap.put(colIndex, type);
							logger.trace("type = "+ type);
							
						}
						else {
							logger.warn( 
									"Invalid DataType " + dbTypeName + 
									" for col " + getColumnName(colIndex) );
						}
						break;
				}
			}
			catch (Exception e) {
				// Any failure, including a metadata error, is reported as an index out of bounds
				// for this column.
				logger.error("Caught Exception ", e);
				throw new IndexOutOfBoundsException(
					ErrorMessageFormat.format(
						"Index out of bounds: {0}", colIndex));
			}
		}

		return type;
	}

	/** {@inheritDoc} */
	@Override
	public double getDouble( int index )
	throws GaiaDataAccessException {
		try {
			// JDBC returns 0 for SQL NULL, so wasNull is checked only when the value is 0, which
			// saves a call for most rows. Example: a NULL cell reads as 0.0, wasNull is true, and
			// NaN is returned; a stored 0.0 stays 0.0.
			final double val = myRS.getDouble(index + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getDouble({}) -> {}", index+1, val);
			}				
			if(val == 0) {
				final boolean wasNull = myRS.wasNull();
				if (isTraceLoggingEnabled) {
					logger.trace("resultSet.wasNull() -> {}", wasNull);
				}				
				
				return wasNull ? Double.NaN : val;
			}
			return val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}
	
	@Override
	public Double getDoubleObject(int index) throws GaiaDataAccessException {
		try {
			final double val = myRS.getDouble(index + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getDouble({}) -> {}", index+1, val);
			}		
			// wasNull is always checked here, since the boxed result has to tell NULL apart from a
			// value. On Derby, MySQL and Cache a NULL double becomes NaN, matching setDouble,
			// which stores NaN and, on those databases, infinities as NULL. Other databases return
			// null.
			final boolean wasNull = myRS.wasNull();
			if(val == 0) {
				if (isTraceLoggingEnabled) {
					logger.trace("resultSet.wasNull() -> {}", wasNull);
				}							
				if( JdbcStore.DatabaseType.DERBY.equals(dbType) 
					|| JdbcStore.DatabaseType.MYSQL.equals(dbType) 
					|| JdbcStore.DatabaseType.CACHE.equals(dbType)) {
					return (wasNull) ? Double.NaN : val;
				}
				else {
					return (wasNull) ? null : val;
				}
				
			}
			else {
				return (wasNull) ? null : val;
			}
			
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public double getDouble( final String colName )
	throws GaiaDataAccessException {
		// The name is resolved through findColumn and then read through the index overload.
		return getDouble(getColumnIndexFromRS(colName));
	}

	@Override
	public Double getDoubleObject( final String colName )
	throws GaiaDataAccessException {
		return getDoubleObject(getColumnIndexFromRS(colName));
	}
	
	/** {@inheritDoc} */
	@Override
	public float getFloat( int colIndex )
	throws GaiaDataAccessException {
		try {
			// Same NULL-to-NaN rule as getDouble, applied to float. This method's error message
			// names the column index but does not pass on the SQL cause.
			final float val = myRS.getFloat(colIndex + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getFloat({}) -> {}", colIndex+1, val);
			}		
			if(val == 0) {
				final boolean wasNull = myRS.wasNull();
				if (isTraceLoggingEnabled) {
					logger.trace("resultSet.wasNull() -> {}", wasNull);
				}						
			
				return wasNull ? Float.NaN : val;				
			}
			return val;
			
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
				"Record fetch failed (a DB error occurred) for column " + colIndex);
		}
	}
	
	@Override
	public Float getFloatObject(int colIndex) throws GaiaDataAccessException {
		try {
			final float val = myRS.getFloat(colIndex + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getFloat({}) -> {}", colIndex+1, val);
			}		
			// Same database-dependent rule as getDoubleObject: a NULL float becomes NaN on Derby,
			// MySQL and Cache, and null on other databases.
			final boolean wasNull = myRS.wasNull();
			if(val == 0) {
				if (isTraceLoggingEnabled) {
					logger.trace("resultSet.wasNull() -> {}", wasNull);
				}	
				if( JdbcStore.DatabaseType.DERBY.equals(dbType) 
					|| JdbcStore.DatabaseType.MYSQL.equals(dbType)
					|| JdbcStore.DatabaseType.CACHE.equals(dbType) ) {
					return (wasNull) ? Float.NaN : val;
				}
				else {
					return (wasNull) ? null : val;	
				}
			}
			else {
				return (wasNull) ? null : val;
			}		
			
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
				"Record fetch failed (a DB error occurred) for column " + colIndex);
		}
	
	}
	
	/** {@inheritDoc} */
	@Override
	public float getFloat( final String colName )
	throws GaiaDataAccessException {
		return getFloat(getColumnIndexFromRS(colName));
	}

	@Override
	public Float getFloatObject( final String colName )
	throws GaiaDataAccessException {
		return getFloatObject(getColumnIndexFromRS(colName));
	}
	
	/** {@inheritDoc} */
	@Override
	public GaiaTableHeader getHeader() throws GaiaDataAccessException
	{
		// Created once and reused; the header reads its columns back through this table.
		if ( header == null ) {
			header = new GaiaTableHeader( this );
		}
		return header;
	}

	
	/** {@inheritDoc} */
	@Override
	public int getInt( int colIndex )
	throws GaiaDataAccessException {
		try {
			// JDBC returns 0 for SQL NULL; getIntObject is the variant that keeps NULL as null.
			final int val =  myRS.getInt(colIndex + 1);			
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getInt({}) -> {}", colIndex+1, val);
			}				
			return val;
			
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public Integer getIntObject( int colIndex )
	throws GaiaDataAccessException {
		try {
			final int val =  myRS.getInt(colIndex + 1);			
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getInt({}) -> {}", colIndex+1, val);
			}				
			return myRS.wasNull() ? null : val;
			
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public int getInt( String colName )
	throws GaiaDataAccessException {
		return getInt(getColumnIndexFromRS(colName));
	}

	/** {@inheritDoc} */
	@Override
	public Integer getIntObject( String colName )
	throws GaiaDataAccessException {
		return getIntObject(getColumnIndexFromRS(colName));
	}

	
	/** {@inheritDoc} */
	@Override
	public long getLong( int colIndex )
	throws GaiaDataAccessException {
		try {

			// SQL NULL reads as 0; use getLongObject to tell it apart.
			final long val =  myRS.getLong(colIndex + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getLong({}) -> {}", colIndex+1, val);
			}				
			return val;
			
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}

	/** {@inheritDoc} */
	@Override
	public Long getLongObject( int colIndex )
	throws GaiaDataAccessException {
		try {

			final long val =  myRS.getLong(colIndex + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getLong({}) -> {}", colIndex+1, val);
			}				
			return myRS.wasNull() ? null : val;
			
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public long getLong( String colName )
	throws GaiaDataAccessException {
		return getLong(getColumnIndexFromRS(colName));
	}

	/** {@inheritDoc} */
	@Override
	public Long getLongObject( String colName )
	throws GaiaDataAccessException {
		return getLongObject(getColumnIndexFromRS(colName));
	}

	
	/** {@inheritDoc} */
	@Override
	public int getNumCols()
	{
		try {
			// The column count comes from the metadata. A SQLException is swallowed and reported
			// as zero columns.
			return md.getColumnCount();
		}
		catch (SQLException e) {
		}
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public int getNumRows()
	throws GaiaDataAccessException
	{
		// -1 is the "unknown" marker; the count is known only after setNumRows, because a
		// forward-reading result set is not counted here.
		if ( numRows != -1 ) {
			return numRows;
		}
		throw new GaiaDataAccessException(
			ErrorMessageFormat.format(
				"getNumRows() not supported in JdbcGaiaTable unless "
					+"it has been set using setNumRows(...). JdbcStore.getCount() "
					+"can be used to retrieve the number of rows."));
	}

	/** {@inheritDoc} */
	@Override
	public Object getObject( int colIndex )
	throws GaiaDataAccessException
	{
		// Always goes through deserialization, whatever the column's SQL type, so the column must
		// hold bytes in one of the detected formats.
		return ( deserializeColumn(colIndex) );
	}

	/** {@inheritDoc} */
	@Override
	public Object getObject( String colName )
	throws GaiaDataAccessException
	{
		return ( deserializeColumn(colName) );
	}

	
	/** {@inheritDoc} */
	@Override
	public short getShort( int colIndex )
	throws GaiaDataAccessException {
		try {
			final short val = myRS.getShort(colIndex + 1);
			
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getShort({}) -> {}", colIndex+1, val);
			}				
			return val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public Short getShortObject( int colIndex )
	throws GaiaDataAccessException {
		try {
			final short val = myRS.getShort(colIndex + 1);
			
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getShort({}) -> {}", colIndex+1, val);
			}				
			return myRS.wasNull() ? null : val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public short getShort( String colName )
	throws GaiaDataAccessException {
		return getShort(getColumnIndexFromRS(colName));
	}

	/** {@inheritDoc} */
	@Override
	public Short getShortObject( String colName )
	throws GaiaDataAccessException {
		return getShortObject(getColumnIndexFromRS(colName));
	}

	
	/** {@inheritDoc} */
	@Override
	public String getString( int colIndex )
	throws GaiaDataAccessException {
		try {
			final String val = myRS.getString(colIndex + 1);
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.getString({}) -> {}", colIndex+1, val);
			}				
			return val;
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)"), e );
		}
	}

	/** {@inheritDoc} */
	@Override
	public String getString( String colName )
	throws GaiaDataAccessException {
		return getString(getColumnIndexFromRS(colName));
	}

	/** {@inheritDoc} */
	@Override
	public boolean next()
	throws GaiaDataAccessException {
		try {
			// Advances the result set cursor; per JDBC it must be called once before reading the
			// first row, and it returns false after the last row.
			final boolean val = myRS.next();
			if (isTraceLoggingEnabled) {
				logger.trace("resultSet.next() -> {}", val);
			}				
			return val;
		}
		catch (Exception e) {
			throw new GaiaDataAccessException( ErrorMessageFormat.format( "Failed to get next row in ResultSet" ), e );
		}
	}

	/**
	 * This method will serialize the object to a byte array, using the deprecated
	 * serialization framework if it has been configured.
	 * 
	 * @param columnName
	 * @param object
	 * @return the newly allocated byte array that contains the serialized representation of the parameter object.
	 * @throws GaiaDataAccessException
	 */

	protected byte[] serializeColumnToBytes( final String columnName, final Object object ) throws GaiaDataAccessException {
		// The new framework writes with compLevel, which is no compression in read mode. Each call
		// builds a fresh DalSerialization on the default type map.
		if (useOldSerializationFramework) {
			return serializeColumnToBytesDeprecated(columnName, object);
		}
		final DalSerialization dSerialize = new DalSerialization(DefaultTypeMap.defaultTypeMap());
		try {
			return dSerialize.serializeObject(object, compLevel);
		} catch (IOException e) {
			throw new GaiaDataAccessException("An exception occurred while trying to serialize " + object + " to for column " + columnName, e );
		}

	}

	@Deprecated
	protected byte[] serializeColumnToBytesDeprecated (final String columnName,final Object object) throws GaiaDataAccessException {

		// Writes one of three formats that deserializeColumn detects. Any compression level gives
		// a zip with a single entry "A" at that level. Otherwise, if serializeClsDesc is set, it
		// writes plain Java serialization with full descriptors; if not, it writes an optimized
		// stream whose descriptors are stored per column.
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream out;

		if (compLevel != Deflater.NO_COMPRESSION) {
			try {
				final ZipOutputStream zos = new ZipOutputStream(bos);
				zos.putNextEntry(new ZipEntry("A"));
				zos.setLevel(compLevel);
				out = new ObjectOutputStream(zos);
				out.writeObject(object);
				// The object stream is flushed before the zip stream is closed, so its buffered
				// bytes reach the entry before the zip data is finished.
				out.flush();
				zos.close();
				out.close();
			}
			catch (IOException e) {
				throw new GaiaDataAccessException("An exception occurred while trying to serialize " + object + " to zipped bytes for column " + columnName, e );
			}
			return bos.toByteArray();
		} else {
			if(serializeClsDesc) {
				out = null;
				try {
					out = new ObjectOutputStream(bos);
					out.writeObject(object);
					return bos.toByteArray();
				}
				catch (IOException e) {
					throw new GaiaDataAccessException("An exception occurred while trying to serialize " + object + " for column " + columnName, e );
				}
				finally {
					IOUtils.closeQuietly(out);
				}
	
			} else {
				OptimizedObjectOutputStream optimizedOut = null;
				try {
					optimizedOut = new OptimizedObjectOutputStream(bos);
					optimizedOut.writeObject(object);
					
					// The optimized bytes carry no class descriptors, so they are saved under the
					// column name; retrieveClassDescriptor finds them there when the column is
					// read.
					storeClassDescriptor(columnName, optimizedOut.getSerialInfo());

					return bos.toByteArray();
				}
				catch (IOException e) {
					throw new GaiaDataAccessException("An exception occurred while trying to serialize " + object + " using optimized class descriptors for column " + columnName, e );
				}
				finally {
					IOUtils.closeQuietly(optimizedOut);
				}
			}
		}
	}

	/**
	 * Per-instance cache of descriptors keyed by column name, shared by the store path on writes
	 * and the retrieve path on reads.
	 */
	protected HashMap<String, SerializeInformation> cachedDescriptors;
	
	@Deprecated
	protected void storeClassDescriptor(final String columnName, final SerializeInformation serializeInfo) throws GaiaDataAccessException {
		// Only the first descriptor seen for a column in this instance is sent to
		// TableDescriptors; later calls for the same column store nothing, even if serializeInfo
		// differs.
		final boolean add;
		if(cachedDescriptors == null) {
			cachedDescriptors = new HashMap<String, SerializeInformation>(4);
			add = true;
			
		}
		else {
			add = !cachedDescriptors.containsKey(columnName);
		}
		
		if(add) {
			tableDescriptors.storeDescriptor(serializeInfo, columnName);
			cachedDescriptors.put(columnName, serializeInfo);
		}
	}
	
	protected SerializeInformation retrieveClassDescriptor(final String columnName) throws GaiaException {
		// Checks the cache first and then TableDescriptors. A null result is not cached, so a
		// missing descriptor is looked up again on the next call.
		if (cachedDescriptors == null) {
			cachedDescriptors = new HashMap<String, SerializeInformation>(4);
		}
		else {
			final SerializeInformation cachedValue = cachedDescriptors.get(columnName);
			if (cachedValue != null) {
				return cachedValue;
			}
		}		
		final SerializeInformation loadedValue = tableDescriptors.getDescriptorKeyForColumnLabel(columnName);
		if(loadedValue != null) {
			cachedDescriptors.put(columnName,  loadedValue);
		}
		return loadedValue;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setBoolean( int colIndex, Boolean newVal )
	throws GaiaDataAccessException {
		// In the setters colIndex is the 1-based JDBC parameter position, unlike the 0-based
		// indices of the getters. A null Boolean is bound as SQL NULL of type BOOLEAN.
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setBoolean({}, {});", colIndex, newVal);
			}				
			if ( newVal == null ) {
				myPS.setNull(colIndex, Types.BOOLEAN);
			}
			else {
				myPS.setBoolean(colIndex, newVal);
			}
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setBoolean( String colName, Boolean newVal )
	throws GaiaException {
		// The position comes from the names parsed in the write-mode constructor.
		setBoolean(getColumnIndex(colName), newVal);
	}
	
	/** {@inheritDoc} */
	@Override
	public void setByte( int colIndex, Byte newVal )
	throws GaiaDataAccessException {
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setByte({}, (byte){});", colIndex, newVal);
			}				
			
			if ( newVal == null ) {
				// A null Byte is bound as a TINYINT NULL, the same SQL type that getColumnType
				// maps to BYTE.
				myPS.setNull(colIndex, Types.TINYINT);
			}
			else {
				myPS.setByte(colIndex, newVal);
			}
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void setByte( String colName, Byte newVal )
	throws GaiaException {
		setByte(getColumnIndex(colName), newVal);
	}

	
	/** {@inheritDoc} */
	@Override
	public void setCharacter( int colIndex, Character newVal )
	throws GaiaDataAccessException {
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setString({}, \"{}\");", colIndex,String.valueOf(newVal));
			}
			
			if ( newVal == null ) {
				myPS.setNull(colIndex, Types.CHAR);
			}
			else {
				// A character is stored as a one-character string; getCharacter reads back its
				// first character.
				myPS.setString(colIndex, String.valueOf(newVal));
			}
		}
		catch (SQLException e) {
			String msg = ErrorMessageFormat.format(
					"Record fetch failed (a database access error occured)");
			throw new GaiaDataAccessException( msg + e.getMessage(), e );
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setCharacter( String colName, Character newVal )
	throws GaiaException
	{
		setCharacter(getColumnIndex(colName), newVal);
	}

	
	/** {@inheritDoc} */
	@Override
	public void setDouble( int colIndex, Double newVal )
			throws GaiaDataAccessException {
	    // On Oracle a separate, database-specific type code is used when binding NULL doubles.
	    int nullColumnType = java.sql.Types.DOUBLE;
	    if(DatabaseType.ORACLE.equals(dbType)) {
	        nullColumnType = 101;
	    }
		try {
			if ( newVal == null  ) {
			    myPS.setNull(colIndex, nullColumnType);
			}
			else {
			    double insertValue = newVal.doubleValue();
				// NaN is bound as NULL on every database; infinities are bound as NULL only on
				// Derby, MySQL and Cache and passed unchanged elsewhere. Example: on Derby,
				// Double.POSITIVE_INFINITY becomes NULL and later reads back as NaN.
				if ( Double.isNaN(insertValue) || 
					(Double.isInfinite(insertValue) && (DatabaseType.DERBY.equals(dbType) || DatabaseType.MYSQL.equals(dbType)|| DatabaseType.CACHE.equals(dbType)))) {
					if (isTraceLoggingEnabled) {
						logger.trace("pStmnt.setNull({}, {});", colIndex, nullColumnType);
					}
					
					myPS.setNull(colIndex, nullColumnType );
					
				}
				else {
					// Only values that are not null, not NaN and not mapped to NULL reach the
					// Derby normalizer, and only when derbyFiltering is on.
					if (this.derbyFiltering) {
						insertValue= JdbcUtils.normalizeDerbyDouble(insertValue);
					}
					if (isTraceLoggingEnabled) {
						logger.trace("pStmnt.setDouble({}, {});", colIndex, newVal);
					}
					myPS.setDouble(colIndex, insertValue);
				}
			}
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setDouble( String colName, Double newVal )
	throws GaiaException {
		setDouble(getColumnIndex(colName), newVal);
	}


	/** {@inheritDoc} */
	@Override
	public void setFloat( int colIndex, Float newVal )
	throws GaiaDataAccessException {
	    
	    // Mirrors setDouble for floats, with Oracle's own null type code.
	    int nullColumnType = java.sql.Types.FLOAT;
	    if(DatabaseType.ORACLE.equals(dbType)) {
	        nullColumnType = 100;
	    }
		try {
			if ( newVal == null ) {
			    myPS.setNull(colIndex, nullColumnType);
			}
			else {
			    float insertValue = newVal.floatValue();
				// Same rules as setDouble: NaN always becomes NULL, and infinities become NULL on
				// Derby, MySQL and Cache.
				if (Float.isNaN(insertValue) || 
					(Float.isInfinite(insertValue) && (DatabaseType.DERBY.equals(dbType) || DatabaseType.MYSQL.equals(dbType)|| DatabaseType.CACHE.equals(dbType)))
					) {
					logger.trace("pStmnt.setNull({}, {});", colIndex, nullColumnType);
					myPS.setNull(colIndex, nullColumnType);
				}
				else {
					/* converts values that are below Derby's 
					 * minimum limit to an appropriate boundary  */
					if (this.derbyFiltering) {
						insertValue = JdbcUtils.normalizeDerbyReal(insertValue);
					}
					if (isTraceLoggingEnabled) {
						logger.trace("pStmnt.setFloat({}, {}f);", colIndex, insertValue);
					}
					myPS.setFloat(colIndex, insertValue);
				}
			}
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void setFloat( String colName, Float newVal )
	throws GaiaException {
		setFloat(getColumnIndex(colName), newVal);
	}

	
	/** {@inheritDoc} */
	@Override
	public void setInt( int colIndex, Integer newVal )
	throws GaiaDataAccessException {
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setInt({}, {});", colIndex, newVal);
			}			
			// A null Integer is bound as INTEGER NULL; other values are bound directly.
			if ( newVal == null ) {
				myPS.setNull(colIndex, Types.INTEGER);
			}
			else {
				myPS.setInt(colIndex, newVal);
			}
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setInt( String colName, Integer newVal )
	throws GaiaException {
		setInt(getColumnIndex(colName), newVal);
	}

	/** {@inheritDoc} */
	@Override
	public void setLong( int colIndex, Long newVal )
	throws GaiaDataAccessException {
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setLong({}, {}L);", colIndex, newVal);
			}
			// A null Long is bound as BIGINT NULL.
			if ( newVal == null ) {
				myPS.setNull(colIndex, Types.BIGINT);
			}
			else {
				myPS.setLong(colIndex, newVal);
			}	
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}

	
	/** {@inheritDoc} */
	@Override
	public void setLong( String colName, Long newVal )
	throws GaiaException {
		setLong(getColumnIndex(colName), newVal);
	}

	
	/**
	 * Makes getNumRows return this value instead of throwing; -1 restores the unknown state.
	 */
	public void setNumRows(int in_numRows) {
		numRows = in_numRows;
	}
	
	/**
	 * 
	 * This method will set the value of the parameter in column {@code colIndex}.
	 * The object is serialized unless it is null, in which case the parameter is set to SQL NULL.
	 * @param colIndex
	 * @param newVal
	 * @throws GaiaDataAccessException
	 */

	@Override
	public void setObject( int colIndex, Object newVal ) throws GaiaDataAccessException {
		// Null goes to setNull, which takes the SQL type from parameter metadata. Otherwise the
		// column name for the position is taken from colNameMap and used as the descriptor key
		// while serializing, and the bytes are bound with setBytes. Any failure, serialization
		// included, is wrapped in a GaiaDataAccessException.
		if ( newVal == null ) {
			setNull(colIndex);
		} else {
			try {					
				String colName = colNameMap.get(colIndex);
				final byte[] blob = serializeColumnToBytes(colName, newVal);			 			
	
				if (isTraceLoggingEnabled) {
					final StringBuilder sb;
					if (blob == null) {
						sb = new StringBuilder("null");
					}
					else {
						sb = new StringBuilder("new byte[/* len = ").append(blob.length).append(" */] {");
						// Reserves about five characters per byte, enough for a value like "-128"
						// plus its separator.
						sb.ensureCapacity( blob.length * 5 + 20 );
						for (int i = 0; i < blob.length; ++i) {
							if (i != 0) {
								sb.append(", ");
							}
							sb.append(blob[i]);
						}
						sb.append("}");
					}
					logger.trace("pStmnt.setBytes({}, {});", colIndex, sb.toString());
				}

				myPS.setBytes(colIndex, blob);

			} catch ( Exception e) {
				throw new GaiaDataAccessException(

						ErrorMessageFormat.format(
								"Record fetch failed (a database access error occured)")+e.getMessage(), e );
			}
		}
	}

	public void setNull(int colIndex) throws GaiaDataAccessException {
		try {
			// Binds NULL with the type that getParameterColumnType reports for this position,
			// assumed BLOB on MySQL, Oracle and unknown databases.
			final int paramType = getParameterColumnType(colIndex);

			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setNull({}, {});", colIndex, paramType );
			}
			
			myPS.setNull ( colIndex, paramType );

		} catch ( SQLException e ) {
			throw new GaiaDataAccessException(
					"Failed to set null value for column "+colIndex, e );
		}
	}

	public void setNull(int colIndex, int sqlType) throws GaiaDataAccessException {
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setNull({}, {});", colIndex, sqlType );
			}
			
			// Binds NULL with the SQL type given by the caller, without looking up parameter
			// metadata.
			myPS.setNull ( colIndex, sqlType );

		} catch ( SQLException e ) {
			throw new GaiaDataAccessException(
					"Failed to set null value for column "+colIndex, e );
		}		
		
	}
	
	public int getParameterColumnType ( int colIndex ) throws GaiaDataAccessException {

		// The parameter metadata and a type array sized to the parameter count are fetched once.
		// If fetching fails, paramMeta is reset so the next call tries again. Only write mode has
		// a statement to ask.
		if ( paramMeta == null ) {
			if ( myPS == null ) {
				throw new GaiaDataAccessException( "This method is only valid for row updates/inserts using a PreparedStatement." );
			}
			try {
				// cache the metadata for the prepared statement's parameters
				paramMeta = myPS.getParameterMetaData();
				// create an array big enough to cache the column types
				final int numParams = paramMeta.getParameterCount();
				paramTypes = new Integer[numParams];
			} catch ( SQLException e ) {
				paramMeta = null;
				throw new GaiaDataAccessException( 
						"Failed to get the parameter metadata for the prepared statement" );
			}
		}
		// colIndex is 1-based, so position 3 uses slot 2; a position beyond the parameter count
		// raises an array index error.
		Integer result = paramTypes[colIndex-1];
		// do we need to get the type from the database?
		if ( result == null ) {
			try {
				// we need to look for certain db types that require us to take certain
				// actions before setting object data.
				switch ( dbType ) {
					// On these databases BLOB is assumed without asking the driver; on others the
					// driver's reported type is used. Either way the result is cached, so the
					// first setNull(3) on Derby queries parameter 3 once and later calls reuse
					// paramTypes[2].
					case MYSQL:
					case ORACLE:
					case UNKNOWN:
						result = java.sql.Types.BLOB;
						logger.debug("Assuming BLOB for {} for column {}" , dbType,colIndex );
						break;

					default:
						result = paramMeta.getParameterType(colIndex);
						if (logger.isDebugEnabled()) {
							logger.debug("Column {} gives type {}, label {}" ,colIndex,result, paramMeta.getParameterTypeName(colIndex));							
						}
						break;
				}
			}
			catch ( SQLException e ) {
				throw new GaiaDataAccessException(
						"Failed to get the parameter type for column index "+colIndex, e 
						);
			}
			
			paramTypes[colIndex-1] = result;
			
			
		}
			
		return result;
	}

	public void setNoSerializedObject(int colIndex, Object newVal) throws GaiaDataAccessException
	{
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setObject({}, {});", colIndex, newVal);
			}

			// Passes the value straight to the driver's setObject with no serialization, leaving
			// type conversion to the driver; deserializeColumn cannot read such a value back.
			myPS.setObject(colIndex, newVal);

		} catch ( Exception e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}
	
	
	/** {@inheritDoc} */
	@Override
	public void setObject( String colName, Object newVal )
	throws GaiaException {
		// The name is mapped to its 1-based position, then the value is serialized like any
		// object.
		setObject(getColumnIndex(colName), newVal);
	}


	/** {@inheritDoc} */
	@Override
	public void setShort( int colIndex, Short newVal )
	throws GaiaDataAccessException {
		try {
			if (isTraceLoggingEnabled) {
				logger.trace("pStmnt.setShort({}, {});", colIndex, newVal);
			}			
			if ( newVal == null ) {
				// A null Short is bound as SMALLINT NULL.
				myPS.setNull(colIndex, Types.SMALLINT);
			}
			else {
				myPS.setShort(colIndex, newVal);
			}
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}

	
	/** {@inheritDoc} */
	@Override
	public void setShort( String colName, Short newVal )
	throws GaiaException {
		setShort(getColumnIndex(colName), newVal);
	}

	/** {@inheritDoc} */
	@Override
	public void setString( int colIndex, String newVal )
	throws GaiaDataAccessException {
		
		try {
			if (isTraceLoggingEnabled) {
				// Null strings are logged without quotes, so they can be told apart from the text
				// "null".
				if (newVal == null) {
					logger.trace("pStmnt.setString({}, {});", colIndex,newVal);
				}
				else {
					logger.trace("pStmnt.setString({}, \"{}\");", colIndex,newVal);
				}
			}
		
			// Unlike the other setters there is no explicit setNull branch; a null string is
			// passed to the driver's setString as it is.
			myPS.setString(colIndex, newVal);
		}
		catch (SQLException e) {
			throw new GaiaDataAccessException(

					ErrorMessageFormat.format(
							"Record fetch failed (a database access error occured)")+e.getMessage(), e );
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void setString( String colName, String newVal )
	throws GaiaException
	{
		setString(getColumnIndex(colName), newVal);
	}

	/**
	 * Columns selected back after insert statements; set by callers and not used elsewhere in this
	 * class.
	 */
	public ColumnSet getGeneratedColumns() {
		return generatedColumns;
	}

	public void setGeneratedColumns(ColumnSet generatedColumns2) {
		generatedColumns = generatedColumns2;
	}

	/**
	 * Returns the SQL text given to the write-mode constructor; null in read mode.
	 */
	public String getSqlStatement() {
		return sqlStatement;
	}
	

	/**
	 * Null in read mode and after close() in write mode.
	 */
	public PreparedStatement getPreparedStatement() {
		return myPS;
	}

	/**
	 * Null in write mode and after close() in read mode.
	 */
	public ResultSet getResultSet() {
		return myRS;
	}
}
