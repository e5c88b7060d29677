package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmIngestion;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Ingestion implementation.
 *
 */
public class MdmIngestionImpl extends GaiaRootImpl implements MdmIngestion, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
    /**
     * Gaia Master Database Ingestion.
     */
	protected long ingestionId;
	/**
	 * Times are plain longs and this class fixes no unit for them. Nothing checks ingestionTime
	 * against sourceDate.
	 */
	protected long ingestionTime;
	protected String label;
	protected String type;
	protected String mdbVersion;
	protected long sourceDate;
	
	
	/** 
	 * Default empty constructor.
	 */ 
	public MdmIngestionImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmIngestionImpl(long ingestionId, long ingestionTime, String label, String type, String mdbVersion, long sourceDate) {
		// Arguments are stored unchecked. Null strings and zero or negative ids and times are kept
		// as given. Two adjacent longs or strings passed in swapped order still compile.
		super();
		this.ingestionId = ingestionId;
		this.ingestionTime = ingestionTime;
		this.label = label;
		this.type = type;
		this.mdbVersion = mdbVersion;
		this.sourceDate = sourceDate;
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
	 * Gets ingestionTime.
	 * 
     * @return Ingestion date.
	 */
	public long getIngestionTime() {
		return this.ingestionTime;
	}
	
	/**
	 * Sets ingestionTime.
	 * 
     * @param ingestionTime Ingestion date.
	 */
	public void setIngestionTime(long ingestionTime) {
		this.ingestionTime = ingestionTime;
	}
	
	/**
	 * Gets label.
	 * 
     * @return Ingestion label.
	 */
	public String getLabel() {
		return this.label;
	}
	
	/**
	 * Sets label.
	 * 
     * @param label Ingestion label.
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Gets type.
	 * 
     * @return Ingestion Type.
	 */
	public String getType() {
		return this.type;
	}
	
	/**
	 * Sets type.
	 * 
     * @param type Ingestion Type.
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * Gets mdbVersion.
	 * 
     * @return Mdb Version.
	 */
	public String getMdbVersion() {
		return this.mdbVersion;
	}
	
	/**
	 * Sets mdbVersion.
	 * 
     * @param mdbVersion Mdb Version.
	 */
	public void setMdbVersion(String mdbVersion) {
		this.mdbVersion = mdbVersion;
	}
	
	/**
	 * Gets sourceDate.
	 * 
     * @return Input data source date.
	 */
	public long getSourceDate() {
		return this.sourceDate;
	}
	
	/**
	 * Sets sourceDate.
	 * 
     * @param sourceDate Input data source date.
	 */
	public void setSourceDate(long sourceDate) {
		this.sourceDate = sourceDate;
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
    	// Each field draws its own value. ingestionTime and sourceDate therefore bear no order to
    	// each other and may be negative.
    	this.ingestionId = ran.nextLong();
		this.ingestionTime = ran.nextLong();
		// Text fields hold decimal renderings of random longs, for example "-15" or "902". They
		// are not real labels, types or versions.
		this.label = String.valueOf(ran.nextLong());
		this.type = String.valueOf(ran.nextLong());
		this.mdbVersion = String.valueOf(ran.nextLong());
		this.sourceDate = ran.nextLong();
    }
}
