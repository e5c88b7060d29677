/*
 * Splits one CSV line into field values. split makes a new parser; parseToDo cuts the line at each
 * separator outside quotes; addValue unescapes each piece and appends it to the shared list, which
 * parseFull turns into the result array. Spaces around fields are kept.
 */
package gaia.cu1.mdbutilities.io.csv;

import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class TrivialCsvParser {
  
  /**
   * Holds fields in line order and is never cleared, so split builds a new parser for each line.
   */
  private ArrayList<String> list = new ArrayList<String>();
  private char quoteChar = '"';
  private char sepChar = ',';
  
  /**
   * Parses the given line.
   * @param csvLine
   * @return a non-null array of <b>UNESCAPED</b> String values in the file.
   */
  public static String[] split(String csvLine) {
    if (csvLine == null) { return ArrayUtils.EMPTY_STRING_ARRAY; }
    final TrivialCsvParser parser = new TrivialCsvParser();
    return parser.parseFull(csvLine);
  }
  
  @SuppressWarnings("unused")
  private String[] parseSimple(String csvLine) {
    String[] parts = StringUtils.splitPreserveAllTokens(csvLine, sepChar);
    for (int i = 0; i < parts.length; i++) {
      String val = parts[i].trim();
      if (val.length() > 1 && val.charAt(0) == quoteChar && val.charAt(val.length() - 1) == quoteChar) {
        val = val.substring(1, val.length() - 1);
      }
      parts[i] = val;
    }
    return parts;
  }
  
  private String[] parseFull(String csvLine) {
    if (csvLine == null) { return null; }
    // An empty line gives no fields rather than one empty field.
    if (csvLine.length() == 0) { return ArrayUtils.EMPTY_STRING_ARRAY; }
    parseToDo(csvLine);
    return list.toArray(new String[list.size()]);
  }
  
  private void parseToDo(String csvLine) {
    int inQuotes = 0;
    int lastField = 0;
    for (int i = 0; i < csvLine.length(); i++) {
      final char c = csvLine.charAt(i);
      if (c == sepChar && inQuotes == 0) {
        addValue(csvLine, lastField, i);
        lastField = i + 1;
      }
      // Each quote flips the state, so a doubled quote inside a quoted field flips twice and the
      // field stays quoted.
      if (c == quoteChar) {
        if (inQuotes == 0) {
          inQuotes = 1;
        } else {
          inQuotes = 0;
        }
      }
    }
    // The text after the last separator is always added, so "a," yields "a" and an empty string.
    addValue(csvLine, lastField, csvLine.length());
  }
  
  private void addValue(String csvLine, int lastField, int i) {
    final String field = csvLine.substring(lastField, i);
    String unesc = StringEscapeUtils.unescapeCsv(field);
    // unescapeCsv strips the quotes only when the inner text holds a comma, quote or line break;
    // for "a" in quotes it returns the input unchanged, so the quotes are removed here instead.
    if (field.length() > 1 && field.charAt(0) == quoteChar && field.charAt(field.length() - 1) == quoteChar
        && field.equals(unesc)) {
      unesc = field.substring(1, field.length() - 1);
    }
    list.add(unesc);
  }
  
}
