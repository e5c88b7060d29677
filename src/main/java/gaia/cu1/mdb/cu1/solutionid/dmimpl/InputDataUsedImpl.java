/*
 * Links an output data type under one solution id to an input data type and the solution id that
 * input came from. It also records a generation time and a flag for automatic generation. Every
 * field copied by the copy constructor is a primitive or a String, so none holds a mutable value
 * shared with the template. fillWithRandomValues sets all six fields from a Random held by the
 * class, the range methods report no limits, and toString prints every field.
 */
package gaia.cu1.mdb.cu1.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class InputDataUsedImpl extends GaiaRootImpl implements InputDataUsed, Serializable {

   /**
    * Class version information.
    */
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MdbDmVersion.class;

   public static final long serialVersionUID = 1L;
   /**
    * Static, so all instances of this class share one Random sequence.
    */
   static Random ran = new Random();
   
   protected long solutionId;
   protected String outputDmType;
   protected String inputDmType;
   protected long inputSolutionId;
   protected long generationTime;
   /**
    * Primitive like the long fields above, so it is false, and those are zero, on an object built
    * by the no-argument constructor.
    */
   protected boolean automaticallyGenerated;

   public InputDataUsedImpl() {
      super();
   }

   public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId, long generationTime, boolean automaticallyGenerated) {
      super();
      this.solutionId = solutionId;
      this.outputDmType = outputDmType;
      this.inputDmType = inputDmType;
      this.inputSolutionId = inputSolutionId;
      this.generationTime = generationTime;
      this.automaticallyGenerated = automaticallyGenerated;
   }

   /**
    * Reads six values through the template's getters and passes them to the field constructor. A
    * null template throws NullPointerException.
    */
   public InputDataUsedImpl(InputDataUsed template) {
      this(template.getSolutionId(), template.getOutputDmType(), template.getInputDmType(), template.getInputSolutionId(), template.getGenerationTime(), template.getAutomaticallyGenerated());
   }

   /**
    * Computes min + foo*(max - min) in float for a uniform foo in [0,1), then casts to long.
    * Example: min -100, max 100 and foo 0.75 give 75 - 100 + 75 = 50.
    */
   private long getNextRandomLong(long min, long max) {
      float foo = ran.nextFloat();
      return (long) (foo * max + min - foo * min);
   }

   /**
    * Get solutionId.
    */
   @Override
   public long getSolutionId() {
      return solutionId;
   }

   /**
    * Set solutionId.
    */
   @Override
   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   /**
    * Get outputDmType.
    */
   @Override
   public String getOutputDmType() {
      return outputDmType;
   }

   /**
    * Set outputDmType.
    */
   @Override
   public void setOutputDmType(String outputDmType) {
      this.outputDmType = outputDmType;
   }

   /**
    * Get inputDmType.
    */
   @Override
   public String getInputDmType() {
      return inputDmType;
   }

   /**
    * Set inputDmType.
    */
   @Override
   public void setInputDmType(String inputDmType) {
      this.inputDmType = inputDmType;
   }

   /**
    * Get inputSolutionId.
    */
   @Override
   public long getInputSolutionId() {
      return inputSolutionId;
   }

   /**
    * Set inputSolutionId.
    */
   @Override
   public void setInputSolutionId(long inputSolutionId) {
      this.inputSolutionId = inputSolutionId;
   }

   /**
    * Get generationTime.
    */
   @Override
   public long getGenerationTime() {
      return generationTime;
   }

   /**
    * Set generationTime.
    */
   @Override
   public void setGenerationTime(long generationTime) {
      this.generationTime = generationTime;
   }

   /**
    * Get automaticallyGenerated.
    */
   @Override
   public boolean getAutomaticallyGenerated() {
      return automaticallyGenerated;
   }

   /**
    * Set automaticallyGenerated.
    */
   @Override
   public void setAutomaticallyGenerated(boolean automaticallyGenerated) {
      this.automaticallyGenerated = automaticallyGenerated;
   }

   /**
    * Each range method builds a new empty HashMap on every call, so callers may change the result
    * freely.
    */
   @Override
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> compoundMap = new HashMap<String, Double>();
      return compoundMap;
   }

   @Override
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> compoundMap = new HashMap<String, Double>();
      return compoundMap;
   }

   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> compoundMap = new HashMap<String, Double>();
      return compoundMap;
   }

   /**
    * Sets all six fields. The two type strings become decimal texts of random longs, and both long
    * ids and generationTime can come out negative.
    */
   @Override
   public void fillWithRandomValues() {

      // Fill the values of the InputDataUsed with random values
      solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      outputDmType =  String.valueOf(ran.nextLong());
      inputDmType =  String.valueOf(ran.nextLong());
      inputSolutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      generationTime =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // True and false come out with about equal chance.
      automaticallyGenerated =  ran.nextBoolean();
  }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InputDataUsedImpl [");
      builder.append("solutionId=");
      builder.append(solutionId);
      builder.append(",");
      builder.append("outputDmType=");
      builder.append(outputDmType);
      builder.append(",");
      builder.append("inputDmType=");
      builder.append(inputDmType);
      builder.append(",");
      builder.append("inputSolutionId=");
      builder.append(inputSolutionId);
      builder.append(",");
      builder.append("generationTime=");
      builder.append(generationTime);
      builder.append(",");
      builder.append("automaticallyGenerated=");
      // Appends the boolean as the text true or false.
      builder.append(automaticallyGenerated);
      builder.append("]");
      return builder.toString();
   }
}
