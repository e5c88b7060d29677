package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.ObjectLog;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serializable record of one object-log entry. Every field is a primitive, and the constructors
 * and setters store values without any range check. Whether the values conform to their bounds is
 * reported only through getParamOutOfRangeValues.
 */
public class ObjectLogImpl extends GaiaRootImpl implements ObjectLog, Serializable {

	/**
	 * The version of the data model shared by XML data model and the implementing class.
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Class representing the current XML model version.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** 
	 * Serialization version ID 
	 */
	public static final long serialVersionUID=1L;
	
	/**
	 * Static Random instance used when filling random fields
	 */
	static Random ran = new Random();
	
	/* Fields */
	/** 
	 * Identifier of the complete observation log entry, used to encode a GAIA satellite time value to a sufficiently accurate precision
	 */
	protected long time;
	/** 
	 * The CCD row in which the AC is observed,
	 * min value: 1, max value: 7
	 */
	protected byte ccdRow;
	/** 
	 * The index of the AC,
	 * min value: 0, max value: 2112
	 */
	protected short ac;
	/** 
	 * The index of the FoV crossed by the AC,
	 * min value: 0, max value: 3
	 */
	protected byte fov;
	/** 
	 * The XP offset value,
	 * min value: 0, max value: 3
	 */
	protected byte xpOffset;
	/** 
	 * The RVS offset value,
	 * min value: 0, max value: 104
	 */
	protected byte rvsOffset;
	/** 
	 * The G class of the source,
	 * min value: 0, max value: 3
	 */
	protected byte gxClass;
	/** 
	 * The priority of the source,
	 * min value: 0, max value: 255
	 */
	protected short gxPriority;
	/** 
	 * The g magnitude of the pixel,
	 * min value: 0, max value: 1023
	 */
	protected short gxMag;
	/** 
	 * The source type,
	 * min value: 0, max value: 1
	 */
	protected byte spType;
	/** 
	 * The occurrence number of the pixel s along the scan,
	 * min value: 0, max value: 31
	 */
	protected byte spVariant;


	/**
	 * Empty constructor
	 */
	public ObjectLogImpl() {
		/* empty */
	}
	
	/**
	 * Constructor with fields
	 * 
	 * @param time Identifier of the complete observation log entry, used to encode a GAIA satellite time value to a sufficiently accurate precision
	 * @param ccdRow The CCD row in which the AC is observed
	 * @param ac The index of the AC
	 * @param fov The index of the FoV crossed by the AC
	 * @param xpOffset The XP offset value
	 * @param rvsOffset The RVS offset value
	 * @param gxClass The G class of the source
	 * @param gxPriority The priority of the source
	 * @param gxMag The g magnitude of the pixel
	 * @param spType The source type
	 * @param spVariant The occurrence number of the pixel s along the scan
	 */
	public ObjectLogImpl(
			long time,
			byte ccdRow,
			short ac,
			byte fov,
			byte xpOffset,
			byte rvsOffset,
			byte gxClass,
			short gxPriority,
			short gxMag,
			byte spType,
			byte spVariant
			) {
		super();
		this.time = time;
		this.ccdRow = ccdRow;
		this.ac = ac;
		this.fov = fov;
		this.xpOffset = xpOffset;
		this.rvsOffset = rvsOffset;
		this.gxClass = gxClass;
		this.gxPriority = gxPriority;
		this.gxMag = gxMag;
		this.spType = spType;
		this.spVariant = spVariant;
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param data Object to copy
	 */
	public ObjectLogImpl(
			ObjectLog data
	) {
		// Reads each field through the ObjectLog interface, so any implementation can be copied. A
		// null argument throws NullPointerException at the first getter call.
		this(
			data.getTime(),
			data.getCcdRow(),
			data.getAc(),
			data.getFov(),
			data.getXpOffset(),
			data.getRvsOffset(),
			data.getGxClass(),
			data.getGxPriority(),
			data.getGxMag(),
			data.getSpType(),
			data.getSpVariant()
		);
	}
	/*
	 * Returns a random value interpolated between min and max
	 */
	private long getNextRandomLong(long min, long max) {
		// The expression below equals min + ranFlt * (max - min), evaluated in float and truncated
		// toward zero by the cast. With ranFlt taken from [0, 1), min 1, max 7 and ranFlt 0.5 give
		// 1 + 3 = 4.
		float ranFlt = ran.nextFloat();
		return (long) (ranFlt * max + min - ranFlt * min);				
	}

	/**
	 * Identifier of the complete observation log entry, used to encode a GAIA satellite time value to a sufficiently accurate precision
	 */
	@Override
	public long getTime() {
		return time;
	}
	
	/**
	 * Identifier of the complete observation log entry, used to encode a GAIA satellite time value to a sufficiently accurate precision
	 */
	@Override
	public void setTime(long time) {
		this.time = time;
	}
	/**
	 * The CCD row in which the AC is observed
	 */
	@Override
	public byte getCcdRow() {
		return ccdRow;
	}
	
	/**
	 * The CCD row in which the AC is observed
	 */
	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}
	/**
	 * The index of the AC
	 */
	@Override
	public short getAc() {
		return ac;
	}
	
