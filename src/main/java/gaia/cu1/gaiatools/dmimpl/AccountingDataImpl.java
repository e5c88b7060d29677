/*
 * Implements AccountingData as a mutable, serializable bean built on DiacRootImpl, which supplies
 * the parent-level parameter maps, random filling and text form that these methods extend. The
 * constructors assign field values directly, so the counts array is shared with the caller or the
 * source object and is not duplicated. The three parameter-map methods copy the parent's map into
 * a new HashMap and add no entries of their own. fillWithRandomValues and toString both call the
 * parent before handling this class's own fields.
 */
package gaia.cu1.gaiatools.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.gaiatools.diac.dmimpl.DiacRootImpl;
import gaia.cu1.gaiatools.dm.AccountingData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AccountingDataImpl extends DiacRootImpl implements AccountingData, Serializable {
  /**
   * A single generator shared by every instance of the class and used only for random filling.
   */
  static Random ran = new Random();

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  public static final long serialVersionUID = 1L;

  protected String dmClassName;

  protected int[] counts;

  protected int revolutionNumber;

  protected int nTotal;

  protected long updateTime;

  public AccountingDataImpl() {
    super();
  }

  public AccountingDataImpl(String dmClassName, int[] counts, int revolutionNumber, int nTotal, long updateTime) {
    super();
    this.dmClassName = dmClassName;
    this.counts = counts;
    this.revolutionNumber = revolutionNumber;
    this.nTotal = nTotal;
    this.updateTime = updateTime;
  }

  /**
   * Copy constructor: it keeps whatever array the source's getCounts returns, without duplicating
   * it.
   */
  public AccountingDataImpl(AccountingData dm) {
    this(dm.getDmClassName(), dm.getCounts(), dm.getRevolutionNumber(), dm.getNTotal(), dm.getUpdateTime());
  }

  /**
   * Same as the field constructor, but first passes root to the DiacRootImpl constructor.
   */
  public AccountingDataImpl(DiacRoot root, String dmClassName, int[] counts, int revolutionNumber, int nTotal, long updateTime) {
    super(root);
    this.dmClassName = dmClassName;
    this.counts = counts;
    this.revolutionNumber = revolutionNumber;
    this.nTotal = nTotal;
    this.updateTime = updateTime;
  }

  // Interpolates between min and max using a random float
  private long getNextRandomLong(long min, long max) {
    float r = ran.nextFloat();
    // The arithmetic is done in float, so this equals min + r*(max - min) without forming max -
    // min as a long, which would overflow for the full long range. Results keep only float
    // precision; for example, min 0, max 100 and r 0.5 give 50.
    return (long)(r * max + min - r * min);
  }

  public String getDmClassName() {
    return dmClassName;
  }

  public void setDmClassName(String dmClassName) {
    this.dmClassName = dmClassName;
  }

  public int[] getCounts() {
    return counts;
  }

  public void setCounts(int[] counts) {
    this.counts = counts;
  }

  public int getRevolutionNumber() {
    return revolutionNumber;
  }

  public void setRevolutionNumber(int revolutionNumber) {
    this.revolutionNumber = revolutionNumber;
  }

  public int getNTotal() {
    return nTotal;
  }

  public void setNTotal(int nTotal) {
    this.nTotal = nTotal;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public Map<String, Double> getParamMinValues() {
    // The parent's bounds are copied into a new map, so a caller can change the result without
    // touching the parent's map.
    Map<String, Double> mp = super.getParamMinValues();
    Map<String, Double> map = new HashMap<String, Double>();
    // A null parent map yields an empty map rather than null.
    if (mp != null)
      map.putAll(mp);
    return map;
  }

  public Map<String, Double> getParamMaxValues() {
    // Same copy-and-null rule as getParamMinValues.
    Map<String, Double> mp = super.getParamMaxValues();
    Map<String, Double> map = new HashMap<String, Double>();
    if (mp != null)
      map.putAll(mp);
    return map;
  }

  public Map<String, Double> getParamOutOfRangeValues() {
    // Same copy-and-null rule as getParamMinValues.
    Map<String, Double> mp = super.getParamOutOfRangeValues();
    Map<String, Double> map = new HashMap<String, Double>();
    if (mp != null)
      map.putAll(mp);
    return map;
  }

  public void fillWithRandomValues() {
    // The parent's fields are randomized first; the assignments below then set only this class's
    // fields.
    super.fillWithRandomValues();
    // dmClassName becomes the decimal text of a random long, such as "-42", not an actual class
    // name.
    dmClassName = String.valueOf(ran.nextLong());
    // counts becomes an empty array, so the loop that follows runs zero times and the array stays
    // empty.
    counts = new int[0];
    for (int i0 = 0; i0 < counts.length; i0++) {
      counts[i0] = (int)getNextRandomLong(-2147483648L, 2147483647L);
    }
    revolutionNumber = (int)getNextRandomLong(-2147483648L, 2147483647L);
    nTotal = (int)getNextRandomLong(-2147483648L, 2147483647L);
    // Narrowing a float to long saturates, so values that round past the long range come out as
    // Long.MIN_VALUE or Long.MAX_VALUE.
    updateTime = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AccountingDataImpl [");
    // The parent's text is embedded first, inside this class's brackets.
    builder.append(super.toString());
    builder.append(",");
    builder.append("dmClassName=");
    builder.append(dmClassName);
    builder.append(",");
    builder.append("counts=");
    // At most the first 20 counts are printed, so a long array cannot flood the text; a null array
    // prints as null.
    builder.append(counts==null ? null : Arrays.toString(Arrays.copyOf(counts, Math.min(counts.length, 20))));
    builder.append(",");
    builder.append("revolutionNumber=");
    builder.append(revolutionNumber);
    builder.append(",");
    builder.append("nTotal=");
    builder.append(nTotal);
    builder.append(",");
    builder.append("updateTime=");
    builder.append(updateTime);
    builder.append("]");
    return builder.toString();
  }
}
