/*
 * Shows one row of a source table model as an editable Name/Value list inside an OK/Cancel option
 * pane, and writes the edits back when updateSourceModel is called. The constructor builds the
 * local table and calls populateFromSource. That method resolves each requested column name to a
 * source column index in colIndexMap and copies the labels and values in. The delegating renderer
 * and editor use the same map to pick the default renderer or editor for each source column's
 * class, and updateSourceModel uses it to write back. The "truncMethod" row appears as a combo box
 * that is enabled only for String parameters. A dialog built through createDialog first stops any
 * open cell edit when OK is pressed, and stays open if that fails.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiStrings;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.commons.lang3.ArrayUtils;

/**
 * 
 * Dialog box to set precise parameters. The given source table model is taken as model and
 * the values of the selected row are shown in this pane (the correspondence is specified
 * with the column names list). The edited values are written back to the source model
 * by {@link #updateSourceModel()}.
 *
 */
public class RowPropertiesPane extends JOptionPane{

    
    private static final long serialVersionUID = 1L;
    /**
     * Model the edited row is read from in populateFromSource and written back to in
     * updateSourceModel.
     */
    private TableModel sourceModel;
    /**
     * Source column names, one per local row, in row order; each must exist in sourceModel or
     * populateFromSource throws.
     */
    private String[] columnNames;
    /**
     * Tooltip text per local row, indexed by row, so it needs at least as many entries as
     * columnNames.
     */
    private String[] toolTips;
	private int sourceRowIndex;
	/**
	 * For local row i, the index of the sourceModel column named columnNames[i]; rebuilt by
	 * populateFromSource and read when rendering, editing and writing back.
	 */
	private int[] colIndexMap;
	private JTable table;
	/**
	 * Compared case-insensitively with "String" to decide whether the truncation-method combo is
	 * enabled.
	 */
	private String paramType;
	
	/**
	 * Local header names; editor and renderer selection compares column names against
	 * VALUE_COLUMN_NAME.
	 */
	private String VALUE_COLUMN_NAME="Value";
	private String NAME_COLUMN_NAME="Name";
	

	/**
	 * Constructor
	 * @param sourceModel The original model backing the table in which this dialog was called
	 * @param type The parameter type; the truncation method can only be edited for Strings
	 * @param sourceRowIndex The row whose properties should be edited.
	 * @param advancedColumns the names of the columns. These should match the column names in the source model.
	 * @param advancedColumnLabels the labels of the columns
	 * @param toolTips the tooltips shown for each row
	 */
    public RowPropertiesPane(TableModel sourceModel, String type, int sourceRowIndex, String[] advancedColumns, String[] advancedColumnLabels, String[] toolTips) {
    	
    	paramType=type;
        this.sourceModel = sourceModel;
        this.sourceRowIndex = sourceRowIndex;
        this.columnNames = advancedColumns;
        this.toolTips=toolTips;

        // Row holding the truncation method, or -1 when that column is not requested, in which
        // case no row matches and no combo box is ever used.
        int comboIndex = ArrayUtils.indexOf(advancedColumns, "truncMethod");

        setMessageType(JOptionPane.PLAIN_MESSAGE);
        setOptionType(JOptionPane.OK_CANCEL_OPTION);

        // Two columns and one row per requested column; the cells stay empty until
        // populateFromSource fills them.
        final TableModel model = new DefaultTableModel( new String[]{NAME_COLUMN_NAME,VALUE_COLUMN_NAME}, advancedColumns.length);
        
        // Editors and renderers are chosen per cell from the column name and row rather than per
        // column class, so each Value cell can follow the type of its own source column.
        table = new JTable(model){
        	public TableCellEditor getCellEditor(int row, int column)
        	{
        		
        	
        	// Check: box not editable unless it's String
        	if (RowPropertiesPane.this.table.getColumnName(column).equals(VALUE_COLUMN_NAME) && (row == comboIndex))
        	{
        		return new ComboBoxEditor();
        	}
        	else if (RowPropertiesPane.this.table.getColumnName(column).equals(VALUE_COLUMN_NAME))
        	{
        		return new DelegateCellEditor();
        	}
        	else 
        	{
        		return getDefaultEditor(getColumnClass(column));
        	}
        }
        	public TableCellRenderer getCellRenderer(int row, int column)
        	{
        		if (RowPropertiesPane.this.table.getColumnName(column).equals(VALUE_COLUMN_NAME) && (row == comboIndex))
        		{
        			return new ComboBoxRenderer();
        		}
        		else if (RowPropertiesPane.this.table.getColumnName(column).equals(VALUE_COLUMN_NAME))
        		{
        			return new DelegateCellRenderer();
        		}
        		else
        		{
        			return new TooltipTableNameRenderer();
        		}
        	}
        };
        
        table.setRowHeight(20);
       
        JScrollPane scrollPane = new JScrollPane(table);
        
        table.setPreferredScrollableViewportSize(new Dimension(300,130));
        // Runs only after the table exists, because it writes into the table's model and ends up
        // building colIndexMap, which the delegating renderer and editor read.
        populateFromSource();
        setMessage(scrollPane);
    }



