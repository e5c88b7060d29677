package gaia.cu1.mdbutilities.io;

import java.util.ArrayList;
import java.util.IllegalFormatFlagsException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/** Convenience class that allows tabular output of text. This 
 * class handles the exact formatting of individual cells with
 * <code>String.format()</code> and adjusts the cell widths to the data.
 * <p/>
 * The resulting width of cells in each column is adjusted such
 * that the cell with the largest amount of characters (including the
 * header and the totals) defines the width of that column. The width
 * given in a column format is treated as a minimum and replaced by a
 * larger value if the data requires this.
 * <p/>
 * For instance the format "%3.2f %d" will be automatically updated
 * to "%9.2f %7d" if this is the appropriate width. A "%-s" column
 * is measured as "%s" and then gets the width of its widest cell.
 * <p/>
 * For numeric columns, one can add both numbers and Strings. A String
 * value in a "d" or "f" column is printed with "s" instead (without
 * precision), keeping the width of the column.
 * <p/>
 * A set of extra commands allow to add some additional structure and
 * information:
 * <ul>
 * <li>addLine() adds a horizontal line over the whole table width.</li>
 * <li>addTotals() adds a row with the sums of the Integer, Long, Float
 *     and Double values of each column, with the given text in the
 *     first column.</li>
 * <li>addSpecial() adds a row that is formatted with its own format.</li>
 * </ul>
 * Please note that the column count and the data per column is not 
 * directly automatically linked and deviations from the data type 
 * per column possible.
 */
public class TableFormatter {

	private String title;
	private String[] formats;
	private String[] headerColumns;
	private String[] colSep;
	private ArrayList<Object[]> data = new ArrayList<Object[]>();
	private Object[] totals;
	
	private static final String formatSpecifier =
	        "%(\\d+\\$)?" + // argument_index
	        "([-#+ 0,(\\<]*)?" + // flags
	        "(\\d+)?" + // width
	        "(\\.\\d+)?" + // precision
	        "([tT])?" + // t conversions
	        "([a-zA-Z%])"; // conversion
	
	private static Pattern fsPattern = Pattern.compile(formatSpecifier);
	
	/** Creates a TableFormatter based on line format string with columns
	 * separated as specified. To define the width of columns, one can 
	 * either use a fixed amount of characters for this as "%3d" or leave
	 * this open, e.g. "%d", for the cell contents to define the width. 
	 * The size of all cells of a column will be adjusted such that it can
	 * contain the widest one used overall in the whole column, the width
	 * specified in the format being interpreted as a minimum. Everything
	 * that doesn't become a column format through the "%...." pattern is treated as a 
	 * column separator, e.g. the format string
	 * "| %3d| something |sth else|   %5d   |" is one possible.
	 * 
	 * @param format Line format string
	 * @param header Header texts of the columns, or null for no header
	 * @throws IllegalArgumentException If the format contains no column format.
	 */
	public TableFormatter(String format, String[] header) {
		this(null, format, header);
	}
	
	public TableFormatter(String title, String format, String[] header) {
		this.title = title;
		this.headerColumns = header;
		initFormatString(format);
		if (formats.length == 0)
			throw new IllegalArgumentException("At least one format required! " + format);
	}
	
	public String[] getColumnFormats() {
		return formats;
	}
	
	protected void initFormatString(String format) {
		ArrayList<String> formatList = new ArrayList<String>();
		ArrayList<String> separatorList = new ArrayList<String>();
		Matcher matcher = fsPattern.matcher(format);
		
		int i = 0; int len = format.length();
		// Each match runs to the next '%'. The text in between becomes that column's separator,
		// and text before the first specifier is dropped. "| %3d| x |%5d |" gives formats {"%3d",
		// "%5d"} and separators {"| x |", " |"}.
		while (i < len && matcher.find(i)) {
			int next = format.indexOf('%', matcher.start()+1);
			if (next == -1) {
				formatList.add(format.substring(matcher.start(), matcher.end()));
				separatorList.add(format.substring(matcher.end()));
				i = len;
			}
			else {
				formatList.add(format.substring(matcher.start(), matcher.end()));
				separatorList.add(format.substring(matcher.end(), next));
				i = next;
			}
		}
		formats = formatList.toArray(new String[formatList.size()]);
		colSep = separatorList.toArray(new String[separatorList.size()]);
	}
	
	/** Formats a single line with the column formats resized
	 * to the data added so far.
	 * 
	 * To print the entire table, use render().
	 */
	protected String renderData(Object[] singleLine) {
		String[] resizedColFormats = resizeColumnFormats(formats);
		return preFormatLine(resizedColFormats, singleLine);
	}
	
