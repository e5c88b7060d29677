/*
 * Holds a group of elementary records as a serializable data-model object: an id, an array of
 * elements, first and last element ids, a count and a flag, each with plain get/set access. The
 * group declares no bounds of its own, so its min and max maps are empty. getParamOutOfRangeValues
 * instead gathers the out-of-range entries of every non-null element into one map.
 * fillWithRandomValues gives each scalar field a fresh value from the class-wide generator but
 * leaves the element array empty.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AgisAstroElementary;
import gaia.cu3.agis.dm.AstroElementaryGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AstroElementaryGroupImpl extends GaiaRootImpl implements AstroElementaryGroup, Serializable {

  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  /**
   * Shared by every instance of this class; the subclass declares its own generator of the same
   * name, which hides this one.
   */
  static Random ran = new Random();

  protected long id;

  /**
   * Stored by reference; nothing here keeps it in step with nElems or the first and last ids.
   */
  protected AgisAstroElementary[] astroElementaries;

  protected long firstElementaryId;

  protected long lastElementaryId;

  protected long nElems;

  protected boolean primaryFlag;

  public AstroElementaryGroupImpl() {}


  /**
   * Takes the array as given without copying it, so later changes to the caller's array show in
   * this group.
   */
  public AstroElementaryGroupImpl(long id, AgisAstroElementary[] astroElementaries,
      long firstElementaryId, long lastElementaryId, long nElems, boolean primaryFlag) {
    this.id = id;
    this.astroElementaries = astroElementaries;
    this.firstElementaryId = firstElementaryId;
    this.lastElementaryId = lastElementaryId;
    this.nElems = nElems;
    this.primaryFlag = primaryFlag;

  }


  public long getId() {
    return id;
  }


  public void setId(long id) {
    this.id = id;
  }


  public AgisAstroElementary[] getAstroElementaries() {
    return this.astroElementaries;
  }


  public void setAstroElementaries(AgisAstroElementary[] astroElementaries) {
    this.astroElementaries = astroElementaries;
  }


  public long getFirstElementaryId() {
    return firstElementaryId;
  }


  public void setFirstElementaryId(long firstElementaryId) {
    this.firstElementaryId = firstElementaryId;
  }


  public long getLastElementaryId() {
    return lastElementaryId;
  }


  public void setLastElementaryId(long lastElementaryId) {
    this.lastElementaryId = lastElementaryId;
  }


  public long getNElems() {
    return nElems;
  }


  public void setNElems(long nElems) {
    this.nElems = nElems;
  }


  public boolean getPrimaryFlag() {
    return primaryFlag;
  }


  public void setPrimaryFlag(boolean primaryFlag) {
    this.primaryFlag = primaryFlag;
  }


  public Map<String, Double> getParamMinValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  /**
   * Merges each element's map in array order, so if two elements report the same key, the later
   * element's value replaces the earlier one; a null array or null slots give an empty map.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    if (astroElementaries != null) {
      for (int i = 0; i < astroElementaries.length; i++) {
        if (astroElementaries[i] != null) {
          for (String s : astroElementaries[i].getParamOutOfRangeValues().keySet()) {
            result.put(s, astroElementaries[i].getParamOutOfRangeValues().get(s));
          }
        }
      }
    }

    return result;
  }


  public void fillWithRandomValues() {
    id = ran.nextLong();

    // Zero length, so the loop below never runs and the group holds no elements after filling.
    astroElementaries = new AgisAstroElementary[0];

    for (int i = 0; i < astroElementaries.length; i++) {
      astroElementaries[i] = new AgisAstroElementaryImpl();
      astroElementaries[i].fillWithRandomValues();
    }

    firstElementaryId = ran.nextLong();

    lastElementaryId = ran.nextLong();

    nElems = ran.nextLong();

    primaryFlag = ran.nextBoolean();

  }

}