	public JDialog createDialog(Component parentComponent, String title)
        throws HeadlessException {
        // super.createDialog lays out the option buttons, so the OK button can only be found and
        // rewired after this call.
        JDialog result = super.createDialog(parentComponent, title);
        installActionListener();
        return result;
    }
	
	/**
	 * Looks up each requested name among the source columns, taking the first match, and stores
	 * its index in colIndexMap. For example, names {"maxLength","truncMethod"} against source
	 * columns {name, type, maxLength, truncMethod} give colIndexMap {2, 3}. Row 0 then shows the
	 * header label for "maxLength" and the source row's value from column 2. A name absent from
	 * the source throws IllegalArgumentException, leaving the earlier rows already filled.
	 */
	public void populateFromSource(){
		colIndexMap = new int[columnNames.length];
		for (int i = 0; i < columnNames.length; i++) {
			int x = -1;
			for (int j = 0; j < sourceModel.getColumnCount(); j++) {
				if (sourceModel.getColumnName(j).equals(columnNames[i])) {
					x = j;
					break;
				}
			}
			if (x == -1) {
				throw new IllegalArgumentException("The column '"+columnNames[i]+"' does not exist in the original table");
			}
			colIndexMap[i] = x;
			table.getModel().setValueAt(GuiStrings.instance().getTableHeaderLabel(columnNames[i]), i, 0);
			table.getModel().setValueAt(sourceModel.getValueAt(sourceRowIndex, x), i, 1);
		}
	}

