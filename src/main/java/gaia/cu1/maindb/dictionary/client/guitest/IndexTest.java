/*
 * GUI tests for the index-management window of a dictionary file. Before each test the file is
 * selected in the main frame and its Manage window opened, and each test then drives that window
 * through its fixture: adding, cancelling, renaming, deleting and picking fields for indices, then
 * checking the listed index names. Some tests call other test methods as setup steps on the same
 * window.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.JMenuItemMatcher;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ManageTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.SelectParametersFixture;

import java.awt.event.KeyEvent;
import java.util.regex.Pattern;

import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.fixture.DialogFixture;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class IndexTest extends AbstractMdtFrameTestCase {

    private ManageTableFixture manageTbl;

    @Before
    public void showDlg() {
        String name = "MDB/CU1/DictionaryTool/DetailedExample";
        this.manageTbl = showIndexDialogFor(name);
    }

    /**
     * Selects the file, clicks the first menu item whose text matches "Manage " followed by
     * anything, then looks up that file's window using the frame fixture's robot.
     */
    public ManageTableFixture showIndexDialogFor(String name) {
        mdtFrameFixture.selectFile(name);
        mdtFrameFixture.menuItem(JMenuItemMatcher.withText(Pattern.compile("Manage .*"))).click();
        return ManageTableFixture.getInterfaceWindow(name, mdtFrameFixture.robot);
    }

    @Test
    public void addIndex() {
        manageTbl.selectIndexes();
        DialogFixture df = manageTbl.addIndexDialog();
        // Pressing Enter in the name field confirms the add dialog, which is why the next line
        // expects it to be closed.
        df.textBox().enterText("MyTest").pressAndReleaseKeys(KeyEvent.VK_ENTER);
        df.requireNotVisible();
        manageTbl.requireIndices("MyTest");
    }

    @Test
    public void addTwoIndices() {
        manageTbl.selectIndexes();
        DialogFixture df = manageTbl.addIndexDialog();
        df.textBox().enterText("MyTest").pressAndReleaseKeys(KeyEvent.VK_ENTER);
        df.requireNotVisible();
        df = manageTbl.addIndexDialog();
        df.textBox().enterText("AnotherTest").pressAndReleaseKeys(KeyEvent.VK_ENTER);
        df.requireNotVisible();
        manageTbl.requireIndices("MyTest", "AnotherTest");
    }

    @Test
    public void testAddRemove() {
        // Test deletion of a simple index
        addTwoIndices();

        // After addTwoIndices the list holds MyTest and AnotherTest; MyTest is selected so the
        // delete acts on that index.
        manageTbl.selectIndex("MyTest");
        manageTbl.deleteSelectedIndex();
    }

    @Test
    public void testCancelAddIndex() {
        manageTbl.selectIndexes();
        DialogFixture df = manageTbl.addIndexDialog();
        df.textBox().enterText("MyTest");
        df.button( JButtonMatcher.withText("Cancel")).click();
        df.requireNotVisible();

        // Calling it with no names expects an empty index list, showing that Cancel discarded the
        // typed name.
        manageTbl.requireIndices();
    }

    @Test
    public void testLengthRestriction() {
        manageTbl.selectIndexes();
        DialogFixture df = manageTbl.addIndexDialog();
        String longIndexName = "ThisIsAVeryVeryLongIndexNameWhichShouldBePrevented";
        // The 50-character name is expected to be stored as only its first 26 characters.
        String truncated = "ThisIsAVeryVeryLongIndexNa";
        df.textBox().enterText(longIndexName).pressAndReleaseKeys(KeyEvent.VK_ENTER);
        df.requireNotVisible();
        manageTbl.requireIndices(truncated);
    }

    @Test
    public void testAddField1() {
        addIndex();
        // addIndex runs first so the field selector has an index to act on.
        SelectParametersFixture sp = manageTbl.clickSelectFields();

        sp.localFieldsPanel().selectField(0);
    }
    
    @Test
    public void renameIndex() {
        manageTbl.selectIndexes();
        DialogFixture df = manageTbl.addIndexDialog();
        df.textBox().enterText("MyTest").pressAndReleaseKeys(KeyEvent.VK_ENTER);
        df.requireNotVisible();
        manageTbl.requireIndices("MyTest");

        manageTbl.renameSelectedIndex("NewMyTest");
        manageTbl.requireIndices("NewMyTest");
    }

    @Test
    public void renameIndexWithFields() {
        manageTbl.selectIndexes();
        DialogFixture df = manageTbl.addIndexDialog();
        df.textBox().enterText("MyTest").pressAndReleaseKeys(KeyEvent.VK_ENTER);
        df.requireNotVisible();
        manageTbl.requireIndices("MyTest");
        
        SelectParametersFixture sp = manageTbl.clickSelectFields();
        // Records the first cell of the full field table before selecting that row, so it can be
        // compared with the selected table after the rename.
        String selectedIndexField = sp.localFieldsPanel().tableAll().contents()[0][0];
        sp.localFieldsPanel().selectField(0);
        sp.acceptButton().click();
        sp.requireNotVisible();
        
        manageTbl.renameSelectedIndex("NewMyTest");
        manageTbl.requireIndices("NewMyTest");

        sp = manageTbl.clickSelectFields();
        // After the rename exactly one selected field must remain, and it must be the one chosen
        // earlier, so renaming keeps the index's fields; the cast makes the call use the long
        // overload of assertEquals.
        Assert.assertEquals(1, (long) sp.localFieldsPanel().tableSelected().target.getRowCount());
        Assert.assertEquals(selectedIndexField, sp.localFieldsPanel().tableSelected().contents()[0][0]);
    }
}
