package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.Observation;
import gaia.cu1.mdb.cu2.sd.dm.ObservationWindow;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Unlike ObjectLogImpl, this class holds a nested ObservationWindow and arrays of windows and
 * bytes. They are kept by reference, and their own range checks are merged into
 * getParamOutOfRangeValues.
 */
public class ObservationImpl extends GaiaRootImpl implements Observation, Serializable {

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
	 * Field of View,
	 * min value: 1, max value: 4
	 */
	protected byte fov;
	/** 
	 * CCD Row,
	 * min value: 1, max value: 7
	 */
	protected byte ccdRow;
	/** 
	 * G magnitude of the source
	 */
	protected double gMag;
	/** 
	 * G-class of the source,
	 * min value: 0, max value: 3
	 */
	protected byte gClass;
	/** 
	 * Priority of the source (value),
	 * min value: 0, max value: 255
	 */
	protected short gPriority;
	/** 
	 * S/M windows
	 */
	protected ObservationWindow smWin;
	/** 
	 * AF centring
	 */
	protected byte[] afCentring;
	/** 
	 * AF windows
	 */
	protected ObservationWindow[] afWin;
	/** 
	 * XP offset,
	 * min value: 0, max value: 3
	 */
	protected byte xpOffset;
	/** 
	 * XP windows
	 */
	protected ObservationWindow[] xpWin;
	/** 
	 * G RVS magnitude
	 */
	protected double gRvsMag;
	/** 
	 * G RVS Priority,
	 * min value: 0, max value: 255
	 */
	protected short gRvsPriority;
	/** 
	 * RVS offset,
	 * min value: 0, max value: 104
	 */
	protected byte rvsOffset;
	/** 
	 * RVS windows
	 */
	protected ObservationWindow[] rvsWin;
	/** 
	 * Object type (star, double-star, etc...),
	 * min value: 0, max value: 6
	 */
	protected byte objectType;


	/**
	 * Empty constructor
	 */
	public ObservationImpl() {
		/* empty */
	}
	
	/**
	 * Constructor with fields
	 * 
	 * @param fov Field of View
	 * @param ccdRow CCD Row
	 * @param gMag G magnitude of the source
	 * @param gClass G-class of the source
	 * @param gPriority Priority of the source (value)
	 * @param smWin S/M windows
	 * @param afCentring AF centring
	 * @param afWin AF windows
	 * @param xpOffset XP offset
	 * @param xpWin XP windows
	 * @param gRvsMag G RVS magnitude
	 * @param gRvsPriority G RVS Priority
	 * @param rvsOffset RVS offset
	 * @param rvsWin RVS windows
	 * @param objectType Object type (star, double-star, etc...)
	 */
	public ObservationImpl(
			byte fov,
			byte ccdRow,
			double gMag,
			byte gClass,
			short gPriority,
			ObservationWindow smWin,
			byte[] afCentring,
			ObservationWindow[] afWin,
			byte xpOffset,
			ObservationWindow[] xpWin,
			double gRvsMag,
			short gRvsPriority,
			byte rvsOffset,
			ObservationWindow[] rvsWin,
			byte objectType
			) {
		super();
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.gMag = gMag;
		this.gClass = gClass;
		this.gPriority = gPriority;
		// The window and the arrays are stored as given, without copying. Later changes made
		// through the caller's references show up in this object, in its toString and in its range
		// report.
		this.smWin = smWin;
		this.afCentring = afCentring;
		this.afWin = afWin;
		this.xpOffset = xpOffset;
		this.xpWin = xpWin;
		this.gRvsMag = gRvsMag;
		this.gRvsPriority = gRvsPriority;
		this.rvsOffset = rvsOffset;
		this.rvsWin = rvsWin;
		this.objectType = objectType;
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param data Object to copy
	 */
	public ObservationImpl(
			Observation data
	) {
		// Passes on whatever the getters of data return, so windows and arrays are shared with
		// data unless its getters hand out copies. A null argument throws NullPointerException at
		// the first getter call.
		this(
			data.getFov(),
			data.getCcdRow(),
			data.getGMag(),
			data.getGClass(),
			data.getGPriority(),
			data.getSmWin(),
			data.getAfCentring(),
			data.getAfWin(),
			data.getXpOffset(),
			data.getXpWin(),
			data.getGRvsMag(),
			data.getGRvsPriority(),
			data.getRvsOffset(),
			data.getRvsWin(),
			data.getObjectType()
		);
	}
	/*
	 * Returns a random value interpolated between min and max
	 */
	private long getNextRandomLong(long min, long max) {
		// Same interpolation as in ObjectLogImpl: min + ranFlt * (max - min) in float, truncated
		// toward zero. For example, min 0, max 255 and ranFlt 0.5 give 127.
		float ranFlt = ran.nextFloat();
		return (long) (ranFlt * max + min - ranFlt * min);				
	}

	/**
	 * Field of View
	 */
	@Override
	public byte getFov() {
		return fov;
	}
	
	/**
	 * Field of View
	 */
	@Override
	public void setFov(byte fov) {
		this.fov = fov;
	}
	/**
	 * CCD Row
	 */
	@Override
	public byte getCcdRow() {
		return ccdRow;
	}
	
	/**
	 * CCD Row
	 */
	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}
	/**
	 * G magnitude of the source
	 */
	@Override
	public double getGMag() {
		return gMag;
	}
	
