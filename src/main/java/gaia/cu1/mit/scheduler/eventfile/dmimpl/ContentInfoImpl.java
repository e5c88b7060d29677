package gaia.cu1.mit.scheduler.eventfile.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.eventfile.dm.ContentInfo;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Base implementation holding the solution id and contents. Subclasses hide solutionId with fields
 * of their own, so this copy is read only by this class's methods or through super calls.
 */
public class ContentInfoImpl extends GaiaRootImpl implements ContentInfo, Serializable {

	/**
	* DM version.
	*/
	public static final String dmVersion = "21.0.0";

	/**
 	* DM version class.
 	*/
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	static Random ran = new Random();

	protected long solutionId;

	protected Object contents;

	/**   
	 * Creates an instance of this class using the no-argument constructor defined for the superclass
	 */
	public ContentInfoImpl() {
		super();
	}

	/** 
	 * Creates an instance of this class with the given field values.
	 * 
	 * @param solutionId
	 * @param contents
	 */
	public ContentInfoImpl(long solutionId, Object contents) {
		this.solutionId = solutionId;
		// contents is stored by reference and is not copied.
		this.contents = contents;
	}

	/** 
	 * Copy constructor.
	 * 
	 * @param contentInfo
	 */
	public ContentInfoImpl(ContentInfo contentInfo) {
		// Whatever getContents returns is shared with the source object.
		this(contentInfo.getSolutionId(), contentInfo.getContents());
	}

	/**
	 * Helper method for generation of random numbers in DM package classes.
	 * @param min
	 * @param max
	 * @return random number
	 */
	private long getNextRandomLong(long min, long max) {
		float ranValue = ran.nextFloat();
		// This is min + r*(max - min), written so that max - min is never formed as a long. For
		// example, min -10, max 10 and r 0.5 give 0.
		return (long)(ranValue*max + min - ranValue*min);
	}

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * Get contents.
	 * 
	 * @return contents
	 */
	@Override
	public Object getContents() {
		return contents;
	}
	/**
	 * Set contents.
	 * 
	 * @param contents
	 */
	@Override
	public void setContents(Object contents) {
		this.contents = contents;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// This class contributes no numeric range entries. Subclasses start from this empty map.
		Map<String, Double> ownParams = new HashMap<String, Double>();
		return ownParams;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> ownParams = new HashMap<String, Double>();
		return ownParams;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> ownParams = new HashMap<String, Double>();
		return ownParams;
	}

	@Override
	public void fillWithRandomValues()
	{
		this.solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// contents is always reset to null and is not randomized. Only solutionId gets a random
		// value.
		this.contents = null;
	}
	
	/** 
	 * Creates a String containing the entire span of the DTM
	 * 
	 * @return a String with the contents of the object
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

	 	sb.append("ContentInfoImpl [");
		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");
		sb.append("contents=");
		sb.append(this.contents);
		sb.append("]");

		return sb.toString();
	}
}
