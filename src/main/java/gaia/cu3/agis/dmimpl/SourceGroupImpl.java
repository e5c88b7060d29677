/*
 * Groups source records under an id and a solution id, together with an element count and a flag,
 * all with plain get/set access. Bounds come only from the contained sources:
 * getParamOutOfRangeValues walks the array and collects each non-null source's out-of-range
 * entries into one map, while the min and max maps are empty. fillWithRandomValues randomises the
 * scalars and resets the source array to empty.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AgisSource;
import gaia.cu3.agis.dm.SourceGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SourceGroupImpl extends GaiaRootImpl implements SourceGroup, Serializable {

  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  static Random ran = new Random();

  protected long id;

  protected long solutionId;

  /**
   * Held by reference from the constructor or setter; nElems is stored separately and is not
   * derived from this array's length.
   */
  protected AgisSource[] sources;

  protected long nElems;

  protected boolean primaryFlag;

  public SourceGroupImpl() {}


  public SourceGroupImpl(long id, long solutionId, AgisSource[] sources, long nElems,
      boolean primaryFlag) {
    this.id = id;
    this.solutionId = solutionId;
    this.sources = sources;
    this.nElems = nElems;
    this.primaryFlag = primaryFlag;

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


  public AgisSource[] getSources() {
    return this.sources;
  }


  public void setSources(AgisSource[] sources) {
    this.sources = sources;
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
   * Later sources overwrite earlier ones on a shared key: if sources 0 and 2 both report "x", the
   * value from source 2 is returned. A null array or null entries contribute nothing.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    if (sources != null) {
      for (int i = 0; i < sources.length; i++) {
        if (sources[i] != null) {
          for (String s : sources[i].getParamOutOfRangeValues().keySet()) {
            result.put(s, sources[i].getParamOutOfRangeValues().get(s));
          }
        }
      }
    }

    return result;
  }


  public void fillWithRandomValues() {
    id = ran.nextLong();

    solutionId = ran.nextLong();

    // With length zero the loop never creates an AgisSourceImpl, so getParamOutOfRangeValues on a
    // filled group returns an empty map.
    sources = new AgisSource[0];

    for (int i = 0; i < sources.length; i++) {
      sources[i] = new AgisSourceImpl();
      sources[i].fillWithRandomValues();
    }

    nElems = ran.nextLong();

    primaryFlag = ran.nextBoolean();

  }

}
