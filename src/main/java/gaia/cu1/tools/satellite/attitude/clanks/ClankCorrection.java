package gaia.cu1.tools.satellite.attitude.clanks;

import gaia.cu1.mdb.cu3.agis.dm.Clank;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.impl.MuUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Compute the clank profile correction given a list of clanks and a time. the clank correction is computed in a window [tBeg:tEnd] 
 * (eg 1 processing interval) of duration dT and split by step of duration tau
 * <pre>
 * 
 *    case: 7 clanks intervals I0..I6 at times ti
 *    
 *                   CBL     CIC    CBR  CBL   CIC    CBR   CBL     CIC     CBR CBL    CBR
 *    <--------t0---+------+0.-1.-2.-+ |  +--3.-4.-+-----+ |   +5.-6.-+------+ |  +------+--------t1----> 
 *      x    t0     t1     t2    t3    t4    t5    t6    t7   t8    t9     t10   t11    t12  t13   time
 *                                        tBeg                                    tEnd
 *      |           |                    |<-------------------- dT------------------->|        
 *      |<--------- | tau                |<-----------  tau ---------->|
 *      I_beg        0.                  1.                             6
 *                                                                     I_end
 *                      
 * </pre>
 */

public class ClankCorrection {

	private static Logger logger = LoggerFactory.getLogger(ClankCorrection.class);

	// list of clanks cut into tau windows
	private List<ClankInterval> clanks2;

	// start time of first window
	private long tBeg;

	// end of last window
	private long tEnd;

	// ideally ((tBeg-tEnd) / duration) is a multiple of tau
	private long duration;

	/**
	 * Number of inner windows; clanks2 holds N + 2 intervals, the inner ones at indices 1..N, with
	 * an unbounded interval on each side.
	 */
	private int N;

	MuUtils muUtils = null;

	/**
	 * create a correction for the entire interval
	 * 
	 * @param clanks
	 * @param t0
	 * @param t1
	 */
	public ClankCorrection(Clank[] clanks, long t0, long t1) throws GaiaException {
		// One window over the whole range, so N is 1; t1 == t0 makes duration zero and
		// createIntervals then divides by zero.
		this(clanks, t0, t1, t1 - t0);
	}

	/**
	 * @param clanks
	 * @param t0
	 * @param t1
	 * @param tau
	 * @throws GaiaException
	 */
	public ClankCorrection(Clank[] clanks, long t0, long t1, long tau) throws GaiaException {
		tBeg = t0;
		tEnd = t1;
		duration = tau;
		muUtils = new MuUtils();
		initialise2(clanks);
	}

	/**
	 * create correction delta in the range t0 to t1 with clank interval of duration interval
	 * 
	 * @param t0 start of interval
	 * @param t1 end of interval
	 * @param interval length of interval
	 * @param exposureTime exposure times
	 * @param tdi
	 * @throws GaiaException
	 */
	public ClankCorrection(Clank[] clanks, long t0, long t1, long interval, int[] exposureTime, long tdi) throws GaiaException {
		tBeg = t0;
		tEnd = t1;
		this.duration = interval;
		muUtils = new MuUtils();
		muUtils.setValues(exposureTime, tdi);
		initialise2(clanks);

	}

	/**
	 * create the intervals array
	 */

	private void createIntervals() {

		// number of inner intervals (the two extreme intervals come on top)
		N = (int) ((tEnd - tBeg) / duration);
		// Example: tBeg 0, tEnd 20000 and duration 1000 give N = 20 and 22 intervals.
		clanks2 = new ArrayList<ClankInterval>(N + 1);

		// create the left extreme clank interval
		clanks2.add(new ClankInterval(Long.MIN_VALUE, tBeg, muUtils));

		// add new interval for each window between t0 and t1
		for (int i = 0; i < N; i++)
			clanks2.add(new ClankInterval(tBeg + i * duration, tBeg + (i + 1) * duration, muUtils));

		// concatenate always last element with an infinite one to avoid border errors
		clanks2.add(new ClankInterval(tBeg + N * duration, Long.MAX_VALUE, muUtils));

	}

	/**
	 * fill the all intervals with clanks
	 * 
	 * @param clanks
	 */
	private void fillIntervals(Clank[] clanks) {

		// assign all clanks to intervals (clanks falling outside start or stop time excluded)
		for (Clank c : clanks) {
			// Clanks outside [tBeg, tEnd) are logged and dropped, so they add nothing to any
			// profile.
			if ((c.getTime() >= tBeg) && (c.getTime() < tEnd)) {
				int l = findIntervalIndex(c.getTime());
				clanks2.get(l).add(c);
			} else
				logger.error("the intput clank at time t=" + c.getTime() + " is out of bound tBeg=" + tBeg + " tEnd=" + tEnd);
		}
	}

