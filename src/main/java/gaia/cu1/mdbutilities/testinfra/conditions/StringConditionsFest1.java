package gaia.cu1.mdbutilities.testinfra.conditions;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.fest.assertions.Condition;

/**
 * String conditions.
 */
public class StringConditionsFest1 {

    /**
     * Creates a new condition that verifies that a string is equal to the exact given argument.
     * @param pattern the exact string to pass.
     * @return The created condition.
     */
    public static StringCondition exactString(String pattern) {
        // Same conditions as StringConditions, but built on the FEST 1 Condition type so they can
        // be passed to FEST 1 assertions.
        return new StringCondition(pattern, false);
    }
    /**
     * Creates a new condition that verifies that a string is equal to the given argument, ignoring case.
     * @param pattern the exact string to pass.
     * @return The created condition.
     */
    public static StringCondition exactStringIgnoreCase(String pattern) {
        return new StringCondition(pattern, true);
    }
    
    /**
     * Creates a new condition that verifies that a string matches the given pattern.
     * @param pattern the pattern string to match.
     * @return The created condition.
     */
    public static PatternCondition pattern(String pattern) {
        // An invalid regex throws PatternSyntaxException here, when the condition is created.
        return new PatternCondition(Pattern.compile(pattern));
    }
    
    /**
     * Creates a new condition that verifies that a string contains the pattern.
     * @param pattern the pattern string to search.
     * @return The created condition.
     */
    public static ContainsCondition contains(String pattern) {
        return new ContainsCondition(pattern, false);
    }
    
    /**
     * Creates a new condition that verifies that a string contains the pattern, ignoring case.
     * @param pattern the pattern string to search.
     * @return The created condition.
     */
    public static ContainsCondition containsCaseInsensitive(String pattern) {
        return new ContainsCondition(pattern, true);
    }

    public static class StringCondition extends Condition<String> {
        private String pattern;
        private boolean ignoreCase;
        public StringCondition(String contains, boolean ignoreCase) {
            // For example, exactStringIgnoreCase("a") is described as "is equal to 'a' (case
            // in-sensitive)".
            super("is equal to '" + contains + "' (case " + (ignoreCase ? "in-" : "") + "sensitive)");
            this.pattern = contains;
            this.ignoreCase = ignoreCase;
        }

        @Override
        public boolean matches(String value) {
            if (ignoreCase) {
                // StringUtils comparisons accept null: two nulls are equal, and null against a
                // non-null pattern is not.
                return StringUtils.equalsIgnoreCase(value, pattern);
            }
            return StringUtils.equals(value, pattern);
        }        
        @Override
        public String toString() {
            // Returns the bare pattern, while the description carries the wording shown in failure
            // messages.
            return pattern.toString();
        }
    }
    
    /**
     * A {@link Condition} that utilises a {@link Pattern} to match whole strings.
     */
    public static class PatternCondition extends Condition<String> {
        private Pattern pattern;
        public PatternCondition(Pattern pattern) {
            super("matches pattern '" + pattern + "'");
            this.pattern = pattern;
        }
        @Override
        public boolean matches(String value) {
            // The whole string must match, not just a part of it. "Warn" rejects "WarnMsg", while
            // ".*Warn.*" accepts it.
            return pattern.matcher(value).matches();
        }        
        @Override
        public String toString() {
            return pattern.toString();
        }
    }

    /**
     * A condition which tests whether a string contains the pattern, optionally ignoring case.
     */
    public static class ContainsCondition extends Condition<String> {
        private String pattern;
        private boolean ignoreCase;
        public ContainsCondition(String contains, boolean ignoreCase) {
            // For example, contains("x") is described as "contains 'x' (case sensitive)".
            super("contains '" + contains + "' (case " + (ignoreCase ? "in-" : "") + "sensitive)");
            this.pattern = contains;
            this.ignoreCase = ignoreCase;
        }

        @Override
        public boolean matches(String value) {
            if (ignoreCase) {
                // containsIgnoreCase returns false for a null value rather than throwing.
                return StringUtils.containsIgnoreCase(value, pattern);
            }
            return value.contains(pattern);
        }        
        @Override
        public String toString() {
            return pattern.toString();
        }
    }
}
