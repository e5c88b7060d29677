/*
 * Estimates the average per-record size of a GaiaTable by reading up to retrieveMax rows. For a
 * JdbcGaiaTable it sums a fixed or measured byte size per column, chosen by the column's data
 * type, and reads binary columns directly from the table's underlying ResultSet. For any other
 * table it builds a domain object per row with ObjectFactory and sizes it with
 * MemoryCounter.estimateAsRecord. Both paths consume rows from the table's current position
 * through next(), leaving the table advanced, and both return total bytes divided by rows read
 * using integer division.
 */
package gaia.cu1.mdbutilities.profiling;

import gaia.cu1.mdbutilities.profiling.ObjectFieldVisitor.VisitException;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcGaiaTable;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecordSizeEstimator {

    private static final Logger logger = LoggerFactory
            .getLogger(RecordSizeEstimator.class);

    /**
     * Estimates the size of a record in a {@link GaiaTable}
     * 
     * @param gt
     *            the table
     * @param dmClazz
     *            the type of GAIA object
     * @param retrieveMax
     *            maximum number of objects to retrieve
     * @return the estimated surrogate size in bytes
     */
    public long estimate(GaiaTable gt, Class<? extends GaiaRoot> dmClazz, int retrieveMax)
            throws GaiaException {
        // Dispatch is on the runtime type of the table; dmClazz is used only on the non-JDBC path.
        if (gt instanceof JdbcGaiaTable) {
            return estimateJdbcGaiaTable((JdbcGaiaTable) gt, retrieveMax);
        }
        return estimateUnknownTable(gt, dmClazz, retrieveMax);
    }

    /**
     * Estimates the size of a record in a {@link JdbcGaiaTable}.
     * 
     * @param gt
     *            the table
     * @param retrieveMax
     *            maximum number of objects to retrieve
     * @return the estimated surrogate size in bytes
     */
    public long estimateJdbcGaiaTable(JdbcGaiaTable gt, int retrieveMax)
            throws GaiaDataAccessException {
        int n = gt.getNumCols();

        // Access the table's internal ResultSet through reflection
        ResultSet res;
        try {
            // Reads the non-public field named myRS; if it does not exist or cannot be read, the
            // failure is rethrown wrapped in GaiaDataAccessException.
            Field f = JdbcGaiaTable.class.getDeclaredField("myRS");
            f.setAccessible(true);
            res = (ResultSet) f.get(gt);
        } catch (Exception e) {
            throw new GaiaDataAccessException(e);
        }
        
        long total = 0;
        int count = 0;
        // gt.next() runs before the limit test, so when the limit ends the loop one more row has
        // already been read. With no rows, count stays 0 and the estimate returned is 0.
        while (gt.next() && count < retrieveMax) {
            count++;
            for (int i = 0; i < n; i++) {
                GaiaTable.DataType dType = gt.getColumnType(i);
                // A column reported as INVALID is treated as STRING when the JDBC metadata says
                // CLOB, so CLOB text is still counted. JDBC column indexes are 1-based, hence i +
                // 1.
                if (GaiaTable.DataType.INVALID.equals(dType)) {
                    try {
                        int t = res.getMetaData().getColumnType(i + 1);
                        if (Types.CLOB == t) {
                            dType = GaiaTable.DataType.STRING;
                        }
                    } catch (SQLException e) {
                        throw new GaiaDataAccessException(e);
                    }
                }
                int s;
                switch (dType) {
                case STRING:
                    String val = gt.getString(i);
                    // Two bytes per char plus four, e.g. "abc" counts 3*2+4 = 10; a null value
                    // counts 0.
                    s = val == null ? 0 : val.length() * 2 + 4;
                    break;
                case ARRAY:
                case OBJECT:
                    byte[] bytes;
                    try {
                        // ARRAY and OBJECT columns are sized by the raw byte length stored in the
                        // column; a null value counts 0.
                        bytes = res.getBytes(i + 1);
                    } catch (SQLException e) {
                        throw new GaiaDataAccessException(e);
                    }
                    if (bytes != null) {
                        s = bytes.length;
                    } else {
                        s = 0;
                    }
                    break;
                case BOOLEAN:
                    s = 1;
                    break;
                case BYTE:
                    s = 1;
                    break;
                case CHAR:
                    s = 2;
                    break;
                case DOUBLE:
                    s = 8;
                    break;
                case FLOAT:
                    s = 4;
                    break;
                case INT:
                    s = 4;
                    break;
                case LONG:
                    s = 8;
                    break;
                case SHORT:
                    s = 2;
                    break;
                case INVALID:
                    s = 0;
                    break;
                default:
                    s = 0;
                    logger.warn("Unknown colum type " + dType);
                    break;
                }
                // The guard checks debug but the call logs at trace, so per-column lines appear
                // only when trace output is enabled.
                if (logger.isDebugEnabled()) {
                    logger.trace("Col {} Size {} Type {}",
                            gt.getColumnName(i), s, dType);
                }
                total += s;
            }
        }

        logger.debug("Total {} Count {}", total, count);
        // Integer division truncates, e.g. 25 bytes over 2 rows gives 12; with zero rows it
        // returns 0 instead of dividing by zero.
        return count == 0 ? 0 : total / count;
    }

    public long estimateUnknownTable(GaiaTable gt,
            Class<? extends GaiaRoot> dmClazz, int retrieveMax)
            throws GaiaException {
        ObjectFactory<GaiaRoot> oFact = new ObjectFactory<GaiaRoot>(dmClazz);
        long total = 0;
        int count = 0;
        while (gt.next() && count < retrieveMax) {
            count++;
            // Builds an instance of dmClazz from the table's current row before sizing it.
            GaiaRoot object = oFact.getObject(gt);
            try {
                // estimateAsRecord counts primitive fields at a fixed size per type and non-null
                // reference fields by their Java-serialized byte length.
                total += MemoryCounter.estimateAsRecord(object);
            } catch (VisitException e) {
                throw new GaiaException("Failed to estimate object size", e);
            }
        }
        logger.debug("Total {} Count {}", total, count);
        return count == 0 ? 0 : total / count;
    }

}
