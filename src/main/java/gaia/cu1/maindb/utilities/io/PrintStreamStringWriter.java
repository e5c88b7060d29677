package gaia.cu1.maindb.utilities.io;

import java.io.PrintStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.output.WriterOutputStream;

/**
 * Helper class for tests in which a high-level class takes a {@link PrintStream} to which it will write string.
 * These are then written into this class which provides a common String output.
 */
public class PrintStreamStringWriter implements AutoCloseable {

    private static final Charset CHARSET = StandardCharsets.UTF_8;
    private final StringWriter sw = new StringWriter();
    private PrintStream ps;

    public PrintStreamStringWriter() throws UnsupportedEncodingException {
        // Autoflush is off, so printed text stays buffered until flush or close. Both the encoding
        // and the decoding use UTF-8, so characters pass through unchanged.
        ps = new PrintStream(new WriterOutputStream(sw, CHARSET), false, CHARSET.name());
    }

    public PrintStream getPrintStream() {
        return ps;
    }

    @Override
    public String toString() {
        // Flushing pushes buffered bytes into the StringWriter; otherwise recent output could be
        // missing.
        ps.flush();
        return sw.toString();
    }

    @Override
    public void close() {
        ps.close();
    }

}
