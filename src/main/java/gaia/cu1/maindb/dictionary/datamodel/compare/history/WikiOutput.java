/*
 * Builds wiki-markup text for a change list in which the number of asterisks gives the nesting:
 * one for a table heading, two for table-level changes and three for item changes. Content is
 * appended to one buffer, read with toString and merged from other WikiOutput instances through
 * add.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

public class WikiOutput implements AccumulatedChanges, GeneralCollector {

	private final StringBuilder stringBuilder = new StringBuilder();

	@Override
	public AccumulatedChanges accumulatedChanges() {
		return this;
	}

	@Override
	public String toString() {
		return stringBuilder.toString();
	}

	@Override
	public boolean isEmpty() {
		return stringBuilder.length() == 0;
	}

	@Override
	public void add(AccumulatedChanges before) {
		WikiOutput htmlCollector = (WikiOutput) before;

		if (htmlCollector.stringBuilder.length() != 0) {
			stringBuilder.append(htmlCollector.stringBuilder);
		}
	}

	/**
	 * Adding and removing a table write the heading followed by a fixed second-level line.
	 * modifyTable writes only the heading, leaving its changes to addTableChange or addItemChange.
	 */
	public void addTable(String name, String colour) {
		startTableLine(name, colour);
		stringBuilder.append("** New table ([https://issues.tracker.example/browse/MDBICD-AAAA MDBICD-AAAA])");
		stringBuilder.append("\n");
	}
	
	public void removeTable(String name, String colour) {
		startTableLine(name, colour);
		stringBuilder.append("** Remove table ([https://issues.tracker.example/browse/MDBICD-AAAA MDBICD-AAAA])");
		stringBuilder.append("\n");
	}
	
	public void modifyTable(String name, String colour) {
		startTableLine(name, colour);
	}	

	private void startTableLine(String name, String colour) {
		// The name is shown bold in the given colour, and the colour goes directly into the style
		// attribute.
		stringBuilder.append("* " + "<span style='color: " + colour + "; font-weight: bold'>" + name + "</span>"
				+ "   <span style='font-size: 75%; font-weight: bold;'>(all)</span>");
		stringBuilder.append("\n");
	}
	
	public void addItemChange(String text) {
		stringBuilder.append("*** " + text).append("\n");
	}
	
	public void addParameterChange(String change, String desc, String name) {
		stringBuilder.append("** ").append(change).append(" ").append(desc).append(
				" ").append(name).append("\n");
	}
	
	public void addSpaceAfterTable() {
		stringBuilder.append("\n\n");
	}
	
	public void addTableChange(String text) {
		stringBuilder.append("** " + text).append("\n");
	}
}
