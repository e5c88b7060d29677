package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.Statistics;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class of statistics data model object.
 */
public class StatisticsImpl extends BasicObmtTimeImpl implements gaia.cu1.mdb.cu3.idt.raw.dm.Statistics, Serializable {

  /**
   * data model version. Not stored in database. Just available in java as metadata
   */
  public static final String dmVersion = "21.0.0";

  /**
   * MDB data model version. Not stored in database. Just available in java as metadata
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Part of the serialized form. Changing it makes objects serialized under the old value fail to
   * deserialize with InvalidClassException.
   */
  public static final long serialVersionUID = 1L;

  /**
   * One generator, shared by all instances and used only by fillWithRandomValues. It is created
   * without a fixed seed, so random fills differ from run to run and are not reproducible.
   */
  static Random ran = new Random();

  // ============ Attributes ==================
  /**
   * the solution id for the processed sliced/stacked image
   */
  protected long solutionId;

  /**
   * the ccd row id
   */
  protected byte ccdRow;

  /**
   * summary statistics for statistics on the CU3 saturated stars per window class (4 counts per
   * wc)
   */
  protected int[] saturated;

  /**
   * summary statistics for statistics on the CU3 faint stars per window class (4 counts per wc)
   */
  protected int[] faint;

  /**
   * summary statistics for statistics on the CU3 rejected CU4 ripples per window class (4 counts
   * per wc)
   */
  protected int[] rejectedRipple;

  /**
   * summary statistics for statistics on the CU3 rejected PPE stars per window class (4 counts per
   * wc)
   */
  protected int[] rejectedPpe;

  /**
   * summary statistics for statistics on the CU3 detected class 0 stars per window class (4 counts
   * per wc)
   */
  protected int[] detectedClass0;

  /**
   * summary statistics for statistics on the CU3 detected class 1 stars per window class (4 counts
   * per wc)
   */
  protected int[] detectedClass1;

  /**
   * summary statistics for statistics on the CU3 detected class 2 stars per window class (4 counts
   * per wc)
   */
  protected int[] detectedClass2;

  /**
   * summary statistics for statistics on the CU3 allocated class 0 windows per window class (4
   * counts per wc)
   */
  protected int[] allocatedClass0;

  /**
   * summary statistics for statistics on the CU3 allocated class 1 windows per window class (4
   * counts per wc)
   */
  protected int[] allocatedClass1;

  /**
   * summary statistics for statistics on the CU3 allocated class 2 windows per window class (4
   * counts per wc)
   */
  protected int[] allocatedClass2;

  /**
   * summary statistics for statistics on the CU3 confirmed class 1 stars per window class (4 counts
   * per wc)
   */
  protected int[] confirmedClass1;

  /**
   * summary statistics for statistics on the CU3 confirmed class 2 stars per window class (4 counts
   * per wc)
   */
  protected int[] confirmedClass2;

  /**
   * summary statistics for statistics on the CU3 smo stars per window class (4 counts per wc)
   */
  protected int[] smo;

  /**
   * summary statistics for statistics on the CU3 allocated class 0 XP per window class (4 counts
   * per wc)
   */
  protected int[] allocatedXpClass0;

  /**
   * summary statistics for statistics on the CU3 allocated class 12 XP per window class (4 counts
   * per wc)
   */
  protected int[] allocatedXpClass12;

  /**
   * summary statistics for statistics on the CU3 allocated class 0 RVS per window class (4 counts
   * per wc)
   */
  protected int[] allocatedRvsClass0;

  /**
   * summary statistics for statistics on the CU3 allocated class 1 RVS per window class (4 counts
   * per wc)
   */
  protected int[] allocatedRvsClass1;

  /**
   * summary statistics for statistics on the CU3 allocated class 2 RVS per window class (4 counts
   * per wc)
   */
  protected int[] allocatedRvsClass2;

  // ============ Constructors ==================

  /**
   * Standard constructor
   * 
   */
  public StatisticsImpl() {

  }

