/*
 * Combines several DataModelFilters into one that accepts a file entry or parameter only when
 * every filter in the chain accepts it. An empty chain accepts everything.
 */
package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.util.ArrayList;
import java.util.List;

public class ChainedFilter implements DataModelFilter {

    private static final long serialVersionUID = 1L;

    private List<DataModelFilter> chain = new ArrayList<DataModelFilter>();

    public ChainedFilter(DataModelFilter... filters) {
        for (DataModelFilter filter : filters) {
            chain.add(filter);
        }
    }

    public boolean accept(FileEntry entry) {
        boolean accept = true;
        for (DataModelFilter filter : chain) {
            // &= does not short-circuit, so each filter is still called after an earlier one has
            // rejected the entry.
            accept &= filter.accept(entry);
        }
        return accept;
    }

    public boolean accept(ParameterEntry parameter) {
        boolean accept = true;
        for (DataModelFilter filter : chain) {
            accept &= filter.accept(parameter);
        }
        return accept;
    }

}
