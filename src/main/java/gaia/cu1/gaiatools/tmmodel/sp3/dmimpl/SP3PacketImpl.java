package gaia.cu1.gaiatools.tmmodel.sp3.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp3.dm.SP3Packet;
import gaia.cu1.gaiatools.tmmodel.sp3.dm.SP3PrimaryHeader;
import gaia.cu1.gaiatools.tmmodel.sp3.dm.SP3SecondaryHeader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data Model implementation for: SP3 Packet.
 *
 */
public class SP3PacketImpl extends PacketRootImpl implements SP3Packet, Serializable {

	public static final long serialVersionUID = 1L;
	// Version of DM definition.
	public static final String dmVersion = "21.0.0";
	// reference to GaiaToolsDmVersion class: this is used for finding out DM version for this class
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Shared by every instance and seeded by the default constructor, so random packets cannot be
	 * replayed between runs.
	 */
	static Random ran = new Random();

	// properties
	protected SP3PrimaryHeader primaryHeader;
	protected SP3SecondaryHeader secondaryHeader;
	protected int[] bpData;
	protected int[] rpData;

	/** No-argument constructor. */
	public SP3PacketImpl() {
		super();
	}
	
	/** 
	 * Constructor with all properties. 
	 * 
	 * @param mainHeader gaia.cu1.gaiatools.tmmodel.dm.MainHeader.
	 * @param synchroWord int.
	 * @param primaryHeader SP3PrimaryHeader.
	 * @param secondaryHeader SP3SecondaryHeader.
	 * @param bpData int[] of values.
	 * @param rpData int[] of values.
	 * 
	 */
	public SP3PacketImpl(MainHeader mainHeader, int synchroWord, SP3PrimaryHeader primaryHeader, SP3SecondaryHeader secondaryHeader, int[] bpData, int[] rpData) {
		super(mainHeader, synchroWord);
		this.primaryHeader = primaryHeader;
		this.secondaryHeader = secondaryHeader;
		this.bpData = bpData;
		this.rpData = rpData;
	}
	
	/** 
	 * Cloning constructor. Note, that constructor only passes "this" object params and not all fields: 
	 * it is unlikely, that parent class is of SP3Packet type. In any case it is up to the callee 
	 * to compose final object. 
	 * @param sp3Packet SP3Packet
	 */
	public SP3PacketImpl(SP3Packet sp3Packet) {
		// Copies references only: the source and the new packet share the same header objects and
		// data arrays.
		this(
			sp3Packet.getMainHeader(),
			sp3Packet.getSynchroWord(),
			sp3Packet.getPrimaryHeader(),
			sp3Packet.getSecondaryHeader(),
			sp3Packet.getBpData(),
			sp3Packet.getRpData()
		);
	}
	
	/**
	 * Constructor working from a PacketRoot.
	 * 
	 * @param packetRoot PacketRoot.
	 * @param primaryHeader SP3PrimaryHeader.
	 * @param secondaryHeader SP3SecondaryHeader.
	 * @param bpData int[] of values.
	 * @param rpData int[] of values.
	 */
	public SP3PacketImpl(PacketRoot packetRoot, SP3PrimaryHeader primaryHeader, SP3SecondaryHeader secondaryHeader, int[] bpData, int[] rpData) {
		// Base packet fields come from packetRoot through the superclass constructor. Only the SP3
		// parts are taken from the other arguments.
		super(packetRoot);
		this.primaryHeader = primaryHeader;
		this.secondaryHeader = secondaryHeader;
		this.bpData = bpData;
		this.rpData = rpData;
	}
	
	// pseudo-random value between low and high, computed in float precision
	private long getNextRandomLong(long low, long high) {
		float f = ran.nextFloat();
		// Equals low + f * (high - low) with f in [0, 1), computed in float, and the cast
		// truncates toward zero. For low=0, high=65535 the result is always below 65535.
		return (long)(f * high + low - f * low);
	}

	
	/**
	 * Property primaryHeader.
	 * 
	 * @return SP3PrimaryHeader
	 */
	@Override
	public SP3PrimaryHeader getPrimaryHeader() {
		return primaryHeader;
	}
	
	/**
	 * Property primaryHeader.
	 * 
	 * @param primaryHeader SP3PrimaryHeader
	 */
	@Override
	public void setPrimaryHeader(SP3PrimaryHeader primaryHeader) {
		this.primaryHeader = primaryHeader;
	}
	
	/**
	 * Property secondaryHeader.
	 * 
	 * @return SP3SecondaryHeader
	 */
	@Override
	public SP3SecondaryHeader getSecondaryHeader() {
		return secondaryHeader;
	}
	
	/**
	 * Property secondaryHeader.
	 * 
	 * @param secondaryHeader SP3SecondaryHeader
	 */
	@Override
	public void setSecondaryHeader(SP3SecondaryHeader secondaryHeader) {
		this.secondaryHeader = secondaryHeader;
	}
	
	/**
	 * Property bpData.
	 * 
	 * @return int[] of values
	 */
	@Override
	public int[] getBpData() {
		return bpData;
	}
	
