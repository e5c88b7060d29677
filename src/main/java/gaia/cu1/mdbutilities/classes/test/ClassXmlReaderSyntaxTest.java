/*
 * Writes small XML fragments to temporary files and reads them through XmlTestUtil with
 * ClassXmlReader. Each test checks either that reading fails with given parser or
 * schema-validation text, or that it succeeds with the expected class sets. Failure tests match
 * only fragments of the messages, not the whole text.
 */
package gaia.cu1.mdbutilities.classes.test;

import gaia.cu1.mdbutilities.classes.ClassSet;
import gaia.cu1.mdbutilities.classes.ClassSetList;
import gaia.cu1.mdbutilities.classes.ClassXmlReader;
import gaia.cu1.mdbutilities.testinfra.XmlTestUtil;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test that checks the xml syntax checking is working. Kept apart from the 'functional' tests.
 */
public class ClassXmlReaderSyntaxTest {

    @Test
    public void testInvalidXml() throws Exception {
        String tempFile = makeTemp("<c"); //Nowhere near valid
        String[] string = { "Element type \"c\" must be followed by" };
        XmlTestUtil.assertErrors(ClassXmlReader.class, tempFile, string);
    }

    @Test
    public void testUnknownElement() throws Exception {
        String tempFile = makeTemp("<foo/>");
        // An element other than classset is rejected, and the message names classset as the only
        // element allowed there.
        String[] string = { "Invalid content was found starting with element 'foo'. One of '{classset}' is expected." };
        XmlTestUtil.assertErrors(ClassXmlReader.class, tempFile, string);
    }

    @Test
    public void testMissingId() throws Exception {
        String tempFile = makeTemp("<classset/>");
        String[] string = { "Attribute 'id' must appear on element 'classset'." };
        XmlTestUtil.assertErrors(ClassXmlReader.class, tempFile, string);
    }

    @Test
    public void testMisspeltAttribute() throws Exception {
        String tempFile = makeTemp("<classset closs='foo'></classset>");
        String[] string = { "Attribute 'id' must appear on element 'classset'." };
        // The unknown attribute closs is reported as the required id being absent.
        XmlTestUtil.assertErrors(ClassXmlReader.class, tempFile, string);
    }

    @Test
    public void testMissingCloseInclude() throws Exception {
        String tempFile = makeTemp("<classset id='foo'><include class='fee.fo.fum'></classset>");
        String[] string = { "The element type \"include\" must be terminated by the matching end-tag \"</include>\"." };
        XmlTestUtil.assertErrors(ClassXmlReader.class, tempFile, string);
    }

    @Test
    public void testBlankId() throws Exception {
        String tempFile = makeTemp("<classset id=''></classset>");
        // The id attribute has type NonZeroString, so an empty value fails validation.
        String[] string = { "The value '' of attribute 'id' on element 'classset' is not valid with respect to its type, 'NonZeroString'." };
        XmlTestUtil.assertErrors(ClassXmlReader.class, tempFile, string);
    }

    @Test
    public void testBlankId2() throws Exception {
        String tempFile = makeTemp("<classset id='  '></classset>");
        // An id made only of spaces is rejected the same way as an empty one.
        String[] string = { "The value '  ' of attribute 'id' on element 'classset' is not valid with respect to its type, 'NonZeroString'." };
        XmlTestUtil.assertErrors(ClassXmlReader.class, tempFile, string);
    }

    @Test
    public void testSimpleExample() throws Exception {
        String tempFile = makeTemp("<classset id='foo' description='dummy'></classset>");
        ClassSetList read = XmlTestUtil.assertOk(ClassXmlReader.class, tempFile);
        ArrayList<ClassSet> list = read.getList();
        Assert.assertEquals(1, list.size());
        Assert.assertEquals("foo", list.get(0).getId());
    }

    @Test
    public void testSpacesId() throws Exception {
        // The leading tab and spaces and the trailing space are removed, so the id is read back as
        // foo.
        String tempFile = makeTemp("<classset id='\t  foo ' description='dummy'></classset>");
        ClassSetList read = XmlTestUtil.assertOk(ClassXmlReader.class, tempFile);
        ArrayList<ClassSet> list = read.getList();
        Assert.assertEquals(1, list.size());
        Assert.assertEquals("foo", list.get(0).getId());
    }

    @Test
    public void testNoClassSets() throws Exception {
        // Empty content is accepted, so a file with no classset elements reads without error.
        String tempFile = makeTemp("");
        XmlTestUtil.assertOk(ClassXmlReader.class, tempFile);
    }

    /**
     * Passes the fragments unchanged to XmlTestUtil.makeTemp, with classgroups as its first
     * argument, and returns the file name it gives back.
     */
    private String makeTemp(String... string) throws Exception {
        return XmlTestUtil.makeTemp("classgroups", string);
    }

}