	/**
	 * create and fill the intervals, link neighbouring intervals and set their left values from the total cummulative size
	 * 
	 * @param clanks
	 */
	private void initialise2(Clank[] clanks) throws GaiaException {

		createIntervals();
		// findIntervalIndex returns neither 0 nor N + 1 for times in [tBeg, tEnd), so the
		// emptiness check below holds for the clanks placed here.
		fillIntervals(clanks);

		// require the first and last intervals to be empty (working hypothesis)
		if (clanks2.get(0).internalClanks.isEmpty() && clanks2.get(N + 1).internalClanks.isEmpty()) {

			// for all intervals set the left border
			for (int i = 1; i < clanks2.size(); i++)
				clanks2.get(i).setLeftInterval(clanks2.get(i - 1));

			// for all intervals set the right border
			for (int i = 0; i < clanks2.size() - 1; i++)
				clanks2.get(i).setRightInterval(clanks2.get(i + 1));

			// Read only after all neighbour links are set; every interval receives this same
			// array.
			double[] totalSize = clanks2.get(clanks2.size() - 1).getCummulativeSize();

			// set the left values of all clank intervals
			for (ClankInterval I : clanks2)
				I.setLeftValues(totalSize);

			
		} else
			throw new GaiaException("the first and last interval are not empty");
	}

	/**
	 * get the correct array index that clank interval index that clank at time t belongs to, conf: [tBeg..tBeg+dT), clamped in { -infinity , [tBeg...tEnd)
	 * , +infinity }
	 * 
	 * @param t
	 * @return
	 */
	private int findIntervalIndex(long t) {
		// Division truncates toward zero. With tBeg 0 and duration 1000, t 5500 gives index 6 and
		// t -500 gives index 1; only t at or below -1000 gives 0.
		int l = (int) ((t - tBeg) / duration);
		// Later times clamp to interval N, including any remainder when tEnd - tBeg is not a
		// multiple of duration.
		if (l >= N)
			return N;
		if (l < 0)
			return 0;
		return l + 1;
	}

	/**
	 * compute the accumulated profile at time t for specified gate
	 * 
	 * @param t
	 * @param gateNum
	 * @return
	 */
	public double[] compute(long t, int gateNum) {
		int l = findIntervalIndex(t);
		return clanks2.get(l).computeNanoSecond(t, gateNum);
	}

	/**
	 * get clanks cut and time interval. use information duplicated in memory
	 * 
	 * @param t0
	 * @param t1
	 * @return
	 */
	public ClankCut cut(long t0, long t1) throws GaiaException {

		ClankCut cut = new ClankCut();

		// intervals containing t0 and t1
		int l0 = findIntervalIndex(t0);
		int l1 = findIntervalIndex(t1);

		// Collects the left border clanks of I0, the internal clanks of every interval from l0 to
		// l1 inclusive, then the right border clanks of I1.
		List<Clank> res = new ArrayList<Clank>();
		ClankInterval I0 = clanks2.get(l0);
		ClankInterval I1 = clanks2.get(l1);

		// fill in left and right border clanks and clanks internal to the interval
		res.addAll(I0.getLeftBorderClanks());
		for (int l = l0; l <= l1; l++) {
			ClankInterval I = clanks2.get(l);
			res.addAll(I.getInternalClanks());
		}
		res.addAll(I1.getRightBorderClanks());

		cut.clanks = res;
		// The window is widened by the border reaches but kept within [tBeg, tEnd].
		cut.t0 = Math.max(tBeg, I0.tBeg - I0.getTau0());
		cut.t1 = Math.min(tEnd, I1.tEnd + I1.getTau1());

		cut.offsets = I0.leftValues.clone();

		// set the offset so that the new correction computed with the subset of clanks [clanks in l0..l1 and l0-1,l1+1]
		// gives the same result as the original correction with entire set of clanks
		ClankCorrection corrNew = new ClankCorrection(cut.getClanks(), cut.getStartingTime(), cut.getEndingTime(), cut.getEndingTime()
				- cut.getStartingTime(), this.muUtils.getExposureTimes(), this.muUtils.getTdi());

		// corrNew has one window over the cut. Removing its gate-0 value at the cut start makes
		// corrNew plus offsets reproduce this correction inside the cut.
		double[] newleftValues = corrNew.compute(cut.getStartingTime(), 0);

		corrNew.compute(cut.getEndingTime(), 0);

		// subtract the value of the sub-correction at the starting time from the offsets
		for (int i = 0; i < newleftValues.length; i++) {
			cut.offsets[i] = cut.offsets[i] - newleftValues[i];
		}

		return cut;

	}

}
