/*
 * Lets the user edit a single-line field's text in a larger, wrapping, scrollable text area shown
 * in an OK/Cancel box, and copies the text back to the field only on OK.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.components;

import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompletePopupMenuList;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FormulaDialog {

	private JTextField parentTf;
	private JTextArea formulaArea;
	private JPanel dialogPanel;
	private AutoCompletePopupMenuList ac;

	public FormulaDialog(JTextField parentTf, AutoCompletePopupMenuList ac) {

		this.parentTf = parentTf;
		this.ac = ac;

		init();
	}

	private void init() {

		formulaArea = new JTextArea();
		formulaArea.setRows(5);
		formulaArea.setColumns(50);
		formulaArea.setLineWrap(true);
		// The area is seeded from the field once, at construction, so later changes to the field
		// do not show up in an already built dialog.
		formulaArea.setText(parentTf.getText());


		//attach the auto complete
		if (ac != null)
			ac.attachToTextField(formulaArea);

		JScrollPane jScrollPane = new JScrollPane(formulaArea);	

		dialogPanel = new JPanel();
		dialogPanel.setLayout(new BoxLayout(dialogPanel, BoxLayout.Y_AXIS));

		dialogPanel.add(jScrollPane);

	}

	/**
	 * The loop sets exitLoop on its first pass, so the box is shown exactly once. The method
	 * returns true only when OK was chosen, which is also the only case that writes back to the
	 * field.
	 */
	public boolean displayDialog(Component parentComponent) {
		boolean exitLoop = false;
		int status;
		do {

			status = GuiUtility.showResizeableMessage(parentComponent, dialogPanel, "Edit the formula", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, null, null);	


			exitLoop = true;

			if (status == JOptionPane.OK_OPTION) {
				parentTf.setText(formulaArea.getText());
			}

		} while (!exitLoop);


		return (status == JOptionPane.OK_OPTION);
	}
}
