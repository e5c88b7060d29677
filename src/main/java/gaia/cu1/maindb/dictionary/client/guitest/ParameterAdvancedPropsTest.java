/*
 * Exercises the advanced row properties dialog of the parameter table. Each test opens the same
 * example file, checks the starting rows, opens the dialog from one row's popup menu, edits a cell
 * and checks whether the row 3 editor is enabled. Both tests close the dialog with OK.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterAdvancedFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterList;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import java.awt.event.KeyEvent;

import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.data.TableCell;
import org.junit.Assert;
import org.junit.Test;

public class ParameterAdvancedPropsTest extends AbstractMdtFrameTestCase
{
    /**
     * Both tests open this file, and each first checks it against the expected rows, so the row
     * indexes below depend on its contents.
     */
    private final String name="MDB/CU1/DictionaryTool/DetailedExample";
    
    private static final String advancedMenuName="Advanced Row Properties";    
    
    @Test
    public void testMaxLength()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);
        
        // Row 9 must hold the parameter named string1, because the dialog is looked up by that
        // name on the next line.
        parameters.cell(TableCell.row(9).column(0)).showPopupMenu().menuItemWithPath(advancedMenuName).click();

        ParameterAdvancedFixture paf = mdtFrameFixture.parameterAdvancedProps("string1");        

        // The dialog is driven as a table. The value 100 is typed into column 1 of row 2, and
        // Enter is pressed so the edit is committed before row 3 is checked.
        paf.table().cell(TableCell.row(2).column(1)).click();
        paf.robot.enterText("100");
        paf.robot.pressAndReleaseKey(KeyEvent.VK_ENTER);

        // Row 3 is checked through its editor component, not its rendered value.
        Assert.assertTrue("Trunc methods shall be enabled", paf.table().cell(TableCell.row(3).column(1)).editor().isEnabled());
        
        paf.button(JButtonMatcher.withText("OK")).click();
    }    
    
    @Test
    public void testBlob()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);
        
        // Row 0 holds long1, the parameter whose dialog is looked up next.
        parameters.cell(TableCell.row(0).column(0)).showPopupMenu().menuItemWithPath(advancedMenuName).click();

        ParameterAdvancedFixture paf = mdtFrameFixture.parameterAdvancedProps("long1");        

        // Only a click is made on row 2; nothing is typed. The test then expects row 3's editor to
        // be disabled.
        paf.table().cell(TableCell.row(1).column(1)).click();

        Assert.assertFalse("Trunc methods shall be disabled", paf.table().cell(TableCell.row(3).column(1)).editor().isEnabled());
        
        paf.button(JButtonMatcher.withText("OK")).click();
    }    
    
}
