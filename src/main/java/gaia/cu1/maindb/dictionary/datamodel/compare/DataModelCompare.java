package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.history.AbstractHistoryCompareListener;
import gaia.cu1.maindb.dictionary.datamodel.compare.history.HistoryCompareListener;
import gaia.cu1.maindb.dictionary.datamodel.compare.history.WikiTextJavaDifferencesListener;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Compare for the data model
 */
public class DataModelCompare {

    /**
     * WIKITEXT_OUTPUT set to "true" selects the wiki text listener. Without it, the history
     * listener is used.
     */
    public enum DataModelCompareOptions {
        WIKITEXT_OUTPUT
    }

    /**
     * Build a list of all file names found in a sequence of collections of file entries.
     *
     * @param lists 1..n collections of file entries.
     * @return a unique set of all file names.
     */
    @SafeVarargs
    public static Set<String> collectFileNameList(Collection<FileEntry>... lists) {
        // The set merges the lists, so a file present in only one model is still listed.
        // Duplicates collapse, and the order is not kept.
        HashSet<String> names = new HashSet<String>();
        for (Collection<FileEntry> list : lists) {
            for (FileEntry file : list) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /**
     * Builds changelist between the input DMs and returns it as String (without HTML tags)
     *
     * @param beforeModel reference data model
     * @param afterModel updated data model
     * @param compareOptions options for the compare
     * @return String report on differences
     */
    public static String buildChangeListNoHtml(
            DataModel beforeModel,
            DataModel afterModel,
            HashMap<Enum<?>, String> compareOptions) {

        AbstractHistoryCompareListener changeListReport = compareDataModels(beforeModel, afterModel, compareOptions);

        return changeListReport.getOutput();
    }

    /**
     * Builds changelist between the input DMs and returns it as String (without HTML tags)
     *
     * @param fileList names of the files to compare
     * @param beforeModel reference data model
     * @param afterModel updated data model
     * @param compareOptions options for the compare
     * @return String report on differences
     */
    public static String buildChangeListNoHtml(Collection<String> fileList, DataModel beforeModel, DataModel afterModel,
                                               HashMap<Enum<?>, String> compareOptions) {

        AbstractHistoryCompareListener changeListReport = compareDataModels(fileList, beforeModel, afterModel, compareOptions);

        return changeListReport.getOutput();
    }

    /**
     * Perform a comparison of two arbitrary data models.
     */
    public static AbstractHistoryCompareListener compareDataModels(
            DataModel beforeModel,
            DataModel afterModel,
            HashMap<Enum<?>, String> compareOptions) {
        ArrayList<FileEntry> refFiles;
        ArrayList<FileEntry> updatedFiles;

        // The release kind is read from beforeModel alone. Both models are then read with the same
        // file kind, MDB or DPC release files.
        if (ReleaseUtil.isMdbRelease(beforeModel.getRelease())) {
            refFiles = new ArrayList<FileEntry>(beforeModel.getMdbFiles());
            updatedFiles = new ArrayList<FileEntry>(afterModel.getMdbFiles());
        } else {
            refFiles = new ArrayList<FileEntry>(beforeModel.getDpcReleaseFiles());
            updatedFiles = new ArrayList<FileEntry>(afterModel.getDpcReleaseFiles());
        }

        // Using the union of names means files that were added, removed or kept are all compared.
        Set<String> checkList = collectFileNameList(refFiles, updatedFiles);
        return compareDataModels(checkList, beforeModel, afterModel, compareOptions);
    }

    /**
     * Compare DMs.
     *
     * @return proper listener based upon the required output format
     */
    public static AbstractHistoryCompareListener compareDataModels(
            Collection<String> fileList,
            DataModel beforeModel,
            DataModel afterModel,
            HashMap<Enum<?>, String> compareOptions) {

        AbstractHistoryCompareListener listener;
        // Only the exact, case-sensitive string "true" enables wiki text. "TRUE", a missing key or
        // any other value gives HistoryCompareListener.
        if (Boolean.TRUE.toString().equals(compareOptions.get(DataModelCompareOptions.WIKITEXT_OUTPUT))) {
            listener = new WikiTextJavaDifferencesListener();
        } else {
            listener = new HistoryCompareListener(compareOptions);
        }

        // The same options map is shared by the context and the history listener.
        CompareContext context = new CompareContext(compareOptions, listener);

        FileEntryListCompare compare = new FileEntryListCompare(context);
        // The listener collects the differences as the compare runs, and the caller reads the
        // report from it afterwards.
        compare.collectDifferences(fileList, beforeModel, afterModel);

        return listener;
    }

    /**
     * Compares two file entries.
     *
     * @param referenceEntry reference file entry for compare
     * @param updatedEntry   update file entry for compare
     * @return produced change list
     */
    public static String compareFileEntries(FileEntry referenceEntry, FileEntry updatedEntry) {
        // Uses an empty option map, so the defaults apply.
        return compareFileEntries(new HashMap<Enum<?>, String>(), referenceEntry, updatedEntry);
    }

    /**
     * Compares two file entries.
     *
     * @param referenceEntry reference file entry for compare
     * @param updatedEntry   update file entry for compare
     * @return produced change list
     */
    public static String compareFileEntries(HashMap<Enum<?>, String> compareOptions, FileEntry referenceEntry, FileEntry updatedEntry) {
        // Always uses the history listener. Setting WIKITEXT_OUTPUT in the options does not change
        // the listener type here.
        HistoryCompareListener listener = new HistoryCompareListener(compareOptions);
        CompareContext context = new CompareContext(compareOptions, listener);

        FileEntryCompare compare = new FileEntryCompare(context);
        // The two entries are compared directly, with no file list step, so only this pair is
        // reported.
        compare.compareTwoItems(referenceEntry, updatedEntry);

        return listener.getOutput();
    }
}
