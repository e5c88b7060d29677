package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.Comparator;

/**
 * Compare class for file entries, using the names of the files doing a trim of
 * the file names at the specified offsets.
 */
public class OffsetFileEntryNameComparator implements Comparator<FileEntry> {
    /**
     * offset1 applies only to the first argument and offset2 only to the second. compare(a, b) and
     * compare(b, a) therefore cut the names differently unless the offsets are equal.
     */
    private final int offset1;
    private final int offset2;

    /**
     * Compare class for File, using the full names of the files
     */
    public OffsetFileEntryNameComparator() {
        this.offset1 = 0;
        this.offset2 = 0;
    }
    
    /**
     * Compare class for File, using the names of the files doing a trim of the
     * file names at the specified offsets
     * 
     * @param in_offset1
     *            The offset from which to get the first string to compare
     * @param in_offset2
     *            The offset from which to get the second string to compare
     */
    public OffsetFileEntryNameComparator(final int in_offset1, final int in_offset2) {
        this.offset1 = in_offset1;
        this.offset2 = in_offset2;
    }

    @Override
    public int compare(final FileEntry o1, final FileEntry o2) {
        // Offset 0 keeps the whole name. Otherwise that many leading characters are dropped:
        // offset 3 turns "abcdef" into "def". An offset beyond the name length, or a negative one,
        // throws StringIndexOutOfBoundsException.
        String name1;
        if (offset1 == 0)
            name1 = o1.getName();
        else
            name1 = o1.getName().substring(offset1);
        String name2;
        if (offset2 == 0)
            name2 = o2.getName();
        else
            name2 = o2.getName().substring(offset2);
        return name1.compareTo(name2);
    }
}
