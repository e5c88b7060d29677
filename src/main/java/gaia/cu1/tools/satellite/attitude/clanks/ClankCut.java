package gaia.cu1.tools.satellite.attitude.clanks;

import gaia.cu1.mdb.cu3.agis.dm.Clank;

import java.util.List;

/**
 * Helper class to provide set of clanks inside certain time interval, duplication of times and offsets
 */
public class ClankCut {
	// fields are set directly by ClankCorrection
	long t0;
	long t1;
	List<Clank> clanks;
	double[] offsets;

	/**
	 * @return all clanks inside the time interval
	 */
	public Clank[] getClanks() {
		// Returns a new array on each call; the Clank objects are the ones held in the list.
		Clank[] res = new Clank[clanks.size()];
		clanks.toArray(res);
		return res;
	}

	/**
	 * starting time of the clank window
	 * 
	 * @return the start time of the clank window
	 */
	public long getStartingTime() {
		return t0;
	}

	/**
	 * end time of the clank window
	 * 
	 * @return the end time of the clank window
	 */
	public long getEndingTime() {
		return t1;
	}

	/**
	 * offsets to be added to the clank profile
	 * 
	 * @return offsets
	 */
	public double[] getOffsets() {
		// Returns the array itself, not a copy, so changes made by callers show in later calls.
		return offsets;
	}

}
