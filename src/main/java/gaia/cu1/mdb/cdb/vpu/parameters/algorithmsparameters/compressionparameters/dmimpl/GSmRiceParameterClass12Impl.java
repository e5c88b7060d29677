/*
 * Stores a three-dimensional short array next to the inherited VpuParameterImpl state and offers
 * the same constructor forms as its sibling classes. Callers and the object share the stored
 * reference, because neither the constructors nor the accessors copy it. fillWithRandomValues runs
 * the parent's filler first, then builds a fresh 23 by 2 by 60 block of random shorts from a
 * generator that is static to this class. The min, max and out-of-range getters pass the parent's
 * maps through as new copies.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmRiceParameterClass12;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GSmRiceParameterClass12Impl extends VpuParameterImpl implements GSmRiceParameterClass12, Serializable {
	
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=MdbDmVersion.class;


	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by all instances of this class and kept out of serialized state because it is static;
	 * it is created without a fixed seed.
	 */
	static Random ran = new Random();
	protected short[][][] gSmRiceParameterClass12;

	public GSmRiceParameterClass12Impl() {}
	
	public GSmRiceParameterClass12Impl(final long solutionId, final boolean computedOnTheFly,
			final long timeStart, final long timeEnd,
			final byte ccdRow,
			final short[][][] gSmRiceParameterClass12) {
		
		super(solutionId, computedOnTheFly, timeStart, timeEnd, ccdRow);
		this.gSmRiceParameterClass12 = gSmRiceParameterClass12;
	}
	
	public GSmRiceParameterClass12Impl(final GSmRiceParameterClass12 gSmRiceParameterClass12) {
		// Reads the shared header values through the interface and passes getValid() as
		// computedOnTheFly; the array is shared with the source, not cloned.
		this(gSmRiceParameterClass12.getSolutionId(), gSmRiceParameterClass12.getValid(), gSmRiceParameterClass12.getTimeStart(), gSmRiceParameterClass12.getTimeEnd(),
			 gSmRiceParameterClass12.getCcdRow(),
			 gSmRiceParameterClass12.getGSmRiceParameterClass12());
	}
	
	public GSmRiceParameterClass12Impl(VpuParameter vpuParameter, 
			final short[][][] gSmRiceParameterClass12) {
		
		super(vpuParameter);
		this.gSmRiceParameterClass12 = gSmRiceParameterClass12;
	}

	/**
	 * Maps a float fraction f in [0, 1) linearly onto [min, max) and truncates toward zero. For
	 * the short range, f = 0.25 gives about -16384.25, which becomes -16384; results never reach
	 * max, so casting to short keeps the sign.
	 */
	private long getNextRandomLong(long min, long max) {
		float fractions = ran.nextFloat();
		return (long) (fractions * max + min - fractions * min);
	}	

	public short[][][] getGSmRiceParameterClass12() {
		return gSmRiceParameterClass12;
	}
	
	public void setGSmRiceParameterClass12(short[][][] gSmRiceParameterClass12) {
		this.gSmRiceParameterClass12 = gSmRiceParameterClass12;
	}
	
	/**
	 * Copies the parent's entries into a new HashMap and returns it, empty when the parent gives
	 * null; this class adds no limits of its own.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> paramMinValuesFromParent = super.getParamMinValues();
		
		Map<String, Double> paramMinValues = new HashMap<String, Double>();
		
		if(paramMinValuesFromParent != null) {
			paramMinValues.putAll(paramMinValuesFromParent);
		}
		return paramMinValues;
	}
	
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxValuesFromParent = super.getParamMaxValues();
		
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();
		
		if(paramMaxValuesFromParent != null) {
			paramMaxValues.putAll(paramMaxValuesFromParent);
		}
		return paramMaxValues;
	}
	
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOutOfRangeValuesFromParent = super.getParamOutOfRangeValues();
		
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
		
		if(paramOutOfRangeValuesFromParent != null) {
			paramOutOfRangeValues.putAll(paramOutOfRangeValuesFromParent);
		}
		return paramOutOfRangeValues;
	}	

	@Override
	public void fillWithRandomValues(){
		super.fillWithRandomValues();
		int randArraySize = 23;
		
		int randArraySize2 = 2;
		
		// Each call allocates a new array, replacing whatever was stored or set earlier; 23 x 2 x
		// 60 makes 2760 values.
		gSmRiceParameterClass12 = new short[randArraySize][randArraySize2][60];
		for(int ii=0; ii < gSmRiceParameterClass12.length; ++ii) {
			for(int jj=0; jj < gSmRiceParameterClass12[ii].length; ++jj) {
				for(int kk=0; kk < gSmRiceParameterClass12[ii][jj].length; ++kk) {
					gSmRiceParameterClass12[ii][jj][kk] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("GSmRiceParameterClass12Impl [");
		stringBuilder.append(super.toString());
		stringBuilder.append(",gSmRiceParameterClass12=");
		// Only the first 20 of the 23 outer entries appear, and each appears as a short[][] object
		// reference text, not as numbers; a null array prints as null.
		stringBuilder.append(gSmRiceParameterClass12 != null ? Arrays.asList(gSmRiceParameterClass12).subList(0, Math.min(gSmRiceParameterClass12.length, 20)) : null);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
