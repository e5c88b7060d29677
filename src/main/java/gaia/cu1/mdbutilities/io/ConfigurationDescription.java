package gaia.cu1.mdbutilities.io;

import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.tuple.Pair;

/** Simple class that allows one to record settings like field values
 * and then format them, in the order they were added, as one
 * "key: value" line each.
 * 
 * Null values are displayed as (null) and arrays are rendered with
 * ArrayUtils.toString() (Apache Commons Lang).
 * 
 * To be used in general where one wants to print out human-readable config description.
 * 
 */
public class ConfigurationDescription {

	private ArrayList<Pair<String, String>> list = 
			new ArrayList<Pair<String, String>>();
	
	/** Add a key-value entry. A null value is shown as (null).
	 */
	public void add(String key, Object value) {
		String valueString;
		if (value == null)
			valueString = "(null)";
		else {
			// This covers primitive arrays too. String.valueOf() would print only the type and
			// hash, while ArrayUtils gives e.g. {1,2,3}.
			if (value.getClass().isArray())
				valueString = ArrayUtils.toString(value);
			else
				valueString = String.valueOf(value);
		}
		list.add(Pair.of(key, valueString));
	}
	
	/** Format the entries in this config description, one
	 * "key: value" line per entry, with the key padded to 30
	 * characters. Spaces added with addSpace() become empty lines.
	 */
	public String formatConfig() {
		StringBuilder sb = new StringBuilder();
		// Keys longer than 30 characters are not cut, which shifts the colon.
		String format = "%-30s: %s\n";
		for(Pair<String, String> pair : list) {
			// The key "-" marks a spacer, so add("-", value) also prints as an empty line.
			if (pair.getKey().equals("-"))
				sb.append("\n");
			else 
				sb.append(String.format(format, pair.getKey(), pair.getValue()));
		}
		return sb.toString();
	}
	
	/** Add an empty line in the key-value output */
	public void addSpace() {
		list.add(Pair.of("-", (String)null));
	}
}
