package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.PemDelatcherCounters;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class represents the delatcher counters of the PEMs. The java
 * representation of the CDM PemDelatcherCounters.
 *
 * The PemDelatcherCounters is a struct of the following fields: <br>
 * pemDelatcherCounters: delatcher counters from the PEMs contributing to the VPU data.
 */
public class PemDelatcherCountersImpl extends VpuParameterImpl implements PemDelatcherCounters, Serializable {
  /**
   * Fixed at 1, so serialized forms stay compatible only while the field layout is unchanged.
   */
  public static final long serialVersionUID = 1L;
  
  /**
   * Shared by every instance of this class and seeded once, when the class loads.
   */
  static Random ran = new Random();
  
  protected int[] pemDelatcherCounters;
  
  /**
   * Empty constructor.
   */
  public PemDelatcherCountersImpl() {
    super();
  }
  
  /**
   * Automatic constructor based on all the argument values
   *
   * @param solutionId the solutionId value
   * @param valid the valid value
   * @param timeStart the timeStart value
   * @param timeEnd the timeEnd value
   * @param ccdRow the ccdRow value
   * @param pemDelatcherCounters the pemDelatcherCounters value
   */
  public PemDelatcherCountersImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final int[] pemDelatcherCounters) {
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    // The array is stored by reference, not copied. Writes made by the caller afterwards change
    // these counters too.
    this.pemDelatcherCounters = pemDelatcherCounters;
  }
  
  /**
   * Automatic constructor based another instance of the same class
   *
   * @param pemDelatcherCounters have the needed values
   */
  public PemDelatcherCountersImpl(final PemDelatcherCounters pemDelatcherCounters) {
    // This is a shallow copy: the new object shares the source's counter array. A null argument
    // fails with a NullPointerException.
    this(pemDelatcherCounters.getSolutionId(), pemDelatcherCounters.getValid(), pemDelatcherCounters.getTimeStart(), pemDelatcherCounters.getTimeEnd(), pemDelatcherCounters.getCcdRow(), pemDelatcherCounters.getPemDelatcherCounters());
  }
  
  /**
   * Automatic constructor based a parent class instance and argument values
   *
   * @param parent the parent class instance
   * @param pemDelatcherCounters the pemDelatcherCounters value
   */
  public PemDelatcherCountersImpl(final VpuParameter parent, final int[] pemDelatcherCounters) {
    super(parent);
    this.pemDelatcherCounters = pemDelatcherCounters;
  }
  
  /**
   * This method return a random long of the given range
   *
   * @param minimum the minimum value
   * @param maximum the maximum value
   * @return a long between the given range
   */
  private long getNextRandomLong(final long minimum, final long maximum) {
    // Get a random value between 0 and 1
    final float iRandom = ran.nextFloat();
    // Using the minimun and maximum pararmeters return a random long value between then
    return (long) (iRandom * maximum + minimum - iRandom * minimum);
  }
  
  /**
   * PemDelatcherCounters getter
   *
   * @return the pemDelatcherCounters value
   */
  @Override()
  public int[] getPemDelatcherCounters() {
    // This returns the internal array itself, so writes made through the result change this
    // object.
    return pemDelatcherCounters;
  }
  
  /**
   * PemDelatcherCounters setter
   *
   * @param pemDelatcherCounters the pemDelatcherCounters to set
   */
  @Override()
  public void setPemDelatcherCounters(final int[] pemDelatcherCounters) {
    // The array is kept by reference, and null is accepted. toString handles a null array.
    this.pemDelatcherCounters = pemDelatcherCounters;
  }
  
  /**
   * Returns a map with the parameters and their min value, copied from the parent class.
   */
  @Override()
  public Map<String, Double> getParamMinValues() {
    // The result is always a new HashMap, and it is empty when the parent returns null. The
    // counters add no minimum entries.
    final Map<String, Double> param = super.getParamMinValues();
    final Map<String, Double> paramMin = new HashMap<String, Double>();
    if(param != null) {
      paramMin.putAll(param);
    }
    return paramMin;
  }
  
  /**
   * Returns a map with the parameters and their max value, copied from the parent class.
   */
  @Override()
  public Map<String, Double> getParamMaxValues() {
    final Map<String, Double> param = super.getParamMaxValues();
    final Map<String, Double> paramMax = new HashMap<String, Double>();
    if(param != null) {
      paramMax.putAll(param);
    }
    return paramMax;
  }
  
  /**
   * Returns a map with the parameters and a value to set them out of range, copied from the
   * parent class.
   */
  @Override()
  public Map<String, Double> getParamOutOfRangeValues() {
    // Only the parent's entries are copied. The counter array contributes no out-of-range values.
    final Map<String, Double> param = super.getParamOutOfRangeValues();
    final Map<String, Double> paramOor = new HashMap<String, Double>();
    if(param != null) {
      paramOor.putAll(param);
    }
    return paramOor;
  }
  
  /**
   * Fills with random values the object.
   */
  @Override()
  public void fillWithRandomValues() {
    // After the parent fills the base fields, a new 18-element array replaces the old one. An
    // array shared through the constructor or setter is therefore never overwritten.
    super.fillWithRandomValues();
    // This procedure is used to create the array
    // of data with the random values
    pemDelatcherCounters = new int[18];
    // for each value a random int is generated over the whole int range
    for(int i = 0; i < pemDelatcherCounters.length; i++) {
      // This computes minimum + r * (maximum - minimum) with r in [0, 1), evaluated in float. For
      // example, r = 0 gives Integer.MIN_VALUE and r = 0.5 gives 0.
      pemDelatcherCounters[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
  }
  
  /**
   * Implement toString method using a StringBuilder.
   *
   * @return a string representation of the object.
   */
  @Override()
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("PemDelatcherCountersImpl [");
    builder.append(super.toString());
    builder.append(",pemDelatcherCounters=");
    // At most the first 20 counters are printed. All 18 filled values fit, but a 25-element array
    // would show only its first 20. A null array prints "null".
    builder.append(pemDelatcherCounters == null ? null : Arrays.toString(Arrays.copyOf(pemDelatcherCounters, Math.min(pemDelatcherCounters.length, 20))));
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * The CDM version of this class.
   */
  public static final String dmVersion = "21.0.0";
  
  /**
   * The CDM version class of this class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
}
