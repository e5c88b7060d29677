package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.InputMap;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.LoggerFactory;

/**
 * Panel to manage editing of table properties.
 *
 */
public class TablePropertiesPanel extends BaseTablePropertiesPanel implements ValidatingPanel {

	/** */
	private static final long serialVersionUID = 1L;

	/** Keys mapped to actions in the property value text field. */
	private static final String keyAcceptChanges = "AcceptChanges";
	private static final String keyRejectChanges = "RejectChanges";

	/** The editor specific to this panel. */
	private PropertyEditor propEditor;

	/**
	 * Constructor.
	 */
	public TablePropertiesPanel(PropertyEditor propEditor) {
		// init() must be called after construction; the constructor only stores the editor, which
		// supplies the caption, list, actions and help.
		this.propEditor = propEditor;
	}

	/**
	 * Initialization required after the class is constructed.
	 */
	public void init() {

		// apply specialized property navigation to the list
		configureUI();

		// populate property list
		refreshList();

		// set up help text area
		txtHelp.setContentType("text/html");
		txtHelp.setEditable(false);
		// The help pane is read-only and tinted to set it apart from the editable value pane.
		txtHelp.setBackground(new Color(245, 245, 181));

		// display no property selected as starting situation
		updateUIForNoActiveProperty();
	}

	// ==========================================================================
	// Display item for properties list

	/**
	 * Item containing display text for a property.
	 *
	 */
	public static class DisplayItem {

		/** The label for the item. */
		private String label;

		/** Flag indicating whether the defined flag has been set. */
		private boolean isDefined;

		/**
		 * Constructor.
		 *
		 * @param label
		 *            the label for the item.
		 * @param isDefined
		 *            the "defined" value.
		 */
		public DisplayItem(String label, boolean isDefined) {

			this.label = label;
			this.isDefined = isDefined;
		}

		/**
		 * No-argument way to get property name for the item.
		 *
		 * @return the property name for the item.
		 */
		public String getLabel() {

			return (label);
		}

		/**
		 * No-argument way to get the "defined" state of the item.
		 *
		 * @return true if the item has been defined.
		 */
		public boolean isDefined() {

			return (isDefined);
		}

		/**
		 * Describe the item.
		 *
		 * @return debug information.
		 */
		@Override
		public String toString() {

			// Used by the debug logging in the list selection listener.
			return ("DisplayItem[" + label + ", " + Boolean.toString(isDefined) + "]");
		}

		/**
		 * Check if the instance is equal to another object.
		 *
		 * @param obj
		 *            the other object.
		 * @return true if they are equal.
		 */
		@Override
		public boolean equals(Object obj) {

			// A null obj fails the instanceof check, so equals returns false.
			if (!(obj instanceof DisplayItem)) {
				return (false);
			}

			DisplayItem other = (DisplayItem) obj;
			return (ObjectUtils.equals(label, other.label) && (isDefined == other.isDefined));
		}

		/**
		 * Get hash code for a property display item.
		 *
		 * @return the item's hash code
		 */
		@Override
		public int hashCode() {

			// Both the label and the defined flag take part, as in equals, so items that differ
			// only in boldness are unequal.
			return (label.hashCode() ^ Boolean.valueOf(isDefined).hashCode());
		}
	}

	// ==========================================================================
	// List and buttons

	/**
	 * Refresh the list of properties from the editor.
	 */
	private void refreshList() {

		ArrayList<DisplayItem> propNames = propEditor.getPropertyList();

		// A fresh model replaces the old one. JList.setModel clears the selection, which fires the
		// selection listener with no selected value.
		DefaultListModel dlm = new DefaultListModel();

		for (DisplayItem key : propNames) {
			dlm.addElement(key);
		}

		lstProperties.setModel(dlm);

		// check buttons
		setButtonStatus();
	}

	/**
	 * Set the enabled state for buttons based on present UI state.
	 */
	private void setButtonStatus() {
		// check remove status
		if (lstProperties.getModel().getSize() == 0 || lstProperties.getSelectedIndex() == -1) {
			// With nothing selected, Remove and Rename stay off whatever the editor allows.
			btnRemove.setEnabled(false);
			btnRename.setEnabled(false);
		} else {
			btnRemove.setEnabled(propEditor.canDeleteProperty());
			btnRename.setEnabled(propEditor.canRenameProperty());
		}

		// check add status
		btnAdd.setEnabled(propEditor.canAddProperty());
	}

