package gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Class implementing the AutoCompleteDictionary interface for 
 * use in a number of JTextFields. It based on TreeSets, allows to 
 * add and remove entries, and to search within the set up efficiently.
 * <p>
 * TODO migrate to new interface
 *
 */
public class DefaultDictionary extends TreeSet<String> implements AutoCompleteDictionary {
	private static final long serialVersionUID = 1L;


    /**
    * add an entry to the dictionary;
    * duplicate entries will be ignored,
    * so add can only increase the number of entries
    * by one.
    */
    @Override
    public void addEntry( String entry) {
    	super.add(entry);
    }

    /**
    * remove an entry from the dictionary
    *
    * return success or failure, which is 
    * determined by the successfull removal of 
    * the entry
    */
    @Override
    public boolean removeEntry( String entry) {
    	return super.remove( entry);
    }
    
    
    /**
    * lookup entry; e.g. for "aba" result could be "abacus" 
    *
    * return the first entry starting with the given text, cut after
    * the next '.' following the text; the text itself if no entry
    * starts with it; null for an empty text or on failure.
    */
     @Override
    public String lookup(String curr) {
     	// An empty text yields no completion. A null text makes tailSet throw, and the catch turns
     	// that into null.
     	if ("".equals(curr)) return null;
    	try {
			// tailSet holds the entries not below curr, so the first of them is the smallest entry
			// that could start with curr. On an empty tail, first() throws and null is returned.
			SortedSet<String> result = tailSet(curr);
    		if (result == null)
    			return null;
			String first = result.first();
			if (first == null)
				return null;
    		String cut = first;
    		if (cut.startsWith(curr)) {
    			// Cuts after the first dot that follows the typed text. For example, "ga" with
    			// "gaia.cu1.x" gives "gaia.". With no such dot, indexOf is -1, the cut is empty
    			// and the whole entry is used.
    			cut = cut.substring(0, cut.indexOf('.', curr.length()) + 1);
    			if (cut.length() == 0)
    				cut = first;
    		} else {
    			// The returned text matches curr in length, so the text field makes no completion.
    			cut = curr;
    		}
    		return cut;

    	} catch(Exception e) {			 
    	}
    	return null;	
    }
}
