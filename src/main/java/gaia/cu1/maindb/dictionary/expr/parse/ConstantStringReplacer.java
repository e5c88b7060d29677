package gaia.cu1.maindb.dictionary.expr.parse;

/**
 * Objects implementing this interface can replace constant identifiers found in
 * an expression string with numerical constants. For example, such constant could
 * be "PI", which is commonly used in mathematical expressions.
 */
public interface ConstantStringReplacer {

    /**
     * Replace the given identifier with a string representing a number
     * that can be used in an expression string.
     * @param id the identifier found in the expression string
     * @return a string containing a number for the given constant identifier.
     */
    String replaceIdentifier(String id);
}
