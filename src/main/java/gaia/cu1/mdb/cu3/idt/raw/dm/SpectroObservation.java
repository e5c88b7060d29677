package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

/**
 * Interface representing the Object Model of The Spectro Observation
 * 
 * 
 */
public interface SpectroObservation extends BasicObservation {

    /**
     * Class attribute giving the version of the DM
     */
    static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * 
     * <br>
     * Field 'Solution Id'.
     * 
     * @return the solutionId
     */
    @Override
    long getSolutionId();

    /**
     * @param solutionId
     *            the new value to set on property solutionId .
     * @see SpectroObservation#getSolutionId
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * 
     * <br>
     * Time of a reference point of the observation.
     * 
     * @return the resRefTime
     */
    short getResRefTime();

    /**
     * @param resRefTime
     *            the new value to set on property resRefTime .
     * @see SpectroObservation#getResRefTime
     */
    void setResRefTime(short resRefTime);

    /**
     * 
     * <br>
     * CCD row.
     * 
     * @return the ccdRow
     */
    byte getCcdRow();

    /**
     * @param ccdRow
     *            the new value to set on property ccdRow.
     * @see SpectroObservation#getCcdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * 
     * <br>
     * RVS class.
     * 
     * @return the rvsClass
     */
    byte getRvsClass();

    /**
     * @param rvsClass
     *            the new value to set on property rvsClass.
     * @see SpectroObservation#getRvsClass
     */
    void setRvsClass(byte rvsClass);

    /**
     * 
     * <br>
     * Object type.
     * 
     * @return the objectType
     */
    byte getObjectType();

    /**
     * @param objectType
     *            the new value to set on property objectType.
     * @see SpectroObservation#getObjectType
     */
    void setObjectType(byte objectType);

    /**
     * 
     * <br>
     * Field 'RVS priority'.
     * 
     * @return the rvsPriority
     */
    short getRvsPriority();

    /**
     * @param rvsPriority
     *            the new value to set on property rvsPriority .
     * @see SpectroObservation#getRvsPriority
     */
    void setRvsPriority(short rvsPriority);

    /**
     * 
     * <br>
     * Field 'File ID':<br>
     * &nbsp;&nbsp;File identification number.
     * 
     * @return the fileId
     */
    short getFileId();

    /**
     * @param fileId
     *            the new value to set on property fileId .
     * @see SpectroObservation#getFileId
     */
    void setFileId(short fileId);

    /**
     * 
     * <br>
     * Whether the transit was truncated.
     * 
     * @return the rvsTruncated
     */
    boolean getRvsTruncated();

    /**
     * @param rvsTruncated
     *            the new value to set on property rvsTruncated.
     * @see SpectroObservation#getRvsTruncated
     */
    void setRvsTruncated(boolean rvsTruncated);

    /**
     * 
     * <br>
     * RVS offset.
     * 
     * @return the rvsOffset
     */
    byte getRvsOffset();

    /**
     * @param rvsOffset
     *            the new value to set on property rvsOffset .
     * @see SpectroObservation#getRvsOffset
     */
    void setRvsOffset(byte rvsOffset);

    /**
     * 
     * <br>
     * Field 'RVS Magnitude'.
     * 
     * @return the rvsMag
     */
    short getRvsMag();

    /**
     * @param rvsMag
     *            the new value to set on property rvsMag .
     * @see SpectroObservation#getRvsMag
     */
    void setRvsMag(short rvsMag);

    /**
     * 
     * <br>
     * AC window coordinates.
     * 
     * @return the rvsAcWinCoord
     */
    short[] getRvsAcWinCoord();

    /**
     * @param rvsAcWinCoord
     *            the new value to set on property rvsAcWinCoord .
     * @see SpectroObservation#getRvsAcWinCoord
     */
    void setRvsAcWinCoord(short[] rvsAcWinCoord);

    /**
     * 
     * <br>
     * AL window coordinates.
     * 
     * @return the rvsAlWinCoord
     */
    short[] getRvsAlWinCoord();

