package gaia.cu1.maindb.dictionary.size.randomvalues;

import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * This inclusive filter only accepts FileEntries whose names match the names of the subset of Files provided
 * at the constructor.
 *
 */
public class SizeEntryNameFilter implements DataModelFilter {

    private static final long serialVersionUID = 1L;
    private List<String> entryNames = new ArrayList<String>();

    /**
     * Only the names are kept, so later changes to inList do not affect the filter. Repeated names
     * are harmless because matching uses contains.
     */
    public SizeEntryNameFilter(List<FileEntry> inList) {
        inList.stream().forEach( e -> entryNames.add(e.getName()));
    }

    @Override
    public boolean accept(FileEntry entry) {
        return entryNames.contains(entry.getName());
    }

    /**
     * Parameter entries are always accepted. Only file entries are narrowed down by name.
     */
    @Override
    public boolean accept(ParameterEntry parameter) {
        return true;
    }

}
