package gaia.cu1.maindb.dictionary.client.gui.tree;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A {@code DefaultMutableTreeNode} with a {@code FileEntry} as the user object
 * and maintaining the original coded value of the entry. This allows setting the
 * modified state icon for a {@code FileEntryTree} in the cell renderer.
 * 
 */
public class FileEntryNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;
	/**
	 * This marker means no original coded value has been set. Setting the original value to -1
	 * also makes the node count as new.
	 */
	public static final int newEntry = -1;
	private int originalCodedValue = newEntry;
	private boolean deleted = false;

	/**
	 * Constructor. Do not call this method for nodes whick correspond to folders
	 * 
	 * @param fileEntry
	 */
	public FileEntryNode(FileEntry fileEntry) {

		// allowsChildren is false, so this node can never be a parent and only works as a leaf.
		super(fileEntry, false);
	}

	public FileEntry getFileEntry() {

		return (FileEntry) getUserObject();
	}

	@Override
	public String toString() {

		return getFileEntry().getLastName();
	}

	/**
	 * Set the inner {@code fileEntry}. The original codedValue is not changed.
	 * 
	 * @param newEntry
	 */
	public void setFileEntry(FileEntry newEntry) {

		// This goes to the superclass directly, because this class's setUserObject always throws.
		super.setUserObject(newEntry);
	}

	/**
	 * This method should never be called; use {@link #setFileEntry(FileEntry)} instead.
	 * 
	 * @param userObject
	 * @throws IllegalStateException
	 */
	@Override
	public void setUserObject(Object userObject) {

		// Refusing all other setters keeps the user object a FileEntry, which the cast in
		// getFileEntry depends on.
		throw new IllegalStateException("This method should never be called");
	}

	/**
	 * 
	 * @return true if the entry is new or has been changed compared to the original entry being edited.
	 */
	public boolean isModified() {

		if (this.originalCodedValue == newEntry) {
			return true;
		} else {
			// Only the coded values are compared. An edit that leaves codedValue() unchanged does
			// not count as a modification.
			return this.originalCodedValue != getFileEntry().codedValue();
		}
	}

	/**
	 * 
	 * @param value the original coded value of the entry
	 */
	public void setOriginalCodedValue(int value) {

		this.originalCodedValue = value;
	}

	/**
	 * 
	 * @return true if the FileEntry was newly created, not edited.
	 */
	public boolean isNew() {

		return this.originalCodedValue == newEntry;
	}

	/**
	 * @param deleted true marks this FileEntityNode as deleted.
	 */
	public void setDeleted(boolean deleted) {

		this.deleted = deleted;

	}

	public boolean isDeleted() {

		return this.deleted;
	}

}
