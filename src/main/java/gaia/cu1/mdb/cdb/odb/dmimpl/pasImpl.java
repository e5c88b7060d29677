/*
 * Holds one record of three string fields and solutionId as a mutable bean extending GaiaRootImpl.
 * It can be built empty, from the four values, or copied from another pas through its getters, and
 * each field has its own getter and setter. fillWithRandomValues replaces all four fields using a
 * per-class Random.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pas;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class pasImpl 
	extends GaiaRootImpl 
	implements pas, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1;
	
	static Random ran = new Random();

	protected String pasNumbr;
	protected String pasAltxt;
	protected String pasAlval;
	protected long solutionId;

	public pasImpl(){}
	
	public pasImpl(String pasNumbr, String pasAltxt, String pasAlval, long solutionId)
	{
		this.pasNumbr = pasNumbr;
		this.pasAltxt = pasAltxt;
		this.pasAlval = pasAlval;
		this.solutionId = solutionId;
	}
	
	public pasImpl(pas source)
	{
		this(source.getPasNumbr(), source.getPasAltxt(), source.getPasAlval(), source.getSolutionId());
	}

	// Interpolates between min and max with a random float factor
	private long getNextRandomLong(long min,long max)
	{
		
		// nextFloat returns a value in [0, 1), so a factor of 0 yields exactly min.
		float randFloat = ran.nextFloat();
		
		return (long)(max*randFloat + min - min*randFloat);
	}
		
	public String getPasNumbr() {
		return pasNumbr;
	}

	public void setPasNumbr(String pasNumbr){
		this.pasNumbr = pasNumbr;
	}

	public String getPasAltxt() {
		return pasAltxt;
	}

	public void setPasAltxt(String pasAltxt){
		this.pasAltxt = pasAltxt;
	}

	public String getPasAlval() {
		return pasAlval;
	}

	public void setPasAlval(String pasAlval){
		this.pasAlval = pasAlval;
	}

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId){
		this.solutionId = solutionId;
	}

	/**
	 * Returns a fresh empty map on each call, so no bounds are declared, and changes a caller
	 * makes to the map are not seen by later calls.
	 */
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
		
		// String fields receive the decimal text of a random long, sign included, so none of them
		// is null after the fill.
		pasNumbr = String.valueOf(ran.nextLong());
		pasAltxt = String.valueOf(ran.nextLong());
		pasAlval = String.valueOf(ran.nextLong());
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
				
	}

	/**
	 * A null string field prints as the text null, because StringBuilder.append writes that for a
	 * null String.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("pasImpl [");
		sb.append("pasNumbr=");
		sb.append(this.pasNumbr);
		sb.append(",pasAltxt=");
		sb.append(this.pasAltxt);
		sb.append(",pasAlval=");
		sb.append(this.pasAlval);
		sb.append(",solutionId=");
		sb.append(this.solutionId);
		sb.append("]");
		return sb.toString();
	}
}
