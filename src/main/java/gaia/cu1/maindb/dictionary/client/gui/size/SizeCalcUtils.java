package gaia.cu1.maindb.dictionary.client.gui.size;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelListeners;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRecord;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Some static utility methods used in size and download calculator
 */
public class SizeCalcUtils {

	/**
	 * Possible file transfer frequency modes.
	 */
    public enum TransferFrequency {
        DAILY, /* file transferred with daily updates */
        DRC,   /* file transferred with DRC */
        BOTH,  /* transferred with daily and DRC */
        UNKNOWN/* transfer frequency not defined */
    }

    // Utility arrays with segment names and indexes
    public static final String[] mdbFirstEntry = {"MDB-INIT", "Cycle 00 start; daily", "MDB-00", "MDB-01", "MDB-02", "MDB-03",
            "MDB-04", "MDB-05", "MDB-06", "MDB-07", "MDB-08", "MDB-09", "MDB-10", "MDB-11", "MDB-12", "MDB-13"};
    public static final String[] segmentIdNames = {"Default", "MDB-00", "MDB-01", "MDB-02", "MDB-03",
            "MDB-04", "MDB-05", "MDB-06", "MDB-07", "MDB-08", "MDB-09", "MDB-10", "MDB-11", "MDB-12", "MDB-13"};
    /**
     * Parallel to segmentIdNames; both arrays must keep the same length and order, with the
     * default id at index 0.
     */
    public static final int[] segmentIds = {-2, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    public static final int defaultSegmentId = -2;

    // Reserved words for functions that use DL functionality to calc DL download Npackets, number of records, etc.
    // DO NOT CHANGE
    public static final String[] reservedWords = {"acc_", "accm1_", "numrec_", "objsize_", "random_"};

    // Dictionary of first entry corresponding to a segment name in MDB mode
    public static Map<String, Integer> mdbFirstEntryMap = new HashMap<>();

    static {
        // HashMap accepts a null key, so a missing segment name maps to the first entry.
        mdbFirstEntryMap.put(null, 0);
        mdbFirstEntryMap.put("MDB-INIT", 0);
        mdbFirstEntryMap.put("Cycle 00 start; daily", 0);
        // Starts at 1 so that "Default" gets no entry.
        for(int i = 1; i < segmentIdNames.length; i++){
            mdbFirstEntryMap.put(segmentIdNames[i], segmentIds[i]);
        }
    }

    /**
     * Get segment name from segment id number
     * @param segmentId id number of the segment
     * @return equivalent segment name
     */
    public static String getSegmentNameFromId(int segmentId) {

        for (int i = 0; i < segmentIds.length; i++) {
            if (segmentId == segmentIds[i])
                return segmentIdNames[i];
        }

        // Ids in the stated range that are not listed, such as -1, also end here.
        throw new IllegalArgumentException("Error segment id out of bounds [-2 to 13]");
    }

    /**
     * Translate MDB segment names into DRC
     * @param segmentId
     * @return the segment name turned into DRC
     */
    public static String segmentDRCNames(int segmentId)
    {
        // "Default" contains no "MDB" and is returned unchanged; id 3 gives "DRC-03".
        return getSegmentNameFromId(segmentId).replace("MDB", "DRC");
    }


    /**
     * Translate MDB segment names into DAILY
     * @param segmentId
     * @return the segment name turned into DAILY
     */
    public static String segmentDailyNames(int segmentId)
    {
        return getSegmentNameFromId(segmentId).replace("MDB", "Daily");
    }


    /**
     * Get the segment number from its name
     */
    public static int getSegmentIdFromName(String segmentName)
    {
        for(int i=0;i<segmentIdNames.length;i++){
            if(segmentIdNames[i].equals(segmentName))
                return segmentIds[i];
        }

        // Unknown or null names return this sentinel, which callers must check for.
        return Integer.MIN_VALUE;
    }


    /**
     * Utility to get the list of segment names from a SizeVar
     */
    public static List<String> getListOfSegmentNames(SizeVar sizeVar){

        List<String> result = new ArrayList<>();
        for(SizeVarRecord rec: sizeVar.getSizeVarRecords()){
            // Throws if any record holds an unlisted segment id; the order of the records is kept.
            result.add(getSegmentNameFromId(rec.getSegmentId()));
        }

        return result;
    }


    /**
     * Utility to get the list of segment names from a SizeEntry
     */
    public static List<String> getListOfSegmentNames(SizeEntry sizeEntry){

        List<String> result = new ArrayList<>();
        for(SizeEntryRecord rec: sizeEntry.getSizeEntryRecords()){
            result.add(getSegmentNameFromId(rec.getSegmentId()));
        }

        return result;
    }


    /**
     * Builds a function name for a given variable
     */
    public static String buildAccFunction(String varName) {

        // Every slash is removed, so "a/b" gives "acc_ab" and collides with "ab".
        return reservedWords[0] + varName.replaceAll("/", "");
    }


    public static String buildAccm1Function(String varName) {

        return reservedWords[1] + varName.replaceAll("/", "");
    }


    /**
     * Builds the random function name for a given file entry
     */
    public static String buildRandomFunction(String fileEntryName) {

        return reservedWords[4] + fileEntryName.replaceAll("/", "");
    }


    /**
     * Builds the number of records random variable for the functions combo
     */
    public static String buildNumRecFunction(String fileEntryName) {

        return reservedWords[2] + fileEntryName.replaceAll("/", "");
    }


    /**
     * Builds the object size random variable for the functions combo
     */
    public static String buildObjSizeFunction(String fileEntryName) {

        return reservedWords[3] + fileEntryName.replaceAll("/", "");
    }


    /**
     * Translates input in bytes to human readable information, with kB, MB, GB, etc.
     * @param bytes to be converted
     * @param si if bytes are supposed to be in decimal form
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit, including negative ones, are printed as plain bytes.
        if (bytes < unit) return bytes + " Bytes";
        // The exponent picks the prefix, e.g. 1536 bytes with si false gives exp 1, "Ki" and "1.5
        // KiB"; 1500 with si true gives "1.5 kB". A long never exceeds the exa range, so exp stays
        // within 1 to 6.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");

        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Find how a file is to be downloaded to ground (daily with data integrated to MDB,
     * DRC with data not into the database) or both modalities.
     * @param entry
     */
    public static TransferFrequency getTransferFrequency(FileEntry entry) {

        // A missing producer information or transfer frequency gives UNKNOWN.
        if (entry.getProducerInformation() != null && entry.getProducerInformation().getTransferFrequency() != null) {

            String tfUpper = entry.getProducerInformation().getTransferFrequency().toUpperCase();

            // Both keywords are tested first, since a value holding both would otherwise be
            // classed as DAILY alone. Matching is by case-insensitive substring.
            if (tfUpper.contains("DAILY") && tfUpper.contains("DRC"))
                return TransferFrequency.BOTH;
            else if (tfUpper.contains("DAILY"))
                return TransferFrequency.DAILY;
            else if (tfUpper.contains("DRC"))
                return TransferFrequency.DRC;
            else
                return TransferFrequency.UNKNOWN;
        }

        return TransferFrequency.UNKNOWN;
    }


    /**
     * Gets the files with consumers and size entries whose transfer frequency matches the given one
     * @param dataModel that includes the files
     */
    public static ArrayList<FileEntry> getFileEntries(DataModel dataModel, String transferFreq) throws GaiaException {

        ArrayList<FileEntry> fileEntries = new ArrayList<>();
        ArrayList<FileEntry> result = new ArrayList<>();

        if (ReleaseUtil.isMdbRelease(dataModel.getRelease()))
            fileEntries.addAll(dataModel.getMdbFiles());
        else
            fileEntries.addAll(dataModel.getDpcReleaseFiles());

        for (FileEntry fileEntry : fileEntries) {

            // Skips files without transfer frequency, without consumers, CU2 files and files
            // lacking a size entry. The requested frequency only needs to appear as a
            // case-insensitive substring, so "DRC" also selects files transferred both daily and
            // with DRC.
            if (FileEntryUtility.getTransferFrequency(fileEntry) == null ||
                    !fileEntry.getHasConsumers() ||
                    FileEntryUtility.isCu2(fileEntry) ||
                    fileEntry.getSizeEntry() == null ||
                    !FileEntryUtility.getTransferFrequency(fileEntry).toUpperCase().contains(transferFreq.toUpperCase()))
                continue;

            result.add(fileEntry);
        }

        return result;
    }


    /**
     * Generates size entries for all files with consumers that lack them
     * @param dataModel that includes the files
     */
    public static List<FileEntry> generateMissingSizeInfo(DataModel dataModel) throws GaiaException {

        ArrayList<FileEntry> fileEntries = new ArrayList<>();
        ArrayList<FileEntry> result = new ArrayList<>();
        ObjectFactory<SizeEntry> objFact = new ObjectFactory<>(SizeEntry.class);

        if (ReleaseUtil.isMdbRelease(dataModel.getRelease()))
            fileEntries.addAll(dataModel.getMdbFiles());
        else
            fileEntries.addAll(dataModel.getDpcReleaseFiles());

        boolean anyModified = false;
        for (FileEntry fileEntry : fileEntries) {

            // Uses the same criteria as getFileEntries, so after this every generated file passes
            // its size entry check.
            if (missingSizeInfoEntry(fileEntry)) {
                anyModified = true;
                fileEntry.setSizeEntry(objFact.getObject());
                result.add(fileEntry);
            }
        }

        // Listeners are notified once, and only when at least one file changed.
        if (anyModified) {
            DataModelListeners.instance().notifyChanges(dataModel, new ArrayList<>());
        }

        return result;
    }

    /**
     * Whether a transferred, non CU2 file with consumers has no size entry yet
     */
    public static boolean missingSizeInfoEntry(FileEntry fileEntry) {

       return FileEntryUtility.getTransferFrequency(fileEntry) != null && fileEntry.getHasConsumers()
               && !FileEntryUtility.isCu2(fileEntry) && fileEntry.getSizeEntry() == null;
    }


    /**
     * Get latest elements for variables that are not deleted, sorted, until previous or equal to revision
     * @param dataModel container of this data
     * @param revision number to look up, or the latest if not positive
     * @return ordered/filtered list of latest size variables
     */
    public static List<SizeVar> getSizeVarList(DataModel dataModel, long revision) {

        // A non-positive revision means no upper bound, so the latest revision of every variable
        // is taken.
        long revModified = revision <= 0 ? Long.MAX_VALUE : revision;
        Map<String, SizeVar> map = new HashMap<>();

        if (dataModel.getStartupData().getSizeVars() != null) {

            for (SizeVar var : dataModel.getStartupData().getSizeVars()) {

                if (var.getRevision() > revModified)
                    continue;

                // Keeps, per variable name, the record with the highest revision not above the
                // bound; on equal revisions the record seen first stays.
                map.merge(var.getVarName(), var, (oldVar, newVar) -> {
                    if (newVar.getRevision() > oldVar.getRevision() && newVar.getRevision() <= revModified)
                        return newVar;
                    else
                        return oldVar;
                });
            }
        }

        // Deleted variables are dropped only after the latest revision has been picked, so a
        // variable whose latest revision is deleted disappears entirely instead of falling back to
        // an older one. The sort relies on the natural ordering of SizeVar.
        return map.values().stream()
                .filter(e -> e.getStatus())
                .sorted()
                .collect(Collectors.toList());
    }
}
