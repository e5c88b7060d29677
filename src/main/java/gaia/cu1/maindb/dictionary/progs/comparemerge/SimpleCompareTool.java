/*
 * Runs a Markdown-formatted three-way history comparison between two release branches, their
 * tagged releases and a trunk revision, through SimpleCompare. A second helper compares table
 * definitions for the files that a FileEntry predicate selects. It ignores column consumer changes
 * there so that only the other differences are reported.
 */
package gaia.cu1.maindb.dictionary.progs.comparemerge;

import gaia.cu1.maindb.dictionary.datamodel.compare.history.HistoryCompareListener;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.function.Predicate;

public class SimpleCompareTool {

    public static void main(String[] args) throws Exception {

        SimpleCompare sc = new SimpleCompare();

        compareChangesForPatch();
    }

    private static void compareCompleteSourceDefinitions() throws Exception {
        compareTableDefinitions(f -> f.getName().contains("CompleteSource"));
    }

    private static void compareChangesForPatch() throws Exception {
        SimpleCompare sc = new SimpleCompare();
        // The compare options map holds string values, so the Markdown flag is stored as the text
        // of Boolean.TRUE; it must be set before the comparison runs for the output to use it.
        sc.getCompareOptions().put(HistoryCompareListener.HistoryCompareOptions.MARKDOWN_OUTPUT, Boolean.TRUE.toString());

        // Provide release names and revisions to compare for the range for which patch changes are to be analysed
        sc.threeWayCompare("20.0.9", "20.0.branch", "21.0.6", "21.0.branch", "r102223", "Trunk");
    }

    @SuppressWarnings("SameParameterValue")
    private static void compareTableDefinitions(Predicate<FileEntry> filter) throws Exception {
        SimpleCompare sc = new SimpleCompare();

        // Each option is put on this instance's map before compareAndShowDefinition, which runs
        // with these settings; both flags are stored as the text form of TRUE.
        sc.getCompareOptions().put(HistoryCompareListener.HistoryCompareOptions.IGNORE_COLUMN_CONSUMER_CHANGES,
                Boolean.TRUE.toString());
        sc.getCompareOptions().put(HistoryCompareListener.HistoryCompareOptions.MARKDOWN_OUTPUT, Boolean.TRUE.toString());

        // Compares the two branches and trunk for only those file entries that the filter accepts.
        sc.compareAndShowDefinition("20.0.branch", "21.0.branch", "Trunk", filter);
    }
}
