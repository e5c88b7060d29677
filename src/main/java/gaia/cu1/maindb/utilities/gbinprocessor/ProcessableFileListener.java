package gaia.cu1.maindb.utilities.gbinprocessor;

/*
 * Listener for when a new file is found
 */
public interface ProcessableFileListener {
    /*
     * Called when a new file is found
     */
    void fileAvailable(ProcessableFileParameters file);
}
