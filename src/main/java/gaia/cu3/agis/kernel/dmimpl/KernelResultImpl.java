package gaia.cu3.agis.kernel.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.kernel.dm.KernelResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of KernelResult.
 */
public class KernelResultImpl extends GaiaRootImpl implements KernelResult, Serializable {

  /**
   * Data model version of this class.
   */
  public static final String dmVersion = "18.3.0";

  /**
   * Needed to access version information statically. Try not to remove!
   */
  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * used for serialization, should be changed if serialVersionUID
   * field definition changes or if serialVersionUID is not present.
   */
  public static final long serialVersionUID = 1L;
  /**
   * One default-seeded generator per class, shared by every instance. Subclasses that declare
   * their own ran hide this one.
   */
  static Random ran = new Random();

  /**
   * attribute solutionId.
   */
  protected long solutionId;

  /**
   * attribute id.
   */
  protected long id;

  /**
   * attribute wTilde.
   */
  protected double[] wTilde;

  /**
   * attribute rTilde.
   */
  protected double[] rTilde;

  /**
   * attribute ssr.
   */
  protected double ssr;

  /**
   * Default constructor.
   */
  public KernelResultImpl() {
  }

  /**
   * Constructor for the KernelResultImpl.
   * 
   * @param solutionId
   * @param id
   * @param wTilde
   * @param rTilde
   * @param ssr
   */
  public KernelResultImpl(long solutionId, long id, double[] wTilde, double[] rTilde, double ssr) {
    this.solutionId = solutionId;
    this.id = id;
    // Both arrays are stored by reference, not copied, so the caller and this object share their
    // contents.
    this.wTilde = wTilde;
    this.rTilde = rTilde;
    this.ssr = ssr;
  }

  /**
   * Accessor for attribute: solutionId.
   *
   * @return long
   */
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Setter for attribute: solutionId.
   */

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * Accessor for attribute: id.
   *
   * @return long
   */
  public long getId() {
    return id;
  }

  /**
   * Setter for attribute: id.
   */

  public void setId(long id) {
    this.id = id;
  }

  /**
   * Accessor for attribute: wTilde.
   *
   * @return double[]
   */
  public double[] getWTilde() {
    // Returns the stored array itself, so writing into it changes this object.
    return wTilde;
  }

  /**
   * Setter for attribute: wTilde.
   */

  public void setWTilde(double[] wTilde) {
    this.wTilde = wTilde;
  }

  /**
   * Accessor for attribute: rTilde.
   *
   * @return double[]
   */
  public double[] getRTilde() {
    return rTilde;
  }

  /**
   * Setter for attribute: rTilde.
   */

  public void setRTilde(double[] rTilde) {
    this.rTilde = rTilde;
  }

  /**
   * Accessor for attribute: ssr.
   *
   * @return double
   */
  public double getSsr() {
    return ssr;
  }

  /**
   * Setter for attribute: ssr.
   */

  public void setSsr(double ssr) {
    this.ssr = ssr;
  }

  /**
   * @inheritDoc
   */
  public Map<String,Double> getParamMinValues() {
    // Builds a new empty map on each call, since this type sets no bounds. Callers may modify the
    // result without affecting this object.
    Map<String,Double> params = new HashMap<String,Double>();
    return params;
  }

  /**
   * @inheritDoc
   */
  public Map<String,Double> getParamMaxValues() {
    Map<String,Double> params = new HashMap<String,Double>();
    return params;
  }

  /**
   * @inheritDoc
   */
  public Map<String,Double> getParamOutOfRangeValues() {
    // Always empty, since no parameter here has a range to break.
    Map<String,Double> params = new HashMap<String,Double>();
    return params;
  }

  /**
   * Populate this DM with (semi-)random data.
   */
  public void fillWithRandomValues() {
    this.solutionId = ran.nextLong();
    this.id = ran.nextLong();
    // Each array is replaced by a new empty one, never left null, and the loop is bounded by that
    // length.
    this.wTilde = new double[0];
    for (int i = 0; i < wTilde.length; i++)
      this.wTilde[i] = ran.nextDouble();
    this.rTilde = new double[0];
    for (int i = 0; i < rTilde.length; i++)
      this.rTilde[i] = ran.nextDouble();
    // nextDouble gives ssr in [0, 1). The ids span the full long range, negatives included.
    this.ssr = ran.nextDouble();
  }

}
