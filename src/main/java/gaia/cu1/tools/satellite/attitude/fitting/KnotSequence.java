package gaia.cu1.tools.satellite.attitude.fitting;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeUtils;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.RangeTreeMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.apache.commons.lang3.Range;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class maintains consistency of a B-spline knot sequence during the
 * attitude fitting.It contains the following parameters : order of the B-spline,
 * the number of degrees of freedom , start and end time .
 */
public class KnotSequence implements Serializable {

    /** Class version ID needed by Serializable */
    private static final long serialVersionUID = 1L;

    /** B-spline order */
    private int splineOrderM;
    
    /** Number of degrees of freedom*/
    private int nDegsFreedomN;
    
    /** Knot sequence */
    private long[] knots;

    /** true if the knots are equally spaced */
    private boolean regular;
    
    /**start Time */
    private long startTime;

    /** End Time */
    private long endTime;

    /** knot interval **/
    private long knotInterval;

    /** Local logger definition */
    private static Logger logger = LoggerFactory.getLogger(KnotSequence.class);


    /**
     * This constructor instantiates a KnotSequence from a B-spline fitted
     * attitude data carrier object.
     * 
     * @param attitude The B-spline fitted attitude object.
     */
    public KnotSequence(BSplineFittedAttitudeData attitude) {
        if(attitude == null){
            throw new IllegalArgumentException("The argument may not be null.");
        }
        this.splineOrderM = attitude.getSplineOrder();
        this.startTime = attitude.getStartTime();
        this.endTime = attitude.getEndTime();
        this.nDegsFreedomN = attitude.getNDegFree();

        long[] knotTimes = attitude.getKnotTimes();
        int splineOrder = attitude.getSplineOrder();
        if (knotTimes != null && knotTimes.length > splineOrder) {
            // The step between the first two knots after the start block is compared with every
            // step up to index nDegFree, which includes the step into the end knot. Any remainder
            // from integer spacing therefore makes the sequence irregular. knotTimes must have
            // more than nDegFree entries.
            long knotInterval = knotTimes[splineOrder] - knotTimes[splineOrder - 1];
            this.regular = true;
            for (int i = splineOrder + 1; i <= attitude.getNDegFree(); i++) {
                long cmpKnotInterval = knotTimes[i] - knotTimes[i - 1];
                if (knotInterval != cmpKnotInterval) {
                    this.regular = false;
                    break;
                }
            }
            this.knotInterval = knotInterval;
        }
        if (knotTimes != null) {
            this.knots = new long[knotTimes.length];
            // This constructor copies the array. The constructors taking a long[] store the given
            // array itself. A null knotTimes leaves knots null and regular false.
            System.arraycopy(knotTimes, 0, this.knots, 0, knotTimes.length);
        }
    }

    /**
     * This methods sets the knot interval and the regular flag. If the knot
     * array is longer than the spline order, the knot interval is the
     * difference between the first two interior knot samples, otherwise
     * nothing is changed. The regular flag is set to true if the spacing
     * between each knot within the knots sequence is constant
     */
    private void setKnotIntervalandRegularFlag() {
        if (knots != null && knots.length > splineOrderM) {
            // Same rule as the constructor taking BSplineFittedAttitudeData. With a null or too
            // short array, knotInterval and regular keep their current values.
            long knotInterval = knots[splineOrderM] - knots[splineOrderM - 1];
            regular = true;
            for (int i = splineOrderM + 1; i <= this.nDegsFreedomN; i++) {
                long cmpKnotInterval = knots[i] - knots[i - 1];
                if (knotInterval != cmpKnotInterval) {
                    regular = false;
                    break;
                }
            }
            this.knotInterval = knotInterval;
        }
    }

    /**
     * the KnotSequence object constructor. Initialise the B-spline order,
     * Degree of freedom, start and end time attributes. Generate B-spline knot
     * sequence and setting up the knot interval and regular attributes
     * 
     * @param order B-spline order
     * @param nDegsFreedomN number ot degrees of freedom
     * @param tBeg start time
     * @param tEnd end time
     */
    public KnotSequence(int order, int nDegsFreedomN, long tBeg, long tEnd) {
        this.splineOrderM = order;
        this.nDegsFreedomN = nDegsFreedomN;
        knots = new long[nDegsFreedomN + order];
        this.startTime = tBeg;
        this.endTime = tEnd;
        for (int k = 0; k < order; k++) {
            knots[k] = startTime;
        }
        // Integer division. With order 4, nDegsFreedomN 7, start 0 and end 400 the interval is 100
        // and the knots are 0,0,0,0,100,200,300,400,400,400,400. With end 401 the last step is
        // 101. nDegsFreedomN must differ from order - 1, or the division throws
        // ArithmeticException.
        knotInterval = (endTime - startTime) / (nDegsFreedomN - order + 1);
        for (int k = order; k < nDegsFreedomN; k++) {
            knots[k] = knots[k - 1] + knotInterval;
        }
        for (int k = nDegsFreedomN; k < nDegsFreedomN + order; k++) {
            knots[k] = endTime;
        }
        regular = true;
    }

