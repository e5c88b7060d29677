/*
 * Edits the interfaces and interface-related fields of one file entry inside a dialog whose
 * widgets are all reached through an InterfaceDialogAccess. The constructor clones the entry, and
 * every edit goes into that clone. populateDialog fills the widgets from the clone.
 * configureListeners wires the buttons, combos, the interface list and the internal-interfaces
 * table; it also builds the producer and consumer popup menus, so it must run before
 * populateDialog, which selects producers in one of them. The interface currently shown in the
 * panel is held in displayedInterface, and its widget values are written back only by
 * validateAndStoreDisplayedInterface, which runs before the selection moves, before an add and on
 * OK. On OK, InterfaceUpdater compares the clone with the original entry and records whether
 * anything changed.
 */
package gaia.cu1.maindb.dictionary.client.gui.file.interfaces;

import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.SelectablePopupMenu;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.LengthRestrictedDocument;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelListeners;
import gaia.cu1.maindb.dictionary.datamodel.InterfaceNameManager;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.InterfaceUpdater;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dmimpl.InterfaceImpl;
import gaia.cu1.maindb.dictionary.dmimpl.InternalInterfaceImpl;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no Swing components of its own, so any dialog that implements the accessor can share this
 * logic; the per-dialog hooks ending in Local and validateAndStoreDialog let each dialog add its
 * own fields.
 */
public class InterfaceDialogCommon {

    private static final Logger logger = LoggerFactory.getLogger(InterfaceDialogCommon.class);

    /**
     * Every widget and per-dialog hook is fetched through this accessor on each use rather than
     * cached, so the calls always reach the dialog's current components and models.
     */
    private InterfaceDialogAccess dialog;

    private final FileTable fileTable;

    /**
     * Looked up for systems, DPCs, transfer groups, interface names and categories; the dialog
     * never holds its own copies of these lists.
     */
    private final DataModel dataModel;
    /**
     * Clone of originalFileEntry made in the constructor. All interface and field edits are
     * written here, and InterfaceUpdater compares it with the original to find the differences.
     */
    private final FileEntry editingFileEntry;

    /** The original version of the file entry being edited. */
    private final FileEntry originalFileEntry;

    /**
     * Its list model starts empty and is refilled by updateConsumedByList with the systems of the
     * selected target DPC each time that DPC changes.
     */
    private SelectablePopupMenu consumedByPopupMenu;

    /**
     * Offers every system of the data model, whatever its DPC; a change to a system of another DPC
     * is vetoed once interfaces exist.
     */
    private SelectablePopupMenu producedByPopupMenu;

    /**
     * Interface whose values the panel shows; null before any interface is selected and right
     * after a removal, in which case validateAndStoreDisplayedInterface has nothing to store and
     * returns true.
     */
    private Interface displayedInterface;

    /**
     * Flag to indicate if the editing performed on the dialog resulted in added/removed/or otherwise modified
     * InterfaceEntry objects associated with the displayed file.
     */
    private boolean hasChanges = false;

    /**
     * One model shared by the From and To cell editors. It is filled from the target DPC's
     * internal-interface list and extended with any value typed into a table row.
     */
    private DefaultComboBoxModel<String> internalInterfaceSystemCombo;

    /**
     * Interfaces created by the user for this file; the interfaces in this list will not yet have
     * been added to the file (until OK is pressed without error).
     */
    private List<Interface> newInterfaces = new ArrayList<>();

    /**
     * Shown by validateStoredInterfaces when neither end of a stored interface is named DPCE.
     */
    public static final String WARNING_DPCE_MSG =
        "All interfaces must have either DPCE as the source DPC or DPCE as the target DPC.";
    public static final String WARNING_DPCE_TITLE = "Invalid interface";

    /**
     * The PRE and POST halves are joined around the interface label, giving the full text of the
     * duplicate warning.
     */
    public static final String WARNING_SAME_SRC_TARGET_MSG_PRE =
        "There should not be interfaces with the same source and destination - the interface ";

    public static final String WARNING_SAME_SRC_TARGET_MSG_POST =
        " is duplicated.\nPlease put the information under just one interface.";

    public static final String WARNING_SAME_SRC_TARGET_TITLE = "Duplicated interface";

    /**
     * Joined around the interface label in the same way, for a new interface that has no consuming
     * systems.
     */
    public static final String WARNING_NO_CONSUMING_SYSTEMS_MSG_PRE =
        "No consuming systems were specified in the ";

    public static final String WARNING_NO_CONSUMING_SYSTEMS_MSG_POST =
        " interface.\nPlease, either add consuming systems or remove the interface.";

    public static final String WARNING_NO_CONSUMING_SYSTEMS_TITLE = "Empty interface";

    /**
     * Shown by the window-closing listener when it finds pending edits.
     */
    public static final String WARNING_UNSAVED_CHANGES_MSG =
        "They are unsaved changes.\nAre you sure you want to close this window and discard the changes?";

    public static final String WARNING_UNSAVED_CHANGES_TITLE = "Close confirmation";

