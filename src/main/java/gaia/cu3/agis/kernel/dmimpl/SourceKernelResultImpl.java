package gaia.cu3.agis.kernel.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.kernel.dm.SourceKernelResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of SourceKernelResult.
 */
public class SourceKernelResultImpl extends KernelResultImpl implements SourceKernelResult, Serializable {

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
   * Hides KernelResultImpl's generator, giving this class its own shared default-seeded instance.
   */
  static Random ran = new Random();

  /**
   * Default constructor.
   */
  public SourceKernelResultImpl() {
  }

  /**
   * Constructor for the SourceKernelResultImpl.
   * 
   * @param solutionId
   * @param id
   * @param wTilde
   * @param rTilde
   * @param ssr
   */
  public SourceKernelResultImpl(long solutionId, long id, double[] wTilde, double[] rTilde, double ssr) {
    // Fields are assigned here after the implicit super(), not through the parent's matching
    // constructor. Arrays are kept by reference.
    this.solutionId = solutionId;
    this.id = id;
    this.wTilde = wTilde;
    this.rTilde = rTilde;
    this.ssr = ssr;
  }

  /**
   * @inheritDoc
   */
  public Map<String,Double> getParamMinValues() {
    // No bounds are defined, so all three range maps are empty and nothing is ever reported out of
    // range.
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
    Map<String,Double> params = new HashMap<String,Double>();
    return params;
  }

  /**
   * Populate this DM with (semi-)random data.
   */
  public void fillWithRandomValues() {
    // Makes the same draws as KernelResultImpl, but from this class's generator. The arrays end up
    // empty, not null.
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
