package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmVersionEventType;
import gaia.cu1.mdbdatamanager.dm.MdmVersionStatus;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Version implementation.
 */
public class MdmVersionImpl extends GaiaRootImpl implements MdmVersion, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
    /**
     * Version.
     */
	protected long id;
	/**
	 * requestId and ingestionId are plain longs. Nothing here checks that a matching request or
	 * ingestion exists.
	 */
	protected long requestId;
	protected long creationTime;
	protected long ingestionId;
	protected MdmVersionEventType eventType;
	/**
	 * After the default constructor, eventType and status are null and every id and time is 0
	 * until set.
	 */
	protected MdmVersionStatus status;
	protected String reference;
	protected String notes;
	
	
	/** 
	 * Default empty constructor.
	 */
	public MdmVersionImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmVersionImpl(long id, long requestId, long creationTime, long ingestionId, MdmVersionEventType eventType, MdmVersionStatus status, String reference, String notes) {
		// Arguments are stored unchecked. The first four are all longs, so passing id, requestId,
		// creationTime and ingestionId in the wrong order still compiles.
		super();
		this.id = id;
		this.requestId = requestId;
		this.creationTime = creationTime;
		this.ingestionId = ingestionId;
		this.eventType = eventType;
		this.status = status;
		this.reference = reference;
		this.notes = notes;
	}
	
	/**
	 * Gets id.
	 * 
     * @return Database Version identifier.
	 */
	public long getId() {
		return this.id;
	}
	
	/**
	 * Sets id.
	 * 
     * @param id Database Version identifier.
	 */
	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * Gets requestId.
	 * 
     * @return Request identifier.
	 */
	public long getRequestId() {
		return this.requestId;
	}
	
	/**
	 * Sets requestId.
	 * 
     * @param requestId Request identifier.
	 */
	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}
	
	/**
	 * Gets creationTime.
	 * 
     * @return Creation Version date.
	 */
	public long getCreationTime() {
		return this.creationTime;
	}
	
	/**
	 * Sets creationTime.
	 * 
     * @param creationTime Creation Version date.
	 */
	public void setCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}
	
	/**
	 * Gets ingestionId.
	 * 
     * @return Ingestion identifier.
	 */
	public long getIngestionId() {
		return this.ingestionId;
	}
	
	/**
	 * Sets ingestionId.
	 * 
     * @param ingestionId Ingestion identifier.
	 */
	public void setIngestionId(long ingestionId) {
		this.ingestionId = ingestionId;
	}
	
	/**
	 * Gets eventType.
	 * 
     * @return Version event type.
	 */
	public MdmVersionEventType getEventType() {
		return this.eventType;
	}
	
	/**
	 * Sets eventType.
	 * 
     * @param eventType Version event type.
	 */
	public void setEventType(MdmVersionEventType eventType) {
		this.eventType = eventType;
	}
	
	/**
	 * Gets status.
	 * 
     * @return Version status.
	 */
	public MdmVersionStatus getStatus() {
		return this.status;
	}
	
	/**
	 * Sets status.
	 * 
     * @param status Version status.
	 */
	public void setStatus(MdmVersionStatus status) {
		this.status = status;
	}
	
	/**
	 * Gets reference.
	 * 
     * @return Version creation reference.
	 */
	public String getReference() {
		return this.reference;
	}
	
	/**
	 * Sets reference.
	 * 
     * @param reference Version creation reference.
	 */
	public void setReference(String reference) {
		this.reference = reference;
	}
	
	/**
	 * Gets notes.
	 * 
     * @return Version creation notes.
	 */
	public String getNotes() {
		return this.notes;
	}
	
	/**
	 * Sets notes.
	 * 
     * @param notes Version creation notes.
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}
	
    /**
     * Gets minimum allowed values for all numeric attribute parameters (checked by DM).
     * @return minimum values.
     */
    public Map<String,Double> getParamMinValues() {
    	// A new empty map is returned on every call, so nothing here is range-checked. Changes a
    	// caller makes to the map never reach this object.
    	Map<String,Double> params = new HashMap<>();
        return params;
    }

    /**
     * Gets maximum allowed values for all numeric attribute parameters (checked by DM).
     * @return maximum values.
     */
    public Map<String,Double> getParamMaxValues(){
    	Map<String,Double> params = new HashMap<>();
        return params;
    }

    /**
     * Gets out of range values for all numeric attribute parameters (checked by DM).
     * @return out of range values.
     */
    public Map<String,Double> getParamOutOfRangeValues() {
    	Map<String,Double> params = new HashMap<>();
        return params;
    }

    /**
     * Fills this data model with random values.
     */
    public void fillWithRandomValues() {
    	this.id = ran.nextLong();
		this.requestId = ran.nextLong();
		// creationTime is any long, negative included, and bears no relation to the time the fill
		// runs.
		this.creationTime = ran.nextLong();
		this.ingestionId = ran.nextLong();
		// Both enums always get their first declared constant, never a random one. An enum with no
		// constants would make these lines throw ArrayIndexOutOfBoundsException.
		this.eventType = MdmVersionEventType.values()[0];
		this.status = MdmVersionStatus.values()[0];
		// reference and notes hold decimal text such as "-5120", not real references or notes.
		this.reference = String.valueOf(ran.nextLong());
		this.notes = String.valueOf(ran.nextLong());
    }
}
