package gaia.cu1.mdb.cu1.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.ArrayList;
import java.util.Map;

/**
 * The solution ids present in the store, per DM class.
 */
public interface SolutionIdsPresentInStore extends GaiaRoot {

  /**
   * Implicitly public static final. The map uses the raw Class type, so any class can be a key,
   * and each class appears at most once.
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
   * @return a map, where the key is the DM class and the value is an array list of the
   *         corresponding solutionids
   */
  Map<Class, ArrayList<Long>> getCurrentSolutions();

  /**
   * @param currentSols the solutionids per DM class to set
   */
  void setCurrentSolutions(Map<Class, ArrayList<Long>> currentSols);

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

  /**
   * Each list holds boxed Longs, so it may contain nulls or repeated ids. The type requires
   * ArrayList rather than List, so other list implementations cannot be set.
   */
  @Override
  void fillWithRandomValues();
}
