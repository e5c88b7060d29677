/*
 * Collects change-history output as plain text, with writers appending to one buffer without
 * escaping. List and indent structure is recorded as short pseudo-tags (<ul>, <li>, <indent> and
 * their closing forms) that only track nesting. toString renders the buffer afresh on every call
 * and leaves it untouched, so more content can be added afterwards.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

import org.apache.commons.lang3.StringUtils;

public class MarkdownDifferenceCollector implements DifferenceCollector, AccumulatedChanges {

	private final StringBuilder stringBuilder = new StringBuilder();

	private int indentLevel = 0;
	private int listLevel = 0;
	/**
	 * Bullet character for each list depth, indexed by currentUl in toString. The outermost list
	 * uses '*', the next '+', and so on, covering depths zero to four.
	 */
	private final char[] listLevelChar = new char[] { '*', '+', '-', 'x', '*' };

	@Override
	public AccumulatedChanges accumulatedChanges() {
		return this;
	}

	@Override
	public void addStrongText(String text) {
		stringBuilder.append("*").append(text).append("*");
	}

	@Override
	public void addText(String text) {
		stringBuilder.append(text);
	}

	@Override
	public void endLine() {
		stringBuilder.append("\n\n");
	}

	@Override
	public void startLine(String text) {
		stringBuilder.append(text);
	}

	@Override
	public void addLine(String text) {
		stringBuilder.append(text);
		endLine();
	}

	@Override
	public void breakForNewParagraph() {
		stringBuilder.append("\n\n");
	}
	

	@Override
	public void startList() {
		stringBuilder.append("<ul>\n");
	}

	@Override
	public void endList() {
		stringBuilder.append("</ul>\n");
	}

	@Override
	public void addListItem(String item) {
		startListItem();
		stringBuilder.append(item);
		endListItem();
	}

	@Override
	public void startListItem() {
		stringBuilder.append("<li>");
	}

	@Override
	public void endListItem() {
		stringBuilder.append("</li>\n\n");
	}

	@Override
	public String toString() {

		StringBuilder output = new StringBuilder();
		int currentIndent = 0;
		int currentUl = -1;
		boolean needsIndent = false;
		boolean needsBullet = false;
		// Scans the buffer once, consuming known tags and copying every other character. A newline
		// sets needsIndent, so the next character written is preceded by two spaces per indent
		// level, counted after any tags that open that line.
		for (int i = 0; i < stringBuilder.length(); i++) {

			if (stringBuilder.charAt(i) == '<') {
				boolean skipNextNewline = false;
				int skipChars = 0;
				int endIndex = stringBuilder.indexOf(">", i);
				// Only a '>' within ten characters can close a tag; a longer or unknown bracket
				// sequence is copied verbatim.
				if (endIndex != -1 && endIndex - i < 10) {
					String text = stringBuilder.substring(i, endIndex + 1);
					skipChars = text.length();
					if ("<ul>".equals(text)) {
						currentIndent++;
						currentUl++;
						skipNextNewline = true;
					} else if ("<indent>".equals(text)) {
						currentIndent++;
						skipNextNewline = true;
					} else if ("</ul>".equals(text)) {
						currentIndent--;
						currentUl--;
						skipNextNewline = true;
					} else if ("</indent>".equals(text)) {
						currentIndent--;
						skipNextNewline = true;
					} else if ("<li>".equals(text)) {
						// An item adds one level for its continuation lines and flags its first
						// character for a bullet. Example: a line opening with <li> inside one
						// <ul> has indent 2, so it gets four spaces and then "* ".
						needsBullet = true;
						currentIndent++;
					} else if ("</li>".equals(text)) {
						// The list item can have many NL's in it, so
						// we don't have to indicate that we need a skipNextNewline.
						currentIndent--;
					} else {
						// Reset skipChars so this is not treated as a known tag
						// and skipped.
						skipChars = 0; 
					}
				}

				if (skipChars > 0) {
					i += skipChars - 1;
					// Block tags are written with a trailing newline; consuming it here stops the
					// tag from leaving an empty line.
					if (skipNextNewline && stringBuilder.charAt(i + 1) == '\n') {
						i++;
					}
					continue;
				}
			}

			if (needsIndent) {
				for (int j = 0; j < currentIndent; j++) {
					output.append("  ");
				}
				needsIndent = false;
			}

			if (needsBullet) {
				output.append(listLevelChar[currentUl]).append(' ');
				needsBullet = false;
			}

			char c = stringBuilder.charAt(i);
			if (c == '\n') {
				output.append(c);
				needsIndent = true;
			} else {
				output.append(c);
			}
		}

		return output.toString();
	}

	@Override
	public boolean isEmpty() {
		return stringBuilder.length() == 0;
	}

	@Override
	public void startIndent() {
		stringBuilder.append("<indent>\n");
	}

	@Override
	public void endIndent() {
		stringBuilder.append("</indent>\n");
	}

	@Override
	public void add(AccumulatedChanges before) {
		// The other collector's raw tagged buffer is appended, so its structure renders together
		// with this one's.
		StringBuilder inputStringBuilder = ((MarkdownDifferenceCollector) before).stringBuilder;
		if (inputStringBuilder.length() == 0) {
			return;
		}
		stringBuilder.append(inputStringBuilder);
	}

	@Override
	public void addFileEntrySeparator(String fileEntryName) {
		stringBuilder.append("\n\n ------  End " + fileEntryName + " ------ \n\n");
	}

	@Override
	public void addTextWithDiffCompare(SimpleElementBlockType block, String text, String before, String after,
			String uniqueId) {
		addText(block, text);
		
		// After the text is written for the given block type, before and after are framed by rows
		// of 80 '<', '=' and '>' characters in merge-conflict style.
		stringBuilder.append(StringUtils.repeat('<', 80)).append("\n");
		stringBuilder.append(before).append("\n");
		stringBuilder.append(StringUtils.repeat('=', 80)).append("\n");
		stringBuilder.append(after).append("\n");
		stringBuilder.append(StringUtils.repeat('>', 80)).append("\n\n");
		stringBuilder.append("\n");
	}
}
