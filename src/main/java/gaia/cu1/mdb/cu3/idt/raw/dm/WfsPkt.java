package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

/**
 * Interface representing the Object Model of The Wfs Packet
 * 
 * 
 */
public interface WfsPkt extends BasicObmtTime {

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
     * @see WfsPkt#getSolutionId
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * 
     * <br>
     * Telescope.
     * 
     * @return the telescope
     */
    byte getTelescope();

    /**
     * @param telescope
     *            the new value to set on property telescope.
     * @see WfsPkt#getTelescope
     */
    void setTelescope(byte telescope);

    /**
     * 
     * <br>
     * CCD row number when the packet was acquired
     * 
     * @return the ccdRow
     */
    byte getCcdRow();

    /**
     * @param ccdRow
     *            the new value to set on property ccdRow.
     * @see WfsPkt#getCcdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * 
     * <br>
     * AC position when the packet was acquired
     * 
     * @return the ac
     */
    short getAc();

    /**
     * @param ac
     *            the new value to set on property ac.
     * @see WfsPkt#getAc
     */
    void setAc(short ac);

    /**
     * 
     * <br>
     * WFS samples.
     * 
     * @return the wfsData
     */
    int[] getWfsData();

    /**
     * @param wfsData
     *            the new value to set on property wfsData.
     * @see WfsPkt#getWfsData
     */
    void setWfsData(int[] wfsData);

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
