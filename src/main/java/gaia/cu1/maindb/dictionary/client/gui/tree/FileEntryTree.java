package gaia.cu1.maindb.dictionary.client.gui.tree;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;

import java.awt.Component;
import java.awt.Font;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DropMode;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends a {@code JTree} implementing a {@code FileEntry} hierarchical structure,
 * supporting drag and drop of nodes between folders and tool tips for each node.
 */

public class FileEntryTree extends JTree {

	private static final long serialVersionUID = 1L;
	private ToolTipBuilder toolTipBuilder;
	private static final Logger logger = LoggerFactory.getLogger(FileEntryTree.class);
	private TreeDropListener treeDropListener;

	/**
	 * Constructor
	 * @param allowEdit if true then individual items in the tree can be edited (inline)
	 * @param toolTipBuilder needed to construct tooltips for each component in the tree
	 * @param treeModel the TreeModel to use
	 */
	public FileEntryTree(boolean allowEdit, ToolTipBuilder toolTipBuilder, DefaultTreeModel treeModel) {

		this.toolTipBuilder = toolTipBuilder;
		this.setAutoscrolls(true);
		this.setModel(treeModel);

		this.setRootVisible(true);
		this.setDragEnabled(true);
		// With DropMode.ON, drops land on a node rather than between nodes, so the drop path ends
		// at the target folder.
		this.setDropMode(DropMode.ON);
		this.setCellRenderer(new FileNodeEntryTreeCellRenderer());

		this.setTransferHandler(new TransferHandler() {
			private static final long serialVersionUID = 1L;

			@Override
			public int getSourceActions(JComponent c) {

				return DnDConstants.ACTION_COPY_OR_MOVE;
			}

			@Override
			protected Transferable createTransferable(JComponent c) {

				// Only this tree exports. Drags from any other component get no transferable.
				if (c != FileEntryTree.this) {
					return null;
				}
				// Selection is single, set below, so the selection path is the one dragged node.
				TreePath path = FileEntryTree.this.getSelectionPath();
				return new TransferableNode((DefaultMutableTreeNode) path.getLastPathComponent());
			}

			@Override
			protected void exportDone(JComponent source, Transferable data, int action) {

				logger.debug("exportDone: " + data + " " + action);
				// For a move, the dragged node is taken out of its parent through the model after
				// the drop, so model listeners see the removal.
				if (action == MOVE) {
					try {
						DefaultMutableTreeNode draggedNode = ((DefaultMutableTreeNode) data.getTransferData(TransferableNode.NODE_FLAVOR));
						((DefaultTreeModel) FileEntryTree.this.getModel()).removeNodeFromParent(draggedNode);
					} catch (IOException e) {
						// If the data cannot be read back, super.exportDone is skipped.
						return; // don't pass along up
					} catch (UnsupportedFlavorException e) {
						return; // don't pass along up
					}
				}
				super.exportDone(source, data, action);
			}

			@Override
			public boolean canImport(TransferHandler.TransferSupport support) {

				// Clipboard pastes are refused, so only drag and drop can import.
				if (!support.isDrop()) {

					return false;
				}
				JTree.DropLocation loc = (JTree.DropLocation) support.getDropLocation();
				TreePath path = loc.getPath();
				if (path == null) {
					return false;
				}

				//Prevent drop in a leaf
				DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode) path.getLastPathComponent();
				// Leaves are file entries, so only folders can take a drop.
				if (targetNode.isLeaf()) {
					return false;
				}

				Transferable transferable = support.getTransferable();
				DefaultMutableTreeNode draggedNode;
				try {
					draggedNode = (DefaultMutableTreeNode) transferable.getTransferData(TransferableNode.NODE_FLAVOR);
				} catch (IOException e) {
					return false;
				} catch (UnsupportedFlavorException e) {
					return false;
				}

				//Prevent moving the root
				if (draggedNode.isRoot()) {
					return false;
				}

				//Prevent drop in the same folder
				if (targetNode == draggedNode.getParent()) {
					return false;
				}
				
				//Prevent drop into self
				if (draggedNode.isNodeDescendant(targetNode)) {
					return false;
				}
				
				//Prevent drop on the root
				if (targetNode.isRoot()) {
					return false;
				}

				return true;
			}

			/*
			 * Notifies the TreeDropListener of the drop
			 */
			@Override
			public boolean importData(TransferHandler.TransferSupport support) {

				// The checks run again here so that a drop accepted during the drag is still valid
				// when it lands.
				if (!canImport(support)) {
					return false;
				}
				JTree.DropLocation dropLocation = (JTree.DropLocation) support.getDropLocation();
				TreePath path = dropLocation.getPath();
				DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode) path.getLastPathComponent();
				Transferable transferable = support.getTransferable();
				DefaultMutableTreeNode draggedNode;
				try {
					draggedNode = (DefaultMutableTreeNode) transferable.getTransferData(TransferableNode.NODE_FLAVOR);
				} catch (IOException e) {
					return false;
				} catch (UnsupportedFlavorException e) {
					return false;
				}

				try {
					// The event source is this TransferHandler, not the tree.
					NodeDropEvent event = new NodeDropEvent(this, draggedNode, targetNode, support.getDropAction());
					// setTreeDropListener must be called before the first drop. The listener's
					// answer decides whether the drop succeeded.
					return treeDropListener.dropOccured(event);
				} catch (RuntimeException e) {
					logger.warn("Exception following drop notification", e);
					// Show the exception later, in a separate event
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							ExceptionDialog.showExceptionDialog(FileEntryTree.this, 
									"An exception occured handling the drag and drop operation", e);
						}
					});
					throw e;
				}
			}
		});

		this.setShowsRootHandles(false);
		this.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		this.setEditable(allowEdit); // allow editing of tree name

		//This allows tool tips to be supported by this tree
		ToolTipManager.sharedInstance().registerComponent(this);

		//Note that these apply to all components, and are set again by each
		//tree created.
		ToolTipManager.sharedInstance().setReshowDelay(1);
		ToolTipManager.sharedInstance().setInitialDelay(500);
		ToolTipManager.sharedInstance().setDismissDelay(10000);

		JTextField editor = new JTextField();
		// Inline renames go through a JTextFieldFilter document given the ASCII letters and
		// digits.
		editor.setDocument(new JTextFieldFilter(
				"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", true, 30));

		this.setCellEditor(new DefaultCellEditor(editor));

	}

	/**
	 * Allows an additional tooltip text to be displayed.
	 * @param mouseEvent the mouse event that triggered the tooltip request
	 * 
	 * @return tool tip text for use by the JTree
	 */
	@Override
	public String getToolTipText(MouseEvent mouseEvent) {

		TreeNode tip = null;
		TreePath path = this.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());

		if (path != null) {
			tip = (TreeNode) path.getLastPathComponent();
		}
		// When the pointer is not over a row, null is returned and no tip is shown.
		if (tip == null) {
			return null;
		} else {
			return toolTipBuilder.getToolTipText(tip);
		}
	}

	/**
	 * Sets the {@code TreeDropListener} to be notified of drops on the tree
	 * @param treeListener the listener
	 */
	public void setTreeDropListener(TreeDropListener treeListener) {

		this.treeDropListener = treeListener;
	}

	/*
	 * Provides alterative painting of tree entries depending on whether this FileEntry is new, modified or deleted.
	 * Also any deprecated FileEntries are drawn with a stike - through.
	 */
	public static class FileNodeEntryTreeCellRenderer extends DefaultTreeCellRenderer {

		private static final long serialVersionUID = 1L;

		/**
		 *  The Font for use with deprecated file entries.
		 */
		private final Font strikethroughFont;
		private final Font defaultFont = UIManager.getFont("Label.font");
		/**
		 *  The Icon for use with unchanged file entries.
		 */
		private final Icon normalLeafIcon = getLeafIcon();
		/**
		 *  The Icon for use with modified file entries.
		 */
		private final Icon modifiedLeafIcon = ResourceFactory.getImageIcon("modified.png");
		/**
		 *  The Icon for use with folders containing modified or deleted file entries.
		 */
		private final Icon modifiedFolderIcon = ResourceFactory.getImageIcon("modifiedFolder.png");
		/**
		 *  The Icon for use with new file entries.
		 */
		private final Icon newLeafIcon = ResourceFactory.getImageIcon("newfile.png");
		/**
		 *  The Icon for use with file entries which have been deleted.
		 */
		private final Icon delLeafIcon = ResourceFactory.getImageIcon("deletedfile.png");

		public FileNodeEntryTreeCellRenderer() {

			// Font.getAttributes returns a new map, so these changes do not alter the shared
			// Label.font.
			Map attribs = defaultFont.getAttributes();
			attribs.put(TextAttribute.STRIKETHROUGH,
					TextAttribute.STRIKETHROUGH_ON);
			attribs.put(TextAttribute.WEIGHT,
					TextAttribute.WEIGHT_LIGHT);
			strikethroughFont = new Font(attribs);
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {

			// The superclass sets the text and the default icon. The code below only replaces the
			// icon and font.
			JLabel comp = (JLabel) super.getTreeCellRendererComponent(tree,
					value, sel, expanded, leaf, row, hasFocus);

			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

			//Any leaf is a FileEntryNode
			if (node != null && node.isLeaf()) {
				FileEntryNode feNode;
				//Forcing the corect type of node to exist should never fail but
				//	it would be better to have a different node type for folders
				//	in any case.
				try {
					feNode = (FileEntryNode) node;
				} catch (ClassCastException e) {
					// This returns the renderer as the superclass configured it, with the default
					// icon and the last font used.
					return this;
				}
				
				// Icon priority is deleted, then new, then modified, then unchanged. isNew implies
				// isModified.
				if (feNode.isDeleted()) {
					setIcon(this.delLeafIcon);
				} else if (feNode.isModified()) {
					if (feNode.isNew()) {
						setIcon(this.newLeafIcon);
					} else {
						setIcon(this.modifiedLeafIcon);
					}
				} else {
					setIcon(this.normalLeafIcon);
				}
				if (feNode.getFileEntry().getDeprecated()) {
					comp.setFont(this.strikethroughFont);
				} else {
					// The renderer is reused for every row, so the font must be reset. Otherwise
					// the strikethrough from a deprecated entry would carry over to later rows.
					comp.setFont(this.defaultFont);
				}
			} else {
				// Every non-leaf is cast to FolderNode. Its whole subtree is scanned on each
				// repaint, and one new, modified or deleted entry anywhere below it switches the
				// icon.
				FolderNode folderNode = (FolderNode) node;
				Enumeration<?> en = folderNode.depthFirstEnumeration();
				while (en.hasMoreElements()) {
					DefaultMutableTreeNode n = (DefaultMutableTreeNode) en.nextElement();
					if (n instanceof FileEntryNode
							&& (((FileEntryNode) n).isModified() || ((FileEntryNode) n)
									.isDeleted())) {
						setIcon(this.modifiedFolderIcon);
					}
				}
				comp.setFont(this.defaultFont);
			}
			return comp;
		}
	}
}
