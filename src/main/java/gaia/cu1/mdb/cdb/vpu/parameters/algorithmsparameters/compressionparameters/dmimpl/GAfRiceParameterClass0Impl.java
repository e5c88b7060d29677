/*
 * Carries a four-level short array alongside the base fields handed to VpuParameterImpl: solution
 * id, validity flag, start and end time, and CCD row. A constructor either takes every value,
 * reads them through another instance's getters, or reuses a VpuParameter's base fields plus a
 * supplied array. In each case the array reference is stored as given, without a copy made here.
 * The min, max and out-of-range maps come straight from the parent, and fillWithRandomValues
 * randomizes the parent's fields before replacing the array.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfRiceParameterClass0;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GAfRiceParameterClass0Impl extends VpuParameterImpl implements GAfRiceParameterClass0, Serializable{

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance of this class, so random fills differ
	 * between runs and all instances draw from the same sequence.
	 */
	static Random ran = new Random();
	protected short[][][][] gAfRiceParameterClass0;
	
	public GAfRiceParameterClass0Impl() {
	super();
}
public GAfRiceParameterClass0Impl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short[][][][] gAfRiceParameterClass0) {
	super(solutionId, valid, timeStart, timeEnd, ccdRow);
	this.gAfRiceParameterClass0 = gAfRiceParameterClass0;
}
public GAfRiceParameterClass0Impl(GAfRiceParameterClass0 m){
	// Whatever array the source's getter returns is kept by reference, so this object and the
	// source then share it.
	this( m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(), m.getCcdRow(), m.getGAfRiceParameterClass0());
}
public GAfRiceParameterClass0Impl(VpuParameter m, short[][][][] gAfRiceParameterClass0){
	super ( m);
this.gAfRiceParameterClass0 = gAfRiceParameterClass0;
}

/**
 * Scales a float in [0,1) across the span: the expression equals min + rand*(max-min), so rand 0
 * gives min. With min -32768, max 32767 and rand 0.5 it gives -0.5, which the cast truncates to 0.
 */
private long getNextRandomLong(long min, long max) {
	float rand = ran.nextFloat();
	return (long)(rand * max + min - rand * min);
}

public short[][][][] getGAfRiceParameterClass0() {
	return gAfRiceParameterClass0;
}
public void setGAfRiceParameterClass0(short[][][][] gAfRiceParameterClass0) {
	this.gAfRiceParameterClass0 = gAfRiceParameterClass0;
}
/**
 * Returns a fresh HashMap holding the parent's entries, or an empty one when the parent gives
 * null; no bounds are added for the array, and edits to the result never reach the parent's map.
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
	// The parent's fields are randomized first; the array is then replaced rather than filled in
	// place, so one set earlier through a constructor or the setter is dropped.
	super.fillWithRandomValues();
	this.gAfRiceParameterClass0 = new short[2][9][12][0];
	for(int j=0; j<gAfRiceParameterClass0.length; j++){
			for(int k=0; k<gAfRiceParameterClass0[j].length; k++){
				for(int l=0; l<gAfRiceParameterClass0[j][k].length; l++){
					for(int m=0; m<gAfRiceParameterClass0[j][k][l].length; m++){
						short rp =  (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
						this.gAfRiceParameterClass0[j][k][l][m] = rp;
					}
				}
			}
	}
}

public String toString() {
	final StringBuilder sb = new StringBuilder();
	sb.append("GAfRiceParameterClass0Impl [");
	sb.append(super.toString()).append(",");
	// Prints null when no array is set; otherwise it lists at most the first 20 top-level entries,
	// so an array with 2 entries shows both.
	sb.append("gAfRiceParameterClass0="); sb.append( ( gAfRiceParameterClass0 ==null) ? null : Arrays.asList(gAfRiceParameterClass0).subList(0, Math.min(gAfRiceParameterClass0.length, 20)));sb.append("]");
return sb.toString();
}
}
