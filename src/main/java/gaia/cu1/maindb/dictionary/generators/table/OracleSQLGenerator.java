/*
 * Turns column types into Oracle type names. Binary columns become RAW when their byte length fits
 * within ORACLE_MAX_RAW, and BLOB otherwise. The drop statement is the base class's plain DROP
 * TABLE, so dropping a table that does not exist fails.
 */
package gaia.cu1.maindb.dictionary.generators.table;

/**
 * Oracle specific syntax generator
 */
public class OracleSQLGenerator extends SQLGenerator {

    /**
     * Largest byte length given a RAW column; anything longer goes to BLOB.
     */
    public static final int ORACLE_MAX_RAW = 2000;

    @Override
    public String getColumnTypeDeclaration(ColumnInfo columnInfo) {
        String colType;
        switch (columnInfo.type) {
        case BYTE:
            // NUMBER precision counts decimal digits, e.g. a byte's values reach 127, which needs
            // three.
            colType = "NUMBER(3)";
            break;
        case SHORT:
            colType = "NUMBER(6)";
            break;
        case INT:
            colType = "NUMBER(12)";
            break;
        case LONG:
            colType = "NUMBER(37)";
            break;
        case FLOAT:
            colType = "BINARY_FLOAT";
            break;
        case DOUBLE:
            colType = "BINARY_DOUBLE";
            break;
        case BOOLEAN:
            colType = "NUMBER(1)";
            break;
        case CHAR:
            colType = "VARCHAR2(2)";
            break;
        case STRING:
            colType = "VARCHAR2(" + columnInfo.len + ")";
            break;
        case CLOB:
            colType = "CLOB";
            break;
        case CUSTOM:
            colType = columnInfo.custom.toUpperCase();
            break;
        case BINARY_KNOWN_SIZE:
            // For example, a computed size of 16 bytes gives RAW(16), and 2001 bytes gives BLOB.
            if (columnInfo.len <= ORACLE_MAX_RAW) {
                colType = "RAW(" + columnInfo.len + ")";
            } else {
                colType = "BLOB";
            }
            break;
        case BINARY_UNKNOWN_SIZE:
            // Here len is nonzero only when the parameter sets a max length; 500 gives RAW(500),
            // 3000 gives BLOB.
            if (columnInfo.len <= ORACLE_MAX_RAW && columnInfo.len > 0) {
                colType = "RAW(" + columnInfo.len + ")";
            } else if (columnInfo.len <= 0) {

                // With no length at all (len 0), the column falls back to the largest RAW size.
                colType = "RAW(" + ORACLE_MAX_RAW + ")";
            } else {
                colType = "BLOB";
            }
            break;
        case BINARY_UNKNOWN_SIZE_LARGE:
            colType = "BLOB";
            break;
        default:
            throw new IllegalArgumentException(columnInfo.type.toString());
        }
        return colType;
    }

    @Override
    public String getDbName() {
        return "Oracle";
    }

}
