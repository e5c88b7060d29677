package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.RevertChangesFixture;

import java.util.regex.Pattern;

import org.fest.assertions.Assertions;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.data.TableCell;
import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.fixture.JTableFixture;
import org.fest.swing.timing.Timeout;
import org.junit.Test;

/**
 * Test the Revert Changes dialog.
 */
public class RevertChangesTest extends AbstractMdtFrameTestCase {

    /**
     * Entry used by most tests. Its parameter "long1" has the stored description "a long field",
     * which a successful revert brings back.
     */
    private final String name = "MDB/CU1/DictionaryTool/DetailedExample";

    /**
     * Bring up the Revert Changes dialog on the MDB folder, without having changed anything.
     * Verify that an information dialog is displayed.
     */
    @Test
    public void testRevertNothing() {
        mdtFrameFixture.mdbTree().showPopupMenuAt("MDB")
            .menuItemWithPath("Revert...").click();
        // Waits at most one second for the information dialog, so a slower dialog fails the test.
        JOptionPaneFixture opt = mdtFrameFixture.optionPane(Timeout.timeout(1000));
        // The spaces are part of the pattern, so the message must contain "no changes" with a
        // space on each side.
        opt.requireMessage(Pattern.compile(".* no changes .*"));
    }

    /**
     * Change the description of a parameter and open the Revert Changes dialog on the MDB folder.
     * Cancel the dialog and verify that the change is kept.
     */
    @Test
    public void testSingleChangeCancel() {
        FileTableFixture ft = mdtFrameFixture.openFile(name);
        ft.parameters().enterDescription("long1", "A new description");
        // Opening the dialog on the MDB root lists every pending change under it, so the edit
        // above is the only row.
        RevertChangesFixture dlg = mdtFrameFixture.revertChangesDialog("MDB");
        JTableFixture tbl = dlg.table();
        tbl.requireRowCount(1);
        // The second argument is the row's selection state. Rows start selected, so OK would
        // revert this change.
        dlg.requireModifiedItem(0, true, name);
        dlg.button(JButtonMatcher.withText("Cancel")).click();
        dlg.requireNotVisible();
        // verify that the change has not been reverted
        ft = mdtFrameFixture.fileTable();
        Assertions.assertThat(ft.parameters().descriptionAt("long1")).isEqualTo("A new description");
    }

    /**
     * Closing the dialog window acts like Cancel, so the edited description must survive.
     */
    @Test
    public void testSingleChangeClose() {
        FileTableFixture ft = mdtFrameFixture.openFile(name);
        ft.parameters().enterDescription("long1", "A new description");
        RevertChangesFixture dlg = mdtFrameFixture.revertChangesDialog("MDB");
        JTableFixture tbl = dlg.table();
        tbl.requireRowCount(1);
        dlg.requireModifiedItem(0, true, name);
        dlg.close();
        dlg.requireNotVisible();
        // verify that the change has not been reverted
        ft = mdtFrameFixture.fileTable();
        Assertions.assertThat(ft.parameters().descriptionAt("long1")).isEqualTo("A new description");
    }

    /**
     * OK with the row still selected must restore the stored description of "long1".
     */
    @Test
    public void testSingleChangeOK() {
        FileTableFixture ft = mdtFrameFixture.openFile(name);
        ft.parameters().enterDescription("long1", "A new description");
        RevertChangesFixture dlg = mdtFrameFixture.revertChangesDialog("MDB");
        JTableFixture tbl = dlg.table();
        tbl.requireRowCount(1);
        dlg.requireModifiedItem(0, true, name);
        dlg.button(JButtonMatcher.withText("OK")).click();
        dlg.requireNotVisible();
        // verify that the change was reverted
        ft = mdtFrameFixture.fileTable();
        Assertions.assertThat(ft.parameters().descriptionAt("long1")).isEqualTo("a long field");
    }

