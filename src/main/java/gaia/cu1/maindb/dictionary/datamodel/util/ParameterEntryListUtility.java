package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

/**
 * Utility to collect the parameter entries of a file entry and of its parent
 * file entries.
 */
public class ParameterEntryListUtility {

    private final DataModel dataModel;

    /**
     * @param in_model
     *            The data model from which to query information
     */
    public ParameterEntryListUtility(final DataModel in_model) {
        this.dataModel = in_model;
    }

    /**
     * Get the parent file entry of the given file entry
     * 
     * @param entry
     *            The file entry for which to get the parent
     * @return the parent file entry, or null at the top of the hierarchy
     * @throws GaiaException
     *             If the data model rejects the file entry provided
     */
    public FileEntry getParentFile(final FileEntry entry) throws GaiaException {
        FileEntry parent;
        try {
            parent = dataModel
                    .getParentEntryWithCheck(entry);
        } catch (IllegalArgumentException e) {
            // The data model's IllegalArgumentException is rethrown as a GaiaException, keeping
            // its message and cause.
            throw new GaiaException(e.getMessage(), e);
        }
        return parent;
    }

    /**
     * get the full parameter template list. The list will have parent parameter
     * list first followed by child (derived) parameter list. The parameter
     * entries are ordered in the list according to their explicit order (0-n)
     * 
     * @param entry
     *            The file entry for which to get master parameter list
     * @param filter
     *            The filtering object used to select which parameters to be
     *            picked for the resulting array
     * @return the specified master parameter list
     * @throws GaiaException
     *             If the data model rejects the file entry provided or one
     *             of its parents
     */
    public ArrayList<ParameterEntry> getFullParameterListParentFirst(
            final FileEntry entry, final Filter<ParameterEntry> filter) throws GaiaException {
        ArrayList<ParameterEntry> result = new ArrayList<ParameterEntry>();
        ArrayList<ParameterEntry> tmpList = new ArrayList<ParameterEntry>();
        // The given entry is always read, so it must not be null. The walk ends only when
        // getParentFile returns null.
        FileEntry loopEntry = entry;
        do {
            // Prepend this file's parameters, so parents end up first
            tmpList.clear();
            // A null filter accepts every parameter.
            for (ParameterEntry pEntry : loopEntry.getParameterList()) {
                if ((filter != null) && (!filter.accept(pEntry))) {
                    continue;
                }
                // tmpList holds one file's accepted parameters in their own order. It is reused at
                // each level; addAll copies the references into result, so the clear() on the next
                // pass does not touch result.
                tmpList.add(pEntry);
            }
            // Inserting each level's block at index 0 puts ancestors before descendants. For child
            // [c1,c2] and parent [p1] the result is [p1,c1,c2].
            result.addAll(0, tmpList);
            // Move to parent file until top of the directory is reached (null
            // value)
            loopEntry = getParentFile(loopEntry);
        } while (loopEntry != null);
        return result;
    }

    /**
     * get the full parameter template list. The list will have child (derived)
     * parameter list first followed by parent parameter list. The parameter
     * entries are ordered in the list according to their explicit order (0-n)
     * 
     * @param entry
     *            The file entry for which to get master parameter list
     * @param filter
     *            The filtering object used to select which parameters to be
     *            picked for the resulting array
     * @return the specified master parameter list
     * @throws GaiaException
     *             If the data model rejects the file entry provided or one
     *             of its parents
     */
    public ArrayList<ParameterEntry> getFullParameterListChildFirst(
            final FileEntry entry, final Filter<ParameterEntry> filter) throws GaiaException {
        ArrayList<ParameterEntry> result = new ArrayList<ParameterEntry>();
        FileEntry loopEntry = entry;
        do {
            for (ParameterEntry pEntry : loopEntry.getParameterList()) {
                if ((filter != null) && (!filter.accept(pEntry))) {
                    continue;
                }
                // Appending gives the child first: child [c1,c2] and parent [p1] give [c1,c2,p1].
                // A name defined at both levels appears twice; nothing is removed.
                result.add(pEntry);
            }
            // Move to parent file until top of the directory is reached (null
            // value)
            loopEntry = getParentFile(loopEntry);
        } while (loopEntry != null);
        return result;
    }

    /**
     * Check if any parameters that matches the selection criteria provided, for
     * a given file. Optionally check parent file(s) as well
     * 
     * @param fileEntry
     *            The file to check for parameters
     * @param includeParents
     *            If the parents of the specified filed should be included
     * @param filter
     *            Filter to select what (subset) of parameters to accept in the
     *            list
     * @return true if at least one parameter matches the selection criteria
     * @throws GaiaException
     *             If the data model does not have an entry for the fileEntry
     *             provided, or the parent was provided but did not have a file
     *             entry
     */
    public boolean hasMatching(final FileEntry fileEntry,
            final boolean includeParents, final Filter<ParameterEntry> filter) throws GaiaException {
        // Passing null collects nothing; every level is still counted in full before comparing
        // with 0.
        return countMatching(fileEntry, includeParents, filter, null) > 0;
    }

