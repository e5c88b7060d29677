/*
 * Declares an empty class with no fields or methods.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs;

public class SizeEntryProblemsDialog {
}
