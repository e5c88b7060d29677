package gaia.cu1.gaiatools.tmmodel.sp4.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * The DMInterface for the data model of a SP4 packet.
 * 
 */
public interface SP4Packet extends PacketRoot {
    // A reference of the data model version class.
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    
    /**
     * BAM data acquisition start time.
     */
    public long getRefAcquisitionTime();

    /**
     * BAM data acquisition start time.
     */
    public void setRefAcquisitionTime(long refAcquisitionTime);

    /**
     * BAM switch command acknowledge.
     */
    public byte getSwitchCmdAck();

    /**
     * BAM switch command acknowledge.
     */
    public void setSwitchCmdAck(byte switchCmdAck);

    /**
     * CCD row read-out.
     */
    public byte getCcdRow();

    /**
     * CCD row read-out.
     */
    public void setCcdRow(byte ccdRow);

    /**
     * AC read-out.
     */
    public short getAc();

    /**
     * AC read-out.
     */
    public void setAc(short ac);

    /**
     * BAM CCD data.
     */
    public int[] getBamData();

    /**
     * BAM CCD data.
     */
    public void setBamData(int[] bamData);
    
    

    /**
     * To get a (new) java.util.Map to fill with the minimum values of the parameters.
     * @return java.util.Map.
     */
    public Map<String,Double> getParamMinValues();
    /**
     * To get a (new) java.util.Map to fill with the maximum values of the parameters.
     * @return java.util.Map.
     */
    public Map<String,Double> getParamMaxValues();
    /**
     * To get a (new) java.util.Map with the parameters whose values are out of range.
     * @return java.util.Map.
     */
    public Map<String,Double> getParamOutOfRangeValues();
    
    
    /**
     * Fills the instance of this class with random values.
     */
    public void fillWithRandomValues();
}
