package gaia.cu1.maindb.dictionary.client.gui.editors;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that drops any insertion containing a character outside acceptedChars.
 */
public class JTextFieldFilter extends PlainDocument {

private static final long serialVersionUID = 1L;

public static final String LOWERCASE = "abcdefghijklmnopqrstuvwxyz";
public static final String UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
public static final String ALPHA = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
public static final String NUMERIC = "0123456789";
public static final String FLOAT = "0123456789.";
public static final String BRACKET = "[]";
public static final String ALPHA_NUMERIC = ALPHA + NUMERIC;
public static final String ALPHA_NUMERIC_BRACKET = ALPHA + NUMERIC + BRACKET;
public static final String ALPHA_NUMERIC_ENUMERATION= ALPHA + NUMERIC + "_";
public static final String FORMULA = " ()-/*+[]_.";
public static final String ALPHA_NUMERIC_FORMULA = ALPHA + NUMERIC + FORMULA;

protected String acceptedChars = null;
protected boolean negativeAccepted = false;
protected boolean firstUpperCase = false;
protected int size = 0;

/**
 * Default constructor. By default only alphanumeric characters are accepted.
 */
public JTextFieldFilter() {
	this(ALPHA_NUMERIC);
}

/**
 * Constructing a document that only accepts the characters in acceptedChars.
 */
public JTextFieldFilter(String acceptedchars) {
	acceptedChars = acceptedchars;
}

/**
 * Constructing a document that only accepts the characters in acceptedChars. With the alphanumeric set, a single
 * character typed at the start is capitalised if firstUppercase is set to true
 */
public JTextFieldFilter(String acceptedchars, boolean firstUppercase) {
	acceptedChars = acceptedchars;
	firstUpperCase = firstUppercase;
}

/**
 * Constructing a document that only accepts the characters in acceptedChars, inserted at offsets below size. With
 * the alphanumeric set, a single character typed at the start is capitalised if firstUppercase is set to true
 */
public JTextFieldFilter(final String acceptedchars, final boolean firstUppercase, final int size) {
	this.acceptedChars = acceptedchars;
	this.firstUpperCase = firstUppercase;
	this.size = size;
}

/**
 * Method to allow possibly negative values. This only has an effect for the numeric, float and alphanumeric
 * character sets, to which '-' is then added.
 * 
 * @param negativeaccepted whether a leading '-' is accepted
 */
public void setNegativeAccepted(boolean negativeaccepted) {
	// Only exact matches qualify; once '-' is appended the set no longer equals these constants,
	// so later calls change nothing.
	if (this.acceptedChars.equals(NUMERIC) || this.acceptedChars.equals(FLOAT)
			|| this.acceptedChars.equals(ALPHA_NUMERIC)) {
		this.negativeAccepted = negativeaccepted;
		this.acceptedChars += "-";
	}
}

public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {

	if (str == null) {
		return;
	} else if (acceptedChars.equals(UPPERCASE)) {
		// Case is converted before the character check, so typing 'a' into an UPPERCASE field
		// inserts 'A'.
		str = str.toUpperCase();
	} else if (acceptedChars.equals(LOWERCASE)) {
		str = str.toLowerCase();
	}

	for (int i = 0; i < str.length(); i++) {
		// One rejected character discards the whole inserted string, e.g. pasting "ab!" into
		// ALPHA_NUMERIC inserts nothing.
		if (acceptedChars.indexOf(String.valueOf(str.charAt(i))) == -1) {
			return;
		}
	}

	// only one dot allowed
	if (acceptedChars.equals(FLOAT) || (acceptedChars.equals(FLOAT + "-") && negativeAccepted)) {
		// Rejects a dot when the document already holds one, e.g. "1.5" followed by "." stays
		// "1.5".
		if (str.indexOf(".") != -1 && getText(0, getLength()).indexOf(".") != -1) {
			return;
		}
	}

	// when negative values are accepted, '-' is only allowed as the very first character
	if (negativeAccepted && str.indexOf("-") != -1 && !(str.indexOf("-") == 0 && offset == 0)) {
		return;
	}

	// capitalise a single leading letter, reject a leading digit
	if (offset == 0 && acceptedChars == ALPHA_NUMERIC && firstUpperCase && str.length() == 1) {
		str = str.toUpperCase();
		try {
			Integer.parseInt(str);
			return;
		} catch (NumberFormatException nfe) {
			// not a digit, keep it
		}
	}

	// lower-case a single leading letter, reject a leading digit
	if (offset == 0 && acceptedChars == ALPHA_NUMERIC && !firstUpperCase && str.length() == 1) {
		str = str.toLowerCase();
		try {
			Integer.parseInt(str);
			return;
		} catch (NumberFormatException nfe) {
			// not a digit, keep it
		}
	}

	// size limits the insertion offset, not the final length: with size 3, "xyz" inserted at
	// offset 2 is accepted and gives 5 characters.
	if (size != 0) {
		if (offset < size) {
			super.insertString(offset, str, attr);
		}
	} else {
		super.insertString(offset, str, attr);
	}
}

}
