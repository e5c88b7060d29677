/*
 * Writes CSV rows to a file one value at a time. addValue puts a comma before each value but the
 * first on a line, newLine ends the row and resets that flag, and close reports write errors.
 */
package gaia.cu1.mdbutilities.io.csv;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Very simple csv writer.
 */
public class TrivialCsvWriter implements AutoCloseable {
  
  private PrintWriter pw;
  private boolean isStartOfLIne = true;
  
  public TrivialCsvWriter(File logFile, boolean append) throws IOException {
    pw = new PrintWriter(new BufferedWriter(new FileWriter(logFile, append)));
  }
  
  public TrivialCsvWriter(File logFile) throws IOException {
    // Always starts a new file, creating or truncating it.
    pw = new PrintWriter(logFile);
  }
  
  @Override
  public void close() throws IOException {
    pw.close();
    // PrintWriter never throws on write, so errors show only through checkError, checked here
    // after closing.
    if (pw.checkError()) { throw new IOException("Errors occured writing file"); }
  }
  
  public void addValue(Object value) {
    if (!isStartOfLIne) {
      pw.print(",");
    } else {
      isStartOfLIne = false;
    }
    if (value != null) {
      String s = String.valueOf(value);
      // Wraps values holding a comma, quote or line break in quotes and doubles inner quotes, so
      // x"y becomes "x""y"; a null adds an empty field.
      if (s.indexOf(',') >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 || s.indexOf('\r') >= 0) {
        s = "\"" + s.replace("\"", "\"\"") + "\"";
      }
      pw.print(s);
    }
  }
  
  public void addValues(Object... values) {
    for (final Object o : values) {
      addValue(o);
    }
  }
  
  public void newLine() {
    pw.println();
    isStartOfLIne = true;
  }
  
}