    /**
     * Keeps the original entry untouched by working on a clone, and takes over window closing so
     * that unsaved edits can be confirmed first.
     */
    public InterfaceDialogCommon(InterfaceDialogAccess dialog, final FileEntry fileEntryToEdit,
            final DataModel dataModel, FileTable fileTable) {
        this.dialog = dialog;
        this.fileTable = fileTable;
        this.dataModel = dataModel;
        this.originalFileEntry = fileEntryToEdit;
        this.editingFileEntry = CloneUtil.cloneObject(originalFileEntry);
        // With DO_NOTHING_ON_CLOSE the close button only fires windowClosing, so the listener
        // below decides whether to dispose; without it the window would close before the prompt.
        this.dialog.dialog().setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        this.dialog.dialog().addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                InterfaceUpdater updater = new InterfaceUpdater();
                // Used here only to read hasChanges(); the last argument is false, whereas the OK
                // handler passes true.
                updater.compareInterfaceChanges(dataModel, editingFileEntry, originalFileEntry, false);
                // Prompts when stored interfaces differ from the original, when interfaces were
                // created this session, or when an interface is on display but not yet in the
                // entry's list, for example one just added and never stored.
                if (updater.hasChanges() || !newInterfaces.isEmpty()
                        || (displayedInterface != null
                        && !ArrayUtils.contains(editingFileEntry.getAssociatedInterfaces(), displayedInterface))) {
                    final int confirmed = JOptionPane.showConfirmDialog(null, InterfaceDialogCommon.WARNING_UNSAVED_CHANGES_MSG, InterfaceDialogCommon.WARNING_UNSAVED_CHANGES_TITLE,
                        JOptionPane.YES_NO_OPTION);

                    // Answering No leaves the dialog open with all edits in place.
                    if (confirmed == JOptionPane.YES_OPTION) {
                        dialog.dialog().dispose();
                    }
                } else {
                    dialog.dialog().dispose();
                }
            };
        });
    }

    /**
     * Runs after OK only when interfaces changed. If SizeCalcUtils reports that the edited entry
     * lacks size information, a fresh SizeEntry from ObjectFactory is attached to the original
     * entry and listeners are notified with an empty change list; a factory failure is only logged
     * and the dialog still closes.
     */
    private void checkSizeEntry() {
        if (SizeCalcUtils.missingSizeInfoEntry(editingFileEntry)) {
            try {
                final ObjectFactory<SizeEntry> sizeEntryFactory = new ObjectFactory<>(SizeEntry.class);
                // Attach it to the original file entry so that the original will be flagged as changed
                originalFileEntry.setSizeEntry(sizeEntryFactory.getObject());
                // Notify the GUI so that it will prompt the user to save if they exit (assuming there are no more changes storing the interfaces)
                DataModelListeners.instance().notifyChanges(dataModel, new ArrayList<>());
            } catch (GaiaException ex) {
                logger.error("Error when generating size entry for " + editingFileEntry.getName() + ".");
            }
        }
    }

    /**
     * Builds the consumer and producer popup menus and connects each to its text field. Selection
     * changes in either menu are mirrored into the dialog as comma-separated names; a producer
     * change also calls the dialog's DPC-change hook.
     */
    public void setupProducerConsumers() {

        // ConsumedByLabel - consumed by systems - selected on target dpc
        final gaia.cu1.maindb.dictionary.dm.System[] systems = dataModel.getSystems();

        // for consumer selection
        final DefaultListModel listModelConsumers = new DefaultListModel();
        final DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();
        // Any change to the consumer selection rewrites the consumed-by text, so the text always
        // mirrors the menu.
        selectionModel.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                updateConsumedByLabel();
            }
        });

        // The menu is built from the list model's contents at this moment; updateConsumedByList
        // calls buildMenu again after refilling the model.
        consumedByPopupMenu = new SelectablePopupMenu(listModelConsumers, selectionModel, '/');
        consumedByPopupMenu.buildMenu();

        dialog.txtConsumedBy().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // The target DPC combo is enabled only while an interface is shown, so consumers
                // cannot be picked when no interface is selected.
                if (dialog.cmbTargetDpc().isEnabled()) {
                    consumedByPopupMenu.showPopup(e);
                }
            }

        });

        // ProducedByLabel - produced by systems
        final DefaultListModel listModelProducer = new DefaultListModel();
        for (final gaia.cu1.maindb.dictionary.dm.System s : systems) {
            listModelProducer.addElement(s.getName());
        }

        // Vetoes a producer change that crosses DPCs once interfaces exist. The system at the
        // lowest selected index is compared with the clicked one, and if their DPC names differ
        // while the file has interfaces or one is on display, a warning is shown and the selection
        // is left unchanged. For example, with a system of DPC A selected and an interface
        // defined, clicking a system of DPC B is refused.
        final DefaultListSelectionModel selectionModelProducer = new DefaultListSelectionModel() {
            private static final long serialVersionUID = 1L;

            @Override
            public void setSelectionInterval(int index0, int index1) {
                // -1 means nothing is selected yet, so the first choice is always accepted.
                if (getMinSelectionIndex() != -1) {
                    // otherwise - nothing is currently selected
                    String currentValue = (String) listModelProducer.get(getMinSelectionIndex());
                    String newValue = (String) listModelProducer.get(index0);
                    final gaia.cu1.maindb.dictionary.dm.System currentSystem = dataModel.getSystem(currentValue);
                    final gaia.cu1.maindb.dictionary.dm.System newSystem = dataModel.getSystem(newValue);
                    // A name the data model cannot resolve returns null here and skips the check,
                    // so the change is allowed.
                    if (currentSystem != null && newSystem != null
                            && !currentSystem.getDpcName().equals(newSystem.getDpcName())) {
                        boolean hasInterfaces = FileEntryUtility.hasInterfaces(editingFileEntry);
                        // An interface being edited but not yet stored still counts as defined.
                        hasInterfaces |= (null != displayedInterface);
                        if (hasInterfaces) {
                            JOptionPane.showMessageDialog(dialog.dialog(),
                                GuiUtility.wrapText("You cannot change the producer system when interfaces have already been defined.  Please remove any interfaces first"),
                                "Change Producer System", JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                    }
                }
                // Reached only when the change is allowed; the early return above skips it and
                // leaves the old selection in place.
                super.setSelectionInterval(index0, index1);
            }
        };
        selectionModelProducer.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {

                // Joins the names in list order, not click order: with indices 2 and 0 selected,
                // the text is the name at 0, then ", ", then the name at 2.
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < listModelProducer.size(); i++) {
                    if (selectionModelProducer.isSelectedIndex(i)) {
                        if (sb.length() != 0) {
                            sb.append(", ");
                        }
                        sb.append(listModelProducer.get(i));
                    }
                }

                dialog.setProducerSystems(sb.toString());

                dialog.onChangeSourceOrTargetDpc();
            }
        });

        producedByPopupMenu = new SelectablePopupMenu(listModelProducer, selectionModelProducer, '/');
        producedByPopupMenu.buildMenu();

        dialog.txtProducedBy().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent e) {
                // Unlike the consumer popup, this one opens whether or not an interface is
                // displayed.
                producedByPopupMenu.showPopup(e);
            }

        });
    }

    /**
     * Joins the selected consumer names with ", "; an empty selection gives an empty string, which
     * the dialog shows as a blank field.
     */
    private void updateConsumedByLabel() {
        final StringBuilder sb = new StringBuilder();
        final Object[] selectedValues = consumedByPopupMenu.getSelectedValues();
        for (final Object object : selectedValues) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(object);
        }
        dialog.setConsumerSystems(sb.toString());
    }

    private gaia.cu1.maindb.dictionary.dm.System[] collectConsumedBySystems() {
        return collectSystems(consumedByPopupMenu);
    }

    private gaia.cu1.maindb.dictionary.dm.System[] collectProducedBySystems() {
        return collectSystems(producedByPopupMenu);
    }

    /**
     * Maps each selected name to its System through the data model. Names that no longer resolve
     * are logged and dropped, so the result can be shorter than the selection or empty, but it is
     * never null.
     */
    private gaia.cu1.maindb.dictionary.dm.System[] collectSystems(SelectablePopupMenu menu) {
        final ArrayList<gaia.cu1.maindb.dictionary.dm.System> collectedSystems =
            new ArrayList<gaia.cu1.maindb.dictionary.dm.System>();
        final Object[] selectedValues = menu.getSelectedValues();
        for (final Object object : selectedValues) {
            String s = (String) object;
            final gaia.cu1.maindb.dictionary.dm.System system = dataModel.getSystem(s);
            if (system != null) {
                collectedSystems.add(system);
            } else {
                // I think this is a side-effect of changing the target dpc and therefore fewer available systems - but
                // the original consumers are still shown - I want to remove them next time they are selected
                logger.info("Not found: " + s);
            }
        }
        // The presized array is filled in selection order.
        return collectedSystems.toArray(new gaia.cu1.maindb.dictionary.dm.System[collectedSystems.size()]);
    }

    private String[] selectConsumedBySystems(gaia.cu1.maindb.dictionary.dm.System[] systemsToSet) {
        return selectSystems(systemsToSet, consumedByPopupMenu);
    }

    private String[] selectProducedBySystems(gaia.cu1.maindb.dictionary.dm.System[] systemsToSet) {
        return selectSystems(systemsToSet, producedByPopupMenu);
    }

    /**
     *
     * @param systemsToSet - these will be selected 
     * @param popupMenu the menu of systems within which they will be selected
     * @return the systems that were not found in the menu
     */
    private String[] selectSystems(gaia.cu1.maindb.dictionary.dm.System[] systemsToSet, SelectablePopupMenu popupMenu) {
        if (systemsToSet == null) {
            return null;
        }
        final ArrayList<Object> systemsList = new ArrayList<>();
        for (final gaia.cu1.maindb.dictionary.dm.System s : systemsToSet) {
            systemsList.add(s.getName());
        }
        Object[] rejected = popupMenu.setSelectedValues(systemsList);
        String[] asString = new String[rejected.length];
        for (int i = 0; i < rejected.length; i++) {
            asString[i] = (String) rejected[i];
        }
        return asString;
    }

    /**
     * Update the 'consumed by' list so it only contains systems that match the currently selected
     * target dpc, and rebuild the menu.
     */
    private void updateConsumedByList() {
        final DefaultListModel listModel = (DefaultListModel) consumedByPopupMenu.getListModel();
        listModel.removeAllElements();
        final gaia.cu1.maindb.dictionary.dm.System[] systems = dataModel.getSystems();
        String targetDpc = (String) dialog.cmbTargetDpc().getSelectedItem();
        if (targetDpc != null && (!targetDpc.equals(selectOption))) {
            for (final gaia.cu1.maindb.dictionary.dm.System s : systems) {
                if (s.getDpcName().equals(targetDpc)) {
                    listModel.addElement(s.getName());
                }
            }
        }
        String consumingSystems = dialog.getConsumerSystems();
        String[] systemValues = consumingSystems.split(",");
        for (int i = 0; i < systemValues.length; i++) {
            systemValues[i] = systemValues[i].trim();
        }
        // Rebuilt after the model is refilled so that the popup shows the new systems.
        consumedByPopupMenu.buildMenu();
    }

    /**
     * Configures the listeners of the dialog's buttons, combo boxes, internal interfaces table and interface list.
     */
    public void configureListeners() {
        dialog.cmdOK().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Stored first so that the interface on display takes part in the checks that
                // follow.
                if (!validateAndStoreDisplayedInterface()) {
                    return;
                }

                if (!validateStoredInterfaces()) {
                    return;
                }

                if (!validateAndStoreDialog()) {
                    return;
                }

                InterfaceUpdater updater = new InterfaceUpdater();
                // Passes true, unlike the window-closing check; hasChanges becomes true only if
                // differences are found, and callers read it through getHasChanges after the
                // dialog closes.
                updater.compareInterfaceChanges(dataModel, editingFileEntry, originalFileEntry, true);

                if (updater.hasChanges()) {
                    hasChanges = true;

                    // If the editing produced a table with a SizeStatsStEntry and a SizeStatsStTable
                    // entry then add a SizeEntry to the original
                    checkSizeEntry();
                }

                // Closes whether or not anything changed, once all checks have passed.
                dialog.dialog().dispose();
            }

        });

        dialog.cmdCancel().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Closes straight away without the unsaved-changes prompt that the window's close
                // button gets.
                dialog.dialog().setVisible(false);
                InterfaceDialogCommon.this.dialog.dialog().dispose();
            }
        });

        setupProducerConsumers();

        // Both DPC combos go through onChangeSourceOrTargetDpc, which ignores the placeholder and
        // any value equal to the one already stored.
        dialog.cmbTargetDpc().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onChangeTargetDpc();
            }
        });

        dialog.cmbSourceDpc().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onChangeSourceDpc();
            }
        });

        // This model instance stays on the table; populateInterfacePanel and
        // resetInterfacePanelEnabledState reuse it by clearing its rows rather than replacing it.
        DefaultTableModel dtm = createInternalInterfacesTableModel();
        dialog.tblInternalInterfaces().setModel(dtm);

        TableModelListener tableListener = new TableModelListener() {

            @Override
            public void tableChanged(TableModelEvent e) {
                /*
                 * Only single-row events are followed: updates of the From/To columns and row inserts.
                 * For these the name and group columns of the row are refreshed.
                 */
                if (e.getFirstRow() != e.getLastRow()) {
                    // ignore multi-row updates
                    return;
                }

                // Because && binds tighter than ||, this reads as an update of From or To, or any
                // insert; rows inserted empty by Add row get null name and group.
                if (e.getType() == TableModelEvent.UPDATE && (e.getColumn() == colFrom || e.getColumn() == colTo)
                        || e.getType() == TableModelEvent.INSERT) {
                    int row = e.getFirstRow();
                    TableModel model = (TableModel) e.getSource();
                    String interfaceName;
                    String groupName;

                    String from = (String) model.getValueAt(row, colFrom);
                    String to = (String) model.getValueAt(row, colTo);

                    // Ensure the combo is up to date with this data:
                    ensureInternalInterfacesComboHasValues(from, to);

                    if (from != null && to != null) {
                        // The lookup needs both ends, so a half-filled row gets null name and
                        // group. A pair with no known name shows "(new)".
                        String lookupInterfaceName =
                            dataModel.getInterfaceName(editingFileEntry, new InternalInterfaceImpl(from, to));
                        if (lookupInterfaceName == null) {
                            interfaceName = "(new)";
                        } else {
                            interfaceName = lookupInterfaceName;
                        }

                        // A pair with no transfer group is logged and shown as "unknown" rather
                        // than left blank.
                        TransferGroup tg = dataModel.getTransferGroup(from, to);
                        if (tg == null) {
                            logger.warn("Failed to get transfer group for from: " + from + " and to: " + to);
                            groupName = "unknown";
                        } else {
                            groupName = tg.getGroupName();
                        }
                    } else {
                        interfaceName = null;
                        groupName = null;
                    }

                    // These writes fire single-cell UPDATE events on the Name and Group columns,
                    // which the column test above ignores, so the listener does not call itself
                    // again.
                    model.setValueAt(interfaceName, row, colInterfaceName);
                    model.setValueAt(groupName, row, colGroupName);
                }
            }
        };

        dtm.addTableModelListener(tableListener);

        // Picks the action by the menu item's label text. Add appends an empty row; Delete removes
        // the selected row, which the mouse handler selects before offering Delete.
        final ActionListener popupListener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.debug("Popup menu on internal interfaces action performed: " + e.getActionCommand());
                if ("Add row".equals(e.getActionCommand())) {
                    ((DefaultTableModel) dialog.tblInternalInterfaces().getModel())
                        .addRow(new Object[] { null, null, null, null });
                } else if ("Delete row".equals(e.getActionCommand())) {
                    int row = dialog.tblInternalInterfaces().getSelectedRow();
                    ((DefaultTableModel) dialog.tblInternalInterfaces().getModel()).removeRow(row);
                }

            }
        };

        // Handles both press and release because Swing platforms differ on which of the two events
        // reports isPopupTrigger.
        MouseListener ml = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                doPopup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                doPopup(e);
            }

            private void doPopup(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    JPopupMenu popupMenu = new JPopupMenu();
                    JMenuItem addItem = new JMenuItem("Add row");
                    addItem.addActionListener(popupListener);
                    popupMenu.add(addItem);
                    // rowAtPoint gives -1 below the last row or on the bare scroll-pane area,
                    // where only Add row is offered.
                    int clickRow = dialog.tblInternalInterfaces().rowAtPoint(e.getPoint());
                    if (-1 != clickRow) {
                        // Was the row right-clicked actually the row selected?
                        if (dialog.tblInternalInterfaces().getSelectedRow() != clickRow) {
                            // No - select the row clicked on:
                            dialog.tblInternalInterfaces().getSelectionModel().setSelectionInterval(clickRow,
                                clickRow);
                        }
                        // if there is a selected row, add the option to remove it
                        JMenuItem removeItem = new JMenuItem("Delete row");
                        removeItem.addActionListener(popupListener);
                        popupMenu.add(removeItem);
                    }

                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        };

        dialog.tblInternalInterfaces().addMouseListener(ml);
        // Listening on the scroll pane too lets an empty table, with no row to click, still open
        // the Add row menu.
        dialog.scrIntervalInterfaces().addMouseListener(ml);

        // Moves the interface-list selection only if the interface on display validates and
        // stores; on failure the selection stays put and the user sees the error from that check.
        ListSelectionModel listSelectionModel = new DefaultListSelectionModel() {
            private static final long serialVersionUID = 1L;

            @Override
            public void setSelectionInterval(int index0, int index1) {
                if (validateAndStoreDisplayedInterface()) {
                    super.setSelectionInterval(index0, index1);
                }
            }
        };

        internalInterfaceSystemCombo = new DefaultComboBoxModel<>();
        // Commits the editor's typed text as the selected item and fires one action event with the
        // "comboBoxEdited" command, then puts the old command back so that later events carry it
        // again.
        JComboBox<String> comboFrom = new JComboBox<String>(internalInterfaceSystemCombo) {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Hide the popup and commit the edited text as the selection.
                setPopupVisible(false);
                getModel().setSelectedItem(getEditor().getItem());
                String oldCommand = getActionCommand();
                setActionCommand("comboBoxEdited");
                fireActionEvent();
                setActionCommand(oldCommand);
            }
        };
        comboFrom.setEditable(true);
        // One editor serves both From and To. It refuses editing while no target DPC is chosen,
        // showing an error, since the combo's choices come from that DPC.
        DefaultCellEditor cellEditor = new DefaultCellEditor(comboFrom) {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(EventObject anEvent) {
                if (super.isCellEditable(anEvent)) {
                    // only allow editing when a target DPC is set:
                    Dpc dpc = collectTargetDpc();
                    if (dpc == null) {
                        JOptionPane.showMessageDialog(dialog.dialog(),
                            "Please set the target Dpc before defining internal interfaces", "Internal Interfaces",
                            JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                    return true;

                }
                return false;
            }
        };
        dialog.tblInternalInterfaces().getColumn("From").setCellEditor(cellEditor);
        dialog.tblInternalInterfaces().getColumn("To").setCellEditor(cellEditor);

        // Single selection keeps exactly one interface on display at a time.
        listSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        dialog.lstInterfaces().setSelectionModel(listSelectionModel);
        listSelectionModel.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                onInterfaceSelected();
            }
        });

        dialog.cmdAddInterface().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                onAddInterface();
            }
        });

        dialog.cmdRemoveInterface().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                onRemoveInterface();
            }
        });

    }

    /**
     * Only From and To are editable; Name and Group are filled in by the table listener from the
     * From/To pair.
     */
    private DefaultTableModel createInternalInterfacesTableModel() {
        return new DefaultTableModel(new Object[] { "From", "To", "Name", "Group" }, 0) {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column) {
                switch (column) {
                case colFrom:
                case colTo:
                    return true;
                default:
                    return false;
                }
            }

            // Upper-cases From and To values and turns blank ones into null. For example, "ab" is
            // stored as "AB", while "   " is stored as null so that the row counts as empty.
            // Surrounding spaces in non-blank values are kept.
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                /*
                 * Force all string data to be upper case and not just whitespace.
                 */
                if (aValue != null && (column == colFrom || column == colTo)) {
                    aValue = ((String) aValue).toUpperCase();
                    if (((String) aValue).trim().length() == 0) {
                        aValue = null;
                    }
                }
                super.setValueAt(aValue, row, column);
            }
        };

    }

    private void onChangeSourceDpc() {
        onChangeSourceOrTargetDpc(dialog.cmbSourceDpc(), true);
    }

    private void onChangeTargetDpc() {
        onChangeSourceOrTargetDpc(dialog.cmbTargetDpc(), false);
    }

    /**
     * Validated that the selected value in the specified comboBox is different to the value in the displayed
     * interface (if the displayed interface value is not null).
     * <br/><br/>If valid then reset the consumer systems list, so the system options are restricted to the
     * newly defined target DPC.
     * @param comboBox
     */
    private void onChangeSourceOrTargetDpc(JComboBox<String> comboBox, boolean isSource) {
        final String selectedValue = (String) comboBox.getSelectedItem();
        logger.debug("Selected in combo: " + selectedValue);
        // Replacing a combo's model fires this with the placeholder before a real value arrives,
        // so returning here avoids acting on a half-set panel.
        if (selectOption.equals(selectedValue)) {
            // we're listening to both boxes - we don't mind when they're selected - this is called
            // when they're set to the 'null' value - expecting to be called immediately afterwards with
            // a valid selection
            return;
        }
        Dpc sourceDpc = collectSourceDpc();
        Dpc targetDpc = collectTargetDpc();
        final Dpc previousDpcValue = isSource ? displayedInterface.getSourceDpc() : displayedInterface.getTargetDpc();
        Dpc selectedDpc = isSource ? sourceDpc : targetDpc;

        logger.debug("previousDpc: " + previousDpcValue + " selectDpc: " + selectedDpc);
        if (selectedDpc != null
                && (previousDpcValue == null || !selectedDpc.getName().equals(previousDpcValue.getName()))) {
            if (sourceDpc != null && targetDpc != null) {
                // set them both, if they're set:
                dialog.lstInterfaces().getSelectedValue().setSourceDpc(sourceDpc);
                dialog.lstInterfaces().getSelectedValue().setTargetDpc(targetDpc);
                dialog.lstInterfaces().repaint();
                setGroupNameLabel();

            }
            dialog.onChangeSourceOrTargetDpc();
            if (!isSource) {
                // Collected before the refill, which replaces the list entries the selection
                // refers to.
                final gaia.cu1.maindb.dictionary.dm.System[] selectedSystems = collectConsumedBySystems();
                updateConsumedByList();
                // the JList retains any previously selected options - we want to
                // remove previously selected consumed by systems if they are no
                // longer part of the target DPC's systems:
                selectConsumedBySystems(selectedSystems);
                updateInternalInterfaceComboBoxes();
            }

        }
    }

    /**
     * Blank values are skipped, and a value already present is not added again, so the combo holds
     * no duplicates.
     */
    private void ensureInternalInterfacesComboHasValues(String... vals) {
        for (String aValue : vals) {

            if (!StringUtils.isBlank(aValue)) {

                // If the specified values are null or empty, there's nothing to do:
                if (internalInterfaceSystemCombo.getIndexOf(aValue) == -1) {
                    // Add the value to the combo box:
                    internalInterfaceSystemCombo.addElement(aValue);
                }
            }
        }
    }

    private void onInterfaceSelected() {
        final Interface iFace = dialog.lstInterfaces().getSelectedValue();
        if (iFace != null) {
            populateInterfacePanel(iFace);
        }
    }

    /**
     * Requires at least one producer, then stores the interface on display. A new InterfaceImpl
     * enters only the list model; it joins the file entry on its next successful store. Until it
     * has a target DPC that store fails, so it blocks moving to another interface.
     */
    private void onAddInterface() {

        if (collectProducedBySystems().length == 0) {
            // The user has not yet selected one or more producing systems
            JOptionPane.showMessageDialog(dialog.dialog(), "Please set the producing system before adding any interfaces", "Add Interface", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (!validateAndStoreDisplayedInterface()) {
            // The error will already have been informed to the user
            return;
        }

        final Interface newInterface = new InterfaceImpl();
        ((DefaultListModel) dialog.lstInterfaces().getModel()).addElement(newInterface);
        int pos = ((DefaultListModel) dialog.lstInterfaces().getModel()).indexOf(newInterface);
        // Selecting the new entry goes through the vetoing selection model and the list listener,
        // which already populate the panel.
        dialog.lstInterfaces().setSelectedIndex(pos);
        populateInterfacePanel(newInterface);
    }

    /**
     * Asks for confirmation, then removes the displayed interface from the edited entry when it
     * was stored there and from newInterfaces, then drops it from the list. Clearing
     * displayedInterface first lets the following selection change pass the store check with
     * nothing to store. Removing the last of three entries (index 2) leaves two, so index 1 is
     * selected.
     */
    private void onRemoveInterface() {
        final int response;
        final Interface selectedInterface = dialog.lstInterfaces().getSelectedValue();
        if (selectedInterface == null) {
            JOptionPane.showMessageDialog(dialog.dialog(), "Please select an interface to remove.",
                "No interface selected", JOptionPane.WARNING_MESSAGE);
            return;
        }

        int selectedIndex = dialog.lstInterfaces().getSelectedIndex();

        response = JOptionPane.showConfirmDialog(dialog.dialog(),
            "Are you sure you want to remove interface '" + getInterfaceLabel(selectedInterface) + "' ?",
            "Remove Interface", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (JOptionPane.YES_OPTION == response) {
            int index = FileEntryUtility.getInterfaceIndex(editingFileEntry, displayedInterface);
            if (index != -1) {
                FileEntryUtility.removeInterface(editingFileEntry, index);
            }
            newInterfaces.remove(displayedInterface);
            displayedInterface = null;
            ((DefaultListModel) dialog.lstInterfaces().getModel()).remove(selectedIndex);
            if (dialog.lstInterfaces().getModel().getSize() == 0) {
                // With no interfaces left, the panel is disabled and emptied.
                resetInterfacePanelEnabledState(false);
            } else {
                if (selectedIndex >= dialog.lstInterfaces().getModel().getSize()) {
                    selectedIndex--;
                }
                dialog.lstInterfaces().setSelectedIndex(selectedIndex);
            }
        }
    }

    private Dpc collectTargetDpc() {
        return collectDpc(dialog.cmbTargetDpc());
    }

    private Dpc collectSourceDpc() {
        return collectDpc(dialog.cmbSourceDpc());
    }

    /**
     * Returns null for an empty combo or the placeholder; otherwise the DPC is looked up by its
     * name.
     */
    private Dpc collectDpc(JComboBox comboBox) {
        final String comboValue = (String) comboBox.getSelectedItem();
        if (comboValue != null && !selectOption.equals(comboValue)) {
            return dataModel.getDpc(comboValue);
        }
        return null;
    }

    /**
     * Loads an interface into the panel. Fresh models are installed before their selection is set,
     * so each setSelectedItem fires the combo listeners; since the value matches the interface's
     * stored DPC, onChangeSourceOrTargetDpc finds nothing to do.
     */
    private void populateInterfacePanel(final Interface iFace) {
        resetInterfacePanelEnabledState(true);
        displayedInterface = iFace;

        DefaultComboBoxModel<String> comboModel = createTargetDpcTableModel();
        DefaultComboBoxModel<String> sourceComboModel = new DefaultComboBoxModel<>();

        dialog.cmbTargetDpc().setModel(comboModel);
        dialog.cmbSourceDpc().setModel(sourceComboModel);

        // A target DPC is required - set this first, so the list of consumers can be updated

        if (iFace.getTargetDpc() == null) {
            // Selecting before the DPC names are added stops addElement from auto-selecting the
            // first DPC into an empty selection.
            comboModel.setSelectedItem(selectOption);
        } else {
            comboModel.setSelectedItem(iFace.getTargetDpc().getName());
        }
        if (iFace.getSourceDpc() == null) {
            sourceComboModel.setSelectedItem(selectOption);
        } else {
            sourceComboModel.setSelectedItem(iFace.getSourceDpc().getName());
        }

        Dpc[] dpcs = dataModel.getDpcList();
        for (Dpc dpc : dpcs) {
            comboModel.addElement(dpc.getName());
            sourceComboModel.addElement(dpc.getName());
        }

        // Fill the internal interface combo with the systems of the target DPC
        if (iFace.getTargetDpc() != null) {
            updateInternalInterfaceComboBoxes();
        }

        // The consumer list must be filled for the target DPC before the stored consumers can be
        // selected in it.
        updateConsumedByList();

        // Stored consumers that are not in the target DPC's list are named in the warning below
        // and stay unselected.
        String[] rejects = selectConsumedBySystems(iFace.getConsumingSystems());
        if (rejects != null && rejects.length != 0) {
            JOptionPane.showMessageDialog(dialog.dialog(),
                "Some selected consuming systems could not be selected because they were not found in the available list:\n "
                        + Arrays.toString(rejects),
                "Consumers", JOptionPane.WARNING_MESSAGE);
        }

        setGroupNameLabel();
        dialog.populateInterfacePanelLocal(displayedInterface);

        final DefaultTableModel dtm = (DefaultTableModel) dialog.tblInternalInterfaces().getModel();
        // Cleared rows are re-added below; each insert fires the table listener, which fills in
        // Name and Group.
        dtm.setRowCount(0);

        ArrayList<InternalInterface> internalInterfaces = iFace.getInternalInterfaces();
        if (internalInterfaces == null || internalInterfaces.size() == 0) {
            // An interface without internal interfaces gets one blank row so that the user has a
            // cell to start editing.
            dtm.addRow(new Object[] { null, null, null, null });
        } else {
            for (final InternalInterface internalIf : internalInterfaces) {
                dtm.addRow(new Object[] { internalIf.getFrom(), internalIf.getTo(), null, null });
            }
        }
        dialog.tblInternalInterfaces().setModel(dtm);
    }

    /**
     * Enables or disables the panel and empties it: fresh placeholder-only DPC models (without the
     * target veto), a blank consumer text and no table rows.
     */
    private void resetInterfacePanelEnabledState(boolean state) {
        dialog.cmbTargetDpc().setEnabled(state);
        dialog.cmbTargetDpc().setModel(new DefaultComboBoxModel<String>());
        dialog.cmbTargetDpc().setSelectedItem(selectOption);
        dialog.cmbSourceDpc().setEnabled(state);
        dialog.cmbSourceDpc().setModel(new DefaultComboBoxModel<String>());
        dialog.cmbSourceDpc().setSelectedItem(selectOption);

        dialog.txtConsumedBy().setEnabled(state);
        dialog.txtConsumedBy().setBackground(dialog.txtReferenceDocument().getBackground());
        dialog.setConsumerSystems("");

        dialog.resetInterfacePanelEnabledStateLocal(state);

        dialog.tblInternalInterfaces().setEnabled(state);
        ((DefaultTableModel) dialog.tblInternalInterfaces().getModel()).setRowCount(0);
    }

    /**
     * Create a DefaultComboBoxModel that prevents changing the target DPC if there are already internal interfaces defined.
     * @return a new DefaultComboBoxModel<String>
     */
    private DefaultComboBoxModel<String> createTargetDpcTableModel() {
        return new DefaultComboBoxModel<String>() {
            private static final long serialVersionUID = 1L;

            @Override
            public void setSelectedItem(Object anObject) {
                Object existingItem = getSelectedItem();
                if (existingItem != null && !ObjectUtils.equals(anObject, existingItem)) {
                    // Test to see if the internal interfaces table contains any data at all:
                    TableModel internalInterfaces = dialog.tblInternalInterfaces().getModel();

                    boolean hasData = false;
                    for (int i = 0; i < internalInterfaces.getRowCount(); i++) {
                        // Test all values of the row - even if only one column contains data, that's interpreted as meaning the internal interfaces
                        // should be kept
                        int colCount = internalInterfaces.getColumnCount();
                        for (int j = 0; j < colCount; j++) {
                            if (internalInterfaces.getValueAt(i, j) != null) {
                                hasData = true;
                                // This break leaves only the column loop; the row loop runs on,
                                // and hasData stays true.
                                break;
                            }
                        }
                    }

                    if (hasData) {

                        JOptionPane.showMessageDialog(dialog.dialog(),
                            GuiUtility.wrapText("You cannot change the target dpc when internal interfaces have already been defined.  Please remove any internal interfaces first"),
                            "Change Target DPC", JOptionPane.WARNING_MESSAGE);

                        return;
                    }
                }
                super.setSelectedItem(anObject);
            }
        };
    }

    /**
     * Shows the transfer group name for the chosen source and target DPCs, or "(unknown)" when
     * none is found.
     */
    private void setGroupNameLabel() {
        Dpc targetDpc = collectTargetDpc();
        Dpc sourceDpc = collectSourceDpc();

        final TransferGroup tg = FileEntryUtility.getTransferGroup(sourceDpc, targetDpc, dataModel);
        if (tg != null) {
            dialog.lblGroupName().setText("Group name: " + tg.getGroupName());

        } else {
            dialog.lblGroupName().setText("Group name: (unknown)");
        }

    }

    /**
     * Replaces the shared From/To choices with the target DPC's internal-interface list, dropping
     * values added earlier by typing; with the placeholder selected the choices are left as they
     * are.
     */
    private void updateInternalInterfaceComboBoxes() {
        logger.debug("Update internal interface combo boxes");
        final String val = (String) dialog.cmbTargetDpc().getSelectedItem();
        if (!selectOption.equals(val)) {
            ArrayList<String> list = DataModelUtility.getInternalInterfacesList(dataModel, val);
            internalInterfaceSystemCombo.removeAllElements();
            for (String s : list) {
                internalInterfaceSystemCombo.addElement(s);
            }
        }

    }

    public DataModel dataModel() {
        return dataModel;
    }

    /**
     * Check the displayed interface for validity and store the information in it if valid.  Display an error dialog if invalid.
     * Additionally add the interface it to the editingFileEntry's interface list if it's not already present.
     *
     * @return true if the interface is valid or no interface has been added (e.g. user hasn't added any interfaces), false otherwise
     */
    private boolean validateAndStoreDisplayedInterface() {
        if (displayedInterface == null) {
            return true;
        }
        if (displayedInterface.getTargetDpc() == null) {
            JOptionPane.showMessageDialog(dialog.dialog(), "Please choose a target DPC for the newly added interface",
                "Target DPC Not Specified", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        final Dpc dialogDpc = collectTargetDpc();
        displayedInterface.setTargetDpc(dialogDpc);
        final Dpc dialogSourceDpc = collectSourceDpc();
        displayedInterface.setSourceDpc(dialogSourceDpc);

        // consumer systems:
        final gaia.cu1.maindb.dictionary.dm.System[] consumers = collectConsumedBySystems();
        displayedInterface.setConsumingSystems(consumers);

        dialog.validateAndStoreDisplayedInterfaceLocal(displayedInterface);

        // internal interfaces
        ArrayList<InternalInterface> newList = new ArrayList<InternalInterface>();
        boolean acceptable = collectInternalInterfaceData(newList);
        if (!acceptable) {
            return false;
        }
        if (newList.size() == 0) {
            // An empty table is stored as null rather than as an empty list.
            newList = null;
        }
        displayedInterface.setInternalInterfaces(newList);
        // Not found in the entry means the interface is new to this session, so it is added once;
        // later stores find it and skip this.
        final boolean isNew = FileEntryUtility.getInterfaceIndex(editingFileEntry, displayedInterface) == -1;
        if (isNew) {
            logger.debug("Adding new interface to file");
            FileEntryUtility.addNewInterface(editingFileEntry, displayedInterface);
            newInterfaces.add(displayedInterface);
        }
        return true;
    }

    /**
     * Validate all the stored interfaces against some common rules.
     * @return true if all are valid (and a warning dialog is displayed if one is found to be invalid)
     */
    private boolean validateStoredInterfaces() {
        final Set<String> interfaceNames = new HashSet<String>();
        if (editingFileEntry.getAssociatedInterfaces() != null) {
            for (final Interface interf : editingFileEntry.getAssociatedInterfaces()) {
                String interfName = getInterfaceLabel(interf);

                // Rule 1: all interfaces must have DPCE as the source or the target DPC
                if (!interf.getSourceDpc().getName().equals(gaia.cu1.mdb.cu1.solutionid.dm.Dpc.DPCE.name())
                        && !interf.getTargetDpc().getName().equals(gaia.cu1.mdb.cu1.solutionid.dm.Dpc.DPCE.name())) {
                    JOptionPane.showMessageDialog(dialog.dialog(), WARNING_DPCE_MSG, WARNING_DPCE_TITLE,
                        JOptionPane.WARNING_MESSAGE);
                    return false;
                }
                if (interfaceNames.contains(interfName)) {
                    JOptionPane.showMessageDialog(dialog.dialog(), WARNING_SAME_SRC_TARGET_MSG_PRE + interfName
                            + WARNING_SAME_SRC_TARGET_MSG_POST, WARNING_SAME_SRC_TARGET_TITLE,
                        JOptionPane.WARNING_MESSAGE);
                    return false;
                }
                interfaceNames.add(interfName);
            }
        }
        for (final Interface interf : newInterfaces) {
            String interfName = getInterfaceLabel(interf);
            if (interf.getConsumingSystems().length == 0) {
                JOptionPane.showMessageDialog(dialog.dialog(),
                    WARNING_NO_CONSUMING_SYSTEMS_MSG_PRE + interfName + WARNING_NO_CONSUMING_SYSTEMS_MSG_POST,
                    WARNING_NO_CONSUMING_SYSTEMS_TITLE, JOptionPane.WARNING_MESSAGE);
                return false;
            }
        }

        return true;
    }

    /**
     * Validate and get the information for internal interfaces, return false if there are problems in the validation
     * @param list the list that receives the complete rows as internal interfaces
     * @return true if all rows are complete or empty, false otherwise
     */
    private boolean collectInternalInterfaceData(ArrayList<InternalInterface> list) {
        if (dialog.tblInternalInterfaces().isEditing()) {
            // Attempt to commit the current edit:
            boolean stoppedOk = dialog.tblInternalInterfaces().getCellEditor().stopCellEditing();
            if (stoppedOk == false) {
                return false;
            }
        }
        TableModel tm = dialog.tblInternalInterfaces().getModel();
        if (tm.getRowCount() == 0) {
            return true;
        }
        boolean acceptable = true;

        int count = tm.getRowCount();
        for (int i = 0; i < count; i++) {
            String from = (String) tm.getValueAt(i, 0);
            String to = (String) tm.getValueAt(i, 1);
            if (from != null || to != null) {
                if (from != null && to != null) {
                    final InternalInterface ii = new InternalInterfaceImpl(from, to);
                    list.add(ii);
                } else {
                    JOptionPane.showMessageDialog(dialog.dialog(), GuiUtility
                        .wrapText("Please check the internal interfaces - one of the rows is incomplete.  Please complete or remove the row."),
                        "Internal Interfaces", JOptionPane.WARNING_MESSAGE);
                    acceptable = false;
                    break;
                }
            }
        }

        return acceptable;
    }

    /**
     * Labels an interface with no source DPC "(new)". Otherwise it uses the stored name, or else
     * the transfer group formatted with "NEW", or else "Unknown! " followed by source->target. The
     * list renderer calls it on every repaint.
     */
    private String getInterfaceLabel(Interface iFace) {
        logger.debug("Getting label for " + iFace);
        if (iFace.getSourceDpc() == null) {
            return newInterfaceNameString;
        }
        String name = dataModel.getInterfaceName(editingFileEntry, iFace);
        if (name == null) {
            final TransferGroup tf = dataModel.getTransferGroup(iFace.getSourceDpc().getName(), iFace.getTargetDpc().getName());
            if (tf == null) {
                logger.warn("Failed to find transfer group for DPC interface! From " + iFace.getSourceDpc().getName()
                        + " to " + iFace.getTargetDpc().getName());
                name = "Unknown! " + iFace.getSourceDpc().getName() + "->" + iFace.getTargetDpc().getName();
            } else {
                name = InterfaceNameManager.formatInterfaceName(tf, "NEW");
            }
        }
        return name;
    }

    /**
     * Fills the file-level widgets and the interface list from the edited clone, warning about
     * stored producers that are no longer offered. It ends with the interface panel disabled until
     * an interface is selected.
     */
    @SuppressWarnings("unchecked")
    public void populateDialog() {
        final FileEntry fe = editingFileEntry;
        dialog.dialog().setTitle("Interfaces for " + fe.getLastName());
        dialog.lblTableName().setText(fe.getName());

        final gaia.cu1.maindb.dictionary.dm.System[] producerSystems = fe.getProducerSystems();

        String[] rejects = selectProducedBySystems(producerSystems);
        if (rejects != null && rejects.length != 0) {
            JOptionPane.showMessageDialog(dialog.dialog(),
                "Some selected producer systems could not be selected because they were not found in the available list:\n "
                        + Arrays.toString(rejects),
                "Producers", JOptionPane.WARNING_MESSAGE);
        }

        // set options for cmbFirstMdbEntry
        final String[] vals =
            new String[] { "MDB-INIT", "Cycle 00 start; daily", "MDB-00", "MDB-01", "MDB-02", "MDB-03", "MDB-04",
                "MDB-05", "MDB-06", "MDB-07", "MDB-08", "MDB-09", "MDB-10", "MDB-11", "MDB-12" };
        // A stored value outside this fixed list can still be selected, since DefaultComboBoxModel
        // accepts any item; its editor is limited to maxFirstMdbLength characters.
        final DefaultComboBoxModel<String> firstMdbEntry = new DefaultComboBoxModel<String>(vals);
        ((JTextField) dialog.cmbFirstMdbEntry()
            .getEditor()
            .getEditorComponent()).setDocument(new LengthRestrictedDocument(maxFirstMdbLength));
        if (fe.getFirstMdbVersionEntry() == null) {
            firstMdbEntry.setSelectedItem(selectOption);
        } else {
            firstMdbEntry.setSelectedItem(fe.getFirstMdbVersionEntry());
        }
        dialog.cmbFirstMdbEntry().setModel(firstMdbEntry);

        // set options for category
        final DefaultComboBoxModel<String> catModel = new DefaultComboBoxModel<String>(dataModel.getCategories());
        ((JTextField) dialog.cmbCategory()
            .getEditor()
            .getEditorComponent()).setDocument(new LengthRestrictedDocument(maxFirstMdbLength));

        if (fe.getCategory() == null) {
            // set default option:
            catModel.setSelectedItem(selectOption);
        } else {
            // retain current value even if it's missing from the model?
            catModel.setSelectedItem(fe.getCategory());
        }
        dialog.cmbCategory().setModel(catModel);

        // Notes are limited to maxNotesLength characters. The document is replaced before the text
        // is set so that the limit applies to the loaded text too.
        dialog.txtNotes().setDocument(new LengthRestrictedDocument(maxNotesLength));

        if (fe.getNotes() == null) {
            dialog.txtNotes().setText("");
        } else {
            dialog.txtNotes().setContentType("text/plain");
            dialog.txtNotes().setText(fe.getNotes());
        }

        if (fe.getReferenceDocument() == null) {
            dialog.txtReferenceDocument().setText("");

        } else {
            dialog.txtReferenceDocument().setText(fe.getReferenceDocument());
        }

        // The empty first option stands for no source; a stored value outside the list is still
        // selected.
        final DefaultComboBoxModel<String> simSourceModel = new DefaultComboBoxModel<String>();
        simSourceModel.addElement("");
        simSourceModel.addElement("GASS");
        simSourceModel.addElement("GBIS");
        simSourceModel.addElement("GOG");
        simSourceModel.addElement("Other");
        if (fe.getSimulatedDataSource() == null) {
            simSourceModel.setSelectedItem("");
        } else {
            simSourceModel.setSelectedItem(fe.getSimulatedDataSource());
        }

        dialog.cmbSimulatedDataSource().setModel(simSourceModel);

        // add defined interfaces to the list:
        final DefaultListModel listModel = new DefaultListModel();
        if (fe.getAssociatedInterfaces() != null) {
            for (final Interface iFace : fe.getAssociatedInterfaces()) {
                listModel.addElement(iFace);
            }
        }
        dialog.lstInterfaces().setModel(listModel);
        dialog.lstInterfaces().setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                final Interface iFace = (Interface) value;

                // Passes the label instead of the Interface, so the default renderer displays text
                // from getInterfaceLabel.
                return super.getListCellRendererComponent(list, getInterfaceLabel(iFace), index, isSelected,
                    cellHasFocus);
            }
        });

        dialog.populateDialogLocal(fe);

        resetInterfacePanelEnabledState(false);
    }

    /**
     * Copies the file-level widgets into the edited entry. An empty or placeholder first MDB entry
     * or category is stored as null, as is empty notes text, while the reference document and
     * simulated source are stored as shown. The dialog's own check then decides the result.
     */
    private boolean validateAndStoreDialog() {
        gaia.cu1.maindb.dictionary.dm.System[] producers = collectProducedBySystems();
        editingFileEntry.setProducerSystems(producers);

        String refDocument = dialog.txtReferenceDocument().getText();
        editingFileEntry.setReferenceDocument(refDocument);

        String simulatedDataSource = (String) dialog.cmbSimulatedDataSource().getSelectedItem();
        editingFileEntry.setSimulatedDataSource(simulatedDataSource);

        String firstMdbVal = (String) dialog.cmbFirstMdbEntry().getSelectedItem();
        if (StringUtils.equals("", firstMdbVal) || selectOption.equals(firstMdbVal)) {
            firstMdbVal = null;
        }
        editingFileEntry.setFirstMdbVersionEntry(firstMdbVal);

        String cat = (String) dialog.cmbCategory().getSelectedItem();
        if (StringUtils.equals("", cat) || selectOption.equals(cat)) {
            cat = null;
        }
        editingFileEntry.setCategory(cat);

        String notesVal = dialog.txtNotes().getText();
        if (StringUtils.equals("", notesVal)) {
            notesVal = null;
        }
        editingFileEntry.setNotes(notesVal);

        return dialog.validateAndStoreDialog(editingFileEntry);
    }

    /**
     * True only after an OK whose comparison found differences; Cancel and the close button leave
     * it false.
     */
    public boolean getHasChanges() {
        return hasChanges;
    }

    /**
     * Column indices in the order given to createInternalInterfacesTableModel;
     * collectInternalInterfaceData reads columns 0 and 1 directly, so it relies on this order.
     */
    private static final int colFrom = 0;
    private static final int colTo = 1;
    private static final int colInterfaceName = 2;
    private static final int colGroupName = 3;

    /**
     * Placeholder shown in combos when nothing is chosen; collectDpc and validateAndStoreDialog
     * treat it as no value.
     */
    static final String selectOption = "(select)";
    static final String newInterfaceNameString = "(new)";

    /**
     * Limits enforced by LengthRestrictedDocument on the notes field and on the first MDB and
     * category editors.
     */
    private static final int maxNotesLength = 2000;

    private static final int maxFirstMdbLength = 50;

}
