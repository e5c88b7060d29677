package gaia.cu1.maindb.dictionary.client.gui.tree;

import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Iterates depth first over the leaf FileEntryNode nodes of a hierarchical
 * data structure of FolderNode and FileEntryNode nodes.
 *
 */
class FileEntryNodeIterator implements Iterator<FileEntryNode> {

	private final TreeNode node;
	private Enumeration<?> enumeration;
	private FileEntryNode nextNode;

	/**
	 * Constructor
	 * 
	 * @param node
	 */
	public FileEntryNodeIterator(TreeNode node) {

		this.node = node;
	}

	/**
	 * Unsupported operation.
	 * 
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public FileEntryNode next() {

		// This returns the node found by the latest hasNext. Each next must follow exactly one
		// hasNext, because hasNext itself advances and next before any hasNext returns null.
		return nextNode;
	}

	@Override
	public boolean hasNext() {

		return setNextElement();
	}

	/**
	 * Advances to the next leaf node and stores it for {@link #next()}.
	 * 
	 * @return true if there is another FileEntryNode to read
	 */
	private boolean setNextElement() {

		// The enumeration is built on the first hasNext, so node must be a DefaultMutableTreeNode.
		if (enumeration == null) {
			enumeration = ((DefaultMutableTreeNode) node)
					.depthFirstEnumeration();
		}

		// A depth-first (postorder) walk reaches the children before their parents, so leaves come
		// out in tree order.
		while (enumeration.hasMoreElements()) {
			DefaultMutableTreeNode enumNode = (DefaultMutableTreeNode) enumeration
					.nextElement();
			if (enumNode.isLeaf()) {
				// Every leaf reached here is cast to FileEntryNode.
				nextNode = (FileEntryNode) enumNode;
				return true;
			}
		}
		return false;
	}
}
