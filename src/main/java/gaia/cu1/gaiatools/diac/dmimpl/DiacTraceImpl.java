/*
 * Trace implementation that adds a creation time to DiacRootImpl. A constructor takes createdTime
 * directly, reads it from another DiacTrace, or pairs a DiacRoot with a given time. The parameter
 * maps, random filling and toString each run the DiacRootImpl version first and then add this
 * class's part.
 */
package gaia.cu1.gaiatools.diac.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of DiacTrace, the base of the trace DMs used in DIA.
 */
public class DiacTraceImpl extends DiacRootImpl implements gaia.cu1.gaiatools.diac.dm.DiacTrace, Serializable {
   public final static String dmVersion = "21.0.0";
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;
   public static final long serialVersionUID = 1L;
   /**
    * Hides the ran field of DiacRootImpl, so this class draws from its own generator.
    */
   static Random ran = new Random();

   protected long createdTime;

   public DiacTraceImpl() {
      super();
   }

   public DiacTraceImpl(long createdTime) {
      super();
      this.createdTime = createdTime;
   }

   /**
    * Only createdTime is taken from the template, since DiacRootImpl keeps no state.
    */
   public DiacTraceImpl(DiacTrace template) {
      this(template.getCreatedTime());
   }

   public DiacTraceImpl(DiacRoot template, long createdTime) {
      super(template);
      this.createdTime = createdTime;
   }

   /**
    * Same float interpolation as in DiacDataImpl: rdmMin + r * (rdmMax - rdmMin) with r in [0, 1),
    * rounded to float precision.
    */
   private long getNextRandomLong(long rdmMin, long rdmMax) {
      float r = ran.nextFloat();
      return (long)(r * rdmMax + rdmMin - r * rdmMin);
   }

   public long getCreatedTime() {
      return createdTime;
   }

   public void setCreatedTime(long createdTime) {
      this.createdTime = createdTime;
   }

   /**
    * Copies DiacRootImpl's empty map into a new one and adds no createdTime limits, so the result
    * is an empty, modifiable map; the max and out-of-range methods do the same.
    */
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> result = super.getParamMinValues();
      Map<String, Double> n = new HashMap<String, Double>();
      if (result != null) {
         n.putAll(result);
      }

      return n;
   }

   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> result = super.getParamMaxValues();
      Map<String, Double> n = new HashMap<String, Double>();
      if (result != null) {
         n.putAll(result);
      }

      return n;
   }

   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> result = super.getParamOutOfRangeValues();
      Map<String, Double> n = new HashMap<String, Double>();
      if (result != null) {
         n.putAll(result);
      }

      return n;
   }

   /**
    * The parent fill does nothing, so this call only sets createdTime to a value drawn over the
    * whole long range.
    */
   public void fillWithRandomValues() {
      super.fillWithRandomValues();

      this.createdTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   /**
    * Nests the parent text, for example "DiacTraceImpl [DiacRootImpl [],createdTime=5]".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DiacTraceImpl [");
      builder.append(super.toString());
      builder.append("," + "createdTime=");
      builder.append(this.createdTime);
      builder.append("]");
      return builder.toString();
   }
}
