/*
 * Names one data set by a solution id, an MDB data-type string and an array of field names, as a
 * serializable data-model object. Values come from the constructors or setters, or from
 * fillWithRandomValues for test data drawn from a Random held by the class. toString prints at
 * most the first twenty entries of the fields array.
 */
package gaia.cu1.mdb.cu1.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.DataSet;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DataSetImpl extends GaiaRootImpl implements DataSet, Serializable {

   /**
    * Class version information.
    */
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MdbDmVersion.class;

   public static final long serialVersionUID = 1L;
   static Random ran = new Random();
   
   protected long solutionId;
   protected String mdbDataType;
   /**
    * Stored by reference in the constructor and in setFields, so later writes to the passed array
    * are visible here; it may be null.
    */
   protected String [] fields;

   public DataSetImpl() {
      super();
   }

   public DataSetImpl(long solutionId, String mdbDataType, String[] fields) {
      super();
      this.solutionId = solutionId;
      this.mdbDataType = mdbDataType;
      this.fields = fields;
   }

   public DataSetImpl(DataSet template) {
      this(template.getSolutionId(), template.getMdbDataType(), template.getFields());
   }

   /**
    * Computes min + foo*(max - min) in float for a uniform foo in [0,1), then casts to long.
    * Example: min 0, max 1000 and foo 0.3 yield 300 after the cast drops the fraction.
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
    * Get mdbDataType.
    */
   @Override
   public String getMdbDataType() {
      return mdbDataType;
   }

   /**
    * Set mdbDataType.
    */
   @Override
   public void setMdbDataType(String mdbDataType) {
      this.mdbDataType = mdbDataType;
   }

   /**
    * Get fields.
    */
   @Override
   public String[] getFields() {
      return fields;
   }

   /**
    * Set fields.
    */
   @Override
   public void setFields(String[] fields) {
      this.fields = fields;
   }

   /**
    * Each range method returns a new empty HashMap on every call.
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

   @Override
   public void fillWithRandomValues() {

      // Fill the values of the DataSet with random values
      solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      mdbDataType =  String.valueOf(ran.nextLong());
      // The array has length zero, so the loop on the next line assigns no element and fields ends
      // up empty.
      fields =  new String[0];
      for(int i = 0; i < fields.length; i++ ) fields[i] =  String.valueOf(ran.nextLong());
  }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataSetImpl [");
      builder.append("solutionId=");
      builder.append(solutionId);
      builder.append(",");
      builder.append("mdbDataType=");
      builder.append(mdbDataType);
      builder.append(",");
      builder.append("fields=");
      // Copies at most the first 20 names before printing, so a 25-entry array shows only 20. A
      // null array prints as null.
      builder.append(fields != null?Arrays.toString(Arrays.copyOf(fields, Math.min(fields.length, 20))):null);
      builder.append("]");
      return builder.toString();
   }
}
