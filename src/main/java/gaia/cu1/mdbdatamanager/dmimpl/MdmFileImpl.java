/*
 * Carries the ingest metadata of one file: identifiers, relative path, class name, object count,
 * size, two digests, file time, an int of flags and links to an entry, an original file and an
 * ingestion. Every field is a plain value set by the full constructor or its setter and read back
 * by its getter, with no validation or derived state. The dataDescription accessors are
 * deprecated. fillWithRandomValues overwrites every field, giving digest 20 random bytes and
 * digestMd5 16, and sets dataDescription to null.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 This instance is of an MdmFile data model object which will hold the metadata related to a single (ingested) MDB file.
 Two specialised classes are provided: MdmFitsSourceSelect holds the full metadata and MdmMetaDataEntry holds a minimal subset of the metadata.
This ingest metadata is generic and is provided when ANY data is delivered to MDB. Category specific metadata is provided through associated datastore
files and populated in MdbPopulator instances.
 */
public class MdmFileImpl extends GaiaRootImpl implements MdmFile, Serializable {
public static final String dmVersion = "20.1.0";
public static final Class dmVersionClass = MdbDataManagerDmVersion.class;

	public MdmFileImpl() {
	}
	

	/**
	 * The two byte arrays and dataDescription are kept as the caller's references, not copies, so
	 * changing the caller's array afterwards changes this object's digest.
	 */
	public MdmFileImpl(long id, String relativePath, String dmClassName, long objectCount, long fileSize, byte[] digest, long entryId, Object dataDescription, byte[] digestMd5, long fileTime, int flags, long originalFileId, long ingestionId) {
		this.id=id;
		this.relativePath=relativePath;
		this.dmClassName=dmClassName;
		this.objectCount=objectCount;
		this.fileSize=fileSize;
		this.digest=digest;
		this.entryId=entryId;
		this.dataDescription=dataDescription;
		this.digestMd5=digestMd5;
		this.fileTime=fileTime;
		this.flags=flags;
		this.originalFileId=originalFileId;
		this.ingestionId=ingestionId;
		}


	public static final long serialVersionUID = 1L;
	/**
	 * Shared by every instance of this class and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
	
	protected long id;
	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id=id;
	}
	
	
	
	protected String relativePath;
	public String getRelativePath() {
		return this.relativePath;
	}

	public void setRelativePath(String relativePath) {
		this.relativePath=relativePath;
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
	
	
	
	protected long fileSize;
	public long getFileSize() {
		return this.fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize=fileSize;
	}
	
	
	
	protected byte[] digest;
	/**
	 * Returns the stored array itself, so a caller that writes into it alters this object's
	 * digest; the same holds for getDigestMd5.
	 */
	public byte[] getDigest() {
		return this.digest;
	}

	public void setDigest(byte[] digest) {
		this.digest=digest;
	}
	
	
	
	protected long entryId;
	public long getEntryId() {
		return this.entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId=entryId;
	}
	
	
	protected Object dataDescription;

	@Deprecated
	public Object getDataDescription() {
		return this.dataDescription;
	}

	@Deprecated
	public void setDataDescription(Object dataDescription) {
		this.dataDescription=dataDescription;
	}
	
	
	/**
	 * MD5 digest computed over file contents.
	 */
	protected byte[] digestMd5;
	/**
	 * MD5 digest computed over file contents.
	 */
	public byte[] getDigestMd5() {
		return this.digestMd5;
	}

	/**
	 * MD5 digest computed over file contents.
	 */
	public void setDigestMd5(byte[] digestMd5) {
		this.digestMd5=digestMd5;
	}
	
	
	protected long fileTime;
	public long getFileTime() {
		return this.fileTime;
	}

	public void setFileTime(long fileTime) {
		this.fileTime=fileTime;
	}
	
	
	/**
	 * The int is stored as given; no bit meanings are checked or decoded here.
	 */
	protected int flags;
	public int getFlags() {
		return this.flags;
	}

	public void setFlags(int flags) {
		this.flags=flags;
	}
	
	
	protected long originalFileId;
	public long getOriginalFileId() {
		return this.originalFileId;
	}

	public void setOriginalFileId(long originalFileId) {
		this.originalFileId=originalFileId;
	}
	
	
	protected long ingestionId;
	public long getIngestionId() {
		return this.ingestionId;
	}

	public void setIngestionId(long ingestionId) {
		this.ingestionId=ingestionId;
	}
	
	
	
	
	
	/**
	 * Each call builds a new empty map, so no per-parameter bounds are declared and callers may
	 * modify the result freely.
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
	 * Sizes, counts and times come from nextLong and so may be negative; relativePath and
	 * dmClassName are the decimal text of a random long rather than real paths or class names.
	 */
	public void fillWithRandomValues() {
		id=ran.nextLong();
		relativePath=String.valueOf(ran.nextLong());
		dmClassName=String.valueOf(ran.nextLong());
		objectCount=ran.nextLong();
		fileSize=ran.nextLong();
		digest=new byte[20];
		for(int ii=0;ii<digest.length;ii++) digest[ii]=(byte)ran.nextInt();
		entryId=ran.nextLong();
		@SuppressWarnings("deprecation")
		Object value = null; // Bypass deprecation warning
		dataDescription=value;
		// 16 bytes is the length of an MD5 digest, the kind of value the field's comment
		// describes.
		digestMd5=new byte[16];
		for(int ii=0;ii<digestMd5.length;ii++) digestMd5[ii]=(byte)ran.nextInt();
		fileTime=ran.nextLong();
		flags=ran.nextInt();
		originalFileId=ran.nextLong();
		ingestionId=ran.nextLong();
		}


}
