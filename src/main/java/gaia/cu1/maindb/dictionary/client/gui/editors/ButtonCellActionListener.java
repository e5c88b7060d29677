package gaia.cu1.maindb.dictionary.client.gui.editors;

import javax.swing.JTable;

/**
 * Callback behind each ButtonCellEditor click; its return value decides whether the edit is
 * committed or cancelled.
 */
public interface ButtonCellActionListener {

/**
 * Sentinel compared by identity, so only this exact instance cancels; any other object, including
 * null, is committed.
 */
public static final Object	CANCEL_OBJECT	= new Object();

/**
 * Code to execute if any button is pressed
 * 
 * @return Either a valid object or the CANCEL_OBJECT. If the latter the editor will be closed without
 *         updating the underlying model.
 */
public Object buttonClicked(JTable table, Object value, int row, int column);

}
