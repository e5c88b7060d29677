package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import javax.swing.AbstractAction;

/**
 * Base class for actions working on a table properties panel and its property editor.
 *
 */
abstract class PanelAction extends AbstractAction {
    /**
     * Gives subclasses the panel they act on and the editor whose active property they change.
     */
    private static final long serialVersionUID = 1L;
    protected TablePropertiesPanel panel;
    protected PropertyEditor propEditor;
    
    public PanelAction(TablePropertiesPanel panel, PropertyEditor editor) {
        this.panel = panel;
        this.propEditor = editor;
    }
}
