package gaia.cu1.mdb.cdb.fpa.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;
import gaia.cu1.mdb.cdb.fpa.dm.Status;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Status of an FPA CCD, identified by the ccdRow and ccdStrip of the
 * superclass, for the startTime-endTime block it applies to.
 */
public class StatusImpl extends FpaParameterImpl implements Status, Serializable {

  static final public String dmVersion = "21.0.0";
  static final public Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Changing this value makes instances serialized under the current value fail to deserialize.
   */
  public static final long serialVersionUID = 1L;

  /**
   * One unseeded generator is shared by all instances, so random fills differ between runs.
   */
  static Random ran;

  static {
    StatusImpl.ran = new Random();
  }

  /**
   * Creates a random number between min and max, computed in float precision.
   */
  private long getNextRandomLong(final long min, final long max) {
    final float r = StatusImpl.ran.nextFloat();
    // Equals min + r * (max - min) with r in [0, 1), evaluated in float. Example: min 0, max 100,
    // r 0.5 gives 50.
    return (long) (r * max + min - r * min);
  }

  /** True if the CCD is active. */
  protected boolean isActive;

  public StatusImpl() {
  }

  public StatusImpl(final long startTime, final long endTime, final long solutionId, final byte ccdRow, final byte ccdStrip,
      final boolean isActive) {
    super(startTime, endTime, solutionId, ccdRow, ccdStrip);
    this.isActive = isActive;
  }

  public StatusImpl(final Status rhs) {
    // Copies the superclass fields and isActive from rhs.
    this(rhs.getStartTime(), rhs.getEndTime(), rhs.getSolutionId(), rhs.getCcdRow(), rhs.getCcdStrip(), rhs.getIsActive());
  }

  /** Constructor taking the superclass values from the given parameter. */
  public StatusImpl(final FpaParameter rhs, final boolean isActive) {
    // Superclass fields come from rhs, while isActive comes from the argument.
    super(rhs);
    this.isActive = isActive;
  }

  @Override
  public boolean getIsActive() {
    return this.isActive;
  }

  @Override
  public void setIsActive(final boolean value) {
    this.isActive = value;
  }

  /**
   * Return the minimum limit for the parameter check.
   *
   * @return the a Map<String,Double> where the key is the parameter name and
   *         the value the minimum limit.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    final Map<String, Double> retValue = super.getParamMinValues();
    // Always returns a new map, never null even when the superclass gives null. No limits are
    // added for isActive.
    final Map<String, Double> retValue1 = new HashMap<String, Double>();
    if (retValue != null) {
      retValue1.putAll(retValue);
    }
    return retValue1;
  }

  /**
   * Return the maximum limit for the parameter check.
   *
   * @return the a Map<String,Double> where the key is the parameter name and
   *         the value the maximum limit.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    final Map<String, Double> retValue = super.getParamMaxValues();
    // Same rule as getParamMinValues: a new map, never null, with nothing added here.
    final Map<String, Double> retValue1 = new HashMap<String, Double>();
    if (retValue != null) {
      retValue1.putAll(retValue);
    }
    return retValue1;
  }

  /**
   * Return the out of range limit for the parameter check.
   *
   * @return the a Map<String,Double> where the key is the parameter name and
   *         the value the out of range limit.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    final Map<String, Double> retValue = super.getParamOutOfRangeValues();
    // Same rule as getParamMinValues: a new map, never null, with nothing added here.
    final Map<String, Double> retValue1 = new HashMap<String, Double>();
    if (retValue != null) {
      retValue1.putAll(retValue);
    }
    return retValue1;
  }

  @Override
  public void fillWithRandomValues() {
    // Fill also values in superclass
    super.fillWithRandomValues();

    // isActive is the only field randomized here, after the superclass fill.
    this.isActive = StatusImpl.ran.nextBoolean();
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("StatusImpl [");
    builder.append(super.toString());
    builder.append(",isActive=");
    builder.append(this.isActive);
    builder.append("]");
    return builder.toString();
  }
}
