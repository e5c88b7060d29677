package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmIngestionVersion;
import gaia.cu1.mdbdatamanager.dm.MdmIngestionVersionType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class keeps the links among ingestion and entries.
 *
 */
public class MdmIngestionVersionImpl extends GaiaRootImpl implements MdmIngestionVersion, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
    /**
     * This class keeps the links among ingestion and entries.
     */
	protected long ingestionId;
	protected long versionId;
	protected long entryId;
	/**
	 * After the default constructor, type is null and the three ids are 0 until they are set.
	 */
	protected MdmIngestionVersionType type;
	
	
	/** 
	 * Default empty constructor.
	 */
	public MdmIngestionVersionImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmIngestionVersionImpl(long ingestionId, long versionId, long entryId, MdmIngestionVersionType type) {
		// The ids are stored unchecked. Nothing here confirms that the ingestion, version or entry
		// they name exists. versionId and entryId passed in swapped order still compile.
		super();
		this.ingestionId = ingestionId;
		this.versionId = versionId;
		this.entryId = entryId;
		this.type = type;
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
	 * Gets versionId.
	 * 
     * @return Database Version identifier.
	 */
	public long getVersionId() {
		return this.versionId;
	}
	
	/**
	 * Sets versionId.
	 * 
     * @param versionId Database Version identifier.
	 */
	public void setVersionId(long versionId) {
		this.versionId = versionId;
	}
	
	/**
	 * Gets entryId.
	 * 
     * @return Database entry identifier.
	 */
	public long getEntryId() {
		return this.entryId;
	}
	
	/**
	 * Sets entryId.
	 * 
     * @param entryId Database entry identifier.
	 */
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}
	
	/**
	 * Gets type.
	 * 
     * @return Entry type.
	 */
	public MdmIngestionVersionType getType() {
		return this.type;
	}
	
	/**
	 * Sets type.
	 * 
     * @param type Entry type.
	 */
	public void setType(MdmIngestionVersionType type) {
		this.type = type;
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
    	this.ingestionId = ran.nextLong();
		this.versionId = ran.nextLong();
		this.entryId = ran.nextLong();
		// This is always the first declared constant, not a random one. An enum with no constants
		// would make this line throw ArrayIndexOutOfBoundsException.
		this.type = MdmIngestionVersionType.values()[0];
    }
}
