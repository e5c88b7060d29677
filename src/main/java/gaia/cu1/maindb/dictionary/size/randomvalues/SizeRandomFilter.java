/*
 * Decides which non-enumeration file entries may be sized from random values. An entry is rejected
 * when its implementation class name is in the configured filtered-out list, or when a parameter
 * whose type names another known file entry leads, recursively, to such a rejected entry. Each
 * top-level accept call starts a fresh list of visited type names.
 */
package gaia.cu1.maindb.dictionary.size.randomvalues;

import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.util.Configuration;

import java.util.ArrayList;
import java.util.List;

public class SizeRandomFilter implements DataModelFilter {

    private static final long serialVersionUID = 1L;
    /**
     * Compared against implementation-qualified class names, not plain entry names.
     */
    public List<String> defRandomFilter = Configuration.getFilteredOutEntries();

    private List<FileEntry> fileEntries = new ArrayList<>();
    // Internal list to accelerate search of FileEntries
    private List<String> fileEntryNames;



    public SizeRandomFilter(Iterable<FileEntry> inList) {
        for ( FileEntry file: inList) {
            if (file.getEnumeration()) {
                continue;
            }
            fileEntries.add(file);
        }
        fileEntryNames = new ArrayList<>();
        // Names keep the same order as fileEntries, so an index found here picks the matching
        // entry there.
        fileEntries.stream().forEach( e -> fileEntryNames.add(e.getName()) );
    }

    @Override
    public boolean accept(FileEntry entry) {
        List<String> alreadyChecked = new ArrayList<>();
        return accept(entry, alreadyChecked);
    }

    public boolean accept(FileEntry entry, List<String> alreadyChecked) {
        boolean accept = true;
        for ( ParameterEntry param: entry.getParameterList() ) {
            // The &= does not short-circuit, so every parameter is still checked after a
            // rejection.
            accept &= checkIfParamIsFiltered(param, alreadyChecked);
        }

        accept &= !defRandomFilter.contains( GeneratorUtility.getImplementationQualifiedClassName(entry) );

        return accept;
    }

    private boolean checkIfParamIsFiltered(ParameterEntry parameter, List<String> alreadyChecked) {

        if(
                fileEntryNames.contains(parameter.getType())
                && !alreadyChecked.contains(parameter.getType()) // checking flag to avoid endless loop, assuming no cross dependencies!
            ) {
            // The type is marked before recursing, so a second visit to it, including a cycle back
            // to it, is accepted instead of recursing again.
            alreadyChecked.add(parameter.getType());
            return accept(fileEntries.get(fileEntryNames.indexOf(parameter.getType())) , alreadyChecked);
        }

        return true;
    }

    @Override
    public boolean accept(ParameterEntry parameter) {
        return false;
    }

}
