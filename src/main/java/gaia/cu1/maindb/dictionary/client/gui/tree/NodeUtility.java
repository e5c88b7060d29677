/*
 * Tree node helpers: a slash-joined path name, and an iterator over the FileEntryNodes below a
 * node.
 */
package gaia.cu1.maindb.dictionary.client.gui.tree;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class NodeUtility {

	/**
	 * Joins names from the root with slashes and no leading slash; for example, root > a > T
	 * yields root/a/T.
	 */
	public static String getTreePathForNode(DefaultMutableTreeNode node) {
		StringBuilder sb = new StringBuilder();
		TreeNode[] pathNodes = node.getPath();
		for (TreeNode treeNode : pathNodes) {
			if (sb.length() != 0) {
				sb.append('/');
			}
			sb.append(treeNode.toString());
		}
		return sb.toString();
	}
	
	/**
	 * Creates an iterator over the FileEntryNodes below the given node.
	 */
	static Iterator<FileEntryNode> fileEntryNodeIterator(TreeNode node) 
	{
		return new FileEntryNodeIterator(node);
	}
}
