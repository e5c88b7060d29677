package gaia.cu1.gaiatools.tmmodel.sp3.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp3.dm.SP3PrimaryHeader;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data Model implementation for: SP3 Primary Header.
 *
 */
public class SP3PrimaryHeaderImpl extends GaiaRootImpl implements SP3PrimaryHeader, Serializable {

	public static final long serialVersionUID = 1L;
	// Version of DM definition.
	public static final String dmVersion = "21.0.0";
	// reference to GaiaToolsDmVersion class: this is used for finding out DM version for this class
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Shared by every instance and seeded by the default constructor, so generated headers cannot
	 * be replayed between runs.
	 */
	static Random ran = new Random();

	// properties
	protected long refAcquisitionTime;
	protected byte fov;
	protected byte gClass;
	protected short ac;
	protected byte ccdRow;
	protected byte xpWindowTruncatedSmo;
	protected byte xpOffsetSmo;
	protected short gMag;
	protected short gPriority;
	protected byte spare;
	protected byte acShiftSmo;

	/** No-argument constructor. */
	public SP3PrimaryHeaderImpl() {
		super();
	}
	
	/** 
	 * Constructor with all properties. 
	 * 
	 * @param refAcquisitionTime long value.
	 * @param fov byte value. Values must be in range 0 to 2, inclusive.
	 * @param gClass byte value. Values must be in range 0 to 3, inclusive.
	 * @param ac short value. Values must be in range 0 to 2112, inclusive.
	 * @param ccdRow byte value. Values must be in range 1 to 7, inclusive.
	 * @param xpWindowTruncatedSmo byte value.
	 * @param xpOffsetSmo byte value.
	 * @param gMag short value.
	 * @param gPriority short value. Values must be in range 0 to 255, inclusive.
	 * @param spare byte value. Values must be in range 0 to 0, inclusive.
	 * @param acShiftSmo byte value. Values must be in range 0 to 1, inclusive.
	 * 
	 */
	public SP3PrimaryHeaderImpl(long refAcquisitionTime, byte fov, byte gClass, short ac, byte ccdRow, byte xpWindowTruncatedSmo, byte xpOffsetSmo, short gMag, short gPriority, byte spare, byte acShiftSmo) {
		super();
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.gClass = gClass;
		this.ac = ac;
		this.ccdRow = ccdRow;
		this.xpWindowTruncatedSmo = xpWindowTruncatedSmo;
		this.xpOffsetSmo = xpOffsetSmo;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.spare = spare;
		this.acShiftSmo = acShiftSmo;
	}
	
	/** 
	 * Cloning constructor. Note, that constructor only passes "this" object params and not all fields: 
	 * it is unlikely, that parent class is of SP3PrimaryHeader type. In any case it is up to the callee 
	 * to compose final object. 
	 * @param sp3PrimaryHeader SP3PrimaryHeader
	 */
	public SP3PrimaryHeaderImpl(SP3PrimaryHeader sp3PrimaryHeader) {
		// Every field is a primitive, so the copy does not depend on the source afterwards.
		// Base-class state comes from the no-argument super() and is not taken from the source.
		this(
			sp3PrimaryHeader.getRefAcquisitionTime(),
			sp3PrimaryHeader.getFov(),
			sp3PrimaryHeader.getGClass(),
			sp3PrimaryHeader.getAc(),
			sp3PrimaryHeader.getCcdRow(),
			sp3PrimaryHeader.getXpWindowTruncatedSmo(),
			sp3PrimaryHeader.getXpOffsetSmo(),
			sp3PrimaryHeader.getGMag(),
			sp3PrimaryHeader.getGPriority(),
			sp3PrimaryHeader.getSpare(),
			sp3PrimaryHeader.getAcShiftSmo()
		);
	}
	
	// pseudo-random value between low and high, computed in float precision
	private long getNextRandomLong(long low, long high) {
		float f = ran.nextFloat();
		// Equals low + f * (high - low) with f in [0, 1), computed in float, and the cast
		// truncates toward zero. Example: low=0, high=2, f=0.7 gives 1.4, which becomes 1. The
		// result is never below low and, for the ranges used here, stays below high.
		return (long)(f * high + low - f * low);
	}

	
	/**
	 * Property refAcquisitionTime.
	 * 
	 * @return long value
	 */
	@Override
	public long getRefAcquisitionTime() {
		return refAcquisitionTime;
	}
	
	/**
	 * Property refAcquisitionTime.
	 * 
	 * @param refAcquisitionTime long value
	 */
	@Override
	public void setRefAcquisitionTime(long refAcquisitionTime) {
		this.refAcquisitionTime = refAcquisitionTime;
	}
	
	/**
	 * Property fov.
	 * 
	 * Range: 0 to 2, inclusive
	 * 
	 * @return byte value
	 */
	@Override
	public byte getFov() {
		return fov;
	}
	
