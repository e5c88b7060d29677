package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPdhuConf;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TPdhuConfImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.PdhuConfiguration;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class represents the PDHU configuration. The java representation of the CDM
 * PdhuConfiguration.
 *
 * The PdhuConfiguration is a struct of the following fields: <br>
 * pdhuConfiguration: the TPdhuConf structure holding the configuration.
 */
public class PdhuConfigurationImpl extends VpuParameterImpl implements PdhuConfiguration, Serializable {
  /**
   * Fixed at 1, so serialized forms stay compatible only while the field layout is unchanged.
   */
  public static final long serialVersionUID = 1L;
  
  /**
   * Shared by every instance of this class and seeded once, when the class loads.
   */
  static Random ran = new Random();
  
  protected TPdhuConf pdhuConfiguration;
  
  /**
   * Empty constructor.
   */
  public PdhuConfigurationImpl() {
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
   * @param pdhuConfiguration the pdhuConfiguration value
   */
  public PdhuConfigurationImpl(final long solutionId, final boolean valid, final long timeStart, final long timeEnd, final byte ccdRow, final TPdhuConf pdhuConfiguration) {
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    // The TPdhuConf reference is stored as given, so later changes made through the caller's
    // reference show up here.
    this.pdhuConfiguration = pdhuConfiguration;
  }
  
  /**
   * Automatic constructor based another instance of the same class
   *
   * @param pdhuConfiguration have the needed values
   */
  public PdhuConfigurationImpl(final PdhuConfiguration pdhuConfiguration) {
    // This is a shallow copy: the new object shares the source's TPdhuConf. A null argument fails
    // with a NullPointerException before any field is set.
    this(pdhuConfiguration.getSolutionId(), pdhuConfiguration.getValid(), pdhuConfiguration.getTimeStart(), pdhuConfiguration.getTimeEnd(), pdhuConfiguration.getCcdRow(), pdhuConfiguration.getPdhuConfiguration());
  }
  
  /**
   * Automatic constructor based a parent class instance and argument values
   *
   * @param parent the parent class instance
   * @param pdhuConfiguration the pdhuConfiguration value
   */
  public PdhuConfigurationImpl(final VpuParameter parent, final TPdhuConf pdhuConfiguration) {
    // The base fields come from the parent instance, and only the nested configuration is taken
    // from the argument.
    super(parent);
    this.pdhuConfiguration = pdhuConfiguration;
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
   * PdhuConfiguration getter
   *
   * @return the pdhuConfiguration value
   */
  @Override()
  public TPdhuConf getPdhuConfiguration() {
    return pdhuConfiguration;
  }
  
  /**
   * PdhuConfiguration setter
   *
   * @param pdhuConfiguration the pdhuConfiguration to set
   */
  @Override()
  public void setPdhuConfiguration(final TPdhuConf pdhuConfiguration) {
    this.pdhuConfiguration = pdhuConfiguration;
  }
  
  /**
   * Returns a map with the parameters and their min value, copied from the parent class.
   */
  @Override()
  public Map<String, Double> getParamMinValues() {
    // The result is always a new HashMap, so callers may change it without touching the parent's
    // map. A null map from the parent gives an empty result. This class adds no entries of its
    // own.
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
   * Returns a map with the parameters and a value to set them out of range, including the
   * ones of the nested pdhuConfiguration prefixed with "pdhuConfiguration.".
   */
  @Override()
  public Map<String, Double> getParamOutOfRangeValues() {
    final Map<String, Double> param = super.getParamOutOfRangeValues();
    final Map<String, Double> paramOor = new HashMap<String, Double>();
    if(param != null) {
      paramOor.putAll(param);
    }
    // A null configuration adds nothing. Otherwise each nested key is prefixed, so "x" becomes
    // "pdhuConfiguration.x". Because these puts follow putAll, a parent key with the same full
    // name would be overwritten.
    if(pdhuConfiguration != null) {
      for(final String key : pdhuConfiguration.getParamOutOfRangeValues().keySet()) {
        paramOor.put("pdhuConfiguration." + key, pdhuConfiguration.getParamOutOfRangeValues().get(key));
      }
    }
    return paramOor;
  }
  
  /**
   * Fills with random values the object.
   */
  @Override()
  public void fillWithRandomValues() {
    // The parent fills the base fields first. A new TPdhuConfImpl then replaces the field rather
    // than refilling it, so a configuration shared with other holders is left untouched.
    super.fillWithRandomValues();
    // Fill all the fields
    pdhuConfiguration = new TPdhuConfImpl();
    pdhuConfiguration.fillWithRandomValues();
  }
  
  /**
   * Implement toString method using a StringBuilder.
   *
   * @return a string representation of the object.
   */
  @Override()
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("PdhuConfigurationImpl [");
    builder.append(super.toString());
    builder.append(",pdhuConfiguration=");
    // A null configuration is printed as "null". Otherwise the nested object's own toString is
    // used.
    builder.append(pdhuConfiguration);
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
