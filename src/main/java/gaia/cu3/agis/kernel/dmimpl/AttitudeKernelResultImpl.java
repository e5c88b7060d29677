package gaia.cu3.agis.kernel.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.kernel.dm.AttitudeKernelResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of AttitudeKernelResult.
 */
public class AttitudeKernelResultImpl extends KernelResultImpl implements AttitudeKernelResult, Serializable {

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
   * Hides the generator in KernelResultImpl, so this class draws from its own default-seeded
   * instance, shared by all its objects.
   */
  static Random ran = new Random();

  /**
   * attribute nDegFree.
   */
  protected int nDegFree;

  /**
   * Default constructor.
   */
  public AttitudeKernelResultImpl() {
  }

  /**
   * Constructor for the AttitudeKernelResultImpl.
   * 
   * @param solutionId
   * @param id
   * @param wTilde
   * @param rTilde
   * @param ssr
   * @param nDegFree
   */
  public AttitudeKernelResultImpl(long solutionId, long id, double[] wTilde, double[] rTilde, double ssr, int nDegFree) {
    this.solutionId = solutionId;
    this.id = id;
    // Arrays are stored by reference, so later changes by the caller show up here.
    this.wTilde = wTilde;
    this.rTilde = rTilde;
    this.ssr = ssr;
    this.nDegFree = nDegFree;
  }

  /**
   * Accessor for attribute: nDegFree.
   *
   * @return int
   */
  public int getNDegFree() {
    return nDegFree;
  }

  /**
   * Setter for attribute: nDegFree.
   */

  public void setNDegFree(int nDegFree) {
    this.nDegFree = nDegFree;
  }

  /**
   * @inheritDoc
   */
  public Map<String,Double> getParamMinValues() {
    Map<String,Double> params = new HashMap<String,Double>();
    // nDegFree must be at least 1. No maximum is set, so getParamMaxValues stays empty.
    params.put("nDegFree", 1.0);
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
    Map<String,Double> params = new HashMap<String,Double>();
    // Mirrors the minimum above: nDegFree 0 yields {"nDegFree": 0.0}, while 1 yields an empty map.
    if (this.nDegFree < 1.0) params.put("nDegFree", (double) this.nDegFree);
    return params;
  }

  /**
   * Populate this DM with (semi-)random data.
   */
  public void fillWithRandomValues() {
    // nextInt covers the full int range, so zero or negative values below the minimum are
    // possible.
    this.nDegFree = ran.nextInt();
    this.solutionId = ran.nextLong();
    this.id = ran.nextLong();
    this.wTilde = new double[0];
    for (int i = 0; i < wTilde.length; i++)
      this.wTilde[i] = ran.nextDouble();
    this.rTilde = new double[0];
    for (int i = 0; i < rTilde.length; i++)
      this.rTilde[i] = ran.nextDouble();
    this.ssr = ran.nextDouble();
  }

}