	/**
	 * Property bpData.
	 * 
	 * @param bpData int[] of values
	 */
	@Override
	public void setBpData(int[] bpData) {
		this.bpData = bpData;
	}
	
	/**
	 * Property rpData.
	 * 
	 * @return int[] of values
	 */
	@Override
	public int[] getRpData() {
		return rpData;
	}
	
	/**
	 * Property rpData.
	 * 
	 * @param rpData int[] of values
	 */
	@Override
	public void setRpData(int[] rpData) {
		this.rpData = rpData;
	}

	
	/**
	 * @return a map of param name and min values
	 * (that are not parameterized) 
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Base-class limits are copied first, and a null base map is tolerated. The bpData and
		// rpData limits apply to every element, and they replace any base entry with the same key.
		Map<String, Double> outerMap = super.getParamMinValues();

		Map<String, Double> map = new HashMap<String, Double>();
		if (outerMap != null) {
			map.putAll(outerMap);
		}	
		
		map.put("bpData", Double.parseDouble("0"));

		map.put("rpData", Double.parseDouble("0"));

		return map;
	}
	
	/**
	 * @return a map of param name and max values
	 * (that are not parameterized)
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> outerMap = super.getParamMaxValues();

		Map<String, Double> map = new HashMap<String, Double>();
		if (outerMap != null) {
			map.putAll(outerMap);
		}	
		
		map.put("bpData", Double.parseDouble("65535"));

		map.put("rpData", Double.parseDouble("65535"));

		return map;
	}
	
	/**
	 * @return a map of param name and current out of range values
	 * (that are not parameterized), only returns values that are outside the min-max range
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Merges three sources: the base-class violations, the nested headers' violations under
		// prefixed keys, and this packet's own array checks.
		Map<String, Double> outerMap = super.getParamOutOfRangeValues();

		Map<String, Double> map = new HashMap<String, Double>();
		if (outerMap != null) {
			map.putAll(outerMap);
		}	
		
		if (primaryHeader != null) {
			// Prefixing keeps nested names apart from this packet's keys, e.g.
			// "primaryHeader.fov". The nested map is requested again for every key, and each call
			// builds a new map.
			for (String param : primaryHeader.getParamOutOfRangeValues().keySet()) {
				map.put("primaryHeader." + param, primaryHeader.getParamOutOfRangeValues().get(param));
			}
		}
		
		if (secondaryHeader != null) {
			for (String param : secondaryHeader.getParamOutOfRangeValues().keySet()) {
				map.put("secondaryHeader." + param, secondaryHeader.getParamOutOfRangeValues().get(param));
			}
		}
		
		// At most one value per array is reported. Each hit overwrites the key, so the last
		// offending element wins. A value above 65535 found in the later loop replaces a negative
		// one found here.
		if (this.bpData != null) {
			for (int i = 0; i < this.bpData.length; i++) {
				if (this.bpData[i] < 0) {
					map.put("bpData", Double.valueOf(this.bpData[i]));
				}
			}
		}

		if (this.bpData != null) {
			for (int i = 0; i < this.bpData.length; i++) {
				if (this.bpData[i] > 65535) {
					map.put("bpData", Double.valueOf(this.bpData[i]));
				}
			}
		}
		if (this.rpData != null) {
			for (int i = 0; i < this.rpData.length; i++) {
				if (this.rpData[i] < 0) {
					map.put("rpData", Double.valueOf(this.rpData[i]));
				}
			}
		}

		if (this.rpData != null) {
			for (int i = 0; i < this.rpData.length; i++) {
				if (this.rpData[i] > 65535) {
					map.put("rpData", Double.valueOf(this.rpData[i]));
				}
			}
		}
		return map;
	}		
			

	@Override
	public void fillWithRandomValues() {
		// The base fields are filled before the SP3 parts. Both headers are then replaced by new
		// objects, not refilled in place.
		super.fillWithRandomValues();
		primaryHeader = new SP3PrimaryHeaderImpl();
		primaryHeader.fillWithRandomValues();
		secondaryHeader = new SP3SecondaryHeaderImpl();
		secondaryHeader.fillWithRandomValues();
		// Each data array gets 62 samples in 0 to 65535. These sizes must stay in step with
		// whatever consumes generated packets.
		bpData = new int[62];
		for (int i = 0; i < bpData.length; i++) {
			bpData[i] = (int) getNextRandomLong(0, 65535);
		}
		
		rpData = new int[62];
		for (int i = 0; i < rpData.length; i++) {
			rpData[i] = (int) getNextRandomLong(0, 65535);
		}
		
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SP3PacketImpl [");
		builder.append(super.toString());
		builder.append(",primaryHeader=");
		builder.append(primaryHeader);
		builder.append(",secondaryHeader=");
		builder.append(secondaryHeader);
		builder.append(",bpData=");
		// Shows at most the first 20 elements of each array; an unset array prints as null.
		builder.append(bpData != null ? Arrays.toString(Arrays.copyOf(bpData, Math.min(bpData.length, 20))) : null);
		builder.append(",rpData=");
		builder.append(rpData != null ? Arrays.toString(Arrays.copyOf(rpData, Math.min(rpData.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}
