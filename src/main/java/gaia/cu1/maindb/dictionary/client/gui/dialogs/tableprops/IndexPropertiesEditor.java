/*
 * Edits the list of indexes of a table entry: the constructor takes the entry's index list,
 * creating an empty one if there is none, and the add, rename, remove and value-setting methods
 * change that list and the currently selected index. The panel picks an index by name through
 * setActiveProperty. The display, clear, action and value-list methods then work on that selected
 * index, so they need a selection first. Each index holds a constraint entry, whose constraint
 * list holds the chosen parameter names and whose unique flag can be toggled. Before saving,
 * areAllPropertiesValid rejects indexes that have no fields, and applyChanges merges the edited
 * list into the original entry using a comparator on coded values.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.ConstraintEntry;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dmimpl.ConstraintEntryImpl;
import gaia.cu1.maindb.dictionary.dmimpl.IndexEntryImpl;
import gaia.cu1.maindb.dictionary.util.StringUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.text.Document;

public class IndexPropertiesEditor implements PropertyEditor {

    private FileEntry fileEntry;
    /**
     * Read from the entry being edited once the constructor has made sure it is non-null;
     * additions and removals are made on this list.
     */
    private ArrayList<IndexEntry> editingIndexes;
    /**
     * The index selected in the panel, or null before any selection or after a null name; most
     * methods below dereference it without a null check.
     */
    private IndexEntry activeIndex;
    private DataModel dataModel;
    
    public IndexPropertiesEditor(FileEntry fileEntry, DataModel dataModel) {
        this.fileEntry = fileEntry;
        this.dataModel = dataModel;
        // Sets an empty list and then reads it back, so editingIndexes is never null after
        // construction.
        if (fileEntry.getIndexes() == null) {
            // make sure there's an array list to edit
            fileEntry.setIndexes(new ArrayList<IndexEntry>());
        }
        editingIndexes = fileEntry.getIndexes();
    }
    
    @Override
    public String getListCaption() {
        return "Indices";
    }

    @Override
    public String getEditTextForActiveProperty() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getHtmlHelpForActiveProperty() {
        return "Select the fields that should appear in the index. "
                + " Once you have selected the fields, you can set the index to be unique if required. "
                + " This index is created when DatabaseStore.createTableIndexes is called, for example when using a JdbcStore implementation.";
    }

    @Override
    public ArrayList<ParameterEntry> getParameterSelection() {
        return DataModelUtility.collectAllParameters(fileEntry, dataModel);
    }

    @Override
    public ArrayList<TablePropertiesPanel.DisplayItem> getPropertyList() {
        ArrayList<TablePropertiesPanel.DisplayItem> props = new ArrayList<TablePropertiesPanel.DisplayItem>();
        for (IndexEntry ie : editingIndexes) {
            // One item per index, in list order, flagged as defined or not by FileEntryUtility so
            // the panel can show undefined indexes differently.
            props.add(new TablePropertiesPanel.DisplayItem(ie.getIndexName(), FileEntryUtility.isIndexDefined(ie)));
        }
        return props;
    }

    @Override
    public void setActiveProperty(String propertyName) {
        // A null name means nothing is selected.
        if (propertyName == null) {
            activeIndex = null;
            return;
        }
        // Exact, case-sensitive name match; the first index with that name is selected.
        for (IndexEntry ie : editingIndexes) {
            if (propertyName.equals(ie.getIndexName())) {
                activeIndex = ie;
                break;
            }
        }
        if (activeIndex == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void setActivePropertyValue(String text) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearActivePropertyValue() {
        // Drops the whole constraint entry, including the unique flag, so the index has no fields
        // and will be reported by areAllPropertiesValid.
        activeIndex.setIndex(null);
    }

    @Override
    public ArrayList<Action> getActions(TablePropertiesPanel panel) {
        ArrayList<Action> list = new ArrayList<Action>();
        // Clear is offered only when the selected index has a constraint entry.
        if (activeIndex.getIndex() != null) {
            // if the index is not set, it can't be nullified
            list.add(panel.new ClearAction());
        }
        list.add(new ChooseMultipleParametersAction(panel, this, false));
        // The unique toggle is offered only once at least one field has been chosen.
        if (activeIndex.getIndex() != null && activeIndex.getIndex().getConstraints() != null
                && activeIndex.getIndex().getConstraints().size() > 0) {
            Boolean oldValue = activeIndex.getIndex().isUnique();
            if (oldValue == null) {
                // unique flag can be null - we interpret it as unsetting it
                oldValue = Boolean.FALSE;
            }
            // The action offers the opposite of the current flag; e.g. a null or FALSE flag gives
            // possibleNewValue TRUE, the label "Set index unique" and the action command "true".
            Boolean possibleNewValue = ! oldValue;
            list.add(panel.wrapAction(new ToggleUniqueAction(possibleNewValue)));
        }
        return list;
    }
    
    /**
     * Carries its target value as the action command string and parses it back when fired, so it
     * acts on whichever index is selected at that moment.
     */
    class ToggleUniqueAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public ToggleUniqueAction(Boolean possibleNewValue) {
            if (Boolean.TRUE.equals(possibleNewValue)) {
                putValue(Action.NAME, "Set index unique");
            } else {
                putValue(Action.NAME, "Set index non-unique");
            }
            putValue(Action.SHORT_DESCRIPTION, "Toggle whether the index is unique");
            putValue(Action.ACTION_COMMAND_KEY, possibleNewValue.toString());
        }
        @Override
        public void actionPerformed(ActionEvent e) {
            // Boolean.valueOf yields TRUE only for "true", ignoring case; any other command sets
            // the index non-unique.
            activeIndex.getIndex().setUnique(Boolean.valueOf(e.getActionCommand()));
        }
    }

    @Override
    public String getPropertyDisplayValue() {
        // Goes through formatIndexValue, which also handles an index without a constraint entry.
        return formatIndexValue(activeIndex.getIndex());
    }

    @Override
    public boolean isActivePropertyDefined() {
        return FileEntryUtility.isIndexDefined(activeIndex);
    }

    @Override
    public String addItem(Component parentComponent) {
        // Input is limited to ASCII letters, digits and underscore by the JTextFieldFilter
        // document; cancelling, a name clash or whitespace returns null and adds nothing.
        String msg = "Please enter the name of a new index to add e.g. FooNar.  The index created in the database will have _idx appended e.g. FooNar_idx.";
        msg = GuiUtility.wrapText(msg);
        Document document = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", true, 26);
        String newIndexName = (String)GuiUtility.showInputDialogWithCustomDocument(parentComponent, msg, "Add Index", JOptionPane.PLAIN_MESSAGE, document);
        if (newIndexName == null) {
            // cancelled
            return null;
        }
        
        // The clash check uses the name derived by FileEntryUtility.getIndexName, not the raw
        // input, and doesPropertyEditorUtil.doesIdentifierExist reports the clash itself before
        // null is returned.
        if (PropertyEditorUtil.doesIdentifierExist(parentComponent, fileEntry, dataModel, FileEntryUtility.getIndexName(newIndexName))) {
            return null;
        }

        // Rejects any run of whitespace anywhere in the name, e.g. "Foo Nar".
        Pattern pattern = Pattern.compile("\\s+");
        if (pattern.matcher(newIndexName).find()) {
            JOptionPane.showMessageDialog(parentComponent, "There should be no whitespace in the index name.", "Add Index", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        
        // The new index has no constraint entry yet, so it stays undefined until fields are
        // chosen.
        IndexEntry newEntry = new IndexEntryImpl();
        newEntry.setIndexName(newIndexName);
        editingIndexes.add(newEntry);
        return newIndexName;
    }

    /**
     * Returns the first index whose name equals the argument exactly, or null if none does.
     */
    private IndexEntry getIndex(String name) {
        for (IndexEntry ie : editingIndexes) {
            if (name.equals(ie.getIndexName())) {
                return ie;
            }
        }
        return null;
    }

    @Override
    public boolean canDeleteProperty() {
        return true;
    }

    @Override
    public boolean canRenameProperty() {
        return true;
    }

    @Override
    public boolean canAddProperty() {
        return true;
    }

    @Override
    public boolean removeItem() {
        // Removes the selected entry by identity from the editing list and always reports success.
        editingIndexes.remove(activeIndex);
        return true;
    }

    @Override
    public String renameItem(Component parentComponent) {
        String msg = "Please enter the new name for the index e.g. FooNar. In the database, it will have _idx appended e.g. FooNar_idx.";
        msg = GuiUtility.wrapText(msg);
        Document document = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", true, 26);
        String newIndexName = (String)GuiUtility.showInputDialogWithCustomDocument(parentComponent, msg, "Add Index", JOptionPane.PLAIN_MESSAGE, document);
        if (newIndexName == null) {
            // cancelled
            return null;
        }
        // Renaming an index to its own current name is allowed, because the match is then
        // activeIndex itself; only other indexes in this list count as clashes.
        IndexEntry existing = getIndex(newIndexName);
        if (existing != null && existing != activeIndex) {
            JOptionPane.showMessageDialog(parentComponent, "An index with that name already exists.", "Rename Index", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        activeIndex.setIndexName(newIndexName);
        return newIndexName;
    }

    @Override
    public ArrayList<HashMap<String, String>> getActivePropertyValueList() {
        // Null means no fields have been chosen; otherwise the constraint names are converted into
        // the list-of-maps form the panel edits.
        if (activeIndex.getIndex() != null) {
            ArrayList<String> constraints = activeIndex.getIndex().getConstraints();
            return PropertyEditorUtil.mapForParameterNameList(constraints);
        } else {
            return null;
        }
    }

    @Override
    public void setActivePropertyValueList(ArrayList<HashMap<String, String>> list) {
        // A null list removes the constraint entry, which leaves the index undefined.
        if (list == null) {
            activeIndex.setIndex(null);
            return;
        }
        ArrayList<String> constraints = PropertyEditorUtil.parameterNamesForMap(list);
        // On the first choice of fields a constraint entry is created with unique explicitly
        // FALSE, so the toggle starts from a definite value.
        if (activeIndex.getIndex() == null) {
            // no index defined yet; need to define
            activeIndex.setIndex(new ConstraintEntryImpl());
            activeIndex.getIndex().setUnique(Boolean.FALSE);
        }
        activeIndex.getIndex().setConstraints(constraints);
    }

    @Override
    public boolean areAllPropertiesValid(Component parentComponent) {
        if (editingIndexes == null) {
            return true;
        }
        ArrayList<String> badList = new ArrayList<String>();
        for (IndexEntry ie : editingIndexes) {
            ConstraintEntry cEntry = ie.getIndex();
            // An index lacks fields when its constraint entry is null or its list is null or
            // empty; e.g. a freshly added "FooNar" lands in badList until fields are chosen.
            if (cEntry == null || cEntry.getConstraints() == null || cEntry.getConstraints().size() == 0) {
                badList.add(ie.getIndexName());
            }
        }
        if (badList.size() == 0) {
            return true;
        }
        // Lists every offending index in one message rather than stopping at the first.
        String msg = "The index(es) "+StringUtils.formatListAsFriendlyString(badList)+" have been defined but no fields have been set.  ";
        msg += "Please either add some fields, or delete the indexes.";
        JOptionPane.showMessageDialog(parentComponent, GuiUtility.wrapText(msg), "Missing information", JOptionPane.ERROR_MESSAGE);
        return false;
    }

    @Override
    public void applyChanges(FileEntry originalFileEntry) {
        ArrayList<IndexEntry> origIndexes = originalFileEntry.getIndexes();
        // PropertyEditorUtil compares the original and edited lists using IndexComparator, and its
        // result replaces the original entry's list.
        ArrayList<IndexEntry> changed = PropertyEditorUtil.getChangedArrayListToSet(origIndexes, editingIndexes, new IndexComparator());
        originalFileEntry.setIndexes(changed);
    }

    /**
     * A simple comparator which orders indexes by their coded value.
     */
    static class IndexComparator implements Comparator<IndexEntry>, Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public int compare(IndexEntry o1, IndexEntry o2) {
            // Compares boxed coded values, so the order follows Integer.compareTo and is safe for
            // any pair of int values.
            return Integer.valueOf(o1.codedValue()).compareTo(Integer.valueOf(o2.codedValue()));
        }
        
    }

    /**
     * Returns "Not defined" for a null entry; otherwise the comma-formatted field names, with "
     * UNIQUE" appended only when the flag is exactly TRUE, so a null flag reads as non-unique.
     */
    public static String formatIndexValue(ConstraintEntry entry) {
        StringBuilder topLine = new StringBuilder();
        if (entry == null) {
            topLine.append("Not defined");
        } else {
            topLine.append(StringUtils.formatListWithCommas(entry.getConstraints()));
            if (Boolean.TRUE.equals(entry.isUnique())) {
                topLine.append(" UNIQUE");
            }
        }
        return topLine.toString();
    }

}
