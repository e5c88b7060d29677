package gaia.cu1.mdb.cu1.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Information about data used in production.
 */
public interface InputDataUsed extends GaiaRoot {

  /**
   * Implicitly public static final. The getAutomaticallyGenerated accessor uses a get prefix on a
   * boolean, which JavaBeans introspection accepts as the property read method just as it would an
   * is prefix.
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
   * @return the "fully qualified class name (FQCN)" of the output DM type .e.g "bus.dm.Gandalf"
   */
  String getOutputDmType();

  /**
   * @param outputDmType the the "fully qualified class name" of the output DM
   */
  void setOutputDmType(String outputDmType);

  /**
   * @return the "FQCN" of the the input DM type
   */
  String getInputDmType();

  /**
   * @param inputDmType the the "FQCN" of the input DM
   */
  void setInputDmType(String inputDmType);

  /**
   * @return The solution Id of the data used as input
   */
  long getInputSolutionId();

  /**
   * @param inputSolutionId the solution Id of the data used as input
   */
  void setInputSolutionId(long inputSolutionId);

  /**
   * @return the generation time coming from the PipelineRunLogEntry
   */
  long getGenerationTime();

  /**
   * @param generationTime the generation time coming from the PipelineRunLogEntry
   */
  void setGenerationTime(long generationTime);

  /**
   * @return one field that gives immediately information if the data input was automatically
   *         selected (and not explicitly) by the PR
   */
  boolean getAutomaticallyGenerated();

  /**
   * @param b if the data input was automatically selected (and not explicitly) by the PR
   */
  void setAutomaticallyGenerated(boolean b);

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
