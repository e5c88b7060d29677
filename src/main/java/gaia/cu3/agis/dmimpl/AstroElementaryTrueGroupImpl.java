/*
 * Specialises the element group without adding state: it reuses the inherited fields and repeats
 * the parent's range-check and random-fill logic, differing only in drawing from its own
 * class-level generator.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AgisAstroElementary;
import gaia.cu3.agis.dm.AstroElementaryTrueGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AstroElementaryTrueGroupImpl extends AstroElementaryGroupImpl
    implements AstroElementaryTrueGroup, Serializable {

  /**
   * These static constants hide the parent's fields of the same names rather than overriding them,
   * so which value is seen depends on the class named in the access.
   */
  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  static Random ran = new Random();

  public AstroElementaryTrueGroupImpl() {}


  /**
   * The implicit super() runs the parent's no-argument constructor first, then the inherited
   * protected fields are set directly.
   */
  public AstroElementaryTrueGroupImpl(long id, AgisAstroElementary[] astroElementaries,
      long firstElementaryId, long lastElementaryId, long nElems, boolean primaryFlag) {
    this.id = id;
    this.astroElementaries = astroElementaries;
    this.firstElementaryId = firstElementaryId;
    this.lastElementaryId = lastElementaryId;
    this.nElems = nElems;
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
   * Same merge as the parent: only non-null elements are read, and a later element's value wins on
   * a duplicate key.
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

    // Empty array, so no elements are created and only the scalar fields change.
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
