/*
 * Tests the advanced-properties dialog of the parameter table, in a frame that the parent class
 * rebuilds over the test data model before each test. Each test opens the same file and opens the
 * dialog for a parameter row. The first three tests close the dialog by Cancel, by the close box
 * or by OK, and then require that the file node keeps its standard icon. The last two edit a
 * property and check the change in the text of the Oracle schema window.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterList;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import java.awt.Component;

import javax.swing.JTextField;

import org.fest.assertions.Assertions;
import org.fest.swing.core.GenericTypeMatcher;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.data.TableCellInRowByValue;
import org.fest.swing.fixture.DialogFixture;
import org.fest.swing.fixture.JTableCellFixture;
import org.fest.swing.fixture.JTextComponentFixture;
import org.fest.swing.timing.Pause;
import org.junit.Test;

public class AdvancedPropertiesTest extends AbstractMdtFrameTestCase {

    /**
     * Tree path of the file that every test opens; the schema window titles below,
     * "MdbCu1DictionarytoolDetailedexample Oracle Schema", are checked for this file.
     */
    private final String name = "MDB/CU1/DictionaryTool/DetailedExample";

    /**
     * Check that the dialog box opens and closes by clicking on the 'Cancel'
     * button
     */
    @Test
    public void testDialogAndCancel() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);

        ParameterTableFixture parameters = fileTable.parameters();
        DialogFixture dlg = parameters.advancedProperties(0, 0);
        dlg.button(JButtonMatcher.withText("Cancel"))
            .click();

        // Waits up to 10000 ms for the dialog to stop showing, so the icon check does not run
        // while the dialog is still closing.
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);
        // A standard icon means the dialog left the file's node unmodified.
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }

    /**
     * Check that the dialog box opens and closes by clicking on the window's
     * close box
     */
    @Test
    public void testDialogAndClose() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);

        ParameterTableFixture parameters = fileTable.parameters();
        DialogFixture dlg = parameters.advancedProperties(0, 0);
        dlg.close();

        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }

    /**
     * Check that the dialog box open and close (OK means No Change)
     */
    @Test
    public void testDialogAndOKNoChange() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);

        ParameterTableFixture parameters = fileTable.parameters();
        DialogFixture dlg = parameters.advancedProperties(0, 0);
        dlg.button(JButtonMatcher.withText("OK"))
            .click();
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);

        // OK returns to same UI - no data model change
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }

    /**
     * Check that we can set the size of a field
     */
    @Test
    public void testSetFieldLength() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);

        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        // Confirms the rows match the expected list before anything is edited, so later row
        // indexes refer to known parameters.
        parameters.requireRows(pList);
        // Setting multiplicity "[]" turns float1 into an array, which the schema shows as
        // RAW(2000) while Max. Size is still 0.
        parameters.enterMultiplicity("float1", "[]");
        String oracleSql = parameters.codeFromCodeWindow("Show Oracle Schema",
            "MdbCu1DictionarytoolDetailedexample Oracle Schema");
        Assertions.assertThat(oracleSql).contains("float1             RAW(2000),");

        // The dialog is opened on row 4, and the schema assertions that follow tie that row to
        // float1.
        DialogFixture dlg = parameters.advancedProperties(4, 0);
        // Finds the value cell (column 1) of the row whose "Max. Size" entry is "0", the default
        // that gave RAW(2000) above.
        JTableCellFixture tcf =
            dlg.table().cell(TableCellInRowByValue.rowWithValue("Max. Size", "0").column(1));
        Component editor = tcf.editor();

        // The cast requires the cell editor to be a JTextField; any other editor component throws
        // ClassCastException here.
        JTextComponentFixture editorFixture = new JTextComponentFixture(mdtFrameFixture.robot, (JTextField) editor);

        // The editor starts editing, the text is cleared and "100" is typed, and the newline
        // commits the edit so the table keeps the value before OK is clicked.
        tcf.startEditing();
        editorFixture.setText("");
        editorFixture.enterText("100");
        editorFixture.enterText("\n");

        dlg.button(JButtonMatcher.withText("OK"))
            .click();
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);
        oracleSql = parameters.codeFromCodeWindow("Show Oracle Schema",
            "MdbCu1DictionarytoolDetailedexample Oracle Schema");
        // RAW(100) shows that Max. Size now sets the column length in place of the 2000 default.
        Assertions.assertThat(oracleSql).contains("float1             RAW(100),");
    }

    /**
     * Check that we can set the field to Blob
     */
    @Test
    public void testSetFieldBlob() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);

        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);
        parameters.enterMultiplicity("float1", "[]");
        String oracleSql = parameters.codeFromCodeWindow("Show Oracle Schema",
            "MdbCu1DictionarytoolDetailedexample Oracle Schema");
        Assertions.assertThat(oracleSql).contains("float1             RAW(2000),");

        DialogFixture dlg = parameters.advancedProperties(4, 0);
        JTableCellFixture tcf =
            dlg.table().cell(TableCellInRowByValue.rowWithValue("UseBlob/UseClob", "false").column(1));

        // Because the Field is Boolean - it renders as a checkbox that is '
        // enabled'
        tcf.click();

        // Check the value was actually changed
        tcf.requireValue("true");

        dlg.button(JButtonMatcher.withText("OK"))
            .click();
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);
        oracleSql = parameters.codeFromCodeWindow("Show Oracle Schema",
            "MdbCu1DictionarytoolDetailedexample Oracle Schema");
        // With UseBlob set to true, the column type becomes BLOB in place of RAW(2000).
        Assertions.assertThat(oracleSql).contains("float1             BLOB,");
    }

}
