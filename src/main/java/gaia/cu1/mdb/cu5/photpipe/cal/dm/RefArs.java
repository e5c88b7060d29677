/*
 * Holds BP and RP values of Ars and ArsWl, each with its own error, for a start and end time
 * within a solution. All are scalar getter and setter pairs on a GaiaRoot record.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Class that contains the reference wavelength scale for BP and RP.
 */
public interface RefArs extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  @Override
  void setSolutionId(long solutionId);

  /**
   * Start and end are plain longs, and this interface fixes neither their unit nor their order.
   */
  long getStartTime();

  void setStartTime(long startTime);

  long getEndTime();

  void setEndTime(long endTime);

  /**
   * Each band has four doubles, Ars, its error, ArsWl and its error, and the RP group below
   * repeats the same layout.
   */
  double getBpArs();

  void setBpArs(double bpArs);

  double getBpArsError();

  void setBpArsError(double bpArsError);

  double getBpArsWl();

  void setBpArsWl(double bpArsWl);

  double getBpArsWlError();

  void setBpArsWlError(double bpArsWlError);

  double getRpArs();

  void setRpArs(double rpArs);

  double getRpArsError();

  void setRpArsError(double rpArsError);

  double getRpArsWl();

  void setRpArsWl(double rpArsWl);

  double getRpArsWlError();

  void setRpArsWlError(double rpArsWlError);

  /**
   * These GaiaRoot maps are redeclared here with the same signatures, keyed by String and holding
   * Double values that come from implementations.
   */
  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
