package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

/**
 * Interface representing the Object Model of The Zoom Gate Mode Packet
 * 
 * 
 */
public interface ZoomGateModePkt extends BasicObmtTime {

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
     * @see ZoomGateModePkt#getSolutionId
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * 
     * <br>
     * FOV.
     * 
     * @return the fov
     */
    byte getFov();

    /**
     * @param fov
     *            the new value to set on property fov.
     * @see ZoomGateModePkt#getFov
     */
    void setFov(byte fov);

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
     * @see ZoomGateModePkt#getCcdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * 
     * <br>
     * AC position.
     * 
     * @return the ac
     */
    short getAc();

    /**
     * @param ac
     *            the new value to set on property ac.
     * @see ZoomGateModePkt#getAc
     */
    void setAc(short ac);

    /**
     * 
     * <br>
     * Transit Id.
     * 
     * @return the transitId
     */
    long getTransitId();

    /**
     * @param transitId
     *            the new value to set on property transitId .
     * @see ZoomGateModePkt#getTransitId
     */
    void setTransitId(long transitId);

    /**
     * 
     * <br>
     * Extended AL.
     * 
     * @return the extendedAl
     */
    byte getExtendedAl();

    /**
     * @param extendedAl
     *            the new value to set on property extendedAl.
     * @see ZoomGateModePkt#getExtendedAl
     */
    void setExtendedAl(byte extendedAl);

    /**
     * 
     * <br>
     * Field 'Object type'.
     * 
     * @return the objectType
     */
    byte getObjectType();

    /**
     * @param objectType
     *            the new value to set on property objectType.
     * @see ZoomGateModePkt#getObjectType
     */
    void setObjectType(byte objectType);

    /**
     * 
     * <br>
     * G magnitude.
     * 
     * @return the gMag
     */
    short getGMag();

    /**
     * @param gMag
     *            the new value to set on property gMag.
     * @see ZoomGateModePkt#getGMag
     */
    void setGMag(short gMag);

    /**
     * 
     * <br>
     * G priority.
     * 
     * @return the gPriority
     */
    short getGPriority();

    /**
     * @param gPriority
     *            the new value to set on property gPriority.
     * @see ZoomGateModePkt#getGPriority
     */
    void setGPriority(short gPriority);

    /**
     * 
     * <br>
     * SM samples.
     * 
     * @return the smData
     */
    int[] getSmData();

    /**
     * @param smData
     *            the new value to set on property smData .
     * @see ZoomGateModePkt#getSmData
     */
    void setSmData(int[] smData);

    /**
     * 
     * <br>
     * Field 'AF1 data':<br>
     * &nbsp;&nbsp;AF1 samples.
     * 
     * @return the af1Data
     */
    int[] getAf1Data();

    /**
     * @param af1Data
     *            the new value to set on property af1Data .
     * @see ZoomGateModePkt#getAf1Data
     */
    void setAf1Data(int[] af1Data);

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