    /**
     * Constructor for the KnotSequence object, builds it directly from a knots
     * array and a spline order
     * 
     * @param knotTimes - the knot sequence
     * @param splineOrder - spline order
     * 
     */
    public KnotSequence(long[] knotTimes, int splineOrder) {
        this.splineOrderM = splineOrder;
        this.nDegsFreedomN = knotTimes.length - splineOrder;
        this.startTime = knotTimes[0];
        this.endTime = knotTimes[knotTimes.length - 1];
        // The caller's array is stored as given, so later changes to it alter this sequence.
        knots = knotTimes;
        setKnotIntervalandRegularFlag();
    }

    /**
     * Constructor for the KnotSequence object, builds it directly from a knots
     * array and a spline order
     * 
     * @param knotTimes the knot sequence
     * @param splineOrder the B-spline order
     * @param regular tells if the knot sequence is equally spaced
     */
    public KnotSequence(long[] knotTimes, int splineOrder, boolean regular) {
        this.splineOrderM = splineOrder;
        this.nDegsFreedomN = knotTimes.length - splineOrder;
        this.startTime = knotTimes[0];
        this.endTime = knotTimes[knotTimes.length - 1];
        knots = knotTimes;
        setKnotIntervalandRegularFlag();
        this.regular = regular;
    }

    /**
     * Constructor for the KnotSequence object, used to construct a reduced
     * KnotSequence with regard to a data array.
     * 
     * @param ks the KnotSequence with a large number of knots.
     * @param nData the array of the number of data points.
     */
    public KnotSequence(KnotSequence ks, int[] nData) {
        assert nData.length == ks.getKnots().length;

        splineOrderM = ks.splineOrderM;
        startTime = ks.getStartTime();
        endTime = ks.getEndTime();
        long[] times = ks.getKnots().clone();

        // find first and last interval with data
        int i0, i1;
        // nData holds one count per knot. If every entry is zero, these scans run off the array
        // and throw ArrayIndexOutOfBoundsException.
        for (i0 = 0; nData[i0] == 0; i0++) {
        } // increment i0 until we find a non zero element)
        for (i1 = times.length - 1; nData[i1] == 0; i1--) {
        } // decrement i1 until we find a non zero element)

        // now slush through the intermediate knots and find those with
        // neighbouring zeros to flag for removal

        ArrayList<Long> toRemove = new ArrayList<Long>();
        ArrayList<Long> toAdd = new ArrayList<Long>();

        for (int l = ks.getSplineOrderM(); l < (nData.length - ks.getSplineOrderM()); l++) {
            if (nData[l] == 0) { // found zero contents
                // find end of stream of zeros within a contigue range block

                int l0 = l - 1;
                for (; (l < (nData.length - ks.getSplineOrderM())) && (nData[l] == 0); l++) {
                    if (!((l == i1 + 1) && (l == i0))) toRemove.add(Long.valueOf(times[l]));
                }
                int l1 = l;

                // Only a run of empty intervals strictly inside the span [times[i0], times[i1]]
                // that holds data gets replacement knots. Empty runs at either end are only
                // removed.
                if ((times[l0] > times[i0]) && (times[l1] < times[i1])) { // genuine
                    // interior interval
                    logger.info("data gap at [" + times[l0] + "," + times[l1] + "]");
                    // A data gap between knot times l0 and l1 gets splineOrderM - 2 extra copies
                    // of each edge plus three knots at 1/3, 1/2 and 2/3 of its span. With order 4
                    // and edges 1000 and 1600 this adds 1000, 1000, 1200, 1300, 1400, 1600, 1600.
                    for (int i = 0; i < splineOrderM - 2; i++) {
                        toAdd.add(Long.valueOf(times[l0]));
                    }
                    toAdd.add(Long.valueOf((2 * times[l0] + times[l1]) / 3));
                    toAdd.add(Long.valueOf((times[l0] + times[l1]) / 2));
                    toAdd.add(Long.valueOf((times[l0] + 2 * times[l1]) / 3));
                    for (int i = 0; i < splineOrderM - 2; i++) {
                        toAdd.add(Long.valueOf(times[l1]));
                    }
                }

            }
        }
        // For trailing intervals without data, the knot just after the last data interval is added
        // splineOrderM - 1 more times, for example 3 times for order 4.
        if ((i1 + 1) < (times.length - splineOrderM)) { // open spline range at the end, will need 2
            // knots
            logger.info("add knots at " + times[i1 + 1]);
            for (int i = 0; i < (splineOrderM - 1); i++) {
                toAdd.add(Long.valueOf(times[i1 + 1]));
            }
        }

        // The merge below needs toAdd ascending. toRemove is already ascending because it was
        // filled in index order over a sorted array. Each toRemove entry drops one occurrence of
        // its value, and added values are written before the first kept knot that is strictly
        // larger.
        Collections.sort(toAdd);
        knots = new long[times.length + toAdd.size() - toRemove.size()];
        int i = 0;
        int nextToRemove = 0, nextToAdd = 0;
        for (long t : times) {
            if ((nextToRemove < toRemove.size()) && (t == toRemove.get(nextToRemove))) {
                nextToRemove++;
                continue;
            }
            while ((nextToAdd < toAdd.size()) && (toAdd.get(nextToAdd)) < t) {
                knots[i] = toAdd.get(nextToAdd);
                i++;
                nextToAdd++;
            }
            knots[i] = t;
            i++;
        }
        // replace the 0,last block by 0..0, last,.. last
        for (i = 0; i < splineOrderM; i++) { // duplicate start and end knot, replacing ones found by neighbouring functions with flags
            knots[0 + i] = startTime;
            knots[knots.length - splineOrderM + i] = endTime;
        }

        // Keeps the rule knots.length == nDegsFreedomN + splineOrderM, which insertKnots and
        // removeKnots rely on.
        nDegsFreedomN = knots.length - splineOrderM;

    }

