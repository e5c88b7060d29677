/*
 * Holds the settings and tallies of a histogram with an X and a Y axis as plain fields, and
 * exposes them through getters and setters that read or assign the fields directly with no checks.
 * Values arrive in one of three ways: the no-argument constructor followed by setters, the
 * all-field constructor, or the copy constructor, which reads every getter of another Histogram
 * and passes the results to the all-field constructor. fillWithRandomValues overwrites every field
 * from one Random shared by all instances and leaves the map null. toString prints every field in
 * declaration order.
 */
package gaia.cu3.idtfl.fl.dflm.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.dm.Histogram;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * All state lives in the protected fields declared further down, so subclasses and classes in this
 * package can reach them without the accessors.
 */
public class HistogramImpl extends GaiaRootImpl implements Histogram, Serializable {

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getType()
   */
  public byte getType() {
    return type;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setType(byte)
   */
  public void setType(byte type) {
    this.type = type;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getBinsX()
   */
  public int getBinsX() {
    return binsX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setBinsX(int)
   */
  public void setBinsX(int binsX) {
    this.binsX = binsX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getLowerLimitX()
   */
  public double getLowerLimitX() {
    return lowerLimitX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setLowerLimitX(double)
   */
  public void setLowerLimitX(double lowerLimitX) {
    this.lowerLimitX = lowerLimitX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getUpperLimitX()
   */
  public double getUpperLimitX() {
    return upperLimitX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setUpperLimitX(double)
   */
  public void setUpperLimitX(double upperLimitX) {
    this.upperLimitX = upperLimitX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getCounterBelowX()
   */
  public int getCounterBelowX() {
    return counterBelowX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setCounterBelowX(int)
   */
  public void setCounterBelowX(int counterBelowX) {
    this.counterBelowX = counterBelowX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getCounterAboveX()
   */
  public int getCounterAboveX() {
    return counterAboveX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setCounterAboveX(int)
   */
  public void setCounterAboveX(int counterAboveX) {
    this.counterAboveX = counterAboveX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getInvalidDataX()
   */
  public int getInvalidDataX() {
    return invalidDataX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setInvalidDataX(int)
   */
  public void setInvalidDataX(int invalidDataX) {
    this.invalidDataX = invalidDataX;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getBinsY()
   */
  public int getBinsY() {
    return binsY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setBinsY(int)
   */
  public void setBinsY(int binsY) {
    this.binsY = binsY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getLowerLimitY()
   */
  public double getLowerLimitY() {
    return lowerLimitY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setLowerLimitY(double)
   */
  public void setLowerLimitY(double lowerLimitY) {
    this.lowerLimitY = lowerLimitY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getUpperLimitY()
   */
  public double getUpperLimitY() {
    return upperLimitY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setUpperLimitY(double)
   */
  public void setUpperLimitY(double upperLimitY) {
    this.upperLimitY = upperLimitY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getCounterBelowY()
   */
  public int getCounterBelowY() {
    return counterBelowY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setCounterBelowY(int)
   */
  public void setCounterBelowY(int counterBelowY) {
    this.counterBelowY = counterBelowY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getCounterAboveY()
   */
  public int getCounterAboveY() {
    return counterAboveY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setCounterAboveY(int)
   */
  public void setCounterAboveY(int counterAboveY) {
    this.counterAboveY = counterAboveY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getInvalidDataY()
   */
  public int getInvalidDataY() {
    return invalidDataY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setInvalidDataY(int)
   */
  public void setInvalidDataY(int invalidDataY) {
    this.invalidDataY = invalidDataY;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getN()
   */
  public long getN() {
    return n;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setN(long)
   */
  public void setN(long n) {
    this.n = n;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#getHistogram()
   */

  public TreeMap getHistogram() {
    // Returns the stored map itself, not a copy, so a caller's changes to it show up in this
    // object. It is null after the no-argument constructor, after fillWithRandomValues, and
    // whenever null was set.
    return this.histogram;
  }

  /*
   * (non-Javadoc)
   *
   * @see gaia.cu3.idtfl.fl.dflm.dm.Histogram#setHistogram(java.util.TreeMap)
   */

  public void setHistogram(TreeMap histogram) {
    // Keeps the caller's reference as is; no copy is made and null is accepted.
    this.histogram = histogram;
  }

  /**
   * Data model version string and marker class; nothing in this class reads either of them.
   */
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * Fixed stream identifier for Java serialization; changing it stops instances serialized under
   * the old value from being read back.
   */
  public static final long serialVersionUID = 1L;

  /**
   * One generator for the whole class, created when the class loads and not seeded, so each run
   * draws different values; every instance's fillWithRandomValues draws from it.
   */
  static Random ran = new Random();

  /**
   * Stored and returned as given; no value of it is interpreted in this class.
   */
  protected byte type;
  /**
   * Bin count, limits and three counters for X; no relation between them, such as lower below
   * upper or a positive bin count, is checked anywhere here.
   */
  protected int binsX;
  protected double lowerLimitX;
  protected double upperLimitX;
  protected int counterBelowX;
  protected int counterAboveX;
  protected int invalidDataX;

  /**
   * The Y group mirrors the X group field for field.
   */
  protected int binsY;
  protected double lowerLimitY;
  protected double upperLimitY;
  protected int counterBelowY;
  protected int counterAboveY;
  protected int invalidDataY;

  /**
   * The only long counter; all other counters are int.
   */
  protected long n;

  /**
   * Raw TreeMap, so key and value types are not fixed here.
   */
  protected TreeMap histogram;

  /**
   * Numeric fields start at zero and the map at null until setters or fillWithRandomValues assign
   * them.
   */
  public HistogramImpl() {
  }

  /**
   * Assigns each argument to the field of the same name; the map is stored by reference.
   */
  public HistogramImpl(byte type, int binsX, double lowerLimitX, double upperLimitX, int counterBelowX, int counterAboveX,
      int invalidDataX, int binsY, double lowerLimitY, double upperLimitY, int counterBelowY, int counterAboveY,
      int invalidDataY, long n, TreeMap histogram) {
    this.type = type;

    this.binsX = binsX;
    this.lowerLimitX = lowerLimitX;
    this.upperLimitX = upperLimitX;
    this.counterBelowX = counterBelowX;
    this.counterAboveX = counterAboveX;
    this.invalidDataX = invalidDataX;

    this.binsY = binsY;
    this.lowerLimitY = lowerLimitY;
    this.upperLimitY = upperLimitY;
    this.counterBelowY = counterBelowY;
    this.counterAboveY = counterAboveY;
    this.invalidDataY = invalidDataY;

    this.n = n;
    this.histogram = histogram;
  }

  /**
   * h must not be null, since h.getType() is called on it first. Primitive fields are copied by
   * value, but the map is whatever h.getHistogram() returns, so the new object and h can end up
   * sharing one TreeMap.
   */
  public HistogramImpl(Histogram h) {
    this(h.getType(), h.getBinsX(), h.getLowerLimitX(), h.getUpperLimitX(), h.getCounterBelowX(), h.getCounterAboveX(),
        h.getInvalidDataX(), h.getBinsY(), h.getLowerLimitY(), h.getUpperLimitY(), h.getCounterBelowY(),
        h.getCounterAboveY(), h.getInvalidDataY(), h.getN(), h.getHistogram());
  }

  /**
   * Draws alfa from [0, 1) and returns x + alfa*(y - x), computed in float as alfa*y + x - alfa*x
   * and then truncated toward zero. Example with x = -128, y = 127, alfa = 0.5: 63.5 - 128 =
   * -64.5, and subtracting -64 gives -0.5, which casts to 0.
   */
  private long getNextRandomLong(long x, long y) {
    float alfa = ran.nextFloat();
    return (long) (alfa * y + x - alfa * x);
  }

  /**
   * Returns a new, empty, mutable map on each call, so no parameter has a minimum; the max and
   * out-of-range methods below behave the same way.
   */
  public Map<String, Double> getParamMinValues() {
    return new HashMap<>();
  }

  public Map<String, Double> getParamMaxValues() {
    return new HashMap<>();
  }

  public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<>();
  }

  /**
   * Integral fields are interpolated across the full range of their own type and then narrowed by
   * a cast. The four limits are separate floats in [0, 1), widened to double, so they carry only
   * float precision.
   */
  public void fillWithRandomValues() {
    type = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    binsX = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    lowerLimitX = ran.nextFloat();
    upperLimitX = ran.nextFloat();
    counterBelowX = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    counterAboveX = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    invalidDataX = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    binsY = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    lowerLimitY = ran.nextFloat();
    upperLimitY = ran.nextFloat();
    counterBelowY = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    counterAboveY = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    invalidDataY = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    n = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // The map is not filled with random entries; it is set to null, so getHistogram returns null
    // afterwards.
    histogram = null;
  }

  @Override
  public String toString() {
    // Builds one line of name=value pairs separated by commas with no spaces. A null map prints as
    // the text null, and a non-null one prints through TreeMap's own toString.
    final StringBuilder builder = new StringBuilder();
    builder.append("HistogramImpl [");
    builder.append("type=");
    builder.append(type);
    builder.append(",binsX=");
    builder.append(binsX);
    builder.append(",lowerLimitX=");
    builder.append(lowerLimitX);
    builder.append(",upperLimitX=");
    builder.append(upperLimitX);
    builder.append(",counterBelowX=");
    builder.append(counterBelowX);
    builder.append(",counterAboveX=");
    builder.append(counterAboveX);
    builder.append(",invalidDataX=");
    builder.append(invalidDataX);
    builder.append(",binsY=");
    builder.append(binsY);
    builder.append(",lowerLimitY=");
    builder.append(lowerLimitY);
    builder.append(",upperLimitY=");
    builder.append(upperLimitY);
    builder.append(",counterBelowY=");
    builder.append(counterBelowY);
    builder.append(",counterAboveY=");
    builder.append(counterAboveY);
    builder.append(",invalidDataY=");
    builder.append(invalidDataY);
    builder.append(",n=");
    builder.append(n);
    builder.append(",histogram=");
    builder.append(histogram);
    builder.append("]");
    return builder.toString();
  }
}