	// ==========================================================================
	// Actions for the text area

	class ClearAction extends AbstractAction {

		/** */
		private static final long serialVersionUID = 1L;

		public ClearAction() {
			putValue(Action.NAME, "Clear");
			putValue(Action.SHORT_DESCRIPTION, "Erase the currrent value");
			putValue(Action.ACTION_COMMAND_KEY, "#clear");
		}

		public void actionPerformed(ActionEvent e) {
			propEditor.clearActivePropertyValue();
			updateUIForActiveProperty();
		}
	}

	/**
	 * Class to allow user to select a single value from a list.
	 *
	 */
	class ChooseParameterAction extends AbstractAction {

		/** */
		private static final long serialVersionUID = 1L;

		public ChooseParameterAction() {
			putValue(Action.NAME, "Select Field");
			putValue(Action.SHORT_DESCRIPTION, "Select the field to use in the query");
			putValue(Action.ACTION_COMMAND_KEY, "#chooseParameter");
		}

		public void actionPerformed(ActionEvent e) {

			// A list item must be selected. This action is reached only through links drawn while
			// a property is active.
			DisplayItem dispItem = (DisplayItem) lstProperties.getSelectedValue();
			String selectedValue = dispItem.getLabel();

			// present selection UI and allow its user to make a selection
			SelectSingleParameterPanel sspp = new SelectSingleParameterPanel(
					"Select a parameter to use for " + selectedValue, propEditor.getParameterSelection());

			// set current selection
			sspp.setSelection(propEditor.getActivePropertyValueList());

			// Only OK stores the chosen value. Cancel or closing the dialog leaves the property
			// unchanged.
			int r = JOptionPane.showConfirmDialog(TablePropertiesPanel.this, sspp, selectedValue,
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);

			// interpret result
			if (r == JOptionPane.OK_OPTION) {

				// set new value
				propEditor.setActivePropertyValueList(sspp.getSelection());

				// update UI
				updateUIForActiveProperty();
			}
		}
	}

	class ChooseSingleParameterAction extends AbstractAction {

		/** */
		private static final long serialVersionUID = 1L;

		public ChooseSingleParameterAction() {
			putValue(Action.NAME, "Select Field");
			putValue(Action.SHORT_DESCRIPTION, "Select the field to use");
			putValue(Action.ACTION_COMMAND_KEY, "#ChooseSingleParameterAction");
		}

		public void actionPerformed(ActionEvent e) {

			DisplayItem dispItem = (DisplayItem) lstProperties.getSelectedValue();
			String selectedValue = dispItem.getLabel();

			String msg = "Select a field to use for " + selectedValue;
			String title = "Select Field";

			ArrayList<ParameterEntry> params = propEditor.getParameterSelection();
			// Options are parameter names in the editor's order, and the chosen name is mapped
			// back to a value list below.
			Object[] options = new Object[params.size()];
			for (int i = 0; i < params.size(); i++) {
				options[i] = params.get(i).getName();
			}

			String existingValue = PropertyEditorUtil.stringForSingleField(propEditor.getActivePropertyValueList());

			Object result = JOptionPane.showInputDialog(TablePropertiesPanel.this, msg, title,
					JOptionPane.PLAIN_MESSAGE, null, options, existingValue);

			// A null result means the dialog was cancelled or closed.
			if (result != null) {
				propEditor.setActivePropertyValueList(PropertyEditorUtil.mapListForSingleField((String) result));
				updateUIForActiveProperty();
			}

		}
	}

	/**
	 * Action used to wrap another action, updating UI after the wrapped action thas been executed.
	 *
	 */
	public Action wrapAction(AbstractAction action) {

		return (new OtherAction(action));
	}

	class OtherAction extends AbstractAction {

		/** */
		private static final long serialVersionUID = 1L;

		private final Action action;

		public OtherAction(AbstractAction action) {
			this.action = action;
			// Copies the name, description and command so the wrapper is shown and matched exactly
			// like the wrapped action.
			for (Object key : action.getKeys()) {
				putValue((String) key, action.getValue((String) key));
			}
		}

		public void actionPerformed(ActionEvent e) {

			// run the wrapped action
			action.actionPerformed(e);

			// update UI
			updateUIForActiveProperty();
		}
	}

