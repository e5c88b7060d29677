/*
 * Holds one primary header record as plain fields, set through the value constructor, the copy
 * constructor or the setters and read back through the getters. Seven of the fields carry numeric
 * bounds: getParamMinValues and getParamMaxValues publish them, getParamOutOfRangeValues reports
 * current values that fall outside them, and fillWithRandomValues draws each of those seven inside
 * the same bounds. The remaining six fields have no bounds here and are filled across their whole
 * Java type range. All random draws go through one static generator shared by every instance.
 */
package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1PrimaryHeader;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of primary header.
 * 
 * Implements: <ul>
 * <li> {@link gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1PrimaryHeader}
 * @see gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1PrimaryHeader
 * </ul>
 * 
 */
public class SP1PrimaryHeaderImpl
	extends GaiaRootImpl
	implements SP1PrimaryHeader, Serializable
{
	// Fields:

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Fixed at 1, so Java serialization accepts any stream written with this same value; changing
	 * the field layout without changing it lets older streams load with default values for added
	 * fields.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance of this class and used only through getNextRandomLong.
	 */
	static Random ran = new Random();


	// Attribute fields

	protected long refAcquisitionTime;
	/**
	 * This field and gClass, ac, ccdRow, objectType, gPriority and af1Centering are the seven
	 * bounded ones. Their bounds are written as literals in the min map, the max map, the
	 * out-of-range checks and fillWithRandomValues, so a changed bound must be changed in all four
	 * places.
	 */
	protected byte fov;
	protected byte gClass;
	protected short ac;
	protected byte ccdRow;
	protected byte objectType;
	/**
	 * Has no bound: it has no min, max or out-of-range entry, and random fill spans the whole
	 * short range.
	 */
	protected short gMag;
	protected short gPriority;
	/**
	 * This field, the next two and xpOffset have no bounds and are filled across the whole byte
	 * range.
	 */
	protected byte xpDataPresent;
	protected byte afWindowTruncated;
	protected byte xpWindowTruncated;
	protected byte af1Centering;
	protected byte xpOffset;

	
	// Methods:

	/** 
	 * Public no-args constructor.
	 */
	public SP1PrimaryHeaderImpl() {
	}

	/** 
	 * Public constructor that uses attribute values.
	 *
	 * @param refAcquisitionTime
	 * @param fov
	 * @param gClass
	 * @param ac
	 * @param ccdRow
	 * @param objectType
	 * @param gMag
	 * @param gPriority
	 * @param xpDataPresent
	 * @param afWindowTruncated
	 * @param xpWindowTruncated
	 * @param af1Centering
	 * @param xpOffset
	 */
	public SP1PrimaryHeaderImpl(long refAcquisitionTime, byte fov, byte gClass, short ac, byte ccdRow, byte objectType, short gMag, short gPriority, byte xpDataPresent, byte afWindowTruncated, byte xpWindowTruncated, byte af1Centering, byte xpOffset) {
		// Stores each argument as given, with no range check; out-of-bound values only show up
		// later in getParamOutOfRangeValues.
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.gClass = gClass;
		this.ac = ac;
		this.ccdRow = ccdRow;
		this.objectType = objectType;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.xpDataPresent = xpDataPresent;
		this.afWindowTruncated = afWindowTruncated;
		this.xpWindowTruncated = xpWindowTruncated;
		this.af1Centering = af1Centering;
		this.xpOffset = xpOffset;
	}

	/** 
	 * Public copy constructor.
	 *
	 * @param other the object being copied.
	 */
	public SP1PrimaryHeaderImpl(SP1PrimaryHeader other) {
		// Reads all thirteen values through the interface getters, so any SP1PrimaryHeader
		// implementation can be copied; a null argument throws NullPointerException at the first
		// getter call.
		this(
			other.getRefAcquisitionTime(),
			other.getFov(),
			other.getGClass(),
			other.getAc(),
			other.getCcdRow(),
			other.getObjectType(),
			other.getGMag(),
			other.getGPriority(),
			other.getXpDataPresent(),
			other.getAfWindowTruncated(),
			other.getXpWindowTruncated(),
			other.getAf1Centering(),
			other.getXpOffset()
		);
	}

	// Get/set methods:

	@Override
	public long getRefAcquisitionTime() {
		return refAcquisitionTime;
	}

	@Override
	public void setRefAcquisitionTime(long refAcquisitionTime) {
		this.refAcquisitionTime = refAcquisitionTime;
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
	public byte getGClass() {
		return gClass;
	}

	@Override
	public void setGClass(byte gClass) {
		this.gClass = gClass;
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
	public byte getCcdRow() {
		return ccdRow;
	}

	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}

	@Override
	public byte getObjectType() {
		return objectType;
	}

	@Override
	public void setObjectType(byte objectType) {
		this.objectType = objectType;
	}

	@Override
	public short getGMag() {
		return gMag;
	}

	@Override
	public void setGMag(short gMag) {
		this.gMag = gMag;
	}

	@Override
	public short getGPriority() {
		return gPriority;
	}

	@Override
	public void setGPriority(short gPriority) {
		this.gPriority = gPriority;
	}

	@Override
	public byte getXpDataPresent() {
		return xpDataPresent;
	}

	@Override
	public void setXpDataPresent(byte xpDataPresent) {
		this.xpDataPresent = xpDataPresent;
	}

	@Override
	public byte getAfWindowTruncated() {
		return afWindowTruncated;
	}

	@Override
	public void setAfWindowTruncated(byte afWindowTruncated) {
		this.afWindowTruncated = afWindowTruncated;
	}

	@Override
	public byte getXpWindowTruncated() {
		return xpWindowTruncated;
	}

	@Override
	public void setXpWindowTruncated(byte xpWindowTruncated) {
		this.xpWindowTruncated = xpWindowTruncated;
	}

	@Override
	public byte getAf1Centering() {
		return af1Centering;
	}

	@Override
	public void setAf1Centering(byte af1Centering) {
		this.af1Centering = af1Centering;
	}

	@Override
	public byte getXpOffset() {
		return xpOffset;
	}

	@Override
	public void setXpOffset(byte xpOffset) {
		this.xpOffset = xpOffset;
	}

	// Other data manipulation:

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on each call, so callers may change it freely; fields without a key
		// here are also never checked by getParamOutOfRangeValues.
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("fov", 0.0);
		map.put("gClass", 0.0);
		map.put("ac", 0.0);
		// ccdRow is the only field whose lower bound is 1 rather than 0.
		map.put("ccdRow", 1.0);
		map.put("objectType", 0.0);
		map.put("gPriority", 0.0);
		map.put("af1Centering", 0.0);
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("fov", 2.0);
		map.put("gClass", 3.0);
		// ac and gPriority are shorts, so their upper bounds of 2112 and 255 lie well inside the
		// type range; the byte fields can also exceed their bounds with values up to 127.
		map.put("ac", 2112.0);
		map.put("ccdRow", 7.0);
		map.put("objectType", 6.0);
		map.put("gPriority", 255.0);
		map.put("af1Centering", 7.0);
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		// Each field is widened to double and compared against the same literals as the min and
		// max maps, and a field inside its bounds gets no entry, so an empty map means all seven
		// are in range. Example: ccdRow = 0 fails the 1.0 check and yields {ccdRow=0.0}, while
		// ccdRow = 7 adds nothing.
		if (this.fov<0.0) map.put("fov", (double) fov);
		if (this.fov>2.0) map.put("fov", (double) fov);
		if (this.gClass<0.0) map.put("gClass", (double) gClass);
		if (this.gClass>3.0) map.put("gClass", (double) gClass);
		if (this.ac<0.0) map.put("ac", (double) ac);
		if (this.ac>2112.0) map.put("ac", (double) ac);
		if (this.ccdRow<1.0) map.put("ccdRow", (double) ccdRow);
		if (this.ccdRow>7.0) map.put("ccdRow", (double) ccdRow);
		if (this.objectType<0.0) map.put("objectType", (double) objectType);
		if (this.objectType>6.0) map.put("objectType", (double) objectType);
		if (this.gPriority<0.0) map.put("gPriority", (double) gPriority);
		if (this.gPriority>255.0) map.put("gPriority", (double) gPriority);
		if (this.af1Centering<0.0) map.put("af1Centering", (double) af1Centering);
		if (this.af1Centering>7.0) map.put("af1Centering", (double) af1Centering);
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// Each draw passes the field's bounds to getNextRandomLong and narrows the long result
		// with a cast; for the seven bounded fields these bounds match the min and max maps.
		this.refAcquisitionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.fov = (byte) getNextRandomLong(0L, 2L);
		this.gClass = (byte) getNextRandomLong(0L, 3L);
		// Example: a float of 0.25 gives 0.25 * 2112 + 0 - 0 = 528, so ac becomes 528.
		this.ac = (short) getNextRandomLong(0L, 2112L);
		// Example: a float of 0.5 gives 0.5 * 7 + 1 - 0.5 * 1 = 4.0, so ccdRow becomes 4.
		this.ccdRow = (byte) getNextRandomLong(1L, 7L);
		this.objectType = (byte) getNextRandomLong(0L, 6L);
		this.gMag = (short) getNextRandomLong((long) Short.MIN_VALUE, (long) Short.MAX_VALUE);
		this.gPriority = (short) getNextRandomLong(0L, 255L);
		// With a full byte range the cast truncates toward zero: a float of 0.5 gives 63.5 - 128 +
		// 64 = -0.5, which becomes 0.
		this.xpDataPresent = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		this.afWindowTruncated = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		this.xpWindowTruncated = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		this.af1Centering = (byte) getNextRandomLong(0L, 7L);
		this.xpOffset = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
	}

	// Interpolates between the bounds in float arithmetic
	private long getNextRandomLong(long lowerRange, long upperRange) {
		// nextFloat lies in [0, 1), and the return expression equals lowerRange + upperPart *
		// (upperRange - lowerRange). It is evaluated in float because upperPart is a float, and
		// the long cast then drops the fraction.
		float upperPart = ran.nextFloat();
		return (long) (upperPart * upperRange + lowerRange - upperPart * lowerRange);
	}


	@Override
	public String toString() {
		// Produces "SP1PrimaryHeaderImpl [name=value,...]" with all thirteen fields in declaration
		// order and no comma before the closing bracket.
		StringBuilder sb = new StringBuilder();
		sb.append("SP1PrimaryHeaderImpl [");
		// append the local attributes as 'name=value,'
		sb.append("refAcquisitionTime=").append(refAcquisitionTime).append(',');
		sb.append("fov=").append(fov).append(',');
		sb.append("gClass=").append(gClass).append(',');
		sb.append("ac=").append(ac).append(',');
		sb.append("ccdRow=").append(ccdRow).append(',');
		sb.append("objectType=").append(objectType).append(',');
		sb.append("gMag=").append(gMag).append(',');
		sb.append("gPriority=").append(gPriority).append(',');
		sb.append("xpDataPresent=").append(xpDataPresent).append(',');
		sb.append("afWindowTruncated=").append(afWindowTruncated).append(',');
		sb.append("xpWindowTruncated=").append(xpWindowTruncated).append(',');
		sb.append("af1Centering=").append(af1Centering).append(',');
		sb.append("xpOffset=").append(xpOffset);
		sb.append(']');
		return sb.toString();
	}



}
