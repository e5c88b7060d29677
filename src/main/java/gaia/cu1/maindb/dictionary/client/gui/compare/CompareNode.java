/*
 * A tree leaf for one compared entry. The original is null for an added entry and the updated
 * entry is null for a deleted one; a changed entry sets both. The label takes the original's last
 * name when there is one.
 */
package gaia.cu1.maindb.dictionary.client.gui.compare;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import javax.swing.tree.DefaultMutableTreeNode;

public class CompareNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 1L;
	private FileEntry originalEntry;
	private FileEntry updatedEntry;

	public CompareNode(FileEntry originalEntry, FileEntry updatedEntry) {
		// With no user object and children not allowed, the node stays a leaf.
		super(null, false);
		this.originalEntry = originalEntry;
		this.updatedEntry = updatedEntry;
	}
	
	@Override
	public String toString() {
		if (originalEntry != null)
			return originalEntry.getLastName();
		else
			return updatedEntry.getLastName();
	}
	
	public boolean isAdded() {
		return (originalEntry == null);
	}

	public boolean isDeleted() {
		return (updatedEntry == null);
	}

}
