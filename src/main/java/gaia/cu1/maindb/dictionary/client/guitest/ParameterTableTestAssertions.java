/*
 * Provides static checks against the parameter table fixture. Each check compares the text in
 * column 1 and column 2 of one row with expected strings.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import org.fest.swing.data.TableCell;

/**
 * Methods for asserting that parameter table contains a sequence of
 * parameters.
 * 
 */
public class ParameterTableTestAssertions
{

    /**
     * Checks that a row from a GDM file is described by certain ParameterDef
     * attributes in a parameter table.
     * 
     * @param paramId
     *            The id of the parameter - one of the defined in
     *            GdmFileFixture
     * @param expectedRow
     *            The row of the parameter table to check.
     * @param parameters
     *            The ParameterFixture describing the parameter table in the
     *            GUI.
     */
    public static void assertParam(String paramId, int expectedRow, ParameterTableFixture parameters)
    {
        // Each known id selects a fixed pair of expected strings, one for the name column and one
        // for the description column. The ids are compared with equals on the literal, so a null
        // id matches nothing and reaches the exception at the end.
        if ("long1".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "long1");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "a long field");
        }
        else if ("solutionId".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "solutionId");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "Solly D");
        }
        else if ("double1".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "double1");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "a double field");
        }
        else if ("int1".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "int1");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "an int field");
        }
        else if ("float1".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "float1");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "a float field");
        }
        else if ("boolean1".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "boolean1");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "a boolean field");
        }
        else if ("char1".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "char1");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "a char field");
        }
        else if ("string1".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "string1");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "a string field");
        }
        else if ("table".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "table");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "a reserved string field");
        }
        else if ("##BLANK".equals(paramId))
        {
            parameters.requireCellValue(TableCell.row(expectedRow).column(1), "");
            parameters.requireCellValue(TableCell.row(expectedRow).column(2), "");
        }
        else
        {
            // Any id that is not listed above stops the test with this exception, carrying the id
            // as its message.
            throw new IllegalArgumentException(paramId);
        }
    }

    /**
     * Passes only when columns 1 and 2 of the given row both hold the empty string. Inserted rows
     * are expected to look like this.
     */
    public static void asssertEmptyRow(int expectedRow, ParameterTableFixture parameters)
    {
        parameters.requireCellValue(TableCell.row(expectedRow).column(1), "");
        parameters.requireCellValue(TableCell.row(expectedRow).column(2), "");
    }
    
    public static void assertInitialState(ParameterTableFixture parameters, int rowCount, String... paramIds)
    {
        
    }

}
