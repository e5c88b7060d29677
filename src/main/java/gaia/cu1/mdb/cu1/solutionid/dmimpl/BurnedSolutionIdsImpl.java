/*
 * Holds a solution id together with its SolutionIdMetaData as a serializable data-model record
 * built on GaiaRootImpl. Values come in through the field constructor, the copy constructor or the
 * setters. fillWithRandomValues can instead overwrite the id with a pseudo-random long drawn from
 * a Random held by the class. The three parameter-range methods report no limits, and toString
 * prints both fields.
 */
package gaia.cu1.mdb.cu1.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.BurnedSolutionIds;
import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BurnedSolutionIdsImpl extends GaiaRootImpl implements BurnedSolutionIds, Serializable {

   /**
    * Class version information.
    */
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MdbDmVersion.class;

   public static final long serialVersionUID = 1L;
   /**
    * Static, so every instance of this class draws from this one Random sequence; java.util.Random
    * tolerates concurrent calls.
    */
   static Random ran = new Random();
   
   protected long id;
   protected SolutionIdMetaData solutionIdMetaData;

   public BurnedSolutionIdsImpl() {
      super();
   }

   public BurnedSolutionIdsImpl(long id, SolutionIdMetaData solutionIdMetaData) {
      super();
      this.id = id;
      this.solutionIdMetaData = solutionIdMetaData;
   }

   /**
    * A null template throws NullPointerException here. The metadata reference read from the
    * template is stored as is, so both objects then point at the same SolutionIdMetaData.
    */
   public BurnedSolutionIdsImpl(BurnedSolutionIds template) {
      this(template.getId(), template.getSolutionIdMetaData());
   }

   /**
    * Maps a uniform float foo in [0,1) to min plus foo times (max minus min), evaluated in float
    * before the cast to long. Example: min -10, max 10 and foo 0.25 give 2.5 - 10 + 2.5 = -5.
    */
   private long getNextRandomLong(long min, long max) {
      float foo = ran.nextFloat();
      return (long) (foo * max + min - foo * min);
   }

   /**
    * Get id.
    */
   @Override
   public long getId() {
      return id;
   }

   /**
    * Set id.
    */
   @Override
   public void setId(long id) {
      this.id = id;
   }

   /**
    * Get solutionIdMetaData.
    */
   @Override
   public SolutionIdMetaData getSolutionIdMetaData() {
      return solutionIdMetaData;
   }

   /**
    * Set solutionIdMetaData.
    */
   @Override
   public void setSolutionIdMetaData(SolutionIdMetaData solutionIdMetaData) {
      this.solutionIdMetaData = solutionIdMetaData;
   }

   /**
    * Each range method builds a new empty HashMap on every call, so a caller may fill the result
    * without affecting anyone else.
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
    * Only the id changes; solutionIdMetaData keeps whatever it held before.
    */
   @Override
   public void fillWithRandomValues() {

      // Fill the values of the BurnedSolutionIds with random values
      id =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
  }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BurnedSolutionIdsImpl [");
      builder.append("id=");
      builder.append(id);
      builder.append(",");
      builder.append("solutionIdMetaData=");
      builder.append(solutionIdMetaData);
      builder.append("]");
      return builder.toString();
   }
}