	/**
	 * Replaces the OK button's single listener with a wrapper that first tries to stop the table's
	 * active cell edit and only then forwards the event to the original listener; zero or several
	 * listeners throw IllegalStateException.
	 */
	private void installActionListener() {
		// The button is matched by the look-and-feel's OK text from UIManager, searched through
		// the whole component tree of the pane.
		JButton okButton = findButtonWithText(super.getComponents(), UIManager
		        .getString("OptionPane.okButtonText"));
		final ActionListener[] actionListeners = okButton.getActionListeners();
		if (actionListeners.length != 1)
			throw new IllegalStateException();
		okButton.removeActionListener(actionListeners[0]);

		okButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
			    
			    // the ok actionlistener shouldn't be performed if the editor can't stop
			    // editing
			    TableCellEditor editor = table.getCellEditor();
			    // getCellEditor is null when no cell is being edited; a false from stopCellEditing
			    // means the entered value was rejected, so the pane stays open.
			    if (editor != null && !editor.stopCellEditing()) {
			        return;
			    }
				actionListeners[0].actionPerformed(e);
			}
		});
	}
    
    
    /**
     * Depth-first search returning the first JButton whose text equals searchText, descending into
     * non-button containers; returns null when nothing matches or cpts is null.
     */
    private static JButton findButtonWithText(Component[] cpts, Object searchText) {
        if (cpts == null) {
            return null;
        }
        for (int i = 0; i < cpts.length; i++) {
            if (cpts[i] instanceof JButton) {
                if (((JButton) cpts[i]).getText().equals(searchText)) {
                    return (JButton) cpts[i];
                }
            } else if (cpts[i] instanceof Container) {
                JButton cpt = findButtonWithText(((Container) cpts[i])
                        .getComponents(), searchText);
                if (cpt != null) {
                    return cpt;
                }
            }
        }
        return null;
    }
    
    
    
    /**
     * Copies every local Value cell back into the source row through colIndexMap. If the
     * "maxLength" row still holds a String, it is parsed to an Integer first, so "25" is stored as
     * 25. Non-numeric text there throws NumberFormatException after earlier rows have already been
     * written; other values are stored unchanged.
     */
    public void updateSourceModel() {
    	int comboIndex = ArrayUtils.indexOf(columnNames,
        "maxLength");
        for (int i = 0; i < columnNames.length; i++) {
        	Object value = table.getModel().getValueAt(i, 1);
            if (i == comboIndex && value instanceof String) {
            	value = Integer.parseInt((String)value);
            }
            sourceModel.setValueAt(value, sourceRowIndex, colIndexMap[i]);
        }        
    }

    /**
     * Delegates rendering to the default renderer for the column class.
     *
     */
    public class DelegateCellRenderer implements TableCellRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {
         // Row r shows source column colIndexMap[r], so that column's class picks the renderer; an
         // Integer column, for example, gets the table's default number renderer.
         Class clazz = sourceModel.getColumnClass(colIndexMap[row]);
         TableCellRenderer currentRenderer = table.getDefaultRenderer(clazz);
         Component rendererComponent = currentRenderer.getTableCellRendererComponent(table, value,
                 isSelected, hasFocus, row, column);             
         
         
         // The tooltip is added only when the delegate returns a JComponent.
         if (rendererComponent instanceof JComponent) {         	
  	    	(( JComponent)rendererComponent).setToolTipText(
  	    			toolTips[row]);
  	    }
                        
         return rendererComponent;
        }
    }
    
  
    
    /**
     * Delegates editing to the default editor for the column class.
     *
     */
    public class DelegateCellEditor implements TableCellEditor {
    	
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Editor picked for the row being edited; set in getTableCellEditorComponent, and the
    	 * listener, stop, cancel and value methods all forward to it.
    	 */
    	private TableCellEditor currentEditor;
        public void addCellEditorListener(CellEditorListener l) {
            currentEditor.addCellEditorListener(l);
        }

        public void cancelCellEditing() {
            currentEditor.cancelCellEditing();
        }

        /**
         * Answers without currentEditor, because JTable asks this before it requests the editor
         * component that sets it.
         */
        public boolean isCellEditable(EventObject e) {
            return true;
        }

        public void removeCellEditorListener(CellEditorListener l) {
            currentEditor.removeCellEditorListener(l);
        }

        public boolean shouldSelectCell(EventObject anEvent) {
            return currentEditor.shouldSelectCell(anEvent);
        }

        public boolean stopCellEditing() {
            return currentEditor.stopCellEditing();
        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                                                     boolean isSelected, int row,
                                                     int column) {
         // Same row-to-source-column mapping as the renderer, so a cell is edited with the default
         // editor for its source column's class.
         Class clazz = sourceModel.getColumnClass(colIndexMap[row]);
          currentEditor = table.getDefaultEditor(clazz);
          return currentEditor
                .getTableCellEditorComponent(table, value, isSelected, row,
                        column);
        }

        public Object getCellEditorValue() {
            return currentEditor.getCellEditorValue();
        }
    }
    
    
    
    
    
    
    /**
     * Renders Name cells with the table's String renderer and adds the row's tooltip.
     */
    class TooltipTableNameRenderer implements TableCellRenderer{
    	private final TableCellRenderer renderer;
    	public TooltipTableNameRenderer(){
    		// Taken from the enclosing table once per instance, so the table must already be
    		// assigned.
    		renderer = RowPropertiesPane.this.table.getDefaultRenderer(String.class);
    	}

    	public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus,int row, int column) {
    		// The delegate's component is then cast to JComponent without a check to set the row's
    		// tooltip.
    		Component result = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			((JComponent)result).setToolTipText(toolTips[row]);
    		return result;
    	}

    }
    
    /**
     * Displays the truncation method as a combo over ParameterEntry.truncMethods, greyed out
     * unless paramType is "String".
     */
    class ComboBoxRenderer extends JComboBox implements TableCellRenderer {
        private static final long serialVersionUID = 1L;

        public ComboBoxRenderer() {
            super(ParameterEntry.truncMethods);
            if (!"String".equalsIgnoreCase(paramType)){
            	super.setEnabled(false);
            }
            // The index is looked up again here because this renderer is only used for the
            // truncMethod row and needs that row's tooltip.
            int comboIndex = ArrayUtils.indexOf(columnNames,
            "truncMethod");
           
       	    super.setToolTipText(toolTips[comboIndex]);
        
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Uses the table's selection colours so the combo matches the highlighted row.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Select the current value
            setSelectedItem(value);
            
            return this;
        }
        
    }

    /**
     * Editor for the truncation-method cell; disabling its combo keeps a method from being picked
     * for non-String parameters.
     */
    class ComboBoxEditor extends DefaultCellEditor {
        private static final long serialVersionUID = 1L;
    	
        public ComboBoxEditor() {
            super(new JComboBox(ParameterEntry.truncMethods));
            if (!"String".equalsIgnoreCase(paramType)){
            	super.getComponent().setEnabled(false);
            }
        }
    }

}
