/*
 * Holds one object entry as nine small integer fields and declares a valid range for each field.
 * It can list the fields whose current values fall outside those ranges, and it can fill every
 * field with random values. getParamMinValues, getParamMaxValues, getParamOutOfRangeValues and
 * fillWithRandomValues repeat the same bounds, so a range change must be made in all four. spMisc
 * is the one field with no declared range. All instances share one static Random for the random
 * filling.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD7Object;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Object type: ASD
 * Object name: ASD7Object
 */
public class ASD7ObjectImpl extends GaiaRootImpl  implements ASD7Object, Serializable {

	
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	
	/**
	 * Generated serial version UID.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Static, so every instance of this class draws from this one generator rather than each
	 * having its own.
	 */
	static Random ran = new Random();

	
		/**
		 * Valid ranges for these fields exist only as literals in the range methods below; spMisc
		 * has no range there, so any byte value is accepted for it.
		 */
		protected int deltaAl;
		protected byte fov;
		protected short ac;
		protected short gxPriority;
		protected byte gxClass;
		protected byte spType;
		protected byte spVariant;
		protected byte spMisc;
		protected short gxMag;
	

	/**
	 * Default constructor
	 */
	public ASD7ObjectImpl() {
		
	}

	/**
	 * Constructor
	 */
	public ASD7ObjectImpl(int deltaAl, byte fov, short ac, short gxPriority, byte gxClass, byte spType, byte spVariant, byte spMisc, short gxMag) {
		
		this.deltaAl = deltaAl;
		this.fov = fov;
		this.ac = ac;
		this.gxPriority = gxPriority;
		this.gxClass = gxClass;
		this.spType = spType;
		this.spVariant = spVariant;
		this.spMisc = spMisc;
		this.gxMag = gxMag;
	}

	/**
	 * Constructor for metadata copy
	 */
	public ASD7ObjectImpl(ASD7Object m) {
		// Copies all nine values from m through its getters, including spMisc, so the new object
		// starts with the same field values as m.
		this(m.getDeltaAl(), m.getFov(), m.getAc(), m.getGxPriority(), m.getGxClass(), m.getSpType(), m.getSpVariant(), m.getSpMisc(), m.getGxMag());
		
	}
	
	/**
	 * Returns a random value between min and max.
	 */
	private long getNextRandomLong(long min, long max) {
		
		// Maps f, drawn from [0,1), linearly onto min..max as min + f*(max-min), computed in float
		// arithmetic; for example min 0, max 3 and f 0.5 give 1.5, truncated to 1.
		float f = ran.nextFloat();
		// The cast truncates toward zero, so negative results round up: min -128, max 127 and f
		// 0.25 give 31.75 - 128 + 32 = -64.25, returned as -64.
		return (long)(f*max + min - f*min);
	}
	 
	@Override
	public int getDeltaAl() {
		return deltaAl;
	}
	@Override
	public void setDeltaAl(int deltaAl) {
		this.deltaAl = deltaAl;
	}

	@Override
	public byte getFov() {
		return fov;
	}
	@Override
	public void setFov(byte fov) {
		this.fov = fov;
	}

	@Override
	public short getAc() {
		return ac;
	}
	@Override
	public void setAc(short ac) {
		this.ac = ac;
	}

	@Override
	public short getGxPriority() {
		return gxPriority;
	}
	@Override
	public void setGxPriority(short gxPriority) {
		this.gxPriority = gxPriority;
	}

	@Override
	public byte getGxClass() {
		return gxClass;
	}
	@Override
	public void setGxClass(byte gxClass) {
		this.gxClass = gxClass;
	}

	@Override
	public byte getSpType() {
		return spType;
	}
	@Override
	public void setSpType(byte spType) {
		this.spType = spType;
	}

	@Override
	public byte getSpVariant() {
		return spVariant;
	}
	@Override
	public void setSpVariant(byte spVariant) {
		this.spVariant = spVariant;
	}

	@Override
	public byte getSpMisc() {
		return spMisc;
	}
	@Override
	public void setSpMisc(byte spMisc) {
		this.spMisc = spMisc;
	}

	@Override
	public short getGxMag() {
		return gxMag;
	}
	@Override
	public void setGxMag(short gxMag) {
		this.gxMag = gxMag;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
	
		// Builds a new map on each call, keyed by field name, so callers may change it freely;
		// spMisc has no key here or in the maximum map.
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("deltaAl", new Double(-67108864));
        map.put("fov", new Double(0));
        map.put("ac", new Double(0));
        map.put("gxPriority", new Double(0));
        map.put("gxClass", new Double(0));
        map.put("spType", new Double(0));
        map.put("spVariant", new Double(0));
        map.put("gxMag", new Double(0));
		return map;
	}
	
