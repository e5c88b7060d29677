/*
 * Holds a table entirely in memory as a list of rows, where each row is a list of cell objects in
 * header column order. Rows are appended by addRow, either pulled field by field from a data-model
 * object or taken from varargs. The set methods then overwrite cells of the most recently appended
 * row. Reading is cursor based: curRowInd starts at -1, next advances it, each getter reads the
 * cell at that row, and close rewinds it so the rows can be read again. Column names, types and
 * dimensions come from the header given at construction, while table and column attributes are
 * passed through to the inherited attributes store.
 */
package gaia.cu1.tools.dal.file;

import gaia.cu1.tools.dal.table.GaiaAttribute;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableAttributeSetter;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.dal.table.WriteableGaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Reading and writing address different rows: getters follow the cursor while setters always touch
 * the last row, so writing never moves the cursor and the cursor never chooses where a write
 * lands.
 */
public class MemoryGaiaTable extends AsciiGaiaTable implements GaiaTable, GaiaTableAttributeSetter, WriteableGaiaTable {

    //TODO use a stronger type to represent a row 
    private final ArrayList<ArrayList<Object>> contents;
    /**
     * Index of the row the getters read; at -1, before the first next, any getter fails with
     * IndexOutOfBoundsException from ArrayList.get.
     */
    private int curRowInd;
    
    public MemoryGaiaTable(GaiaTableHeader header) throws GaiaException {
        // Checked before any field is set, since the column lists below are filled from the
        // header's getters.
        if (header == null) {
            throw new IllegalArgumentException("Header is null");
        }
        contents = new ArrayList<ArrayList<Object>>();
        curRowInd = -1;
        this.header = header;
        // Copies column metadata into lists inherited from AsciiGaiaTable, filled once here; the
        // getters in this class read the header itself rather than these copies.
        this.columnNames.addAll(header.getColumnNames());
        this.columnTypes.addAll(header.getColumnTypes());
        this.columnDims.addAll(header.getColumnDimensions());
    }

    @Override
    public void addRow(GaiaRoot obj) throws GaiaException {
        ArrayList<Object> row = new ArrayList<Object>();
        // Asks the persistence manager for one field per column index, so the row has exactly
        // getNumCols entries in column order; a header with zero columns gives an empty row.
        for (int i=0; i<getNumCols(); ++i) {
            row.add(GaiaRootPersistanceManager.getField(obj, i));
        }
        // Appending at the end makes this the row that the set methods write to.
        this.contents.add(row);
    }

    /**
     * DOESN'T check types?!!!!
     */
    @Override
    public void addRow(Object ... params) {
        // Each argument becomes one cell in argument order, so the row length equals the argument
        // count; with no arguments an empty row is appended, and a later setter on it throws
        // IndexOutOfBoundsException.
        ArrayList<Object> row = new ArrayList<Object>();
        for (Object element : params) {
            row.add(element);
        }
        this.contents.add(row);
    }

    @Override
    public void clearAttributes() throws GaiaDataAccessException {
        // Clears table attributes first, then column attributes, each delegated to the inherited
        // attributes store.
        this.clearTableAttributes();
        this.clearColumnAttributes();
    }

    @Override
    public void clearColumnAttributes() throws GaiaDataAccessException {
        this.attributes.clearColumnAttributes();
    }

    @Override
    public void clearColumnAttributes(String columnName) throws GaiaDataAccessException {
        this.attributes.clearColumnAttributes(columnName);
    }

    @Override
    public void clearTableAttributes() throws GaiaDataAccessException {
        this.attributes.clearTableAttributes();
    }

    @Override
    public void close() {
        // Only rewinds the cursor; rows and attributes stay, so the following next starts again at
        // row 0.
        this.curRowInd = -1;
    }

    @Override
    public void deleteColumnAttribute(String columnName, String name) throws GaiaDataAccessException {
        this.attributes.deleteColumnAttribute(columnName, name);
    }

    @Override
    public void deleteTableAttribute(String name) throws GaiaDataAccessException {
        this.attributes.deleteTableAttribute(name);
    }

