/*
 * Represents a packet that adds timing, offset, CCD row and count fields to the common packet
 * root, plus an array of ASD7Object entries. The range methods first copy the superclass's map and
 * then add this class's bounds on top. The out-of-range report also merges in the report of each
 * non-null entry in the array. fillWithRandomValues first lets the superclass fill its own fields,
 * then sets this class's fields and builds a fresh array of random objects. referenceTime and
 * objects have no entry in the min and max maps.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD7Object;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD7Packet;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Object type: ASD
 * Object name: ASD7Packet
 */
public class ASD7PacketImpl extends PacketRootImpl  implements ASD7Packet, Serializable {

	
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	
	/**
	 * Generated serial version UID.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * This generator is separate from the one in ASD7ObjectImpl; objects built by
	 * fillWithRandomValues draw from their own class's generator.
	 */
	static Random ran = new Random();

	
		protected long referenceTime;
		protected byte refXpOffset;
		protected short refRvsOffset;
		protected byte notUsed;
		protected byte ccdRow;
		protected int nbObjects;
		/**
		 * The array reference is stored as given, and nbObjects is a separate field; no shown code
		 * keeps it equal to objects.length.
		 */
		protected ASD7Object[] objects;
		protected short padding;
	

	/**
	 * Default constructor
	 */
	public ASD7PacketImpl() {
		
	}

	/**
	 * Constructor
	 */
	public ASD7PacketImpl(MainHeader mainHeader, int synchroWord, long referenceTime, byte refXpOffset, short refRvsOffset, byte notUsed, byte ccdRow, int nbObjects, ASD7Object[] objects, short padding) {
		// The superclass stores the main header and synchronization word; the rest are
		// packet-specific fields.
		super (mainHeader, synchroWord);
				
		this.referenceTime = referenceTime;
		this.refXpOffset = refXpOffset;
		this.refRvsOffset = refRvsOffset;
		this.notUsed = notUsed;
		this.ccdRow = ccdRow;
		this.nbObjects = nbObjects;
		this.objects = objects;
		this.padding = padding;
	}

	/**
	 * Constructor for metadata copy
	 */
	public ASD7PacketImpl(ASD7Packet m) {
		// The header and the objects array are passed on as references, so the new packet shares
		// them with m and changes to array elements show in both.
		this(m.getMainHeader(), m.getSynchroWord(), m.getReferenceTime(), m.getRefXpOffset(), m.getRefRvsOffset(), m.getNotUsed(), m.getCcdRow(), m.getNbObjects(), m.getObjects(), m.getPadding());
		
	}
	
	/**
	 * Constructor for metadata copy
	 */
	public ASD7PacketImpl(PacketRoot common, long referenceTime, byte refXpOffset, short refRvsOffset, byte notUsed, byte ccdRow, int nbObjects, ASD7Object[] objects, short padding) {
		// Takes the common part from an existing PacketRoot through the superclass, and sets the
		// packet-specific fields from the arguments.
		super (common);
				
		this.referenceTime = referenceTime;
		this.refXpOffset = refXpOffset;
		this.refRvsOffset = refRvsOffset;
		this.notUsed = notUsed;
		this.ccdRow = ccdRow;
		this.nbObjects = nbObjects;
		this.objects = objects;
		this.padding = padding;
	}
		
	/**
	 * Returns a random value between min and max.
	 */
	private long getNextRandomLong(long min, long max) {
		
		// Same linear mapping as in ASD7ObjectImpl: min + f*(max-min) in float, truncated toward
		// zero.
		float f = ran.nextFloat();
		return (long)(f*max + min - f*min);
	}
	 

	@Override
	public long getReferenceTime() {
		return referenceTime;
	}
	@Override
	public void setReferenceTime(long referenceTime) {
		this.referenceTime = referenceTime;
	}

	@Override
	public byte getRefXpOffset() {
		return refXpOffset;
	}
	@Override
	public void setRefXpOffset(byte refXpOffset) {
		this.refXpOffset = refXpOffset;
	}

	@Override
	public short getRefRvsOffset() {
		return refRvsOffset;
	}
	@Override
	public void setRefRvsOffset(short refRvsOffset) {
		this.refRvsOffset = refRvsOffset;
	}

	@Override
	public byte getNotUsed() {
		return notUsed;
	}
	@Override
	public void setNotUsed(byte notUsed) {
		this.notUsed = notUsed;
	}

