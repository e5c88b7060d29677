/*
 * Carries a one-level short array on top of the base fields that VpuParameterImpl takes: solution
 * id, validity flag, start and end time, and CCD row. A constructor may take all values, read them
 * from another instance's getters, or reuse a VpuParameter's base fields with a given array. Each
 * keeps the array reference unchanged. Range maps are copies of the parent's. fillWithRandomValues
 * randomizes the parent first and then builds a new nine-element array of random shorts.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GAfRiceParameterClass0NoPsf;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GAfRiceParameterClass0NoPsfImpl extends VpuParameterImpl implements GAfRiceParameterClass0NoPsf, Serializable{

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * Unseeded and static, so every instance shares one random sequence and fills are not
	 * repeatable across runs.
	 */
	static Random ran = new Random();
	protected short[] gAfRiceParameterClass0NoPsf;
	
	public GAfRiceParameterClass0NoPsfImpl() {
	super();
}
public GAfRiceParameterClass0NoPsfImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short[] gAfRiceParameterClass0NoPsf) {
	super(solutionId, valid, timeStart, timeEnd, ccdRow);
	this.gAfRiceParameterClass0NoPsf = gAfRiceParameterClass0NoPsf;
}
public GAfRiceParameterClass0NoPsfImpl(GAfRiceParameterClass0NoPsf m){
	this( m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(), m.getCcdRow(), m.getGAfRiceParameterClass0NoPsf());
}
public GAfRiceParameterClass0NoPsfImpl(VpuParameter m, short[] gAfRiceParameterClass0NoPsf){
	super ( m);
this.gAfRiceParameterClass0NoPsf = gAfRiceParameterClass0NoPsf;
}

/**
 * Computes min + rand*(max-min) with rand from nextFloat in [0,1); rand 0 yields min. For example,
 * rand 0.5 over the short range gives -0.5, truncated by the cast to 0.
 */
private long getNextRandomLong(long min, long max) {
	float rand = ran.nextFloat();
	return (long)(rand * max + min - rand * min);
}

public short[] getGAfRiceParameterClass0NoPsf() {
	return gAfRiceParameterClass0NoPsf;
}
public void setGAfRiceParameterClass0NoPsf(short[] gAfRiceParameterClass0NoPsf) {
	this.gAfRiceParameterClass0NoPsf = gAfRiceParameterClass0NoPsf;
}
/**
 * Copies the parent's map into a new HashMap, giving an empty map if the parent returns null; this
 * class adds no entries, so callers may change the result freely.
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
	// Parent fields are filled before this array, which is rebuilt as a new array, so any array
	// set earlier is discarded.
	super.fillWithRandomValues();
	this.gAfRiceParameterClass0NoPsf = new short[9];
	for(int j=0; j<gAfRiceParameterClass0NoPsf.length; j++){
			// Each slot gets a value drawn between Short.MIN_VALUE and Short.MAX_VALUE, then
			// narrowed to short.
			this.gAfRiceParameterClass0NoPsf[j] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}
}

public String toString() {
	final StringBuilder sb = new StringBuilder();
	sb.append("GAfRiceParameterClass0NoPsfImpl [");
	sb.append(super.toString()).append(",");
	// Shows at most the first 20 elements via a truncated copy. A nine-element array prints in
	// full, and a 30-element one would print only elements 0 to 19.
	sb.append("gAfRiceParameterClass0NoPsf="); sb.append( ( gAfRiceParameterClass0NoPsf ==null) ? null : Arrays.toString(Arrays.copyOf(gAfRiceParameterClass0NoPsf, Math.min(gAfRiceParameterClass0NoPsf.length, 20))));sb.append("]");
return sb.toString();
}
}
