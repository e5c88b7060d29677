/*
 * Joins the V2 interfaces dialog layout to the shared InterfaceDialogCommon logic, and adds one
 * file-level field of its own: the producer transfer frequency. The constructor hands this dialog,
 * as an InterfaceDialogAccess, to InterfaceDialogCommon, which sets up the listeners and fills the
 * dialog. populateDialogLocal fills the frequency combo from the entry's producer information.
 * validateAndStoreDialog writes the choice back only when it differs from the stored value. The
 * per-interface hooks have empty bodies here.
 */
package gaia.cu1.maindb.dictionary.client.gui.file.interfaces;

import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.apache.commons.lang3.StringUtils;

public class InterfaceDialogV2 extends BaseInterfacesDialogV2 implements InterfaceDialogAccess {
	private final InterfaceDialogCommon interfaceCommon;

	/**
	 * Create the dialog.
	 */
	public InterfaceDialogV2(FileEntry fileEntryToEdit, DataModel dataModel, FileTable fileTable) {
		// The owner is the window that holds fileTable, and it must be a JFrame or the cast fails.
		// With no table, or a table not yet in a window, the dialog has no owner. The true flag
		// makes it modal.
		super(fileTable == null ? null : (JFrame)SwingUtilities.getWindowAncestor(fileTable), true);
		// The shared helper is created first, then its listeners are set up, then the dialog is
		// filled from the entry. All of this happens before placement and packing.
		this.interfaceCommon = new InterfaceDialogCommon(this, fileEntryToEdit, dataModel, fileTable);
		this.interfaceCommon.configureListeners();
		this.interfaceCommon.populateDialog();

		this.setLocationRelativeTo(fileTable == null ? null : (JFrame)SwingUtilities.getWindowAncestor(fileTable));

		// esc to cancel
		this.getRootPane().registerKeyboardAction( (e) -> { dispose(); },
				KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );

		//Messy detail: make some encapsulations work together well in the context of this class
		( (JTextField) this.txtProducedBy() ).setEditable(false);
		// The producer and consumer fields are read-only displays. Copying the reference document
		// field's background keeps them looking like the other text fields. The casts rely on both
		// accessors returning JTextField instances.
		this.txtProducedBy().setBackground(this.txtReferenceDocument().getBackground());
		( (JTextField) this.txtConsumedBy() ).setEditable(false);
		this.txtConsumedBy().setBackground(this.txtReferenceDocument().getBackground());

		// Packing comes last, so the size fits the components as filled by populateDialog.
		this.pack();
	} // ~ Constructor


	@Override public JDialog dialog() { return this; }
	@Override public JButton cmdOK() { return cmdOK; }
	@Override public JButton cmdCancel() { return cmdCancel; }
	@Override public JComboBox<String> cmbTargetDpc() { return cmbTargetDpc; }
	@Override public JComboBox<String> cmbSourceDpc() { return cmbSourceDpc; }
	@Override public JComponent txtConsumedBy() { return txtConsumedBy; }
	@Override public JComponent txtProducedBy() { return txtProducedBy; }
	@Override public JTable tblInternalInterfaces() { return tblInternalInterfaces; }
	@Override public JScrollPane scrIntervalInterfaces() { return scrInternalInterfaces; }
	@Override public JList<Interface> lstInterfaces() { return lstInterfaces; }
	@Override public JButton cmdAddInterface() { return cmdAddInterface; }
	@Override public JButton cmdRemoveInterface() { return cmdRemoveInterface; }
	@Override public JLabel lblGroupName() { return lblGroupName; }
	@Override public JLabel lblTableName() { return lblTableName; }
	@Override public JComboBox<String> cmbFirstMdbEntry() { return cmbFirstMdbEntry; }
	@Override public JEditorPane txtNotes() { return txtNotes; }
	@Override public JTextField txtReferenceDocument() { return txtReferenceDocument; }
	@Override public JComboBox<String> cmbSimulatedDataSource() { return cmbSimulatedDataSource; }
	@Override public void resetInterfacePanelEnabledStateLocal(boolean clearToState) {  }
	@Override public void populateInterfacePanelLocal(Interface displayedInterface) {  }
	@Override public void validateAndStoreDisplayedInterfaceLocal(Interface displayedInterface) {  }
	@Override public void onChangeSourceOrTargetDpc() {  }

	@Override
	public void populateDialogLocal(FileEntry fileEntry) {
		// The model is rebuilt on every call, with "(select)" first as the 'no value' entry.
		DefaultComboBoxModel<String> freqModel = new DefaultComboBoxModel<>();
		freqModel.addElement("(select)");
		freqModel.addElement("Daily");
		freqModel.addElement("DRC");
		freqModel.addElement("Daily + DRC");
		String val = "(select)";
		if (fileEntry.getProducerInformation()!=null
				&& fileEntry.getProducerInformation().getTransferFrequency()!=null) {
			val = fileEntry.getProducerInformation().getTransferFrequency();
		}
		// DefaultComboBoxModel accepts a selection that is not in its list. A stored value such as
		// "Weekly" therefore stays selected, and it is saved unchanged unless the user picks
		// another entry.
		freqModel.setSelectedItem(val);
		cmbTransferFrequency.setModel(freqModel);
	}


	@Override
	public boolean validateAndStoreDialog(FileEntry editingFileEntry) {
		// The selection is never null here, because populateDialogLocal always sets either
		// "(select)" or the stored frequency.
		String guiTransferFrequency = (String) cmbTransferFrequency.getSelectedItem();
		// Like populateDialogLocal, missing producer information is treated as normal; there is
		// then nowhere to store the frequency.
		if (editingFileEntry.getProducerInformation() == null) {
			return true;
		}
		String oldTransferFrequency = editingFileEntry.getProducerInformation().getTransferFrequency();
		// A blank stored value such as "  " counts as empty, so choosing "(select)" leaves it
		// untouched rather than replacing it with null.
		boolean isOldTransferFrequencyEmpty = StringUtils.trimToNull(oldTransferFrequency)==null;
		// Example: stored "Daily" with "(select)" chosen gives null. Stored "Daily" with "DRC"
		// chosen gives "DRC". An equal value writes nothing.
		if ("(select)".equals(guiTransferFrequency)) {
			if (!isOldTransferFrequencyEmpty) {
				editingFileEntry.getProducerInformation().setTransferFrequency(null);
			}
		} else if (!guiTransferFrequency.equals(oldTransferFrequency)) {
			editingFileEntry.getProducerInformation().setTransferFrequency(guiTransferFrequency);
		}
		// There is no rejecting case, so the frequency never blocks saving.
		return true;
	}

	/**
	 * Change tracking is held by the shared helper.
	 */
	public boolean getHasChanges() { return this.interfaceCommon.getHasChanges(); }

	@Override public JComboBox<String> cmbCategory() { return catComboBox; }
	/**
	 * Consumer and producer text is kept in the read-only text fields.
	 */
	@Override public String getConsumerSystems() { return ((JTextField) this.txtConsumedBy()).getText(); }
	@Override public void setConsumerSystems(String consumerSystems) { ((JTextField) this.txtConsumedBy()).setText(consumerSystems); }
	@Override public String getProducerSystems() { return ((JTextField) this.txtProducedBy()).getText(); }
	@Override public void setProducerSystems(String producerSystems) { ((JTextField) this.txtProducedBy()).setText(producerSystems); }
} // ~ Class
