/*
 * Accumulates change-history output as an HTML fragment in one StringBuilder, appending paragraph,
 * list, indent and separator markup as callers walk through the differences. Public text methods
 * HTML-escape their argument. The private Escaped helpers take text that is already escaped, which
 * lets addTextWithDiffCompare insert its own button markup. The result is read with toString, and
 * add merges another collector's fragment onto this one.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

import org.apache.commons.lang3.StringEscapeUtils;

public class HtmlDifferenceCollector implements DifferenceCollector, AccumulatedChanges {

	private final StringBuilder stringBuilder = new StringBuilder();

	@Override
	public AccumulatedChanges accumulatedChanges() {
		return this;
	}

	/**
	 * Escapes first and then delegates, so markup characters in the text show up literally.
	 */
	public void addLine(String text) {
		addLineEscaped(StringEscapeUtils.escapeHtml4(text));
	}

	/**
	 * Writes a complete paragraph; the argument must already be escaped or deliberately contain
	 * markup.
	 */
	private void addLineEscaped(String text) {
		startLineEscaped(text);
		endLine();
	}

	public void addStrongText(String text) {
		stringBuilder.append("<strong>");
		stringBuilder.append(StringEscapeUtils.escapeHtml4(text));
		stringBuilder.append("</strong>");
	}

	public void addText(String text) {
		stringBuilder.append(StringEscapeUtils.escapeHtml4(text));
	}

	public void startLine(String text) {
		startLineEscaped(StringEscapeUtils.escapeHtml4(text));
	}

	/**
	 * Only closes the paragraph that startLine opened, so the two calls must be paired, with
	 * addText or addStrongText between them.
	 */
	public void endLine() {
		stringBuilder.append("</p>\n");
	}

	private void startLineEscaped(String text) {
		stringBuilder.append("<p>");
		stringBuilder.append(text);
	}

	public void startList() {
		stringBuilder.append("<ul>\n");
	}

	public void endList() {
		stringBuilder.append("</ul>\n");
	}

	public void addListItem(String item) {
		addListItemEscaped(StringEscapeUtils.escapeHtml4(item));
	}

	private void addListItemEscaped(String item) {
		startListItem();
		stringBuilder.append(item);
		endListItem();
	}

	public void startListItem() {
		stringBuilder.append("<li>");
	}

	public void endListItem() {
		stringBuilder.append("</li>\n");
	}

	public void breakForNewParagraph() {
		stringBuilder.append("\n<p/>\n");
	}

	@Override
	public void startIndent() {
		stringBuilder.append("<div style='margin:20px;'>\n");
	}

	@Override
	public void endIndent() {
		stringBuilder.append("</div>\n");
	}

	@Override
	public String toString() {
		return stringBuilder.toString();
	}

	@Override
	public boolean isEmpty() {
		return stringBuilder.length() == 0;
	}

	/**
	 * Expects another HtmlDifferenceCollector, since the cast fails otherwise; that collector's
	 * fragment is appended after this one's content.
	 */
	@Override
	public void add(AccumulatedChanges before) {
		HtmlDifferenceCollector htmlCollector = (HtmlDifferenceCollector) before;

		if (htmlCollector.stringBuilder.length() != 0) {
			stringBuilder.append(htmlCollector.stringBuilder);
		}
	}

	@Override
	public void addFileEntrySeparator(String fileEntryName) {
		// Ends a table's section with a rule and an HTML comment naming the table, marking the
		// boundary in the page source.
		stringBuilder.append("\n<hr/>\n<br/>\n\n<!-- End " + fileEntryName
				+ " -->\n<!-- xoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxoxox --> \n\n");
	}

	@Override
	public void addTextWithDiffCompare(SimpleElementBlockType blockType, String text, String before, String after,
			String uniqueId) {
		// The visible text is escaped, but the buttons are added after escaping so their markup
		// stays live. Both buttons refer to uniqueId, which must be unique in the page for the
		// toggle to reach the right div.
		String firstLine = StringEscapeUtils.escapeHtml4(text);
		firstLine += " <button onclick='document.getElementById(\"" + uniqueId + "\").style.display=\"block\"'>Show</button>";
		firstLine += " <button onclick='document.getElementById(\"" + uniqueId + "\").style.display=\"none\"'>Hide</button>";
		
		// LI places the line in a list item and P in a paragraph. Any other block type throws
		// before the diff block is written.
		switch (blockType) {
			case LI:
				addListItemEscaped(firstLine);
				break;
			case P:
				addLineEscaped(firstLine);
				break;
	
			default:
				throw new IllegalArgumentException(blockType.name());
		}

		// Hidden div whose display setting is toggled inline by the Show/Hide buttons
		// above; its id is the one those buttons refer to.
		String diffText = "<div id='" + uniqueId + "' style='display:none'>\n"
				+ "<pre style='background-color:red'>\n" + StringEscapeUtils.escapeHtml4(before) 
				+ "</pre>\n<pre style='background-color:green'>\n" + StringEscapeUtils.escapeHtml4(after)
				+ "\n</pre>\n</div>\n";
		stringBuilder.append(diffText);
		
	}
}
