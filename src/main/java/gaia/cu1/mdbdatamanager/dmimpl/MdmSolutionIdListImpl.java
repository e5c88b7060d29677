package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmSolutionIdList;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * MdmSolutionIdList implementation.
 *
 */
@Deprecated
public class MdmSolutionIdListImpl extends GaiaRootImpl implements MdmSolutionIdList, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
    /**
     * MdmSolutionIdList.
     */
	protected long solutionId;
	protected String dmClassName;
	protected long entryId;
	
	
	/** 
	 * Default empty constructor.
	 */
	public MdmSolutionIdListImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmSolutionIdListImpl(long solutionId, String dmClassName, long entryId) {
		// Arguments are stored unchecked. solutionId and entryId passed in swapped order still
		// compile, so the argument order matters.
		super();
		this.solutionId = solutionId;
		this.dmClassName = dmClassName;
		this.entryId = entryId;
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
	 * Gets dmClassName.
	 * 
     * @return Data Model class name.
	 */
	public String getDmClassName() {
		return this.dmClassName;
	}
	
	/**
	 * Sets dmClassName.
	 * 
     * @param dmClassName Data Model class name.
	 */
	public void setDmClassName(String dmClassName) {
		this.dmClassName = dmClassName;
	}
	
	/**
	 * Gets entryId.
	 * 
     * @return Identifier of the entry associated a specific solution.
	 */
	public long getEntryId() {
		return this.entryId;
	}
	
	/**
	 * Sets entryId.
	 * 
     * @param entryId Identifier of the entry associated a specific solution.
	 */
	public void setEntryId(long entryId) {
		this.entryId = entryId;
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
    	this.solutionId = ran.nextLong();
		// dmClassName becomes decimal digits such as "-27", which is not the name of any class.
		// Both ids may be negative.
		this.dmClassName = String.valueOf(ran.nextLong());
		this.entryId = ran.nextLong();
    }
}
