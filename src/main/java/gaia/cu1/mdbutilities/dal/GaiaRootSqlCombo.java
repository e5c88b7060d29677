/*
 * Writes the fields of a data model object as parameters of a WriteableGaiaTable insert. The
 * constructor lets FieldMethodAccess resolve the getters for the named fields, then reads three of
 * its private arrays by reflection. setValuesByIndex passes those arrays to persistColumns, which
 * calls each getter and dispatches on its type code to the matching typed setter. Columns the
 * table reports as database-generated are skipped, and parameter positions count only the
 * remaining columns.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.jdbc.ColumnSet;
import gaia.cu1.tools.dal.jdbc.JdbcGaiaTable;
import gaia.cu1.tools.dal.table.WriteableGaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.FieldMethodAccess;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.lang.reflect.Method;

import org.apache.commons.lang.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Class for obtaining the get methods from a class
 */
public class GaiaRootSqlCombo extends FieldMethodAccess {

    private static final Logger logger = LoggerFactory.getLogger(GaiaRootSqlCombo.class);

    // private fields of FieldMethodAccess, read by reflection
    private Method[] myMethods;
    private int[] myTypes;
    private String[] myFields;

    /**
     * Codes matched against entries of the types array. typeNames lists the names in this same
     * order, so typeNames[STRING] is "STRING".
     */
    private static final int DOUBLE = 0;
    private static final int FLOAT = 1;
    private static final int LONG = 2;
    private static final int INT = 3;
    private static final int SHORT = 4;
    private static final int BYTE = 5;
    private static final int CHAR = 6;
    private static final int BOOLEAN = 7;
    private static final int STRING = 8;
    private static final int OBJECT = 9;
    private static final int ENUMERATION = 10;

    public GaiaRootSqlCombo(Class<?> definitionClass, String[] fieldList)
                                                                 throws GaiaDataAccessException {
        super(definitionClass, fieldList);

        try {
            // Reads by field name with access checks overridden. If no field with that name
            // exists, readField throws IllegalArgumentException, which is not caught here.
            myMethods = (Method[]) FieldUtils.readField(this, "getterMethods", true);
            myFields = (String[]) FieldUtils.readField(this, "fields", true);
            myTypes = (int[]) FieldUtils.readField(this, "fieldTypes", true);
        } catch (IllegalAccessException e) {
            throw new GaiaDataAccessException("Failed to be evil", e);
        }

    }

    /**
     * 
     * @param gaiaRoot data model object to write
     * @param tab insert statement
     * @throws GaiaException
     */
    public void setValuesByIndex(GaiaRoot gaiaRoot, WriteableGaiaTable tab) throws GaiaException {
        // gaiaRoot must be an instance of the class the getters were resolved from; otherwise
        // invoke fails and the error is rewrapped as a GaiaException.
        persistColumns(gaiaRoot, tab, myMethods, myTypes, myFields);
    }

    /**
     * Given a set of methods, write their contents to an open database insert statement.
     * 
     * @param gaiaRoot data model object to write to DB
     * @param tab insert statement
     * @param dbMethods columns to write
     * @param types corresponding column types
     * @param colNames corresponding column names
     * @throws GaiaException if something goes wrong
     */
    public static void persistColumns(GaiaRoot gaiaRoot, WriteableGaiaTable tab,
                                      Method[] dbMethods, int[] types, String[] colNames)
                                                                                         throws GaiaException {

        // Get columns that have been set by the database
        ColumnSet excludedColumns;
        // Only a JdbcGaiaTable can report generated columns, so with any other table every column
        // is written.
        if (tab instanceof JdbcGaiaTable) {
            excludedColumns = ((JdbcGaiaTable) tab).getGeneratedColumns();
        } else {
            excludedColumns = null;
        }
        // j is the next 1-based parameter position and advances only when a column is written. For
        // example, with three getters where the second column is generated, column one goes to
        // position 1 and column three to position 2.
        int j = 1;
        for (int i = 0; i < dbMethods.length; i++) {
            try {
                // When trace logging is on, each getter runs twice: once for the log line and once
                // for the write.
                if (logger.isTraceEnabled()) {
                    Object value = dbMethods[i].invoke(gaiaRoot);
                    logger.trace("Invoking {}() = \'{}\' => column {} [{}]", dbMethods[i].getName(),
                            value, j, colNames[i]);
                }
                // Don't write excluded columns
                if (excludedColumns == null || !excludedColumns.containsColumn(colNames[i])) {
                    switch (types[i]) {
                        case DOUBLE:
                            // The getter's result is cast to the boxed type. A result of another
                            // type throws ClassCastException, which the catch below rewraps.
                            tab.setDouble(j++, (Double) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case FLOAT:
                            tab.setFloat(j++, (Float) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case LONG:
                            tab.setLong(j++, (Long) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case INT:
                            tab.setInt(j++, (Integer) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case SHORT:
                            tab.setShort(j++, (Short) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case BYTE:
                            tab.setByte(j++, (Byte) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case CHAR:
                            tab.setCharacter(j++, (Character) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case BOOLEAN:
                            tab.setBoolean(j++, (Boolean) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case STRING:
                            tab.setString(j++, (String) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case OBJECT:
                            tab.setObject(j++, dbMethods[i].invoke(gaiaRoot));
                            break;
                        case ENUMERATION:
                            // Enums are stored as a short holding the ordinal, e.g. 2 for the
                            // third constant, or -1 when the getter returns null.
                            Enum<?> value = (Enum<?>) dbMethods[i].invoke(gaiaRoot);
                            if (value == null) {
                                tab.setShort(j++, Short.valueOf((short) -1));
                            } else {
                                tab.setShort(j++, Short.valueOf((short) value.ordinal()));
                            }
                            break;
                        default:
                            // This exception is also caught below and wrapped once more with the
                            // same message.
                            throw new GaiaException(ErrorMessageFormat.format(
                                    "Cannot get GaiaTable {0}: {1}",
                                    colNames[i],
                                    typeNames[types[i]]));
                            
                    }
                }
            } catch (Exception e) {
                // Every failure for this column, whether reflective, a cast or from the table, is
                // reported with the column name and its type name, with the original exception as
                // the cause.
                throw new GaiaException(ErrorMessageFormat.format("Cannot get GaiaTable {0}: {1}",
                        colNames[i], typeNames[types[i]]), e);
            }
        }
    }

    /**
     * Indexed by type code, so the order must match the constants above.
     */
    private final static String[] typeNames = { "DOUBLE", "FLOAT", "LONG", "INT", "SHORT", "BYTE",
            "CHAR", "BOOLEAN", "STRING", "OBJECT", "ENUMERATION" };

}
