package gaia.cu1.mdb.cu1.sifprocessing.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.sifprocessing.dm.SifObservation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * {@link gaia.cu1.mdb.cu1.sifprocessing.dm.SifObservation}.
 * 
 */
public class SifObservationImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu1.sifprocessing.dm.SifObservation, Serializable {

  // ----------------------------------------------------------------------
  // S ta t i c   F i e l d s
  // ----------------------------------------------------------------------

  /** DM version. */  
  public static final String dmVersion = "21.0.0";  

  /** 
   * DM version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /** Serialization UID. */
  public static final long serialVersionUID = 1L;

  /** Random generator. */
  static Random ran = new Random();

  // ----------------------------------------------------------------------
  // M e m b e r   F i e l d s
  // ----------------------------------------------------------------------

  /** [solutionId](GaiaRoot id). */
  protected long solutionId;
  
  /** [ccdRow]. */
  protected byte ccdRow;
  
  /** [obmtFirstSample](OBMT at first sample). */
  protected long obmtFirstSample;
  
  /** [obmtLastSample](OBMT at last sample). */
  protected long obmtLastSample;
  
  /** [sifObservationId](SIF observation identifier). */
  protected long sifObservationId;
  
  /** [tdi1PeriodObservationDuration](TDI1PeriodObservationDuration). */
  protected int tdi1PeriodObservationDuration;
  
  /** [sifContentDataTypeIndex](SIF observation data type). */
  protected byte sifContentDataTypeIndex;
  
  // ----------------------------------------------------------------------
  // C o n s t r u c t o r s
  // ----------------------------------------------------------------------

  /**
   * Constructs a [SifObservationImpl] with default values.
   */
  public SifObservationImpl() {
    // Nothing
  }

  /**
   * Constructs a [SifObservationImpl] with the given values.
   * 
   * @param solutionId SolutionId (GaiaRoot id).
   * @param ccdRow CCD row
   * @param obmtFirstSample OBMT at first sample
   * @param obmtLastSample OBMT at last sample
   * @param sifObservationId SIF observation identifier.
   * @param tdi1PeriodObservationDuration observation duration in TDI1 periods
   * @param sifContentDataTypeIndex SIF observation data type
   */
  public SifObservationImpl(
      final long solutionId, 
      final byte ccdRow, 
      final long obmtFirstSample, 
      final long obmtLastSample, 
      final long sifObservationId, 
      final int tdi1PeriodObservationDuration, 
      final byte sifContentDataTypeIndex) {
    this.solutionId = solutionId;
    this.ccdRow = ccdRow;
    this.obmtFirstSample = obmtFirstSample;
    this.obmtLastSample = obmtLastSample;
    this.sifObservationId = sifObservationId;
    this.tdi1PeriodObservationDuration = tdi1PeriodObservationDuration;
    this.sifContentDataTypeIndex = sifContentDataTypeIndex;
  }

  /**
   * Copy-constructor. Constructs a [SifObservationImpl] by copying the values of the given object.
   * 
   * @param other The other [SifObservation] object from which the values are copied
   */
  public SifObservationImpl(final SifObservation other) {
    // Arguments follow the order of the seven-value constructor. All fields are primitives, so the
    // copy is independent of other.
    this(
        other.getSolutionId(), 
        other.getCcdRow(), 
        other.getObmtFirstSample(), 
        other.getObmtLastSample(), 
        other.getSifObservationId(), 
        other.getTdi1PeriodObservationDuration(), 
        other.getSifContentDataTypeIndex()
    );
  }

  // ----------------------------------------------------------------------
  // P r i v a t e   I n t e r n a l   F u n c t i o n s
  // ----------------------------------------------------------------------
  
  /** Returns a new random number between a given min and max;
   * @param min lower bound
   * @param max upper bound
   * @return a random long 
   */
  private long getNextRandomLong(long min, long max) {
    final float rand = ran.nextFloat();
    // Equals min + rand * (max - min) without forming max - min in long. It is evaluated in float,
    // then truncated toward zero. With min -128, max 127 and rand 0.5: 63.5 - 128 + 64 = -0.5,
    // truncated to 0.
    return (long)(rand*max+min-rand*min);
  }
  
  // ----------------------------------------------------------------------
  // P u b l i c   I n t e r n a l   F u n c t i o n s
  // ----------------------------------------------------------------------

  // Properties ----------------------------------------------------------

  public long getSolutionId() {
    return solutionId;
  }
  
  public void setSolutionId(final long solutionId) {
    this.solutionId = solutionId;
  }

  public byte getCcdRow() {
    return ccdRow;
  }
  
