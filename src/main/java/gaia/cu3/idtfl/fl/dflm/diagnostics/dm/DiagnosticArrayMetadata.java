/*
 * Declares the metadata record for one diagnostic array: solution and metadata ids, a task name,
 * an input data interval, a two-part implementation version, array dimensions with per-dimension
 * names, types and labels, counter and exception tables, counts and labels for diagnostic numbers
 * and histograms, and a validation flag. It extends GaiaRoot and redeclares the inherited
 * solution-id, parameter-range and random-fill methods, and dmVersionClass ties the type to
 * IDTFLDmVersion.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

public interface DiagnosticArrayMetadata extends GaiaRoot {

    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    @Override
    public long getSolutionId();
    @Override
    public void setSolutionId(long solutionId);

    /**
     * The int metadataId accessor pair here matches the one declared on the histogram, number and
     * raw diagnostic data interfaces.
     */
    public int getMetadataId();
    public void setMetadataId(int metadataId);

    public String getTaskName();
    public void setTaskName(String taskName);

    public int getDflmArrayId();
    public void setDflmArrayId(int dflmArrayId);

    public long getInputDataBegin();
    public void setInputDataBegin(long inputDataBegin);

    public long getInputDataEnd();
    public void setInputDataEnd(long inputDataEnd);

    public byte getMajorImplVersion();
    public void setMajorImplVersion(byte majorImplVersion);

    public byte getMinorImplVersion();
    public void setMinorImplVersion(byte minorImplVersion);

    public int[] getDflmArrayDimensions();
    public void setDflmArrayDimensions(int[] dflmArrayDimensions);

    public int[][] getDflmArrayCounters();
    public void setDflmArrayCounters(int[][] dflmArrayCounters);

    public int[][] getDflmArrayExceptions();
    public void setDflmArrayExceptions(int[][] dflmArrayExceptions);

    public String[][] getDimensionLabels();
    public void setDimensionLabels(String[][] dimensionLabels);

    public String[] getDimensionNames();
    public void setDimensionNames(String[] dimensionNames);

    public String[] getDimensionTypes();
    public void setDimensionTypes(String[] dimensionTypes);

    public int getCellTypes();
    public void setCellTypes(int cellTypes);

    /**
     * These are declared as plain counts, and nothing in this interface ties them to the lengths
     * of diagnosticNumberLabels or histogramLabels.
     */
    public int getNDiagnosticNumbers();
    public void setNDiagnosticNumbers(int nDiagnosticNumbers);

    public int getNHistograms();
    public void setNHistograms(int nHistograms);

    public String[] getDiagnosticNumberLabels();
    public void setDiagnosticNumberLabels(String[] diagnosticNumberLabels);

    public String[] getHistogramLabels();
    public void setHistogramLabels(String[] histogramLabels);

    public byte getValidationFlag();
    public void setValidationFlag(byte validationFlag);

    @Override
    public Map<String, Double> getParamMinValues();
    @Override
    public Map<String, Double> getParamMaxValues();
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    @Override
    public void fillWithRandomValues();
}
