package gaia.cu3.idtfl.fl.dflm.analyses.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.analyses.dm.RawAnalysesData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.RawDiagnosticData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.RawDiagnosticDataImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Concrete java implementation of {@link RawAnalysesData}.
 */
public class RawAnalysesDataImpl extends RawDiagnosticDataImpl implements RawAnalysesData, Serializable {

  /**
   * Must stay 1, or instances serialized earlier can no longer be deserialized.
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
  public RawAnalysesDataImpl() {
    super();
  }

  /**
   * Constructor based on attribute values
   * @param solutionId input, value for attribute solutionId
   * @param metadataId input, value for attribute metadataId
   * @param rawData input, value for attribute rawData
   */
  public RawAnalysesDataImpl(final long solutionId, final int metadataId, 
      final Object[][] rawData) {

    // rawData goes to the superclass exactly as passed. No state is kept in this class.
    super(solutionId, metadataId, rawData);

  }


  /**
   * Upgrade constructor
   * @param inObj an object of the reference class
   */
  public RawAnalysesDataImpl(final RawAnalysesData inObj) {
    // Any RawAnalysesData implementation is accepted, read through its three getters.
    this(inObj.getSolutionId(), inObj.getMetadataId(), inObj.getRawData());
  }

  /**
   * Downgrade constructor
   * @param inObj an object of the base class
   */
  @SuppressWarnings("javadoc")
  public RawAnalysesDataImpl(RawDiagnosticData inObj) {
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
    // Equivalent to lowerBound + f * (upperBound - lowerBound), f in [0, 1), in float. For
    // example, 2 and 6 with f = 0.5 give 4.
    return (long)(nextFloat * upperBound + lowerBound - nextFloat * lowerBound);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    // A new HashMap on every call, empty when the superclass returns null, so callers never see
    // null.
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

    // Same copy rule as the minimum values.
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

    // Same copy rule: never null, never the superclass map itself.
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

    // All attributes live in the superclass, which performs the fill.
    super.fillWithRandomValues();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Gives "RawAnalysesDataImpl [" + superclass text + "]".
    StringBuilder builder = new StringBuilder();
    builder.append("RawAnalysesDataImpl [");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
