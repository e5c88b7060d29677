/*
 * Contract for filters that decide, separately, whether a file entry and whether a parameter is
 * accepted. Implementations must be Serializable.
 */
package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.datamodel.util.Filter;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.io.Serializable;

public interface DataModelFilter extends Serializable, Filter<ParameterEntry> {

    boolean accept(FileEntry entry);

    boolean accept(ParameterEntry parameter);

}
