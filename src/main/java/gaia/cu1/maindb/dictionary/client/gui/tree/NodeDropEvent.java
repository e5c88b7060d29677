package gaia.cu1.maindb.dictionary.client.gui.tree;

import java.util.EventObject;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * An event which indicates a drop action occured
 */
public class NodeDropEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private DefaultMutableTreeNode draggedNode;
	private DefaultMutableTreeNode targetNode;
	/**
	 * This is the drop action code exactly as the source passed it; its range is never checked.
	 */
	private int action;

	/**
	 * constructor
	 * 
	 * @param source
	 * @param draggedNode
	 * @param newParent
	 * @param action
	 */
	public NodeDropEvent(Object source, DefaultMutableTreeNode draggedNode, DefaultMutableTreeNode newParent, 
			int action) {
		super(source);
		this.draggedNode = draggedNode;
		// The target is the constructor's newParent, the node the dragged node is to be placed
		// under.
		this.targetNode = newParent;
		this.action = action;
	}

	/**
	 * get the dragged node
	 * 
	 * @return the dragged node
	 */
	public DefaultMutableTreeNode getDraggedNode() {
		return draggedNode;
	}

	/**
	 * get the new parent for the dragged node
	 * 
	 * @return the new parent for the dragged node
	 */
	public DefaultMutableTreeNode getTargetNode() {
		return targetNode;
	}

	/**
	 * get the drop action
	 * 
	 * @return the drop action
	 */
	public int getAction() {
		return action;
	}
}
