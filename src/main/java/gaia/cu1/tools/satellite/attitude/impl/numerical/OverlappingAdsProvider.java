package gaia.cu1.tools.satellite.attitude.impl.numerical;

import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.Range;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The basic Gaia Ads {@link AttitudeDataServer} provider can handle the storage
 * of one complete Range in the Attitude Solution. Gaia's attitude may have
 * overlapping Ranges and the Ads data needs to be stored in such a way that we
 * can still provide the same "get by time offset" interface. This class manages
 * this and deals with the appropriate ordering.
 */
public class OverlappingAdsProvider {

    private static final Logger logger = LoggerFactory.getLogger(OverlappingAdsProvider.class);

    // This Map actually holds the Ranges and Ads instances
    private Map<Long, List<SolutionRangeAds>> solutionToDataMap = new HashMap<Long, List<SolutionRangeAds>>();

    // Keep these sorted.
    private SortedSet<Long> solutionIdSet = new TreeSet<Long>();

    /**
     * Add a new Ads instance with its Range to the existing Ads.
     *
     * @param newSolutionId The Solution Id of the new Ads instance
     * @param range The Range of the new Ads instance
     * @param ads The AttitudeDataServer instance
     * @throws GaiaFailure throws this when you are asking to overwrite data with same solution id
     */
    public void add(long newSolutionId, Range<Long> range, AttitudeDataServer<?> ads) {

        // Check the new insertion for ambiguity - i.e. you are asking to overwrite older data with a new obmt
        // chunk of the SAME solutionid
        for (List<SolutionRangeAds> l : solutionToDataMap.values()) {
            // Overlap is checked against every stored chunk, across all solution ids. Ranges are
            // closed, so [0,10] and [10,20] overlap at 10. An overlap with a different solution id
            // is only logged. An overlap with the same id throws.
            for (SolutionRangeAds v : l) {
                Range<Long> solutionRange = v.getRange();
                if (solutionRange.isOverlappedBy(range)) {
                    long vsolutionid = v.getSolutionid();
                    if (newSolutionId == vsolutionid) {
                        throw new GaiaFailure("Pre-existing chunk with solutionid " + vsolutionid +
                                " and range " + solutionRange + " is overlapped by input chunk with the SAME " +
                                "SOLUTIONID " + newSolutionId + " and range " + range + ". This is ambiguous.");
                    }
                    logger.info("Pre-existing chunk with solutionid {} and range {} is overlapped by input chunk with solutionid {} and range {}.",
                            vsolutionid, solutionRange, newSolutionId, range);
                }
            }
        }

        // Go ahead
        List<SolutionRangeAds> list = solutionToDataMap.get(newSolutionId);
        // A CopyOnWriteArrayList allows removal while iterating and concurrent reads
        if (list == null) {
            // A fresh list is created on the first chunk of a solution id. The copy-on-write list
            // lets replace remove entries during its own loop.
            list = new CopyOnWriteArrayList<SolutionRangeAds>();
        }

        list.add(new SolutionRangeAds(newSolutionId, range, ads));
        solutionToDataMap.put(newSolutionId, list); // we don't care if 'list' has previously been there or not - we can put() again.

        // The sorted id set fixes the search order used by get. It is never pruned, even when
        // replace leaves a solution's list empty.
        solutionIdSet.add(newSolutionId);
    }

    /**
     * Get the AttitudeDataServer instance given an attitude time (OBMT).
     * Solutions are searched in ascending solution id order.
     *
     * @param time
     * @return the first matching server, or null if none covers the time
     */
    public AttitudeDataServer<?> get(long time) {
        // When chunks of several solutions contain the time, the lowest solution id wins. For
        // example, with solution 3 covering [0,100] and solution 5 covering [50,150], time 60
        // returns solution 3's server.
        for (long s : solutionIdSet) { // implicit ascending ordering, because it is a TreeSet
            List<SolutionRangeAds> list = solutionToDataMap.get(s);
            // Within one solution, chunks are tried in insertion order.
            for (SolutionRangeAds sra : list) {
                if (sra.getRange().contains(time)) {
                    return sra.getAds();
                }
            }
        }
        // Null is returned when no stored range contains the time, including when nothing has been
        // added yet.
        return null;
    }

    /**
     * Returns all the SRAs
     *
     * @return the servers of all stored entries
     */
    public List<AttitudeDataServer<?>> getServers() {
        // The order follows HashMap iteration over solution ids, not ascending id order.
        List<AttitudeDataServer<?>> result = new ArrayList<AttitudeDataServer<?>>();
        for (List<SolutionRangeAds> list : solutionToDataMap.values()) {
            for (SolutionRangeAds sra : list) {
                result.add(sra.getAds());
            }
        }
        return result;
    }

    /**
     * Insert a new entry or REPLACE all entries belonging to the same SOLUTION ID that are overlapping with the
     * input range with those of the current input AdS.
     *
     * @param solution
     * @param range
     * @param ads
     */
    public void replace(long solution, Range<Long> range, OgaAttitudeDataServer ads) {
        // Only chunks of the same solution id are removed. Overlapping chunks of other ids stay
        // and are just logged by add. Because same-id overlaps are gone, add does not throw here.
        List<SolutionRangeAds> list = solutionToDataMap.get(solution);
        if (list != null) { // remove potentially overlapping previous AdS
            for (SolutionRangeAds sra: list) {
                if (sra.getRange().isOverlappedBy(range)) {
                    // Removing during the loop is allowed because the copy-on-write iterator walks
                    // a snapshot of the list.
                    list.remove(sra);
                }
            }
        }

        // now add new AdS
        add(solution, range, ads);
    }
}
