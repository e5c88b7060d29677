package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Meta data common to all CU3 solution meta-data classes.
 */
public interface SolutionIdMetaData extends gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData {
   /** DM version class **/
   public static final Class<?> dmVersionClass = MdbDmVersion.class;


/* Property accessors */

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
    * This interface extends the cu1 interface of the same simple name, so code that sees both must
    * use a qualified name. It redeclares the inherited methods without adding members.
    */
   @Override
   public void fillWithRandomValues();
}
