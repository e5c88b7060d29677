/*
 * Holds a qualification comment: two long identifiers, a sub-system string and free comment text,
 * exposed through plain getters and setters with no validation. Objects start empty, take explicit
 * values, or copy another FlQualificationComment through its getters. fillWithRandomValues
 * overwrites all four fields using a Random shared by every instance of the class. The three
 * parameter-range maps are always empty, so nothing here is range-checked.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.FlQualificationComment;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FlQualificationCommentImpl extends GaiaRootImpl implements FlQualificationComment, Serializable  {
   public static final String dmVersion="21.0.0";
   public static final Class<?> dmVersionClass=MdbDmVersion.class;
   /**
    * Fixed at 1 so Java serialization uses this value instead of one computed from the class
    * shape.
    */
   public static final long serialVersionUID = 1L;

   /**
    * Static, so one generator serves all instances, and their random fills draw from a single
    * interleaved sequence.
    */
   static Random ran = new Random ();
   protected long solutionId;
   protected long dataSolutionId;
   protected String subSystem;
   protected String comment;
   
   public FlQualificationCommentImpl() {
   }
   
   public FlQualificationCommentImpl(long solutionId, long dataSolutionId, String subSystem, String comment) {
      this.solutionId=solutionId;
      this.dataSolutionId=dataSolutionId;
      this.subSystem=subSystem;
      this.comment=comment;
   }
   
   public FlQualificationCommentImpl(FlQualificationComment inst) {
      this(inst.getSolutionId(), inst.getDataSolutionId(), inst.getSubSystem(), inst.getComment());
   }
   
   /**
    * Computes min + rand*(max-min) in float arithmetic, then truncates toward zero; e.g. min 1,
    * max 7, rand 0.5 gives 3.5 + 1 - 0.5 = 4.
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
   public String getComment() {
      return comment;
   }
   public void setComment(String comment){
      this.comment=comment;
   }
   
   @Override
   public Map<String, Double> getParamMinValues() {
      // Returns a new empty map on each call, so a caller that adds entries changes nothing held
      // by this object.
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
      // Both strings become the decimal text of a random long, so neither is null after a fill.
      this.subSystem=String.valueOf(ran.nextLong());
      this.comment=String.valueOf(ran.nextLong());
   }
   
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("FlQualificationCommentImpl [");
      sb.append("solutionId=").append(this.solutionId);
      sb.append(",dataSolutionId=").append(this.dataSolutionId);
      sb.append(",subSystem=").append(this.subSystem);
      sb.append(",comment=").append(this.comment);
      sb.append("]");
      return sb.toString();
   }
}
