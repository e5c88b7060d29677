/*
 * Concrete DiacData that keeps a solution id, a free-text misc string and a creation time on top
 * of the accounting fields held by AccountingDataImpl. A constructor takes every value directly,
 * copies them through another DiacData's getters, or reuses an AccountingData and adds the three
 * new values. The parameter-range maps and toString build on the superclass results.
 * fillWithRandomValues lets the superclass randomise its fields before drawing this class's three.
 */
package gaia.cu1.gaiatools.diac.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.gaiatools.dm.AccountingData;
import gaia.cu1.gaiatools.dmimpl.AccountingDataImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of DiacData: AccountingData plus generic DIA-specific
 * attributes.
 */
public class DiacDataImpl extends AccountingDataImpl implements gaia.cu1.gaiatools.diac.dm.DiacData, Serializable {
   public final static String dmVersion = "21.0.0";
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;
   public static final long serialVersionUID = 1L;
   /**
    * One generator shared by all instances and used only through fillWithRandomValues.
    */
   static Random ran = new Random();

   protected long solutionId;
   protected String misc;
   protected long createdTime;

   public DiacDataImpl() {
      super();
   }

   public DiacDataImpl(String dmClassName,
         int[] counts,
         int revolutionNumber,
         int nTotal,
         long updateTime,
         long solutionId,
         String misc,
         long createdTime) {
      super(dmClassName, counts, revolutionNumber, nTotal, updateTime);
      this.solutionId = solutionId;
      this.misc = misc;
      this.createdTime = createdTime;
   }

   public DiacDataImpl(DiacData template) {
      this(
            template.getDmClassName(), 
            template.getCounts(), 
            template.getRevolutionNumber(), 
            template.getNTotal(), 
            template.getUpdateTime(), 
            template.getSolutionId(), 
            template.getMisc(), 
            template.getCreatedTime());
   }

   public DiacDataImpl(AccountingData template, long solutionId, String misc, long createdTime) {
      super(template);
      this.solutionId = solutionId;
      this.misc = misc;
      this.createdTime = createdTime;
   }

   /**
    * Returns rdmMin + r * (rdmMax - rdmMin) with r in [0, 1), worked out in float so the full long
    * range does not overflow, though results are rounded to float precision; for the full range, r
    * = 0 gives Long.MIN_VALUE and r = 0.5 gives about 0.
    */
   private long getNextRandomLong(long rdmMin, long rdmMax) {
      float r = ran.nextFloat();
      return (long)(r * rdmMax + rdmMin - r * rdmMin);
   }

   public long getSolutionId() {
      return solutionId;
   }

   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   public String getMisc() {
      return misc;
   }

   public void setMisc(String misc) {
      this.misc = misc;
   }

   public long getCreatedTime() {
      return createdTime;
   }

   public void setCreatedTime(long createdTime) {
      this.createdTime = createdTime;
   }

   /**
    * Builds a new HashMap on each call from the superclass entries, so a null superclass result
    * becomes an empty map; no limits are added for solutionId, misc or createdTime.
    */
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> result = super.getParamMinValues();
      Map<String, Double> n = new HashMap<String, Double>();
      if (result != null) {
         n.putAll(result);
      }

      return n;
   }

   /**
    * Same copy-into-a-new-map rule as getParamMinValues, with a null superclass result giving an
    * empty map.
    */
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> result = super.getParamMaxValues();
      Map<String, Double> n = new HashMap<String, Double>();
      if (result != null) {
         n.putAll(result);
      }

      return n;
   }

   /**
    * Same rule again: superclass entries copied into a fresh map, never null.
    */
   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> result = super.getParamOutOfRangeValues();
      Map<String, Double> n = new HashMap<String, Double>();
      if (result != null) {
         n.putAll(result);
      }

      return n;
   }

   /**
    * Superclass fields are randomised first; solutionId and createdTime are then drawn over the
    * whole long range, and misc becomes the decimal text of a random long, such as "-42".
    */
   public void fillWithRandomValues() {
      super.fillWithRandomValues();

      this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      this.misc = String.valueOf(ran.nextLong());
      this.createdTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   /**
    * Appends the superclass text and then this class's fields, for example "DiacDataImpl
    * [<super>,solutionId=7,misc=null,createdTime=0]"; a null misc prints as null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DiacDataImpl [");
      builder.append(super.toString());
      builder.append("," + "solutionId=");
      builder.append(this.solutionId);
      builder.append("," + "misc=");
      builder.append(this.misc);
      builder.append("," + "createdTime=");
      builder.append(this.createdTime);
      builder.append("]");
      return builder.toString();
   }
}
