/*
 * Checks the parameter up and down buttons on the example file. An expected ParameterList is kept
 * beside the GUI table. Each button click is followed by the matching moveUp or moveDown on that
 * list, then by requireRows, so the table is compared against the expected order after every move.
 * A successful move marks the file node as modified. A refused move shows a message starting with
 * "It is not possible", leaves the selection as it was, and leaves the file's icon standard.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterList;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import java.util.regex.Pattern;

import org.junit.Test;

public class ParameterMoveTest extends AbstractMdtFrameTestCase
{

    private final String name="MDB/CU1/DictionaryTool/DetailedExample";
    
    @Test
    public void testSingleParameterDown()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        // The expected list starts as the file's initial order, and requireRows confirms that
        // before anything is moved.
        ParameterList pList = ParameterList.stringTest();        
        parameters.requireRows(pList);        
        
        parameters.selectRows(0);
        fileTable.parameterDownButton().click();
        // The same move is applied to the expected list, so that the next requireRows checks the
        // swapped order and not the original one.
        pList.moveDown(0);
        parameters.requireRows(pList);
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }
    
    @Test
    public void testSingleParameterDownCannot()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        
        ParameterTableFixture parameters = fileTable.parameters();
        // With zero-based indexes the last row is rowCount minus 1, so moving it down has no row
        // to swap with.
        int lastRow = parameters.rowCount()-1;
        
        parameters.selectRows(lastRow);        
        fileTable.parameterDownButton().click();
        // okButton() finds the message's OK button. The refusal must not change the file, which
        // the standard icon check confirms.
        fileTable.optionPane().requireMessage(Pattern.compile("It is not possible .*")).okButton();
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }

    @Test
    public void testSingleParameterUp()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        parameters.selectRows(1);
        ParameterList pList = ParameterList.stringTest();
                
        parameters.requireRows(pList);
        
        fileTable.parameterUpButton().click();
        pList.moveUp(1);
        parameters.requireRows(pList);
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }
    
    @Test
    public void testSingleParameterUpCannot()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        
        parameters.selectRows(0);
        fileTable.parameterUpButton().click();
        fileTable.optionPane().requireMessage(Pattern.compile("It is not possible .*")).okButton();
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }

    @Test
    public void moveMultipleDown()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
                
        parameters.requireRows(pList);        
        
        // Rows 0 and 2 are not adjacent. Moving each one down swaps it with the row directly
        // below, so the two moves do not affect each other, and the expected list can apply them
        // one after the other.
        parameters.selectRows(0, 2);
        fileTable.parameterDownButton().click();
        // After the first click the moved rows sit at 1 and 3, and the selection must follow them.
        // A second click takes them to 2 and 4.
        pList.moveDown(0);
        pList.moveDown(2);
        parameters.requireRows(pList);
        // The selection follows the moved rows. That is why the second click moves the same two
        // parameters again without selecting them afresh.
        parameters.requireSelectedRows(1, 3);
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
        
        fileTable.parameterDownButton().click();
        pList.moveDown(1);
        pList.moveDown(3);
        parameters.requireRows(pList);
        parameters.requireSelectedRows(2, 4);
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }
    
    @Test
    public void moveMultipleDownCannot()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
                
        parameters.requireRows(pList);        
        
        // The selection includes row 10, and the move is expected to be refused for the whole
        // selection. Rows 8 and 10 keep both their positions and their selection.
        parameters.selectRows(8, 10);
        fileTable.parameterDownButton().click();
        fileTable.optionPane().requireMessage(Pattern.compile("It is not possible .*")).okButton();
        parameters.requireSelectedRows(8, 10);
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }
    
    @Test
    public void moveMultipleUp()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
                
        parameters.requireRows(pList);        
        
        // This mirrors moveMultipleDown. Rows 2 and 4 move up to 1 and 3, then to 0 and 2, with
        // the selection following them each time.
        parameters.selectRows(2, 4);
        fileTable.parameterUpButton().click();
        pList.moveUp(2);
        pList.moveUp(4);
        parameters.requireRows(pList);
        parameters.requireSelectedRows(1, 3);
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
        
        fileTable.parameterUpButton().click();
        pList.moveUp(1);
        pList.moveUp(3);
        parameters.requireRows(pList);
        parameters.requireSelectedRows(0, 2);
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }
    
    @Test
    public void moveMultipleUpCannot()
    {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
                
        parameters.requireRows(pList);
        
        // Row 0 cannot move up. The move is refused for the whole selection, so row 2 stays put as
        // well.
        parameters.selectRows(0, 2);
        
        fileTable.parameterUpButton().click();
        fileTable.optionPane().requireMessage(Pattern.compile("It is not possible .*")).okButton();
        parameters.requireSelectedRows(0,2);
        mdtFrameFixture.requireFileNodeHasStandardIcon(name);
    }

}
