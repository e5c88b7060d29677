package gaia.cu3.idtfl.fl.dflm.analyses.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.analyses.dm.CurrentAnalysesMetadataId;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.CurrentDiagnosticMetadataId;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl.CurrentDiagnosticMetadataIdImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Concrete java implementation of {@link CurrentAnalysesMetadataId} interface.
 */
public class CurrentAnalysesMetadataIdImpl extends CurrentDiagnosticMetadataIdImpl implements CurrentAnalysesMetadataId, Serializable {

  /**
   * Fixed at 1. Altering it breaks deserialization of instances written before.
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
   * Default constructor.
   */
  public CurrentAnalysesMetadataIdImpl() {
    super();
  }
  
  /**
   * Basic constructor.
   * 
   * @param id value for attribute id
   * @param currentMetadataId value for attribute currentMetadataId
   */
  public CurrentAnalysesMetadataIdImpl(final int id, final int currentMetadataId) {
    super(id, currentMetadataId);
  }

  /**
   * Upgrade constructor.
   * 
   * @param baseObj The basic object to upgrade.
   */
  public CurrentAnalysesMetadataIdImpl(final CurrentAnalysesMetadataId baseObj) {
    // Copies id and currentMetadataId through the getters, so any CurrentAnalysesMetadataId
    // implementation can be upgraded.
    this(baseObj.getId(), baseObj.getCurrentMetadataId());
  }
  
  /**
   * Down grade constructor.
   * 
   * @param baseObj The basic object to downgrade.
   */
  public CurrentAnalysesMetadataIdImpl(final CurrentDiagnosticMetadataId baseObj) {
    super(baseObj);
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
    // Equals lowerBound + f * (upperBound - lowerBound), f in [0, 1), computed in float. For
    // example, 0 and 100 with f = 0.25 give 25.
    return (long)(nextFloat * upperBound + lowerBound - nextFloat * lowerBound);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    // Always returns a new map. It is empty if the superclass gives null, and edits do not reach
    // the superclass map.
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

    // Same copy rule: a fresh, never-null map.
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

    // No fields are declared here, so filling is left entirely to the superclass.
    super.fillWithRandomValues();
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // Produces "CurrentAnalysesMetadataIdImpl [" + superclass text + "]".
    StringBuilder builder = new StringBuilder();
    builder.append("CurrentAnalysesMetadataIdImpl [");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