  public void setCcdRow(final byte ccdRow) {
    this.ccdRow = ccdRow;
  }

  public long getObmtFirstSample() {
    return obmtFirstSample;
  }
  
  public void setObmtFirstSample(final long obmtFirstSample) {
    this.obmtFirstSample = obmtFirstSample;
  }

  public long getObmtLastSample() {
    return obmtLastSample;
  }
  
  public void setObmtLastSample(final long obmtLastSample) {
    this.obmtLastSample = obmtLastSample;
  }

  public long getSifObservationId() {
    return sifObservationId;
  }
  
  public void setSifObservationId(final long sifObservationId) {
    this.sifObservationId = sifObservationId;
  }

  public int getTdi1PeriodObservationDuration() {
    return tdi1PeriodObservationDuration;
  }
  
  public void setTdi1PeriodObservationDuration(final int tdi1PeriodObservationDuration) {
    this.tdi1PeriodObservationDuration = tdi1PeriodObservationDuration;
  }

  public byte getSifContentDataTypeIndex() {
    return sifContentDataTypeIndex;
  }
  
  public void setSifContentDataTypeIndex(final byte sifContentDataTypeIndex) {
    this.sifContentDataTypeIndex = sifContentDataTypeIndex;
  }

  /**
   * Returns the map containing the actual minimum value of each parameter of this dm class
   * 
   */
  public Map<String,Double> getParamMinValues() {
    // Only ccdRow has a declared lower bound, and the other fields are unconstrained. A new map is
    // built on each call, so callers may change it without affecting later calls.
    Map<String,Double> actualMin = new HashMap<String,Double>(); 
    actualMin.put("ccdRow", 1D);
    return actualMin;
  }

  /**
   * Returns the map containing the actual maximum value of each parameter of this dm class
   * 
   */
  public Map<String,Double> getParamMaxValues() {
    // The upper bound 7 for ccdRow is kept in step with the check in getParamOutOfRangeValues and
    // the draw in fillWithRandomValues.
    Map<String,Double> actualMax = new HashMap<String,Double>(); 
    actualMax.put("ccdRow", 7D);
    return actualMax;
  }

  /**
   * Returns all parameter values of the DM object that are not within the allowed range of values (specified by min and max)
   * 
   */
  public Map<String,Double> getParamOutOfRangeValues() {
    // ccdRow is accepted only from 1 to 7, matching getParamMinValues and getParamMaxValues. The
    // byte is widened for the comparison, so a value of 0 or -3 is stored as 0.0 or -3.0. Both
    // checks write the same key and at most one can fire, so the map holds either nothing or the
    // single entry ccdRow.
    Map<String,Double> outOfRange = new HashMap<String,Double>(); 
    if(ccdRow<1D) {
        outOfRange.put("ccdRow", (double) ccdRow);
    }
    if(ccdRow>7D) {
        outOfRange.put("ccdRow", (double) ccdRow);
    }
    return outOfRange; 
  }

  /**
   * Fills the DM object with valid random information
   */
  public void fillWithRandomValues() {
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // Drawn between 1 and 7 so that the result passes getParamOutOfRangeValues. Every value in
    // that range fits a byte, so the cast loses nothing.
    ccdRow = (byte) getNextRandomLong(1L, 7L);
    obmtFirstSample = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // First and last sample times are drawn independently, so a random object does not keep
    // obmtFirstSample at or below obmtLastSample.
    obmtLastSample = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    sifObservationId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    tdi1PeriodObservationDuration = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    sifContentDataTypeIndex = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
  }

  // ----------------------------------------------------------------------
  // P u b l i c   M e t h o d s
  // ----------------------------------------------------------------------

  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("SifObservationImpl");
    sb.append(" [");
    sb.append("solutionId");
    sb.append("=");
    sb.append(this.solutionId);
    sb.append(",");
    sb.append("ccdRow");
    sb.append("=");
    sb.append(this.ccdRow);
    sb.append(",");
    sb.append("obmtFirstSample");
    sb.append("=");
    sb.append(this.obmtFirstSample);
    sb.append(",");
    sb.append("obmtLastSample");
    sb.append("=");
    sb.append(this.obmtLastSample);
    sb.append(",");
    sb.append("sifObservationId");
    sb.append("=");
    sb.append(this.sifObservationId);
    sb.append(",");
    sb.append("tdi1PeriodObservationDuration");
    sb.append("=");
    sb.append(this.tdi1PeriodObservationDuration);
    sb.append(",");
    sb.append("sifContentDataTypeIndex");
    sb.append("=");
    sb.append(this.sifContentDataTypeIndex);
    sb.append("]");
    return sb.toString();
  }
}
