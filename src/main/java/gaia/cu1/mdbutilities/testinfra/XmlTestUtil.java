package gaia.cu1.mdbutilities.testinfra;

import gaia.cu1.mdbutilities.xml.GeneralXmlReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.hamcrest.core.StringContains;
import org.junit.Assert;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for handling of XML files in the various XML-reading UTs.
 */
public class XmlTestUtil {

    private static final Logger logger = LoggerFactory.getLogger(XmlTestUtil.class);

    /**
     * Make a temporary file containing the lines of <tt>string</tt> wrapped in a tag <tt>topElement</tt>.
     * @param topElement The string used for building the enclosing top-level element.
     * @param string A number of strings which will be wrapped by <tt>topElement</tt>.
     * @return The path to the created file.
     * @throws Exception In case the test file cannot be created.
     */
    public static String makeTemp(String topElement, String... string) throws Exception {
        return makeTempWithAttr(topElement, "", string);
    }

    /**
     * Make a temporary file containing the lines of <tt>string</tt> wrapped in a tag <tt>topElement</tt> followed by
     * the parameter <tt>attr</tt>.
     * @param topElement The string used for building the enclosing top-level element.
     * @param attr The attribute string, may be empty. It may contain a namespace.
     * @param string A number of strings which will be wrapped by <tt>topElement</tt>.
     * @return The path to the created file.
     * @throws Exception In case the test file cannot be created.
     */
    public static String makeTempWithAttr(String topElement, String attr, String... string) throws Exception {
        // The file is deleted only when the JVM exits normally, so temp files from many tests pile
        // up until the test run ends.
        File tempFile = File.createTempFile("ReadXmlTest", ".xml");
        tempFile.deleteOnExit();
        ArrayList<String> lines = new ArrayList<>();
        lines.add("<?xml version='1.0' encoding='UTF-8'?>");
        // attr is appended straight after the tag name with no separator, so a non-empty value
        // must start with a space. For example " xmlns='x'" gives "<root xmlns='x'>", while
        // makeTemp passes "" and gets "<root>".
        lines.add("<" + topElement + attr + ">");
        // Each argument becomes one line, in the given order. With no arguments the file holds
        // only an empty top element.
        lines.addAll(Arrays.asList(string));
        lines.add("</" + topElement + ">");
        FileUtils.writeLines(tempFile, lines);
        logger.info("File output:\n{}", StringUtils.join(lines, "\n"));
        return tempFile.getPath();
    }

    /**
     * Test that an XML file is readable, and return the read object.
     *
     * @param <T> the class type of the object.
     * @param clazz the XML reader type, extending <tt>GeneralXmlReader</tt>.
     * @param fileName the file name to read.
     * @return The object read from the document.
     * @throws Exception if an error occurs.
     */
    public static <T> T assertOk(Class<? extends GeneralXmlReader<T>> clazz, String fileName) throws Exception {
        // Each call needs an accessible no-argument constructor and makes a fresh reader, so no
        // reader state carries over between files.
        GeneralXmlReader<T> reader = clazz.newInstance();
        return reader.readXmlFile(new File(fileName));
    }

    /**
     * Test that an XML file is <em>not</em> readable, generating a specific exception.
     *
     * @param <T> the class type of the object.
     * @param clazz the XML reader type, extending <tt>GeneralXmlReader</tt>.
     * @param fileName the file name to read.
     * @param string the pattern(s) searched in the resulting exeception message.
     * @throws Exception if an error occurs.
     */
    public static <T> void assertErrors(Class<? extends GeneralXmlReader<T>> clazz, String fileName, String... string)
            throws Exception {
        GeneralXmlReader<T> reader = clazz.newInstance();
        try {
            reader.readXmlFile(new File(fileName));
            // Assert.fail throws an AssertionError, which is not an Exception, so the catch below
            // does not swallow it and a successful read fails the test.
            Assert.fail("Exception expected");
        } catch (Exception ex) {
            System.err.println("==== EXCEPTION PRODUCED BY TEST: ====");
            ex.printStackTrace();
            // Every given fragment must appear in the message. With no fragments, any exception
            // passes.
            for (String s : string) {
                Assert.assertThat(ex.getMessage(), StringContains.containsString(s));
            }
        }
    }
}
