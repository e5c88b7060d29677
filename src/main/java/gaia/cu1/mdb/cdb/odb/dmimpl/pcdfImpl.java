/*
 * Holds one record of nine fields, six strings and three longs ending with solutionId, as a
 * mutable bean extending GaiaRootImpl. Callers build it empty, from all nine values in declaration
 * order, or by copying another pcdf through its getters. They then read and change each field
 * through its own accessor. fillWithRandomValues overwrites every field from a Random shared by
 * all instances of this class, and toString lists the fields in the same order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pcdf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class pcdfImpl 
	extends GaiaRootImpl 
	implements pcdf, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1;
	
	static Random ran = new Random();

	protected String pcdfTcname;
	protected String pcdfDesc;
	protected String pcdfType;
	protected long pcdfLen;
	protected long pcdfBit;
	protected String pcdfPname;
	protected String pcdfValue;
	protected String pcdfRadix;
	protected long solutionId;

	public pcdfImpl(){}
	
	/**
	 * Parameters follow field order, with the longs pcdfLen and pcdfBit fourth and fifth, between
	 * pcdfType and pcdfPname. Swapping two string arguments still compiles and silently puts
	 * values in the wrong fields.
	 */
	public pcdfImpl(String pcdfTcname, String pcdfDesc, String pcdfType, long pcdfLen, long pcdfBit, String pcdfPname, String pcdfValue, String pcdfRadix, long solutionId)
	{
		this.pcdfTcname = pcdfTcname;
		this.pcdfDesc = pcdfDesc;
		this.pcdfType = pcdfType;
		this.pcdfLen = pcdfLen;
		this.pcdfBit = pcdfBit;
		this.pcdfPname = pcdfPname;
		this.pcdfValue = pcdfValue;
		this.pcdfRadix = pcdfRadix;
		this.solutionId = solutionId;
	}
	
	public pcdfImpl(pcdf source)
	{
		// Each getter of the source is called once, in constructor parameter order.
		this(source.getPcdfTcname(), source.getPcdfDesc(), source.getPcdfType(), source.getPcdfLen(), source.getPcdfBit(), source.getPcdfPname(), source.getPcdfValue(), source.getPcdfRadix(), source.getSolutionId());
	}

	// Interpolates between min and max with a random float factor
	private long getNextRandomLong(long min,long max)
	{
		
		float randFloat = ran.nextFloat();
		
		// Worked case: with min = -10, max = 10 and a factor of 0.25, the result is 2.5 - 10 + 2.5
		// = -5, a quarter of the way from min to max. The arithmetic is done in float before the
		// cast.
		return (long)(max*randFloat + min - min*randFloat);
	}
		
	public String getPcdfTcname() {
		return pcdfTcname;
	}

	public void setPcdfTcname(String pcdfTcname){
		this.pcdfTcname = pcdfTcname;
	}

	public String getPcdfDesc() {
		return pcdfDesc;
	}

	public void setPcdfDesc(String pcdfDesc){
		this.pcdfDesc = pcdfDesc;
	}

	public String getPcdfType() {
		return pcdfType;
	}

	public void setPcdfType(String pcdfType){
		this.pcdfType = pcdfType;
	}

	public long getPcdfLen() {
		return pcdfLen;
	}

	public void setPcdfLen(long pcdfLen){
		this.pcdfLen = pcdfLen;
	}

	public long getPcdfBit() {
		return pcdfBit;
	}

	public void setPcdfBit(long pcdfBit){
		this.pcdfBit = pcdfBit;
	}

	public String getPcdfPname() {
		return pcdfPname;
	}

	public void setPcdfPname(String pcdfPname){
		this.pcdfPname = pcdfPname;
	}

	public String getPcdfValue() {
		return pcdfValue;
	}

	public void setPcdfValue(String pcdfValue){
		this.pcdfValue = pcdfValue;
	}

	public String getPcdfRadix() {
		return pcdfRadix;
	}

	public void setPcdfRadix(String pcdfRadix){
		this.pcdfRadix = pcdfRadix;
	}

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId){
		this.solutionId = solutionId;
	}

	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}
	
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}
	
	/**
	 * Like the min and max maps, this is a new empty HashMap on each call, so no parameter has an
	 * out-of-range value declared here.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}
	
	public void fillWithRandomValues(){
		
		pcdfTcname = String.valueOf(ran.nextLong());
		pcdfDesc = String.valueOf(ran.nextLong());
		pcdfType = String.valueOf(ran.nextLong());
		// pcdfLen and pcdfBit are not limited to any length or bit range here, so they may come
		// out negative or very large.
		pcdfLen = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		pcdfBit = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		pcdfPname = String.valueOf(ran.nextLong());
		pcdfValue = String.valueOf(ran.nextLong());
		pcdfRadix = String.valueOf(ran.nextLong());
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
				
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("pcdfImpl [");
		sb.append("pcdfTcname=");
		sb.append(this.pcdfTcname);
		sb.append(",pcdfDesc=");
		sb.append(this.pcdfDesc);
		sb.append(",pcdfType=");
		sb.append(this.pcdfType);
		sb.append(",pcdfLen=");
		sb.append(this.pcdfLen);
		sb.append(",pcdfBit=");
		sb.append(this.pcdfBit);
		sb.append(",pcdfPname=");
		sb.append(this.pcdfPname);
		sb.append(",pcdfValue=");
		sb.append(this.pcdfValue);
		sb.append(",pcdfRadix=");
		sb.append(this.pcdfRadix);
		sb.append(",solutionId=");
		sb.append(this.solutionId);
		sb.append("]");
		return sb.toString();
	}
}
