package gaia.cu1.tools.satellite.attitude.utils;

import java.util.Comparator;

class KnotSorter implements Comparator {
	
	/**
	 * Compares to segments. Actually, this comparison is used for the sorting of them
	 * according to its reference times. 
	 */
	public int compare(Object o1, Object o2){

        // Orders segments by first knot time; it never returns 0, even for equal starts.
        return ( (long []) o1)[0] > ((long []) o2)[0] ? 1 : -1;  
		
	}

}
