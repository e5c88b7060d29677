/*
 * Extends the attribute-free secondary header root with a spare byte and three byte arrays,
 * af92Offset, bpWinGeom and rpWinGeom. Its range methods copy the root's maps and add no bounds of
 * their own, so none of these fields is reported out of range. fillWithRandomValues runs the
 * root's empty fill, then draws the spare byte and fresh arrays of 8, 15 and 15 elements over the
 * whole byte range from this class's own generator. toString nests the root's text and prints each
 * array clipped to 20 elements.
 */
package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType1;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of secondary header type 1.
 * 
 * Implements: <ul>
 * <li> {@link gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType1}
 * @see gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType1
 * </ul>
 * 
 */
public class SP1SecondaryHeaderType1Impl
	extends SP1SecondaryHeaderRootImpl
	implements SP1SecondaryHeaderType1, Serializable
{
	// Fields:

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * Hides the root's generator; the private getNextRandomLong below reads this one.
	 */
	static Random ran = new Random();


	// Attribute fields

	protected byte af92Spare;
	protected byte[] af92Offset;
	/**
	 * Like af92Offset, bpWinGeom and rpWinGeom are kept by reference with no length check; only
	 * random fill sets their length, to 15.
	 */
	protected byte[] bpWinGeom;
	protected byte[] rpWinGeom;

	
	// Methods:

	/** 
	 * Public no-args constructor.
	 */
	public SP1SecondaryHeaderType1Impl() {
	}

	/** 
	 * Public constructor that uses attribute values.
	 *
	 * @param af92Spare
	 * @param af92Offset
	 * @param bpWinGeom
	 * @param rpWinGeom
	 */
	public SP1SecondaryHeaderType1Impl(byte af92Spare, byte[] af92Offset, byte[] bpWinGeom, byte[] rpWinGeom) {
		this.af92Spare = af92Spare;
		this.af92Offset = af92Offset;
		this.bpWinGeom = bpWinGeom;
		this.rpWinGeom = rpWinGeom;
	}

	/** 
	 * Public copy constructor.
	 *
	 * @param other the object being copied.
	 */
	public SP1SecondaryHeaderType1Impl(SP1SecondaryHeaderType1 other) {
		// Each array is whatever other's getter returns; with an instance of this class as the
		// source, both objects then share the same three arrays.
		this(
			other.getAf92Spare(),
			other.getAf92Offset(),
			other.getBpWinGeom(),
			other.getRpWinGeom()
		);
	}

	/** 
	 * Public constructor that uses superclass and local attributes.
	 *
	 * @param parent the parent object
	 * @param af92Spare
	 * @param af92Offset
	 * @param bpWinGeom
	 * @param rpWinGeom
	 */
	public SP1SecondaryHeaderType1Impl(SP1SecondaryHeaderRoot parent, byte af92Spare, byte[] af92Offset, byte[] bpWinGeom, byte[] rpWinGeom) {
		// The root's copy constructor copies nothing, so parent adds no state.
		super(parent);
		this.af92Spare = af92Spare;
		this.af92Offset = af92Offset;
		this.bpWinGeom = bpWinGeom;
		this.rpWinGeom = rpWinGeom;
	}

	// Get/set methods:

	@Override
	public byte getAf92Spare() {
		return af92Spare;
	}

	@Override
	public void setAf92Spare(byte af92Spare) {
		this.af92Spare = af92Spare;
	}

	@Override
	public byte[] getAf92Offset() {
		return af92Offset;
	}

	@Override
	public void setAf92Offset(byte[] af92Offset) {
		this.af92Offset = af92Offset;
	}

	@Override
	public byte[] getBpWinGeom() {
		return bpWinGeom;
	}

	@Override
	public void setBpWinGeom(byte[] bpWinGeom) {
		this.bpWinGeom = bpWinGeom;
	}

	@Override
	public byte[] getRpWinGeom() {
		return rpWinGeom;
	}

	@Override
	public void setRpWinGeom(byte[] rpWinGeom) {
		this.rpWinGeom = rpWinGeom;
	}

	// Other data manipulation:

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap!=null) {
			map.putAll(parentMap);
		}
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap!=null) {
			map.putAll(parentMap);
		}
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// No local field has bounds, so the result is only a copy of the root's out-of-range map,
		// which the root shown here leaves empty; a null root map is treated as empty.
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap!=null) {
			map.putAll(parentMap);
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		this.af92Spare = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		// Each array is newly allocated before filling, so arrays previously returned by the
		// getters keep their old contents.
		this.af92Offset = new byte[8];
		for (int i=0;i<af92Offset.length;i++) {
			this.af92Offset[i] = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		}
		// These sizes are set only here; no other method in this class checks array length.
		this.bpWinGeom = new byte[15];
		for (int i=0;i<bpWinGeom.length;i++) {
			this.bpWinGeom[i] = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		}
		this.rpWinGeom = new byte[15];
		for (int i=0;i<rpWinGeom.length;i++) {
			this.rpWinGeom[i] = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		}
	}

	// Interpolates between the bounds in float arithmetic
	private long getNextRandomLong(long lowerRange, long upperRange) {
		// Returns lowerRange + upperPart * (upperRange - lowerRange) in float, truncated toward
		// zero; example: a float of 0.75 over -128 to 127 gives 95.25 - 128 + 96 = 63.25, so 63.
		float upperPart = ran.nextFloat();
		return (long) (upperPart * upperRange + lowerRange - upperPart * lowerRange);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SP1SecondaryHeaderType1Impl [");
		// Nests the root's text, "SP1SecondaryHeaderRootImpl []", before the local values.
		sb.append(super.toString());
		// append the local attributes as ',name=value'
		sb.append(",af92Spare=").append(af92Spare);
		sb.append(",af92Offset=").append((af92Offset!=null) ? Arrays.toString(Arrays.copyOf(af92Offset, Math.min(af92Offset.length, 20))) : null);
		// Arrays of 15 print in full because the clip is at 20; only longer arrays passed to the
		// setters or constructors lose their tail in this text, and a null array prints as null.
		sb.append(",bpWinGeom=").append((bpWinGeom!=null) ? Arrays.toString(Arrays.copyOf(bpWinGeom, Math.min(bpWinGeom.length, 20))) : null);
		sb.append(",rpWinGeom=").append((rpWinGeom!=null) ? Arrays.toString(Arrays.copyOf(rpWinGeom, Math.min(rpWinGeom.length, 20))) : null);
		sb.append(']');
		return sb.toString();
	}



}