	/**
	 * Property fov.
	 * 
	 * Range: 0 to 2, inclusive
	 * 
	 * @param fov byte value
	 */
	@Override
	public void setFov(byte fov) {
		this.fov = fov;
	}
	
	/**
	 * Property gClass.
	 * 
	 * Range: 0 to 3, inclusive
	 * 
	 * @return byte value
	 */
	@Override
	public byte getGClass() {
		return gClass;
	}
	
	/**
	 * Property gClass.
	 * 
	 * Range: 0 to 3, inclusive
	 * 
	 * @param gClass byte value
	 */
	@Override
	public void setGClass(byte gClass) {
		this.gClass = gClass;
	}
	
	/**
	 * Property ac.
	 * 
	 * Range: 0 to 2112, inclusive
	 * 
	 * @return short value
	 */
	@Override
	public short getAc() {
		return ac;
	}
	
	/**
	 * Property ac.
	 * 
	 * Range: 0 to 2112, inclusive
	 * 
	 * @param ac short value
	 */
	@Override
	public void setAc(short ac) {
		this.ac = ac;
	}
	
	/**
	 * Property ccdRow.
	 * 
	 * Range: 1 to 7, inclusive
	 * 
	 * @return byte value
	 */
	@Override
	public byte getCcdRow() {
		return ccdRow;
	}
	
