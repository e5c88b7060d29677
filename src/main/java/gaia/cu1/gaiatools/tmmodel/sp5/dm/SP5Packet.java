package gaia.cu1.gaiatools.tmmodel.sp5.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * The DMInterface for the data model of a SP5 packet.
 * 
 */
public interface SP5Packet extends PacketRoot {
    // A reference of the data model version class.
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    
    /**
     * WFS data acquisition start time.
     */
    public long getRefAcquisitionTime();

    /**
     * WFS data acquisition start time.
     */
    public void setRefAcquisitionTime(long refAcquisitionTime);

    /**
     * Telescope index (0 or 1).
     */
    public byte getTelescope();

    /**
     * Telescope index (0 or 1).
     */
    public void setTelescope(byte telescope);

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
     * Wavefront sensor CCD data.
     */
    public int[] getWfsData();

    /**
     * Wavefront sensor CCD data.
     */
    public void setWfsData(int[] wfsData);
    
    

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
