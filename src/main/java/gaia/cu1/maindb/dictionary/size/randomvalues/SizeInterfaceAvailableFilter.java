/*
 * Filters data-model entries for size work: a file entry passes only when SizeCalcUtils reports a
 * known transfer frequency, and every parameter entry is rejected.
 */
package gaia.cu1.maindb.dictionary.size.randomvalues;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

public class SizeInterfaceAvailableFilter implements DataModelFilter {

    private static final long serialVersionUID = -1372195948261954411L;

    @Override
    public boolean accept(FileEntry entry) {
        // Only the UNKNOWN frequency excludes an entry; any other value lets it through.
        if ( SizeCalcUtils.getTransferFrequency(entry) == SizeCalcUtils.TransferFrequency.UNKNOWN) {
            return false ;
        }
        return true;
    }

    @Override
    public boolean accept(ParameterEntry parameter) {
        return false;
    }

}
