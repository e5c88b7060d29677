package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

/**
 * An action for selecting multiple parameters.
 * 
 */
public class ChooseMultipleParametersAction extends PanelAction {

    /**
     * Serializable class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new ChooseMultipleParametersAction
     * @param panel The panel to invoke parameter selection for.
     * @param propEditor The PropertyEditor backing the panel.
     * @param withOrder If true, the parameters are selected together with a sort order.
     */
    public ChooseMultipleParametersAction(TablePropertiesPanel panel, PropertyEditor propEditor, boolean withOrder) {
        super(panel, propEditor);
        putValue(NAME, "Select fields");
        putValue(SHORT_DESCRIPTION, "Select the fields to use");
        // actionPerformed reads withOrder back from this command string. The two literals must
        // stay spelled identically, or sort order is silently lost.
        putValue(ACTION_COMMAND_KEY, withOrder ? "#choosePametersWithSortOrder" : "#chooseParameters");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Sort order is enabled only when the command equals the exact string set in the
        // constructor. Any other command gives a plain selection.
        SelectParametersPanel spPanel = new SelectParametersPanel("#choosePametersWithSortOrder".equals(e.getActionCommand()));
        spPanel.init(propEditor.getParameterSelection(), propEditor.getActivePropertyValueList());
        spPanel.setName("spPanelLocal");
        SelectParametersDialog spDialog = new SelectParametersDialog(GuiUtility.getWindowForComponent(panel), Dialog.DEFAULT_MODALITY_TYPE);
        spDialog.setPanelContent(new SingleSelectParametersPanel(spPanel));
        // The selection is written back only when the dialog is accepted. Cancelling leaves the
        // editor unchanged.
        if (spDialog.showDialog()) {
            propEditor.setActivePropertyValueList(spPanel.getSelection());
            panel.propertyValueUpdated();
        }
    }
}
