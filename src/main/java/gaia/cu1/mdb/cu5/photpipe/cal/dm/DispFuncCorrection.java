/*
 * Groups an array of CalItem corrections under a solution id and a start and end time, as getter
 * and setter pairs on a GaiaRoot record.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Calibration from the dispersion function solution.
 */
public interface DispFuncCorrection extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  @Override
  void setSolutionId(long solutionId);

  /**
   * Start and end are set independently, and nothing declared here fixes their order or unit.
   */
  long getStartTime();

  void setStartTime(long startTime);

  long getEndTime();

  void setEndTime(long endTime);

  CalItem[] getCalibrations();

  void setCalibrations(CalItem[] calibrations);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
