package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu3.agis.dm.GaiaHipTycho2Match;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * GaiaHipTycho2Match: Match between Gaia and external Tycho-2 catalogues 
 */
public class GaiaHipTycho2MatchImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu3.agis.dm.GaiaHipTycho2Match, java.io.Serializable {
	/** Data Model version tag */
    public static final String dmVersion = "21.0.0";

    /** Master Data Model version class - used for serialisation management */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
    

	/** SerialVersionUID */
    public static final long serialVersionUID = 1L;

	/** Random generator for filling data model randomly */
	static Random ran = new Random();

	/** solution identifier */
	protected long solutionId;
	
	/** Gaia source ID */
	protected long sourceId;
	
	/** external Tycho-2 source ID (TYC1*10000+TYC2*10+TYC3) */
	protected long igslExtSourceId;
	
	/** Original source ID coded from ingested external catalogue ID */
	protected String originalSourceId;
	
	/** External catalogue solution type */
	protected String extCatSolutionType;
	

	/** Empty constructor */
	public GaiaHipTycho2MatchImpl() {
		// Every long starts at 0 and both strings start as null.
		super();
	}

	/** Constructor with all data fields */
	public GaiaHipTycho2MatchImpl(long solutionId, long sourceId, long igslExtSourceId, String originalSourceId, String extCatSolutionType) {
		// Values are stored as given, with no check; null strings are accepted and toString prints
		// them as null.
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.igslExtSourceId = igslExtSourceId;
		this.originalSourceId = originalSourceId;
		this.extCatSolutionType = extCatSolutionType;
	}
	
	/**
	 * Copy constructor
	 * copies data fields
	 * @param other instance to be cloned
	 */
	public GaiaHipTycho2MatchImpl(GaiaHipTycho2Match other) {
		// All fields are primitives or strings, so this copy does not depend on later changes to
		// the other instance.
		this(other.getSolutionId(), other.getSourceId(), other.getIgslExtSourceId(), other.getOriginalSourceId(), other.getExtCatSolutionType());
	}
	
	/** Function to provide random values */
	private long getNextRandomLong(long min, long max) {
		// Uses the same float interpolation between min and max as the other data model classes.
		// The float result is cast to long, so coarse rounding occurs over the full long range.
		float rand = ran.nextFloat();
		return (long)(rand*max+min-rand*min);
	}

	/** solution identifier */
	public long getSolutionId() {
		return this.solutionId;
	};

	/** solution identifier */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	};

	/** Gaia source ID */
	public long getSourceId() {
		return this.sourceId;
	};

	/** Gaia source ID */
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	};

	/** external Tycho-2 source ID (TYC1*10000+TYC2*10+TYC3) */
	public long getIgslExtSourceId() {
		return this.igslExtSourceId;
	};

	/** external Tycho-2 source ID (TYC1*10000+TYC2*10+TYC3) */
	public void setIgslExtSourceId(long igslExtSourceId) {
		this.igslExtSourceId = igslExtSourceId;
	};

	/** Original source ID coded from ingested external catalogue ID */
	public String getOriginalSourceId() {
		return this.originalSourceId;
	};

	/** Original source ID coded from ingested external catalogue ID */
	public void setOriginalSourceId(String originalSourceId) {
		this.originalSourceId = originalSourceId;
	};

	/** External catalogue solution type */
	public String getExtCatSolutionType() {
		return this.extCatSolutionType;
	};

	/** External catalogue solution type */
	public void setExtCatSolutionType(String extCatSolutionType) {
		this.extCatSolutionType = extCatSolutionType;
	};

	
	/**
	 * Getters for min values of parameters
	 * If the minimum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with minimum values
	 */
	public Map<String, Double> getParamMinValues() {
		// No limits are declared for these fields, so this map and the max and out-of-range maps
		// are always returned empty.
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for max values of parameters
	 * If the maximum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with maximum values
	 */
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for out of range parameter values
	 * @return map of parameter names with values out of range
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	
	
	/** Sets the fields with random data */
	public void fillWithRandomValues() {
		// Ids are drawn over the whole long range, negatives included, so random igslExtSourceId
		// values carry no TYC structure.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		this.sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		this.igslExtSourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		// Both strings are decimal renderings of a random long, such as "-4821".
		this.originalSourceId = String.valueOf(ran.nextLong());
		
		this.extCatSolutionType = String.valueOf(ran.nextLong());
		
	}

    public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GaiaHipTycho2MatchImpl [");
		builder.append("solutionId");
		builder.append("=");
		builder.append(this.solutionId);
		builder.append(",");
		builder.append("sourceId");
		builder.append("=");
		builder.append(this.sourceId);
		builder.append(",");
		builder.append("igslExtSourceId");
		builder.append("=");
		builder.append(this.igslExtSourceId);
		builder.append(",");
		builder.append("originalSourceId");
		builder.append("=");
		builder.append(this.originalSourceId);
		builder.append(",");
		builder.append("extCatSolutionType");
		builder.append("=");
		builder.append(this.extCatSolutionType);
		builder.append("]");
		return builder.toString();
	}
}
