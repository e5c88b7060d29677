package gaia.cu1.gaiatools.tmmodel.sif.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sif.dm.SIFPacket;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * SIF packet (level 3).
 *
 */
public class SIFPacketImpl extends PacketRootImpl implements SIFPacket, Serializable {

    /** The DM version */
    public static final String dmVersion = "21.0.0";

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    
   /**
     * The Constant serialVersionUID.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Shared by all instances and unseeded, so random fills differ from run to run.
     */
    static Random ran = new Random();

    
    /** SIW, the frame of bytes of the SIF. Initially allocate 8K. */
    protected byte[] sifFrame;
    
    /**
     * Instantiates a new class.
     */
    public SIFPacketImpl() {
        // Default constructor
    }
    
    /**
     * Instantiates a new class.
     *
	 * @param mainHeader of type MainHeader
	 * @param synchroWord of type int
	 * @param sifFrame of type byte[]
     */
    public SIFPacketImpl(final MainHeader mainHeader, final int synchroWord, final byte[] sifFrame) {
        super( mainHeader, synchroWord);
        // The array is stored as given, not copied, so later changes made by the caller show up in
        // this packet.
        this.sifFrame = sifFrame;
    }
    
    /**
     * Instantiates a new class.
     *
     * @param sIFPacket of type SIFPacket
     */
    public SIFPacketImpl(final SIFPacket sIFPacket) {
        // Shallow copy: the new packet shares the header and the frame array returned by the
        // source's getters.
        this( sIFPacket.getMainHeader(), sIFPacket.getSynchroWord(), sIFPacket.getSifFrame());
    }

    /**
     * Instantiates a new class.
     *
     * @param packetRoot of type PacketRoot
     */
    public SIFPacketImpl(final PacketRoot packetRoot, final byte[] sifFrame) {
        super( packetRoot);
        this.sifFrame = sifFrame;
    }

    
    /**
     * Get a random long limited by a given min and max.
     * 
     * @param min
     * @param max
     * @return long random
     */
    private long getNextRandomLong(final long min, final long max) {
        // Equals min + r*(max - min) with r in [0, 1), and the cast truncates toward zero. For
        // example, min -128, max 127 and r 0.5 give -0.5, which becomes 0.
        float r = ran.nextFloat();
        return (long) (r*max+min-r*min);
    }
    
    
    /** SIW, the frame of bytes of the SIF. Initially allocate 8K. */
    public byte[] getSifFrame() {
        return this.sifFrame;
    }
    
    public void setSifFrame(byte[] sifFrame) {
        this.sifFrame = sifFrame;
    }
    
    /**
     * Get all parameters and their min values in a map structure. Parameters use their name space path as key in the map.
     * 
     * @return the map of min values for doubles only
     */
    public Map<String,Double> getParamMinValues(){
        Map<String,Double> sourceMap = super.getParamMinValues();
        Map<String,Double> result = new HashMap<String,Double>();
        // A null map from the root gives an empty result. Callers always get a new map, so
        // changing it leaves the root's map untouched.
        if (sourceMap != null) {
            result.putAll(sourceMap);
        }
        return result;
    }

    /**
     * Get all parameters and their max values in a map structure. Parameters use their name space path as key in the map.
     * 
     * @return the map of max values for doubles only
     */
    public Map<String,Double> getParamMaxValues(){
        Map<String,Double> sourceMap = super.getParamMaxValues();
        Map<String,Double> result = new HashMap<String, Double>();
        if (sourceMap != null) {
            result.putAll(sourceMap);
        }
        return result;
    }

    /**
     * Get all parameters and their out-of-range values in a map structure. Parameters use their name space path as key in the map.
     * 
     * @return the map of out of range for doubles only
     */
    public Map<String,Double> getParamOutOfRangeValues(){
        Map<String, Double> sourceMap = super.getParamOutOfRangeValues();
        Map<String,Double> result = new HashMap<String,Double>();
        if (sourceMap != null) {
            result.putAll(sourceMap);
        }
        return result;
    }

    public void fillWithRandomValues(){
        super.fillWithRandomValues();
        // Root fields are filled first. The frame is then always replaced by a new 8*1024 =
        // 8192-byte array, whatever it held before.
        this.sifFrame = new byte[8*1024];
        for (int i=0; i < this.sifFrame.length; i++) {
            // Drawn values stay within -128..127, so the byte cast never wraps.
            this.sifFrame[i] = (byte) this.getNextRandomLong(-128, 127);
        }
    }
        
     /**
     * Overrides toString()
     *
     * @return a String representation of the class
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SIFPacketImpl [");
        builder.append(super.toString());
        builder.append(",sifFrame=");
        // Only the first 20 bytes are shown. Taking the min with the length keeps copyOf from
        // padding a shorter frame with zeros.
        builder.append(sifFrame != null ? Arrays.toString(Arrays.copyOf(sifFrame, Math.min(sifFrame.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
