package gaia.cu1.maindb.dictionary.client.gui.tree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node in the file tree which represents an hierarchy prefix
 */
public class FolderNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param obj
	 */
	public FolderNode(String obj) {
		super(obj, true);
	}

	/**
	 * Get the name of this prefix
	 * 
	 * @return the name of this prefix
	 */
	public String getName() {
		return (String) getUserObject();
	}

	@Override
	public boolean getAllowsChildren () {
		return true;
	}

	/**
	 * Always reports itself as a non-leaf, even with no children. Callers cast leaves to
	 * FileEntryNode, so an empty prefix must not look like a file.
	 */
	@Override
	public boolean isLeaf() {
		return false;
	}

}
