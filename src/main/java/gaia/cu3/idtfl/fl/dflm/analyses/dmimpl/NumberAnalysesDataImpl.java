package gaia.cu3.idtfl.fl.dflm.analyses.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.analyses.dm.NumberAnalysesData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.NumberDiagnosticData;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.NumberDiagnosticDataImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Concrete java implementation of {@link NumberAnalysesData}.
 */
public class NumberAnalysesDataImpl extends NumberDiagnosticDataImpl implements NumberAnalysesData, Serializable {

  /**
   * Stays 1. Changing it invalidates instances serialized before.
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
  public NumberAnalysesDataImpl() {
    super();
  }

  /**
   * Constructor based on attribute values
   * @param solutionId input, value for attribute solutionId
   * @param metadataId input, value for attribute metadataId
   * @param diagnosticNumbers input, value for attribute diagnosticNumbers
   */
  public NumberAnalysesDataImpl(final long solutionId, final int metadataId, 
      final double[][] diagnosticNumbers) {

    // The numbers grid goes to the superclass as given, since this class declares no fields.
    super(solutionId, metadataId, diagnosticNumbers);

  }


  /**
   * Upgrade constructor
   * @param inObj an object of the reference class
   */
  public NumberAnalysesDataImpl(final NumberAnalysesData inObj) {
    // Works from any NumberAnalysesData, reading the three attributes through getters.
    this(inObj.getSolutionId(), inObj.getMetadataId(), inObj.getDiagnosticNumbers());
  }

  /**
   * Downgrade constructor
   * @param inObj an object of the base class
   */
  @SuppressWarnings("javadoc")
  public NumberAnalysesDataImpl(NumberDiagnosticData inObj) {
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
    // Same as lowerBound + f * (upperBound - lowerBound), f in [0, 1), in float. For example, 0
    // and 8 with f = 0.5 give 4.
    return (long)(nextFloat * upperBound + lowerBound - nextFloat * lowerBound);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    // Returns a fresh map each call. A null from the superclass becomes empty, and caller edits
    // stay local.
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

    // Same copy rule as the minimum values: never null.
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

    // Same copy rule: a fresh map, never null.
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

    // The superclass fills all attributes, since none are declared here.
    super.fillWithRandomValues();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Result looks like "NumberAnalysesDataImpl [<superclass text>]".
    StringBuilder builder = new StringBuilder();
    builder.append("NumberAnalysesDataImpl [");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
