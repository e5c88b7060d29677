package gaia.cu1.maindb.dictionary.generators.table;

/**
 * Column info which contains information about the column.
 */
public class ColumnInfo {
    // name of column
    protected String name;

    // column type enum
    protected ColumnType type;

    // column length if applicable
    protected int len;

    // custom type if the column type is custom
    protected String custom;

    /**
     * Set only for primary key parameters. When true, the generators append " NOT NULL" to the
     * column.
     */
    protected boolean notNull = false;

    public enum ColumnType {
        BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, CHAR, STRING, CUSTOM, BINARY_UNKNOWN_SIZE_LARGE, BINARY_KNOWN_SIZE, BINARY_UNKNOWN_SIZE, CLOB
    }

}
