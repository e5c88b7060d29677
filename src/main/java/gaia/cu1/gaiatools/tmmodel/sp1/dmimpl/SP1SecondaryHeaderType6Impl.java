/*
 * Holds two byte arrays alongside the fields managed by SP1SecondaryHeaderRootImpl. Constructors
 * and setters store the arrays by reference without copying. fillWithRandomValues lets the
 * superclass fill its fields, then replaces both arrays with new 15-byte random arrays. toString
 * appends both arrays, each cut to 20 elements, after the superclass text.
 */
package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType6;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP1SecondaryHeaderType6Impl extends
		SP1SecondaryHeaderRootImpl implements
		SP1SecondaryHeaderType6, Serializable {
	public static final long serialVersionUID = 1L;

	protected byte[] bpWinGeom;

	protected byte[] rpWinGeom;

	/**
	 * Shared by every instance of this class, so random fills from separate objects draw from one
	 * sequence.
	 */
	static Random ran = new Random();

	public SP1SecondaryHeaderType6Impl() {
		super();
	}

	public SP1SecondaryHeaderType6Impl(byte[] bpWinGeom, byte[] rpWinGeom) {
		super();
		this.bpWinGeom = bpWinGeom;
		this.rpWinGeom = rpWinGeom;
	}

	/**
	 * Takes only the two array references; the root fields come from the no-argument superclass
	 * constructor. A null source throws NullPointerException.
	 */
	public SP1SecondaryHeaderType6Impl(SP1SecondaryHeaderType6 sp1SencondaryHeaderType6) {
		this(sp1SencondaryHeaderType6.getBpWinGeom(),
				sp1SencondaryHeaderType6.getRpWinGeom());
	}

	public SP1SecondaryHeaderType6Impl(SP1SecondaryHeaderRoot sp1SecondaryHeaderRoot,
			byte[] bpWinGeom, byte[] rpWinGeom) {
		// The superclass copies the root fields from the given header, while both arrays are kept
		// by reference.
		super(sp1SecondaryHeaderRoot);
		this.bpWinGeom = bpWinGeom;
		this.rpWinGeom = rpWinGeom;
	}

	/**
	 * Returns a random value between <code>min</code> and <code>max</code>
	 */
	private long getNextRandomLong(long min, long max) {

		float r = ran.nextFloat();
		// Interpolates as min + r*(max - min) with r in [0,1), then truncates toward zero. For
		// example, r = 0.75 with -128 and 127 gives 63.25, stored as 63.
		return (long) (r * max + min - r * min);
	}

	public byte[] getBpWinGeom() {
		return bpWinGeom;
	}

	public void setBpWinGeom(byte[] bpWinGeom) {
		this.bpWinGeom = bpWinGeom;
	}

	public byte[] getRpWinGeom() {
		return rpWinGeom;
	}

	public void setRpWinGeom(byte[] rpWinGeom) {
		this.rpWinGeom = rpWinGeom;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Copies the superclass map into a new HashMap, so callers get an empty map instead of
		// null and can modify the result freely. This class adds no entries of its own.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> map1 = new HashMap<String, Double>();
		if (map != null) {
			map1.putAll(map);
		}
		return map1;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = super.getParamMaxValues();

		Map<String, Double> map1 = new HashMap<String, Double>();
		if (map != null) {
			map1.putAll(map);
		}
		return map1;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Uses the same null-guarded copy as the two methods above it.
		Map<String, Double> map = super.getParamOutOfRangeValues();

		Map<String, Double> map1 = new HashMap<String, Double>();
		if (map != null) {
			map1.putAll(map);
		}
		return map1;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Both arrays are newly allocated rather than overwritten in place, so arrays handed out
		// earlier keep their old bytes.
		bpWinGeom = new byte[15];
		for (int i = 0; i < bpWinGeom.length; i++) {
			bpWinGeom[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,
					Byte.MAX_VALUE);
		}
		rpWinGeom = new byte[15];
		for (int i = 0; i < rpWinGeom.length; i++) {
			rpWinGeom[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,
					Byte.MAX_VALUE);
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SP1SecondaryHeaderType6Impl [");
		builder.append(super.toString());
		builder.append(",bpWinGeom=");
		// Math.min keeps copyOf from padding arrays shorter than 20 with zeros; a null array
		// prints as null.
		builder.append(bpWinGeom != null ? Arrays.toString(Arrays.copyOf(bpWinGeom, Math.min(bpWinGeom.length, 20))) : null);
		builder.append(",rpWinGeom=");
		builder.append(rpWinGeom != null ? Arrays.toString(Arrays.copyOf(rpWinGeom, Math.min(rpWinGeom.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

}