	/**
	 * The index of the AC
	 */
	@Override
	public void setAc(short ac) {
		this.ac = ac;
	}
	/**
	 * The index of the FoV crossed by the AC
	 */
	@Override
	public byte getFov() {
		return fov;
	}
	
	/**
	 * The index of the FoV crossed by the AC
	 */
	@Override
	public void setFov(byte fov) {
		this.fov = fov;
	}
	/**
	 * The XP offset value
	 */
	@Override
	public byte getXpOffset() {
		return xpOffset;
	}
	
	/**
	 * The XP offset value
	 */
	@Override
	public void setXpOffset(byte xpOffset) {
		this.xpOffset = xpOffset;
	}
	/**
	 * The RVS offset value
	 */
	@Override
	public byte getRvsOffset() {
		return rvsOffset;
	}
	
	/**
	 * The RVS offset value
	 */
	@Override
	public void setRvsOffset(byte rvsOffset) {
		this.rvsOffset = rvsOffset;
	}
	/**
	 * The G class of the source
	 */
	@Override
	public byte getGxClass() {
		return gxClass;
	}
	
	/**
	 * The G class of the source
	 */
	@Override
	public void setGxClass(byte gxClass) {
		this.gxClass = gxClass;
	}
	/**
	 * The priority of the source
	 */
	@Override
	public short getGxPriority() {
		return gxPriority;
	}
	
	/**
	 * The priority of the source
	 */
	@Override
	public void setGxPriority(short gxPriority) {
		this.gxPriority = gxPriority;
	}
	/**
	 * The g magnitude of the pixel
	 */
	@Override
	public short getGxMag() {
		return gxMag;
	}
	
	/**
	 * The g magnitude of the pixel
	 */
	@Override
	public void setGxMag(short gxMag) {
		this.gxMag = gxMag;
	}
	/**
	 * The source type
	 */
	@Override
	public byte getSpType() {
		return spType;
	}
	
	/**
	 * The source type
	 */
	@Override
	public void setSpType(byte spType) {
		this.spType = spType;
	}
	/**
	 * The occurrence number of the pixel s along the scan
	 */
	@Override
	public byte getSpVariant() {
		return spVariant;
	}
	
