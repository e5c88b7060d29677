/*
 * Holds three byte arrays alongside the fields managed by SP1SecondaryHeaderRootImpl. Constructors
 * and setters store the caller's arrays by reference, so later edits to those arrays show through
 * the getters. fillWithRandomValues lets the superclass fill its own fields first, then replaces
 * each array with a new array of random bytes. toString prints the superclass text followed by the
 * start of each array.
 */
package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderType23;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP1SecondaryHeaderType23Impl extends
		SP1SecondaryHeaderRootImpl implements
		SP1SecondaryHeaderType23, Serializable {
	public static final long serialVersionUID = 1L;

	protected byte[] af92WinGeom;

	protected byte[] bpWinGeom;

	protected byte[] rpWinGeom;

	/**
	 * Shared by every instance of this class, so random fills from different objects all draw from
	 * one sequence.
	 */
	static Random ran = new Random();

	public SP1SecondaryHeaderType23Impl() {
		super();
	}

	public SP1SecondaryHeaderType23Impl(byte[] af92WinGeom, byte[] bpWinGeom,
			byte[] rpWinGeom) {
		super();
		this.af92WinGeom = af92WinGeom;
		this.bpWinGeom = bpWinGeom;
		this.rpWinGeom = rpWinGeom;
	}

	/**
	 * Only the three array references are taken from the source. Because this(...) chains to
	 * super(), the root fields come from the no-argument superclass constructor. A null source
	 * throws NullPointerException.
	 */
	public SP1SecondaryHeaderType23Impl(SP1SecondaryHeaderType23 sp1SencondaryHeaderType23) {
		this(sp1SencondaryHeaderType23.getAf92WinGeom(),
				sp1SencondaryHeaderType23.getBpWinGeom(),
				sp1SencondaryHeaderType23.getRpWinGeom());
	}

	public SP1SecondaryHeaderType23Impl(SP1SecondaryHeaderRoot sp1SecondaryHeaderRoot,
			byte[] af92WinGeom, byte[] bpWinGeom, byte[] rpWinGeom) {
		// The superclass takes the root fields from the given header; the arrays are stored as
		// given, not copied.
		super(sp1SecondaryHeaderRoot);
		this.af92WinGeom = af92WinGeom;
		this.bpWinGeom = bpWinGeom;
		this.rpWinGeom = rpWinGeom;
	}

	/**
	 * Returns a random value between <code>min</code> and <code>max</code>
	 */
	private long getNextRandomLong(long min, long max) {

		float r = ran.nextFloat();
		// This equals min + r*(max - min) with r in [0,1), and the cast to long truncates toward
		// zero. For example, with min -128 and max 127, r = 0 gives -128 and r = 0.5 gives -0.5,
		// which becomes 0.
		return (long) (r * max + min - r * min);
	}

	public byte[] getAf92WinGeom() {
		return af92WinGeom;
	}

	public void setAf92WinGeom(byte[] af92WinGeom) {
		this.af92WinGeom = af92WinGeom;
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
		// Adds no limits of its own. The superclass map is copied into a new HashMap, so a null
		// superclass result becomes an empty map and callers can change the result without
		// touching the superclass map.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> map1 = new HashMap<String, Double>();
		if (map != null) {
			map1.putAll(map);
		}
		return map1;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Uses the same copy-with-null-guard as getParamMinValues.
		Map<String, Double> map = super.getParamMaxValues();

		Map<String, Double> map1 = new HashMap<String, Double>();
		if (map != null) {
			map1.putAll(map);
		}
		return map1;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Uses the same copy-with-null-guard; a null superclass map yields an empty one.
		Map<String, Double> map = super.getParamOutOfRangeValues();

		Map<String, Double> map1 = new HashMap<String, Double>();
		if (map != null) {
			map1.putAll(map);
		}
		return map1;
	}

	@Override
	public void fillWithRandomValues() {
		// Superclass fields are filled first. The arrays are then replaced by new ones of 18, 15
		// and 15 bytes, so any array reference handed out earlier keeps its old contents.
		super.fillWithRandomValues();
		af92WinGeom = new byte[18];
		for (int i = 0; i < af92WinGeom.length; i++) {
			af92WinGeom[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,
					Byte.MAX_VALUE);
		}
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
		builder.append("SP1SecondaryHeaderType23Impl [");
		builder.append(super.toString());
		builder.append(",af92WinGeom=");
		// Shows at most the first 20 bytes; Math.min stops copyOf from padding a shorter array
		// with zeros. A null array prints as null.
		builder.append(af92WinGeom != null ? Arrays.toString(Arrays.copyOf(af92WinGeom, Math.min(af92WinGeom.length, 20))) : null);
		builder.append(",bpWinGeom=");
		builder.append(bpWinGeom != null ? Arrays.toString(Arrays.copyOf(bpWinGeom, Math.min(bpWinGeom.length, 20))) : null);
		builder.append(",rpWinGeom=");
		builder.append(rpWinGeom != null ? Arrays.toString(Arrays.copyOf(rpWinGeom, Math.min(rpWinGeom.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

}
