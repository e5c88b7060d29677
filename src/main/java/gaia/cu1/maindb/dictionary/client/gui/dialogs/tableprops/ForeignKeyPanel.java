package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.utility.NiceGridBagConstraints;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.ObjectUtils;

/**
 * Implements a dialog for performing a foreign key selection.
 * <p>
 * The {@link DataPanel} is made up of two {@link SelectParametersPanel}s, one
 * for choosing parameters from the local file, and the other one to mirror the
 * layout of the first but for choosing the equivalent parameters from the
 * foreign table.
 */
public class ForeignKeyPanel extends JPanel implements DataPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Select parameters panel for the local table fields.
	 */
	final SelectParametersPanel spPanelLocal;

	/**
	 * Select parameters panel for the fields on the foreign table.
	 */
	final SelectParametersPanel spPanel2;

	/**
	 * The main data model to which the file belongs.
	 */
	private final DataModel dataModel;

	/**
	 * A combo box for choosing the foreign table.
	 */
	private final JComboBox fileSelection;

	/**
	 * The foreign table name that was in use when the dialog panel was
	 * initialised, or <code>null</code> if there wasn't one. This is
	 * checked/compared against the current selection to determine if the
	 * foreign table was changed.
	 */
	private String originalFkFile;

	/**
	 * The foreign table parameters that was in use when the dialog panel was
	 * initialised, or <code>null</code> if there wasn't one. This is
	 * checked/compared against the current selection to determine if the
	 * foreign table parameters were changed.
	 */
	private ArrayList<HashMap<String, String>> originalFkParameters;

	/**
	 * Creates an instance of the panel, storing the data model and adding the
	 * sub-panels.
	 * 
	 * @param dm
	 *            The data model this panel is associated with.
	 */
	public ForeignKeyPanel(DataModel dm) {
		super();
		setLayout(new GridBagLayout());

		this.dataModel = dm;

		// Create sub-panels
		spPanelLocal = new SelectParametersPanel(false);
		// The width is kept at its preferred value and the height is fixed at 200, so both
		// parameter lists get the same size.
		spPanelLocal.setPreferredSize(new Dimension(spPanelLocal
				.getPreferredSize().width, 200));
		spPanelLocal.setName("spPanelLocal");

		spPanel2 = new SelectParametersPanel(false);
		spPanel2.setPreferredSize(new Dimension(spPanel2.getPreferredSize().width, 200));
		spPanel2.setName("spPanel2");

		// The combo box starts empty. Its real entries come from initValues.
		fileSelection = new JComboBox(new DefaultComboBoxModel());

		// Add listeners
		fileSelection.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				onChangeForeignTable();
			}

		});

		// Layout
		int row = 0;
		add(new JLabel("Select parameters from this table:"),
				NiceGridBagConstraints.makeConstraint(0, row++, 1, 1, 0, 0,
						GridBagConstraints.NONE).anchor(
						GridBagConstraints.LINE_START));

		add(spPanelLocal, NiceGridBagConstraints.makeConstraint(0, row++, 1, 1,
				0.5, 0.5, GridBagConstraints.BOTH).insets(5, 5, 5, 5));

		add(new JLabel("The foreign table:"),
				NiceGridBagConstraints.makeConstraint(0, row++, 1, 1, 0, 0,
						GridBagConstraints.NONE).anchor(
						GridBagConstraints.LINE_START));

		add(fileSelection, NiceGridBagConstraints.makeConstraint(0, row++, 1, 1,
				0.5, 0, GridBagConstraints.NONE).insets(5, 5, 5, 5)
				.anchor(GridBagConstraints.LINE_START));

		add(new JLabel("Select parameters from the foreign table:"),
				NiceGridBagConstraints.makeConstraint(0, row++, 1, 1, 0, 0,
						GridBagConstraints.NONE).anchor(
						GridBagConstraints.LINE_START));
		add(spPanel2, NiceGridBagConstraints.makeConstraint(0, row++, 1, 1,
				0.5, 0.5, GridBagConstraints.BOTH).insets(5, 5, 5, 5));
	}

	/**
	 * Repopulates the parameter list to correspond to the newly selected table
	 * name on the {@link #fileSelection} combo box.
	 */
	private void onChangeForeignTable() {
		// A user change of table passes a null selection, because columns chosen in the previous
		// table do not apply to the new one.
		String newValue = (String) fileSelection.getSelectedItem();
		updateForeignTable(newValue, null);
	}

	/**
	 * Repopulates the parameter list for the specified file entry name.
	 * 
	 * @param fileEntryName
	 *            File entry name whose parameters should be listed by
	 *            {@link #spPanel2}.
	 * @param currentSelection
	 *            Current selection set for {@link #spPanel2}.
	 */
	private void updateForeignTable(String fileEntryName,
			ArrayList<HashMap<String, String>> currentSelection) {
		// With no table name, the foreign list is emptied rather than left showing the previous
		// table's parameters.
		if (fileEntryName == null) {
			spPanel2.init(new ArrayList<ParameterEntry>(), null);
		} else {
			FileEntry fEntry = dataModel.getEntry(fileEntryName);
			if (fEntry == null) {
				// Show error message
				spPanel2.init(new ArrayList<ParameterEntry>(), null);
				
				// The message is deferred until the current event handling finishes, so it is not
				// shown while the panel is still being initialised.
				SwingUtilities.invokeLater(new Runnable() {
					
					@Override
					public void run() {
						JOptionPane.showMessageDialog(ForeignKeyPanel.this,
								"Could not find foreign key entry " + fileEntryName
										+ " in the data model.");
					}
				});
			} else {
				// This lists every parameter collected for the chosen table, and the given
				// selection is pre-selected.
				spPanel2.init(DataModelUtility.collectAllParameters(fEntry,
						dataModel), currentSelection);
			}
		}
	}

	/**
	 * Initialises the dialog with relevant FK information.
	 * 
	 * @param currentEntry
	 *            The current file entry being edited.
	 * @param currentSelectionLocal
	 *            The initial set of parameters selected from the local table.
	 * @param foreignFileName
	 *            The name of the foreign table to pre-select with the
	 *            parameters in <code>currentSelectionForeign</code>.
	 * @param currentSelectionForeign
	 *            The parameters to complement the selection in the local table,
	 *            found in <code>foreignFileName</code>.
	 */
	public void initValues(FileEntry currentEntry,
			ArrayList<HashMap<String, String>> currentSelectionLocal,
			String foreignFileName,
			ArrayList<HashMap<String, String>> currentSelectionForeign) {

		boolean isMdb = currentEntry.isMdbFile();
		currentEntry.getName();

		// Fill the combo box with the candidate foreign tables; an MDB file
		// may only reference other MDB files.
		DefaultComboBoxModel cbm = new DefaultComboBoxModel();

		for (FileEntry fEntry : dataModel.allFiles()) {
			String fName = fEntry.getName();
			// Files without a name cannot be selected, so they are left out of the combo box.
			if (fName != null) {
				// An MDB file may reference only MDB files. A non-MDB file may reference any named
				// file.
				if ((!isMdb || fEntry.isMdbFile())) {
					cbm.addElement(fName);
				}
			}
		}
		fileSelection.setModel(cbm);

		ArrayList<ParameterEntry> localParameterNames = DataModelUtility
				.collectAllParameters(currentEntry, dataModel);
		// Local parameters are collected in the same way as for the foreign table, so the two
		// lists line up.
		spPanelLocal.init(localParameterNames, currentSelectionLocal);

		// Set the selection to that of the currentSelection...
		this.originalFkFile = foreignFileName;
		this.originalFkParameters = currentSelectionForeign;

		// Both originals are recorded first so that hasChanges compares against the initial state.
		// setSelectedItem fires the listener, which reloads the foreign list with no selection.
		// The call that follows then restores currentSelectionForeign.
		if (dataModel.getEntry(foreignFileName) != null) {
			fileSelection.setSelectedItem(foreignFileName);
		} else {
			fileSelection.setSelectedItem(null);
		}
		// If the name is not in the data model, the combo box stays empty. This call still runs,
		// which clears the foreign list and queues the "could not find" message.
		updateForeignTable(foreignFileName, currentSelectionForeign);
	}

	/**
	 * Get the foreign table name selected in the combo box.
	 * 
	 * @return The name of the foreign table.
	 */
	public String getSelectedForeignTable() {
		return (String) fileSelection.getSelectedItem();
	}

	/**
	 * Returns the selection of local parameter names.
	 * 
	 * @see SelectParametersPanel#getSelection()
	 * @return The current selection of parameters made in the local table.
	 */
	public ArrayList<HashMap<String, String>> getSelectedLocalParameterNames() {
		return spPanelLocal.getSelection();
	}

	/**
	 * Returns the selection of parameter names in the foreign table.
	 * 
	 * @see SelectParametersPanel#getSelection()
	 * 
	 * @return The current selection of parameters made in the foreign table.
	 */
	public ArrayList<HashMap<String, String>> getSelectedForeignParameterNames() {
		return spPanel2.getSelection();
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.DataPanel#hasChanges()
	 */
	@Override
	public boolean hasChanges() {
		boolean hasChanges = false;
		hasChanges |= spPanelLocal.hasChanges();
		// This is a null-safe comparison, so going from no table to no table is not a change. A
		// change in any one of the three parts counts.
		hasChanges |= !ObjectUtils.equals(this.originalFkFile,
				getSelectedForeignTable());
		// This compares the lists element by element, so the same parameters in a different order
		// count as a change.
		hasChanges |= !ObjectUtils.equals(spPanel2.getSelection(),
				this.originalFkParameters);
		return hasChanges;
	}

	/**
	 * Checks that the user has filled at least the first selection set
	 * correctly.
	 * <p>
	 * This is done by check that both parameter panel have selected the same
	 * number of parameters (and that the first one has at at least one).
	 * 
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.DataPanel#isDataValid()
	 */
	@Override
	public boolean isDataValid() {
		// A table must be chosen before the parameter selections are checked.
		if (getSelectedForeignTable() == null) {
			JOptionPane
					.showMessageDialog(this,
							"No foreign table has been selected.",
							"Foreign Key Definition",
							JOptionPane.WARNING_MESSAGE);
			return false;
		}
		ArrayList<HashMap<String, String>> selL = spPanelLocal.getSelection();
		if (selL == null) {
			JOptionPane
					.showMessageDialog(
							this,
							"You need to choose at least one parameter from the local table for the foreign key definition.",
							"Foreign Key Definition",
							JOptionPane.WARNING_MESSAGE);
			return false;
		}
		ArrayList<HashMap<String, String>> selF = spPanel2.getSelection();
		// The counts must match: for example, two local columns need exactly two foreign columns.
		// Column types are not checked.
		if (selF == null || selF.size() != selL.size()) {
			JOptionPane
					.showMessageDialog(
							this,
							"You need to choose the same number of parameters in the foreign table as the local table.",
							"Foreign Key Definition",
							JOptionPane.WARNING_MESSAGE);
			return false;

		}
		return true;
	}

	/**
	 * Returns a GUI component.
	 * 
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.DataPanel#getPanelComponent()
	 */
	@Override
	public Component getPanelComponent() {
		return this;
	}
}
