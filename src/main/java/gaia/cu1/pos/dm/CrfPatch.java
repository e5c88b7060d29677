package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * One patch of an SCU table. The offset is the byte index where patching starts. The patch array
 * still includes the CCD row byte, which is left out of the checksum, so an array of n bytes
 * contributes n-1 bytes to it. The CCD row is a signed byte from -128 to 127. The time is
 * VhVmVsVfVt text.
 */
public interface CrfPatch extends GaiaRoot {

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
     * @return TODO : Byte number in the table from where to start patching
     */
    int getOffset();

    /**
     * TODO
     * @param offset TODO: Byte number in the table from where to start patching
     */
    void setOffset(int offset);

    /**
     * TODO
     * @return TODO : Patch to be inserted in SCU table. It still includes the CCD row byte (not to be used for the checksum)
     */
    byte[] getPatch();

    /**
     * TODO
     * @param patch TODO: Patch to be inserted in SCU table. It still includes the CCD row byte (not to be used for the checksum)
     */
    void setPatch(byte[] patch);

    /**
     * TODO
     * @return TODO : Time of occurrence of the patch (VhVmVsVfVt)
     */
    String getTime();

    /**
     * TODO
     * @param time TODO: Time of occurrence of the patch (VhVmVsVfVt)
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
