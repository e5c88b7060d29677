/*
 * Renders TableFormatter tables built from a title, a format string with one specifier per column,
 * and rows of objects. Some tests only log the text. The others split it into lines and check the
 * exact layout: a separator as wide as the table, the title, a separator, the rows, and a closing
 * separator. Widths in the specifiers grow to fit the widest value in each column.
 */
package gaia.cu1.mdbutilities.io.test;

import gaia.cu1.mdbutilities.io.TableFormatter;

import java.util.ArrayList;

import org.fest.assertions.api.Assertions;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TableFormatterTest {
  
  private static final Logger logger = LoggerFactory.getLogger(TableFormatterTest.class);
  
  @Test
  public void testSingleColumn() {
    final String title = "List of data";
    final ArrayList<Object[]> lines = new ArrayList<Object[]>();
    lines.add(new Object[] {
        "Key 1"
    });
    lines.add(new Object[] {
        "Key 2 Different length"
    });
    render(new TableFormatter(title, "%-1s", null).addAll(lines));
  }
  
  @Test
  public void testTwoColumnsWithTitle() {
    final String title = "Some Key Values";
    final ArrayList<Object[]> lines = new ArrayList<Object[]>();
    lines.add(new Object[] {
        "Key 1", "Some value here"
    });
    lines.add(new Object[] {
        "Key 2 Different length", "Something"
    });
    // %-1s widens to the 22 characters of the longest key and the value column to the 15 of "Some
    // value here"; with the three literal spaces, each row and separator is 22 + 3 + 15 = 40
    // characters.
    final String[] outputLines = render(new TableFormatter(title, "%-1s   %-1s", null).addAll(lines));
    final String sep = "========================================";
    Assertions.assertThat(outputLines).hasSize(6);
    Assertions.assertThat(outputLines[0]).isEqualTo(sep);
    Assertions.assertThat(outputLines[1]).isEqualTo(title);
    Assertions.assertThat(outputLines[2]).isEqualTo(sep);
    Assertions.assertThat(outputLines[3]).isEqualTo("Key 1                    Some value here");
    Assertions.assertThat(outputLines[4]).isEqualTo("Key 2 Different length   Something      ");
    Assertions.assertThat(outputLines[5]).isEqualTo(sep);
  }
  
  @Test
  public void testNumbers() {
    final String title = "Some numbers";
    final ArrayList<Object[]> lines = new ArrayList<Object[]>();
    lines.add(new Object[] {
        "Type one", 4, 50, 6
    });
    lines.add(new Object[] {
        "Type three", 800, 2, 1000
    });
    render(new TableFormatter(title, "%-1s   %d  %d  %d", null).addAll(lines));
  }
  
  @Test
  public void testNumbersWithTotals() {
    final String title = "Some numbers";
    final ArrayList<Object[]> lines = new ArrayList<Object[]>();
    lines.add(new Object[] {
        "Type one", 4, 50, 88
    });
    lines.add(new Object[] {
        "Type three", 800, 2, 88
    });
    TableFormatter tf = new TableFormatter(title, "%-1s   %d  %d  L%d", null).addAll(lines);
    tf.addLine();
    tf.addTotals("Sum");
    render(tf);
  }
  
  @Test
  public void testMethodCalcSizes() {
    final ArrayList<Object[]> lines = new ArrayList<Object[]>();
    lines.add(new Object[] {
        "Type 1", 4, 50, 6.234d
    });
    lines.add(new Object[] {
        "Type 200", 80000, 2, 1000.1243d
    });
    // The n/a strings sit in numeric columns; they are shown right-aligned and left out of the
    // totals.
    lines.add(new Object[] {
        "Type 200", "n/a", 2, "n/a"
    });
    TableFormatter tf = new TableFormatter("Test", "%-1s   %4d %10d %4.2f", null).addAll(lines);
    tf.addLine();
    tf.addTotals("Totals");
    tf.addLine();
    tf.addSpecial("%s", "Some summary text");
    // Check original formats
    String[] fBits = tf.getColumnFormats();
    Assertions.assertThat(fBits).hasSize(4);
    Assertions.assertThat(fBits[0]).isEqualTo("%-1s");
    Assertions.assertThat(fBits[1]).isEqualTo("%4d");
    Assertions.assertThat(fBits[2]).isEqualTo("%10d");
    Assertions.assertThat(fBits[3]).isEqualTo("%4.2f");
    // Each width grows to the longest rendered value, totals included: Type 200 is 8, 80000 is 5
    // and 1000.12 is 7, while 10 already exceeds any value in its column.
    String[] updated = tf.resizeColumnFormats(fBits);
    Assertions.assertThat(updated).hasSize(4);
    Assertions.assertThat(updated[0]).isEqualTo("%-8s");
    Assertions.assertThat(updated[1]).isEqualTo("%5d");
    Assertions.assertThat(updated[2]).isEqualTo("%10d");
    Assertions.assertThat(updated[3]).isEqualTo("%7.2f");
    final String[] outputLines = render(tf);
    final ArrayList<String> list = new ArrayList<String>();
    list.add("===================================");
    list.add("Test");
    list.add("===================================");
    // Each row is 8 + 3 + 5 + 1 + 10 + 1 + 7 = 35 characters, the width of each separator; addLine
    // renders as a separator.
    list.add("Type 1         4         50    6.23");
    list.add("Type 200   80000          2 1000.12");
    list.add("Type 200     n/a          2     n/a");
    list.add("===================================");
    // Totals add only numbers: 4 + 80000 = 80004, 50 + 2 + 2 = 54, and 6.234 + 1000.1243 =
    // 1006.3583, shown as 1006.36.
    list.add("Totals     80004         54 1006.36");
    list.add("===================================");
    list.add("Some summary text");
    list.add("===================================");
    Assertions.assertThat(outputLines).containsExactly(list.toArray(new String[list.size()]));
  }
  
  public String[] render(TableFormatter tf) {
    final String output = tf.render();
    logger.info("\n{}", output);
    // String.split drops trailing empty strings, so a final newline adds no empty line.
    return output.split("\n");
  }
  
}
