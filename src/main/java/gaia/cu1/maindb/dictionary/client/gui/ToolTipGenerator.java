package gaia.cu1.maindb.dictionary.client.gui;

/**
 * This interface is used to allow different implementations of tooltip generation for different GUI components.
 * As an example the implementation of the class is used to specialistically show descriptnions of specific GUI components.
 */
public interface ToolTipGenerator {
	/**
	 * Get the tooltip for a particular value in the GUI component.
	 * @param value the value to generate the tooltip from.
	 * @return the text to display in the tooltip.
	 */
	public String getToolTip(Object value);
}