  /**
   * Constructor setting all attributes.
   * 
   * @param iTime OBMT time oif SM CCD image tallied during the six hours
   * @param solutionId the solution id for the processed sliced/stacked image
   * @param ccdRow the ccd row id
   * @param saturated summary statistics for statistics on the CU3 saturated stars per window class
   *        (4 counts per wc)
   * @param faint summary statistics for statistics on the CU3 faint stars per window class (4
   *        counts per wc)
   * @param rejectedRipple summary statistics for statistics on the CU3 rejected CU4 ripples per
   *        window class (4 counts per wc)
   * @param rejectedPpe summary statistics for statistics on the CU3 rejected PPE stars per window
   *        class (4 counts per wc)
   * @param detectedClass0 summary statistics for statistics on the CU3 detected class 0 stars per
   *        window class (4 counts per wc)
   * @param detectedClass1 summary statistics for statistics on the CU3 detected class 1 stars per
   *        window class (4 counts per wc)
   * @param detectedClass2 summary statistics for statistics on the CU3 detected class 2 stars per
   *        window class (4 counts per wc)
   * @param allocatedClass0 summary statistics for statistics on the CU3 allocated class 0 windows
   *        per window class (4 counts per wc)
   * @param allocatedClass1 summary statistics for statistics on the CU3 allocated class 1 windows
   *        per window class (4 counts per wc)
   * @param allocatedClass2 summary statistics for statistics on the CU3 allocated class 2 windows
   *        per window class (4 counts per wc)
   * @param confirmedClass1 summary statistics for statistics on the CU3 confirmed class 1 stars per
   *        window class (4 counts per wc)
   * @param confirmedClass2 summary statistics for statistics on the CU3 confirmed class 2 stars per
   *        window class (4 counts per wc)
   * @param smo summary statistics for statistics on the CU3 smo stars per window class (4 counts
   *        per wc)
   * @param allocatedXpClass0 summary statistics for statistics on the CU3 allocated class 0 XP per
   *        window class (4 counts per wc)
   * @param allocatedXpClass12 summary statistics for statistics on the CU3 allocated class 12 XP
   *        per window class (4 counts per wc)
   * @param allocatedRvsClass0 summary statistics for statistics on the CU3 allocated class 0 RVS
   *        per window class (4 counts per wc)
   * @param allocatedRvsClass1 summary statistics for statistics on the CU3 allocated class 1 RVS
   *        per window class (4 counts per wc)
   * @param allocatedRvsClass2 summary statistics for statistics on the CU3 allocated class 2 RVS
   *        per window class (4 counts per wc)
   */
  public StatisticsImpl(long iTime, long solutionId, byte ccdRow, int[] saturated, int[] faint,
      int[] rejectedRipple, int[] rejectedPpe, int[] detectedClass0, int[] detectedClass1,
      int[] detectedClass2, int[] allocatedClass0, int[] allocatedClass1, int[] allocatedClass2,
      int[] confirmedClass1, int[] confirmedClass2, int[] smo, int[] allocatedXpClass0,
      int[] allocatedXpClass12, int[] allocatedRvsClass0, int[] allocatedRvsClass1,
      int[] allocatedRvsClass2) {

    // The time goes to the superclass first, as Java requires. The arrays below are stored by
    // reference, not copied, so later writes by the caller show through this object, and a null
    // array stays null.
    super(iTime);
    this.solutionId = solutionId;
    this.ccdRow = ccdRow;
    this.saturated = saturated;
    this.faint = faint;
    this.rejectedRipple = rejectedRipple;
    this.rejectedPpe = rejectedPpe;
    this.detectedClass0 = detectedClass0;
    this.detectedClass1 = detectedClass1;
    this.detectedClass2 = detectedClass2;
    this.allocatedClass0 = allocatedClass0;
    this.allocatedClass1 = allocatedClass1;
    this.allocatedClass2 = allocatedClass2;
    this.confirmedClass1 = confirmedClass1;
    this.confirmedClass2 = confirmedClass2;
    this.smo = smo;
    this.allocatedXpClass0 = allocatedXpClass0;
    this.allocatedXpClass12 = allocatedXpClass12;
    this.allocatedRvsClass0 = allocatedRvsClass0;
    this.allocatedRvsClass1 = allocatedRvsClass1;
    this.allocatedRvsClass2 = allocatedRvsClass2;
  }

