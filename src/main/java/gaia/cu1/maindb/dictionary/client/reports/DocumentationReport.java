/*
 * Produces a tabular report that rates how complete the documentation is for each table and field,
 * judged by word counts. For releases that are not MDB, writeReport writes a DPC table from the SW
 * files first, and it always writes an MDB table from the MDB files. showDocumentationInfo builds
 * one row per table: the table name, a rating of its description, and a summary of its fields'
 * description problems. countWords counts whitespace-separated tokens.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

public class DocumentationReport extends AbstractTablesReport {

    /**
     * @see gaia.cu1.maindb.dictionary.client.reports.AbstractTablesReport#writeReport(gaia.cu1.maindb.dictionary.client.reports.TableOutput,
     *      gaia.cu1.maindb.dictionary.datamodel.DataModel)
     */
    @Override
    public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
        
        //do this only if it is not an mdb release
        if(!ReleaseUtil.isMdbRelease(dataModel.getRelease())) {
            output.startTable("DPC Documentation");
            output.addHeaders(toList("Name", "Table Desc", "Fields"));
            output.suggestColumnSizes(toList(6.0, 3.0, 6.0));

            // The "DPC Documentation" table covers the SW file set and appears only for releases
            // that are not MDB.
            showDocumentationInfo(dataModel, output, dataModel.getSwFiles());
            
            //end table
            output.endTable();
        }
        
        // The MDB table is written for every release.
        output.startTable("MDB Documentation");
        output.addHeaders(toList("Name", "Table Desc", "Fields"));
        output.suggestColumnSizes(toList(6.0, 3.0, 6.0));
     
        showDocumentationInfo(dataModel, output, dataModel.getMdbFiles());
        
        output.endTable();
    }

    /**
     * @param dataModel
     * @param output
     * @param treeSet
     * @throws IOException
     */
    private void showDocumentationInfo(DataModel dataModel, TableOutput output, TreeSet<FileEntry> treeSet)
            throws IOException {
        for (FileEntry fEntry : treeSet) {
            ArrayList<String> row = new ArrayList<String>();

            // count words in description
            String desc;
            // Table descriptions are rated MISSING at 0 words, TOO SHORT at 1 to 4 words and OK at
            // 5 or more. For example, 3 words gives "TOO SHORT ~3 word(s)".
            int tableDescWords = countWords(fEntry.getDescription());
            if (tableDescWords == 0) {
                desc = "MISSING";
            } else if (tableDescWords < 5) {
                desc = "TOO SHORT ~" + tableDescWords + " word(s)";
            } else {
                desc = "OK ~" + tableDescWords + " words";
            }

            StringBuilder sb = new StringBuilder();

            int numFieldsProblems = 0;
            ArrayList<ParameterEntry> params = fEntry.getParameterList();
            for (ParameterEntry pEntry : params) {
                StringBuilder comments = new StringBuilder();
                boolean prob = false;

                // A field description needs at least 2 words and a detailed description at least
                // 5; notes for both are joined by ", ".
                int descWords = countWords(pEntry.getDescription());
                if (descWords == 0) {
                    comments.append("Desc MISSING");
                    prob = true;
                } else if (descWords < 2) {
                    comments.append("Desc TOO SHORT");
                    prob = true;
                }

                int detDescWords = countWords(pEntry.getDetailedDescription());
                if (detDescWords == 0) {
                    if (comments.length() > 0) {
                        comments.append(", ");
                    }
                    comments.append("Det. Desc MISSING");
                    prob = true;
                } else if (detDescWords < 5) {
                    if (comments.length() > 0) {
                        comments.append(", ");
                    }
                    comments.append("Det. Desc TOO SHORT");
                    prob = true;
                }

                // A field counts as one problem even when both of its descriptions fall short.
                if (prob) {
                    ++numFieldsProblems;
                }

                if (comments.length() > 0) {
                    if (sb.length() > 0) {
                        sb.append(";  ");
                    }
                    // Each problem field is listed as "name (notes)", separated by ";  ".
                    sb.append(pEntry.getName());
                    sb.append(" (");
                    sb.append(comments);
                    sb.append(")");
                }

            }

            // With 10 parameters and 3 problem fields, "7/10 OK" is appended. When every field has
            // a problem, or the table has none, no OK count is shown.
            int numOk = fEntry.getParameterList().size() - numFieldsProblems;
            if (numOk > 0) {
                if (sb.length() > 0) {
                    sb.append(";  ");
                }
                sb.append(numOk).append("/").append(fEntry.getParameterList().size() + " OK");
            }

            row.add(fEntry.getName());
            row.add(desc);
            row.add(sb.toString());

            output.addRow(row);
        }
    }

    /**
     * @param text
     * @return
     */
    private int countWords(String text) {
        // Null or whitespace-only text counts as 0 words.
        int fieldLen = StringUtils.length(StringUtils.trimToNull(text));
        if (fieldLen == 0) {
            return 0;
        }

        // Splitting on whitespace ignores repeated spaces, so "  a   b " counts as 2 words.
        return StringUtils.split(StringUtils.trimToNull(text)).length;
    }
}
