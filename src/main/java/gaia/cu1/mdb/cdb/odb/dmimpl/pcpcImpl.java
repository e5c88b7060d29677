package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pcpc;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM type pcpc
 */

public class pcpcImpl extends GaiaRootImpl implements pcpc, Serializable {

	public static final String dmVersion = "21.0.0";

	/**
	 * Names the class that holds the data-model version that dmVersion refers to.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Fixed at 1L. Changing it breaks deserialization of instances stored under the old value.
	 */
	public static final long serialVersionUID = 1L;
	
	// Auxiliar parameter used as a simple random number generator to fill the fields of the DM samples with random numbers.
	static Random ran = new Random();
	
	/**
	 * identifier of the parameter.
	 */
	protected String pcpcPname;
	/**
	 * description of the component designator.
	 */
	protected String pcpcDesc;
	protected String pcpcCode;
	/**
	 * numeric identifier of the catalogue + version that contains this entry.
	 */
	protected long solutionId;
	
    /**
     * 
     * Empty constructor.
     *  
     */

	public pcpcImpl() {
		super();
	}
	
    /**
     * 
      * Full constructor.
      * 
      */
	public pcpcImpl(String pcpcPname, String pcpcDesc, String pcpcCode, long solutionId) {

		// Stored as given with no checks, so the strings may be null.
		this.pcpcPname = pcpcPname;
		this.pcpcDesc = pcpcDesc;
		this.pcpcCode = pcpcCode;
		this.solutionId = solutionId;
	}
	
    /**
     * 
     * Copy constructor.
     * @param other
     *  	the instance to copy
     *  
     */
	public pcpcImpl(pcpc other) {
		
	    // other must not be null. The first three arguments are all String, so getter order must
	    // match the constructor exactly or values land in the wrong field without a compile error.
	    this(other.getPcpcPname(), other.getPcpcDesc(), other.getPcpcCode(), other.getSolutionId());
		
	}
	
	
	/**
	 * 
	 * Auxiliar method to obtain randomized Longs between the given limits.
	 * 
	 * @param minLimit
	 * @param maxLimit
	 * @return A randomized long.
	 */

	private long getNextRandomLong(long minLimit, long maxLimit) {
		
		
		float random = ran.nextFloat();
		// Same as minLimit + random * (maxLimit - minLimit), computed in float. For the full long
		// range, random 0.5 gives 0 and random 0 gives Long.MIN_VALUE.
		return  (long) ((random * maxLimit) + minLimit - (random * minLimit));

		}		
	
	
	@Override
	public String getPcpcPname() {
		return this.pcpcPname;
	}

	@Override
	public void setPcpcPname(String pcpcPname) {
		this.pcpcPname = pcpcPname;
	}
	
	@Override
	public String getPcpcDesc() {
		return this.pcpcDesc;
	}

	@Override
	public void setPcpcDesc(String pcpcDesc) {
		this.pcpcDesc = pcpcDesc;
	}
	
	@Override
	public String getPcpcCode() {
		return this.pcpcCode;
	}

	@Override
	public void setPcpcCode(String pcpcCode) {
		this.pcpcCode = pcpcCode;
	}
	
	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	
	/**
	 * Returns the parameters whose minimum value differs from the default value; none for this type.
	 */
	
	@Override
	public Map<String, Double> getParamMinValues() {
		
		Map<String, Double> minMap = new HashMap<String, Double>();
		
		
		return minMap;
	}
	
	/**
	 * Returns the parameters whose maximum value differs from the default value; none for this type.
	 */
	
	@Override
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> maxMap = new HashMap<String, Double>();
		
		
		return maxMap;
		
	}
	
	/**
	 * Returns the parameters whose minimum or maximum values are overridden; none for this type.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		Map<String, Double> maxMap = new HashMap<String, Double>();
		
		
		return maxMap;
	}
	
	
	/**
	 * Fills the DM sample with random values.
	 */
	@Override
	public void fillWithRandomValues() {
				
		// Strings become the decimal text of a random long, at most 20 characters and never null.
		// solutionId below covers the full signed range.
		this.pcpcPname = String.valueOf(ran.nextLong());	
		this.pcpcDesc = String.valueOf(ran.nextLong());	
		this.pcpcCode = String.valueOf(ran.nextLong());	
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

	}
	
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// Output reads pcpcImpl [pcpcPname=...,pcpcDesc=...,pcpcCode=...,solutionId=...]. A null
		// string appears as the text null.
		sb.append("pcpcImpl [");
 		
		sb.append("pcpcPname=");
 	  	sb.append(this.pcpcPname);
		sb.append(",pcpcDesc=");
 	  	sb.append(this.pcpcDesc);
		sb.append(",pcpcCode=");
 	  	sb.append(this.pcpcCode);
		sb.append(",solutionId=");
 	  	sb.append(this.solutionId);
		sb.append("]");

		return sb.toString();

	}
	
}
