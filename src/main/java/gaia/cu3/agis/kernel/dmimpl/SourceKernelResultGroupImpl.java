package gaia.cu3.agis.kernel.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dmimpl.SourceDataGroupImpl;
import gaia.cu3.agis.kernel.dm.SourceKernelResult;
import gaia.cu3.agis.kernel.dm.SourceKernelResultGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of SourceKernelResultGroup.
 */
public class SourceKernelResultGroupImpl extends SourceDataGroupImpl implements SourceKernelResultGroup, Serializable {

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
   * A separate default-seeded generator, shared by all instances of this class.
   */
  static Random ran = new Random();

  /**
   * attribute sources.
   */
  protected Map<Long, SourceKernelResult> sources;

  /**
   * Default constructor.
   */
  public SourceKernelResultGroupImpl() {
  }

  /**
   * Constructor for the SourceKernelResultGroupImpl.
   * 
   * @param id
   * @param solutionId
   * @param nElems
   * @param sources
   */
  public SourceKernelResultGroupImpl(long id, long solutionId, long nElems, Map<Long, SourceKernelResult> sources) {
    // id, solutionId and nElems are inherited fields, set directly after the implicit no-argument
    // super constructor.
    this.id = id;
    this.solutionId = solutionId;
    this.nElems = nElems;
    // The map is stored by reference, so entries the caller adds or removes appear here.
    this.sources = sources;
  }

  /**
   * Accessor for attribute: sources.
   *
   * @return Map<Long, SourceKernelResult>
   */
  public Map<Long, SourceKernelResult> getSources() {
    // Returns the stored map itself, which is null after the default constructor until set.
    return sources;
  }

  /**
   * Setter for attribute: sources.
   */

  public void setSources(Map<Long, SourceKernelResult> sources) {
    this.sources = sources;
  }

  /**
   * @inheritDoc
   */
  public Map<String,Double> getParamMinValues() {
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
    // Only the scalar fields are filled. sources keeps its previous value, and nElems may be
    // negative.
    this.id = ran.nextLong();
    this.solutionId = ran.nextLong();
    this.nElems = ran.nextLong();
  }

}
