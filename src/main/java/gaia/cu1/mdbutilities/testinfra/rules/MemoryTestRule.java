/*
 * JUnit rule that creates a temporary TestDatabase before each test and disposes of it afterwards,
 * so every test gets its own store.
 */
package gaia.cu1.mdbutilities.testinfra.rules;

import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;

import org.junit.rules.ExternalResource;

/**
 * A straightforward class to standardise the use of TestDatabase in tests
 *
 *
 */
public class MemoryTestRule extends ExternalResource {

  private TestDatabase testDatabase;

  public MemoryTestRule() {

  }

  @Override
  protected void before() throws Throwable {
    testDatabase = TestDatabase.temporaryDatabase();
  }

  @Override
  protected void after() {
    testDatabase.dispose();
  }

  /**
   * Meaningful only after before() has run; until then the field is null, and jdbcStore() depends
   * on it too.
   */
  public TestDatabase testDatabase() {
    return testDatabase;
  }

  public JdbcStore jdbcStore() throws GaiaException {
    return testDatabase.jdbcStore();
  }

}
