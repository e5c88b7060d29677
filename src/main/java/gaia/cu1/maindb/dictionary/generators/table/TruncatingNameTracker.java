/*
 * Builds a unique name that fits in maxLength by cutting the given name and appending the ending,
 * trying "_1", "_2" and so on before the ending while the tracker reports the candidate as already
 * used.
 */
package gaia.cu1.maindb.dictionary.generators.table;

import gaia.cu1.maindb.dictionary.server.GenericMapTracker;

public class TruncatingNameTracker extends GenericMapTracker <String> {
	
	private final int maxLength;
	private final String ending;
	
	public TruncatingNameTracker(int maxLength, String ending) {
		this.maxLength = maxLength;
		this.ending = ending;
	}
	
	@Override
	protected String getUnknownEntry(String name) {
		int i=0;
		
		String entryAttempt;
		do {
			String endPart;
			if (i==0)
				endPart = ending;
			else
				endPart = "_".concat(Integer.toString(i)).concat(ending);
			
			// Example with maxLength 10, ending "_T" and name "ABCDEFGHIJKL": the first try is
			// "ABCDEFGH_T", and if that is used the next is "ABCDEF_1_T".
			int len = maxLength - endPart.length();
			if (len > name.length())
				len = name.length();
			entryAttempt = name.substring(0,len) + endPart;
			
			i++;
		}
		while ( isValueUsed(entryAttempt) );
		
		return entryAttempt;
		
	}
	
}
