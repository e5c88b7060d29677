package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmRetractionVersionChange;
import gaia.cu1.mdbdatamanager.dm.MdmVersionChangeType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * MdmRetractionVersionChange implementation.
 *
 */
public class MdmRetractionVersionChangeImpl extends GaiaRootImpl implements MdmRetractionVersionChange, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
    /**
     * MdmRetractionVersionChange.
     */
	protected String dmClassName;
	protected long solutionId;
	protected long versionId;
	/**
	 * After the default constructor, dmClassName and change are null until they are set.
	 */
	protected MdmVersionChangeType change;
	
	
	/** 
	 * Default empty constructor.
	 */
	public MdmRetractionVersionChangeImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmRetractionVersionChangeImpl(String dmClassName, long solutionId, long versionId, MdmVersionChangeType change) {
		// Arguments are stored unchecked. solutionId and versionId passed in swapped order still
		// compile, so the argument order matters.
		super();
		this.dmClassName = dmClassName;
		this.solutionId = solutionId;
		this.versionId = versionId;
		this.change = change;
	}
	
	/**
	 * Gets dmClassName.
	 * 
     * @return Entry Data Model class name.
	 */
	public String getDmClassName() {
		return this.dmClassName;
	}
	
	/**
	 * Sets dmClassName.
	 * 
     * @param dmClassName Entry Data Model class name.
	 */
	public void setDmClassName(String dmClassName) {
		this.dmClassName = dmClassName;
	}
	
	/**
	 * Gets solutionId.
	 * 
     * @return Solution identifier.
	 */
	public long getSolutionId() {
		return this.solutionId;
	}
	
	/**
	 * Sets solutionId.
	 * 
     * @param solutionId Solution identifier.
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	/**
	 * Gets versionId.
	 * 
     * @return Entry version identifier.
	 */
	public long getVersionId() {
		return this.versionId;
	}
	
	/**
	 * Sets versionId.
	 * 
     * @param versionId Entry version identifier.
	 */
	public void setVersionId(long versionId) {
		this.versionId = versionId;
	}
	
	/**
	 * Gets change.
	 * 
     * @return Version type change.
	 */
	public MdmVersionChangeType getChange() {
		return this.change;
	}
	
	/**
	 * Sets change.
	 * 
     * @param change Version type change.
	 */
	public void setChange(MdmVersionChangeType change) {
		this.change = change;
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
    	// dmClassName becomes decimal digits such as "-811", which is not the name of any class.
    	this.dmClassName = String.valueOf(ran.nextLong());
		this.solutionId = ran.nextLong();
		this.versionId = ran.nextLong();
		// This is always the first declared constant, not a random one. An enum with no constants
		// would make this line throw ArrayIndexOutOfBoundsException.
		this.change = MdmVersionChangeType.values()[0];
    }
}
