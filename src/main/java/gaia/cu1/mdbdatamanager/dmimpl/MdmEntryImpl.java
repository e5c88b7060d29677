package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmEntry;
import gaia.cu1.mdbdatamanager.dm.MdmEntryStatus;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 This instance is of an MdmEntry data model object which will hold the metadata related to a single (ingested) MDB directory.
This represents a dataset of files, both afterburner and raw input, that produce a single or sequential set of outputs, processed
in near real-time or in bulk. The data within this dataset is of arbitrary content.
Entries can be added to MDM from many other entry producing parts of the pipeline including ingestion and afterburning. Once created, 
it is not mutable; operations on the set of files within the entry are opaque and are not reflected in the entry. The exceptions are:
a) that entries can be removed entirely (and thus never visible in MDM) as part of a retraction operation.
b) entry status, defining it's validity, can change.
 */
public class MdmEntryImpl extends GaiaRootImpl implements MdmEntry, Serializable {
/**
 * dmVersion and dmVersionClass hold the same values as in the sibling classes in this package.
 * Change them together when the model version moves.
 */
public static final String dmVersion = "20.1.0";
public static final Class dmVersionClass = MdbDataManagerDmVersion.class;

	/**
	 * Left empty so an instance can be created and then populated through the setters. Every long
	 * starts at 0 and every reference starts at null.
	 */
	public MdmEntryImpl() {
	}
	

	/**
	 * The arguments are positional and eight of them are long. Swapping two of them, such as
	 * nFiles and nLinks, still compiles, so check the order against the parameter list.
	 */
	public MdmEntryImpl(long id, String directory, long requestId, MdmEntryStatus status, long retractionId, long nFiles, long totalSizeBytes, long creationDate, String volumeId, long nLinks, long totalSizeBytesLinkTargets) {
		this.id=id;
		this.directory=directory;
		this.requestId=requestId;
		this.status=status;
		this.retractionId=retractionId;
		this.nFiles=nFiles;
		this.totalSizeBytes=totalSizeBytes;
		this.creationDate=creationDate;
		this.volumeId=volumeId;
		this.nLinks=nLinks;
		this.totalSizeBytesLinkTargets=totalSizeBytesLinkTargets;
		}


	/**
	 * Changing this value stops previously serialized instances from being read back by standard
	 * Java deserialization.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance, so filled values differ from run to run.
	 */
	static Random ran = new Random();
	
	
	protected long id;
	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id=id;
	}
	
	
	
	protected String directory;
	public String getDirectory() {
		return this.directory;
	}

	public void setDirectory(String directory) {
		this.directory=directory;
	}
	
	
	protected long requestId;
	@Deprecated
	public long getRequestId() {
		return this.requestId;
	}

	@Deprecated
	public void setRequestId(long requestId) {
		this.requestId=requestId;
	}
	
	
	protected MdmEntryStatus status;
	@Deprecated
	public MdmEntryStatus getStatus() {
		return this.status;
	}

	@Deprecated
	public void setStatus(MdmEntryStatus status) {
		this.status=status;
	}

	
	
	
	protected long retractionId;
	@Deprecated
	public long getRetractionId() {
		return this.retractionId;
	}

	@Deprecated
	public void setRetractionId(long retractionId) {
		this.retractionId=retractionId;
	}
	
	
	
	
	protected long nFiles;
	public long getNFiles() {
		return this.nFiles;
	}

	public void setNFiles(long nFiles) {
		this.nFiles=nFiles;
	}
	
	
	protected long totalSizeBytes;
	public long getTotalSizeBytes() {
		return this.totalSizeBytes;
	}

	public void setTotalSizeBytes(long totalSizeBytes) {
		this.totalSizeBytes=totalSizeBytes;
	}
	
	
	protected long creationDate;
	public long getCreationDate() {
		return this.creationDate;
	}

	public void setCreationDate(long creationDate) {
		this.creationDate=creationDate;
	}
	
	
	
	protected String volumeId;
	public String getVolumeId() {
		return this.volumeId;
	}

	public void setVolumeId(String volumeId) {
		this.volumeId=volumeId;
	}
	
	
	
	protected long nLinks;
	public long getNLinks() {
		return this.nLinks;
	}

	public void setNLinks(long nLinks) {
		this.nLinks=nLinks;
	}
	
	
	
	protected long totalSizeBytesLinkTargets;
	public long getTotalSizeBytesLinkTargets() {
		return this.totalSizeBytesLinkTargets;
	}

	public void setTotalSizeBytesLinkTargets(long totalSizeBytesLinkTargets) {
		this.totalSizeBytesLinkTargets=totalSizeBytesLinkTargets;
	}
	
	
	
	
	
	/**
	 * Each call returns a new empty map. No parameter limits are declared, and callers may modify
	 * the result without affecting later calls.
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
	 * The values are unconstrained. Counts and sizes can come out negative, and directory and
	 * volumeId are decimal strings such as "-42", not paths.
	 */
	public void fillWithRandomValues() {
		id=ran.nextLong();
		directory=String.valueOf(ran.nextLong());
		@SuppressWarnings("deprecation")
		long value = ran.nextLong(); // Bypass deprecation warning
		requestId=value;
		@SuppressWarnings("deprecation")
		MdmEntryStatus value1 = MdmEntryStatus.values()[0]; // Bypass deprecation warning
		status=value1;
		@SuppressWarnings("deprecation")
		long value2 = ran.nextLong(); // Bypass deprecation warning
		retractionId=value2;
		nFiles=ran.nextLong();
		totalSizeBytes=ran.nextLong();
		creationDate=ran.nextLong();
		volumeId=String.valueOf(ran.nextLong());
		nLinks=ran.nextLong();
		totalSizeBytesLinkTargets=ran.nextLong();
		}


}