	public String render() {
		// Totals are recomputed from scratch on every render. They must exist before
		// resizeColumnFormats(), which measures them for the column widths.
		totals = new Object[formats.length];
		
		// Sum up numeric columns for the totals row
		for (Object[] item : data) {
			addToSum(totals, item);
		}
		
		String[] resizedColFormats = resizeColumnFormats(formats);
		
		String outputHeader = null;
		if (headerColumns != null) {
			outputHeader = formatLine(resizedColFormats, headerColumns);
		}
		ArrayList<String> outputLines = new ArrayList<String>();
		
		for (Object[] item : data) {
			String singleLine = preFormatLine(resizedColFormats, item);
			outputLines.add(singleLine);
		}
		
		// The divider spans the widest header or row; the title does not count.
		int divLineLength = 0;
		if (outputHeader != null) {
			divLineLength = outputHeader.length();
		}
		for (String l : outputLines) {
			divLineLength = Math.max(divLineLength, l.length());
		}
		String div = StringUtils.repeat('=', divLineLength);
		
		StringBuilder sb = new StringBuilder();
		sb.append(div).append("\n");
		if (title != null) {
			sb.append(title).append("\n");
			sb.append(div).append("\n");
		}
		if (outputHeader != null) {
			sb.append(outputHeader).append("\n");
			sb.append(div).append("\n");
		}
		for (String l : outputLines) {
			// Any row that renders exactly "@-" is drawn as a divider.
			if ("@-".equals(l))
				sb.append(div);
			else
				sb.append(l);
			sb.append("\n");
		}
		sb.append(div).append("\n");
		return sb.toString();
	}
	
	private void addToSum(Object[] totalsArray, Object[] item) {
		for (int i = 0; i < totalsArray.length && i < item.length; i++) {
			Object thisItem = item[i];
			// The first numeric value of a column fixes the type of its total. Strings, nulls and
			// marker entries are skipped. A column must keep one numeric type: an Integer followed
			// by a Long throws ClassCastException. Integer and Long sums wrap on overflow.
			if (totalsArray[i] == null) {
				if (thisItem instanceof Integer || thisItem instanceof Long ||
				    thisItem instanceof Float || thisItem instanceof Double)
					totalsArray[i] = thisItem;
			}
			else {
				if (thisItem instanceof Integer)
					totalsArray[i] = (Integer)thisItem + (Integer)totalsArray[i];
				else if (thisItem instanceof Long)
					totalsArray[i] = (Long)thisItem + (Long)totalsArray[i];
				else if (thisItem instanceof Float)
					totalsArray[i] = (Float)thisItem + (Float)totalsArray[i];
				else if (thisItem instanceof Double)
					totalsArray[i] = (Double)thisItem + (Double)totalsArray[i];
			}
		}
	}
	
	protected String preFormatLine(String[] colFormats, Object[] item) {
		String singleLine;
		// A first cell equal to "@" marks a command row, so ordinary data cannot start with "@".
		// Every row needs at least one value.
		if ("@".equals(item[0])) {
			if ("line".equals(item[1])) {
				singleLine = "@-";
			}
			else if ("totals".equals(item[1])) {
				// Cloned so the label in the first column does not overwrite the sum. totals is
				// only filled by render().
				Object[] newItem = totals.clone();
				newItem[0] = item[2];
				singleLine = formatLine(colFormats, newItem);
			}
			else if ("custom".equals(item[1])) {
				// Format the arguments with their own format
				String customFormat = (String)item[2];
				Object[] customArgs = (Object[]) item[3];
				// The custom row is sized only by its own arguments, not aligned with the table's
				// columns.
				TableFormatter tf = new TableFormatter(customFormat, null);
				tf.addData(customArgs);
				
				singleLine = tf.renderData(customArgs);
			}
			else throw new IllegalArgumentException(String.valueOf(item[1]));
		}
		else singleLine = formatLine(colFormats, item);
		return singleLine;
	}
	
	public String formatLine(String[] colFormats, Object[] values) {
		StringBuilder headerOutput = new StringBuilder();
		for(int i = 0; i < values.length && i < colFormats.length; i++) {
			headerOutput.append(formatValue(colFormats[i], values[i]));
			// Each cell is followed by its own separator, which keeps trailing text such as " |"
			// after the last column.
			headerOutput.append(colSep[i]);
		}
		return headerOutput.toString();
	}
	
	public String formatValue(String format, Object value) {
		String result;
		// null prints as an empty cell, through the String path in numeric columns.
		if (value == null) {
			value = "";
		}
		if (format.contains("s")) {
			result = String.format(format, value);
		}
		else {
			if (value instanceof String) {
				// A String in a numeric column keeps the width: "%7d" becomes "%7s" and "%9.2f"
				// becomes "%9s". The precision is dropped because "%.2s" would cut the text to two
				// characters.
				String tmpFormat = format.replace('d', 's');
				if (tmpFormat.contains("f")) {
					tmpFormat = tmpFormat.replace('f', 's');
					tmpFormat = replaceFormatPrecision(tmpFormat, "");
				}
				result = String.format(tmpFormat, value);
			}
			else result = String.format(format, value);
		}
		return result;
	}
		
