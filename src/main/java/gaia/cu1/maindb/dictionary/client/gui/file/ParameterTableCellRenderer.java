package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.gui.ToolTipGenerator;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * DefaultTableCellRenderer to show a background color with kind of "read-only" color tag
 * and to show deprecated parameters striked-through.
 */
public class ParameterTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both maps are keyed by the view column index passed to the renderer.
	 */
	private HashMap<Integer, Font> fontMap = new HashMap<Integer, Font>();
	
	private HashMap<Integer, ToolTipGenerator> toolTipGeneratorMap = new HashMap<Integer, ToolTipGenerator>();
	
	/**
	 * Background used for rows whose "static" column holds Boolean.TRUE.
	 */
	private static final Color staticBackgroundColor = new Color(253, 251, 226);
	
	/**
	 * Sets the font for a particular column.
	 * @param column
	 * @param aFont
	 */
	public void setFont(int column, Font aFont) {
		fontMap.put(new Integer(column), aFont);
	}
	
	/**
	 * Sets the tool tip generator for a particular column. 
	 * @param column
	 * @param generator
	 */
	public void setToolTipGenerator(int column, ToolTipGenerator generator) {
		toolTipGeneratorMap.put(column, generator);
	}
	
	/**
	 * Returns the single cell renderer (means component) for a value in a concrete table cell.
	 * Based on some values in the table itself, the component color is changed to indicate some "read-only" status.
	 * The cell renderer returned (the component) gets a tool tip from the tool tip generator of the column to have
	 * markers in the cell and a tool tip in addition. Deprecated values are shown strikethrough.
	 * @param table
	 * @param value
	 * @param isSelected
	 * @param hasFocus
	 * @param row
	 * @param column
	 * @return Component cell renderer
	 */
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		//Basic cell renderer
		Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		// Searched again on every render. -1 means the model has no "static" column, and the
		// background is then left untouched.
		int staticModelIndex = -1;
		
		//Find the field in the model 
		//to determine if a specific cell is read-only
		for(int i = 0;i < table.getModel().getColumnCount();i++) {
			// Exact, case-sensitive match on the model column name.
			if(table.getModel().getColumnName(i).equals("static")) {
				staticModelIndex = i;
				break;
			}
		}
		
		//Set font if defined.
		Font aFont = fontMap.get(new Integer(column));
		if(aFont != null) {
			cell.setFont(aFont);
		} else {
			aFont = cell.getFont(); //Set default font
		}
		
		//IF the parameter is deprecated, strike-out the font given.
		ParameterEntry pEntry = ((ParameterTableModel)table.getModel()).getParameterEntryAt(row);
		if(pEntry != null && pEntry.getDeprecated() && column == 1) {			
			Map attribs = aFont.getAttributes();
			attribs.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
			attribs.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_LIGHT);
			cell.setFont(new Font(attribs));
		}
		
		//Set background color if cell is static
		if(staticModelIndex != -1 && !isSelected) {
			// Only Boolean.TRUE counts as static; null or any other value gives white. Both
			// branches set a colour, so a static row's background does not carry over to the next
			// cell painted with the same component.
			if(Boolean.TRUE.equals(table.getModel().getValueAt(row, staticModelIndex))) {				
				cell.setBackground(staticBackgroundColor);
			} else {			
				cell.setBackground(Color.WHITE);
			}			
		}
		
		ToolTipGenerator toolTipGenerator = toolTipGeneratorMap.get(column);
		
		if(toolTipGenerator != null) {
			// The generator receives the raw cell value, not the rendered text.
			String toolTipText = toolTipGenerator.getToolTip(value);
			((JComponent)cell).setToolTipText(toolTipText);
		} else {
			((JComponent)cell).setToolTipText(null); //Reset if tool tip found earlier
		}				
		
		return cell;
		
	}
}
