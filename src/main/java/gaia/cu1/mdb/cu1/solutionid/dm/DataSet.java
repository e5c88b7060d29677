package gaia.cu1.mdb.cu1.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This class is used to store indications of bad datasets (dataSet) to prevent them form being used
 * further down the pipeline.
 */
public interface DataSet extends GaiaRoot {

  /**
   * This constant ties the type to MdbDmVersion. Being an interface field, it is public static
   * final whether or not the modifiers are written.
   */
  Class<?> dmVersionClass = MdbDmVersion.class;

  /** @return the SolutionId */
  @Override
  long getSolutionId();

  /** @param solutionId the SolutionId to set */
  @Override
  void setSolutionId(long solutionId);

  /**
   * The DM class name of the data to be flagged. The corresponding field in the BasicMdbDataModel
   * should contain the corresponding solutionId
   */
  String getMdbDataType();

  /** @param mdbDataType the mdbDataType to set */
  void setMdbDataType(String mdbDataType);

  /**
   * list of the field names that are used to select the dataSether names of the fields used for
   * selection and their corresponding values forming the data label.
   * <p>
   * (e.g. "solutionId","gaiaSourceId"|"12"|"12345679785213" ) such fields are just in one element
   * of the size of the array, or Stringified multi valued aray otherwise (e.g. {"solutionId","11"
   * "implementationLevel", "3"}
   */
  String[] getFields();

  /** @param fields the fields to set */
  void setFields(String[] fields);

  /** Returns the minimal values for all double and float type members of this class */
  @Override
  Map<String, Double> getParamMinValues();

  /** Returns the maximum values for all double and float type members of this class */
  @Override
  Map<String, Double> getParamMaxValues();

  /**
   * Values used for fields of that type after the filling function fillsFieldsOutOfRangeValues or
   * fillsFieldsWithRandomValues have been called.
   */
  @Override
  Map<String, Double> getParamOutOfRangeValues();

  /**
   * The mdbDataType and fields values are plain strings, so nothing at type level checks that they
   * name a real DM class or real field names.
   */
  @Override
  void fillWithRandomValues();
}
