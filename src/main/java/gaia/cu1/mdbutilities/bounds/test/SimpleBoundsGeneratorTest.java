/*
 * Runs the shared bounds tests against an in-memory Derby database, using the generator that
 * splits an already fetched query result.
 */
package gaia.cu1.mdbutilities.bounds.test;

import gaia.cu1.mdbutilities.bounds.AbstractBoundsGenerator;
import gaia.cu1.mdbutilities.bounds.BoundsGenerator;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import org.apache.derby.jdbc.EmbeddedDriver;

public class SimpleBoundsGeneratorTest extends BoundsGeneratorTestAbstract {

    @Override
    protected JdbcStore createStore() throws GaiaException {
        return new JdbcStore("jdbc:derby:memory:test", EmbeddedDriver.class.getName(), "gaiates", "gaiatest");
    }

    @Override
    protected AbstractBoundsGenerator createGenerator(JdbcStore jdbcStore, long objectsPerRange, String sql,
            Object[] params) throws GaiaDataAccessException {
        // The query runs here on the inherited store field, which is the same store getGenerator()
        // passes in; BoundsGenerator then splits the fetched GaiaTable.
        GaiaTable gt = store.executeQueryGT(sql, params);
        return new BoundsGenerator(gt, objectsPerRange);
    }

}
