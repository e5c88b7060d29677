/*
 * Adds one int field to the base fields that VpuParameterImpl takes: solution id, validity flag,
 * start and end time, and CCD row. A constructor may take every value, read them from another
 * instance's getters, or reuse a VpuParameter's base fields with a given int. The range maps are
 * copies of the parent's. fillWithRandomValues randomizes the parent first and then draws the int
 * from its full range.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GBpCcdOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GBpCcdOffsetImpl extends VpuParameterImpl implements GBpCcdOffset, Serializable{

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * A static, unseeded generator shared by every instance, so drawn offsets differ between runs.
	 */
	static Random ran = new Random();
	protected int gBpCcdOffset;
	
	public GBpCcdOffsetImpl() {
	super();
}
public GBpCcdOffsetImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int gBpCcdOffset) {
	super(solutionId, valid, timeStart, timeEnd, ccdRow);
	this.gBpCcdOffset = gBpCcdOffset;
}
public GBpCcdOffsetImpl(GBpCcdOffset m){
	this( m.getSolutionId(), m.getValid(), m.getTimeStart(), m.getTimeEnd(), m.getCcdRow(), m.getGBpCcdOffset());
}
public GBpCcdOffsetImpl(VpuParameter m, int gBpCcdOffset){
	super ( m);
this.gBpCcdOffset = gBpCcdOffset;
}

/**
 * Returns min + rand*(max-min) for rand in [0,1), computed in float, so large spans are rounded to
 * float precision before the cast.
 */
private long getNextRandomLong(long min, long max) {
	float rand = ran.nextFloat();
	return (long)(rand * max + min - rand * min);
}

public int getGBpCcdOffset() {
	return gBpCcdOffset;
}
public void setGBpCcdOffset(int gBpCcdOffset) {
	this.gBpCcdOffset = gBpCcdOffset;
}
/**
 * Copies the parent's map into a new HashMap, or returns an empty map when the parent gives null;
 * the int field gets no bound of its own.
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
	super.fillWithRandomValues();
	// Spans the whole int range. For example, rand 0.25 gives 0.25*2147483648 - 2147483648 +
	// 536870912 = -1073741824, which then fits the int cast.
	this.gBpCcdOffset = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
}

public String toString() {
	final StringBuilder sb = new StringBuilder();
	sb.append("GBpCcdOffsetImpl [");
	sb.append(super.toString()).append(",");
	sb.append("gBpCcdOffset="); sb.append(gBpCcdOffset);sb.append("]");
return sb.toString();
}
}
