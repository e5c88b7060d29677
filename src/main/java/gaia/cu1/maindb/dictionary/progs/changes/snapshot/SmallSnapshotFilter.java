package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * The releases filter for test-running in IDE. The filtered list should include
 * <ul>
 * <li>all trunk releases,</li>
 * <li>the two most recent read-only MDB releases,</li>
 * <li>the most recent MDB branch release,</li>
 * <li>the most recent read-only DPC/CU1/GaiaTools release,</li>
 * <li>the most recent DPC/CU1/GaiaTools branch release.</li>
 * </ul>
 */
public class SmallSnapshotFilter implements ReleaseFilter {

    /**
     * Filters out all but the most recent trunk, read-only and branch releases.
     */
    @Override
    public Release[] filterReleases(Release[] releases) {
        // Copy and sort the releases
        Release[] sorted = new Release[releases.length];
        // The filter sorts a copy, so the caller's array keeps its order.
        System.arraycopy(releases, 0, sorted, 0, releases.length);
        // The list is sorted newest first, so each counter below keeps the most recent matches.
        // For example, rootTagCount stops after the two newest read-only MDB releases.
        Arrays.sort(sorted, new ReleaseSorter());

        // Filter down the list to a few of each type
        ArrayList<Release> keepList = new ArrayList<Release>();
        int rootBranchCount = 0;
        int rootTagCount = 0;
        int subBranchCount = 0;
        int subTagCount = 0;
        // Non-MDB releases are kept only when their subpath equals this value. All others are
        // dropped.
        String subPath = "DPC/CU1/GaiaTools";
        for (Release r : sorted) {
            // Trunk releases are all kept, with no cap.
            if (ReleaseUtil.isTrunkRelease(r)) {
                keepList.add(r);
            } else if (ReleaseUtil.isMdbRelease(r)) {
                // A release that is both a branch and read-only is checked against both counters
                // and can be added twice.
                if (ReleaseUtil.isBranchRelease(r) && rootBranchCount < 1) {
                    keepList.add(r);
                    rootBranchCount++;
                }
                if (ReleaseUtil.isReadOnly(r) && rootTagCount < 2) {
                    keepList.add(r);
                    rootTagCount++;
                }
            } else {
                if (subPath == null)
                    subPath = r.getSubPath();
                if (ReleaseUtil.isBranchRelease(r) && r.getSubPath().equals(subPath) && subBranchCount < 1) {
                    keepList.add(r);
                    subBranchCount++;
                }
                if (ReleaseUtil.isReadOnly(r) && r.getSubPath().equals(subPath) && subTagCount < 1) {
                    keepList.add(r);
                    subTagCount++;
                }
            }
        }

        // Convert it and done
        return keepList.toArray(new Release[keepList.size()]);
    }

    /**
     * Sorts a list of releases by release date, most recent first.
     */
    public static class ReleaseSorter implements Comparator<Release> {

        @Override
        public int compare(Release o1, Release o2) {

            // Get release dates
            Date releaseDate1 = ReleaseUtil.getReleaseDate(o1);
            // The arguments are compared in swapped order, so later dates sort first.
            Date releaseDate2 = ReleaseUtil.getReleaseDate(o2);

            // Reversed sort
            return releaseDate2.compareTo(releaseDate1);
        }
    }
}
