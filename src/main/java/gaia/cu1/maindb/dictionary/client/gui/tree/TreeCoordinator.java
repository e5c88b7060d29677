package gaia.cu1.maindb.dictionary.client.gui.tree;

import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;

/**
 * Gives access to the data model and the selected file table
 */
public interface TreeCoordinator {
	
	public DataModel getDataModel();
	
	/**
	 * Returns the file table currently selected in the tree view.
	 */
	public FileTable getSelectedFile();

}
