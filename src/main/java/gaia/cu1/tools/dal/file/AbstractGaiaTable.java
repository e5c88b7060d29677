package gaia.cu1.tools.dal.file;

import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a basic infrastructure for the GaiaTables, implements most of the
 * different getters/setters available to the user by making the call to the
 * most basic functionality.
 *
 */
public abstract class AbstractGaiaTable implements GaiaTable, Serializable {

    /**
     * Serial UID for Java Serialisation purposes
     */
    // Increment the value of this variable when any of the serialized members
    // (variables) in this class are modified.
    private static final long serialVersionUID = 1L;

    /**
     * This property holds the description of the table (the data types,
     * dimensions and names of all columns).
     */
    private GaiaTableHeader header = null;

    /**
     * Being static, the logger is not part of the serialized state.
     */
    private static final Logger logger = LoggerFactory.getLogger(AbstractGaiaTable.class);

    /**
     * Default protected constructor.
     */
    protected AbstractGaiaTable() {
    }

    /**
     * Alternate, protected constructor for derived classes, allows a
     * GaiaTableHeader to be passed in instead of building one.
     *
     * @param pHeader
     *            Header.
     */
    protected AbstractGaiaTable(final GaiaTableHeader pHeader) {
        // The given header is used as it is, so buildTableHeader is never called while it stays
        // non-null. Passing null defers building to the first header access.
        this.header = pHeader;
    }

    public final Object getObject(final int pColIndex) throws GaiaDataAccessException {
        // The value is returned as the subclass stores it, with no conversion, and it may be null.
        return this.getColumn(pColIndex);
    }

    public final Object getObject(final int pColIndex, final Class<?> pColClass)
            throws GaiaDataAccessException {
        // The requested class is ignored; the stored value is returned uncast, exactly as from
        // getObject(int).
        return this.getObject(pColIndex);
    }

    public final Object getObject(final String pColName) throws GaiaDataAccessException {
        return this.getColumn(pColName);
    }

    public final Object getObject(final String pColName, final Class<?> pColClass)
            throws GaiaDataAccessException {
        // The requested class is ignored; this returns the same value as getObject(String).
        return this.getObject(pColName);
    }

    public final short getShort(final int pColIndex) throws GaiaDataAccessException {
        // The cast and unboxing are strict. A null value throws NullPointerException, and a value
        // of any other wrapper type throws ClassCastException; no widening is done, so an Integer
        // column cannot be read with getLong.
        return ((Short) this.getColumn(pColIndex)).shortValue();
    }

    public final short getShort(final String pColName) throws GaiaDataAccessException {
        return ((Short) this.getColumn(pColName)).shortValue();
    }

    public final Short getShortObject(final int pColIndex) throws GaiaDataAccessException {
        // Only a cast, so a null value is returned as null. A value of another type still throws
        // ClassCastException.
        return (Short) this.getColumn(pColIndex);
    }

    public final Short getShortObject(final String pColName) throws GaiaDataAccessException {
        return (Short) this.getColumn(pColName);
    }

    public final String getString(final int pColIndex) throws GaiaDataAccessException {
        // A null value is returned as null. A non-String value throws ClassCastException, and no
        // conversion to text is done.
        return (String) this.getColumn(pColIndex);
    }

    public final String getString(final String pColName) throws GaiaDataAccessException {
        return (String) this.getColumn(pColName);
    }

    public final int getInt(final int pColIndex) throws GaiaDataAccessException {
        return ((Integer) this.getColumn(pColIndex)).intValue();
    }

    public final int getInt(final String pColName) throws GaiaDataAccessException {
        return ((Integer) this.getColumn(pColName)).intValue();
    }

    public final Integer getIntObject(final int pColIndex) throws GaiaDataAccessException {
        return (Integer) this.getColumn(pColIndex);
    }

    public final Integer getIntObject(final String pColName) throws GaiaDataAccessException {
        return (Integer) this.getColumn(pColName);
    }

    public final long getLong(final int pColIndex) throws GaiaDataAccessException {
        return ((Long) this.getColumn(pColIndex)).longValue();
    }

    public final long getLong(final String pColName) throws GaiaDataAccessException {
        return ((Long) this.getColumn(pColName)).longValue();
    }

