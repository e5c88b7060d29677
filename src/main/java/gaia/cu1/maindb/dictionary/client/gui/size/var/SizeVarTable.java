package gaia.cu1.maindb.dictionary.client.gui.size.var;

import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompletePopupMenuList;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.StringAutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.editors.InputVerifierCellEditor;
import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager.SizeVarAction;
import gaia.cu1.maindb.dictionary.client.gui.table.TTHeader;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiStrings;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.ScrollPaneConstants;
import javax.swing.SortOrder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.lang.ObjectUtils;

/**
 * Wraps a JTable over SizeVarTableModel showing the name and value columns, sorted by name, with a
 * right-click menu for New, Duplicate, Delete and Revert and an auto-completing name editor.
 */
public class SizeVarTable {

	protected JTable table;
	protected MouseListener popupMenuMouseListener;  
	private SizeVarTableModel model;
	private TableRowSorter<SizeVarTableModel> sorter;
	private final SizeManager manager;

	/**
	 * Keys are model column names. The header matches them against those names, not against the
	 * display labels.
	 */
	private static HashMap<String,String> buildColumnToolTipsMap() {

		// set up the tool tip text for the table column headers
		HashMap<String,String> map = new HashMap<String, String>();
		map.put("varName","<html>Variable name.</html>");
		map.put("value","<html>Value after resolving variable formula.</html>");
		map.put("revision","<html>Revision.</html>");
		map.put("description","<html>Variable description.</html>");
		map.put("status","<html>Status of the sizeVar ... false if it is deleted </html>");
		return map;
	}

	public SizeVarTable(List<SizeVar> sizeVarEntries,SizeManager manager) {

		// Assigned before the model is built because the model constructor registers itself with
		// the manager.
		this.manager = manager;
		try {
			// create our model 
			model = new SizeVarTableModel(sizeVarEntries);

			// init
			init();			
		}
		catch (GaiaException e) {
			// If model creation fails, init never runs, so table stays null and getTable throws.
			ExceptionDialog.showExceptionDialog(null,"Unhandled Swing error getting SizeVar table.  Please restart the Dictionary Tool.",e);
		}
	}

	public JTable getTable() {
		if( table == null )	throw new IllegalStateException("You must call init first");
		return table;
	}

	/**
	 * Call after init. Adding the popup listener to the scroll pane lets the menu open from the
	 * pane as well as from the rows.
	 */
	public void updateScrollPanel(JScrollPane scrollPane) {
		scrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
		scrollPane.getViewport().setViewPosition(new Point(0,0));
		scrollPane.addMouseListener( popupMenuMouseListener );					
	}

	/**
	 * Order matters. The column model must exist before the JTable, and the header and the name
	 * editor both look up columns from it.
	 */
	public void init() throws GaiaException {

		TableColumnModel columnModel = createTableColumnModel();
		table = new JTable(model,columnModel);	 
		table.setName("SizeVarTable");
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// set up the sorter 
		sorter = new TableRowSorter<SizeVarTableModel>(model);
		table.setRowSorter(sorter);
		List<RowSorter.SortKey> sortKeys = new ArrayList<RowSorter.SortKey>();
		// Column 0 is varName, so rows start in ascending name order.
		sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
		sorter.setSortKeys(sortKeys);
		sorter.sort();

		// configure the table		
		table.setSurrendersFocusOnKeystroke( true );		
		table.setRowSelectionAllowed(true);

		// configure the header
		addHeader();

		// set up the popup menu		
		configurePopupMenu();

		// set up the editors
		configureCellEditors();

		addRenderer();
	}

	private void addRenderer() {		
		table.setDefaultRenderer(String.class,new SizeVarTableRenderer());		
	}

	public SizeVarTableModel getModel() {
		return model;
	}


	/**
	 * Holds the view row under the pointer when the menu opened, or -1 when it opened outside any
	 * row.
	 */
	class PopupActionListener implements ActionListener {
		private int popupTriggerRow;

