/*
 * Shows a cell as a clickable label. On mouse release it passes the recorded table, value, row and
 * column to a ButtonCellActionListener, then commits or discards the listener's result.
 * getTableCellEditorComponent must record the cell first, because the handler and
 * getCellEditorValue read those fields.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

public class ButtonCellEditor extends DefaultCellEditor {

private static final long	serialVersionUID	= 1L;
protected JLabel			button;
private int					editingRow;
private int					editingCol;
private Object				editingValue;
private JTable				editingTable;

public ButtonCellEditor(final String buttonCaption, final ButtonCellActionListener listener) {
	super(new JCheckBox());
	button = new JLabel("View");
	button.setOpaque(true);
	button.addMouseListener(new MouseAdapter() {
		public void mouseReleased(MouseEvent e) {
			button.requestFocus();
			Object result = listener.buttonClicked(editingTable, editingValue, editingRow, editingCol);
			// This is an identity test: only the shared CANCEL_OBJECT cancels, and the model is
			// left unchanged.
			if (ButtonCellActionListener.CANCEL_OBJECT == result) {
				fireEditingCanceled();
			} else {
				// The result is stored before stopping, because the table reads getCellEditorValue
				// while it handles the stop.
				editingValue = result;
				fireEditingStopped();
			}
		}
	});
}

@Override
public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	editingTable = table;
	editingValue = value;
	editingRow = row;
	editingCol = column;
	return button;
}

@Override
public Object getCellEditorValue() {
	return editingValue;
}

}
