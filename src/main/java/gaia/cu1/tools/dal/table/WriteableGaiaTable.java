package gaia.cu1.tools.dal.table;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Interface extending GaiaTable to support the writing of rows, columns and values.
 */

public interface WriteableGaiaTable extends GaiaTable {

    /**
     * Adds the given row to the existing set of rows in the table.
     * 
     * @param row
     *            the row to add
     * @throws GaiaException
     */
    void addRow( GaiaRoot row ) throws GaiaException;

    /**
     * Construct a row object from the given list of objects and add it to the current table. Objects should be given in
     * the order in which they occur in the table.
     * 
     * @param values
     *            the values for the row
     * @throws GaiaException
     */
    void addRow( Object... values ) throws GaiaException;

    /**
     * Changes the value of a Boolean column to Boolean.TRUE or Boolean.FALSE
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            the column value (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not boolean
     */
    void setBoolean( int columnIndex, Boolean value ) throws GaiaException;

    /**
     * Changes the value of a Boolean column to Boolean.TRUE or Boolean.FALSE
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            the column value (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not boolean
     */
    void setBoolean( String columnName, Boolean value ) throws GaiaException;

    /**
     * Changes the value of a Byte column.
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            the column value (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not byte
     */
    void setByte( int columnIndex, Byte value ) throws GaiaException;

    /**
     * Changes the value of a Byte column.
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not byte
     */
    void setByte( String columnName, Byte value ) throws GaiaException;

    /**
     * Changes the value of a Character column.
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            the column value (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not single character
     */
    void setCharacter( int columnIndex, Character value ) throws GaiaException;

    /**
     * Changes the value of a Character column.
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not single character
     */
    void setCharacter( String columnName, Character value ) throws GaiaException;

    /**
     * Set a double value for the current row at the given column index.
     * 
     * @param columnIndex
     *            The zero indexed column index
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not double precision
     */
    void setDouble( int columnIndex, Double value ) throws GaiaException;

    /**
     * Set a double value for the current row at the given column name.
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not double precision
     */
    void setDouble( String columnName, Double value ) throws GaiaException;

    /**
     * Set a float value for the current row at the given column index.
     * 
     * @param columnIndex
     *            The zero indexed column index
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not single precision (or double precision a subtype of floating point)
     */
    void setFloat( int columnIndex, Float value ) throws GaiaException;

    /**
     * Set a float value for the current row at the given column name.
     * 
     * @param columnName
     *            The the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not single or double precision floating point
     */
    void setFloat( String columnName, Float value ) throws GaiaException;

    /**
     * Changes the value of a Integer column. If the update is successful the underlying data will be modified
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not integer
     */
    void setInt( int columnIndex, Integer value ) throws GaiaException;

    /**
     * Changes the value of an Integer column. If the update is successful the underlying data will be modified
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not integer
     */
    void setInt( String columnName, Integer value ) throws GaiaException;

    /**
     * Changes the value of a Long column. If the update is successful the underlying data will be modified
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not long (e.g integer)
     */
    void setLong( int columnIndex, Long value ) throws GaiaException;

    /**
     * Changes the value of a Long column. If the update is successful the underlying data will be modified
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not long (e.g integer)
     */
    void setLong( String columnName, Long value ) throws GaiaException;

    /**
     * Sets the value of a column for which there is no common Java type mapping (by zero indexed column index).
     * 
     * If a compatible type is discovered at compilation time, the calling application should use the standard type,
     * e.g. {@link #setLong(int, Long)}, to prevent overhead for type-checking at runtime.
     * 
     * The class of the given java object should be compatible with the underlying data type.
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            The object to set
     * @throws GaiaDataAccessException
     *             if the object does not have a type that matches the internal data type
     */
    void setObject( int columnIndex, Object value ) throws GaiaException;

    /**
     * Sets the value of a column for which there is no common Java type mapping (by column name).
     * 
     * If a compatible type is discovered at compilation time, the calling application should use the standard type,
     * e.g. {@link #setLong(String, Long)}, to prevent overhead for type-checking at runtime.
     * 
     * The class of the given java object should be compatible with the underlying data type. See
     * {@link #setObject(int, Object)} for more info.
     * 
     * @param columnName
     *            name of the column in the underlying database
     * @param value
     *            The object to set
     * @throws GaiaDataAccessException
     *             if the object does not have a type that matches the internal data type
     * @throws GaiaInvalidDataException
     *             if an error occurs in resolving column names or data types
     */
    void setObject( String columnName, Object value ) throws GaiaException;

    /**
     * Changes the value of a Short column.
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            the column value (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not short
     */
    void setShort( int columnIndex, Short value ) throws GaiaException;

    /**
     * Changes the value of a Short column.
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not short
     * 
     */
    void setShort( String columnName, Short value ) throws GaiaException;

    /**
     * Changes the value of a String column.
     * 
     * @param columnIndex
     *            zero indexed column index
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not string
     */
    void setString( int columnIndex, String value ) throws GaiaException;

    /**
     * Changes the value of a String column.
     * 
     * @param columnName
     *            the column name in the database
     * @param value
     *            The value to be set in this column (or null to set to NULL)
     * @throws GaiaInvalidDataException
     *             if the data type is not string
     * 
     */
    void setString( String columnName, String value ) throws GaiaException;

}
