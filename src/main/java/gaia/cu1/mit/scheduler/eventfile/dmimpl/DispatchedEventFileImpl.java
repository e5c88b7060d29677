package gaia.cu1.mit.scheduler.eventfile.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.eventfile.dm.ContentInfo;
import gaia.cu1.mit.scheduler.eventfile.dm.DispatchedEventFile;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Dispatched event file record. It adds a file id, a creation date, comments and an event id list
 * to ContentInfoImpl, and hides the inherited solutionId with a field of its own.
 */
public class DispatchedEventFileImpl extends ContentInfoImpl implements DispatchedEventFile, Serializable {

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

	protected long eventFileId;

	protected long creationDate;

	protected String comments;

	protected long[] eventIdList;

	/**   
	 * Creates an instance of this class using the no-argument constructor defined for the superclass
	 */
	public DispatchedEventFileImpl() {
	}

	/** 
	 * Creates an instance of this class with the given field values.
	 * 
	 * @param solutionId
	 * @param contents
	 * @param eventFileId
	 * @param creationDate
	 * @param comments
	 * @param eventIdList
	 */
	public DispatchedEventFileImpl(long solutionId, Object contents, long eventFileId, long creationDate, String comments, long[] eventIdList) {
		// ContentInfoImpl stores the same id and contents, so its solutionId equals this one.
		super(solutionId, contents);
		this.solutionId = solutionId;
		this.eventFileId = eventFileId;
		this.creationDate = creationDate;
		this.comments = comments;
		// The array is stored by reference, so later changes made by the caller show up here.
		this.eventIdList = eventIdList;
	}

	/** 
	 * Copy constructor.
	 * 
	 * @param dispatchedEventFile
	 */
	public DispatchedEventFileImpl(DispatchedEventFile dispatchedEventFile) {
		// contents and eventIdList are shared with the source object and are not copied.
		this(dispatchedEventFile.getSolutionId(), dispatchedEventFile.getContents(), dispatchedEventFile.getEventFileId(), dispatchedEventFile.getCreationDate(), dispatchedEventFile.getComments(),
			dispatchedEventFile.getEventIdList());
	}

	
	/**
	 * Super class copy constructor.
	  *
	 * @param contentInfo
	 * @param solutionId
	 * @param eventFileId
	 * @param creationDate
	 * @param comments
	 * @param eventIdList
	 */
	public DispatchedEventFileImpl(ContentInfo contentInfo,  long solutionId, long eventFileId, long creationDate, String comments, long[] eventIdList) {
		// Superclass state comes from contentInfo. This solutionId comes from the parameter and
		// can differ from the one in contentInfo.
		super(contentInfo);
		this.solutionId = solutionId;
		this.eventFileId = eventFileId;
		this.creationDate = creationDate;
		this.comments = comments;
		this.eventIdList = eventIdList;
	}

	/**
	 * Helper method for generation of random numbers in DM package classes.
	 * @param min
	 * @param max
	 * @return random number
	 */
	private long getNextRandomLong(long min, long max) {
		float ranValue = ran.nextFloat();
		// This is min + r*(max - min) without forming max - min as a long, computed in float. For
		// example, min 10, max 20 and r 0.5 give 15.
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
	 * Get eventFileId.
	 * 
	 * @return eventFileId
	 */
	@Override
	public long getEventFileId() {
		return eventFileId;
	}
	/**
	 * Set eventFileId.
	 * 
	 * @param eventFileId
	 */
	@Override
	public void setEventFileId(long eventFileId) {
		this.eventFileId = eventFileId;
	}
	/**
	 * Get creationDate.
	 * 
	 * @return creationDate
	 */
	@Override
	public long getCreationDate() {
		return creationDate;
	}
	/**
	 * Set creationDate.
	 * 
	 * @param creationDate
	 */
	@Override
	public void setCreationDate(long creationDate) {
		this.creationDate = creationDate;
	}
	/**
	 * Get comments.
	 * 
	 * @return comments
	 */
	@Override
	public String getComments() {
		return comments;
	}
	/**
	 * Set comments.
	 * 
	 * @param comments
	 */
	@Override
	public void setComments(String comments) {
		this.comments = comments;
	}
	/**
	 * Get eventIdList.
	 * 
	 * @return eventIdList
	 */
	@Override
	public long[] getEventIdList() {
		// Returns the stored array itself, so a caller changing its elements changes this object.
		return eventIdList;
	}
	/**
	 * Set eventIdList.
	 * 
	 * @param eventIdList
	 */
	@Override
	public void setEventIdList(long[] eventIdList) {
		this.eventIdList = eventIdList;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh copy of the superclass map is returned, or an empty map if it is null. No own
		// keys are added.
		Map<String, Double> result = super.getParamMinValues();
		Map<String, Double> ownParams = new HashMap<String, Double>();
		if (null != result ) {
			ownParams.putAll(result);
		}
		
		return ownParams;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Uses the same copying rule as getParamMinValues.
		Map<String, Double> result = super.getParamMaxValues();
		Map<String, Double> ownParams = new HashMap<String, Double>();
		if (null != result ) {
			ownParams.putAll(result);
		}
		
		return ownParams;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> result = super.getParamOutOfRangeValues();
		Map<String, Double> ownParams = new HashMap<String, Double>();
		if (null != result ) {
			ownParams.putAll(result);
		}
		
		return ownParams;
	}

	@Override
	public void fillWithRandomValues()
	{
		// Superclass fields are randomized first. Each field below then gets its own value,
		// including a solutionId separate from the superclass copy.
		super.fillWithRandomValues();
		this.solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.eventFileId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.creationDate =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Holds the decimal text of a random long, which may begin with a minus sign.
		this.comments = String.valueOf(ran.nextLong());
		// Leaves an empty, non-null array, so toString prints [] rather than null.
		this.eventIdList = new long[0];
		for(int idx=0; idx<eventIdList.length;idx++)
		{
			this.eventIdList[idx] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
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

	 	sb.append("DispatchedEventFileImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");
		sb.append("eventFileId=");
		sb.append(this.eventFileId);
		sb.append(",");
		sb.append("creationDate=");
		sb.append(this.creationDate);
		sb.append(",");
		sb.append("comments=");
		sb.append(this.comments);
		sb.append(",");
		sb.append("eventIdList=");
		// Prints at most the first 20 ids. With 25 ids, only the first 20 appear and nothing marks
		// the cut. A null list prints as null.
		sb.append((null != this.eventIdList) ? Arrays.toString(Arrays.copyOf(this.eventIdList, Math.min(this.eventIdList.length, 20))) : "null");
		sb.append("]");

		return sb.toString();
	}
}
