/*
 * Stores a one-dimensional long array next to the inherited VpuParameterImpl state and keeps
 * whatever reference the constructors or setter hand it. fillWithRandomValues lets the parent fill
 * its part, then swaps in 11 random longs drawn from the class-wide generator across the full long
 * range. The range-map getters return new maps holding only the parent's entries. Unlike its
 * short-array siblings, toString prints the actual numbers.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmafClass0FluxMax;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GSmafClass0FluxMaxImpl extends VpuParameterImpl implements GSmafClass0FluxMax, Serializable {
	
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=MdbDmVersion.class;


	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Static, so one generator serves all instances, is not serialized with them and has no fixed
	 * seed.
	 */
	static Random ran = new Random();
	protected long[] gSmafClass0FluxMax;

	public GSmafClass0FluxMaxImpl() {}
	
	public GSmafClass0FluxMaxImpl(final long solutionId, final boolean computedOnTheFly,
			final long timeStart, final long timeEnd,
			final byte ccdRow,
			final long[] gSmafClass0FluxMax) {
		
		super(solutionId, computedOnTheFly, timeStart, timeEnd, ccdRow);
		this.gSmafClass0FluxMax = gSmafClass0FluxMax;
	}
	
	public GSmafClass0FluxMaxImpl(final GSmafClass0FluxMax gSmafClass0FluxMax) {
		// Maps getValid() onto computedOnTheFly and shares the source's long array instead of
		// copying it; a null source throws NullPointerException.
		this(gSmafClass0FluxMax.getSolutionId(), gSmafClass0FluxMax.getValid(), gSmafClass0FluxMax.getTimeStart(), gSmafClass0FluxMax.getTimeEnd(),
			 gSmafClass0FluxMax.getCcdRow(),
			 gSmafClass0FluxMax.getGSmafClass0FluxMax());
	}
	
	public GSmafClass0FluxMaxImpl(VpuParameter vpuParameter, 
			final long[] gSmafClass0FluxMax) {
		
		super(vpuParameter);
		this.gSmafClass0FluxMax = gSmafClass0FluxMax;
	}

	/**
	 * Works in float, where Long.MIN_VALUE and Long.MAX_VALUE both become magnitude 2^63. So f = 0
	 * yields Long.MIN_VALUE and f = 0.5 yields 0, while f below 1 keeps the result under 2^63.
	 */
	private long getNextRandomLong(long min, long max) {
		float fractions = ran.nextFloat();
		return (long) (fractions * max + min - fractions * min);
	}	

	public long[] getGSmafClass0FluxMax() {
		return gSmafClass0FluxMax;
	}
	
	public void setGSmafClass0FluxMax(long[] gSmafClass0FluxMax) {
		this.gSmafClass0FluxMax = gSmafClass0FluxMax;
	}
	
	/**
	 * Returns a fresh HashMap holding the parent's entries, or an empty one if the parent returns
	 * null.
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
		int randArraySize = 11;
		
		// A new array of 11 values replaces the old one on every call.
		gSmafClass0FluxMax = new long[randArraySize];
		for(int ii=0; ii < gSmafClass0FluxMax.length; ++ii) {
			gSmafClass0FluxMax[ii] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("GSmafClass0FluxMaxImpl [");
		stringBuilder.append(super.toString());
		stringBuilder.append(",gSmafClass0FluxMax=");
		// Copies at most the first 20 values before formatting them, so all 11 generated values
		// are printed. A null array prints as null.
		stringBuilder.append(gSmafClass0FluxMax != null ? Arrays.toString(Arrays.copyOf(gSmafClass0FluxMax, Math.min(gSmafClass0FluxMax.length, 20))) : null);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
