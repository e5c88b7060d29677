package gaia.cu1.mdb.cu1.solutionid.dmconvert.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The MDB core data model to record conversion information.
 */
public interface ConvertLog extends GaiaRoot {

  /**
   * Implicitly public static final. ConvertLogImpl declares its own field of the same name, which
   * hides this one rather than overriding it.
   */
  Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * This is a common index used in nearly all (the top level) tables|objects of this data model.
   * The field "solutionId" represents the name of the field and "long solutionId" its type in the
   * corresponding class (note that the number may not be hard coded in the table for consistency
   * reasons) Knowing the exact values you follow the input (UPstream) - output (DOwnstream) flow of
   * data. By following the solutionId (e.g. from the generation of a Java DM to the database
   * ingestion in the highest level table) and stopping when the lower PR delivers no longer
   * solutionId (i.e. the input files etc have no solutionId inside).
   * 
   * @return the solutionId
   */
  @Override
  long getSolutionId();

  /**
   * @param solutionId the solutionId to set
   */
  @Override
  void setSolutionId(long solutionId);

  /**
   * @return the fully qualified class name of the associated MDB data model class
   */
  String getDmClassname();

  /**
   * @param dmClassname the fully qualified class name of the associated MDB data model class
   */
  void setDmClassname(String dmClassname);

  /**
   * The start data model the objects have before to be converted
   * 
   * @return the "fully qualified class name" of the start data model.
   */
  String getFromDataModel();

  /**
   * @param fromDataModel the "fully qualified class name" of the start data model.
   */
  void setFromDataModel(String fromDataModel);

  /**
   * The data model the objects have after to be converted (To = f(From) )
   * 
   * @return the "fully qualified class name" of the target data model.
   */
  String getToDataModel();

  /**
   * @param toDataModel the "fully qualified class name" of the target data model.
   */
  void setToDataModel(String toDataModel);

  /**
   * @return the number of converted objects.
   */
  int getNumberOfRecords();

  /**
   * @param nObject the number of converted objects.
   */
  void setNumberOfRecords(int nObject);

  /**
   * @return the generation time coming from the PipelineRunLogEntry
   */
  long getGenerationTime();

  /**
   * @param generationTime the generation time coming from the PipelineRunLogEntry
   */
  void setGenerationTime(long generationTime);

  /**
   * Returns the minimal values for all double and float type members of this class
   */
  @Override
  Map<String, Double> getParamMinValues();

  /**
   * Returns the maximum values for all double and float type members of this class
   */
  @Override
  Map<String, Double> getParamMaxValues();

  /**
   * Values used for fields of that type after the filling function fillsFieldsOutOfRangeValues or
   * fillsFieldsWithRandomValues have been called.
   */
  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