    /**
     * Copy Constructor
     * 
     * @param ks is the KnotSequence object to be copied
     */
    public KnotSequence(KnotSequence ks) {
        this.splineOrderM = ks.getSplineOrderM();
        nDegsFreedomN = ks.getNDegsFreedomN();
        startTime = ks.getStartTime();
        endTime = ks.getEndTime();
        // Both objects refer to the same array. insertKnots and removeKnots assign a new array, so
        // they do not affect the other object.
        knots = ks.getKnots();
        regular = ks.isRegular();
        // Recomputed from the regular layout formula rather than copied. findLeft uses
        // knotInterval only when the sequence is regular.
        knotInterval = (endTime - startTime) / (nDegsFreedomN - splineOrderM + 1);

    }

    /**
     * Constructor for the KnotSequence object, will construct an irregular
     * knot sequence by removing from the perfect squared knot sequence knots in
     * the neighbourhood of the time intervals.
     * 
     * @param splineOrderM B-spline order
     * @param tBeg start time
     * @param tEnd end time
     * @param knotInterval knot interval
     * @param gaps the input Contiguous gaps with the interval time list.
     */
    public KnotSequence(
        int splineOrderM,
        long tBeg,
        long tEnd,
        long knotInterval,
        TimeInterval[] gaps
    ) {
        this(splineOrderM, tBeg, tEnd, knotInterval, gaps, 3);
    }

    /**
     * Constructor for the KnotSequence object, will construct an irregular
     * knot sequence by removing from the perfect squared knot sequence knots in
     * the neighbourhood of the time intervals.
     * 
     * @param splineOrderM - B-spline order
     * @param tBeg - start time
     * @param tEnd - end time
     * @param knotInterval - knot interval
     * @param gaps - the input Contiguous gaps with the interval time list.
     * @param maxKnotsInGap - maximum number knots.
     * 
     */
    public KnotSequence(
        int splineOrderM,
        long tBeg,
        long tEnd,
        long knotInterval,
        TimeInterval[] gaps,
        int maxKnotsInGap
    ) {
        this.splineOrderM = splineOrderM;
        knots = generateKnotSequence(splineOrderM, tBeg, tEnd, knotInterval, gaps, maxKnotsInGap);
        nDegsFreedomN = knots.length - splineOrderM;
        this.startTime = tBeg;
        this.endTime = tEnd;
        this.knotInterval = knotInterval;
        this.regular = false;
    }

    /**
     * This method will generate Knot intervals in R given by the
     * regular lattice tBeg + i*dt for i within [0,(tEnd-tBeg)/dt] given the
     * input spline order The algorithm is as follows From the regular lattice
     * remove all knots z such that Z is within a gap. Finally at the
     * boundaries there is at least splineOrder repetitions.
     * 
     * @param splineOrderM B-spline order
     * @param tBeg start time
     * @param tEnd end time
     * @param dt knot interval
     * @param gaps input gaps within the time intervals
     * @param maxKnotsInGap max number of knots in a gap
     * @return the generated knot sequence.
     */

