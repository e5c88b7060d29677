/*
 * Declares a GaiaRoot data-model record holding two ints, an id and a current metadata id, and
 * redeclares the inherited parameter-range and random-fill methods; dmVersionClass ties the type
 * to IDTFLDmVersion.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

public interface CurrentDiagnosticMetadataId extends GaiaRoot {

    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    public int getId();
    public void setId(int id);

    public int getCurrentMetadataId();
    public void setCurrentMetadataId(int currentMetadataId);

    @Override
    public Map<String, Double> getParamMinValues();
    @Override
    public Map<String, Double> getParamMaxValues();
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    @Override
    public void fillWithRandomValues();
}
