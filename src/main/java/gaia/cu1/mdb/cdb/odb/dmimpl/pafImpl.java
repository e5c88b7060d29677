/*
 * Holds one record of three string fields and two long fields, solutionId among them, as a mutable
 * bean extending GaiaRootImpl. A record is built empty, from all five values, or by copying
 * another paf through its getters. After that, each field is read and written through its own
 * accessor. fillWithRandomValues overwrites every field from the class-wide Random, and toString
 * prints the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.paf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class pafImpl 
	extends GaiaRootImpl 
	implements paf, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Java serialization compares this value, and a stream written under a different value is
	 * rejected with InvalidClassException.
	 */
	public static final long serialVersionUID = 1;
	
	/**
	 * One generator is shared by every pafImpl instance and is used only by the random fill.
	 */
	static Random ran = new Random();

	protected String pafNumbr;
	protected String pafDescr;
	protected String pafRawfmt;
	protected long pafNalias;
	protected long solutionId;

	public pafImpl(){}
	
	public pafImpl(String pafNumbr, String pafDescr, String pafRawfmt, long pafNalias, long solutionId)
	{
		this.pafNumbr = pafNumbr;
		this.pafDescr = pafDescr;
		this.pafRawfmt = pafRawfmt;
		this.pafNalias = pafNalias;
		this.solutionId = solutionId;
	}
	
	public pafImpl(paf source)
	{
		// Delegates to the full constructor, so a null source throws NullPointerException before
		// any field is set.
		this(source.getPafNumbr(), source.getPafDescr(), source.getPafRawfmt(), source.getPafNalias(), source.getSolutionId());
	}

	// Interpolates between min and max with a random float factor
	private long getNextRandomLong(long min,long max)
	{
		
		float randFloat = ran.nextFloat();
		
		// The long operands are promoted to float, so the whole sum is a float that is cast back
		// to long. With min Long.MIN_VALUE and max Long.MAX_VALUE, a factor of 0 gives min and 0.5
		// gives roughly 0.
		return (long)(max*randFloat + min - min*randFloat);
	}
		
	public String getPafNumbr() {
		return pafNumbr;
	}

	public void setPafNumbr(String pafNumbr){
		this.pafNumbr = pafNumbr;
	}

	public String getPafDescr() {
		return pafDescr;
	}

	public void setPafDescr(String pafDescr){
		this.pafDescr = pafDescr;
	}

	public String getPafRawfmt() {
		return pafRawfmt;
	}

	public void setPafRawfmt(String pafRawfmt){
		this.pafRawfmt = pafRawfmt;
	}

	public long getPafNalias() {
		return pafNalias;
	}

	public void setPafNalias(long pafNalias){
		this.pafNalias = pafNalias;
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
	
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}
	
	public void fillWithRandomValues(){
		
		pafNumbr = String.valueOf(ran.nextLong());
		pafDescr = String.valueOf(ran.nextLong());
		pafRawfmt = String.valueOf(ran.nextLong());
		pafNalias = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
				
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("pafImpl [");
		sb.append("pafNumbr=");
		sb.append(this.pafNumbr);
		sb.append(",pafDescr=");
		sb.append(this.pafDescr);
		sb.append(",pafRawfmt=");
		sb.append(this.pafRawfmt);
		sb.append(",pafNalias=");
		sb.append(this.pafNalias);
		sb.append(",solutionId=");
		sb.append(this.solutionId);
		sb.append("]");
		return sb.toString();
	}
}
