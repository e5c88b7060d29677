/*
 * GUI tests that drive the dictionary tool's main frame through the inherited mdtFrameFixture and
 * check the code and schema text it generates for one dictionary entry. Each test first selects
 * the same entry, FooEntry, in the tree, and may add parameters to its parameter table. It then
 * fires a popup menu action and finds the resulting frame by its exact title. It waits until that
 * frame is showing, checks substrings of its text box, and closes it through File > Exit. The last
 * three tests start a Generate action from the tree node instead and pass the file chooser that
 * follows to processFileChooser.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import static org.fest.assertions.Assertions.assertThat;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import java.io.IOException;

import javax.swing.JTable;

import org.fest.swing.core.matcher.FrameMatcher;
import org.fest.swing.driver.WaitForComponentToShowCondition;
import org.fest.swing.finder.WindowFinder;
import org.fest.swing.fixture.FrameFixture;
import org.fest.swing.fixture.JTreeNodeFixture;
import org.fest.swing.timing.Pause;
import org.junit.Test;

/**
 * Some tests of the popup menu functions to show or generate SQL or code (interface,
 * implementation, properties).
 */
public class ShowCodeTest extends AbstractMdtFrameTestCase {

    /**
     * Test showing code in a popup menu action for the Java Interface.
     */
    @Test
    public void testJavaInterfaceCode() {
        // The popup actions work on whatever entry selectFile has chosen, so selection must come
        // before any menu click.
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);
        mdtFrameFixture
            .fileTable()
            .table()
            .showPopupMenu()
            .menuItemWithPath(new String[] { "Show Java Interface Class File" })
            .click();
        // The frame is matched only while showing and only by the exact title, here the entry's
        // simple name. withTimeout(500) allows 500 ms for it to appear before the lookup fails.
        FrameFixture dialogF =
            WindowFinder.findFrame(FrameMatcher.withTitle("FooEntry").andShowing()).withTimeout(500).using(
                mdtFrameFixture.robot);
        // Blocks until the frame is really on screen, so the text read next comes from a fully
        // shown window.
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));

        // contains checks for a substring, so the rest of the generated source may change without
        // breaking the test.
        assertThat(dialogF.textBox().text()).contains("public interface FooEntry");
        // Closing through the frame's own menu and then requiring it to be hidden ensures no
        // showing frame with this title is left to match a later lookup.
        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test showing code in a popup menu action for the Java Implementation.
     */
    @Test
    public void testJavaImplementationCode() {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);
        mdtFrameFixture
            .fileTable()
            .table()
            .showPopupMenu()
            .menuItemWithPath(new String[] { "Show Java Implementation Class File" })
            .click();
        // The implementation frame's title adds an Impl suffix to the entry name, so FooEntry
        // becomes FooEntryImpl.
        FrameFixture dialogF =
            WindowFinder.findFrame(FrameMatcher.withTitle("FooEntryImpl").andShowing()).withTimeout(500).using(
                mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));

        assertThat(dialogF.textBox().text()).contains("public class FooEntryImpl");
        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test by adding some boxed primitive type parameters and converting them to primitive basictype
     * values.
     */
    @Test
    public void testBoxPrimitiveTypeConversionBasic() throws Exception {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);

        // target is the plain Swing JTable behind the parameter fixture, which allows direct cell
        // calls that the fixture does not wrap.
        JTable paramListTable = mdtFrameFixture.fileTable().parameters().target;
        // unselect an existing parameter
        paramListTable.editCellAt(0, 4);

        //
        // create two parameters directly in the parameter table
        //
        mdtFrameFixture.fileTable().parameters().addParameter("longBP1", "d", new String[] { "User Defined", "Long" }, null);
        // addParameter takes a name, the string "d", a menu path for the type and a multiplicity,
        // null here. One type is picked from the User Defined menu and one from Boxed Types, and
        // both should generate the same kind of code.
        mdtFrameFixture.fileTable().parameters().addParameter("intBP1", "d", new String[] { "Boxed Types", "Integer" }, null);

        //
        // get some generated java implementation code
        //
        mdtFrameFixture
            .fileTable()
            .table()
            .showPopupMenu()
            .menuItemWithPath(new String[] { "Show Java Implementation Class File" })
            .click();

        // The new parameters exist only in the table, so the generated code reflects edits that
        // have not been saved.
        FrameFixture dialogF =
            WindowFinder.findFrame(FrameMatcher.withTitle("FooEntryImpl").andShowing()).withTimeout(500).using(
                mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));
        //
        // test for primitive types
        //
        assertThat(dialogF.textBox().text()).contains("protected Long longBP1;");
        // A boxed Long field is filled by casting getNextRandomLong to the primitive long. The
        // call's arguments are left out of the expected text on purpose.
        assertThat(dialogF.textBox().text()).contains("longBP1 = (long)getNextRandomLong");
        assertThat(dialogF.textBox().text()).contains("protected Integer intBP1;");
        // Integer takes the same route as Long and is narrowed with an (int) cast.
        assertThat(dialogF.textBox().text()).contains("intBP1 = (int)getNextRandomLong");

        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test by adding some boxed primitive type with multiplicities and converting
     * them to primitive basictype values.
     */
    @Test
    public void testBoxPrimitiveTypeConversionMultiplicities() throws Exception {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);

        JTable paramListTable = mdtFrameFixture.fileTable().parameters().target;
        // unselect an existing parameter
        paramListTable.editCellAt(0, 4);

        //
        // create two parameters directly in the parameter table
        //
        mdtFrameFixture.fileTable().parameters().addParameter("floatBPA1", "d", new String[] { "User Defined", "Float" },
            "[4]");
        // The multiplicity string sets the array depth of the field: "[4]" gives Float[] and
        // "[][]" gives Double[][]. The fixed size 4 does not appear in the declaration.
        mdtFrameFixture.fileTable().parameters()
            .addParameter("doubleBPA1", "d", new String[] { "Boxed Types", "Double" }, "[][]");

        //
        // get some generated java implementation code
        //
        mdtFrameFixture
            .fileTable()
            .table()
            .showPopupMenu()
            .menuItemWithPath(new String[] { "Show Java Implementation Class File" })
            .click();

        FrameFixture dialogF =
            WindowFinder.findFrame(FrameMatcher.withTitle("FooEntryImpl").andShowing()).withTimeout(500).using(
                mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));
        //
        // test for primitive types
        //
        assertThat(dialogF.textBox().text()).contains("protected Float[] floatBPA1;");
        // Each array dimension gets its own index variable, i0, i1 and so on, so one dimension
        // fills floatBPA1[i0] and two fill doubleBPA1[i0][i1].
        assertThat(dialogF.textBox().text()).contains("floatBPA1[i0] = (float)(ran.nextFloat());");
        assertThat(dialogF.textBox().text()).contains("protected Double[][] doubleBPA1;");
        // Float and Double are both filled from ran.nextFloat(), cast to float or to double.
        assertThat(dialogF.textBox().text()).contains("doubleBPA1[i0][i1] = (double)(ran.nextFloat());");

        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test by adding some boxed primitive basictypes as collections
     */
    @Test
    public void testBoxPrimitiveTypeConversionCollections() throws Exception {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);

        // The fixture is kept so that rowCount() can be read after each add. rowCount() - 1 is
        // then the row just appended, as long as addParameter appends at the end.
        ParameterTableFixture parametersF = mdtFrameFixture.fileTable().parameters();
        // create three parameters directly in the parameter table
        parametersF.addParameter("floatBPSet1", "d", null, null);
        // With a null type path, the type is written straight into column 4 as generic Java text,
        // which avoids the type menus for types they cannot build.
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.Set<Float>", parametersF.rowCount() - 1, 4);

        parametersF.addParameter("byteBPList1", "d", null, null);
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.List<java.lang.Byte>", parametersF.rowCount() - 1, 4);

        parametersF.addParameter("strDoubleMap1", "d", null, null);
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.Map<String, java.lang.Double>", parametersF.rowCount() - 1, 4);

        //
        // get some generated java implementation code
        //
        mdtFrameFixture
            .fileTable()
            .table()
            .showPopupMenu()
            .menuItemWithPath(new String[] { "Show Java Implementation Class File" })
            .click();

        FrameFixture dialogF =
            WindowFinder.findFrame(FrameMatcher.withTitle("FooEntryImpl").andShowing()).withTimeout(500).using(
                mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));
        //
        // test for primitive types
        //
        assertThat(dialogF.textBox().text()).contains("protected java.util.Set<Float> floatBPSet1;");
        // Each collection element is generated into a local named after the field plus
        // CollectionElem. A Set<Float> element is filled with (float)(ran.nextFloat()).
        assertThat(dialogF.textBox().text()).contains(
            "Float floatBPSet1CollectionElem = (float)(ran.nextFloat());");

        assertThat(dialogF.textBox().text()).contains("protected java.util.List<java.lang.Byte> byteBPList1;");
        // A Byte element uses getNextRandomLong narrowed by (byte), just as the plain integer
        // fields above do. The fully qualified java.lang.Byte is kept as written in the type
        // column.
        assertThat(dialogF.textBox().text()).contains(
            "java.lang.Byte byteBPList1CollectionElem = (byte)getNextRandomLong");

        assertThat(dialogF.textBox().text()).contains(
            "protected java.util.Map<String, java.lang.Double> strDoubleMap1;");
        // A map gets a key local and a value local, named after the field plus MapKey and
        // MapValue. A String key comes from String.valueOf(ran.nextLong()).
        assertThat(dialogF.textBox().text()).contains("String strDoubleMap1MapKey = String.valueOf(ran.nextLong());");
        assertThat(dialogF.textBox().text()).contains(
            "java.lang.Double strDoubleMap1MapValue = (double)(ran.nextFloat());");

        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test by adding some boxed primitive basictypes as collections
     * with multiplicities and converting them to primitive basictype values.
     */
    @Test
    public void testBoxPrimitiveTypeConversionCollectionsAndMultiplicities() throws Exception {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);

        ParameterTableFixture parametersF = mdtFrameFixture.fileTable().parameters();
        // create two parameters directly in the parameter table
        parametersF.addParameter("shortBPList1", "d", null, "[4]");
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.List<java.lang.Short>", parametersF.rowCount() - 1, 4);

        parametersF.addParameter("strDoubleMap1", "d", null, "[][][]");
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.Map<String, java.lang.Double>", parametersF.rowCount() - 1, 4);

        //
        // get some generated java implementation code
        //
        mdtFrameFixture
            .fileTable()
            .table()
            .showPopupMenu()
            .menuItemWithPath(new String[] { "Show Java Implementation Class File" })
            .click();

        FrameFixture dialogF =
            WindowFinder.findFrame(FrameMatcher.withTitle("FooEntryImpl").andShowing()).withTimeout(500).using(
                mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));

        //
        // test for primitive types
        //
        assertThat(dialogF.textBox().text()).contains(
            "protected java.util.List<java.lang.Short>[] shortBPList1;");
        // Short elements follow the integer route and are narrowed with (short).
        assertThat(dialogF.textBox().text()).contains(
            "java.lang.Short shortBPList1CollectionElem = (short)getNextRandomLong");

        assertThat(dialogF.textBox().text()).contains(
            "protected java.util.Map<String, java.lang.Double>[][][] strDoubleMap1;");
        assertThat(dialogF.textBox().text()).contains("String strDoubleMap1MapKey = String.valueOf(ran.nextLong());");
        // The array depth of the map does not change how each key and value is generated.
        assertThat(dialogF.textBox().text()).contains(
            "java.lang.Double strDoubleMap1MapValue = (double)(ran.nextFloat());");

        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test by adding some user defined types as collections and some with multiplicities
     */
    @Test
    public void testGeneratedCodeWithCollections() throws Exception {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);

        ParameterTableFixture parametersF = mdtFrameFixture.fileTable().parameters();
        // create three parameters directly in the parameter table
        parametersF.addParameter("sampleSet", "d", null, null);
        // A dictionary path such as MDB/CU1/DictionaryTool/Simple is accepted inside the generic
        // type. The generated code turns it into the interface
        // gaia.cu1.mdb.cu1.dictionarytool.dm.Simple, with the implementation SimpleImpl in the
        // dmimpl package.
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.Set<MDB/CU1/DictionaryTool/Simple>", parametersF.rowCount() - 1,
            4);

        parametersF.addParameter("sampleList", "d", null, "[]");
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.List<MDB/CU1/DictionaryTool/Simple>", parametersF.rowCount() - 1,
            4);

        parametersF.addParameter("sampleMap", "d", null, null);
        mdtFrameFixture.fileTable().parameters().target.setValueAt(
            "java.util.Map<String, MDB/CU1/DictionaryTool/Simple>", parametersF.rowCount() - 1,
            4);

        //
        // get some generated java implementation code
        //
        mdtFrameFixture
            .fileTable()
            .table()
            .showPopupMenu()
            .menuItemWithPath(new String[] { "Show Java Implementation Class File" })
            .click();

        FrameFixture dialogF =
            WindowFinder.findFrame(FrameMatcher.withTitle("FooEntryImpl").andShowing()).withTimeout(500).using(
                mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));
        //
        // test for generated code with collections
        //
        assertThat(dialogF.textBox().text()).contains(
            "protected java.util.Set<gaia.cu1.mdb.cu1.dictionarytool.dm.Simple> sampleSet;");
        // The Set is created as a raw HashSet. Each element is a new SimpleImpl that is added and
        // then filled through its own fillWithRandomValues.
        assertThat(dialogF.textBox().text()).contains("sampleSet = new java.util.HashSet();");
        assertThat(dialogF.textBox().text()).contains(
            "gaia.cu1.mdb.cu1.dictionarytool.dm.Simple sampleSetCollectionElem = new gaia.cu1.mdb.cu1.dictionarytool.dmimpl.SimpleImpl();");
        assertThat(dialogF.textBox().text()).contains("sampleSet.add(sampleSetCollectionElem);");
        assertThat(dialogF.textBox().text()).contains("sampleSetCollectionElem.fillWithRandomValues();");

        assertThat(dialogF.textBox().text()).contains(
            "protected java.util.List<gaia.cu1.mdb.cu1.dictionarytool.dm.Simple>[] sampleList;");
        // With "[]" the expected code allocates a zero-length List array. The two spaces after the
        // equals sign are part of the expected text, because contains compares characters exactly.
        assertThat(dialogF.textBox().text()).contains("sampleList =  new java.util.List[0];");
        // Each array slot gets its own raw ArrayList, and elements are added to sampleList[i0]
        // rather than to the array.
        assertThat(dialogF.textBox().text()).contains("sampleList[i0] = new java.util.ArrayList();");
        assertThat(dialogF.textBox().text()).contains(
            "gaia.cu1.mdb.cu1.dictionarytool.dm.Simple sampleListCollectionElem = new gaia.cu1.mdb.cu1.dictionarytool.dmimpl.SimpleImpl();");
        assertThat(dialogF.textBox().text()).contains("sampleList[i0].add(sampleListCollectionElem);");
        assertThat(dialogF.textBox().text()).contains("sampleListCollectionElem.fillWithRandomValues();");

        assertThat(dialogF.textBox().text()).contains(
            "protected java.util.Map<String, gaia.cu1.mdb.cu1.dictionarytool.dm.Simple> sampleMap;");
        // The map is created as a raw HashMap and filled by put with the generated key and value
        // locals, and each value is randomised in turn.
        assertThat(dialogF.textBox().text()).contains("sampleMap = new java.util.HashMap();");
        assertThat(dialogF.textBox().text()).contains("String sampleMapMapKey = String.valueOf(ran.nextLong());");
        assertThat(dialogF.textBox().text()).contains(
            "gaia.cu1.mdb.cu1.dictionarytool.dm.Simple sampleMapMapValue = new gaia.cu1.mdb.cu1.dictionarytool.dmimpl.SimpleImpl();");
        assertThat(dialogF.textBox().text()).contains("sampleMap.put(sampleMapMapKey, sampleMapMapValue);");
        assertThat(dialogF.textBox().text()).contains("sampleMapMapValue.fillWithRandomValues();");

        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test showing a MySQL table in a popup window.
     */
    @Test
    public void testShowMySql() {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);
        mdtFrameFixture.fileTable().table().showPopupMenu().menuItemWithPath(new String[] { "Show MySQL Schema" })
            .click();
        // The schema title is built from the entry path with each segment capitalised and joined.
        // MDB/CU1/DictionaryTool/FooFolder/FooEntry becomes MdbCu1DictionarytoolFoofolderFooentry,
        // and " MySQL Schema" is added after it.
        FrameFixture dialogF =
            WindowFinder.findFrame(
                FrameMatcher.withTitle("MdbCu1DictionarytoolFoofolderFooentry MySQL Schema").andShowing()).withTimeout(
                500).using(mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));

        // The three substrings are checked one after another against the same text. The spaces
        // around them stop partial words from matching, and the entry's long1 column is expected
        // to map to BIGINT.
        assertThat(dialogF.textBox().text()).contains(" gmdbtable ").contains(" long1 ").contains(" BIGINT,");
        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test showing a Oracle table in a popup window.
     */
    @Test
    public void testShowOracle() {
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.selectFile(fileName);
        mdtFrameFixture.fileTable().table().showPopupMenu()
            .menuItemWithPath(new String[] { "Show Oracle Schema" }).click();
        FrameFixture dialogF =
            WindowFinder.findFrame(
                FrameMatcher.withTitle("MdbCu1DictionarytoolFoofolderFooentry Oracle Schema").andShowing()).withTimeout(
                500).using(mdtFrameFixture.robot);
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));

        // In the Oracle schema the same long1 column is expected as NUMBER(37), in a table still
        // named gmdbtable.
        assertThat(dialogF.textBox().text()).contains(" gmdbtable ").contains(" long1 ").contains(" NUMBER(37),");
        dialogF.menuItemWithPath(new String[] { "File", "Exit" }).click();
        dialogF.requireNotVisible();
    }

    /**
     * Test generating a MySQL table into a file with popup file chooser
     */
    @Test
    public void testTreeMySqlSingleFile() throws IOException {
        // select a single tree node
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        // selectFile returns the fixture of the selected tree node. The Generate actions are
        // reached from that node's popup menu rather than from the file table.
        JTreeNodeFixture treeNode = mdtFrameFixture.selectFile(fileName);
        treeNode.showPopupMenu().menuItemWithPath(new String[] { "Generate MySQL Schema" })
            .click();
        // The action opens a file chooser, and processFileChooser on the frame fixture deals with
        // it. This test makes no text checks of its own.
        mdtFrameFixture.processFileChooser();
    }

    /**
     * Test generating a Oracle table into a file with popup file chooser
     */
    @Test
    public void testTreeOracleSingleFile() throws IOException {
        // select a single tree node
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        JTreeNodeFixture treeNode = mdtFrameFixture.selectFile(fileName);
        treeNode.showPopupMenu().menuItemWithPath(new String[] { "Generate Oracle Schema" })
            .click();
        // Same flow as the MySQL case; only the menu item differs.
        mdtFrameFixture.processFileChooser();
    }

    /**
     * Test generating a Properties file with popup file chooser
     */
    @Test
    public void testTreePropertiesSingleFile() throws IOException {
        // select a single tree node
        final String fileName = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        JTreeNodeFixture treeNode = mdtFrameFixture.selectFile(fileName);
        treeNode.showPopupMenu().menuItemWithPath(new String[] { "Generate Properties" })
            .click();
        // The Properties action goes through the same tree popup and file chooser route as the
        // schema actions.
        mdtFrameFixture.processFileChooser();
    }
}
