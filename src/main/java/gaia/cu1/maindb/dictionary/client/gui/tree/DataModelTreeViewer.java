package gaia.cu1.maindb.dictionary.client.gui.tree;

import gaia.cu1.maindb.dictionary.client.MdtFrame;
import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;
import gaia.cu1.maindb.dictionary.client.gui.file.GuiOptionsManager;
import gaia.cu1.maindb.dictionary.client.gui.fileview.CloseableTabbedPaneListener;
import gaia.cu1.maindb.dictionary.client.gui.fileview.FileTableTabbedPane;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A GUI component to represent the structure of the DataModel as one or two tree views, with the FileTables
 * of the selected entries shown in a tabbed pane.
 * 
 */

public class DataModelTreeViewer extends JPanel implements TreeCoordinator {

	private static final long serialVersionUID = 1L;
	private FileTableTabbedPane tabbedPane;
	private List<FileTreeViewer> treeViewerList = new ArrayList<FileTreeViewer>();
	private DataModel dataModel;
	private MdtFrame frame;
	private final GuiOptionsManager guiOptionsManager;
	private static final Dimension filePanelSize = new Dimension(500, 800);

	private static final Logger logger = LoggerFactory.getLogger(DataModelTreeViewer.class);

	/**
	 * Constructor
	 * @param frame The overall frame
	 * @param dataModel the data model
	 * 
	 */
	public DataModelTreeViewer(MdtFrame frame, DataModel dataModel) {

		this.frame = frame;
		this.dataModel = dataModel;
		this.setName("dataModelTreeViewer");

		this.guiOptionsManager = new GuiOptionsManager(dataModel);

		// set up the central panel for the tabs
		tabbedPane = new FileTableTabbedPane();

		// An MDB release gets only the MDB tree. Any other release also gets a second tree named
		// by its sub path. layOutComponents relies on the list holding one or two viewers, in this
		// order.
		if (ReleaseUtil.isMdbRelease(dataModel.getRelease())) {
			// MDB tree
			treeViewerList.add(new FileTreeViewer("MDB", this, tabbedPane, dataModel));
		} else {

			// MDB tree
			treeViewerList.add(new FileTreeViewer("MDB", this, tabbedPane, dataModel));

			// File tree
			treeViewerList.add(new FileTreeViewer(dataModel.getRelease().getSubPath(), this, tabbedPane, dataModel));
		}

		layOutComponents();

		// Closing a tab asks this listener first, so a tab whose edits cannot be flushed stays
		// open.
		tabbedPane.addCloseableTabbedPaneListener(new TreeViewerCloseableTabbedPaneListener());
	}

	public MdtFrame getFrame() {

		return this.frame;
	}

	@Override
	public DataModel getDataModel() {

		return this.dataModel;
	}

	/**
	 * Add the trees, stacked vertically, inside a scroll pane on the left. Add the tab panel to the center.
	 */
	private void layOutComponents() {

		// The layout is a Borderlayout with the trees on the left and the
		// the tab panel in the center

		this.setLayout(new BorderLayout(5, 5));

		this.tabbedPane.setPreferredSize(filePanelSize);
		this.tabbedPane.setBackground(Color.white);
		this.add(BorderLayout.CENTER, this.tabbedPane);

		JPanel folderPanel = new JPanel();
		folderPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// All the tree viewers fill the available width.
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		c.anchor = GridBagConstraints.PAGE_START;
		c.gridx = 0;
		c.weightx = 1.0; //fills horizontal space
		c.weighty = 0.0; //does not fill all vertical space because it does not represent the last row
		c.ipadx = 20; //internal horizontal padding of each tree viewer

		int index = 0;

		// With two trees, the MDB tree sits in row 0 with weighty 0 and the second tree takes row
		// 1 with weighty 1. The last row therefore absorbs all spare height. With a single tree,
		// that tree is row 0 and takes all the height.
		if (this.treeViewerList.size() == 2) {
			c.gridy = index;
			folderPanel.add(treeViewerList.get(index++), c);
		}
		c.weighty = 1.0; //fills all vertical space, the last row
		c.gridy = index;
		// index is incremented after use, so this adds the last viewer in the list.
		folderPanel.add(treeViewerList.get(index++), c);

		// Without a horizontal scroll bar, the trees are squeezed to the scroll pane's width
		// instead of scrolling sideways.
		JScrollPane folderScroll = new JScrollPane(folderPanel,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		this.add(BorderLayout.WEST, folderScroll);

	}

	@Override
	public Dimension getMinimumSize() {

		// This is a fixed value that does not depend on the content or on filePanelSize.
		return new Dimension(2000, 800);
	}

	/**
	 * Check all the data being edited in the open FileTables is committed to the data model.
	 * 
	 * @return false if any open FileTable could not stop editing and flush to the data model
	 */
	public boolean stopEditingAndFlushToModel() {

		boolean result = true;
		// Checking stops at the first table that fails, and the tables after it are not asked to
		// flush.
		for (FileTable fileTable : tabbedPane.getOpenFileTables()) {
			if (!fileTable.stopCellEditingAndFlushToModel()) {
				return false;
			}
		}
		return result;
	}

	@Override
	public FileTable getSelectedFile() {

		return this.tabbedPane.getSelectedFileTable();
	}

	/**
	 * Display the file table identified by fileEntryName in the first tree viewer that contains it.
	 * 
	 * @param fileEntryName
	 */
	public void displayFileTable(String fileEntryName) {

		for (FileTreeViewer treeViewer : treeViewerList) {

			// displayFileEntry returns true once it has shown the entry, so only the first tree
			// that holds the name displays it.
			if (treeViewer.displayFileEntry(fileEntryName)) {
				break;
			}
		}
	}

	/** Call to close the currently selected file. This causes a CloseableTabbedPaneListener to respond */
	public void closeSelectedFile() {

		this.tabbedPane.closeSelectedTab();
	}

	/**
	 * Allows a tab to close only if its FileTable can stop editing and flush to the data model.
	 */
	class TreeViewerCloseableTabbedPaneListener implements CloseableTabbedPaneListener {

		@Override
		public boolean closeTab(int tabIndexToClose) {

			FileTable fileTable = tabbedPane.getFileTableAtIndex(tabIndexToClose);
			// Returning false vetoes the close, and the tab keeps its unflushed edits.
			return fileTable.stopCellEditingAndFlushToModel();
		}

	}

	public List<FileTreeViewer> getTreeViewerList() {

		// The live list is returned, so callers' changes affect this viewer.
		return this.treeViewerList;
	}

	public GuiOptionsManager getGuiOptionsManager() {

		return this.guiOptionsManager;
	}

}
