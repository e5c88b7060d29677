package gaia.cu1.mdb.cu7.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu7.classification.dm.ClassificationResult;
import gaia.cu1.mdb.cu7.enumeration.dm.ClassificationQuality;
import gaia.cu1.mdb.cu7.enumeration.dm.SpecificObjectType;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilityFlag;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilitySelectionMethodName;

import java.util.Map;
import java.util.Set;

/**
 * SourceResult holds the variability results of a source.
 */
public interface SourceResult extends BasicSource {
    /**
     * The version of the data model.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Retrieves the Solution Identifier.
     * 
     * @return The solution identifier.
     */
    @Override
    public long getSolutionId();

    /**
     * Sets the Solution Identifier.
     *
     * @param solutionId The Solution identifier.
     */
    @Override
    public void setSolutionId(long solutionId);

    /**
     * Keys are plain strings. SourceResultImpl applies no range check to this map and never fills
     * it with random values.
     */
    public Map<String, ClassificationQuality> getBestVariabilityTypes();

    public void setBestVariabilityTypes(Map<String, ClassificationQuality> bestVariabilityTypes);

    public VariabilityFlag getPhotometricVariabilityFlag();

    public void setPhotometricVariabilityFlag(VariabilityFlag photometricVariabilityFlag);

    public Set<VariabilitySelectionMethodName> getPhotometricVariabilitySelectionMethods();

    public void setPhotometricVariabilitySelectionMethods(Set<VariabilitySelectionMethodName> photometricVariabilitySelectionMethods);

    /**
     * Range problems in this nested periodicity are reported by SourceResultImpl under keys
     * prefixed with "photometricPeriodicity.", e.g.
     * "photometricPeriodicity.numFundamentalFrequencies".
     */
    public Periodicity getPhotometricPeriodicity();

    public void setPhotometricPeriodicity(Periodicity photometricPeriodicity);

    public VariabilityFlag getRvsVariabilityFlag();

    public void setRvsVariabilityFlag(VariabilityFlag rvsVariabilityFlag);

    public Set<VariabilitySelectionMethodName> getRvsVariabilitySelectionMethods();

    public void setRvsVariabilitySelectionMethods(Set<VariabilitySelectionMethodName> rvsVariabilitySelectionMethods);

    /**
     * Range problems here are reported by SourceResultImpl under keys prefixed with
     * "rvsPeriodicity.".
     */
    public Periodicity getRvsPeriodicity();

    public void setRvsPeriodicity(Periodicity rvsPeriodicity);

    /**
     * Out-of-range values of the classification are merged in with the prefix
     * "variabilityClassification.". Its min and max values are not merged.
     */
    public ClassificationResult getVariabilityClassification();

    public void setVariabilityClassification(ClassificationResult variabilityClassification);

    public Set<SpecificObjectType> getSpecificVariableObjectTables();

    public void setSpecificVariableObjectTables(Set<SpecificObjectType> specificVariableObjectTables);

    /**
     * Gets the min values for the parameters of this class and those of 
     * any contained or parent DM under the path following the CSS 
     * notation.
     * 
     * @return Map with the minimum values <ParameterPath, MinValue>
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Gets the max values for the parameters of this class and those of 
     * any contained or parent DM under the path following the CSS 
     * notation.
     * 
     * @return Map with the maximum values <ParameterPath, MaxValue>
     */
    @Override
    public Map<String, Double> getParamMaxValues();

    /**
     * Gets the values of the parameters of this class and those of 
     * any contained or parent DM under the path following the CSS 
     * notation that are out of range.
     * 
     * @return Map with the values out of range <ParameterPath, Value>
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills-up the object with random values.
     */
    @Override
    public void fillWithRandomValues();
}
