package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A checksum taken for a CRF. The CCD row is a signed byte from -128 to 127. Per the row rule, row
 * 1 adds 16384 to the WFS offsets. The type and the onboard data class are plain strings, so no
 * fixed set of values is enforced here. The time is VhVmVsVfVt text, not a number.
 */
public interface CrfChecksum extends GaiaRoot {

    /**
     * The version
     */
    Class<?> dmVersionClass = POSDmVersion.class;

    /**
     * TODO
     * @return TODO : The CCD row also used to derive the WFS offsets (for CRFs affecting WFS) by adding 16384*row.
     */
    byte getCcdRow();

    /**
     * TODO
     * @param ccdRow TODO: The CCD row also used to derive the WFS offsets (for CRFs affecting WFS) by adding 16384*row.
     */
    void setCcdRow(byte ccdRow);

    /**
     * TODO
     * @return TODO : The checksum type used
     */
    String getType();

    /**
     * TODO
     * @param type TODO: The checksum type used
     */
    void setType(String type);

    /**
     * TODO
     * @return TODO : Class of On-board data type
     */
    String getOnboardDataClass();

    /**
     * TODO
     * @param onboardDataClass TODO: Class of On-board data type
     */
    void setOnboardDataClass(String onboardDataClass);

    /**
     * TODO
     * @return TODO : Time of occurrence of the checksum (VhVmVsVfVt)
     */
    String getTime();

    /**
     * TODO
     * @param time TODO: Time of occurrence of the checksum (VhVmVsVfVt)
     */
    void setTime(String time);

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    @Override
    Map<String, Double> getParamMinValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     */
    @Override
    void fillWithRandomValues();

}
