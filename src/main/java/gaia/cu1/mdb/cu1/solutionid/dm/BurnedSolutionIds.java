package gaia.cu1.mdb.cu1.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This class is used to store the blacklist of solution IDs that were deprecated/removed for
 * various reasons.
 */
public interface BurnedSolutionIds extends GaiaRoot {

  /**
   * Unlike the sibling types, this one does not override get/setSolutionId. The blacklisted id is
   * carried by getId/setId instead.
   */
  Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * @return the solutionId
   */
  long getId();

  /**
   * @param id the solutionId to set
   */
  void setId(long id);

  /**
   * @return the SolutionIdMetaData
   */
  SolutionIdMetaData getSolutionIdMetaData();

  /**
   * @param solutionIdMetaData the SolutionIdMetaData to set
   */
  void setSolutionIdMetaData(SolutionIdMetaData solutionIdMetaData);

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

  @Override
  void fillWithRandomValues();
}
