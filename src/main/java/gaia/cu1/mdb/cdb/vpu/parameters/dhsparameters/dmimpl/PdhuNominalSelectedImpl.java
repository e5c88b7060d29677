package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.PdhuNominalSelected;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class represents the PDHU nominal selected flag.
 * The java representation of the CDM PdhuNominalSelected.
 *
 * The PdhuNominalSelected is a struct of the following fields: <br>
 * pdhuNominalSelected: flag indicating whether the nominal PDHU is selected.
 */
public class PdhuNominalSelectedImpl extends VpuParameterImpl implements PdhuNominalSelected, Serializable {
  /**
   * Fixed at 1, so serialized forms stay compatible only while the field layout is unchanged.
   */
  public static final long serialVersionUID = 1L;
  
  /**
   * Shared by every instance of this class and seeded once, when the class loads.
   */
  static Random ran = new Random();
  
  protected boolean pdhuNominalSelected;
  
  /**
   * Empty constructor.
   */
  public PdhuNominalSelectedImpl() {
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
   * @param pdhuNominalSelected the pdhuNominalSelected value
   */
  public PdhuNominalSelectedImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final boolean pdhuNominalSelected) {
    // The base fields go to the parent constructor, and the flag is set afterwards.
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    this.pdhuNominalSelected = pdhuNominalSelected;
  }
  
  /**
   * Automatic constructor based another instance of the same class
   *
   * @param pdhuNominalSelected have the needed values
   */
  public PdhuNominalSelectedImpl(final PdhuNominalSelected pdhuNominalSelected) {
    // This copies all five base values and the flag from the source. A null argument fails with a
    // NullPointerException.
    this(pdhuNominalSelected.getSolutionId(), pdhuNominalSelected.getValid(), pdhuNominalSelected.getTimeStart(), pdhuNominalSelected.getTimeEnd(), pdhuNominalSelected.getCcdRow(), pdhuNominalSelected.getPdhuNominalSelected());
  }
  
  /**
   * Automatic constructor based a parent class instance and argument values
   *
   * @param parent the parent class instance
   * @param pdhuNominalSelected the pdhuNominalSelected value
   */
  public PdhuNominalSelectedImpl(final VpuParameter parent, final boolean pdhuNominalSelected) {
    // The base fields come from the parent instance, and only the flag is taken from the argument.
    super(parent);
    this.pdhuNominalSelected = pdhuNominalSelected;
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
   * PdhuNominalSelected getter
   *
   * @return the pdhuNominalSelected value
   */
  @Override()
  public boolean getPdhuNominalSelected() {
    return pdhuNominalSelected;
  }
  
  /**
   * PdhuNominalSelected setter
   *
   * @param pdhuNominalSelected the pdhuNominalSelected to set
   */
  @Override()
  public void setPdhuNominalSelected(final boolean pdhuNominalSelected) {
    this.pdhuNominalSelected = pdhuNominalSelected;
  }
  
  /**
   * Returns a map with the parameters and their min value, copied from the parent class.
   */
  @Override()
  public Map<String, Double> getParamMinValues() {
    // The result is always a new HashMap, so callers may change it freely. A null map from the
    // parent gives an empty result. The boolean flag adds no entry.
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
    // Same rule as the minimum map: a fresh copy, and empty when the parent returns null.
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
    // Only the parent's entries are copied. The flag contributes no out-of-range value.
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
    // The parent fills the base fields first. The flag is then drawn from the shared Random, so
    // true and false are about equally likely.
    super.fillWithRandomValues();
    // Fill all the fields
    this.pdhuNominalSelected = ran.nextBoolean();
  }
  
  /**
   * Implement toString method using a StringBuilder.
   *
   * @return a string representation of the object.
   */
  @Override()
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("PdhuNominalSelectedImpl [");
    builder.append(super.toString());
    builder.append(",pdhuNominalSelected=");
    builder.append(pdhuNominalSelected);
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
