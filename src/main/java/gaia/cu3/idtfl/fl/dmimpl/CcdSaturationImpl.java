/*
 * Holds per-CCD saturation thresholds identified by solution id, CCD row, CCD strip and gate, with
 * the thresholds kept as an int array. The min and max maps publish the allowed range of each
 * checked field, and getParamOutOfRangeValues tests the current values against those same bounds,
 * reporting only fields that fall outside. fillWithRandomValues draws values within those bounds
 * through the shared Random. toString prints the fields with the array cut to its first 20
 * elements. The constructor, getter and setter store and return the array by reference, so outside
 * changes to it show through this object.
 */
package gaia.cu3.idtfl.fl.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dm.CcdSaturation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CcdSaturationImpl extends GaiaRootImpl
  implements CcdSaturation, Serializable {

  public static final long serialVersionUID = 1L;

  /**
   * Static, so every instance draws from the same random sequence.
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

  public CcdSaturationImpl() {
    super();
  }

  /**
   * Sets fields directly without range checks; out-of-range values are only reported later by
   * getParamOutOfRangeValues, and the array is kept by reference, not copied.
   */
  public CcdSaturationImpl(final long solutionId, final byte ccdRow,
                           final byte ccdStrip, final byte gate,
                           final int[]      saturationThreshold) {
    super();

    this.solutionId   = solutionId;
    this.ccdRow       = ccdRow;
    this.ccdStrip     = ccdStrip;
    this.gate         = gate;

    this.saturationThreshold = saturationThreshold;
  }

  /**
   * Copy constructor reading each value through the source's getters; the threshold array is
   * whatever the source getter returns, stored without copying, and a null source throws
   * NullPointerException.
   */
  public CcdSaturationImpl(final CcdSaturation ccdSaturation) {
    this(
        ccdSaturation.getSolutionId(), ccdSaturation.getCcdRow(),
        ccdSaturation.getCcdStrip(),   ccdSaturation.getGate(),
        ccdSaturation.getSaturationThreshold()
        );
  }

  // ----------------------------------------------------------------------------
  // Fields
  // ----------------------------------------------------------------------------

  protected long   solutionId;
  protected byte   ccdRow;
  protected byte   ccdStrip;
  protected byte   gate;

  /**
   * Each element is range-checked against 0 to 65535; the field may be null, which both the range
   * check and toString handle.
   */
  protected int[] saturationThreshold;

  // ----------------------------------------------------------------------------
  // Methods
  // ----------------------------------------------------------------------------

  private long getNextRandomLong(final long inf, final long sup) {
    // Returns a long between inf and sup by scaling a float in [0, 1) across the range.
    final float val = ran.nextFloat();

    // Rearranged form of inf + val * (sup - inf) that never computes sup - inf as a long; e.g. inf
    // 4, sup 12, val 0.25 gives 3 + 4 - 1 = 6.
    return (long)(val * sup + inf - val * inf);
  }

  @Override
  public long getSolutionId() {
    return this.solutionId;
  }

  @Override
  public void setSolutionId(final long solutionId) {
    this.solutionId = solutionId;
  }

  @Override
  public byte getCcdRow() {
    return this.ccdRow;
  }

  @Override
  public void setCcdRow(final byte ccdRow) {
    this.ccdRow = ccdRow;
  }

  @Override
  public byte getCcdStrip() {
    return this.ccdStrip;
  }

  @Override
  public void setCcdStrip(final byte ccdStrip) {
    this.ccdStrip = ccdStrip;
  }

  @Override
  public byte getGate() {
    return this.gate;
  }

  @Override
  public void setGate(final byte gate) {
    this.gate = gate;
  }

  @Override
  public int[] getSaturationThreshold() {
    // Returns the stored array itself, so writes by the caller change this object's thresholds.
    return this.saturationThreshold;
  }

  @Override
  public void setSaturationThreshold(final int[]  saturationThreshold) {
    this.saturationThreshold = saturationThreshold;
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> map = new HashMap<String, Double>();
    // Bounds are inclusive: getParamOutOfRangeValues flags only values strictly below these
    // minimums, e.g. ccdRow 0 but not 1.
    map.put("ccdRow", (double)1);

    map.put("ccdStrip", (double)4);

    map.put("gate", (double)0);

    map.put("saturationThreshold", (double)0);

    return map;
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> map = new HashMap<String, Double>();
    // Inclusive maximums matching the upper checks in getParamOutOfRangeValues, e.g. gate 13 is
    // flagged but 12 is not.
    map.put("ccdRow", (double)7);

    map.put("ccdStrip", (double)12);

    map.put("gate", (double)12);

    map.put("saturationThreshold", (double)65535);

    return map;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> map = new HashMap<String, Double>();
    // Each scalar field gets at most one entry, since a value cannot be both below and above its
    // range; an in-range object yields an empty map.
    if (this.ccdRow < 1) {
      map.put("ccdRow", (double)this.ccdRow);
    }
    if (this.ccdRow > 7) {
      map.put("ccdRow", (double)this.ccdRow);
    }

    if (this.ccdStrip < 4) {
      map.put("ccdStrip", (double)this.ccdStrip);
    }
    if (this.ccdStrip > 12) {
      map.put("ccdStrip", (double)this.ccdStrip);
    }

    if (this.gate < 0) {
      map.put("gate", (double)this.gate);
    }
    if (this.gate > 12) {
      map.put("gate", (double)this.gate);
    }

    // A null array is skipped; all elements share one key, so the last offending element wins,
    // e.g. {-3, 5, -1} reports -1.0.
    if (this.saturationThreshold != null) {
      for (int i = 0; i < this.saturationThreshold.length; i++) {
        if (this.saturationThreshold[i] < 0) {
          map.put("saturationThreshold", (double)this.saturationThreshold[i]);
        }
      }
    }
    // This pass runs after the below-zero pass, so with {-3, 70000} the entry ends as 70000.0.
    if (this.saturationThreshold != null) {
      for (int i = 0; i < this.saturationThreshold.length; i++) {
        if (this.saturationThreshold[i] > 65535) {
          map.put("saturationThreshold", (double)this.saturationThreshold[i]);
        }
      }
    }

    return map;
  }

  @Override
  public void fillWithRandomValues() {
    // Uses the full long range, which the rearranged formula in getNextRandomLong handles without
    // overflowing sup - inf.
    this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // Bounds match the min and max maps, so each drawn value fits in a byte before the cast.
    this.ccdRow = (byte) this.getNextRandomLong(1, 7);
    this.ccdStrip = (byte) this.getNextRandomLong(4, 12);
    this.gate = (byte) this.getNextRandomLong(0, 12);

    // The array is given length zero, so the loop below assigns nothing and the result is an empty
    // array.
    saturationThreshold = new int[0];
    for (int i = 0; i < this.saturationThreshold.length; i++) {
      this.saturationThreshold[i] = (int) this.getNextRandomLong(0, 65535);
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CcdSaturationImpl [");
    builder.append("solutionId=");
    builder.append(solutionId);
    builder.append(",ccdRow=");
    builder.append(ccdRow);
    builder.append(",ccdStrip=");
    builder.append(ccdStrip);
    builder.append(",gate=");
    builder.append(gate);
    builder.append(",saturationThreshold=");
    // Only the first 20 thresholds are printed, e.g. a 25-element array shows elements 0 to 19; a
    // null array prints as null.
    builder.append(saturationThreshold != null ? Arrays
        .toString(Arrays.copyOf(saturationThreshold,
                                Math.min(saturationThreshold.length, 20))) : null);
    builder.append("]");
    return builder.toString();
  }


}
