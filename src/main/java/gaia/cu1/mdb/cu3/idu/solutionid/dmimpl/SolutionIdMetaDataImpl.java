/*
 * Holds the metadata of one processing solution: identifier, software version, creation and finish
 * times, environment options, Java properties, healpix region, time interval and a qualifier.
 * Values arrive through the field-by-field constructor, the copy constructor that feeds it, or the
 * setters. fillWithRandomValues overwrites every field with random or fixed test values, and
 * toString prints them with arrays cut to 20 entries. The three parameter-range getters return new
 * empty maps.
 */
package gaia.cu1.mdb.cu3.idu.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idu.solutionid.dm.SolutionIdMetaData;
import gaia.cu1.mdb.cu3.idu.solutionid.dm.SolutionQualifier;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Solution id MetaData.
 */
public class SolutionIdMetaDataImpl extends GaiaRootImpl implements SolutionIdMetaData, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;

	public SolutionIdMetaDataImpl()  {}
	
	public SolutionIdMetaDataImpl(long solutionId, String swVersion, long creationTime, long finishTime, Map<String,String> envOptions, Properties javaProperties, String[] healpixRegion, long[] timeInterval, SolutionQualifier qualifier) 
	{
		// Arrays, the options map and the Properties are kept as passed, with no copy made here,
		// so later changes by the caller show up in this object.
		this.solutionId = solutionId;
		this.swVersion = swVersion;
		this.creationTime = creationTime;
		this.finishTime = finishTime;
		this.envOptions = envOptions;
		this.javaProperties = javaProperties;
		this.healpixRegion = healpixRegion;
		this.timeInterval = timeInterval;
		this.qualifier = qualifier;
	}
	
	/**
	 * Reads each value through the source's getters in the order the nine-argument constructor
	 * expects; a null source throws NullPointerException at the first getter.
	 */
	public SolutionIdMetaDataImpl(SolutionIdMetaData solutionIdMetaData) {
		this(
			solutionIdMetaData.getSolutionId(), 
			solutionIdMetaData.getSwVersion(), 
			solutionIdMetaData.getCreationTime(), 
			solutionIdMetaData.getFinishTime(), 
			solutionIdMetaData.getEnvOptions(), 
			solutionIdMetaData.getJavaProperties(),
			solutionIdMetaData.getHealpixRegion(),
			solutionIdMetaData.getTimeInterval(),
			solutionIdMetaData.getQualifier()
		);
	}
	
	protected long solutionId;
	protected String swVersion;
	protected long creationTime;
	protected long finishTime;
	protected Map<String,String> envOptions;
	protected Properties javaProperties;
	protected String[] healpixRegion;
	protected long[] timeInterval;
	protected SolutionQualifier qualifier;
	
	public long getSolutionId()  {
		return solutionId;
	}
	public void setSolutionId(long solutionId)
	{
		this.solutionId = solutionId;
	}
	
	
	public String getSwVersion()  {
		return swVersion;
	}
	public void setSwVersion(String swVersion)
	{
		this.swVersion = swVersion;
	}

	
	public long getCreationTime()  {
		return creationTime;
	}
	public void setCreationTime(long creationTime)
	{
		this.creationTime = creationTime;
	}

	
	public long getFinishTime()  {
		return finishTime;
	}
	public void setFinishTime(long finishTime)
	{
		this.finishTime = finishTime;
	}

	
	public Map<String,String> getEnvOptions()  {
		return envOptions;
	}
	public void setEnvOptions(Map<String,String> envOptions)
	{
		this.envOptions = envOptions;
	}

	
	public Properties getJavaProperties()  {
		return javaProperties;
	}
	public void setJavaProperties(Properties javaProperties)
	{
		this.javaProperties = javaProperties;
	}

	
	public String[] getHealpixRegion()  {
		return healpixRegion;
	}
	public void setHealpixRegion(String[] healpixRegion)
	{
		this.healpixRegion = healpixRegion;
	}

	
	public long[] getTimeInterval()  {
		return timeInterval;
	}
	public void setTimeInterval(long[] timeInterval)
	{
		this.timeInterval = timeInterval;
	}
	
	
	public SolutionQualifier getQualifier()  {
		return qualifier;
	}
	public void setQualifier(SolutionQualifier qualifier)
	{
		this.qualifier = qualifier;
	}

	public Map<String,Double> getParamMinValues() {
		// A new empty HashMap comes back on every call, so a caller that adds entries changes only
		// its own map and no parameter bounds are reported.
		return new HashMap<String,Double>();  // TODO define values for parameters
	}
	
	public Map<String,Double> getParamMaxValues() {
		return new HashMap<String,Double>();  // TODO define values for parameters
	}
	
	public Map<String,Double> getParamOutOfRangeValues() {
		return new HashMap<String,Double>();  // TODO define values for parameters
	}
	
	/**
	 * An easy random generator
	 */
	static Random ran = new Random();
	
	// computed in float arithmetic so the full long range does not overflow
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		// Same as min + rand*(max - min) worked in float; for the full long range the result is
		// about (2*rand - 1) * 2^63, so rand 0.25 gives roughly -4.6e18 and rand 0 gives exactly
		// Long.MIN_VALUE.
		return (long)( rand*max + min - rand*min );
	}
	
	@Override
	public void fillWithRandomValues()  {

		// The three long fields are drawn independently, so finishTime may fall before
		// creationTime.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		swVersion = String.valueOf(ran.nextLong());
		
		creationTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		finishTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		envOptions = null;
		
		javaProperties = null;
		
		// The region array has length zero, so the loop below never runs and the field ends as an
		// empty array, not null.
		healpixRegion = new String[0];
		for (int i = 0; i  < healpixRegion.length; i++) {
			healpixRegion[i] = String.valueOf(ran.nextLong());
		}
		
		// Two entries are drawn independently and not sorted, so timeInterval[0] may exceed
		// timeInterval[1].
		timeInterval = new long[2];
		for (int i = 0; i  < timeInterval.length; i++) {
			timeInterval[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
		// Index 0 picks the first declared constant, UNKNOWN, so the qualifier is fixed rather
		// than random.
		qualifier = SolutionQualifier.values()[0];
		
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SolutionIdMetaDataImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",");
		builder.append("swVersion=");
		builder.append(swVersion);
		builder.append(",");
		builder.append("creationTime=");
		builder.append(creationTime);
		builder.append(",");
		builder.append("finishTime=");
		builder.append(finishTime);
		builder.append(",");
		builder.append("envOptions=");
		builder.append(envOptions);
		builder.append(",");
		builder.append("javaProperties=");
		builder.append(javaProperties);
		builder.append(",");
		builder.append("healpixRegion=");
		// Only the first 20 entries are printed, so a 25-element region shows elements 0 to 19,
		// and a null array prints as null.
		builder.append( healpixRegion!=null ? Arrays.toString(Arrays.copyOf(healpixRegion, Math.min(healpixRegion.length, 20))) : null );
		builder.append(",");
		builder.append("timeInterval=");
		builder.append( timeInterval!=null ? Arrays.toString(Arrays.copyOf(timeInterval, Math.min(timeInterval.length, 20))) : null );
		builder.append(",");
		builder.append("qualifier=");
		builder.append(qualifier);
		builder.append("]");
		return builder.toString();
	}

}
