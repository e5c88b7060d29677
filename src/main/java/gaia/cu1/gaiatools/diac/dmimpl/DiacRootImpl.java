/*
 * Root data-model object with no fields of its own. Its parameter-range maps are fresh empty
 * HashMaps, random filling changes nothing, and toString prints "DiacRootImpl []". DiacTraceImpl
 * builds on these empty results, copying them and then adding its own value.
 */
package gaia.cu1.gaiatools.diac.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of DiacRoot, the root DM object and base of DiacTrace.
 */
public class DiacRootImpl extends GaiaRootImpl implements gaia.cu1.gaiatools.diac.dm.DiacRoot, Serializable {
   public final static String dmVersion = "21.0.0";
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;
   public static final long serialVersionUID = 1L;
   static Random ran = new Random();


   public DiacRootImpl() {
      super();
   }

   /**
    * The template is not read, because this class holds no values to copy.
    */
   public DiacRootImpl(DiacRoot template) {
      super();
   }

   private long getNextRandomLong(long rdmMin, long rdmMax) {
      float r = ran.nextFloat();
      return (long)(r * rdmMax + rdmMin - r * rdmMin);
   }

   /**
    * A new empty map on each call, so callers and subclasses can add entries without affecting
    * later calls; the max and out-of-range maps follow the same rule.
    */
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> n = new HashMap<String, Double>();
      return n;
   }

   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> n = new HashMap<String, Double>();
      return n;
   }

   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> n = new HashMap<String, Double>();
      return n;
   }

   public void fillWithRandomValues() {}

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DiacRootImpl [");
      builder.append("]");
      return builder.toString();
   }
}
