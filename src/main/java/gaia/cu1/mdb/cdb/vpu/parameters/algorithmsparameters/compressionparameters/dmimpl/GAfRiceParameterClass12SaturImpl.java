/*
 * Holds a one-level short array together with the base fields that VpuParameterImpl receives:
 * solution id, validity flag, time start and end, and CCD row. A constructor may take every value,
 * read them from another instance's getters, or combine a VpuParameter's base fields with a given
 * array. In each case the array is kept by reference. The range maps simply copy the parent's.
 * fillWithRandomValues fills the parent first and then creates a fresh nine-element array of
 * random shorts.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfRiceParameterClass12Satur;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GAfRiceParameterClass12SaturImpl extends VpuParameterImpl implements GAfRiceParameterClass12Satur, Serializable{

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * A single static generator with no fixed seed, shared by every instance; random fills
	 * therefore vary from run to run.
	 */
	static Random ran = new Random();
	protected short[] gAfRiceParameterClass12Satur;
	
	public GAfRiceParameterClass12SaturImpl() {
	super();
}
public GAfRiceParameterClass12SaturImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short[] gAfRiceParameterClass12Satur) {
	super(solutionId, valid, timeStart, timeEnd, ccdRow);
	this.gAfRiceParameterClass12Satur = gAfRiceParameterClass12Satur;
}
public GAfRiceParameterClass12SaturImpl(GAfRiceParameterClass12Satur m){
	// The array obtained from the source is not copied here, so both objects refer to the same
	// array afterwards.
	this( m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(), m.getCcdRow(), m.getGAfRiceParameterClass12Satur());
}
public GAfRiceParameterClass12SaturImpl(VpuParameter m, short[] gAfRiceParameterClass12Satur){
	super ( m);
this.gAfRiceParameterClass12Satur = gAfRiceParameterClass12Satur;
}

/**
 * Equivalent to min + rand*(max-min) with rand in [0,1), so results start at min. With rand 0.5
 * and the short range the result is -0.5, and the cast truncates it to 0.
 */
private long getNextRandomLong(long min, long max) {
	float rand = ran.nextFloat();
	return (long)(rand * max + min - rand * min);
}

public short[] getGAfRiceParameterClass12Satur() {
	return gAfRiceParameterClass12Satur;
}
public void setGAfRiceParameterClass12Satur(short[] gAfRiceParameterClass12Satur) {
	this.gAfRiceParameterClass12Satur = gAfRiceParameterClass12Satur;
}
/**
 * Builds a new HashMap from the parent's map, or an empty map when the parent gives null; no entry
 * is added for the array, and edits to the result leave the parent's map untouched.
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
	// The parent randomizes its fields first; the array is then replaced by a new one rather than
	// overwritten in place.
	super.fillWithRandomValues();
	this.gAfRiceParameterClass12Satur = new short[9];
	for(int j=0; j<gAfRiceParameterClass12Satur.length; j++){
			this.gAfRiceParameterClass12Satur[j] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}
}

public String toString() {
	final StringBuilder sb = new StringBuilder();
	sb.append("GAfRiceParameterClass12SaturImpl [");
	sb.append(super.toString()).append(",");
	// Prints null when the array is unset; otherwise it prints a copy cut to the first min(length,
	// 20) elements, so nine elements print in full.
	sb.append("gAfRiceParameterClass12Satur="); sb.append( ( gAfRiceParameterClass12Satur ==null) ? null : Arrays.toString(Arrays.copyOf(gAfRiceParameterClass12Satur, Math.min(gAfRiceParameterClass12Satur.length, 20))));sb.append("]");
return sb.toString();
}
}
