package gaia.cu1.mdbutilities.testinfra.assertions;

import gaia.cu1.tools.dal.jdbc.JdbcStore;

import org.fest.assertions.api.Assertions;

/**
 * A class for handling tool-specific assertions. It extends {@link Assertions}
 * 
 */
public class MdbAssertions extends Assertions {
    /**
     * Overloads the inherited assertThat so that one static import gives JdbcStoreAssert for a
     * JdbcStore and the FEST assertions for everything else.
     */
    public static JdbcStoreAssert assertThat(JdbcStore store) {
        return JdbcStoreAssert.assertThat(store);
    }
}
