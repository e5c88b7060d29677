package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.ObjectClusterProb;
import gaia.cu1.mdb.cu8.dm.ProbVector;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link ObjectClusterProb}.
 *
 */
public class ObjectClusterProbImpl extends BasicSourceImpl implements ObjectClusterProb, Serializable {

	/**
	 * DM version
	 */
	static final public String dmVersion = "21.0.0";

	/**
	 * DM version class.
	 */
	static final public Class<?> dmVersionClass = MdbDmVersion.class;

	/** Required for serialisable classes. */
	public static final long serialVersionUID = 1L;

	static Random ran = new Random ();

	/** The identifier of the solution this classification is part of */
	protected long solutionId;


	/** the vector of prior and posterior (if available) probabilities of each of the templates */
	protected ProbVector clusterProb;


	/** the cluster assignment of the Source, possibly the maximum probability cluster */
	protected long clusterAssignment;

	/**
	 * Constructor
	 */
	public ObjectClusterProbImpl() {
		super();

	}

	/**
	 * Constructor
	 * 
	 * @param sourceId the source identifier
	 * @param solutionId The identifier of the solution this classification is part of
	 * @param clusterProb the vector of prior and posterior (if available) probabilities of each of the templates
	 * @param clusterAssignment the cluster assignment of the Source, possibly the maximum probability cluster
	 */
	public ObjectClusterProbImpl(long sourceId, long solutionId, ProbVector clusterProb, long clusterAssignment) {
		super(sourceId);
		this.solutionId = solutionId;
		this.clusterProb = clusterProb;
		this.clusterAssignment = clusterAssignment;
	}

	/**
	 * Constructor
	 * 
	 * @param objectclusterprob
	 */
	public ObjectClusterProbImpl(ObjectClusterProb objectclusterprob) {
		// Stores whatever ProbVector the getter returns without copying it, so both objects may
		// share it. A null argument throws NullPointerException.
		this(objectclusterprob.getSourceId(), objectclusterprob.getSolutionId(), objectclusterprob
				.getClusterProb(), objectclusterprob.getClusterAssignment());
	}

	/**
	 * Constructor
	 * 
	 * @param basicsource
	 * @param solutionid
	 * @param objectclusterprob
	 * @param objectclusterassig
	 */
	public ObjectClusterProbImpl(BasicSource basicsource, long solutionid, ProbVector objectclusterprob,
	                             long objectclusterassig) {
		// The source fields come from basicsource through the superclass; only the three own
		// fields are taken from the arguments.
		super(basicsource);
		solutionId = solutionid;
		clusterProb = objectclusterprob;
		clusterAssignment = objectclusterassig;
	}

	/** Returns a random number between minValue and maxValue */
	private long getNextRandomLong (long minValue, long maxValue) {
		float rand = ran.nextFloat ();
		// Computes minValue + rand * (maxValue - minValue) without forming maxValue - minValue in
		// long arithmetic, which would overflow to -1 for the full long range. The arithmetic is
		// float, so results are coarse, and the cast to long clamps at the bounds. Example: rand =
		// 0.5 over the full range gives about 0.
		return (long) (rand * maxValue + minValue - rand * minValue);
	}

	@Override
	public long getSolutionId () {
		return solutionId;
	}

	@Override
	public void setSolutionId (long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public ProbVector getClusterProb () {
		return clusterProb;
	}

	@Override
	public void setClusterProb (ProbVector clusterProb) {
		this.clusterProb = clusterProb;
	}

	@Override
	public long getClusterAssignment () {
		return clusterAssignment;
	}

	@Override
	public void setClusterAssignment (long clusterAssignment) {
		this.clusterAssignment = clusterAssignment;
	}

	@Override
	public Map<String, Double> getParamMinValues () {
		Map<String, Double> map = super.getParamMinValues ();
		Map<String, Double> list = new HashMap<String, Double> ();
		if (map != null) {
			list.putAll (map);
		}
		return list;
	}

	@Override
	public Map<String, Double> getParamMaxValues () {
		Map<String, Double> map = super.getParamMaxValues ();
		Map<String, Double> list = new HashMap<String, Double> ();
		if (map != null) {
			list.putAll (map);
		}
		return list;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues () {
		Map<String, Double> map = super.getParamOutOfRangeValues ();
		Map<String, Double> list = new HashMap<String, Double> ();
		if (map != null) {
			list.putAll (map);
		}

		// Nested entries are prefixed with "clusterProb.", so a key "x" from the vector appears as
		// "clusterProb.x". A null clusterProb adds nothing.
		if (clusterProb != null) {
			for (String key : clusterProb.getParamOutOfRangeValues ().keySet ()) {
				list.put ("clusterProb." + key, clusterProb.getParamOutOfRangeValues ().get (key));
			}
		}

		return list;
	}

	@Override
	public void fillWithRandomValues () {
		// The superclass fills the source fields first. clusterProb is replaced by a new
		// ProbVectorImpl rather than refilled, so a vector shared with another object is left
		// unchanged. Both ids may come out negative.
		super.fillWithRandomValues ();
		solutionId = getNextRandomLong (Long.MIN_VALUE, Long.MAX_VALUE);
		clusterProb = new ProbVectorImpl ();
		clusterProb.fillWithRandomValues ();
		clusterAssignment = getNextRandomLong (Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString () {
		StringBuilder builder = new StringBuilder ();
		builder.append ("ObjectClusterProbImpl [");
		builder.append (super.toString ());
		builder.append (",solutionId=");
		builder.append (solutionId);
		builder.append (",clusterProb=");
		builder.append (clusterProb);
		builder.append (",clusterAssignment=");
		builder.append (clusterAssignment);
		builder.append ("]");
		return builder.toString ();
	}

}
