/*
 * Holds an ODC library entry: a long solution identifier, an automatic qualification status and a
 * library status from two enums, and a long start time. Objects start empty, take explicit values,
 * or copy another ODCLibrary through its getters. fillWithRandomValues gives both longs random
 * values and sets each status to the first constant its enum declares. No numeric limits are
 * declared, so the three parameter-range maps are always empty.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ODCLibraryImpl extends GaiaRootImpl implements ODCLibrary, Serializable  {
   public static final String dmVersion="21.0.0";
   public static final Class<?> dmVersionClass=MdbDmVersion.class;
   public static final long serialVersionUID = 1L;

   static Random ran = new Random ();
   protected long solutionId;
   /**
    * Enum references, null until assigned by a constructor, a setter or the random fill.
    */
   protected ODCQualificationStatus autoQualificationStatus;
   protected ODCLibraryStatus libraryStatus;
   protected long obmtStartTime;
   
   /**
    * Leaves both longs at 0 and both statuses null.
    */
   public ODCLibraryImpl() {
   }
   
   public ODCLibraryImpl(long solutionId, ODCQualificationStatus autoQualificationStatus, ODCLibraryStatus libraryStatus, long obmtStartTime) {
      this.solutionId=solutionId;
      this.autoQualificationStatus=autoQualificationStatus;
      this.libraryStatus=libraryStatus;
      this.obmtStartTime=obmtStartTime;
   }
   
   public ODCLibraryImpl(ODCLibrary inst) {
      this(inst.getSolutionId(), inst.getAutoQualificationStatus(), inst.getLibraryStatus(), inst.getObmtStartTime());
   }
   
   /**
    * Interpolates in float from min toward max and truncates toward zero; e.g. min 0, max 10, rand
    * 0.3 gives 3 + 0 - 0 = 3.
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
   public ODCQualificationStatus getAutoQualificationStatus() {
      return autoQualificationStatus;
   }
   public void setAutoQualificationStatus(ODCQualificationStatus autoQualificationStatus){
      this.autoQualificationStatus=autoQualificationStatus;
   }
   public ODCLibraryStatus getLibraryStatus() {
      return libraryStatus;
   }
   public void setLibraryStatus(ODCLibraryStatus libraryStatus){
      this.libraryStatus=libraryStatus;
   }
   public long getObmtStartTime() {
      return obmtStartTime;
   }
   public void setObmtStartTime(long obmtStartTime){
      this.obmtStartTime=obmtStartTime;
   }
   
   /**
    * Returns a new empty map on each call; no field here has declared limits.
    */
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
      // values()[0] picks the first declared constant, so every fill yields the same status; an
      // enum with no constants would throw ArrayIndexOutOfBoundsException here.
      this.autoQualificationStatus= ODCQualificationStatus.values()[0];
      this.libraryStatus= ODCLibraryStatus.values()[0];
      low = Long.MIN_VALUE;
      high = Long.MAX_VALUE;
      this.obmtStartTime= getNextRandomLong(low, high);
   }
   
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ODCLibraryImpl [");
      sb.append("solutionId=").append(this.solutionId);
      // Statuses are appended with String.valueOf, so a null status prints as null.
      sb.append(",autoQualificationStatus=").append(this.autoQualificationStatus);
      sb.append(",libraryStatus=").append(this.libraryStatus);
      sb.append(",obmtStartTime=").append(this.obmtStartTime);
      sb.append("]");
      return sb.toString();
   }
}
