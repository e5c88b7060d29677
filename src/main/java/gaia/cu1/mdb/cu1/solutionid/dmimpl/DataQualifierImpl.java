/*
 * Records a data qualification for one solution id: the qualifying Dpc, a DataStatus, the list of
 * DataSet entries covered, a generation time in milliseconds and a free-text comment. Objects are
 * filled through the six-argument constructor, the copy constructor or the setters.
 * fillWithRandomValues instead draws test values from a Random held by the class. The
 * parameter-range methods report no limits, and toString lists every field in declaration order.
 */
package gaia.cu1.mdb.cu1.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dm.DataSet;
import gaia.cu1.mdb.cu1.solutionid.dm.DataStatus;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DataQualifierImpl extends GaiaRootImpl implements DataQualifier, Serializable {

   /**
    * Class version information.
    */
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MdbDmVersion.class;

   public static final long serialVersionUID = 1L;
   /**
    * Static, so all instances of this class share one Random sequence when filling test values.
    */
   static Random ran = new Random();
   
   protected long solutionId;
   protected Dpc qualifierDpc;
   protected DataStatus status;
   /**
    * Held by reference. Neither the constructor nor setQualifiedData copies the list, so later
    * changes made through the caller's reference show up in getQualifiedData.
    */
   protected List<DataSet> qualifiedData;
   protected long generationTimeMillis;
   protected String comment;

   public DataQualifierImpl() {
      super();
   }

   public DataQualifierImpl(long solutionId, Dpc qualifierDpc, DataStatus status, List<DataSet> qualifiedData, long generationTimeMillis, String comment) {
      super();
      this.solutionId = solutionId;
      this.qualifierDpc = qualifierDpc;
      this.status = status;
      this.qualifiedData = qualifiedData;
      this.generationTimeMillis = generationTimeMillis;
      this.comment = comment;
   }

   public DataQualifierImpl(DataQualifier template) {
      // Passes the six values read from the template's getters to the field constructor. A null
      // template throws NullPointerException, and the qualifiedData list ends up shared with the
      // template rather than copied.
      this(template.getSolutionId(), template.getQualifierDpc(), template.getStatus(), template.getQualifiedData(), template.getGenerationTimeMillis(), template.getComment());
   }

   /**
    * Evaluates min + foo*(max - min) in float for a uniform foo in [0,1), then casts to long.
    * Example: min 0, max 100 and foo 0.5 give 50.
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
    * Get qualifierDpc.
    */
   @Override
   public Dpc getQualifierDpc() {
      return qualifierDpc;
   }

   /**
    * Set qualifierDpc.
    */
   @Override
   public void setQualifierDpc(Dpc qualifierDpc) {
      this.qualifierDpc = qualifierDpc;
   }

   /**
    * Get status.
    */
   @Override
   public DataStatus getStatus() {
      return status;
   }

   /**
    * Set status.
    */
   @Override
   public void setStatus(DataStatus status) {
      this.status = status;
   }

   /**
    * Get qualifiedData.
    */
   @Override
   public List<DataSet> getQualifiedData() {
      return qualifiedData;
   }

   /**
    * Set qualifiedData.
    */
   @Override
   public void setQualifiedData(List<DataSet> qualifiedData) {
      this.qualifiedData = qualifiedData;
   }

   /**
    * Get generationTimeMillis.
    */
   @Override
   public long getGenerationTimeMillis() {
      return generationTimeMillis;
   }

   /**
    * Set generationTimeMillis.
    */
   @Override
   public void setGenerationTimeMillis(long generationTimeMillis) {
      this.generationTimeMillis = generationTimeMillis;
   }

   /**
    * Get comment.
    */
   @Override
   public String getComment() {
      return comment;
   }

   /**
    * Set comment.
    */
   @Override
   public void setComment(String comment) {
      this.comment = comment;
   }

   /**
    * Each range method returns a fresh empty HashMap on every call, so callers cannot see one
    * another's changes.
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
    * qualifiedData is not assigned here, so it keeps its prior value, which is null on an object
    * made by the no-argument constructor.
    */
   @Override
   public void fillWithRandomValues() {

      // Fill the values of the DataQualifier with random values
      solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // Always takes the first declared constant, so repeated fills give the same Dpc, and the
      // next line likewise gives the same DataStatus.
      qualifierDpc =  Dpc.values()[0];
      status =  DataStatus.values()[0];
      // Any long can come back, including negative millisecond values.
      generationTimeMillis =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // The comment becomes the signed decimal text of a random long.
      comment =  String.valueOf(ran.nextLong());
  }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataQualifierImpl [");
      builder.append("solutionId=");
      builder.append(solutionId);
      builder.append(",");
      builder.append("qualifierDpc=");
      builder.append(qualifierDpc);
      builder.append(",");
      builder.append("status=");
      builder.append(status);
      builder.append(",");
      builder.append("qualifiedData=");
      // Uses the list's own toString with no length cap; a null list prints as null.
      builder.append(qualifiedData);
      builder.append(",");
      builder.append("generationTimeMillis=");
      builder.append(generationTimeMillis);
      builder.append(",");
      builder.append("comment=");
      builder.append(comment);
      builder.append("]");
      return builder.toString();
   }
}