    private long[] generateKnotSequence(
        int splineOrderM,
        long tBeg,
        long tEnd,
        long dt,
        TimeInterval[] gaps,
        int maxKnotsInGap
    ) {
        long[] knotSequence;
        // create base knots, ome at the start and at the end.
        ArrayList<Long> knotList = new ArrayList<Long>();
        // Base lattice: splineOrderM copies of tBeg, then tBeg + k*dt while below tEnd, then
        // splineOrderM copies of tEnd. With order 4, tBeg 0, tEnd 1000 and dt 100 this gives 17
        // knots. With tEnd 1050 the last interior knot is 1000.
        for (int n = 0; n < splineOrderM; n++) {
            knotList.add(Long.valueOf(tBeg));
        }
        for (long counter = tBeg + dt; counter < tEnd; counter += dt) {
            knotList.add(Long.valueOf(counter));
        }
        for (int n = 0; n < splineOrderM; n++) {
            knotList.add(Long.valueOf(tEnd));
        }

        knotSequence = new long[knotList.size()];
        for (int i = 0; i < knotSequence.length; i++) {
            knotSequence[i] = knotList.get(i).longValue();
        }
        knotList.clear();
        // Handling of the structure of the lattice.

        /** TreeSet<Long> containing all the knots to be removed */
        TreeSet<Long> toRemove = new TreeSet<Long>();
        RangeTreeMap<TimeInterval> gapMap = new RangeTreeMap<TimeInterval>();

        for (TimeInterval ti : gaps) {
            // Range.between has inclusive bounds, so a knot lying exactly on a gap edge counts as
            // inside the gap.
            gapMap.put(Range.between(ti.getStartTime(), ti.getEndTime()), ti);
        }
        int removed = 0;
        for (int i = 0; i < knotSequence.length; i++) {
            if (i % 100000 == 0) {
                logger.debug("Analysed " + i + "/" + knotSequence.length);
            }
            if ((gapMap.get(Long.valueOf(knotSequence[i])) != null)) {
                // Removal is by value, so every copy of that value is dropped, including the
                // repeated tBeg or tEnd copies.
                toRemove.add(knotSequence[i]);
                removed++;
            } // knot removed
        } // loop i

        // remove the knot by copying the good ones
        for (int i = 0; i < knotSequence.length; i++) {
            if (i % 100000 == 0) {
                logger.debug("Remove " + i + "/" + knotSequence.length);
            }
            if (!(toRemove.contains(knotSequence[i]))) {
                knotList.add(Long.valueOf(knotSequence[i]));
            }
        }

        logger.debug("Knots removed " + removed);
        // now handle the Gap Supp and make sure that the knot intervals remain
        // OK
        knotSequence = new long[knotList.size()];
        for (int i = 0; i < knotSequence.length; i++) {
            knotSequence[i] = knotList.get(i).longValue();
        }
        TreeSet<Long> processedGaps = new TreeSet<Long>();
        TreeSet<Long> toAdd = new TreeSet<Long>();
        toRemove.clear();

        for (int i = splineOrderM; i < knotSequence.length - 1; i++) {
            //// check for Gap Supp
            if (i % 100000 == 0) {
                logger.debug("Analyse Supp " + i + "/" + knotSequence.length);
            }

            // A spacing above 2*dt means at least one lattice knot was removed here. The gap is
            // looked up at the midpoint of the two surrounding knots.
            if ((knotSequence[i + 1] - knotSequence[i]) > (2 * dt)) {
                TimeInterval gap = gapMap.get(Long.valueOf((knotSequence[i + 1] + knotSequence[i]) / 2));
                if (gap != null) {
                    processedGaps.add(gap.getStartTime());
                    // With dt 100 and maxKnotsInGap 3, a span of 300 or more gets gap edge knots.
                    // A span of 250 gets them only if the gap is important.
                    if ((gap.isImportant()) ||
                                              (knotSequence[i + 1] - knotSequence[i] >= dt * maxKnotsInGap)) {
                        toAdd.add(gap.getStartTime());
                        toAdd.add(gap.getEndTime());
                        // Knots closer than dt/2 to a new gap edge are dropped so that check's
                        // minimum spacing of dt/2 holds.
                        if ((gap.getStartTime() - knotSequence[i]) < dt / 2) toRemove.add(knotSequence[i]);
                        if ((knotSequence[i + 1] - gap.getEndTime()) < dt / 2) toRemove.add(knotSequence[i + 1]);
                    }
                    else {
                        logger.debug("Gap shorter than " + new NanoSecs(dt * maxKnotsInGap).asSecs() + " at " +
                                             new NanoSecs(knotSequence[i]).asRevs() + " sec no extra knots needed " +
                                             new NanoSecs((knotSequence[i + 1] - knotSequence[i])).asSecs() + " " +
                                             new NanoSecs(dt).asSecs()
                        );
                    }
                } else {
                    logger.error("missing gap");
                }

            } // found suspect interval
        } // loop suspect

        // handle non obvious gaps such as consecutives short gaps clustered
        // together to form a mega gap
        // (which taken on its own does not require a knot)
        // only potential offenders are removed
        // repeat the loop with the gap processed list
        for (TimeInterval gap : gaps) {
            // Important gaps whose removed knots left no interval wider than 2*dt are handled
            // here. The two knots bracketing the gap start are replaced by the gap edges.
            if (!processedGaps.contains(gap.getStartTime())) { // gap has not been
                // 2-processed
                if (gap.isImportant()) {
                    int i = AttitudeUtils.findLeftIndexBisection(gap.getStartTime(), knotSequence);
                    toRemove.add(knotSequence[i]);
                    toRemove.add(knotSequence[i + 1]);
                    toAdd.add(gap.getStartTime());
                    toAdd.add(gap.getEndTime());
                }
            } // already processed gap
        }

        // rebuild list to sort
        knotList = new ArrayList<Long>();
        for (long t : knotSequence) {
            // Values in toAdd are skipped here because each is appended splineOrderM times below.
            // Keeping the lattice copy too would exceed the order.
            if (!toRemove.contains(t) & !toAdd.contains(t)) knotList.add(t);
        }
        for (long t : toAdd) {
            for (int n = 0; n < splineOrderM; n++) {
                knotList.add(t);
            }
        }

        Collections.sort(knotList);
        knotSequence = new long[knotList.size()];
        for (int i = 0; i < knotSequence.length; i++) {
            knotSequence[i] = knotList.get(i).longValue();
        }

        // knot sequence check
        check(knotSequence, splineOrderM, dt);
        // return knotSequence
        return (knotSequence);
    }

