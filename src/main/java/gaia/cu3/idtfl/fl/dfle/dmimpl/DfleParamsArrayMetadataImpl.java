/*
 * Implements the DFLE diagnostics-array metadata as a subclass of the generic diagnostic array
 * metadata, adding no fields of its own. The twenty-argument constructor passes every value
 * straight to the parent, and the copy constructor reads each value back through the interface
 * getters in the same order. Range-map getters return fresh HashMap copies, while random filling
 * and toString defer to the parent.
 */
package gaia.cu3.idtfl.fl.dfle.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dfle.dm.DfleParamsArrayMetadata;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.DiagnosticArrayMetadata;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.DiagnosticArrayMetadataImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Parameters describing the content of one DFLE diagnostics array
 * <p>
 * DM: idtfl-dm
 * <p>
 * @ingroup impl
 * @see gaia.cu3.idtfl.fl.dfle.dm.DfleParamsArrayMetadata
 */
public class DfleParamsArrayMetadataImpl
extends DiagnosticArrayMetadataImpl
implements DfleParamsArrayMetadata , Serializable{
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
	public DfleParamsArrayMetadataImpl() {
		super();
	}

	/**
	 * Constructor
	 * @param solutionId
	 * @param metadataId
	 * @param taskName
	 * @param dflmArrayId
	 * @param inputDataBegin
	 * @param inputDataEnd
	 * @param majorImplVersion
	 * @param minorImplVersion
	 * @param dflmArrayDimensions
	 * @param dflmArrayCounters
	 * @param dflmArrayExceptions
	 * @param dimensionLabels
	 * @param dimensionNames
	 * @param dimensionTypes
	 * @param cellTypes
	 * @param nDiagnosticNumbers
	 * @param nHistograms
	 * @param diagnosticNumberLabels
	 * @param histogramLabels
	 * @param validationFlag
	 */
	public DfleParamsArrayMetadataImpl(long solutionId, int metadataId, String taskName, int dflmArrayId,
		long inputDataBegin, long inputDataEnd, byte majorImplVersion, byte minorImplVersion,
		int[] dflmArrayDimensions, int[][] dflmArrayCounters, int[][] dflmArrayExceptions, String[][] dimensionLabels,
		String[] dimensionNames, String[] dimensionTypes, int cellTypes, int nDiagnosticNumbers, int nHistograms,
		String[] diagnosticNumberLabels, String[] histogramLabels, byte validationFlag) {
		// The argument order must match the parent constructor exactly. Several neighbours share a
		// type: solutionId, inputDataBegin and inputDataEnd are all long, the two impl versions
		// are both byte, dimensionNames and dimensionTypes are both String[], and cellTypes,
		// nDiagnosticNumbers and nHistograms are all int. A swap among them still compiles but
		// stores values in the wrong fields.
		super(solutionId, metadataId, taskName, dflmArrayId, inputDataBegin, inputDataEnd, majorImplVersion, minorImplVersion, dflmArrayDimensions, dflmArrayCounters, dflmArrayExceptions, dimensionLabels, dimensionNames, dimensionTypes, cellTypes, nDiagnosticNumbers, nHistograms, diagnosticNumberLabels, histogramLabels, validationFlag);
	}
	

	/**
	 * Constructor
	 * 
	 * @param dfleParamsArrayMetadata
	 */
	public DfleParamsArrayMetadataImpl(DfleParamsArrayMetadata dfleParamsArrayMetadata) {
		// Arrays from the getters are passed on as the same references, and this code makes no
		// copy of its own. A null argument throws NullPointerException at the first getter.
		// Because this overload is more specific than the base-interface one, a bare null literal
		// resolves to it.
		this(dfleParamsArrayMetadata.getSolutionId(),
			dfleParamsArrayMetadata.getMetadataId(),
			dfleParamsArrayMetadata.getTaskName(),
			dfleParamsArrayMetadata.getDflmArrayId(),
			dfleParamsArrayMetadata.getInputDataBegin(),
			dfleParamsArrayMetadata.getInputDataEnd(),
			dfleParamsArrayMetadata.getMajorImplVersion(),
			dfleParamsArrayMetadata.getMinorImplVersion(),
			dfleParamsArrayMetadata.getDflmArrayDimensions(),
			dfleParamsArrayMetadata.getDflmArrayCounters(),
			dfleParamsArrayMetadata.getDflmArrayExceptions(),
			dfleParamsArrayMetadata.getDimensionLabels(),
			dfleParamsArrayMetadata.getDimensionNames(),
			dfleParamsArrayMetadata.getDimensionTypes(),
			dfleParamsArrayMetadata.getCellTypes(),
			dfleParamsArrayMetadata.getNDiagnosticNumbers(),
			dfleParamsArrayMetadata.getNHistograms(),
			dfleParamsArrayMetadata.getDiagnosticNumberLabels(),
			dfleParamsArrayMetadata.getHistogramLabels(),
			dfleParamsArrayMetadata.getValidationFlag());
	}

	/**
	 * Constructor
	 * @param diagnosticArrayMetadata
	 */
	public DfleParamsArrayMetadataImpl(DiagnosticArrayMetadata diagnosticArrayMetadata) {
		// Chosen when the argument's static type is only the base diagnostic interface, not the
		// DFLE one.
		super(diagnosticArrayMetadata);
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
		// No fields are added in this class, so the parent's fill covers the whole object.
		super.fillWithRandomValues();
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The result reads as the class name, " [", the parent's text and then "]".
		builder.append("DfleParamsArrayMetadataImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
