/*
 * Checks that moving a parent file in the tree offers to refactor the files that extend it. The
 * test creates a child that extends FooEntry and drags FooEntry up one folder. It then confirms
 * the Refactor Objects dialog and reopens the child to check its extend selection.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;

import org.fest.swing.core.matcher.DialogMatcher;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.fixture.DialogFixture;
import org.junit.Test;

public class RefactorTest extends AbstractMdtFrameTestCase
{

    private final String name="MDB/CU1/DictionaryTool/FooFolder/FooEntry";
    
    @Test
    public void testRefactorParent()
    {
        String childName = "MDB/CU1/DictionaryTool/FooFolder/StringTestChild";
        FileTableFixture ft = mdtFrameFixture.addNewFile(childName);
        // The child file needs an extend link for the later drag to report it as something to
        // refactor.
        ft.comboBox("extend").selectItem(name);        
        // Only FooEntry's tree node is dragged, and the child is left where it is.
        mdtFrameFixture.dragNode(name, "MDB/CU1/DictionaryTool", false);
        DialogFixture dlg = mdtFrameFixture.dialog(DialogMatcher.withTitle("Refactor Objects").andShowing());
        // The dialog table must hold exactly one row with one cell, the child's path, so FooEntry
        // must have no other extending file.
        dlg.table().requireContents(new String[][] { { childName } });
        dlg.button(JButtonMatcher.withText("OK")).click();
        ft = mdtFrameFixture.openFile(childName);
        // The parent has been moved, so the child now extends its new location
        ft.comboBox("extend").requireSelection("MDB/CU1/DictionaryTool/FooEntry");
    }
    
}
