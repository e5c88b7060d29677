package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

/**
 * This class contains comparator implementations for FileEntry names, so that they are sorted in the
 * right CU order. The CU number, if present, has to be in the 2nd level folder and include the "CU"
 * prefix, e.g. MDB/CU4/CU4-GPCAL
 */
public class FileEntryNameComparators {

    /**
     * Default comparator for sorting FileEntry objects in CU order.
     */
    public static final Comparator<FileEntry> DEFAULT_FILE_ENTRY_COMPARATOR = FileEntryNameComparators
            .cuFileEntryComparator();

    /**
     * Compare function for FileEntry names. This assumes the same number of folder levels for both
     * names, and uses the passed in remainderComparator to compare an arbitrary number of nested folders
     * under the CU component of the path.
     *
     * @param name1
     * @param name2
     * @param remainderComparator
     * @return
     */
    public static int compareFileEntryNames(String name1, String name2, Comparator<String> remainderComparator) {
        // Equal names, including two nulls, compare as 0. Otherwise a null name sorts first.
        if (StringUtils.equals(name1, name2)) {
            return 0;
        }
        if (name1 == null) {
            return -1;
        }
        if (name2 == null) {
            return 1;
        }
        // Names are split as type/CU/remainder, e.g. "MDB/CU4/CU4-GPCAL" gives "MDB", "CU4" and
        // "CU4-GPCAL". Both names need at least two '/', or substring throws
        // StringIndexOutOfBoundsException.
        int firstSep1 = name1.indexOf('/');
        int firstSep2 = name2.indexOf('/');
        int cmp0 = compareFileType(name1.substring(0, firstSep1), name2.substring(0, firstSep2));
        if (cmp0 != 0) {
            return cmp0;
        }
        int cuSep1 = name1.indexOf('/', firstSep1 + 1);
        int cuSep2 = name2.indexOf('/', firstSep2 + 1);
        int compareCu = compareCu(name1.substring(firstSep1 + 1, cuSep1), name2.substring(firstSep2 + 1, cuSep2));
        if (compareCu != 0) {
            return compareCu;
        }
        // When type and CU tie, the rest of the path decides through the given comparator.
        return remainderComparator.compare(name1.substring(cuSep1 + 1), name2.substring(cuSep2 + 1));
    }

    public static final RemainderComparator DEFAULT_REMAINDER_COMPARATOR = new RemainderComparator();

    public static class RemainderComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            // Plain string order on the remainder, so nested paths interleave with top-level
            // names.
            return o1.compareTo(o2);
        }

    }

    public static class FolderLastRemainderComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            // Compare the folder part first, then the last name part
            int index1 = o1.lastIndexOf("/");
            int index2 = o2.lastIndexOf("/");
            // A remainder without a folder sorts before any remainder that has one, so nested
            // folders come last. For example, "X" precedes "A/b".
            if (index1 == -1 && index2 == -1) {
                return o1.compareTo(o2);
            } else if (index1 == -1) {
                return -1;
            } else if (index2 == -1) {
                return 1;
            }
            String folder1 = o1.substring(0, index1);
            String folder2 = o2.substring(0, index2);
            int folderCmp = folder1.compareTo(folder2);
            // Within the same folder, the last name part decides the order.
            if (folderCmp == 0) {
                String lastPart1 = StringUtils.substringAfterLast(o1, "/");
                String lastPart2 = StringUtils.substringAfterLast(o2, "/");
                return lastPart1.compareTo(lastPart2);
            }
            return folderCmp;
        }
    }

    public static final FolderLastRemainderComparator FOLDER_FIRST_REMAINDER_COMPARATOR = new FolderLastRemainderComparator();

    public static int compareFileType(String fileType1, String fileType2) {
        if (StringUtils.equals(fileType1, fileType2)) {
            return 0;
        }
        // The "MDB" type sorts ahead of any other type.
        if (fileType1.equals("MDB")) {
            return -1;
        }
        if (fileType2.equals("MDB")) {
            return 1;
        }
        return fileType1.compareTo(fileType2);
    }

    public static int compareCu(String cuName1, String cuName2) {
        // Folders starting with "CU", in any case, sort before all others. Within each group plain
        // string order applies, so "CU10" precedes "CU4".
        if (cuName1.regionMatches(true, 0, "CU", 0, 2)) {
            if (cuName2.regionMatches(true, 0, "CU", 0, 2)) {
                return cuName1.compareTo(cuName2);
            }
            return -1;
        } else if (cuName2.regionMatches(true, 0, "CU", 0, 2)) {
            return 1;
        }
        return cuName1.compareTo(cuName2);
    }

    /**
     * Compare FileEntry names for sort order in top-down structure.
     *
     */
    public static class CuFileEntryComparator implements Comparator<FileEntry>, Serializable {

        /**
         * Serializable so that sorted collections built with this comparator can be serialized.
         */
        private static final long serialVersionUID = 1L;

        @Override
        public int compare(FileEntry o1, FileEntry o2) {
            return compareFileEntryNames(o1.getName(), o2.getName(), DEFAULT_REMAINDER_COMPARATOR);
        }
    }

    /**
     * Compare Strings for sort order in top-down folder structure.
     *
     */
    public static class CuComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            return compareFileEntryNames(o1, o2, DEFAULT_REMAINDER_COMPARATOR);
        }
    }

    /**
     * Create a Comparator which sorts FileEntry objects in CU order.
     *
     * @return
     */
    public static Comparator<FileEntry> cuFileEntryComparator() {
        return new CuFileEntryComparator();
    }

    /**
     * Create a Comparator which sorts Strings in CU order.
     *
     * @return
     */
    public static Comparator<String> cuComparator() {
        return new CuComparator();
    }

    public static class CuFileEntryFoldersLastComparator implements Comparator<FileEntry>, Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public int compare(FileEntry o1, FileEntry o2) {
            return compareFileEntryNames(o1.getName(), o2.getName(), FOLDER_FIRST_REMAINDER_COMPARATOR);
        }
    }

    public static class CuFoldersLastComparator implements Comparator<String>, Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public int compare(String o1, String o2) {
            return compareFileEntryNames(o1, o2, FOLDER_FIRST_REMAINDER_COMPARATOR);
        }
    }

}
