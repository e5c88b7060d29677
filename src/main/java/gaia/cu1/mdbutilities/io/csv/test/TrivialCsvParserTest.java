/*
 * Checks TrivialCsvParser.split against the expected arrays for plain, spaced, empty,
 * trailing-separator and quoted input.
 */
package gaia.cu1.mdbutilities.io.csv.test;

import gaia.cu1.mdbutilities.io.csv.TrivialCsvParser;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class TrivialCsvParserTest {
  
  @Test
  public void testParsing() {
    assertParse("a,b,c", "a", "b", "c");
    assertParse(" a , b ,c ", " a ", " b ", "c ");
    assertParse("a", "a");
    assertParse("");
    assertParse("a,", "a", "");
    assertParse("\"a\",b", "a", "b");
    // Text after the closing quote keeps the outer quotes from being stripped, so the field comes
    // back as written.
    assertParse("\"a\"  ,b", "\"a\"  ", "b");
    assertParse("\"a   \"  ,b", "\"a   \"  ", "b");
  }
  
  public void assertParse(String input, String... output) {
    final String[] result = TrivialCsvParser.split(input);
    Assertions.assertThat(result).isEqualTo(output);
  }
}
