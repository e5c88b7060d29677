package gaia.cu3.idtfl.fl.dflm.analyses.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.analyses.dm.AnalysesArrayMetadata;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.DiagnosticArrayMetadata;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.DiagnosticArrayMetadataImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Concrete java implementation of {@link AnalysesArrayMetadata}.
 */
public class AnalysesArrayMetadataImpl extends DiagnosticArrayMetadataImpl implements AnalysesArrayMetadata, Serializable {

  /**
   * The value is fixed at 1. Changing it makes instances serialized earlier fail to deserialize
   * with an InvalidClassException.
   */
  public static final long serialVersionUID = 1L;

  /** Current Data Model version */
  public static final String dmVersion = "21.0.0";

  /** Class that defines the current DM version */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  /**
   * Constructor
   */
  public AnalysesArrayMetadataImpl() {
    super();
  }

  /**
   * Constructor based on attribute values
   * @param solutionId input, value for attribute solutionId
   * @param metadataId input, value for attribute metadataId
   * @param taskName input, value for attribute taskName
   * @param dflmArrayId input, value for attribute dflmArrayId
   * @param inputDataBegin input, value for attribute inputDataBegin
   * @param inputDataEnd input, value for attribute inputDataEnd
   * @param majorImplVersion input, value for attribute majorImplVersion
   * @param minorImplVersion input, value for attribute minorImplVersion
   * @param dflmArrayDimensions input, value for attribute dflmArrayDimensions
   * @param dflmArrayCounters input, value for attribute dflmArrayCounters
   * @param dflmArrayExceptions input, value for attribute dflmArrayExceptions
   * @param dimensionLabels input, value for attribute dimensionLabels
   * @param dimensionNames input, value for attribute dimensionNames
   * @param dimensionTypes input, value for attribute dimensionTypes
   * @param cellTypes input, value for attribute cellTypes
   * @param nDiagnosticNumbers input, value for attribute nDiagnosticNumbers
   * @param nHistograms input, value for attribute nHistograms
   * @param diagnosticNumberLabels input, value for attribute diagnosticNumberLabels
   * @param histogramLabels input, value for attribute histogramLabels
   * @param validationFlag input, value for attribute validationFlag
   */
  public AnalysesArrayMetadataImpl(final long solutionId, final int metadataId,
      final String taskName, final int dflmArrayId, final long inputDataBegin,
      final long inputDataEnd, final byte majorImplVersion, final byte minorImplVersion,
      final int[] dflmArrayDimensions, final int[][] dflmArrayCounters,
      final int[][] dflmArrayExceptions, final String[][] dimensionLabels,
      final String[] dimensionNames, final String[] dimensionTypes, final int cellTypes,
      final int nDiagnosticNumbers, final int nHistograms,
      final String[] diagnosticNumberLabels, final String[] histogramLabels,
      final byte validationFlag) {

    // All twenty values go to the superclass in declaration order. This class declares no instance
    // fields of its own, so nothing else is set here.
    super(solutionId, metadataId, taskName, dflmArrayId, inputDataBegin, inputDataEnd,
        majorImplVersion, minorImplVersion, dflmArrayDimensions, dflmArrayCounters,
        dflmArrayExceptions, dimensionLabels, dimensionNames, dimensionTypes, cellTypes,
        nDiagnosticNumbers, nHistograms, diagnosticNumberLabels, histogramLabels,
        validationFlag);
  }

  /**
   * Upgrade constructor
   * @param inObj an object of the reference class
   */
  public AnalysesArrayMetadataImpl(final AnalysesArrayMetadata inObj) {
    // Rebuilds from any AnalysesArrayMetadata through its getters, so the source may be another
    // implementation. Whatever the getters return goes to the attribute constructor.
    this(inObj.getSolutionId(), inObj.getMetadataId(), inObj.getTaskName(),
        inObj.getDflmArrayId(), inObj.getInputDataBegin(), inObj.getInputDataEnd(),
        inObj.getMajorImplVersion(), inObj.getMinorImplVersion(),
        inObj.getDflmArrayDimensions(), inObj.getDflmArrayCounters(),
        inObj.getDflmArrayExceptions(), inObj.getDimensionLabels(),
        inObj.getDimensionNames(), inObj.getDimensionTypes(), inObj.getCellTypes(),
        inObj.getNDiagnosticNumbers(), inObj.getNHistograms(),
        inObj.getDiagnosticNumberLabels(), inObj.getHistogramLabels(),
        inObj.getValidationFlag());
  }

  /**
   * Downgrade constructor
   * @param inObj an object of the base class
   */
  @SuppressWarnings("javadoc")
  public AnalysesArrayMetadataImpl(DiagnosticArrayMetadata inObj) {
    // Takes the plain diagnostic type. The superclass constructor decides how its attributes are
    // taken over.
    super(inObj);
  }

  /**
   * <p>
   * Private utility method to generate next random long value within the specified positive
   * range
   * </p>
   * @param lowerBound lower bound (inclusive) for the generated random value
   * @param upperBound upper bound (exclusive) for the generated random value
   * @return the generated random long within the specified range
   */
  private long getNextRandomLong(final long lowerBound, final long upperBound) {
    // ran is static and unseeded, so all instances of this class share one sequence, and it
    // differs from run to run.
    float nextFloat = ran.nextFloat();
    // This is lowerBound + f * (upperBound - lowerBound) with f in [0, 1). For example, bounds 10
    // and 20 with f = 0.5 give 10 + 10 - 5 = 15. The arithmetic is done in float, so bounds beyond
    // 2^24 are rounded before the cast.
    return (long)(nextFloat * upperBound + lowerBound - nextFloat * lowerBound);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    // A new HashMap is built on each call. Callers may change it without touching the superclass
    // map, and a null from the superclass becomes an empty map.
    Map<String, Double> paramVals = super.getParamMinValues();
    Map<String, Double> paramValMap = new HashMap<>();
    if (paramVals != null) {
      paramValMap.putAll(paramVals);
    }
    return paramValMap;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Double> getParamMaxValues() {

    // Same rule as getParamMinValues: the result is never null and always a fresh map.
    Map<String, Double> paramVals = super.getParamMaxValues();
    Map<String, Double> paramValMap = new HashMap<>();
    if (paramVals != null) {
      paramValMap.putAll(paramVals);
    }
    return paramValMap;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {

    // Same rule again: a fresh map each call, empty when the superclass returns null.
    Map<String, Double> paramVals = super.getParamOutOfRangeValues();
    Map<String, Double> paramValMap = new HashMap<>();
    if (paramVals != null) {
      paramValMap.putAll(paramVals);
    }
    return paramValMap;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fillWithRandomValues() {

    // This class adds no fields, so the superclass does the whole fill.
    super.fillWithRandomValues();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // The superclass text is wrapped in this class name, e.g. "AnalysesArrayMetadataImpl
    // [<superclass text>]".
    StringBuilder builder = new StringBuilder();
    builder.append("AnalysesArrayMetadataImpl [");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
