/*
 * Extends the attribute-free secondary header root with one spare byte and one byte array, both
 * held as plain fields. The range methods start from the root's maps and add nothing, so every map
 * they return holds only the root's entries, and the root shown here supplies none.
 * fillWithRandomValues runs the root's fill first, then draws the spare byte and a new
 * eight-element array over the whole byte range from this class's own static generator. toString
 * wraps the root's text and appends the two local values.
 */
package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType0;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of secondary header type 0.
 * 
 * Implements: <ul>
 * <li> {@link gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType0}
 * @see gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType0
 * </ul>
 * 
 */
public class SP1SecondaryHeaderType0Impl
	extends SP1SecondaryHeaderRootImpl
	implements SP1SecondaryHeaderType0, Serializable
{
	// Fields:

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * Hides the root's generator of the same name; getNextRandomLong here is private to this
	 * class, so random fill in this class uses this one.
	 */
	static Random ran = new Random();


	// Attribute fields

	protected byte af92Spare;
	/**
	 * Stored by reference: the constructors and setAf92Offset keep the caller's array, and
	 * getAf92Offset returns that same array, so changes made through either side are shared. It
	 * stays null after the no-args constructor until it is set.
	 */
	protected byte[] af92Offset;

	
	// Methods:

	/** 
	 * Public no-args constructor.
	 */
	public SP1SecondaryHeaderType0Impl() {
	}

	/** 
	 * Public constructor that uses attribute values.
	 *
	 * @param af92Spare
	 * @param af92Offset
	 */
	public SP1SecondaryHeaderType0Impl(byte af92Spare, byte[] af92Offset) {
		this.af92Spare = af92Spare;
		this.af92Offset = af92Offset;
	}

	/** 
	 * Public copy constructor.
	 *
	 * @param other the object being copied.
	 */
	public SP1SecondaryHeaderType0Impl(SP1SecondaryHeaderType0 other) {
		// The array is whatever other's getAf92Offset returns; when other is an instance of this
		// class, that is its own field, so the two objects then share one array.
		this(
			other.getAf92Spare(),
			other.getAf92Offset()
		);
	}

	/** 
	 * Public constructor that uses superclass and local attributes.
	 *
	 * @param parent the parent object
	 * @param af92Spare
	 * @param af92Offset
	 */
	public SP1SecondaryHeaderType0Impl(SP1SecondaryHeaderRoot parent, byte af92Spare, byte[] af92Offset) {
		// The root's copy constructor copies nothing, so parent adds no state.
		super(parent);
		this.af92Spare = af92Spare;
		this.af92Offset = af92Offset;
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

	// Other data manipulation:

	@Override
	public Map<String, Double> getParamMinValues() {
		// Copying into a new map lets callers change the result without touching the root's map; a
		// null root map is treated as empty.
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
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap!=null) {
			map.putAll(parentMap);
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// Runs the root's fill before the local draws; the root's version is empty.
		super.fillWithRandomValues();
		this.af92Spare = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		// A fresh array of eight replaces any earlier one, so arrays handed out before this call
		// keep their old contents.
		this.af92Offset = new byte[8];
		for (int i=0;i<af92Offset.length;i++) {
			this.af92Offset[i] = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
		}
	}

	// Interpolates between the bounds in float arithmetic
	private long getNextRandomLong(long lowerRange, long upperRange) {
		// Same float interpolation as in the primary header: lowerRange + upperPart * (upperRange
		// - lowerRange), truncated toward zero; a float of 0.0 gives -128.
		float upperPart = ran.nextFloat();
		return (long) (upperPart * upperRange + lowerRange - upperPart * lowerRange);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SP1SecondaryHeaderType0Impl [");
		// The root's text is nested inside this one, giving "SP1SecondaryHeaderType0Impl
		// [SP1SecondaryHeaderRootImpl [],af92Spare=...,af92Offset=[...]]".
		sb.append(super.toString());
		// append the local attributes as ',name=value'
		sb.append(",af92Spare=").append(af92Spare);
		// Shows at most the first 20 bytes, so an eight-element array from random fill prints in
		// full, and a null array prints as null.
		sb.append(",af92Offset=").append((af92Offset!=null) ? Arrays.toString(Arrays.copyOf(af92Offset, Math.min(af92Offset.length, 20))) : null);
		sb.append(']');
		return sb.toString();
	}



}
