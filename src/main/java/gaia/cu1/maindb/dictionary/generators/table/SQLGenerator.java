package gaia.cu1.maindb.dictionary.generators.table;

import java.util.List;

/**
 * SQL delegate generator which generates platform specific table definitions.
 */
public abstract class SQLGenerator {

    private static final String ls = System.getProperty("line.separator");

    /** Oracle generator type name. */
    public static final String ORACLE = "Oracle";
    /** MySQL generator type name. */
    public static final String MYSQL = "MySQL";

    /**
     * Gets the drop statement.
     * 
     * @param tableName
     *            name of table
     */
    public String getDropStatement(String tableName) {
        // Plain drop, with no existence check. The MySQL generator overrides it with a conditional
        // form.
        return "DROP TABLE " + tableName;
    }

    /**
     * Gets the create table statement.
     * 
     * @param tableName
     *            name of table
     * @param columnInfoList
     *            list of column infos
     * @param compact
     *            whether the statement is written without line breaks and padding, good for displaying in documentation
     *
     * @return the create table statement
     */
    public String getCreateStatement(String tableName, List<ColumnInfo> columnInfoList, boolean compact) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(tableName);
        sb.append(compact ? "" : ls);
        sb.append("(");
        sb.append(compact ? "" : ls);
        boolean isFirst = true;
        for (ColumnInfo columnInfo : columnInfoList) {
            // A comma goes before every column after the first, so none comes before ")".
            if (!isFirst) {
                sb.append(",");
                sb.append(compact ? "" : ls);
            } else {
                isFirst = false;
            }
            String colName = getColumName(columnInfo);
            String colDecl = getColumnTypeDeclaration(columnInfo);
            if (compact) {
                sb.append(colName);
                sb.append(" ");
                sb.append(colDecl);
                if (columnInfo.notNull) {
                    sb.append(" NOT NULL");
                }
            } else {

                //format each column as a line
                sb.append(String.format("    %1$-18s %2$s%3$s", colName, colDecl, columnInfo.notNull ? " NOT NULL" : ""));
            }

        }
        sb.append(compact ? "" : ls);
        // The create statement ends with its own ";". The drop, key and index statements get their
        // ";" from the caller instead.
        sb.append(");");
        return sb.toString();
    }

    /**
     * Gets the column name.
     * 
     * @param columnInfo
     *            column info to get the column name from
     * @return the column name
     */
    protected String getColumName(ColumnInfo columnInfo) {
        // Hook for subclasses to change column names. Neither shown subclass overrides it.
        return columnInfo.name;
    }

    /**
     * Gets the platform specific column type declaration.
     * 
     * @param columnInfo
     *            column info to use
     * @return the column type declaration for the info
     */
    public abstract String getColumnTypeDeclaration(ColumnInfo columnInfo);

    /**
     * @return get the database name for this generator, e.g. MySQL, Oracle.
     */
    public abstract String getDbName();

    /**
     * Creates a SQLGenerator generator.
     * 
     * @param type
     *            type of sql dialect
     */
    public static SQLGenerator createSQLGenerator(String type) {

        // Matching ignores case, so "oracle" and "MYSQL" are accepted. A null or unknown type
        // throws.
        if (ORACLE.equalsIgnoreCase(type)) {
            return new OracleSQLGenerator();
        } else if (MYSQL.equalsIgnoreCase(type)) {
            return new MySQLGenerator();
        }
        throw new IllegalArgumentException("Unknown sql generator type: " + type);
    }
}
