package gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield;

/**
 * Implement this interface if you want to plug-in
 * your own dictionary to the AutoCompleteTextField class
 * (AutoCompleteTextField has a AutoCompleteDictionary
 * from which it expands entered strings). An example of 
 * such a dictionary is the class DefaultDictionary, instances of 
 * which hold dictionaries as TreeSet.
 * 
 * 
 */
 
public interface AutoCompleteDictionary {
    
    /**
     * add an entry to the dictionary;
     * duplicate entries will be ignored,
     * so add can only increase the number of entries
     * by one.
     */
     void addEntry(String entry);


    /**
     * remove an entry from the dictionary
     *
     * return success or failure, which is 
     * determined by the successfull removal of 
     * the entry
     */
     boolean removeEntry(String entry);
    
    /**
     * lookup entry; e.g. for "aba" result could be "abacus" 
     *
     * return the completion found in the dictionary
     * for the given text, or null if there is none.
     */
     String lookup(String entry);
}
