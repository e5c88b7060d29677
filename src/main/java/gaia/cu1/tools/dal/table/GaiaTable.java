package gaia.cu1.tools.dal.table;

import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;

/**
 * Interface for tables with the results of a data access.
 * 
 * Note that the calling application is expected to know the mapping of database ("column") name and type and return
 * type, as specified in the relevant Data Model.
 * 
 * It is possible to use the same method to check the column type across all table instances, since all instances of
 * tables backed by the same store should have the same schema.
 */
public interface GaiaTable {
    /**
     * Enumeration for specifying types of data, used for type-checking of column access
     */
    public enum DataType {
        /**
         * No typed getter exists for INVALID. Callers branching on getColumnType should treat it
         * as a column that none of the typed accessors can read.
         */
        INVALID,
        /**
         * INT columns are read with getInt and getIntObject. The primitive form throws
         * NullPointerException on SQL NULL, and the object form returns null.
         */
        INT,
        /**
         * LONG columns are read with getLong and getLongObject, following the same rule for SQL
         * NULL as the other primitive and object pairs.
         */
        LONG,
        /**
         * FLOAT columns are read with getFloat and getFloatObject. The setFloat documentation also
         * allows a double precision column to take a float.
         */
        FLOAT,
        /**
         * DOUBLE columns are read with getDouble and getDoubleObject.
         */
        DOUBLE,
        /**
         * STRING has a single getter, getString, with no primitive form. It therefore has no
         * separate rule for SQL NULL.
         */
        STRING,
        /**
         * SHORT comes after STRING in declaration order, so ordinal order does not follow numeric
         * width. Do not compare ordinals to rank numeric types.
         */
        SHORT,
        /**
         * ARRAY has no typed getter, so such columns are read through getObject or getAsObject.
         * getColumnDimension reports the number of elements in a column rather than 1 for a
         * scalar.
         */
        ARRAY,
        /**
         * BYTE columns are read with getByte and getByteObject.
         */
        BYTE,
        /**
         * CHAR columns are read with getCharacter and getCharacterObject. The accessor names spell
         * the type out in full while the constant does not.
         */
        CHAR,
        /**
         * BOOLEAN columns are read with getBoolean and getBooleanObject. Use the object form
         * whenever SQL NULL must be told apart from false.
         */
        BOOLEAN,
        /**
         * OBJECT has no typed getter. Values come back through getObject, getAsObject or
         * getAsObjectObject and must be cast by the caller.
         */
        OBJECT
    }

    /**
     * Close the table and its underlying data sources. Connections to the file, database, or other resource this table
     * refers to are closed.
     * 
     * @throws GaiaDataAccessException
     *             if e.g., a database error occurs
     */
    void close() throws GaiaDataAccessException;

    /**
     * Return the value of a given column (zero indexed) as returned by the DB (no conversion applied)
     * 
     * @param col
     * @throws GaiaDataAccessException
     */
    Object getAsObject( int col ) throws GaiaDataAccessException, GaiaInvalidDataException;

    /**
     * Return the value of a given column (by name) as returned by the DB (no conversion applied)
     * 
     * @param columnName
     * @throws GaiaDataAccessException
     */
    Object getAsObject( String columnName ) throws GaiaDataAccessException, GaiaInvalidDataException;

    /**
     * Special method for converting database-based data types to common java types This API is trying to reduce the
     * bloat from boxed types, while also retaining consistency through type-based abstraction. Resource-friendly
     * methods like getInt() should be used with caution, since getting a NULL from the table will throw a
     * NullPointerException For the calling application to detect whether a value was NULL in the underlying data, use
     * getIntObject and check the return value for null
     * 
     * @param col
     * @throws GaiaDataAccessException
     * @throws GaiaInvalidDataException
     */
    Object getAsObjectObject( int col ) throws GaiaDataAccessException, GaiaInvalidDataException;

