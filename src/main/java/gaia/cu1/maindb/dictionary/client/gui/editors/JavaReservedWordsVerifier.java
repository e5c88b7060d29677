/*
 * A singleton InputVerifier that rejects a text field whose trimmed text exactly matches,
 * case-sensitively, one of the reserved words given through setWords. It also warns the user in a
 * dialog. checkWord does the matching and verify adds the dialog.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.JavaReservedWords;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class JavaReservedWordsVerifier extends InputVerifier {
	
	private static JavaReservedWordsVerifier instance = new JavaReservedWordsVerifier();
	private JavaReservedWords[] reservedWords;
	
	
	private JavaReservedWordsVerifier(){
	}
	
	/**
	 * Must be called before any check, because the array starts out null.
	 */
	public void setWords(JavaReservedWords[] reservedWords){
		this.reservedWords=reservedWords;
	}
	
	public boolean verify(final JComponent input) {
		final String text = ((JTextField) input).getText().trim();
		boolean result = checkWord(text);
		if (!result) {
			// Deferred so the dialog opens after verification returns rather than during the focus
			// change.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String msg = GuiUtility.wrapText("You are in the middle of editing a field.  It is not possible to keep the current value.  The word '" + text + "' is a reserved Java keyword.  Please either choose a different name, or cancel the change.");
					JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(input), msg, "Java Keyword", JOptionPane.WARNING_MESSAGE);
				}
			});
		}
		return result;
	}
	
	public boolean checkWord(String text){
		int length=reservedWords.length;
		for (int i=0;i<length;i++){
			// Example: with "class" in the list, " class " is trimmed by verify and rejected,
			// while "Class" passes.
			if (reservedWords[i].getReservedWord().equals(text)){
				return false;
			}
		}
		return true;
	}
	
	public static JavaReservedWordsVerifier getInstance() {
		return instance;
	}

}
