package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

/**
 * Interface representing the Object Model of The Sm Snapshot Packet
 * 
 * 
 */
public interface SmSnapshotPkt extends BasicObmtTime {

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
     * @see SmSnapshotPkt#getSolutionId
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * 
     * @return the FOV
     */
    byte getFov();

    /**
     * @param fov
     *            the new value to set on property fov.
     * @see SmSnapshotPkt#getFov
     */
    void setFov(byte fov);

    /**
     * 
     * @return the ccdRow
     */
    byte getCcdRow();

    /**
     * @param ccdRow
     *            the new value to set on property ccdRow.
     * @see SmSnapshotPkt#getCcdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * 
     * <br>
     * List of SM samples.
     * 
     * @return the smData
     */
    int[] getSmData();

    /**
     * @param smData
     *            the new value to set on property smData .
     * @see SmSnapshotPkt#getSmData
     */
    void setSmData(int[] smData);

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