	class EditTextAction extends AbstractAction {

		/** */
		private static final long serialVersionUID = 1L;

		public EditTextAction() {
			putValue(Action.NAME, "Edit SQL");
			putValue(Action.SHORT_DESCRIPTION, "Edit the SQL expression");
			putValue(Action.ACTION_COMMAND_KEY, "#edit");
		}

		public void actionPerformed(ActionEvent e) {

			startEditingText();
		}
	}

	// ==========================================================================
	// UI configuration

	/**
	 * Configure the UI to use the panel's specific properties.
	 */
	private void configureUI() {

		lblList.setText(propEditor.getListCaption());

		// add hyperlinks to trigger actions
		txtPropertyValue.addHyperlinkListener(new HyperlinkListener() {

			public void hyperlinkUpdate(HyperlinkEvent e) {

				if (HyperlinkEvent.EventType.ACTIVATED.equals(e.getEventType())) {

					// Actions are rebuilt on each click and matched by command against the link's
					// href. Every action needs ACTION_COMMAND_KEY set, and every match runs.
					ArrayList<Action> actionList = propEditor.getActions(TablePropertiesPanel.this);
					for (Action action : actionList) {
						if (action.getValue(Action.ACTION_COMMAND_KEY).equals(e.getDescription())) {
							action.actionPerformed(
									new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, e.getDescription()));
						}
					}
				}
			}
		});

