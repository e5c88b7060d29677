package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

/**
 * Interface to be implemented by panels permitting user entry and validation of data.
 *
 */
public interface ValidatingPanel {

	/**
	 * Check if the panel can be left. Intended for data validation purposes.
	 */
	boolean leavePanel();

	/**
	 * Apply changed made within the panel.
	 *
	 * @param originalFileEntry the original file entry, if required for reference.
	 */
	void applyChanges(FileEntry originalFileEntry);
}
