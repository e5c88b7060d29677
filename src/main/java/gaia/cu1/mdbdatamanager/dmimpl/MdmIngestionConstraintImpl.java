package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmIngestionConstraint;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Constraint (received from ingestion) implementation.
 *
 */
public class MdmIngestionConstraintImpl extends GaiaRootImpl implements MdmIngestionConstraint, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	/**
	 * serialVersionUID is read by Java serialization even though it is public. Changing it stops
	 * earlier serialized forms of this class from loading.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One generator is shared by every instance and used only by fillWithRandomValues. It is
	 * unseeded, so random fills differ from run to run.
	 */
	static Random ran = new Random();

    /**
     * Constraint (received from ingestion).
     */
	protected long ingestionId;
	protected String constraintLabel;
	
	/** 
	 * Default empty constructor.
	 */
	public MdmIngestionConstraintImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmIngestionConstraintImpl(long ingestionId, String constraintLabel) {
		// Both values are stored unchecked. A null label or a zero or negative id is kept as
		// given.
		super();
		this.ingestionId = ingestionId;
		this.constraintLabel = constraintLabel;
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
	 * Gets constraintLabel.
	 * 
     * @return Constraint Label.
	 */
	public String getConstraintLabel() {
		return this.constraintLabel;
	}
	
	/**
	 * Sets constraintLabel.
	 * 
     * @param constraintLabel Constraint Label.
	 */
	public void setConstraintLabel(String constraintLabel) {
		this.constraintLabel = constraintLabel;
	}
	
    /**
     * Gets minimum allowed values for all numeric attribute parameters (checked by DM).
     * @return minimum values.
     */
    public Map<String,Double> getParamMinValues() {
    	// A new empty map is returned on every call, so no parameter of this class is
    	// range-checked. Changes a caller makes to the map never reach this object.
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
    	// The id may be any long, negative included. The label is its decimal text, for example
    	// "-42" or "7391".
    	this.ingestionId = ran.nextLong();
		this.constraintLabel = String.valueOf(ran.nextLong());
    }
}