    @Override
    public Object getAsObject(int colIndex) throws GaiaDataAccessException, GaiaInvalidDataException {
        DataType type = this.getColumnType(colIndex);
        int dimension = this.getColumnDimension(colIndex);
        // Dimension is tested before type, so any column with a positive dimension returns the raw
        // stored object whatever its element type. For example, a DOUBLE column of dimension 3
        // goes to getObject, while one of dimension 0 goes to getDouble and comes back autoboxed.
        // Types not listed fall through to getObject.
        if (dimension > 0) {
            return getObject(colIndex);
        } else if (type == DataType.LONG) {
            return getLong(colIndex);
        } else if (type == DataType.INT) {
            return getInt(colIndex);
        } else if (type == DataType.SHORT) {
            return getShort(colIndex);
        } else if (type == DataType.FLOAT) {
            return getFloat(colIndex);
        } else if (type == DataType.DOUBLE) {
            return getDouble(colIndex);
        } else if (type == DataType.BYTE) {
            return getByte(colIndex);
        } else if (type == DataType.BOOLEAN) {
            return getBoolean(colIndex);
        } else if (type == DataType.STRING) {
            return getString(colIndex);
        } else {
            return getObject(colIndex);
        }
    }

    @Override
    public Object getAsObjectObject(int colIndex) throws GaiaDataAccessException, GaiaInvalidDataException {
        DataType type = this.getColumnType(colIndex);
        int dimension = this.getColumnDimension(colIndex);
        // Same dispatch as getAsObject(int), but scalar numeric and boolean columns go through the
        // getXxxObject counterparts; STRING and unlisted types are read exactly as there.
        if (dimension > 0) {
            return getObject(colIndex);
        } else if (type == DataType.LONG) {
            return getLongObject(colIndex);
        } else if (type == DataType.INT) {
            return getIntObject(colIndex);
        } else if (type == DataType.SHORT) {
            return getShortObject(colIndex);
        } else if (type == DataType.FLOAT) {
            return getFloatObject(colIndex);
        } else if (type == DataType.DOUBLE) {
            return getDoubleObject(colIndex);
        } else if (type == DataType.BYTE) {
            return getByteObject(colIndex);
        } else if (type == DataType.BOOLEAN) {
            return getBooleanObject(colIndex);
        } else if (type == DataType.STRING) {
            return getString(colIndex);
        } else {
            return getObject(colIndex);
        }
     }

    @Override
    public Object getAsObject(String colName) throws GaiaDataAccessException, GaiaInvalidDataException {
        // The type is found through the header's getColumnIndex, the dimension through the name's
        // position in the header's name list, and the value itself is then read by name.
        DataType type = this.getColumnType(this.getHeader().getColumnIndex(colName));
        int dimension = this.getColumnDimension(this.getHeader().getColumnNames().indexOf(colName));
        if (dimension > 0) {
            return getObject(colName);
        } else if (type == DataType.LONG) {
            return getLong(colName);
        } else if (type == DataType.INT) {
            return getInt(colName);
        } else if (type == DataType.SHORT) {
            return getShort(colName);
        } else if (type == DataType.FLOAT) {
            return getFloat(colName);
        } else if (type == DataType.DOUBLE) {
            return getDouble(colName);
        } else if (type == DataType.BYTE) {
            return getByte(colName);
        } else if (type == DataType.BOOLEAN) {
            return getBoolean(colName);
        } else if (type == DataType.STRING) {
            return getString(colName);
        } else {
            return getObject(colName);
        }
    }

    @Override
    public Object getAsObjectObject(String colName) throws GaiaDataAccessException, GaiaInvalidDataException {
        // Mirrors getAsObject(String), using the same two lookups, but routes scalar columns to
        // the getXxxObject counterparts.
        DataType type = this.getColumnType(this.getHeader().getColumnIndex(colName));
        int dimension = this.getColumnDimension(this.getHeader().getColumnNames().indexOf(colName));
        if (dimension > 0) {
            return getObject(colName);
        } else if (type == DataType.LONG) {
            return getLongObject(colName);
        } else if (type == DataType.INT) {
            return getIntObject(colName);
        } else if (type == DataType.SHORT) {
            return getShortObject(colName);
        } else if (type == DataType.FLOAT) {
            return getFloatObject(colName);
        } else if (type == DataType.DOUBLE) {
            return getDoubleObject(colName);
        } else if (type == DataType.BYTE) {
            return getByteObject(colName);
        } else if (type == DataType.BOOLEAN) {
            return getBooleanObject(colName);
        } else if (type == DataType.STRING) {
            return getString(colName);
        } else {
            return getObject(colName);
        }
    }

    @Override
    public boolean getBoolean(int colIndex) throws GaiaDataAccessException {
        // Cast then unbox: a null cell throws NullPointerException and a cell of another type
        // throws ClassCastException. This holds for every primitive getter below.
        return (Boolean) (this.contents.get(this.curRowInd).get(colIndex));
    }

