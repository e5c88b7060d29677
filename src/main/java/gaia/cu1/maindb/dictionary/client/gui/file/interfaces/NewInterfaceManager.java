/*
 * Edits the interfaces of a file entry. Shared behaviour is delegated to InterfaceDialogCommon,
 * and this class supplies the widgets and a per-interface detail panel: status, initiating DPC,
 * transfer frequency, transfer format, reception file name and directory.
 * populateInterfacePanelLocal copies an Interface into that panel,
 * validateAndStoreDisplayedInterfaceLocal copies the panel back, and
 * resetInterfacePanelEnabledStateLocal blanks it and sets whether it is enabled. The initiating
 * DPC list is built from the current source and target selections. onChangeSourceOrTargetDpc
 * rebuilds that list while keeping the earlier choice where it still appears. The file-level hooks
 * do nothing, and the consumer and producer text sits in labels.
 */
package gaia.cu1.maindb.dictionary.client.gui.file.interfaces;

import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewInterfaceManager extends InterfacesDialog implements InterfaceDialogAccess {
	private static final Logger logger = LoggerFactory.getLogger(NewInterfaceManager.class);
	private static final long serialVersionUID = 1L;
	private final InterfaceDialogCommon interfaceCommon;

	/** Create the dialog.
	 */
	public NewInterfaceManager(FileEntry fileEntryToEdit, DataModel dataModel, FileTable fileTable) {
		// The owner is the fileTable's window, and it must be a JFrame for the cast. With no table
		// the dialog is ownerless. It is always modal.
		super(fileTable == null ? null : (JFrame)SwingUtilities.getWindowAncestor(fileTable), true);
		this.interfaceCommon = new InterfaceDialogCommon(this, fileEntryToEdit, dataModel, fileTable);
		this.interfaceCommon.configureListeners();
		this.interfaceCommon.populateDialog();
		
		// The dialog is centred on the owner, or on the screen when there is none. Packing
		// follows, so the size fits the filled contents.
		this.setLocationRelativeTo(fileTable == null ? null : (JFrame)SwingUtilities.getWindowAncestor(fileTable));

		this.pack();
	}

	/** Refill the combo box which controls the initiating DPC.
	 *  The resulting list depends on the selected producer and consumer DPC's.
	 */
	private void updateInitiatingDpc() {
		// The cast requires the combo to hold a DefaultComboBoxModel. Clearing the model also
		// drops the current selection, so callers that need the old choice must read it first.
		DefaultComboBoxModel<String> model = (DefaultComboBoxModel<String>) this.cmbInitiatingDpc.getModel();
		model.removeAllElements();

		model.addElement("(select)");

		String sourceDpc = (String) this.cmbSourceDpc.getSelectedItem();
		// Example: source "A" and target "B" give ["(select)", "A", "B"]. Source and target both
		// "A" give ["(select)", "A"]. Both "(select)" give only ["(select)"].
		if (sourceDpc != null && ! sourceDpc.equals("(select)")) {
			model.addElement(sourceDpc);
		}

		String targetDpc = (String) this.cmbTargetDpc.getSelectedItem();
		if (targetDpc != null && ! targetDpc.equals("(select)")) {
			if ( ! targetDpc.equals(sourceDpc)) {
				model.addElement(targetDpc);
			}
		}
	}

	/** Select initiating DPC in the combo box which controls the initiating DPC.
	 *  If the given DPC is present in the list of available DPC's, select it.
	 *  Otherwise return the dpc-parameter, to indicate failure.
	 */
	private Dpc selectInitiatingDpc(Dpc dpc) {
		// The return value is inverted: null means the DPC was selected, or that there was nothing
		// to select. A non-null return is the DPC that could not be found, which lets callers
		// report it.
		DefaultComboBoxModel<String> model = (DefaultComboBoxModel<String>) this.cmbInitiatingDpc.getModel();

		int found = -1;
		if (dpc != null) {
			for (int i = 0; i < model.getSize(); i++) {
				// Matching is by DPC name against the combo's strings. Model entries are never
				// null because updateInitiatingDpc adds only non-null values.
				if (model.getElementAt(i).equals(dpc.getName())) {
					found = i;
					break;
				}
			}
		}
		if (found == -1) {
			// A null DPC also lands here, and because null is returned the caller sees no failure.
			model.setSelectedItem("(select)");
			return dpc;
		}
		else {
			this.cmbInitiatingDpc.setSelectedIndex(found);
			return null;
		}
	}

	/** Retrieve the DPC selected in the combo box which controls the initiating DPC.
	 *  If nothing is selected, return null.
	 */
	private Dpc collectInitiatingDpc() {
	  String comboValue = (String) this.cmbInitiatingDpc.getSelectedItem();
		if (comboValue == null || "(select)".equals(comboValue)) {
			return null;
		}
		// The combo holds names only, so the Dpc object is looked up again in the data model.
		return this.interfaceCommon.dataModel().getDpc(comboValue);
	}

	public boolean getHasChanges() { return this.interfaceCommon.getHasChanges(); }
	@Override public JDialog dialog() { return this; }
	@Override public JButton cmdOK() { return cmdOK; }
	@Override public JButton cmdCancel() { return cmdCancel; }
	@Override public JComboBox<String> cmbTargetDpc() { return cmbTargetDpc; }
	@Override public JComboBox<String> cmbSourceDpc() { return cmbSourceDpc; }
	@Override public JComponent txtConsumedBy() { return lblConsumedBy; }
	@Override public JComponent txtProducedBy() { return lblProducedBy; }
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
	/**
	 * Each call returns a new combo box that is not on screen, so nothing set on it is shown or
	 * kept.
	 */
	@Override public JComboBox<String> cmbCategory() { return new JComboBox<>(); } // do nothing stub
	@Override public String getConsumerSystems() { return ((JLabel) this.txtConsumedBy()).getText(); }
	@Override public void setConsumerSystems(String consumerSystems) { ((JLabel) this.txtConsumedBy()).setText(consumerSystems); }
	@Override public String getProducerSystems() { return ((JLabel) this.txtProducedBy()).getText(); }
	@Override public void setProducerSystems(String producerSystems) { ((JLabel) this.txtProducedBy()).setText(producerSystems); }
	@Override public void populateDialogLocal(FileEntry fileEntry) { /* do nothing stub */}
	/**
	 * The file-level hooks have empty bodies, so validation always passes here.
	 */
	@Override public boolean validateAndStoreDialog(FileEntry editingFileEntry) { return true; /* do nothing stub */}

	@Override
	public void resetInterfacePanelEnabledStateLocal(boolean enabled) {
		// The fields are blanked whatever the flag is. The parameter only decides whether they can
		// be edited.
		this.cmbStatus.setEnabled(enabled);
		// The empty string is not one of the listed values, so the combos show an empty choice.
		this.cmbStatus.getModel().setSelectedItem("");
		this.cmbTransferFrequency.setEnabled(enabled);
		this.cmbTransferFrequency.getModel().setSelectedItem("");
		this.cmbInitiatingDpc.setEnabled(enabled);
		this.cmbInitiatingDpc.getModel().setSelectedItem("");
		this.cmbTransferFormat.setEnabled(enabled);
		this.cmbTransferFormat.getModel().setSelectedItem("");
		this.txtFileName.setEnabled(enabled);
		this.txtFileName.setText("");
		this.txtDirectory.setEnabled(enabled);
		this.txtDirectory.setText("");
	}

	@Override
	public void populateInterfacePanelLocal(Interface displayedInterface) {
		// DPC combobox
		this.updateInitiatingDpc();
		Dpc reject = this.selectInitiatingDpc(displayedInterface.getInitiatingDpc());
		// The stored initiating DPC is neither the current source nor the current target. The user
		// is warned, and the combo is left on "(select)".
		if (reject != null) {
			JOptionPane.showMessageDialog(this,
					"The initiating Dpc (" + reject.getName()
					+ ") could not be selected because it was not found in the available list of initiating dpcs",
					"Initiating Dpc",
					JOptionPane.WARNING_MESSAGE);
		}

		// Status combobox
		DefaultComboBoxModel<String> okComboModel = new DefaultComboBoxModel<String>();
		okComboModel.addElement("OK");
		okComboModel.addElement("KO");
		okComboModel.addElement("TBD");
		// The stored status is selected even if it is not "OK", "KO" or "TBD". A null status
		// leaves nothing selected, and storing it back then writes null.
		okComboModel.setSelectedItem(displayedInterface.getStatus());
		this.cmbStatus.setModel(okComboModel);

		// Transfer frequency combobox
		DefaultComboBoxModel<String> freqModel = new DefaultComboBoxModel<String>();
		freqModel.addElement("Daily");
		freqModel.addElement("Weekly");
		freqModel.addElement("DRC");
		freqModel.setSelectedItem(displayedInterface.getTransferFrequency());
		this.cmbTransferFrequency.setModel(freqModel);

		// Transfer format combobox
		DefaultComboBoxModel<String> formatModel = new DefaultComboBoxModel<String>();
		formatModel.addElement("gbin");
		formatModel.addElement("other");
		formatModel.setSelectedItem(displayedInterface.getTransferFormat());
		this.cmbTransferFormat.setModel(formatModel);

		// Reception filename field
		if (displayedInterface.getFileName() == null) {
			this.txtFileName.setText("");
		}
		else {
			this.txtFileName.setText(displayedInterface.getFileName());
		}

		// Reception directory field
		if (displayedInterface.getDirectory() == null) {
			this.txtDirectory.setText("");
		}
		else {
			this.txtDirectory.setText(displayedInterface.getDirectory());
		}
	}

	@Override
	public void validateAndStoreDisplayedInterfaceLocal(Interface displayedInterface) {
		// Status
		String status = (String) this.cmbStatus.getSelectedItem();
		displayedInterface.setStatus(status);

		// Initiating Dpc
		Dpc initiatingDpc = collectInitiatingDpc();
		displayedInterface.setInitiatingDpc(initiatingDpc);

		// Transfer Frequency
		String tfrFrequency = (String) this.cmbTransferFrequency.getSelectedItem();
		displayedInterface.setTransferFrequency(tfrFrequency);

		// Transfer format
		String tfrFormat = (String) this.cmbTransferFormat.getSelectedItem();
		displayedInterface.setTransferFormat(tfrFormat);

		// Reception filename
		String tfrFileName = this.txtFileName.getText();
		displayedInterface.setFileName(tfrFileName);

		// Reception directory
		String tfrDirectory = this.txtDirectory.getText();
		displayedInterface.setDirectory(tfrDirectory);
	}

	/**
	 * Synchronize GUI components which depend on the dpc combo-boxes.
	 */
	@Override
	public void onChangeSourceOrTargetDpc() {
		// The choice must be read before the rebuild, because updateInitiatingDpc clears the
		// selection. Example: source "A", target "B", initiating "B", then target changed to "C".
		// The list becomes ["(select)", "A", "C"], "B" is not found, and the combo quietly falls
		// back to "(select)" without a warning.
		Dpc selectedInitiatingDpc = this.collectInitiatingDpc();
		this.updateInitiatingDpc();
		this.selectInitiatingDpc(selectedInitiatingDpc);
	}
} // ~ Class