	/** Convert the given formats into a new list where the width
	 * of each column is just large enough for its widest cell.
	 *
	 * @param colFormats Column formats to resize
	 * @return The resized column formats
	 */
	public String[] resizeColumnFormats(String[] colFormats) {
		String [] result = new String[colFormats.length];
		for(int i = 0; i < colFormats.length; i++) {
			String thisColFormat = colFormats[i];
			int maxWidth = 1; // at least 1 character
			
			if (headerColumns != null && headerColumns.length > i) {
				maxWidth = Math.max(maxWidth, headerColumns[i].length());
			}
			for(Object[] item : data) {
				if (item.length <= i)
					continue;
				// Marker rows are skipped here; the totals row is measured separately below.
				if ("@".equals(item[0]))
					continue;
				String tmpFormat = thisColFormat;
				// String.format() rejects "-" without a width, so "%-s" can only be measured as
				// "%s". After resizing it becomes valid, e.g. "%-12s".
				if (tmpFormat.contains("%-s"))
					tmpFormat = tmpFormat.replace("%-s", "%s");
				int dataWidth = formatValue(tmpFormat, item[i]).length();
				maxWidth = Math.max(maxWidth, dataWidth);
			}
			if (totals != null) {
				int tWidth = formatValue(thisColFormat.replace("%-s", "%s"), totals[i]).length();
				maxWidth = Math.max(maxWidth, tWidth);
			}
			// Replace
			result[i] = replaceMaxFormatWidth(thisColFormat, maxWidth);
		}
		return result;
	}
	
	/** Get the format with its width raised to newWidth if that is larger
	 * than the width given in the format (or set if none was given) */
	public String replaceMaxFormatWidth(String input, int newWidth) {
		Matcher matcher = fsPattern.matcher(input);
		// The input must start with a specifier.
		if (!matcher.lookingAt())
			throw new IllegalFormatFlagsException(input);

		String updatedFormat = "%";
		// Rebuilds the specifier from groups 1 to 6 in order, with only the width changing.
		// "%3.2f" with newWidth 9 gives "%9.2f", while "%12d" with 5 stays "%12d".
		for(int j = 1; j < 7; j++) {
			switch (j) {
				case 3: {
					// check width entry
					if (matcher.start(3) == -1) {
						// not specified
						updatedFormat += newWidth;
					}
					else {
						if (newWidth > Integer.parseInt(matcher.group(3))) {
							updatedFormat += newWidth;
						}
						else {
							updatedFormat += matcher.group(j);
						}
					}
					break;
				}
				case 7: {
					// copy rest not covered by patterns
					updatedFormat += input.substring(matcher.start(6));
					break;
				}
				default: {
					if (matcher.start(j) != -1) {
						updatedFormat += matcher.group(j);
					}
					break;
				}
			}
		}
		return updatedFormat;
	}
	
	/** Get the format with the precision replaced by a new one */
	public String replaceFormatPrecision(String input, String newValue) {
		Matcher matcher = fsPattern.matcher(input);
		if (!matcher.lookingAt())
			throw new IllegalFormatFlagsException(input);

		String updatedFormat = "%";
		for(int j = 1; j < 7; j++) {
			switch (j) {
				case 4: {
					// replace precision entry
					updatedFormat += newValue;
					break;
				}
				case 7: {
					// copy rest not covered by patterns
					updatedFormat += input.substring(matcher.start(6));
					break;
				}
				default: {
					if (matcher.start(j) != -1) {
						updatedFormat += matcher.group(j);
					}
					break;
				}
			}
		}
		return updatedFormat;
	}
	
	public TableFormatter addAll(Iterable<Object[]> lines) {
		for(Object[] item : lines) {
			addData(item);
		}
		return this;
	}

	public TableFormatter addData(Object ... items) {
		// The varargs array is stored as given, so later changes by the caller show up in the
		// table.
		data.add(items);
		return this;
	}
	
	public TableFormatter addLine() {
		data.add(new Object[] { "@", "line" });
		return this;
	}
	
	public TableFormatter addTotals(String leftCol) {
		data.add(new Object[] { "@", "totals", leftCol});
		return this;
	}
	
	public TableFormatter addSpecial(String format, Object ... args) {
		Object[] item = new Object[4];
		item[0] = "@";
		item[1] = "custom";
		item[2] = format;
		item[3] = args;
		data.add(item);
		return this;
	}
}