	@Override
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("deltaAl", new Double(67108863));
        map.put("fov", new Double(3));
        map.put("ac", new Double(2112));
        map.put("gxPriority", new Double(255));
        map.put("gxClass", new Double(3));
        map.put("spType", new Double(1));
        map.put("spVariant", new Double(31));
        map.put("gxMag", new Double(1023));
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		
		// Only fields outside their bounds get an entry, holding the current value, so an object
		// fully in range yields an empty map; for example fov 5 gives {fov=5.0}.
		Map<String, Double> map = new HashMap<String, Double>();
		if (deltaAl < -67108864) {
            map.put("deltaAl", new Double(deltaAl));
        }
        if (deltaAl > 67108863) {
            map.put("deltaAl", new Double(deltaAl));
        }
        // fov is a signed byte and can be set as low as -128, so the lower check is needed
        // alongside the upper one.
        if (fov < 0) {
            map.put("fov", new Double(fov));
        }
        if (fov > 3) {
            map.put("fov", new Double(fov));
        }
        if (ac < 0) {
            map.put("ac", new Double(ac));
        }
        if (ac > 2112) {
            map.put("ac", new Double(ac));
        }
        if (gxPriority < 0) {
            map.put("gxPriority", new Double(gxPriority));
        }
        if (gxPriority > 255) {
            map.put("gxPriority", new Double(gxPriority));
        }
        if (gxClass < 0) {
            map.put("gxClass", new Double(gxClass));
        }
        if (gxClass > 3) {
            map.put("gxClass", new Double(gxClass));
        }
        if (spType < 0) {
            map.put("spType", new Double(spType));
        }
        if (spType > 1) {
            map.put("spType", new Double(spType));
        }
        if (spVariant < 0) {
            map.put("spVariant", new Double(spVariant));
        }
        if (spVariant > 31) {
            map.put("spVariant", new Double(spVariant));
        }
        if (gxMag < 0) {
            map.put("gxMag", new Double(gxMag));
        }
        if (gxMag > 1023) {
            map.put("gxMag", new Double(gxMag));
        }
		return map;
		
	}

	@Override
	public void fillWithRandomValues() {
		
		// Each bound matches the range maps, so every value produced here passes
		// getParamOutOfRangeValues, and each long result fits its field's type before the
		// narrowing cast.
		deltaAl = (int)getNextRandomLong(-67108864, 67108863);
	 		
		fov = (byte)getNextRandomLong(0, 3);
	 		
		ac = (short)getNextRandomLong(0, 2112);
	 		
		gxPriority = (short)getNextRandomLong(0, 255);
	 		
		gxClass = (byte)getNextRandomLong(0, 3);
	 		
		spType = (byte)getNextRandomLong(0, 1);
	 		
		spVariant = (byte)getNextRandomLong(0, 31);
	 		
		// With no declared range, spMisc takes bounds spanning the full byte type.
		spMisc = (byte)getNextRandomLong(-128, 127);
	 		
		gxMag = (short)getNextRandomLong(0, 1023);
	 	

	}
	
	@Override
	public String toString() {
		// Produces one line naming every field in declaration order, e.g. ASD7ObjectImpl
		// [deltaAl=0,fov=1,...,gxMag=7].
		StringBuilder builder = new StringBuilder();
		builder.append("ASD7ObjectImpl [");
		
		builder.append("deltaAl=");
		builder.append(deltaAl);
		builder.append(",");
    
		builder.append("fov=");
		builder.append(fov);
		builder.append(",");
    
		builder.append("ac=");
		builder.append(ac);
		builder.append(",");
    
		builder.append("gxPriority=");
		builder.append(gxPriority);
		builder.append(",");
    
		builder.append("gxClass=");
		builder.append(gxClass);
		builder.append(",");
    
		builder.append("spType=");
		builder.append(spType);
		builder.append(",");
    
		builder.append("spVariant=");
		builder.append(spVariant);
		builder.append(",");
    
		builder.append("spMisc=");
		builder.append(spMisc);
		builder.append(",");
    
		builder.append("gxMag=");
		builder.append(gxMag);
		builder.append("]");
		return builder.toString();
	}
	
}
