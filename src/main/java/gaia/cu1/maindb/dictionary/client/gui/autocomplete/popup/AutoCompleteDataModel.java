package gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup;

import javax.swing.ListModel;

public interface AutoCompleteDataModel extends ListModel<Object> {
	/**
	 * The match string is the text between the last break character before the caret and the
	 * caret.
	 */
	boolean isBreakCharacter(char c);

	String fillWithMatchesForString(String matchString, boolean completeTextFlag);

	String getReplacementTextForElementAt(int index);

	String getDescriptionHtmlForElementAt(int index);

	/**
	 * Return the string representation of an indexed object.
	 *
	 * @param index the index of the object to get the string representation of.
	 * @return the string representation.
	 */
	String getDisplayStringForElementAt(int index);
}