	/**
	 * Property ccdRow.
	 * 
	 * Range: 1 to 7, inclusive
	 * 
	 * @param ccdRow byte value
	 */
	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}
	
	/**
	 * Property xpWindowTruncatedSmo.
	 * 
	 * @return byte value
	 */
	@Override
	public byte getXpWindowTruncatedSmo() {
		return xpWindowTruncatedSmo;
	}
	
	/**
	 * Property xpWindowTruncatedSmo.
	 * 
	 * @param xpWindowTruncatedSmo byte value
	 */
	@Override
	public void setXpWindowTruncatedSmo(byte xpWindowTruncatedSmo) {
		this.xpWindowTruncatedSmo = xpWindowTruncatedSmo;
	}
	
	/**
	 * Property xpOffsetSmo.
	 * 
	 * @return byte value
	 */
	@Override
	public byte getXpOffsetSmo() {
		return xpOffsetSmo;
	}
	
	/**
	 * Property xpOffsetSmo.
	 * 
	 * @param xpOffsetSmo byte value
	 */
	@Override
	public void setXpOffsetSmo(byte xpOffsetSmo) {
		this.xpOffsetSmo = xpOffsetSmo;
	}
	
	/**
	 * Property gMag.
	 * 
	 * @return short value
	 */
	@Override
	public short getGMag() {
		return gMag;
	}
	
	/**
	 * Property gMag.
	 * 
	 * @param gMag short value
	 */
	@Override
	public void setGMag(short gMag) {
		this.gMag = gMag;
	}
	
	/**
	 * Property gPriority.
	 * 
	 * Range: 0 to 255, inclusive
	 * 
	 * @return short value
	 */
	@Override
	public short getGPriority() {
		return gPriority;
	}
	
	/**
	 * Property gPriority.
	 * 
	 * Range: 0 to 255, inclusive
	 * 
	 * @param gPriority short value
	 */
	@Override
	public void setGPriority(short gPriority) {
		this.gPriority = gPriority;
	}
	
	/**
	 * Property spare.
	 * 
	 * Range: 0 to 0, inclusive
	 * 
	 * @return byte value
	 */
	@Override
	public byte getSpare() {
		return spare;
	}
	
	/**
	 * Property spare.
	 * 
	 * Range: 0 to 0, inclusive
	 * 
	 * @param spare byte value
	 */
	@Override
	public void setSpare(byte spare) {
		this.spare = spare;
	}
	
	/**
	 * Property acShiftSmo.
	 * 
	 * Range: 0 to 1, inclusive
	 * 
	 * @return byte value
	 */
	@Override
	public byte getAcShiftSmo() {
		return acShiftSmo;
	}
	
	/**
	 * Property acShiftSmo.
	 * 
	 * Range: 0 to 1, inclusive
	 * 
	 * @param acShiftSmo byte value
	 */
	@Override
	public void setAcShiftSmo(byte acShiftSmo) {
		this.acShiftSmo = acShiftSmo;
	}

	
	/**
	 * @return a map of param name and min values
	 * (that are not parameterized) 
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Only the seven fields with declared ranges get entries. refAcquisitionTime,
		// xpWindowTruncatedSmo, xpOffsetSmo and gMag have no limits. These literals are repeated
		// in the max map and in getParamOutOfRangeValues, so a change to one range must be made in
		// all three places.
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("fov", Double.parseDouble("0"));

		map.put("gClass", Double.parseDouble("0"));

		map.put("ac", Double.parseDouble("0"));

		map.put("ccdRow", Double.parseDouble("1"));

		map.put("gPriority", Double.parseDouble("0"));

		map.put("spare", Double.parseDouble("0"));

		map.put("acShiftSmo", Double.parseDouble("0"));

		return map;
	}
	
	/**
	 * @return a map of param name and max values
	 * (that are not parameterized)
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("fov", Double.parseDouble("2"));

		map.put("gClass", Double.parseDouble("3"));

		map.put("ac", Double.parseDouble("2112"));

		map.put("ccdRow", Double.parseDouble("7"));

		map.put("gPriority", Double.parseDouble("255"));

		map.put("spare", Double.parseDouble("0"));

		map.put("acShiftSmo", Double.parseDouble("1"));

		return map;
	}
	
	/**
	 * @return a map of param name and current out of range values
	 * (that are not parameterized), only returns values that are outside the min-max range
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// The setters never check ranges; this is the only place they are applied. Each byte or
		// short field is promoted to double before comparison. Signed bytes can be negative, so
		// the lower-bound checks can fire. The two bounds exclude each other, so each key is
		// written at most once.
		Map<String, Double> map = new HashMap<String, Double>();
		if (this.fov < Double.parseDouble("0")) {
			map.put("fov", Double.valueOf(this.fov));
		}

		if (this.fov > Double.parseDouble("2")) {
			map.put("fov", Double.valueOf(this.fov));
		}

		if (this.gClass < Double.parseDouble("0")) {
			map.put("gClass", Double.valueOf(this.gClass));
		}

		if (this.gClass > Double.parseDouble("3")) {
			map.put("gClass", Double.valueOf(this.gClass));
		}

		if (this.ac < Double.parseDouble("0")) {
			map.put("ac", Double.valueOf(this.ac));
		}

		if (this.ac > Double.parseDouble("2112")) {
			map.put("ac", Double.valueOf(this.ac));
		}

		// With every field still at 0, ccdRow is the only entry reported, with the value 0.0,
		// because its lower bound is 1.
		if (this.ccdRow < Double.parseDouble("1")) {
			map.put("ccdRow", Double.valueOf(this.ccdRow));
		}

		if (this.ccdRow > Double.parseDouble("7")) {
			map.put("ccdRow", Double.valueOf(this.ccdRow));
		}

		if (this.gPriority < Double.parseDouble("0")) {
			map.put("gPriority", Double.valueOf(this.gPriority));
		}

		if (this.gPriority > Double.parseDouble("255")) {
			map.put("gPriority", Double.valueOf(this.gPriority));
		}

		if (this.spare < Double.parseDouble("0")) {
			map.put("spare", Double.valueOf(this.spare));
		}

		// The only allowed value is 0, so any non-zero spare is reported.
		if (this.spare > Double.parseDouble("0")) {
			map.put("spare", Double.valueOf(this.spare));
		}

		if (this.acShiftSmo < Double.parseDouble("0")) {
			map.put("acShiftSmo", Double.valueOf(this.acShiftSmo));
		}

		if (this.acShiftSmo > Double.parseDouble("1")) {
			map.put("acShiftSmo", Double.valueOf(this.acShiftSmo));
		}

		return map;
	}		
			

	@Override
	public void fillWithRandomValues() {
		// Over the full long range this amounts to (2f - 1) * 2^63 in float. Only about 24
		// significant bits vary, and the cast clamps the result to the long limits.
		refAcquisitionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		fov = (byte) getNextRandomLong(0, 2);
		
		gClass = (byte) getNextRandomLong(0, 3);
		
		ac = (short) getNextRandomLong(0, 2112);
		
		ccdRow = (byte) getNextRandomLong(1, 7);
		
		// No declared range applies, so the draw covers the whole signed byte range.
		xpWindowTruncatedSmo = (byte) getNextRandomLong(-128, 127);
		
		xpOffsetSmo = (byte) getNextRandomLong(-128, 127);
		
		// Every short is exact in float, so the whole signed short range is sampled without
		// rounding.
		gMag = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		
		gPriority = (short) getNextRandomLong(0, 255);
		
		// With low and high both 0 the result is always 0, the only value spare allows.
		spare = (byte) getNextRandomLong(0, 0);
		
		acShiftSmo = (byte) getNextRandomLong(0, 1);
		
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SP3PrimaryHeaderImpl [");
		builder.append("refAcquisitionTime=");
		builder.append(refAcquisitionTime);
		builder.append(",fov=");
		builder.append(fov);
		builder.append(",gClass=");
		builder.append(gClass);
		builder.append(",ac=");
		builder.append(ac);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",xpWindowTruncatedSmo=");
		builder.append(xpWindowTruncatedSmo);
		builder.append(",xpOffsetSmo=");
		builder.append(xpOffsetSmo);
		builder.append(",gMag=");
		builder.append(gMag);
		builder.append(",gPriority=");
		builder.append(gPriority);
		builder.append(",spare=");
		builder.append(spare);
		builder.append(",acShiftSmo=");
		builder.append(acShiftSmo);
		builder.append("]");
		return builder.toString();
	}
}
