package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1Packet;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1PrimaryHeader;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * SP1 packet (level 3).
 *
 */
public class SP1PacketImpl extends PacketRootImpl implements SP1Packet, Serializable {

    /** The DM version */
	public static final String dmVersion = "21.0.0";

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    
   /**
     * The Constant serialVersionUID.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Shared and unseeded, so random packets differ between runs.
     */
    static Random ran = new Random();

    
    /**
     * SP1PrimaryHeader
     */
	protected SP1PrimaryHeader primaryHeader;
	
	/**
	 * SP1SecondaryHeaderRoot
	 */
	protected SP1SecondaryHeaderRoot secondaryHeader;
	
	/**
	 * Science mode data.
	 */
	protected int[] smData;
	
	/**
	 * AF followups data.
	 */
	protected int[] afData;
	
	/**
	 * BP data.
	 */
	protected int[] bpData;
	
	/**
	 * RP data.
	 */
	protected int[] rpData;


    
    /**
     * Instantiates a new class.
     */
    public SP1PacketImpl() {
        // Default constructor
    }
    
    /**
     * Instantiates a new class.
     *
	 * @param mainHeader of type MainHeader
	 * @param synchroWord of type int
	 * @param primaryHeader of type SP1PrimaryHeader
	 * @param secondaryHeader of type SP1SecondaryHeaderRoot
	 * @param smData of type int[]
	 * @param afData of type int[]
	 * @param bpData of type int[]
	 * @param rpData of type int[]
     */
    public SP1PacketImpl(final MainHeader mainHeader, final int synchroWord, final SP1PrimaryHeader primaryHeader,
    					 final SP1SecondaryHeaderRoot secondaryHeader, final int[] smData,
    					 final int[] afData, final int[] bpData, final int[] rpData) {
        super( mainHeader, synchroWord);
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.smData = smData;
        this.afData = afData;
        this.bpData = bpData;
        // Headers and arrays are stored as given, not copied, so the caller and this packet share
        // them.
        this.rpData = rpData; 
    }
    
    /**
     * Instantiates a new class.
     *
     * @param sP1Packet of type SP1Packet
     */
    public SP1PacketImpl(final SP1Packet sP1Packet) {
        // Shallow copy: shares both headers and all four arrays with whatever the source's getters
        // return.
        this( sP1Packet.getMainHeader(), sP1Packet.getSynchroWord(),
              sP1Packet.getPrimaryHeader(),sP1Packet.getSecondaryHeader(),sP1Packet.getSmData(),
              sP1Packet.getAfData(),sP1Packet.getBpData(),sP1Packet.getRpData());
    }

    /**
     * Instantiates a new class.
     *
     * @param packetRoot of type PacketRoot
	 * @param primaryHeader of type SP1PrimaryHeader
	 * @param secondaryHeader of type SP1SecondaryHeaderRoot
	 * @param smData of type int[]
	 * @param afData of type int[]
	 * @param bpData of type int[]
	 * @param rpData of type int[]
     */
    public SP1PacketImpl(final PacketRoot packetRoot,final SP1PrimaryHeader primaryHeader,
    		 			 final SP1SecondaryHeaderRoot secondaryHeader, final int[] smData,
    		 			 final int[] afData, final int[] bpData, final int[] rpData) {
        super( packetRoot);
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.smData = smData;
        this.afData = afData;
        this.bpData = bpData;
        this.rpData = rpData; 
    }

    
    /**
     * Get a random long limited by a given min and max.
     * 
     * @param min
     * @param max
     * @return long random
     */
    private long getNextRandomLong(final long min, final long max) {
        float r = ran.nextFloat();
        // Equals min + r*(max - min) with r in [0, 1), truncated by the cast. For example, min 0,
        // max 65535 and r 0.5 give 32767.
        return (long) (r*max+min-r*min);
    }
    
	public SP1PrimaryHeader getPrimaryHeader(){
    		return primaryHeader;
	}
	
	public void setPrimaryHeader(SP1PrimaryHeader id){
		this.primaryHeader = id;
	}

	public SP1SecondaryHeaderRoot getSecondaryHeader(){
		return secondaryHeader;
	}

	public void setSecondaryHeader(SP1SecondaryHeaderRoot id){
		this.secondaryHeader = id;
	}

	public int[] getSmData(){
		return smData;
	}

	public void setSmData(int[] id){
		this.smData = id;
	}
	
	public int[] getAfData(){
		return afData;
	}

	public void setAfData(int[] id){
		this.afData = id;
	}

	public int[] getBpData(){
		return bpData;
	}

	public void setBpData(int[] id){
		this.bpData = id;
	}

	public int[] getRpData(){
		return rpData;
	}

	public void setRpData(int[] id){
		this.rpData = id;
	}
	
