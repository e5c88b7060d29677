package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates, maintains and manages a JPopupMenu in which every selectable item of
 * a ListModel is represented as a selectable JMenuItem and the ListSelectionModel shows
 * what values are currently selected. A JRadioButtonMenuItem or a JCheckBoxMenuItem is used
 * depending on the potential number of selected values which is taken from the SelectionMode of
 * the ListSelectionModel.
 * <p>Items can potentially contain directories (using the separator character), if this occurs
 * nested menus are generated. Menus and items appear in the order of the list, meaning that the following 2 values:
 * <ul><li>A/B</li><li>Apple</li></ul>
 * results in the menu:
 * <ul>
 * <li>A
 *    <ol><li>B</li></ol>
 * </li>
 * <li>Apple</li>
 * </ul>
 * <p>An option for clear selection is always added. If the menu is set up for single selection
 * only then the "select all" function is not added.
 *
 */
public class SelectablePopupMenu {
    private static final Logger logger = LoggerFactory.getLogger(SelectablePopupMenu.class);

    private ListModel listModel;
    private ListSelectionModel listSelectionModel;
    private char separator;
    private JPopupMenu popupMenu;
    /*There is potentially a different JMenu class for each separator in a set of entries.*/
    private HashMap<String, JMenu> map = new HashMap<String, JMenu>();

    /*There is a different JMenuItem class for each entry in the list,
     * Here we map back to the index of the object.*/
    private HashMap<ButtonModel, Integer> pathMap = new HashMap<ButtonModel, Integer>();
    /** This listener is only held on for the change in values*/
    private ListDataListener dataListener;

    /** If there is only single selection, then we need to maintain a ButtonGroup */
    private ButtonGroup bg = null;
    /**
     * This listener is used to update the menu when the selection model changes.
     */
    private ListSelectionListener selectionListener;
    /**
     * This listener is temporarily registered with the listSelectionModel while
     * the popup menu is shown.
     */
    private ListSelectionListener popupListSelectionListener;

    private boolean useSep;

    /**
     * If the menu item value is identical to this then it will be rendered as an empty
     * item.
     * This is available to any delegate which needs to make use of empty menus.
     */
    public static final String EMPTY_MENU = "###";

    /**
     * Constructor which takes a ListModel and defaults to a DefaultListSelectionModel and a
     * default seperator of '/'.
     */
    public SelectablePopupMenu(final ListModel listModel) {
        this(listModel, new DefaultListSelectionModel(), '/');
    }

    /**
     * The data listener must exist before setListModel runs, because setListModel registers it on
     * the new model.
     */
    public SelectablePopupMenu(final ListModel listModel, final ListSelectionModel listSelectionModel, final char separator) {
        this.dataListener = new DataListener();
        // The list model is set while listSelectionModel is still null, so the selection model
        // passed in keeps its selection here; any later setListModel call clears it.
        this.setListModel(listModel);
        this.setListSelectionModel(listSelectionModel);
        this.separator = separator;
    }

    /**
     * If the data list is made up of directory structures then set this to true to
     * generate a seperator with two levels of menus.
     * <p>Default is false.
     */
    public void setUseSeparatorBetweenMenus(final boolean useSep) {
        this.useSep = useSep;
    }

    /**
     * Replaces the ListSelectionModel and moves the selection listener over to it.
     */
    private void setListSelectionModel(final ListSelectionModel selectionModel) {
        if (this.listSelectionModel != null) {
            this.listSelectionModel.removeListSelectionListener(this.selectionListener);
        }
        this.listSelectionModel = selectionModel;
        // The listener is created once and reused, so the instance removed from an old selection
        // model is the same one that was added to it.
        if (this.selectionListener == null) {
            this.selectionListener = new ListSelectionListener() {
                public void valueChanged(final ListSelectionEvent e) {
                    logger.debug("Value changed: " + e);
                    // Intermediate adjusting events are skipped, so the buttons are synced once,
                    // when the final value arrives.
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
                    syncButtonsToModel();
                }
            };
        }
        selectionModel.addListSelectionListener(this.selectionListener);
    }

    /**
     * Gets the popup menu but does not show it, if no menu has been generated
     * then one is generating and given back, if a menu has been generated then
     * that menu is given back.
     * <p>If you think the menu needs to be reloaded then buildMenu() must be manually invoked.
     */
    public JPopupMenu getPopupMenu() {
        if (this.popupMenu == null) {
            this.buildMenu();
        }
        return this.popupMenu;
    }