	/**
	 * The occurrence number of the pixel s along the scan
	 */
	@Override
	public void setSpVariant(byte spVariant) {
		this.spVariant = spVariant;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on every call, so callers can modify it without affecting other
		// calls. Keys match the field names used in getParamMaxValues and
		// getParamOutOfRangeValues.
		Map<String, Double> stringDoubleMap = new HashMap<String, Double>();
		stringDoubleMap.put("time", 0D);
		stringDoubleMap.put("ccdRow", 1D);
		stringDoubleMap.put("ac", 0D);
		stringDoubleMap.put("fov", 0D);
		stringDoubleMap.put("xpOffset", 0D);
		stringDoubleMap.put("rvsOffset", 0D);
		stringDoubleMap.put("gxClass", 0D);
		stringDoubleMap.put("gxPriority", 0D);
		stringDoubleMap.put("gxMag", 0D);
		stringDoubleMap.put("spType", 0D);
		stringDoubleMap.put("spVariant", 0D);
		return stringDoubleMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// time has no entry here because it is bounded only from below (min 0). Every other field
		// has both bounds.
		Map<String, Double> stringDoubleMap = new HashMap<String, Double>();
		stringDoubleMap.put("ccdRow", 7D);
		stringDoubleMap.put("ac", 2112D);
		stringDoubleMap.put("fov", 3D);
		stringDoubleMap.put("xpOffset", 3D);
		stringDoubleMap.put("rvsOffset", 104D);
		stringDoubleMap.put("gxClass", 3D);
		stringDoubleMap.put("gxPriority", 255D);
		stringDoubleMap.put("gxMag", 1023D);
		stringDoubleMap.put("spType", 1D);
		stringDoubleMap.put("spVariant", 31D);
		return stringDoubleMap;
	}
	
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// A field appears only when its value lies outside its bounds, so an empty map means every
		// field is in range. The lower and upper checks for one field share a key, and at most one
		// of them can hold for a given value. Byte and short values convert to double exactly.
		Map<String, Double> stringDoubleMap = new HashMap<String, Double>();
		if (time < 0D) {
			stringDoubleMap.put("time", (double)time);
		}
		if (ccdRow < 1D) {
			stringDoubleMap.put("ccdRow", (double)ccdRow);
		}
		if (ccdRow > 7D) {
			stringDoubleMap.put("ccdRow", (double)ccdRow);
		}
		if (ac < 0D) {
			stringDoubleMap.put("ac", (double)ac);
		}
		if (ac > 2112D) {
			stringDoubleMap.put("ac", (double)ac);
		}
		if (fov < 0D) {
			stringDoubleMap.put("fov", (double)fov);
		}
		if (fov > 3D) {
			stringDoubleMap.put("fov", (double)fov);
		}
		if (xpOffset < 0D) {
			stringDoubleMap.put("xpOffset", (double)xpOffset);
		}
		if (xpOffset > 3D) {
			stringDoubleMap.put("xpOffset", (double)xpOffset);
		}
		if (rvsOffset < 0D) {
			stringDoubleMap.put("rvsOffset", (double)rvsOffset);
		}
		if (rvsOffset > 104D) {
			stringDoubleMap.put("rvsOffset", (double)rvsOffset);
		}
		if (gxClass < 0D) {
			stringDoubleMap.put("gxClass", (double)gxClass);
		}
		if (gxClass > 3D) {
			stringDoubleMap.put("gxClass", (double)gxClass);
		}
		if (gxPriority < 0D) {
			stringDoubleMap.put("gxPriority", (double)gxPriority);
		}
		if (gxPriority > 255D) {
			stringDoubleMap.put("gxPriority", (double)gxPriority);
		}
		if (gxMag < 0D) {
			stringDoubleMap.put("gxMag", (double)gxMag);
		}
		if (gxMag > 1023D) {
			stringDoubleMap.put("gxMag", (double)gxMag);
		}
		if (spType < 0D) {
			stringDoubleMap.put("spType", (double)spType);
		}
		if (spType > 1D) {
			stringDoubleMap.put("spType", (double)spType);
		}
		if (spVariant < 0D) {
			stringDoubleMap.put("spVariant", (double)spVariant);
		}
		if (spVariant > 31D) {
			stringDoubleMap.put("spVariant", (double)spVariant);
		}
		return stringDoubleMap;
	}	
	
	@Override
	public void fillWithRandomValues() {
		// Each field is drawn between the bounds listed in getParamMinValues and
		// getParamMaxValues, through the same float interpolation.
		time = getNextRandomLong(0L, Long.MAX_VALUE);
		ccdRow = (byte) getNextRandomLong(1L, 7L);
		// ac and gxPriority are shorts because their maxima, 2112 and 255, exceed the byte limit
		// of 127. rvsOffset, at most 104, still fits in a byte.
		ac = (short) getNextRandomLong(0L, 2112L);
		fov = (byte) getNextRandomLong(0L, 3L);
		xpOffset = (byte) getNextRandomLong(0L, 3L);
		rvsOffset = (byte) getNextRandomLong(0L, 104L);
		gxClass = (byte) getNextRandomLong(0L, 3L);
		gxPriority = (short) getNextRandomLong(0L, 255L);
		gxMag = (short) getNextRandomLong(0L, 1023L);
		spType = (byte) getNextRandomLong(0L, 1L);
		spVariant = (byte) getNextRandomLong(0L, 31L);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Produces "ObjectLogImpl [time=...,ccdRow=...,...]", with every field in declaration
		// order and no spaces after the commas.
		StringBuilder builder = new StringBuilder();
		builder.append("ObjectLogImpl [");
		builder.append("time=");
		builder.append(time);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",ac=");
		builder.append(ac);
		builder.append(",fov=");
		builder.append(fov);
		builder.append(",xpOffset=");
		builder.append(xpOffset);
		builder.append(",rvsOffset=");
		builder.append(rvsOffset);
		builder.append(",gxClass=");
		builder.append(gxClass);
		builder.append(",gxPriority=");
		builder.append(gxPriority);
		builder.append(",gxMag=");
		builder.append(gxMag);
		builder.append(",spType=");
		builder.append(spType);
		builder.append(",spVariant=");
		builder.append(spVariant);
		builder.append("]");
		return builder.toString();
	}	
}