    /**
     * Check for a the validity of a proposed knot sequence. The method check
     * various requirements that the knot sequence must follow i.e : the
     * multiplicity must not be larger than the order, the sequence should be
     * increasing, distinct knots must be at least dt/2 apart and there must
     * not be more than 3 successive knots with multiplicity equal to the order.
     * 
     * @param ks knots seq
     * @param order B-spline order
     * @param dt knot interval
     * @return true if the knots sequence is error free
     */
    public static boolean check(long[] ks, int order, long dt) {
        boolean res = true;
        // Throws ArrayIndexOutOfBoundsException on an empty array. multOld 0 and multOldOld -1
        // keep the triple test from firing on the first two runs.
        long t = ks[0];
        int mult = 1;
        int multOld = 0;
        int multOldOld = -1;

        for (int i = 1; i < ks.length; i++) {
            if (t == ks[i]) {
                mult++;
                if (mult > order) {
                    res = false;
                    logger.error("knot multiplicity larger than order at i=" + i);
                }
            } else {
                if (t > ks[i]) {
                    res = false;
                    logger.error("non increasing knot sequence at i=" + i);
                } else {
                    // Integer half interval. With dt 100, a step of 49 is flagged and a step of 50
                    // is not. With dt 101 the limit is 50.
                    if ((ks[i] - t) < dt / 2) {
                        res = false;
                        logger.error("knot interval smaller than " + dt / 2 + " at " + i);
                    }

                    // Tested when a run of equal knots ends. It fires when three successive
                    // distinct values each have multiplicity order. The final run is never part of
                    // this test, because no later value closes it.
                    if ((mult == order) && (multOld == order) && (multOldOld == order)) {
                        res = false;
                        logger.error(" more than 3 sucessive knots with multiplicity equal to " + order);
                    }
                    multOldOld = multOld;
                    multOld = mult;
                    mult = 1;
                }

                t = ks[i];
            }
        }

        return res;
    }

    int extraKnots = 0;

    /**
     * returns the number of extra knots
     * 
     * @return the number of extra knots
     */
    public int getNumberExtraKnots() {
        return extraKnots;
    }

    /**
     * This method will mark for deletion a selected knot interval.
     * 
     * @param arr knot array
     * @param deleteMap Array containing marked knots
     * @param from index start
     * @param to index end
     * 
     */
    public void markForDeletion(long[] arr, HashMap<Long, Integer> deleteMap, int from, int to) {
        // Both bounds are included. Keys are knot values, so repeated knots collapse into one
        // entry.
        for (int i = from; i <= to; i++) {
            deleteMap.put(arr[i], 1);
        }
    }

    /**
     * This method increments the number of insertions recorded for the given
     * knot value
     * 
     * @param value the knot value
     * @param changeMap the HashMap<Long,Integer> that holds teh values to be
     *            changed
     */
    public void markForInsertion(long value, HashMap<Long, Integer> changeMap) {
        Integer n = changeMap.get(value);
        if (n == null) changeMap.put(value, 1);
        else changeMap.put(value, n + 1);
    }