    /**
     * @param rvsAlWinCoord
     *            the new value to set on property rvsAlWinCoord .
     * @see SpectroObservation#getRvsAlWinCoord
     */
    void setRvsAlWinCoord(short[] rvsAlWinCoord);

    /**
     * 
     * <br>
     * RVS AOCS update.
     * 
     * @return the rvsAocsUpdate
     */
    byte[] getRvsAocsUpdate();

    /**
     * @param rvsAocsUpdate
     *            the new value to set on property rvsAocsUpdate.
     * @see SpectroObservation#getRvsAocsUpdate
     */
    void setRvsAocsUpdate(byte[] rvsAocsUpdate);

    /**
     * 
     * <br>
     * RVS resolution.
     * 
     * @return the resolution
     */
    short[] getResolution();

    /**
     * @param resolution
     *            the new value to set on property resolution.
     * @see SpectroObservation#getResolution
     */
    void setResolution(short[] resolution);

    /**
     * 
     * <br>
     * RVS1 sample acquisition shape.
     * 
     * @return the rvs1Shape
     */
    byte[] getRvs1Shape();

    /**
     * @param rvs1Shape
     *            the new value to set on property rvs1Shape .
     * @see SpectroObservation#getRvs1Shape
     */
    void setRvs1Shape(byte[] rvs1Shape);

    /**
     * 
     * <br>
     * RVS2 sample acquisition shape.
     * 
     * @return the rvs2Shape
     */
    byte[] getRvs2Shape();

    /**
     * @param rvs2Shape
     *            the new value to set on property rvs2Shape .
     * @see SpectroObservation#getRvs2Shape
     */
    void setRvs2Shape(byte[] rvs2Shape);

    /**
     * 
     * <br>
     * RVS3 sample acquisition shape.
     * 
     * @return the rvs3Shape
     */
    byte[] getRvs3Shape();

    /**
     * @param rvs3Shape
     *            the new value to set on property rvs3Shape .
     * @see SpectroObservation#getRvs3Shape
     */
    void setRvs3Shape(byte[] rvs3Shape);

    /**
     * 
     * <br>
     * Field 'RVS1 samples':<br>
     * &nbsp;&nbsp;Raw samples collected by RVS1.
     * 
     * @return the rvs1Samples
     */
    int[] getRvs1Samples();

    /**
     * @param rvs1Samples
     *            the new value to set on property rvs1Samples .
     * @see SpectroObservation#getRvs1Samples
     */
    void setRvs1Samples(int[] rvs1Samples);

    /**
     * 
     * <br>
     * Field 'RVS2 samples':<br>
     * &nbsp;&nbsp;Raw samples collected by RVS2.
     * 
     * @return the rvs2Samples
     */
    int[] getRvs2Samples();

    /**
     * @param rvs2Samples
     *            the new value to set on property rvs2Samples .
     * @see SpectroObservation#getRvs2Samples
     */
    void setRvs2Samples(int[] rvs2Samples);

    /**
     * 
     * <br>
     * Field 'RVS3 samples':<br>
     * &nbsp;&nbsp;Raw samples collected by RVS3.
     * 
     * @return the rvs3Samples
     */
    int[] getRvs3Samples();

    /**
     * @param rvs3Samples
     *            the new value to set on property rvs3Samples .
     * @see SpectroObservation#getRvs3Samples
     */
    void setRvs3Samples(int[] rvs3Samples);

    /**
     * Gets the minimum values of parameters of this object
     * 
     * @return a Map containing string representation of parameter and double
     *         value
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Gets the maximum values of parameters of this object
     * 
     * @return a Map containing string representation of parameter and double
     *         value
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * Gets the values of parameters of this object that are not in the
     * acceptable range (see parameter ranges)
     * 
     * @return a Map containing string representation of parameter and double
     *         value
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills all fields of this object with random values.
     */
    @Override
    void fillWithRandomValues();
}
