/*
 * Adds no fields to the base GsConfigParamImpl it extends. The constructors hand their eight
 * values or a source object to that base, and the random fill and the text form delegate to it.
 * The three parameter-range methods copy whatever map the base returns into a new HashMap, so
 * callers always get a non-null map they can change without touching the base's map. toString
 * wraps the base text in this class's own label.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.GsConfigParam;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GsConfigParamImpl extends gaia.cu1.mdb.cu1.basictypes.dmimpl.GsConfigParamImpl implements GsConfigParam, Serializable  {
   public static final String dmVersion="21.0.0";
   public static final Class<?> dmVersionClass=MdbDmVersion.class;
   public static final long serialVersionUID = 1L;

   static Random ran = new Random ();

   public GsConfigParamImpl() {
      super();
   }
   
   public GsConfigParamImpl(long solutionId, long configId, long activationTime, long startTime, boolean enabled, String name, String value, String description) {
      super(solutionId,configId,activationTime,startTime,enabled,name,value,description);
   }
   
   /**
    * Copies through the eight getters in the order the value constructor takes them.
    */
   public GsConfigParamImpl(GsConfigParam inst) {
      this(inst.getSolutionId(), inst.getConfigId(), inst.getActivationTime(), inst.getStartTime(), inst.getEnabled(), inst.getName(), inst.getValue(), inst.getDescription());
   }
   
   public GsConfigParamImpl(gaia.cu1.mdb.cu1.basictypes.dm.GsConfigParam inst) {
      super(inst);
   }
   
   private long getNextRandomLong(long min, long max){
      final float rand = ran.nextFloat();
      return (long)(rand * max + min - rand * min);
   }
   
   @Override
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> paramMinValues = super.getParamMinValues();
      Map<String, Double> values=new HashMap<String, Double> ();
      // Guards putAll, which throws NullPointerException on a null map; a null from the base gives
      // an empty result.
      if (paramMinValues!=null) {
         values.putAll(paramMinValues);
      }
      return values;
   }
   
   @Override
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> paramMaxValues = super.getParamMaxValues();
      Map<String, Double> values=new HashMap<String, Double> ();
      if (paramMaxValues!=null) {
         values.putAll(paramMaxValues);
      }
      return values;
   }
   
   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
      Map<String, Double> values=new HashMap<String, Double> ();
      if (paramOutOfRangeValues!=null) {
         values.putAll(paramOutOfRangeValues);
      }
      return values;
   }
   
   @Override
   public void fillWithRandomValues() {
      super.fillWithRandomValues();
   }
   
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Produces the label, then the base text, then a closing bracket, e.g. GsConfigParamImpl [
      // followed by the base output and ].
      sb.append("GsConfigParamImpl [");
      sb.append(super.toString());
      sb.append("]");
      return sb.toString();
   }
}
