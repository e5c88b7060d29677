/*
 * Holds one feedback register entry: two long identifiers plus six byte fields, five of which have
 * declared integer limits. getParamMinValues and getParamMaxValues publish those limits by field
 * name. getParamOutOfRangeValues reports each bounded field whose current value falls outside its
 * limits, and fillWithRandomValues draws each bounded field within the same limits. The sixth byte
 * field, isAcLsf, has no limits and is filled over the whole byte range. Random draws come from a
 * Random shared by every instance of the class.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.LodcOdasFeedbackRegister;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class LodcOdasFeedbackRegisterImpl extends GaiaRootImpl implements LodcOdasFeedbackRegister, Serializable  {
   public static final String dmVersion="21.0.0";
   public static final Class<?> dmVersionClass=MdbDmVersion.class;
   public static final long serialVersionUID = 1L;

   static Random ran = new Random ();
   protected long solutionId;
   protected long odasCtiSolId;
   /**
    * Bytes are signed, so these five fields can hold -128 to 127 even though their declared limits
    * are far narrower; the setters do not check them.
    */
   protected byte ccdRow;
   protected byte ccdStrip;
   protected byte fov;
   protected byte gate;
   protected byte winClass;
   protected byte isAcLsf;
   
   /**
    * Starts with every field at 0, so the default ccdRow and ccdStrip are below their minimum of 1
    * and are reported by getParamOutOfRangeValues.
    */
   public LodcOdasFeedbackRegisterImpl() {
   }
   
   public LodcOdasFeedbackRegisterImpl(long solutionId, long odasCtiSolId, byte ccdRow, byte ccdStrip, byte fov, byte gate, byte winClass, byte isAcLsf) {
      this.solutionId=solutionId;
      this.odasCtiSolId=odasCtiSolId;
      this.ccdRow=ccdRow;
      this.ccdStrip=ccdStrip;
      this.fov=fov;
      this.gate=gate;
      this.winClass=winClass;
      this.isAcLsf=isAcLsf;
   }
   
   /**
    * Copies through the eight getters in constructor order.
    */
   public LodcOdasFeedbackRegisterImpl(LodcOdasFeedbackRegister inst) {
      this(inst.getSolutionId(), inst.getOdasCtiSolId(), inst.getCcdRow(), inst.getCcdStrip(), inst.getFov(), inst.getGate(), inst.getWinClass(), inst.getIsAcLsf());
   }
   
   /**
    * Interpolates in float from min toward max and truncates toward zero; e.g. min 1, max 17, rand
    * 0.5 gives 8.5 + 1 - 0.5 = 9.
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
   public long getOdasCtiSolId() {
      return odasCtiSolId;
   }
   public void setOdasCtiSolId(long odasCtiSolId){
      this.odasCtiSolId=odasCtiSolId;
   }
   public byte getCcdRow() {
      return ccdRow;
   }
   public void setCcdRow(byte ccdRow){
      this.ccdRow=ccdRow;
   }
   public byte getCcdStrip() {
      return ccdStrip;
   }
   public void setCcdStrip(byte ccdStrip){
      this.ccdStrip=ccdStrip;
   }
   public byte getFov() {
      return fov;
   }
   public void setFov(byte fov){
      this.fov=fov;
   }
   public byte getGate() {
      return gate;
   }
   public void setGate(byte gate){
      this.gate=gate;
   }
   public byte getWinClass() {
      return winClass;
   }
   public void setWinClass(byte winClass){
      this.winClass=winClass;
   }
   public byte getIsAcLsf() {
      return isAcLsf;
   }
   public void setIsAcLsf(byte isAcLsf){
      this.isAcLsf=isAcLsf;
   }
   
   @Override
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> values=new HashMap<String, Double> ();
         // Lower limits keyed by field name; isAcLsf has no entry, and the same five keys appear
         // in the maximum map.
         values.put("ccdRow", (double) 1);
         values.put("ccdStrip", (double) 1);
         values.put("fov", (double) 0);
         values.put("gate", (double) 0);
         values.put("winClass", (double) 0);
      return values;
   }
   
   @Override
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> values=new HashMap<String, Double> ();
         values.put("ccdRow", (double) 7);
         values.put("ccdStrip", (double) 17);
         values.put("fov", (double) 3);
         values.put("gate", (double) 12);
         values.put("winClass", (double) 3);
      return values;
   }
   
   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> values=new HashMap<String, Double> ();
         // Each field is compared with its limits and added under its name when below the minimum
         // or above the maximum. For example, ccdRow 0 adds ccdRow 0.0 and gate 13 adds gate 13.0,
         // while a field inside its limits adds nothing. A value cannot be both below and above
         // its limits, so each key appears at most once.
         if (ccdRow<1.0)values.put("ccdRow", (double) this.ccdRow);
         if (ccdRow>7.0)values.put("ccdRow", (double) this.ccdRow);
         if (ccdStrip<1.0)values.put("ccdStrip", (double) this.ccdStrip);
         if (ccdStrip>17.0)values.put("ccdStrip", (double) this.ccdStrip);
         if (fov<0.0)values.put("fov", (double) this.fov);
         if (fov>3.0)values.put("fov", (double) this.fov);
         if (gate<0.0)values.put("gate", (double) this.gate);
         if (gate>12.0)values.put("gate", (double) this.gate);
         if (winClass<0.0)values.put("winClass", (double) this.winClass);
         if (winClass>3.0)values.put("winClass", (double) this.winClass);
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
      this.odasCtiSolId= getNextRandomLong(low, high);
      // Each bounded field is drawn between the same limits that the min and max maps publish.
      low = 1;
      high = 7;
      this.ccdRow= (byte) (getNextRandomLong(low, high));
      low = 1;
      high = 17;
      this.ccdStrip= (byte) (getNextRandomLong(low, high));
      low = 0;
      high = 3;
      this.fov= (byte) (getNextRandomLong(low, high));
      low = 0;
      high = 12;
      this.gate= (byte) (getNextRandomLong(low, high));
      low = 0;
      high = 3;
      this.winClass= (byte) (getNextRandomLong(low, high));
      // isAcLsf has no declared limits, so it takes the full signed byte range.
      low = -128;
      high = 127;
      this.isAcLsf= (byte) (getNextRandomLong(low, high));
   }
   
   @Override
   public String toString() {
      // Bytes print as signed decimals, in declaration order.
      StringBuilder sb = new StringBuilder();
      sb.append("LodcOdasFeedbackRegisterImpl [");
      sb.append("solutionId=").append(this.solutionId);
      sb.append(",odasCtiSolId=").append(this.odasCtiSolId);
      sb.append(",ccdRow=").append(this.ccdRow);
      sb.append(",ccdStrip=").append(this.ccdStrip);
      sb.append(",fov=").append(this.fov);
      sb.append(",gate=").append(this.gate);
      sb.append(",winClass=").append(this.winClass);
      sb.append(",isAcLsf=").append(this.isAcLsf);
      sb.append("]");
      return sb.toString();
   }
}
