/*
 * Holds a group identifier, a solution identifier and an element count, all longs with plain
 * get/set access. There are no declared bounds, so the min, max and out-of-range maps come back
 * empty, and fillWithRandomValues replaces all three values with random longs.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.SourceDataGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SourceDataGroupImpl extends GaiaRootImpl implements SourceDataGroup, Serializable {

  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  static Random ran = new Random();

  protected long id;

  protected long solutionId;

  /**
   * A bare count: this class holds no elements, so nothing here ties it to any collection.
   */
  protected long nElems;

  public SourceDataGroupImpl() {}


  public SourceDataGroupImpl(long id, long solutionId, long nElems) {
    this.id = id;
    this.solutionId = solutionId;
    this.nElems = nElems;

  }


  public long getId() {
    return id;
  }


  public void setId(long id) {
    this.id = id;
  }


  public long getSolutionId() {
    return solutionId;
  }


  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }


  public long getNElems() {
    return nElems;
  }


  public void setNElems(long nElems) {
    this.nElems = nElems;
  }



  /**
   * A new empty map on each call; callers may modify it without affecting this object.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public void fillWithRandomValues() {
    // nextLong can return any long, so id and nElems may be negative after filling.
    id = ran.nextLong();

    solutionId = ran.nextLong();

    nElems = ran.nextLong();

  }

}
