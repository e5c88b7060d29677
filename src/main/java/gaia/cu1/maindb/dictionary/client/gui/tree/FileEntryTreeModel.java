/*
 * Keeps a Swing tree of folders and file entries in step with the entries held in a DataModel,
 * where each entry's full name is its slash-separated path starting with the root's name. The tree
 * is built from the data model at construction and on reset, placing each entry under folders
 * derived from its path and creating missing ones. Renames made in the tree flow back through
 * valueForPathChanged into new entries built by the viewer and stored in the data model, and
 * folder renames re-derive every descendant entry's path. Moves and copies pick a free name by
 * prefixing CopyOf; a move leaves deleted-tagged placeholders under the source folder for change
 * tracking.
 */
package gaia.cu1.maindb.dictionary.client.gui.tree;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Cu;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.tools.exception.GaiaException;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileEntryTreeModel extends DefaultTreeModel {
	/**
	 * Builds replacement entries on rename and serves as the parent component for warning and
	 * error dialogs.
	 */
	private final FileTreeViewer fileTreeViewer;
	/**
	 * Source of the entries that populate the tree; adds and renames made here are written back to
	 * it.
	 */
	private DataModel dm;

	private static final long serialVersionUID = 1L;

	/**
	 * Prefix prepended, possibly several times, to a moved or copied node's name until no child of
	 * the target folder has that name.
	 */
	public static final String COPY_OF_CLAUSE = "CopyOf";
	private static final Logger logger = LoggerFactory.getLogger(FileEntryTreeModel.class);

	/**
	 * The root name is also the prefix that every entry path must start with for getTreePath and
	 * getNodeForPath to resolve it.
	 */
	public FileEntryTreeModel(FileTreeViewer fileTreeViewer, DataModel dm, String rootName) {
		super(new FolderNode(rootName));
		this.fileTreeViewer = fileTreeViewer;
		this.dm = dm;
		initTreeFromModel(rootName);
	}

	/**
	 * The first reload tells listeners the tree is empty before the rebuild fires its own
	 * insertion events; the second publishes the rebuilt structure.
	 */
	public void resetModel() {
		FolderNode root = (FolderNode) getRoot();
		root.removeAllChildren();
		reload();
		initTreeFromModel(root.getName());
		reload();
	}

	private void initTreeFromModel(String rootName) {
		// For MDB releases one folder per Cu is added first, so every Cu appears even when it has
		// no files.
		if (ReleaseUtil.isMdbRelease(dm.getRelease())) {
			for (Cu originator : dm.getCuList()) {
				DefaultMutableTreeNode cuNode = new FolderNode(originator.getName());
				((DefaultMutableTreeNode) getRoot()).add(cuNode);
			}

			TreeSet<FileEntry> files = dm.getFiles(rootName);
			initPopulateFromList(files);
		} else {
			initPopulateFromList(dm.getFilesInPath(rootName));
		}
	}

	private void initPopulateFromList(Iterable<FileEntry> filesList) {
		// A null list is tolerated and leaves only the folders already present.
		if (filesList != null) {
			for (FileEntry entry : filesList) {
				addFileEntryAlreadyInDataModel(entry);
			}
		}
	}

	public void removeFolderNodeAndChild(FolderNode folderNode) {
		// Always takes child 0, because the recursive call detaches it and the next child moves
		// into its place; a file node at any depth throws, after empty subfolders met earlier have
		// already been removed.
		while (folderNode.getChildCount() > 0) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) folderNode.getChildAt(0);
			if (node.isLeaf())
				throw new IllegalStateException(
						"This method should only be called on folders with no children, or only empty child folders");
			removeFolderNodeAndChild((FolderNode) node);
		}
		removeNodeFromParent(folderNode);
	}

	public FolderNode addNewFolder(FolderNode parentFolderNode, String folderName) {
		// No duplicate check is done here; hasChild can test for a sibling of the same name first.
		FolderNode newNode = new FolderNode(folderName);
		insertNodeInto(newNode, parentFolderNode, parentFolderNode.getChildCount());
		return newNode;
	}

	public boolean hasChild(FolderNode parentFolderNode, String name) {
		// The match is trimmed and case-insensitive, so "Data" finds a child named "data".
		return null != findChildNode(parentFolderNode, name);
	}

	private void addFileEntryAlreadyInDataModel(FileEntry entry) {
		// Missing folders on the entry's path are created here, so only the file node itself
		// remains to be inserted.
		FolderNode parentNode = ensureFolderNodeExists(entry);
		DefaultMutableTreeNode foundChild = findChildNode(parentNode, entry.getLastName());
		// Only checked when assertions are enabled.
		assert foundChild == null : "Child should not already exist: " + entry.getName() + " already in "
				+ parentNode.getName();
		FileEntryNode fileEntryNode = new FileEntryNode(entry);
		int originalEntryCodedValue = dm.getOriginalEntryCodedValue(entry.getName());
		// -1 is the data model's value for "no original coded value".
		if (originalEntryCodedValue != -1) {
			fileEntryNode.setOriginalCodedValue(originalEntryCodedValue);
		}
		insertNodeInto(fileEntryNode, parentNode, parentNode.getChildCount());
	}

	public FileEntryNode addFileEntry(FolderNode folderNode, FileEntry entry) {
		// Unlike addFileEntry(FileEntry), the node goes straight into the given folder without
		// resolving its path or reading an original coded value.
		dm.addFileEntry(entry);
		FileEntryNode fileEntryNode = new FileEntryNode(entry);
		insertNodeInto(fileEntryNode, folderNode, folderNode.getChildCount());
		return fileEntryNode;
	}

	public void addFileEntry(FileEntry entry) {
		dm.addFileEntry(entry);
		addFileEntryAlreadyInDataModel(entry);
	}

	public void updateFileEntryFromNode(FileEntryNode node, String newName) throws GaiaException {
		FileEntry entry = node.getFileEntry();
		// The viewer returns a new entry for newName; the old one is replaced in the data model if
		// still known by its old name, otherwise the new one is added.
		FileEntry newEntry = fileTreeViewer.updateFileEntryFromNode(entry, newName);

		if (dm.hasEntry(entry.getName())) {
			logger.debug("Replacing existing entry " + entry.getName() + " by " + newEntry.getName() + " in data model.");
			dm.replaceEntry(entry, newEntry);
		} else {
			logger.debug("Adding entry " + newEntry.getName() + " in data model.");
			dm.addFileEntry(newEntry);
		}

		node.setFileEntry(newEntry);

		int originalEntryCodedValue = dm.getOriginalEntryCodedValue(newEntry.getName());
		if (originalEntryCodedValue != -1) {
			node.setOriginalCodedValue(originalEntryCodedValue);
		} else
			node.setOriginalCodedValue(-1);
	}

	/*
	 * Called by the tree whenever the name of a node has changed (after a
	 * cell editor is shutdown)
	 * 
	 * @see javax.swing.tree.DefaultTreeModel#valueForPathChanged(javax.swing.tree.TreePath, java.lang.Object)
	 */
	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {

		MutableTreeNode aNode = (MutableTreeNode) path.getLastPathComponent();

		// Leaves are handled as file entries, other nodes as folders.
		if (!aNode.isLeaf()) {
			FolderNode folderNode = (FolderNode) aNode;

			if (!folderNode.getName().equals(newValue)) {
				// the folder name has really changed, let's see if there is a sibling with the same name
				DefaultMutableTreeNode siblingNodeWithSameName = findChildNode((FolderNode) folderNode.getParent(),
						(String) newValue);
				// Only another folder blocks the rename; a file entry sibling with the same name
				// does not.
				if (siblingNodeWithSameName != null && !siblingNodeWithSameName.isLeaf()) {
					JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(fileTreeViewer),
							"There is already a folder with the name " + (String) newValue, "Name already exists",
							JOptionPane.WARNING_MESSAGE, ResourceFactory.getMdbIcon());
					return;
				}
			}

			aNode.setUserObject(newValue);

			// Because the full path of the files may be changed by this change of folder name, we
			// need to propagate the change to all descendant files
			try {
				updateFileEntries(folderNode);
			} catch (GaiaException e) {
				ExceptionDialog.showExceptionDialog(fileTreeViewer,
						"A problem occured renaming the folder " + folderNode.getName(), e);
			}
		} else {
			FileEntryNode feNode = (FileEntryNode) aNode;
			// The full name is the parent's tree path plus the edited label, e.g. parent
			// "MDB/CU1/x" and label "f" give "MDB/CU1/x/f".
			String newName = NodeUtility.getTreePathForNode((DefaultMutableTreeNode) feNode.getParent()) + "/"
					+ (String) newValue;

			if (!newName.equals(feNode.getFileEntry().getName())) {
				// the file entry name has really changed, let's see if there is a sibling with the same name 
				if (dm.hasEntry(newName)) {
					JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(fileTreeViewer),
							"There is already a file entry with the name " + newName, "Name already exists",
							JOptionPane.WARNING_MESSAGE, ResourceFactory.getMdbIcon());
					return;
				}
			}

			try {
				updateFileEntryFromNode(feNode, newName);
			} catch (GaiaException e) {
				ExceptionDialog.showExceptionDialog(fileTreeViewer,
						"A problem occured renaming the file " + feNode.getFileEntry().getName(), e);
			}
		}

		// Reached even after an update failure, so the view always repaints the node.
		nodeChanged(aNode);
	}

	/**
	 * Returns the folder that should hold the last path element, or null when the path does not
	 * start with the root name or, without createFolders, a folder is missing.
	 */
	private FolderNode getTreePath(String fileEntryPath, boolean createFolders) {
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) getRoot();
		String topElem = rootNode.toString();

		if (!fileEntryPath.startsWith(topElem))
			return null;

		// Skips the root name and its slash: root "MDB" and path "MDB/CU1/a/f" leave "CU1/a/f",
		// split into [CU1, a, f].
		String remainderPath = fileEntryPath.substring(topElem.length() + 1);

		String[] pathElements = remainderPath.split("/");

		// The last element is the file's own name, so only the elements before it are walked as
		// folders; in the example the loop stops at folder "a".
		for (int i = 0; i < pathElements.length - 1; ++i) {
			DefaultMutableTreeNode foundChild = findChildNode(rootNode, pathElements[i]);

			if (foundChild == null) {
				if (!createFolders) {
					return null;
				}

				if (i == pathElements.length - 1) {
					return null;
				}

				foundChild = new FolderNode(pathElements[i]);
				// Created folders are inserted with model events so an open tree shows them.
				insertNodeInto(foundChild, rootNode, rootNode.getChildCount());
			}

			rootNode = foundChild;
		}

		return (FolderNode) rootNode;
	}

	private FolderNode ensureFolderNodeExists(FileEntry fileEntry) {
		return getTreePath(fileEntry.getName(), true);
	}

	public FileEntryNode getNodeForFileEntryPath(String fileEntryPath) {
		FolderNode parentNode = getTreePath(fileEntryPath, false);

		if (parentNode == null)
			return null;

		// The segment after the last slash is the file name looked up in the parent folder; a
		// match is cast to a file entry node.
		return (FileEntryNode) findChildNode(parentNode, fileEntryPath.substring(fileEntryPath.lastIndexOf('/') + 1));
	}

	public DefaultMutableTreeNode getNodeForPath(String nodePath) {
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) getRoot();
		String topElem = rootNode.toString();
		if (!nodePath.startsWith(topElem))
			return null;

		// The root name alone resolves to the root itself.
		if (nodePath.equals(topElem))
			return rootNode;

		String remainderPath = nodePath.substring(topElem.length() + 1);

		String[] pathElements = remainderPath.split("/");

		// Unlike getTreePath, every element is walked, so the result may be a folder or a file
		// node.
		for (int i = 0; i < pathElements.length; ++i) {
			DefaultMutableTreeNode foundChild = findChildNode(rootNode, pathElements[i]);

			if (foundChild == null)
				return null;

			rootNode = foundChild;
		}

		return rootNode;

	}

	public DefaultMutableTreeNode findChildNode(DefaultMutableTreeNode parent, String name) {
		int count = parent.getChildCount();
		for (int i = 0; i < count; ++i) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) parent.getChildAt(i);
			// The child's label is trimmed but the searched name is not, so a name with
			// surrounding spaces never matches.
			if (childNode.toString().trim().equalsIgnoreCase(name)) {
				return childNode;
			}
		}
		return null;
	}

	private String getNameAfterCopyMove(DefaultMutableTreeNode draggedNode, FolderNode targetNode) {
		String nodeName;
		if (draggedNode.isLeaf()) {
			nodeName = ((FileEntryNode) draggedNode).getFileEntry().getLastName();
		} else {
			nodeName = ((FolderNode) draggedNode).getName();
		}

		DefaultMutableTreeNode existingNode = findChildNode(targetNode, nodeName);

		// Each clash adds another prefix: if "a" and "CopyOfa" both exist in the target, the
		// result is "CopyOfCopyOfa".
		while (existingNode != null) {
			nodeName = COPY_OF_CLAUSE + nodeName;
			existingNode = findChildNode(targetNode, nodeName);
		}

		return nodeName;
	}

	/**
	 * Move the sub-tree starting at <code>draggedNode</code> to the <code>targetNode</code> node
	 * 
	 * @param draggedNode
	 * @param targetNode
	 * @return true
	 * @throws GaiaException 
	 */
	public boolean moveNode(DefaultMutableTreeNode draggedNode, FolderNode targetNode) throws GaiaException {

		String nodeName = getNameAfterCopyMove(draggedNode, targetNode);

		if (draggedNode.isLeaf()) {
			// The new node starts with the dragged entry; updateFileEntryFromNode then swaps in
			// the viewer's new entry for the target path and writes it to the data model.
			FileEntryNode movedNode = new FileEntryNode(((FileEntryNode) draggedNode).getFileEntry());
			String name = NodeUtility.getTreePathForNode(targetNode) + "/" + nodeName;
			updateFileEntryFromNode(movedNode, name);
			movedNode.getFileEntry().setName(name);
			// Add the node to the model and set the name if required
			insertNodeInto(movedNode, targetNode, targetNode.getChildCount());

			// Add and tag the deleted node for the purpose of change tracking here

			FileEntryNode fileEntryNode = new FileEntryNode(((FileEntryNode) draggedNode).getFileEntry());

			// Add the node to the source folder and tag it
			FolderNode sourceFolderNode = (FolderNode) draggedNode.getParent();
			// A fresh node for the old entry is placed under the source folder and tagged deleted
			// for change tracking; this method itself does not detach draggedNode.
			insertNodeInto(fileEntryNode, sourceFolderNode, sourceFolderNode.getChildCount());
			fileEntryNode.setDeleted(true);

		} else {
			// The clone is taken before the loop below, because adding a child to folderNode
			// removes it from draggedNode, leaving the original folder empty.
			FolderNode draggedFolder = (FolderNode) cloneNode(draggedNode);
			FolderNode folderNode = new FolderNode(nodeName);

			// A snapshot array is needed since re-parenting shrinks draggedNode's child list
			// during the loop.
			DefaultMutableTreeNode[] children = childrenAsArray(draggedNode);

			for (int i = 0; i < children.length; i++) {
				logger.debug("{}", children[i]);
				folderNode.add(children[i]);
			}

			// Add the node to the model and set the name if required
			insertNodeInto(folderNode, targetNode, targetNode.getChildCount());
			// Re-derives each moved entry's name from its new position under the target.
			updateFileEntries(folderNode);

			// Add to deleted nodes - subsumed for the purpose of change tracking here
			Iterator<FileEntryNode> it = new FileEntryNodeIterator(draggedFolder);

			// Entries in the clone are tagged deleted, so the clone placed back in the source
			// folder records what was removed.
			while (it.hasNext()) {
				FileEntryNode next = it.next();
				next.setDeleted(true);
			}

			// Add the node to the source folder and tag it
			insertNodeInto(draggedFolder, (FolderNode) draggedNode.getParent(),
					((FolderNode) draggedNode.getParent()).getChildCount());
		}

		return true;
	}

	/**
	 * Copy the sub-tree starting at <code>draggedNode</code> to the <code>targetNode</code> node
	 * 
	 * @param draggedNode
	 * @param targetNode
	 * @return the copied node
	 * @throws GaiaException
	 */
	public DefaultMutableTreeNode makeDeepCopy(DefaultMutableTreeNode draggedNode, FolderNode targetNode)
			throws GaiaException {

		String nodeName = getNameAfterCopyMove(draggedNode, targetNode);

		DefaultMutableTreeNode newNode = null;

		if (draggedNode.isLeaf()) {
			FileEntry entry = ((FileEntryNode) draggedNode).getFileEntry();
			String name = NodeUtility.getTreePathForNode(targetNode) + "/" + nodeName;
			// The data model builds the copy from the original entry under its new full name;
			// addFileEntry then stores it and inserts its node.
			FileEntry newEntry = dm.makeEntry(name, entry);
			newNode = addFileEntry(targetNode, newEntry);
		} else {
			FolderNode newFolder = addNewFolder(targetNode, nodeName);
			Enumeration<?> e = draggedNode.children();
			while (e.hasMoreElements()) {
				// Each child is copied recursively into the new folder, whose names are checked
				// against that folder's current children.
				newFolder.add(makeDeepCopy((DefaultMutableTreeNode) e.nextElement(), newFolder));
			}
			newNode = newFolder;
		}
		return newNode;
	}

	/**
	 * Make a deep copy of the sub-tree starting at node, but do not actually insert that copy into the model.
	 * 
	 * @param draggedNode
	 * @return a copy of the <code>draggedNode</code> node.
	 */
	public DefaultMutableTreeNode cloneNode(DefaultMutableTreeNode draggedNode) {
		if (draggedNode.isLeaf()) {
			// Folders are rebuilt node by node while leaves and child arrays go through CloneUtil;
			// nothing is inserted into the model, so no events fire.
			return CloneUtil.cloneObject(draggedNode);
		} else {
			FolderNode sourceFolder = (FolderNode) draggedNode;
			FolderNode folderClone = new FolderNode(sourceFolder.getName());
			DefaultMutableTreeNode[] children = childrenAsArray(sourceFolder);
			DefaultMutableTreeNode[] clonedChildren = CloneUtil.cloneObject(children);

			for (int i = 0; i < children.length; i++) {
				folderClone.add(clonedChildren[i]);
			}

			return folderClone;
		}
	}

	private static DefaultMutableTreeNode[] childrenAsArray(DefaultMutableTreeNode draggedNode) {
		// Gives callers a fixed copy of the children, unaffected by later re-parenting.
		int childCount = draggedNode.getChildCount();
		DefaultMutableTreeNode[] children = new DefaultMutableTreeNode[childCount];
		for (int i = 0; i < childCount; i++) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) draggedNode.getChildAt(i);
			children[i] = childNode;
		}
		return children;
	}

	/**
	 * Updates all the file entries in the subtree rooted at node
	 * 
	 * @param node - the root of the subtree to parse
	 * @throws GaiaException 
	 */
	private void updateFileEntries(DefaultMutableTreeNode node) throws GaiaException {
		// The first failing entry stops the loop, so later entries keep their old names.
		Iterator<FileEntryNode> it = new FileEntryNodeIterator(node);
		while (it.hasNext()) {
			FileEntryNode feNode = it.next();
			updateFileEntryFromNode(feNode, NodeUtility.getTreePathForNode(feNode));
		}
	}

	public boolean canDeleteNode(DefaultMutableTreeNode node) {
		boolean canDeleteNode;
		// Under a root whose label starts with "MDB", the root and its direct children, the Cu
		// folders, cannot be deleted.
		if (node.getRoot().toString().startsWith("MDB")) {
			canDeleteNode = !node.isRoot() && !((DefaultMutableTreeNode) node.getParent()).isRoot();
		} else {
			canDeleteNode = !node.isRoot();
		}
		return canDeleteNode;
	}

	public boolean canAddChildren(DefaultMutableTreeNode node) {
		boolean canAddChild = true;
		// Cannot add to file entry and the top level MDB CUs node

		if (node.isLeaf()) {
			canAddChild = false;
		} else if (node.isRoot()) {
			String nodeLabel = node.getRoot().toString();
			// Uses an exact "MDB" match, unlike the prefix test in canDeleteNode, and blocks only
			// the root itself.
			if ("MDB".equals(nodeLabel)) {
				canAddChild = false;
			}
		}

		return canAddChild;
	}

}
