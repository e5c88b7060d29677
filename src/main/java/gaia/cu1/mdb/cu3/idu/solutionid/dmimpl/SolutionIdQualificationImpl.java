/*
 * Holds the qualification of one solution: its identifier, the identifier of the data solution it
 * used, a qualifier and free-text comments. The copy constructor reads a source through its
 * getters and feeds the four-argument constructor. Setters change single fields,
 * fillWithRandomValues replaces all four with test values, and toString prints them in declaration
 * order.
 */
package gaia.cu1.mdb.cu3.idu.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idu.solutionid.dm.SolutionIdQualification;
import gaia.cu1.mdb.cu3.idu.solutionid.dm.SolutionQualifier;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Solution id qualification structure.
 */
public class SolutionIdQualificationImpl extends GaiaRootImpl implements SolutionIdQualification, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;

	public SolutionIdQualificationImpl() {}
	
	public SolutionIdQualificationImpl(long solutionId, long dataSolutionId, SolutionQualifier qualifier, String comments){
		this.solutionId = solutionId;
		this.dataSolutionId = dataSolutionId;
		this.qualifier = qualifier;
		this.comments = comments;
	}
	
	/**
	 * A null source throws NullPointerException at its first getter; the comments string is
	 * shared, which is harmless because strings are immutable.
	 */
	public SolutionIdQualificationImpl(SolutionIdQualification qualification) {
		this(
			qualification.getSolutionId(), 
			qualification.getDataSolutionId(),
			qualification.getQualifier(),
			qualification.getComments()
		);
	}

	protected long solutionId;
	protected long dataSolutionId;
	protected SolutionQualifier qualifier;
	protected String comments;
	
	public long getSolutionId()  {
		return solutionId;
	}
	public void setSolutionId(long solutionId)
	{
		this.solutionId = solutionId;
	}
	
	
	public long getDataSolutionId()  {
		return dataSolutionId;
	}
	public void setDataSolutionId(long dataSolutionId)
	{
		this.dataSolutionId = dataSolutionId;
	}
	

	public SolutionQualifier getQualifier()  {
		return qualifier;
	}
	public void setQualifier(SolutionQualifier qualifier)
	{
		this.qualifier = qualifier;
	}
	
	
	public String getComments()  {
		return comments;
	}
	public void setComments(String comments)
	{
		this.comments = comments;
	}

	/**
	 * Each call builds a new empty map, so no parameter bounds are reported and callers may fill
	 * the result freely.
	 */
	public Map<String,Double> getParamMinValues() {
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
		// The float formula equals min + rand*(max - min); with the full long range, rand 0 yields
		// exactly Long.MIN_VALUE and rand 0.5 yields 0.
		return (long)( rand*max + min - rand*min );
	}
	
	@Override
	public void fillWithRandomValues()  {

		// Both identifiers are drawn independently, so dataSolutionId bears no relation to
		// solutionId.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		dataSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		// UNKNOWN is the first declared constant, so index 0 always sets it and the qualifier
		// never varies between fills.
		qualifier = SolutionQualifier.values()[0];
		
		// comments becomes the decimal text of a random long, such as a minus sign followed by up
		// to nineteen digits.
		comments = String.valueOf(ran.nextLong());
		
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SolutionIdQualificationImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",");
		builder.append("dataSolutionId=");
		builder.append(dataSolutionId);
		builder.append(",");
		builder.append("qualifier=");
		builder.append(qualifier);
		builder.append(",");
		builder.append("comments=");
		builder.append(comments);
		builder.append("]");
		return builder.toString();
	}

}
