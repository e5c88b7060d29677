/*
 * Implements the DFLE metadata identifier as a thin subclass of the generic diagnostic metadata
 * id, adding no fields of its own. Constructors forward to the parent, and the range getters
 * return fresh HashMap copies of the parent's maps. Random filling and toString also defer to the
 * parent, with toString only wrapping the parent's text in the class name.
 */
package gaia.cu3.idtfl.fl.dfle.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dfle.dm.CurrentDfleParamsMetadataId;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.CurrentDiagnosticMetadataId;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.CurrentDiagnosticMetadataIdImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Unique identification of information in DFLE Diagnostics Arrays
 * <p>
 * DM: idtfl-dm
 * <p>
 * @ingroup impl
 * @see gaia.cu3.idtfl.fl.dfle.dm.CurrentDfleParamsMetadataId
 */
public class CurrentDfleParamsMetadataIdImpl
extends CurrentDiagnosticMetadataIdImpl
implements CurrentDfleParamsMetadataId , Serializable{
	public static final String dmVersion = "21.0.0";
	public static final Class<?>  dmVersionClass = IDTFLDmVersion.class;

	/**
	 * Fixed stream identifier for Java serialization; changing it makes instances serialized
	 * earlier fail to deserialize.
	 */
	public static final long serialVersionUID = 1L;

	static Random ran = new Random();

	/** 
	 * Default Constructor
		 */
	public CurrentDfleParamsMetadataIdImpl() {
		super();
	}

	/**
	 * Constructor
	 * @param id
	 * @param currentMetadataId
	 */
	public CurrentDfleParamsMetadataIdImpl(int id, int currentMetadataId) {
		super(id, currentMetadataId);
	}
	

	/**
	 * Constructor
	 * 
	 * @param currentDfleParamsMetadataId
	 */
	public CurrentDfleParamsMetadataIdImpl(CurrentDfleParamsMetadataId currentDfleParamsMetadataId) {
		// Only the id and the current metadata id are read, through the interface getters. A null
		// argument throws NullPointerException here, and because this overload is more specific
		// than the base-interface one, a bare null literal resolves to it.
		this(currentDfleParamsMetadataId.getId(), currentDfleParamsMetadataId.getCurrentMetadataId());
	}

	/**
	 * Constructor
	 * @param currentDiagnosticMetadataId
	 */
	public CurrentDfleParamsMetadataIdImpl(CurrentDiagnosticMetadataId currentDiagnosticMetadataId) {
		// Chosen when the argument's static type is only the base diagnostic interface, not the
		// DFLE one.
		super(currentDiagnosticMetadataId);
	}

	// Aux method to obtain random values
	private long getNextRandomLong(long min, long max) {
		float p = ran.nextFloat();
		return (long) (p * max + min - p * min);
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Each call returns a new map, so callers can change it without touching the parent's map
		// and never receive null; a null from the parent gives an empty map.
		Map<String, Double> inputMap = super.getParamMinValues();
		Map<String, Double> retMap = new HashMap<String, Double>();
		if(inputMap!=null) retMap.putAll(inputMap);
		return retMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> inputMap = super.getParamMaxValues();
		Map<String, Double> retMap = new HashMap<String, Double>();
		if(inputMap!=null) retMap.putAll(inputMap);
		return retMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> inputMap = super.getParamOutOfRangeValues();
		Map<String, Double> retMap = new HashMap<String, Double>();
		if(inputMap!=null) retMap.putAll(inputMap);
		return retMap;
	}

	/**
	 * Fills fields with random values using the min, max and outOfRangeValues
	 * previously set to avoid any NullPointerException.
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CurrentDfleParamsMetadataIdImpl [");
		// The result reads as the class name, " [", the parent's text and then "]".
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
