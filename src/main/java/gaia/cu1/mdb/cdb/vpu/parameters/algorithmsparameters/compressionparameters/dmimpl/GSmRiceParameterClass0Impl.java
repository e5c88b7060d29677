/*
 * Stores a three-dimensional short array next to the state kept by VpuParameterImpl. Constructors
 * set it together with the inherited solution id, flag, time range and CCD row, or take those from
 * another instance or a VpuParameter. The array reference is kept and returned as given, so caller
 * and object share it. fillWithRandomValues lets the parent fill its own state, then replaces the
 * array with random shorts. The three range-map getters return copies of the parent's maps.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmRiceParameterClass0;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GSmRiceParameterClass0Impl extends VpuParameterImpl implements GSmRiceParameterClass0, Serializable {
	
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=MdbDmVersion.class;


	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Static, so every instance of this class draws from one generator and it is not written out
	 * when an instance is serialized; no fixed seed is given, so filled values differ from run to
	 * run.
	 */
	static Random ran = new Random();
	protected short[][][] gSmRiceParameterClass0;

	public GSmRiceParameterClass0Impl() {}
	
	public GSmRiceParameterClass0Impl(final long solutionId, final boolean computedOnTheFly,
			final long timeStart, final long timeEnd,
			final byte ccdRow,
			final short[][][] gSmRiceParameterClass0) {
		
		super(solutionId, computedOnTheFly, timeStart, timeEnd, ccdRow);
		this.gSmRiceParameterClass0 = gSmRiceParameterClass0;
	}
	
	public GSmRiceParameterClass0Impl(final GSmRiceParameterClass0 gSmRiceParameterClass0) {
		// The source's getValid() result becomes the computedOnTheFly argument, and the source's
		// array reference is kept rather than copied; a null source throws NullPointerException.
		this(gSmRiceParameterClass0.getSolutionId(), gSmRiceParameterClass0.getValid(), gSmRiceParameterClass0.getTimeStart(), gSmRiceParameterClass0.getTimeEnd(),
			 gSmRiceParameterClass0.getCcdRow(),
			 gSmRiceParameterClass0.getGSmRiceParameterClass0());
	}
	
	public GSmRiceParameterClass0Impl(VpuParameter vpuParameter, 
			final short[][][] gSmRiceParameterClass0) {
		
		super(vpuParameter);
		this.gSmRiceParameterClass0 = gSmRiceParameterClass0;
	}

	/**
	 * Computes min + f * (max - min) in float for f in [0, 1), then truncates toward zero: with
	 * min -32768 and max 32767, f = 0 gives -32768 and f = 0.5 gives -0.5, which becomes 0. Since
	 * f stays below 1, the result stays below max and the short cast at the call site does not
	 * wrap.
	 */
	private long getNextRandomLong(long min, long max) {
		float fractions = ran.nextFloat();
		return (long) (fractions * max + min - fractions * min);
	}	

	public short[][][] getGSmRiceParameterClass0() {
		return gSmRiceParameterClass0;
	}
	
	public void setGSmRiceParameterClass0(short[][][] gSmRiceParameterClass0) {
		this.gSmRiceParameterClass0 = gSmRiceParameterClass0;
	}
	
	/**
	 * Adds no entries of its own: it returns a new HashMap with the parent's entries, or an empty
	 * map if the parent returns null. Callers can change the result without touching the parent's
	 * map.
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
		int randArraySize = 2;
		
		int randArraySize2 = 2;
		
		// Discards the previous array, so references to it held elsewhere stop reflecting this
		// object; 2 x 2 x 240 gives 960 values.
		gSmRiceParameterClass0 = new short[randArraySize][randArraySize2][240];
		for(int ii=0; ii < gSmRiceParameterClass0.length; ++ii) {
			for(int jj=0; jj < gSmRiceParameterClass0[ii].length; ++jj) {
				for(int kk=0; kk < gSmRiceParameterClass0[ii][jj].length; ++kk) {
					gSmRiceParameterClass0[ii][jj][kk] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("GSmRiceParameterClass0Impl [");
		stringBuilder.append(super.toString());
		stringBuilder.append(",gSmRiceParameterClass0=");
		// Arrays.asList over the outer dimension gives a list of short[][] elements, which print
		// as array type and hash, not their values. The cap of 20 keeps both outer entries, and
		// the null check lets an instance built with no arguments still print.
		stringBuilder.append(gSmRiceParameterClass0 != null ? Arrays.asList(gSmRiceParameterClass0).subList(0, Math.min(gSmRiceParameterClass0.length, 20)) : null);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