    public final Long getLongObject(final int pColIndex) throws GaiaDataAccessException {
        return (Long) this.getColumn(pColIndex);
    }

    public final Long getLongObject(final String pColName) throws GaiaDataAccessException {
        return (Long) this.getColumn(pColName);
    }

    public final boolean getBoolean(final int pColIndex) throws GaiaDataAccessException {
        return ((Boolean) this.getColumn(pColIndex)).booleanValue();
    }

    public final boolean getBoolean(final String pColName) throws GaiaDataAccessException {
        return ((Boolean) this.getColumn(pColName)).booleanValue();
    }

    public final Boolean getBooleanObject(final int pColIndex) throws GaiaDataAccessException {
        return (Boolean) this.getColumn(pColIndex);
    }

    public final Boolean getBooleanObject(final String pColName) throws GaiaDataAccessException {
        return (Boolean) this.getColumn(pColName);
    }

    public final byte getByte(final int pColIndex) throws GaiaDataAccessException {
        return ((Byte) this.getColumn(pColIndex)).byteValue();
    }

    public final byte getByte(final String pColName) throws GaiaDataAccessException {
        return ((Byte) this.getColumn(pColName)).byteValue();
    }

    public final Byte getByteObject(final int pColIndex) throws GaiaDataAccessException {
        return (Byte) this.getColumn(pColIndex);
    }

    public final Byte getByteObject(final String pColName) throws GaiaDataAccessException {
        return (Byte) this.getColumn(pColName);
    }

    public final char getCharacter(final int pColIndex) throws GaiaDataAccessException {
        return ((Character) this.getColumn(pColIndex)).charValue();
    }

    public final char getCharacter(final String pColName) throws GaiaDataAccessException {
        return ((Character) this.getColumn(pColName)).charValue();
    }

    public final Character getCharacterObject(final int pColIndex) throws GaiaDataAccessException {
        return (Character) this.getColumn(pColIndex);
    }

    public final Character getCharacterObject(final String pColName)
            throws GaiaDataAccessException {
        return (Character) this.getColumn(pColName);
    }

    public final double getDouble(final int pColIndex) throws GaiaDataAccessException {
        return ((Double) this.getColumn(pColIndex)).doubleValue();
    }

    public final double getDouble(final String pColName) throws GaiaDataAccessException {
        return ((Double) this.getColumn(pColName)).doubleValue();
    }

    public final Double getDoubleObject(final int pColIndex) throws GaiaDataAccessException {
        return (Double) this.getColumn(pColIndex);
    }

    public final Double getDoubleObject(final String pColName) throws GaiaDataAccessException {
        return (Double) this.getColumn(pColName);
    }

    public final float getFloat(final int pColIndex) throws GaiaDataAccessException {
        return ((Float) this.getColumn(pColIndex)).floatValue();
    }

    public final float getFloat(final String pColName) throws GaiaDataAccessException {
        return ((Float) this.getColumn(pColName)).floatValue();
    }

    public final Float getFloatObject(final int pColIndex) throws GaiaDataAccessException {
        return (Float) this.getColumn(pColIndex);
    }

    public final Float getFloatObject(final String pColName) throws GaiaDataAccessException {
        return (Float) this.getColumn(pColName);
    }

    // -------------- PUT METHODS ---------------

    public final void setBoolean(final int pCol, final Boolean pNewVal)
            throws GaiaDataAccessException {
        // Values are handed to setColumn unchanged, including null. Nothing here checks them
        // against the column type in the header; any such check is left to setColumn.
        this.setColumn(pCol, pNewVal);
    }

    public final void setBoolean(final String pColName, final Boolean pNewVal)
            throws GaiaException {
        // The name-based setters declare the wider GaiaException, although setColumn(String,
        // Object) itself only throws GaiaDataAccessException.
        this.setColumn(pColName, pNewVal);
    }