	/**
	 * G magnitude of the source
	 */
	@Override
	public void setGMag(double gMag) {
		this.gMag = gMag;
	}
	/**
	 * G-class of the source
	 */
	@Override
	public byte getGClass() {
		return gClass;
	}
	
	/**
	 * G-class of the source
	 */
	@Override
	public void setGClass(byte gClass) {
		this.gClass = gClass;
	}
	/**
	 * Priority of the source (value)
	 */
	@Override
	public short getGPriority() {
		return gPriority;
	}
	
	/**
	 * Priority of the source (value)
	 */
	@Override
	public void setGPriority(short gPriority) {
		this.gPriority = gPriority;
	}
	/**
	 * S/M windows
	 */
	@Override
	public ObservationWindow getSmWin() {
		return smWin;
	}
	
	/**
	 * S/M windows
	 */
	@Override
	public void setSmWin(ObservationWindow smWin) {
		this.smWin = smWin;
	}
	/**
	 * AF centring
	 */
	@Override
	public byte[] getAfCentring() {
		return afCentring;
	}
	
	/**
	 * AF centring
	 */
	@Override
	public void setAfCentring(byte[] afCentring) {
		this.afCentring = afCentring;
	}
	/**
	 * AF windows
	 */
	@Override
	public ObservationWindow[] getAfWin() {
		return afWin;
	}
	
	/**
	 * AF windows
	 */
	@Override
	public void setAfWin(ObservationWindow[] afWin) {
		this.afWin = afWin;
	}
	/**
	 * XP offset
	 */
	@Override
	public byte getXpOffset() {
		return xpOffset;
	}
	
	/**
	 * XP offset
	 */
	@Override
	public void setXpOffset(byte xpOffset) {
		this.xpOffset = xpOffset;
	}
	/**
	 * XP windows
	 */
	@Override
	public ObservationWindow[] getXpWin() {
		return xpWin;
	}
	
	/**
	 * XP windows
	 */
	@Override
	public void setXpWin(ObservationWindow[] xpWin) {
		this.xpWin = xpWin;
	}
	/**
	 * G RVS magnitude
	 */
	@Override
	public double getGRvsMag() {
		return gRvsMag;
	}
	
	/**
	 * G RVS magnitude
	 */
	@Override
	public void setGRvsMag(double gRvsMag) {
		this.gRvsMag = gRvsMag;
	}
	/**
	 * G RVS Priority
	 */
	@Override
	public short getGRvsPriority() {
		return gRvsPriority;
	}
	
	/**
	 * G RVS Priority
	 */
	@Override
	public void setGRvsPriority(short gRvsPriority) {
		this.gRvsPriority = gRvsPriority;
	}
	/**
	 * RVS offset
	 */
	@Override
	public byte getRvsOffset() {
		return rvsOffset;
	}
	
	/**
	 * RVS offset
	 */
	@Override
	public void setRvsOffset(byte rvsOffset) {
		this.rvsOffset = rvsOffset;
	}
	/**
	 * RVS windows
	 */
	@Override
	public ObservationWindow[] getRvsWin() {
		return rvsWin;
	}
	
	/**
	 * RVS windows
	 */
	@Override
	public void setRvsWin(ObservationWindow[] rvsWin) {
		this.rvsWin = rvsWin;
	}
	/**
	 * Object type (star, double-star, etc...)
	 */
	@Override
	public byte getObjectType() {
		return objectType;
	}
	
