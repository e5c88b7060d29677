/*
 * Holds a single byte array alongside the fields managed by SP1SecondaryHeaderRootImpl. The array
 * is stored by reference by constructors and the setter. fillWithRandomValues fills the superclass
 * fields and then swaps in a new 18-byte random array. toString appends the array after the
 * superclass text.
 */
package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType45;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP1SecondaryHeaderType45Impl extends
		SP1SecondaryHeaderRootImpl implements
		SP1SecondaryHeaderType45, Serializable {
	public static final long serialVersionUID = 1L;

	protected byte[] af92WinGeom;

	/**
	 * Shared by every instance of this class, so all random fills draw from one sequence.
	 */
	static Random ran = new Random();

	public SP1SecondaryHeaderType45Impl() {
		super();
	}

	public SP1SecondaryHeaderType45Impl(byte[] af92WinGeom) {
		super();
		this.af92WinGeom = af92WinGeom;
	}

	/**
	 * Copies only the array reference from the source; the root fields come from the no-argument
	 * superclass constructor. A null source throws NullPointerException.
	 */
	public SP1SecondaryHeaderType45Impl(SP1SecondaryHeaderType45 sp1SencondaryHeaderType45) {
		this(sp1SencondaryHeaderType45.getAf92WinGeom());
	}

	public SP1SecondaryHeaderType45Impl(SP1SecondaryHeaderRoot sp1SecondaryHeaderRoot,
			byte[] af92WinGeom) {
		super(sp1SecondaryHeaderRoot);
		this.af92WinGeom = af92WinGeom;
	}

	/**
	 * Returns a random value between <code>min</code> and <code>max</code>
	 */
	private long getNextRandomLong(long min, long max) {

		float r = ran.nextFloat();
		// This is min + r*(max - min) with r in [0,1), truncated toward zero; r = 0.25 with -128
		// and 127 gives -64.25, stored as -64.
		return (long) (r * max + min - r * min);
	}

	public byte[] getAf92WinGeom() {
		return af92WinGeom;
	}

	public void setAf92WinGeom(byte[] af92WinGeom) {
		this.af92WinGeom = af92WinGeom;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Copies the superclass map into a new HashMap, so a null result becomes an empty map.
		// This class adds no entries of its own.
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
		// A fresh array replaces the old one, so references obtained earlier through
		// getAf92WinGeom keep their previous bytes.
		af92WinGeom = new byte[18];
		for (int i = 0; i < af92WinGeom.length; i++) {
			af92WinGeom[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,
					Byte.MAX_VALUE);
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SP1SecondaryHeaderType45Impl [");
		builder.append(super.toString());
		builder.append(",af92WinGeom=");
		// Prints at most 20 bytes, so all 18 random bytes appear; a null array prints as null.
		builder.append(af92WinGeom != null ? Arrays.toString(Arrays.copyOf(af92WinGeom, Math.min(af92WinGeom.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

}
