/*
 * Records one file's metadata row: the file and solution it belongs to, a range given by start,
 * end and length plus a string range type, the data model class name, the object count and the
 * ingestion identifier. All nine fields are plain values written by the full constructor or the
 * setters and read by the getters; nothing is computed or validated, so rangeLength is whatever
 * the caller passes rather than rangeEnd minus rangeStart. fillWithRandomValues overwrites all of
 * them from one generator shared by instances of this class.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmFileMetaData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 This instance is of an MdmFileMetaData data model object which will hold the metadata related to a single (ingested) MDB file.
 */
public class MdmFileMetaDataImpl extends GaiaRootImpl implements MdmFileMetaData, Serializable {
public static final String dmVersion = "20.1.0";
public static final Class dmVersionClass = MdbDataManagerDmVersion.class;

	public MdmFileMetaDataImpl() {
	}
	

	/**
	 * Arguments are stored in the order given; since seven of the nine parameters are longs,
	 * swapping for example rangeStart and rangeEnd at a call site still compiles.
	 */
	public MdmFileMetaDataImpl(long fileId, long solutionId, long rangeStart, long rangeEnd, long rangeLength, String rangeType, String dmClassName, long objectCount, long ingestionId) {
		this.fileId=fileId;
		this.solutionId=solutionId;
		this.rangeStart=rangeStart;
		this.rangeEnd=rangeEnd;
		this.rangeLength=rangeLength;
		this.rangeType=rangeType;
		this.dmClassName=dmClassName;
		this.objectCount=objectCount;
		this.ingestionId=ingestionId;
		}


	public static final long serialVersionUID = 1L;
	static Random ran = new Random();
	
	
	protected long fileId;
	public long getFileId() {
		return this.fileId;
	}

	public void setFileId(long fileId) {
		this.fileId=fileId;
	}
	
	
	protected long solutionId;
	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId=solutionId;
	}
	
	
	protected long rangeStart;
	public long getRangeStart() {
		return this.rangeStart;
	}

	public void setRangeStart(long rangeStart) {
		this.rangeStart=rangeStart;
	}
	
	
	protected long rangeEnd;
	public long getRangeEnd() {
		return this.rangeEnd;
	}

	public void setRangeEnd(long rangeEnd) {
		this.rangeEnd=rangeEnd;
	}
	
	
	protected long rangeLength;
	public long getRangeLength() {
		return this.rangeLength;
	}

	public void setRangeLength(long rangeLength) {
		this.rangeLength=rangeLength;
	}
	
	
	protected String rangeType;
	public String getRangeType() {
		return this.rangeType;
	}

	public void setRangeType(String rangeType) {
		this.rangeType=rangeType;
	}
	
	
	protected String dmClassName;
	public String getDmClassName() {
		return this.dmClassName;
	}

	public void setDmClassName(String dmClassName) {
		this.dmClassName=dmClassName;
	}
	
	
	protected long objectCount;
	public long getObjectCount() {
		return this.objectCount;
	}

	public void setObjectCount(long objectCount) {
		this.objectCount=objectCount;
	}
	
	
	protected long ingestionId;
	public long getIngestionId() {
		return this.ingestionId;
	}

	public void setIngestionId(long ingestionId) {
		this.ingestionId=ingestionId;
	}
	
	
	
	
	
	/**
	 * A new empty map on each call, so this object declares no parameter bounds.
	 */
	public Map<String,Double> getParamMinValues() {
		return new HashMap<String,Double>();
	}
	
	public Map<String,Double> getParamMaxValues() {
		return new HashMap<String,Double>();
	}
	
	public Map<String,Double> getParamOutOfRangeValues() {
		return new HashMap<String,Double>();
	}
	
	

	/**
	 * Independent draws give no relation between the range fields: rangeStart can exceed rangeEnd,
	 * and rangeType becomes the decimal text of a random long.
	 */
	public void fillWithRandomValues() {
		fileId=ran.nextLong();
		solutionId=ran.nextLong();
		rangeStart=ran.nextLong();
		rangeEnd=ran.nextLong();
		rangeLength=ran.nextLong();
		rangeType=String.valueOf(ran.nextLong());
		dmClassName=String.valueOf(ran.nextLong());
		objectCount=ran.nextLong();
		ingestionId=ran.nextLong();
		}


}
