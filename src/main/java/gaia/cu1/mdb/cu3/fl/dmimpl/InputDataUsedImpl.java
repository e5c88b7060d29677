/*
 * Extends the solution-id InputDataUsedImpl without adding fields. The constructors forward the
 * six values or a source object to that base, and the random fill and text form delegate to it.
 * Each of the three parameter-range methods copies the base's map into a new HashMap, so a caller
 * always receives a non-null map it can change without affecting the base's map. toString wraps
 * the base text in this class's label.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed, Serializable  {
   public static final String dmVersion="21.0.0";
   public static final Class<?> dmVersionClass=MdbDmVersion.class;
   public static final long serialVersionUID = 1L;

   static Random ran = new Random ();

   public InputDataUsedImpl() {
      super();
   }
   
   public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId, long generationTime, boolean automaticallyGenerated) {
      super(solutionId,outputDmType,inputDmType,inputSolutionId,generationTime,automaticallyGenerated);
   }
   
   /**
    * Reads the six getters in the same order the value constructor expects them.
    */
   public InputDataUsedImpl(InputDataUsed inst) {
      this(inst.getSolutionId(), inst.getOutputDmType(), inst.getInputDmType(), inst.getInputSolutionId(), inst.getGenerationTime(), inst.getAutomaticallyGenerated());
   }
   
   public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed inst) {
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
      // Guards putAll, which would throw NullPointerException on a null map; a null from the base
      // gives an empty result.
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
      // All random values come from the base; this class draws none itself.
      super.fillWithRandomValues();
   }
   
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Output is the label, the base text, then a closing bracket.
      sb.append("InputDataUsedImpl [");
      sb.append(super.toString());
      sb.append("]");
      return sb.toString();
   }
}
