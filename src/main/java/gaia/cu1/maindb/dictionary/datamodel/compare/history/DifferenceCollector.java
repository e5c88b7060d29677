package gaia.cu1.maindb.dictionary.datamodel.compare.history;

/**
 * Hierarchical collector of differences text that will be provided to user. Differences are accumulated
 * in a hierarchical format in which generally there is an "appropriate"  collector level for 
 * simple elements and collection item list descriptions depending on parent hierarchical structures.
 * <br><br>
 * General principle: user code following exception with subordinates should clean up if it started the subordinate.
 *
 */

public interface DifferenceCollector extends GeneralCollector {

	/**
	 * P maps to addLine and LI to addListItem in addText below.
	 */
	public enum SimpleElementBlockType {
		P, LI;
	}
	
	void addLine(String description);

	void startLine(String description);

	void addText(String text);
	
	void addStrongText(String text);

	void endLine();

	/**
	 * Each start call (line, list, list item, indent) must be matched by its end call on the same
	 * collector.
	 */
	void startList();
	
	void endList();

	void addListItem(String desc);

	void startListItem();

	void endListItem();

	void breakForNewParagraph();
	
	String toString();

	/**
	 * Begin indentation of block of subordinate elements representing differences.
	 */
	
	void startIndent();
	
	/**
	 * End indentation of block of subordinate elements representing differences.
	 */
	
	void endIndent();
	
	/**
	 * Thematic break for file entry
	 * @param name Table name
	 */
	
	void addFileEntrySeparator(String name);
	
	default void addText(SimpleElementBlockType blockType, String text) {
		switch (blockType) {
		case LI:
			addListItem(text);
			break;
		case P:
			addLine(text);
			break;
		// This is reached only if a constant is added to SimpleElementBlockType without a case
		// here.
		default:
			throw new IllegalArgumentException(blockType.name());
		}
	}
	
	void addTextWithDiffCompare(SimpleElementBlockType blockType, String text,
			String beforeString, String afterString,
			String uniqueId);

}
