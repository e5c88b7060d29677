package gaia.cu1.mdb.cu6.source.spectrum.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Set of masking samples.
 */

public interface MaskingSamples extends GaiaRoot {

    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation. status uses 0 for masked and 1 for not masked, and no other byte value is
     * given a meaning. sampleIndex is a short, so indices cannot exceed 32767.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    // Attributes

    /**
     * Getter for solutionId.
     * 
     * @return the calibration ID
     */
    public long getSolutionId();

    /**
     * Setter for solutionId.
     * 
     * @param solutionId
     *            the calibration ID
     */
    public void setSolutionId(long solutionId);

    /**
     * Getter for sampleIndex.
     * 
     * @return sample index
     */
    public short getSampleIndex();

    /**
     * Setter for sampleIndex.
     * 
     * @param sampleIndex
     *            sample index
     */
    public void setSampleIndex(short sampleIndex);

    /**
     * Getter for status.
     * 
     * @return status masked ( 0 ), not masked ( 1 )
     */
    public byte getStatus();

    /**
     * Setter for status.
     * 
     * @param status
     *            status masked ( 0 ), not masked ( 1 )
     */
    public void setStatus(byte status);

    /**
     * Get a Map containing all parameters of this class with the corresponding
     * minimal authorized values.
     * 
     * @return Map containing parameters and minimal values.
     */
    public Map<String, Double> getParamMinValues();

    /**
     * Get a Map containing all parameters of this class with the corresponding
     * maximal authorized values.
     * 
     * @return Map containing parameters and maximal values.
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * Get a Map containing all parameters of this class whose actual values are
     * out of the authorized intervals with the corresponding actual values.
     * 
     * @return Map containing parameters and their out of range values.
     */
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill the object with random values valid for all attributes.
     */
    public void fillWithRandomValues();

}
