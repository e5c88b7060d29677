/*
 * Builds a folder hierarchy under a root named Compare from the relative paths of compared
 * entries. Each add method wraps the entries in a CompareNode and strips the matching base path
 * from the entry name. It then files the node under folders created on demand for every path
 * segment before the last slash.
 */
package gaia.cu1.maindb.dictionary.client.gui.compare;

import gaia.cu1.maindb.dictionary.client.gui.tree.FolderNode;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

@SuppressWarnings("serial")
public class CompareTreeModel extends DefaultTreeModel {
	private String originalPathBase;
	private String updatedPathBase;
	

	public CompareTreeModel(String in_originalPathBase, String in_updatedPathBase) {
		super(new FolderNode("Compare"));
		originalPathBase = in_originalPathBase;
		updatedPathBase = in_updatedPathBase;

	}

	public void addAddedEntry(FileEntry fileEntry) {
		CompareNode node = new CompareNode(null, fileEntry);
		String path = getUpdatedRelativePath(fileEntry);
		insertNode(node, path);
	}

	public void addDeletedEntry(FileEntry fileEntry) {
		CompareNode node = new CompareNode(fileEntry, null);
		String path = getOriginalRelativePath(fileEntry);
		insertNode(node, path);
	}

	public void addChangedEntry(FileEntry originalEntry, FileEntry newEntry) {
		CompareNode node = new CompareNode(originalEntry, newEntry);
		// Changed entries are placed by the original entry's path.
		String path = getOriginalRelativePath(originalEntry);
		insertNode(node, path);
	}
	
	protected String getOriginalRelativePath(FileEntry originalEntry) {
		return getRelativePath(originalEntry, originalPathBase);
	}
	
	protected String getUpdatedRelativePath(FileEntry updatedEntry) {
		return getRelativePath(updatedEntry, updatedPathBase);
	}
	

	protected String getRelativePath(FileEntry entry, String base) {
		// Drops the first base.length() characters of the name. For example, base "/data/" and
		// name "/data/x/y/f.xml" give "x/y/f.xml"; a name shorter than base throws
		// StringIndexOutOfBoundsException.
		if (base == null) {
			return entry.getName();
		} else return entry.getName().substring(base.length());
		
	}

	protected void insertNode(CompareNode node, String nodePath) {
		// For "x/y/f.xml" the last slash is at index 3, so the parents are [x, y]. A path with no
		// slash goes straight under the root.
		int i = nodePath.lastIndexOf("/");
		String [] parentFolders;
		if (i == -1) {
			parentFolders = new String [0];
		} else {
			parentFolders = nodePath.substring(0, i).split("/");
		}
		FolderNode destinationFolder = ensureFolders(parentFolders);
		// add fires no model event; the dialog attaches the model to its tree only after every
		// entry is in.
		destinationFolder.add(node);

	}

	private FolderNode ensureFolders(String[] parentFolders) {
		FolderNode rootFolder = (FolderNode)getRoot();
		if (parentFolders.length == 0) return rootFolder;
		FolderNode current = rootFolder;
		// Walks down one segment at a time, reusing an existing folder or creating it, so entries
		// with the same parents share folders.
		for (int i = 0; i < parentFolders.length; i++) {
			String thisFolder = parentFolders[i];
			FolderNode found = findFolder(current, thisFolder);
			if (found == null) {
				found = insertFolder(current, thisFolder);
			}
			current = found;
		}
		return current;
	}

	private FolderNode findFolder(FolderNode parent, String folderName) {
		FolderNode found = null;
		for (int j = 0; j < parent.getChildCount(); j++) {
			TreeNode child = parent.getChildAt(j);
			// Only non-leaf children are compared, so CompareNode leaves are skipped; when several
			// match, the last one is returned.
			if (!child.isLeaf()) {
				if (((FolderNode)child).getName().equals(folderName) ) {
					found = (FolderNode)child;
				}
			}
		}
		return found;
	}

	private FolderNode insertFolder(FolderNode parent, String folderName) {
		FolderNode found = new FolderNode(folderName);
		// insertNodeInto appends at the end and notifies model listeners.
		insertNodeInto(found, parent, parent.getChildCount());
		return found;
	}

}