		// add input map for value text area
		ActionMap actionMap = txtPropertyValue.getActionMap();
		// Enter writes the typed text to the editor, then redraws the read-only HTML view.
		actionMap.put(keyAcceptChanges, new AbstractAction() {

			/** */
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				updateCurrentValue();
				updateUIForActiveProperty();
			}
		});
		// Escape drops the typed text by redrawing from the editor's stored value.
		actionMap.put(keyRejectChanges, new AbstractAction() {

			/** */
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				updateUIForActiveProperty();
			}
		});

		InputMap inputMap = txtPropertyValue.getInputMap();
		// Plain Enter is bound to accept, so the modifier plus Enter is what inserts a line break.
		KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, GuiTypeSupport.MASK_KEY);
		inputMap.put(key, DefaultEditorKit.insertBreakAction);
		key = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		inputMap.put(key, keyAcceptChanges);
		key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		inputMap.put(key, keyRejectChanges);

		// prevent editing changes to be accepted by default
		actionMap.get(keyAcceptChanges).setEnabled(false);
		actionMap.get(keyRejectChanges).setEnabled(false);

		// component names
		lstProperties.setName("lstProperties");
		txtPropertyValue.setName("txtPropertyValue");
		txtHelp.setName("txtHelp");

		// Pending text must be saved against the property still active before super moves the
		// selection. super fires valueChanged, which switches the active property. clearSelection
		// does not pass through this hook.
		lstProperties.setSelectionModel(new DefaultListSelectionModel() {

			private static final long serialVersionUID = 1L;

			public void setSelectionInterval(int index0, int index1) {
				updateCurrentValue();
				updateListIsDefined();
				super.setSelectionInterval(index0, index1);
			}
		});
		lstProperties.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lstProperties.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// Null when the selection was cleared, for example after the model was replaced.
				DisplayItem dispItem = (DisplayItem) lstProperties.getSelectedValue();
				String selectedValue = dispItem == null ? null : dispItem.getLabel();

				LoggerFactory.getLogger(TablePropertiesPanel.class)
						.debug("ListSelectionEvent - selectedValue: " + selectedValue + " from " + dispItem);

				// The editor is told first because the redraw below reads from its active
				// property.
				propEditor.setActiveProperty(selectedValue);

				if (selectedValue == null) {
					updateUIForNoActiveProperty();
				} else {
					updateUIForActiveProperty();
				}
				setButtonStatus();
			}
		});
		lstProperties.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					// Looks up the link given id "defaultAction" by composeActionString. It is
					// absent when no such link exists.
					HTMLDocument doc = (HTMLDocument) txtPropertyValue.getDocument();
					AbstractDocument.AbstractElement element = (AbstractDocument.AbstractElement) doc
							.getElement("defaultAction");
					if (element != null) {
						AttributeSet o = (AttributeSet) element.getAttribute(HTML.Tag.A);
						String href = (String) o.getAttribute(HTML.Attribute.HREF);

						// The href is passed as the description, which the hyperlink listener
						// compares with action commands.
						HyperlinkEvent hEvent = new HyperlinkEvent(txtPropertyValue,
								HyperlinkEvent.EventType.ACTIVATED, null, href, element);
						txtPropertyValue.fireHyperlinkUpdate(hEvent);
					}
				}
			}
		});
		lstProperties.setCellRenderer(new DefaultListCellRenderer() {

			/** */
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				DisplayItem item = (DisplayItem) value;
				// Passes the label rather than the item, so the cell shows the label text and not
				// toString.
				Component cpt = super.getListCellRendererComponent(list, item.getLabel(), index, isSelected,
						cellHasFocus);
				Font font = getFont();
				// Defined properties are shown in bold.
				setFont(font.deriveFont(item.isDefined() ? Font.BOLD : Font.PLAIN));
				return (cpt);
			}
		});

		// set up list buttons
		ActionListener buttonListener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Relies on the buttons' action commands being exactly "Add", "Remove" and
				// "Rename".
				if ("Add".equals(e.getActionCommand())) {

					// preserve any items data currently being edited
					updateCurrentValue();

					// update UI if item was selected
					if (!lstProperties.isSelectionEmpty()) {
						updateUIForActiveProperty();
					}

					addItem();
				} else if ("Remove".equals(e.getActionCommand())) {
					removeItem();
				} else if ("Rename".equals(e.getActionCommand())) {
					renameItem();
				}
			}
		};

		btnAdd.addActionListener(buttonListener);
		btnRemove.addActionListener(buttonListener);
		btnRename.addActionListener(buttonListener);
	}

	/**
	 * Enable text editing.
	 */
	private void startEditingText() {

		final String editValue = propEditor.getEditTextForActiveProperty();

		// Content type and text are replaced only after the current event, such as the link click
		// from this pane, has finished.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				txtPropertyValue.setCursor(null);
				txtPropertyValue.setEditable(true);
				// Changing the content type replaces the document, so setText must come after it.
				txtPropertyValue.setContentType("text/plain");
				txtPropertyValue.setText(editValue);
				txtPropertyValue.getActionMap().get(keyAcceptChanges).setEnabled(true);
				txtPropertyValue.getActionMap().get(keyRejectChanges).setEnabled(true);

				// Focus goes to the value pane so Enter and Escape reach its key bindings.
				KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
				txtPropertyValue.requestFocusInWindow();
			}
		});
	}

	/**
	 * Add an item.
	 */
	private void addItem() {

		final String newItem = propEditor.addItem(this);

		// Null means the editor added nothing, and the list is left as it is.
		if (newItem != null) {
			refreshList();
			selectItem(newItem);
		}
	}

	/**
	 * Remove an item.
	 */
	private void removeItem() {

		if (propEditor.removeItem()) {
			refreshList();
			// After removal nothing is selected.
			selectItem(null);
		}
	}

	/**
	 * Rename an item.
	 */
	private void renameItem() {

		final String newItemName = propEditor.renameItem(this);

		if (newItemName != null) {
			refreshList();
			selectItem(newItemName);
		}
	}

	/**
	 * Select an item in the list. If the item name is null, no item is selected.
	 *
	 * @param name
	 *            the item name.
	 */
	private void selectItem(String name) {

		if (name == null) {
			lstProperties.setSelectedIndex(-1);
		} else {
			ListModel model = lstProperties.getModel();
			for (int i = 0; i < model.getSize(); i++) {
				DisplayItem dispItem = (DisplayItem) model.getElementAt(i);
				// Selects the first matching label. With no match the selection stays cleared from
				// refreshList.
				if (name.equals(dispItem.getLabel())) {
					lstProperties.setSelectedIndex(i);
					return;
				}
			}
		}
	}

	/**
	 * Update UI for the active property.
	 */
	private void updateUIForActiveProperty() {

		txtPropertyValue.setEnabled(true);
		// Switching back to HTML also ends editing, because updateCurrentValue checks isEditable.
		txtPropertyValue.setContentType("text/html");
		txtPropertyValue.setEditable(false);
		txtPropertyValue.getCaret().setVisible(false);

		// build text for display
		StringBuilder sb = new StringBuilder("<html>");
		sb.append(GuiUtility.getHtmlCssHeader());
		sb.append("<body>");
		sb.append("<p>").append(propEditor.getPropertyDisplayValue()).append("</p>");

		// append full action list
		sb.append("<p>").append(composeActionString(propEditor.getActions(this))).append("</p>");
		sb.append("</body></html>");

		txtPropertyValue.setText(sb.toString());

		txtHelp.setText(propEditor.getHtmlHelpForActiveProperty());

		// set to start of the text area
		txtHelp.setCaretPosition(0);

		// set value in list to indicate whether defined
		updateListIsDefined();

		// prevent editing changes to be accepted by default
		txtPropertyValue.getActionMap().get(keyAcceptChanges).setEnabled(false);
		txtPropertyValue.getActionMap().get(keyRejectChanges).setEnabled(false);
	}

	public void propertyValueUpdated() {

		// set display for the updated value and ensure "undefined" flag is updated
		updateUIForActiveProperty();
	}

	/**
	 * Update the "is defined" flag in the list for the property.
	 */
	private void updateListIsDefined() {

		boolean isDefined = propEditor.isActivePropertyDefined();
		DisplayItem dispItem = (DisplayItem) lstProperties.getSelectedValue();

		if (dispItem == null) {
			return;
		}

		// update list item
		((DefaultListModel) lstProperties.getModel()).set(lstProperties.getSelectedIndex(),
				new DisplayItem(dispItem.getLabel(), isDefined));
	}

	/**
	 * Compose command strings for display.
	 *
	 * @param actionList
	 *            the list of actions
	 * @return the string to display the list
	 */
	private String composeActionString(ArrayList<Action> actionList) {

		// The first link that is not Clear gets id "defaultAction", the target of a double-click.
		// For example, with [Clear, Edit SQL], Edit SQL gets it.
		boolean defaultAdded = false;

		StringBuilder sb = new StringBuilder();
		for (Action action : actionList) {
			String actionCommand = (String) action.getValue(Action.ACTION_COMMAND_KEY);
			// Commands starting with "-" get no link here, but the hyperlink listener still
			// matches them by command.
			if (actionCommand.startsWith("-")) {
				continue;
			}

			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append("<a href=\"");
			sb.append(actionCommand);
			sb.append("\" title=\"");
			sb.append(action.getValue(Action.SHORT_DESCRIPTION));
			sb.append("\"");
			if (!(action instanceof ClearAction) && !defaultAdded) {
				sb.append(" id=\"defaultAction\"");
				defaultAdded = true;
			}
			sb.append(">");
			sb.append(action.getValue(Action.NAME));
			sb.append("</a>");
		}
		return (sb.toString());
	}

	/**
	 * Update UI for no active property.
	 */
	private void updateUIForNoActiveProperty() {

		// disable the text area
		txtPropertyValue.setEnabled(false);
		txtPropertyValue.setContentType("text/plain");

		// clear text area for value
		txtPropertyValue.setText("");

		// update help
		txtHelp.setText(GuiUtility.asHtml("Select a property from the list above to view/change the value."));
	}

	/**
	 * Set the property value from the text area.
	 */
	private void updateCurrentValue() {

		// Only text typed in edit mode is written back. Otherwise the pane holds the HTML view.
		// Blank or whitespace-only text clears the property.
		if (txtPropertyValue.isEditable() && txtPropertyValue.isEnabled()) {
			String value = txtPropertyValue.getText();
			if (value == null || value.trim().length() == 0) {
				propEditor.clearActivePropertyValue();
			} else {
				propEditor.setActivePropertyValue(value);
			}
		}
	}

	// ==========================================================================
	// ValidatingPanel implementation

	/* (non-Javadoc)
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.ValidatingPanel#leavePanel()
	 */
	public boolean leavePanel() {

		// check current setting has been preserved
		if (lstProperties.getSelectedIndex() != -1) {
			// Saves any pending edit and redraws before validation, so the editor checks what the
			// user typed.
			updateCurrentValue();
			updateUIForActiveProperty();
		}

		return (propEditor.areAllPropertiesValid(this));
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.ValidatingPanel#applyChanges(gaia.cu1.maindb.dictionary.dm.FileEntry)
	 */
	public void applyChanges(FileEntry originalFileEntry) {

		propEditor.applyChanges(originalFileEntry);
	}
}
