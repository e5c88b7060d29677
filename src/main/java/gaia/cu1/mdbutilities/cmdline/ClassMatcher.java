package gaia.cu1.mdbutilities.cmdline;

import java.util.regex.Pattern;

/**
 * Matcher class for classes based on a reduced set of the constructs possible with a Java regular
 * expression, and similar to {@link java.nio.file.FileSystem#getPathMatcher(String)}.
 * 
 */
public class ClassMatcher extends GeneralMatcher<Pattern> {
    @Override
    public ClassMatcher addLine(String sOrig) {
        super.addLine(sOrig);
        return this;
    }

    /**
     * Any matching exclude rejects the name, wherever it sits in the list. Without one, a single
     * matching include is enough. No match at all, or an empty list, gives false.
     */
    public boolean matches(String classname) {
        boolean isIncluded = false;
        for (IncludeItem<Pattern> item : includeList) {
            // matches() requires the whole class name to fit the pattern; a match on part of the
            // name is not enough.
            boolean match = item.pathMatcher.matcher(classname).matches();
            if (match) {
                if (item.isExclude) {
                    return false;
                } else {
                    isIncluded = true;
                }
            }
        }

        return isIncluded;
    }

    @Override
    protected Pattern makeMatcher(String pattern) {
        // Trivial implementation where we convert the arguments to regex so
        // we can reuse that functionality. A production implementation would
        // probably use FileSystems.getDefault().getPathMatcher which supports
        // globbing properly.

        String realPattern = pattern;
        if (pattern.startsWith("glob:")) {
            realPattern = pattern.substring("glob:".length());
            // Dots are escaped before '*' is expanded, because the other order would escape the
            // dot of ".*". Example: "glob:gaia.*" becomes "gaia\..*". Patterns without the prefix
            // are compiled unchanged as Java regular expressions.
            realPattern = realPattern.replace(".", "\\.");
            realPattern = realPattern.replace("*", ".*");
        }

        return Pattern.compile(realPattern);
    }

}
