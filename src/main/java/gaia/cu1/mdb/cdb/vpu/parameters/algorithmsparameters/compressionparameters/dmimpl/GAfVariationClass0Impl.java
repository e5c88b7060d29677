/*
 * Stores a four-level short array next to the base fields that VpuParameterImpl takes: solution
 * id, validity flag, start and end time, and CCD row. A constructor may be given every value, copy
 * them through another instance's getters, or take a VpuParameter's base fields plus an array. In
 * each case the array reference is stored directly. The range maps are copies of the parent's.
 * fillWithRandomValues delegates to the parent first and then swaps in a newly allocated array.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfVariationClass0;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GAfVariationClass0Impl extends VpuParameterImpl implements GAfVariationClass0, Serializable{

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * Static and unseeded, so all instances share one random stream and fills cannot be repeated
	 * between runs.
	 */
	static Random ran = new Random();
	protected short[][][][] gAfVariationClass0;
	
	public GAfVariationClass0Impl() {
	super();
}
public GAfVariationClass0Impl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short[][][][] gAfVariationClass0) {
	super(solutionId, valid, timeStart, timeEnd, ccdRow);
	this.gAfVariationClass0 = gAfVariationClass0;
}
public GAfVariationClass0Impl(GAfVariationClass0 m){
	// Keeps the source's array by reference, so a later change made through either object is
	// visible through the other.
	this( m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(), m.getCcdRow(), m.getGAfVariationClass0());
}
public GAfVariationClass0Impl(VpuParameter m, short[][][][] gAfVariationClass0){
	super ( m);
this.gAfVariationClass0 = gAfVariationClass0;
}

/**
 * Rearranged, this is min + rand*(max-min) with rand from nextFloat in [0,1). For the short range,
 * rand 0 gives -32768, and rand 0.5 gives -0.5, which the cast truncates to 0.
 */
private long getNextRandomLong(long min, long max) {
	float rand = ran.nextFloat();
	return (long)(rand * max + min - rand * min);
}

public short[][][][] getGAfVariationClass0() {
	return gAfVariationClass0;
}
public void setGAfVariationClass0(short[][][][] gAfVariationClass0) {
	this.gAfVariationClass0 = gAfVariationClass0;
}
/**
 * Returns a new HashMap of the parent's entries, empty when the parent yields null; no bounds are
 * added for the array.
 */
public Map<String,Double> getParamMinValues(){
	Map<String,Double> p = super.getParamMinValues();
	Map<String,Double> min = new HashMap<String,Double>();
	if (p != null) {
		min.putAll(p);
	}
	return min;	
}
public Map<String,Double> getParamMaxValues(){
	Map<String,Double> p = super.getParamMaxValues();
	Map<String,Double> max = new HashMap<String,Double>();
	if (p != null) {
		max.putAll(p);
	}
	return max;	
}
public Map<String,Double> getParamOutOfRangeValues(){
	Map<String,Double> p = super.getParamOutOfRangeValues();
	Map<String,Double> ooR = new HashMap<String,Double>();
	if (p != null) {
		ooR.putAll(p);
	}
	return ooR;	
}
public void fillWithRandomValues(){
	// Parent fields are randomized first, and the existing array is discarded in favour of a
	// freshly allocated one.
	super.fillWithRandomValues();
	this.gAfVariationClass0 = new short[2][9][12][0];
	for(int j=0; j<gAfVariationClass0.length; j++){
			for(int k=0; k<gAfVariationClass0[j].length; k++){
				for(int l=0; l<gAfVariationClass0[j][k].length; l++){
					for(int m=0; m<gAfVariationClass0[j][k][l].length; m++){
						short rp =  (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
						this.gAfVariationClass0[j][k][l][m] = rp;
					}
				}
			}
	}
}

public String toString() {
	final StringBuilder sb = new StringBuilder();
	sb.append("GAfVariationClass0Impl [");
	sb.append(super.toString()).append(",");
	// Prints null when no array is set; otherwise it prints at most the first 20 top-level
	// entries, so a two-entry array shows both.
	sb.append("gAfVariationClass0="); sb.append( ( gAfVariationClass0 ==null) ? null : Arrays.asList(gAfVariationClass0).subList(0, Math.min(gAfVariationClass0.length, 20)));sb.append("]");
return sb.toString();
}
}