    /**
     * The method will insert a set of new knot intervals to the existing knot
     * sequence
     * 
     * @param tInsert array of knots to insert
     * @param multiplicity the multiplicity of the new knots relatively to the
     *            spline order
     * @return the new degree of freedom number
     */
    public int insertKnots(long[] tInsert, int multiplicity) {
        // tInsert should be ascending. Values falling in the same interval are written in tInsert
        // order. For example, inserting 150 with multiplicity 2 into 0,0,0,0,100,200,200,200,200
        // gives 0,0,0,0,100,150,150,200,200,200,200, and nDegsFreedomN goes from 5 to 7.
        long[] oldKnots = knots;
        int nNewKnots = 0;
        long[] newKnots = new long[tInsert.length];
        String offendingKnots = null;
        long first = oldKnots[0];
        long last = oldKnots[oldKnots.length - 1];

        for (int i = 0; i < tInsert.length; i++) {
            // Values equal to the first knot are kept. Values below the first knot, or equal to or
            // above the last knot, are ignored.
            if (tInsert[i] < first || tInsert[i] >= last) {
                if (offendingKnots == null) {
                    offendingKnots = Long.toString(tInsert[i]);
                } else {
                    offendingKnots += ", " + Long.toString(tInsert[i]);
                }
            } else {
                newKnots[nNewKnots] = tInsert[i];
                nNewKnots++;
            }
        }
        if (offendingKnots != null) {
            LoggerFactory.getLogger(this.getClass())
                         .warn("Some knots to be inserted are outside the original range " +
                                         "of this KnotSequence (" + first + " - " + last + ") and will be ignored." +
                                         " The affected knots are " + offendingKnots);
        }

        long[] filteredKnots = new long[nNewKnots];

        for (int i = 0; i < nNewKnots; i++) {
            filteredKnots[i] = newKnots[i];
        }

        knots = new long[this.nDegsFreedomN + multiplicity * nNewKnots + splineOrderM];
        int count = 0;
        knots[0] = oldKnots[0];

        for (int k = 1; k < oldKnots.length; k++) {
            long knot = oldKnots[k];

            for (int i = 0; i < filteredKnots.length; i++) {
                long insertTime = filteredKnots[i];

                // A value equal to a repeated knot is placed after all of its copies, because it
                // must be strictly below the next knot.
                if (insertTime < knot && insertTime >= oldKnots[k - 1]) {
                    for (int m = 0; m < multiplicity; m++) {
                        knots[k + count] = insertTime;
                        count++;
                    }
                }
            }

            knots[k + count] = knot;
        }

        this.nDegsFreedomN += multiplicity * filteredKnots.length;
        oldKnots = null;
        this.regular = false;

        return this.nDegsFreedomN;
    }

    /**
     * This method removes knots from the current KnotSequence. It can be used in case
     * after a fitting, some knots are useless because of the lack of data in their 
     * neighbourhood.
     * 
     * @param knotsToRemove list of indices of the knots to remove
     * @return the number of degrees of freedom N after the knot removal
     */
    public int removeKnots(List<Integer> knotsToRemove) {
        // At most the interior knots can go: knots.length - 2*splineOrderM equals nDegsFreedomN -
        // splineOrderM. With order 4 and 11 knots, only indices 4 to 6 are allowed, three at most.
        if (knotsToRemove.size() > knots.length - 2 * splineOrderM) {
            throw new IllegalArgumentException("Too many knots to remove (" + knotsToRemove.size() +
                    ") for a knot sequence with " + knots.length + " knots.");
        }
        long[] newKnots = new long[knots.length - knotsToRemove.size()];
        int oldIdx = 0;
        int newIdx = 0;
        for (int idxToRemove : knotsToRemove) {
            if (idxToRemove < splineOrderM || idxToRemove >= this.nDegsFreedomN) {
                throw new IllegalArgumentException("The knot with index " + idxToRemove +
                        "can't be removed because it is not within the valid range. " +
                        "(Either below spline order or above degree of freedom.)");
            }
            int nKnotsToCopy = idxToRemove - oldIdx;
            // Indices must be strictly ascending. A repeated index also gives a negative count and
            // is rejected.
            if (nKnotsToCopy < 0) {
                throw new IllegalArgumentException("The list of knot indices to remove is not in ascending order.");
            }
            System.arraycopy(knots, oldIdx, newKnots, newIdx, nKnotsToCopy);
            oldIdx += (nKnotsToCopy + 1);
            newIdx += nKnotsToCopy;
        }
        System.arraycopy(knots, oldIdx, newKnots, newIdx, knots.length - oldIdx);
        // knots is replaced only after every index has been checked, so a thrown exception leaves
        // the sequence unchanged.
        knots = newKnots;
        this.nDegsFreedomN -= knotsToRemove.size();
        this.regular = false;
        return this.nDegsFreedomN;
    }

    /**
     * Getter for the spline order
     * 
     * @return the B-spline attitude order.
     */
    public int getSplineOrderM() {
        return splineOrderM;
    }

    /**
     * Getter for the degree of freedom
     * 
     * @return the number of degrees of freedom.
     */
    public int getNDegsFreedomN() {
        return (nDegsFreedomN);
    }

