/*
 * A text cell editor that won't finish an edit while its InputVerifier rejects the field's
 * content.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import javax.swing.DefaultCellEditor;
import javax.swing.InputVerifier;
import javax.swing.JTextField;

public class InputVerifierCellEditor extends DefaultCellEditor {

private static final long	serialVersionUID	= 1L;
private InputVerifier		inputVerifier;

public InputVerifierCellEditor(JTextField textField, InputVerifier inputVerifier) {
	super(textField);
	this.inputVerifier = inputVerifier;
}

@Override
public boolean stopCellEditing() {
	if (inputVerifier != null) {
		boolean isOK = inputVerifier.verify(editorComponent);
		// Returning false keeps the editor open with the rejected text. With no verifier, any edit
		// stops normally.
		if (!isOK) {
			return false;
		}
	}
	return super.stopCellEditing();
}

}