    @Override
    public boolean getBoolean(String colName) throws GaiaDataAccessException {
        // indexOf returns -1 for an unknown name, and get(-1) then throws
        // IndexOutOfBoundsException; the byte and character getters resolve names the same way.
        return (Boolean) (this.contents.get(this.curRowInd).get(this.header.getColumnNames().indexOf(colName)));
    }

    @Override
    public byte getByte(int colIndex) throws GaiaDataAccessException {
        return (Byte) (this.contents.get(this.curRowInd).get(colIndex));
    }

    @Override
    public byte getByte(String colName) throws GaiaDataAccessException {
        return (Byte) (this.contents.get(this.curRowInd).get(this.header.getColumnNames().indexOf(colName)));
    }

    @Override
    public char getCharacter(int colIndex) throws GaiaDataAccessException {
        return (Character) (this.contents.get(this.curRowInd).get(colIndex));
    }

    @Override
    public char getCharacter(String colName) throws GaiaDataAccessException {
        return (Character) (this.contents.get(this.curRowInd).get(this.header.getColumnNames().indexOf(colName)));
    }

    @Override
    public GaiaAttribute getColumnAttribute(String column, String name) throws GaiaDataAccessException {
        // Attribute reads and writes here all delegate to the inherited attributes store, so their
        // behaviour on unknown or repeated names is decided there.
        return this.attributes.getColumnAttribute(column, name);
    }

    @Override
    public Map<String, Collection<GaiaAttribute>> getColumnAttributes() throws GaiaDataAccessException {
        return this.attributes.getColumnAttributes();
    }

    @Override
    public Collection<GaiaAttribute> getColumnAttributes(String column) throws GaiaDataAccessException {
        return this.attributes.getColumnAttributes(column);
    }

    /**
     * Used only by the name-based setters; the getters resolve names inline instead.
     */
    private int getColumnIndex(String colName) throws GaiaDataAccessException {
        return this.getHeader().getColumnIndex(colName);
    }

    @Override
    public String getColumnName(int colIndex) throws IndexOutOfBoundsException {
        // Reads from the header, not from the copied columnNames list.
        return this.header.getColumnNames().get(colIndex);
    }

    @Override
    public DataType getColumnType(int colIndex) {
        return this.header.getColumnTypes().get(colIndex);
    }

    @Override
    public double getDouble(int colIndex) throws GaiaDataAccessException {
        return (Double) this.contents.get(this.curRowInd).get(colIndex);
    }

    @Override
    public double getDouble(String colName) throws GaiaDataAccessException {
        // Resolves the name through the header's getColumnIndex, as do the float, int, long,
        // short, string and object getters below.
        return (Double) this.contents.get(this.curRowInd).get(this.header.getColumnIndex(colName));
    }

    @Override
    public float getFloat(int colIndex) throws GaiaDataAccessException {
        return (Float) this.contents.get(this.curRowInd).get(colIndex);
    }

    @Override
    public float getFloat(String colName) throws GaiaDataAccessException {
        return (Float) this.contents.get(this.curRowInd).get(this.header.getColumnIndex(colName));
    }

    @Override
    public GaiaTableHeader getHeader() throws GaiaDataAccessException {
        return this.header;
    }

    @Override
    public int getInt(int colIndex) throws GaiaDataAccessException {
        return (Integer) this.contents.get(this.curRowInd).get(colIndex);
    }

    @Override
    public int getInt(String colName) throws GaiaDataAccessException {
        return (Integer) this.contents.get(this.curRowInd).get(this.header.getColumnIndex(colName));
    }

    @Override
    public long getLong(int colIndex) throws GaiaDataAccessException {
        return (Long) this.contents.get(this.curRowInd).get(colIndex);
    }

    @Override
    public long getLong(String colName) throws GaiaDataAccessException {
        return (Long) this.contents.get(this.curRowInd).get(this.header.getColumnIndex(colName));
    }

    @Override
    public int getNumCols() {
        // The column count comes from the header's name list, the same bound that addRow(GaiaRoot)
        // loops to.
        return this.header.getColumnNames().size();
    }

    @Override
    public int getNumRows() throws GaiaDataAccessException {
        // Counts every appended row, whatever the cursor position.
        return this.contents.size();
    }

    @Override
    public Object getObject(int colIndex) throws IndexOutOfBoundsException {
        // Returns the stored reference with no cast, so it also serves array-valued columns and
        // the fallback branches of getAsObject.
        return this.contents.get(this.curRowInd).get(colIndex);
    }

