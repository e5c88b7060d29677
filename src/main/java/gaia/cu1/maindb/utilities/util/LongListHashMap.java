package gaia.cu1.maindb.utilities.util;

import gnu.trove.map.hash.TLongObjectHashMap;

import java.util.ArrayList;

/**
 * LongListHashMap is a util class for creating a hash map that maps longs 
 * to lists of the objects of the specified type, where the lists are created the first
 * time when adding an object with the key.
 */
public class LongListHashMap<E> extends TLongObjectHashMap<ArrayList<E>> {

	/**
	 * -1 means no capacity was given, so new lists use the ArrayList default.
	 */
	private final int initialListSize;
	
	public LongListHashMap() {
		this.initialListSize=-1;
	}
	
	public LongListHashMap(int in_defaultInitialListSize){
		this.initialListSize=in_defaultInitialListSize;
	}
	
	/**
	 * Add an object of type E to the list of the specified key, creating it if it is not present
	 * @param longValue the long key
	 * @param record the record to add
	 * @return true if the the list was created when adding the record
	 */
	public boolean add(long longValue, E record){
        boolean result=false;
        // A key mapped to null counts as absent here and is given a fresh list.
        ArrayList<E> list = this.get(longValue);
        if (list==null){
        	 // True only for the first record stored under a key.
        	 result=true;
             list = createNewList();
            this.put(longValue, list);
        }
        list.add(record);
        return result;
	}

    /**
     * Creates a new list, using the initial list size if one was given (-1 means the default size)
     * @return the new, empty list
     */
	private ArrayList<E> createNewList() {
	    if (initialListSize == -1){
	        return new ArrayList<E>();
	    } else {
	        // A negative size other than -1 makes ArrayList throw IllegalArgumentException on the
	        // first add for a key.
	        return new ArrayList<E>(initialListSize);
	    }
    }

}
