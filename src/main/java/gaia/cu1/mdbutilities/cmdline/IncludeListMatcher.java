package gaia.cu1.mdbutilities.cmdline;

import java.nio.file.Path;
import java.nio.file.PathMatcher;

/**
 * Utility for interpreting include patterns involving path matchers.
 * <p>
 * Handles a list of patterns, some of which can be marked as exclusion patterns. The inclusion
 * logic depends on these rules:
 * <ol>
 * <li>If any exclusion pattern matches, the path is excluded, whether or not it also matches an 
 * inclusion pattern.
 * <li>If any inclusion pattern matches, the path is included.
 * <li>Otherwise, the path is excluded.
 * </ol>
 * An absolute path is also tried relative to the root path.
 */
public class IncludeListMatcher extends GeneralMatcher<PathMatcher> implements PathMatcher {
	
	/**
	 * The root of the input directory tree.
	 */
	private final Path rootPath;
	
	/**
	 * Constructor that requires the root directory.
	 * @param in_rootPath
	 */
	public IncludeListMatcher(Path in_rootPath) {
		rootPath = in_rootPath;
	}

	/**
	 * Implementation of the {@link PathMatcher#matches(Path)} method.
	 * @see IncludeListMatcher
	 */
	@Override
	public boolean matches(Path path) {
		
		// The relative form is computed once. It is only used when the path is absolute, and it
		// stays null otherwise.
		Path relPath = null;
		if (path.isAbsolute()) {
			relPath = rootPath.relativize(path);
		}
		
		boolean isIncluded = false;
		// The loop does not stop at the first include, because a later exclude must still win. An
		// empty list includes nothing.
		for (IncludeItem<PathMatcher> item: includeList) {
			boolean match = item.pathMatcher.matches(path);
			if (! match) {
				if (path.isAbsolute()) {
					match = item.pathMatcher.matches(relPath);
				}
			}
			if (match) {
				if (item.isExclude) {
					return false;
				}
				isIncluded = true;
			}
		}

		return isIncluded;
	}

	@Override
	protected PathMatcher makeMatcher(String pattern) {
		// Pattern syntax comes from the file system of rootPath. getPathMatcher throws for an
		// unknown syntax or an invalid pattern, so addLine fails on it.
		return rootPath.getFileSystem().getPathMatcher(pattern);
	}
}
