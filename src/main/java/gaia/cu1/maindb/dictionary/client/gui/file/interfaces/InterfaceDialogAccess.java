package gaia.cu1.maindb.dictionary.client.gui.file.interfaces;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Interface for accessing both the interfaces dialogs {@link InterfaceDialogV2}, and {@link NewInterfaceManager}
 */
public interface InterfaceDialogAccess {
	/**
	 * Accessors for the widgets that InterfaceDialogCommon drives, so the same logic can run
	 * against either dialog layout.
	 */
	abstract JDialog dialog();
	abstract JButton cmdOK();
	abstract JButton cmdCancel();
	abstract JComboBox<String> cmbTargetDpc();
	abstract JComboBox<String> cmbSourceDpc();
	/**
	 * Declared as JComponent because InterfaceDialogV2 supplies a JTextField and
	 * NewInterfaceManager a JLabel; the get/set systems methods below hide the difference.
	 */
	abstract JComponent txtConsumedBy();
	abstract JComponent txtProducedBy();
	abstract JTable tblInternalInterfaces();
	abstract JScrollPane scrIntervalInterfaces();
	abstract JList<Interface> lstInterfaces();
	abstract JButton cmdAddInterface();
	abstract JButton cmdRemoveInterface();
	abstract JLabel lblGroupName();
	abstract JLabel lblTableName();
	abstract JComboBox<String> cmbFirstMdbEntry();
	abstract JComboBox<String> cmbCategory();
	abstract JEditorPane txtNotes();
	abstract JTextField txtReferenceDocument();
	abstract JComboBox<String> cmbSimulatedDataSource();
	/**
	 * Get the value of the consumerSystems-property.
	 */
	abstract String getConsumerSystems();
	/**
	 * Set the value of the consumerSystems-property.
	 */
	abstract void setConsumerSystems(String consumerSystems);
	/**
	 * Get the value of the producerSystems-property.
	 */
	abstract String getProducerSystems();

	/**
	 * Set the value of the producerSystems-property.
	 */
	abstract void setProducerSystems(String producerSystems);
	/**
	 * The *Local methods are per-dialog hooks. An implementation with no matching fields leaves
	 * them empty.
	 */
	abstract void onChangeSourceOrTargetDpc();
	abstract void resetInterfacePanelEnabledStateLocal(boolean clearToState);
	abstract void populateInterfacePanelLocal(Interface displayedInterface);
	abstract void validateAndStoreDisplayedInterfaceLocal(Interface displayedInterface);	
	abstract void populateDialogLocal(FileEntry fileEntry);
	/**
	 * @param editingFileEntry to which to store the produce and consume information
	 * @return true if the validation passed, false if there was a problem and validation failed
	 * and handled
	 */
	abstract boolean validateAndStoreDialog(FileEntry editingFileEntry);
}
