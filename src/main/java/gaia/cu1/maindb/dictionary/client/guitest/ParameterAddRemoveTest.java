/*
 * GUI tests for adding and deleting rows in a file's parameter table. Each test opens the same
 * file, builds the expected rows with ParameterList.stringTest, and checks that the table matches
 * them. It then applies the same change to the table and to the expected list, checks they still
 * match, and checks that the file is marked as modified.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterList;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import org.junit.Test;

public class ParameterAddRemoveTest extends AbstractMdtFrameTestCase {

    private final String name = "MDB/CU1/DictionaryTool/DetailedExample";

    @Test
    public void testAddRow() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        // Expected contents of the table, which is checked before any change so that a later
        // mismatch comes from the action and not from the starting data.
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);

        // The add is triggered from row 0, but the model is expected to gain its new blank row at
        // the end.
        parameters.addRow(0, 0);
        pList.addBlankRowAtEnd();
        parameters.requireRows(pList);

        // now check that the file is marked as modified
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }

    @Test
    public void testDeleteRow() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);

        parameters.deleteRows(0, 0);
        pList.deleteRow(0);
        parameters.requireRows(pList);

        // now check that the file is marked as modified
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }

    @Test
    public void testDeleteMultipleRowsStart() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);

        parameters.selectRows(0,1);
        parameters.deleteRows(0, 0);
        // Expected rows are removed from the highest index down, so removing one row does not
        // shift the position of the other row still to be removed.
        pList.deleteRow(1);
        pList.deleteRow(0);
        parameters.requireRows(pList);

        // now check that the file is marked as modified
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }

    @Test
    public void testDeleteMultipleRowsEnd() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);

        parameters.selectRows(9, 10);
        // With rows 9 and 10 selected, the delete is triggered from row 9 and both rows are
        // expected to go.
        parameters.deleteRows(9, 0);
        pList.deleteRow(10);
        pList.deleteRow(9);
        parameters.requireRows(pList);

        // now check that the file is marked as modified
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }

    @Test
    public void testDeleteMultipleRowsSeparated() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        ParameterList pList = ParameterList.stringTest();
        parameters.requireRows(pList);

        parameters.selectRows(1, 3);
        // Rows 1 and 3 are selected but not row 2, so only those two rows go and row 2 stays
        // between their neighbours.
        parameters.deleteRows(3, 0);
        pList.deleteRow(3);
        pList.deleteRow(1);
        parameters.requireRows(pList);

        // now check that the file is marked as modified
        mdtFrameFixture.requireFileNodeHasModifiedIcon(name);
    }
}