  /**
   * Create a clone of the value passed given parameter
   * 
   * @param value value to clone
   */
  public StatisticsImpl(Statistics value) {
    // Copies field values from value, but the arrays are the same objects its getters return. When
    // value is a StatisticsImpl, those are its own fields, so both objects then share the same
    // arrays and a write through either shows in both. A null value throws NullPointerException
    // while the arguments are evaluated, before any field is set.
    this(value.getTime(), value.getSolutionId(), value.getCcdRow(), value.getSaturated(),
        value.getFaint(), value.getRejectedRipple(), value.getRejectedPpe(),
        value.getDetectedClass0(), value.getDetectedClass1(), value.getDetectedClass2(),
        value.getAllocatedClass0(), value.getAllocatedClass1(), value.getAllocatedClass2(),
        value.getConfirmedClass1(), value.getConfirmedClass2(), value.getSmo(),
        value.getAllocatedXpClass0(), value.getAllocatedXpClass12(),
        value.getAllocatedRvsClass0(), value.getAllocatedRvsClass1(),
        value.getAllocatedRvsClass2());
  }

  /**
   * Constructor setting all attributes, with the time given as a BasicObmtTime.
   * 
   * @param iTime OBMT time oif SM CCD image tallied during the six hours
   * @param solutionId the solution id for the processed sliced/stacked image
   * @param ccdRow the ccd row id
   * @param saturated summary statistics for statistics on the CU3 saturated stars per window class
   *        (4 counts per wc)
   * @param faint summary statistics for statistics on the CU3 faint stars per window class (4
   *        counts per wc)
   * @param rejectedRipple summary statistics for statistics on the CU3 rejected CU4 ripples per
   *        window class (4 counts per wc)
   * @param rejectedPpe summary statistics for statistics on the CU3 rejected PPE stars per window
   *        class (4 counts per wc)
   * @param detectedClass0 summary statistics for statistics on the CU3 detected class 0 stars per
   *        window class (4 counts per wc)
   * @param detectedClass1 summary statistics for statistics on the CU3 detected class 1 stars per
   *        window class (4 counts per wc)
   * @param detectedClass2 summary statistics for statistics on the CU3 detected class 2 stars per
   *        window class (4 counts per wc)
   * @param allocatedClass0 summary statistics for statistics on the CU3 allocated class 0 windows
   *        per window class (4 counts per wc)
   * @param allocatedClass1 summary statistics for statistics on the CU3 allocated class 1 windows
   *        per window class (4 counts per wc)
   * @param allocatedClass2 summary statistics for statistics on the CU3 allocated class 2 windows
   *        per window class (4 counts per wc)
   * @param confirmedClass1 summary statistics for statistics on the CU3 confirmed class 1 stars per
   *        window class (4 counts per wc)
   * @param confirmedClass2 summary statistics for statistics on the CU3 confirmed class 2 stars per
   *        window class (4 counts per wc)
   * @param smo summary statistics for statistics on the CU3 smo stars per window class (4 counts
   *        per wc)
   * @param allocatedXpClass0 summary statistics for statistics on the CU3 allocated class 0 XP per
   *        window class (4 counts per wc)
   * @param allocatedXpClass12 summary statistics for statistics on the CU3 allocated class 12 XP
   *        per window class (4 counts per wc)
   * @param allocatedRvsClass0 summary statistics for statistics on the CU3 allocated class 0 RVS
   *        per window class (4 counts per wc)
   * @param allocatedRvsClass1 summary statistics for statistics on the CU3 allocated class 1 RVS
   *        per window class (4 counts per wc)
   * @param allocatedRvsClass2 summary statistics for statistics on the CU3 allocated class 2 RVS
   *        per window class (4 counts per wc)
   */
  public StatisticsImpl(BasicObmtTime iTime, long solutionId, byte ccdRow, int[] saturated,
      int[] faint, int[] rejectedRipple, int[] rejectedPpe, int[] detectedClass0,
      int[] detectedClass1, int[] detectedClass2, int[] allocatedClass0, int[] allocatedClass1,
      int[] allocatedClass2, int[] confirmedClass1, int[] confirmedClass2, int[] smo,
      int[] allocatedXpClass0, int[] allocatedXpClass12, int[] allocatedRvsClass0,
      int[] allocatedRvsClass1, int[] allocatedRvsClass2) {

    // Same as the long-time constructor, except the time reaches the superclass as a BasicObmtTime
    // object. Arrays are again kept by reference, with no length or null check.
    super(iTime);
    this.solutionId = solutionId;
    this.ccdRow = ccdRow;
    this.saturated = saturated;
    this.faint = faint;
    this.rejectedRipple = rejectedRipple;
    this.rejectedPpe = rejectedPpe;
    this.detectedClass0 = detectedClass0;
    this.detectedClass1 = detectedClass1;
    this.detectedClass2 = detectedClass2;
    this.allocatedClass0 = allocatedClass0;
    this.allocatedClass1 = allocatedClass1;
    this.allocatedClass2 = allocatedClass2;
    this.confirmedClass1 = confirmedClass1;
    this.confirmedClass2 = confirmedClass2;
    this.smo = smo;
    this.allocatedXpClass0 = allocatedXpClass0;
    this.allocatedXpClass12 = allocatedXpClass12;
    this.allocatedRvsClass0 = allocatedRvsClass0;
    this.allocatedRvsClass1 = allocatedRvsClass1;
    this.allocatedRvsClass2 = allocatedRvsClass2;
  }