	@Override
	public byte getCcdRow() {
		return ccdRow;
	}
	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}

	@Override
	public int getNbObjects() {
		return nbObjects;
	}
	@Override
	public void setNbObjects(int nbObjects) {
		this.nbObjects = nbObjects;
	}

	@Override
	public ASD7Object[] getObjects() {
		return objects;
	}
	@Override
	public void setObjects(ASD7Object[] objects) {
		this.objects = objects;
	}
	

	@Override
	public short getPadding() {
		return padding;
	}
	@Override
	public void setPadding(short padding) {
		this.padding = padding;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		
		// Superclass entries go in first, so any key added below replaces a superclass value of
		// the same name; a null superclass map just leaves the map to this class's keys.
		Map<String, Double> superMap = super.getParamMinValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (superMap != null) {
			map.putAll(superMap);
		}
		map.put("refXpOffset", new Double(0));
        map.put("refRvsOffset", new Double(0));
        map.put("notUsed", new Double(0));
        map.put("ccdRow", new Double(1));
        map.put("nbObjects", new Double(0));
        map.put("padding", new Double(0));
		return map;
	}
	
	@Override
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> superMap = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (superMap != null) {
			map.putAll(superMap);
		}
		map.put("refXpOffset", new Double(2));
        map.put("refRvsOffset", new Double(104));
        map.put("notUsed", new Double(0));
        map.put("ccdRow", new Double(7));
        map.put("nbObjects", new Double(4095));
        map.put("padding", new Double(0));
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		
		Map<String, Double> superMap = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (superMap != null) {
			map.putAll(superMap);
		}
		if (refXpOffset < 0) {
            map.put("refXpOffset", new Double(refXpOffset));
        }
        if (refXpOffset > 2) {
            map.put("refXpOffset", new Double(refXpOffset));
        }
        if (refRvsOffset < 0) {
            map.put("refRvsOffset", new Double(refRvsOffset));
        }
        if (refRvsOffset > 104) {
            map.put("refRvsOffset", new Double(refRvsOffset));
        }
        if (notUsed < 0) {
            map.put("notUsed", new Double(notUsed));
        }
        if (notUsed > 0) {
            map.put("notUsed", new Double(notUsed));
        }
        if (ccdRow < 1) {
            map.put("ccdRow", new Double(ccdRow));
        }
        if (ccdRow > 7) {
            map.put("ccdRow", new Double(ccdRow));
        }
        if (nbObjects < 0) {
            map.put("nbObjects", new Double(nbObjects));
        }
        if (nbObjects > 4095) {
            map.put("nbObjects", new Double(nbObjects));
        }
        // Null arrays and null elements are skipped. Object keys are bare field names, so when
        // objects 3 and 10 both have fov out of range, the entry ends up holding object 10's
        // value.
        if (objects != null)
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] != null) {
                for (String key : objects[i].getParamOutOfRangeValues().keySet()) {
                    map.put(key, objects[i].getParamOutOfRangeValues().get(key));
                }
            }
        }
        if (padding < 0) {
            map.put("padding", new Double(padding));
        }
        if (padding > 0) {
            map.put("padding", new Double(padding));
        }
		return map;
		
	}
	
	@Override
	public void fillWithRandomValues() {
		// The superclass fills the common header fields before the packet-specific ones are set.
		super.fillWithRandomValues();

		// Over the full long range the float result can land past the long limits; Java's
		// float-to-long cast then clamps it to Long.MIN_VALUE or Long.MAX_VALUE.
		referenceTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	 		

		refXpOffset = (byte)getNextRandomLong(0, 2);
	 		

		refRvsOffset = (short)getNextRandomLong(0, 104);
	 		

		// With min and max both 0 the formula is f*0 + 0 - f*0, so notUsed (and padding below)
		// always becomes 0.
		notUsed = (byte)getNextRandomLong(0, 0);
	 		

		ccdRow = (byte)getNextRandomLong(1, 7);
	 		

		nbObjects = (int)getNextRandomLong(0, 4095);
	 		
		// The array always gets 4095 new objects, each randomly filled, whatever value nbObjects
		// has just received.
		objects = new ASD7Object[4095];
		for (int i = 0; i < objects.length; i++) {
			objects[i] = new ASD7ObjectImpl();
			objects[i].fillWithRandomValues();
		}
		
    
		padding = (short)getNextRandomLong(0, 0);
	 		

	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ASD7PacketImpl [");
		builder.append(super.toString());
		builder.append(",");
		
		builder.append("referenceTime=");
		builder.append(referenceTime);
		builder.append(",");
    
		builder.append("refXpOffset=");
		builder.append(refXpOffset);
		builder.append(",");
    
		builder.append("refRvsOffset=");
		builder.append(refRvsOffset);
		builder.append(",");
    
		builder.append("notUsed=");
		builder.append(notUsed);
		builder.append(",");
    
		builder.append("ccdRow=");
		builder.append(ccdRow);
		builder.append(",");
    
		builder.append("nbObjects=");
		builder.append(nbObjects);
		builder.append(",");
    
		builder.append("objects=");
		// Only the first 20 objects are printed, so a full 4095-entry array stays readable; a null
		// array prints as null.
		builder.append(objects != null ? Arrays.toString(Arrays.copyOf(objects, Math.min(objects.length, 20))) : null);
		builder.append(",");
    
		builder.append("padding=");
		builder.append(padding);
		builder.append("]");
		return builder.toString();
	}
	
}
