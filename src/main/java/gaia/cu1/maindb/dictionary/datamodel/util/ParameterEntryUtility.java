package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.util.ArrayList;

/**
 * Utility methods for handling parameter lists
 */
public class ParameterEntryUtility {

    /**
     * Get a parameter instance with the provided name from a list of parameter
     * instances. If not found, null value will be returned
     * 
     * @param paramList
     *            The list of parameters to scan through
     * @param name
     *            The name of the parameter to get
     * @return The parameter instance, if found, null otherwise
     */
    public static ParameterEntry getParameterForName(
            final ArrayList<ParameterEntry> paramList, final String name) {
        // A null name fails at once with this message rather than matching nothing. A null list
        // throws when the loop starts.
        if (name == null)
            throw new NullPointerException("name argument cannot be null");
        for (ParameterEntry entry : paramList) {
            // Matching ignores case and the first entry in list order wins. An entry with a null
            // name never matches.
            if (name.equalsIgnoreCase(entry.getName()))
                return entry;
        }
        return null;
    }

    /**
     * Get the parameter instance with the name solutionId
     * 
     * @param paramList
     *            The list of parameters to scan through
     * @return The parameter instance if found, null otherwise
     */
    public static ParameterEntry getSolutionIdParameter(
            final ArrayList<ParameterEntry> paramList) {
        // Any casing of solutionId matches, since the lookup ignores case.
        return getParameterForName(paramList, "solutionId");
    }
}
