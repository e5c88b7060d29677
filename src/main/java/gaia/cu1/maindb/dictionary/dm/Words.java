/*
 * Declares get/set pairs for a long id and a reserved-word string.
 */
package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

public interface Words extends GaiaRoot {
    
	long getId();
	public void setId(final long id);
	String getReservedWord();
	void setReservedWord(final String reservedWord);
}