  // =============

  /**
   * Return a random long but between min and max
   * 
   * @param min minimum range value
   * @param max maximum range value
   * @return a new random long
   */
  private long getNextRandomLong(long min, long max) {
    float aux = ran.nextFloat();
    // Rescales the uniform float in [0, 1) onto the span from min toward max. The sum equals min +
    // aux * (max - min), so aux = 0 gives min. Example: min = 1, max = 7, aux = 0.5 gives 3.5 + 1
    // - 0.5 = 4.0, cast to 4. Written this way, every term is a float, so max - min is never
    // formed in long; that difference would overflow for the full long range used for solutionId.
    // Because the arithmetic runs in float with 24 bits of precision, values over the int or long
    // range are coarse. The cast truncates toward zero and clamps anything beyond the long range
    // to Long.MIN_VALUE or Long.MAX_VALUE.
    return (long) (aux * max + min - aux * min);
  }

  /**
   * Return the solution ID for the processed sliced/stacked image
   * 
   * @return the solution ID for the processed sliced/stacked image
   * 
   */
  @Override
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets the solution ID for the processed sliced/stacked image
   * 
   * @param solutionId the solution ID for the processed sliced/stacked image
   */
  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * Return the CCD row ID
   * 
   * @return the CCD row ID
   * 
   */
  @Override
  public byte getCcdRow() {
    return ccdRow;
  }

  /**
   * Sets the CCD row ID
   * 
   * @param ccdRow the CCD row ID
   */
  @Override
  public void setCcdRow(byte ccdRow) {
    // No range check is made here. Values outside 1 to 7 are accepted and only reported later by
    // getParamOutOfRangeValues.
    this.ccdRow = ccdRow;
  }

