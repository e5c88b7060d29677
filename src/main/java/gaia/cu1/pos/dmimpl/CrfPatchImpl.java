package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.dm.CrfPatch;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.Arrays;
import java.util.Random;

/**
 * Implementation of data model gaia/cu1/pos/dm/CrfPatch
 * 
 */
public class CrfPatchImpl extends GaiaRootImpl implements CrfPatch,
		java.io.Serializable {

	/**
	 * Fixed serialization stream version. Changing it makes previously serialized instances fail
	 * to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.pos.POSDmVersion.class;

	/**
	 * One unseeded generator shared by all instances, so random fills differ between runs. Being
	 * static, it is not serialized with the object.
	 */
	static Random ran = new Random();

	/**
	 * Value computed from occurrence list in PosCurrentHKDataWin. Valid values
	 * are: integers ranging from 1 to 7.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected byte ccdRow;

	/**
	 * Patch location in the ROM memory expressed as offset (in byte) from the
	 * last ROM address. Valid values are: integers ranging between -2^31 to
	 * 2^31-1.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected int offset;

	/**
	 * In a patch representation, a new sequence of bytes, different from
	 * previous content at the same position, must be set in the ROM. The
	 * sequence is subdivided per byte. Valid values are: integers ranging from
	 * -128 to 127.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected byte[] patch;

	/**
	 * Time when patch was applied. Format: &lt;milliseconds of day&gt;:ms_day
	 * Default: LOCAL.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String time;

	/**
	 * Constructor for an object with all default values.
	 */
	public CrfPatchImpl() {
		// default constructor, does nothing
	}

	/**
	 * Constructor for an object with initial values.
	 * 
	 * @param ccdRow
	 *            Value computed from occurrence list in PosCurrentHKDataWin.
	 *            Valid values are: integers ranging from 1 to 7.
	 * @param offset
	 *            Patch location in the ROM memory expressed as offset (in byte)
	 *            from the last ROM address. Valid values are: integers ranging
	 *            between -2^31 to 2^31-1.
	 * @param patch
	 *            In a patch representation, a new sequence of bytes, different
	 *            from previous content at the same position, must be set in the
	 *            ROM. The sequence is subdivided per byte. Valid values are:
	 *            integers ranging from -128 to 127.
	 * @param time
	 *            Time when patch was applied. Format:
	 *            &lt;milliseconds of day&gt;:ms_day Default: LOCAL.
	 */
	public CrfPatchImpl(byte ccdRow, int offset, byte[] patch,
			java.lang.String time) {
		this.ccdRow = ccdRow;
		this.offset = offset;
		// The array is stored by reference, not copied, so later writes into the caller's array
		// change this patch.
		this.patch = patch;
		this.time = time;
	}

	/**
	 * Constructor for an object from another.
	 * 
	 * @param other
	 *            another CrfPatch object
	 */
	public CrfPatchImpl(CrfPatch other) {
		// Whatever array other.getPatch() returns is stored without copying, so both objects may
		// share the same bytes.
		this(other.getCcdRow(), other.getOffset(), other.getPatch(), other.getTime());
	}

	/*
	 * Getter/setter methods for all ccdRow attributes
	 */

	/**
	 * Get the <code>ccdRow</code> value of this {@link CrfPatch} DM instance.
	 * 
	 * @return the <code>ccdRow</code> value
	 */
	public byte getCcdRow() {
		return this.ccdRow;
	}

	/**
	 * Set a new <code>ccdRow</code> value for this {@link CrfPatch} DM instance.
	 * 
	 * @param new_ccdRow the new <code>ccdRow</code> value
	 */
	public void setCcdRow(byte new_ccdRow) {
		this.ccdRow = new_ccdRow;
	}

	/*
	 * Getter/setter methods for all offset attributes
	 */

	/**
	 * Get the <code>offset</code> value of this {@link CrfPatch} DM instance.
	 * 
	 * @return the <code>offset</code> value
	 */
	public int getOffset() {
		return this.offset;
	}

	/**
	 * Set a new <code>offset</code> value for this {@link CrfPatch} DM instance.
	 * 
	 * @param new_offset the new <code>offset</code> value
	 */
	public void setOffset(int new_offset) {
		this.offset = new_offset;
	}

	/*
	 * Getter/setter methods for all patch attributes
	 */

	/**
	 * Get the <code>patch</code> value of this {@link CrfPatch} DM instance.
	 * 
	 * @return the <code>patch</code> value
	 */
	public byte[] getPatch() {
		// Returns the internal array itself, so writing into it changes this instance.
		return this.patch;
	}

	/**
	 * Set a new <code>patch</code> value for this {@link CrfPatch} DM instance.
	 * 
	 * @param new_patch the new <code>patch</code> value
	 */
	public void setPatch(byte[] new_patch) {
		this.patch = new_patch;
	}

	/*
	 * Getter/setter methods for all time attributes
	 */

	/**
	 * Get the <code>time</code> value of this {@link CrfPatch} DM instance.
	 * 
	 * @return the <code>time</code> value
	 */
	public java.lang.String getTime() {
		return this.time;
	}

	/**
	 * Set a new <code>time</code> value for this {@link CrfPatch} DM instance.
	 * 
	 * @param new_time the new <code>time</code> value
	 */
	public void setTime(java.lang.String new_time) {
		this.time = new_time;
	}

	/**
	 * Return a map of the parameters with their values for to the minimum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for minimum as map values
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
		ret.put("ccdRow", new Double(1));
		return ret;
	}

	/**
	 * Return a map of the parameters with their values for to the maximum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for maximum as map values
	 */
	public java.util.Map<String, Double> getParamMaxValues() {
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
		ret.put("ccdRow", new Double(7));
		return ret;
	}

	/**
	 * Return a map of those parameters which have values beyond the allowed
	 * range values.
	 * <p>
	 * @return a map with parameter as key and values as map values
	 */
	public java.util.Map<String, Double> getParamOutOfRangeValues() {
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
		// A byte is signed, so rows -128 to 0 and 8 to 127 are reported. At most one of the two
		// tests can hold. The default 0 from the no-argument constructor counts as out of range.
		if (ccdRow < 1)
			ret.put("ccdRow", new Double(ccdRow));
		if (ccdRow > 7)
			ret.put("ccdRow", new Double(ccdRow));
		return ret;
	}

	/**
	 * Fill the instance, primitive and Strings fields only, with random values.
	 */
	public void fillWithRandomValues() {
		// Computes 1 + 6*f truncated, with f in [0, 1). This yields rows 1 to 6, so the valid
		// maximum 7 is never drawn.
		ccdRow = (byte) getNextRandomLong(1, 7);
		// Gives k*256 - 2^31 for the 24-bit fraction k of nextFloat. The values are multiples of
		// 256 up to Integer.MAX_VALUE - 255, so the int cast never overflows.
		offset = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// The patch becomes an empty array rather than null, so toString prints "[]".
		patch = new byte[0];
		for (int i = 0; i < patch.length; ++i) {
			patch[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		}
		time = String.valueOf(ran.nextLong());
	}

	/**
	 * A helper method to create a random long value in a range. Note that
	 * precision of very high or very low values is not guaranteed.
	 * <p>
	 * @param min minimum value
	 * @param max maximum value
	 * @return a random value
	 */
	private long getNextRandomLong(long min, long max) {
		float nextFloat = ran.nextFloat();
		// Equals min + f*(max - min), worked in float and truncated toward zero. For min 1, max 7
		// and f = 0.5 the result is 4.
		return (long) (nextFloat * max + min - nextFloat * min);
	}

	/**
	 * Return an easy to understand human readable String representation of
	 * the object.
	 * <p>
	 * @return a readable String representation
	 */
	public String toString() {
		StringBuilder vsb = new StringBuilder();
		vsb.append("CrfPatchImpl [");
		vsb.append("ccdRow=").append(ccdRow).append(",");
		vsb.append("offset=").append(offset).append(",");
		// Prints at most the first 20 bytes. A 50-byte patch shows elements 0 to 19 only, a
		// shorter one shows all its bytes, and a null patch appends as "null".
		vsb.append("patch=").append(
				(patch != null ? Arrays.toString(Arrays.copyOf(patch, Math.min(
						patch.length, 20))) : null)).append(",");
		vsb.append("time=").append(time);
		vsb.append("]");
		return vsb.toString();
	}

}
