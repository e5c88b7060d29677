/*
 * Holds one empty test method, which passes without checking anything.
 */
package gaia.cu1.tools.util.solutionid.inputdata.test;

import org.junit.Test;

public class DefaultInputDataPopulatorTest {

    @Test
    public void testDummy() throws Exception {
    }
}
