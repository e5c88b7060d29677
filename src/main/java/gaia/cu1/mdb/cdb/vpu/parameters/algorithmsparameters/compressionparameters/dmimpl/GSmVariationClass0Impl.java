/*
 * Stores a three-dimensional short array in addition to the VpuParameterImpl state, set through
 * constructors or a setter that keep the given reference as is. The copy constructor reads the
 * inherited header values and the array from any GSmVariationClass0. fillWithRandomValues fills
 * the parent's state first, then the array with a new 2 by 2 by 240 block of random shorts from a
 * class-wide generator. The range-map getters return detached copies of whatever the parent
 * supplies.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmVariationClass0;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GSmVariationClass0Impl extends VpuParameterImpl implements GSmVariationClass0, Serializable {
	
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass=MdbDmVersion.class;


	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Static, so it is created once per class, used by every instance and left out of
	 * serialization; it has no fixed seed.
	 */
	static Random ran = new Random();
	protected short[][][] gSmVariationClass0;

	public GSmVariationClass0Impl() {}
	
	public GSmVariationClass0Impl(final long solutionId, final boolean computedOnTheFly,
			final long timeStart, final long timeEnd,
			final byte ccdRow,
			final short[][][] gSmVariationClass0) {
		
		super(solutionId, computedOnTheFly, timeStart, timeEnd, ccdRow);
		this.gSmVariationClass0 = gSmVariationClass0;
	}
	
	public GSmVariationClass0Impl(final GSmVariationClass0 gSmVariationClass0) {
		// Passes getValid() as computedOnTheFly and reuses the source's array reference; calling
		// it with null throws NullPointerException.
		this(gSmVariationClass0.getSolutionId(), gSmVariationClass0.getValid(), gSmVariationClass0.getTimeStart(), gSmVariationClass0.getTimeEnd(),
			 gSmVariationClass0.getCcdRow(),
			 gSmVariationClass0.getGSmVariationClass0());
	}
	
	public GSmVariationClass0Impl(VpuParameter vpuParameter, 
			final short[][][] gSmVariationClass0) {
		
		super(vpuParameter);
		this.gSmVariationClass0 = gSmVariationClass0;
	}

	/**
	 * Linear interpolation in float: f * max + min - f * min equals min + f * (max - min). With
	 * Short.MIN_VALUE and Short.MAX_VALUE, f = 0 gives -32768 and f = 0.5 truncates -0.5 to 0.
	 */
	private long getNextRandomLong(long min, long max) {
		float fractions = ran.nextFloat();
		return (long) (fractions * max + min - fractions * min);
	}	

	public short[][][] getGSmVariationClass0() {
		return gSmVariationClass0;
	}
	
	public void setGSmVariationClass0(short[][][] gSmVariationClass0) {
		this.gSmVariationClass0 = gSmVariationClass0;
	}
	
	/**
	 * The result is always a new HashMap: the parent's entries if it has a map, otherwise an empty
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
		
		// Overwrites any earlier array with 2 x 2 x 240 = 960 freshly drawn values.
		gSmVariationClass0 = new short[randArraySize][randArraySize2][240];
		for(int ii=0; ii < gSmVariationClass0.length; ++ii) {
			for(int jj=0; jj < gSmVariationClass0[ii].length; ++jj) {
				for(int kk=0; kk < gSmVariationClass0[ii][jj].length; ++kk) {
					gSmVariationClass0[ii][jj][kk] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("GSmVariationClass0Impl [");
		stringBuilder.append(super.toString());
		stringBuilder.append(",gSmVariationClass0=");
		// The outer dimension has only 2 entries here, so the cap of 20 shows both; each prints as
		// a short[][] object reference text, not its values.
		stringBuilder.append(gSmVariationClass0 != null ? Arrays.asList(gSmVariationClass0).subList(0, Math.min(gSmVariationClass0.length, 20)) : null);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
