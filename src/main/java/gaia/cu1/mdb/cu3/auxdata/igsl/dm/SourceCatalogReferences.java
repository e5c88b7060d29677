/*
 * Declares accessors for one reference entry: a byte list identifier paired with its text, plus
 * the GaiaRoot solution identifier and range maps.
 */
package gaia.cu1.mdb.cu3.auxdata.igsl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SourceCatalogReferences extends GaiaRoot {
    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    @Override
    long getSolutionId();

    /**
     * Sets the value of SolutionId.
     *
     * @param solution_Id The value to set.
     */
    @Override
    void setSolutionId(long solution_Id);

    /**
     * A byte holds the list identifier, so it ranges only from −128 to 127.
     */
    byte getRefListID();

    void setRefListID(byte ref_list_id);

    /**
     * Free text with no length limit in this contract; may be null.
     */
    String getRefText();

    void setRefText(String ref_text);

    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();

}
