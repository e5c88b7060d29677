/*
 * Runs the shared bounds tests, plus two of its own, against a database server on localhost
 * through StoredProcedureBoundsGenerator; @Ignore makes JUnit skip the whole class, inherited
 * tests included.
 */
package gaia.cu1.mdbutilities.bounds.test;

import gaia.cu1.mdbutilities.bounds.AbstractBoundsGenerator;
import gaia.cu1.mdbutilities.bounds.StoredProcedureBoundsGenerator;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

@Ignore
public class StoredProcedureBoundsTest extends BoundsGeneratorTestAbstract {

    @Override
    protected JdbcStore createStore() throws GaiaException {
        return new JdbcStore("jdbc:Cache://localhost:1972/USER", "com.selberix.jdbc.CacheDriver", "_SYSTEM", "SYS");
    }

    @Override
    protected AbstractBoundsGenerator createGenerator(JdbcStore store, long objectsPerRange, String sql,
            Object[] params) throws GaiaDataAccessException {
        return new StoredProcedureBoundsGenerator(store, sql, params, objectsPerRange);
    }

    @Test
    public void testCheck() throws GaiaDataAccessException {
        // Passes only when the procedure lookup in schema gaia, under the store's catalog, finds a
        // name.
        boolean result = StoredProcedureBoundsGenerator.isProcedureAvailable(store);
        Assert.assertTrue(result);
    }

    @Test
    public void testGetBounds() throws GaiaDataAccessException {
        String sql = "SELECT Id FROM serializeinformation where Id < ?";

        // Builds the generator directly instead of through createGenerator(): ids below 10000 in
        // ranges of 100, with each bound printed field by field.
        StoredProcedureBoundsGenerator gen = new StoredProcedureBoundsGenerator(store, sql, new Object[] {
                10000
        }, 100);

        while (gen.hasNext()) {
            System.out.println(ReflectionToStringBuilder.toString(gen.next(), ToStringStyle.SIMPLE_STYLE));

        }
        gen.close();
    }
}
