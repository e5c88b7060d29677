package gaia.cu1.maindb.dictionary.client.gui;

import gaia.cu1.maindb.dictionary.expr.MultiplicityParseException;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParser;

/**
 * ToolTip generator that generates a tooltip from a multiplicity String.
 * The tooltip shows the resolved multiplicity and the expanded multiplicity on separate lines.
 */
public class MultiplicityToolTipGenerator implements ToolTipGenerator {	
	@Override
	public String getToolTip(Object value) {
		// Any non-String value fails here with a ClassCastException.
		String multiplicityString = (String) value;
		// Null or blank text gives no tooltip.
		if (multiplicityString == null || multiplicityString.trim().length() == 0) {
			return null;
		}
		
		String resolvedMultiplicty;
		try {
			resolvedMultiplicty = MultiplicityParser.getResolvedMultiplicityForDisplay(multiplicityString);
		} catch (MultiplicityParseException e) {
			resolvedMultiplicty = "?? Check format is [xx][xx] etc";
		}
		
		String expandedMultiplicity;
		try {
			// Each line is parsed on its own, so one failing parse leaves the other line intact.
			expandedMultiplicity = MultiplicityParser.getExpandedMultiplicity(multiplicityString);
		} catch (MultiplicityParseException e) {
			expandedMultiplicity = "?? Check format is [xx][xx] etc";
		}
		
		return "<html>" + resolvedMultiplicty + "<br>" + expandedMultiplicity + "</html>";
	}
}
