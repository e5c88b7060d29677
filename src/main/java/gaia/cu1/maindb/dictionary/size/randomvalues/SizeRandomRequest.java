/*
 * A jar-generation request that also carries an optional filter choosing which file entries are
 * sized; its type string is the simple class name.
 */
package gaia.cu1.maindb.dictionary.size.randomvalues;

import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;

public class SizeRandomRequest extends JarGenerationRequest {

    private static final long serialVersionUID = 1L;
    public static final String type = SizeRandomRequest.class.getSimpleName();

    /**
     * May stay null, in which case every non-enumeration entry is sized.
     */
    public DataModelFilter sizeFilter;

    @Override
    public String getType() {
        return type;
    }

    public DataModelFilter getSizeFilter() {
        return sizeFilter;
    }

    public void setSizeFilter(DataModelFilter sizeFilter) {
        this.sizeFilter = sizeFilter;
    }

}