	/**
	 * Object type (star, double-star, etc...)
	 */
	@Override
	public void setObjectType(byte objectType) {
		this.objectType = objectType;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Only the bounded scalar fields are listed. gMag, gRvsMag, afCentring and the windows
		// have no entries. fov runs from 1 to 4 here, whereas ObjectLogImpl declares 0 to 3.
		Map<String, Double> stringDoubleMap = new HashMap<String, Double>();
		stringDoubleMap.put("fov", 1D);
		stringDoubleMap.put("ccdRow", 1D);
		stringDoubleMap.put("gClass", 0D);
		stringDoubleMap.put("gPriority", 0D);
		stringDoubleMap.put("xpOffset", 0D);
		stringDoubleMap.put("gRvsPriority", 0D);
		stringDoubleMap.put("rvsOffset", 0D);
		stringDoubleMap.put("objectType", 0D);
		return stringDoubleMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// The key set matches getParamMinValues exactly, so every listed field has both a lower
		// and an upper bound.
		Map<String, Double> stringDoubleMap = new HashMap<String, Double>();
		stringDoubleMap.put("fov", 4D);
		stringDoubleMap.put("ccdRow", 7D);
		stringDoubleMap.put("gClass", 3D);
		stringDoubleMap.put("gPriority", 255D);
		stringDoubleMap.put("xpOffset", 3D);
		stringDoubleMap.put("gRvsPriority", 255D);
		stringDoubleMap.put("rvsOffset", 104D);
		stringDoubleMap.put("objectType", 6D);
		return stringDoubleMap;
	}
	
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Scalar fields are reported under their own names when outside their bounds. Problems
		// found inside nested windows are merged in, and an empty map means nothing was out of
		// range.
		Map<String, Double> stringDoubleMap = new HashMap<String, Double>();
		if (fov < 1D) {
			stringDoubleMap.put("fov", (double)fov);
		}
		if (fov > 4D) {
			stringDoubleMap.put("fov", (double)fov);
		}
		if (ccdRow < 1D) {
			stringDoubleMap.put("ccdRow", (double)ccdRow);
		}
		if (ccdRow > 7D) {
			stringDoubleMap.put("ccdRow", (double)ccdRow);
		}
		if (gClass < 0D) {
			stringDoubleMap.put("gClass", (double)gClass);
		}
		if (gClass > 3D) {
			stringDoubleMap.put("gClass", (double)gClass);
		}
		if (gPriority < 0D) {
			stringDoubleMap.put("gPriority", (double)gPriority);
		}
		if (gPriority > 255D) {
			stringDoubleMap.put("gPriority", (double)gPriority);
		}
		// A null S/M window is skipped. Otherwise its keys are added under an "smWin." prefix,
		// which keeps them apart from this object's own field names.
		if (smWin != null) {
			for (String innerKey : smWin.getParamOutOfRangeValues().keySet()) {
				stringDoubleMap.put("smWin." + innerKey, smWin.getParamOutOfRangeValues().get(innerKey));
			}
		}
		// A null array, or a null element within it, contributes nothing.
		if (afWin != null) {
			for (int index = 0; index < afWin.length; index++) {
				if (afWin[index] != null) {
					for (String innerKey : afWin[index].getParamOutOfRangeValues().keySet()) {
						stringDoubleMap.put(innerKey, afWin[index].getParamOutOfRangeValues().get(innerKey));
					}
				}
			}
		}
		if (xpOffset < 0D) {
			stringDoubleMap.put("xpOffset", (double)xpOffset);
		}
		if (xpOffset > 3D) {
			stringDoubleMap.put("xpOffset", (double)xpOffset);
		}
		if (xpWin != null) {
			for (int index = 0; index < xpWin.length; index++) {
				if (xpWin[index] != null) {
					for (String innerKey : xpWin[index].getParamOutOfRangeValues().keySet()) {
						stringDoubleMap.put(innerKey, xpWin[index].getParamOutOfRangeValues().get(innerKey));
					}
				}
			}
		}
		if (gRvsPriority < 0D) {
			stringDoubleMap.put("gRvsPriority", (double)gRvsPriority);
		}
		if (gRvsPriority > 255D) {
			stringDoubleMap.put("gRvsPriority", (double)gRvsPriority);
		}
		if (rvsOffset < 0D) {
			stringDoubleMap.put("rvsOffset", (double)rvsOffset);
		}
		if (rvsOffset > 104D) {
			stringDoubleMap.put("rvsOffset", (double)rvsOffset);
		}
		if (rvsWin != null) {
			for (int index = 0; index < rvsWin.length; index++) {
				if (rvsWin[index] != null) {
					for (String innerKey : rvsWin[index].getParamOutOfRangeValues().keySet()) {
						stringDoubleMap.put(innerKey, rvsWin[index].getParamOutOfRangeValues().get(innerKey));
					}
				}
			}
		}
		if (objectType < 0D) {
			stringDoubleMap.put("objectType", (double)objectType);
		}
		if (objectType > 6D) {
			stringDoubleMap.put("objectType", (double)objectType);
		}
		return stringDoubleMap;
	}	
	
	@Override
	public void fillWithRandomValues() {
		// Scalar fields are drawn between the bounds of getParamMinValues and getParamMaxValues.
		fov = (byte) getNextRandomLong(1L, 4L);
		ccdRow = (byte) getNextRandomLong(1L, 7L);
		// gMag and gRvsMag receive a float from [0, 1). No bounds are declared for them.
		gMag = ran.nextFloat();
		gClass = (byte) getNextRandomLong(0L, 3L);
		gPriority = (short) getNextRandomLong(0L, 255L);
		// Each call allocates a new window and new arrays instead of refilling the existing ones.
		// Arrays or windows previously shared with other objects are therefore left untouched.
		smWin = new ObservationWindowImpl();
		smWin.fillWithRandomValues();
		// The lengths used here are 9 AF centring bytes, 9 AF windows, 4 XP windows and 3 RVS
		// windows. afCentring values span the full byte range, -128 to 127.
		afCentring = new byte[9];
		for (int index = 0; index < afCentring.length; index++) {
			afCentring[index] = (byte) getNextRandomLong(-128L, 127L);
		}
		afWin = new ObservationWindow[9];
		for (int index = 0; index < afWin.length; index++) {
			afWin[index] = new ObservationWindowImpl();
			afWin[index].fillWithRandomValues();
		}
		xpOffset = (byte) getNextRandomLong(0L, 3L);
		xpWin = new ObservationWindow[4];
		for (int index = 0; index < xpWin.length; index++) {
			xpWin[index] = new ObservationWindowImpl();
			xpWin[index].fillWithRandomValues();
		}
		gRvsMag = ran.nextFloat();
		gRvsPriority = (short) getNextRandomLong(0L, 255L);
		rvsOffset = (byte) getNextRandomLong(0L, 104L);
		rvsWin = new ObservationWindow[3];
		for (int index = 0; index < rvsWin.length; index++) {
			rvsWin[index] = new ObservationWindowImpl();
			rvsWin[index].fillWithRandomValues();
		}
		objectType = (byte) getNextRandomLong(0L, 6L);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Produces "ObservationImpl [fov=...,...]" in field declaration order. Windows are printed
		// through their own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("ObservationImpl [");
		builder.append("fov=");
		builder.append(fov);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",gMag=");
		builder.append(gMag);
		builder.append(",gClass=");
		builder.append(gClass);
		builder.append(",gPriority=");
		builder.append(gPriority);
		builder.append(",smWin=");
		builder.append(smWin);
		builder.append(",afCentring=");
		// Arrays show at most their first 20 elements, which keeps the string short for long
		// arrays. A null array prints as "null". Arrays built by fillWithRandomValues, with at
		// most 9 elements, are shown in full.
		builder.append(afCentring != null ?
				Arrays.toString(Arrays
						.copyOf(afCentring, Math.min(afCentring.length, 20)))
				: null);
		builder.append(",afWin=");
		builder.append(afWin != null 
				? Arrays.toString(Arrays
						.copyOf(afWin, Math.min(afWin.length, 20)))
						: null);
		builder.append(",xpOffset=");
		builder.append(xpOffset);
		builder.append(",xpWin=");
		builder.append(xpWin != null 
				? Arrays.toString(Arrays
						.copyOf(xpWin, Math.min(xpWin.length, 20)))
						: null);
		builder.append(",gRvsMag=");
		builder.append(gRvsMag);
		builder.append(",gRvsPriority=");
		builder.append(gRvsPriority);
		builder.append(",rvsOffset=");
		builder.append(rvsOffset);
		builder.append(",rvsWin=");
		builder.append(rvsWin != null 
				? Arrays.toString(Arrays
						.copyOf(rvsWin, Math.min(rvsWin.length, 20)))
						: null);
		builder.append(",objectType=");
		builder.append(objectType);
		builder.append("]");
		return builder.toString();
	}	
}
