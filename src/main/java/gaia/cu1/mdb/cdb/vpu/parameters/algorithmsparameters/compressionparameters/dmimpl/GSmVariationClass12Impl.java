/*
 * Stores a three-dimensional short array next to the inherited VpuParameterImpl state, built with
 * the same three constructor forms as the other parameter classes. The object and its callers
 * share the array, because the constructors, setter and getter neither clone nor check it.
 * fillWithRandomValues delegates to the parent, then assigns a new 23 by 2 by 60 block of random
 * shorts. The min, max and out-of-range getters copy the parent's maps into new ones without
 * adding entries.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmVariationClass12;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GSmVariationClass12Impl extends VpuParameterImpl implements GSmVariationClass12, Serializable {
	
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=MdbDmVersion.class;


	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every instance of this class, left out of serialized state and
	 * created without a fixed seed.
	 */
	static Random ran = new Random();
	protected short[][][] gSmVariationClass12;

	public GSmVariationClass12Impl() {}
	
	public GSmVariationClass12Impl(final long solutionId, final boolean computedOnTheFly,
			final long timeStart, final long timeEnd,
			final byte ccdRow,
			final short[][][] gSmVariationClass12) {
		
		super(solutionId, computedOnTheFly, timeStart, timeEnd, ccdRow);
		this.gSmVariationClass12 = gSmVariationClass12;
	}
	
	public GSmVariationClass12Impl(final GSmVariationClass12 gSmVariationClass12) {
		// The getValid() result goes in as computedOnTheFly; the array is taken by reference, so
		// later changes in the source show up here too.
		this(gSmVariationClass12.getSolutionId(), gSmVariationClass12.getValid(), gSmVariationClass12.getTimeStart(), gSmVariationClass12.getTimeEnd(),
			 gSmVariationClass12.getCcdRow(),
			 gSmVariationClass12.getGSmVariationClass12());
	}
	
	public GSmVariationClass12Impl(VpuParameter vpuParameter, 
			final short[][][] gSmVariationClass12) {
		
		super(vpuParameter);
		this.gSmVariationClass12 = gSmVariationClass12;
	}

	/**
	 * Returns min + f * (max - min) for a float f in [0, 1), truncated toward zero; f = 0 gives
	 * min, and any f below 1 stays under max. For shorts, f = 0.75 gives about 16383.25, which
	 * becomes 16383.
	 */
	private long getNextRandomLong(long min, long max) {
		float fractions = ran.nextFloat();
		return (long) (fractions * max + min - fractions * min);
	}	

	public short[][][] getGSmVariationClass12() {
		return gSmVariationClass12;
	}
	
	public void setGSmVariationClass12(short[][][] gSmVariationClass12) {
		this.gSmVariationClass12 = gSmVariationClass12;
	}
	
	/**
	 * A null map from the parent becomes an empty HashMap; otherwise the parent's entries are
	 * copied into a new one.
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
		
		// Replaces the array instead of refilling it, with 23 x 2 x 60 = 2760 random values.
		gSmVariationClass12 = new short[randArraySize][randArraySize2][60];
		for(int ii=0; ii < gSmVariationClass12.length; ++ii) {
			for(int jj=0; jj < gSmVariationClass12[ii].length; ++jj) {
				for(int kk=0; kk < gSmVariationClass12[ii][jj].length; ++kk) {
					gSmVariationClass12[ii][jj][kk] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("GSmVariationClass12Impl [");
		stringBuilder.append(super.toString());
		stringBuilder.append(",gSmVariationClass12=");
		// Shows at most 20 of the 23 outer entries, each as a short[][] object reference text; the
		// null branch covers an instance built with no arguments.
		stringBuilder.append(gSmVariationClass12 != null ? Arrays.asList(gSmVariationClass12).subList(0, Math.min(gSmVariationClass12.length, 20)) : null);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
