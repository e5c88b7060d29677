/*
 * Lists validation problems in a resizable message dialog built around a Name/Description table
 * with one row per entry of the given list. The table model reads its rows from that list whenever
 * the table asks. IconRenderer puts a problem icon in the first column. A double left-click on a
 * row opens a larger dialog showing that row's name and description.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Dialog showing a list of validation problems.
 *  
 */
public class SubmitProblemsDialog {

    /**
     * Model column indexes; the double-click handler converts them to view indexes before reading
     * cells.
     */
    private static final int COL_NAME = 0;
    private static final int COL_DESC = 1;

	
	/**
	 * Shared by all instances; its height also sets the table's row height.
	 */
	private static final Icon problemIcon = GuiIcons.problemIcon();
	
	/**
	 * Source of the table rows; the model reads it on every call instead of keeping its own rows.
	 */
	private final ArrayList<DataModelValidator.ValidationProblem> problemList;
	
	/**
	 * Constructor.
	 */
    public SubmitProblemsDialog(ArrayList<DataModelValidator.ValidationProblem> problemList){
        this.problemList = problemList;
    }
	
	public void showDialog(Component parentComponent, String dialogTitle, String label){

			
    	JPanel panel = new JPanel( new BorderLayout());
    	
		JLabel labelCpt =  new JLabel(label);
		labelCpt.setName("labelCpt");
    	panel.add(labelCpt, BorderLayout.NORTH);

    	JTable table = new JTable(new SubmitProblemsModel());
    	table.setToolTipText("Double-click on a row to see the description in a larger dialog box.");
        table.setShowVerticalLines(true);
        table.getTableHeader().setResizingAllowed(true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		table.setColumnSelectionAllowed(false);
    	table.getColumnModel().getColumn(0).setCellRenderer(new IconRenderer());
    	// Icon height plus 10 pixels of padding, so the icon fits in every row.
    	table.setRowHeight(problemIcon.getIconHeight() + 10);
		
		table.addMouseListener(new ClickMouseListener());
    	JScrollPane scrollPane = new JScrollPane(table);
        Border existingBorder = scrollPane.getBorder(); 
        // Adds an empty 10-pixel margin above and below, outside the scroll pane's existing
        // border.
        scrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory
            .createEmptyBorder(10, 0, 10, 0), existingBorder));
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		panel.add(scrollPane, BorderLayout.CENTER);
    	
		panel.setPreferredSize(new Dimension(600, 200));
		GuiUtility.showResizeableMessage(GuiUtility.getWindowForComponent(parentComponent), panel, 
				dialogTitle, JOptionPane.PLAIN_MESSAGE, JOptionPane.YES_NO_OPTION, null, null, null);
	}
	
    public class ClickMouseListener extends MouseAdapter {
		/**
		 * Ignores clicks on a disabled table, clicks with other buttons and any click count but
		 * two.
		 */
		public void mouseClicked(MouseEvent e) {
			if (!e.getComponent().isEnabled() || e.getButton() != MouseEvent.BUTTON1
					|| e.getClickCount() != 2) {
				// double left-click is expected
				return;
			}
			Point p = e.getPoint();
			JTable table = (JTable) e.getSource();
			int row = table.rowAtPoint(p);
			int column = table.columnAtPoint(p);
			// A click below the last row or outside any column gives -1, so nothing opens.
			if (row == -1 || column == -1) {
				return;
			}
			
			// Model indexes are converted to view indexes so the right cells are read even after
			// the user drags the columns into another order.
			String name = (String) table.getValueAt(row, table.convertColumnIndexToView(COL_NAME));
			String description = (String) table.getValueAt(row, table.convertColumnIndexToView(COL_DESC));
			LargeMessageDialog dlg = new LargeMessageDialog(GuiUtility
		        .getWindowForComponent(table), name, description);
			dlg.setSize(600, 200);
			dlg.setVisible(true);
		}
	}
    
	/**
	 * Table model
	 */
	public class SubmitProblemsModel extends AbstractTableModel {
        
    	private static final long serialVersionUID = 1L;
    	
    	public int getColumnCount() {
			return 2;
		}

		public int getRowCount() {
			return problemList.size();
		}

		/**
		 * Any index other than the two column constants throws IllegalArgumentException.
		 */
		public String getColumnName(int column) {
			switch (column) {
				case COL_NAME:
					return "Name";
				case COL_DESC:
					return "Description";
			}
			throw new IllegalArgumentException();
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			// A row index outside the list makes ArrayList.get throw.
			DataModelValidator.ValidationProblem item = problemList.get(rowIndex);
			switch (columnIndex) {
				case COL_NAME:
					return item.fileEntryName;
				case COL_DESC:
					return item.description;
			}
			throw new IllegalArgumentException();
		}
    	
    }
	
    /**
     * Renderer displaying an icon  before the name
     */
    protected static class IconRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;
		/**
		 * Shared 5-pixel left padding placing the icon clear of the cell edge.
		 */
		private static final Border border = BorderFactory.createEmptyBorder(0, 5, 0, 0);
		
        /**
         * Casts the value to String, then sets the icon and padding on every call, since
         * DefaultTableCellRenderer returns the same label for all cells.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
        		boolean isSelected, boolean hasFocus, int row, int column) {
        	String name = (String) value;
            super.getTableCellRendererComponent(table, name, isSelected, hasFocus, row,
                column);

            setIcon(problemIcon);
            setBorder(border);
            return this;            
        }
    }
    
    
}
