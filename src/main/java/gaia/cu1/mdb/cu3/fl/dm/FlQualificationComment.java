package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A qualification comment provided for a subsystem.
 */
public interface FlQualificationComment extends GaiaRoot {
   /** DM version class **/
   public static final Class<?> dmVersionClass = MdbDmVersion.class;


/* Property accessors */

   /**
    * getSolutionId
    */
   @Override
   public long getSolutionId();

   /**
    * setSolutionId
    */
   @Override
   public void setSolutionId(long solutionId);


   /**
    * Gets the solution identifier of the qualified data..
    */
   public long getDataSolutionId();

   /**
    * Sets the solution identifier of the qualified data..
    */
   public void setDataSolutionId(long dataSolutionId);

   /**
    * The subsystem for which a qualification comment is available..
    */
   public String getSubSystem();

   /**
    * The subsystem for which a qualification comment is available..
    */
   public void setSubSystem(String subSystem);

   /**
    * Comments provided by an analyst to justify the quality assigned to a subsystem..
    */
   public String getComment();

   /**
    * Comments provided by an analyst to justify the quality assigned to a subsystem..
    */
   public void setComment(String comment);

   /**
    * getParamMinValues
    */
   @Override
   public Map<String, Double> getParamMinValues();

   /**
    * getParamMaxValues
    */
   @Override
   public Map<String, Double> getParamMaxValues();

   /**
    * getParamOutOfRangeValues
    */
   @Override
   public Map<String, Double> getParamOutOfRangeValues();


   /**
    * dataSolutionId names the qualified data and is separate from this record's own solutionId.
    * subSystem and comment are free strings that the types here do not restrict. Because the range
    * maps hold only Double values, these strings have no minimum, maximum or out-of-range entry.
    */
   @Override
   public void fillWithRandomValues();
}
