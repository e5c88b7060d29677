package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DMA FPA Packet Header Data Type
 */
public interface TDmaFpaPacketHeader extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Unsigned int 1 Bit 1 ==> CMD
     * 
     * @return cmd
     */
    public boolean getCmd();

    /**
     * A value of true corresponds to bit 1, which means CMD.
     */
    public void setCmd(boolean cmd);

    /**
     * Unsigned int 1 Bit 0 ==> NO ERR
     * 
     * @return err
     */
    public boolean getErr();

    /**
     * A value of false corresponds to bit 0, which means no error.
     */
    public void setErr(boolean err);

    /**
     * Destination Id
     * 
     * @return id
     */
    public byte getId();

    /**
     * The byte is signed, so destination ids above 127 read as negative.
     */
    public void setId(byte id);

    /**
     * Unsigned int 28 bits
     * 
     * @return packageLength
     */
    public int getPackageLength();

    /**
     * 28 bits fit in an int. The largest length is 268435455.
     */
    public void setPackageLength(int packageLength);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
