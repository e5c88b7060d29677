/*
 * Carries the outcome of a dictionary submission: file entries that were updated, file entries to
 * merge, the names of deleted entries, and an optional interface update. The constructor fills the
 * three lists, but the interface update stays null until its setter is called, so readers must
 * allow for it being absent.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.datamodel.InterfaceUpdate;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SubmissionResult;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Class defining the result from a dictionary submission.
 */
public class SubmissionResultImpl extends GaiaRootImpl implements SubmissionResult, Serializable {

    private static final long serialVersionUID = 3662586795661084203L;
    public static final String dmVersion = "21.0.0"; // Data Model Version Number of this class.

    /**
     * The lists are kept by reference from the constructor and setters, so later changes a caller
     * makes to its ArrayList show up here too.
     */
    private ArrayList<FileEntry> updatedEntries;

    private ArrayList<FileEntry> mergeEntries;

    /**
     * Deleted entries are plain strings rather than FileEntry objects, unlike the other two lists.
     */
    private ArrayList<String> deletedEntries;

    private InterfaceUpdate interfaceUpdate;

    /**
     * Constructs a new SubmissionResult.
     *
     * @param updatedEntries the updated entries
     * @param mergeEntries the merge entries
     * @param deletedEntries the deleted entries
     */
    public SubmissionResultImpl(ArrayList<FileEntry> updatedEntries, ArrayList<FileEntry> mergeEntries, ArrayList<String> deletedEntries) {
        this.updatedEntries = updatedEntries;
        this.mergeEntries = mergeEntries;
        this.deletedEntries = deletedEntries;
    }

    @Override
    public ArrayList<FileEntry> getMergeEntries() {
        return mergeEntries;
    }

    @Override
    public void setMergeEntries(ArrayList<FileEntry> mergeEntries) {
        this.mergeEntries = mergeEntries;
    }

    @Override
    public ArrayList<FileEntry> getUpdatedEntries() {
        return updatedEntries;
    }

    @Override
    public void setUpdatedEntries(ArrayList<FileEntry> updatedEntries) {
        this.updatedEntries = updatedEntries;
    }

    @Override
    public ArrayList<String> getDeletedEntries() {
        return deletedEntries;
    }

    @Override
    public void setDeletedEntries(ArrayList<String> deletedEntries) {
        this.deletedEntries = deletedEntries;
    }

    @Override
    public InterfaceUpdate getInterfaceUpdate() {
        return interfaceUpdate;
    }

    @Override
    public void setInterfaceUpdate(InterfaceUpdate interfaceUpdate) {
        this.interfaceUpdate = interfaceUpdate;
    }
}
