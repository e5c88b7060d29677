package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.SqlConstraints;
import gaia.cu1.maindb.dictionary.dm.constraints.TableConstraint;
import gaia.cu1.maindb.dictionary.util.StringUtils;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Editor for foreign key constraints.
 */
public class ForeignKeyEditor extends ConstraintSubEditor {

	/**
	 * Prefix for the display name of foreign key constraints.
	 */
	public static final String foreignKeyLabelPrefix = "Foreign Key: ";

	/**
	 * The name of the currently active foreign key constraint. Set using
	 * {@link #setActiveProperty(String)}. Used by multiple methods in this
	 * class.
	 */
	private String activeForeignKeyConstraintName;

	/**
	 * Creates an instance of the tool for editing foreign key constraints.
	 * 
	 * @param fileEntry
	 *            The file entry to be edited.
	 * @param dataModel
	 *            The data model that contains <code>fileEntry</code>.
	 */
	public ForeignKeyEditor(FileEntry fileEntry, DataModel dataModel) {
		super(fileEntry, dataModel);
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#canAddProperty()
	 */
	@Override
	public boolean canAddProperty() {
		return true;
	}

	/**
	 * Prompts for a new constraint name using
	 * {@link #promptForConstraintName(Component, String, String)} and uses the
	 * name provided to create a new {@link ForeignKeyConstraint} attached to
	 * the {@link FileEntry} this editor is attached to.
	 * 
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#addItem(Component)
	 */
	@Override
	public String addItem(Component parentComponent) {
		String newConstraintName = promptForConstraintName(parentComponent,
				"fk_sourceid", "Add constraint");
		// A null name means the prompt was cancelled, so nothing is added.
		if (newConstraintName == null) {
			return null;
		}

		// Create a new foreign key constraint
		ForeignKeyConstraint newFk = new ForeignKeyConstraint();
		// The new constraint carries only a name. While isDefined() is false it shows as
		// "(Undefined)", and areAllPropertiesValid reports it.
		newFk.setConstraintName(newConstraintName);

		// Add it to the parent item
		SqlConstraints sqlConstraint = FileEntryUtility
				.getOrCreateSqlConstraints(fileEntry);

		sqlConstraint.add(newFk);

		// The label must carry the same prefix as getPropertyList, so that isForThisEditor and
		// setActiveProperty accept it when it is selected.
		return foreignKeyLabelPrefix + newConstraintName;
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#applyChanges(gaia.cu1.maindb.dictionary.dm.FileEntry)
	 */
	@Override
	public void applyChanges(FileEntry originalFileEntry) {

		// Comparing FK constraints
		SqlConstraints newConstraints = fileEntry.getSqlConstraints();
		SqlConstraints origConstraints = originalFileEntry.getSqlConstraints();
		ArrayList<ForeignKeyConstraint> newFkList = newConstraints != null ? newConstraints
				.getFkConstraints() : new ArrayList<ForeignKeyConstraint>();
		ArrayList<ForeignKeyConstraint> origFkList = origConstraints != null ? origConstraints
				.getFkConstraints() : new ArrayList<ForeignKeyConstraint>();
		// This replaces the original entry's foreign key list with one built from both lists by
		// constraint comparison. An entry without SqlConstraints counts as having no foreign keys.
		ArrayList<ForeignKeyConstraint> changedList = PropertyEditorUtil
				.getChangedArrayListToSet(origFkList, newFkList,
						new TableConstraint.ConstraintComparator());
		if (origConstraints != null || (changedList != null && !changedList.isEmpty())) {
			FileEntryUtility.getOrCreateSqlConstraints(originalFileEntry)
					.setFkConstraints(changedList);
		}
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getPropertyList()
	 */
	@Override
	public ArrayList<TablePropertiesPanel.DisplayItem> getPropertyList() {
		ArrayList<TablePropertiesPanel.DisplayItem> propNames = new ArrayList<TablePropertiesPanel.DisplayItem>();
		SqlConstraints sqlConstraints = fileEntry.getSqlConstraints();
		if (sqlConstraints != null && sqlConstraints.getFkConstraints() != null) {
			ArrayList<ForeignKeyConstraint> fks = new ArrayList<ForeignKeyConstraint>(
					sqlConstraints.getFkConstraints());
			// Sorting a copy gives a stable display order without reordering the entry's own list.
			Collections.sort(fks);
			for (ForeignKeyConstraint fk : fks) {
				propNames.add(new TablePropertiesPanel.DisplayItem(
						ForeignKeyEditor.foreignKeyLabelPrefix
								+ fk.getConstraintName(), fk.isDefined()));
			}
		}
		return propNames;
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#canDeleteProperty()
	 */
	@Override
	public boolean canDeleteProperty() {
		return true;
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#canRenameProperty()
	 */
	@Override
	public boolean canRenameProperty() {
		return true;
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#clearActivePropertyValue()
	 */
	@Override
	public void clearActivePropertyValue() {
		ForeignKeyConstraint fk = getActiveFk();
		fk.clear();
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getActions(gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.TablePropertiesPanel)
	 */
	@Override
	public ArrayList<Action> getActions(TablePropertiesPanel panel) {
		ArrayList<Action> list = new ArrayList<Action>();
		if (isActivePropertyDefined()) {
			list.add(new ChooseForeignKeyParametersAction(panel, this, true));

			// Check the ON DELETE setting
			switch (getActiveFk().getOnDelete()) {
			case CASCADE:
			case SET_NULL:
				list.add(panel.wrapAction(new SetOnDeleteAction(true)));
				break;
			case NONE:
				list.add(panel.wrapAction(new SetOnDeleteAction(false)));
				break;
			}
			list.add(panel.new ClearAction());
		} else {
			list.add(new ChooseForeignKeyParametersAction(panel, this, false));
		}
		return list;
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getActivePropertyValueList()
	 */
	@Override
	public ArrayList<HashMap<String, String>> getActivePropertyValueList() {
		// Foreign keys are edited through showForeignKeyDialog, not through value lists, so this
		// must not be called on this editor.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getHtmlHelpForActiveProperty()
	 */
	@Override
	public String getHtmlHelpForActiveProperty() {
		return "Defines a foreign key to another table.  Note: it is the users responsibility to check that column types match, or that the foreign keys are unique - no check is made here.";
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getParameterSelection()
	 */
	@Override
	public ArrayList<ParameterEntry> getParameterSelection() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getPropertyDisplayValue()
	 */
	@Override
	public String getPropertyDisplayValue() {
		ForeignKeyConstraint fk = getActiveFk();
		if (!fk.isDefined()) {
			return "(Undefined)";
		}

		StringBuilder sb = new StringBuilder();
		sb.append(fk.getLocalParameterNames()).append(" --> ");
		sb.append(FileEntryUtility.getLastPathElement(fk
				.getReferenceFileEntryName()));
		sb.append(" ");
		sb.append(fk.getReferencedParameterNames());
		sb.append("<br/>");

		String onDelete = null;
		// NONE leaves onDelete null, so no ON DELETE line or remove link is rendered.
		switch (fk.getOnDelete()) {
		case CASCADE:
			onDelete = "ON DELETE CASCADE";
			break;
		case SET_NULL:
			onDelete = "ON DELETE SET NULL";
			break;
		}

		if (onDelete != null) {
			sb.append(
					"<span style='font-family:sans-serif; font-size: 12pt;'>")
					.append(onDelete);
			sb.append("  <a href='-onDelete#remove'>(X)</a>").append("</span>");
		}
		return sb.toString();
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#isActivePropertyDefined()
	 */
	@Override
	public boolean isActivePropertyDefined() {
		return getActiveFk().isDefined();
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#removeItem()
	 */
	@Override
	public boolean removeItem() {
		// An IllegalArgumentException from either the removal or the empty-constraint check is
		// reported as false instead of being propagated.
		try {
			this.fileEntry.getSqlConstraints().removeFk(
					getActiveFk().getConstraintName());
			FileEntryUtility.checkForEmptyConstraints(fileEntry);
		} catch (IllegalArgumentException e) {
			return false;
		}
		return true;
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#renameItem(Component)
	 */
	@Override
	public String renameItem(Component parentComponent) {
		String newConstraintName = promptForConstraintName(parentComponent,
				"fk_sourceid", "Rename Constraint");
		if (newConstraintName == null) {
			return null;
		}

		ForeignKeyConstraint fk = getActiveFk();
		// The constraint is renamed in place. The returned label lets the caller select it under
		// its new name.
		fk.setConstraintName(newConstraintName);
		return foreignKeyLabelPrefix + newConstraintName;
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#setActiveProperty(java.lang.String)
	 */
	@Override
	public void setActiveProperty(String propertyName) {
		if (propertyName == null) {
			this.activeForeignKeyConstraintName = null;
		} else {
			// Callers must pass a label that begins with foreignKeyLabelPrefix (see
			// isForThisEditor), and only the part after the prefix is kept. For example, "Foreign
			// Key: fk_sourceid" becomes "fk_sourceid". A string shorter than the prefix makes
			// substring throw.
			this.activeForeignKeyConstraintName = propertyName
					.substring(foreignKeyLabelPrefix.length());
		}
	}

	/**
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#setActivePropertyValueList(java.util.ArrayList)
	 */
	@Override
	public void setActivePropertyValueList(
			ArrayList<HashMap<String, String>> list) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Retrieves the active {@link ForeignKeyConstraint} from the
	 * {@link #fileEntry}. This is a convenience method as the foreign key
	 * constraint get used a lot.
	 * <p>
	 * The {@link FileEntry} is asked for its {@link SqlConstraints}, and then
	 * in then asks it for the {@link ForeignKeyConstraint} associated with the
	 * {@link #activeForeignKeyConstraintName} name.
	 * 
	 * @return The active foreign key constraint, or null if it could not be
	 *         found.
	 */
	private ForeignKeyConstraint getActiveFk() {
		// This needs fileEntry to hold SqlConstraints. The methods that use the result need
		// setActiveProperty to have named an existing constraint first.
		return fileEntry.getSqlConstraints().getFkConstraint(
				activeForeignKeyConstraintName);
	}

	/**
	 * Indicates whether the property name corresponds to a foreign key
	 * constraint.
	 * 
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#isForThisEditor(java.lang.String)
	 */
	@Override
	public boolean isForThisEditor(String propertyName) {
		// A null name is simply not ours, rather than an error.
		return propertyName != null
				&& propertyName.startsWith(foreignKeyLabelPrefix);
	}

	/**
	 * Shows a dialog for editing the currently active foreign key.
	 * 
	 * @return True if the edit dialog completed successfully rather than being
	 *         cancelled.
	 */
	public boolean showForeignKeyDialog() {

		// Get the active foreign key
		ForeignKeyConstraint fk = getActiveFk();

		// Build dialog
		ForeignKeyPanel fkp = new ForeignKeyPanel(dataModel);
		fkp.initValues(fileEntry, PropertyEditorUtil
				.mapForParameterNameList(fk.getLocalParameterNames()), fk
				.getReferenceFileEntryName(), PropertyEditorUtil
				.mapForParameterNameList(fk.getReferencedParameterNames()));

		SelectParametersDialog fkdlg = new SelectParametersDialog(
				JOptionPane.getRootFrame(), Dialog.ModalityType.APPLICATION_MODAL);
		fkdlg.setPanelContent(fkp);

		// Show the dialog
		boolean hasChanges = fkdlg.showDialog();

		// Apply changes
		if (hasChanges) {
			// Values are written back only when the dialog reports changes, so a cancelled dialog
			// leaves the constraint as it was.
			fk.setLocalParameterNames(PropertyEditorUtil
					.parameterNamesForMap(fkp.getSelectedLocalParameterNames()));
			fk.setReferenceFileEntryName(fkp.getSelectedForeignTable());
			fk.setReferencedParameterNames(PropertyEditorUtil
					.parameterNamesForMap(fkp
							.getSelectedForeignParameterNames()));
		}

		return hasChanges;
	}

	/**
	 * Tests to see if all foreign key constraints attached to the file have
	 * associated parameters.
	 * 
	 * @param parentComponent
	 *            Parent component used if we need to display an error dialog.
	 * @return True if all foreign key constraints having been defined or
	 *         deleted.
	 */
	@Override
	public boolean areAllPropertiesValid(Component parentComponent) {

		// This collects the names of constraints that exist but have no parameters set.
		ArrayList<String> badList = new ArrayList<String>();

		SqlConstraints sqlConstraints = fileEntry.getSqlConstraints();
		if (sqlConstraints != null && sqlConstraints.getFkConstraints() != null) {
			ArrayList<ForeignKeyConstraint> fks = new ArrayList<ForeignKeyConstraint>(
					sqlConstraints.getFkConstraints());
			Collections.sort(fks);
			for (ForeignKeyConstraint fk : fks) {
				if (!fk.isDefined()) {
					badList.add(fk.getConstraintName());
				}
			}
		}

		// All undefined constraints, in sorted order, are reported together in one message before
		// validation fails.
		if (badList.size() > 0) {
			// Show error message
			String msg = "The foreign key(s) "
					+ StringUtils.formatListAsFriendlyString(badList)
					+ " have been defined but no fields have been set.  ";
			msg += "Please either add some fields, or delete the foreign key constraint.";
			JOptionPane.showMessageDialog(parentComponent,
					GuiUtility.wrapText(msg), "Missing information",
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Internal action used to set the ON DELETE options.
	 */
	class SetOnDeleteAction extends AbstractAction {
		/**
		 * Unbounded number of items in the list gives no extra reason for a custom ID here, so the
		 * default serial version is used.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * isClear chooses between the remove action and the set action, each with its own command
		 * key.
		 */
		public SetOnDeleteAction(boolean isClear) {
			if (isClear) {
				putValue(Action.NAME, "Remove ON DELETE");
				putValue(Action.SHORT_DESCRIPTION,
						"Remove the ON DELETE clause");
				putValue(Action.ACTION_COMMAND_KEY, "-onDelete#remove");
			} else {
				putValue(Action.NAME, "Set ON DELETE");
				putValue(Action.SHORT_DESCRIPTION, "Choose an ON DELETE clause");
				putValue(Action.ACTION_COMMAND_KEY, "onDelete#set");
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The remove variant is recognised by "remove" in its command key, "-onDelete#remove".
			// The "(X)" link written by getPropertyDisplayValue uses the same string.
			boolean isClear = e.getActionCommand().contains("remove");
			if (isClear) {
				getActiveFk().setOnDelete(ForeignKeyConstraint.OnChangeActions.NONE);
			} else {
				Object[] options = { "ON DELETE CASCADE",
						"ON DELETE SET NULL", "Cancel" };
				int choice = JOptionPane.showOptionDialog((Component) e
						.getSource(),
						"Select the ON DELETE action to use when a record in the parent table is deleted",
						"ON DELETE", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, null);

				// The choice is the index into options: 0 is CASCADE and 1 is SET NULL. "Cancel"
				// (2) and closing the dialog (-1) leave the ON DELETE setting unchanged.
				switch (choice) {
				case 0:
					getActiveFk().setOnDelete(ForeignKeyConstraint.OnChangeActions.CASCADE);
					break;
				case 1:
					getActiveFk().setOnDelete(ForeignKeyConstraint.OnChangeActions.SET_NULL);
					break;
				}
			}
		}
	}
}
