/*
 * Declares a GaiaRoot record that holds a two-dimensional Object table of raw data under a
 * solution id and an int metadata id, and redeclares the inherited parameter-range and random-fill
 * methods; dmVersionClass ties it to IDTFLDmVersion.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

public interface RawDiagnosticData extends GaiaRoot {

    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    @Override
    public long getSolutionId();
    @Override
    public void setSolutionId(long solutionId);

    public int getMetadataId();
    public void setMetadataId(int metadataId);

    public Object[][] getRawData();
    public void setRawData(Object[][] rawData);

    @Override
    public Map<String, Double> getParamMinValues();
    @Override
    public Map<String, Double> getParamMaxValues();
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    @Override
    public void fillWithRandomValues();
}
