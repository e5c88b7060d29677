/*
 * Writes two two-column tables, first for the MDB files and then for the DPC files, pairing each
 * file name with its parent's name. A parent the model reports as present is looked up by name. If
 * that lookup finds nothing, the row shows "MISSING!!!"; otherwise it shows the entry's own name.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.IOException;
import java.util.TreeSet;

/**
 * Report showing file parents.
 */
public class ParentReport extends AbstractTablesReport {

    @Override
    public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
        output.startTable("MDB Parent Report");
        showDataAvailability(output, dataModel.getMdbFiles(), dataModel);
        output.endTable();

        output.startTable("DPC Parent Report");
        showDataAvailability(output, dataModel.getSwFiles(), dataModel);
        output.endTable();
    }

    private void showDataAvailability(
        TableOutput output,
        TreeSet<FileEntry> files,
        DataModel dataModel) throws IOException {
        output.addHeaders(toList("Table Name", "Parent Name"));
        output.suggestColumnSizes(toList((Double) 3.0, 3.0));
        for (FileEntry file : files) {
            String parentName = file.getParentName();
            // When hasParent is false, the raw parent name is kept and may still be null.
            if (DataModel.hasParent(parentName)) {
                FileEntry parentEntry = dataModel.getEntry(parentName);
                if (parentEntry == null) {
                    parentName = "MISSING!!!";
                } else {
                    parentName = parentEntry.getName();
                }
            }

            // A null parent name, meaning no parent is recorded, becomes an empty cell.
            if (parentName == null) {
                parentName = "";
            }

            output.addRow(toList(file.getName(), parentName));
        }
    }
}