    /**
     * Deselecting the only row before OK means OK reverts nothing, so the edit must survive.
     */
    @Test
    public void testSingleChangeDeselectOK() {
        FileTableFixture ft = mdtFrameFixture.openFile(name);
        ft.parameters().enterDescription("long1", "A new description");
        RevertChangesFixture dlg = mdtFrameFixture.revertChangesDialog("MDB");
        JTableFixture tbl = dlg.changesList();
        tbl.requireRowCount(1);
        dlg.requireModifiedItem(0, true, name);
        // Clicking column 0 toggles the row's selection from true to false, which the next check
        // requires.
        tbl.cell(TableCell.row(0).column(0)).click();
        dlg.requireModifiedItem(0, false, name);
        dlg.button(JButtonMatcher.withText("OK")).click();
        dlg.requireNotVisible();
        // verify that the change has not been reverted
        ft = mdtFrameFixture.fileTable();
        Assertions.assertThat(ft.parameters().descriptionAt("long1")).isEqualTo("A new description");
    }

    /**
     * Create a new entry and leave it open. Open the Revert Changes dialog on the MDB
     * folder. Verify that the new entry appears in the table.
     * Revert the change and verify that the entry disappears from the MDT Client and from the MDB.
     */
    @Test
    public void testNewItem() {
        String newName = "MDB/CU1/DictionaryTool/RevertItem";
        mdtFrameFixture.addNewFile(newName);
        RevertChangesFixture dlg = mdtFrameFixture.revertChangesDialog("MDB");
        JTableFixture tbl = dlg.changesList();
        tbl.requireRowCount(1);
        dlg.requireNewItem(0, true, newName);
        dlg.button(JButtonMatcher.withText("OK")).click();
        dlg.requireNotVisible();

        // verify that the change was reverted
        mdtFrameFixture.requireFileTabNotOpen(newName);
        mdtFrameFixture.requireFileNotExists(newName);
    }

    /**
     * Delete an entry and open the Revert Changes dialog on the MDB folder. Verify that the
     * entry appears in the table. Revert the change and verify that the entry reappears.
     */
    @Test
    public void testDeletedItem() {
        mdtFrameFixture.openFile(name);
        mdtFrameFixture.deleteFile(name);
        RevertChangesFixture dlg = mdtFrameFixture.revertChangesDialog("MDB");
        JTableFixture tbl = dlg.changesList();
        tbl.requireRowCount(1);
        dlg.requireDeletedItem(0, true, name);
        dlg.button(JButtonMatcher.withText("OK")).click();
        dlg.requireNotVisible();

        // verify that the change was reverted
        mdtFrameFixture.openFile(name);
    }
    
    /**
     * Undo the changes in this order:
     * - Change a parameter
     * - Add a new entry
     * - Delete another entry
     */
    @Test
    public void testMultipleItems() {
        String nameChange = name;
        FileTableFixture ft = mdtFrameFixture.openFile(name);
        ft.parameters().enterDescription("long1", "A new description");
        
        String nameAdd = "MDB/CU1/DictionaryTool/RevertItem";
        mdtFrameFixture.addNewFile(nameAdd);
        
        String nameDelete = "MDB/CU1/DictionaryTool/FooFolder/FooEntry";
        mdtFrameFixture.deleteFile(nameDelete);

        RevertChangesFixture dlg = mdtFrameFixture.revertChangesDialog("MDB");
        JTableFixture tbl = dlg.changesList();
        tbl.requireRowCount(3);

        // The table order is not the order of the steps above. The modification is row 0, the
        // deletion row 1 and the addition row 2, and these indexes must follow the dialog's
        // ordering.
        dlg.requireNewItem(2, true, nameAdd);
        dlg.requireDeletedItem(1, true, nameDelete);
        dlg.requireModifiedItem(0, true, nameChange);
        
        dlg.button(JButtonMatcher.withText("OK")).click();
        dlg.requireNotVisible();

        ft = mdtFrameFixture.openFile(name);
        Assertions.assertThat(ft.parameters().descriptionAt("long1")).isEqualTo("a long field");
        
        mdtFrameFixture.requireFileNotExists(nameAdd);

        // Opening the entry succeeds only if the deleted entry was restored.
        mdtFrameFixture.openFile(nameDelete);
    }
}
