/*
 * Filter that accepts every file entry and every parameter, so using it excludes nothing.
 */
package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

public class AcceptAllFilter implements DataModelFilter {

    /**
     * Shared instance: the class holds no state, so one object can serve all callers.
     */
    public static final AcceptAllFilter ACCEPT_ALL_FILTER = new AcceptAllFilter();

    private static final long serialVersionUID = 7708840903541861687L;

    public boolean accept(FileEntry entry) {
        return true;
    }

    public boolean accept(ParameterEntry parameter) {
        return true;
    }

}
