/*
 * Specialises the inherited bias non-uniformity device parameter record as a BiasNUDeviceParams
 * type, adding no instance fields of its own. Its constructors do one of three things: forward
 * every value to the parent, read each value from another BiasNUDeviceParams through its getters,
 * or wrap a parent-type record. The three range-map methods ask the parent for its map and return
 * a fresh HashMap copy, turning a null result into an empty map. Random filling and the text form
 * build directly on the parent's versions.
 */
package gaia.cu3.idtfl.fl.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CommonBaselineParam02;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam03;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParamStatus;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam02;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam02;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.IntraTdiPhaseAnomalyParam03;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl.DeviceParam03Impl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dm.BiasNUDeviceParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BiasNUDeviceParamsImpl extends DeviceParam03Impl
  implements BiasNUDeviceParams, Serializable {

  public static final long serialVersionUID = 1L;

  /**
   * Static, so one random sequence is shared by every instance in the JVM rather than seeded per
   * object.
   */
  static Random ran = new Random();

// ----------------------------------------------------------------------------
// Versioning
// ----------------------------------------------------------------------------

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

// ----------------------------------------------------------------------------
// Constructors
// ----------------------------------------------------------------------------

  public BiasNUDeviceParamsImpl() {
    super();
  }

  /**
   * Passes every value straight to the parent constructor in the same order, including the array,
   * status and anomaly arguments as given.
   */
  public BiasNUDeviceParamsImpl(
    final long startTime, final long endTime,
    final long alMin, final long alMax, final float acMin, final float acMax,
    final boolean isNormalised, final boolean isMeasured, final long solutionId,
    final double creationDate, final byte ccdRow,
    final byte ccdStrip, final byte binningAl, final byte binningAc,
    final String origin,
    final float gain,
    final DeviceParamStatus status,
    final GlitchParam02[] glitches,
    final FlushParam02[] flushes,
    final CommonBaselineParam02[] commonBaseline,
    final IntraTdiPhaseAnomalyParam03 intraTdiPhaseAnomaly) {
    super(
      startTime, endTime,
      alMin, alMax, acMin, acMax,
      isNormalised, isMeasured, solutionId,
      creationDate, ccdRow,
      ccdStrip, binningAl, binningAc,
      origin,
      gain,
      status,
      glitches,
      flushes,
      commonBaseline,
      intraTdiPhaseAnomaly);
  }

  /**
   * Copy constructor that reads all twenty-one values through the source's getters and forwards
   * them to the full constructor, so a null source throws NullPointerException.
   */
  public BiasNUDeviceParamsImpl(final BiasNUDeviceParams biasNUDeviceParams) {
    this(
      biasNUDeviceParams.getStartTime(), biasNUDeviceParams.getEndTime(),
      biasNUDeviceParams.getAlMin(), biasNUDeviceParams.getAlMax(),
      biasNUDeviceParams.getAcMin(), biasNUDeviceParams.getAcMax(),
      biasNUDeviceParams.getIsNormalised(), biasNUDeviceParams.getIsMeasured(),
      biasNUDeviceParams.getSolutionId(),
      biasNUDeviceParams.getCreationDate(), biasNUDeviceParams.getCcdRow(),
      biasNUDeviceParams.getCcdStrip(), biasNUDeviceParams.getBinningAl(),
      biasNUDeviceParams.getBinningAc(),
      biasNUDeviceParams.getOrigin(),
      biasNUDeviceParams.getGain(),
      biasNUDeviceParams.getStatus(),
      biasNUDeviceParams.getGlitches(),
      biasNUDeviceParams.getFlushes(),
      biasNUDeviceParams.getCommonBaseline(),
      biasNUDeviceParams.getIntraTdiPhaseAnomaly());
  }

  /**
   * Builds this type from any parent-type record, letting a plain DeviceParam03 be used where a
   * BiasNUDeviceParams is expected.
   */
  public BiasNUDeviceParamsImpl(final DeviceParam03 deviceParam) {
    super(deviceParam);
  }

// ----------------------------------------------------------------------------
// Methods
// ----------------------------------------------------------------------------

  private long getNextRandomLong(final long inf, final long sup) {
    // Returns a long between inf and sup by scaling a float in [0, 1) across the range.
    final float val = ran.nextFloat();

    // Equals inf + val * (sup - inf), rearranged so the difference is never formed as a long,
    // which would overflow for wide ranges such as Long.MIN_VALUE to Long.MAX_VALUE; e.g. inf 1,
    // sup 7, val 0.5 gives 3.5 + 1 - 0.5 = 4.0, and the cast truncates toward zero to 4.
    return (long)((val * sup) + inf - (val * inf));
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    // The parent map is copied rather than returned, so callers can add or remove entries without
    // touching whatever object the parent handed back.
    Map<String, Double> map = super.getParamMinValues();
    Map<String, Double> tmp = new HashMap<String, Double>();
    // A null parent map yields an empty map, so callers never receive null here.
    if (map != null) {
      tmp.putAll(map);
    }

    return tmp;
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    // Same copy-and-null-guard pattern as the minimum map, applied to the parent's maximums.
    Map<String, Double> map = super.getParamMaxValues();
    Map<String, Double> tmp = new HashMap<String, Double>();
    if (map != null) {
      tmp.putAll(map);
    }

    return tmp;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // Same copy-and-null-guard pattern, so an in-range record gives an empty map rather than null.
    Map<String, Double> map = super.getParamOutOfRangeValues();
    Map<String, Double> tmp = new HashMap<String, Double>();
    if (map != null) {
      tmp.putAll(map);
    }

    return tmp;
  }

  @Override
  public void fillWithRandomValues() {
    // Delegates entirely to the parent, since this class has no extra instance fields to fill.
    super.fillWithRandomValues();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The parent's text is wrapped, giving e.g. BiasNUDeviceParamsImpl [<parent text>].
    builder.append("BiasNUDeviceParamsImpl [");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
