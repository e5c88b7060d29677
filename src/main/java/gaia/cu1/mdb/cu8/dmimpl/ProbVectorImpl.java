package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.ProbVector;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A probability vector plus a flag. Each element is expected to lie in [0, 1], as the min and max
 * maps declare.
 */
public class ProbVectorImpl extends GaiaRootImpl implements ProbVector, java.io.Serializable {

   
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  
   public static final long serialVersionUID = 1L;

   static Random ran = new Random();

// ============================================ Member variables

   protected double [] probVector;
   /**
    * Stored exactly as supplied; nothing in this class checks that the elements sum to one.
    */
   protected boolean isNormalized;

// ============================================ Constructors

   /**
    * Constructs a default instance.
    */
   public ProbVectorImpl() {
   }

   /**
    * Constructs an instance with all the supplied values.
    *
    * @param probVector
    * @param isNormalized
    */
   public ProbVectorImpl(
       double[] probVector, 
       boolean isNormalized) {
      super();

      // The array is kept by reference, not copied, so later writes to it by the caller change
      // this instance.
      this.probVector = probVector;
      this.isNormalized = isNormalized;
   }

   /**
    * Constructs a copy of the supplied instance.
    *
    * @param dm the instance to be copied.
    */
   public ProbVectorImpl(ProbVector dm) {
      // No copy is made here: the new instance keeps whatever array dm.getProbVector() returns.
      this(
           dm.getProbVector(), 
           dm.getIsNormalized());
   }

// ============================================ helper methods
   /* Generates a random long value between the min and max values */
   private long getNextRandomLong(long minValue, long maxValue){
      float frac = ran.nextFloat();
      return (long) ( frac * maxValue + minValue - frac * minValue);
   }

// ============================================ Accessor methods

   /**
    * Gets the probVector of this class
    * 
    * @return the ProbVector
    */
   public double[] getProbVector() {
       // Returns the internal array itself; writes through it modify this instance.
       return this.probVector;
   }

   /**
    * Sets the probVector of this class
    *
    * @param probVector
            * The probVector to set
    */
   public void setProbVector(double[] probVector) {
       this.probVector = probVector;
   }
   /**
    * Gets the isNormalized of this class
    * 
    * @return the IsNormalized
    */
   public boolean getIsNormalized() {
       return this.isNormalized;
   }

   /**
    * Sets the isNormalized of this class
    *
    * @param isNormalized
    *            The isNormalized to set
    */
   public void setIsNormalized(boolean isNormalized) {
       this.isNormalized = isNormalized;
   }

   /**
    * Returns a map of minimum values of each parameter that has a minimum.
    * @return a map of minimum values of each parameter that has a minimum.
    */
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> retMap = new HashMap<>();

      // One key covers every element of the array.
      retMap.put("probVector", 0.);

      return retMap;
   }

   /**
    * Returns a map of maximum values of each parameter that has a maximum.
    * @return a map of maximum values of each parameter that has a maximum.
    */
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> retMap = new HashMap<>();

      retMap.put("probVector", 1.);

      return retMap;
   }

   /**
    * Returns a map of values of each parameter that is out of the [min,max] interval range.
    * @return a map of values of each parameter that is out of the [min,max] interval range.
    */
   @SuppressWarnings("unchecked")
   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> retMap = new HashMap<>();


      if (probVector != null) {
         for ( int i=0; i<probVector.length; i++) {
            if (probVector[i] < 0) retMap.put("probVector", probVector[i]);
         }
      }

      // This pass runs second and overwrites the first, so the single "probVector" entry holds the
      // last element above 1 if there is one, otherwise the last one below 0. Example: {-0.2, 1.5,
      // -0.1} gives 1.5. A null or empty array leaves the map empty, and NaN elements are never
      // reported.
      if (probVector != null) {
         for ( int i=0; i<probVector.length; i++) {
            if (probVector[i] > 1) retMap.put("probVector", probVector[i]);
         }
      }

      return retMap;
   }

   /**
    * Fills the instance with randomly generated values. Min and max values
    * are respected, if they exist. 
    */
   public void fillWithRandomValues() {
      // Always nine elements, each in [0, 1). They are not scaled to sum to one, and the flag
      // below is drawn independently of them.
      probVector = new double[9];
      for (int i = 0; i < probVector.length; ++i)
         probVector[i] = 0. + ran.nextFloat() * ( 1. - 0.);

      this.isNormalized = ran.nextBoolean();
   }

// ============================================= toString

   /**
    * @return all the instance attributes as a string.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append("ProbVectorImpl [");
      sb.append("probVector=");
      // At most the first 20 elements are printed; a 30-element vector shows only its first 20.
      sb.append(this.probVector != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.probVector, java.lang.Math.min(this.probVector.length, 20)))
                    : null);
      sb.append(",isNormalized=");
      sb.append(this.isNormalized);
      sb.append("]");

      return sb.toString();
   }
}
