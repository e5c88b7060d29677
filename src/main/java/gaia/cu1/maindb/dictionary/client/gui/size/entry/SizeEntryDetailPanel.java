/*
 * Fills the inherited detail panel for one file entry: its name, the per-segment formula table
 * from SizeEntryDetailTable, a read-only random object size, and an editable user comment. The
 * refresh button asks the manager for a new random object size and then re-reads it from the
 * entry's size entry. The comment field writes back to the size entry and notifies the manager
 * only when the text actually changed.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import gaia.cu1.maindb.dictionary.client.gui.size.BaseSizeEntryDetailPanel;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

/**
 * Detailed panel for a single file
 *
 */
public class SizeEntryDetailPanel extends BaseSizeEntryDetailPanel {

	private static final long serialVersionUID = 1L;
	private FileEntry fileEntry;

	private SizeEntryDetailTable sizeEntryDetailTable;
	private SizeManager manager;

	public SizeEntryDetailPanel(FileEntry fileEntry, SizeManager manager) {
		this.fileEntry = fileEntry;
		this.manager = manager;
		init();
	}

	private void init() {
		typeNameLabel.setText(fileEntry.getLastName());
		typeNameLabel.setIcon(GuiIcons.tableIcon);
		sizeEntryDetailTable = new SizeEntryDetailTable(fileEntry, manager);
		typeFormulasPanel.setViewportView(sizeEntryDetailTable.getTable());
		randomTextField.setEditable(false);
		// Shows the size entry's current random object size as a plain long.
		refreshRandomTF();
		getRandomButton.setText("");
		getRandomButton.setName("RandomValueButton");
		getRandomButton.setIcon(GuiIcons.refreshIcon);
		getRandomButton.addActionListener( e -> {
			manager.requestRandomObjectSize(fileEntry);
			refreshRandomTF();
		});
		
		userCommentTextField.setText(fileEntry.getSizeEntry().getUserComment());
		userCommentTextField.addActionListener( e -> {
			// A null stored comment counts as empty, so confirming an empty field over a null
			// comment is not treated as a change.
			String oldVal = fileEntry.getSizeEntry().getUserComment()==null?"":fileEntry.getSizeEntry().getUserComment();
			String newVal = userCommentTextField.getText();
			if (!oldVal.equals(newVal)) {
				fileEntry.getSizeEntry().setUserComment(newVal);
				this.manager.notifySizeEntryChange();
			}
		});		

		sizeEntryDetailTable.updateScrollPanel(this.typeFormulasPanel);
	}
	
	private void refreshRandomTF() {
		this.randomTextField.setText(Long.toString(fileEntry.getSizeEntry().getRandomObjectSize()));
	}
}
