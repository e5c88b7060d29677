package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.cur;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <br>
 * This class implements the cur table.
 * 
 */
public class curImpl extends GaiaRootImpl implements cur, Serializable {
   /**
    * Shared by all instances, static and so not serialized. It has no seed, so random fills are
    * not repeatable between runs.
    */
   static Random ran = new Random();
   public static final long serialVersionUID = 1L;
   /** Data model version. */
   public static final String dmVersion = "21.0.0";
   /** Data model version class. */
   @SuppressWarnings("unused")
   public static final Class<?> dmVersionClass = MdbDmVersion.class;
   /**
    * Parameter name
    */
   protected String curPname;

   /**
    * Position number
    */
   protected long curPos;

   /**
    * Release check active flag
    */
   protected String curRlchk;

   /**
    * Valpar for current scheme
    */
   protected long curValpar;

   /**
    * Temporary selection for current scheme
    */
   protected String curSelect;

   /**
    * Solution ID.
    */
   protected long solutionId;

   /**
    * Default constructor
    */
   public curImpl() {
   }

   /**
    * Constructor which gets all field attributes as parameters.
    * 
    * @param path
    *           name of the parameter.
    * @param pos
    *           the position number.
    * @param rlchk
    *           the release check.
    * @param valpar
    * @param select
    * @param solutionId
     */
   public curImpl(String path, long pos, String rlchk, long valpar, String select, long solutionId) {
      // The parameter named path fills curPname. The solutionId parameter hides the field of the
      // same name, which is why this. is needed on these lines.
      this.curPname = path;
      this.curPos = pos;
      this.curRlchk = rlchk;
      this.curValpar = valpar;
      this.curSelect = select;
      this.solutionId = solutionId;
   }

   /**
    * Clone constructor.
    * 
    * @param source
    *           object to clone
    */
   public curImpl(cur source) {      
      // Getters must match the constructor order of path, pos, rlchk, valpar, select, solutionId.
      // A null source throws NullPointerException.
      this (source.getCurPname(), 
      source.getCurPos(), 
      source.getCurRlchk(), 
      source.getCurValpar(), 
      source.getCurSelect(), 
      source.getSolutionId());
   }

   /**
    * Computed in float, so for the full long range 0.0 gives Long.MIN_VALUE and 0.5 gives 0. The
    * result has 24 significant bits, and the cast clamps to the long bounds.
    */
   private long getNextRandomLong(long min, long max) {
      float randFloat = ran.nextFloat();
      return (long) (min + randFloat * max - randFloat * min);
   }

   /**
    * Parameter name
    */
   @Override
   public String getCurPname() {
      return curPname;
   }

   @Override
   public void setCurPname(String curPnameIn) {
      curPname = curPnameIn;
   }

   /**
    * Position number
    */
   @Override
   public long getCurPos() {
      return curPos;
   }

   @Override
   public void setCurPos(long curPosIn) {
      curPos = curPosIn;
   }

   /**
    * Release check active flag
    */
   @Override
   public String getCurRlchk() {
      return curRlchk;
   }

   @Override
   public void setCurRlchk(String curRlchkIn) {
      curRlchk = curRlchkIn;
   }

   /**
    * Valpar for current scheme
    */
   @Override
   public long getCurValpar() {
      return curValpar;
   }

   @Override
   public void setCurValpar(long curValparIn) {
      curValpar = curValparIn;
   }

   /**
    * Temporary selection for current scheme
    */
   @Override
   public String getCurSelect() {
      return curSelect;
   }

   @Override
   public void setCurSelect(String curSelectIn) {
      curSelect = curSelectIn;
   }

   /**
    * Get Solution ID
    * 
    * @return solution ID
    */
   @Override
   public long getSolutionId() {
      return solutionId;
   }

   /**
    * Set Solution ID
    * 
    * @param solutionIdIn
    *           solution ID
    */
   @Override
   public void setSolutionId(long solutionIdIn) {
      solutionId = solutionIdIn;
   }

   /**
    * New empty map per call. No field has a declared minimum, maximum or out-of-range value.
    */
   @Override
   public Map<String, Double> getParamMinValues() {
      return new HashMap<>();
   }

   @Override
   public Map<String, Double> getParamMaxValues() {
      return new HashMap<>();
   }

   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      return new HashMap<>();
   }

   /**
    * curPos and curValpar may be negative. The string columns get the decimal text of a random
    * long.
    */
   @Override
   public void fillWithRandomValues() {
      curPname = String.valueOf(ran.nextLong());
      curPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      curRlchk = String.valueOf(ran.nextLong());
      curValpar = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      curSelect = String.valueOf(ran.nextLong());
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Fields print in constructor order, with null strings shown as "null".
      StringBuilder builder = new StringBuilder();
      builder.append("curImpl [");
      builder.append("curPname=");
      builder.append(this.curPname);
      builder.append(",curPos=");
      builder.append(this.curPos);
      builder.append(",curRlchk=");
      builder.append(this.curRlchk);
      builder.append(",curValpar=");
      builder.append(this.curValpar);
      builder.append(",curSelect=");
      builder.append(this.curSelect);
      builder.append(",solutionId=");
      builder.append(this.solutionId);
      builder.append("]");
      return builder.toString();
   }

}
