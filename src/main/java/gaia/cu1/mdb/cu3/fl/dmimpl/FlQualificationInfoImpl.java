/*
 * Holds a qualification entry: two long identifiers, a sub-system string, a data-model class name
 * string and a one-byte quality value, with plain getters and setters that do no validation.
 * Objects start empty, take explicit values, or copy another FlQualificationInfo through its
 * getters in the same field order. fillWithRandomValues overwrites all five fields using a Random
 * shared by every instance. The parameter-range maps are always empty, so quality is never
 * reported out of range.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.FlQualificationInfo;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FlQualificationInfoImpl extends GaiaRootImpl implements FlQualificationInfo, Serializable  {
   public static final String dmVersion="21.0.0";
   public static final Class<?> dmVersionClass=MdbDmVersion.class;
   public static final long serialVersionUID = 1L;

   static Random ran = new Random ();
   protected long solutionId;
   protected long dataSolutionId;
   protected String subSystem;
   protected String dataModelClass;
   /**
    * Signed byte, so any value from -128 to 127 can be stored; no bounds are enforced.
    */
   protected byte quality;
   
   public FlQualificationInfoImpl() {
   }
   
   public FlQualificationInfoImpl(long solutionId, long dataSolutionId, String subSystem, String dataModelClass, byte quality) {
      this.solutionId=solutionId;
      this.dataSolutionId=dataSolutionId;
      this.subSystem=subSystem;
      this.dataModelClass=dataModelClass;
      this.quality=quality;
   }
   
   public FlQualificationInfoImpl(FlQualificationInfo inst) {
      this(inst.getSolutionId(), inst.getDataSolutionId(), inst.getSubSystem(), inst.getDataModelClass(), inst.getQuality());
   }
   
   /**
    * Interpolates in float from min toward max and truncates toward zero; e.g. min -128, max 127,
    * rand 0.25 gives 31.75 - 128 + 32 = -64.25, which becomes -64.
    */
   private long getNextRandomLong(long min, long max){
      final float rand = ran.nextFloat();
      return (long)(rand * max + min - rand * min);
   }
   
   public long getSolutionId() {
      return solutionId;
   }
   public void setSolutionId(long solutionId){
      this.solutionId=solutionId;
   }
   public long getDataSolutionId() {
      return dataSolutionId;
   }
   public void setDataSolutionId(long dataSolutionId){
      this.dataSolutionId=dataSolutionId;
   }
   public String getSubSystem() {
      return subSystem;
   }
   public void setSubSystem(String subSystem){
      this.subSystem=subSystem;
   }
   public String getDataModelClass() {
      return dataModelClass;
   }
   public void setDataModelClass(String dataModelClass){
      this.dataModelClass=dataModelClass;
   }
   public byte getQuality() {
      return quality;
   }
   public void setQuality(byte quality){
      this.quality=quality;
   }
   
   @Override
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> values=new HashMap<String, Double> ();
      return values;
   }
   
   @Override
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> values=new HashMap<String, Double> ();
      return values;
   }
   
   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      // Empty on every call because no limits are declared for any field.
      Map<String, Double> values=new HashMap<String, Double> ();
      return values;
   }
   
   @Override
   public void fillWithRandomValues() {
      long low;
      long high;
      low = Long.MIN_VALUE;
      high = Long.MAX_VALUE;
      this.solutionId= getNextRandomLong(low, high);
      low = Long.MIN_VALUE;
      high = Long.MAX_VALUE;
      this.dataSolutionId= getNextRandomLong(low, high);
      this.subSystem=String.valueOf(ran.nextLong());
      this.dataModelClass=String.valueOf(ran.nextLong());
      // Quality is drawn over the whole signed byte range, so the result of the interpolation fits
      // the byte cast.
      low = -128;
      high = 127;
      this.quality= (byte) (getNextRandomLong(low, high));
   }
   
   @Override
   public String toString() {
      // Appends fields in declaration order; a null string prints as null, and quality prints as a
      // signed number.
      StringBuilder sb = new StringBuilder();
      sb.append("FlQualificationInfoImpl [");
      sb.append("solutionId=").append(this.solutionId);
      sb.append(",dataSolutionId=").append(this.dataSolutionId);
      sb.append(",subSystem=").append(this.subSystem);
      sb.append(",dataModelClass=").append(this.dataModelClass);
      sb.append(",quality=").append(this.quality);
      sb.append("]");
      return sb.toString();
   }
}
