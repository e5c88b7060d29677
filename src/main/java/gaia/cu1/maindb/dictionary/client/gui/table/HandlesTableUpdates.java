package gaia.cu1.maindb.dictionary.client.gui.table;

/**
 * Implemented by panels containing a table whose cell editors must be refreshed when the underlying data changes.
 */
public interface HandlesTableUpdates {
	
	/**
	 * Refresh all the cell editors in the table to reflect a change of the data model.
	 */
	public void updateCellEditors();

}
