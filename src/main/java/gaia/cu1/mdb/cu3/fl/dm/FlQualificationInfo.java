package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Qualification information for a subsystem.
 */
public interface FlQualificationInfo extends GaiaRoot {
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
    * The subsystem for which a qualification comment is available.
    * eNUM[UKDPAC, NON_PIPELINE, BIAS_CAL, BACKGROUND_CAL, LOAD_CAL]. The subsystem for which a qualification comment is available..
    */
   public String getSubSystem();

   /**
    * The subsystem for which a qualification comment is available.
    * eNUM[UKDPAC, NON_PIPELINE, BIAS_CAL, BACKGROUND_CAL, LOAD_CAL]. The subsystem for which a qualification comment is available..
    */
   public void setSubSystem(String subSystem);

   /**
    * Type of data model element assessed for the FL exceptional nodes analysis.
    * eNUM[ODCS, ODCC]. Type of data model element assessed for the FL exceptional nodes analysis..
    */
   public String getDataModelClass();

   /**
    * Type of data model element assessed for the FL exceptional nodes analysis.
    * eNUM[ODCS, ODCC]. Type of data model element assessed for the FL exceptional nodes analysis..
    */
   public void setDataModelClass(String dataModelClass);

   /**
    * Gets the data quality for each subsystem..
    */
   public byte getQuality();

   /**
    * Sets the data quality for each subsystem..
    */
   public void setQuality(byte quality);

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
    * The allowed names for subSystem (UKDPAC, NON_PIPELINE, BIAS_CAL, BACKGROUND_CAL, LOAD_CAL)
    * and for dataModelClass (ODCS, ODCC) exist only in the documentation. Both are plain Strings,
    * so nothing here rejects other text. quality is a byte in -128..127. dataSolutionId refers to
    * the qualified data, not to this record's own solutionId.
    */
   @Override
   public void fillWithRandomValues();
}
