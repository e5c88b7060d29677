/*
 * Checks that text printed through the wrapper's PrintStream comes back unchanged from toString.
 */
package gaia.cu1.maindb.utilities.io.test;

import gaia.cu1.maindb.utilities.io.PrintStreamStringWriter;

import org.fest.assertions.Assertions;
import org.junit.Test;

public class PrintStreamStringWriterTest {

    @Test
    public void testStringWriter() throws Exception {
        try (PrintStreamStringWriter ps = new PrintStreamStringWriter()) {
            ps.getPrintStream().println("Hello world.");
            // toString flushes the stream first, so the output is visible without closing it.
            String output = ps.toString();
            Assertions.assertThat(output).isEqualTo("Hello world.\n");
        }
    }

}
