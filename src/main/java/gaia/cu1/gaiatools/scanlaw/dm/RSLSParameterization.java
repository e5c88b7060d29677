package gaia.cu1.gaiatools.scanlaw.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This object represents the Rubberband Scan Law with Smoothing (RSLS) family of scanning law parameterizations - that is, a single table of all parameters that constitute a particular RSLS parameterization (identified by fileId).
 */
public interface RSLSParameterization extends GaiaRoot {

    /**
     * The same version constant as on the other scan law interfaces, and the implementation
     * repeats it. Models are meant to run first to last in the mission. Neither this type nor
     * RSLSParameterizationImpl sorts or checks that order, for example by startTime, so the order
     * is whatever the caller sets. A null models array, and null entries in it, are skipped when
     * out-of-range values are gathered.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Returns the solutionId.
     * @return the solutionId
     */
    @Override
    long getSolutionId();

    /**
     * Sets a value to the solutionId property.
     * 
     * @param solutionId
     *            a long value
     */
    @Override
    void setSolutionId(final long solutionId);

    /**
     * Returns the fileId.
     * @return the file from which the parameterization is provided
     */
    String getFileId();

    /**
     * Sets a value to the fileId property.
     * 
     * @param fileId
     *            a String value
     */
    void setFileId(final String fileId);

    /**
     * 
     * Get the array of the scan law models.
     * 
     * @return An ordered array of the scan law models, first to last in the mission.
     */
    ScanLawModel[] getModels();

    /**
     * Sets a value to the models property.
     * 
     * @param models
     *            an array of ScanLawModel
     */
    void setModels(final ScanLawModel[] models);

    /**
     * Call this method to return a {@link java.util.Map Map} containing the names of the
     * attributes as the keys and their minimum accepted values as the values when applicable. This includes all
     * attributes including those from extending classes.
     *
     * @return a Map containing the minimum values
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Call this method to return a {@link java.util.Map Map} containing the names of the
     * attributes as the keys and their maximum accepted values as the values when applicable. This includes all
     * attributes including those from extending classes.
     *
     * @return a Map containing the maximum values
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * This method returns a map of the attributes with values bigger/smaller than
     * the recommended min/max values for the attribute.
     * If all values are within the recommended range, then the map will be empty.
     *
     * @return a map of all attributes with out-of-range values
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills this bean with random values. May be used during tests.
     */
    @Override
    void fillWithRandomValues();
}
