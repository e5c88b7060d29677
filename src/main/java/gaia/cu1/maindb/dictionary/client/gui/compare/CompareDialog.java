/*
 * Shows the differences between two FileEntry lists as a tree in a BaseComparePanel. showDialog
 * first rebuilds the tree model: it sorts copies of both lists and walks them together with
 * SortedListComparer, whose callbacks record added, removed and changed entries. Only then does it
 * make the dialog visible.
 */
package gaia.cu1.maindb.dictionary.client.gui.compare;

import gaia.cu1.maindb.dictionary.datamodel.util.OffsetFileEntryNameComparator;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.util.SortedListComparer;

import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Dialog capable to compare two lists of FileEntry
 * 
 */
@SuppressWarnings("serial")
public class CompareDialog extends JDialog {
	private BaseComparePanel comparePanel;

	public CompareDialog(Window owner, Dialog.ModalityType modalityType) {
		super(owner, modalityType);
		init();
		// Runs after init, so pack has already sized the dialog before it is centred over the
		// owner.
		setLocationRelativeTo(owner);
	}

	private void init() {
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Compare data models");
		comparePanel = new BaseComparePanel();
		comparePanel.tree.setCellRenderer(new CompareTreeRenderer());
		this.getContentPane().add(comparePanel);
		
		pack();
	}
	
	public void showDialog(ArrayList<FileEntry> fileEntryList1, String path1, ArrayList<FileEntry> fileEntryList2, String path2) {
		configureDialog(fileEntryList1, path1, fileEntryList2, path2);
		// Configuration must come first, because under a blocking modality type setVisible does
		// not return until the dialog closes.
		setVisible(true);
	}

	
	private void configureDialog(ArrayList<FileEntry> fileEntryList1, String path1, ArrayList<FileEntry> fileEntryList2, String path2) {
		// Sorting copies leaves the caller's lists in their original order.
		ArrayList<FileEntry> clList1 = new ArrayList<FileEntry>(fileEntryList1);
		Collections.sort(clList1, new OffsetFileEntryNameComparator());
		ArrayList<FileEntry> clList2 = new ArrayList<FileEntry>(fileEntryList2);
		Collections.sort(clList2, new OffsetFileEntryNameComparator());
		
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
		final CompareTreeModel model = new CompareTreeModel(path1, path2);
		int offset1, offset2;
		// A null base path counts as length 0. These lengths go to the comparator that matches
		// entries across the two lists.
		offset1 = (path1 == null ? 0 : path1.length());
		offset2 = (path2 == null ? 0 : path2.length());
		SortedListComparer.compareLists(
				clList1, 
				clList2, 
				new OffsetFileEntryNameComparator(offset1, offset2), 
				new SortedListComparer.CompareListener<FileEntry>() {
					
					@Override
					public void itemAdded(FileEntry item) {
						model.addAddedEntry(item);
						
					}

					@Override
					public void itemRemoved(FileEntry item) {
						model.addDeletedEntry(item);
					}
					
					@Override
					public void itemSame(FileEntry itemOrig, FileEntry itemUpd) {
						// Matched entries whose coded values compare equal with != are left out,
						// so the tree holds only differences.
						if (itemOrig.codedValue() != itemUpd.codedValue()) {
							model.addChangedEntry(itemOrig, itemUpd);
						}
						
					}


		});
		// Set only after every entry is in, so the tree reads the finished model.
		comparePanel.tree.setModel(model);
	}
}
