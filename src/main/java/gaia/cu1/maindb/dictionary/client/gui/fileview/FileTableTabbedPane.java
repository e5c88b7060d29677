package gaia.cu1.maindb.dictionary.client.gui.fileview;

import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;

/**
 * Every tab component is expected to be a FileTable. The getters below cast without checking, so
 * any other component makes them throw ClassCastException.
 */
public class FileTableTabbedPane extends CloseableTabbedPane {
	// Serial version Id
	private static final long serialVersionUID = 1L;

	/**
	 * Gets the list of the filetables contained in all the tabs of the tabbed
	 * pane
	 * 
	 * @return the list of the filetable components contained in all the tabs of
	 *         the tabbed pane
	 */
	public FileTable[] getOpenFileTables() {
		// The array is sized to the tab count and filled in tab order. With no tabs it is empty,
		// never null.
		FileTable[] list = new FileTable[this.getTabCount()];
		for (int i = 0; i < this.getTabCount(); i++) {
			list[i] = (FileTable) this.getComponentAt(i);
		}
		return list;
	}

	
	public FileTable getFileTableWithLabel(String label){
		// indexOfTab returns the first tab with this title, or -1 when none matches, giving null
		// below.
		int tabIndex=indexOfTab(label);
		if (tabIndex!=-1){
			return (FileTable)getComponentAt(tabIndex);
		}
		return null;
		
	}
	/**
	 * Returns the currently selected FileTable
	 * 
	 * @return the FileTable
	 */
	public FileTable getSelectedFileTable() {
		// Returns null when no tab is selected, for example on an empty pane.
		return (FileTable) this.getSelectedComponent();
	}

	/**
	 * Removes a tab contained by this TabbedPane with the specified title
	 * 
	 * @param title
	 *            - the title for the tab
	 * @return boolean if the file was found
	 */
	public boolean removeFileTable(String title) {
		int index = indexOfTab(title);
		if (index >= 0) {
			removeTabAt(index);
			return true;
		}
		return false;
	}

	/**
	 * Replaces a tab contained by this TabbedPane with the specified title, or
	 * adds a new tab if no tab with that title exists
	 * 
	 * @param oldTitle
	 *            - the title for the tab
	 * @param filetable
	 *            - the filetable to replace the title's one
	 * @return boolean if the file was found
	 */
	public boolean replaceFileTable(String oldTitle, FileTable filetable) {
		int index = indexOfTab(oldTitle);
		if (index >= 0) {
			setComponentAt(index, filetable);
			// The title follows the new table's file name, so it may differ from oldTitle
			// afterwards.
			setTitleAt(index, filetable.getFile().getName());
			return true;
		}
		// No tab had the old title, so the table is appended as a new tab and false reports that
		// nothing was replaced.
		addTab(filetable.getFile().getName(), filetable);
		return false;
	}

	/**
	 * Checks if the TabbedPane has a FileTable with the passed title
	 * 
	 * @param title
	 *            - the title for the tab
	 * @return boolean if a file is open with the given title
	 */
	public boolean hasFileTable(String title) {
		return (indexOfTab(title) != -1);
	}

	/**
	 * Selects the file with the given title
	 * 
	 * @param title - the title to select
	 */
	public void selectIfNotSelected(String title) {
		int index = indexOfTab(title);
		// If the title is absent the index is -1, and setting it clears the current selection.
		if (getSelectedIndex() != index)
			setSelectedIndex(index);
	}

	// returns the FileTable shown in the tab at the given index
	public FileTable getFileTableAtIndex(int index){
		// Throws IndexOutOfBoundsException for an index outside 0 to getTabCount() - 1.
		return (FileTable)this.getComponentAt(index);
	}
}
