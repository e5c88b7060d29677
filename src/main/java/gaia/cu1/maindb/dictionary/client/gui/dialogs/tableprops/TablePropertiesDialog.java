/*
 * Hosts the table-property panels behind a list of section names, switching a CardLayout to the
 * chosen panel. init must run before showDialog: it clones the FileEntry for the panels to edit,
 * builds them in a fixed order and selects the first section. Leaving a section calls the current
 * panel's leavePanel, which can veto the switch. OK repeats that check, then has each
 * ValidatingPanel apply its changes to the original entry. showDialog returns OK_OPTION,
 * CANCEL_OPTION, or -1 if neither button set the outcome.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.util.CloneUtil;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.LinkedHashMap;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TablePropertiesDialog extends BaseTablePropertiesDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Each key is used as a list entry, a CardLayout card name and a panelMap key, so all three
	 * must use the same strings.
	 */
	public static final String keyProperties = "Properties";
	public static final String keyIndices = "Indices";
	public static final String keyConstraints = "Constraints";
	public static final String keyDeprecation = "Deprecation";
	public static final String keyOtherProperties = "Other properties";
	public static final String keySummary = "Summary";

	private FileEntry originalFile;
	private FileEntry editingFile;
	private DataModel dataModel;
	/**
	 * Insertion order fixes the card order, and the summary panel must be added last for the list
	 * listener's lookup.
	 */
	private LinkedHashMap<String, Component> panelMap = new LinkedHashMap<String, Component>();
	private int outcome = -1;

	/** Creates a new instance of TablePropertiesDialog */
	public TablePropertiesDialog(Frame parent, boolean modal) {
		super(parent, modal);
		this.initUI();
		this.setLocationRelativeTo(parent);
	}

	private void initUI() {

		ActionListener buttonListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if ("OK".equals(e.getActionCommand())) {
					saveChangesAndCloseDialog();
				} else {
					cancelDialog();
				}
			}
		};

		btnOk.addActionListener(buttonListener);
		btnCancel.addActionListener(buttonListener);

		DefaultListModel<String> listModel = new DefaultListModel<String>();
		listModel.addElement(keyProperties);
		listModel.addElement(keyIndices);
		listModel.addElement(keyConstraints);
		listModel.addElement(keyDeprecation);
		listModel.addElement(keyOtherProperties);
		listModel.addElement(keySummary);
		lstOptions.setModel(listModel);
		lstOptions.setName("lstOptions");

		// Every selection change, by mouse or keyboard, passes through here, so a panel whose
		// leavePanel returns false keeps the list on its section.
		lstOptions.setSelectionModel(new DefaultListSelectionModel() {
			private static final long serialVersionUID = 1L;

			public void setSelectionInterval(int index0, int index1) {
				if (canLeaveCurrentPanel()) {
					super.setSelectionInterval(index0, index1);
				}
			}
		});

		lstOptions.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				String selectedString = (String) lstOptions
						.getSelectedValue();
				if (selectedString != null) {
					CardLayout cl = (CardLayout) pnlPanel.getLayout();
					cl.show(pnlPanel, selectedString);
					// The summary is refreshed from the edited copy each time it is shown; the
					// cast relies on it being the last card added by init.
					if (TablePropertiesDialog.keySummary
							.equals(selectedString)) {
						((FileSummaryPanel) pnlPanel
								.getComponent(pnlPanel.getComponentCount() - 1))
								.update(editingFile, dataModel);
					}
				}
			}
		});

		lstOptions.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JComponent contentPane = (JComponent) this.getContentPane();
		// Bound for the whole content pane so Escape works wherever focus is inside the dialog.
		contentPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close"); //$NON-NLS-1$
		contentPane.getActionMap().put("close", new EscapeAction()); //$NON-NLS-1$

	}

	/**
	 * cancel and dispose dialog
	 */
	private void cancelDialog() {
		this.outcome = JOptionPane.CANCEL_OPTION;
		setVisible(false);
		dispose();
	}

	/**
	 * apply the changes to the original file and close dialog
	 */
	private void saveChangesAndCloseDialog() {

		// Gives the visible panel a final chance to store or veto its edits, since it was not left
		// through the list.
		if (!this.canLeaveCurrentPanel()) {
			return;
		}

		// Loop through the panels and for those which have changes apply
		// them back to the file
		for (String key : this.panelMap.keySet()) {
			Component pnlCpt = this.panelMap.get(key);
			if (pnlCpt instanceof ValidatingPanel) {
				ValidatingPanel vp = (ValidatingPanel) pnlCpt;
				// Changes go to the original entry; components that are not ValidatingPanel
				// contribute nothing here.
				vp.applyChanges(this.originalFile);
			}
		}

		// Set the outcome as ok and close dialog
		this.outcome = JOptionPane.OK_OPTION;
		this.setVisible(false);
		this.dispose();
	}

	// checks if the user can leave this panel, and return true if the user
	// can leave, and false if the user cannot leave the panel
	private boolean canLeaveCurrentPanel() {
		// With no selection yet, as for the first selection made in init, the lookup finds no
		// panel and leaving is allowed.
		String selectedString = (String) lstOptions.getSelectedValue();
		Component cpt = this.panelMap.get(selectedString);
		if (cpt instanceof ValidatingPanel) {
			ValidatingPanel vp = (ValidatingPanel) cpt;
			if (!vp.leavePanel()) {
				return false;
			}
		}
		return true;
	}

	// simply provides a way to close
	// this dialog by pressing ESCAPE
	class EscapeAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			// Closes without setting the outcome, so showDialog returns the value it already held.
			TablePropertiesDialog.this.setVisible(false);
			TablePropertiesDialog.this.dispose();
		}
	}

	public void init(FileEntry file, DataModel model) {

		this.originalFile = file;
		// The panels are built on this clone rather than on the original, which only applyChanges
		// writes to.
		this.editingFile = CloneUtil.cloneObject(file);
		this.dataModel = model;

		TablePropertiesPanel tpp = new TablePropertiesPanel(
				new QueryPropertiesEditor(this.editingFile, this.dataModel));
		tpp.init();
		this.panelMap.put(keyProperties, tpp);

		TablePropertiesPanel tppI = new TablePropertiesPanel(
				new IndexPropertiesEditor(this.editingFile, this.dataModel));
		tppI.init();
		this.panelMap.put(keyIndices, tppI);

		TablePropertiesPanel tppC = new TablePropertiesPanel(
				new ConstraintPropertyEditor(this.editingFile, this.dataModel));
		tppC.init();
		this.panelMap.put(keyConstraints, tppC);

		TableDeprecationPanel tdp = new TableDeprecationPanel(this.editingFile);
		this.panelMap.put(keyDeprecation, tdp);

		OtherPropertiesPanel top = new OtherPropertiesPanel(this.editingFile);
		this.panelMap.put(keyOtherProperties, top);

		FileSummaryPanel fpp = new FileSummaryPanel();
		this.panelMap.put(keySummary, fpp);

		Component cpt;
		for (String key : this.panelMap.keySet()) {
			cpt = this.panelMap.get(key);
			pnlPanel.add(cpt, key);
		}

		// Selecting the first entry fires the list listener, which shows the Properties card.
		lstOptions.setSelectedIndex(0);

		this.setTitle("Properties for " + this.editingFile.getName());
	}

	public int showDialog() {
		// For a modal dialog this call blocks until the dialog is hidden, so outcome is read after
		// the user has closed it.
		this.setVisible(true);
		return outcome;
	}

}
