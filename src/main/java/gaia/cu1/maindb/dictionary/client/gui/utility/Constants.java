/*
 * Holds fixed menu item label strings shared across the GUI.
 */
package gaia.cu1.maindb.dictionary.client.gui.utility;

public class Constants
{
    public static final String mnuUserDefined = "User Defined";
    public static final String mnuClear = "Clear";
}
