package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmRequest;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class serves to identify a request by different unique ids.
 *
 */
public class MdmRequestImpl extends GaiaRootImpl implements MdmRequest, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
    /**
     * This class serves to identify a request by different unique ids.
     */
	protected long id;
	protected String topDirectory;
	protected String label;
	/**
	 * directories is held by reference. The list passed to the constructor or setter is the same
	 * list getDirectories returns, so later changes by any holder show here.
	 */
	protected ArrayList<String> directories;
	protected String category;
	/**
	 * source accepts any object. Serializing this instance succeeds only if source is null or
	 * itself serializable.
	 */
	protected Object source;
	protected long createdTime;
	
	
	/** 
	 * Default empty constructor.
	 */
	public MdmRequestImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmRequestImpl(long id, String topDirectory, String label, ArrayList<String> directories, String category, Object source, long createdTime) {
		// Arguments are stored unchecked and the directories list is not copied. Null for any
		// reference argument is kept as given.
		super();
		this.id = id;
		this.topDirectory = topDirectory;
		this.label = label;
		this.directories = directories;
		this.category = category;
		this.source = source;
		this.createdTime = createdTime;
	}
	
	/**
	 * Gets id.
	 * 
     * @return Request identifier.
	 */
	public long getId() {
		return this.id;
	}
	
	/**
	 * Sets id.
	 * 
     * @param id Request identifier.
	 */
	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * Gets topDirectory.
	 * 
     * @return topDirectory.
	 */
	public String getTopDirectory() {
		return this.topDirectory;
	}
	
	/**
	 * Sets topDirectory.
	 * 
     * @param topDirectory.
	 */
	public void setTopDirectory(String topDirectory) {
		this.topDirectory = topDirectory;
	}
	
	/**
	 * Gets label.
	 * 
     * @return label.
	 */
	public String getLabel() {
		return this.label;
	}
	
	/**
	 * Sets label.
	 * 
     * @param label.
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Gets directories.
	 * 
     * @return directories.
	 */
	public ArrayList<String> getDirectories() {
		// This may return null, and it returns the stored list itself, not a copy.
		return this.directories;
	}
	
	/**
	 * Sets directories.
	 * 
     * @param directories.
	 */
	public void setDirectories(ArrayList<String> directories) {
		this.directories = directories;
	}
	
	/**
	 * Gets category.
	 * 
     * @return category.
	 */
	public String getCategory() {
		return this.category;
	}
	
	/**
	 * Sets category.
	 * 
     * @param category.
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	
	/**
	 * Gets source.
	 * 
     * @return request origin.
	 */
	public Object getSource() {
		return this.source;
	}
	
	/**
	 * Sets source.
	 * 
     * @param source request origin.
	 */
	public void setSource(Object source) {
		this.source = source;
	}
	
	/**
	 * Gets createdTime.
	 * 
     * @return request creation time.
	 */
	public long getCreatedTime() {
		return this.createdTime;
	}
	
	/**
	 * Sets createdTime.
	 * 
     * @param createdTime request creation time.
	 */
	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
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
		this.topDirectory = String.valueOf(ran.nextLong());
		this.label = String.valueOf(ran.nextLong());
		// directories and source are left null rather than filled, so code reading a random
		// instance must handle null for both.
		this.directories = null;
		this.category = String.valueOf(ran.nextLong());
		this.source = null;
		// The id and creation time may be any long, negative included. The strings are decimal
		// renderings such as "-3071".
		this.createdTime = ran.nextLong();
    }
}