    /**
     * Count the matching parameters for the given criteria
     * 
     * @param fileEntry
     *            The file to check for parameters
     * @param includeParents
     *            If the parents of the specified filed should be included
     * @param filter
     *            Filter to select what (subset) of parameters to accept in the
     *            list
     * @return The count
     * @throws GaiaException
     *             If the data model does not have an entry for the fileEntry
     *             provided, or the parent was provided but did not have a file
     *             entry
     */
    public int countMatching(final FileEntry fileEntry,
            final boolean includeParents, final Filter<ParameterEntry> filter) throws GaiaException {
        return countMatching(fileEntry, includeParents, filter, null);
    }

    /**
     * Get the matching parameters for the given criteria
     * 
     * @param fileEntry
     *            The file to check for parameters
     * @param includeParents
     *            If the parents of the specified filed should be included
     * @param filter
     *            Filter to select what (subset) of parameters to accept in the
     *            list
     * @return the matching list
     * @throws GaiaException
     *             If the data model does not have an entry for the fileEntry
     *             provided, or the parent was provided but did not have a file
     *             entry
     */
    public ArrayList<ParameterEntry> getMatching(final FileEntry fileEntry,
            final boolean includeParents, final Filter<ParameterEntry> filter) throws GaiaException {
        ArrayList<ParameterEntry> output = new ArrayList<ParameterEntry>();
        // The count is dropped; only the filled list is returned.
        countMatching(fileEntry, includeParents, filter, output);
        return output;
    }

    /**
     * Get the matching parameters for the given criteria
     * 
     * @param fileEntry
     *            The file to check for parameters
     * @param includeParents
     *            If the parents of the specified filed should be included
     * @param filter
     *            Filter to select what (subset) of parameters to accept in the
     *            list
     * @param matches
     *            The list to which to add the matching parameters to
     * @return The count of matching parameters
     * @throws GaiaException
     *             If the data model does not have an entry for the fileEntry
     *             provided, or the parent was provided but did not have a file
     *             entry
     */
    public int countMatching(final FileEntry fileEntry,
            final boolean includeParents, final Filter<ParameterEntry> filter,
            final ArrayList<ParameterEntry> matches) throws GaiaException {
        int count = 0;
        FileEntry loopEntry = fileEntry;
        do {
            ArrayList<ParameterEntry> pEntryArray = loopEntry
                    .getParameterList();
            for (ParameterEntry pEntry : pEntryArray) {
                if ((filter != null) && (!filter.accept(pEntry)))
                    continue;
                // Matches are appended to whatever the caller's list already holds, child file
                // first.
                if (matches != null)
                    matches.add(pEntry);
                count++;
            }
            // Without includeParents only the given file is read, and the data model is never
            // queried.
            if (includeParents)
                loopEntry = getParentFile(loopEntry);
            else
                loopEntry = null;
        } while (loopEntry != null);
        return count;
    }

    /**
     * Static non-static parameter filter (use this for efficient creation of this kind of filter)
     */
    public static final NonStaticParameterFilter NON_STATIC_FILTER = new NonStaticParameterFilter();

    /**
     * Non-static parameter filter
     */
    public static class NonStaticParameterFilter implements
            Filter<ParameterEntry> {
        @Override
        public boolean accept(final ParameterEntry instance) {
            return !instance.getStatic();
        }
    }

    /**
     * Static match-all filter (use this for efficient creation of this kind of filter)
     */
    public static final MatchAllFilter MATCH_ALL_FITLER = new MatchAllFilter();

    /**
     * Filter that matches all stuff
     */
    public static class MatchAllFilter implements Filter<ParameterEntry> {
        @Override
        public boolean accept(final ParameterEntry instance) {
            return true;
        }
    }
    
    public static MatchHasDefaultValueFilter MATCH_HAS_DEFAULT_VALUES_FILTER = new MatchHasDefaultValueFilter();
    /**
     * Accepts only parameters that report a default value.
     */
    public static class MatchHasDefaultValueFilter implements Filter<ParameterEntry> {
        @Override
        public boolean accept(final ParameterEntry instance) {
            return instance.hasDefaultValue();
        }
    }
    
    /**
     * The generic varargs array comes from the caller; the filters are only read from it.
     */
    @SafeVarargs
    public static Filter<ParameterEntry> andFilter(final Filter<ParameterEntry>... filters) {
    	return new AndFilter(filters);
    }
    
    public static class AndFilter implements Filter<ParameterEntry> {
    	private Filter<ParameterEntry>[] filters;
    	
    	/**
    	 * The caller's array is kept as given, not copied. With no filters every parameter is
    	 * accepted.
    	 */
    	public AndFilter(final Filter<ParameterEntry>... filters) {
    		this.filters = filters;
    	}
    	
    	@Override
    	public boolean accept(final ParameterEntry instance) {
    		boolean result = true;
    		for (Filter<ParameterEntry> filter : filters) {
    			// &= does not short-circuit, so every filter runs even after one rejects. A null
    			// filter in the array throws NullPointerException.
    			result &= filter.accept(instance);
    		}
    		return result;
    	}
    }
}
