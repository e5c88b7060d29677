/*
 * Declares a GaiaRoot record that holds a two-dimensional table of double diagnostic numbers under
 * a solution id and an int metadata id, and redeclares the inherited parameter-range and
 * random-fill methods; dmVersionClass ties it to IDTFLDmVersion.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

public interface NumberDiagnosticData extends GaiaRoot {

    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    @Override
    public long getSolutionId();
    @Override
    public void setSolutionId(long solutionId);

    public int getMetadataId();
    public void setMetadataId(int metadataId);

    public double[][] getDiagnosticNumbers();
    public void setDiagnosticNumbers(double[][] diagnosticNumbers);

    @Override
    public Map<String, Double> getParamMinValues();
    @Override
    public Map<String, Double> getParamMaxValues();
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    @Override
    public void fillWithRandomValues();
}
