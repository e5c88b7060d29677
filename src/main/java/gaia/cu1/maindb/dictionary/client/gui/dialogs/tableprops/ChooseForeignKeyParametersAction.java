/*
 * A Swing action that opens the foreign key dialog of a ForeignKeyEditor. It tells the panel that
 * the property value changed only when that dialog reports true.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import java.awt.event.ActionEvent;

/**
 * The action to select the foreign key properties
 *
 */
class ChooseForeignKeyParametersAction extends PanelAction {

    private static final long serialVersionUID = 1L;

    public ChooseForeignKeyParametersAction(TablePropertiesPanel panel, ForeignKeyEditor propEditor, boolean isEdit) {
        super(panel, propEditor);
        // The same action serves both creating and editing; only the label differs.
        putValue(NAME, isEdit ? "Edit" : "Select Parameters");
        putValue(SHORT_DESCRIPTION, "Select the local and foreign key parameters to use");
        putValue(ACTION_COMMAND_KEY, "#ChooseForeignKeyParametersAction");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // The constructor takes only a ForeignKeyEditor as propEditor, which is why this cast
        // holds.
        if (((ForeignKeyEditor) propEditor).showForeignKeyDialog()) {
            panel.propertyValueUpdated();
        }

    }

}
