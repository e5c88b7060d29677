package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileMdbEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

/**
 * Utility class for checking {@link FileEntry} objects to be submitted
 */
public class DmDataChecker {

    /**
     * Simple brute-force method for identifying the type of change for the
     * entries: the type of the first entry found decides.
     * 
     * @param entryLists {@link FileEntry} lists to inspect
     * @return {@link FileMdbEntry} or {@link FileSwEntry} class, or null if
     *         all lists are empty
     */
    public static Class<? extends FileEntry> identifyType(ArrayList<FileEntry>... entryLists) throws GaiaException {
        // Stays null when every list is empty.
        Class<? extends FileEntry> clazz = null;
        search: for (ArrayList<FileEntry> entries : entryLists) {
            for (FileEntry fileEntry : entries) {
                // Only the first entry of the first non-empty list is inspected, so later entries
                // of another type go unnoticed. An entry of any other type throws instead of being
                // skipped.
                if (fileEntry instanceof FileMdbEntry) {
                    clazz = FileMdbEntry.class;
                } else if (fileEntry instanceof FileSwEntry) {
                    clazz = FileSwEntry.class;
                } else {
                    throw new GaiaException("Unknown FileEntry type: " + fileEntry.getClass().getName());
                }
                break search;
            }
        }
        return clazz;
    }

    /**
     * Validation method
     * 
     * @param entryLists {@link FileEntry} lists to verify
     * @param changeType expected type of {@link FileEntry}
     */
    public static void validateChangeType(Class<? extends FileEntry> changeType, ArrayList<FileEntry>... entryLists)
            throws GaiaException {
        String rootName = DataModel.getRootNameForClass(changeType);
        for (ArrayList<FileEntry> entries : entryLists) {
            for (FileEntry fileEntry : entries) {
                // Stops at the first bad entry. The order matters: the later checks dereference
                // the entry and then its name.
                if (fileEntry == null) {
                    throw new GaiaException("Null file entry found in list");
                }

                if (!changeType.isInstance(fileEntry)) {
                    throw new GaiaException("File entry " + fileEntry + " is not of type " + changeType);
                }

                if (fileEntry.getName() == null) {
                    throw new GaiaException("File entry does not have name");
                }

                // The name must begin with the root name that DataModel gives for the expected
                // class.
                if (!fileEntry.getName().startsWith(rootName)) {
                    throw new GaiaException("File entry " + fileEntry
                            + " starts with wrong root compared to that anticipated (" + rootName + ")");
                }

                // Rejects an entry whose last name is empty or consists only of whitespace.
                if (fileEntry.getLastName().trim().length() == 0) {
                    throw new GaiaException("File entry name '" + fileEntry.getName()
                            + "' contains only whitespace characters at the end.");
                }
            }
        }
    }

    /**
     * Verifies if the {@link FileEntry} objects can be submitted to the given
     * release
     * 
     * @param release for which the submission is requested
     * @param entryLists containing changes
     * @throws GaiaException
     */
    public static void validateChangesForRelease(Release release, ArrayList<FileEntry>... entryLists)
            throws GaiaException {
        // A read-only release is refused before any entry is examined.
        if (ReleaseUtil.isReadOnly(release)) {
            throw new GaiaException("Trying to submit changes for read-only release!");
        }

        String[] allowedStartStrings;
        // An MDB release accepts names starting with "MDB"; any other release accepts only names
        // starting with its sub path.
        if (ReleaseUtil.isMdbRelease(release)) {
            allowedStartStrings = new String[] { "MDB" };
        } else {
            allowedStartStrings = new String[] { release.getSubPath() };
        }

        // Unlike validateChangeType, all failing entries are collected and reported in one
        // exception.
        StringBuilder errors = new StringBuilder();
        for (ArrayList<FileEntry> entries : entryLists) {
            for (FileEntry fileEntry : entries) {
                // Neither entries nor names are null-checked here; a null entry or name throws
                // NullPointerException.
                String name = fileEntry.getName();
                boolean passed = false;

                // Matching any one prefix is enough.
                for (String prefix : allowedStartStrings) {
                    if (name.startsWith(prefix)) {
                        passed = true;
                    }
                }

                if (!passed) {
                    errors.append("FileEntry ").append(name).append(" cannot be changed for release ").append(release)
                            .append("\n");
                }
            }
        }

        if (errors.length() > 0) {
            throw new GaiaException("The following entries cannot be submitted: \n" + errors.toString());
        }

    }

}
