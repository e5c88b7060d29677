package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * This class acts as a helper to the common problem of trying
 * to get the table object from a popup menu on an individual table
 * or tableModel cell.
 * Thereby we minimise the unchecked casts.
 *
 * <p>It is important to note that the source of the event must be a JMenuItem.
 *
 */
public class TableForPopup {
    /**
     * Checks to see that the JPopupMenu was tripped by a TableModel popup menu.
     * <p>This will only work if the table is actually editing, therefore if a pop-up menu is
     * needed for a single cell, this function will fail, as the JTable needs to be actually in edit mode.
     */
    public static JTable getTableForPopupMenuEvent(final EventObject e) {
        /* The eventObject causing the popup is cast into a JMenuItem object. */
        Component popupInvoker = (JMenuItem) e.getSource();
        /* Walk up through nested menus until the invoker is no longer a menu item. */
        while (popupInvoker instanceof JMenuItem) {
            /* Get back the menu containing the current menu item. */
            final JPopupMenu popup = (JPopupMenu) SwingUtilities.getAncestorOfClass(JPopupMenu.class, popupInvoker);
            /* Now get back the invoker of that menu, this is what we are going to compare against. */
            popupInvoker = popup.getInvoker();
        }

        /* Get back the table object, if this fails it is not a valid popup event. */
        final JTable table = (JTable) SwingUtilities.getAncestorOfClass(JTable.class, popupInvoker);
        // The root invoker lies outside any JTable, so this was not a table popup.
        if (table == null) {
            return null;
        }
        /* The invoker must be the table's current editor component. */
        final Component editComponent = table.getEditorComponent();
        // The invoker must be the editor itself. getEditorComponent returns null when the table is
        // not editing, so this check also fails then.
        if (!popupInvoker.equals(editComponent)) {
            return null;
        }
        /* Cells only invoke the editor component when in edit mode. */
        if (!table.isEditing()) {
            return null;
        }
        return table;
    }
}