    /**
     * Get all parameters and their min values in a map structure. Parameters use their name space path as key in the map.
     * 
     * @return the map of min values for doubles only
     */
    public Map<String,Double> getParamMinValues(){
        Map<String,Double> sourceMap = super.getParamMinValues();
        Map<String,Double> result = new HashMap<String,Double>();
        // A null root map still yields the four array entries, and the returned map is always new.
        if (sourceMap != null) {
            result.putAll(sourceMap);
        }
        // Each array has one key covering all its elements, bounded 0..65535. These entries
        // override any same-named key from the root map.
        result.put("smData",(double) 0);
        result.put("afData",(double) 0);
        result.put("bpData",(double) 0);
        result.put("rpData",(double) 0);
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
        result.put("smData",(double) 65535);
        result.put("afData",(double) 65535);
        result.put("bpData",(double) 65535);
        result.put("rpData",(double) 65535);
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
		// Header keys get a "primaryHeader." or "secondaryHeader." prefix so they cannot clash
		// with packet-level keys. Only out-of-range values are merged this way; the min and max
		// maps leave header keys out.
		if(primaryHeader!=null){
			for(String key:primaryHeader.getParamOutOfRangeValues().keySet()) { 
				result.put("primaryHeader."+key, primaryHeader.getParamOutOfRangeValues().get(key));
			}
		}
		if(secondaryHeader!=null){
			for(String key:secondaryHeader.getParamOutOfRangeValues().keySet()) { 
			result.put("secondaryHeader."+key, secondaryHeader.getParamOutOfRangeValues().get(key));
			}
		}

		// Each array yields at most one entry, the last offending element found. The above-max
		// scan runs after the below-min scan, so a value over 65535 replaces a negative one. For
		// example, {-3, 70000, -1} reports 70000.
		if(smData!=null){
			for(int key=0; key < smData.length; key++){
				if(smData[key] < (double) 0 ) {
					result.put("smData",(double) smData[key]);
				}
			}
		}
		if(smData!=null){
			for(int key=0; key < smData.length; key++){
				if(smData[key] > (double) 65535 ) {
					result.put("smData",(double) smData[key]);
				}
			}
		}

		if(afData!=null){
			for(int key=0; key < afData.length; key++){
				if(afData[key] < (double) 0 ) {
					result.put("afData",(double) afData[key]);
				}
			}
		}
		if(afData!=null){
			for(int key=0; key < afData.length; key++){
				if(afData[key] > (double) 65535 ) {
					result.put("afData",(double) afData[key]);
				}
			}
		}

		if(bpData!=null){
			for(int key=0; key < bpData.length; key++){
				if(bpData[key] < (double) 0 ) {
					result.put("bpData",(double) bpData[key]);
				}
			}
		}
		if(bpData!=null){
			for(int key=0; key < bpData.length; key++){
				if(bpData[key] > (double) 65535 ) {
					result.put("bpData",(double) bpData[key]);
				}
			}
		}

		if(rpData!=null){
			for(int key=0; key < rpData.length; key++){
				if(rpData[key] < (double) 0 ) {
					result.put("rpData",(double) rpData[key]);
				}
			}
		}
		if(rpData!=null){
			for(int key=0; key < rpData.length; key++){
				if(rpData[key] > (double) 65535 ) {
					result.put("rpData",(double) rpData[key]);
				}
			}
		}
        return result;
    }

    public void fillWithRandomValues(){
        super.fillWithRandomValues();
		// Both headers are replaced by new instances rather than refilled, so a header object
		// shared with another packet keeps its values.
		this.primaryHeader = new SP1PrimaryHeaderImpl();
		this.primaryHeader.fillWithRandomValues();
		// The secondary header is a plain root instance, not one of the typed headers.
		this.secondaryHeader = new SP1SecondaryHeaderRootImpl();
		this.secondaryHeader.fillWithRandomValues();
		// Array sizes are fixed here at 62, 106, 67 and 67 elements. Each value is drawn within
		// 0..65535, matching the bounds in the min and max maps.
		this.smData = new int[62];
		for (int i=0; i < smData.length; i++) {
        	this.smData[i] = (int) this.getNextRandomLong(0, 65535);
		}
		this.afData = new int[106];
		for (int i=0; i < afData.length; i++) {
        	this.afData[i] = (int) this.getNextRandomLong(0, 65535);
		}
		this.bpData = new int[67];
		for (int i=0; i < bpData.length; i++) {
        	this.bpData[i] = (int) this.getNextRandomLong(0, 65535);
		}
		this.rpData = new int[67];
		for (int i=0; i < rpData.length; i++) {
        	this.rpData[i] = (int) this.getNextRandomLong(0, 65535);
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
        builder.append("SP1PacketImpl [");
        builder.append(super.toString());
        builder.append(",primaryHeader=");
        builder.append(primaryHeader);
        builder.append(",secondaryHeader=");
        builder.append(secondaryHeader);
        builder.append(",smData=");
        // Each array shows at most its first 20 elements. Taking the min with the length keeps
        // copyOf from padding shorter arrays with zeros.
        builder.append(smData != null ? Arrays.toString(Arrays.copyOf(smData, Math.min(smData.length, 20))) : null);
        builder.append(",afData=");
        builder.append(afData != null ? Arrays.toString(Arrays.copyOf(afData, Math.min(afData.length, 20))) : null);
        builder.append(",bpData=");
        builder.append(bpData != null ? Arrays.toString(Arrays.copyOf(bpData, Math.min(bpData.length, 20))) : null);
        builder.append(",rpData=");
        builder.append(rpData != null ? Arrays.toString(Arrays.copyOf(rpData, Math.min(rpData.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