  /**
   * summary statistics for statistics on the CU3 saturated stars per window class (4 counts per wc)
   * 
   * @return the summary statistics for statistics on the CU3 saturated stars per window class (4
   *         counts per wc)
   * 
   */
  @Override
  public int[] getSaturated() {
    // Returns the stored array itself, not a copy, so writes into it change this object. Every
    // array getter below behaves the same way and may return null.
    return saturated;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 saturated stars per window class (4
   * counts per wc)
   * 
   * @param saturated the summary statistics for statistics on the CU3 saturated stars per window
   *        class (4 counts per wc)
   */
  @Override
  public void setSaturated(int[] saturated) {
    // Keeps the caller's array by reference with no length or null check. All array setters below
    // do the same.
    this.saturated = saturated;
  }

  /**
   * summary statistics for statistics on the CU3 faint stars per window class (4 counts per wc)
   * 
   * @return the summary statistics for statistics on the CU3 faint stars per window class (4 counts
   *         per wc)
   * 
   */
  @Override
  public int[] getFaint() {
    return faint;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 faint stars per window class (4 counts
   * per wc)
   * 
   * @param faint the summary statistics for statistics on the CU3 faint stars per window class (4
   *        counts per wc)
   */
  @Override
  public void setFaint(int[] faint) {
    this.faint = faint;
  }

  /**
   * summary statistics for statistics on the CU3 rejected CU4 ripples per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 rejected CU4 ripples per window class
   *         (4 counts per wc)
   * 
   */
  @Override
  public int[] getRejectedRipple() {
    return rejectedRipple;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 rejected CU4 ripples per window class (4
   * counts per wc)
   * 
   * @param rejectedRipple the summary statistics for statistics on the CU3 rejected CU4 ripples per
   *        window class (4 counts per wc)
   */
  @Override
  public void setRejectedRipple(int[] rejectedRipple) {
    this.rejectedRipple = rejectedRipple;
  }

  /**
   * summary statistics for statistics on the CU3 rejected PPE stars per window class (4 counts per
   * wc)
   * 
   * @return the summary statistics for statistics on the CU3 rejected PPE stars per window class (4
   *         counts per wc)
   * 
   */
  @Override
  public int[] getRejectedPpe() {
    return rejectedPpe;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 rejected PPE stars per window class (4
   * counts per wc)
   * 
   * @param rejectedPpe the summary statistics for statistics on the CU3 rejected PPE stars per
   *        window class (4 counts per wc)
   */
  @Override
  public void setRejectedPpe(int[] rejectedPpe) {
    this.rejectedPpe = rejectedPpe;
  }

  /**
   * summary statistics for statistics on the CU3 detected class 0 stars per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 detected class 0 stars per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getDetectedClass0() {
    return detectedClass0;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 detected class 0 stars per window class
   * (4 counts per wc)
   * 
   * @param detectedClass0 the summary statistics for statistics on the CU3 detected class 0 stars
   *        per window class (4 counts per wc)
   */
  @Override
  public void setDetectedClass0(int[] detectedClass0) {
    this.detectedClass0 = detectedClass0;
  }

  /**
   * summary statistics for statistics on the CU3 detected class 1 stars per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 detected class 1 stars per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getDetectedClass1() {
    return detectedClass1;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 detected class 1 stars per window class
   * (4 counts per wc)
   * 
   * @param detectedClass1 the summary statistics for statistics on the CU3 detected class 1 stars
   *        per window class (4 counts per wc)
   */
  @Override
  public void setDetectedClass1(int[] detectedClass1) {
    this.detectedClass1 = detectedClass1;
  }

  /**
   * summary statistics for statistics on the CU3 detected class 2 stars per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 detected class 2 stars per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getDetectedClass2() {
    return detectedClass2;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 detected class 2 stars per window class
   * (4 counts per wc)
   * 
   * @param detectedClass2 the summary statistics for statistics on the CU3 detected class 2 stars
   *        per window class (4 counts per wc)
   */
  @Override
  public void setDetectedClass2(int[] detectedClass2) {
    this.detectedClass2 = detectedClass2;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 0 windows per window class (4
   * counts per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 0 windows per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedClass0() {
    return allocatedClass0;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 0 windows per window
   * class (4 counts per wc)
   * 
   * @param allocatedClass0 the summary statistics for statistics on the CU3 allocated class 0
   *        windows per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedClass0(int[] allocatedClass0) {
    this.allocatedClass0 = allocatedClass0;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 1 windows per window class (4
   * counts per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 1 windows per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedClass1() {
    return allocatedClass1;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 1 windows per window
   * class (4 counts per wc)
   * 
   * @param allocatedClass1 the summary statistics for statistics on the CU3 allocated class 1
   *        windows per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedClass1(int[] allocatedClass1) {
    this.allocatedClass1 = allocatedClass1;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 2 windows per window class (4
   * counts per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 2 windows per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedClass2() {
    return allocatedClass2;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 2 windows per window
   * class (4 counts per wc)
   * 
   * @param allocatedClass2 the summary statistics for statistics on the CU3 allocated class 2
   *        windows per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedClass2(int[] allocatedClass2) {
    this.allocatedClass2 = allocatedClass2;
  }

  /**
   * summary statistics for statistics on the CU3 confirmed class 1 stars per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 confirmed class 1 stars per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getConfirmedClass1() {
    return confirmedClass1;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 confirmed class 1 stars per window class
   * (4 counts per wc)
   * 
   * @param confirmedClass1 the summary statistics for statistics on the CU3 confirmed class 1 stars
   *        per window class (4 counts per wc)
   */
  @Override
  public void setConfirmedClass1(int[] confirmedClass1) {
    this.confirmedClass1 = confirmedClass1;
  }

  /**
   * summary statistics for statistics on the CU3 confirmed class 2 stars per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 confirmed class 2 stars per window
   *         class (4 counts per wc)
   * 
   */
  @Override
  public int[] getConfirmedClass2() {
    return confirmedClass2;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 confirmed class 2 stars per window class
   * (4 counts per wc)
   * 
   * @param confirmedClass2 the summary statistics for statistics on the CU3 confirmed class 2 stars
   *        per window class (4 counts per wc)
   */
  @Override
  public void setConfirmedClass2(int[] confirmedClass2) {
    this.confirmedClass2 = confirmedClass2;
  }

  /**
   * summary statistics for statistics on the CU3 smo stars per window class (4 counts per wc)
   * 
   * @return the summary statistics for statistics on the CU3 smo stars per window class (4 counts
   *         per wc)
   * 
   */
  @Override
  public int[] getSmo() {
    return smo;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 smo stars per window class (4 counts per
   * wc)
   * 
   * @param smo the summary statistics for statistics on the CU3 smo stars per window class (4
   *        counts per wc)
   */
  @Override
  public void setSmo(int[] smo) {
    this.smo = smo;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 0 XP per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 0 XP per window class
   *         (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedXpClass0() {
    return allocatedXpClass0;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 0 XP per window class (4
   * counts per wc)
   * 
   * @param allocatedXpClass0 the summary statistics for statistics on the CU3 allocated class 0 XP
   *        per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedXpClass0(int[] allocatedXpClass0) {
    this.allocatedXpClass0 = allocatedXpClass0;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 12 XP per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 12 XP per window class
   *         (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedXpClass12() {
    return allocatedXpClass12;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 12 XP per window class (4
   * counts per wc)
   * 
   * @param allocatedXpClass12 the summary statistics for statistics on the CU3 allocated class 12
   *        XP per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedXpClass12(int[] allocatedXpClass12) {
    this.allocatedXpClass12 = allocatedXpClass12;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 0 RVS per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 0 RVS per window class
   *         (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedRvsClass0() {
    return allocatedRvsClass0;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 0 RVS per window class (4
   * counts per wc)
   * 
   * @param allocatedRvsClass0 the summary statistics for statistics on the CU3 allocated class 0
   *        RVS per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedRvsClass0(int[] allocatedRvsClass0) {
    this.allocatedRvsClass0 = allocatedRvsClass0;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 1 RVS per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 1 RVS per window class
   *         (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedRvsClass1() {
    return allocatedRvsClass1;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 1 RVS per window class (4
   * counts per wc)
   * 
   * @param allocatedRvsClass1 the summary statistics for statistics on the CU3 allocated class 1
   *        RVS per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedRvsClass1(int[] allocatedRvsClass1) {
    this.allocatedRvsClass1 = allocatedRvsClass1;
  }

  /**
   * summary statistics for statistics on the CU3 allocated class 2 RVS per window class (4 counts
   * per wc)
   * 
   * @return the summary statistics for statistics on the CU3 allocated class 2 RVS per window class
   *         (4 counts per wc)
   * 
   */
  @Override
  public int[] getAllocatedRvsClass2() {
    return allocatedRvsClass2;
  }

  /**
   * Sets the summary statistics for statistics on the CU3 allocated class 2 RVS per window class (4
   * counts per wc)
   * 
   * @param allocatedRvsClass2 the summary statistics for statistics on the CU3 allocated class 2
   *        RVS per window class (4 counts per wc)
   */
  @Override
  public void setAllocatedRvsClass2(int[] allocatedRvsClass2) {
    this.allocatedRvsClass2 = allocatedRvsClass2;
  }

  /**
   * Build a map containing the minimum values for parameters. The key is the name of the field and
   * the value is the value of the parameter. The map is modifiable.
   * 
   * @return A Map containing the minimum values of parameters of the DM.
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    Map<String, Double> existinMap = super.getParamMinValues();
    // A fresh HashMap is built so callers may modify the result without altering whatever map the
    // superclass returned. A null from the superclass just leaves this class's own entries.
    Map<String, Double> returnMap = new HashMap<String, Double>();
    if (existinMap != null) {
      returnMap.putAll(existinMap);
    }
    // Lower bound of the ccdRow range. It replaces any inherited entry under the same key.
    returnMap.put("ccdRow", 1.0);
    return returnMap;
  }

  /**
   * Build a map containing the maximum values for parameters. The key is the name of the field and
   * the value is the value of the parameter. The map is modifiable.
   * 
   * @return A Map containing the maximum values of parameters of the DM.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {

    Map<String, Double> existinMap = super.getParamMaxValues();
    Map<String, Double> returnMap = new HashMap<String, Double>();
    if (existinMap != null) {
      returnMap.putAll(existinMap);
    }
    // Upper bound matching the 1.0 minimum, so valid rows are 1 to 7 inclusive.
    returnMap.put("ccdRow", 7.0);
    return returnMap;
  }

  /**
   * Build a map containing the out of range values for parameters. The key is the name of the
   * field and the value is the value of the parameter. The map is modifiable.
   * 
   * @return A Map containing the out of range values of parameters of the DM.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // Same copy step as getParamMinValues, so inherited out-of-range entries are kept and the
    // result stays modifiable.
    Map<String, Double> existinMap = super.getParamOutOfRangeValues();
    Map<String, Double> returnMap = new HashMap<String, Double>();
    if (existinMap != null) {
      returnMap.putAll(existinMap);
    }
    // The byte is widened for the comparison. Only ccdRow is checked, and a value outside 1 to 7
    // is reported with its actual value: ccdRow = 0 gives "ccdRow" -> 0.0, ccdRow = 9 gives 9.0.
    // The count arrays are never range-checked.
    if (this.ccdRow < 1.0) {
      returnMap.put("ccdRow", (double) ccdRow);
    }
    // Both bounds share one key, but at most one of the two tests can hold for a given value, so
    // neither entry overwrites the other.
    if (this.ccdRow > 7.0) {
      returnMap.put("ccdRow", (double) ccdRow);
    }
    return returnMap;
  }

  /**
   * Overwrites every field with random values. Each array is replaced by a newly allocated one, so
   * an array still shared with another object keeps its old contents. The array lengths used here
   * are fixed per field at 2 or 3.
   */
  @Override
  public void fillWithRandomValues() {
    // Fills the inherited fields first. The fields below are drawn independently of them.
    super.fillWithRandomValues();
    // Drawn over the full long range. Because of the float formula, values are coarse, and aux = 0
    // gives Long.MIN_VALUE.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // Example: aux = 0.5 gives 4.0, so ccdRow = 4. The result fits in a byte, so the cast loses
    // nothing.
    ccdRow = (byte) getNextRandomLong(1, 7);
    // Each element is drawn as a long over the int range and narrowed with an int cast. The arrays
    // for saturated, faint, rejectedRipple and rejectedPpe have length 2.
    saturated = new int[2];
    for (int i = 0; i < saturated.length; i++) {
      saturated[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    faint = new int[2];
    for (int i = 0; i < faint.length; i++) {
      faint[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    rejectedRipple = new int[2];
    for (int i = 0; i < rejectedRipple.length; i++) {
      rejectedRipple[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    rejectedPpe = new int[2];
    for (int i = 0; i < rejectedPpe.length; i++) {
      rejectedPpe[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    // From here on, arrays have length 3, except confirmedClass1, confirmedClass2 and smo, which
    // use 2.
    detectedClass0 = new int[3];
    for (int i = 0; i < detectedClass0.length; i++) {
      detectedClass0[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    detectedClass1 = new int[3];
    for (int i = 0; i < detectedClass1.length; i++) {
      detectedClass1[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    detectedClass2 = new int[3];
    for (int i = 0; i < detectedClass2.length; i++) {
      detectedClass2[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedClass0 = new int[3];
    for (int i = 0; i < allocatedClass0.length; i++) {
      allocatedClass0[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedClass1 = new int[3];
    for (int i = 0; i < allocatedClass1.length; i++) {
      allocatedClass1[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedClass2 = new int[3];
    for (int i = 0; i < allocatedClass2.length; i++) {
      allocatedClass2[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    confirmedClass1 = new int[2];
    for (int i = 0; i < confirmedClass1.length; i++) {
      confirmedClass1[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    confirmedClass2 = new int[2];
    for (int i = 0; i < confirmedClass2.length; i++) {
      confirmedClass2[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    smo = new int[2];
    for (int i = 0; i < smo.length; i++) {
      smo[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedXpClass0 = new int[3];
    for (int i = 0; i < allocatedXpClass0.length; i++) {
      allocatedXpClass0[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedXpClass12 = new int[3];
    for (int i = 0; i < allocatedXpClass12.length; i++) {
      allocatedXpClass12[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedRvsClass0 = new int[3];
    for (int i = 0; i < allocatedRvsClass0.length; i++) {
      allocatedRvsClass0[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedRvsClass1 = new int[3];
    for (int i = 0; i < allocatedRvsClass1.length; i++) {
      allocatedRvsClass1[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    allocatedRvsClass2 = new int[3];
    for (int i = 0; i < allocatedRvsClass2.length; i++) {
      allocatedRvsClass2[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // The output reads StatisticsImpl [<superclass text>,solutionId=...,ccdRow=...,<arrays>], with
    // fields in declaration order.
    StringBuilder builder = new StringBuilder();
    builder.append("StatisticsImpl [");
    builder.append(super.toString());
    builder.append(",solutionId=");
    builder.append(solutionId);
    builder.append(",ccdRow=");
    builder.append(ccdRow);
    // arrays are printed element-wise, truncated to the first 20 entries
    builder.append(",saturated=");
    // A null array prints as null. Arrays.copyOf would pad a short array with zeros up to the
    // requested length, so the length is capped with Math.min: a 3-element array prints its 3
    // values, a 25-element one its first 20.
    builder.append(saturated != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(saturated, Math.min(saturated.length, 20))) : null);
    builder.append(",faint=");
    builder.append(faint != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(faint, Math.min(faint.length, 20))) : null);
    builder.append(",rejectedRipple=");
    builder.append(rejectedRipple != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(rejectedRipple, Math.min(rejectedRipple.length, 20))) : null);
    builder.append(",rejectedPpe=");
    builder.append(rejectedPpe != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(rejectedPpe, Math.min(rejectedPpe.length, 20))) : null);
    builder.append(",detectedClass0=");
    builder.append(detectedClass0 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(detectedClass0, Math.min(detectedClass0.length, 20))) : null);
    builder.append(",detectedClass1=");
    builder.append(detectedClass1 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(detectedClass1, Math.min(detectedClass1.length, 20))) : null);
    builder.append(",detectedClass2=");
    builder.append(detectedClass2 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(detectedClass2, Math.min(detectedClass2.length, 20))) : null);
    builder.append(",allocatedClass0=");
    builder.append(allocatedClass0 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedClass0, Math.min(allocatedClass0.length, 20))) : null);
    builder.append(",allocatedClass1=");
    builder.append(allocatedClass1 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedClass1, Math.min(allocatedClass1.length, 20))) : null);
    builder.append(",allocatedClass2=");
    builder.append(allocatedClass2 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedClass2, Math.min(allocatedClass2.length, 20))) : null);
    builder.append(",confirmedClass1=");
    builder.append(confirmedClass1 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(confirmedClass1, Math.min(confirmedClass1.length, 20))) : null);
    builder.append(",confirmedClass2=");
    builder.append(confirmedClass2 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(confirmedClass2, Math.min(confirmedClass2.length, 20))) : null);
    builder.append(",smo=");
    builder.append(smo != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(smo, Math.min(smo.length, 20))) : null);
    builder.append(",allocatedXpClass0=");
    builder.append(allocatedXpClass0 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedXpClass0, Math.min(allocatedXpClass0.length, 20))) : null);
    builder.append(",allocatedXpClass12=");
    builder.append(allocatedXpClass12 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedXpClass12, Math.min(allocatedXpClass12.length, 20))) : null);
    builder.append(",allocatedRvsClass0=");
    builder.append(allocatedRvsClass0 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedRvsClass0, Math.min(allocatedRvsClass0.length, 20))) : null);
    builder.append(",allocatedRvsClass1=");
    builder.append(allocatedRvsClass1 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedRvsClass1, Math.min(allocatedRvsClass1.length, 20))) : null);
    builder.append(",allocatedRvsClass2=");
    builder.append(allocatedRvsClass2 != null ? java.util.Arrays.toString(
        java.util.Arrays.copyOf(allocatedRvsClass2, Math.min(allocatedRvsClass2.length, 20))) : null);
    builder.append("]");
    return builder.toString();
  }

}