    @Override
    public Object getObject(String colName) throws IndexOutOfBoundsException {
        return this.contents.get(this.curRowInd).get(this.header.getColumnIndex(colName));
    }

    @Override
    public short getShort(int colIndex) throws GaiaDataAccessException {
        return (Short) this.contents.get(this.curRowInd).get(colIndex);
    }

    @Override
    public short getShort(String colName) throws GaiaDataAccessException {
        return (Short) this.contents.get(this.curRowInd).get(this.header.getColumnIndex(colName));
    }

    @Override
    public String getString(int colIndex) throws GaiaDataAccessException {
        return (String) this.contents.get(this.curRowInd).get(colIndex);
    }

    @Override
    public String getString(String colName) throws GaiaDataAccessException {
        return (String) this.contents.get(this.curRowInd).get(this.header.getColumnIndex(colName));
    }

    @Override
    public GaiaAttribute getTableAttribute(String name) throws GaiaDataAccessException {
        return this.attributes.getTableAttribute(name);
    }

    @Override
    public Collection<GaiaAttribute> getTableAttributes() throws GaiaDataAccessException {
        return this.attributes.getTableAttributes();
    }

    @Override
    public boolean next() throws GaiaDataAccessException {
        // Increments before testing, so the first call moves from -1 to 0. With two rows,
        // successive calls return true, true, false; further calls keep incrementing and keep
        // returning false until close resets the cursor.
        this.curRowInd++;
        return (this.curRowInd < this.contents.size());
    }

    /*
     * SET THE CURRENT (LATEST) ROW
     */
    
    @Override
    public void setBoolean(int index, Boolean newVal) throws GaiaException {
        // Writes into the last appended row, not the cursor row. On an empty table size()-1 is -1
        // and get throws IndexOutOfBoundsException, and an index at or past the row length also
        // throws, because set only replaces existing cells. Every index setter below works the
        // same way.
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setBoolean(String colName, Boolean newVal) throws GaiaException {
        // Name-based setters resolve the index through the private getColumnIndex, then reuse the
        // index setter of the same type.
        setBoolean(getColumnIndex(colName), newVal);
    }

    @Override
    public void setByte(int index, Byte newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setByte(String colName, Byte newVal) throws GaiaException {
        setByte(getColumnIndex(colName), newVal);
    }

    @Override
    public void setCharacter(int index, Character newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setCharacter(String colName, Character newVal) throws GaiaException {
        setCharacter(getColumnIndex(colName), newVal);
    }

    @Override
    public void setColumnAttribute(String columnName, GaiaAttribute attr) throws GaiaDataAccessException {
        this.attributes.addColumnAttribute(columnName, attr);
    }

    @Override
    public void setDouble(int index, Double newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setDouble(String colName, Double newVal) throws GaiaException{
        setDouble(getColumnIndex(colName), newVal);
    }

    @Override
    public void setFloat(int index, Float newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setFloat(String colName, Float newVal) throws GaiaException {
        setFloat(getColumnIndex(colName), newVal);
    }

    @Override
    public void setInt(int index, Integer newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setInt(String colName, Integer newVal) throws GaiaException {
        setInt(getColumnIndex(colName), newVal);
    }

    @Override
    public void setLong(int index, Long newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setLong(String colName, Long newVal) throws GaiaException {
        setLong(getColumnIndex(colName), newVal);
    }

    @Override
    public void setObject(int index, Object newVal) throws GaiaException {
        // Stores any object in the cell as given; a later typed getter on that cell throws
        // ClassCastException if the stored type differs from the one it casts to.
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setObject(String colName, Object newVal) throws GaiaException {
        setObject(getColumnIndex(colName), newVal);
    }

    @Override
    public void setShort(int index, Short newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setShort(String colName, Short newVal) throws GaiaException {
        setShort(getColumnIndex(colName), newVal);
    }

    @Override
    public void setString(int index, String newVal) throws GaiaException {
        contents.get(contents.size()-1).set(index, newVal);
    }

    @Override
    public void setString(String colName, String newVal) throws GaiaException {
        setString(getColumnIndex(colName), newVal);
    }

    @Override
    public void setTableAttribute(GaiaAttribute attr) throws GaiaDataAccessException{
        // Goes through the same attributes store that getTableAttribute and getTableAttributes
        // read from.
        this.attributes.addTableAttribute(attr);
    }
}
