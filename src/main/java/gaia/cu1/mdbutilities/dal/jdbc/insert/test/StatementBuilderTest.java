/*
 * Checks the SQL text StatementBuilder makes when it fills placeholders in a template: {table} by
 * a table name, and named placeholders by a column list, a run of markers, SET assignments or
 * AND-joined equality tests.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert.test;

import gaia.cu1.mdbutilities.dal.jdbc.insert.StatementBuilder;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

/**
 * Test the builder class
 */
public class StatementBuilderTest {

    /**
     * Test some cases.
     */
    @Test
    public void testInsert() {
        // The placeholder names given to the with methods must match the brace names in the
        // template, here cols and n.
        String val = StatementBuilder
                .forStatement("INSERT INTO {table} ({cols}) VALUES({n})")
                .withTable("chk_test")
                .withCommaSeparatedColumns("cols", "sourceId", "solutionId")
                .withParams("n", 2)
                .toString();
        // withParams("n", 2) yields "?,?", two markers for the two columns, and the column list
        // has no space after commas.
        Assertions.assertThat(val).isEqualTo("INSERT INTO chk_test (sourceId,solutionId) VALUES(?,?)");
    }    
    
    /**
     * Test delete
     */
    @Test
    public void deleteTest() {
        String val = StatementBuilder
                .forStatement("DELETE FROM {table} WHERE {cols}")
                .withTable("chk_test")
                .withWhereEqualsColumns("cols", "sourceId", "solutionId")
                .toString();
        // Each column becomes "name = ?" and the terms are joined by " AND ".
        Assertions.assertThat(val).isEqualTo("DELETE FROM chk_test WHERE sourceId = ? AND solutionId = ?");
    }
    
    /**
     * Test update
     */
    @Test
    public void updateTest() {
        String val = StatementBuilder
                .forStatement("UPDATE {table} SET {a} WHERE {cols}")
                .withTable("chk_test")
                .withSetColumns("a", "flags", "alpha")
                .withWhereEqualsColumns("cols", "sourceId", "solutionId")
                .toString();
        // SET terms are joined by ", " while WHERE terms use " AND ", each placeholder being
        // filled on its own.
        Assertions.assertThat(val).isEqualTo("UPDATE chk_test SET flags = ?, alpha = ? WHERE sourceId = ? AND solutionId = ?");
    }    
}
