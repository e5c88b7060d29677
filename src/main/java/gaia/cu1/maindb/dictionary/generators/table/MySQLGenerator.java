/*
 * Turns each column type picked by the table definition generator into a MySQL type name. It also
 * supplies a drop statement that works when the table does not exist.
 * SQLGenerator.getCreateStatement calls getColumnTypeDeclaration once per column.
 */
package gaia.cu1.maindb.dictionary.generators.table;

/**
 * MySQL specific syntax generator
 */
public class MySQLGenerator extends SQLGenerator {

    @Override
    public String getColumnTypeDeclaration(ColumnInfo columnInfo) {
        String colType;
        switch (columnInfo.type) {
        case BYTE:
            colType = "TINYINT";
            break;
        case SHORT:
            colType = "SMALLINT";
            break;
        case INT:
            colType = "INT";
            break;
        case LONG:
            colType = "BIGINT";
            break;
        case FLOAT:
            colType = "FLOAT";
            break;
        case DOUBLE:
            colType = "DOUBLE";
            break;
        case BOOLEAN:
            colType = "BOOLEAN";
            break;
        case CHAR:
            colType = "VARCHAR(2)";
            break;
        case STRING:
            // The length is 4000 unless the parameter sets a positive max length, e.g. maxLength
            // 64 gives VARCHAR(64).
            colType = "VARCHAR(" + columnInfo.len + ")";
            break;
        case CLOB:
            colType = "LONGTEXT";
            break;
        case CUSTOM:
            // The model's type text is passed through upper-cased, so it must already be a valid
            // MySQL type.
            colType = columnInfo.custom.toUpperCase();
            break;
        // The computed byte size is not used here; only the large case gets LONGBLOB.
        case BINARY_KNOWN_SIZE:
            colType = "BLOB";
            break;
        case BINARY_UNKNOWN_SIZE:
            colType = "BLOB";
            break;
        case BINARY_UNKNOWN_SIZE_LARGE:
            colType = "LONGBLOB";
            break;
        default:
            throw new IllegalArgumentException(columnInfo.type.toString());
        }
        return colType;
    }

    @Override
    public String getDbName() {
        return "MySQL";
    }

    @Override
    public String getDropStatement(String tableName) {
        // IF EXISTS keeps the script running on a database where the table is absent, where the
        // base class's plain DROP TABLE would fail.
        return "DROP TABLE IF EXISTS " + tableName;
    }

}
