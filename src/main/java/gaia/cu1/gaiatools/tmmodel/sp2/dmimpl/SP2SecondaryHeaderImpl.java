package gaia.cu1.gaiatools.tmmodel.sp2.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp2.dm.SP2SecondaryHeader;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data Model implementation for: SP2 Secondary Header.
 *
 */
public class SP2SecondaryHeaderImpl extends GaiaRootImpl implements SP2SecondaryHeader, Serializable {

	public static final long serialVersionUID = 1L;
	// Version of DM definition.
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Shared by every instance and seeded by the default constructor, so generated values differ
	 * from run to run and cannot be replayed.
	 */
	static Random ran = new Random();

	// properties
	protected byte[] winGeom1;
	protected byte[] winGeom2;
	protected byte[] winGeom3;

	/** No-argument constructor. */
	public SP2SecondaryHeaderImpl() {
		super();
	}
	
	/** 
	 * Constructor with all properties. 
	 * 
	 * @param winGeom1 byte array, each byte from -128 to 127.
	 * @param winGeom2 byte array, each byte from -128 to 127.
	 * @param winGeom3 byte array, each byte from -128 to 127.
	 * 
	 */
	public SP2SecondaryHeaderImpl(byte[] winGeom1, byte[] winGeom2, byte[] winGeom3) {
		super();
		this.winGeom1 = winGeom1;
		this.winGeom2 = winGeom2;
		this.winGeom3 = winGeom3;
	}
	
	/** 
	 * Cloning constructor. Note, that constructor only passes "this" object params and not all fields: 
	 * it is unlikely, that parent class is of SP2SecondaryHeader type. In any case it is up to the callee 
	 * to compose final object. 
	 * @param sp2SecondaryHeader SP2SecondaryHeader
	 */
	public SP2SecondaryHeaderImpl(SP2SecondaryHeader sp2SecondaryHeader) {
		// Stores the arrays returned by the source's getters without copying them, so both headers
		// can end up sharing the same arrays.
		this(
			sp2SecondaryHeader.getWinGeom1(),
			sp2SecondaryHeader.getWinGeom2(),
			sp2SecondaryHeader.getWinGeom3()
		);
	}
	
	// pseudo-random value between low and high, computed in float precision
	private long getNextRandomLong(long low, long high) {
		float f = ran.nextFloat();
		// Equals low + f * (high - low) with f in [0, 1), computed in float, and the cast
		// truncates toward zero. Example: low=-128, high=127, f=0.5 gives -0.5, which becomes 0.
		return (long)(f * high + low - f * low);
	}

	
	/**
	 * Property winGeom1.
	 * 
	 * @return byte[] of bytes, each from the range of -128 to 127
	 */
	@Override
	public byte[] getWinGeom1() {
		// Returns the stored array itself, so any change the caller makes also changes this
		// header.
		return winGeom1;
	}
	
	/**
	 * Property winGeom1.
	 * 
	 * @param winGeom1 byte[] of bytes, each from the range of -128 to 127
	 */
	@Override
	public void setWinGeom1(byte[] winGeom1) {
		this.winGeom1 = winGeom1;
	}
	
	/**
	 * Property winGeom2.
	 * 
	 * @return byte[] of bytes, each from the range of -128 to 127
	 */
	@Override
	public byte[] getWinGeom2() {
		return winGeom2;
	}
	
	/**
	 * Property winGeom2.
	 * 
	 * @param winGeom2 byte[] of bytes, each from the range of -128 to 127
	 */
	@Override
	public void setWinGeom2(byte[] winGeom2) {
		this.winGeom2 = winGeom2;
	}
	
	/**
	 * Property winGeom3.
	 * 
	 * @return byte[] of bytes, each from the range of -128 to 127
	 */
	@Override
	public byte[] getWinGeom3() {
		return winGeom3;
	}
	
	/**
	 * Property winGeom3.
	 * 
	 * @param winGeom3 byte[] of bytes, each from the range of -128 to 127
	 */
	@Override
	public void setWinGeom3(byte[] winGeom3) {
		this.winGeom3 = winGeom3;
	}
	
	/**
	 * @return a map of param name and min values
	 * (that are not parameterized) 
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// No property here has a declared range, so each call returns a new empty map. The max and
		// out-of-range maps below behave the same way.
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	/**
	 * @return a map of param name and max values
	 * (that are not parameterized)
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	/**
	 * @return a map of param name and current out of range values
	 * (that are not parameterized), only returns values that are outside the min-max range
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}		
			

	@Override
	public void fillWithRandomValues() {
		// Each window geometry array gets 12 random bytes. Truncation keeps every draw between
		// -128 and 126, so the byte cast never wraps.
		winGeom1 = new byte[12];
		for (int i = 0; i < winGeom1.length; i++) {
			winGeom1[i] = (byte) getNextRandomLong(-128, 127);
		}
		
		winGeom2 = new byte[12];
		for (int i = 0; i < winGeom2.length; i++) {
			winGeom2[i] = (byte) getNextRandomLong(-128, 127);
		}
		
		winGeom3 = new byte[12];
		for (int i = 0; i < winGeom3.length; i++) {
			winGeom3[i] = (byte) getNextRandomLong(-128, 127);
		}
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SP2SecondaryHeaderImpl [");
		builder.append("winGeom1=");
		// Shows at most the first 20 bytes of each array, and the word null for an unset one.
		builder.append(winGeom1 != null ? Arrays.toString(Arrays.copyOf(winGeom1, Math.min(winGeom1.length, 20))) : null);
		builder.append(",winGeom2=");
		builder.append(winGeom2 != null ? Arrays.toString(Arrays.copyOf(winGeom2, Math.min(winGeom2.length, 20))) : null);
		builder.append(",winGeom3=");
		builder.append(winGeom3 != null ? Arrays.toString(Arrays.copyOf(winGeom3, Math.min(winGeom3.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}