    public final void setByte(final int pCol, final Byte pNewVal) throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setByte(final String pColName, final Byte pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    public final void setCharacter(final int pCol, final Character pNewVal)
            throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setCharacter(final String pColName, final Character pNewVal)
            throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    public final void setDouble(final int pCol, final Double pNewVal)
            throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setDouble(final String pColName, final Double pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    public final void setFloat(final int pCol, final Float pNewVal) throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setFloat(final String pColName, final Float pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    public final void setInt(final int pCol, final Integer pNewVal) throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setInt(final String pColName, final Integer pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    public final void setLong(final int pCol, final Long pNewVal) throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setLong(final String pColName, final Long pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    /**
     * setObject accepts any value. Storing a type other than the column's wrapper makes the
     * matching typed getter throw ClassCastException later.
     */
    public final void setObject(final int pCol, final Object pNewVal) throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setObject(final String pColName, final Object pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    public final void setShort(final int pCol, final Short pNewVal) throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setShort(final String pColName, final Short pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    public final void setString(final int pCol, final String pNewVal) throws GaiaDataAccessException {
        this.setColumn(pCol, pNewVal);
    }

    public final void setString(final String pColName, final String pNewVal) throws GaiaException {
        this.setColumn(pColName, pNewVal);
    }

    /**
     * Returns the actual header used in this table (without cloning it),
     * building it first if none is set yet.
     *
     * @return the actual header used in this table (without cloning it).
     */
    protected final GaiaTableHeader getHeaderInternal() {
        // The header is built on first use and then cached. A null result from buildTableHeader is
        // not cached, so every later call tries to build it again until one succeeds.
        if (this.header == null) {
            this.header = this.buildTableHeader();
        }
        return this.header;
    }

    /**
     * @return The definition of the table columns and data types.
     * @throws GaiaDataAccessException
     *             If the header is not yet available.
     */
    public final GaiaTableHeader getHeader() throws GaiaDataAccessException {
        // getHeaderInternal may still return null when the subclass cannot build a header yet.
        // This method turns that into a checked exception; the int-indexed helpers below each
        // handle it their own way.
        final GaiaTableHeader header = this.getHeaderInternal();
        if (header == null) {
            throw new GaiaDataAccessException(
                    "Can't get the header until table contains at least one Object");
        }
        return header;
    }

    /**
     * @return The number of columns in this table
     * @throws IllegalStateException
     *             If no header is available for this table.
     */
    public final int getNumCols() {
        final GaiaTableHeader header = this.getHeaderInternal();
        // No header is an unchecked IllegalStateException here, whereas getHeader throws a checked
        // GaiaDataAccessException for the same case.
        if (header == null) {
            throw new IllegalStateException("No data in table - cannot return number of columns");
        }
        return header.getColumnNames().size();
    }

    /**
     * Gets the column index of a specified column name.
     *
     * @param pColName
     *            Column name
     * @return The index of the column name, or -1 (with a warning logged) if
     *         there is no such column
     * @throws GaiaDataAccessException
     *             If the header is not yet available
     */
    protected int getColumnIndex(final String pColName) throws GaiaDataAccessException {
        // A missing name is logged and -1 is returned, not thrown. Callers must check for -1
        // before using the result as an index.
        final int col = this.getHeader().getColumnNames().indexOf(pColName);
        if (col == -1) {
            AbstractGaiaTable.logger.warn("No such column: " + pColName);
        }
        return col;
    }

    /**
     * @param pColIndex
     *            Column index
     * @return The correspondent column name
     * @throws IndexOutOfBoundsException
     *             If no header is available for this table, or if the index
     *             is below 0 or not less than the number of columns.
     */
    public final String getColumnName(final int pColIndex) {
        final GaiaTableHeader header = this.getHeaderInternal();
        if (header == null) {
            // No header is reported as IndexOutOfBoundsException, the same type List.get throws
            // for an index below 0 or not less than the number of columns.
            throw new IndexOutOfBoundsException("No data in table - " + "cannot establish column name");
        }
        return header.getColumnNames().get(pColIndex);
    }

    /**
     * Return the value of the column with the given name. Scalar values are
     * returned as their wrapper type (Integer, Float etc), array columns are
     * returned as stored.
     *
     * @param pColName
     *            Column name.
     * @return The requested object with the appropriate type
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     * @throws GaiaInvalidDataException
     *             If the column type is invalid.
     */
    public final Object getAsObject(final String pColName) throws GaiaDataAccessException,
            GaiaInvalidDataException {
        // The name is looked up with indexOf, not getColumnIndex, so an unknown name gives index
        // -1 here and nothing is logged. What happens with -1 is then up to getColumnType and
        // getColumnDimension.
        final DataType type = this.getColumnType(this.getHeader().getColumnNames().indexOf(pColName));
        final int dimension = this.getColumnDimension(this.getHeader().getColumnNames().indexOf(pColName));

        // Array columns are returned as stored before the type is checked. The scalar getters
        // below would fail their wrapper cast on an array value.
        if (dimension > 0) {
            return this.getObject(pColName);
        }

        // The value is unboxed and then boxed again, so a null stored in a scalar column throws
        // NullPointerException here. getAsObjectObject returns the same null instead.
        if (type == DataType.LONG) {
            return Long.valueOf(this.getLong(pColName));
        }

        if (type == DataType.INT) {
            return Integer.valueOf(this.getInt(pColName));
        }

        if (type == DataType.SHORT) {
            return Short.valueOf(this.getShort(pColName));
        }

        if (type == DataType.FLOAT) {
            return Float.valueOf(this.getFloat(pColName));
        }

        if (type == DataType.DOUBLE) {
            return Double.valueOf(this.getDouble(pColName));
        }

        if (type == DataType.BYTE) {
            return Byte.valueOf(this.getByte(pColName));
        }

        if (type == DataType.BOOLEAN) {
            return Boolean.valueOf(this.getBoolean(pColName));
        }

        if (type == DataType.STRING) {
            return this.getString(pColName);
        }

        // Unlike the int-indexed version, a null column type is not caught here. It matches no
        // branch and ends up in getObject.
        return this.getObject(pColName);
    }

    /**
     * @param pColName
     *            Column name.
     * @return The result
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     * @throws GaiaInvalidDataException
     *             If the column type is invalid.
     */
    public final Object getAsObjectObject(final String pColName) throws GaiaDataAccessException,
            GaiaInvalidDataException {
        // Same lookup as getAsObject(String). An unknown name gives index -1, with no warning
        // logged.
        final DataType type = this.getColumnType(this.getHeader().getColumnNames().indexOf(pColName));
        final int dimension = this.getColumnDimension(this.getHeader().getColumnNames().indexOf(pColName));

        if (dimension > 0) {
            return this.getObject(pColName);
        }

        // The wrapper getters only cast, so a null value is returned as null. A value of another
        // wrapper type still throws ClassCastException.
        if (type == DataType.LONG) {
            return this.getLongObject(pColName);
        }

        if (type == DataType.INT) {
            return this.getIntObject(pColName);
        }

        if (type == DataType.SHORT) {
            return this.getShortObject(pColName);
        }

        if (type == DataType.FLOAT) {
            return this.getFloatObject(pColName);
        }

        if (type == DataType.DOUBLE) {
            return this.getDoubleObject(pColName);
        }

        if (type == DataType.BYTE) {
            return this.getByteObject(pColName);
        }

        if (type == DataType.BOOLEAN) {
            return this.getBooleanObject(pColName);
        }

        if (type == DataType.STRING) {
            return this.getString(pColName);
        }

        return this.getObject(pColName);
    }

    /**
     * @param pColIndex
     *            Column index
     * @return The result, or null if the column has no type
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     * @throws GaiaInvalidDataException
     *             If the column type is invalid.
     */
    public final Object getAsObject(final int pColIndex) throws GaiaDataAccessException,
            GaiaInvalidDataException {
        // A column with no type returns null before its dimension is read.
        final DataType type = this.getColumnType(pColIndex);

        if (type != null) {
            final int dimension = this.getColumnDimension(pColIndex);

            if (dimension > 0) {
                return this.getObject(pColIndex);
            }

            if (type == DataType.LONG) {
                return Long.valueOf(this.getLong(pColIndex));
            }

            if (type == DataType.INT) {
                return Integer.valueOf(this.getInt(pColIndex));
            }

            if (type == DataType.SHORT) {
                return Short.valueOf(this.getShort(pColIndex));
            }

            if (type == DataType.FLOAT) {
                return Float.valueOf(this.getFloat(pColIndex));
            }

            if (type == DataType.DOUBLE) {
                return Double.valueOf(this.getDouble(pColIndex));
            }

            if (type == DataType.BYTE) {
                return Byte.valueOf(this.getByte(pColIndex));
            }

            if (type == DataType.BOOLEAN) {
                return Boolean.valueOf(this.getBoolean(pColIndex));
            }

            if (type == DataType.STRING) {
                return this.getString(pColIndex);
            }

            return this.getObject(pColIndex);
        }

        return null;
    }

    /**
     * @param pColIndex
     *            Column index
     * @return The result, or null if the column has no type
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     * @throws GaiaInvalidDataException
     *             If the column type is invalid.
     */
    public final Object getAsObjectObject(final int pColIndex) throws GaiaDataAccessException,
            GaiaInvalidDataException {
        // Same dispatch as getAsObject(int), but scalars come back through the wrapper getters, so
        // null values pass through unchanged.
        final DataType type = this.getColumnType(pColIndex);

        if (type != null) {
            final int dimension = this.getColumnDimension(pColIndex);

            if (dimension > 0) {
                return this.getObject(pColIndex);
            }

            if (type == DataType.LONG) {
                return this.getLongObject(pColIndex);
            }

            if (type == DataType.INT) {
                return this.getIntObject(pColIndex);
            }

            if (type == DataType.SHORT) {
                return this.getShortObject(pColIndex);
            }

            if (type == DataType.FLOAT) {
                return this.getFloatObject(pColIndex);
            }

            if (type == DataType.DOUBLE) {
                return this.getDoubleObject(pColIndex);
            }

            if (type == DataType.BYTE) {
                return this.getByteObject(pColIndex);
            }

            if (type == DataType.BOOLEAN) {
                return this.getBooleanObject(pColIndex);
            }

            if (type == DataType.STRING) {
                return this.getString(pColIndex);
            }

            return this.getObject(pColIndex);
        }

        return null;
    }

    /**
     * Return the dimension of the column with the given index.
     *
     * @param pColIndex
     *            Column index
     * @return The first dimension of the data in the column, or 0 if scalar
     * @throws IndexOutOfBoundsException
     *             If the given column index is invalid.
     */
    public int getColumnDimension(final int pColIndex) throws IndexOutOfBoundsException {
        // This calls getHeaderInternal directly. With no header yet it fails with a
        // NullPointerException, not the GaiaDataAccessException thrown by getHeader. The value is
        // unboxed, so a null dimension entry also throws NullPointerException.
        return this.getHeaderInternal().getColumnDimensions().get(pColIndex).intValue();
    }

    /**
     * Return the data type of the column with the given index.
     *
     * @param pColIndex
     *            Column index
     * @return The data type of the column with the given index.
     * @throws GaiaInvalidDataException
     *             If the column type is invalid.
     * @throws IndexOutOfBoundsException
     *             If an invalid column index is given.
     */
    public DataType getColumnType(final int pColIndex) throws GaiaInvalidDataException,
            IndexOutOfBoundsException {
        // As with getColumnDimension, a missing header gives a NullPointerException. A null entry
        // in the type list is returned as null, which the getAsObject methods must handle.
        return this.getHeaderInternal().getColumnTypes().get(pColIndex);
    }

    /**
     * Return the data in the column with the index specified by the parameter.
     *
     * @param pColIndex
     *            Column index
     * @return The column value
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     */
    protected abstract Object getColumn(final int pColIndex) throws GaiaDataAccessException;

    /**
     * Return the data in the column with the name specified by the parameter.
     *
     * @return The column value
     * @param pColName
     *            Column name.
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     */
    protected abstract Object getColumn(final String pColName) throws GaiaDataAccessException;

    /**
     * @param pColIndex
     *            Column index
     * @param pNewVal
     *            The new value
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     */
    protected abstract void setColumn(int pColIndex, Object pNewVal)
            throws GaiaDataAccessException;

    /**
     * @param pColName
     *            Column name
     * @param pNewVal
     *            New value
     * @throws GaiaDataAccessException
     *             If the data cannot be accessed.
     */
    protected abstract void setColumn(String pColName, Object pNewVal)
            throws GaiaDataAccessException;

    /**
     * Method called to actually build the table header which describes all the
     * information about the table (like column names, column types and column
     * dimensions).
     *
     * @return The just built table header
     */
    protected abstract GaiaTableHeader buildTableHeader();
}
