package gaia.cu1.maindb.dictionary.expr.parse;

/**
 * Objects implementing this interface can replace constant identifiers found in
 * specific segments (zero based) of an expression string with another string
 * valid in the current syntactic context.
 */
public interface ConstantStringSegmentReplacer {

  /**
   * Replace the given identifier with a string valid in the given segment
   * of an expression string.
   * @param id the identifier found in the expression string
   * @param index the zero based identifier position in the expression string, as
   * if all identifiers were numbered from left to right. For example, in 
   * expression string "PI*X+ID" index values would be the following: 
   * "PI": 0
   * "X": 1
   * "ID": 2
   * @return the replacement string for the given constant identifier.
   */
  String replaceIdentifier(String id, int index);
}