    /**
     * Getter for the start time
     * 
     * @return the minimum DataTime.
     */
    public long getStartTime() {
        return (startTime);
    }

    /**
     * Getter for the end time
     * 
     * @return the maximum DataTime.
     */
    public long getEndTime() {
        return (endTime);
    }

    /**
     * Getter for the knot sequence
     * 
     * @return The set of knots.
     */
    public long[] getKnots() {
        return knots;
    }

    /**
     * Getter for regular method
     * 
     * @return true if knots are equally spaced, false otherwise.
     */
    public boolean isRegular() {
        return regular;
    }

    /**
     * Computes the vector of b-splines at value 't'.This method return poly
     * splines of order m+1b_0^m(),... ,b_m^m() at a specific knots sequence u
     * at sample time t point forward and backward algorithm are used.
     * 
     * @param t - the time sample that we want to compute
     * @param left - the left value
     * @return b-spline values
     */
    public double[] bSplines(long t, int left) {
        // Needs knots[left] < knots[left + 1] with knots[left] <= t < knots[left + 1], and indices
        // left - splineOrderM + 2 to left + splineOrderM - 1 inside the array. b[j] belongs to the
        // B-spline starting at knot left - splineOrderM + 1 + j. For order 2 with knots 0 and 100
        // and t = 25, the result is 0.75, 0.25.
        double[] b = new double[splineOrderM];
        double[] R = new double[splineOrderM - 1];
        double[] L = new double[splineOrderM - 1];
        b[0] = 1;

        for (int i = 0; i < splineOrderM - 1; i++) {

            R[i] = knots[left + i + 1] - t;
            L[i] = t - knots[left - i];
            double s = 0.0;
            for (int j = 0; j <= i; j++) {
                // The denominator equals knots[left + j + 1] - knots[left - i + j]. It is at least
                // knots[left + 1] - knots[left], so it is positive when that interval is
                // non-empty.
                double u = b[j] / (R[j] + L[i - j]);
                b[j] = s + R[j] * u;
                s = L[i - j] * u;
            }
            b[i + 1] = s;
        }
        return (b);
    }

    /**
     * Computes the vector of b-splines at value 't' together with their first
     * and second derivatives. This method return poly splines of order m+1
     * b_0^m(),... ,b_m^m() at a specific knots sequence u at sample time t
     * point forward and backward algorithm are used.
     * 
     * @param t - the sample time to compute
     * @param left - left value
     * @return The B-spline basis values.
     */
    public double[][] bSplinesDerivs(long t, int left) {
        double[][] b = new double[3][splineOrderM];
        double[] R = new double[splineOrderM - 1];
        double[] L = new double[splineOrderM - 1];
        b[0][0] = 1;
        b[1][0] = 0; // set b=(1,0,0,...,0) First Deriv.
        b[2][0] = 0; // set b=(1,0,0,...,0) Second Deriv.
        for (int i = 0; i < splineOrderM - 1; i++) {

            R[i] = knots[left + i + 1] - t;
            L[i] = t - knots[left - i];

            double s0 = 0.0;
            double s1 = 0.0;
            double s2 = 0.0;

            for (int j = 0; j <= i; j++) {
                double u0 = b[0][j] / (R[j] + L[i - j]);
                double u1 = b[1][j] / (R[j] + L[i - j]);
                double u2 = b[2][j] / (R[j] + L[i - j]);

                b[0][j] = s0 + R[j] * u0;
                // The same recurrence differentiated in t, with dR/dt = -1 and dL/dt = +1. The
                // derivatives are per unit of knot time.
                b[1][j] = s1 - u0 + R[j] * u1;
                b[2][j] = s2 - 2. * u1 + R[j] * u2;

                s0 = L[i - j] * u0;
                s1 = u0 + L[i - j] * u1;
                s2 = 2. * u1 + L[i - j] * u2;
            }

            b[0][i + 1] = s0;
            b[1][i + 1] = s1;
            b[2][i + 1] = s2;
        }
        return (b);
    }

    /**
     * Compute the left index of the current Knot at a specific time
     * 
     * @param t - the sample time
     * @return the left knot index value.
     */
    public int findLeft(long t) {
        int left = 0;

        if (regular) {
            // index estimated directly from the regular knot spacing,
            // corrected by a nearby search when out of range
            left = splineOrderM - 1 + (int) ((t - startTime) / knotInterval);

            // t = endTime gives left = nDegsFreedomN, which is brought back to the last interval.
            // In the example above that is index 6 with knot 300.
            if (left < splineOrderM - 1) { left = nearbySearch(splineOrderM, t); } else if (left >= nDegsFreedomN) {left = nearbySearch(nDegsFreedomN - 1, t); }
        } else {
            left = findLeftIndexBisection(t);
        }
        return left;
    }

