package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.ClusterDescription;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.numeric.algebra.GVectorNd;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Ties a cluster to a solution and holds its centroid vector. It declares no bounds, so all three
 * range maps are empty.
 */
public class ClusterDescriptionImpl extends GaiaRootImpl implements ClusterDescription, Serializable
 {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	static Random ran = new Random();
		
	public static final long serialVersionUID = 1L;
	
	protected long solutionId;

	protected long clusterId;

	protected GVectorNd centroid;
	
	/** Contructs a default object. */
	public ClusterDescriptionImpl() {
	}
	
	/** Contructs a fully-loaded object. */
	public ClusterDescriptionImpl(
		long solutionId,
		long clusterId,
		GVectorNd centroid) {
		this.solutionId = solutionId;
		this.clusterId = clusterId;
		this.centroid = centroid;
	}	
	
	/** Copies an existing object. */
	public ClusterDescriptionImpl(ClusterDescription src) {
			// Stores the centroid object src returns rather than building a new vector, so changes
			// made through either holder are visible to both.
			this(
			src.getSolutionId(),
			src.getClusterId(),
			src.getCentroid());
	}

	/**
	 * Produces a random long in the range <code>min</code> to 
	 * <code>max</code> inclusive.
	 *
	 * @param min smallest possible returned value
	 * @param max largest possible returned value
	 * @return number between <code>min</code> and 
	 * <code>max</code> inclusive
	 */
	private long getNextRandomLong(long min, long max) {
		float randf = ran.nextFloat();
		// This is the float form of min + randf*(max - min), which avoids the long overflow of max
		// - min. Example: min -100, max 100, randf 0.75 gives 75 - 100 + 75 = 50.
		return (long)((randf*max) + min - (randf*min));
	}

	/** Returns solutionId. */
	public long getSolutionId() { return solutionId; }

	/** Sets solutionId.
	 * @param solutionId value
	 */
	public void setSolutionId(long solutionId) { this.solutionId = solutionId; }

	/** Returns clusterId. */
	public long getClusterId() { return clusterId; }

	/** Sets clusterId.
	 * @param clusterId value
	 */
	public void setClusterId(long clusterId) { this.clusterId = clusterId; }

	/** Returns centroid. */
	public GVectorNd getCentroid() { return centroid; }

	/** Sets centroid.
	 * @param centroid value
	 */
	public void setCentroid(GVectorNd centroid) { this.centroid = centroid; }
	
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		clusterId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Always left null, so users of a randomly filled object must handle a null centroid, and
		// toString prints "centroid=null".
		centroid = null;
	}
	
	/**
	 * Returns String representation.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(1000);
		sb.append("ClusterDescriptionImpl [");
		sb.append("solutionId=").append(solutionId);		
		sb.append(",clusterId=").append(clusterId);		
		sb.append(",centroid=").append(centroid);		
		sb.append("]");
    	return sb.toString();
	}		
}