    /**
     * Special method for converting database-based data types to common java types See also
     * {@link #getAsObjectObject(int)}
     * 
     * @param columnName
     * @throws GaiaDataAccessException
     * @throws GaiaInvalidDataException
     */
    Object getAsObjectObject( String columnName ) throws GaiaDataAccessException, GaiaInvalidDataException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a boolean. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    boolean getBoolean( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a Boolean. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Boolean getBooleanObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a boolean. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    boolean getBoolean( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a Boolean. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Boolean getBooleanObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a byte. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    byte getByte( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a Byte. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Byte getByteObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a byte. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    byte getByte( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a Byte. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Byte getByteObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a character. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    char getCharacter( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a Character. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Character getCharacterObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a character. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    char getCharacter( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a Character. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Character getCharacterObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Get the length of the given column in number of elements (e.g. in case of a ROWTYPE it will give the number of
     * fields), or 1 in the case of a scalar.
     * 
     * @param colIndex
     *            The index of the column (zero-indexed) in the table
     * @return the number of elements in the column (e.g. number of fields for a ROWTYPE, 1 for a scalar).
     * @throws IndexOutOfBoundsException
     *             if the given index is negative or beyond the last column of this table
     */
    int getColumnDimension( int colIndex ) throws IndexOutOfBoundsException;

    /**
     * Get the name of the column with the given index.
     * 
     * @param colIndex
     *            The index of the column, zero-indexed.
     * @return the column name at the given index
     * @throws IndexOutOfBoundsException
     *             if the given index is negative or beyond the last column of this table
     */
    String getColumnName( int colIndex ) throws IndexOutOfBoundsException;

    /**
     * Get the type of the column with the given index.
     * 
     * @param colIndex
     *            Index of the column, zero-indexed
     * @return the type of the column
     * @throws GaiaInvalidDataException
     *             if an error occurs resolving the type of the given column.
     * @throws IndexOutOfBoundsException
     *             if the given index is negative or beyond the last column of this table
     */
    DataType getColumnType( int colIndex ) throws GaiaInvalidDataException, IndexOutOfBoundsException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a double. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    double getDouble( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a Double. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Double getDoubleObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a double. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    double getDouble( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a Double. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Double getDoubleObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a float. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    float getFloat( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a Float. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Float getFloatObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a float. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    float getFloat( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a Float. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Float getFloatObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Get the header for this table.
     * 
     * @return the header
     * @throws GaiaDataAccessException
     *             in the case of internal errors, e.g. if an error occurs in resolving column names
     */
    GaiaTableHeader getHeader() throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as an int. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    int getInt( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as an Integer. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Integer getIntObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as an int. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    int getInt( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as an Integer. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Integer getIntObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as an long. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    long getLong( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as an Long. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Long getLongObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as an long. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    long getLong( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as an Long. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Long getLongObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Get the number of columns in the table (can be 0).
     * 
     * @return number of columns
     */
    int getNumCols();

    /**
     * Get the number of rows in the table (can be 0 if the table is empty).
     * 
     * @return number of rows (counts from row 1)
     * @throws GaiaDataAccessException
     *             in cases of internal errors, e.g. if a database access error occurs
     */
    int getNumRows() throws GaiaDataAccessException;

    /**
     * Gets the value of a column in the current row (by zero indexed column index) as a Java object
     * 
     * @param columnIndex
     *            the first column is 0, the second is 1, etc.
     * @return the returned value
     * @throws GaiaDataAccessException
     */
    Object getObject( int columnIndex ) throws GaiaDataAccessException;

    /**
     * Gets the value of a column in the current row by name.
     * 
     * @param columnName
     *            is the SQL name of the column
     * @return the returned value
     * @throws GaiaDataAccessException
     */
    Object getObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as an short. If the value is SQL NULL,
     * throws a NullPointerException
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    short getShort( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as an Short. If the value is SQL NULL,
     * returns null
     * 
     * @param col
     * @return column value
     * @throws GaiaDataAccessException
     */
    Short getShortObject( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as an short. If the value is SQL NULL, throws a
     * NullPointerException
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    short getShort( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as an Short. If the value is SQL NULL, returns null
     * 
     * @param columnName
     * @return column value
     * @throws GaiaDataAccessException
     */
    Short getShortObject( String columnName ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by number, zero indexed) as a string.
     * 
     * @param col
     *            zero indexed column number
     * @return column value
     */
    String getString( int col ) throws GaiaDataAccessException;

    /**
     * Retrieves the value of the designated column (by name) as a string.
     * 
     * @param columnName
     *            the column name in the database
     * @return column value
     */
    String getString( String columnName ) throws GaiaDataAccessException;

    /**
     * Moves the cursor down one row from its current position. A GaiaTable cursor is initially positioned before the
     * first row; the first call to the method next makes the first row the current row; the second call makes the
     * second row the current row, and so on.
     * 
     * @return true if the new current row is valid; false if there are no more rows
     * @throws GaiaDataAccessException
     *             if a data access error occurs
     */
    boolean next() throws GaiaDataAccessException;

}
