/*
 * Keeps a transfer speed for each DPC and lets the user edit the speeds in a modal table dialog.
 * Keys are "DPC" followed by each mnemonic in DpcImpl.dpcMnemonics, and their starting values come
 * from Configuration. The speed between two DPCs is the lower of their two speeds. showDialog
 * edits a snapshot held by TsTableModel, and only an OK answer writes the edited values back into
 * the map.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dmimpl.DpcImpl;
import gaia.cu1.maindb.dictionary.util.Configuration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;

public class TransferSpeedManager {

	/**
	 * Stores speeds in the same unit the dialog column shows, kbps.
	 */
	private Map<String,Double> dpcTransferSpeeds = new HashMap<String,Double>();
	
	public TransferSpeedManager() {
		for(char dpc : DpcImpl.dpcMnemonics)
			dpcTransferSpeeds.put("DPC"+dpc, Configuration.getTransferSpeed("DPC"+dpc));
	}
	
	public double getTransferSpeed(String dpc) {
		// An unknown name makes get return null, and unboxing it to double throws a
		// NullPointerException.
		return dpcTransferSpeeds.get(dpc);
	}
	
	public double getTransferSpeed(String dpcTarget, String dpcSource) {
		// A transfer cannot run faster than its slower end. For example, speeds 800 and 500 give
		// 500.
		return Math.min(dpcTransferSpeeds.get(dpcTarget), dpcTransferSpeeds.get(dpcSource));
	}
	
	public boolean showDialog(Component parentComponent) {

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel("Transfer Speeds for DPCs."),BorderLayout.NORTH);
		JTable table = new JTable(new TsTableModel());
		
		table.setShowVerticalLines(true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		table.setColumnSelectionAllowed(false);
		
        JScrollPane scrollPane = new JScrollPane(table);
        Border existingBorder = scrollPane.getBorder();
        scrollPane.setBorder(BorderFactory.createCompoundBorder(
        		BorderFactory.createEmptyBorder(10, 0, 10, 0), existingBorder));    
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        
		panel.add(scrollPane,BorderLayout.CENTER);
		panel.setPreferredSize(new Dimension(400,200));
		
		int option = JOptionPane.showConfirmDialog(GuiUtility.getWindowForComponent(parentComponent), 
				panel, "Transfer Speeds for DPCs", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Cancel or close leaves the stored speeds untouched and reports false.
		if (option == JOptionPane.CANCEL_OPTION || option == JOptionPane.CLOSED_OPTION)
			return false;

		// Commits a value still being typed in a cell, so it is not lost when the model is read
		// below.
		if (table.isEditing())
			table.getCellEditor().stopCellEditing();
		TsTableModel model = (TsTableModel) table.getModel();
		for(int i = 0; i < model.getDpcs().size(); i++) {
			// Writes back every row, whether or not it was edited.
			dpcTransferSpeeds.put(model.getDpcs().get(i), model.getTs().get(i));
		}
		
		return true;
	}
	
	/**
	 * Table model over copies of the speed map, taken when it is created. Its rows follow the
	 * map's iteration order, so they come out unsorted. Edits change only these lists until
	 * showDialog copies them back.
	 */
	@SuppressWarnings("rawtypes")
	class TsTableModel extends AbstractTableModel
    {
		private static final long serialVersionUID = 6315519730670773164L;
		private List<String>  dpcs = new ArrayList<String>();
		private List<Double>  ts = new ArrayList<Double>();
		private String[] columnNames = {"DPC Name","Transfer Speed (kbps)"};
        private Class [] columnClasses = {String.class, Double.class};
        
		public TsTableModel() {
			for(String key : dpcTransferSpeeds.keySet()) {
				dpcs.add(key);
				ts.add(dpcTransferSpeeds.get(key));
			}
		}
        
        /**
		 * @return the dpcs
		 */
		public List<String> getDpcs() {
			return dpcs;
		}

		/**
		 * @return the ts
		 */
		public List<Double> getTs() {
			return ts;
		}

		public int getRowCount()
        {
            // The row count comes from the mnemonic list, not from the size of the dpcs list.
            return DpcImpl.dpcMnemonics.length;
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int col) 
        {
            return columnNames[col];
        }

        public Class getColumnClass(int col) 
        {
            return columnClasses[col];
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            if (0 == columnIndex) {
                return dpcs.get(rowIndex);
            } else if (columnIndex > 0) {
                return ts.get(rowIndex);
            } else {
                return null;
            }
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int colIndex) {
            if (colIndex > 0) {
                // The Double column class makes the JTable editor supply a Double, or null for an
                // empty cell, which keeps the previous speed.
                if (value != null)
                    ts.set(rowIndex, (Double) value);
            }
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            return (col > 0); // only the speed column is editable
        }   
    }
}