    public void buildMenu() {
        // Each build makes a fresh popup, so both lookups are cleared and ButtonModels from an
        // earlier build are no longer synced or mapped to an index.
        this.popupMenu = new JPopupMenu();
        this.map.clear();
        this.pathMap.clear();
        final ItemListener itemListener = new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                logger.debug("Item state changed: " + e);
                final ButtonModel buttonModel = (ButtonModel) e.getItem();
                // Every selectable item's model is put in pathMap before it can be selected, so
                // this lookup finds an index.
                final int listIndex = SelectablePopupMenu.this.pathMap.get(buttonModel);
                if (buttonModel.isSelected()) {
                    // With a SINGLE_SELECTION model, adding an interval replaces the previous
                    // selection rather than extending it.
                    SelectablePopupMenu.this.listSelectionModel.addSelectionInterval(listIndex, listIndex);
                } else {
                    SelectablePopupMenu.this.listSelectionModel.removeSelectionInterval(listIndex, listIndex);
                }
            }
        };

        /** This is used only by the clear and select all menu options */
        final ActionListener actionListener = new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                if ("!Clear".equals(e.getActionCommand())) {
                    logger.debug("Clear menu option selected");
                    SelectablePopupMenu.this.listSelectionModel.clearSelection();
                } else if ("!All".equals(e.getActionCommand())) {
                    logger.debug("Selected all values");
                    SelectablePopupMenu.this.listSelectionModel.addSelectionInterval(0, SelectablePopupMenu.this.listModel.getSize() - 1);
                }
            }
        };
        // Radio items only keep a single mark when they share a ButtonGroup; check box items need
        // none.
        if (this.listSelectionModel.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
            bg = new ButtonGroup();
        }
        final JMenuItem clearMenuItem = new JMenuItem("Clear");
        clearMenuItem.setName("clear_menu_item");
        clearMenuItem.setActionCommand("!Clear");
        clearMenuItem.addActionListener(actionListener);
        this.popupMenu.add(clearMenuItem);

        if (this.listSelectionModel.getSelectionMode() != ListSelectionModel.SINGLE_SELECTION) {
            final JMenuItem selectAllItem = new JMenuItem("Select all");
            selectAllItem.setName("all_menu_item");
            selectAllItem.setActionCommand("!All");
            selectAllItem.addActionListener(actionListener);
            this.popupMenu.add(selectAllItem);

            this.popupMenu.add(new JSeparator());
        }

        final int count = this.listModel.getSize();
        for (int i = 0; i < count; i++) {
            final Object element = this.listModel.getElementAt(i);
            // A null element throws here. The label and path come from toString, not from the
            // element itself.
            final String item = element.toString();
            /* Note that parent will start off as the popup menu and gradually step down
             * the tree of JMenu's until it get to the individual JMenuItem.
             */
            JComponent parent = popupMenu;
            // The last part is the item label and the others are submenu names, e.g. "A/B/C" gives
            // menus A and B and item C. A string that splits into no parts, such as an empty one,
            // fails on parts[parts.length - 1].
            final String[] parts = splitMenuPath(item);
            /*A detection value is the full string up to and including the separator. This allows entries
             * sharing the same path prefix to share the same JMenu.*/
            String built = "";
            /*Note that the loop goes up to but does not include the action component of the command.*/
            for (int j = 0; j < parts.length - 1; j++) {
                // Keys are cumulative, e.g. "A/B/C" uses "A/" then "A/B/", so a B under A and a B
                // at the top level get different menus.
                built += parts[j] + this.separator;
                JMenu menu = this.map.get(built);
                if (menu == null) {
                    menu = new JMenu(parts[j]);
                    this.map.put(built, menu);
                    final MenuElement me = (MenuElement) parent;
                    // With useSep, a new submenu is preceded by a separator unless it is the first
                    // child of its parent.
                    if (me.getSubElements().length != 0 && this.useSep) {
                        parent.add(new JSeparator());
                    }
                    parent.add(menu);
                }
                parent = menu;
            }
            // A last part equal to EMPTY_MENU creates its submenus but no item, e.g. "A/###"
            // yields an empty menu A. Such entries get no pathMap entry and can never be selected.
            if (!SelectablePopupMenu.EMPTY_MENU.equals(parts[parts.length - 1])) {
                JMenuItem menuItem;
                if (this.listSelectionModel.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
                    menuItem = new JRadioButtonMenuItem(parts[parts.length - 1]);
                    bg.add(menuItem);
                } else {
                    menuItem = new JCheckBoxMenuItem(parts[parts.length - 1]);
                }
                final ButtonModel buttonModel = menuItem.getModel();
                buttonModel.addItemListener(itemListener);
                // The key is the ButtonModel because the item listener is attached to the model,
                // and its ItemEvents carry the model as their item.
                this.pathMap.put(menuItem.getModel(), i);
                final MenuElement me = (MenuElement) parent;
                if (me.getSubElements().length != 0 && this.useSep) {
                    // A JMenu's only sub element is its JPopupMenu, so the check looks one level
                    // into it. JSeparator is not a MenuElement, so separators already present are
                    // not seen here.
                    MenuElement previousSibling = me.getSubElements()[me.getSubElements().length - 1];
                    if (previousSibling instanceof JPopupMenu && previousSibling.getSubElements().length != 0) {
                        previousSibling = previousSibling.getSubElements()[previousSibling.getSubElements().length - 1];
                    }
                    // A separator goes between an item and a preceding sibling that is not itself
                    // a selectable item, such as a submenu.
                    if (!(previousSibling instanceof JCheckBoxMenuItem)
                            && !(previousSibling instanceof JRadioButtonMenuItem)) {
                        parent.add(new JSeparator());
                    }
                }
                parent.add(menuItem);
                // The item listener is already attached, so selecting the item also re-adds index
                // i to the model, which already holds it.
                if (this.listSelectionModel.isSelectedIndex(i)) {
                    menuItem.setSelected(true);
                }
            }
        }
    }

    /**
     * This splits a string on paths such that are unescaped, and regardless
     * of their position in the hierarchy will be known to be consistent with
     * the rules of this class.
     */
    private String[] splitMenuPath(final String value) {
        // Splits on separators not directly after a backslash, then unescapes them. For example,
        // with '/' the value A\/B/C gives "A/B" and "C". A trailing separator adds no empty part,
        // so "A/" gives just "A"; a leading one gives an empty first part.
        final ArrayList<String> splitRes = new ArrayList<String>();
        int lastBreak = 0;
        boolean prevIsEscape = false;
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            // prevIsEscape is updated after this check, so here it still refers to the character
            // before c.
            if (c == this.separator && !prevIsEscape) {
                String part = value.substring(lastBreak, i);
                // Only backslash-separator pairs are unescaped; other backslashes stay in the
                // label.
                part = part.replace("\\" + this.separator, String.valueOf(this.separator));
                splitRes.add(part);
                lastBreak = i + 1;
            }
            if (c == '\\') {
                prevIsEscape = true;
            } else {
                prevIsEscape = false;
            }
        }
        if (lastBreak < value.length()) {
            String part = value.substring(lastBreak, value.length());
            part = part.replace("\\" + this.separator, String.valueOf(this.separator));
            splitRes.add(part);
        }
        return splitRes.toArray(new String[splitRes.size()]);
    }

    /**
     * This method will remove the currently set popupListSelectionListener and
     * set it to equal the given newListener.
     */
    private void setPopupSelectionListener(final ListSelectionListener newListener) {
        // At most one popup listener is registered at a time; a new one replaces the old.
        if (this.popupListSelectionListener != null) {
            this.listSelectionModel.removeListSelectionListener(this.popupListSelectionListener);
            this.popupListSelectionListener = null;
        }
        if (newListener != null) {
            this.popupListSelectionListener = newListener;
            this.listSelectionModel.addListSelectionListener(this.popupListSelectionListener);
        }
    }

    /**
     * Shows the pop-up menu. If there are no entries, then no pop-up will be shown.
     * <p>When the pop-up menu item is chosen a selection event is fired from the listSelectionModel,
     * and so any form that wants to display this popup needs to register a ListSelectionListener to
     * listen to changes.
     */
    public void showPopup(final MouseEvent e) {
        this.showPopup(e, null);
    }

    /**
     * Show the pop-up menu and additionally register the popupSelectionListener to the listSelectionModel. This
     * allows for a ListSelectionEvent to be delivered specifically to the caller in the case of
     * dynamically swapping in or out pop-up menus.
     * <p>Note that this method is not equivalent to registering a listener to a menu item.
     * @param e the MouseEvent that triggered the pop-up. The component of the event is used as the invoker.
     * @param popupSelectionListener this listener is temporarily registered with the listSelectionModel.
     */
    public void showPopup(final MouseEvent e, final ListSelectionListener popupSelectionListener) {
        if (this.popupMenu == null) {
            this.buildMenu();
        }
        // With no selectable items (an empty model or only EMPTY_MENU entries) nothing is shown
        // and no popup listener is registered.
        if (pathMap.size() == 0) {
            return;
        }
        this.setPopupSelectionListener(popupSelectionListener);
        // A new PopupMenuListener is added on every show and removes itself after the menu hides,
        // so listeners do not pile up across shows.
        this.popupMenu.addPopupMenuListener(
                new PopupMenuListener() {
                    public void popupMenuWillBecomeVisible(final PopupMenuEvent ev) {
                    }

                    public void popupMenuWillBecomeInvisible(final PopupMenuEvent ev) {
                        /*The removal is deferred so that the ListSelectionEvent caused by the chosen
                         * menu item still reaches the popupSelectionListener before it is unregistered.
                         */
                        logger.debug("Menu becoming invisible {}", ev);
                        final PopupMenuListener listener = this;
                        SwingUtilities.invokeLater(
                                new Runnable() {
                                    public void run() {
                                        SelectablePopupMenu.this.popupMenu.removePopupMenuListener(listener);
                                        SelectablePopupMenu.this.setPopupSelectionListener(null);
                                    }
                                }
                                );
                    }

                    public void popupMenuCanceled(final PopupMenuEvent ev) {
                    }
                }
        );
        logger.debug("Showing pop-up menu");
        // The event's component becomes the popup invoker, which TableForPopup walks back to.
        this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
    }

    /**
     * The underlying ListModel will not register updates with the JPopupMenu, and if the
     * data in the Model changes the menu will need to have the buildMenu() method called
     * if an update is needed.
     */
    public ListModel getListModel() {
        return this.listModel;
    }

    /**
     * When converting a list to a menu, this function allows the calling method
     * to know whether multiple values can be selected by the user.
     */
    public boolean areMultipleValuesAllowed() {
        return this.getListSelectionModel().getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
    }

    public ListSelectionModel getListSelectionModel() {
        return this.listSelectionModel;
    }

    public void setListModel(final ListModel listModel) {
        if (this.listModel != null) {
            this.listModel.removeListDataListener(this.dataListener);
        }
        this.listModel = listModel;
        if (this.listSelectionModel != null) {
            // Old selection indices refer to the previous model, so they are dropped.
            this.listSelectionModel.clearSelection();
        }
        // A null model throws here.
        this.listModel.addListDataListener(this.dataListener);
        /*Null the actual popup menu so that it gets regenerated by the first
         *showPopup call.*/
        this.popupMenu = null;

    }

    /**
     * This looks very strange: why are we going from a
     * Model to buttons and not also vice versa?
     * This is just part of the contract of the JPopupMenu,
     * when the user clicks on a button we change the Model, which change needs to
     * be reflected on all the buttons current state. It is from maintaining the Model
     * that we need to able to update individual buttons.
     */
    private void syncButtonsToModel() {
        logger.debug("Resyncing ButtonModel's to listSelectionModel");
        int selectedCount = 0;
        for (final Map.Entry<ButtonModel, Integer> entry : this.pathMap.entrySet()) {
            final boolean isSelected = this.listSelectionModel.isSelectedIndex(entry.getValue());
            if (isSelected) {
                selectedCount++;
            }
            final ButtonModel mb = entry.getKey();
            // Only changed buttons are set. Setting a button fires the item listener, which writes
            // back to the selection model, so unchanged buttons are skipped to avoid writing the
            // same value again.
            if (isSelected != mb.isSelected()) {
                mb.setSelected(isSelected);
            }
        }
        // A radio button in a ButtonGroup cannot be unselected by setSelected(false), so the group
        // itself is cleared when nothing is selected.
        if (selectedCount == 0) {
            if (this.bg != null) {
                this.bg.clearSelection();
            }
        }
    }

    /**
     * Convenience method for getting the currently selected values of the underlying
     * ListSelectionModel.
     * The result can be greater than 1 element which may be an issue for if you want to
     * return a T[].
     */
    public Object[] getSelectedValues() {
        final ArrayList<Object> selectedValues = new ArrayList<Object>();
        for (int i = 0; i < this.listModel.getSize(); i++) {
            if (this.listSelectionModel.isSelectedIndex(i)) {
                selectedValues.add(listModel.getElementAt(i));
            }
        }
        return selectedValues.toArray();
    }

    public Object[] setSelectedValues(final Collection<Object> valuesToSelect) {
        return ListUtility.setSelectedValuesFromCollection(this.getListModel(), this.getListSelectionModel(), valuesToSelect);
    }

    /**
     * Keeps the selection model indices in step when the underlying data model changes.
     */
    private class DataListener implements ListDataListener {

        public void contentsChanged(final ListDataEvent e) {
            // Changed contents leave both the selection and the menu as they are; buildMenu must
            // be called to show new labels.
            logger.debug("contentsChanged");
        }

        public void intervalAdded(final ListDataEvent e) {
            // index0 and index1 may come in either order. For example, an add of 5..3 inserts 3
            // indices at 3, moving a selection at 4 to 7. The menu is not rebuilt, so pathMap
            // indices keep their old positions until buildMenu runs.
            final int minIndex = Math.min(e.getIndex0(), e.getIndex1());
            final int maxIndex = Math.max(e.getIndex0(), e.getIndex1());
            SelectablePopupMenu.this.listSelectionModel.insertIndexInterval(minIndex, maxIndex - minIndex + 1, true);
        }

        public void intervalRemoved(final ListDataEvent e) {
            SelectablePopupMenu.this.listSelectionModel.removeIndexInterval(e.getIndex0(), e.getIndex1());
        }

    }

}
