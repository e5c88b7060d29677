package gaia.cu1.mdbutilities.cmdline;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility for interpreting include patterns.
 * <p>
 * Handles a list of patterns, some of which can be marked as exclusion patterns.
 */
public abstract class GeneralMatcher<E> {
	
	/**
	 * List of include/exclude entries.
	 */
	protected final ArrayList<IncludeItem<E>> includeList = new ArrayList<>();

	/**
	 * Adds all lines from a collection.
	 * @see #addLine(String)
	 */
	public void addLines(Collection<String> list) {
		for (String sOrig: list) {
			addLine(sOrig);
		}
	}

	/**
	 * Adds a line to the input list, interpreted as follows:
	 * <ul> 
	 * <li> '#' is a comment
	 * <li> 'not:' starts an exclude pattern, anything else is an include pattern. A pattern may start with
	 * 'glob:' or 'regex:'; if it starts with neither, 'glob:' is assumed.
	 * <li> empty lines ignored 
	 * </ul> 
	 * @throws IllegalArgumentException if 'not:' is followed by nothing.
	 */
	public GeneralMatcher<E> addLine(String sOrig)  {
		
		// trimToNull maps null, empty and whitespace-only input to null, so those are skipped.
		// Later checks see trimmed text, so "  # x" is still a comment.
		String s = StringUtils.trimToNull(sOrig);
		if (s == null) {
			// Blank line
			return this;
		}
		
		if (s.startsWith("#")) {
			// Comment
			return this;
		}
		
		boolean isExclude = false;
		if (s.startsWith("not:")) {
			isExclude = true;
			// The text after 'not:' is trimmed again, so "not:  *.txt" excludes "*.txt". A bare
			// "not:" or "not:" followed only by spaces throws.
			s = StringUtils.trimToNull(s.substring(4));
			if (s == null) {
				throw new IllegalArgumentException("Cannot interpret line: '" + sOrig + "'");
			}
		}
		
		String pattern;
		// The prefix test is case-sensitive. For example, "*.txt" becomes "glob:*.txt", while
		// "GLOB:*.txt" becomes "glob:GLOB:*.txt".
		if ((! s.startsWith("glob:")) && (! s.startsWith("regex:"))) {
			pattern = "glob:" + s;
		} else {
			pattern = s;
		}
		
		E matcher = makeMatcher(pattern);
		
		// The untrimmed original line is kept as the source, so toString shows the line exactly as
		// given, including any 'not:'.
		IncludeItem<E> item = new IncludeItem<>(matcher, isExclude, sOrig);
		// Entries keep the order in which the lines were added.
		includeList.add(item);
		
		return this;
		
	}
	
	/**
	 * Makes a matcher for the given pattern.
	 * @param pattern a pattern starting with 'glob:' or 'regex:'
	 */
	protected abstract E makeMatcher(String pattern);
	
	/**
	 * Clears all include and exclude lines.
	 */
	public GeneralMatcher<E> clearLines() {
		includeList.clear();
		return this;
	}
	
	/**
	 * @return a comma-separated list of the source items.
	 * 
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (IncludeItem<E> item: includeList) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(item.source);
		}
		return sb.toString();
	}

	/**
	 * Acts as a container for an include item. An include item contains 
	 * <ul>
	 * <li>A pattern matcher to determine whether this item applies to a path
	 * <li>A flag to indicate whether the item is an exclude (negative) pattern.
	 * <li>Some text describing the source of the item.
	 * </ul>
	 */
	public static class IncludeItem<E> {
		
		/**
		 * The matcher that implements this item's logic.
		 */
		public final E pathMatcher;
		
		/**
		 * A flag to indicate whether the item is an exclude (negative) pattern.
		 */
		public final boolean isExclude;
		
		/**
		 * Some text describing the source of this include item.
		 */
		public final String source;
		
		/**
		 * Constructor taking data to store into fields.
		 * 
		 * @param matcher
		 * @param in_isExclude
		 * @param in_source
		 */
		public IncludeItem(E matcher, boolean in_isExclude, String in_source) {
			pathMatcher = matcher;
			isExclude = in_isExclude;
			source = in_source;
		}
	}
}
