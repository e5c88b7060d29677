/*
 * Builds the editing panel for one size variable: a filtered, auto-completing name field, a
 * description field, and the segment formula table from SizeVarDetailTable placed in the inherited
 * scroll panel. Field edits write straight into the passed SizeVar and then tell the manager. A
 * name change is validated by the manager first and reported as a name change. A description
 * change is reported as a MODIFY. The panel registers itself with the manager as a
 * SizeVarListener, which lets it refresh its fields or disable itself when the variable changes
 * elsewhere.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.var;

import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompletePopupMenuList;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.StringAutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.size.BaseSizeVarDetailPanel;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.SizeVar;

import javax.swing.JOptionPane;

/**
 * Panel that shows the name, description and segment formulas of a size variable.
 */
public class SizeVarDetailPanel extends BaseSizeVarDetailPanel implements SizeVarListener {
    private static final long serialVersionUID = 1L;

    private SizeVar sizeVar;
    private SizeVarDetailTable sizeVarDetailTable;
    private SizeManager sizeOptMng;

    /**
     * @param sizeVar size variable for which to display formulas
     * @param sizeOptMng for dependency propagation
     */
    public SizeVarDetailPanel(SizeVar sizeVar, SizeManager sizeOptMng) {
        super();

        this.sizeVar = sizeVar;
        this.sizeOptMng = sizeOptMng;
        init();

        // Registration comes last, so the manager only calls back into the panel once its fields
        // and table are set up.
        this.sizeOptMng.registerSizeVarListener(this);
    }

    private void init() {
        // Name input may only contain ASCII letters, digits and underscore.
        JTextFieldFilter nameFilter = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", false, 30);
        varNameTF.setDocument(nameFilter);

        AutoCompleteDataModel nameAutoCompleteModel = new StringAutoCompleteDataModel(this.sizeOptMng.getSizeVarNamesSupplier());
        AutoCompletePopupMenuList ac = new AutoCompletePopupMenuList(nameAutoCompleteModel, false);
        ac.attachToTextField(varNameTF);

        varNameTF.setText(sizeVar.getVarName());
        // JTextField action events fire when the user presses Enter, so a name edit is applied
        // only then, not on each keystroke.
        varNameTF.addActionListener((e) -> {
            // A null name counts as "", so an empty field over an unnamed variable is not treated
            // as a change.
            String oldVal = sizeVar.getVarName() == null ? "" : sizeVar.getVarName();
            String newVal = varNameTF.getText();
            if (!oldVal.equals(newVal)) {
                try {
                    // The manager validates before the name is set; if it throws, the SizeVar
                    // keeps its old name and only the warning dialog is shown.
                    sizeOptMng.validateSizeVar(newVal);
                    sizeVar.setVarName(newVal);
                    sizeOptMng.notifySizeVarNameChange(oldVal, newVal, sizeVar);
                } catch (SizeVarValidationException ex) {
                    String msg = GuiUtility.wrapText("Error validating size variable name: " + ex.getMessage());
                    JOptionPane.showMessageDialog(sizeOptMng.getParentFrame(), msg, "Warning", JOptionPane.WARNING_MESSAGE);
                }
            }
        });

        descriptionTF.setText(sizeVar.getDescription());
        // Same Enter-driven pattern as the name field, but with no validation step.
        descriptionTF.addActionListener((e) -> {
            String oldVal = sizeVar.getDescription() == null ? "" : sizeVar.getDescription();
            String newVal = descriptionTF.getText();
            if (!oldVal.equals(newVal)) {
                sizeVar.setDescription(newVal);
                sizeOptMng.notifySizeVarChange(sizeVar, SizeManager.SizeVarAction.MODIFY);
            }
        });

        // Initialize table configuration.
        sizeVarDetailTable = new SizeVarDetailTable(sizeVar, sizeOptMng);
        // The table's view goes into the inherited scroll panel before updateScrollPanel is given
        // that panel to adjust.
        typeFormulasPanel.setViewportView(sizeVarDetailTable.getTable());

        sizeVarDetailTable.updateScrollPanel(typeFormulasPanel);
    }

    @Override
    public void sizeVarAdded() {
        // Nothing to update when a variable is added
    }

    @Override
    public void sizeVarDeleted() {
        // The panel stays on screen after a deletion, but it no longer accepts edits and its
        // formula view is emptied.
        this.varNameTF.setEnabled(false);
        this.descriptionTF.setEnabled(false);
        typeFormulasPanel.removeAll();
        // After removeAll, revalidate and repaint are needed so the emptied scroll panel is laid
        // out and drawn again.
        typeFormulasPanel.revalidate();
        typeFormulasPanel.repaint();

    }

    @Override
    public void sizeVarModified(SizeVar var) {
        // The fields are refreshed from the variable the manager passes in, which keeps them in
        // step with changes made outside this panel.
        varNameTF.setText(var.getVarName());
        descriptionTF.setText(var.getDescription());
    }
}
