package gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.Document;

/** Java text field that has support for AutoCompletion
 * <p>
 * TODO migrate to new interface
 */

public class AutoCompleteTextField extends JTextField implements AutoComplete {
	private static final long serialVersionUID = 1L;
	/**
	 * Constructor for AutoCompleteTextField with a given dictionary
	 *  
	 * @param dict - the AutoCompleteDictionary dictionary
	 */ 

	public AutoCompleteTextField(AutoCompleteDictionary dict) {
		super();
		// The listener is installed before the dictionary is set; lookup copes with a null
		// dictionary.
		setUp();
		setDictionary(dict);
	}
	
	/**
	 * set the dictionary for this auto complete text field
	 */ 
	public void setAutoCompleteDictionary(AutoCompleteDictionary autoDictionary) {
	        setDictionary(autoDictionary);
	}
	
	/**
	  * JTextField-like constructor with dictionary
	  */ 
	public AutoCompleteTextField(String text, AutoCompleteDictionary dict) {
	        super(text);
		setUp();
		setDictionary(dict);
	}
	/**
  	  * JTextField-like constructor with dictionary
  	  */
	public AutoCompleteTextField(int columns, AutoCompleteDictionary dict) {
		super(columns);
		setUp();
		setDictionary(dict);
	}

	/**
  	  * JTextField-like constructor with dictionary
  	  */ 
	public AutoCompleteTextField(String text, int columns, AutoCompleteDictionary dict) {
		super(text, columns);
		setUp();
		setDictionary(dict);
	}

	/**
  	  * JTextField-like constructor with dictionary
  	  */
	public AutoCompleteTextField(Document doc, String text, int columns, AutoCompleteDictionary dict) {
		super(doc, text, columns);
		setUp();
		setDictionary(dict);
	}


	/**
  	* set the AutoCompleteDictionary for this AutoComplete component
  	*/ 
	public void setDictionary(AutoCompleteDictionary dict) {
		this.dict = dict;
	}
	
	/**
 	 * get the AutoCompleteDictionary for this AutoComplete component
 	 */
	public AutoCompleteDictionary getDictionary(){
		return dict;
	}
	
	/**
 	 * start or stop the AutoComplete feature
 	 */ 
	public void setAutoComplete(boolean val){
		autoComplete = val;
	}
	
	/**
	 * check if AutoComplete is on or off
	 */
	public boolean getAutoComplete(){
		return autoComplete;
	}
	
	public void setUp() {
	    addKeyListener(new KeyAdapter () {
            @Override
			public void keyPressed (KeyEvent e) {
				// if we selected new text over old, we do not want to use the 
				// remaining old part for the new autocompletion, so remember 
				// if text is selected (should be part of the Document class?)
				isTextSelected = (getSelectionStart() == getSelectionEnd() ? false : true);
			}
            
            @Override
			public void keyReleased (KeyEvent e) {
				String before = getText();
				char charPressed = e.getKeyChar();
				int charCodePressed = e.getKeyCode();
				
				// autocompletion switched off
				if (!autoComplete) return;
				// delete key
				if (charCodePressed == KeyEvent.VK_DELETE) return;
				// undefined key
				if (charPressed == java.awt.event.KeyEvent.CHAR_UNDEFINED) return;
				// copy/cut/paste/select all
				if ((e.getModifiers() & GuiTypeSupport.MASK_KEY) != 0
				    && (charCodePressed == KeyEvent.VK_C
				    || charCodePressed == KeyEvent.VK_X
				    || charCodePressed == KeyEvent.VK_V
				    || charCodePressed == KeyEvent.VK_A)) return;
						
				// Everything from the start of the selection onward is dropped, including text
				// after the selection.
				if (getSelectionStart() != getSelectionEnd()) {
						// delete selected text
    					String newText = getText().substring(0, getSelectionStart()); 
    					setText(newText);
				}

				// input is null when the text ends with a separator. It only reaches line 659 when
				// a completion was found, which a null input does not give, since line 655 clears
				// isTextSelected.
				String input = getEntry();
				String lookupText = lookup(input);
				// An equal length means the lookup returned the entry itself, so there is nothing
				// to complete.
				if (lookupText != null && input.length() != lookupText.length() ) {
					// The entry is the tail of the text, so its last occurrence is where it
					// starts.
					int replacePos = getText().lastIndexOf(input);
					// the text is replaced from replacePos on
					String newText = getText().substring(0, replacePos);
					newText += lookupText;   
					setText(newText);
					// select the completed part, after the typed entry
					int start = replacePos + input.length();
					int end = getText().length();
					setSelectionStart(start);
					setSelectionEnd(end);
											
					isTextSelected = true;
				} else {
					isTextSelected = false;
				}
				// we delete the entry that was selected for autocompletion
				if (charCodePressed == KeyEvent.VK_BACK_SPACE && isTextSelected) {
					if (input.length() > 0) {
						// Keeps the text up to the selection start and drops the completion.
						setText(getText().substring(0, getSelectionStart()));
					}
				}
			} // end keyReleased function
	    });
	} // end AutoCompleteTextField setUp

	/**
	 * Blank is checked first, then '>', then '<', then ','. So "a>b c" gives "c" and "a<b,c" gives
	 * "b,c".
	 */
	protected String getEntry() {
		String entry = getText();
		// the entry to complete is the last part of the text, cut at a blank,
		// '>', '<' or ','; if the text ends with one of these there is no entry
		if (!entry.endsWith(">") && !entry.endsWith("<") && !entry.endsWith(" ") && !entry.endsWith(",")) {
			if (entry.contains(" ")) {
				entry = entry.substring(entry.lastIndexOf(' ') + 1, entry.length());
			} else {
				if (entry.contains(">")) {
					entry = entry.substring(entry.lastIndexOf('>') + 1, entry.length());
				} else {
					if (entry.contains("<")) {
						entry = entry.substring(entry.lastIndexOf('<') + 1, entry.length());
					} else if (entry.contains(",")){
						entry = entry.substring(entry.lastIndexOf(',') + 1, entry.length());
					}
				}
			}
		return entry;
		}
		return null;			
	}
	
	protected String lookup(String text) {
		if (dict != null)
			return dict.lookup(text);
		return null;
	}
    
    	
	private boolean isTextSelected = false;
	/**
	 * The dictionary is not serialised with the field.
	 */
	protected transient AutoCompleteDictionary dict;
	protected boolean autoComplete = true;
	
}
