/*
 * Implements DFLE diagnostics numbers as a subclass of the generic number diagnostic data, adding
 * no fields. An instance is built from a solution id, a metadata id and a two-dimensional array of
 * numbers, or these are copied from another instance. Range getters return fresh HashMap copies,
 * and random filling and toString defer to the parent.
 */
package gaia.cu3.idtfl.fl.dfle.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dfle.dm.NumberDfleParamsData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.NumberDiagnosticData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.NumberDiagnosticDataImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DFLE diagnostics numbers
 * <p>
 * DM: idtfl-dm
 * <p>
 * @ingroup impl
 * @see gaia.cu3.idtfl.fl.dfle.dm.NumberDfleParamsData
 */
public class NumberDfleParamsDataImpl
extends NumberDiagnosticDataImpl
implements NumberDfleParamsData , Serializable{
	public static final String dmVersion = "21.0.0";
	public static final Class<?>  dmVersionClass = IDTFLDmVersion.class;

	public static final long serialVersionUID = 1L;

	static Random ran = new Random();

	/** 
	 * Default Constructor
		 */
	public NumberDfleParamsDataImpl() {
		super();
	}

	/**
	 * Constructor
	 * @param solutionId
	 * @param metadataId
	 * @param diagnosticNumbers
	 */
	public NumberDfleParamsDataImpl(long solutionId, int metadataId, double[][] diagnosticNumbers) {
		super(solutionId, metadataId, diagnosticNumbers);
	}
	

	/**
	 * Constructor
	 * 
	 * @param numberDfleParamsData
	 */
	public NumberDfleParamsDataImpl(NumberDfleParamsData numberDfleParamsData) {
		// The diagnosticNumbers array is handed on exactly as the getter returns it, with no copy
		// made here. Whether the two objects then share the array depends on the parent
		// constructor and getter. A null argument throws NullPointerException.
		this(numberDfleParamsData.getSolutionId(),
			numberDfleParamsData.getMetadataId(),
			numberDfleParamsData.getDiagnosticNumbers());
	}

	/**
	 * Constructor
	 * @param diagnosticData
	 */
	public NumberDfleParamsDataImpl(NumberDiagnosticData diagnosticData) {
		// Chosen when the argument's static type is only the base number diagnostic interface.
		super(diagnosticData);
	}

	// Aux method to obtain random values
	private long getNextRandomLong(long min, long max) {
		float p = ran.nextFloat();
		return (long) (p * max + min - p * min);
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on every call, so callers may modify it freely; a null from the
		// parent yields an empty map.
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
		// The result reads as the class name, " [", the parent's text and then "]".
		builder.append("NumberDfleParamsDataImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
