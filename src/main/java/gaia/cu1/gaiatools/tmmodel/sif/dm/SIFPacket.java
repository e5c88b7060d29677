package gaia.cu1.gaiatools.tmmodel.sif.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * SIF packet (level 3).
 *
 */
public interface SIFPacket extends PacketRoot {
    
    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /** SIW, the frame of bytes of the SIF. Initially allocate 8K. */
    public byte[] getSifFrame();
    
    /**
     * Any length is accepted here; the 8K size in the note above is what
     * SIFPacketImpl.fillWithRandomValues allocates, not a limit on frames that are set.
     */
    public void setSifFrame(byte[] sifFrame);
    
    /**
     * Get all parameters and their min values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of min values for doubles only
     */
    public Map<String,Double> getParamMinValues();

    
    /**
     * Get all parameters and their max values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of max values for doubles only
     */
    public Map<String,Double> getParamMaxValues();

    /**
     * Get all parameters and their out-of-range values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of out of range for doubles only
     */
    public Map<String,Double> getParamOutOfRangeValues();

    /**
     * In SIFPacketImpl the root fields are filled first, then the frame is replaced by a new
     * 8192-byte array of random values.
     */
    public void fillWithRandomValues();
}
