/*
 * Holds a status record for a named node: solution ID, creation date, name, a string-to-string
 * info map, status text and a long time stamp, all in mutable fields behind the NodeInfo
 * accessors. The full and copy constructors store the map reference they are given, so an object
 * can share its map with the caller or with the object it was copied from. fillWithRandomValues
 * fills the scalar and text fields from a class-wide Random and sets the map to null.
 */
package gaia.cu3.idtfl.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.dm.NodeInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Information about a node.
 */
public class NodeInfoImpl extends GaiaRootImpl implements NodeInfo, Serializable {
	
  // A reference to the version of this implementation of the data model
  public static final String dmVersion = IDTFLDmVersion.dmReleaseName;
  // A reference to the version of the data model used
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;


	/** 
	 * @see java.io.Serializable
	 */
	public static final long serialVersionUID = 1L;


	/**
	 * Unseeded and shared by all instances, so random fills vary between runs.
	 */
	static Random ran = new Random();
	
  /**
	 * Empty constructor.
	 */
	public NodeInfoImpl() {
		super();
	}
	
  /**
	 * Full constructor.
	 */
	public NodeInfoImpl(final long solutionId, final double creationDate, final String nodeName, final Map<String, String> nodeInfoMap, final String nodeStatus, final long time) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.nodeName = nodeName;
		this.nodeInfoMap = nodeInfoMap;
		this.nodeStatus = nodeStatus;
		this.time = time;
	}
	
  /**
	 * Partial copy constructor.
	 */
	public NodeInfoImpl(final NodeInfo oldobj) {
		// When oldobj is a NodeInfoImpl, both objects then hold the same map instance, so an entry
		// put through one shows in the other.
		this(oldobj.getSolutionId(), oldobj.getCreationDate(), oldobj.getNodeName(), oldobj.getNodeInfoMap(), oldobj.getNodeStatus(), oldobj.getTime());
	}

	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		// Computes min + r*(max - min) in float, with r in [0,1). Over the full long range, r = 0
		// gives Long.MIN_VALUE and r near 1 gives values near Long.MAX_VALUE.
		final float result = r * max + min - r * min;
		return (long) result;
	}
	


	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	protected long solutionId;


	public double getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(final double creationDate) {
		this.creationDate = creationDate;
	}

	protected double creationDate;


	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(final String nodeName) {
		this.nodeName = nodeName;
	}

	protected String nodeName;


	public Map<String, String> getNodeInfoMap() {
		return nodeInfoMap;
	}

	public void setNodeInfoMap(final Map<String, String> nodeInfoMap) {
		// Stores the caller's map itself, so later changes the caller makes to that map are
		// visible here.
		this.nodeInfoMap = nodeInfoMap;
	}

	protected Map<String, String> nodeInfoMap;


	public String getNodeStatus() {
		return nodeStatus;
	}

	public void setNodeStatus(final String nodeStatus) {
		this.nodeStatus = nodeStatus;
	}

	protected String nodeStatus;


	public long getTime() {
		return time;
	}

	public void setTime(final long time) {
		this.time = time;
	}

	protected long time;



	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}
	
	@Override
	public void fillWithRandomValues() {	
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.creationDate = ran.nextFloat();
		this.nodeName = String.valueOf(ran.nextLong());
		// The map is left null rather than filled with random entries, so code that reads it after
		// a random fill must handle null.
		this.nodeInfoMap = null;
		this.nodeStatus = String.valueOf(ran.nextLong());
		this.time = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	@Override
	public String toString() {
		// A null map prints as nodeInfoMap=null; otherwise the map's own toString output is
		// inserted between the status and the name.
		final StringBuilder builder = new StringBuilder();
		builder.append("NodeInfoImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",creationDate=");
		builder.append(this.creationDate);
		builder.append(",nodeName=");
		builder.append(this.nodeName);
		builder.append(",nodeInfoMap=");
		builder.append(this.nodeInfoMap);
		builder.append(",nodeStatus=");
		builder.append(this.nodeStatus);
		builder.append(",time=");
		builder.append(this.time);

		builder.append("]");
		return builder.toString();
	}

}