    /**
     * Returns left=max{i} such that knots[i]<= t, that is, left is the index
     * such that knots[left]<=t<knots[left+1]
     * 
     * When t is greater than or equal to the knot at index
     * knots.length - splineOrder - 1, that index is returned.
     * 
     * When t is less than knots[0], the result is -1, meaning that t is
     * before the first B-spline
     * 
     * @param t the DataTime for which we want to find a nearby point
     * @return the nearby index left or -1 if no such knots its found.
     */

    public int findLeftIndexBisection(long t) {
        int low = 0;
        // high is nDegsFreedomN - 1, the last interval that starts a B-spline. Any t at or beyond
        // that knot maps to it.
        int high = (knots.length - splineOrderM) - 1;

        if ((t > knots[high]) || (t == knots[high])) return high;

        if (t < knots[low]) return -1; // the left of this imaginary knot
                                       // is
        // the start of the first B-spline
        // find the indice with the bisection method
        while ((high - low) > 1) {
            int k = (high + low) >>> 1;
            if (knots[k] > t) high = k;
            else low = k;
        }
        return low;
    }

    /**
     * Assuming that here is an d index close to left, searches linearly for
     * the largest left such that knots[left] <= value.
     * 
     * used in findLeft for close but different points
     * 
     * @param here - the interval starting index
     * @param value - the value to search for
     * @return the nearby left.
     */
    private int nearbySearch(int here, long value) {
        // Out-of-range values return the last index or -1 without walking the array.
        if (value > knots[knots.length - 1]) return knots.length - 1;
        if (value < knots[0]) return -1;
        int left = here;
        while (knots[left] > value) {
            left--;
        }
        while ((left + 1 < knots.length) && (knots[left + 1] < value)) {
            left++;
        }
        return left;
    }

    /**
     * Returns true when the knot interval starting at index l lies within a
     * gap, i.e. both its bounding knots have full multiplicity, or when l is
     * outside the valid range.
     * 
     * @param l line index
     * @return true if the interval starts from subsequent knots
     */
    public boolean inGap(int l) {
        // Inside the range, the interval must be non-empty, knots[l] must fill indices l -
        // splineOrderM + 1 to l, and knots[l + 1] must fill l + 1 to l + splineOrderM.
        if ((l < splineOrderM - 1) || (l > knots.length - splineOrderM)) return true;
        boolean inGap = knots[l + 1] != knots[l];
        for (int k = 1; k < splineOrderM; k++) {
            inGap &= (knots[l] == knots[l - k]) && (knots[l + 1] == knots[l + 1 + k]);
        }
        return inGap;
    }

    /**
     * Compute the knots vector multiplicity. If index i is the start of a
     * repeated knot sequence. mult[i] is the multiplicity of repeated knots
     * from i to i+mult[i]-1 included. mult[i]=0 if index i is not the start of
     * and increasing knot sequence. mult[0] is the multiplicity of knots[0].
     * mult[knots.length-1] is always 0. Assumes that knots are increasing but
     * not necessarily strictly increasing.
     * 
     * @return The multiplicity if all found.
     */
    private short[] computeMultiplicity() {
        short[] mult = new short[knots.length];

        // The loop jumps from one run start to the next. For 0,0,0,0,100,200,200,200,200 this
        // gives mult[0] = 4, mult[4] = 1, mult[5] = 4, and 0 elsewhere. A run starting in the last
        // two entries is not counted.
        for (int i = 0; i < knots.length - 2; i += mult[i]) {
            short k = 1;
            boolean test = knots[i + k] == knots[i];
            while (test) {
                k++;
                if (i + k < knots.length) {
                    test = knots[i + k] == knots[i];
                } else {
                    test = false;
                }
            }
            mult[i] = k;
        }
        return mult;
    }

    /**
     * Return the list of gaps of the KnotSequence. More precisely, either the
     * length of the intervals created by consecutives knots are uniformly
     * equal to the time interval or they are coincident. A method to check the
     * validity of the sequence could be based on the computation of the
     * multiplicity
     * 
     * @throws GaiaException declared for callers.
     * @return Array list of time intervals.
     */
    public ArrayList<TimeInterval> getGaps() throws GaiaException {
        int m = splineOrderM;
        ArrayList<TimeInterval> res = new ArrayList<TimeInterval>();
        short[] mult = computeMultiplicity();

        for (int i = m; i < mult.length - m - 1; i++) {
            if (mult[i] == m) {

                // A gap is two successive knot values that both have full multiplicity. With order
                // 4, 500 at indices 10 to 13 and 900 at indices 14 to 17 gives the gap [500, 900].
                // The loop bounds skip the start and end blocks.
                if (mult[i + m] == m) {

                    res.add(new TimeInterval(knots[i], knots[i + m]));
                    i += 2 * m;
                } else logger.warn("the knot sequence is not an oga3 knot sequence");
            }
        }

        return res;
    }
}