		public void actionPerformed(ActionEvent e) { processPopMenuAction(e); }

		public int  getPopupTriggerRow()              { return popupTriggerRow; }
		public void setPopupTriggerRow(int value)     { popupTriggerRow = value; }
	};

	private void configurePopupMenu() {

		// build the popup menu from the listener 
		final PopupActionListener actionListener = new PopupActionListener();

		final JPopupMenu popupMenu = new JPopupMenu();		

		GuiUtility.addMenuItem(popupMenu,"New",actionListener, GuiIcons.addIcon);		
		GuiUtility.addMenuItem(popupMenu,"-",null);
		final JMenuItem copyItem    = GuiUtility.addMenuItem(popupMenu,"Duplicate",actionListener, GuiIcons.copyIcon);
		final JMenuItem delItem     = GuiUtility.addMenuItem(popupMenu,"Delete",actionListener, GuiIcons.delIcon);
		final JMenuItem refresh     = GuiUtility.addMenuItem(popupMenu,"Revert",actionListener, GuiIcons.revertIcon);		
		

		popupMenuMouseListener = new MouseAdapter() {
			// Checked on both press and release because platforms differ on which event is the
			// popup trigger.
			public void mousePressed(MouseEvent e)  { maybeShowPopup(e); }
			public void mouseReleased(MouseEvent e) { maybeShowPopup(e); }

			private void maybeShowPopup(MouseEvent e) {
				// The menu opens only if a pending edit can be committed. A rejected edit keeps
				// its editor open and shows no menu.
				if (e.isPopupTrigger() && stopCellEditing() ) {

					// if a row was clicked on then select it, else disable copy / delete options
					int row = table.rowAtPoint( e.getPoint() );
					if( row != -1 ) {
						copyItem.setEnabled( true );
						delItem.setEnabled( true );
						refresh.setEnabled( true );

						// select the row we right clicked on, if it hasn't already been selected
						ListSelectionModel selectionModel = table.getSelectionModel();
						// An already selected row keeps its selection.
						if( !selectionModel.isSelectedIndex( row ) ) {
							selectionModel.setSelectionInterval(row, row);
						}
					} else {
						copyItem.setEnabled( false );
						delItem.setEnabled( false );
						refresh.setEnabled( false );
					}

					// set the popup trigger row so we know what to do
					actionListener.setPopupTriggerRow( row );

					popupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		};
		table.addMouseListener(popupMenuMouseListener);
	}

	/**
	 * Process the pop menu item action
	 * @param e
	 */
	private void processPopMenuAction(ActionEvent e)	{
		// note that the 'selected row' is the row actually displayed whereas the 'model selected row'
		// is the index in the model of that row - different if sorted		
		String cmd = e.getActionCommand();

		// Commits or rejects any pending name edit first, so the action sees the committed name.
		if( !stopCellEditing() ) return;

		if(cmd.equals("New")) {             addRow();			
		}
		else if(cmd.equals("Delete"))    	{ deleteRow();
		}
		else if(cmd.equals("Duplicate"))    	{ copyRow();
		}				
		else if(cmd.equals("Revert"))    	{ revertRow();
		}
	}

	/**
	 * The model index comes from findColumn(name). The identifier is the display label, so later
	 * getColumn lookups must use the label.
	 */
	private TableColumn buildTableColumn(String name) {
		
		String tableLabel = GuiStrings.instance().getTableHeaderLabel(name);
		if( tableLabel == null ) throw new IllegalStateException( "Missing column label for column " + name);
		
		TableColumn tableColumn = new TableColumn(model.findColumn(name));
		tableColumn.setHeaderValue(tableLabel);
		tableColumn.setIdentifier(tableLabel);
				
		return tableColumn;
	}

	/**
	 * Only varName and value are shown, in this order.
	 */
	private TableColumnModel createTableColumnModel() {

		// create a table column model and specify the columns to use
		TableColumnModel columnModel = new DefaultTableColumnModel();
		columnModel.addColumn( buildTableColumn("varName"));
		columnModel.addColumn( buildTableColumn("value"));
		
		return columnModel;		
	}

	/**
	 * Configure the cell editor for the name column. 
	 */
	private void configureCellEditors() {

		// set up the 'name' column cell editor requirements
		JTextFieldFilter nameFilter = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", false, 30);
		JTextField jtf = new JTextField();
		jtf.setDocument(nameFilter);
		
		// Suggestions come from the manager's current size variable names.
		AutoCompleteDataModel nameAutoCompleteModel = new StringAutoCompleteDataModel(manager.getSizeVarNamesSupplier());
		AutoCompletePopupMenuList ac = new AutoCompletePopupMenuList(nameAutoCompleteModel, false);
		ac.attachToTextField(jtf);    		
		// JTable.getColumn searches by identifier, here the display label. This relies on the
		// label for varName being "Name"; otherwise it throws IllegalArgumentException.
		TableColumn nameColumn = table.getColumn("Name");
		nameColumn.setCellEditor( new InputVerifierCellEditor(jtf,null) );
	}

	private void addHeader() {

		TTHeader toolTipTableHeader = new TTHeader(table.getColumnModel());
		toolTipTableHeader.setToolTipsText( buildColumnToolTipsMap() );
		toolTipTableHeader.setToolTipText("Size for file entry");
		table.setTableHeader(toolTipTableHeader);		
	}

	/**
	 * Filter the table using the regex string 
	 * @param text
	 */
	public void filterTable( String text) {

		// filter the table according to the text in the filter selector            	
		RowFilter<SizeVarTableModel,Object> rf = null;
		try {   
			// If current expression doesn't parse, don't update.
			rf = RowFilter.regexFilter(text);
			sorter.setRowFilter(rf);
		} catch (PatternSyntaxException pe) {

		}                      
	}


	/**
	 * Stop editing the current cell. 
	 * @return true if we can stop, false if there was an error. Check that the cell editor
	 * message is updated and displayed.
	 */
	public boolean stopCellEditing() {
		// Returns true when nothing is being edited.
		boolean result = true;				
		if( table.isEditing() && table.getCellEditor() != null ) {			
			result = table.getCellEditor().stopCellEditing();
		}		
		return result;
	}

	/**
	 * Delete the selected row in the table
	 */
	public void deleteRow() {

		if( !stopCellEditing() ) return;

		// getSelectedRow is a view index. Sorting and filtering reorder the view, so it must be
		// converted before indexing the model.
		int rowSelected = table.getSelectedRow();		
		if(rowSelected != -1)  {			
			// our model uses the full unsorted data so the index is a model index.
			model.deleteRow( table.convertRowIndexToModel(rowSelected));		
		}
	}

	/**
	 * Add a new row to the model
	 */
	public void addRow() {

		if( !stopCellEditing() ) return;
		model.insertRow();		
	}

	/**
	 * Reverts row to the original sizeVar this reverts the followings
	 * 1. Deleted sizeVars
	 * 2. Size changed sizevars
	 * 3. SizeVar name changes
	 */
	public void revertRow() {

		if( !stopCellEditing() ) return;

		int rowSelected = table.getSelectedRow();		
		if(rowSelected != -1)  {
			
			/**
			 * If this is reverted then clear the detail panel.
			 */
			if(model.revertRow( table.convertRowIndexToModel(rowSelected) )) {
				manager.clearDetailPanel();
			}
		}
	}

	

	/**
	 * Copy a new row to the model
	 */
	private void copyRow() {

		// get the row that is currently selected
		int rowSelected = table.getSelectedRow();
		// copy this row giving the new one a different name
		model.copySelectedRow( table.convertRowIndexToModel(rowSelected));

	}

	/**
	 * Table model used in the sizeVar table.
	 * It maintains a wrapper list of 'SizeVarNode' which further help in maintaining the orig size data and state of the sizevar and 
	 * its calculated SizeVars
	 * 
	 * A SizeVar node contains the following data:
	 * SizeVarObject (real data)
	 * State : OK | NEW | DELETED		 
	 */
	public class SizeVarTableModel extends AbstractTableModel implements SizeVarListener {

		private static final long serialVersionUID = 1L;

		private List<SizeVarNode> sizeVarNodes;
		private List<SizeVar> sizeVarEntries;
		private ObjectFactory<SizeVar> objFact;

		private String [] columnNames = new String [] { 		
				"varName",
				"value"
		};


		private Class<?> [] columnClasses = new Class<?> [] {
				String.class, 
				String.class,
		};


		/**
		 * Default constructor
		 * @param sizeVarEntries
		 * @throws GaiaException
		 */
		public SizeVarTableModel(List<SizeVar> sizeVarEntries) throws GaiaException {
			this.sizeVarEntries = sizeVarEntries;

			// Registration with the manager happens only if the object factory is created. On
			// failure the model is never registered as a listener.
			reset();

			try {
				objFact = new ObjectFactory<SizeVar>(SizeVar.class);				
			} catch (GaiaException e) {
				ExceptionDialog.showExceptionDialog(null,"Unhandled GUI error in SizeVarTableModel.  Please restart the dictionary tool.",e);
				return;
			}			
			manager.registerSizeVarListener(this);
		}


		/**
		 * Reset the model, calculated sizes are cleared back to their default state and size vars rebuilt.
		 */
		public void reset() {
			// Rebuilds every node from the original entries, so all edit state and all NEW rows
			// are dropped.
			if(sizeVarNodes == null) {
				sizeVarNodes = new ArrayList<SizeVarNode>();
			}else {
				sizeVarNodes.clear();
			}

			for(SizeVar sizeVar: sizeVarEntries) {				
				sizeVarNodes.add(new SizeVarNode(sizeVar));
			}
			fireTableDataChanged();
		}
		
		public boolean revertRow( int rowSelected ) {
			
			SizeVarNode node = getSizeVarNodeAt(rowSelected);
			
			/**
			 * Undeletes sizevar
			 */
			if(node.getVarState() == SizeVarNode.SizeVarStatus.DELETED) {
				node.revert();		
				manager.notifySizeVarChange( node.getSizeVarObject(), SizeVarAction.NEW);
			} else if(node.getVarState() == SizeVarNode.SizeVarStatus.NEW) {
				/**
				 * Unadds sizevar
				 */
				// a new node is just removed from the list
				sizeVarNodes.remove(node);
				manager.notifySizeVarChange( node.getSizeVarObject(), SizeVarAction.DELETE);
			}else if(node.isNameChanged()) {
				/**
				 * Renames the sizeVar to original name
				 */
				String oldName = node.getSizeVarObject().getVarName();
				node.revert();
				manager.notifySizeVarNameChange(oldName,node.getOrigSizeVar().getVarName(), node.getSizeVarObject());
				
			}else if (node.isModified()) {
				node.revert();
				manager.notifySizeVarChange( node.getSizeVarObject(), SizeVarAction.MODIFY);
			}else { 
				// if its not modified then don't revert it
				return false;
			}
			fireTableDataChanged();
			return true;
		}
		
		
		/**
		 * Refresh all the calculated values , reset their state to NOT_CALC and let re-calculate on the fly
		 */
		public void refreshAllRows() {			
			// Values are not recomputed here. getValueAt recalculates each node lazily when the
			// row is next drawn.
			sizeVarNodes.forEach(e-> e.setVarCalcState(SizeVarNode.SizeVarCalStatus.NOT_CALC));
		}

		/**
		 * Duplicates the selected row		 
		 * @param rowSelected
		 */
		public void copySelectedRow( int rowSelected ) {

			SizeVar var = getSizeVarAt(rowSelected);
			SizeVar cloned = var.clone();

			// find a new name for this
			String newName = manager.createNewSizeVarName(var.getVarName());
			cloned.setVarName(newName);

			SizeVarNode node = new SizeVarNode(cloned);
			node.setVarState(SizeVarNode.SizeVarStatus.NEW);
			// Appended at the end of the node list. The sorter places it after
			// fireTableDataChanged.
			sizeVarNodes.add( node );

			fireTableDataChanged();

			manager.notifySizeVarChange( cloned, SizeVarAction.NEW);
		}	

		public int getRowCount() {
			return sizeVarNodes.size();
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public String getColumnName(int col) {
			return columnNames[col];
		}

		public Class<?>  getColumnClass(int col) {
			return columnClasses[col];
		}	


		/**
		 * Gets the value of it element from sizeVarNode depending on the coIndex
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {

			/**
			 * Get the SizeVar at the rowIndex
			 */
			SizeVarNode node = getSizeVarNodeAt( rowIndex );
						
			// Column 0 returns the current name. Every other column returns the computed value.
			if( columnIndex == 0 ) {
				/**
				 * Return the current sizevar name
				 */
				return node.getSizeVarObject().getVarName();
			}

			if(columnIndex == 1 && 
					node.getSizeVarObject().getSizeVarRecords().size() > 0) {
			}
			
			// The value is computed with the manager's replacer only when the node asks for
			// recalculation. Otherwise the cached value is returned.
			if( node.recalculate() ) node.calcValue(manager.getSizeVarReplacer());
			return node.getValue();
			
		}

		public void deleteRow( int selected ) {
			SizeVarNode node = getSizeVarNodeAt( selected );
			// NEW rows are dropped. Existing rows are only marked DELETED, so they stay visible
			// with the delete icon and can be reverted.
			if( node.getVarState()  == SizeVarNode.SizeVarStatus.NEW ) {				
				sizeVarNodes.remove( node );
				manager.notifySizeVarChange( node.getSizeVarObject(), SizeVarAction.DELETE);
			} else {
				node.setVarState(SizeVarNode.SizeVarStatus.DELETED);
				manager.notifySizeVarChange( getSizeVarAt(selected), SizeVarAction.DELETE);
			}			
			
			fireTableDataChanged();			
		}


		/**
		 * Insert a default sizeVar with name newName and a default label
		 */
		public void insertRow() {
			try {
				SizeVar var = objFact.getObject();
				// The name is built from the base "newVariable" by the manager.
				var.setVarName(manager.createNewSizeVarName("newVariable"));
				var.setStatus(true);
				SizeVarNode node = new SizeVarNode(var); 
				node.setVarState(SizeVarNode.SizeVarStatus.NEW);
				
				sizeVarNodes.add(node);				
				
				manager.notifySizeVarChange( var, SizeVarAction.NEW);

			} catch (GaiaException e) {
				ExceptionDialog.showExceptionDialog(manager.getParentFrame(),"Unhandled Swing error inserting row.  Please restart the Dictionary Tool.",e);
				return;
			}
		}

		/**
		 * Returns the sizeVar at the index of 'row'
		 * @param row  
		 * @return
		 */
		public SizeVar getSizeVarAt( int row ) {
			return sizeVarNodes.get(row).getSizeVarObject();
		}
		
		
		public SizeVarNode getSizeVarNodeAt( int row ) {
			return sizeVarNodes.get(row);
		}

		/**
		 * Method will update the value only if its changed
		 */
		public void setValueAt(Object value, int row, int col) {

			// The old value is read through getValueAt. Only the name column is editable, so both
			// values are treated as names.
			Object oldValue = getValueAt(row,col);
			
			boolean isModified = !ObjectUtils.equals(oldValue, value);

			//Only value is changed then modify it
			if(isModified) {
				try {
					// On a validation failure a warning is shown and the name is left unchanged.
					manager.validateSizeVar((String) value);
					sizeVarNodes.get(row).getSizeVarObject().setVarName((String)value);
					// The old name is passed so the manager can relate the change to the previous
					// name.
					manager.notifySizeVarNameChange((String)oldValue, (String)value, sizeVarNodes.get(row).getSizeVarObject());
					fireTableCellUpdated(row, col);
				}catch (SizeVarValidationException e) {
					String msg = GuiUtility.wrapText("Error validating size variable name: " + e.getMessage());
					JOptionPane.showMessageDialog(manager.getParentFrame(), msg, "Warning", JOptionPane.WARNING_MESSAGE);
				}									
			}
						
		}


		/**
		 *  only the name column is editable
		 */
		public boolean isCellEditable(int row, int col) {
			// Only the name column is editable. The value column is computed from the variable
			// formula.
			if( "varName".equals( getColumnName(col) ) ) {
				return true;
			}
			return false;			
		}


		/**
		 * Refreshes the all the sizevar and notifies the table.
		 */
		@Override
		public void sizeVarAdded() {
			fireTableDataChanged();			
		}

		/**
		 * After the sizeVar rows are deleted we need to tell the state change for sizeVar 
		 */
		@Override
		public void sizeVarDeleted() {
			// Other variables may reference the deleted one, so every value is marked for
			// recalculation.
			refreshAllRows();
			fireTableDataChanged();
		}
						

		@Override
		public void sizeVarModified(SizeVar var) {	
			// All the other columns should be updated since the 
			// size vars can be made referencing to these changed var.
			// Instead of looping let the tabel update it self			
			refreshAllRows();
			fireTableDataChanged();			
		}


	}

	/**
	 * Looks up the node by model row and model column, because the view may be sorted, filtered or
	 * have its columns reordered.
	 */
	public class SizeVarTableRenderer extends DefaultTableCellRenderer  {
		
		private static final long serialVersionUID = 1L;
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			// DefaultTableCellRenderer is a JLabel and returns itself, so the cast holds.
			JLabel cell = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);			
			int modelColumn = table.convertColumnIndexToModel( column );
			int modelRow =  table.convertRowIndexToModel (row);
			SizeVarNode node = ((SizeVarTableModel)table.getModel()).getSizeVarNodeAt(modelRow);							
			
			if(modelColumn == 0) {
				cell.setToolTipText("<html><b>"+node.getSizeVarObject().getVarName()+"</b><br>"+node.getSizeVarObject().getDescription()+"</html>");
				/**
				 * Sets the proper icons based on their states
				 */
				switch (node.getVarState()) {
				case OK:
					cell.setIcon(null);
					break;
				case NEW:
					cell.setIcon(GuiIcons.addIcon);
					break;
				case DELETED:
					cell.setIcon(GuiIcons.delIcon);
					break;
				default:
					break;
				}
				// NEW rows already carry the add icon, so only modified existing rows are shown in
				// italics.
				if(node.isModified() && node.getVarState() != SizeVarNode.SizeVarStatus.NEW) {
					cell.setText("<html><i>"+value+"</i></html>");
				}
			}else if(modelColumn == 1) {
				//Sets the icons based on their calculated states.
				switch (node.getVarCalcState()) {
				case OK:
					cell.setIcon(GuiIcons.okIcon);
					break;
				case ERROR:
					cell.setIcon(GuiIcons.errorIcon);
					break;
				case WARNING:
				// A value not yet calculated shows the same icon as a warning.
				case NOT_CALC:
					cell.setIcon(GuiIcons.warnIcon);
					break;
				default:
					break;
				}
				cell.setToolTipText(node.getMessage());
			}
			return cell;
		}		
	}


}
