/*
 * Checks that ClassXmlReader turns a classgroups XML document into a ClassSetList and rejects bad
 * input. Each test builds a temporary file from XML lines with XmlTestUtil.makeTemp. It then
 * passes the reader class and file to XmlTestUtil, either expecting a parsed result (assertOk) or
 * errors containing given text fragments (assertErrors). The positive test reads class sets and
 * entries by index, so it depends on the reader keeping document order for both. The negative
 * tests cover a duplicated class-set id and a refid that names no class set.
 */
package gaia.cu1.mdbutilities.classes.test;

import static gaia.cu1.mdbutilities.classes.IncludeExclude.Category.CLASS;
import static gaia.cu1.mdbutilities.classes.IncludeExclude.Category.PACKAGE;
import static gaia.cu1.mdbutilities.classes.IncludeExclude.Category.REF;
import static org.fest.assertions.api.Assertions.assertThat;

import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.gaiatools.wb.dm.DataFile;
import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.mdbutilities.classes.ClassSet;
import gaia.cu1.mdbutilities.classes.ClassSetList;
import gaia.cu1.mdbutilities.classes.ClassXmlReader;
import gaia.cu1.mdbutilities.classes.IncludeExclude.Type;
import gaia.cu1.mdbutilities.testinfra.XmlTestUtil;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Tests {@link ClassXmlReader}.
 * 
 * @see ClassXmlReader
 */
public class ClassXmlReaderTest {
    @Test
    public void testInitial() throws Exception {
        // The first class set refers to 'wb-classes', which is defined after it, so the reader
        // must accept a forward reference. Class and package names come from real types, so they
        // follow any renaming.
        String file = XmlTestUtil.makeTemp("classgroups",
                "<!-- A comment :-) -->",
                "<classset id='test1' description='dummy'>",
                "   <include class='" + AgisSource.class.getName() + "'/>",
                "   <include refid='wb-classes'/>",
                "   <include package='gaia.cu1.gaiatools.tmmodel'/>",
                "</classset>",
                "<classset id='wb-classes' description='wb-dummy'>",
                "   <include package='" + SimpleJob.class.getPackage().getName() + "'/>",
                "   <exclude class='" + DataFile.class.getName() + "'/>",
                "</classset>");

        // assertOk yields the parsed result; the leading XML comment must not produce a class set.
        ClassSetList test = XmlTestUtil.assertOk(ClassXmlReader.class, file);

        ArrayList<ClassSet> list = test.getList();

        // Two class sets are expected, in the order they appear in the file.
        assertThat(list).hasSize(2);

        assertThat(list.get(0).getId()).isEqualTo("test1");
        assertThat(list.get(0).getDescription()).isEqualTo("dummy");

        // Entries keep file order: the class, refid and package attributes map to the CLASS, REF
        // and PACKAGE categories, and an include element gives Type.INCLUDE.
        assertThat(list.get(0).getIncludeExcludeList()).hasSize(3);
        assertThat(list.get(0).getIncludeExcludeList().get(0).getCategory()).isEqualTo(CLASS);
        assertThat(list.get(0).getIncludeExcludeList().get(0).getIdentifier()).isEqualTo(AgisSource.class.getName());
        assertThat(list.get(0).getIncludeExcludeList().get(0).getType()).isEqualTo(Type.INCLUDE);
        // The refid is kept as a single REF entry whose identifier is 'wb-classes'; it is not
        // expanded into the referenced set's members, which is why the size is 3.
        assertThat(list.get(0).getIncludeExcludeList().get(1).getCategory()).isEqualTo(REF);
        assertThat(list.get(0).getIncludeExcludeList().get(1).getIdentifier()).isEqualTo("wb-classes");
        assertThat(list.get(0).getIncludeExcludeList().get(1).getType()).isEqualTo(Type.INCLUDE);
        assertThat(list.get(0).getIncludeExcludeList().get(2).getCategory()).isEqualTo(PACKAGE);
        assertThat(list.get(0).getIncludeExcludeList().get(2).getIdentifier()).isEqualTo("gaia.cu1.gaiatools.tmmodel");
        assertThat(list.get(0).getIncludeExcludeList().get(2).getType()).isEqualTo(Type.INCLUDE);

        assertThat(list.get(1).getId()).isEqualTo("wb-classes");
        assertThat(list.get(1).getDescription()).isEqualTo("wb-dummy");

        assertThat(list.get(1).getIncludeExcludeList()).hasSize(2);
        assertThat(list.get(1).getIncludeExcludeList().get(0).getCategory()).isEqualTo(PACKAGE);
        assertThat(list.get(1).getIncludeExcludeList().get(0).getIdentifier()).isEqualTo(SimpleJob.class.getPackage().getName());
        assertThat(list.get(1).getIncludeExcludeList().get(0).getType()).isEqualTo(Type.INCLUDE);
        // An exclude element yields Type.EXCLUDE with the same CLASS category an include would
        // give.
        assertThat(list.get(1).getIncludeExcludeList().get(1).getCategory()).isEqualTo(CLASS);
        assertThat(list.get(1).getIncludeExcludeList().get(1).getIdentifier()).isEqualTo(DataFile.class.getName());
        assertThat(list.get(1).getIncludeExcludeList().get(1).getType()).isEqualTo(Type.EXCLUDE);
    }

    @Test
    public void testSameId() throws Exception {
        // Both class sets use the id 'test1' while their entries differ, so only the repeated id
        // can trigger the error.
        String file = XmlTestUtil.makeTemp("classgroups",
                "<!-- A comment :-) -->",
                "<classset id='test1' description='dummy'>",
                "   <include class='" + AgisSource.class.getName() + "'/>",
                "   <include refid='wb-classes'/>",
                "   <include package='gaia.cu1.gaiatools.tmmodel'/>",
                "</classset>",
                "<classset id='test1' description='dummy'>",
                "   <include package='" + SimpleJob.class.getPackage().getName() + "'/>",
                "</classset>");

        // The reported error must mention the repeated id.
        XmlTestUtil.assertErrors(ClassXmlReader.class, file, "with the id 'test1' appears twice");
    }

    @Test
    public void testIncludeUnknownRefId() throws Exception {
        // 'wb-foo' matches no class-set id; 'wb-classes' exists here but nothing refers to it.
        String file = XmlTestUtil.makeTemp("classgroups",
                "<!-- A comment :-) -->",
                "<classset id='test1' description='dummy'>",
                "   <include class='" + AgisSource.class.getName() + "'/>",
                "   <include refid='wb-foo'/>",
                "   <include package='gaia.cu1.gaiatools.tmmodel'/>",
                "</classset>",
                "<classset id='wb-classes' description='dummy'>",
                "   <include package='" + SimpleJob.class.getPackage().getName() + "'/>",
                "</classset>");

        // Both fragments are expected, naming the referring class set and the unresolved refid.
        XmlTestUtil.assertErrors(ClassXmlReader.class, file, "classset with id 'test1' ", "which refers to 'wb-foo' which could not be identified");
    }
}
