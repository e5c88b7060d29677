package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.dm.Release;

/**
 * Filter for restricting the type and number of {@link Release} returned by the server.
 * 
 * 
 */
public interface ReleaseFilter {
    /**
     * Filters the given set of releases.
     * 
     * @param fullList
     *            The full list of releases.
     * @return The filtered release list.
     */
    public Release[] filterReleases(Release fullList[]);
}
