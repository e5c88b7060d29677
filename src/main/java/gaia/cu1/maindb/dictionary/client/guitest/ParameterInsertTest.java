/*
 * Checks the insert-row dialog of the parameter table. Every test opens the same example file,
 * records the row count, selects row 0 and confirms that long1 and solutionId are in rows 0 and 1.
 * It then opens the dialog through insertRow(0,0). After the dialog is confirmed, cancelled or
 * closed, each test waits for it to disappear before checking the new row count and where the
 * named rows ended up.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.OtherMatchers;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.fixture.DialogFixture;
import org.fest.swing.timing.Pause;
import org.junit.Test;

public class ParameterInsertTest extends AbstractMdtFrameTestCase
{    
    private final String name="MDB/CU1/DictionaryTool/DetailedExample";
    
    @Test
    public void testInsertParameter()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        int previousCount = parameters.rowCount();
        // These starting checks make the later index checks meaningful. If the file did not begin
        // with long1 and solutionId, a shifted position could not be told apart from the original
        // order.
        parameters.selectRows(0);
        ParameterTableTestAssertions.assertParam("long1", 0, parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 1, parameters);
        // The dialog fixture is kept so its components can be driven and so the wait below can
        // watch its window.
        DialogFixture dlg = parameters.insertRow(0,0);
        // Choose defaults
        dlg.button(JButtonMatcher.withText("OK")).click();
        // The wait lasts until the dialog window is no longer showing, up to 10000 ms. Without it
        // the row count could be read before the table has been updated.
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);

        parameters.requireRowCount(previousCount + 1);
        // With the dialog defaults, one empty row lands at index 0. The existing rows move down by
        // one, so long1 goes from row 0 to row 1 and solutionId from row 1 to row 2.
        ParameterTableTestAssertions.asssertEmptyRow(0,parameters);
        ParameterTableTestAssertions.assertParam("long1", 1, parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 2, parameters);
    }

    @Test    
    public void testInsertParameter2()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        int previousCount = parameters.rowCount();
        parameters.selectRows(0);
        ParameterTableTestAssertions.assertParam("long1", 0, parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 1, parameters);
        DialogFixture dlg = parameters.insertRow(0,0);
        
        // Test before/after
        dlg.radioButton(OtherMatchers.radiobuttonTextMatcher("After")).check();
        // Checking After and then Before leaves Before selected, so the result must match the
        // defaults test exactly. This confirms the radio buttons behave as a group.
        dlg.radioButton(OtherMatchers.radiobuttonTextMatcher("Before")).check();
        
        dlg.button(JButtonMatcher.withText("OK")).click();
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);

        parameters.requireRowCount(previousCount + 1);
        ParameterTableTestAssertions.asssertEmptyRow(0,parameters);
        ParameterTableTestAssertions.assertParam("long1", 1, parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 2, parameters);        
    }

    @Test    
    public void testInsertParameterAfter()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        int previousCount = parameters.rowCount();
        parameters.selectRows(0);
        ParameterTableTestAssertions.assertParam("long1", 0, parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 1, parameters);
        DialogFixture dlg = parameters.insertRow(0,0);
        
        // Insert two rows after the selection
        dlg.comboBox().selectItem("2");
        dlg.radioButton(OtherMatchers.radiobuttonTextMatcher("After")).check();
        
        dlg.button(JButtonMatcher.withText("OK")).click();
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);

        // The count check comes before the position checks, so a wrong number of inserted rows is
        // reported first.
        parameters.requireRowCount(previousCount + 2);
        ParameterTableTestAssertions.assertParam("long1", 0, parameters);
        ParameterTableTestAssertions.asssertEmptyRow(1, parameters);
        ParameterTableTestAssertions.asssertEmptyRow(2,parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 3, parameters);        
    }
    
    @Test    
    public void testCancel()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        int previousCount = parameters.rowCount();
        parameters.selectRows(0);
        ParameterTableTestAssertions.assertParam("long1", 0, parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 1, parameters);
        DialogFixture dlg = parameters.insertRow(0,0);
                
        dlg.button(JButtonMatcher.withText("Cancel")).click();
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);

        // Cancelling must leave both the table and the file unchanged. The row count matches the
        // count recorded earlier, and the file's tree node keeps its standard icon rather than the
        // modified one.
        parameters.requireRowCount(previousCount);
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }
    
    @Test    
    public void testClose()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        int previousCount = parameters.rowCount();
        parameters.selectRows(0);
        ParameterTableTestAssertions.assertParam("long1", 0, parameters);
        ParameterTableTestAssertions.assertParam("solutionId", 1, parameters);
        DialogFixture dlg = parameters.insertRow(0,0);
                
        // Closing the window, not pressing Cancel, must have the same effect as Cancel.
        dlg.close();
        Pause.pause(GuiTestUtil.untilIsNotShowing(dlg.target), 10000);

        parameters.requireRowCount(previousCount);
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }
    

}
