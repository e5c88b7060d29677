package gaia.cu3.idtfl.fl.dflm.analyses.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.analyses.dm.HistogramAnalysesData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.HistogramDiagnosticData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.HistogramDiagnosticDataImpl;
import gaia.cu3.idtfl.fl.dflm.dm.Histogram;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Concrete java implementation of {@link HistogramAnalysesData}.
 */
public class HistogramAnalysesDataImpl extends HistogramDiagnosticDataImpl implements HistogramAnalysesData, Serializable {

  /**
   * Kept at 1. A new value would stop earlier serialized objects from being read back.
   */
  public static final long serialVersionUID = 1L;

  /** Current Data Model version of this class */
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
  public HistogramAnalysesDataImpl() {
    super();
  }

  /**
   * Constructor based on attribute values
   * @param solutionId input, value for attribute solutionId
   * @param metadataId input, value for attribute metadataId
   * @param histograms input, value for attribute histograms
   */
  public HistogramAnalysesDataImpl(final long solutionId, final int metadataId, 
      final Histogram[][] histograms) {

    // Passes solutionId, metadataId and the histogram grid unchanged to the superclass. This class
    // holds no state of its own.
    super(solutionId, metadataId, histograms);

  }


  /**
   * Upgrade constructor
   * @param inObj an object of the reference class
   */
  public HistogramAnalysesDataImpl(final HistogramAnalysesData inObj) {
    // Reads the three attributes through the interface getters, so the source need not be this
    // class.
    this(inObj.getSolutionId(), inObj.getMetadataId(), inObj.getHistograms());
  }

  /**
   * Downgrade constructor
   * @param inObj an object of the base class
   */
  @SuppressWarnings("javadoc")
  public HistogramAnalysesDataImpl(HistogramDiagnosticData inObj) {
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
    float nextFloat = ran.nextFloat();
    // Rearranged, this is lowerBound + f * (upperBound - lowerBound) with f in [0, 1). For
    // example, 5 and 15 with f = 0.5 give 7.5 + 5 - 2.5 = 10. It uses float precision.
    return (long)(nextFloat * upperBound + lowerBound - nextFloat * lowerBound);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    // A new HashMap per call keeps the superclass map out of callers' reach and turns a null into
    // an empty map.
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

    // Same as getParamMinValues: a fresh map that is never null.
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

    // Same copy rule: a fresh map that is never null.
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

    // Nothing to fill locally, since every attribute sits in the superclass.
    super.fillWithRandomValues();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Wraps the superclass text as "HistogramAnalysesDataImpl [...]".
    StringBuilder builder = new StringBuilder();
    builder.append("HistogramAnalysesDataImpl [");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
